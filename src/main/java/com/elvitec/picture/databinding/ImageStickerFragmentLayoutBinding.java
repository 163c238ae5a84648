/*
 * Holds the views and the bindable view-model for the image-sticker fragment layout, and supplies
 * the static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.image_sticker_fragment_layout, and both bind
 * overloads end in ViewDataBinding.bind with the same layout, so the returned object is whatever
 * binding the data-binding library creates for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setModel is abstract so the concrete binding can flag the
 * change and schedule a rebind, while getModel only returns the stored field.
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

import com.elvitec.picture.R;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;

public abstract class ImageStickerFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgStickerLayout;

  @Bindable
  public ImageStickerFragmentViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it must match the
   * ids used in its onFieldChange. imgStickerLayout is taken as already found by the subclass's
   * view mapping.
   */
  public ImageStickerFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imgStickerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStickerLayout = imgStickerLayout;
  }

  public abstract void setModel(@Nullable ImageStickerFragmentViewModel model);

  @Nullable
  public ImageStickerFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ImageStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated hierarchy is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<ImageStickerFragmentLayoutBinding>inflateInternal(inflater, R.layout.image_sticker_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<ImageStickerFragmentLayoutBinding>inflateInternal(inflater, R.layout.image_sticker_fragment_layout, null, false, component);
  }

  public static ImageStickerFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageStickerFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type; any other view hierarchy
    // makes it fail.
    return (ImageStickerFragmentLayoutBinding)bind(component, view, R.layout.image_sticker_fragment_layout);
  }
}
