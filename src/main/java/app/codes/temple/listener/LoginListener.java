package app.codes.temple.listener;

import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.widget.dialog.LoginDialog;

/**
 * Login dialog choices of the template detail page, handed to its view model.
 */
public class LoginListener implements LoginDialog.LoginDialogInterface {
    private final TemplateDetailActivity activity;

    public LoginListener(TemplateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loginWechat() {
        // Both logins start in the page's view model; this listener keeps no login state.
        activity.viewModel.loginWechat();
    }

    @Override
    public void loginWeibo() {
        activity.viewModel.loginWeibo();
    }

    /**
     * Cancelling changes nothing on the page and starts no login.
     */
    @Override
    public void cancel() {
    }
}
