/*
 * Binds the hot TextView to a LabelEntity: its text shows the entity's name, and a tap calls
 * switchClassifyTag on the TextureFragmentViewModel with the current data and position. The
 * position, data and view-model setters store their value, set bits 0x1, 0x2 and 0x4 in
 * mDirtyFlags and request a rebind, while setContext only stores its value. executeBindings takes
 * and clears the flags under the lock. It attaches the listener on a full rebind (0x10) and sets
 * the text when the data changed or on a full rebind. The click handler reads the fields at tap
 * time, not as they were at the last rebind.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemTextureClassifyLayoutBindingImpl extends ItemTextureClassifyLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ItemTextureClassifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: the root TextView, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemTextureClassifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.hot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is part of the 0x12 mask in executeBindings, so
                // it refreshes both the listener and the text.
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
        // Id 25 is position, 3 is data, 36 is the view model and 2 is context; unknown ids return
        // false, and a wrong type throws ClassCastException.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelEntity) variable);
        }
        else if (36 == variableId) {
            setTextureFragmentViewModel((com.elvitec.picture.edit.texture.TextureFragmentViewModel) variable);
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
    public void setTextureFragmentViewModel(@Nullable com.elvitec.picture.edit.texture.TextureFragmentViewModel TextureFragmentViewModel) {
        this.mTextureFragmentViewModel = TextureFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable androidx.core.content.ContextCompat Context) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind, so bit 0x8
        // is never set and this call alone refreshes nothing.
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

        // data changed or full rebind
        if ((dirtyFlags & 0x12L) != 0) {
            // A null entity leaves dataName null, so setText below empties the text instead of
            // keeping the old name.
            if (data != null) {
                dataName = data.getName();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.hot.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hot, dataName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // data
        com.elvitec.picture.entity.LabelEntity data = mData;
        // textureFragmentViewModel != null
        boolean textureFragmentViewModelJavaLangObjectNull = false;
        // textureFragmentViewModel
        com.elvitec.picture.edit.texture.TextureFragmentViewModel textureFragmentViewModel = mTextureFragmentViewModel;



        textureFragmentViewModelJavaLangObjectNull = (textureFragmentViewModel) != (null);
        // Without a view model the tap does nothing; data and position may be null and are passed
        // as they are.
        if (textureFragmentViewModelJavaLangObjectNull) {



            textureFragmentViewModel.switchClassifyTag(data, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): textureFragmentViewModel
        flag 3 (0x8L): context
        flag 4 (0x10L): null
    flag mapping end*/
}
