/*
 * Gives typed access to the item_preview_layout view, a single PhotoView, together with a preview
 * view model and a GalleryInfoEntity. The inflate and bind overloads all pass this layout id to
 * ViewDataBinding, and use DataBindingUtil's default component when none is given. Unlike the
 * other item bindings, there is no position value.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;

public abstract class ItemPreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @Bindable
  public PhotoPreViewModel mPhotoPreViewModel;

  @Bindable
  public GalleryInfoEntity mData;

  /**
   * Receives the photo view that the subclass finds at slot 1 of its bindings array; slot 0 is the
   * root layout.
   */
  public ItemPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  /**
   * The subclass only stores the value here, and nothing is rebound when it changes.
   */
  public abstract void setPhotoPreViewModel(@Nullable PhotoPreViewModel photoPreViewModel);

  @Nullable
  public PhotoPreViewModel getPhotoPreViewModel() {
    return mPhotoPreViewModel;
  }

  public abstract void setData(@Nullable GalleryInfoEntity data);

  @Nullable
  public GalleryInfoEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewLayoutBinding>inflateInternal(inflater, R.layout.item_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view, with no parent and attachToRoot false, which the caller must add
    // itself.
    return ViewDataBinding.<ItemPreviewLayoutBinding>inflateInternal(inflater, R.layout.item_preview_layout, null, false, component);
  }

  public static ItemPreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_preview_layout, because that layout id is what the
    // lookup uses.
    return (ItemPreviewLayoutBinding)bind(component, view, R.layout.item_preview_layout);
  }
}
