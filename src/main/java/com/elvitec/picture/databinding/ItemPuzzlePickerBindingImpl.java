/*
 * Binds a picker item so that taps on the root layout and on a second image both call the view
 * model's deletePick with the current entity. The data and view model setters set a dirty bit and
 * request a rebind. executeBindings, however, acts only on the 0x8 bit from invalidateAll, which
 * attaches the two listeners. Position is stored without any flag, and nothing here reads it. The
 * click handlers read the fields when the tap happens, so a view model set after binding still
 * takes effect.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemPuzzlePickerBindingImpl extends ItemPuzzlePickerBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only img has an id here, and it takes slot 2. The constructor reads slots 0 and 1 as the
        // root layout and mboundView1.
        sViewsWithIds.put(R.id.img, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback159;
    @Nullable
    public final android.view.View.OnClickListener mCallback158;

    public ItemPuzzlePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPuzzlePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new ClickCallback(this, 2);
        // mCallback159 above carries source id 2 and this callback carries id 1. executeBindings
        // gives id 1 to the root and id 2 to mboundView1, and both ids lead to deletePick.
        mCallback158 = new ClickCallback(this, 1);
        // Overwrites the all-ones initial flags with 0x8, so the first pass attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the setter bits 0x2 and 0x4 are dropped. No view
                // depends on those bits.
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
        // An unknown id returns false and changes nothing. A value of the wrong type throws a
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.GalleryInfoEntity) variable);
        }
        else if (28 == variableId) {
            setPuzzleGalleryViewModel((com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind, and the click handlers here never read mPosition.
        this.mPosition = Position;
    }
    @Override
    public void setPuzzleGalleryViewModel(@Nullable com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel PuzzleGalleryViewModel) {
        this.mPuzzleGalleryViewModel = PuzzleGalleryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mData at tap time and call deletePick only when a view model is set. A
        // null entity is passed through unchanged.
        switch(sourceId) {
            case 1: {
                // puzzleGalleryViewModel.deletePick(data)
                com.elvitec.picture.entity.GalleryInfoEntity data = mData;
                // localize variables for thread safety
                com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;
                // puzzleGalleryViewModel != null
                boolean puzzleGalleryViewModelJavaLangObjectNull = false;

                puzzleGalleryViewModelJavaLangObjectNull = (puzzleGalleryViewModel) != (null);
                if (puzzleGalleryViewModelJavaLangObjectNull) {

                    puzzleGalleryViewModel.deletePick(data);
                }
                break;
            }
            case 2: {
                // puzzleGalleryViewModel.deletePick(data)
                com.elvitec.picture.entity.GalleryInfoEntity data = mData;
                // localize variables for thread safety
                com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;
                // puzzleGalleryViewModel != null
                boolean puzzleGalleryViewModelJavaLangObjectNull = false;

                puzzleGalleryViewModelJavaLangObjectNull = (puzzleGalleryViewModel) != (null);
                if (puzzleGalleryViewModelJavaLangObjectNull) {

                    puzzleGalleryViewModel.deletePick(data);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags together with the read, under the lock, keeps any bit a setter
            // sets during this pass for the next pass.
            mDirtyFlags = 0;
        }
        // Example: after setData alone the flags are 0x2, and 0x2 & 0x8 is zero, so no view
        // changes. After invalidateAll they are 0x8, and both listeners are set again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback158);
            this.mboundView1.setOnClickListener(mCallback159);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): puzzleGalleryViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
