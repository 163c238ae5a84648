/*
 * Binds the cartoon screen's views to a CartoonViewModel. Five observable fields of the model
 * (cartoon, actionListener, loading, isVip and title) drive the visibility of four inner views and
 * the action bar's title and listener, and two click listeners forward taps to the model. setModel
 * and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads only the fields whose bits are set, and pushes the results onto the
 * views. Each observable field owns one registration slot (0 to 4) and one dirty bit, so
 * updateRegistration and onFieldChange must agree on slot numbers.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Acts as the ClickCallback.Listener for its own two click callbacks, which the constructor
 * creates with this instance and source ids 1 and 2.
 */
public class ActivityCartoonBindingImpl extends ActivityCartoonBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids of views that have no binding expression, mapped to slots 8 to 14 of the
        // bindings array. The lower slots hold views with expressions, and the constructor clears
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 8);
        sViewsWithIds.put(R.id.center, 9);
        sViewsWithIds.put(R.id.bt_bg, 10);
        sViewsWithIds.put(R.id.iv_manba_head, 11);
        sViewsWithIds.put(R.id.iv_center, 12);
        sViewsWithIds.put(R.id.tv_manba_go, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityCartoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 15 covers slots 0 to 14 of the layout's views, which the second constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityCartoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding watches, matching registration slots 0
        // to 4.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Views found through binding tags have those tags cleared once they are stored in fields.
        this.ivCartoonGo.setTag(null);
        this.manbaLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        // Lets the base class find this binding again from its root view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // Schedules the first full bind; until it runs, the views show no model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is the full-rebind bit and is part of every
                // mask in executeBindings, so all views and both click listeners get refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. False is returned only after
            // a pass has cleared the flags and nothing has changed since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this binding answers to, the same id setModel reports through
        // notifyPropertyChanged. Any other id leaves state untouched and returns false.
        if (16 == variableId) {
            setModel((com.elvitec.picture.volcano.CartoonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.volcano.CartoonViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 appears in all five field masks (0x61, 0x62, 0x64, 0x68, 0x70) but not in the
            // 0x40-only listener block. A new model therefore re-reads every field without
            // re-setting the click listeners, which read mModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class the change needs a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCartoon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangeModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCartoon(androidx.databinding.ObservableField<java.lang.Boolean> ModelCartoon, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // cartoon bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which executeBindings checks with mask 0x62.
     */
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, checked with mask 0x64.
     */
    private boolean onChangeModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, checked with mask 0x68.
     */
    private boolean onChangeModelIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, checked with mask 0x70.
     */
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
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
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: false for the flags and null for
        // the title and listener.
        java.lang.Boolean modelCartoonGet = false;
        int modelCartoonViewGoneViewVisible = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelCartoon = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ModelActionListener = null;
        java.lang.Boolean modelLoadingGet = false;
        java.lang.Boolean modelIsVipGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelLoading = null;
        int modelLoadingViewVisibleVisible = 0;
        java.lang.String modelTitleGet = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;
        int modelIsVipViewVisibleGoneVisible = 0;
        com.elvitec.picture.volcano.CartoonViewModel Model = mModel;
        int modelCartoonViewVisibleGoneGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelIsVip = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTitle = null;

        // 0x61 combines the cartoon bit 0x1, the model bit 0x20 and the full-rebind bit 0x40. For
        // example, if only cartoon changed, the flags are 0x1: 0x1 & 0x61 is nonzero, so this
        // block runs, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so no other field is
        // read.
        if ((dirtyFlags & 0x61L) != 0) {


                    if (Model != null) {
                        // read Model.cartoon
                        ModelCartoon = Model.cartoon;
                    }
                    // Points slot 0 at the current model's field, even when it is null, so a field
                    // from an earlier model no longer feeds onFieldChange.
                    updateRegistration(0, ModelCartoon);


                    if (ModelCartoon != null) {
                        // read Model.cartoon.get()
                        modelCartoonGet = ModelCartoon.get();
                    }


                    // read safeUnbox(Model.cartoon.get())
                    boolean ModelCartoonGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelCartoonGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(ModelCartoonGetBoolean) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                    // hidden while Model.cartoon is true
                    modelCartoonViewVisibleGoneGone = ModelCartoonGetBoolean ? View.GONE : View.VISIBLE;
                    // shown while Model.cartoon is true
                    modelCartoonViewGoneViewVisible = ModelCartoonGetBoolean ? View.VISIBLE : View.GONE;
            }
        // Mask 0x62 reacts to the actionListener bit 0x2 plus the model and full-rebind bits.
        if ((dirtyFlags & 0x62L) != 0) {


                    if (Model != null) {
                        // read Model.actionListener
                        ModelActionListener = Model.actionListener;
                    }
                    updateRegistration(1, ModelActionListener);


                    if (ModelActionListener != null) {
                        // read Model.actionListener.get()
                        modelActionListenerGet = ModelActionListener.get();
                    }
            }
        // Mask 0x64 reacts to the loading bit 0x4 plus the model and full-rebind bits.
        if ((dirtyFlags & 0x64L) != 0) {


                    if (Model != null) {
                        // read Model.loading
                        ModelLoading = Model.loading;
                    }
                    updateRegistration(2, ModelLoading);


                    if (ModelLoading != null) {
                        // read Model.loading.get()
                        modelLoadingGet = ModelLoading.get();
                    }


                    // read safeUnbox(Model.loading.get())
                    boolean ModelLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(ModelLoadingGetBoolean) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }


                    // shown while Model.loading is true
                    modelLoadingViewVisibleVisible = ModelLoadingGetBoolean ? View.VISIBLE : View.GONE;
            }
        // Mask 0x68 reacts to the isVip bit 0x8 plus the model and full-rebind bits.
        if ((dirtyFlags & 0x68L) != 0) {


                    if (Model != null) {
                        // read Model.isVip
                        ModelIsVip = Model.isVip;
                    }
                    updateRegistration(3, ModelIsVip);


                    if (ModelIsVip != null) {
                        // read Model.isVip.get()
                        modelIsVipGet = ModelIsVip.get();
                    }


                    // read safeUnbox(Model.isVip.get())
                    boolean ModelIsVipGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelIsVipGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(ModelIsVipGetBoolean) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }


                    // shown while Model.isVip is true
                    modelIsVipViewVisibleGoneVisible = ModelIsVipGetBoolean ? View.VISIBLE : View.GONE;
            }
        // Mask 0x70 reacts to the title bit 0x10 plus the model and full-rebind bits.
        if ((dirtyFlags & 0x70L) != 0) {


                    if (Model != null) {
                        // read Model.title
                        ModelTitle = Model.title;
                    }
                    updateRegistration(4, ModelTitle);


                    if (ModelTitle != null) {
                        // read Model.title.get()
                        modelTitleGet = ModelTitle.get();
                    }
            }
        // Only a full rebind (0x40) sets the click listeners; setModel and field changes leave
        // them as they are.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivCartoonGo.setOnClickListener(mCallback1);
            this.manbaLayout.setOnClickListener(mCallback2);
        }
        // Views are updated only after every value is computed. Each mask mirrors the read block
        // that produced its value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x61L) != 0) {

            // When cartoon is false or missing, mboundView2 goes GONE and mboundView4 becomes
            // VISIBLE; true swaps them.
            this.mboundView2.setVisibility(modelCartoonViewGoneViewVisible);
            this.mboundView4.setVisibility(modelCartoonViewVisibleGoneGone);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView6.setVisibility(modelIsVipViewVisibleGoneVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView7.setVisibility(modelLoadingViewVisibleVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The action bar gets its listener and title through static adapter methods, and null
            // values are passed on unchanged.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, modelTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from ivCartoonGo and id 2 from manbaLayout. Both call
        // openGallery(false) on the model read at click time, and a click before any model is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // callback1
                final  boolean Model_openGalleryFalse;
                final com.elvitec.picture.volcano.CartoonViewModel Model = mModel;
                // Model != null
                boolean Model_openGalleryFalseJavaLangObjectNull = false;
                // Model.openGallery()
                Model_openGalleryFalse = false;



                Model_openGalleryFalseJavaLangObjectNull = (Model) != (null);
                if (Model_openGalleryFalseJavaLangObjectNull) {
                    Model.openGallery(Model_openGalleryFalse);
                }
                break;
            }
            case 2: {
                // callback2
                final  boolean Model_openGalleryFalse;
                final com.elvitec.picture.volcano.CartoonViewModel Model = mModel;
                // Model != null
                boolean Model_openGalleryFalseJavaLangObjectNull = false;
                // Model.openGallery()
                Model_openGalleryFalse = false;



                Model_openGalleryFalseJavaLangObjectNull = (Model) != (null);
                if (Model_openGalleryFalseJavaLangObjectNull) {
                    Model.openGallery(Model_openGalleryFalse);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
