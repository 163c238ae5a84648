/*
 * Keeps the find fragment views in step with a FindFragmentViewModel. setModel, and changes in the
 * model's five ObservableFields, set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads those bits and refreshes only the views that depend on them. Two of the fields drive
 * visibility (centerCtly and mboundView5), and three hold listeners that are handed to the custom
 * tab widgets through MyBindingAdapter. Five ClickCallback objects route clicks on fixed views
 * back into _internalCallbackOnClick, which calls a model method chosen by source id. All reads
 * and writes of the flags happen inside synchronized blocks on this binding.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class FindFragmentLayoutBindingImpl extends FindFragmentLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 10 to 21 are views found by id. Slots 0 to 9 are the views the constructor reads
        // directly, which together make the 22 slots requested from mapBindings.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 10);
        sViewsWithIds.put(R.id.banner_layout, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.view_corner, 13);
        sViewsWithIds.put(R.id.center, 14);
        sViewsWithIds.put(R.id.top_layout, 15);
        sViewsWithIds.put(R.id.card, 16);
        sViewsWithIds.put(R.id.iv_insert, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.coor, 19);
        sViewsWithIds.put(R.id.nested_view, 20);
        sViewsWithIds.put(R.id.view_line_bottom, 21);
    }
    /**
     * Bits used across this class: 0x1 to 0x10 are the five observed fields in onFieldChange
     * order, 0x20 is the model itself, and 0x40 means rebind everything. The initial -1L is
     * replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback116;
    @Nullable
    public final View.OnClickListener mCallback114;
    @Nullable
    public final View.OnClickListener mCallback117;
    @Nullable
    public final View.OnClickListener mCallback115;
    @Nullable
    public final View.OnClickListener mCallback113;

    public FindFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FindFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable field ids, 0 to 4, shared by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[11]
            , (com.cyranor.widget.ScaleAnimationView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (com.cyranor.widget.FunctionBottomTab) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.cyranor.widget.FunctionTab) bindings[7]
            , (com.cyranor.widget.FunctionToTab) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            );
        // These views were located during mapBindings; their tags are cleared once the views are
        // held in fields.
        this.centerCtly.setTag(null);
        this.fcBt.setTag(null);
        this.fl.setTag(null);
        this.functionBottom.setTag(null);
        this.functionToTab.setTag(null);
        this.layout.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new ClickCallback(this, 4);
        // Each ClickCallback carries a source id from 1 to 5 that _internalCallbackOnClick
        // switches on. The numbers in the field names differ from these ids; for example
        // mCallback114 has id 2.
        mCallback114 = new ClickCallback(this, 2);
        mCallback117 = new ClickCallback(this, 5);
        mCallback115 = new ClickCallback(this, 3);
        mCallback113 = new ClickCallback(this, 1);
        // Runs after every view and callback field is assigned, so the pass it schedules finds
        // them all in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every block in executeBindings tests a mask that contains
                // 0x40. One full pass therefore refreshes every view and also attaches the click
                // listeners, which no other bit triggers.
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
        // 16 is the only variable id this binding accepts, and it is the same id setModel passes
        // to notifyPropertyChanged. Any other id returns false and changes nothing.
        if (16 == variableId) {
            setModel((com.elvitec.picture.home.page.FindFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.page.FindFragmentViewModel Model) {
        // mModel is written before the flag is set, so the pass requested below reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is in every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model makes all
            // five fields be read again and registered against that model. The click step, gated
            // on 0x40 alone, is skipped, because the callbacks read mModel only when clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. Any value
        // outside 0 to 4 returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBottomCardFunctionListener((androidx.databinding.ObservableField<com.cyranor.widget.FunctionBottomTab.OnBottomCardFunctionListener>) object, fieldId);
            case 1 :
                return onChangeModelPointVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelMatterVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelFunctionTopListener((androidx.databinding.ObservableField<com.cyranor.widget.FunctionToTab.OnFunctionTopClickListener>) object, fieldId);
            case 4 :
                return onChangeModelFunctionListener((androidx.databinding.ObservableField<com.cyranor.widget.FunctionTab.OnFunctionClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBottomCardFunctionListener(androidx.databinding.ObservableField<com.cyranor.widget.FunctionBottomTab.OnBottomCardFunctionListener> ModelBottomCardFunctionListener, int fieldId) {
        // ObservableField reports a change of its whole value with field id 0. Only then is 0x1
        // set and true returned, so the base class schedules a rebind; any other id leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPointVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelPointVisible, int fieldId) {
        // Bit 0x2 selects only the pointVisible block and the mboundView5 visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMatterVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelMatterVisible, int fieldId) {
        // Bit 0x4 selects only the matterVisible block and the centerCtly visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFunctionTopListener(androidx.databinding.ObservableField<com.cyranor.widget.FunctionToTab.OnFunctionTopClickListener> ModelFunctionTopListener, int fieldId) {
        // Bit 0x8 selects only the functionToTab listener update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFunctionListener(androidx.databinding.ObservableField<com.cyranor.widget.FunctionTab.OnFunctionClickListener> ModelFunctionListener, int fieldId) {
        // Bit 0x10 selects only the functionBottom listener update.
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.cyranor.widget.FunctionBottomTab.OnBottomCardFunctionListener> modelBottomCardFunctionListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelPointVisible = null;
        int modelPointVisibleModelBooleanGetVis = 0;
        boolean modelPointVisibleModelBooleanGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMatterVisible = null;
        int modelMatterVisibleModelBooleanGetVis = 0;
        boolean modelMatterVisibleModelBooleanGet = false;
        androidx.databinding.ObservableField<com.cyranor.widget.FunctionToTab.OnFunctionTopClickListener> modelFunctionTopListener = null;
        androidx.databinding.ObservableField<com.cyranor.widget.FunctionTab.OnFunctionClickListener> modelFunctionListener = null;
        com.cyranor.widget.FunctionBottomTab.OnBottomCardFunctionListener modelBottomCardFunctionListenerGet = null;
        com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;
        com.cyranor.widget.FunctionToTab.OnFunctionTopClickListener modelFunctionTopListenerGet = null;
        java.lang.Boolean modelPointVisibleModelBooleanGetJavaLangObjectNull = null;
        com.cyranor.widget.FunctionTab.OnFunctionClickListener modelFunctionListenerGet = null;
        java.lang.Boolean modelMatterVisibleModelBooleanGetJavaLangObjectNull = null;

        // 0x7f covers bits 0x1 through 0x40. Each inner mask is 0x60 (new model or full rebind)
        // plus the bit of one field.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.bottomCardFunctionListener
                        modelBottomCardFunctionListener = model.bottomCardFunctionListener;
                    }
                    // Ties local id 0 to the current field, replacing the one registered before,
                    // or dropping it when the field is null, so a previous model's field no longer
                    // triggers rebinds.
                    updateRegistration(0, modelBottomCardFunctionListener);


                    // With no model or no field the listener stays null, and that null is still
                    // passed to the adapter further down.
                    if (modelBottomCardFunctionListener != null) {
                        // read model.bottomCardFunctionListener.get()
                        modelBottomCardFunctionListenerGet = modelBottomCardFunctionListener.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.pointVisible
                        modelPointVisible = model.pointVisible;
                    }
                    // Same registration as above, under local id 1.
                    updateRegistration(1, modelPointVisible);


                    // If the model, the field or its value is null, the Boolean stays null, and
                    // safeUnbox below turns that into false. For example, true gives View.VISIBLE,
                    // while false or null gives View.GONE.
                    if (modelPointVisible != null) {
                        // read model.pointVisible.get()
                        modelPointVisibleModelBooleanGetJavaLangObjectNull = modelPointVisible.get();
                    }


                    // read ModelPointVisible.get()
                    modelPointVisibleModelBooleanGet = ViewDataBinding.safeUnbox(modelPointVisibleModelBooleanGetJavaLangObjectNull);
                if((dirtyFlags & 0x62L) != 0) {
                    if(modelPointVisibleModelBooleanGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read ModelPointVisible.get() ? View.VISIBLE : View.GONE
                    modelPointVisibleModelBooleanGetVis = (modelPointVisibleModelBooleanGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.matterVisible
                        modelMatterVisible = model.matterVisible;
                    }
                    // Same registration and null handling as pointVisible, under local id 2,
                    // feeding centerCtly's visibility.
                    updateRegistration(2, modelMatterVisible);


                    if (modelMatterVisible != null) {
                        // read model.matterVisible.get()
                        modelMatterVisibleModelBooleanGetJavaLangObjectNull = modelMatterVisible.get();
                    }


                    // read ModelMatterVisible.get()
                    modelMatterVisibleModelBooleanGet = ViewDataBinding.safeUnbox(modelMatterVisibleModelBooleanGetJavaLangObjectNull);
                if((dirtyFlags & 0x64L) != 0) {
                    if(modelMatterVisibleModelBooleanGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ModelMatterVisible.get() ? View.VISIBLE : View.GONE
                    modelMatterVisibleModelBooleanGetVis = (modelMatterVisibleModelBooleanGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.functionTopListener
                        modelFunctionTopListener = model.functionTopListener;
                    }
                    // Registered under local id 3; its value goes to functionToTab.
                    updateRegistration(3, modelFunctionTopListener);


                    if (modelFunctionTopListener != null) {
                        // read model.functionTopListener.get()
                        modelFunctionTopListenerGet = modelFunctionTopListener.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.functionListener
                        modelFunctionListener = model.functionListener;
                    }
                    // Registered under local id 4; its value goes to functionBottom.
                    updateRegistration(4, modelFunctionListener);


                    if (modelFunctionListener != null) {
                        // read model.functionListener.get()
                        modelFunctionListenerGet = modelFunctionListener.get();
                    }
            }
        }
        // Each view step uses the same mask as its read block, so a view is touched only when its
        // source may have changed. For example, a pointVisible change sets only 0x2, which reaches
        // just the mboundView5 step.
        if ((dirtyFlags & 0x64L) != 0) {

            this.centerCtly.setVisibility(modelMatterVisibleModelBooleanGetVis);
        }
        // Listeners are attached only on a full rebind because the callback objects never change.
        // Source ids: fl 1, mboundView2 2, mboundView3 3, centerCtly 4, mboundView6 5; mboundView5
        // gets none.
        if ((dirtyFlags & 0x40L) != 0) {

            this.centerCtly.setOnClickListener(mCallback116);
            this.fl.setOnClickListener(mCallback113);
            this.mboundView2.setOnClickListener(mCallback114);
            this.mboundView3.setOnClickListener(mCallback115);
            this.mboundView6.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The listener may be null; how a null is handled is up to MyBindingAdapter.
            com.elvitec.picture.binding.MyBindingAdapter.setOnBottomCardFunctionListener(this.fcBt, modelBottomCardFunctionListenerGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs on 0x70, so on a new model, a full rebind, or a change of functionListener.
            com.elvitec.picture.binding.MyBindingAdapter.setOnFunctionClickListener(this.functionBottom, modelFunctionListenerGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs on 0x68, so on a new model, a full rebind, or a change of functionTopListener.
            com.elvitec.picture.binding.MyBindingAdapter.setOnFunctionTopClickListener(this.functionToTab, modelFunctionTopListenerGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView5.setVisibility(modelPointVisibleModelBooleanGetVis);
        }
    }
    /**
     * Maps source ids to model calls: 1 insertMatter, 2 insertFeedBack, 3 insertVip, 4
     * insertCenter, 5 openGallery(true, true). Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.insertCenter();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.insertFeedBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.openGallery(true, true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.insertVip();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.insertMatter();
                }
                break;
            }
        }
    }
}
