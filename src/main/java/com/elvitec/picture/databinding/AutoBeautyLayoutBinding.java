/*
 * Declares the binding for the auto_beauty_layout layout: it holds the EditBottom and
 * AutoBeautyBottomTab views and an AutoBeautyFragmentViewModel, and offers static inflate and bind
 * entry points. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.auto_beauty_layout, bind casts the binding made for an existing view, and a concrete
 * subclass supplies setModel.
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

import com.cyranor.widget.AutoBeautyBottomTab;
import com.cyranor.widget.EditBottom;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.beauty.AutoBeautyFragmentViewModel;

public abstract class AutoBeautyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditBottom editBottom;

  @NonNull
  public final AutoBeautyBottomTab personBottomTab;

  /**
   * Holds the model given to setModel; getModel returns it, and it stays null until set.
   */
  @Bindable
  public AutoBeautyFragmentViewModel mModel;

  public AutoBeautyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditBottom editBottom, AutoBeautyBottomTab personBottomTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBottom = editBottom;
    this.personBottomTab = personBottomTab;
  }

  public abstract void setModel(@Nullable AutoBeautyFragmentViewModel model);

  @Nullable
  public AutoBeautyFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AutoBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.auto_beauty_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AutoBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.auto_beauty_layout, null, false, component);
  }

  public static AutoBeautyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoBeautyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is cast
    // to this type.
    return (AutoBeautyLayoutBinding)bind(component, view, R.layout.auto_beauty_layout);
  }
}
