/*
 * Declares the views and variables of the item_texture_picture_layout item: two ImageViews, img
 * and selected, the ScrollerWidget rlTemplate, and three bindable variables whose setters a
 * concrete subclass supplies. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal with the fixed layout resource.
 * bind wraps a view that is already inflated and casts the result.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.texture.TextureFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

public abstract class ItemTexturePictureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * ItemTexturePictureLayoutBindingImpl fills this from index 0 of its bindings array, the layout
   * root.
   */
  @NonNull
  public final ScrollerWidget rlTemplate;

  @NonNull
  public final ImageView selected;

  @Bindable
  public LabelSourceEntity mData;

  @Bindable
  public Integer mPosition;

  @Bindable
  public TextureFragmentViewModel mTextureFragmentViewModel;

  /**
   * The views arrive already looked up, in the order img, rlTemplate, selected; the subclass maps
   * them from slots 1, 0 and 2.
   */
  public ItemTexturePictureLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, ScrollerWidget rlTemplate, ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.rlTemplate = rlTemplate;
    this.selected = selected;
  }

  public abstract void setData(@Nullable LabelSourceEntity data);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setTextureFragmentViewModel(
      @Nullable TextureFragmentViewModel textureFragmentViewModel);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public TextureFragmentViewModel getTextureFragmentViewModel() {
    return mTextureFragmentViewModel;
  }

  @NonNull
  public static ItemTexturePictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTexturePictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTexturePictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTexturePictureLayoutBinding>inflateInternal(inflater, R.layout.item_texture_picture_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTexturePictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTexturePictureLayoutBinding>inflateInternal(inflater, R.layout.item_texture_picture_layout, root, attachToRoot, component);
  }

  public static ItemTexturePictureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTexturePictureLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding registered for item_texture_picture_layout.
    return (ItemTexturePictureLayoutBinding)bind(component, view, R.layout.item_texture_picture_layout);
  }
}
