/*
 * Wires the sticker label item so that a tap on its outer layout calls selectImgSticker on the
 * view model with the current label and position. Each setter raises its own dirty bit, notifies
 * observers and requests a rebind. executeBindings takes and clears the flags under a lock. Only
 * the 0x8 bit leads to view work, and that bit is set by invalidateAll. The click handler reads
 * model, position and data at tap time, so changing them needs no view update.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ImgStickerLabelItemLayoutBindingImpl extends ImgStickerLabelItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 gets img and slot 2 gets tv_name, while slot 0 holds the root layout. That is why
        // mapBindings is asked for three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public ImgStickerLabelItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImgStickerLabelItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.stickerLayout.setTag(null);
        setRootTag(root);
        // A single ClickCallback, with source id 1 and this binding as its listener, is reused for
        // every bind.
        mCallback9 = new ClickCallback(this, 1);
        // Field initializers ran after the super call and set every flag bit. invalidateAll
        // narrows them to 0x8, so the first executeBindings attaches the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false. A caller can therefore offer a variable to any
        // binding and learn whether this layout uses it.
        if (16 == variableId) {
            setModel((com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock guards the flags against executeBindings, which reads and clears them on
            // another call path.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable maps to the model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelEntity Data) {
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
            // The snapshot and the reset happen in one locked step. A bit raised after this point
            // survives until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after creation, dirtyFlags is 0x8, so the listener is set. A later setData leaves
        // only 0x4, and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.stickerLayout.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel model = mModel;
        java.lang.Integer position = mPosition;
        com.elvitec.picture.entity.LabelEntity data = mData;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // With a null model the tap does nothing. Data and position are passed as they are, even
        // when null.
        if (modelJavaLangObjectNull) {

            model.selectImgSticker(data, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): android.databinding.adapters.ViewBindingAdapter.onClickListener
    flag mapping end*/
}
