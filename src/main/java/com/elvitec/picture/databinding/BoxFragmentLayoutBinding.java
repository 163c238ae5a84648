/*
 * Abstract binding for box_fragment_layout that holds an EditBoxFragmentViewModel and supplies
 * static factories, leaving setModel to a subclass. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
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
import com.elvitec.picture.edit.box.EditBoxFragmentViewModel;

public abstract class BoxFragmentLayoutBinding extends ViewDataBinding {

    @Bindable
    public EditBoxFragmentViewModel mModel;

    public BoxFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable EditBoxFragmentViewModel model);

    @Nullable
    public EditBoxFragmentViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static BoxFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BoxFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BoxFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BoxFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BoxFragmentLayoutBinding>inflateInternal(inflater, R.layout.box_fragment_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BoxFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent: root is null and attachToRoot is false, so the caller must
        // attach the returned root view itself.
        return ViewDataBinding.<BoxFragmentLayoutBinding>inflateInternal(inflater, R.layout.box_fragment_layout, null, false, component);
    }
    @Deprecated
    public static BoxFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated box_fragment_layout.
        return (BoxFragmentLayoutBinding)bind(component, view, R.layout.box_fragment_layout);
    }
}
