/*
 * Gives typed access to the views with ids in the activity_cartoon layout and holds the
 * CartoonViewModel bound to it. Among those views are a LottieAnimationView, five ImageViews, a
 * RelativeLayout, a GalleryActionBar title and a TextView. inflate builds a tree from that layout,
 * and bind wraps one already inflated. In both cases a concrete subclass passes the found views to
 * the constructor and implements setModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvitec.picture.R;
import com.elvitec.picture.volcano.CartoonViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

public abstract class ActivityCartoonBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btBg;

  @NonNull
  public final ImageView center;

  @NonNull
  public final ImageView ivCartoonGo;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivManbaHead;

  @NonNull
  public final RelativeLayout manbaLayout;

  @NonNull
  public final GalleryActionBar title;

  @NonNull
  public final TextView tvManbaGo;

  @NonNull
  public final View vTongZhiLan;

  /**
   * Only read here, by getModel. This class never assigns it, so its value depends on the
   * subclass's setModel.
   */
  @Bindable
  public CartoonViewModel mModel;

  /**
   * Assigns each view once. The fields are final and public, so callers reach views directly, as
   * in binding.title, without searching the tree.
   */
  public ActivityCartoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView btBg, ImageView center, ImageView ivCartoonGo,
      ImageView ivCenter, ImageView ivManbaHead, RelativeLayout manbaLayout, GalleryActionBar title,
      TextView tvManbaGo, View vTongZhiLan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btBg = btBg;
    this.center = center;
    this.ivCartoonGo = ivCartoonGo;
    this.ivCenter = ivCenter;
    this.ivManbaHead = ivManbaHead;
    this.manbaLayout = manbaLayout;
    this.title = title;
    this.tvManbaGo = tvManbaGo;
    this.vTongZhiLan = vTongZhiLan;
  }

  /**
   * Abstract, so the concrete class decides how a new model is stored and applied to the views.
   */
  public abstract void setModel(@Nullable CartoonViewModel model);

  @Nullable
  public CartoonViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCartoonBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form inflates activity_cartoon with no parent, not attached, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, if given, lends its layout parameters, and it receives the new view only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonBinding>inflateInternal(inflater, R.layout.activity_cartoon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonBinding>inflateInternal(inflater, R.layout.activity_cartoon, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_cartoon instead of creating a new one.
   */
  public static ActivityCartoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCartoonBinding)bind(component, view, R.layout.activity_cartoon);
  }
}
