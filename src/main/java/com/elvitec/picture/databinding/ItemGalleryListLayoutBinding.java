/*
 * Holds the views of one gallery album row and the three variables the row is bound to: a
 * position, a GalleryViewModel and an AlbumData. The static inflate and bind methods build an
 * instance for R.layout.item_gallery_list_layout, with or without a parent and a binding
 * component. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads. Setting a variable is left abstract, so a subclass such as
 * ItemGalleryListLayoutBindingImpl does the dirty marking and rebind, while the getters here only
 * read the m-prefixed fields back.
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
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.gallery.detail.GalleryViewModel;

public abstract class ItemGalleryListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivListSelected;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Written by ItemGalleryListLayoutBindingImpl.setPosition. Assigning this public field directly
   * skips that setter's dirty bit and rebind request, so no bound view is refreshed.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public GalleryViewModel mGalleryListViewModel;

  /**
   * The album behind this row. Writing the field directly instead of calling setData leaves the
   * row's texts unchanged until some other change triggers a rebind.
   */
  @Bindable
  public AlbumData mData;

  /**
   * The five views arrive already located by the caller. _localFieldCount goes up to
   * ViewDataBinding; the subclass in this document passes 0 because it observes no fields.
   */
  public ItemGalleryListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout item, ImageView ivHead, ImageView ivListSelected, TextView tvCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivHead = ivHead;
    this.ivListSelected = ivListSelected;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setGalleryListViewModel(
      @Nullable GalleryViewModel galleryListViewModel);

  @Nullable
  public GalleryViewModel getGalleryListViewModel() {
    return mGalleryListViewModel;
  }

  public abstract void setData(@Nullable AlbumData data);

  @Nullable
  public AlbumData getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the row is added to root;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static ItemGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemGalleryListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id. inflateInternal inflates the
    // layout and returns the binding typed as this class.
    return ViewDataBinding.<ItemGalleryListLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryListLayoutBinding>inflateInternal(inflater, R.layout.item_gallery_list_layout, null, false, component);
  }

  @Deprecated
  public static ItemGalleryListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryListLayoutBinding)bind(component, view, R.layout.item_gallery_list_layout);
  }
}
