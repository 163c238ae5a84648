/*
 * Declares the binding type for the activity_vippackage layout, which holds the layout's
 * FrameLayout container and a bindable VipPackageViewModel. A subclass supplies setModel, and
 * static bind and inflate methods resolve the layout by id and cast the result to this type.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.myvip.VipPackageViewModel;

public abstract class ActivityVippackageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Read by getModel; only the subclass's setModel assigns it.
   */
  @Bindable
  public VipPackageViewModel mModel;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the concrete subclass passes 0 because it
   * tracks no observable fields.
   */
  public ActivityVippackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setModel(@Nullable VipPackageViewModel model);

  @Nullable
  public VipPackageViewModel getModel() {
    return mModel;
  }

  /**
   * The forms without a component fill in DataBindingUtil's default component and delegate to the
   * deprecated overloads that take one explicitly.
   */
  public static ActivityVippackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVippackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVippackageBinding)bind(component, view, R.layout.activity_vippackage);
  }

  @NonNull
  public static ActivityVippackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVippackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVippackageBinding)inflateInternal(inflater, R.layout.activity_vippackage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVippackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVippackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return (ActivityVippackageBinding)inflateInternal(inflater, R.layout.activity_vippackage, null, false, component);
  }
}
