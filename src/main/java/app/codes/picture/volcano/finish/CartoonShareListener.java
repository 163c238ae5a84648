/*
 * Forwards each share choice from the cartoon result's share dialog to the activity's view model,
 * which does the sharing; the activity's viewModel must be set before any choice is made.
 */
package app.codes.picture.volcano.finish;

import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.widget.dialog.ShareDialog;

/**
 * The share dialog of the cartoon result, handed to its view model.
 */
public class CartoonShareListener implements ShareDialog.ShareInterface {
    public CartoonFinishActivity activity;

    public CartoonShareListener(CartoonFinishActivity activity) {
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
