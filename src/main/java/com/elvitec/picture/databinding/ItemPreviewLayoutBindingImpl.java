/*
 * Maps the preview item's root layout and photo view, and keeps the preview view model and gallery
 * entity, but binds nothing to the views. Both setters simply store their value without marking
 * anything dirty, and executeBindings only clears the dirty flags, so any display work on the
 * PhotoView happens outside this binding.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;

public class ItemPreviewLayoutBindingImpl extends ItemPreviewLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photo_view, 1);
  }
  @NonNull
  public final RelativeLayout mboundView0;

  public ItemPreviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 covers the root at slot 0 and the photo view at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemPreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (PhotoView) bindings[1]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is defined, for the initial pass, and nothing reads it except
        // hasPendingBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable ids: 21 photoPreViewModel, 3 data
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // For example, setVariable(3, entity) stores the entity, and any id other than 21 or 3 returns
    // false.
    boolean variableSet = true;
    if (21 == variableId) {
      setPhotoPreViewModel((PhotoPreViewModel) variable);
    }
    else if (3 == variableId) {
      setData((GalleryInfoEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhotoPreViewModel(@Nullable PhotoPreViewModel PhotoPreViewModel) {
    this.mPhotoPreViewModel = PhotoPreViewModel;
  }
  @Override
  public void setData(@Nullable GalleryInfoEntity Data) {
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a pass does, so hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
