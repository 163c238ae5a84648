/*
 * Declares the binding for item_puzzle_gallery_layout. It holds three view references, img, the
 * RelativeLayout layout and vSelected, and four bindable values: a GalleryInfoEntity, a height, a
 * position and a PuzzleGalleryViewModel. The setters are abstract and left to a subclass, and each
 * getter returns its stored field. The static factories inflate or bind the layout through
 * ViewDataBinding and supply DataBindingUtil's default component when none is given.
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
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;

public abstract class ItemPuzzleGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View vSelected;

  @Bindable
  public GalleryInfoEntity mData;

  /**
   * Height and position are boxed Integers, so they read as null until a value is bound.
   */
  @Bindable
  public Integer mHeight;

  @Bindable
  public Integer mPosition;

  @Bindable
  public PuzzleGalleryViewModel mPuzzleGalleryViewModel;

  /**
   * The view references are final and set once here, so they never change for the life of the
   * binding.
   */
  public ItemPuzzleGalleryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, RelativeLayout layout, View vSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layout = layout;
    this.vSelected = vSelected;
  }

  public abstract void setData(@Nullable GalleryInfoEntity data);

  @Nullable
  public GalleryInfoEntity getData() {
    return mData;
  }

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPuzzleGalleryViewModel(
      @Nullable PuzzleGalleryViewModel puzzleGalleryViewModel);

  @Nullable
  public PuzzleGalleryViewModel getPuzzleGalleryViewModel() {
    return mPuzzleGalleryViewModel;
  }

  @NonNull
  public static ItemPuzzleGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root, following LayoutInflater's usual
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPuzzleGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPuzzleGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPuzzleGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPuzzleGalleryLayoutBinding>inflateInternal(inflater, R.layout.item_puzzle_gallery_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPuzzleGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned view carries no layout params from a
    // parent.
    return ViewDataBinding.<ItemPuzzleGalleryLayoutBinding>inflateInternal(inflater, R.layout.item_puzzle_gallery_layout, null, false, component);
  }

  @Deprecated
  public static ItemPuzzleGalleryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this layout's binding for the
    // item_puzzle_gallery_layout id.
    return (ItemPuzzleGalleryLayoutBinding)bind(component, view, R.layout.item_puzzle_gallery_layout);
  }
}
