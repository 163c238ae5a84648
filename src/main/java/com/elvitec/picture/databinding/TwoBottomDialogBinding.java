/*
 * Holds the five views of the two_bottom_dialog layout (a close icon, three text views and
 * vTongZhiLan) and offers static ways to inflate it or bind an existing view. It declares no
 * variables or observables, so any text or listener must be set on the view fields directly. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * that layout id, using the default component when none is passed.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class TwoBottomDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvGiveUp;

    @NonNull
    public final TextView tvRetouch;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vTongZhiLan;


    public TwoBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivClose, TextView tvGiveUp, TextView tvRetouch, TextView tvTitle, View vTongZhiLan) {
        // The views arrive already mapped by the subclass and are stored unchanged in the public
        // final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvGiveUp = tvGiveUp;
        this.tvRetouch = tvRetouch;
        this.tvTitle = tvTitle;
        this.vTongZhiLan = vTongZhiLan;

    }


    @NonNull
    public static TwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is not attached anywhere.
        return ViewDataBinding.<TwoBottomDialogBinding>inflateInternal(inflater, R.layout.two_bottom_dialog, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TwoBottomDialogBinding>inflateInternal(inflater, R.layout.two_bottom_dialog, root, attachToRoot, component);
    }

    public static TwoBottomDialogBinding bind(@NonNull View view) {
        // The result is cast from ViewDataBinding.bind for two_bottom_dialog, so view should be
        // that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (TwoBottomDialogBinding) bind(component, view, R.layout.two_bottom_dialog);
    }
}
