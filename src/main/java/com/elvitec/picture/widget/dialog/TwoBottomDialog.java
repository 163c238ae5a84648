/*
 * Shows a confirmation dialog with a title, two labelled buttons and a close icon, and reports the
 * choice to a TwoBottomListener. Chained setters store the texts, and onCreate applies them only
 * on first show, so they must be set before show(). The left button and the back key both report
 * giveUp, the right button reports retouch, and the close icon only dismisses.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TwoBottomDialogBinding;

public class TwoBottomDialog extends Dialog implements DialogInterface.OnDismissListener {
    public Activity context;
    /**
     * The texts default to empty, so any text left unset shows as blank.
     */
    public String content = "";
    public String leftContent = "";
    public String rightContent = "";
    public TwoBottomListener twoBottomListener;

    public TwoBottomDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TwoBottomDialogBinding setting = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.two_bottom_dialog, null, false);
        setContentView(setting.getRoot());
        setting.tvTitle.setText(content);
        setting.tvGiveUp.setText(leftContent);
        setting.tvRetouch.setText(rightContent);
        setting.tvGiveUp.setOnClickListener(v -> {
            dismiss();
            if (null != twoBottomListener) {
                twoBottomListener.giveUp();
            }
        });
        setting.tvRetouch.setOnClickListener(v -> {
            dismiss();
            if (null != twoBottomListener) {
                twoBottomListener.retouch();
            }
        });
        // No listener call here, unlike the back key, which reports giveUp.
        setting.ivClose.setOnClickListener(v -> dismiss());
        // Registering itself replaces any dismiss listener a caller set before the first show, and
        // onDismiss is empty.
        setOnDismissListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The first back event counts as giving up and returns true to end handling; repeats and
        // other keys return false without reaching Dialog's own key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dismiss();
            if (null != twoBottomListener) {
                twoBottomListener.giveUp();
            }
            return true;
        }
        return false;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public TwoBottomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public TwoBottomDialog setLeftContent(String leftContent) {
        this.leftContent = leftContent;
        return this;
    }

    public TwoBottomDialog setRightContent(String rightContent) {
        this.rightContent = rightContent;
        return this;
    }

    public TwoBottomDialog setTwoBottomListener(TwoBottomListener twoBottomListener) {
        this.twoBottomListener = twoBottomListener;
        return this;
    }

    public interface TwoBottomListener {
        void giveUp();

        void retouch();
    }
}
