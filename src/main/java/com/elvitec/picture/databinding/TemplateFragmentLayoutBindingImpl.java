/*
 * Binds a TemplateFragmentViewModel to the template fragment layout: a root RelativeLayout, a
 * category list (classifyRcv) inside a layout whose visibility follows secondVisible, a second
 * RecyclerView (recycler), a clickable image (iv) and an EditBottom widget. Setting the model, or
 * a change to any of its ten ObservableField members, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected fields,
 * re-registers change listeners on them and pushes the values to the views through
 * MyBindingAdapter. Bit 0x400 marks a new model and 0x800 a full invalidation; every mask includes
 * both, so either one refreshes every model-driven view. Clicks on the image go through mCallback6
 * to _internalCallbackOnClick, which calls clearTemplate on the current model.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.BR;
import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the one click callback built in the constructor reports
 * back to this binding, which forwards it to the view model.
 */
public class TemplateFragmentLayoutBindingImpl extends TemplateFragmentLayoutBinding implements ClickCallback.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.view to slot 6 of the bindings array; slots 0 to 5 hold the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the view model's edit listener and name in executeBindings.
     */
    @NonNull
    public final com.cyranor.widget.EditBottom mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public TemplateFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views, indices 0 to 6, which the other constructor casts
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TemplateFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding tracks, matching local field ids 0 to
        // 9 in onFieldChange; the views follow in the order classifyLayout, classifyRcv, iv,
        // recycler, view.
        super(bindingComponent, root, 10
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Tags that marked these views for lookup are cleared once the references are held, so the
        // views keep no stale marker.
        this.classifyLayout.setTag(null);
        this.classifyRcv.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.cyranor.widget.EditBottom) bindings[5];
        this.mboundView5.setTag(null);
        this.recycler.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 1);
        // Runs last so the first pass binds everything, including the click listener and the
        // animation settings gated on 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value and any pending
                // bits with 0x800 alone; nothing is lost because every mask in executeBindings
                // includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new model or an invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id that setTemplateFragmentViewModel also notifies; any other id returns false
        // and leaves the binding unchanged, so callers can tell the variable does not belong to
        // this layout.
        if (33 == variableId) {
            setTemplateFragmentViewModel((com.elvitec.picture.edit.template.TemplateFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplateFragmentViewModel(@Nullable com.elvitec.picture.edit.template.TemplateFragmentViewModel TemplateFragmentViewModel) {
        // Stored before the flag is raised so the next executeBindings reads the new model.
        this.mTemplateFragmentViewModel = TemplateFragmentViewModel;
        synchronized(this) {
            // 0x400 is part of every mask, so a new model makes all ten fields be re-read and
            // re-registered, and a null model clears every model-driven view.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(33);
        // The rebind is queued; views change only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 << id:
        // slot 0 sets 0x1, slot 3 sets 0x8, slot 9 sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeTemplateFragmentViewModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration>) object, fieldId);
            case 1 :
                return onChangeTemplateFragmentViewModelEditListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
            case 2 :
                return onChangeTemplateFragmentViewModelSecondVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTemplateFragmentViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTemplateFragmentViewModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.template.TemplateEditAdapter>) object, fieldId);
            case 5 :
                return onChangeTemplateFragmentViewModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 6 :
                return onChangeTemplateFragmentViewModelClassifyManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 7 :
                return onChangeTemplateFragmentViewModelClassifyAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.template.TemplateClassifyAdapter>) object, fieldId);
            case 8 :
                return onChangeTemplateFragmentViewModelManager((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager>) object, fieldId);
            case 9 :
                return onChangeTemplateFragmentViewModelClassifyItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration>) object, fieldId);
        }
        // An unknown slot returns false, so the base binding requests no rebind.
        return false;
    }
    private boolean onChangeTemplateFragmentViewModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> TemplateFragmentViewModelItemDecoration, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its whole value is set, marks the
        // field dirty; any other field id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base binding to request a rebind, which later runs
            // executeBindings.
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the EditBottom listener update under mask 0xc02.
     */
    private boolean onChangeTemplateFragmentViewModelEditListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> TemplateFragmentViewModelEditListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the classifyLayout visibility under mask 0xc04.
     */
    private boolean onChangeTemplateFragmentViewModelSecondVisible(androidx.databinding.ObservableField<java.lang.Boolean> TemplateFragmentViewModelSecondVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the EditBottom name under mask 0xc08.
     */
    private boolean onChangeTemplateFragmentViewModelName(androidx.databinding.ObservableField<java.lang.String> TemplateFragmentViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateFragmentViewModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.template.TemplateEditAdapter> TemplateFragmentViewModelPicAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateFragmentViewModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> TemplateFragmentViewModelScrollListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateFragmentViewModelClassifyManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> TemplateFragmentViewModelClassifyManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateFragmentViewModelClassifyAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.template.TemplateClassifyAdapter> TemplateFragmentViewModelClassifyAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the recycler layout manager under mask 0xd00, which is 0x800, 0x400 and
     * 0x100 combined.
     */
    private boolean onChangeTemplateFragmentViewModelManager(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> TemplateFragmentViewModelManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the classifyRcv item decoration under mask 0xe00.
     */
    private boolean onChangeTemplateFragmentViewModelClassifyItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> TemplateFragmentViewModelClassifyItemDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock; a change that arrives while the views
        // are updated sets fresh bits and queues another pass instead of being wiped out by a
        // later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int templateFragmentViewModelSecondVisibleViewVISIBLEViewGONE = 0;
        com.elvitec.picture.decoration.HorizontalItemDecoration templateFragmentViewModelItemDecorationGet = null;
        com.cyranor.widget.EditBottom.OnEditBottomListener templateFragmentViewModelEditListenerGet = null;
        java.lang.Boolean templateFragmentViewModelSecondVisibleGet = null;
        boolean templateFragmentViewModelSecondVisibleUnboxed = false;
        androidx.recyclerview.widget.LinearLayoutManager templateFragmentViewModelClassifyManagerGet = null;
        com.elvitec.picture.decoration.CenterLayoutManager templateFragmentViewModelManagerGet = null;
        com.elvitec.picture.decoration.ClassifyItemDecoration templateFragmentViewModelClassifyItemDecorationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> templateFragmentViewModelSecondVisible = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> templateFragmentViewModelItemDecoration = null;
        com.elvitec.picture.edit.template.TemplateEditAdapter templateFragmentViewModelPicAdapterGet = null;
        com.elvitec.picture.edit.template.TemplateClassifyAdapter templateFragmentViewModelClassifyAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> templateFragmentViewModelClassifyItemDecoration = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> templateFragmentViewModelScrollListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener templateFragmentViewModelScrollListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> templateFragmentViewModelName = null;
        // A local copy keeps one model for the whole pass even if setTemplateFragmentViewModel
        // runs meanwhile.
        com.elvitec.picture.edit.template.TemplateFragmentViewModel templateFragmentViewModel = mTemplateFragmentViewModel;
        androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> templateFragmentViewModelEditListener = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.template.TemplateClassifyAdapter> templateFragmentViewModelClassifyAdapter = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.template.TemplateEditAdapter> templateFragmentViewModelPicAdapter = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> templateFragmentViewModelManager = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> templateFragmentViewModelClassifyManager = null;
        java.lang.String templateFragmentViewModelNameGet = null;

        // 0xfff spans bits 0x1 through 0x800; when none is set every local stays null and every
        // view block below is skipped too, since each mask lies inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each read block tests its own field bit plus 0xc00 (new model or full invalidation),
            // so for example a lone name change (0x8) re-reads only the name.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // With a null model the field stays null, so the registration below is dropped
                    // and the view receives null.
                    if (templateFragmentViewModel != null) {
                        // read templateFragmentViewModel.itemDecoration
                        templateFragmentViewModelItemDecoration = templateFragmentViewModel.itemDecoration;
                    }
                    // Registering in slot 0 routes later changes of this field to case 0 of
                    // onFieldChange; passing another field or null replaces the earlier
                    // registration, so an old model's fields stop triggering rebinds.
                    updateRegistration(0, templateFragmentViewModelItemDecoration);


                    if (templateFragmentViewModelItemDecoration != null) {
                        // read templateFragmentViewModel.itemDecoration.get()
                        templateFragmentViewModelItemDecorationGet = templateFragmentViewModelItemDecoration.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (templateFragmentViewModel != null) {
                        // read templateFragmentViewModel.editListener
                        templateFragmentViewModelEditListener = templateFragmentViewModel.editListener;
                    }
                    updateRegistration(1, templateFragmentViewModelEditListener);


                    if (templateFragmentViewModelEditListener != null) {
                        // read templateFragmentViewModel.editListener.get()
                        templateFragmentViewModelEditListenerGet = templateFragmentViewModelEditListener.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (templateFragmentViewModel != null) {
                        // read templateFragmentViewModel.secondVisible
                        templateFragmentViewModelSecondVisible = templateFragmentViewModel.secondVisible;
                    }
                    updateRegistration(2, templateFragmentViewModelSecondVisible);


                    if (templateFragmentViewModelSecondVisible != null) {
                        // read templateFragmentViewModel.secondVisible.get()
                        templateFragmentViewModelSecondVisibleGet = templateFragmentViewModelSecondVisible.get();
                    }
                // Records in the local copy of the flags whether secondVisible read true (0x2000)
                // or false or null (0x1000).
                if((dirtyFlags & 0xc04L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(templateFragmentViewModelSecondVisibleGet)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(templateFragmentViewModel.secondVisible.get())
                    templateFragmentViewModelSecondVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(templateFragmentViewModelSecondVisibleGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(templateFragmentViewModel.secondVisible.get()) ? View.VISIBLE : View.GONE
                templateFragmentViewModelSecondVisibleViewVISIBLEViewGONE = ((templateFragmentViewModelSecondVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (templateFragmentViewModel != null) {
                        // read templateFragmentViewModel.name
                        templateFragmentViewModelName = templateFragmentViewModel.name;
                    }
                    updateRegistration(3, templateFragmentViewModelName);


                    if (templateFragmentViewModelName != null) {
                        // read templateFragmentViewModel.name.get()
                        templateFragmentViewModelNameGet = templateFragmentViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (templateFragmentViewModel != null) {
                        // read templateFragmentViewModel.picAdapter
                        templateFragmentViewModelPicAdapter = templateFragmentViewModel.picAdapter;
                    }
                    updateRegistration(4, templateFragmentViewModelPicAdapter);


                    if (templateFragmentViewModelPicAdapter != null) {
                        // read templateFragmentViewModel.picAdapter.get()
                        templateFragmentViewModelPicAdapterGet = templateFragmentViewModelPicAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (templateFragmentViewModel != null) {
                        // read templateFragmentViewModel.scrollListener
                        templateFragmentViewModelScrollListener = templateFragmentViewModel.scrollListener;
                    }
                    updateRegistration(5, templateFragmentViewModelScrollListener);


                    if (templateFragmentViewModelScrollListener != null) {
                        // read templateFragmentViewModel.scrollListener.get()
                        templateFragmentViewModelScrollListenerGet = templateFragmentViewModelScrollListener.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (templateFragmentViewModel != null) {
                        // read templateFragmentViewModel.classifyManager
                        templateFragmentViewModelClassifyManager = templateFragmentViewModel.classifyManager;
                    }
                    updateRegistration(6, templateFragmentViewModelClassifyManager);


                    if (templateFragmentViewModelClassifyManager != null) {
                        // read templateFragmentViewModel.classifyManager.get()
                        templateFragmentViewModelClassifyManagerGet = templateFragmentViewModelClassifyManager.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (templateFragmentViewModel != null) {
                        // read templateFragmentViewModel.classifyAdapter
                        templateFragmentViewModelClassifyAdapter = templateFragmentViewModel.classifyAdapter;
                    }
                    updateRegistration(7, templateFragmentViewModelClassifyAdapter);


                    if (templateFragmentViewModelClassifyAdapter != null) {
                        // read templateFragmentViewModel.classifyAdapter.get()
                        templateFragmentViewModelClassifyAdapterGet = templateFragmentViewModelClassifyAdapter.get();
                    }
            }
            // 0xd00 is 0x800, 0x400 and 0x100 combined.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (templateFragmentViewModel != null) {
                        // read templateFragmentViewModel.manager
                        templateFragmentViewModelManager = templateFragmentViewModel.manager;
                    }
                    updateRegistration(8, templateFragmentViewModelManager);


                    if (templateFragmentViewModelManager != null) {
                        // read templateFragmentViewModel.manager.get()
                        templateFragmentViewModelManagerGet = templateFragmentViewModelManager.get();
                    }
            }
            // 0xe00 is 0x800, 0x400 and 0x200 combined.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (templateFragmentViewModel != null) {
                        // read templateFragmentViewModel.classifyItemDecoration
                        templateFragmentViewModelClassifyItemDecoration = templateFragmentViewModel.classifyItemDecoration;
                    }
                    updateRegistration(9, templateFragmentViewModelClassifyItemDecoration);


                    if (templateFragmentViewModelClassifyItemDecoration != null) {
                        // read templateFragmentViewModel.classifyItemDecoration.get()
                        templateFragmentViewModelClassifyItemDecorationGet = templateFragmentViewModelClassifyItemDecoration.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc04L) != 0) {

            // Shares mask 0xc04 with its read block, so the visibility applied is always the one
            // computed in this pass.
            this.classifyLayout.setVisibility(templateFragmentViewModelSecondVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Receives null when either the model or its classifyAdapter field is null.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.classifyRcv, templateFragmentViewModelClassifyAdapterGet);
        }
        // These settings do not depend on the model, so they run only on a full invalidation and
        // not on a model swap.
        if ((dirtyFlags & 0x800L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.classifyRcv, false);
            // The listener looks up the model at click time, so swapping the model needs no new
            // listener.
            this.iv.setOnClickListener(mCallback6);
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.recycler, false);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Uses mask 0xe00, so the decoration is replaced when the model changes or
            // classifyItemDecoration is set.
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.classifyRcv, templateFragmentViewModelClassifyItemDecorationGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // classifyRcv takes classifyManager; recycler takes the separate manager field further
            // down.
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.classifyRcv, templateFragmentViewModelClassifyManagerGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // mboundView5 gets the listener and, below, the name, each under its own mask so one
            // can change without resetting the other.
            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomListener(this.mboundView5, templateFragmentViewModelEditListenerGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setEditName(this.mboundView5, templateFragmentViewModelNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // recycler shows picAdapter while classifyRcv shows classifyAdapter.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, templateFragmentViewModelPicAdapterGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Uses bit 0x1, the itemDecoration slot, not the classifyItemDecoration slot used for
            // classifyRcv.
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, templateFragmentViewModelItemDecorationGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, templateFragmentViewModelManagerGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // A null scroll listener is passed through when the model or its field is null.
            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.recycler, templateFragmentViewModelScrollListenerGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // templateFragmentViewModel
        com.elvitec.picture.edit.template.TemplateFragmentViewModel templateFragmentViewModel = mTemplateFragmentViewModel;
        // templateFragmentViewModel != null
        boolean templateFragmentViewModelJavaLangObjectNull = false;



        // A click before any model is set, or after it is set to null, does nothing.
        templateFragmentViewModelJavaLangObjectNull = (templateFragmentViewModel) != (null);
        if (templateFragmentViewModelJavaLangObjectNull) {
            templateFragmentViewModel.clearTemplate();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
