/*
 * Holds the view handles and the model slot for the activity_waller_detail layout, and offers
 * static ways to get a binding for it. The inflate variants create the views from the layout, and
 * the bind variants attach to a view that already exists. Overloads without a component pass
 * DataBindingUtil's default component. A subclass supplies setModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.waller.detail.WallerDetailViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

public abstract class ActivityWallerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollerWidget bottomLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivLoad2;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final ScrollerWidget topLayout;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Written by the subclass's setModel; getModel returns it, which is null until a model is set.
   */
  @Bindable
  public WallerDetailViewModel mModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * registers. The eight views are stored once and never replaced.
   */
  public ActivityWallerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollerWidget bottomLayout, ImageView ivDownload, ImageView ivLoad, ImageView ivLoad2,
      DotAlternatelyView progress, ScrollerWidget topLayout, TextView tvDownload,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ivDownload = ivDownload;
    this.ivLoad = ivLoad;
    this.ivLoad2 = ivLoad2;
    this.progress = progress;
    this.topLayout = topLayout;
    this.tvDownload = tvDownload;
    this.viewpager2 = viewpager2;
  }

  public abstract void setModel(@Nullable WallerDetailViewModel model);

  @Nullable
  public WallerDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWallerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated root is added to the parent. Otherwise the
    // parent is only used for inflation.
    return ViewDataBinding.<ActivityWallerDetailBinding>inflateInternal(inflater, R.layout.activity_waller_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityWallerDetailBinding>inflateInternal(inflater, R.layout.activity_waller_detail, null, false, component);
  }

  public static ActivityWallerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the activity_waller_detail layout id and casts
    // it to this type.
    return (ActivityWallerDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_waller_detail);
  }
}
