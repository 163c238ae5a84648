/*
 * Binds the settings screen and turns three SettingViewModel events into dialogs: a logout
 * confirmation, an account cancellation confirmation and a customer-service phone dialog. Each
 * event builds a new dialog. What happens on confirmation is left to the LoginOutListener or
 * WriteOffListener passed in.
 */
package com.elvitec.picture.home.mypage.setting;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.AppUtils;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivitySettingLayoutBinding;
import com.elvitec.picture.widget.dialog.PhoneDialog;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

import lib.app.picture.home.mine.setting.LoginOutListener;
import lib.app.picture.home.mine.setting.WriteOffListener;

import java.util.Locale;

public class SettingActivity extends BaseActivity<ActivitySettingLayoutBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_layout;
    }

    @Override
    public int initVariableId() {
        return 29;
    }

    @Override
    public void initViewObservable() {
        // Fired by loginOut; the confirmation text and both button captions come from string
        // resources.
        viewModel.showLoginOut.observe(this, (aBoolean) -> {
            new TwoBottomDialog(this)
                    .setTwoBottomListener(new LoginOutListener(this))
                    .setContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_login_out_content))
                    .setLeftContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_retouch_template))
                    .setRightContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_give_up_template))
                    .show();
        });
        viewModel.showDialog.observe(this, aBoolean -> {
            // Uses the same two-button layout as the logout dialog but with WriteOffListener, and
            // its message is a format string filled with the app name.
            new TwoBottomDialog(this)
                    .setTwoBottomListener(new WriteOffListener(this))
                    .setContent(String.format(Locale.getDefault(), AppUtils.getString(BaseApplication.getInstance(), R.string.text_write_off_content), getResources().getString(R.string.qtcx_app_name)))
                    .setLeftContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_retouch_template))
                    .setRightContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_give_up_template))
                    .show();
        });
        viewModel.serverPhone.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The number arrives only after clickPhone has found a non-empty service phone.
                new PhoneDialog(SettingActivity.this,s).show();
            }
        });
    }


}
