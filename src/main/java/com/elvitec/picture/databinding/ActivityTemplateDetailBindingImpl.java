/*
 * Connects the views of a template-detail screen to a TemplateDetailViewModel. Each of the view
 * model's ten observable fields owns one dirty bit from 0x1 to 0x200; setting the view model sets
 * 0x400, and 0x800 forces a full refresh and attaches the click listeners. onFieldChange and
 * setTemplateDetailViewModel set bits and ask for a rebind. executeBindings then takes and clears
 * the bits, re-reads only the affected fields, re-observes them and pushes the values to the
 * views. Clicks on four views reach _internalCallbackOnClick through ClickCallback ids, and
 * mDirtyFlags is shared state guarded by synchronized(this).
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that each ClickCallback built in the constructor calls back
 * into _internalCallbackOnClick with its own numeric id.
 */
public class ActivityTemplateDetailBindingImpl extends ActivityTemplateDetailBinding implements ClickCallback.Listener {

    /**
     * Null because the layout includes no other layouts; it is passed straight to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 11 to 14 in the
     * bindings array, so that mapBindings can place them by id. Slots 0 to 10 hold views with
     * expressions, whose tags the constructor clears afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 11);
        sViewsWithIds.put(R.id.bottom, 12);
        sViewsWithIds.put(R.id.iv_down, 13);
        sViewsWithIds.put(R.id.layout, 14);
    }
    /**
     * Starts with every bit set (-1), and the constructor's call to invalidateAll replaces that
     * with 0x800. Bits 0x1 to 0x200 track the observed fields, 0x400 tracks the view-model
     * variable and 0x800 means refresh everything.
     */
    public long mDirtyFlags = -1L;
    /**
     * The mboundView fields hold views that have binding expressions but no id, so the base class
     * keeps no field for them.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks the root and fills a 15-slot array (indices 0 to 14); the other
     * constructor then casts each slot to its view type.
     */
    public ActivityTemplateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityTemplateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten is the number of local observable slots, matching the registration ids 0 to 9 used
        // by updateRegistration in executeBindings.
        super(bindingComponent, root, 10
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the tag that was used to find each expression-bearing view during mapBindings, so
        // the view's tag is free again.
        this.actionBar.setTag(null);
        this.collectLayout.setTag(null);
        this.downLayout.setTag(null);
        this.ivCollect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progress.setTag(null);
        this.rlGui.setTag(null);
        this.viewpager2.setTag(null);
        // Records this binding on the root view so that the root can be matched back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback96 = new ClickCallback(this, 4);
        // Each id selects a case in _internalCallbackOnClick: 1 is insertGallery on mboundView3, 2
        // is collectClick on collectLayout, 3 is unLikeClick on downLayout and 4 is refreshNet on
        // mboundView10. The callbacks are only created here; executeBindings attaches them under
        // bit 0x800.
        mCallback94 = new ClickCallback(this, 2);
        mCallback95 = new ClickCallback(this, 3);
        mCallback93 = new ClickCallback(this, 1);
        // Must come after the callbacks are created, because the first binding pass triggered here
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 alone is enough, because every mask tested in executeBindings
                // (0xc01, 0xc02, up to 0xe00) contains 0x800. This one bit therefore refreshes
                // every view and attaches the click listeners.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings to run later rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until the next executeBindings clears the flags under the
        // same lock.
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
        // 32 is the same variable id that setTemplateDetailViewModel announces; any other id
        // leaves the binding unchanged and returns false, so the caller learns the variable is not
        // part of this layout.
        if (32 == variableId) {
            // A non-null value of any other type fails this cast with a ClassCastException.
            setTemplateDetailViewModel((com.elvitec.picture.temple.TemplateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplateDetailViewModel(@Nullable com.elvitec.picture.temple.TemplateDetailViewModel TemplateDetailViewModel) {
        // Bit 0x400 is part of every field's mask, so a new view model, or null, makes the next
        // pass re-read all ten fields. It also moves observation over to the new model's
        // ObservableFields.
        this.mTemplateDetailViewModel = TemplateDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 32 has changed, before the rebind runs.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, so each case
        // number must match its registration. Each handler ORs in bit 1 shifted by that id; for
        // example, id 8 (centerTitle) gives 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeTemplateDetailViewModelNetVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTemplateDetailViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangeTemplateDetailViewModelTemplateAdapter((androidx.databinding.ObservableField<com.elvitec.picture.temple.TemplateDetailAdapter>) object, fieldId);
            case 3 :
                return onChangeTemplateDetailViewModelCollectSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTemplateDetailViewModelOnTouchListener((androidx.databinding.ObservableField<android.view.View.OnTouchListener>) object, fieldId);
            case 5 :
                return onChangeTemplateDetailViewModelAcSaveListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.OnActionSaveListener>) object, fieldId);
            case 6 :
                return onChangeTemplateDetailViewModelGuiVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeTemplateDetailViewModelPageListener((androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback>) object, fieldId);
            case 8 :
                return onChangeTemplateDetailViewModelCenterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeTemplateDetailViewModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemplateDetailViewModelNetVisible(androidx.databinding.ObservableField<java.lang.Boolean> TemplateDetailViewModelNetVisible, int fieldId) {
        // fieldId 0 means the whole ObservableField value changed. Returning true makes the
        // library schedule a rebind, while any other fieldId returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateDetailViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> TemplateDetailViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateDetailViewModelTemplateAdapter(androidx.databinding.ObservableField<com.elvitec.picture.temple.TemplateDetailAdapter> TemplateDetailViewModelTemplateAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateDetailViewModelCollectSelected(androidx.databinding.ObservableField<java.lang.Boolean> TemplateDetailViewModelCollectSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateDetailViewModelOnTouchListener(androidx.databinding.ObservableField<android.view.View.OnTouchListener> TemplateDetailViewModelOnTouchListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateDetailViewModelAcSaveListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.OnActionSaveListener> TemplateDetailViewModelAcSaveListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateDetailViewModelGuiVisible(androidx.databinding.ObservableField<java.lang.Boolean> TemplateDetailViewModelGuiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateDetailViewModelPageListener(androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> TemplateDetailViewModelPageListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateDetailViewModelCenterTitle(androidx.databinding.ObservableField<java.lang.String> TemplateDetailViewModelCenterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateDetailViewModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> TemplateDetailViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // loadingVisible uses 0x200, the highest field bit, just below 0x400 for the
                    // variable; the masks 0xe00 and 0xd00 in executeBindings depend on this layout
                    // of bits.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the views receive when the view model or one of
        // its fields is null. For example, a null netVisible stays false and mboundView9 becomes
        // GONE.
        java.lang.Boolean TemplateDetailViewModelNetVisibleGet = false;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener TemplateDetailViewModelActionListenerGet = null;
        int templateDetailViewModelNetVisibleViewVISIBLEViewGONE = 0;
        int templateDetailViewModelGuiVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> TemplateDetailViewModelActionListener = null;
        java.lang.Boolean templateDetailViewModelGuiVisibleGet = false;
        java.lang.Boolean TemplateDetailViewModelCollectSelectedGet = false;
        com.elvitec.picture.temple.TemplateDetailAdapter TemplateDetailViewModelTemplateAdapterGet = null;
        com.elvitec.picture.widget.GalleryActionBar.OnActionSaveListener TemplateDetailViewModelAcSaveListenerGet = null;
        androidx.databinding.ObservableField<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> TemplateDetailViewModelPageListener = null;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback TemplateDetailViewModelPageListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> TemplateDetailViewModelCenterTitle = null;
        java.lang.Boolean TemplateDetailViewModelLoadingVisibleGet = false;
        java.lang.String TemplateDetailViewModelCenterTitleGet = null;
        androidx.databinding.ObservableField<android.view.View.OnTouchListener> templateDetailViewModelOnTouchListener = null;
        int templateDetailViewModelLoadingVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnTouchListener templateDetailViewModelOnTouchListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelLoadingVisible = null;
        androidx.databinding.ObservableField<com.elvitec.picture.temple.TemplateDetailAdapter> TemplateDetailViewModelTemplateAdapter = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.OnActionSaveListener> TemplateDetailViewModelAcSaveListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> TemplateDetailViewModelNetVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> TemplateDetailViewModelCollectSelected = null;
        androidx.databinding.ObservableField<java.lang.Boolean> templateDetailViewModelGuiVisible = null;
        java.lang.Boolean templateDetailViewModelNetVisibleGet = false;
        // Reads the field once, so the whole pass works on one view model even if the setter runs
        // in the middle of it.
        com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;

        // 0xfff covers bits 0x1 to 0x800. When no bit is pending, this block is skipped, and so is
        // every view update below, because each update is gated on a subset of these bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is netVisible's bit 0x1 plus 0x400 (new view model) plus 0x800 (refresh all);
            // the same pattern holds for each block below.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (templateDetailViewModel != null) {
                        // read TemplateDetailViewModel.netVisible
                        TemplateDetailViewModelNetVisible = templateDetailViewModel.netVisible;
                    }
                    // Observes this field under local id 0, so its later changes come back through
                    // onFieldChange case 0. Passing null stops observing the previous field.
                    updateRegistration(0, TemplateDetailViewModelNetVisible);


                    // A null field or null content both end as false after safeUnbox, which gives
                    // GONE; only true gives VISIBLE.
                    if (TemplateDetailViewModelNetVisible != null) {
                        // read TemplateDetailViewModel.netVisible.get()
                        TemplateDetailViewModelNetVisibleGet = TemplateDetailViewModelNetVisible.get();
                    }


                    // read safeUnbox(TemplateDetailViewModel.netVisible.get())
                    templateDetailViewModelNetVisibleGet = ViewDataBinding.safeUnbox(TemplateDetailViewModelNetVisibleGet);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(templateDetailViewModelNetVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(TemplateDetailViewModel.netVisible.get()) ? View.VISIBLE : View.GONE
                    templateDetailViewModelNetVisibleViewVISIBLEViewGONE = ((templateDetailViewModelNetVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When the model or its actionListener field is null, a null listener is what reaches
            // setActionListener below.
            if ((dirtyFlags & 0xc02L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read TemplateDetailViewModel.actionListener
                        TemplateDetailViewModelActionListener = templateDetailViewModel.actionListener;
                    }
                    updateRegistration(1, TemplateDetailViewModelActionListener);


                    if (TemplateDetailViewModelActionListener != null) {
                        // read TemplateDetailViewModel.actionListener.get()
                        TemplateDetailViewModelActionListenerGet = TemplateDetailViewModelActionListener.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read TemplateDetailViewModel.templateAdapter
                        TemplateDetailViewModelTemplateAdapter = templateDetailViewModel.templateAdapter;
                    }
                    // Registration id 2 matches case 2 in onFieldChange and the bit 0x4 tested in
                    // this block.
                    updateRegistration(2, TemplateDetailViewModelTemplateAdapter);


                    if (TemplateDetailViewModelTemplateAdapter != null) {
                        // read TemplateDetailViewModel.templateAdapter.get()
                        TemplateDetailViewModelTemplateAdapterGet = TemplateDetailViewModelTemplateAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read TemplateDetailViewModel.collectSelected
                        TemplateDetailViewModelCollectSelected = templateDetailViewModel.collectSelected;
                    }
                    updateRegistration(3, TemplateDetailViewModelCollectSelected);


                    // safeUnbox writes back into the same Boolean, so setImageViewSelected always
                    // receives a non-null value, with false for a missing field.
                    if (TemplateDetailViewModelCollectSelected != null) {
                        // read TemplateDetailViewModel.collectSelected.get()
                        TemplateDetailViewModelCollectSelectedGet = TemplateDetailViewModelCollectSelected.get();
                    }


                    // read safeUnbox(TemplateDetailViewModel.collectSelected.get())
                    TemplateDetailViewModelCollectSelectedGet = ViewDataBinding.safeUnbox(TemplateDetailViewModelCollectSelectedGet);
            }
            // onTouchListener uses bit 0x10; its result goes to rlGui below, alongside
            // guiVisible's visibility.
            if ((dirtyFlags & 0xc10L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read TemplateDetailViewModel.onTouchListener
                        templateDetailViewModelOnTouchListener = templateDetailViewModel.onTouchListener;
                    }
                    updateRegistration(4, templateDetailViewModelOnTouchListener);


                    if (templateDetailViewModelOnTouchListener != null) {
                        // read TemplateDetailViewModel.onTouchListener.get()
                        templateDetailViewModelOnTouchListenerGet = templateDetailViewModelOnTouchListener.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read TemplateDetailViewModel.acSaveListener
                        TemplateDetailViewModelAcSaveListener = templateDetailViewModel.acSaveListener;
                    }
                    updateRegistration(5, TemplateDetailViewModelAcSaveListener);


                    if (TemplateDetailViewModelAcSaveListener != null) {
                        // read TemplateDetailViewModel.acSaveListener.get()
                        TemplateDetailViewModelAcSaveListenerGet = TemplateDetailViewModelAcSaveListener.get();
                    }
            }
            // guiVisible follows the same path as netVisible, ending in VISIBLE or GONE for rlGui.
            if ((dirtyFlags & 0xc40L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read TemplateDetailViewModel.guiVisible
                        templateDetailViewModelGuiVisible = templateDetailViewModel.guiVisible;
                    }
                    updateRegistration(6, templateDetailViewModelGuiVisible);


                    if (templateDetailViewModelGuiVisible != null) {
                        // read TemplateDetailViewModel.guiVisible.get()
                        templateDetailViewModelGuiVisibleGet = templateDetailViewModelGuiVisible.get();
                    }


                    // read safeUnbox(TemplateDetailViewModel.guiVisible.get())
                    templateDetailViewModelGuiVisibleGet = ViewDataBinding.safeUnbox(templateDetailViewModelGuiVisibleGet);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(templateDetailViewModelGuiVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(TemplateDetailViewModel.guiVisible.get()) ? View.VISIBLE : View.GONE
                    templateDetailViewModelGuiVisibleViewVISIBLEViewGONE = ((templateDetailViewModelGuiVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc80L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read TemplateDetailViewModel.pageListener
                        TemplateDetailViewModelPageListener = templateDetailViewModel.pageListener;
                    }
                    updateRegistration(7, TemplateDetailViewModelPageListener);


                    if (TemplateDetailViewModelPageListener != null) {
                        // read TemplateDetailViewModel.pageListener.get()
                        TemplateDetailViewModelPageListenerGet = TemplateDetailViewModelPageListener.get();
                    }
            }
            // 0xd00 is centerTitle's bit 0x100 plus 0x400 and 0x800; the title may remain null and
            // is passed on unchanged.
            if ((dirtyFlags & 0xd00L) != 0) {



                    if (templateDetailViewModel != null) {
                        // read TemplateDetailViewModel.centerTitle
                        TemplateDetailViewModelCenterTitle = templateDetailViewModel.centerTitle;
                    }
                    updateRegistration(8, TemplateDetailViewModelCenterTitle);


                    if (TemplateDetailViewModelCenterTitle != null) {
                        // read TemplateDetailViewModel.centerTitle.get()
                        TemplateDetailViewModelCenterTitleGet = TemplateDetailViewModelCenterTitle.get();
                    }
            }
            // 0xe00 is loadingVisible's bit 0x200 plus 0x400 and 0x800, and its result controls
            // the progress view's visibility.
            if ((dirtyFlags & 0xe00L) != 0) {

                        if (templateDetailViewModel != null) {
                            // read TemplateDetailViewModel.loadingVisible
                            templateDetailViewModelLoadingVisible = templateDetailViewModel.loadingVisible;
                        }
                        updateRegistration(9, templateDetailViewModelLoadingVisible);

                        if (templateDetailViewModelLoadingVisible != null) {
                            // read TemplateDetailViewModel.loadingVisible.get()
                            TemplateDetailViewModelLoadingVisibleGet = templateDetailViewModelLoadingVisible.get();
                        }
                        // read safeUnbox(TemplateDetailViewModel.loadingVisible.get())
                        TemplateDetailViewModelLoadingVisibleGet = ViewDataBinding.safeUnbox(TemplateDetailViewModelLoadingVisibleGet);
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(TemplateDetailViewModelLoadingVisibleGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read safeUnbox(TemplateDetailViewModel.loadingVisible.get()) ? View.VISIBLE : View.GONE
                        templateDetailViewModelLoadingVisibleViewVISIBLEViewGONE = ((TemplateDetailViewModelLoadingVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update is gated on the same mask that computed its value, so no stale default
        // is pushed. For example, if only 0x100 is set, only setCenterTitle runs and every other
        // view is left untouched.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.actionBar, TemplateDetailViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.actionBar, TemplateDetailViewModelCenterTitleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionSaveListener(this.actionBar, TemplateDetailViewModelAcSaveListenerGet);
        }
        // The click listeners depend only on 0x800, not on 0x400, because the callbacks read
        // mTemplateDetailViewModel at click time. A new view model therefore needs no
        // re-attachment.
        if ((dirtyFlags & 0x800L) != 0) {

            this.collectLayout.setOnClickListener(mCallback94);
            this.downLayout.setOnClickListener(mCallback95);
            this.mboundView10.setOnClickListener(mCallback96);
            this.mboundView3.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.ivCollect, TemplateDetailViewModelCollectSelectedGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView9.setVisibility(templateDetailViewModelNetVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The progress view, rlGui and mboundView9 each get their visibility from a separate
            // Boolean field, so they update independently.
            this.progress.setVisibility(templateDetailViewModelLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.rlGui.setVisibility(templateDetailViewModelGuiVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setRlTouchListener(this.rlGui, templateDetailViewModelOnTouchListenerGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // When both bits are dirty, the page listener is set before the adapter within a
            // single pass.
            com.elvitec.picture.binding.MyBindingAdapter.setVpListener(this.viewpager2, TemplateDetailViewModelPageListenerGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setViewPagerTer(this.viewpager2, TemplateDetailViewModelTemplateAdapterGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // TemplateDetailViewModel != null
        boolean TemplateDetailViewModelJavaLangObjectNull = false;
        // TemplateDetailViewModel
        com.elvitec.picture.temple.TemplateDetailViewModel TemplateDetailViewModel = mTemplateDetailViewModel;



        // sourceId is the id given to each ClickCallback in the constructor. A null view model
        // makes every click do nothing, and an unknown id matches no case.
        switch(sourceId) {
            // Id 4 comes from mboundView10.
            case 4: {
                // TemplateDetailViewModel != null
                TemplateDetailViewModelJavaLangObjectNull = (TemplateDetailViewModel) != (null);
                if (TemplateDetailViewModelJavaLangObjectNull) {


                    TemplateDetailViewModel.refreshNet();
                }
                break;
            }
            // Id 2 comes from collectLayout.
            case 2: {
                // TemplateDetailViewModel != null
                TemplateDetailViewModelJavaLangObjectNull = (TemplateDetailViewModel) != (null);
                if (TemplateDetailViewModelJavaLangObjectNull) {


                    TemplateDetailViewModel.collectClick();
                }
                break;
            }
            // Id 3 comes from downLayout.
            case 3: {
                // TemplateDetailViewModel != null
                TemplateDetailViewModelJavaLangObjectNull = (TemplateDetailViewModel) != (null);
                if (TemplateDetailViewModelJavaLangObjectNull) {


                    TemplateDetailViewModel.unLikeClick();
                }
                break;
            }
            // Id 1 comes from mboundView3.
            case 1: {
                // TemplateDetailViewModel != null
                TemplateDetailViewModelJavaLangObjectNull = (TemplateDetailViewModel) != (null);
                if (TemplateDetailViewModelJavaLangObjectNull) {


                    TemplateDetailViewModel.insertGallery();
                }
                break;
            }
        }
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback95;

    /**
     * These callbacks are created once in the constructor and reused for the life of the binding,
     * even across view-model changes.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback93;
    @Nullable
    public final android.view.View.OnClickListener mCallback94;
    @Nullable
    public final android.view.View.OnClickListener mCallback96;
}
