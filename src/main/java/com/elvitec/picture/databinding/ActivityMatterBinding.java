/*
 * Abstract base for the activity_matter layout binding, exposing the fragmentContainer FrameLayout
 * and a MatterViewModel variable, mModel. Subclasses decide how setModel reacts. The static
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_matter. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvitec.picture.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMatterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    // variables
    @Bindable
    public com.elvitec.picture.home.matter.MatterViewModel mModel;

    /**
     * The subclass finds fragmentContainer and passes it in, along with the number of observable
     * slots it uses.
     */
    public ActivityMatterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setModel(@Nullable com.elvitec.picture.home.matter.MatterViewModel Model);

    @Nullable
    public com.elvitec.picture.home.matter.MatterViewModel getModel() {
        // Returns null until a model has been set.
        return mModel;
    }

    @NonNull
    public static ActivityMatterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then inflates with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMatterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout resolves to an ActivityMatterBinding implementation; a
        // layout of another type would fail here.
        return (ActivityMatterBinding) ViewDataBinding.inflateInternal(inflater, com.elvitec.picture.R.layout.activity_matter, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMatterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMatterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy.
        return (ActivityMatterBinding) ViewDataBinding.inflateInternal(inflater, com.elvitec.picture.R.layout.activity_matter, null, false, component);
    }
    public static ActivityMatterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMatterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to an already inflated activity_matter view instead of inflating a new one.
        return (ActivityMatterBinding) ViewDataBinding.bind(component, view, com.elvitec.picture.R.layout.activity_matter);
    }
}
