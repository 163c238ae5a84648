/*
 * Gives typed access to three views of the loading_view_layout layout: a RelativeLayout and two
 * views, left and right, kept as plain View. The fields are final and are set once from the
 * constructor arguments a subclass supplies. Each bind and inflate overload resolves to
 * ViewDataBinding with R.layout.loading_view_layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The binding has no variables.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
public abstract class LoadingViewLayoutBinding extends ViewDataBinding {
  
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final View left;

    @NonNull
    public final View right;

    /**
     * left and right are typed only as View, so callers must cast them if they need a narrower
     * type.
     */
    public LoadingViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layout, View left, View right) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.left = left;
        this.right = right;
    }

    /**
     * Binds an existing view tree from loading_view_layout. The cast fails if the tree was
     * inflated from a different layout.
     */
    public static LoadingViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters to the inflated tree.
     */
    @NonNull
    public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadingViewLayoutBinding)bind(component, view, R.layout.loading_view_layout);
    }

    @Deprecated
    @NonNull
    public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return (LoadingViewLayoutBinding)ViewDataBinding.<LoadingViewLayoutBinding>inflateInternal(inflater, R.layout.loading_view_layout, root, attachToRoot, component);
    }

    /**
     * Same as inflate(inflater, null, false).
     */
    @NonNull
    public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LoadingViewLayoutBinding)ViewDataBinding.<LoadingViewLayoutBinding>inflateInternal(inflater, R.layout.loading_view_layout, null, false, component);
    }
}
