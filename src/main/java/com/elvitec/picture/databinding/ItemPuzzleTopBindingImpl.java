/*
 * Binds a single ImageView, the layout root, so that a tap on it calls checkTop on the attached
 * PuzzleEditViewModel with the bound position. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the object
 * lock, and attaches the click listener only when the full-rebind bit 0x4 is set. The click
 * handler reads mPosition and mPuzzleEditViewModel at tap time, so a setter call affects the next
 * tap even before any rebind runs.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemPuzzleTopBindingImpl extends ItemPuzzleTopBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback92;

    public ItemPuzzleTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 1 slot; with sIncludes and sViewsWithIds both null, only
        // the root is captured, at index 0, which the next constructor casts to the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemPuzzleTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.img.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new ClickCallback(this, 1);
        // The listener is created once, with source id 1; invalidateAll then replaces the starting
        // all-ones flag value with 0x4 so the first executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending position or view-model bits,
                // which executeBindings ignores anyway.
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
        // Ids 25 and 27 go to the typed setters and any other id returns false; a value of the
        // wrong type fails the cast with ClassCastException.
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
        // A dirty value of only 0x1 or 0x2 from the setters skips this block, since the click
        // handler reads the fields itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.img.setOnClickListener(mCallback92);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // puzzleEditViewModel != null
        boolean puzzleEditViewModelJavaLangObjectNull = false;
        // puzzleEditViewModel
        com.elvitec.picture.puzzle.edit.PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;



        // With no view model attached the tap does nothing; position is passed as it stands and
        // may be null.
        puzzleEditViewModelJavaLangObjectNull = (puzzleEditViewModel) != (null);
        if (puzzleEditViewModelJavaLangObjectNull) {



            puzzleEditViewModel.checkTop(position);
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
