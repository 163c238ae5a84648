/*
 * Fullscreen dialog that closes itself either when its empty area is touched or 3 seconds after it
 * appears. Closing it clears every pending callback on the static handler shared by all instances.
 */
package com.elvitec.picture.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.FaceWarmDialogBinding;

public class PersonFaceDialog extends Dialog {
    public Activity context;


    public static Handler handler = new Handler();
    public FaceWarmDialogBinding binding;

    public OnPersonFaceInterface listener;

    public PersonFaceDialog setOnPersonFaceDialogListener(OnPersonFaceInterface listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Declares no methods, so the stored listener is never called.
     */
    public interface OnPersonFaceInterface {
    }

    public PersonFaceDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.face_warm_dialog, null, false);
        setContentView(binding.getRoot());

        binding.empty.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PersonFaceDialog.this.dismiss();
                // Returning false leaves the touch for the view's other handlers after dismissing.
                return false;
            }
        });

        this.setOnShowListener(dialog -> {
            // Starts the 3-second auto-dismiss once the dialog is actually on screen.
            handler.postDelayed(() -> {
                PersonFaceDialog.this.dismiss();
            }, 3000);
        });

        this.setOnDismissListener(dialog -> {
            // Removes the pending auto-dismiss, along with anything else posted to the shared
            // handler.
            handler.removeCallbacksAndMessages(null);
        });
    }


    public PersonFaceDialog setShow() {
        show();
        return this;
    }
}
