/*
 * Shows a bottom sheet offering a puzzle option and a template option, plus a cancel button, and
 * passes the chosen option to an ExportInterface set by the caller. The isTouch flag records how
 * the sheet was closed: option clicks clear it, while cancel and back set it. The dismiss listener
 * logs the "open_ps_close" analytics event only when the flag is true.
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

import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ExportDialogBinding;

public class PopDialog extends Dialog {
    public Activity context;
    public ExportInterface listener;
    /**
     * Starts true, so a dismissal that no option click has marked counts as a close.
     */
    public boolean isTouch;


    public PopDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen_f);
        this.context = context;
        isTouch = true;
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed(), which dismisses the dialog when it is cancelable, so
        // the dismiss listener then logs the close.
        isTouch = true;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExportDialogBinding setting = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.export_dialog, null, false);
        setContentView(setting.getRoot());
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        // Zero decor padding with MATCH_PARENT width and WRAP_CONTENT height lets the sheet span
        // the screen edge to edge at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setting.puzzLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.openPuzzle();
            }
            // Cleared before dismiss() so that the dismiss listener skips the close event for an
            // option pick.
            isTouch = false;
            dismiss();
        });

        setting.layout.setOnClickListener(v -> {
            if (listener != null) {
                listener.openTemplate();
            }
            isTouch = false;
            dismiss();
        });
        setting.cancel.setOnClickListener(v -> {
            isTouch = true;
            dismiss();
        });

        this.setOnDismissListener(dialog -> {
            if (isTouch) {
                UMengAgent.onEvent("open_ps_close");
            }
        });

    }

    public void setExportInterface(ExportInterface listener) {
        this.listener = listener;
    }

    public interface ExportInterface {
        void openPuzzle();

        void openTemplate();
    }
}
