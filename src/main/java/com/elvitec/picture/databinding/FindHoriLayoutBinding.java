/*
 * Holds the single LinearLayout layoutBottom of find_hori_layout together with a bindable
 * FindFragmentViewModel, and leaves setModel to a subclass. Static factories either inflate the
 * layout through ViewDataBinding.inflateInternal or wrap a view that already holds it. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.page.FindFragmentViewModel;

public abstract class FindHoriLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * Returned unchanged by getModel, and null until a subclass's setModel stores a model.
     */
    @Bindable
    public FindFragmentViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks, and it goes straight
     * to ViewDataBinding.
     */
    public FindHoriLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
    }

    public abstract void setModel(@Nullable FindFragmentViewModel model);

    @Nullable
    public FindFragmentViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FindHoriLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FindHoriLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true; the cast assumes the
        // returned binding is this type.
        return (FindHoriLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_hori_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FindHoriLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FindHoriLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the layout is returned unattached.
        return (FindHoriLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_hori_layout, null, false, component);
    }
    public static FindHoriLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FindHoriLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from find_hori_layout instead of inflating a new one.
        return (FindHoriLayoutBinding)bind(component, view, R.layout.find_hori_layout);
    }
}
