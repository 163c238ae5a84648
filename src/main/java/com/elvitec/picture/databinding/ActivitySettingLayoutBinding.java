package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.setting.SettingViewModel;

/**
 * Base binding for activity_setting_layout; each field is the image view with the matching id in
 * that layout, assigned once in the constructor.
 */
public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView myCustomLine;

  @NonNull
  public final ImageView mySettingsAgreement;

  @NonNull
  public final ImageView mySettingsEdition;

  @NonNull
  public final ImageView mySettingsFeedback;

  @NonNull
  public final ImageView mySettingsOff;

  @NonNull
  public final ImageView mySettingsOrderInventory;

  @NonNull
  public final ImageView mySettingsPersonInventory;

  @NonNull
  public final ImageView mySettingsPrivac;

  @Bindable
  public SettingViewModel mSettingViewModel;

  /**
   * The concrete binding passes its tracked observable field count and the views taken from its
   * bindings array, in this parameter order.
   */
  public ActivitySettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, ImageView myCustomLine,
      ImageView mySettingsAgreement, ImageView mySettingsEdition, ImageView mySettingsFeedback,
      ImageView mySettingsOff, ImageView mySettingsOrderInventory,
      ImageView mySettingsPersonInventory, ImageView mySettingsPrivac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.myCustomLine = myCustomLine;
    this.mySettingsAgreement = mySettingsAgreement;
    this.mySettingsEdition = mySettingsEdition;
    this.mySettingsFeedback = mySettingsFeedback;
    this.mySettingsOff = mySettingsOff;
    this.mySettingsOrderInventory = mySettingsOrderInventory;
    this.mySettingsPersonInventory = mySettingsPersonInventory;
    this.mySettingsPrivac = mySettingsPrivac;
  }

  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  @Nullable
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * its actual type.
   *
   * @param inflater Layout inflater
   * @return The binding.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller owns adding the returned root to a hierarchy.
    return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, null, false, component);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * its actual type.
   *
   * @param inflater Layout inflater
   * @return The binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, since the inflated view is added to it.
    return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, root, attachToRoot, component);
  }

  public static ActivitySettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * its actual type.
   *
   * @param view The root view of the inflated layout.
   * @return The binding.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivitySettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting_layout, as the layout id passed
    // here is used to pick the binding class.
    return (ActivitySettingLayoutBinding)bind(component, view, R.layout.activity_setting_layout);
  }
}
