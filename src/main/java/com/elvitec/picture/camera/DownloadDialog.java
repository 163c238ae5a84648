package com.elvitec.picture.camera;

import com.elvitec.picture.widget.dialog.ShareDialog;

/**
 * The camera finish screen's answer to the share dialog: each choice goes to the screen's view
 * model, which saves the shot and shares it.
 */
public class DownloadDialog implements ShareDialog.ShareInterface {
    public CameraFinishActivity activity;

    /**
     * Holds the activity while the dialog lives; its viewModel is read at each choice, so it must
     * be set before the dialog is shown.
     */
    public DownloadDialog(CameraFinishActivity activity) {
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
