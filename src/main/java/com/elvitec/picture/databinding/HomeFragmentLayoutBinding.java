/*
 * Declares the typed view holder for the home fragment layout. It holds five final view fields (a
 * container, the tab indicator, a progress view, a plain view and the pager) and one bindable home
 * view model. All static inflate overloads reach inflateInternal with home_fragment_layout, and
 * bind casts the binding of an existing view. The subclass supplies setHomeFragmentViewModel and
 * the actual view updates.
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

import com.seldeno.next.common.commonwidget.indicator.MagicIndicator;
import com.elvitec.picture.R;
import com.elvitec.picture.home.homepage.HomeFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.ScrollViewPager;

public abstract class HomeFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final View vTongZhiLan;

  @NonNull
  public final ScrollViewPager viewPager;

  /**
   * Null until it is set; getHomeFragmentViewModel returns whatever value was last assigned.
   */
  @Bindable
  public HomeFragmentViewModel mHomeFragmentViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * views are passed in already located.
   */
  public HomeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, MagicIndicator magicIndicator, DotAlternatelyView progress,
      View vTongZhiLan, ScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.magicIndicator = magicIndicator;
    this.progress = progress;
    this.vTongZhiLan = vTongZhiLan;
    this.viewPager = viewPager;
  }

  public abstract void setHomeFragmentViewModel(@Nullable HomeFragmentViewModel homeFragmentViewModel);

  @Nullable
  public HomeFragmentViewModel getHomeFragmentViewModel() {
    return mHomeFragmentViewModel;
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root stays detached, and the parent is used only for layout
    // parameters.
    return ViewDataBinding.<HomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root receives no parent layout parameters.
    return ViewDataBinding.<HomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_layout, null, false, component);
  }

  public static HomeFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from home_fragment_layout.
    return (HomeFragmentLayoutBinding)bind(component, view, R.layout.home_fragment_layout);
  }
}
