/*
 * Holds the views and bindable variables of one sticker grid item: the download, img, vip and
 * layout views, plus a view-model, position, height and data entity. Each setter is abstract so
 * the concrete binding decides whether a change schedules a rebind, while each getter only returns
 * the stored field. The static inflate and bind overloads all resolve
 * R.layout.img_sticker_grid_item_layout through ViewDataBinding, and the versions without a
 * component pass DataBindingUtil.getDefaultComponent().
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

import com.elvitec.picture.R;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

public abstract class ImgStickerGridItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView vip;

  /**
   * The view-model the item's click is forwarded to; the concrete binding reads it only when the
   * click happens.
   */
  @Bindable
  public ImageStickerFragmentViewModel mModel;

  /**
   * Boxed, so it can be null if no position was set. It is passed as it is to the click handler.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public Integer mHeight;

  @Bindable
  public LabelSourceEntity mData;

  /**
   * The subclass passes bindings[2], [1], [0] and [3] into download, img, layout and vip.
   * Reordering these parameters without changing that call would assign the wrong views.
   */
  public ImgStickerGridItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView download, ImageView img, RelativeLayout layout,
      ImageView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.img = img;
    this.layout = layout;
    this.vip = vip;
  }

  public abstract void setModel(@Nullable ImageStickerFragmentViewModel model);

  @Nullable
  public ImageStickerFragmentViewModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The concrete setter only stores the value, so getHeight reflects the last call but setting it
   * starts no rebind.
   */
  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setData(@Nullable LabelSourceEntity data);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  @NonNull
  public static ImgStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImgStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImgStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; attachToRoot adds the inflated item to root, as LayoutInflater does.
    return ViewDataBinding.<ImgStickerGridItemLayoutBinding>inflateInternal(inflater, R.layout.img_sticker_grid_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImgStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits creating an item view before it is given to a list.
    return ViewDataBinding.<ImgStickerGridItemLayoutBinding>inflateInternal(inflater, R.layout.img_sticker_grid_item_layout, null, false, component);
  }

  public static ImgStickerGridItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgStickerGridItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from this item layout.
    return (ImgStickerGridItemLayoutBinding)bind(component, view, R.layout.img_sticker_grid_item_layout);
  }
}
