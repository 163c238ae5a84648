/*
 * Binds one smart colors item so that a click on its root layout calls the view model's
 * checkColors with the item's entity. The listener is a ClickCallback with source id 1 that routes
 * back into _internalCallbackOnClick. setData and setSmartCutoutViewModel only store their value,
 * set a dirty bit and request a rebind; executeBindings acts only on the full-invalidation bit
 * 0x4, installing the listener, so the stored values matter only when a click reads them.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.entity.SmartColorsEntity;

import com.elvitec.picture.generated.callback.ClickCallback;

public class SmartColorsItemLayoutBindingImpl extends SmartColorsItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_content, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback103;

    public SmartColorsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SmartColorsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new ClickCallback(this, 1);
        // Follows the creation of mCallback103, so the first executeBindings installs a non-null
        // listener.
        invalidateAll();
    }

    // Forwards a click on the item to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Both values are read at click time, so a setData made after the last rebind is already
        // seen. With no view model the click does nothing; a null entity is still passed on.
        SmartColorsEntity data = mData;
        SmartCutoutViewModel smartCutoutViewModel = mSmartCutoutViewModel;
        if (smartCutoutViewModel != null) {
            smartCutoutViewModel.checkColors(data);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Id 3 selects the entity and id 30 the view model; any other id returns false and stores
        // nothing.
        if (3 == variableId) {
            setData((com.elvitec.picture.entity.SmartColorsEntity) variable);
        }
        else if (30 == variableId) {
            setSmartCutoutViewModel((com.elvitec.picture.cutout.SmartCutoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.SmartColorsEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSmartCutoutViewModel(@Nullable com.elvitec.picture.cutout.SmartCutoutViewModel SmartCutoutViewModel) {
        this.mSmartCutoutViewModel = SmartCutoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
        // Bits 0x1 and 0x2 from the setters are cleared above without effect here; only a full
        // invalidation attaches the click listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layout.setOnClickListener(mCallback103);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): smartCutoutViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
