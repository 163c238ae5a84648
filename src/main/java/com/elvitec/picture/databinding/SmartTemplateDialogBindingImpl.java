/*
 * Connects five observable fields of SmartCutoutViewModel to the dialog: netVisible sets the
 * visibility of the layout container, and the adapter, item decoration, grid layout manager and
 * scroll listener go to the rcv RecyclerView through MyBindingAdapter. A click on mboundView3
 * passes through ClickCallback into _internalCallbackOnClick, which calls refreshNet on whatever
 * view model is set at that moment. Bits 0 to 4 of mDirtyFlags stand for the fields, bit 5 for the
 * view model and bit 6 for a full invalidation. executeBindings takes and clears these bits under
 * the lock and recomputes only the values they affect.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class SmartTemplateDialogBindingImpl extends SmartTemplateDialogBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry ids but no bound expression, so they are found by id and placed
        // in binding slots 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gallery_head, 4);
        sViewsWithIds.put(R.id.dialog_close, 5);
        sViewsWithIds.put(R.id.rcv_layout, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public SmartTemplateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 rcv, 2 layout, 3 mboundView3, and 4 to 6 the id-only views mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SmartTemplateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields, ids 0 to 4, one for each field read in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.layout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is inside every field mask and is also the only bit that attaches
                // the click listener, so a full invalidation does both.
                mDirtyFlags = 0x40L;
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
        // Only variable id 30 is accepted; any other id returns false.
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
            // Bit 5 (0x20) appears in every field mask (0x61, 0x62, 0x64, 0x68, 0x70) but not in
            // 0x40, so a new view model re-reads every field without attaching the click listener
            // again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 netVisible, 1 scrollListener, 2
        // smartItemDecoration, 3 smartAdapter, 4 smartTemplateManager.
        switch (localFieldId) {
            case 0 :
                return onChangeSmartCutoutViewModelNetVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSmartCutoutViewModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 2 :
                return onChangeSmartCutoutViewModelSmartItemDecoration((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration>) object, fieldId);
            case 3 :
                return onChangeSmartCutoutViewModelSmartAdapter((androidx.databinding.ObservableField<com.elvitec.picture.cutout.SmartTemplateGideAdapter>) object, fieldId);
            case 4 :
                return onChangeSmartCutoutViewModelSmartTemplateManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartCutoutViewModelNetVisible(androidx.databinding.ObservableField<java.lang.Boolean> SmartCutoutViewModelNetVisible, int fieldId) {
        // Only the whole-value change (fieldId 0) marks netVisible dirty; returning true schedules
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartCutoutViewModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> SmartCutoutViewModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartCutoutViewModelSmartItemDecoration(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> SmartCutoutViewModelSmartItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartCutoutViewModelSmartAdapter(androidx.databinding.ObservableField<com.elvitec.picture.cutout.SmartTemplateGideAdapter> SmartCutoutViewModelSmartAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartCutoutViewModelSmartTemplateManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> SmartCutoutViewModelSmartTemplateManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps changes that arrive during this pass for the next one.
            mDirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE, and becomes 8, View.GONE, only when netVisible reads
        // false.
        int smartCutoutViewModelNetVisible = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> smartCutoutViewModelNetVisibleField = null;
        boolean smartCutoutViewModelNetVisibleGet = false;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener smartCutoutViewModelScrollListenerGet = null;
        com.elvitec.picture.cutout.SmartTemplateGideAdapter smartCutoutViewModelSmartAdapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> smartCutoutViewModelScrollListener = null;
        androidx.databinding.ObservableField<com.elvitec.picture.cutout.SmartTemplateGideAdapter> smartCutoutViewModelSmartAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> smartCutoutViewModelSmartItemDecoration = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> smartCutoutViewModelSmartTemplateManager = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration smartCutoutViewModelSmartItemDecorationGet = null;
        com.elvitec.picture.cutout.SmartCutoutViewModel smartCutoutViewModel = mSmartCutoutViewModel;
        androidx.recyclerview.widget.GridLayoutManager smartCutoutViewModelSmartTemplateManagerGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (smartCutoutViewModel != null) {
                        // read smartCutoutViewModel.netVisible
                        smartCutoutViewModelNetVisibleField = smartCutoutViewModel.netVisible;
                    }
                    // Moves the observer to the current netVisible field, or to null when there is
                    // no view model.
                    updateRegistration(0, smartCutoutViewModelNetVisibleField);


                    if (smartCutoutViewModelNetVisibleField != null) {
                        // read smartCutoutViewModel.netVisible.get()
                        smartCutoutViewModelNetVisibleGet = ViewDataBinding.safeUnbox(smartCutoutViewModelNetVisibleField.get());
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(smartCutoutViewModelNetVisibleGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // Example: netVisible is set to false, so the flags are 0x1; 0x1 & 0x61 is
                // nonzero, get() returns false, the value becomes 8 and the layout is set to GONE
                // below; a null view model leads to the same result.
                if (!smartCutoutViewModelNetVisibleGet) {
                    smartCutoutViewModelNetVisible = 8;
                }
            }
            // Scroll listener: re-read when its field (0x2), the view model or a full invalidation
            // is dirty.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (smartCutoutViewModel != null) {
                        // read smartCutoutViewModel.scrollListener
                        smartCutoutViewModelScrollListener = smartCutoutViewModel.scrollListener;
                    }
                    updateRegistration(1, smartCutoutViewModelScrollListener);


                    if (smartCutoutViewModelScrollListener != null) {
                        // read smartCutoutViewModel.scrollListener.get()
                        smartCutoutViewModelScrollListenerGet = smartCutoutViewModelScrollListener.get();
                    }
            }
            // Item decoration: re-read on 0x4, the view model or a full invalidation.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (smartCutoutViewModel != null) {
                        // read smartCutoutViewModel.smartItemDecoration
                        smartCutoutViewModelSmartItemDecoration = smartCutoutViewModel.smartItemDecoration;
                    }
                    updateRegistration(2, smartCutoutViewModelSmartItemDecoration);


                    if (smartCutoutViewModelSmartItemDecoration != null) {
                        // read smartCutoutViewModel.smartItemDecoration.get()
                        smartCutoutViewModelSmartItemDecorationGet = smartCutoutViewModelSmartItemDecoration.get();
                    }
            }
            // Adapter: re-read on 0x8, the view model or a full invalidation.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (smartCutoutViewModel != null) {
                        // read smartCutoutViewModel.smartAdapter
                        smartCutoutViewModelSmartAdapter = smartCutoutViewModel.smartAdapter;
                    }
                    updateRegistration(3, smartCutoutViewModelSmartAdapter);


                    if (smartCutoutViewModelSmartAdapter != null) {
                        // read smartCutoutViewModel.smartAdapter.get()
                        smartCutoutViewModelSmartAdapterGet = smartCutoutViewModelSmartAdapter.get();
                    }
            }
            // Layout manager: re-read on 0x10, the view model or a full invalidation.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (smartCutoutViewModel != null) {
                        // read smartCutoutViewModel.smartTemplateManager
                        smartCutoutViewModelSmartTemplateManager = smartCutoutViewModel.smartTemplateManager;
                    }
                    updateRegistration(4, smartCutoutViewModelSmartTemplateManager);


                    if (smartCutoutViewModelSmartTemplateManager != null) {
                        // read smartCutoutViewModel.smartTemplateManager.get()
                        smartCutoutViewModelSmartTemplateManagerGet = smartCutoutViewModelSmartTemplateManager.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Visibility is written only when netVisible, the view model or a full invalidation is
            // dirty.
            this.layout.setVisibility(smartCutoutViewModelNetVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full invalidation; the callback reads mSmartCutoutViewModel at
            // click time, so it needn't be re-attached when the view model changes.
            this.mboundView3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // In a full pass the RecyclerView is given its adapter, then its decoration, then its
            // layout manager, then its scroll listener.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.rcv, smartCutoutViewModelSmartAdapterGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.rcv, smartCutoutViewModelSmartItemDecorationGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.rcv, smartCutoutViewModelSmartTemplateManagerGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.rcv, smartCutoutViewModelScrollListenerGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time; a click before any view model is set does nothing,
        // and sourceId is not checked because this binding has one callback.
        com.elvitec.picture.cutout.SmartCutoutViewModel smartCutoutViewModel = mSmartCutoutViewModel;
        // smartCutoutViewModel != null
        boolean smartCutoutViewModelJavaLangObjectNull = false;



        smartCutoutViewModelJavaLangObjectNull = (smartCutoutViewModel) != (null);
        if (smartCutoutViewModelJavaLangObjectNull) {




            // Runs on the thread that delivers the click.
            smartCutoutViewModel.refreshNet();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartCutoutViewModel.netVisible
        flag 1 (0x2L): smartCutoutViewModel.scrollListener
        flag 2 (0x4L): smartCutoutViewModel.smartItemDecoration
        flag 3 (0x8L): smartCutoutViewModel.smartAdapter
        flag 4 (0x10L): smartCutoutViewModel.smartTemplateManager
        flag 5 (0x20L): smartCutoutViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): smartCutoutViewModel.netVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): smartCutoutViewModel.netVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
