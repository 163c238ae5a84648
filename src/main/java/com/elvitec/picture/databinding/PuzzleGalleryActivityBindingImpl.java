/*
 * Binds a puzzle gallery screen's views to the observable fields of a PuzzleGalleryViewModel and
 * sends two button clicks back to that model. Each observable field has its own bit in
 * mDirtyFlags. The onChange methods set that bit when the field changes. setPuzzleGalleryViewModel
 * and invalidateAll set bits that mark every property at once. executeBindings takes and clears
 * the pending bits under a lock, reads only the affected fields, and pushes the values into the
 * views, either directly or through MyBindingAdapter. When mboundView7 or mboundView9 is clicked,
 * _internalCallbackOnClick calls closeItem or insertEdit on whichever view model is current at
 * that moment.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Bit layout of the dirty flags. Bits 0x1 to 0x8000 belong to the sixteen observable fields, where
 * the bit index equals the localFieldId used by onFieldChange and updateRegistration. Bit 0x10000
 * marks a new view model and bit 0x20000 marks a full invalidation. Bits from 0x40000 upward exist
 * only in the local copy inside executeBindings, where they record which side of a conditional was
 * taken.
 */
public class PuzzleGalleryActivityBindingImpl extends PuzzleGalleryActivityBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings only collects this layout's own views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 17 of the bindings array, so mapBindings can find those views
     * by id. Together with the tagged views in slots 0 to 11, the array has 18 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots registered here match the casts in the three-argument constructor: 12 and 15
        // are AppBarLayouts, 13 is the collapsing toolbar, 14 is the coordinator, 16 is the bottom
        // LinearLayout and 17 is the count TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.coor1, 13);
        sViewsWithIds.put(R.id.coor, 14);
        sViewsWithIds.put(R.id.app_bar1, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.tv_count_title, 17);
    }
    /**
     * Starts as all ones, but the constructor's call to invalidateAll replaces it with exactly
     * 0x20000 before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView11;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    /**
     * Collects the 18 views of the layout (tagged slots 0 to 11 plus the id-mapped slots 12 to 17)
     * into one array and passes it to the main constructor.
     */
    public PuzzleGalleryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of bindings to its view type, hands the named views to the superclass and
     * keeps the remaining bound views in the mboundView fields. Slot indexes must stay in step
     * with sViewsWithIds.
     */
    public PuzzleGalleryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 16 is the number of observable slots. It matches localFieldId cases 0 to 15 in
        // onFieldChange and the registration indexes used in executeBindings.
        super(bindingComponent, root, 16
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.elvitec.picture.widget.MaxHeightRecyclerView) bindings[6]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // Each bound view's tag is reset to null once the view has been located in bindings.
        this.frame.setTag(null);
        this.frameList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        this.recyclerList.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view, the same root that mapBindings scanned.
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallback(this, 1);
        mCallback18 = new ClickCallback(this, 2);
        // Schedules the first full pass. Until it runs, no view holds model data and the click
        // listeners are not attached.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20000. Overwriting pending bits loses nothing, because every
     * property block's mask in executeBindings includes 0x20000. This bit alone also gates the
     * one-time setup of click listeners and item animations.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, whether it came from a field change, a new view model or
     * an invalidation. There are no child bindings to consult, because sIncludes is null.
     */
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
     * Variable id 28 is the only id accepted, and it routes to setPuzzleGalleryViewModel. For any
     * other id the value is ignored and false is returned, so the caller can tell that the binding
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setPuzzleGalleryViewModel((com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10000, which is part of every property block's mask. The next pass therefore
     * re-reads every field from the new model and re-registers its observables. Click listeners
     * are not reattached, because they read mPuzzleGalleryViewModel when the click happens. The
     * property change is announced with the same id 28 that setVariable accepts.
     */
    @Override
    public void setPuzzleGalleryViewModel(@Nullable com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel PuzzleGalleryViewModel) {
        this.mPuzzleGalleryViewModel = PuzzleGalleryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Maps the registration slot of a changed observable to its handler. Slot numbers 0 to 15 must
     * match the first argument of updateRegistration in executeBindings and the bit each handler
     * sets. A true return reports that the change marked something dirty. Unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePuzzleGalleryViewModelListLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 1 :
                return onChangePuzzleGalleryViewModelGuiVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePuzzleGalleryViewModelItemVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePuzzleGalleryViewModelPickAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.gallery.PuzzlePickerAdapter>) object, fieldId);
            case 4 :
                return onChangePuzzleGalleryViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePuzzleGalleryViewModelIsExpanse((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePuzzleGalleryViewModelCheckBoxListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.CheckBoxListener>) object, fieldId);
            case 7 :
                return onChangePuzzleGalleryViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 8 :
                return onChangePuzzleGalleryViewModelListAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.gallery.PuzzleGalleryListAdapter>) object, fieldId);
            case 9 :
                return onChangePuzzleGalleryViewModelItemDecoration((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration>) object, fieldId);
            case 10 :
                return onChangePuzzleGalleryViewModelPickSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangePuzzleGalleryViewModelPickItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration>) object, fieldId);
            case 12 :
                return onChangePuzzleGalleryViewModelIvRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangePuzzleGalleryViewModelPickManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 14 :
                return onChangePuzzleGalleryViewModelGalleryItemAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.gallery.PuzzleGalleryItemAdapter>) object, fieldId);
            case 15 :
                return onChangePuzzleGalleryViewModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1. A change re-runs the block that feeds recyclerList's layout manager. Only
     * fieldId 0 counts as a change here; any other fieldId returns false and leaves the flags
     * untouched, and every handler below follows the same rule.
     */
    private boolean onChangePuzzleGalleryViewModelListLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> PuzzleGalleryViewModelListLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. This bit drives only the VISIBLE or GONE state of mboundView11.
     */
    private boolean onChangePuzzleGalleryViewModelGuiVisible(androidx.databinding.ObservableField<java.lang.Boolean> PuzzleGalleryViewModelGuiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. This bit feeds three views: frame, through the combined 0x30024 mask, and
     * frameList and mboundView4, through the 0x30004 mask.
     */
    private boolean onChangePuzzleGalleryViewModelItemVisible(androidx.databinding.ObservableField<java.lang.Boolean> PuzzleGalleryViewModelItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. This bit refreshes only the adapter of the picker list, mboundView10.
     */
    private boolean onChangePuzzleGalleryViewModelPickAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.gallery.PuzzlePickerAdapter> PuzzleGalleryViewModelPickAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. This bit refreshes the title text set on the title bar through
     * setCenterTitle.
     */
    private boolean onChangePuzzleGalleryViewModelTitle(androidx.databinding.ObservableField<java.lang.String> PuzzleGalleryViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. This bit is part of mask 0x30024, so it re-evaluates frame's visibility,
     * which re-reads itemVisible as well. It does not touch frameList or mboundView4.
     */
    private boolean onChangePuzzleGalleryViewModelIsExpanse(androidx.databinding.ObservableField<java.lang.Boolean> PuzzleGalleryViewModelIsExpanse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. This bit re-applies the check-box listener on the title bar through
     * setActionCkListener.
     */
    private boolean onChangePuzzleGalleryViewModelCheckBoxListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.CheckBoxListener> PuzzleGalleryViewModelCheckBoxListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. This bit re-applies the action listener on the title bar through
     * setActionListener.
     */
    private boolean onChangePuzzleGalleryViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> PuzzleGalleryViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. This bit refreshes recyclerList's adapter.
     */
    private boolean onChangePuzzleGalleryViewModelListAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.gallery.PuzzleGalleryListAdapter> PuzzleGalleryViewModelListAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. This bit refreshes the item decoration of recycler. The picker's
     * decoration uses a separate bit, 0x800.
     */
    private boolean onChangePuzzleGalleryViewModelItemDecoration(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> PuzzleGalleryViewModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. This bit rebuilds the count text of mboundView8 and the enabled state of
     * mboundView9 together.
     */
    private boolean onChangePuzzleGalleryViewModelPickSize(androidx.databinding.ObservableField<java.lang.Integer> PuzzleGalleryViewModelPickSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. This bit refreshes the decoration of the picker list, mboundView10.
     */
    private boolean onChangePuzzleGalleryViewModelPickItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration> PuzzleGalleryViewModelPickItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. This bit refreshes the resource id passed to setCenterRes on the title
     * bar.
     */
    private boolean onChangePuzzleGalleryViewModelIvRes(androidx.databinding.ObservableField<java.lang.Integer> PuzzleGalleryViewModelIvRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. This bit refreshes the layout manager of the picker list, mboundView10.
     */
    private boolean onChangePuzzleGalleryViewModelPickManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> PuzzleGalleryViewModelPickManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000. This bit refreshes recycler's adapter.
     */
    private boolean onChangePuzzleGalleryViewModelGalleryItemAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.gallery.PuzzleGalleryItemAdapter> PuzzleGalleryViewModelGalleryItemAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000. This bit refreshes recycler's layout manager.
     */
    private boolean onChangePuzzleGalleryViewModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> PuzzleGalleryViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads every dirty field into locals and records conditional
     * branches in extra local bits, then writes the values to the views. Example: after a change
     * to itemVisible alone, dirtyFlags is 0x4. That value passes the 0x30024 and 0x30004 masks, so
     * only frame, frameList and mboundView4 are updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> puzzleGalleryViewModelListLayoutManager = null;
        boolean puzzleGalleryViewModelIsExpanseGet = false;
        boolean puzzleGalleryViewModelGuiVisibleGet = false;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.gallery.PuzzleGalleryItemAdapter> puzzleGalleryViewModelGalleryItemAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> puzzleGalleryViewModelLayoutManager = null;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.gallery.PuzzlePickerAdapter> puzzleGalleryViewModelPickAdapter = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.CheckBoxListener> puzzleGalleryViewModelCheckBoxListener = null;
        int androidxRecyclerViewRecyclerViewVISIBLEPuzzleGalleryViewModelItemVisibleGetViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> puzzleGalleryViewModelTitle = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager puzzleGalleryViewModelListLayoutManagerGet = null;
        int androidxRecyclerViewRecyclerViewVISIBLEPuzzleGalleryViewModelIsExpanseGet = 0;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration puzzleGalleryViewModelItemDecorationGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> puzzleGalleryViewModelActionListener = null;
        java.lang.String androidTextStringValueOf13PuzzleGalleryViewModelPickSizeGet96 = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> puzzleGalleryViewModelItemDecoration = null;
        androidx.databinding.ObservableField<java.lang.Integer> puzzleGalleryViewModelIvRes = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager puzzleGalleryViewModelLayoutManagerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> puzzleGalleryViewModelGuiVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> puzzleGalleryViewModelItemVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> puzzleGalleryViewModelIsExpanse = null;
        boolean puzzleGalleryViewModelPickSizeGet91 = false;
        int androidxRecyclerViewRecyclerViewVISIBLEPuzzleGalleryViewModelItemVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> puzzleGalleryViewModelPickSize = null;
        int androidxRecyclerViewRecyclerViewVISIBLEPuzzleGalleryViewModelGuiVisibleGetViewVISIBLEViewGONE = 0;
        boolean puzzleGalleryViewModelItemVisibleGet = false;
        com.elvitec.picture.widget.GalleryActionBar.CheckBoxListener puzzleGalleryViewModelCheckBoxListenerGet = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener puzzleGalleryViewModelActionListenerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.gallery.PuzzleGalleryListAdapter> puzzleGalleryViewModelListAdapter = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration> puzzleGalleryViewModelPickItemDecoration = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> puzzleGalleryViewModelPickManager = null;
        com.elvitec.picture.puzzle.gallery.PuzzleGalleryItemAdapter puzzleGalleryViewModelGalleryItemAdapterGet = null;
        java.lang.String puzzleGalleryViewModelTitleGet = null;
        androidx.recyclerview.widget.LinearLayoutManager puzzleGalleryViewModelPickManagerGet = null;
        int puzzleGalleryViewModelIvResGet = 0;
        java.lang.Integer puzzleGalleryViewModelPickSizeGet = null;
        com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration puzzleGalleryViewModelPickItemDecorationGet2 = null;
        java.lang.Boolean puzzleGalleryViewModelGuiVisibleGet1 = null;
        java.lang.Boolean puzzleGalleryViewModelIsExpanseGet1 = null;
        com.elvitec.picture.puzzle.gallery.PuzzlePickerAdapter puzzleGalleryViewModelPickAdapterGet = null;
        com.elvitec.picture.puzzle.gallery.PuzzleGalleryListAdapter puzzleGalleryViewModelListAdapterGet = null;
        // The model is read once into a local, so every block of this pass sees the same instance
        // even if setPuzzleGalleryViewModel runs at the same time. When the model is null, each
        // field stays null and each value falls back to its default.
        com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;

        // 0x3ffff covers bits 0 to 17, the sixteen field bits plus the view-model and invalidation
        // bits. The later 0x100000 block can only trigger from work done inside this block.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Every property block below follows one pattern. It fetches the observable from the
            // model, registers it under its slot so that later changes call onFieldChange with
            // that slot, and reads the value only when the observable is not null.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.listLayoutManager
                        puzzleGalleryViewModelListLayoutManager = puzzleGalleryViewModel.listLayoutManager;
                    }
                    updateRegistration(0, puzzleGalleryViewModelListLayoutManager);


                    if (puzzleGalleryViewModelListLayoutManager != null) {
                        // read puzzleGalleryViewModel.listLayoutManager.get()
                        puzzleGalleryViewModelListLayoutManagerGet = puzzleGalleryViewModelListLayoutManager.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing model or a null value hides
            // mboundView11 with GONE.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.guiVisible
                        puzzleGalleryViewModelGuiVisible = puzzleGalleryViewModel.guiVisible;
                    }
                    updateRegistration(1, puzzleGalleryViewModelGuiVisible);


                    if (puzzleGalleryViewModelGuiVisible != null) {
                        // read puzzleGalleryViewModel.guiVisible.get()
                        puzzleGalleryViewModelGuiVisibleGet1 = puzzleGalleryViewModelGuiVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.guiVisible.get())
                    puzzleGalleryViewModelGuiVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModelGuiVisibleGet1);
                // Bits 0x400000 and 0x800000 record the guiVisible branch in the local copy only,
                // and nothing later in this pass reads them.
                if((dirtyFlags & 0x30002L) != 0) {
                    if(puzzleGalleryViewModelGuiVisibleGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.guiVisible.get()) ? View.VISIBLE : View.GONE
                    androidxRecyclerViewRecyclerViewVISIBLEPuzzleGalleryViewModelGuiVisibleGetViewVISIBLEViewGONE = ((puzzleGalleryViewModelGuiVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x30024 joins itemVisible (0x4) and isExpanse (0x20), so itemVisible is re-read
            // when either one changes, because frame's visibility depends on both.
            if ((dirtyFlags & 0x30024L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.itemVisible
                        puzzleGalleryViewModelItemVisible = puzzleGalleryViewModel.itemVisible;
                    }
                    updateRegistration(2, puzzleGalleryViewModelItemVisible);


                    if (puzzleGalleryViewModelItemVisible != null) {
                        // read puzzleGalleryViewModel.itemVisible.get()
                        puzzleGalleryViewModelItemVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModelItemVisible.get());
                    }
                // Bit 0x100000 marks itemVisible as false, and it is the only branch bit this
                // method tests afterward, to decide whether to read isExpanse.
                if((dirtyFlags & 0x30024L) != 0) {
                    if(puzzleGalleryViewModelItemVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Bits 0x1000000 to 0x8000000 record the same branch again for the two
                // itemVisible-only results, and none of them are tested later.
                if((dirtyFlags & 0x30004L) != 0) {
                    if(puzzleGalleryViewModelItemVisibleGet) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read puzzleGalleryViewModel.itemVisible.get() ? View.VISIBLE : View.INVISIBLE
                    androidxRecyclerViewRecyclerViewVISIBLEPuzzleGalleryViewModelItemVisibleGetViewVISIBLEViewINVISIBLE = ((puzzleGalleryViewModelItemVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read puzzleGalleryViewModel.itemVisible.get() ? View.VISIBLE :View.GONE
                    androidxRecyclerViewRecyclerViewVISIBLEPuzzleGalleryViewModelItemVisibleGet = ((puzzleGalleryViewModelItemVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The picker adapter is read here and applied later to mboundView10. A null value
            // still reaches setAdapter.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.pickAdapter
                        puzzleGalleryViewModelPickAdapter = puzzleGalleryViewModel.pickAdapter;
                    }
                    updateRegistration(3, puzzleGalleryViewModelPickAdapter);


                    if (puzzleGalleryViewModelPickAdapter != null) {
                        // read puzzleGalleryViewModel.pickAdapter.get()
                        puzzleGalleryViewModelPickAdapterGet = puzzleGalleryViewModelPickAdapter.get();
                    }
            }
            // The title string may stay null when the model or its observable is null, and null is
            // what setCenterTitle then receives.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.title
                        puzzleGalleryViewModelTitle = puzzleGalleryViewModel.title;
                    }
                    updateRegistration(4, puzzleGalleryViewModelTitle);


                    if (puzzleGalleryViewModelTitle != null) {
                        // read puzzleGalleryViewModel.title.get()
                        puzzleGalleryViewModelTitleGet = puzzleGalleryViewModelTitle.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, so setCenterRes receives 0 when no resource
            // is set.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.ivRes
                        puzzleGalleryViewModelIvRes = puzzleGalleryViewModel.ivRes;
                    }
                    updateRegistration(12, puzzleGalleryViewModelIvRes);


                    if (puzzleGalleryViewModelIvRes != null) {
                        // read puzzleGalleryViewModel.ivRes.get()
                        puzzleGalleryViewModelIvResGet = androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModelIvRes.get());
                    }
            }
            // The check-box listener and the action listener in the next block are read
            // separately, so a change to one does not re-apply the other.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.checkBoxListener
                        puzzleGalleryViewModelCheckBoxListener = puzzleGalleryViewModel.checkBoxListener;
                    }
                    updateRegistration(6, puzzleGalleryViewModelCheckBoxListener);


                    if (puzzleGalleryViewModelCheckBoxListener != null) {
                        // read puzzleGalleryViewModel.checkBoxListener.get()
                        puzzleGalleryViewModelCheckBoxListenerGet = puzzleGalleryViewModelCheckBoxListener.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.actionListener
                        puzzleGalleryViewModelActionListener = puzzleGalleryViewModel.actionListener;
                    }
                    updateRegistration(7, puzzleGalleryViewModelActionListener);


                    if (puzzleGalleryViewModelActionListener != null) {
                        // read puzzleGalleryViewModel.actionListener.get()
                        puzzleGalleryViewModelActionListenerGet = puzzleGalleryViewModelActionListener.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.listAdapter
                        puzzleGalleryViewModelListAdapter = puzzleGalleryViewModel.listAdapter;
                    }
                    updateRegistration(8, puzzleGalleryViewModelListAdapter);


                    if (puzzleGalleryViewModelListAdapter != null) {
                        // read puzzleGalleryViewModel.listAdapter.get()
                        puzzleGalleryViewModelListAdapterGet = puzzleGalleryViewModelListAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.itemDecoration
                        puzzleGalleryViewModelItemDecoration = puzzleGalleryViewModel.itemDecoration;
                    }
                    updateRegistration(9, puzzleGalleryViewModelItemDecoration);


                    if (puzzleGalleryViewModelItemDecoration != null) {
                        // read puzzleGalleryViewModel.itemDecoration.get()
                        puzzleGalleryViewModelItemDecorationGet = puzzleGalleryViewModelItemDecoration.get();
                    }
            }
            // Builds the count text by string concatenation and the enable flag from the same
            // value. Example: a pickSize of 3 gives "(3/9)" and true, while 1 gives "(1/9)" and
            // false. A null pickSize becomes 0 for the comparison, so the button is disabled.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.pickSize
                        puzzleGalleryViewModelPickSize = puzzleGalleryViewModel.pickSize;
                    }
                    updateRegistration(10, puzzleGalleryViewModelPickSize);


                    if (puzzleGalleryViewModelPickSize != null) {
                        // read puzzleGalleryViewModel.pickSize.get()
                        puzzleGalleryViewModelPickSizeGet = puzzleGalleryViewModelPickSize.get();
                    }


                    // read ("(") + (puzzleGalleryViewModel.pickSize.get())
                    androidTextStringValueOf13PuzzleGalleryViewModelPickSizeGet96 = ("(") + (puzzleGalleryViewModelPickSizeGet);

                    // read ("(") + (puzzleGalleryViewModel.pickSize.get()) + ("/9")
                    androidTextStringValueOf13PuzzleGalleryViewModelPickSizeGet96 = (androidTextStringValueOf13PuzzleGalleryViewModelPickSizeGet96) + ("/9");
                    // read androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.pickSize.get()) >= 2
                    puzzleGalleryViewModelPickSizeGet91 = androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModelPickSizeGet) >= 2;

                    // read (("(") + (puzzleGalleryViewModel.pickSize.get()) + ("/9")) + (")")
                    androidTextStringValueOf13PuzzleGalleryViewModelPickSizeGet96 = (androidTextStringValueOf13PuzzleGalleryViewModelPickSizeGet96) + (")");
                // Bits 0x40000 and 0x80000 only mark which side of the >= 2 test was taken. Like
                // the other branch bits, they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x30400L) != 0) {
                    if(puzzleGalleryViewModelPickSizeGet91) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // The picker decoration is held with the project's PuzzleHorizontalItemDecoration
            // type, while recycler's decoration uses the general ItemDecoration type.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.pickItemDecoration
                        puzzleGalleryViewModelPickItemDecoration = puzzleGalleryViewModel.pickItemDecoration;
                    }
                    updateRegistration(11, puzzleGalleryViewModelPickItemDecoration);


                    if (puzzleGalleryViewModelPickItemDecoration != null) {
                        // read puzzleGalleryViewModel.pickItemDecoration.get()
                        puzzleGalleryViewModelPickItemDecorationGet2 = puzzleGalleryViewModelPickItemDecoration.get();
                    }
            }
            // The picker uses a LinearLayoutManager, while both recycler and recyclerList take a
            // general LayoutManager.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.pickManager
                        puzzleGalleryViewModelPickManager = puzzleGalleryViewModel.pickManager;
                    }
                    updateRegistration(13, puzzleGalleryViewModelPickManager);


                    if (puzzleGalleryViewModelPickManager != null) {
                        // read puzzleGalleryViewModel.pickManager.get()
                        puzzleGalleryViewModelPickManagerGet = puzzleGalleryViewModelPickManager.get();
                    }
            }
            // The gallery item adapter goes to recycler, and the list adapter read earlier goes to
            // recyclerList.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.galleryItemAdapter
                        puzzleGalleryViewModelGalleryItemAdapter = puzzleGalleryViewModel.galleryItemAdapter;
                    }
                    updateRegistration(14, puzzleGalleryViewModelGalleryItemAdapter);


                    if (puzzleGalleryViewModelGalleryItemAdapter != null) {
                        // read puzzleGalleryViewModel.galleryItemAdapter.get()
                        puzzleGalleryViewModelGalleryItemAdapterGet = puzzleGalleryViewModelGalleryItemAdapter.get();
                    }
            }
            // Bit 0x8000 and the galleryItemAdapter bit 0x4000 are separate, so recycler's adapter
            // and its layout manager are reapplied independently.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (puzzleGalleryViewModel != null) {
                        // read puzzleGalleryViewModel.layoutManager
                        puzzleGalleryViewModelLayoutManager = puzzleGalleryViewModel.layoutManager;
                    }
                    updateRegistration(15, puzzleGalleryViewModelLayoutManager);


                    if (puzzleGalleryViewModelLayoutManager != null) {
                        // read puzzleGalleryViewModel.layoutManager.get()
                        puzzleGalleryViewModelLayoutManagerGet = puzzleGalleryViewModelLayoutManager.get();
                    }
            }
        }
        // isExpanse is only read when itemVisible is false
        if ((dirtyFlags & 0x100000L) != 0) {

                // Slot 5 is registered only on this path. While itemVisible is true, isExpanse is
                // neither read nor re-registered in this pass.
                if (puzzleGalleryViewModel != null) {
                    // read puzzleGalleryViewModel.isExpanse
                    puzzleGalleryViewModelIsExpanse = puzzleGalleryViewModel.isExpanse;
                }
                updateRegistration(5, puzzleGalleryViewModelIsExpanse);


                if (puzzleGalleryViewModelIsExpanse != null) {
                    // read puzzleGalleryViewModel.isExpanse.get()
                    puzzleGalleryViewModelIsExpanseGet1 = puzzleGalleryViewModelIsExpanse.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.isExpanse.get())
                puzzleGalleryViewModelIsExpanseGet = androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModelIsExpanseGet1);
        }

        // Because of short-circuiting, isExpanse matters only when itemVisible is false. Example:
        // itemVisible false and isExpanse false gives false, so frame becomes VISIBLE; isExpanse
        // true gives true, so frame becomes INVISIBLE.
        boolean puzzleGalleryViewModelItemVisibleGetOrIsExpanseGet = false;
        if ((dirtyFlags & 0x30024L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.itemVisible.get()) || androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.isExpanse.get())
            puzzleGalleryViewModelItemVisibleGetOrIsExpanseGet = (puzzleGalleryViewModelItemVisibleGet) || (puzzleGalleryViewModelIsExpanseGet);
            // Bits 0x10000000 and 0x20000000 record the branch of the combined test, and nothing
            // reads them afterward.
            if((dirtyFlags & 0x30024L) != 0) {
                if(puzzleGalleryViewModelItemVisibleGetOrIsExpanseGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.itemVisible.get()) || androidx.databinding.ViewDataBinding.safeUnbox(puzzleGalleryViewModel.isExpanse.get()) ? View.INVISIBLE : View.VISIBLE
                androidxRecyclerViewRecyclerViewVISIBLEPuzzleGalleryViewModelIsExpanseGet = ((puzzleGalleryViewModelItemVisibleGetOrIsExpanseGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // frame uses the inverse of the combined test, so it is shown only when the item is hidden
        // and the view is not expanded.
        if ((dirtyFlags & 0x30024L) != 0) {

            this.frame.setVisibility(androidxRecyclerViewRecyclerViewVISIBLEPuzzleGalleryViewModelIsExpanseGet);
        }
        // With itemVisible false, frameList becomes INVISIBLE and keeps its space in the layout,
        // while mboundView4 becomes GONE.
        if ((dirtyFlags & 0x30004L) != 0) {

            this.frameList.setVisibility(androidxRecyclerViewRecyclerViewVISIBLEPuzzleGalleryViewModelItemVisibleGetViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(androidxRecyclerViewRecyclerViewVISIBLEPuzzleGalleryViewModelItemVisibleGet);
        }
        // The picker's adapter, decoration and layout manager are applied in separate steps, each
        // under its own mask.
        if ((dirtyFlags & 0x30008L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.mboundView10, puzzleGalleryViewModelPickAdapterGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.mboundView10, puzzleGalleryViewModelPickItemDecorationGet2);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.mboundView10, puzzleGalleryViewModelPickManagerGet);
        }
        // Applies the VISIBLE or GONE value computed in the guiVisible block.
        if ((dirtyFlags & 0x30002L) != 0) {

            this.mboundView11.setVisibility(androidxRecyclerViewRecyclerViewVISIBLEPuzzleGalleryViewModelGuiVisibleGetViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidation, such as the one the constructor requests. It attaches
        // both click listeners and passes false to rcvAnimation for recycler and recyclerList. A
        // view-model swap alone does not repeat this.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.mboundView7.setOnClickListener(mCallback17);
            this.mboundView9.setOnClickListener(mCallback18);
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.recycler, false);
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.recyclerList, false);
        }
        // The text and the enabled state come from the same pickSize read, so the two always
        // reflect the same count.
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidTextStringValueOf13PuzzleGalleryViewModelPickSizeGet96);
            com.elvitec.picture.binding.MyBindingAdapter.setTextEnable(this.mboundView9, puzzleGalleryViewModelPickSizeGet91);
        }
        // recycler's adapter, decoration and layout manager each have their own bit, so a change
        // to one leaves the other two untouched.
        if ((dirtyFlags & 0x34000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, puzzleGalleryViewModelGalleryItemAdapterGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, puzzleGalleryViewModelItemDecorationGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, puzzleGalleryViewModelLayoutManagerGet);
        }
        // recyclerList gets only an adapter and a layout manager, with no decoration.
        if ((dirtyFlags & 0x30100L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recyclerList, puzzleGalleryViewModelListAdapterGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recyclerList, puzzleGalleryViewModelListLayoutManagerGet);
        }
        // Four title-bar properties are pushed to the title view through separate adapters: action
        // listener, center title, center resource and check-box listener.
        if ((dirtyFlags & 0x30080L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, puzzleGalleryViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, puzzleGalleryViewModelTitleGet);
        }
        // The resource id here is 0 whenever ivRes or the model is missing, because of safeUnbox
        // above.
        if ((dirtyFlags & 0x31000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterRes(this.title, puzzleGalleryViewModelIvResGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionCkListener(this.title, puzzleGalleryViewModelCheckBoxListenerGet);
        }
    }
    // callback 1 closes the item, callback 2 inserts the edit
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 is handled by _internalCallbackOnClick1. Id 1 continues below, and any other id is
        // ignored.
        if (sourceId == 2) {
            _internalCallbackOnClick1(sourceId, callbackArg_0);
            return;
        }
        if (sourceId != 1) {
            return;
        }
        // localize variables for thread safety
        com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;
        // puzzleGalleryViewModel != null
        boolean puzzleGalleryViewModelJavaLangObjectNull = false;



        // The model is read at click time, so a click after the view model is swapped acts on the
        // new model. A click while no model is set does nothing.
        puzzleGalleryViewModelJavaLangObjectNull = (puzzleGalleryViewModel) != (null);
        if (puzzleGalleryViewModelJavaLangObjectNull) {




            puzzleGalleryViewModel.closeItem();
        }
    }
    /**
     * Handles id 2, the click on mboundView9. It uses the same null check as id 1 but calls
     * insertEdit.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // puzzleGalleryViewModel != null
        boolean puzzleGalleryViewModelJavaLangObjectNull = false;
        // Reading the field once into a local keeps the null check and the call on the same
        // instance.
        com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel puzzleGalleryViewModel = mPuzzleGalleryViewModel;



        puzzleGalleryViewModelJavaLangObjectNull = (puzzleGalleryViewModel) != (null);
        if (puzzleGalleryViewModelJavaLangObjectNull) {




            puzzleGalleryViewModel.insertEdit();
        }
    }
}
