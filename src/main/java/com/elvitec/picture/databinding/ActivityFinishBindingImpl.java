/*
 * Connects the activity_finish layout to a FinishViewModel. It watches eight ObservableFields of
 * the model and turns their values into view visibility, RecyclerView setup, a title action
 * listener and an image touch listener, and it routes three clicks back to model methods.
 * setFinishViewModel, a field change or invalidateAll sets bits in mDirtyFlags under this object's
 * lock and requests a rebind. executeBindings then takes and clears those bits and updates only
 * the views whose inputs changed. Bits 0x1 to 0x80 stand for the eight watched fields (local field
 * ids 0 to 7), 0x100 for the model itself and 0x200 for a full invalidation.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ActivityFinishBindingImpl extends ActivityFinishBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that are looked up by id to their slot in the bindings array, slots 13 to
     * 20; slots 0 to 12 are the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_retouch, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.yes, 15);
        sViewsWithIds.put(R.id.bottom_click, 16);
        sViewsWithIds.put(R.id.iv_sh, 17);
        sViewsWithIds.put(R.id.bottom, 18);
        sViewsWithIds.put(R.id.arrow_right, 19);
        sViewsWithIds.put(R.id.frame, 20);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Visible when adShow is true, GONE otherwise.
     */
    @NonNull
    public final android.widget.ScrollView mboundView12;
    /**
     * Visibility follows savePictureVisible: VISIBLE when true, GONE when false or null.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    /**
     * Its click runs insertGallery on the model.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Its click runs shareClick on the model.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    /**
     * mboundView6 and mboundView7 both follow emptyData: VISIBLE when true, INVISIBLE otherwise.
     */
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    /**
     * INVISIBLE when adShow is true, VISIBLE otherwise, in step with tvChoiceness.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback52;
    /**
     * Built with source id 3 and attached to tvMore, so its click reaches insertHome.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback54;
    /**
     * Built with source id 2 and attached to mboundView5, so its click reaches shareClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback53;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x200, so
     * the first pass reads every field and attaches the click listeners.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 21 views of the tree into slots 0 to 20 and hands them to the array
     * constructor.
     */
    public ActivityFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the count of observable slots, matching local field ids 0 to 7 in
     * onFieldChange and updateRegistration. The casts fix which slot feeds which field, for
     * example slot 19 becomes arrowRight and slot 1 becomes title; a slot holding another view
     * type fails with ClassCastException here.
     */
    public ActivityFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the tags on views that take bound values; they are held in fields from here on,
        // so the tags are not needed to find them.
        this.ivPicture.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ScrollView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        this.title.setTag(null);
        this.tvChoiceness.setTag(null);
        this.tvMore.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback52 = new ClickCallback(this, 1);
        mCallback54 = new ClickCallback(this, 3);
        mCallback53 = new ClickCallback(this, 2);
        // Schedules the first full pass over every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: each section mask in executeBindings includes 0x200,
                // so once it is set any other pending bit adds nothing.
                mDirtyFlags = 0x200L;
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
        // 6 is the variable id handled here, and setFinishViewModel notifies with the same 6, so
        // the two must stay equal. Any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setFinishViewModel((com.elvitec.picture.edit.result.FinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking 0x100 so the coming pass reads the new one. Every section
     * mask includes 0x100, so all eight fields are re-read and re-registered against it. With a
     * null model they are unregistered and the views get defaults: mboundView3 GONE, mboundView6
     * and mboundView7 INVISIBLE, mboundView12 GONE.
     */
    public void setFinishViewModel(@Nullable com.elvitec.picture.edit.result.FinishViewModel FinishViewModel) {
        this.mFinishViewModel = FinishViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding's bindable property see that the model changed.
        notifyPropertyChanged(6);
        // Only schedules executeBindings; nothing on screen changes before that pass runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFinishViewModelSavePictureVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFinishViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangeFinishViewModelEmptyData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFinishViewModelDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ChoiceHorizontalItemDecoration>) object, fieldId);
            case 4 :
                return onChangeFinishViewModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.result.ChoicenessAdapter>) object, fieldId);
            case 5 :
                return onChangeFinishViewModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 6 :
                return onChangeFinishViewModelAdShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFinishViewModelIvTouchListener((androidx.databinding.ObservableField<android.view.View.OnTouchListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFinishViewModelSavePictureVisible(androidx.databinding.ObservableField<java.lang.Boolean> FinishViewModelSavePictureVisible, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set; any other id is
        // ignored and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, feeds the title's action listener.
     */
    private boolean onChangeFinishViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> FinishViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, feeds the visibility of mboundView6 and mboundView7.
     */
    private boolean onChangeFinishViewModelEmptyData(androidx.databinding.ObservableField<java.lang.Boolean> FinishViewModelEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, feeds the recycler's item decoration.
     */
    private boolean onChangeFinishViewModelDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ChoiceHorizontalItemDecoration> FinishViewModelDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, feeds the recycler's adapter.
     */
    private boolean onChangeFinishViewModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.result.ChoicenessAdapter> FinishViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, feeds the recycler's layout manager.
     */
    private boolean onChangeFinishViewModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> FinishViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, feeds three visibilities: mboundView12, mboundView9 and tvChoiceness.
     */
    private boolean onChangeFinishViewModelAdShow(androidx.databinding.ObservableField<java.lang.Boolean> FinishViewModelAdShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, feeds the touch listener on ivPicture.
     */
    private boolean onChangeFinishViewModelIvTouchListener(androidx.databinding.ObservableField<android.view.View.OnTouchListener> FinishViewModelIvTouchListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int finishViewModelAdShowViewVISIBLEViewGONE8ViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFinishViewModelEmptyDataGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxFinishViewModelEmptyDataGet1 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> finishViewModelSavePictureVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> finishViewModelEmptyData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> finishViewModelAdShow = null;
        java.lang.Boolean finishViewModelAdShowGet = null;
        androidx.databinding.ObservableField<android.view.View.OnTouchListener> finishViewModelIvTouchListener = null;
        android.view.View.OnTouchListener finishViewModelIvTouchListenerGet = null;
        com.elvitec.picture.edit.result.FinishViewModel finishViewModel = mFinishViewModel;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ChoiceHorizontalItemDecoration> finishViewModelDecoration = null;
        int viewGONE8ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.result.ChoicenessAdapter> finishViewModelAdapter = null;
        com.elvitec.picture.edit.result.ChoicenessAdapter finishViewModelAdapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> finishViewModelLayoutManager = null;
        androidx.recyclerview.widget.LinearLayoutManager androidxRecyclerViewWidgetLinearLayoutManagerFinishViewModelLayoutManagerGet = null;
        int FinishViewModelSavePictureVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean FinishViewModelSavePictureVisibleGetBoxedFinishViewModelSavePictureVisibleGet = null;
        boolean FinishViewModelSavePictureVisibleGet = false;
        java.lang.Boolean finishViewModelEmptyDataGetBoxedFinishViewModelEmptyDataGet = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener androidxDatabindingViewDataBindingSafeUnboxFinishViewModelEmptyDataGet2 = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> finishViewModelActionListener = null;
        boolean finishViewModelAdShowGetAndroidxDatabindingViewDataBindingSafeUnboxFinishViewModelAdShowGet = false;
        com.elvitec.picture.decoration.ChoiceHorizontalItemDecoration finishViewModelDecorationGet = null;

        // 0x3ff covers bits 0x1 through 0x200; if none is set, the model is not read at all.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is field bit 0x1 plus model bit 0x100 plus full bit 0x200; each section below
            // pairs its own field bit with 0x300 in the same way.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (finishViewModel != null) {
                        // read FinishViewModel.savePictureVisible
                        finishViewModelSavePictureVisible = finishViewModel.savePictureVisible;
                    }
                    // Points slot 0 at the model's current field and drops any earlier one; a null
                    // model or field leaves the slot unregistered.
                    updateRegistration(0, finishViewModelSavePictureVisible);


                    // A missing model, field or value ends as null, which safeUnbox turns into
                    // false. Example: get() returns TRUE, so mboundView3 becomes VISIBLE; get()
                    // returns null, so it becomes GONE.
                    if (finishViewModelSavePictureVisible != null) {
                        // read FinishViewModel.savePictureVisible.get()
                        FinishViewModelSavePictureVisibleGetBoxedFinishViewModelSavePictureVisibleGet = finishViewModelSavePictureVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(FinishViewModel.savePictureVisible.get())
                    FinishViewModelSavePictureVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(FinishViewModelSavePictureVisibleGetBoxedFinishViewModelSavePictureVisibleGet);
                if((dirtyFlags & 0x301L) != 0) {
                    if(FinishViewModelSavePictureVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(FinishViewModel.savePictureVisible.get()) ? View.VISIBLE : View.GONE
                    FinishViewModelSavePictureVisibleViewVISIBLEViewGONE = ((FinishViewModelSavePictureVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The action listener is passed on as is, null included, with no unboxing.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (finishViewModel != null) {
                        // read FinishViewModel.actionListener
                        finishViewModelActionListener = finishViewModel.actionListener;
                    }
                    updateRegistration(1, finishViewModelActionListener);


                    if (finishViewModelActionListener != null) {
                        // read FinishViewModel.actionListener.get()
                        androidxDatabindingViewDataBindingSafeUnboxFinishViewModelEmptyDataGet2 = finishViewModelActionListener.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (finishViewModel != null) {
                        // read FinishViewModel.emptyData
                        finishViewModelEmptyData = finishViewModel.emptyData;
                    }
                    updateRegistration(2, finishViewModelEmptyData);


                    // Example: emptyData TRUE gives VISIBLE; FALSE or null gives INVISIBLE, so
                    // mboundView6 and mboundView7 keep their space in the layout.
                    if (finishViewModelEmptyData != null) {
                        // read FinishViewModel.emptyData.get()
                        finishViewModelEmptyDataGetBoxedFinishViewModelEmptyDataGet = finishViewModelEmptyData.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(FinishViewModel.emptyData.get())
                    androidxDatabindingViewDataBindingSafeUnboxFinishViewModelEmptyDataGet = androidx.databinding.ViewDataBinding.safeUnbox(finishViewModelEmptyDataGetBoxedFinishViewModelEmptyDataGet);
                if((dirtyFlags & 0x304L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFinishViewModelEmptyDataGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(FinishViewModel.emptyData.get()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxFinishViewModelEmptyDataGet1 = ((androidxDatabindingViewDataBindingSafeUnboxFinishViewModelEmptyDataGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (finishViewModel != null) {
                        // read FinishViewModel.decoration
                        finishViewModelDecoration = finishViewModel.decoration;
                    }
                    updateRegistration(3, finishViewModelDecoration);


                    if (finishViewModelDecoration != null) {
                        // read FinishViewModel.decoration.get()
                        finishViewModelDecorationGet = finishViewModelDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (finishViewModel != null) {
                        // read FinishViewModel.adapter
                        finishViewModelAdapter = finishViewModel.adapter;
                    }
                    updateRegistration(4, finishViewModelAdapter);


                    if (finishViewModelAdapter != null) {
                        // read FinishViewModel.adapter.get()
                        finishViewModelAdapterGet = finishViewModelAdapter.get();
                    }
            }
            // The layout manager is read only on its own bit, 0x20, or 0x300, independent of the
            // adapter and decoration sections.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (finishViewModel != null) {
                        // read FinishViewModel.layoutManager
                        finishViewModelLayoutManager = finishViewModel.layoutManager;
                    }
                    updateRegistration(5, finishViewModelLayoutManager);


                    if (finishViewModelLayoutManager != null) {
                        // read FinishViewModel.layoutManager.get()
                        androidxRecyclerViewWidgetLinearLayoutManagerFinishViewModelLayoutManagerGet = finishViewModelLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (finishViewModel != null) {
                        // read FinishViewModel.adShow
                        finishViewModelAdShow = finishViewModel.adShow;
                    }
                    updateRegistration(6, finishViewModelAdShow);


                    // A single unboxed adShow drives two opposite values. Example: TRUE gives
                    // VISIBLE for mboundView12 and INVISIBLE for mboundView9 and tvChoiceness;
                    // FALSE or null gives GONE and VISIBLE.
                    if (finishViewModelAdShow != null) {
                        // read FinishViewModel.adShow.get()
                        finishViewModelAdShowGet = finishViewModelAdShow.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(FinishViewModel.adShow.get())
                    finishViewModelAdShowGetAndroidxDatabindingViewDataBindingSafeUnboxFinishViewModelAdShowGet = androidx.databinding.ViewDataBinding.safeUnbox(finishViewModelAdShowGet);
                if((dirtyFlags & 0x340L) != 0) {
                    if(finishViewModelAdShowGetAndroidxDatabindingViewDataBindingSafeUnboxFinishViewModelAdShowGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(FinishViewModel.adShow.get()) ? View.INVISIBLE : View.VISIBLE
                    viewGONE8ViewGONEViewVISIBLE = ((finishViewModelAdShowGetAndroidxDatabindingViewDataBindingSafeUnboxFinishViewModelAdShowGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(FinishViewModel.adShow.get()) ? View.VISIBLE : View.GONE
                    finishViewModelAdShowViewVISIBLEViewGONE8ViewGONEViewVISIBLE = ((finishViewModelAdShowGetAndroidxDatabindingViewDataBindingSafeUnboxFinishViewModelAdShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (finishViewModel != null) {
                        // read FinishViewModel.ivTouchListener
                        finishViewModelIvTouchListener = finishViewModel.ivTouchListener;
                    }
                    updateRegistration(7, finishViewModelIvTouchListener);


                    // Example: a null listener is still handed to setIvTouchListener whenever bit
                    // 0x80, 0x100 or 0x200 is set.
                    if (finishViewModelIvTouchListener != null) {
                        // read FinishViewModel.ivTouchListener.get()
                        finishViewModelIvTouchListenerGet = finishViewModelIvTouchListener.get();
                    }
            }
        }

        // Each write below runs only when its own input bit, 0x100 or 0x200 is set, so views with
        // unchanged inputs are not touched.
        if ((dirtyFlags & 0x380L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvTouchListener(this.ivPicture, finishViewModelIvTouchListenerGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView12.setVisibility(finishViewModelAdShowViewVISIBLEViewGONE8ViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewGONE8ViewGONEViewVISIBLE);
            this.tvChoiceness.setVisibility(viewGONE8ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView3.setVisibility(FinishViewModelSavePictureVisibleViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches the click listeners; they are final and find the model
        // on each click, so a new model (0x100) needs no reattaching.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView4.setOnClickListener(mCallback52);
            this.mboundView5.setOnClickListener(mCallback53);
            this.tvMore.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFinishViewModelEmptyDataGet1);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFinishViewModelEmptyDataGet1);
        }
        // The adapter, decoration and layout manager each reach the recycler only when their own
        // field bit, 0x100 or 0x200 is set, in this order: adapter, decoration, layout manager.
        if ((dirtyFlags & 0x310L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, finishViewModelAdapterGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.recycler, finishViewModelDecorationGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, androidxRecyclerViewWidgetLinearLayoutManagerFinishViewModelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The value passed here is the actionListener read in the 0x302 section, held in the
            // variable named with EmptyDataGet2.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, androidxDatabindingViewDataBindingSafeUnboxFinishViewModelEmptyDataGet2);
        }
    }
    /**
     * Source id 1, the click on mboundView4: calls insertGallery on the model present at click
     * time; with no model the click does nothing.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // FinishViewModel
        com.elvitec.picture.edit.result.FinishViewModel FinishViewModel = mFinishViewModel;
        // FinishViewModel != null
        boolean FinishViewModelJavaLangObjectNull = false;



        FinishViewModelJavaLangObjectNull = (FinishViewModel) != (null);
        if (FinishViewModelJavaLangObjectNull) {




            FinishViewModel.insertGallery();
        }
    }
    /**
     * Source id 2, the click on mboundView5: calls shareClick, and does nothing when the model is
     * null.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // FinishViewModel
        com.elvitec.picture.edit.result.FinishViewModel FinishViewModel = mFinishViewModel;
        // FinishViewModel != null
        boolean FinishViewModelJavaLangObjectNull = false;



        FinishViewModelJavaLangObjectNull = (FinishViewModel) != (null);
        if (FinishViewModelJavaLangObjectNull) {




            FinishViewModel.shareClick();
        }
    }
    /**
     * Source id 3, the click on tvMore: calls insertHome, and does nothing when the model is null.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // FinishViewModel != null
        boolean finishViewModelJavaLangObjectNull = false;
        // FinishViewModel
        com.elvitec.picture.edit.result.FinishViewModel finishViewModel = mFinishViewModel;



        finishViewModelJavaLangObjectNull = (finishViewModel) != (null);
        if (finishViewModelJavaLangObjectNull) {




            finishViewModel.insertHome();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
