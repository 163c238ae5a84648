package lib.app.picture.home.mine.setting;

import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * Account deletion confirmation: the confirming button deletes the account, the other one only closes.
 */
public class WriteOffListener implements TwoBottomDialog.TwoBottomListener {
    private final SettingActivity activity;

    public WriteOffListener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * The non-confirming button does nothing here.
     */
    @Override
    public void giveUp() {
    }

    /**
     * The confirming button deletes the account through the view model.
     */
    @Override
    public void retouch() {
        activity.viewModel.cancelUser();
    }
}
