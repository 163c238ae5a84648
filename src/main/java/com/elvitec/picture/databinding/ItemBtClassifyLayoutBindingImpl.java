/*
 * Shows the classification name from the ClassifyEntity in the hot text. Only setData raises a
 * dirty bit, notifies observers and requests a rebind. The context, view model and position
 * setters only store their values, because executeBindings reads none of them. Rebinding reads
 * getClassifyName when the mask 0x14 matches and passes the result to the text adapter. The result
 * is null when data is null.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class ItemBtClassifyLayoutBindingImpl extends ItemBtClassifyLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only line is found by id, into slot 2. Slot 0 is the root layout and slot 1 is hot, so
        // three slots are filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemBtClassifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBtClassifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears tags on hot and on the root, the two views this binding handles directly.
        this.hot.setTag(null);
        // The root RelativeLayout is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10, so the first pass writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, since 0x10 alone already
                // forces the text update.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setPictureEditViewModel((com.elvitec.picture.edit.PictureEditViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.ClassifyEntity) variable);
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
    public void setContext(@Nullable androidx.core.content.ContextCompat Context) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so a change here
        // alone never redraws the item.
        this.mContext = Context;
    }
    @Override
    public void setPictureEditViewModel(@Nullable com.elvitec.picture.edit.PictureEditViewModel PictureEditViewModel) {
        this.mPictureEditViewModel = PictureEditViewModel;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.ClassifyEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // The 0x4 bit is the only bit a setter raises in this binding.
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
            // Reading and clearing in one locked step keeps a bit raised mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.entity.ClassifyEntity data = mData;
        java.lang.String dataClassifyName = null;

        // The mask 0x14 covers bit 0x10 from invalidateAll and bit 0x4 from data. On the first
        // pass, 0x10 & 0x14 = 0x10, so the name is read. After setData, 0x4 & 0x14 = 0x4, with the
        // same result. With no bits set, nothing is touched.
        if ((dirtyFlags & 0x14L) != 0) {

                // A null data leaves dataClassifyName null, and that null is passed on to hot.
                if (data != null) {
                    // read data.classifyName
                    dataClassifyName = data.getClassifyName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hot, dataClassifyName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): data
    flag mapping end*/
}
