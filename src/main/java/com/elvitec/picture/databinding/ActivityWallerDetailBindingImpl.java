/*
 * Binds a WallerDetailViewModel to the views of a detail layout and sends four view clicks back to
 * that model. Eleven ObservableFields on the model are registered under local ids 0 to 10. A
 * change to one of them sets its bit in mDirtyFlags through onFieldChange, setModel sets bit 0x800
 * and invalidateAll sets 0x1000. executeBindings then takes and clears those bits, re-reads only
 * the fields whose mask matches, and pushes visibility, progress, text, listeners and the pager
 * adapter into the views. mDirtyFlags is the state shared between the change callbacks and the
 * rebind pass, and each method here that reads or writes it does so inside synchronized(this).
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that each of the four ClickCallback objects created in the
 * constructor can call _internalCallbackOnClick with its own source id.
 */
public class ActivityWallerDetailBindingImpl extends ActivityWallerDetailBinding implements ClickCallback.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expressions to fixed slots 15 to 19 of the bindings
     * array, so mapBindings can place them by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five slots are the ones passed to the base class as bindings[15] to bindings[19];
        // the slot numbers here and in the constructor must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.iv_download, 16);
        sViewsWithIds.put(R.id.tv_download, 17);
        sViewsWithIds.put(R.id.iv_load, 18);
        sViewsWithIds.put(R.id.iv_load2, 19);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Download progress widget: model.downloading sets its visibility and model.process sets its
     * value through MyBindingAdapter.setIprocess.
     */
    @NonNull
    public final com.cyranor.widget.ProcessLoading mboundView10;
    /**
     * Visible while model.successLoading is true; its text comes from model.successContentName.
     */
    @NonNull
    public final com.cyranor.widget.SuccessLoading mboundView11;
    /**
     * Visible only while model.setWallerIng is true.
     */
    @NonNull
    public final com.cyranor.widget.VideoLoading mboundView12;
    /**
     * Shown when model.noNet is true and given model.noNetListener as its refresh listener.
     */
    @NonNull
    public final com.cyranor.widget.NotNetWidget mboundView13;
    /**
     * Gets the opposite visibility to mboundView13: GONE when noNet is true, VISIBLE otherwise.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    /**
     * Clicking it runs mCallback55 (source id 1), which calls model.downloadToGallery().
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback55;
    /**
     * Attached to mboundView5; source id 2 calls model.userLock().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback56;
    /**
     * Attached to mboundView7; source id 3 calls model.useLauncher().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback57;
    /**
     * Attached to topLayout; source id 4 calls model.finish().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback58;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * mboundView4, mboundView6 and mboundView8 share the isVip visibility and become INVISIBLE
     * rather than GONE, so they keep their layout space.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView4;

    /**
     * mapBindings walks the root and fills an array of 20 slots, indices 0 to 19: views found by
     * tag at their own index and the id-listed views at 15 to 19.
     */
    public ActivityWallerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed up is the count of observed fields, matching local ids 0 to 10 in
     * onFieldChange; slots 1, 9 and 14 to 19 go to the base class fields.
     */
    public ActivityWallerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.cyranor.widget.ScrollerWidget) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[14]
            , (com.cyranor.widget.ScrollerWidget) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find this view during mapBindings; each bound view below
        // gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.cyranor.widget.ProcessLoading) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.cyranor.widget.SuccessLoading) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.cyranor.widget.VideoLoading) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.cyranor.widget.NotNetWidget) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.progress.setTag(null);
        this.topLayout.setTag(null);
        this.viewpager2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new ClickCallback(this, 1);
        // The ids 1 to 4 given here must match the cases in _internalCallbackOnClick; a mismatch
        // would run the wrong model method.
        mCallback56 = new ClickCallback(this, 2);
        mCallback57 = new ClickCallback(this, 3);
        mCallback58 = new ClickCallback(this, 4);
        // Replaces the all-ones initial flags with 0x1000, so the first executeBindings reads
        // every field, registers every listener and attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet no pending work is lost: every read and apply mask
                // includes 0x1000, so the next pass redoes everything.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including a single field change that has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this layout accepts, the same id setModel passes to
        // notifyPropertyChanged; any other id leaves the model alone and returns false.
        if (16 == variableId) {
            setModel((com.elvitec.picture.waller.detail.WallerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.waller.detail.WallerDetailViewModel Model) {
        // mModel is stored before the flag is raised so the pass that the flag triggers already
        // sees the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x800 is part of every read mask, so a new model makes all eleven fields be read
            // again and their listeners move to the new model's fields.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its model property changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so case n is
        // the field registered as n; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelWallerAdapter((androidx.databinding.ObservableField<com.elvitec.picture.waller.detail.WallerDetailAdapter>) object, fieldId);
            case 4 :
                return onChangeModelSuccessContentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelSetWallerIng((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelSuccessLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelProcess((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelNoNetListener((androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 10 :
                return onChangeModelPageListener((androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id n sets bit 1 << n: isVip (id 0) gets 0x1, and the handlers below go up one bit
     * each, e.g. process (id 7) gets 0x80.
     */
    private boolean onChangeModelIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsVip, int fieldId) {
        // ObservableField reports a set() with fieldId 0; other field ids are ignored, and
        // returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDownloading(androidx.databinding.ObservableField<java.lang.Boolean> ModelDownloading, int fieldId) {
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
    private boolean onChangeModelWallerAdapter(androidx.databinding.ObservableField<com.elvitec.picture.waller.detail.WallerDetailAdapter> ModelWallerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSuccessContentName(androidx.databinding.ObservableField<java.lang.String> ModelSuccessContentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSetWallerIng(androidx.databinding.ObservableField<java.lang.Boolean> ModelSetWallerIng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSuccessLoading(androidx.databinding.ObservableField<java.lang.Boolean> ModelSuccessLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProcess(androidx.databinding.ObservableField<java.lang.Integer> ModelProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ModelNoNet, int fieldId) {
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
     * Id 10 sets 0x400, the last field bit; 0x800 and 0x1000 belong to setModel and invalidateAll.
     */
    private boolean onChangeModelPageListener(androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> ModelPageListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step of this pass uses the same model even if setModel runs
        // meanwhile.
        com.elvitec.picture.waller.detail.WallerDetailViewModel Model = mModel;
        // Defaults of 0 equal View.VISIBLE, but a local is only applied by an apply step with the
        // same mask as the read that set it, so a default never reaches a view.
        int ModelIsVipViewVISIBLEViewINVISIBLE = 0;
        int ModelDownloadingViewVISIBLEViewGONE = 0;
        int ModelLoadingVisibleViewVISIBLEViewGONE = 0;
        com.elvitec.picture.waller.detail.WallerDetailAdapter ModelWallerAdapterGet = null;
        java.lang.String ModelSuccessContentNameGet = null;
        int ModelSetWallerIngViewVISIBLEViewGONE = 0;
        int ModelSuccessLoadingViewVISIBLEViewGONE = 0;
        int ModelProcessUnboxed = 0;
        int ModelNoNetViewVISIBLEViewGONE = 0;
        int ModelNoNetViewGONEViewVISIBLE = 0;
        com.cyranor.widget.NotNetWidget.OnRefreshNetWork ModelNoNetListenerGet = null;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback ModelPageListenerGet = null;

        // 0x1fff covers all thirteen flag bits: eleven fields, the model and full invalidation.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1801 is the isVip bit 0x1 plus 0x800 for a new model and 0x1000 for full
            // invalidation; each mask below follows this pattern with its own field bit.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ModelIsVip = null;
                java.lang.Boolean ModelIsVipGet = null;

                    if (Model != null) {
                        ModelIsVip = Model.isVip;
                    }
                    // Moves the change listener for id 0 onto the current field, or drops it when
                    // the model or field is null, so later isVip changes reach onFieldChange as
                    // case 0.
                    updateRegistration(0, ModelIsVip);

                    if (ModelIsVip != null) {
                        ModelIsVipGet = ModelIsVip.get();
                    }
                // safeUnbox turns a null Boolean into false, so no model or an unset field makes
                // the three views INVISIBLE.
                boolean ModelIsVipUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsVipGet);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(ModelIsVipUnboxed) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read Model.isVip ? View.VISIBLE : View.INVISIBLE
                    ModelIsVipViewVISIBLEViewINVISIBLE = ((ModelIsVipUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: downloading.set(true) leads to onFieldChange(1, field, 0) and mDirtyFlags
            // 0x2; here 0x2 & 0x1802 is nonzero, so only this block reads true, yields VISIBLE,
            // and only the matching apply step sets mboundView10 visible.
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ModelDownloading = null;
                java.lang.Boolean ModelDownloadingGet = null;

                    if (Model != null) {
                        ModelDownloading = Model.downloading;
                    }
                    updateRegistration(1, ModelDownloading);

                    if (ModelDownloading != null) {
                        ModelDownloadingGet = ModelDownloading.get();
                    }
                boolean ModelDownloadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelDownloadingGet);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(ModelDownloadingUnboxed) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read Model.downloading ? View.VISIBLE : View.GONE
                    ModelDownloadingViewVISIBLEViewGONE = ((ModelDownloadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Drives the base class progress view: GONE when loadingVisible is false or null.
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ModelLoadingVisible = null;
                java.lang.Boolean ModelLoadingVisibleGet = null;

                    if (Model != null) {
                        ModelLoadingVisible = Model.loadingVisible;
                    }
                    updateRegistration(2, ModelLoadingVisible);

                    if (ModelLoadingVisible != null) {
                        ModelLoadingVisibleGet = ModelLoadingVisible.get();
                    }
                boolean ModelLoadingVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelLoadingVisibleGet);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(ModelLoadingVisibleUnboxed) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read Model.loadingVisible ? View.VISIBLE : View.GONE
                    ModelLoadingVisibleViewVISIBLEViewGONE = ((ModelLoadingVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The adapter is passed on without conversion, so it can be null when the model or
            // field is missing.
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.databinding.ObservableField<com.elvitec.picture.waller.detail.WallerDetailAdapter> ModelWallerAdapter = null;

                    if (Model != null) {
                        ModelWallerAdapter = Model.wallerAdapter;
                    }
                    updateRegistration(3, ModelWallerAdapter);

                    if (ModelWallerAdapter != null) {
                        ModelWallerAdapterGet = ModelWallerAdapter.get();
                    }
            }
            // The name can stay null here and is handed to setSuccessContentName as is.
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ModelSuccessContentName = null;

                    if (Model != null) {
                        ModelSuccessContentName = Model.successContentName;
                    }
                    updateRegistration(4, ModelSuccessContentName);

                    if (ModelSuccessContentName != null) {
                        ModelSuccessContentNameGet = ModelSuccessContentName.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ModelSetWallerIng = null;
                java.lang.Boolean ModelSetWallerIngGet = null;

                    if (Model != null) {
                        ModelSetWallerIng = Model.setWallerIng;
                    }
                    updateRegistration(5, ModelSetWallerIng);

                    if (ModelSetWallerIng != null) {
                        ModelSetWallerIngGet = ModelSetWallerIng.get();
                    }
                boolean ModelSetWallerIngUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelSetWallerIngGet);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(ModelSetWallerIngUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read Model.setWallerIng ? View.VISIBLE : View.GONE
                    ModelSetWallerIngViewVISIBLEViewGONE = ((ModelSetWallerIngUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ModelSuccessLoading = null;
                java.lang.Boolean ModelSuccessLoadingGet = null;

                    if (Model != null) {
                        ModelSuccessLoading = Model.successLoading;
                    }
                    updateRegistration(6, ModelSuccessLoading);

                    if (ModelSuccessLoading != null) {
                        ModelSuccessLoadingGet = ModelSuccessLoading.get();
                    }
                boolean ModelSuccessLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelSuccessLoadingGet);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(ModelSuccessLoadingUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read Model.successLoading ? View.VISIBLE : View.GONE
                    ModelSuccessLoadingViewVISIBLEViewGONE = ((ModelSuccessLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> ModelProcess = null;
                java.lang.Integer ModelProcessGet = null;

                    if (Model != null) {
                        ModelProcess = Model.process;
                    }
                    updateRegistration(7, ModelProcess);

                    if (ModelProcess != null) {
                        ModelProcessGet = ModelProcess.get();
                    }
                // A null Integer becomes 0 before reaching setIprocess.
                ModelProcessUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelProcessGet);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ModelNoNet = null;
                java.lang.Boolean ModelNoNetGet = null;

                    if (Model != null) {
                        ModelNoNet = Model.noNet;
                    }
                    updateRegistration(8, ModelNoNet);

                    if (ModelNoNet != null) {
                        ModelNoNetGet = ModelNoNet.get();
                    }
                // One noNet value yields two opposite visibilities, one for the no-network widget
                // and one for mboundView2.
                boolean ModelNoNetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelNoNetGet);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(ModelNoNetUnboxed) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read Model.noNet ? View.VISIBLE : View.GONE
                    ModelNoNetViewVISIBLEViewGONE = ((ModelNoNetUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Model.noNet ? View.GONE : View.VISIBLE
                    ModelNoNetViewGONEViewVISIBLE = ((ModelNoNetUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The refresh listener may be null and is passed to setOnNRefreshNetWork as is.
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableField<com.cyranor.widget.NotNetWidget.OnRefreshNetWork> ModelNoNetListener = null;

                    if (Model != null) {
                        ModelNoNetListener = Model.noNetListener;
                    }
                    updateRegistration(9, ModelNoNetListener);

                    if (ModelNoNetListener != null) {
                        ModelNoNetListenerGet = ModelNoNetListener.get();
                    }
            }
            // Mask 0x1c00 is bit 0x400 for pageListener plus 0x800 and 0x1000.
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> ModelPageListener = null;

                    if (Model != null) {
                        ModelPageListener = Model.pageListener;
                    }
                    updateRegistration(10, ModelPageListener);

                    if (ModelPageListener != null) {
                        ModelPageListenerGet = ModelPageListener.get();
                    }
            }
        }
        // Apply steps reuse the read masks, so a view is touched only when its source was read in
        // this pass.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView10.setVisibility(ModelDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Sets the progress value on the same widget whose visibility follows downloading.
            com.elvitec.picture.binding.MyBindingAdapter.setIprocess(this.mboundView10, ModelProcessUnboxed);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView11.setVisibility(ModelSuccessLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setSuccessContentName(this.mboundView11, ModelSuccessContentNameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView12.setVisibility(ModelSetWallerIngViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView13.setVisibility(ModelNoNetViewVISIBLEViewGONE);
            // With noNet true, mboundView13 becomes VISIBLE and mboundView2 GONE; with false or
            // null, the reverse.
            this.mboundView2.setVisibility(ModelNoNetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnNRefreshNetWork(this.mboundView13, ModelNoNetListenerGet);
        }
        // Only a full invalidation attaches the callbacks; they read mModel when clicked, so a new
        // model needs no re-attach.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView3.setOnClickListener(mCallback55);
            this.mboundView5.setOnClickListener(mCallback56);
            this.mboundView7.setOnClickListener(mCallback57);
            this.topLayout.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // INVISIBLE, not GONE, so these views keep their space when isVip is false.
            this.mboundView4.setVisibility(ModelIsVipViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(ModelIsVipViewVISIBLEViewINVISIBLE);
            this.mboundView8.setVisibility(ModelIsVipViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.progress.setVisibility(ModelLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The page listener is set on the pager just before the adapter step below.
            com.elvitec.picture.binding.MyBindingAdapter.setVpListener(this.viewpager2, ModelPageListenerGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Hands the pager the adapter read from model.wallerAdapter, null included.
            com.elvitec.picture.binding.MyBindingAdapter.setViewPagerTer(this.viewpager2, ModelWallerAdapterGet);
        }
    }
    /**
     * sourceId is the id given to each ClickCallback in the constructor, 1 to 4.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {

        boolean ModelNotNullModel = false;
        // Reads the model at click time; when it is null, any click is ignored.
        com.elvitec.picture.waller.detail.WallerDetailViewModel Model = mModel;

        switch(sourceId) {
            case 1: {

                // Each case checks the model on its own before calling it; a sourceId outside 1 to
                // 4 does nothing.
                ModelNotNullModel = (Model) != (null);
                if (ModelNotNullModel) {


                    Model.downloadToGallery();
                }
                break;
            }
            case 2: {

                ModelNotNullModel = (Model) != (null);
                if (ModelNotNullModel) {


                    Model.userLock();
                }
                break;
            }
            case 3: {

                ModelNotNullModel = (Model) != (null);
                if (ModelNotNullModel) {


                    Model.useLauncher();
                }
                break;
            }
            case 4: {

                ModelNotNullModel = (Model) != (null);
                if (ModelNotNullModel) {


                    Model.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
