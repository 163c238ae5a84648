/*
 * Declares the abstract binding for the item_gallery_layout row, with three views (image,
 * container and ratio text) and four bindable values: position, a GalleryViewModel, a height and a
 * GalleryInfoEntity. The setters are abstract and the getters only read the fields, so the
 * subclass alone decides which changes mark the binding dirty. All inflate and bind overloads
 * reach ViewDataBinding.inflateInternal or bind with R.layout.item_gallery_layout and return this
 * type.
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
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.gallery.detail.GalleryViewModel;

public abstract class ItemGalleryLayoutBinding extends ViewDataBinding {
  /**
   * Image view mapped through its id; the subclass puts it in binding slot 2.
   */
  @NonNull
  public final ImageView img;

  /**
   * Root container, binding slot 0 in the subclass, which also receives a click listener there.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * Text view mapped through its id into binding slot 3; no code here writes to it.
   */
  @NonNull
  public final TextView tvRatio;

  /**
   * Backing fields for the bindable values, written only by the subclass setters and null until
   * set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public GalleryViewModel mGalleryFragmentViewModel;

  /**
   * Held only for getHeight; the subclass setter stores it without requesting a rebind.
   */
  @Bindable
  public Integer mHeight;

  @Bindable
  public GalleryInfoEntity mData;

  /**
   * Stores the three views that the subclass takes from its mapped array after the base class has
   * been set up.
   */
  public ItemGalleryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, RelativeLayout layout, TextView tvRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layout = layout;
    this.tvRatio = tvRatio;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setGalleryFragmentViewModel(@Nullable GalleryViewModel galleryFragmentViewModel);

  @Nullable
  public GalleryViewModel getGalleryFragmentViewModel() {
    return mGalleryFragmentViewModel;
  }

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setData(@Nullable GalleryInfoEntity data);

  @Nullable
  public GalleryInfoEntity getData() {
    return mData;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the row is added to root
   * immediately.
   */
  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with attachToRoot false, so parent layout params are not
   * applied.
   */
  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_gallery_layout; any other layout fails at the cast.
   */
  public static ItemGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryLayoutBinding)bind(component, view, R.layout.item_gallery_layout);
  }
}
