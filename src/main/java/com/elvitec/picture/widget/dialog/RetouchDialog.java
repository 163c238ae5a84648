/*
 * Shows a full-screen dialog with like, dispose and close buttons; like and dispose call an
 * OnCloseRetouchDialogListener set by the caller, and close only logs an analytics event.
 */
package com.elvitec.picture.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;

public class RetouchDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public OnCloseRetouchDialogListener listener;

    public RetouchDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.retouch_dialog_layout, null, false);

        view.findViewById(R.id.like).setOnClickListener(view12 -> {
            if (listener != null) {
                listener.like();
            }
            // Dismissal waits 150 ms after the listener call, unlike dispose, which dismisses at
            // once; postDelayed runs the dismiss later on the view's UI thread.
            view.postDelayed(() -> dismiss(), 150);

        });
        view.findViewById(R.id.dispose).setOnClickListener(view1 -> {
            if (listener != null) {
                listener.dispose();
            }
            dismiss();
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            // Logged before dismissing, and the listener is not told about this close.
            UMengAgent.onEvent("finishpage_backmain_close");
            dismiss();
        });
        setContentView(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
    }

    /**
     * The listener field is read at click time, so it may be set before or after show().
     */
    public void setOnCloseRetouchDialogListener(OnCloseRetouchDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Swallows every key, including back, so the dialog can only be closed from its buttons
        return true;

    }

    public interface OnCloseRetouchDialogListener {
        void like();

        void dispose();
    }
}
