/*
 * Declares the binding type for the activity_waller layout. It exposes the arrow image, the
 * MagicIndicator and its enclosing RelativeLayout, a DotAlternatelyView progress view, a
 * ScrollViewPager and a bindable WallerViewModel. Static bind and inflate methods resolve the
 * layout by id and cast the result to this type. A subclass implements setModel and supplies the
 * views through the constructor.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.next.common.commonwidget.indicator.MagicIndicator;
import com.elvitec.picture.R;
import com.elvitec.picture.waller.WallerViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.ScrollViewPager;

public abstract class ActivityWallerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout magicIndicatorLayout;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final ScrollViewPager viewPager;

  /**
   * Returned by getModel and assigned only through the subclass's setModel.
   */
  @Bindable
  public WallerViewModel mModel;

  /**
   * The five view references are final and are set once here from the views the subclass resolved.
   */
  public ActivityWallerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, MagicIndicator magicIndicator, RelativeLayout magicIndicatorLayout,
      DotAlternatelyView progress, ScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorLayout = magicIndicatorLayout;
    this.progress = progress;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable WallerViewModel model);

  @Nullable
  public WallerViewModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component, then binds the existing view against the
   * activity_waller layout id.
   */
  public static ActivityWallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallerBinding)bind(component, view, R.layout.activity_waller);
  }

  /**
   * attachToRoot decides whether the inflated root joins the given parent; the parent may be null.
   */
  @NonNull
  public static ActivityWallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWallerBinding)inflateInternal(inflater, R.layout.activity_waller, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and must be added by the
   * caller.
   */
  @Deprecated
  @NonNull
  public static ActivityWallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWallerBinding)inflateInternal(inflater, R.layout.activity_waller, null, false, component);
  }
}
