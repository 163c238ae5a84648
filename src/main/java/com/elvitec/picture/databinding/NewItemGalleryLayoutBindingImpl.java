/*
 * Makes a tap on the gallery item pass its GalleryInfoEntity to the view model's updatePicture.
 * Both setters store their value and set a dirty bit, but executeBindings reacts only to the
 * full-refresh bit 0x4. The click listener is therefore installed on the first pass, and later
 * setter calls change no view. The click path reads both fields when the tap happens, so it uses
 * whatever was set last.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class NewItemGalleryLayoutBindingImpl extends NewItemGalleryLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 of mapBindings is found by R.id.img; slot 0 is the LinearLayout whose tag the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback121;

    public NewItemGalleryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable is watched, so onFieldChange always returns
     * false. The ClickCallback with source id 1 is created before invalidateAll, so the first pass
     * can install it.
     */
    public NewItemGalleryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x4, the one bit executeBindings checks.
     */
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

    /**
     * Id 31 selects the view model and id 3 the data; any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setSmartGalleryFragmentViewModel((com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.GalleryInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmartGalleryFragmentViewModel(@Nullable com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel SmartGalleryFragmentViewModel) {
        this.mSmartGalleryFragmentViewModel = SmartGalleryFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x2 causes a rebind, but executeBindings ignores that bit; the new entity is used only
     * at the next click.
     */
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.GalleryInfoEntity Data) {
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
        // The same callback object is installed once. Because it reads the fields at click time,
        // setter calls never require it to be installed again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layout.setOnClickListener(mCallback121);
        }
    }

    /**
     * sourceId is not checked, and 1 is the only source created. A null view model makes the tap
     * do nothing, while a null data is passed to updatePicture unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel smartGalleryFragmentViewModel = mSmartGalleryFragmentViewModel;
        // smartGalleryFragmentViewModel != null
        boolean smartGalleryFragmentViewModelJavaLangObjectNull = false;
        com.elvitec.picture.entity.GalleryInfoEntity data = mData;

        smartGalleryFragmentViewModelJavaLangObjectNull = (smartGalleryFragmentViewModel) != (null);
        if (smartGalleryFragmentViewModelJavaLangObjectNull) {

            smartGalleryFragmentViewModel.updatePicture(data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartGalleryFragmentViewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
