/*
 * Gives typed access to the seven views of the login_dialog layout that the code works with: three
 * ImageViews, two LinearLayouts and two TextViews. A subclass supplies them through the
 * constructor and they are kept as final fields. The static bind and inflate overloads all resolve
 * to ViewDataBinding with R.layout.login_dialog. When no component is given they use the default
 * one from DataBindingUtil. The binding declares no variables, so work on these views happens
 * through the fields.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

/**
 * This class holds all of the expression bindings.
 * <p>
 * It is a bridge between the original layout file and the variable objects.
 */
public abstract class LoginDialogBinding extends ViewDataBinding {
  
    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final LinearLayout llWeibo;

    @NonNull
    public final TextView privateContent;

    @NonNull
    public final ImageView sexGirl;

    @NonNull
    public final ImageView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters follow field-name order, not their order in the layout. The concrete class's
     * casts must keep this order; for example close comes from slot 3 and privateContent from slot
     * 1.
     */
    public LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView close, LinearLayout llWechat, LinearLayout llWeibo, TextView privateContent,
        ImageView sexGirl, ImageView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.llWechat = llWechat;
        this.llWeibo = llWeibo;
        this.privateContent = privateContent;
        this.sexGirl = sexGirl;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds a view already inflated from login_dialog. The cast fails if the view came from
     * another layout.
     */
    public static LoginDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginDialogBinding)bind(component, view, R.layout.login_dialog);
    }

    @Deprecated
    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        return (LoginDialogBinding)ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, the same as passing null and false.
     */
    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LoginDialogBinding)ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, null, false, component);
    }
}
