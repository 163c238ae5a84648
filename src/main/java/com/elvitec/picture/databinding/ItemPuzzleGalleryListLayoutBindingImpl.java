/*
 * Binds an album list row. It shows the album name and a count text taken from the album data, and
 * sends taps on the row root to the view model's insertDetail with the current data and position.
 * Each setter records a dirty bit under the lock and requests a rebind. executeBindings takes the
 * flags and clears them, then updates only the views that the set bits touch. The data bit and the
 * 0x8 bit from invalidateAll both refresh the two texts. Only the 0x8 bit reattaches the listener.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemPuzzleGalleryListLayoutBindingImpl extends ItemPuzzleGalleryListLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_head and iv_list_selected have ids and take slots 3 and 4. The constructor reads
        // slots 0 to 2 as the root layout, tvCount and tvName.
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_list_selected, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback157;

    public ItemPuzzleGalleryListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers slots 0 to 4, all of which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPuzzleGalleryListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x8. Because 0x8 falls inside both masks in
        // executeBindings, the first pass fills the texts and also attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // An unknown id returns false and changes nothing. A value of the wrong type throws a
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setPuzzleGalleryViewModel((com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.AlbumData) variable);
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
    public void setData(@Nullable com.elvitec.picture.entity.AlbumData Data) {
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
            // The 0x2 bit falls outside both masks in executeBindings, so this rebind changes no
            // view. Taps still reach the new model because the click handler reads the field when
            // the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is only one callback, so sourceId is not examined. If the view model is null the tap
     * does nothing. A null data or position is passed through to insertDetail unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // data
        com.elvitec.picture.entity.AlbumData data = mData;
        // puzzleGalleryViewModel
        com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;
        // puzzleGalleryViewModel.insertDetail(data, position)
        // puzzleGalleryViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel viewModel = puzzleGalleryViewModel;

        viewModelJavaLangObjectNull = (puzzleGalleryViewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.insertDetail(data, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.elvitec.picture.entity.AlbumData.albumName
        java.lang.String dataAlbumName = null;
        // field com.elvitec.picture.entity.AlbumData.count
        long dataCount = 0;
        java.lang.String dataCountString = null;
        // data
        com.elvitec.picture.entity.AlbumData data = mData;

        // 0xc combines the data bit (0x4) with the 0x8 bit. When data is null the count stays 0
        // and the name stays null, so the count text becomes 0 followed by the suffix character.
        // With a count of 12 it becomes 12 followed by that character.
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.albumName
                    dataAlbumName = data.getAlbumName();
                    // read data.count
                    dataCount = data.getCount();
                }

                // read data.count + "张"
                dataCountString = (dataCount) + ("\u5f20");
        }
        // Example: after only setData the flags are 0x4, and 0x4 & 0x8 is zero, so the listener
        // set by an earlier pass stays in place and is not set again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback157);
        }
        // Uses the same mask as the reads above, so the texts are set only in a pass that has
        // computed them.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, dataCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataAlbumName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): puzzleGalleryViewModel
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
