/*
 * Binds the list fragment's views to a WallerListViewModel whose seven ObservableFields supply the
 * adapter, scroll listener, loading flag, no-network flag, retry listener, item decoration and
 * layout manager. Each field sits in a numbered slot: executeBindings reads it and registers for
 * its changes, and onFieldChange later turns a change into that slot's dirty bit. Bits 0x80 (new
 * model) and 0x100 (invalidate all) force every field to be read again. Each pass reads the
 * fields, then writes to the progress view, the NotNetWidget and the RecyclerView. mDirtyFlags,
 * guarded by this object's lock, is shared by all these methods.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WallerListFragmentLayoutBindingImpl extends WallerListFragmentLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no ids mapped, all four views are found by their tags: root in slot 0, recycler in
        // 1, progress in 2 and the NotNetWidget in 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.cyranor.widget.NotNetWidget mboundView3;

    public WallerListFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WallerListFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the seven ObservableField slots numbered 0 to 6 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.cyranor.widget.NotNetWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100, the one bit tested by
        // every read block and every view write in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 16, the model, is accepted; other ids return false.
        if (16 == variableId) {
            setModel((com.elvitec.picture.waller.fragment.WallerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.waller.fragment.WallerListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 marks the model itself. Every field mask includes it, so the next pass re-reads
            // all seven fields from the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, so the cast in each case matches the
     * field registered there; an unknown slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.waller.fragment.WallerContentAdapter>) object, fieldId);
            case 1 :
                return onChangeModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 2 :
                return onChangeModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 5 :
                return onChangeModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration>) object, fieldId);
            case 6 :
                return onChangeModelLayoutManger((androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.waller.fragment.WallerContentAdapter> ModelPicAdapter, int fieldId) {
        // ObservableField reports value changes with field id 0, so only that id marks the slot
        // dirty; returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> ModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadingVisible, int fieldId) {
        // Bit 0x4 makes the next pass recompute the progress view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoNet, int fieldId) {
        // Bit 0x8 makes the next pass recompute the NotNetWidget's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> ModelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration> ModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLayoutManger(androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> ModelLayoutManger, int fieldId) {
        // Bit 0x40 makes the next pass hand the layout manager to the RecyclerView again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // These defaults are never written to a view, because each write tests the same mask as
        // the read block that sets its value.
        long dirtyFlags = 0;
        int modelLoadingVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.elvitec.picture.waller.fragment.WallerContentAdapter> modelPicAdapter = null;
        com.elvitec.picture.waller.fragment.WallerContentAdapter modelPicAdapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> modelScrollListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListenerGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> modelLayoutManger = null;
        androidx.recyclerview.widget.StaggeredGridLayoutManager modelLayoutMangerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadingVisible = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListener = null;
        com.cyranor.widget.NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        int modelNoNetVisibility = 0;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration> modelItemDecoration = null;
        com.elvitec.picture.decoration.StaggeredDividerItemDecoration modelItemDecorationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoNet = null;
        com.elvitec.picture.waller.fragment.WallerListViewModel model = mModel;

        // Flags are copied and cleared under the lock, so a change arriving during the pass sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1ff covers all field bits, the model bit and invalidate all; with none set, no field
        // is read and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Each mask is the field's own bit plus 0x180, so a field is read again when it
                // changed, when the model was replaced, or on invalidate all. For example, a noNet
                // change alone gives flags 0x8, which passes 0x188 but none of the other six
                // masks.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.picAdapter
                        modelPicAdapter = model.picAdapter;
                    }
                    // Registers slot 0 on the field just read, or clears it when the model is
                    // null, so later set calls on the adapter field come back through
                    // onFieldChange.
                    updateRegistration(0, modelPicAdapter);
                    if (modelPicAdapter != null) {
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
                        modelScrollListenerGet = modelScrollListener.get();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (model != null) {
                        // read model.loadingVisible
                        modelLoadingVisible = model.loadingVisible;
                    }
                    updateRegistration(2, modelLoadingVisible);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingVisible)
                    boolean modelLoadingVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingVisible != null ? modelLoadingVisible.get() : null);
                    if((dirtyFlags & 0x184L) != 0) {
                        if(modelLoadingVisibleGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingVisible) ? View.VISIBLE : View.GONE
                    modelLoadingVisibleViewVISIBLEViewGONE = ((modelLoadingVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (model != null) {
                        // read model.noNet
                        modelNoNet = model.noNet;
                    }
                    updateRegistration(3, modelNoNet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.noNet)
                    boolean modelNoNetGet = androidx.databinding.ViewDataBinding.safeUnbox(modelNoNet != null ? modelNoNet.get() : null);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(modelNoNetGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.noNet) ? View.VISIBLE : View.GONE
                    modelNoNetVisibility = ((modelNoNetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (model != null) {
                        // read model.noNetListener
                        modelNoNetListener = model.noNetListener;
                    }
                    updateRegistration(4, modelNoNetListener);
                    if (modelNoNetListener != null) {
                        modelNoNetListenerGet = modelNoNetListener.get();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (model != null) {
                        // read model.itemDecoration
                        modelItemDecoration = model.itemDecoration;
                    }
                    updateRegistration(5, modelItemDecoration);
                    if (modelItemDecoration != null) {
                        modelItemDecorationGet = modelItemDecoration.get();
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (model != null) {
                        // read model.layoutManger
                        modelLayoutManger = model.layoutManger;
                    }
                    updateRegistration(6, modelLayoutManger);
                    if (modelLayoutManger != null) {
                        modelLayoutMangerGet = modelLayoutManger.get();
                    }
                }
        }
        // View writes use the same masks as the reads, so each write sees a value computed in this
        // pass; with flags 0x8 only this visibility write runs.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView3.setVisibility(modelNoNetVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The retry listener is passed even when null, leaving MyBindingAdapter to decide what
            // null means.
            com.elvitec.picture.binding.MyBindingAdapter.setOnNRefreshNetWork(this.mboundView3, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.progress.setVisibility(modelLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // On a full pass the RecyclerView receives the adapter, the animation call, the
            // decoration, the layout manager and the scroll listener in this order.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, modelPicAdapterGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on the invalidate-all bit, which the constructor sets; setModel's 0x80
            // alone does not call rcvAnimation again.
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.recycler, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, modelLayoutMangerGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.recycler, modelScrollListenerGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.picAdapter
        flag 1 (0x2L): model.scrollListener
        flag 2 (0x4L): model.loadingVisible
        flag 3 (0x8L): model.noNet
        flag 4 (0x10L): model.noNetListener
        flag 5 (0x20L): model.itemDecoration
        flag 6 (0x40L): model.layoutManger
        flag 7 (0x80L): model
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): model.loadingVisible is false
        flag 10 (0x400L): model.loadingVisible is true
        flag 11 (0x800L): model.noNet is false
        flag 12 (0x1000L): model.noNet is true
    flag mapping end*/
}
