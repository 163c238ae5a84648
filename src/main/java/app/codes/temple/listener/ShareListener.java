/*
 * Passes each share choice of the template detail page's share dialog to the page's view model,
 * which performs the share.
 */
package app.codes.temple.listener;

import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.widget.dialog.ShareDialog;

/**
 * Share dialog targets of the template detail page.
 */
public class ShareListener implements ShareDialog.ShareInterface {
    private final TemplateDetailActivity activity;

    public ShareListener(TemplateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void shareToWechat() {
        activity.viewModel.shareToWechat();
    }

    @Override
    public void shareToPyq() {
        activity.viewModel.shareToPyq();
    }

    @Override
    public void shareToWeibo() {
        // The third target calls shareWeiBo on the view model.
        activity.viewModel.shareWeiBo();
    }
}
