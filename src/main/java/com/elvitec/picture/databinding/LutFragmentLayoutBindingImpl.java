/*
 * Keeps the views of the LutFragmentLayout layout in step with a LutFragmentViewModel. Nine
 * ObservableField properties of the view model are watched, and their values are pushed into the
 * two RecyclerViews and the EditBottom widget through static MyBindingAdapter methods. Every
 * change is recorded as a bit in mDirtyFlags by onFieldChange, setLutFragmentViewModel or
 * invalidateAll, each of which then requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the affected fields, re-registers their observers and applies the new
 * values. A click on the image view goes through a ClickCallback into _internalCallbackOnClick,
 * which calls clearLut(false) on the current view model.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that the mCallback75 click listener can route back into
 * _internalCallbackOnClick with its source id.
 */
public class LutFragmentLayoutBindingImpl extends LutFragmentLayoutBinding implements ClickCallback.Listener {

    /**
     * Null because the layout contains no included sub-layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression: classify_layout is placed by
     * mapBindings into slot 5 of the bindings array and is passed to the base class from there.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classify_layout, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * The EditBottom widget from bindings slot 4; it receives the view model's editListener and
     * name.
     */
    @NonNull
    public final com.cyranor.widget.EditBottom mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback75;

    /**
     * mapBindings walks the inflated tree and fills a 6-slot array (indices 0–5), one slot per
     * tagged or id-listed view.
     */
    public LutFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LutFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching localFieldIds 0–8 in onFieldChange;
        // slots 5, 1, 3 and 2 become classifyLayout, classifyRcv, iv and recycler in the base
        // class.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the view tags that mapBindings used to find these views, so they no longer carry
        // layout markers.
        this.classifyRcv.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.cyranor.widget.EditBottom) bindings[4];
        this.mboundView4.setTag(null);
        this.recycler.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback75 = new ClickCallback(this, 1);
        // After the click listener exists, marks everything dirty so the first pass binds every
        // view and attaches mCallback75.
        invalidateAll();
    }

    /**
     * Sets only bit 0x400; every mask tested in executeBindings includes 0x400 (for example 0x601
     * or 0x610), so this single bit forces all nine fields to be read and all views to be set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the initial all-ones value and any pending bits
                // are dropped, which loses nothing because 0x400 already covers every block.
                mDirtyFlags = 0x400L;
        }
        // Schedules an executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the constructor's 0x400, means a pass is still due; the flags are
        // read under the same lock that writers use.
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
        // 15 is the variable id this layout uses for the view model, the same id passed to
        // notifyPropertyChanged; any other id is reported back as not set.
        if (15 == variableId) {
            setLutFragmentViewModel((com.elvitec.picture.edit.lut.LutFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLutFragmentViewModel(@Nullable com.elvitec.picture.edit.lut.LutFragmentViewModel LutFragmentViewModel) {
        // Stores the model and sets bit 0x200, which appears in every per-field mask (0x601
        // through 0x700). Swapping the model therefore re-reads all nine fields, but it does not
        // repeat the 0x400-only work such as attaching the click listener.
        this.mLutFragmentViewModel = LutFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that bindable property 15 changed, then schedules the
        // rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and the
        // bit that gets marked is 1 << localFieldId; unknown slots return false so no rebind is
        // triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeLutFragmentViewModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 1 :
                return onChangeLutFragmentViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLutFragmentViewModelClassifyManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 3 :
                return onChangeLutFragmentViewModelEditListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
            case 4 :
                return onChangeLutFragmentViewModelClassifyAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutClassifyAdapter>) object, fieldId);
            case 5 :
                return onChangeLutFragmentViewModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutEditAdapter>) object, fieldId);
            case 6 :
                return onChangeLutFragmentViewModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration>) object, fieldId);
            case 7 :
                return onChangeLutFragmentViewModelClassifyItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration>) object, fieldId);
            case 8 :
                return onChangeLutFragmentViewModelManager((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler: a set() on an ObservableField arrives as fieldId 0, which marks bit 0x1 and
     * returns true so that a rebind follows. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeLutFragmentViewModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> LutFragmentViewModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: a name change re-runs only the 0x602 read block and setEditName.
     */
    private boolean onChangeLutFragmentViewModelName(androidx.databinding.ObservableField<java.lang.String> LutFragmentViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: drives the 0x604 block and the classifyRcv layout manager.
     */
    private boolean onChangeLutFragmentViewModelClassifyManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> LutFragmentViewModelClassifyManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: drives the 0x608 block and the EditBottom listener.
     */
    private boolean onChangeLutFragmentViewModelEditListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> LutFragmentViewModelEditListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: drives the 0x610 block and the classifyRcv adapter.
     */
    private boolean onChangeLutFragmentViewModelClassifyAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutClassifyAdapter> LutFragmentViewModelClassifyAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: drives the 0x620 block and the recycler adapter.
     */
    private boolean onChangeLutFragmentViewModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutEditAdapter> LutFragmentViewModelPicAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: drives the 0x640 block and the recycler item decoration.
     */
    private boolean onChangeLutFragmentViewModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> LutFragmentViewModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: drives the 0x680 block and the classifyRcv item decoration.
     */
    private boolean onChangeLutFragmentViewModelClassifyItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> LutFragmentViewModelClassifyItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: drives the 0x700 block and the recycler layout manager.
     */
    private boolean onChangeLutFragmentViewModelManager(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> LutFragmentViewModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads the values of the dirty fields into locals, then applies
     * them to the views using the same masks, so every value is fresh when it is used.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that lands during this pass sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> lutFragmentViewModelScrollListener = null;
        java.lang.String lutFragmentViewModelName = null;
        com.elvitec.picture.decoration.HorizontalItemDecoration lutFragmentViewModelItemDecorationGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> lutFragmentViewModelClassifyItemDecoration = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutEditAdapter> lutFragmentViewModelPicAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> lutFragmentViewModelName1 = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> lutFragmentViewModelClassifyManager = null;
        com.elvitec.picture.edit.lut.LutClassifyAdapter lutFragmentViewModelClassifyAdapterGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> lutFragmentViewModelEditListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener lutFragmentViewModelScrollListenerGet = null;
        com.cyranor.widget.EditBottom.OnEditBottomListener lutFragmentViewModelEditListenerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> lutFragmentViewModelManager = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> lutFragmentViewModelItemDecoration = null;
        // Reads the model once, so a concurrent setLutFragmentViewModel cannot swap it halfway
        // through the pass.
        com.elvitec.picture.edit.lut.LutFragmentViewModel lutFragmentViewModel = mLutFragmentViewModel;
        com.elvitec.picture.decoration.ClassifyItemDecoration lutFragmentViewModelClassifyItemDecorationGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.lut.LutClassifyAdapter> lutFragmentViewModelClassifyAdapter = null;
        com.elvitec.picture.edit.lut.LutEditAdapter lutFragmentViewModelPicAdapterGet1 = null;
        androidx.recyclerview.widget.LinearLayoutManager lutFragmentViewModelClassifyManagerGet1 = null;
        com.elvitec.picture.decoration.CenterLayoutManager lutFragmentViewModelManagerGet1 = null;

        // 0x7ff covers all 11 bits; with no bits set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the scrollListener bit 0x1 plus the model bit 0x200 plus the invalidateAll
            // bit 0x400. For example, a name change gives dirtyFlags 0x2: this test gives 0x2 &
            // 0x601 = 0 and is skipped, while the 0x602 block runs.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (lutFragmentViewModel != null) {
                        // read LutFragmentViewModel.scrollListener
                        lutFragmentViewModelScrollListener = lutFragmentViewModel.scrollListener;
                    }
                    // Points observer slot 0 at the current field object; when the model is null
                    // the field is null and the slot is cleared.
                    updateRegistration(0, lutFragmentViewModelScrollListener);


                    // If the model or the field is null, the value stays null and null is what
                    // gets passed to setRcvScrollListener.
                    if (lutFragmentViewModelScrollListener != null) {
                        // read LutFragmentViewModel.scrollListener.get()
                        lutFragmentViewModelScrollListenerGet = lutFragmentViewModelScrollListener.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (lutFragmentViewModel != null) {
                        // read LutFragmentViewModel.name
                        lutFragmentViewModelName1 = lutFragmentViewModel.name;
                    }
                    // Re-registers slot 1, so later name changes call back into onFieldChange with
                    // localFieldId 1.
                    updateRegistration(1, lutFragmentViewModelName1);


                    if (lutFragmentViewModelName1 != null) {
                        // read LutFragmentViewModel.name.get()
                        lutFragmentViewModelName = lutFragmentViewModelName1.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (lutFragmentViewModel != null) {
                        // read LutFragmentViewModel.classifyManager
                        lutFragmentViewModelClassifyManager = lutFragmentViewModel.classifyManager;
                    }
                    updateRegistration(2, lutFragmentViewModelClassifyManager);


                    if (lutFragmentViewModelClassifyManager != null) {
                        // read LutFragmentViewModel.classifyManager.get()
                        lutFragmentViewModelClassifyManagerGet1 = lutFragmentViewModelClassifyManager.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (lutFragmentViewModel != null) {
                        // read LutFragmentViewModel.editListener
                        lutFragmentViewModelEditListener = lutFragmentViewModel.editListener;
                    }
                    updateRegistration(3, lutFragmentViewModelEditListener);


                    if (lutFragmentViewModelEditListener != null) {
                        // read LutFragmentViewModel.editListener.get()
                        lutFragmentViewModelEditListenerGet = lutFragmentViewModelEditListener.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (lutFragmentViewModel != null) {
                        // read LutFragmentViewModel.classifyAdapter
                        lutFragmentViewModelClassifyAdapter = lutFragmentViewModel.classifyAdapter;
                    }
                    updateRegistration(4, lutFragmentViewModelClassifyAdapter);


                    if (lutFragmentViewModelClassifyAdapter != null) {
                        // read LutFragmentViewModel.classifyAdapter.get()
                        lutFragmentViewModelClassifyAdapterGet = lutFragmentViewModelClassifyAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    if (lutFragmentViewModel != null) {
                        // read LutFragmentViewModel.picAdapter
                        lutFragmentViewModelPicAdapter = lutFragmentViewModel.picAdapter;
                    }
                    updateRegistration(5, lutFragmentViewModelPicAdapter);


                    if (lutFragmentViewModelPicAdapter != null) {
                        // read LutFragmentViewModel.picAdapter.get()
                        lutFragmentViewModelPicAdapterGet1 = lutFragmentViewModelPicAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (lutFragmentViewModel != null) {
                        // read LutFragmentViewModel.itemDecoration
                        lutFragmentViewModelItemDecoration = lutFragmentViewModel.itemDecoration;
                    }
                    updateRegistration(6, lutFragmentViewModelItemDecoration);


                    if (lutFragmentViewModelItemDecoration != null) {
                        // read LutFragmentViewModel.itemDecoration.get()
                        lutFragmentViewModelItemDecorationGet = lutFragmentViewModelItemDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (lutFragmentViewModel != null) {
                        // read LutFragmentViewModel.classifyItemDecoration
                        lutFragmentViewModelClassifyItemDecoration = lutFragmentViewModel.classifyItemDecoration;
                    }
                    updateRegistration(7, lutFragmentViewModelClassifyItemDecoration);


                    if (lutFragmentViewModelClassifyItemDecoration != null) {
                        // read LutFragmentViewModel.classifyItemDecoration.get()
                        lutFragmentViewModelClassifyItemDecorationGet = lutFragmentViewModelClassifyItemDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {


                    if (lutFragmentViewModel != null) {
                        // read LutFragmentViewModel.manager
                        lutFragmentViewModelManager = lutFragmentViewModel.manager;
                    }
                    updateRegistration(8, lutFragmentViewModelManager);


                    if (lutFragmentViewModelManager != null) {
                        // read LutFragmentViewModel.manager.get()
                        lutFragmentViewModelManagerGet1 = lutFragmentViewModelManager.get();
                    }
            }
        }
        // Apply phase: each view property is set only when its own bit, the model bit or the
        // invalidateAll bit is present.
        if ((dirtyFlags & 0x610L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.classifyRcv, lutFragmentViewModelClassifyAdapterGet);
        }
        // Runs only for 0x400 (invalidateAll). Animation is turned off on both lists and the click
        // listener is attached, so replacing the model does not repeat this.
        if ((dirtyFlags & 0x400L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.classifyRcv, false);
            this.iv.setOnClickListener(mCallback75);
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.recycler, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.classifyRcv, lutFragmentViewModelClassifyItemDecorationGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.classifyRcv, lutFragmentViewModelClassifyManagerGet1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The EditBottom widget takes both the listener here and the name set just below.
            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomListener(this.mboundView4, lutFragmentViewModelEditListenerGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setEditName(this.mboundView4, lutFragmentViewModelName);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, lutFragmentViewModelPicAdapterGet1);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, lutFragmentViewModelItemDecorationGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, lutFragmentViewModelManagerGet1);
        }
        // A null scroll listener, as when there is no model, is still passed to the adapter
        // method.
        if ((dirtyFlags & 0x601L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.recycler, lutFragmentViewModelScrollListenerGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // LutFragmentViewModel
        com.elvitec.picture.edit.lut.LutFragmentViewModel LutFragmentViewModel = mLutFragmentViewModel;
        // LutFragmentViewModel != null
        boolean LutFragmentViewModelJavaLangObjectNull = false;



        // The model is read once into a local; sourceId is not checked because mCallback75, with
        // id 1, is the only callback created.
        LutFragmentViewModelJavaLangObjectNull = (LutFragmentViewModel) != (null);
        if (LutFragmentViewModelJavaLangObjectNull) {




            // With no model set, the click is silently ignored.
            LutFragmentViewModel.clearLut(false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lutFragmentViewModel.scrollListener
        flag 1 (0x2L): lutFragmentViewModel.name
        flag 2 (0x4L): lutFragmentViewModel.classifyManager
        flag 3 (0x8L): lutFragmentViewModel.editListener
        flag 4 (0x10L): lutFragmentViewModel.classifyAdapter
        flag 5 (0x20L): lutFragmentViewModel.picAdapter
        flag 6 (0x40L): lutFragmentViewModel.itemDecoration
        flag 7 (0x80L): lutFragmentViewModel.classifyItemDecoration
        flag 8 (0x100L): lutFragmentViewModel.manager
        flag 9 (0x200L): lutFragmentViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
