package app.tasks.internal.waller.helper;

import com.elvitec.picture.waller.detail.WallerDetailActivity;
import com.elvitec.picture.widget.dialog.WifiWarmDialog;

/**
 * Mobile-data warning before a wallpaper download: confirming allows mobile data from now on
 * and starts the download.
 */
public class WifiWarmDialogListener implements WifiWarmDialog.OnWifiWarmDialogListener {
    private final WallerDetailActivity activity;

    public WifiWarmDialogListener(WallerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        // The flag is set before the download starts, so the download already finds mobile data
        // allowed.
        activity.viewModel.isAgree4gDownload = true;
        activity.viewModel.downloadToGallery();
    }

    @Override
    public void cancel() {
    }

    @Override
    public void dismiss() {
    }
}
