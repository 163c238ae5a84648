/*
 * Full-width bottom dialog that offers two login callbacks, each allowed only after the user turns
 * on the agreement toggle, plus close and back actions that report cancel. Its consent text gets
 * two underlined, colored clickable spans. The spans open the privacy policy and the user
 * agreement in CleanSimpleWebActivity, using a URL from preferences or, when that is empty, a
 * string resource.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.LoginDialogBinding;
import com.elvitec.picture.web.CleanSimpleWebActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 登录dialog
 */
public class LoginDialog extends Dialog {


    /**
     * Activity used for inflation and for starting the web pages from the consent links.
     */
    public Activity context;

    /**
     * Both constants are used to locate the spans in the consent text and to size them by length;
     * PRIVACY is also the privacy page's title.
     */
    public static final String PRIVACY = "隐私政策";
    public static final String PROTOCOL = "用户协议";



    /**
     * Optional; every callback is skipped when it is null.
     */
    public LoginDialogInterface listener;

    public void setLoginDialogInterface(LoginDialogInterface listener) {
        this.listener = listener;
    }


    public LoginDialog(@NonNull Activity context) {
        // Uses the fullscreen dialog style; onCreate then reshapes the window into a bottom sheet.
        super(context, R.style.Dialog_Fullscreen_f);
        this.context = context;
    }

    @Override
    public void onBackPressed() {
        // Back press reports cancel before the default handling dismisses the dialog.
        if (listener != null) {
            listener.cancel();
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_dialog, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);


        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        binding.llWechat.setOnClickListener(view -> {
            // The selected state of sexGirl acts as the agreement checkbox; without it a toast is
            // shown and the dialog stays open.
            if (!binding.sexGirl.isSelected()) {
                ToastUitl.show("请同意用户协议和隐私政策", 3);
                return;
            }
            if (listener != null) {
                listener.loginWechat();
            }

            dismiss();
        });
        binding.llWeibo.setOnClickListener( view-> {
            if (!binding.sexGirl.isSelected()) {
                ToastUitl.show("请同意用户协议和隐私政策", 3);
                return;
            }

            if (listener != null) {
                listener.loginWeibo();
            }
            dismiss();
        });

        binding.close.setOnClickListener(view ->  {
            if (listener != null) {
                listener.cancel();
            }

            dismiss();
        });

        // Each tap flips the selected state that gates both login buttons.
        binding.sexGirl.setOnClickListener(view -> {
            binding.sexGirl.setSelected(!binding.sexGirl.isSelected());
        });

        String str = BaseApplication.getInstance().getString(R.string.text_private_logging_content);
        // Spans start where each phrase first appears in the string resource text.
        SpannableString ss = getSpannableString(str, str.indexOf(PRIVACY.trim()), str.indexOf(PROTOCOL.trim()));

        if (null != ss) {
            binding.privateContent.setText(ss);
        }
    }

    @NotNull
    private SpannableString getSpannableString(String str, int privacyIndex, int protocolIndex) {
        SpannableString spannableString = null;
        try {
            spannableString = new SpannableString(str);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // Returns early when AppUtils.isFastClick() is true, so a repeated tap does
                    // not open a second page.
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    // A non-empty value stored in preferences overrides the bundled URL.
                    String url = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_PRIVACY_URL");
                    if (TextUtils.isEmpty(url)) {
                        url = BaseApplication.getInstance().getString(R.string.clean_user_yinshi_url);
                    }
                    // Passes the URL as the "webView" extra and the page title as "title".
                    Intent intent = new Intent(BaseApplication.getInstance(), CleanSimpleWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("webView", url);
                    intent.putExtra("title", PRIVACY);
                    LoginDialog.this.context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link in the app's pink color and underlined, on top of the default
                    // link styling.
                    ds.setColor(BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
                    ds.setUnderlineText(true);
                }
            }, privacyIndex, privacyIndex + PRIVACY.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (AppUtils.isFastClick()) {
                        return;
                    }
                    String url = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_SERVICE_URL");
                    if (TextUtils.isEmpty(url)) {
                        url = BaseApplication.getInstance().getString(R.string.clean_user_xieyi_url);
                    }
                    Intent intent = new Intent(BaseApplication.getInstance(), CleanSimpleWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("webView", url);
                    intent.putExtra("title", "用户服务协议");
                    LoginDialog.this.context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
                    ds.setUnderlineText(true);
                }
            }, protocolIndex, protocolIndex + PROTOCOL.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return spannableString;
    }


    public interface LoginDialogInterface {
        void loginWechat();

        void loginWeibo();

        void cancel();
    }
}
