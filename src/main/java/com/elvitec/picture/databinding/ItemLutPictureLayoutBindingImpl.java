/*
 * Binds only a click on the ScrollerWidget root of a LUT picture item; the click calls
 * LutFragmentViewModel.updateLut with the item's data and position. img, lutName, selected and vip
 * are located and exposed, but no binding writes to them. The setters store a variable, set its
 * bit under synchronized(this) and request a rebind. executeBindings clears the bits and acts only
 * when a full invalidation is pending.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.generated.callback.ClickCallback;

import com.elvitec.picture.R;

public class ItemLutPictureLayoutBindingImpl extends ItemLutPictureLayoutBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts the four child views, found by id, in slots 1 to 4; slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.lut_name, 2);
    sViewsWithIds.put(R.id.selected, 3);
    sViewsWithIds.put(R.id.vip, 4);
  }
  /**
   * Created once with id 1 and installed on the root by the first full binding.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback129;
  /**
   * Bits: 0x1 position, 0x2 data, 0x4 view model, 0x8 full invalidation. -1 is overwritten by
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ItemLutPictureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemLutPictureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders the slots into the superclass parameter order: img from 1, lutName from 2,
    // rlTemplate from 0, selected from 3, vip from 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.cyranor.widget.ScrollerWidget) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    // Only the root's tag is cleared; the children were located through the id table.
    this.rlTemplate.setTag(null);
    setRootTag(root);
    mCallback129 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the only bit that makes executeBindings do anything.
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
    if (3 == variableId) {
      setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
    }
    else if (15 == variableId) {
      setLutFragmentViewModel((com.elvitec.picture.edit.lut.LutFragmentViewModel) variable);
    }
    else if (25 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
    this.mData = Data;
    synchronized(this) {
        // Bit 0x2 is tested nowhere in executeBindings, so the rebind changes no view; the new
        // data takes effect only at the next click.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setLutFragmentViewModel(@Nullable com.elvitec.picture.edit.lut.LutFragmentViewModel LutFragmentViewModel) {
    this.mLutFragmentViewModel = LutFragmentViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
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
    // After setData and setPosition, dirtyFlags is 0x3 and 0x3 & 0x8 = 0, so nothing is touched
    // and the listener from the first full binding stays.
    if ((dirtyFlags & 0x8L) != 0) {
            this.rlTemplate.setOnClickListener(mCallback129);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The fields are read at click time, so the latest data and position reach updateLut even
    // though no rebind depends on them. A null view model makes the click do nothing.
    java.lang.Integer Position = mPosition;
    com.elvitec.picture.entity.LabelSourceEntity data = mData;
    com.elvitec.picture.edit.lut.LutFragmentViewModel lutFragmentViewModel = mLutFragmentViewModel;

    if((lutFragmentViewModel) != (null)) {
        lutFragmentViewModel.updateLut(data, Position);
    }
  }
}
