/*
 * Declares the typed binding for the permission-denied layout. It holds the bound
 * PermissionDeniedViewModel, while a concrete subclass supplies the setter and the update logic.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.activity_permission_denied, and bind(View) attaches to a view already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel;

public abstract class ActivityPermissionDeniedBinding extends ViewDataBinding {
    @Bindable
    public PermissionDeniedViewModel mPermissionDeniedViewModel;

    public ActivityPermissionDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the model, marks the binding dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setPermissionDeniedViewModel(@Nullable PermissionDeniedViewModel PermissionDeniedViewModel);

    @Nullable
    public PermissionDeniedViewModel getPermissionDeniedViewModel() {
        return mPermissionDeniedViewModel;
    }

    @NonNull
    public static ActivityPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the library returns this binding type for this layout.
        return (ActivityPermissionDeniedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_denied, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPermissionDeniedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_denied, null, false, component);
    }
    public static ActivityPermissionDeniedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPermissionDeniedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPermissionDeniedBinding)bind(component, view, R.layout.activity_permission_denied);
    }
}
