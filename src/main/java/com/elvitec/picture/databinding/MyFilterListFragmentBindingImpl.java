/*
 * Keeps the filter list fragment's views in step with MyFilterListFragmentViewModel, whose seven
 * ObservableField properties each get a local field id from 0 to 6 and a dirty bit from 0x1 to
 * 0x40. The model itself uses bit 0x80, and full invalidation uses 0x100. Value changes arrive
 * through onFieldChange and set the matching bit, while setModel sets 0x80. executeBindings
 * snapshots and clears the bits, re-reads only the properties whose own bit, the model bit or the
 * invalidation bit is set, re-registers observers on them, then pushes the values to the views.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyFilterListFragmentBindingImpl extends MyFilterListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit layout follows the flag mapping at the end of the class; the starting value of -1 is
     * replaced with 0x100 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * The network-error widget at bindings index 3 has no field in the base class, so it is held
     * here.
     */
    @NonNull
    public final com.cyranor.widget.NotNetWidget mboundView3;

    public MyFilterListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 root layout, 1 RecyclerView, 2 progress indicator, 3
        // network-error widget.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MyFilterListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching onFieldChange cases 0 to 6 and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 7
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.cyranor.widget.NotNetWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.rcv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask below contains 0x100, so the first executeBindings after this
                // reads all seven properties and updates every view.
                mDirtyFlags = 0x100L;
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
        if (16 == variableId) {
            setModel((com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Each section mask below also contains 0x80, so replacing the model, including with
            // null, re-reads all seven properties.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; any other
        // index returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.filter.MyFilterListAdapter>) object, fieldId);
            case 1 :
                return onChangeModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 2 :
                return onChangeModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 5 :
                return onChangeModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 6 :
                return onChangeModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.FilterVerticalItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.filter.MyFilterListAdapter> Model, int fieldId) {
        // ObservableField reports a new value with property id 0, so only that id marks the
        // adapter bit and any other id is ignored; the six handlers below follow the same rule
        // with their own bits.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> Model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> Model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeModelNoNet(androidx.databinding.ObservableField<java.lang.Boolean> Model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeModelNoNetListener(androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> Model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> Model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.FilterVerticalItemDecoration> Model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> modelLayoutManager = null;
        androidx.recyclerview.widget.LinearLayoutManager modelLayoutManagerGet = null;
        com.elvitec.picture.home.mypage.filter.MyFilterListAdapter modelPicAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadingVisible = null;
        java.lang.Boolean modelLoadingVisibleGet = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoNet = null;
        com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel model = mModel;
        java.lang.Boolean modelNoNetGet = null;
        com.cyranor.widget.NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> modelScrollListener = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListener = null;
        int modelNoNetAndroidDatabindingViewDataBinding4096ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.filter.MyFilterListAdapter> modelPicAdapter = null;
        boolean modelNoNetJavaLangBooleanFalse = false;
        boolean modelLoadingVisibleJavaLangBooleanFalse = false;
        int modelLoadingVisibleAndroidDatabindingViewDataBinding1024ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.FilterVerticalItemDecoration> modelItemDecoration = null;
        com.elvitec.picture.decoration.FilterVerticalItemDecoration modelItemDecorationGet = null;

        // 0x1ff covers bits 0 to 8; if none are set, no property is read and the view updates
        // below are skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the adapter bit 0x1 plus model 0x80 plus invalidation 0x100; if only noNet
            // changed (0x8), this block is skipped and the adapter is left untouched.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.picAdapter
                        modelPicAdapter = model.picAdapter;
                    }
                    // updateRegistration swaps the observer for local id 0 to the current field,
                    // and with null it drops the old one, so a replaced model's field stops
                    // triggering rebinds.
                    updateRegistration(0, modelPicAdapter);


                    if (modelPicAdapter != null) {
                        // read model.picAdapter.get()
                        modelPicAdapterGet = modelPicAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.scrollListener
                        modelScrollListener = model.scrollListener;
                    }
                    updateRegistration(1, modelScrollListener);


                    if (modelScrollListener != null) {
                        // read model.scrollListener.get()
                        modelScrollListenerGet = modelScrollListener.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.loadingVisible
                        modelLoadingVisible = model.loadingVisible;
                    }
                    updateRegistration(2, modelLoadingVisible);


                    // When the model or field is null, the value stays null and safeUnbox turns it
                    // into false, so the progress view becomes GONE.
                    if (modelLoadingVisible != null) {
                        // read model.loadingVisible.get()
                        modelLoadingVisibleGet = modelLoadingVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingVisible.get())
                    modelLoadingVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingVisibleGet);
                // Records which branch of the visibility choice applies, 0x400 for true and 0x200
                // for false, in the local copy of the flags only.
                if((dirtyFlags & 0x184L) != 0) {
                    if(modelLoadingVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingVisible.get()) ? View.VISIBLE : View.GONE
                    modelLoadingVisibleAndroidDatabindingViewDataBinding1024ViewGONEViewVISIBLE = ((modelLoadingVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: noNet set to true calls onChangeModelNoNet, which sets 0x8; 0x188 then
            // matches, and the network-error widget is made VISIBLE below.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.noNet
                        modelNoNet = model.noNet;
                    }
                    updateRegistration(3, modelNoNet);


                    if (modelNoNet != null) {
                        // read model.noNet.get()
                        modelNoNetGet = modelNoNet.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.noNet.get())
                    modelNoNetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelNoNetGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(modelNoNetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.noNet.get()) ? View.VISIBLE : View.GONE
                    modelNoNetAndroidDatabindingViewDataBinding4096ViewGONEViewVISIBLE = ((modelNoNetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x190 ties the refresh listener to bit 0x10, plus the model and invalidation bits.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.noNetListener
                        modelNoNetListener = model.noNetListener;
                    }
                    updateRegistration(4, modelNoNetListener);


                    if (modelNoNetListener != null) {
                        // read model.noNetListener.get()
                        modelNoNetListenerGet = modelNoNetListener.get();
                    }
            }
            // 0x1a0 ties the layout manager to bit 0x20, plus the model and invalidation bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.layoutManager
                        modelLayoutManager = model.layoutManager;
                    }
                    updateRegistration(5, modelLayoutManager);


                    if (modelLayoutManager != null) {
                        // read model.layoutManager.get()
                        modelLayoutManagerGet = modelLayoutManager.get();
                    }
            }
            // 0x1c0 ties the item decoration to bit 0x40, plus the model and invalidation bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.itemDecoration
                        modelItemDecoration = model.itemDecoration;
                    }
                    updateRegistration(6, modelItemDecoration);


                    if (modelItemDecoration != null) {
                        // read model.itemDecoration.get()
                        modelItemDecorationGet = modelItemDecoration.get();
                    }
            }
        }
        // Each view update uses the same mask as the block that computed its value, so only values
        // read in this pass are written.
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView3.setVisibility(modelNoNetAndroidDatabindingViewDataBinding4096ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // When the model or the listener field is null, null is what gets passed to
            // MyBindingAdapter.
            com.elvitec.picture.binding.MyBindingAdapter.setOnNRefreshNetWork(this.mboundView3, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.progress.setVisibility(modelLoadingVisibleAndroidDatabindingViewDataBinding1024ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The RecyclerView receives its adapter, item decoration, layout manager and scroll
            // listener in this order, each only when its own bit or the model or invalidation bit
            // was set.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.rcv, modelPicAdapterGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.rcv, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.rcv, modelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.rcv, modelScrollListenerGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.picAdapter
        flag 1 (0x2L): model.scrollListener
        flag 2 (0x4L): model.loadingVisible
        flag 3 (0x8L): model.noNet
        flag 4 (0x10L): model.noNetListener
        flag 5 (0x20L): model.layoutManager
        flag 6 (0x40L): model.itemDecoration
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(model.loadingVisible.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(model.loadingVisible.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(model.noNet.get()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(model.noNet.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
