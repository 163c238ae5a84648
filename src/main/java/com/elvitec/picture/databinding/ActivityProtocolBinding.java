/*
 * Declares the typed view holder for the activity_protocol layout: nine final view references plus
 * the bindable ProtocolViewModel variable. A concrete subclass supplies the views through the
 * constructor and implements setProtocolViewModel. The static inflate and bind methods call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_protocol, filling
 * in DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.protocol.ProtocolViewModel;

public abstract class ActivityProtocolBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomLogo;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivHeadOne;
    @NonNull
    public final RelativeLayout picture;
    @NonNull
    public final LinearLayout rlProtocol;
    @NonNull
    public final RelativeLayout sdLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPermission;
    /**
     * Read only by getProtocolViewModel; no code in this class assigns it.
     */
    @Bindable
    public ProtocolViewModel mProtocolViewModel;

    /**
     * _localFieldCount sizes the observable slots in ViewDataBinding. The views are stored exactly
     * as passed, with no null check.
     */
    public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bottomLogo
        , ImageView ivHead
        , ImageView ivHeadOne
        , RelativeLayout picture
        , LinearLayout rlProtocol
        , RelativeLayout sdLayout
        , TextView title
        , TextView tvContent
        , TextView tvPermission
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLogo = bottomLogo;
        this.ivHead = ivHead;
        this.ivHeadOne = ivHeadOne;
        this.picture = picture;
        this.rlProtocol = rlProtocol;
        this.sdLayout = sdLayout;
        this.title = title;
        this.tvContent = tvContent;
        this.tvPermission = tvPermission;
    }

    public abstract void setProtocolViewModel(@Nullable ProtocolViewModel ProtocolViewModel);

    /**
     * Returns the model the subclass setter last stored, or null before one is set.
     */
    @Nullable
    public ProtocolViewModel getProtocolViewModel() {
        return mProtocolViewModel;
    }

    /**
     * Uses the default component and attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps an already inflated activity_protocol view rather than inflating a new one.
     */
    public static ActivityProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityProtocolBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_protocol);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied.
     */
    @NonNull
    @Deprecated
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_protocol, null, false, bindingComponent);
    }
}
