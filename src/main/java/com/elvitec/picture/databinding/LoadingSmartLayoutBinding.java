/*
 * Gives typed access to the three views with ids in the loading_smart_layout layout: a
 * RelativeLayout, an ImageView and a TextView. They are held as final fields that a subclass fills
 * once through the constructor. Every static bind and inflate overload ends in ViewDataBinding's
 * bind or inflateInternal with R.layout.loading_smart_layout. The overloads that take no component
 * first fetch DataBindingUtil.getDefaultComponent(). The layout declares no variables, so callers
 * use the view fields directly.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
public abstract class LoadingSmartLayoutBinding extends ViewDataBinding {
  
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final ImageView loadingGif;

    @NonNull
    public final TextView textName;

    /**
     * Subclasses pass in views already found in the inflated tree. _localFieldCount goes straight
     * to ViewDataBinding, and the concrete class passes 0.
     */
    public LoadingSmartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layout, ImageView loadingGif, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.loadingGif = loadingGif;
        this.textName = textName;
    }

    /**
     * Wraps a view that was already inflated from loading_smart_layout instead of inflating a new
     * one. The result is cast to this type, so a view from another layout cannot be bound here.
     */
    public static LoadingSmartLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new tree is not
     * added to it.
     */
    @NonNull
    public static LoadingSmartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingSmartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadingSmartLayoutBinding)bind(component, view, R.layout.loading_smart_layout);
    }

    @Deprecated
    @NonNull
    public static LoadingSmartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return (LoadingSmartLayoutBinding)ViewDataBinding.<LoadingSmartLayoutBinding>inflateInternal(inflater, R.layout.loading_smart_layout, root, attachToRoot, component);
    }

    /**
     * Same as inflate(inflater, null, false): there is no parent and nothing is attached.
     */
    @NonNull
    public static LoadingSmartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingSmartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LoadingSmartLayoutBinding)ViewDataBinding.<LoadingSmartLayoutBinding>inflateInternal(inflater, R.layout.loading_smart_layout, null, false, component);
    }
}
