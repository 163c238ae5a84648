/*
 * Concrete binding for the sticker row: the constructor maps the container and image, creates one
 * click callback and forces a first bind. Tapping the image runs _internalCallbackOnClick, which
 * reads mModel and mData at the moment of the tap and calls openStickerGallery(data) on the model
 * when one is set. mDirtyFlags, guarded by synchronized(this), records changes, but
 * executeBindings acts only on the 0x8 bit from invalidateAll, so the listener is attached once
 * and later value changes alter no view.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemContentLayoutBindingImpl extends ItemContentLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback64;

    public ItemContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: slot 0 is the RelativeLayout root, stored as layoutSticker, and slot
        // 1 is the sticker image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.ivSticker.setTag(null);
        // Tags are cleared after mapping, then setRootTag records this binding on the root view.
        this.layoutSticker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0x8 alone, the one bit
                // executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Model and data bits make this return true even though executeBindings does no view
            // work for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids reach their setters; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (16 == variableId) {
            setModel((com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.SourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is stored only; it triggers no dirty bit, notify or rebind, and the tap handler
        // does not read it.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.SourceEntity Data) {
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
            // Flags are copied and reset inside the lock, so bits set by a concurrent setter land
            // in the next pass.
            mDirtyFlags = 0;
        }
        // Only bit 0x8 attaches the listener; a pass that holds only 0x1 or 0x4 leaves the views
        // untouched.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivSticker.setOnClickListener(mCallback64);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel model = mModel;
        // data
        com.elvitec.picture.entity.SourceEntity data = mData;



        // With a null model the tap is ignored; data is forwarded even when it is null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.openStickerGallery(data);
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
