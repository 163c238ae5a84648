/*
 * Fullscreen dialog that shows a phone number and offers cancel or confirm. Confirm opens the
 * dialer with a "tel:" URI built from the number and then closes the dialog.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.PhoneDialogBinding;

public class PhoneDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * None of these three text fields is read within this class.
     */
    public String content = "",rightContent = "",leftContent = "";//文本内容
    public Activity context;
    public String phone;

    public PhoneDialog(@NonNull Activity context, String phone) {
        super(context, R.style.Dialog_Fullscreen);
        this.phone = phone;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates without a parent; setContentView attaches the root to the dialog.
        PhoneDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context) , R.layout.phone_dialog , null, false);
        setContentView(binding.getRoot());
        binding.phone.setText(phone);
        binding.cancel.setOnClickListener(view -> {

        });
        binding.confirm.setOnClickListener(view ->{
            // ACTION_DIAL only fills in the number in the dialer, so the user still places the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +  phone));
            context.startActivity(intent);
            dismiss();
        });

        // Replaces the empty listener set above, so cancel dismisses the dialog.
        binding.cancel.setOnClickListener(view -> {
            dismiss();
        });

        // The dialog listens to its own dismissal through onDismiss, which has no body.
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

}
