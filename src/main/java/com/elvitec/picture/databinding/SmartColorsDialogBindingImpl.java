/*
 * Binds a dialog layout whose RecyclerView rcv takes its layout manager, adapter and item
 * decoration from three ObservableFields on a SmartCutoutViewModel. Setting the view model, a
 * change in one of those fields, or a full invalidation sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits, re-reads only the fields whose masks
 * match, re-registers observers on the current field objects and hands the values to
 * MyBindingAdapter. Every read or write of mDirtyFlags is synchronized, so a bit set while a
 * rebind runs is kept for the next pass rather than lost.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class SmartColorsDialogBindingImpl extends SmartColorsDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gallery_head, 2);
        sViewsWithIds.put(R.id.dialog_close, 3);
        sViewsWithIds.put(R.id.rcv_layout, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SmartColorsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four views that the base class and this class keep.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SmartColorsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching registration
        // slots 0 to 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcv.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, to schedule the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings (0x19, 0x1a, 0x1c), so the next pass
                // re-reads and re-applies all three values whatever other bits are set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the only one accepted; any other id returns false and stores nothing.
        if (30 == variableId) {
            setSmartCutoutViewModel((com.elvitec.picture.cutout.SmartCutoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmartCutoutViewModel(@Nullable com.elvitec.picture.cutout.SmartCutoutViewModel SmartCutoutViewModel) {
        this.mSmartCutoutViewModel = SmartCutoutViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model makes every field be re-read and
            // re-registered against the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 layout manager, 1 adapter, 2
        // item decoration. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSmartCutoutViewModelSmartColorsManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 1 :
                return onChangeSmartCutoutViewModelSmartColorAdapter((androidx.databinding.ObservableField<com.elvitec.picture.cutout.colors.SmartColorsGideAdapter>) object, fieldId);
            case 2 :
                return onChangeSmartCutoutViewModelSmartColorsItemDecoration((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartCutoutViewModelSmartColorsManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> SmartCutoutViewModelSmartColorsManager, int fieldId) {
        // Only a change reported with field id 0, which ObservableField.set produces, marks the
        // layout manager dirty; returning true lets the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartCutoutViewModelSmartColorAdapter(androidx.databinding.ObservableField<com.elvitec.picture.cutout.colors.SmartColorsGideAdapter> SmartCutoutViewModelSmartColorAdapter, int fieldId) {
        // Same rule for the adapter field, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartCutoutViewModelSmartColorsItemDecoration(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> SmartCutoutViewModelSmartColorsItemDecoration, int fieldId) {
        // Same rule for the item decoration field, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a bit set by a setter after this point
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.cutout.SmartCutoutViewModel smartCutoutViewModel = mSmartCutoutViewModel;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> smartCutoutViewModelSmartColorsManager = null;
        com.elvitec.picture.cutout.colors.SmartColorsGideAdapter smartCutoutViewModelSmartColorAdapterGet = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration smartCutoutViewModelSmartColorsItemDecorationGet = null;
        androidx.recyclerview.widget.GridLayoutManager smartCutoutViewModelSmartColorsManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.cutout.colors.SmartColorsGideAdapter> smartCutoutViewModelSmartColorAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> smartCutoutViewModelSmartColorsItemDecoration = null;

        // 0x1f is the union of all five bits; with none set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is the layout manager bit 0x1 plus the view model bit 0x8 and the
                // full-invalidation bit 0x10. Example: if only the adapter field changed, flags
                // are 0x2, 0x2 & 0x19 is 0, and both this block and the setLayoutManager call are
                // skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (smartCutoutViewModel != null) {
                            // read smartCutoutViewModel.smartColorsManager
                            smartCutoutViewModelSmartColorsManager = smartCutoutViewModel.smartColorsManager;
                        }
                        // Called even when the field is null, so with a null view model slot 0
                        // watches nothing and the setter below receives null.
                        updateRegistration(0, smartCutoutViewModelSmartColorsManager);

                        if (smartCutoutViewModelSmartColorsManager != null) {
                            // read smartCutoutViewModel.smartColorsManager.get()
                            smartCutoutViewModelSmartColorsManagerGet = smartCutoutViewModelSmartColorsManager.get();
                        }
                }
                // 0x1a is 0x10 plus 0x8 plus the adapter bit 0x2.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (smartCutoutViewModel != null) {
                            // read smartCutoutViewModel.smartColorAdapter
                            smartCutoutViewModelSmartColorAdapter = smartCutoutViewModel.smartColorAdapter;
                        }
                        updateRegistration(1, smartCutoutViewModelSmartColorAdapter);

                        if (smartCutoutViewModelSmartColorAdapter != null) {
                            // read smartCutoutViewModel.smartColorAdapter.get()
                            smartCutoutViewModelSmartColorAdapterGet = smartCutoutViewModelSmartColorAdapter.get();
                        }
                }
                // 0x1c is 0x10 plus 0x8 plus the item decoration bit 0x4.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (smartCutoutViewModel != null) {
                            // read smartCutoutViewModel.smartColorsItemDecoration
                            smartCutoutViewModelSmartColorsItemDecoration = smartCutoutViewModel.smartColorsItemDecoration;
                        }
                        updateRegistration(2, smartCutoutViewModelSmartColorsItemDecoration);

                        if (smartCutoutViewModelSmartColorsItemDecoration != null) {
                            // read smartCutoutViewModel.smartColorsItemDecoration.get()
                            smartCutoutViewModelSmartColorsItemDecorationGet = smartCutoutViewModelSmartColorsItemDecoration.get();
                        }
                }
        }
        // Values reach the RecyclerView in the order adapter, item decoration, layout manager,
        // each only when its own mask matches, using the value read above or null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.rcv, smartCutoutViewModelSmartColorAdapterGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.rcv, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) smartCutoutViewModelSmartColorsItemDecorationGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.rcv, smartCutoutViewModelSmartColorsManagerGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartCutoutViewModel.smartColorsManager
        flag 1 (0x2L): smartCutoutViewModel.smartColorAdapter
        flag 2 (0x4L): smartCutoutViewModel.smartColorsItemDecoration
        flag 3 (0x8L): smartCutoutViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
