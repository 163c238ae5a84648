/*
 * Declares the binding type for precious_fragment_layout. It keeps one view, vTongZhiLan, and one
 * bindable PreciousFragmentViewModel whose setter a subclass implements. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and pass through to the
 * overloads that take one. Those inflate or bind R.layout.precious_fragment_layout and cast the
 * result to this type.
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
import com.elvitec.picture.home.find.PreciousFragmentViewModel;

public abstract class PreciousFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View vTongZhiLan;

  /**
   * getModel returns this field as the setter left it; it stays null until setModel is called.
   */
  @Bindable
  public PreciousFragmentViewModel mModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * registers.
   */
  public PreciousFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vTongZhiLan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTongZhiLan = vTongZhiLan;
  }

  public abstract void setModel(@Nullable PreciousFragmentViewModel model);

  @Nullable
  public PreciousFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PreciousFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreciousFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PreciousFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreciousFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<PreciousFragmentLayoutBinding>inflateInternal(inflater, R.layout.precious_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreciousFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreciousFragmentLayoutBinding>inflateInternal(inflater, R.layout.precious_fragment_layout, null, false, component);
  }

  @Deprecated
  public static PreciousFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from precious_fragment_layout for the cast to this type to hold.
    return (PreciousFragmentLayoutBinding)bind(component, view, R.layout.precious_fragment_layout);
  }
}
