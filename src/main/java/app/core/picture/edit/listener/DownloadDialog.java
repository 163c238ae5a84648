package app.core.picture.edit.listener;

import android.content.Intent;

import com.seldeno.next.common.commonutils.HaopingUtil;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.widget.dialog.RetouchDialog;

/**
 * The rating dialog of the result screen: like opens the app's page in the market, dispose opens
 * the feedback screen.
 */
public class DownloadDialog implements RetouchDialog.OnCloseRetouchDialogListener {
    public FinishActivity activity;

    public DownloadDialog(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void like() {
        // The app's own package name selects which market page opens.
        HaopingUtil.getInstance().goToApplicationMarket(activity, activity.getPackageName());
    }

    @Override
    public void dispose() {
        // Feedback opens on top of the result screen, which stays open.
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
    }
}
