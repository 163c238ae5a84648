/*
 * Shows a LabelEntity's name on the hot TextView; a click on it calls
 * LutFragmentViewModel.switchClassifyTag with the item's data and position. The position, data and
 * view-model setters store the value, set a bit in mDirtyFlags under synchronized(this) and
 * request a rebind. executeBindings takes and clears the bits and updates only what they cover.
 * The context variable is stored but no binding reads it.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemLutClassifyLayoutBindingImpl extends ItemLutClassifyLayoutBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * null, because the layout's one view is the root and is found without an id table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Created once with id 1 and set on hot only by a full binding.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback14;
  /**
   * Bits: 0x1 position, 0x2 data, 0x4 view model, 0x10 full invalidation. The -1 start value is
   * overwritten by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ItemLutClassifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Needs one slot only: bindings[0] is the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemLutClassifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.hot.setTag(null);
    setRootTag(root);
    mCallback14 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only 0x10 pending, the bit that reinstalls the listener and rewrites the text.
        mDirtyFlags = 0x10L;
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
    // Ids not listed return false. Id 2 (context) is accepted even though its setter leaves the
    // dirty bits alone.
    if (25 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (3 == variableId) {
      setData((com.elvitec.picture.entity.LabelEntity) variable);
    }
    else if (15 == variableId) {
      setLutFragmentViewModel((com.elvitec.picture.edit.lut.LutFragmentViewModel) variable);
    }
    else if (2 == variableId) {
      setContext((androidx.core.content.ContextCompat) variable);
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
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.elvitec.picture.entity.LabelEntity Data) {
    this.mData = Data;
    synchronized(this) {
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
  public void setContext(@Nullable androidx.core.content.ContextCompat Context) {
    // Sets no dirty bit, sends no property notification and requests no rebind, so
    // hasPendingBindings is not affected.
    this.mContext = Context;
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
    java.lang.String dataName = null;
    com.elvitec.picture.entity.LabelEntity data = mData;

        // 0x12 is data (0x2) or full (0x10). After setData alone, dirtyFlags is 0x2 and 0x2 & 0x12
        // = 0x2, so the name is read; 0x2 & 0x10 = 0, so the listener is left as is. Null data
        // leaves dataName null.
        if ((dirtyFlags & 0x12L) != 0 && data != null) {
            dataName = data.getName();
        }
    if ((dirtyFlags & 0x10L) != 0) {
            this.hot.setOnClickListener(mCallback14);
    }
    if ((dirtyFlags & 0x12L) != 0) {
            // Runs whenever data or a full refresh is pending, even with null data, so a cleared
            // item gets a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hot, dataName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The fields are read at click time. A null view model makes the click do nothing; null data
    // or a null position are passed through.
    java.lang.Integer Position = mPosition;
    com.elvitec.picture.entity.LabelEntity data = mData;
    com.elvitec.picture.edit.lut.LutFragmentViewModel lutFragmentViewModel = mLutFragmentViewModel;

    if((lutFragmentViewModel) != (null)) {
        lutFragmentViewModel.switchClassifyTag(data, Position);
    }
  }
}
