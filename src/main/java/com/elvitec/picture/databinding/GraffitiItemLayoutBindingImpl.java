/*
 * Concrete binding for the graffiti item: it locates the root, image and selector views and
 * installs one click listener on the image. Each click forwards the current entity and position to
 * the view model's itemClick. Setters store the variable, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, but only the full-invalidation bit
 * changes any view, so the listener is attached once after construction or after invalidateAll.
 * Variable values are read when the click happens, not when they are bound.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel;
import com.elvitec.picture.entity.GraffitiEntity;

import com.elvitec.picture.generated.callback.ClickCallback;

public class GraffitiItemLayoutBindingImpl extends GraffitiItemLayoutBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 2 of the bindings array, the selector, is found by view id rather than by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selector, 2);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  // variables
  @Nullable
  public final View.OnClickListener mCallback161;

  public GraffitiItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots are used: 0 is the root RelativeLayout, 1 is the image and 2 is the selector.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public GraffitiItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered, because every variable is read directly at click time.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    // Clears the tags that mapping used to find the image and the root.
    this.iv.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback161 = new ClickCallback(this, 1);
    // Replaces the all-ones initial flags with only bit 0x8 and schedules the first pass, which
    // attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Ids 16, 25 and 3 match the ids the setters pass to notifyPropertyChanged; an unknown id
    // returns false, and a value of the wrong type throws ClassCastException.
    if (16 == variableId) {
      setModel((GraffitiFragmentViewModel) variable);
    }
    else if (25 == variableId) {
      setPosition((Integer) variable);
    }
    else if (3 == variableId) {
      setData((GraffitiEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable GraffitiFragmentViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 only schedules a rebind; executeBindings ignores it because the model is read at
      // click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable GraffitiEntity Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Matches only after invalidateAll; a later setModel, setPosition or setData has its bits
    // cleared here without any view being touched.
    if ((dirtyFlags & 0x8L) != 0) {
      this.iv.setOnClickListener(mCallback161);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View view) {
    // data
    GraffitiEntity data = null;
    // model != null
    boolean modelJavaLangObjectNull = false;
    // position
    Integer position = null;
    // model
    GraffitiFragmentViewModel model = mModel;

    // With a null model the click is dropped; data and position are passed through without checks,
    // so a click before setPosition sends a null position.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {
      position = mPosition;
      data = mData;

      model.itemClick(data, position);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): position
      flag 2 (0x4L): data
      flag 3 (0x8L): null
    flag mapping end*/
}
