package app.core.picture.edit.listener;

import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.widget.dialog.ShareDialog;

/**
 * The result page's share dialog choices, passed to its view model.
 */
public class ComplianceManager implements ShareDialog.ShareInterface {
    public final FinishActivity activity;

    public ComplianceManager(FinishActivity activity) {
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
        activity.viewModel.shareWeiBo();
    }
}
