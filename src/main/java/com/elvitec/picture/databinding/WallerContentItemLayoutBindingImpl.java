/*
 * Binds one list item view to a WallerListEntity and a WallerListViewModel, finding its views by
 * id and tag when built. Setting either variable records a dirty bit and asks for a rebind.
 * executeBindings writes to the views only for the invalidate-all bit, which attaches the click
 * listener to ivContent. Model and data are instead read when ivContent is tapped, and the current
 * data is handed to the model's openDetail. mDirtyFlags, guarded by this object's lock, is the
 * state shared by the setters, hasPendingBindings and executeBindings.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class WallerContentItemLayoutBindingImpl extends WallerContentItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 2 to 5 of the six-slot bindings array. Slot 0 is the root and
        // slot 1 is ivContent, which is found by its tag instead of an id.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.iv_layout, 3);
        sViewsWithIds.put(R.id.iv_player, 4);
        sViewsWithIds.put(R.id.tv_user, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public WallerContentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WallerContentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to find ivContent and the root during mapping are cleared once the views
        // are held in fields.
        this.ivContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        // mDirtyFlags starts as all ones from its initializer; invalidateAll narrows it to 0x4 so
        // the first executeBindings attaches the click listener.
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
        // Id 16 selects the model and id 3 the data; any other id is left unset and reported with
        // false.
        if (16 == variableId) {
            setModel((com.elvitec.picture.waller.fragment.WallerListViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.WallerListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.waller.fragment.WallerListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.WallerListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Only the invalidate-all bit reaches the views. A setData call alone leaves flags at 0x2,
        // so that pass clears them and changes nothing visible.
        if ((dirtyFlags & 0x4L) != 0) {
                this.ivContent.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elvitec.picture.entity.WallerListEntity data = mData;
        // model
        com.elvitec.picture.waller.fragment.WallerListViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Both fields are copied to locals first, so the null check and the call see the same
        // model. With no model the tap is dropped, while a null data is passed on as is.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.openDetail(data);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
