/*
 * Binds a gallery item layout to a gallery entity, its position and a PuzzleGalleryViewModel, and
 * turns taps on the root layout and on a second image into view-model calls. Each setter stores
 * its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes the flags and clears them in one locked step. Only the 0x10 bit set
 * by invalidateAll changes any view, and it attaches the two click listeners. The click handlers
 * read the fields when the tap happens, so the data and view model may be set before or after the
 * listeners are attached.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemPuzzleGalleryLayoutBindingImpl extends ItemPuzzleGalleryLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: img goes to slot 2 and v_selected to slot
        // 3, which matches the casts in the three-argument constructor. Slots 0 and 1 are read
        // there as the root RelativeLayout and the second ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.v_selected, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback70;
    @Nullable
    public final android.view.View.OnClickListener mCallback71;

    public ItemPuzzleGalleryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers slots 0 to 3, and the three-argument constructor reads each of
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPuzzleGalleryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        // Runs after super has stored img, layout and the selection view. It clears the tags on
        // the two views that have no id in sViewsWithIds.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new ClickCallback(this, 1);
        // mCallback70 carries source id 1 and this callback carries id 2. The id picks the branch
        // in _internalCallbackOnClick, and executeBindings gives the first to the root layout and
        // the second to mboundView1.
        mCallback71 = new ClickCallback(this, 2);
        // mDirtyFlags starts with every bit set by its initializer. This call replaces that value
        // with just 0x10, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it drops any bits the setters have set. No view
                // reads those bits, so the drop changes nothing on screen.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter. An id not listed returns false and changes nothing.
        // A value of the wrong type fails its cast with a ClassCastException. Each setter passes
        // the same id to notifyPropertyChanged.
        boolean variableSet = true;
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setHeight((java.lang.Integer) variable);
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
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable java.lang.Integer Height) {
        // Only stores the value. It sets no dirty bit, sends no notification, requests no rebind,
        // and nothing in this class reads mHeight.
        this.mHeight = Height;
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
    public void setPuzzleGalleryViewModel(@Nullable com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel PuzzleGalleryViewModel) {
        this.mPuzzleGalleryViewModel = PuzzleGalleryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passes a local field count of 0, so no observed
        // field changes are ever reported from here.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from the root layout. It reads data and position at tap time and
            // calls picker. With no view model set, the tap does nothing. A null data or position
            // is passed through unchanged.
            case 1: {
                // puzzleGalleryViewModel.picker(data, position)
                com.elvitec.picture.entity.GalleryInfoEntity data = mData;
                java.lang.Integer position = mPosition;
                // localize variables for thread safety
                com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;
                // puzzleGalleryViewModel != null
                boolean puzzleGalleryViewModelJavaLangObjectNull = false;

                puzzleGalleryViewModelJavaLangObjectNull = (puzzleGalleryViewModel) != (null);
                if (puzzleGalleryViewModelJavaLangObjectNull) {

                    puzzleGalleryViewModel.picker(data, position);
                }
                break;
            }
            // Source id 2 comes from mboundView1. It follows the same steps as case 1 but calls
            // insertPreview.
            case 2: {
                // puzzleGalleryViewModel.insertPreview(data, position)
                com.elvitec.picture.entity.GalleryInfoEntity data = mData;
                java.lang.Integer position = mPosition;
                // localize variables for thread safety
                com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;
                // puzzleGalleryViewModel != null
                boolean puzzleGalleryViewModelJavaLangObjectNull = false;

                puzzleGalleryViewModelJavaLangObjectNull = (puzzleGalleryViewModel) != (null);
                if (puzzleGalleryViewModelJavaLangObjectNull) {

                    puzzleGalleryViewModel.insertPreview(data, position);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under one lock means a setter that runs during
            // this method sets its bit on the cleared value, so that bit is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x10, and 0x10 & 0x10 is non-zero, so
        // both listeners are set. After only setData the flags are 0x4, and 0x4 & 0x10 is zero, so
        // no view changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layout.setOnClickListener(mCallback70);
            this.mboundView1.setOnClickListener(mCallback71);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): height
        flag 2 (0x4L): data
        flag 3 (0x8L): puzzleGalleryViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
