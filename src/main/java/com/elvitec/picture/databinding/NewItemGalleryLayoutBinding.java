/*
 * Declares the typed binding for the gallery item layout: an ImageView, a LinearLayout and two
 * bindable variables, a GalleryInfoEntity and the smart gallery view model. Subclasses implement
 * both setters. The static inflate and bind helpers create a binding for
 * R.layout.new_item_gallery_layout or attach one to an existing view, using the default binding
 * component when none is given.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel;
import com.elvitec.picture.entity.GalleryInfoEntity;

public abstract class NewItemGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layout;

  /**
   * Written by the subclass's setData; getData returns whatever was last set, which may be null.
   */
  @Bindable
  public GalleryInfoEntity mData;

  @Bindable
  public SmartGalleryFragmentViewModel mSmartGalleryFragmentViewModel;

  /**
   * _localFieldCount goes straight to the superclass, and the two views are stored exactly as
   * passed in.
   */
  public NewItemGalleryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layout = layout;
  }

  public abstract void setData(@Nullable GalleryInfoEntity data);

  @Nullable
  public GalleryInfoEntity getData() {
    return mData;
  }

  public abstract void setSmartGalleryFragmentViewModel(
      @Nullable SmartGalleryFragmentViewModel smartGalleryFragmentViewModel);

  @Nullable
  public SmartGalleryFragmentViewModel getSmartGalleryFragmentViewModel() {
    return mSmartGalleryFragmentViewModel;
  }

  /**
   * Overloads without a component forward to the ones that take a component, using
   * DataBindingUtil.getDefaultComponent(). All inflate paths therefore end in inflateInternal with
   * the same layout id.
   */
  @NonNull
  public static NewItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewItemGalleryLayoutBinding>inflateInternal(inflater, R.layout.new_item_gallery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<NewItemGalleryLayoutBinding>inflateInternal(inflater, R.layout.new_item_gallery_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component, and casts the result to
   * this type.
   */
  public static NewItemGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemGalleryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewItemGalleryLayoutBinding)bind(component, view, R.layout.new_item_gallery_layout);
  }
}
