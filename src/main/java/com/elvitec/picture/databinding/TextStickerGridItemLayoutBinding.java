/*
 * Holds the views and bindable variables for the text sticker grid item layout. The getters return
 * the stored variables, while the setters are left abstract for a concrete binding to implement.
 * The static inflate and bind helpers supply the default binding component and delegate to the
 * overloads that take a component, which inflate or bind R.layout.text_sticker_grid_item_layout.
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
import com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel;
import com.elvitec.picture.entity.TextEntity;

public abstract class TextStickerGridItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView selected;

  /**
   * The layout's expressions read these variables. The getters return them as stored, so each is
   * null until it is set.
   */
  @Bindable
  public TextEntity mData;

  @Bindable
  public Integer mHeight;

  @Bindable
  public TypeFaceFragmentViewModel mModel;

  @Bindable
  public Integer mPosition;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding tracks;
   * the views come from the inflated layout.
   */
  public TextStickerGridItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView download, ImageView img, RelativeLayout layout,
      ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.img = img;
    this.layout = layout;
    this.selected = selected;
  }

  @Nullable
  public TextEntity getData() {
    return mData;
  }

  public abstract void setData(@Nullable TextEntity data);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public TypeFaceFragmentViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable TypeFaceFragmentViewModel model);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static TextStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes the default DataBindingComponent, which is null unless one was set, to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TextStickerGridItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the item layout against parent, attaches it only when
    // attachToParent is true, and returns the binding created for it.
    return ViewDataBinding.<TextStickerGridItemLayoutBinding>inflateInternal(inflater, R.layout.text_sticker_grid_item_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TextStickerGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // parent.
    return ViewDataBinding.<TextStickerGridItemLayoutBinding>inflateInternal(inflater, R.layout.text_sticker_grid_item_layout, null, false, component);
  }

  @Deprecated
  public static TextStickerGridItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found or created for the view, cast to this type.
    return (TextStickerGridItemLayoutBinding)bind(component, view, R.layout.text_sticker_grid_item_layout);
  }
}
