/*
 * Abstract binding for the activity_home layout. It keeps the nine views a concrete subclass
 * passes in, plus a bindable HomeViewModel slot. Its static factories inflate activity_home or
 * look up the binding of a view that is already inflated. All of them go through ViewDataBinding,
 * with DataBindingUtil's default component unless a component is supplied. Setting the view model
 * is left to the subclass.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.HomeViewModel;
import com.elvitec.picture.widget.ScrollViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupButton;

  @NonNull
  public final RelativeLayout groupButtonLayout;

  @NonNull
  public final ImageView ivMp4;

  @NonNull
  public final ScrollViewPager pager;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPrecious;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final View vTongZhiLan;

  /**
   * Assigned by the subclass's setter; getHomeViewModel returns it unchanged, so it is null until
   * set.
   */
  @Bindable
  public HomeViewModel mHomeViewModel;

  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupButton, RelativeLayout groupButtonLayout, ImageView ivMp4,
      ScrollViewPager pager, TextView tvFind, TextView tvMine, TextView tvPrecious,
      TextView tvTemplate, View vTongZhiLan) {
    // The subclass passes the views it took from the inflated layout; they are final, so they are
    // stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupButton = groupButton;
    this.groupButtonLayout = groupButtonLayout;
    this.ivMp4 = ivMp4;
    this.pager = pager;
    this.tvFind = tvFind;
    this.tvMine = tvMine;
    this.tvPrecious = tvPrecious;
    this.tvTemplate = tvTemplate;
    this.vTongZhiLan = vTongZhiLan;
  }

  /**
   * Abstract, so the concrete binding can mark itself for rebinding when the model is replaced.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Same as the deprecated four-argument form called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; the result is the binding created for activity_home, cast to this
    // type.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_home, because bind looks the binding
    // up by that id.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
