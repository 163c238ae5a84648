package d.t.i.m.g;

import com.elvitec.picture.home.mypage.MyFragment;
import com.elvitec.picture.widget.dialog.LoginDialog;

/**
 * Login dialog choices of the "mine" page, handed to its view model.
 */
public class j_2 implements LoginDialog.LoginDialogInterface {
    private final MyFragment fragment;

    public j_2(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loginWechat() {
        // Each login choice goes to the page's view model.
        fragment.viewModel.loginWechat();
    }

    @Override
    public void loginWeibo() {
        fragment.viewModel.loginWeibo();
    }

    /**
     * Cancel asks nothing of the view model.
     */
    @Override
    public void cancel() {
    }
}
