/*
 * Binds a view model's three observable fields (adapter, grid layout manager and item decoration)
 * onto the one RecyclerView in a ConstraintLayout root. Setting the view model, or a change in any
 * observed field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the instance lock and re-reads only the fields whose bits are set. It
 * re-registers observers on the current ObservableField objects and pushes the values to the
 * RecyclerView through MyBindingAdapter. Bits 0 to 2 stand for the three fields, bit 3 for the
 * view model and bit 4 for a full invalidation, so each field's mask also holds bits 3 and 4.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SmartGalleryFragmentLayoutBindingImpl extends SmartGalleryFragmentLayoutBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates views by their binding tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SmartGalleryFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: slot 0 is the root ConstraintLayout and slot 1 is the
        // RecyclerView handed to the superclass as recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SmartGalleryFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields the base class can track, matching ids 0
        // to 2 used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the view during mapping.
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 4 (0x10) lies inside every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c), so all three values are re-read and
                // reapplied anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags takes.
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
        // Only variable id 31 is accepted; any other id returns false so the caller can tell that
        // this layout does not declare it.
        if (31 == variableId) {
            setSmartGalleryFragmentViewModel((com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel) variable);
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
            // Bit 3 (0x8) is in all three field masks, so a new view model, even null, makes the
            // next pass re-read and re-register all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 adapter, 1
        // layout manager, 2 item decoration; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSmartGalleryFragmentViewModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.cutout.smart.fragment.SmartListAdapter>) object, fieldId);
            case 1 :
                return onChangeSmartGalleryFragmentViewModelGridLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 2 :
                return onChangeSmartGalleryFragmentViewModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.SmartGridSpaceItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartGalleryFragmentViewModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.cutout.smart.fragment.SmartListAdapter> SmartGalleryFragmentViewModelAdapter, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the field
        // dirty; returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartGalleryFragmentViewModelGridLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> SmartGalleryFragmentViewModelGridLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartGalleryFragmentViewModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.SmartGridSpaceItemDecoration> SmartGalleryFragmentViewModelItemDecoration, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change that lands while bindings
        // run sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel smartGalleryFragmentViewModel = mSmartGalleryFragmentViewModel;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> smartGalleryFragmentViewModelGridLayoutManager = null;
        com.elvitec.picture.cutout.smart.fragment.SmartListAdapter smartGalleryFragmentViewModelAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.cutout.smart.fragment.SmartListAdapter> smartGalleryFragmentViewModelAdapter = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.SmartGridSpaceItemDecoration> smartGalleryFragmentViewModelItemDecoration = null;
        com.elvitec.picture.decoration.SmartGridSpaceItemDecoration smartGalleryFragmentViewModelItemDecorationGet = null;
        androidx.recyclerview.widget.GridLayoutManager smartGalleryFragmentViewModelGridLayoutManagerGet = null;

        // 0x1f covers all five bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only the adapter field changed, so the flags are 0x1; 0x1 & 0x19 is nonzero
            // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the adapter is re-read and
            // reapplied.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (smartGalleryFragmentViewModel != null) {
                        // read smartGalleryFragmentViewModel.adapter
                        smartGalleryFragmentViewModelAdapter = smartGalleryFragmentViewModel.adapter;
                    }
                    // Re-registering on each pass moves the observer to the field of a newly set
                    // view model; with a null view model it registers null, so no field of the old
                    // one stays observed.
                    updateRegistration(0, smartGalleryFragmentViewModelAdapter);


                    // With a null view model or a null field the value stays null, and null is
                    // what the setter below receives.
                    if (smartGalleryFragmentViewModelAdapter != null) {
                        // read smartGalleryFragmentViewModel.adapter.get()
                        smartGalleryFragmentViewModelAdapterGet = smartGalleryFragmentViewModelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (smartGalleryFragmentViewModel != null) {
                        // read smartGalleryFragmentViewModel.gridLayoutManager
                        smartGalleryFragmentViewModelGridLayoutManager = smartGalleryFragmentViewModel.gridLayoutManager;
                    }
                    updateRegistration(1, smartGalleryFragmentViewModelGridLayoutManager);


                    if (smartGalleryFragmentViewModelGridLayoutManager != null) {
                        // read smartGalleryFragmentViewModel.gridLayoutManager.get()
                        smartGalleryFragmentViewModelGridLayoutManagerGet = smartGalleryFragmentViewModelGridLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (smartGalleryFragmentViewModel != null) {
                        // read smartGalleryFragmentViewModel.itemDecoration
                        smartGalleryFragmentViewModelItemDecoration = smartGalleryFragmentViewModel.itemDecoration;
                    }
                    updateRegistration(2, smartGalleryFragmentViewModelItemDecoration);


                    if (smartGalleryFragmentViewModelItemDecoration != null) {
                        // read smartGalleryFragmentViewModel.itemDecoration.get()
                        smartGalleryFragmentViewModelItemDecorationGet = smartGalleryFragmentViewModelItemDecoration.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each setter runs only when its own field, the view model or a full invalidation is
            // dirty; for a full pass the order is decoration, layout manager, then adapter.
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, smartGalleryFragmentViewModelItemDecorationGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, smartGalleryFragmentViewModelGridLayoutManagerGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, smartGalleryFragmentViewModelAdapterGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartGalleryFragmentViewModel.adapter
        flag 1 (0x2L): smartGalleryFragmentViewModel.gridLayoutManager
        flag 2 (0x4L): smartGalleryFragmentViewModel.itemDecoration
        flag 3 (0x8L): smartGalleryFragmentViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
