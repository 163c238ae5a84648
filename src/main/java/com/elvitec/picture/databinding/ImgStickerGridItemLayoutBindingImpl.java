/*
 * Binds one sticker grid item, whose only binding is a click listener on the root layout that
 * forwards to the view-model. The listener is a single ClickCallback with source id 1, created in
 * the constructor and attached in executeBindings when the invalidate bit 0x10 is set. On a click,
 * _internalCallbackOnClick reads the current mModel, mPosition and mData and calls
 * model.downloadImgSticker(data, position), doing nothing when the model is null. There are no
 * observable fields, so onFieldChange always returns false. The model, position and data setters
 * still flag and rebind, but the pass applies nothing for them because the values are read at
 * click time.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ImgStickerGridItemLayoutBindingImpl extends ImgStickerGridItemLayoutBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // img, download and vip go to indexes 1–3. The root layout fills index 0 through its tag, so
    // mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.download, 2);
    sViewsWithIds.put(R.id.vip, 3);
  }

  /**
   * Created once per binding and reused, so rebinding never allocates a new listener.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback160;

  public long mDirtyFlags = -1L;

  public ImgStickerGridItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ImgStickerGridItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, since no variable here is an ObservableField.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        );
    // Only the root layout has its tag reset, because it is the only view with a binding.
    this.layout.setTag(null);
    setRootTag(root);
    // Source id 1 is what ClickCallback passes back as sourceId; this layout has one clickable
    // view, so the handler ignores it.
    mCallback160 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is the only bit executeBindings checks, so only a full invalidate attaches the
        // click listener.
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
    // Variable ids 16, 25 and 3 match the ids the model, position and data setters report through
    // notifyPropertyChanged. Id 11 goes to setHeight, which reports none.
    if (16 == variableId) {
      setModel((ImageStickerFragmentViewModel) variable);
    }
    else if (25 == variableId) {
      setPosition((Integer) variable);
    }
    else if (11 == variableId) {
      setHeight((Integer) variable);
    }
    else if (3 == variableId) {
      setData((LabelSourceEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ImageStickerFragmentViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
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
  public void setHeight(@Nullable Integer Height) {
    // Only stores the value; it sets no dirty bit and sends no notification, and nothing in this
    // binding reads mHeight.
    this.mHeight = Height;
  }
  @Override
  public void setData(@Nullable LabelSourceEntity Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
    // Bits 0x1, 0x2 and 0x8 from the setters are cleared here without effect. The click handler
    // reads the current model, position and data itself, so a recycled item that gets new values
    // keeps the same listener.
    if ((dirtyFlags & 0x10L) != 0) {

      this.layout.setOnClickListener(mCallback160);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // model
    com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;
    // position
    java.lang.Integer position = mPosition;
    // data
    com.elvitec.picture.entity.LabelSourceEntity data = mData;


    // With a null model the click is ignored. data and position are not checked and may reach
    // downloadImgSticker as null.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {




      model.downloadImgSticker(data, position);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): position
      flag 3 (0x8L): data
      flag 4 (0x10L): null
    flag mapping end*/
}
