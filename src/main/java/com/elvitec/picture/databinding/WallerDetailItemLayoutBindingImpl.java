/*
 * Concrete binding for the detail item: it finds its five views and hands them to the parent, but
 * binds nothing into them. setModel and setData only store their argument, without a dirty bit or
 * a rebind, and executeBindings merely clears mDirtyFlags. The views are therefore driven from
 * elsewhere through the public fields. The dirty flags still make hasPendingBindings report true
 * from construction until the first executeBindings pass.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class WallerDetailItemLayoutBindingImpl extends WallerDetailItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 4 of the five-slot bindings array, with the root RelativeLayout in
        // slot 0.
        sViewsWithIds.put(R.id.photo_view, 1);
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.iv_video_thumb, 3);
        sViewsWithIds.put(R.id.video_loading, 4);
    }

    public WallerDetailItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WallerDetailItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elvitec.picture.widget.TextureVideoView) bindings[2]
            , (com.cyranor.widget.VideoLoading) bindings[4]
            );
        // rlLayout is the root view, so its mapping tag is cleared before setRootTag marks the
        // root with this binding.
        this.rlLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 16 takes the model and id 3 the data, as in the list item binding; unknown ids return
        // false.
        if (16 == variableId) {
            setModel((com.elvitec.picture.waller.detail.WallerDetailViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.WallerDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.waller.detail.WallerDetailViewModel Model) {
        // Assignment only: no flag is set and no rebind is requested, so a new model changes
        // nothing on screen by itself.
        this.mModel = Model;
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.WallerDetailEntity Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
