/*
 * Base binding for colours_layout, with no views carrying ids and one bindable input, a
 * ColoursViewModel held in mModel. Reads go straight to the field, while writes go through the
 * abstract setModel that the subclass implements. Factory overloads resolve or inflate the layout
 * by R.layout.colours_layout and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is supplied.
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
import com.elvitec.picture.edit.textsticker.colours.ColoursViewModel;

public abstract class ColoursLayoutBinding extends ViewDataBinding {
  @Bindable
  public ColoursViewModel mModel;

  public ColoursLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete class controls how a new model is recorded. getModel returns the last
   * stored value, or null before one is stored.
   */
  public abstract void setModel(@Nullable ColoursViewModel model);

  @Nullable
  public ColoursViewModel getModel() {
    return mModel;
  }

  public static ColoursLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColoursLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout id resolves to a binding of this type.
    return (ColoursLayoutBinding)bind(component, view, R.layout.colours_layout);
  }

  @NonNull
  public static ColoursLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColoursLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, otherwise it is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColoursLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ColoursLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.colours_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ColoursLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return (ColoursLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.colours_layout, null, false, component);
  }
}
