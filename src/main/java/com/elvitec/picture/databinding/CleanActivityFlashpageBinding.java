/*
 * Gives typed, non-null references to the views with ids in the clean_activity_flashpage layout,
 * plus the static factories that create a binding for that layout. The bind overloads attach to an
 * existing view tree through ViewDataBinding.bind. The inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal. Both are keyed by R.layout.clean_activity_flashpage. Overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass
 * passes the views to the constructor once, and the final fields keep them for the binding's
 * lifetime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.next.common.commonwidget.cornerview.RCImageView;
import com.seldeno.next.common.commonwidget.cornerview.RCShimmerLayout;
import com.mbridge.msdk.widget.MBAdChoice;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.elvitec.picture.R;

public abstract class CleanActivityFlashpageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomLogo;

  @NonNull
  public final FrameLayout cleanRecommendTtVideoFrly;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final RCImageView ivAdPic;

  @NonNull
  public final MBAdChoice mbridgeDemoNativeAdchoice;

  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final RelativeLayout picture;

  @NonNull
  public final RelativeLayout rlAdAll;

  @NonNull
  public final RelativeLayout rlPageAll;

  @NonNull
  public final LinearLayout rlTopAll;

  @NonNull
  public final RCShimmerLayout slAnim;

  @NonNull
  public final LinearLayout splashIconLlyt;

  @NonNull
  public final TextView tvAdBtn;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final RelativeLayout vBottomIconHint;

  @NonNull
  public final View vTongZhiLan;

  /**
   * Stores each view exactly as the subclass found it, so the parameter order must match what the
   * subclass passes. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public CleanActivityFlashpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomLogo, FrameLayout cleanRecommendTtVideoFrly, FrameLayout flContain,
      MediaView gdtMediaView, ImageView ivAdLogo, RCImageView ivAdPic, MBAdChoice mbridgeDemoNativeAdchoice,
      NativeAdContainer nativeAdContainer, RelativeLayout picture, RelativeLayout rlAdAll,
      RelativeLayout rlPageAll, LinearLayout rlTopAll, RCShimmerLayout slAnim,
      LinearLayout splashIconLlyt, TextView tvAdBtn, TextView tvAdDesc, TextView tvAdTitle,
      TextView tvSkip, RelativeLayout vBottomIconHint, View vTongZhiLan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLogo = bottomLogo;
    this.cleanRecommendTtVideoFrly = cleanRecommendTtVideoFrly;
    this.flContain = flContain;
    this.gdtMediaView = gdtMediaView;
    this.ivAdLogo = ivAdLogo;
    this.ivAdPic = ivAdPic;
    this.mbridgeDemoNativeAdchoice = mbridgeDemoNativeAdchoice;
    this.nativeAdContainer = nativeAdContainer;
    this.picture = picture;
    this.rlAdAll = rlAdAll;
    this.rlPageAll = rlPageAll;
    this.rlTopAll = rlTopAll;
    this.slAnim = slAnim;
    this.splashIconLlyt = splashIconLlyt;
    this.tvAdBtn = tvAdBtn;
    this.tvAdDesc = tvAdDesc;
    this.tvAdTitle = tvAdTitle;
    this.tvSkip = tvSkip;
    this.vBottomIconHint = vBottomIconHint;
    this.vTongZhiLan = vTongZhiLan;
  }

  /**
   * The view is expected to be the root of an inflated clean_activity_flashpage tree. The lookup
   * is keyed by that layout id, not by the view's type.
   */
  public static CleanActivityFlashpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanActivityFlashpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because R.layout.clean_activity_flashpage resolves to a binding of this
    // type.
    return (CleanActivityFlashpageBinding)bind(component, view, R.layout.clean_activity_flashpage);
  }

  @NonNull
  public static CleanActivityFlashpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CleanActivityFlashpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With a null root the XML root's layout
    // params have no parent to be resolved against.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanActivityFlashpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so the layout id in this call decides which tree every factory
    // builds.
    return (CleanActivityFlashpageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clean_activity_flashpage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CleanActivityFlashpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching.
    return (CleanActivityFlashpageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clean_activity_flashpage, null, false, component);
  }
}
