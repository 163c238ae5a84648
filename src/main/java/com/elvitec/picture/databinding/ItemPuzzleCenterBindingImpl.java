/*
 * Binds the puzzle center item, where the root view is the image itself. Setting the position or
 * the PuzzleEditViewModel sets a dirty bit and schedules a rebind. executeBindings acts only on
 * the invalidate bit 0x4, which attaches the click listener. A click copies both fields and calls
 * initCoordinateData with the position when a view model is present.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemPuzzleCenterBindingImpl extends ItemPuzzleCenterBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup because the root is the only bound view, so mapBindings gets
        // one slot and puts the root at index 0.
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback90;

    public ItemPuzzleCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemPuzzleCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as img, so img and the root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.img.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives, and the same listener is reused
        // on every pass.
        mCallback90 = new ClickCallback(this, 1);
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
        // Ids 25 and 27 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setPuzzleEditViewModel((com.elvitec.picture.puzzle.edit.PuzzleEditViewModel) variable);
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
    public void setPuzzleEditViewModel(@Nullable com.elvitec.picture.puzzle.edit.PuzzleEditViewModel PuzzleEditViewModel) {
        this.mPuzzleEditViewModel = PuzzleEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
        // If only setPosition has run, the flags are 0x1, and 0x1 & 0x4 is 0, so the listener is
        // not attached again. The click still sees the new position because it reads the field
        // directly.
        if ((dirtyFlags & 0x4L) != 0) {
            this.img.setOnClickListener(mCallback90);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean dataJavaLangObjectNull = false;
        java.lang.Integer position = mPosition;
        // Despite the local name data, this is the view model; copying it and the position keeps
        // both values fixed between the check and the call.
        com.elvitec.picture.puzzle.edit.PuzzleEditViewModel data = mPuzzleEditViewModel;


        // True when the view model exists; position is passed on even when it is null.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.initCoordinateData(position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): puzzleEditViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
