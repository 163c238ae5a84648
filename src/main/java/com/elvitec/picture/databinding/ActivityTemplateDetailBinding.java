/*
 * Base binding for the template-detail layout. It holds the views a subclass passes to its
 * constructor and the bindable TemplateDetailViewModel, and it provides static factories. Each
 * inflate overload inflates R.layout.activity_template_detail through inflateInternal, by default
 * with DataBindingUtil's default component. bind wraps a view that is already inflated. Subclasses
 * supply setTemplateDetailViewModel, which is the only path by which the model field gets a value.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvitec.picture.R;
import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.GalleryActionBar;

public abstract class ActivityTemplateDetailBinding extends ViewDataBinding {
  @NonNull
  public final GalleryActionBar actionBar;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final RelativeLayout downLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final RelativeLayout rlGui;

  @NonNull
  public final View vTongZhiLan;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Read by getTemplateDetailViewModel. It is assigned only by a subclass's setter.
   */
  @Bindable
  public TemplateDetailViewModel mTemplateDetailViewModel;

  public ActivityTemplateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryActionBar actionBar, RelativeLayout bottom, RelativeLayout collectLayout,
      RelativeLayout downLayout, ImageView ivCollect, ImageView ivDown, LinearLayout layout,
      DotAlternatelyView progress, RelativeLayout rlGui, View vTongZhiLan, ViewPager2 viewpager2) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bottom = bottom;
    this.collectLayout = collectLayout;
    this.downLayout = downLayout;
    this.ivCollect = ivCollect;
    this.ivDown = ivDown;
    this.layout = layout;
    this.progress = progress;
    this.rlGui = rlGui;
    this.vTongZhiLan = vTongZhiLan;
    this.viewpager2 = viewpager2;
  }

  public abstract void setTemplateDetailViewModel(@Nullable TemplateDetailViewModel templateDetailViewModel);

  @Nullable
  public TemplateDetailViewModel getTemplateDetailViewModel() {
    return mTemplateDetailViewModel;
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need no component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_template_detail, null, false, component);
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_template_detail, root, attachToRoot, component);
  }

  public static ActivityTemplateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_template_detail, and the result is cast to
    // this type.
    return (ActivityTemplateDetailBinding)bind(component, view, R.layout.activity_template_detail);
  }
}
