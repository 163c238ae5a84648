/*
 * Binds the filter list item so that tapping its root layout opens the filter gallery for the
 * item's data. The constructor finds the three views, wraps this object in a ClickCallback with
 * source id 1 and forces a first pass; executeBindings reacts only to that full-pass bit 0x8, and
 * then attaches the listener to the root. Setting the model (bit 0x1) or the data (bit 0x4) marks
 * the binding dirty and requests a rebind, while setPosition only stores the value. Clicks go
 * through _internalCallbackOnClick, which reads the current fields.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemMyFilterListItemBindingImpl extends ItemMyFilterListItemBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array; slot 0 is the root layout, so the array needs three
    // entries.
    sViewsWithIds.put(R.id.shape_filter, 1);
    sViewsWithIds.put(R.id.name, 2);
  }
  @NonNull
  public final RelativeLayout mboundView0;
  @Nullable
  public final View.OnClickListener mCallback101;

  public ItemMyFilterListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemMyFilterListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[2]
      , (ShapeableImageView) bindings[1]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root tag is cleared and then replaced by setRootTag, which ties the root view to this
    // binding instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback101 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so pending 0x1 or 0x4 bits are dropped; this has no
        // effect on the views, because executeBindings only tests 0x8.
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

  // variable ids: 16 model, 25 position, 3 data
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false. For example, setVariable(25, 5) stores position 5, while
    // setVariable(7, x) changes nothing.
    boolean variableSet = true;
    if (16 == variableId) {
      setModel((MyFilterListFragmentViewModel) variable);
    }
    else if (25 == variableId) {
      setPosition((Integer) variable);
    }
    else if (3 == variableId) {
      setData((SourceEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable MyFilterListFragmentViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    // No dirty bit and no rebind request are set here, and the stored position is not read
    // anywhere in this class.
    this.mPosition = Position;
  }
  @Override
  public void setData(@Nullable SourceEntity Data) {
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
    // After construction dirtyFlags is 0x8 and the listener is set; a later setData on its own
    // leaves only 0x4, so this branch is skipped.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback101);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // model
    MyFilterListFragmentViewModel model = mModel;
    // data
    SourceEntity data = mData;
    // model != null
    boolean modelJavaLangObjectNull = false;

    // With a null model the click does nothing; data may still be null and is passed on as it is.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {
      model.openFilterGallery(data);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
