/*
 * Abstract binding for the done_ad_layout layout. It holds fifteen final references to the views
 * of a native ad card (media views, image and text views, and containers) and a bindable
 * DoneAdFragmentViewModel. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.done_ad_layout, using the default DataBindingComponent
 * when none is given. A subclass supplies the views through the constructor and implements the
 * model setter.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.next.common.commonwidget.cornerview.RCImageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.elvitec.ad.fragment.done.DoneAdFragmentViewModel;
import com.elvitec.picture.R;

public abstract class DoneAdLayoutBinding extends ViewDataBinding {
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
   * Stored by the subclass's setter and returned by the getter. It stays null until set.
   */
  @Bindable
  public DoneAdFragmentViewModel mDoneAdFragmentViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array. _localFieldCount is the
   * number of observable slots the binding tracks.
   */
  public DoneAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract so that the implementation decides whether storing the model also schedules a rebind.
   */
  public abstract void setDoneAdFragmentViewModel(
      @Nullable DoneAdFragmentViewModel doneAdFragmentViewModel);

  @Nullable
  public DoneAdFragmentViewModel getDoneAdFragmentViewModel() {
    return mDoneAdFragmentViewModel;
  }

  @NonNull
  public static DoneAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in the default component and funnel into the four-argument
    // versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoneAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoneAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When root is null, no parent
    // layout params apply.
    return ViewDataBinding.<DoneAdLayoutBinding>inflateInternal(inflater, R.layout.done_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DoneAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DoneAdLayoutBinding>inflateInternal(inflater, R.layout.done_ad_layout, null, false, component);
  }

  public static DoneAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoneAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, so the view must
    // come from done_ad_layout for the cast to hold.
    return (DoneAdLayoutBinding)bind(component, view, R.layout.done_ad_layout);
  }
}
