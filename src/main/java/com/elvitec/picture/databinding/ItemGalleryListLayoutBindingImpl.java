/*
 * Binds an AlbumData to a gallery row: the album name goes to tvName, and the count plus a fixed
 * suffix goes to tvCount. A click on the whole row calls GalleryViewModel.insertDetail with the
 * row's data and position. Each setter stores its variable, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Every read and write of mDirtyFlags happens under synchronized(this).
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.generated.callback.ClickCallback;

import com.elvitec.picture.R;

public class ItemGalleryListLayoutBindingImpl extends ItemGalleryListLayoutBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts the two image views, found by id, in slots 3 and 4 of the bindings array. Slots 0 to 2
   * (root, tvName, tvCount) are filled without this table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_head, 3);
    sViewsWithIds.put(R.id.iv_list_selected, 4);
  }
  /**
   * The single row click listener, created once in the constructor with id 1 and installed only on
   * a full binding.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback42;
  /**
   * Bits: 0x1 position, 0x2 view model, 0x4 data, 0x8 full invalidation. The -1 start value is
   * replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ItemGalleryListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects five views under root into the array that the second constructor indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemGalleryListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags on the three views taken from the array that are not looked up by id.
    this.item.setTag(null);
    this.tvCount.setTag(null);
    this.tvName.setTag(null);
    // Stores this binding on root so it can be found again from the view.
    setRootTag(root);
    mCallback42 = new ClickCallback(this, 1);
    // Leaves only the 0x8 bit pending, which executeBindings treats as a full refresh: it installs
    // the listener and fills both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs any pending bits; 0x8 alone is enough because every check in
        // executeBindings includes it.
        mDirtyFlags = 0x8L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // An unknown id returns false, so the caller can tell this layout lacks that variable. A value
    // of the wrong type throws ClassCastException at the cast.
    if (25 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (8 == variableId) {
      setGalleryListViewModel((com.elvitec.picture.gallery.detail.GalleryViewModel) variable);
    }
    else if (3 == variableId) {
      setData((com.elvitec.picture.entity.AlbumData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        // No view shows the position and bit 0x1 is never tested in executeBindings, but the bit
        // still keeps hasPendingBindings true until the next pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setGalleryListViewModel(@Nullable com.elvitec.picture.gallery.detail.GalleryViewModel GalleryListViewModel) {
    this.mGalleryListViewModel = GalleryListViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.elvitec.picture.entity.AlbumData Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never forces a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are taken and zeroed under the lock, so a setter that runs afterwards sets them
        // for the next pass and its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String tvNamePicture = null;
    com.elvitec.picture.entity.AlbumData data = mData;
    java.lang.String dataCount = null;
    long dataCountLong = 0L;

    // 0xc is data (0x4) or full (0x8). After setData alone, dirtyFlags is 0x4 and 0x4 & 0xc = 0x4,
    // so both texts refresh; 0x4 & 0x8 = 0, so the listener is not set again.
    if ((dirtyFlags & 0xcL) != 0) {

        // With null data the name stays null and the count stays 0, so tvCount shows 0 followed by
        // the suffix.
        if (data != null) {
            tvNamePicture = data.getAlbumName();
            dataCountLong = data.getCount();
        }
        // The long count is joined with a fixed suffix; a count of 12 gives "12" followed by that
        // suffix.
        dataCount = (dataCountLong) + ("\u5f20");
    }
    if ((dirtyFlags & 0x8L) != 0) {
            this.item.setOnClickListener(mCallback42);
    }
    if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, dataCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNamePicture);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The fields are read at click time, so the latest position and data are used even if no
    // rebind has run since they were set. A null view model makes the click do nothing; null data
    // or a null position are passed on as they are.
    java.lang.Integer Position = mPosition;
    com.elvitec.picture.gallery.detail.GalleryViewModel galleryListViewModel = mGalleryListViewModel;
    com.elvitec.picture.entity.AlbumData data = mData;

    if((galleryListViewModel) != (null)) {
        galleryListViewModel.insertDetail(data, Position);
    }
  }
}
