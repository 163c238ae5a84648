/*
 * Declares the binding type for the wifi_warm_dialog_dialog layout. Callers inflate or bind
 * through the static methods, which return the generated implementation. They then reach the two
 * text views through its fields.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * Binding for wifi_warm_dialog_dialog: the confirm and cancel views, no variables.
 */
public abstract class WifiWarmDialogDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView tvCancel;

    /**
     * _localFieldCount is how many observable fields the binding watches, and the implementation
     * passes 0.
     */
    public WifiWarmDialogDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView confirm, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static WifiWarmDialogDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when true, the inflated layout is added to
        // root.
        return ViewDataBinding.<WifiWarmDialogDialogBinding>inflateInternal(inflater, R.layout.wifi_warm_dialog_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiWarmDialogDialogBinding bind(@NonNull View view) {
        return (WifiWarmDialogDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wifi_warm_dialog_dialog);
    }
}
