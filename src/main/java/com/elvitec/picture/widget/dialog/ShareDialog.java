/*
 * Shows a bottom sheet with three share targets and reports the tapped one to a ShareInterface set
 * by the caller. Each target calls its listener method, if a listener is set, and then dismisses
 * the sheet. onCreate places the window at the bottom at full width.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ShareDialogBinding;

public class ShareDialog extends Dialog {
    public Activity context;
    public ShareInterface listener;

    public ShareDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen_f);
        this.context = context;
    }

    @Override
    public void onBackPressed() {
        // Keeps the default behaviour, which dismisses the sheet when it is cancelable, and calls
        // no listener.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareDialogBinding setting = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.share_dialog, null, false);
        setContentView(setting.getRoot());
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        // Zero decor padding with MATCH_PARENT width and WRAP_CONTENT height makes the sheet span
        // the screen edge to edge and fit its content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setting.wechat.setOnClickListener(v -> {
            if (listener != null) {
                listener.shareToWechat();
            }
            // The listener runs before dismissal, so the dialog is still showing while it runs.
            dismiss();
        });

        setting.weibo.setOnClickListener(v -> {
            if (listener != null) {
                listener.shareToWeibo();
            }
            dismiss();
        });
        setting.pyq.setOnClickListener(v -> {
            if (listener != null) {
                listener.shareToPyq();
            }
            dismiss();
        });

    }

    public void setShareInterface(ShareInterface listener) {
        this.listener = listener;
    }


    public interface ShareInterface {
        void shareToWechat();

        void shareToPyq();

        void shareToWeibo();


    }

}
