/*
 * Gives typed access to the item_preview_picker layout's img view, and holds a preview view model,
 * a position and a GalleryInfoEntity as bindable values. The setters are abstract, so the concrete
 * subclass decides how a change is applied, while the getters return the stored fields. Each
 * inflate and bind overload passes this layout id to ViewDataBinding, and substitutes
 * DataBindingUtil's default component when none is supplied.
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

import com.elvitec.picture.R;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;

public abstract class ItemPreviewPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @Bindable
  public PhotoPreViewModel mPhotoPreViewModel;

  /**
   * An Integer rather than an int, so it stays null until a value is set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public GalleryInfoEntity mData;

  /**
   * The img view is supplied already located; this class does not look it up itself.
   */
  public ItemPreviewPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setPhotoPreViewModel(@Nullable PhotoPreViewModel photoPreViewModel);

  @Nullable
  public PhotoPreViewModel getPhotoPreViewModel() {
    return mPhotoPreViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable GalleryInfoEntity data);

  @Nullable
  public GalleryInfoEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemPreviewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewPickerBinding>inflateInternal(inflater, R.layout.item_preview_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for adding the
    // view.
    return ViewDataBinding.<ItemPreviewPickerBinding>inflateInternal(inflater, R.layout.item_preview_picker, null, false, component);
  }

  public static ItemPreviewPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_preview_picker, because that layout id is what the lookup
    // uses.
    return (ItemPreviewPickerBinding)bind(component, view, R.layout.item_preview_picker);
  }
}
