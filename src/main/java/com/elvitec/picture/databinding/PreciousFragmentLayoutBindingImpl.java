/*
 * Binds a PreciousFragmentViewModel to a screen whose RecyclerView takes its adapter, item
 * decoration and layout manager from three ObservableFields on the model. Calls to setModel or
 * invalidateAll set bits in mDirtyFlags and request a rebind, and observable changes arrive
 * through onFieldChange, which sets one bit per field. executeBindings then reads and clears the
 * bits, re-registers listeners on the fields it reads, and hands the current values to
 * MyBindingAdapter. Each of the three values is reapplied only when its own bit, the model bit or
 * the invalidate-all bit is set.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class PreciousFragmentLayoutBindingImpl extends PreciousFragmentLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with id v_tong_zhi_lan is mapped by id, into slot 2 of the bindings array;
        // slots 0 and 1 hold the root LinearLayout and the RecyclerView.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public PreciousFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array that mapBindings fills, one slot per view this
        // binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PreciousFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed local fields, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x10 and requests
        // the first bind, in which every value is read because 0x10 falls inside each of the 0x19,
        // 0x1a and 0x1c masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since executeBindings treats 0x10 alone as
                // "reapply everything".
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a bit set by a field change since the
            // last bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, the same id that setModel reports through
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (16 == variableId) {
            setModel((com.elvitec.picture.home.find.PreciousFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.find.PreciousFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 marks the model itself as replaced, so the next bind reads all three of its
            // fields again and moves the listener registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the adapter, 1 for the item
        // decoration and 2 for the layout manager; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.find.PreciousAdapter>) object, fieldId);
            case 1 :
                return onChangeModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.VerticalItemDecoration>) object, fieldId);
            case 2 :
                return onChangeModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.find.PreciousAdapter> Model, int fieldId) {
        // Only a notification with fieldId 0 marks the adapter dirty; any other id returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.VerticalItemDecoration> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> Model, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that lands while this pass
        // runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.home.find.PreciousFragmentViewModel model = mModel;
        com.elvitec.picture.home.find.PreciousAdapter modelAdapterGet = null;
        com.elvitec.picture.decoration.VerticalItemDecoration modelItemDecorationGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.VerticalItemDecoration> modelItemDecoration = null;
        androidx.recyclerview.widget.LinearLayoutManager modelLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.find.PreciousAdapter> modelAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> modelLayoutManager = null;

        // 0x1f covers bits 0 through 4; with none of them set there is nothing to read, and
        // nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to the adapter field alone sets 0x1, which matches 0x19 but not
            // 0x1a or 0x1c, so only the adapter is re-read and reapplied; setModel sets 0x8, which
            // matches all three masks.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.adapter;
                    }
                    // This is called even when modelAdapter is null, so a listener on a previous
                    // model's field is dropped when the model is cleared.
                    updateRegistration(0, modelAdapter);


                    if (modelAdapter != null) {
                        // read model.adapter.get()
                        modelAdapterGet = modelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.itemDecoration
                        modelItemDecoration = model.itemDecoration;
                    }
                    updateRegistration(1, modelItemDecoration);


                    if (modelItemDecoration != null) {
                        // read model.itemDecoration.get()
                        modelItemDecorationGet = modelItemDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.layoutManager
                        modelLayoutManager = model.layoutManager;
                    }
                    updateRegistration(2, modelLayoutManager);


                    if (modelLayoutManager != null) {
                        // read model.layoutManager.get()
                        modelLayoutManagerGet = modelLayoutManager.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model or a null field value, null is what reaches
            // MyBindingAdapter.setAdapter.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.mboundView1, modelAdapterGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.mboundView1, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.mboundView1, modelLayoutManagerGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.adapter
        flag 1 (0x2L): model.itemDecoration
        flag 2 (0x4L): model.layoutManager
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
