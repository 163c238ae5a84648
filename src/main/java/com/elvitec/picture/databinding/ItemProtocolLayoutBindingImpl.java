/*
 * Fills the two text views of the protocol item with a PermissionEntity's name and content.
 * setData stores the entity, sets bit 0x2 and schedules a rebind. executeBindings then reads both
 * strings, using null when the entity is null, and writes them through TextViewBindingAdapter. Bit
 * 0x4, set by invalidateAll, forces the same write so the texts are filled on the first pass.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProtocolLayoutBindingImpl extends ItemProtocolLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_head takes slot 3 of the bindings array, and slots 0 to 2 hold the root and the two
        // text views, so mapBindings is asked for four slots.
        sViewsWithIds.put(com.elvitec.picture.R.id.iv_head, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemProtocolLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemProtocolLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView in slot 3 goes to the base class as ivHead; this class keeps the other
        // slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, so only bit 0x4 is left set.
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
        // Id 26 selects the view model and id 3 the entity; any other id stores nothing and
        // returns false.
        if (26 == variableId) {
            setProtocolViewModel((com.elvitec.picture.protocol.ProtocolViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.PermissionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProtocolViewModel(@Nullable com.elvitec.picture.protocol.ProtocolViewModel ProtocolViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read this field.
        this.mProtocolViewModel = ProtocolViewModel;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.PermissionEntity Data) {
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
        // The entity is read after the flags are cleared, so this pass uses the latest entity that
        // was set.
        com.elvitec.picture.entity.PermissionEntity data = mData;
        java.lang.String dataPermissionName = null;
        java.lang.String dataPermissionContent = null;

        // Mask 0x6 covers the data bit and the invalidate bit. Right after construction the flags
        // are 0x4, and 0x4 & 0x6 is 0x4, so both texts are written, as null, even though no entity
        // has been set.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.permissionName
                    dataPermissionName = data.getPermissionName();
                    // read data.permissionContent
                    dataPermissionContent = data.getPermissionContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts are always written together, so a change of entity rewrites the name and
            // the content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPermissionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPermissionContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
