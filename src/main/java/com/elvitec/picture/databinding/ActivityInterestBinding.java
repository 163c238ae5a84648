/*
 * Declares the binding type for R.layout.activity_interest, which exposes the vTongZhiLan view and
 * holds an InterestViewModel variable. Its static inflate and bind methods create instances
 * through ViewDataBinding, and a subclass must supply setInterestViewModel.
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
import com.elvitec.picture.interest.InterestViewModel;

public abstract class ActivityInterestBinding extends ViewDataBinding {
  @NonNull
  public final View vTongZhiLan;

  /**
   * Returned by getInterestViewModel, and null until something assigns it.
   */
  @Bindable
  public InterestViewModel mInterestViewModel;

  public ActivityInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vTongZhiLan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTongZhiLan = vTongZhiLan;
  }

  @Nullable
  public InterestViewModel getInterestViewModel() {
    return mInterestViewModel;
  }

  public abstract void setInterestViewModel(@Nullable InterestViewModel interestViewModel);

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
    // ones, which do the actual inflating or binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterestBinding>inflateInternal(inflater, R.layout.activity_interest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityInterestBinding>inflateInternal(inflater, R.layout.activity_interest, null, false, component);
  }

  @Deprecated
  public static ActivityInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class returns for this view and the activity_interest
    // layout.
    return (ActivityInterestBinding)bind(component, view, R.layout.activity_interest);
  }
}
