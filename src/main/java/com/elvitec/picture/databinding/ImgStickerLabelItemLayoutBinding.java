/*
 * Binds a sticker label list item to a sticker view model, a position and a LabelEntity. The item
 * has an image, a name text and the RelativeLayout around them. The static inflate and bind
 * helpers create or attach an instance for the item layout resource. A concrete subclass fills the
 * three bindable fields through the abstract setters. The getters return whatever value was stored
 * last, including null.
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

import com.elvitec.picture.R;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;

public abstract class ImgStickerLabelItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout stickerLayout;

  @NonNull
  public final TextView tvName;

  @Bindable
  public ImageStickerFragmentViewModel mModel;

  @Bindable
  public Integer mPosition;

  @Bindable
  public LabelEntity mData;

  /**
   * Views are passed in already found and kept in final fields, so they stay fixed for the
   * binding's life. The local field count goes to the base class unchanged.
   */
  public ImgStickerLabelItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, RelativeLayout stickerLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.stickerLayout = stickerLayout;
    this.tvName = tvName;
  }

  /**
   * Implementations store the model. The getter returns that value, and a null model is allowed.
   */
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

  public abstract void setData(@Nullable LabelEntity data);

  @Nullable
  public LabelEntity getData() {
    return mData;
  }

  @NonNull
  public static ImgStickerLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component. With attachToRoot false, the root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImgStickerLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without layout parameters and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImgStickerLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here and passes the item layout resource to the base class,
    // which builds the matching binding.
    return ViewDataBinding.<ImgStickerLabelItemLayoutBinding>inflateInternal(inflater, R.layout.img_sticker_label_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImgStickerLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImgStickerLabelItemLayoutBinding>inflateInternal(inflater, R.layout.img_sticker_label_item_layout, null, false, component);
  }

  public static ImgStickerLabelItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgStickerLabelItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base class returns for this view. The view must be the root of
    // this item layout.
    return (ImgStickerLabelItemLayoutBinding)bind(component, view, R.layout.img_sticker_label_item_layout);
  }
}
