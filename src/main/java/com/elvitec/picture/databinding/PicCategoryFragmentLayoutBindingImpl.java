/*
 * Keeps the category screen's views in step with a PicCateGoryFragmentViewModel. It drives the
 * visibility of the progress view, the RecyclerView's adapter, item decoration, layout manager and
 * scroll listener, and the SmartRefreshLayout's refresh listener. Setting the view model, or
 * changing one of its six ObservableField members, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, rereads only the members whose bits
 * are set, and re-registers listeners on them. It then pushes the values out through
 * MyBindingAdapter and SmartRefreshBindingAdapter. mDirtyFlags is shared by every method here and
 * is only read or written while holding this object's lock.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PicCategoryFragmentLayoutBindingImpl extends PicCategoryFragmentLayoutBinding {

    /**
     * Both tables are null, so the layout has no included layouts and no views located by id
     * alone; mapBindings collects only the views tagged for binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills a four-slot array, indexes 0 to 3, which the other
     * constructor unpacks.
     */
    public PicCategoryFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PicCategoryFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one per ObservableField member watched,
        // matching cases 0 to 5 in onFieldChange; array indexes 3, 2 and 1 become progress,
        // recycler and refreshLayout.
        super(bindingComponent, root, 6
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so they no
        // longer carry binding data.
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.recycler.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag ties this binding object to root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, including the rcvAnimation
        // call that only a full invalidate reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: 0x80 alone reaches every branch in
                // executeBindings, because each mask it tests (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0,
                // 0x80) includes that bit.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the same variable id that setPicViewModel reports through notifyPropertyChanged;
        // any other id leaves state alone and returns false, telling the caller this layout has no
        // such variable.
        if (23 == variableId) {
            setPicViewModel((com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicViewModel(@Nullable com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel PicViewModel) {
        // Only the dirty bit is set under the lock; the field itself is written before it.
        this.mPicViewModel = PicViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every member mask, so a new view model causes all six fields to
            // be reread and re-registered against the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so slot
        // n always maps to the member registered under n; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePicViewModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePicViewModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration>) object, fieldId);
            case 2 :
                return onChangePicViewModelLayoutManger((androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager>) object, fieldId);
            case 3 :
                return onChangePicViewModelRefreshListener((androidx.databinding.ObservableField<OnRefreshListener>) object, fieldId);
            case 4 :
                return onChangePicViewModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.homepage.category.PicContentAdapter>) object, fieldId);
            case 5 :
                return onChangePicViewModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its whole value is set, marks bit 0x1
     * and returns true so a rebind follows; any other id is ignored.
     */
    private boolean onChangePicViewModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> PicViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for itemDecoration, marking bit 0x2.
     */
    private boolean onChangePicViewModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration> PicViewModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for layoutManger, marking bit 0x4.
     */
    private boolean onChangePicViewModelLayoutManger(androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> PicViewModelLayoutManger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for refreshListener, marking bit 0x8.
     */
    private boolean onChangePicViewModelRefreshListener(androidx.databinding.ObservableField<OnRefreshListener> PicViewModelRefreshListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for picAdapter, marking bit 0x10.
     */
    private boolean onChangePicViewModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.homepage.category.PicContentAdapter> PicViewModelPicAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for scrollListener, marking bit 0x20.
     */
    private boolean onChangePicViewModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> PicViewModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so with a null view model or null fields the
        // progress view ends up GONE and each adapter call receives null.
        java.lang.Boolean picViewModelLoadingVisibleJavaLangBooleanGet = null;
        boolean picViewModelLoadingVisibleSafeUnbox = false;
        int picViewModelLoadingVisibleViewVISIBLEViewGONE = 0;
        com.elvitec.picture.decoration.StaggeredDividerItemDecoration picViewModelItemDecorationGet = null;
        androidx.recyclerview.widget.StaggeredGridLayoutManager picViewModelLayoutMangerGet = null;
        OnRefreshListener picViewModelRefreshListenerGet = null;
        com.elvitec.picture.home.homepage.category.PicContentAdapter picViewModelPicAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> picViewModelLoadingVisible = null;
        com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel picViewModel = mPicViewModel;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.StaggeredDividerItemDecoration> picViewModelItemDecoration = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.StaggeredGridLayoutManager> picViewModelLayoutManger = null;
        androidx.databinding.ObservableField<OnRefreshListener> picViewModelRefreshListener = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.homepage.category.PicContentAdapter> picViewModelPicAdapter = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener picViewModelScrollListenerGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> picViewModelScrollListener = null;

        // 0xff covers bits 0 to 7, so members are read only when at least one source bit is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80, 0x40 and 0x1 combined. Example: loadingVisible.set(true) sets only
            // 0x1, which passes 0xc1 but fails 0xc2 through 0xe0, so only the progress view is
            // updated.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (picViewModel != null) {
                    // read picViewModel.loadingVisible
                    picViewModelLoadingVisible = picViewModel.loadingVisible;
                }
                // updateRegistration points slot 0 at the current field, or stops listening when
                // it is null, so a later set on that field comes back through onFieldChange as
                // slot 0.
                updateRegistration(0, picViewModelLoadingVisible);


                if (picViewModelLoadingVisible != null) {
                    // read picViewModel.loadingVisible.get()
                    picViewModelLoadingVisibleJavaLangBooleanGet = picViewModelLoadingVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(picViewModel.loadingVisible.get())
                picViewModelLoadingVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(picViewModelLoadingVisibleJavaLangBooleanGet);
            if ((dirtyFlags & 0xc1L) != 0) {
                if(picViewModelLoadingVisibleSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // safeUnbox turns a null Boolean into false, so a missing or unset loadingVisible
                // hides the progress view.
                picViewModelLoadingVisibleViewVISIBLEViewGONE = picViewModelLoadingVisibleSafeUnbox
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
            }
            // The remaining masks follow the same form: 0xc2 adds 0x2 for itemDecoration, 0xc4
            // adds 0x4 for layoutManger, 0xc8 adds 0x8 for refreshListener, 0xd0 adds 0x10 for
            // picAdapter and 0xe0 adds 0x20 for scrollListener.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (picViewModel != null) {
                        // read picViewModel.itemDecoration
                        picViewModelItemDecoration = picViewModel.itemDecoration;
                    }
                    // Slot 1 now follows the current itemDecoration field, or nothing when it is
                    // null.
                    updateRegistration(1, picViewModelItemDecoration);


                    if (picViewModelItemDecoration != null) {
                        // read picViewModel.itemDecoration.get()
                        picViewModelItemDecorationGet = picViewModelItemDecoration.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (picViewModel != null) {
                        // read picViewModel.layoutManger
                        picViewModelLayoutManger = picViewModel.layoutManger;
                    }
                    // Slot 2 follows the current layoutManger field.
                    updateRegistration(2, picViewModelLayoutManger);


                    if (picViewModelLayoutManger != null) {
                        // read picViewModel.layoutManger.get()
                        picViewModelLayoutMangerGet = picViewModelLayoutManger.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (picViewModel != null) {
                        // read picViewModel.refreshListener
                        picViewModelRefreshListener = picViewModel.refreshListener;
                    }
                    // Slot 3 follows the current refreshListener field.
                    updateRegistration(3, picViewModelRefreshListener);


                    if (picViewModelRefreshListener != null) {
                        // read picViewModel.refreshListener.get()
                        picViewModelRefreshListenerGet = picViewModelRefreshListener.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (picViewModel != null) {
                        // read picViewModel.picAdapter
                        picViewModelPicAdapter = picViewModel.picAdapter;
                    }
                    // Slot 4 follows the current picAdapter field.
                    updateRegistration(4, picViewModelPicAdapter);


                    if (picViewModelPicAdapter != null) {
                        // read picViewModel.picAdapter.get()
                        picViewModelPicAdapterGet = picViewModelPicAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (picViewModel != null) {
                        // read picViewModel.scrollListener
                        picViewModelScrollListener = picViewModel.scrollListener;
                    }
                    // Slot 5 follows the current scrollListener field.
                    updateRegistration(5, picViewModelScrollListener);


                    if (picViewModelScrollListener != null) {
                        // read picViewModel.scrollListener.get()
                        picViewModelScrollListenerGet = picViewModelScrollListener.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each view update below uses the same mask as the read above it, so a view changes
            // only when its own source or the view model changed.
            this.progress.setVisibility(picViewModelLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, picViewModelPicAdapterGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Reached only when bit 0x80 survives, which in this class only invalidateAll sets;
            // field changes and new view models never repeat it.
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.recycler, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, picViewModelItemDecorationGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, picViewModelLayoutMangerGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.recycler, picViewModelScrollListenerGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The refresh listener, possibly null, goes to the refresh layout rather than the
            // RecyclerView.
            com.elvitec.picture.binding.SmartRefreshBindingAdapter.setRefreshListener(this.refreshLayout, picViewModelRefreshListenerGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picViewModel.loadingVisible
        flag 1 (0x2L): picViewModel.itemDecoration
        flag 2 (0x4L): picViewModel.layoutManger
        flag 3 (0x8L): picViewModel.refreshListener
        flag 4 (0x10L): picViewModel.picAdapter
        flag 5 (0x20L): picViewModel.scrollListener
        flag 6 (0x40L): picViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): picViewModel.loadingVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): picViewModel.loadingVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
