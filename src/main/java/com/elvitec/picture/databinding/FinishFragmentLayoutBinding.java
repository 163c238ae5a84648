/*
 * Declares the typed view fields and the model variable for finish_fragment_layout, along with the
 * static entry points that inflate or bind that layout. Each factory passes the layout id to
 * ViewDataBinding and casts the result to this type, so the object returned is a concrete subclass
 * such as FinishFragmentLayoutBindingImpl. Subclasses fill the view fields through the constructor
 * and decide what setModel does.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldeno.next.common.commonwidget.cornerview.RCImageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.elvitec.ad.fragment.finish.FinishFragmentViewModel;

public abstract class FinishFragmentLayoutBinding extends ViewDataBinding {

  // variables
  @Bindable
  public FinishFragmentViewModel mModel;

  @NonNull
  public final MediaView gdtMediaView;
  @NonNull
  public final ImageView ivAdClose;
  @NonNull
  public final RCImageView ivAdIcon;
  @NonNull
  public final ImageView ivAdLogo;
  @NonNull
  public final RCImageView ivAdPic;
  @NonNull
  public final LinearLayout layoutAdRoot;
  @NonNull
  public final ImageView mediaPlayiconIv;
  @NonNull
  public final NativeAdContainer nativeAdContainer;
  @NonNull
  public final RelativeLayout rlVideo;
  @NonNull
  public final RelativeLayout slAnim;
  @NonNull
  public final FrameLayout ttMediaView;
  @NonNull
  public final FrameLayout ttsspAdContainer;
  @NonNull
  public final TextView tvAdBtn;
  @NonNull
  public final TextView tvAdDesc;
  @NonNull
  public final TextView tvAdTitle;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for
   * updateRegistration; FinishFragmentLayoutBindingImpl passes 0.
   */
  public FinishFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaView gdtMediaView, ImageView ivAdClose, RCImageView ivAdIcon, ImageView ivAdLogo,
      RCImageView ivAdPic, LinearLayout layoutAdRoot, ImageView mediaPlayiconIv,
      NativeAdContainer nativeAdContainer, RelativeLayout rlVideo, RelativeLayout slAnim,
      FrameLayout ttMediaView, FrameLayout ttsspAdContainer, TextView tvAdBtn, TextView tvAdDesc,
      TextView tvAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdtMediaView = gdtMediaView;
    this.ivAdClose = ivAdClose;
    this.ivAdIcon = ivAdIcon;
    this.ivAdLogo = ivAdLogo;
    this.ivAdPic = ivAdPic;
    this.layoutAdRoot = layoutAdRoot;
    this.mediaPlayiconIv = mediaPlayiconIv;
    this.nativeAdContainer = nativeAdContainer;
    this.rlVideo = rlVideo;
    this.slAnim = slAnim;
    this.ttMediaView = ttMediaView;
    this.ttsspAdContainer = ttsspAdContainer;
    this.tvAdBtn = tvAdBtn;
    this.tvAdDesc = tvAdDesc;
    this.tvAdTitle = tvAdTitle;
  }

  /**
   * Subclasses decide what setting the model triggers; getModel returns whatever mModel holds,
   * null until set.
   */
  public abstract void setModel(@Nullable FinishFragmentViewModel Model);

  @Nullable
  public FinishFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FinishFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FinishFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FinishFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.elvitec.picture.R.layout.finish_fragment_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FinishFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FinishFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a view tree itself.
    return (FinishFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.elvitec.picture.R.layout.finish_fragment_layout, null, false, bindingComponent);
  }
  public static FinishFragmentLayoutBinding bind(@NonNull View view) {
    // view is expected to be the root of a finish_fragment_layout tree, and the overload below
    // casts the result to this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FinishFragmentLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FinishFragmentLayoutBinding)bind(bindingComponent, view, com.elvitec.picture.R.layout.finish_fragment_layout);
  }
}
