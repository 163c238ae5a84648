/*
 * Forwards the login dialog's WeChat and Weibo choices to the fragment's view model, and cancel
 * does nothing. The fragment's viewModel field is read at each choice, so it must already be set
 * when the dialog is used.
 */
package com.elvitec.picture.home.mypage;

import com.elvitec.picture.widget.dialog.LoginDialog;

/**
 * Login dialog choices of the "mine" page, handed to its view model.
 */
public class MyLoginDialogListener implements LoginDialog.LoginDialogInterface {
    private final MyFragment fragment;

    public MyLoginDialogListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loginWechat() {
        fragment.viewModel.loginWechat();
    }

    @Override
    public void loginWeibo() {
        fragment.viewModel.loginWeibo();
    }

    @Override
    public void cancel() {
    }
}
