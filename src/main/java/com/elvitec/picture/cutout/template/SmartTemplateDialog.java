/*
 * Shows the smart_template_dialog layout as a full-width bottom panel, with nothing dimmed behind
 * it. The layout is bound to the given cut-out view model, which supplies the templates it lists,
 * and the close view dismisses the dialog.
 */
package com.elvitec.picture.cutout.template;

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
import com.elvitec.picture.databinding.SmartTemplateDialogBinding;

/**
 * 趣味模板: bottom panel listing the cut-out templates of the view model; a tap applies one.
 */
public class SmartTemplateDialog extends Dialog {
    public FragmentActivity context;
    public SmartCutoutViewModel viewModel;
    public SmartTemplateDialogBinding binding;

    public SmartTemplateDialog(@NonNull FragmentActivity context, SmartCutoutViewModel viewModel) {
        super(context, R.style.Dialog_Fullscreen_d);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with setDimAmount(0) below, this leaves the content behind the panel undimmed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.smart_template_dialog, null, false);
        binding.setSmartCutoutViewModel(viewModel);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        // Without the decor view's padding, the panel would not reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The panel spans the full width and wraps its content's height.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setDimAmount(0f);
        // Edits to wl apply only once handed back to the window here.
        window.setAttributes(wl);
        binding.dialogClose.setOnClickListener(v -> dismiss());
    }
}
