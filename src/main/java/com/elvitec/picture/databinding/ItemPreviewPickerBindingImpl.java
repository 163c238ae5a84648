/*
 * Binds one picker item layout, a root RelativeLayout holding an image, and turns taps on the root
 * into delete requests on a PhotoPreViewModel. Three setters store the view model, position and
 * data; each sets its own dirty bit and schedules a rebind. executeBindings consumes the bits, and
 * only the invalidate bit from the constructor changes a view, by attaching the click listener. On
 * a click, the callback reads the three current fields and passes data and position to the view
 * model's delete method when a view model is present.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemPreviewPickerBindingImpl extends ItemPreviewPickerBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img is mapped to slot 1 of the bindings array and the root takes slot 0, which is why
        // mapBindings is asked for two slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback81;

    public ItemPreviewPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once and fills the two-slot array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPreviewPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The ClickCallback is created once with source id 1 and reused on every rebind, so
        // _internalCallbackOnClick always receives 1 as sourceId.
        mCallback81 = new ClickCallback(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just bit 0x8, so the first
        // executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock, so a setter that
        // races with executeBindings cannot lose its bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // leaves every field unchanged and returns false.
        if (21 == variableId) {
            setPhotoPreViewModel((com.elvitec.picture.puzzle.preview.PhotoPreViewModel) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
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
    public void setPhotoPreViewModel(@Nullable com.elvitec.picture.puzzle.preview.PhotoPreViewModel PhotoPreViewModel) {
        this.mPhotoPreViewModel = PhotoPreViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this setter only changes what the click
            // callback reads later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
    public void setData(@Nullable com.elvitec.picture.entity.GalleryInfoEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is nothing to
        // react to here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs
            // afterwards schedules a fresh pass instead of having its bit wiped. For example,
            // after setData alone the flags are 0x4, and 0x4 & 0x8 is 0, so the listener is left
            // as it is.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback81);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean dataJavaLangObjectNull = false;
        // Copying the fields into locals keeps one consistent set of values between the null check
        // and the delete call.
        com.elvitec.picture.puzzle.preview.PhotoPreViewModel photoPreViewModel = mPhotoPreViewModel;
        java.lang.Integer position = mPosition;
        com.elvitec.picture.entity.GalleryInfoEntity data = mData;


        // Despite its name, this flag is true when the view model is non-null; data and position
        // are passed on even when they are null.
        dataJavaLangObjectNull = (photoPreViewModel) != (null);
        if (dataJavaLangObjectNull) {




            photoPreViewModel.delete(data, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoPreViewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
