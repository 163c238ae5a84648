/*
 * Wires the item_texture_picture_layout item so that a tap on its root ScrollerWidget calls
 * updateTexture on the TextureFragmentViewModel with the bound LabelSourceEntity and position. img
 * and selected are looked up by id and passed to the parent, but this class sets nothing on them.
 * The position, data and view-model setters set bits 0x1, 0x2 and 0x4 and request a rebind, yet
 * executeBindings acts only on the full-rebind bit 0x8, attaching the listener. The click handler
 * reads the fields at tap time.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemTexturePictureLayoutBindingImpl extends ItemTexturePictureLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.selected, 2);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback72;

    public ItemTexturePictureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTexturePictureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor (img, rlTemplate, selected), so it
        // passes slot 1, then the root slot 0, then slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.cyranor.widget.ScrollerWidget) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.rlTemplate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, the only one executeBindings checks.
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
        // Id 25 is position, 3 is data and 36 is the view model; other ids return false, and a
        // wrong type throws ClassCastException.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else if (36 == variableId) {
            setTextureFragmentViewModel((com.elvitec.picture.edit.texture.TextureFragmentViewModel) variable);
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
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTextureFragmentViewModel(@Nullable com.elvitec.picture.edit.texture.TextureFragmentViewModel TextureFragmentViewModel) {
        this.mTextureFragmentViewModel = TextureFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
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
        // After only setData or setPosition, dirty is 0x2 or 0x1, so this test fails and no view
        // is touched.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlTemplate.setOnClickListener(mCallback72);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // data
        com.elvitec.picture.entity.LabelSourceEntity data = mData;
        // textureFragmentViewModel != null
        boolean textureFragmentViewModelJavaLangObjectNull = false;
        // textureFragmentViewModel
        com.elvitec.picture.edit.texture.TextureFragmentViewModel textureFragmentViewModel = mTextureFragmentViewModel;



        textureFragmentViewModelJavaLangObjectNull = (textureFragmentViewModel) != (null);
        // Without a view model the tap does nothing; data and position may be null and are passed
        // as they are.
        if (textureFragmentViewModelJavaLangObjectNull) {



            textureFragmentViewModel.updateTexture(data, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): textureFragmentViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
