/*
 * Concrete binding for the my_choice_fragment_layout layout that keeps eight views in sync with a
 * MyChoiceViewModel whose members are ObservableFields. Changes reach the views through one
 * dirty-bit mask: setModel, invalidateAll and the onChangeModel handlers set bits under the
 * object's lock, requestRebind schedules executeBindings, and executeBindings snapshots and clears
 * the mask, rereads only the model fields whose bits are set, re-registers observers on them with
 * updateRegistration, then pushes values into the views through MyBindingAdapter or setVisibility.
 * The two click listeners route back through _internalCallbackOnClick to the model's lookMore.
 * invalidateAll must run once after construction so the one-time listener setup happens.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickCallback.Listener so the ClickCallback objects built in the constructor can call
 * back into _internalCallbackOnClick with their own source id.
 */
public class MyChoiceFragmentLayoutBindingImpl extends MyChoiceFragmentLayoutBinding implements com.elvitec.picture.generated.callback.ClickCallback.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts to expand and no id-only views
     * to find; it fills the view slots from the layout's binding tags alone.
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
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 and mboundView5 are the two RecyclerViews; each gets its own adapter, item
     * decoration and layout manager in executeBindings.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * mboundView7 is shown only while model.noNet holds true and receives the model's refresh
     * listener.
     */
    @NonNull
    public final com.cyranor.widget.NotNetWidget mboundView7;

    /**
     * The 8 is the number of view slots mapBindings fills, indices 0 through 7, which the other
     * constructor then casts one by one.
     */
    public MyChoiceFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MyChoiceFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observable slots, ids 0 through 11, matching the cases in
        // onFieldChange; bindings[4] becomes ivArrow and bindings[6] becomes progress.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[4]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[6]
            );
        // Clearing each bound view's tag removes the marker the layout used to locate it during
        // mapBindings.
        this.ivArrow.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.cyranor.widget.NotNetWidget) bindings[7];
        this.mboundView7.setTag(null);
        this.progress.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.elvitec.picture.generated.callback.ClickCallback(this, 2);
        // Source id 2 belongs to the arrow listener and 1 to the text listener; both are built
        // before invalidateAll so the first binding pass attaches non-null listeners.
        mCallback10 = new com.elvitec.picture.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones initial mask with just 0x2000 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x2000 is part of every mask tested in executeBindings, so
        // this single bit forces every model field to be reread and the one-time click and
        // animation setup to run.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings rather than running it, so several changes
        // before that pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work; the lock matches the one every
        // writer of mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so a caller setting variables generically can
        // tell this layout does not accept it.
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel Model) {
        // Bit 0x1000 appears in every field mask, for example 0x3010 for loadingVisible, so a new
        // model causes its observables to be reread and re-registered; notEmptyCollect is reread
        // only when isLogin is true.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that the model variable changed, then schedules a rebind
        // instead of binding synchronously.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n
        // handles the observable registered as n; an unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgStickerGridDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration>) object, fieldId);
            case 1 :
                return onChangeModelMyLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 2 :
                return onChangeModelMyItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CollectHorizontalItemDecoration>) object, fieldId);
            case 3 :
                return onChangeModelMyCollerctAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyCollectAdapter>) object, fieldId);
            case 4 :
                return onChangeModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelOnScrollerListener((androidx.databinding.ObservableField<androidx.core.widget.NestedScrollView.OnScrollChangeListener>) object, fieldId);
            case 6 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyChoiceAdapter>) object, fieldId);
            case 7 :
                return onChangeModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 10 :
                return onChangeModelManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 11 :
                return onChangeModelNotEmptyCollect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImgStickerGridDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration> ModelImgStickerGridDecoration, int fieldId) {
        // ObservableField reports a whole-value change as field id 0; only that case marks bit
        // 0x1, and returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ModelMyLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CollectHorizontalItemDecoration> ModelMyItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyCollerctAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyCollectAdapter> ModelMyCollerctAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as its siblings, with each handler owning one bit: a loadingVisible change sets
     * 0x10, which makes executeBindings recompute only the progress visibility.
     */
    private boolean onChangeModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnScrollerListener(androidx.databinding.ObservableField<androidx.core.widget.NestedScrollView.OnScrollChangeListener> ModelOnScrollerListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyChoiceAdapter> ModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> ModelNoNetListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A manager change sets 0x400, which leads only to a new layout manager on mboundView5.
     */
    private boolean onChangeModelManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotEmptyCollect(androidx.databinding.ObservableField<java.lang.Boolean> ModelNotEmptyCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A notEmptyCollect change sets 0x800, which lies inside mask 0x3900, so
                // executeBindings rereads isLogin too before deciding whether to read
                // notEmptyCollect.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving while this pass runs set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every step of this pass sees the same instance
        // even if setModel runs meanwhile.
        com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel model = mModel;
        boolean modelLoadingVisibleGet = false;
        androidx.databinding.ObservableField<androidx.core.widget.NestedScrollView.OnScrollChangeListener> modelOnScrollerListener = null;
        androidx.recyclerview.widget.LinearLayoutManager modelMyLayoutManagerGet = null;
        com.elvitec.picture.home.mypage.choiceness.MyChoiceAdapter modelAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsLogin = null;
        com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration modelImgStickerGridDecorationGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyChoiceAdapter> modelAdapter = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> modelNoNetListener = null;
        com.elvitec.picture.home.mypage.choiceness.MyCollectAdapter modelMyCollerctAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoadingVisible = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> modelMyLayoutManager = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.choiceness.MyCollectAdapter> modelMyCollerctAdapter = null;
        java.lang.Boolean modelNotEmptyCollectGet = null;
        com.elvitec.picture.decoration.CollectHorizontalItemDecoration modelMyItemDecorationGet = null;
        int modelLoadingVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelManager = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration> modelImgStickerGridDecoration = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CollectHorizontalItemDecoration> modelMyItemDecoration = null;
        boolean modelNoNetGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNoNet = null;
        androidx.core.widget.NestedScrollView.OnScrollChangeListener modelOnScrollerListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNotEmptyCollect = null;
        com.cyranor.widget.NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        androidx.recyclerview.widget.GridLayoutManager modelManagerGet = null;
        int modelNoNetViewVISIBLEViewGONE = 0;
        int modelNotEmptyCollectViewVISIBLEViewGONE1 = 0;
        boolean modelNotEmptyCollectViewVISIBLEViewGONEModelIsLoginViewVISIBLEViewGONE = false;
        boolean modelIsLoginGet = false;

        // 0x3fff covers bits 0 to 13, the per-field bits plus the model and invalidate-all bits;
        // bits above 13 are set later in this method on the local copy only.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each field block tests its own bit together with 0x1000 and 0x2000; for example a
            // lone imgStickerGridDecoration change gives dirtyFlags 0x1, and 0x1 & 0x3001 is
            // nonzero, so only this block and its matching setter below run.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (model != null) {
                    // read model.imgStickerGridDecoration
                    modelImgStickerGridDecoration = model.imgStickerGridDecoration;
                }
                // Registering in slot 0 replaces whatever observable that slot held before,
                // including with null when there is no model, so the slot always tracks the
                // current model's field.
                updateRegistration(0, modelImgStickerGridDecoration);


                if (modelImgStickerGridDecoration != null) {
                    // read model.imgStickerGridDecoration.get()
                    modelImgStickerGridDecorationGet = modelImgStickerGridDecoration.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (model != null) {
                    // read model.myLayoutManager
                    modelMyLayoutManager = model.myLayoutManager;
                }
                updateRegistration(1, modelMyLayoutManager);


                if (modelMyLayoutManager != null) {
                    // read model.myLayoutManager.get()
                    modelMyLayoutManagerGet = modelMyLayoutManager.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (model != null) {
                    // read model.myItemDecoration
                    modelMyItemDecoration = model.myItemDecoration;
                }
                updateRegistration(2, modelMyItemDecoration);


                if (modelMyItemDecoration != null) {
                    // read model.myItemDecoration.get()
                    modelMyItemDecorationGet = modelMyItemDecoration.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (model != null) {
                    // read model.myCollerctAdapter
                    modelMyCollerctAdapter = model.myCollerctAdapter;
                }
                updateRegistration(3, modelMyCollerctAdapter);


                if (modelMyCollerctAdapter != null) {
                    // read model.myCollerctAdapter.get()
                    modelMyCollerctAdapterGet = modelMyCollerctAdapter.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (model != null) {
                    // read model.loadingVisible
                    modelLoadingVisible = model.loadingVisible;
                }
                updateRegistration(4, modelLoadingVisible);


                // read model.loadingVisible.get()
                modelLoadingVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingVisible != null ? modelLoadingVisible.get() : null);


                // Records which branch was taken as a bit in the local dirtyFlags; the value is
                // not written back to mDirtyFlags.
                if((dirtyFlags & 0x3010L) != 0) {
                    if(modelLoadingVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read model.loadingVisible.get() ? View.VISIBLE : View.GONE
                modelLoadingVisibleViewVISIBLEViewGONE = modelLoadingVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (model != null) {
                    // read model.onScrollerListener
                    modelOnScrollerListener = model.onScrollerListener;
                }
                updateRegistration(5, modelOnScrollerListener);


                if (modelOnScrollerListener != null) {
                    // read model.onScrollerListener.get()
                    modelOnScrollerListenerGet = modelOnScrollerListener.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.adapter;
                }
                updateRegistration(6, modelAdapter);


                if (modelAdapter != null) {
                    // read model.adapter.get()
                    modelAdapterGet = modelAdapter.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (model != null) {
                    // read model.noNet
                    modelNoNet = model.noNet;
                }
                // Slot 7 follows noNet; a false or null value becomes GONE below.
                updateRegistration(7, modelNoNet);


                // read model.noNet.get()
                modelNoNetGet = androidx.databinding.ViewDataBinding.safeUnbox(modelNoNet != null ? modelNoNet.get() : null);


                if((dirtyFlags & 0x3080L) != 0) {
                    if(modelNoNetGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read model.noNet.get() ? View.VISIBLE : View.GONE
                modelNoNetViewVISIBLEViewGONE = modelNoNetGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This block also runs on 0x800 because mboundView1's visibility depends on both
            // isLogin and notEmptyCollect; 0x3900 is 0x100 | 0x800 | 0x1000 | 0x2000.
            if ((dirtyFlags & 0x3900L) != 0) {

                if (model != null) {
                    // read model.isLogin
                    modelIsLogin = model.isLogin;
                }
                updateRegistration(8, modelIsLogin);


                // read model.isLogin.get()
                modelIsLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLogin != null ? modelIsLogin.get() : null);


                if((dirtyFlags & 0x3900L) != 0) {
                    if(modelIsLoginGet) {
                            // Bit 0x80000 is the branch bit read later in this method: it gates
                            // reading notEmptyCollect.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (model != null) {
                    // read model.noNetListener
                    modelNoNetListener = model.noNetListener;
                }
                updateRegistration(9, modelNoNetListener);


                if (modelNoNetListener != null) {
                    // read model.noNetListener.get()
                    modelNoNetListenerGet = modelNoNetListener.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (model != null) {
                    // read model.manager
                    modelManager = model.manager;
                }
                updateRegistration(10, modelManager);


                if (modelManager != null) {
                    // read model.manager.get()
                    modelManagerGet = modelManager.get();
                }
            }
        }
        // model.notEmptyCollect is only read when model.isLogin.get() is true
        if ((dirtyFlags & 0x80000L) != 0) {

                // When isLogin is false this block is skipped, so modelNotEmptyCollectGet stays
                // null and slot 11 is not re-registered in this pass.
                if (model != null) {
                    // read model.notEmptyCollect
                    modelNotEmptyCollect = model.notEmptyCollect;
                }
                updateRegistration(11, modelNotEmptyCollect);


                if (modelNotEmptyCollect != null) {
                    // read model.notEmptyCollect.get()
                    modelNotEmptyCollectGet = modelNotEmptyCollect.get();
                }
        }

        // Worked cases: isLogin false gives false whatever notEmptyCollect holds; isLogin true
        // with notEmptyCollect null unboxes to false; only true and true give true, which makes
        // mboundView1 VISIBLE.
        if ((dirtyFlags & 0x3900L) != 0) {

                // read model.isLogin.get() ? model.notEmptyCollect.get() : false
                modelNotEmptyCollectViewVISIBLEViewGONEModelIsLoginViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(modelIsLoginGet ? androidx.databinding.ViewDataBinding.safeUnbox(modelNotEmptyCollectGet) : false));


                if((dirtyFlags & 0x3900L) != 0) {
                    if(modelNotEmptyCollectViewVISIBLEViewGONEModelIsLoginViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                modelNotEmptyCollectViewVISIBLEViewGONE1 = modelNotEmptyCollectViewVISIBLEViewGONEModelIsLoginViewVISIBLEViewGONE ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only when invalidateAll set 0x2000, not on ordinary field changes: attaches both
        // click listeners and calls rcvAnimation with false on mboundView5.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.ivArrow.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback10);
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.mboundView5, false);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // May pass null when the model or its onScrollerListener field is null.
            com.elvitec.picture.binding.MyBindingAdapter.setNetScrollerListener(this.mboundView0, modelOnScrollerListenerGet);
        }
        if ((dirtyFlags & 0x3900L) != 0) {

            // Hides the collection row with GONE unless the user is logged in and notEmptyCollect
            // is true.
            this.mboundView1.setVisibility(modelNotEmptyCollectViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // mboundView2 is fed from myCollerctAdapter, myItemDecoration and myLayoutManager,
            // each applied only when its own bit or the model or invalidate bit is set; any of
            // these values may be null.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.mboundView2, modelMyCollerctAdapterGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.mboundView2, modelMyItemDecorationGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.mboundView2, modelMyLayoutManagerGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // mboundView5 takes the MyChoiceAdapter, the sticker grid decoration and the
            // GridLayoutManager from manager, each under its own mask.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.mboundView5, modelAdapterGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.mboundView5, modelImgStickerGridDecorationGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.mboundView5, modelManagerGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // noNet true shows the no-network widget; false or null hides it with GONE.
            this.mboundView7.setVisibility(modelNoNetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Passes the model's refresh listener, or null when the model or field is absent.
            com.elvitec.picture.binding.MyBindingAdapter.setOnNRefreshNetWork(this.mboundView7, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // loadingVisible true shows the progress view; false or null hides it with GONE.
            this.progress.setVisibility(modelLoadingVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        boolean modelJavaLangObjectNull1 = false;



        // sourceId 1 comes from mCallback10 on mboundView3 and 2 from mCallback11 on ivArrow; both
        // call model.lookMore, a null model makes the click do nothing, and any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                modelJavaLangObjectNull1 = (modelJavaLangObjectNull) && (true);
                if (modelJavaLangObjectNull1) {

                    model.lookMore();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                modelJavaLangObjectNull1 = (modelJavaLangObjectNull) && (true);
                if (modelJavaLangObjectNull1) {

                    model.lookMore();
                }
                break;
            }
        }
    }
    // callback
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    // callback
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.imgStickerGridDecoration
        flag 1 (0x2L): model.myLayoutManager
        flag 2 (0x4L): model.myItemDecoration
        flag 3 (0x8L): model.myCollerctAdapter
        flag 4 (0x10L): model.loadingVisible
        flag 5 (0x20L): model.onScrollerListener
        flag 6 (0x40L): model.adapter
        flag 7 (0x80L): model.noNet
        flag 8 (0x100L): model.isLogin
        flag 9 (0x200L): model.noNetListener
        flag 10 (0x400L): model.manager
        flag 11 (0x800L): model.notEmptyCollect
        flag 12 (0x1000L): model
        flag 13 (0x2000L): null
        flag 14 (0x4000L): model.isLogin.get() && model.notEmptyCollect.get() is false
        flag 15 (0x8000L): model.isLogin.get() && model.notEmptyCollect.get() is true
        flag 16 (0x10000L): model.loadingVisible.get() is false
        flag 17 (0x20000L): model.loadingVisible.get() is true
        flag 18 (0x40000L): model.isLogin.get() is false
        flag 19 (0x80000L): model.isLogin.get() is true
        flag 20 (0x100000L): model.noNet.get() is false
        flag 21 (0x200000L): model.noNet.get() is true
    flag mapping end*/
}
