/*
 * Builds a confirmation dialog with head, body and two button texts, a close icon and a check
 * option that persists. Chained setters store the texts, and onCreate copies them into the views
 * only once, on first show, so the setters must be called before show(). The check option is kept
 * in the shared preference key TEMLATE_NEXT_CHECKBOX: onCreate draws the icon from the stored
 * value, and each tap flips the value, redraws the icon and passes the new value to
 * TwoBottomListener.checkBox. The buttons and the back key dismiss the dialog first and then call
 * sure, cancel or close.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.SpecialTwoBottomDialogBinding;

public class SpecialTwoBottomDialog extends Dialog implements DialogInterface.OnDismissListener {
    public Activity context;
    /**
     * These texts default to empty, while headContent and checkContent have no default and stay
     * null unless set.
     */
    public String content = "";
    public String sureContent = "";
    public String cancelContent = "";
    public String headContent;
    public String checkContent;
    public TwoBottomListener twoBottomListener;

    public SpecialTwoBottomDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpecialTwoBottomDialogBinding setting = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.special_two_bottom_dialog, null, false);
        setContentView(setting.getRoot());
        setting.tvTitle.setText(content);
        setting.tvGiveUp.setText(cancelContent);
        setting.tvRetouch.setText(sureContent);
        setting.tvHead.setText(headContent);
        setting.checkTitle.setText(checkContent);

        checkInitVisible(setting);

        setting.tvGiveUp.setOnClickListener(v -> {
            dismiss();
            // Both buttons call the listener after dismiss(); with no listener set they only close
            // the dialog.
            if (null != twoBottomListener) {
                twoBottomListener.cancel();
            }
        });
        setting.tvRetouch.setOnClickListener(v -> {
            dismiss();
            if (null != twoBottomListener) {
                twoBottomListener.sure();
            }
        });
        setting.checkLayout.setOnClickListener(view -> {
            checkVisible(setting);
            if (null != twoBottomListener) {
                // Reads the preference again after checkVisible has written it, so the listener
                // gets the value now stored, not the one shown before the tap.
                twoBottomListener.checkBox(PrefsUtil.getInstance().getBoolean("TEMLATE_NEXT_CHECKBOX", false));
            }
        });

        setting.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (null != twoBottomListener) {
                    twoBottomListener.close();
                }
            }
        });
        // Registering itself replaces any dismiss listener a caller set before the first show, and
        // onDismiss does nothing.
        setOnDismissListener(this);
    }

    private void checkVisible(SpecialTwoBottomDialogBinding setting) {
        // Example: a stored false shows the selected icon and stores true, and a stored true shows
        // the unchecked icon and stores false.
        boolean isCheck = PrefsUtil.getInstance().getBoolean("TEMLATE_NEXT_CHECKBOX", false);
        Logger.exi(Logger.ljl, "SpecialTwoBottomDialog-onCreate-103-", "the check is", isCheck);
        if (isCheck) {
            setting.sexGirl.setBackgroundResource(R.drawable.qutu_my_unchecked_ic);
            PrefsUtil.getInstance().putBoolean("TEMLATE_NEXT_CHECKBOX", false);
        } else {
            setting.sexGirl.setBackgroundResource(R.drawable.qutu_my_select_ic);
            PrefsUtil.getInstance().putBoolean("TEMLATE_NEXT_CHECKBOX", true);
        }
    }

    private void checkInitVisible(SpecialTwoBottomDialogBinding setting) {
        // Unlike checkVisible, this keeps the stored value by writing back the same boolean and
        // only picks the matching icon; a missing key reads as false and is written as false.
        boolean isCheck = PrefsUtil.getInstance().getBoolean("TEMLATE_NEXT_CHECKBOX", false);
        Logger.exi(Logger.ljl, "SpecialTwoBottomDialog-onCreate-103-", "the check is", isCheck);
        if (!isCheck) {
            setting.sexGirl.setBackgroundResource(R.drawable.qutu_my_unchecked_ic);
            PrefsUtil.getInstance().putBoolean("TEMLATE_NEXT_CHECKBOX", false);
        } else {
            setting.sexGirl.setBackgroundResource(R.drawable.qutu_my_select_ic);
            PrefsUtil.getInstance().putBoolean("TEMLATE_NEXT_CHECKBOX", true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only the first back event closes the dialog and calls close(); repeats and other keys
        // return false without reaching Dialog's own key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dismiss();
            if (null != twoBottomListener) {
                twoBottomListener.close();
            }
            return true;
        }
        return false;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public SpecialTwoBottomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public SpecialTwoBottomDialog setSureContent(String sureContent) {
        this.sureContent = sureContent;
        return this;
    }

    public SpecialTwoBottomDialog setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
        return this;
    }

    public SpecialTwoBottomDialog setTwoBottomListener(TwoBottomListener twoBottomListener) {
        this.twoBottomListener = twoBottomListener;
        return this;
    }

    public SpecialTwoBottomDialog setHeadContent(String headContent) {
        this.headContent = headContent;
        return this;
    }

    public SpecialTwoBottomDialog setCheckContent(String checkContent) {
        this.checkContent = checkContent;
        return this;
    }

    public interface TwoBottomListener {
        void sure();

        void cancel();

        void close();

        void checkBox(boolean isCheck);
    }
}
