package lib.app.picture.home.mine.setting;

import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

/**
 * Log-out confirmation: the confirming button logs out, the other one only closes.
 */
public class LoginOutListener implements TwoBottomDialog.TwoBottomListener {
    private final SettingActivity activity;

    public LoginOutListener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * The non-confirming button does nothing here.
     */
    @Override
    public void giveUp() {
    }

    /**
     * The confirming button logs out through the view model.
     */
    @Override
    public void retouch() {
        activity.viewModel.realLoginOut();
    }
}
