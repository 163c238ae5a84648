/*
 * Binds a sticker list view model to a layout holding a RecyclerView, a no-network widget and a
 * progress view. The model exposes seven ObservableFields; each owns one bit of mDirtyFlags (0x1
 * to 0x40), the model itself owns 0x80 and a full refresh owns 0x100. setModel, invalidateAll and
 * onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears the
 * bits under the lock, re-reads just the affected fields, re-registers observers on them and
 * pushes the values into the views through MyBindingAdapter or setVisibility. A change that
 * arrives during a pass sets fresh bits and is handled by the next pass.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyStickerListLayoutBindingImpl extends MyStickerListLayoutBinding {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no id map for this
     * layout.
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
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Every MyBindingAdapter call for the RecyclerView (animation, decoration, layout manager,
     * adapter, scroll listener) targets this view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Receives both the noNet visibility and the refresh listener from the model.
     */
    @NonNull
    public final com.cyranor.widget.NotNetWidget mboundView3;

    /**
     * Collects four views (slots 0 to 3) from the inflated root and passes them to the array
     * constructor.
     */
    public MyStickerListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 goes up to the superclass cast as a DotAlternatelyView, and the other three are kept
     * here. The 7 passed up matches the seven local field ids 0 to 6 that onFieldChange routes.
     * Tags on the bound views are cleared and the root is tagged with this binding. invalidateAll
     * then schedules the first full bind.
     */
    public MyStickerListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.cyranor.widget.NotNetWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the initial all-ones value is replaced by 0x100 alone. Every
     * mask in executeBindings contains 0x100, so the next pass re-reads all fields and also runs
     * rcvAnimation, which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the 0x100 left by the constructor until the first
     * pass runs.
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
     * Accepts only variable id 16, the same id setModel reports through notifyPropertyChanged. Any
     * other id changes nothing and returns false. A value of the wrong type fails at the cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every field mask, so a new model, or null, makes the next pass re-read
     * and re-register all seven fields. For example, 0x80 & 0x181 is non-zero, so the decoration
     * is re-applied. rcvAnimation is not repeated, because it needs 0x100.
     */
    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed field by the local id it was registered under in
     * executeBindings, from 0 for the decoration to 6 for the layout manager. The return value
     * tells whether a bit was set; any other local id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgStickerGridDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.MyTopStickerGridSpaceItemDecoration>) object, fieldId);
            case 1 :
                return onChangeModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 2 :
                return onChangeModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.sticker.MyStickerAdapter>) object, fieldId);
            case 4 :
                return onChangeModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 6 :
                return onChangeModelManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0 by setting its own bit and returning true. Any
     * other fieldId sets nothing and returns false, so no rebind follows.
     */
    private boolean onChangeModelImgStickerGridDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.MyTopStickerGridSpaceItemDecoration> ModelImgStickerGridDecoration, int fieldId) {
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.sticker.MyStickerAdapter> ModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> ModelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits in one locked step. A field that changes while the views
     * are being updated therefore sets a new bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.MyTopStickerGridSpaceItemDecoration> modelImgStickerGridDecoration = null;
        com.elvitec.picture.decoration.MyTopStickerGridSpaceItemDecoration modelImgStickerGridDecorationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoNet = null;
        com.elvitec.picture.home.mypage.sticker.MyStickerAdapter ModelAdapterGet = null;
        com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel model = mModel;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> modelScrollListener = null;
        androidx.recyclerview.widget.GridLayoutManager modelManagerGet = null;
        java.lang.Boolean modelLoadingVisibleGet = null;
        boolean modelLoadingVisibleSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadingVisible = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListenerGet = null;
        java.lang.Boolean modelNoNetGet = null;
        boolean modelNoNetSafeUnbox = false;
        int modelNoNetVisibility = 0;
        androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListener = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.sticker.MyStickerAdapter> ModelAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelManager = null;
        com.cyranor.widget.NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        int modelLoadingVisibleVisibility = 0;

        // 0x1ff covers bits 0 to 8; when none is set, no field is read and the read blocks are
        // skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read block's mask is its own field bit plus 0x80 and 0x100. For example, 0x181
            // = 0x1 | 0x80 | 0x100, so the decoration is re-read when it changed, when the model
            // was replaced, or on a full refresh.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read ModelImgStickerGridDecoration
                        modelImgStickerGridDecoration = model.imgStickerGridDecoration;
                    }
                    // Registering under local id 0 is what makes later changes of this field reach
                    // onFieldChange as case 0; when the model is null, the reference passed is
                    // null.
                    updateRegistration(0, modelImgStickerGridDecoration);


                    if (modelImgStickerGridDecoration != null) {
                        // read ModelImgStickerGridDecoration.get()
                        modelImgStickerGridDecorationGet = modelImgStickerGridDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read ModelScrollListener
                        modelScrollListener = model.scrollListener;
                    }
                    updateRegistration(1, modelScrollListener);


                    if (modelScrollListener != null) {
                        // read ModelScrollListener.get()
                        modelScrollListenerGet = modelScrollListener.get();
                    }
            }
            // safeUnbox turns a null Boolean into false. A null model, a missing field or an unset
            // value therefore gives the progress view GONE instead of throwing; only true gives
            // VISIBLE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read ModelLoadingVisible
                        modelLoadingVisible = model.loadingVisible;
                    }
                    updateRegistration(2, modelLoadingVisible);


                    if (modelLoadingVisible != null) {
                        // read ModelLoadingVisible.get()
                        modelLoadingVisibleGet = modelLoadingVisible.get();
                    }


                    // read safeUnbox(ModelLoadingVisible.get())
                    modelLoadingVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingVisibleGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(modelLoadingVisibleSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read safeUnbox(ModelLoadingVisible.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    modelLoadingVisibleVisibility = ((modelLoadingVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read ModelAdapter
                        ModelAdapter = model.adapter;
                    }
                    updateRegistration(3, ModelAdapter);


                    if (ModelAdapter != null) {
                        // read ModelAdapter.get()
                        ModelAdapterGet = ModelAdapter.get();
                    }
            }
            // Same rule as loadingVisible: a null or false noNet hides the no-network widget with
            // GONE, and only true shows it.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read ModelNoNet
                        modelNoNet = model.noNet;
                    }
                    updateRegistration(4, modelNoNet);


                    if (modelNoNet != null) {
                        // read ModelNoNet.get()
                        modelNoNetGet = modelNoNet.get();
                    }


                    // read safeUnbox(ModelNoNet.get())
                    modelNoNetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelNoNetGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(modelNoNetSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read safeUnbox(ModelNoNet.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    modelNoNetVisibility = ((modelNoNetSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read ModelNoNetListener
                        modelNoNetListener = model.noNetListener;
                    }
                    updateRegistration(5, modelNoNetListener);


                    if (modelNoNetListener != null) {
                        // read ModelNoNetListener.get()
                        modelNoNetListenerGet = modelNoNetListener.get();
                    }
            }
            // 0x1c0 = 0x40 | 0x80 | 0x100: the layout manager is re-read when it changed, when the
            // model changed or on a full refresh.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read ModelManager
                        modelManager = model.manager;
                    }
                    updateRegistration(6, modelManager);


                    if (modelManager != null) {
                        // read ModelManager.get()
                        modelManagerGet = modelManager.get();
                    }
            }
        }
        // Each view update uses the same mask as its read block, so a view is touched only when
        // the value feeding it was re-read in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            this.progress.setVisibility(modelLoadingVisibleVisibility);
        }
        // Runs only when 0x100 is set, which happens on the first pass after construction or after
        // invalidateAll. Replacing the model or changing a field never repeats it.
        if ((dirtyFlags & 0x100L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.mboundView1, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.mboundView1, modelImgStickerGridDecorationGet);
        }
        // Within one pass the decoration is applied first, then the layout manager, then the
        // adapter, then the scroll listener.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.mboundView1, modelManagerGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setMAdapter(this.mboundView1, ModelAdapterGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.mboundView1, modelScrollListenerGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView3.setVisibility(modelNoNetVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The refresh listener and the visibility of the same widget have separate bits, so
            // either can change without re-applying the other.
            com.elvitec.picture.binding.MyBindingAdapter.setOnNRefreshNetWork(this.mboundView3, modelNoNetListenerGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.imgStickerGridDecoration
        flag 1 (0x2L): model.scrollListener
        flag 2 (0x4L): model.loadingVisible
        flag 3 (0x8L): model.adapter
        flag 4 (0x10L): model.noNet
        flag 5 (0x20L): model.noNetListener
        flag 6 (0x40L): model.manager
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
