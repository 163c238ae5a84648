/*
 * Shows the smart_colors_dialog layout, bound to the given cut-out view model, as a full-width
 * panel along the bottom of the screen with nothing dimmed behind it. The view model supplies what
 * the layout shows, and the close view dismisses the dialog.
 */
package com.elvitec.picture.cutout.colors;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.databinding.SmartColorsDialogBinding;

/**
 * 纯色背景: bottom panel with the plain background colours of the view model; a tap sets one.
 */
public class SmartColorBgDialog extends Dialog {
    public FragmentActivity context;
    public SmartCutoutViewModel viewModel;
    public SmartColorsDialogBinding binding;

    public SmartColorBgDialog(@NonNull FragmentActivity context, SmartCutoutViewModel viewModel) {
        super(context, R.style.Dialog_Fullscreen_d);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both this flag and setDimAmount(0) below keep the screen behind the panel undimmed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.smart_colors_dialog, null, false);
        binding.setSmartCutoutViewModel(viewModel);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        // Removes the decor view's padding so the panel can reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The width fills the screen, and the height is only as tall as the layout needs.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setDimAmount(0f);
        // Changes to the attributes object take effect once it is passed back here.
        window.setAttributes(wl);
        binding.dialogClose.setOnClickListener(v -> dismiss());
    }
}
