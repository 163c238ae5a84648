/*
 * Shows a confirm/cancel dialog and passes each choice to an OnWifiWarmDialogListener. Every
 * dismissal, including the one after either button, also calls listener.dismiss(). A button tap
 * therefore gives two callbacks: confirm or cancel first, then dismiss.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.WifiWarmDialogDialogBinding;

public class WifiWarmDialog extends Dialog {
    public Activity context;
    public OnWifiWarmDialogListener listener;

    public WifiWarmDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WifiWarmDialogDialogBinding setting = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wifi_warm_dialog_dialog, null, false);
        setContentView(setting.getRoot());
        // The listener field is read at click time, so a listener set after show() still receives
        // the callback.
        setting.tvCancel.setOnClickListener(v -> {
            if (null != listener) {
                listener.cancel();
            }
            dismiss();
        });
        setting.confirm.setOnClickListener(v -> {
            if (null != listener) {
                listener.confirm();
            }
            dismiss();
        });
        // Registered in onCreate, so it replaces any dismiss listener a caller set before the
        // first show.
        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.dismiss();
            }
        });
    }

    public WifiWarmDialog setOnWifiWarmDialogListener(OnWifiWarmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the dialog and returns it for chaining, as in new
     * WifiWarmDialog(activity).setOnWifiWarmDialogListener(l).setShow().
     */
    public WifiWarmDialog setShow() {
        show();
        return this;
    }

    public interface OnWifiWarmDialogListener {
        void confirm();

        void cancel();

        void dismiss();
    }
}
