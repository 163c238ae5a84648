/*
 * Declares the views and the two bindable variables of the waller_detail_item_layout binding,
 * leaving setData and setModel to a subclass. The static inflate overloads create a binding by
 * inflating that layout. The bind overloads attach one to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated forms that take one.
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

import com.cyranor.widget.VideoLoading;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.waller.detail.WallerDetailViewModel;
import com.elvitec.picture.widget.TextureVideoView;

public abstract class WallerDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextureVideoView video;

  @NonNull
  public final VideoLoading videoLoading;

  /**
   * Holds the last value passed to setData; whether a change reaches the views depends on how the
   * subclass uses it.
   */
  @Bindable
  public WallerDetailEntity mData;

  @Bindable
  public WallerDetailViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the views are
   * passed in already found in the inflated layout.
   */
  public WallerDetailItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoThumb, ImageView photoView, RelativeLayout rlLayout, TextureVideoView video,
      VideoLoading videoLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoThumb = ivVideoThumb;
    this.photoView = photoView;
    this.rlLayout = rlLayout;
    this.video = video;
    this.videoLoading = videoLoading;
  }

  public abstract void setData(@Nullable WallerDetailEntity data);

  @Nullable
  public WallerDetailEntity getData() {
    return mData;
  }

  public abstract void setModel(@Nullable WallerDetailViewModel model);

  @Nullable
  public WallerDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static WallerDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallerDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallerDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<WallerDetailItemLayoutBinding>inflateInternal(inflater, R.layout.waller_detail_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WallerDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallerDetailItemLayoutBinding>inflateInternal(inflater, R.layout.waller_detail_item_layout, root, attachToRoot, component);
  }

  public static WallerDetailItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallerDetailItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from waller_detail_item_layout for the cast to this type to
    // hold.
    return (WallerDetailItemLayoutBinding)bind(component, view, R.layout.waller_detail_item_layout);
  }
}
