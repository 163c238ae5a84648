/*
 * Binds a CartoonFinishViewModel's observable fields to the views of a result screen and sends
 * clicks on those views back to the model. Construction collects the inflated views into a 29-slot
 * array, keeps fields for views the parent binding does not expose, creates eight click callbacks
 * and requests a full rebind. Model swaps and field changes only set bits in mDirtyFlags under the
 * object lock. executeBindings later takes and clears those bits, re-reads just the affected
 * fields, renews its change registrations and pushes the values into views through adapters.
 * Clicks reach _internalCallbackOnClick with a callback id and call a model method only when a
 * model is set.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so every click callback it creates reports back to this
 * binding, which then looks up the current model at click time rather than at bind time.
 */
public class ActivityCartoonFinishBindingImpl extends ActivityCartoonFinishBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included sub-layouts; it is passed straight to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to fixed slots 20 to 28 of the bindings array; the casts in the
     * second constructor read those same slots, so a slot number changed here must change there
     * too.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.animation_view goes to slot 28, which the constructor casts to
        // LottieAnimationView as the first view handed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.center_layout, 22);
        sViewsWithIds.put(R.id.ll_layout, 23);
        sViewsWithIds.put(R.id.picture, 24);
        sViewsWithIds.put(R.id.tv_manba_go, 25);
        sViewsWithIds.put(R.id.share_name, 26);
        sViewsWithIds.put(R.id.bt_layout, 27);
        sViewsWithIds.put(R.id.animation_view, 28);
    }
    // dirty flags, all bits set until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N], for example mboundView10 is slot 10; they are
     * final and set once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.RelativeLayout mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    @NonNull
    public final android.widget.ImageView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.LinearLayout mboundView17;
    @NonNull
    public final android.widget.ImageView mboundView18;
    @NonNull
    public final android.widget.RelativeLayout mboundView19;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.FrameLayout mboundView9;

    // property field ids
    private static final int MODEL_CARTOON = 0;
    /**
     * Together with MODEL_CARTOON these are local field ids: index i is passed to
     * updateRegistration and switched on in onFieldChange, and it owns dirty bit 1 << i, so
     * MODEL_TITLE 8 uses 0x100 and MODEL_IMAGETHUMBNAIL 11 uses 0x800.
     */
    private static final int MODEL_ACTIONLISTENER = 1;
    private static final int MODEL_DOWNLOADRES = 2;
    private static final int MODEL_LOADING = 3;
    private static final int MODEL_LIKERES = 4;
    private static final int MODEL_LEFTRES = 5;
    private static final int MODEL_RIGHTRES = 6;
    private static final int MODEL_CENTERRES = 7;
    private static final int MODEL_TITLE = 8;
    private static final int MODEL_DOWNLOADTILE = 9;
    private static final int MODEL_PICTURERES = 10;
    private static final int MODEL_IMAGETHUMBNAIL = 11;

    // callback field ids
    private static final int CALLBACK_SHAREDIALOG = 1;
    /**
     * Together with CALLBACK_SHAREDIALOG these ids are given to ClickCallback and decide which
     * branch of _internalCallbackOnClick runs; ids 1 and 5 both end in shareDialog, for two
     * different views.
     */
    private static final int CALLBACK_CHOICEMANBA = 2;
    private static final int CALLBACK_CHOICEMANBA1 = 3;
    private static final int CALLBACK_CHOICEMANBA2 = 4;
    private static final int CALLBACK_SHAREDIALOG1 = 5;
    private static final int CALLBACK_REPICK = 6;
    private static final int CALLBACK_SAVEPICTURE = 7;
    private static final int CALLBACK_INSERTAPPMARK = 8;

    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback136;
    /**
     * The callback listeners are built once in the constructor and attached to views only during a
     * full rebind, because they never depend on the model value.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback140;
    @Nullable
    public final android.view.View.OnClickListener mCallback137;
    @Nullable
    public final android.view.View.OnClickListener mCallback141;
    @Nullable
    public final android.view.View.OnClickListener mCallback138;
    @Nullable
    public final android.view.View.OnClickListener mCallback142;
    @Nullable
    public final android.view.View.OnClickListener mCallback139;
    @Nullable
    public final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings walks the root view, filling a 29-slot array from the view tags and from
     * sViewsWithIds, and the second constructor unpacks that array.
     */
    public ActivityCartoonFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed up is the count of local field ids MODEL_CARTOON through MODEL_IMAGETHUMBNAIL;
     * the views after it must keep the parent constructor's parameter order.
     */
    public ActivityCartoonFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free once
        // the view is stored in a field.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.share.setTag(null);
        this.title.setTag(null);
        // Ties the root view to this binding object so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback136 = new ClickCallback(this, CALLBACK_SHAREDIALOG);
        // The pairing here decides what each view does when clicked, e.g. mCallback140 carries
        // CALLBACK_SHAREDIALOG1 and is attached to mboundView11.
        mCallback140 = new ClickCallback(this, CALLBACK_SHAREDIALOG1);
        mCallback137 = new ClickCallback(this, CALLBACK_CHOICEMANBA);
        mCallback141 = new ClickCallback(this, CALLBACK_REPICK);
        mCallback138 = new ClickCallback(this, CALLBACK_CHOICEMANBA1);
        mCallback142 = new ClickCallback(this, CALLBACK_SAVEPICTURE);
        mCallback139 = new ClickCallback(this, CALLBACK_CHOICEMANBA2);
        mCallback143 = new ClickCallback(this, CALLBACK_INSERTAPPMARK);
        // Sets the full-rebind bit so the first executeBindings reads every field and attaches all
        // click listeners.
        invalidateAll();
    }

    /**
     * Assigning 0x2000 instead of OR-ing is enough, because every read and write mask in
     * executeBindings includes 0x2000 and so every branch runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Only schedules the rebind; views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including bits set by field changes that arrived
     * after the last pass.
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
     * Accepts only variable id 16, the id setModel also notifies with; any other id returns false,
     * the variable is ignored and nothing is marked dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.elvitec.picture.volcano.finish.CartoonFinishViewModel) variable);
        }
        else {
            // A false result tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model first, then sets bit 0x1000, which every field mask contains, so the
     * next pass re-reads all twelve fields from the new model and moves the registrations to its
     * observables.
     */
    @Override
    public void setModel(@Nullable com.elvitec.picture.volcano.finish.CartoonFinishViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners watching this binding's own model property before requesting the
        // rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the index it was
     * registered under with updateRegistration, and an unknown index returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case MODEL_CARTOON :
                return onChangeModelCartoon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case MODEL_ACTIONLISTENER :
                return onChangeModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case MODEL_DOWNLOADRES :
                return onChangeModelDownloadRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case MODEL_LOADING :
                return onChangeModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case MODEL_LIKERES :
                return onChangeModelLikeRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case MODEL_LEFTRES :
                return onChangeModelLeftRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case MODEL_RIGHTRES :
                return onChangeModelRightRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case MODEL_CENTERRES :
                return onChangeModelCenterRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case MODEL_TITLE :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case MODEL_DOWNLOADTILE :
                return onChangeModelDownloadTile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case MODEL_PICTURERES :
                return onChangeModelPictureRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case MODEL_IMAGETHUMBNAIL :
                return onChangeModelImageThumbnail((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change of the ObservableField, marks the field's bit (0x1
     * here) and returns true; any other field id is ignored and returns false, so no rebind
     * follows. The eleven handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeModelCartoon(androidx.databinding.ObservableField<java.lang.Boolean> ModelCartoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> ModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDownloadRes(androidx.databinding.ObservableField<java.lang.Integer> ModelDownloadRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikeRes(androidx.databinding.ObservableField<java.lang.Integer> ModelLikeRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftRes(androidx.databinding.ObservableField<java.lang.Integer> ModelLeftRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightRes(androidx.databinding.ObservableField<java.lang.Integer> ModelRightRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCenterRes(androidx.databinding.ObservableField<java.lang.Integer> ModelCenterRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDownloadTile(androidx.databinding.ObservableField<java.lang.String> ModelDownloadTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPictureRes(androidx.databinding.ObservableField<java.lang.Integer> ModelPictureRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the highest per-field bit; the next bit, 0x1000, belongs to the model variable,
     * so field changes and model changes never share a bit.
     */
    private boolean onChangeModelImageThumbnail(androidx.databinding.ObservableField<android.graphics.Bitmap> ModelImageThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs all pending updates for the bits set since the last pass; the field reads happen first,
     * then the view writes, each gated by the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that lands while this pass runs
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once so every field in this pass comes from the same model even if
        // setModel runs meanwhile.
        com.elvitec.picture.volcano.finish.CartoonFinishViewModel model = mModel;
        int modelCartoonViewGONEViewVISIBLE = 0;
        int modelCartoonViewVISIBLEViewGONE = 0;
        int modelLoadingViewVISIBLEViewGONE = 0;
        android.graphics.Bitmap modelImageThumbnailGet = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener modelActionListenerGet = null;
        java.lang.String modelDownloadTileGet = null;
        java.lang.String modelTitleGet = null;
        int modelRightResGet = 0;
        int modelLeftResGet = 0;
        int modelLikeResGet = 0;
        int modelDownloadResGet = 0;
        int modelCenterResGet = 0;
        int modelPictureResGet = 0;

        // 0x3fff covers the twelve field bits plus 0x1000 and 0x2000; if none is set, no field is
        // read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: setModel leaves 0x1000, and 0x1000 & 0x3001 is nonzero, so cartoon is
            // re-read; a change to only title (0x100) skips this block.
            if ((dirtyFlags & 0x3001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modelCartoon = null;
                    if (model != null) {
                        // read model.cartoon
                        modelCartoon = model.cartoon;
                    }
                    // Re-registers local id 0 to the current observable, replacing any
                    // registration on a field from an earlier model; a null field drops the
                    // registration.
                    updateRegistration(0, modelCartoon);


                    // read model.cartoon.get()
                    boolean modelCartoonGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCartoon != null ? modelCartoon.get() : null);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(modelCartoonGet) {
                            dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                    }
                }


                    // read model.cartoon.get() ? View.GONE : View.VISIBLE
                    modelCartoonViewGONEViewVISIBLE = modelCartoonGet ? View.GONE : View.VISIBLE;
                    // read model.cartoon.get() ? View.VISIBLE : View.GONE
                    modelCartoonViewVISIBLEViewGONE = modelCartoonGet ? View.VISIBLE : View.GONE;
            }
            // A null model or field leaves modelActionListenerGet null, and that null is what
            // setActionListener receives.
            if ((dirtyFlags & 0x3002L) != 0) {
                    androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> modelActionListener = null;

                    if (model != null) {
                        // read model.actionListener
                        modelActionListener = model.actionListener;
                    }
                    updateRegistration(1, modelActionListener);

                    if (modelActionListener != null) {
                        // read model.actionListener.get()
                        modelActionListenerGet = modelActionListener.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelDownloadRes = null;

                    if (model != null) {
                        // read model.downloadRes
                        modelDownloadRes = model.downloadRes;
                    }
                    // safeUnbox turns a missing field or a null value into 0, so the image
                    // adapters can receive resource id 0.
                    updateRegistration(2, modelDownloadRes);

                    // read model.downloadRes.get()
                    modelDownloadResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelDownloadRes != null ? modelDownloadRes.get() : null);
            }
            // A null loading field unboxes to false, which hides mboundView19 (GONE).
            if ((dirtyFlags & 0x3008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> modelLoading = null;

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.loading;
                    }
                    updateRegistration(3, modelLoading);


                    // read model.loading.get()
                    boolean modelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoading != null ? modelLoading.get() : null);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(modelLoadingGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.loading.get() ? View.VISIBLE : View.GONE
                    modelLoadingViewVISIBLEViewGONE = modelLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelLikeRes = null;

                    if (model != null) {
                        // read model.likeRes
                        modelLikeRes = model.likeRes;
                    }
                    updateRegistration(4, modelLikeRes);

                    // read model.likeRes.get()
                    modelLikeResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLikeRes != null ? modelLikeRes.get() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelLeftRes = null;

                    if (model != null) {
                        // read model.leftRes
                        modelLeftRes = model.leftRes;
                    }
                    updateRegistration(5, modelLeftRes);

                    // read model.leftRes.get()
                    modelLeftResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLeftRes != null ? modelLeftRes.get() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelRightRes = null;

                    if (model != null) {
                        // read model.rightRes
                        modelRightRes = model.rightRes;
                    }
                    updateRegistration(6, modelRightRes);

                    // read model.rightRes.get()
                    modelRightResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelRightRes != null ? modelRightRes.get() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelCenterRes = null;

                    if (model != null) {
                        // read model.centerRes
                        modelCenterRes = model.centerRes;
                    }
                    updateRegistration(7, modelCenterRes);

                    // read model.centerRes.get()
                    modelCenterResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCenterRes != null ? modelCenterRes.get() : null);
            }
            // Title and downloadTile are strings read without unboxing, so a null field or null
            // value reaches the text adapters as null.
            if ((dirtyFlags & 0x3100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelTitle = null;

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    updateRegistration(8, modelTitle);

                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelDownloadTile = null;

                    if (model != null) {
                        // read model.downloadTile
                        modelDownloadTile = model.downloadTile;
                    }
                    updateRegistration(9, modelDownloadTile);

                    if (modelDownloadTile != null) {
                        // read model.downloadTile.get()
                        modelDownloadTileGet = modelDownloadTile.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> modelPictureRes = null;

                    if (model != null) {
                        // read model.pictureRes
                        modelPictureRes = model.pictureRes;
                    }
                    updateRegistration(10, modelPictureRes);

                    // read model.pictureRes.get()
                    modelPictureResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelPictureRes != null ? modelPictureRes.get() : null);
            }
            // The thumbnail is a Bitmap handed to setIvBitmap as is, null included.
            if ((dirtyFlags & 0x3800L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.Bitmap> modelImageThumbnail = null;

                    if (model != null) {
                        // read model.imageThumbnail
                        modelImageThumbnail = model.imageThumbnail;
                    }
                    updateRegistration(11, modelImageThumbnail);

                    if (modelImageThumbnail != null) {
                        // read model.imageThumbnail.get()
                        modelImageThumbnailGet = modelImageThumbnail.get();
                    }
            }
        }

        // Each view is written only under the same mask that read its value; if the masks
        // differed, a view could receive the default 0 or null from a field that was never read.
        if ((dirtyFlags & 0x3800L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvBitmap(this.iv, modelImageThumbnailGet);
        }
        // Example: a change to only rightRes sets 0x40, so 0x40 & 0x3040 is nonzero and only
        // mboundView10 is updated among the image views.
        if ((dirtyFlags & 0x3040L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvRes(this.mboundView10, modelRightResGet);
        }
        // Click listeners are attached only on a full rebind (0x2000); a model change alone does
        // not reattach them, since each callback reads mModel when clicked.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView11.setOnClickListener(mCallback140);
            this.mboundView12.setOnClickListener(mCallback141);
            this.mboundView14.setOnClickListener(mCallback142);
            this.mboundView17.setOnClickListener(mCallback143);
            this.mboundView5.setOnClickListener(mCallback137);
            this.mboundView7.setOnClickListener(mCallback138);
            this.mboundView9.setOnClickListener(mCallback139);
            // share gets the first share callback while mboundView11 gets the second; both end in
            // shareDialog.
            this.share.setOnClickListener(mCallback136);
        }
        // pictureRes, downloadRes and likeRes go through setIvBG, while the left, center and right
        // resources go through setIvRes.
        if ((dirtyFlags & 0x3400L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvBG(this.mboundView13, modelPictureResGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvBG(this.mboundView15, modelDownloadResGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelDownloadTileGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvBG(this.mboundView18, modelLikeResGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Visible only while loading is true; null or false hides it.
            this.mboundView19.setVisibility(modelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // mboundView4 and share show in opposite states: with cartoon true, mboundView4 is
            // GONE and share is VISIBLE, and with cartoon false or null it is the other way round.
            this.mboundView4.setVisibility(modelCartoonViewGONEViewVISIBLE);
            this.share.setVisibility(modelCartoonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvRes(this.mboundView6, modelLeftResGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setIvRes(this.mboundView8, modelCenterResGet);
        }
        // The action listener and the centre title both target the title bar but sit under
        // separate bits, so a title change does not reapply the listener.
        if ((dirtyFlags & 0x3002L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, modelActionListenerGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, modelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.elvitec.picture.volcano.finish.CartoonFinishViewModel model = mModel;
        // model.shareDialog()
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvitec.picture.volcano.finish.CartoonFinishViewModel model1 = mModel;
        // model.choiceManba(0)
        boolean modelJavaLangObjectNull1 = false;
        // model
        com.elvitec.picture.volcano.finish.CartoonFinishViewModel model2 = mModel;
        // model.choiceManba(1)
        boolean modelJavaLangObjectNull2 = false;
        // model
        com.elvitec.picture.volcano.finish.CartoonFinishViewModel model3 = mModel;
        // model.shareDialog()
        boolean modelJavaLangObjectNull3 = false;
        // model
        com.elvitec.picture.volcano.finish.CartoonFinishViewModel model4 = mModel;
        // model.choiceManba(2)
        boolean modelJavaLangObjectNull4 = false;
        // model
        com.elvitec.picture.volcano.finish.CartoonFinishViewModel model5 = mModel;
        // model.rePick()
        boolean modelJavaLangObjectNull5 = false;
        // model
        com.elvitec.picture.volcano.finish.CartoonFinishViewModel model6 = mModel;
        // model.insertAppMark()
        boolean modelJavaLangObjectNull6 = false;
        // model
        com.elvitec.picture.volcano.finish.CartoonFinishViewModel model7 = mModel;
        // model.savePicture(false)
        boolean modelJavaLangObjectNull7 = false;



        // Each case reads the model held when the click happens; if none is set the click does
        // nothing, and an unknown sourceId also does nothing.
        switch(sourceId) {
            case CALLBACK_SHAREDIALOG: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.shareDialog();
                }
                break;
            }
            // The three choice frames pass fixed indexes: mboundView5 gives 0, mboundView7 gives 1
            // and mboundView9 gives 2.
            case CALLBACK_CHOICEMANBA: {

                modelJavaLangObjectNull1 = (model1) != (null);
                if (modelJavaLangObjectNull1) {


                    model1.choiceManba(0);
                }
                break;
            }
            case CALLBACK_CHOICEMANBA1: {

                modelJavaLangObjectNull2 = (model2) != (null);
                if (modelJavaLangObjectNull2) {


                    model2.choiceManba(1);
                }
                break;
            }
            case CALLBACK_CHOICEMANBA2: {

                modelJavaLangObjectNull4 = (model4) != (null);
                if (modelJavaLangObjectNull4) {


                    model4.choiceManba(2);
                }
                break;
            }
            // Clicking mboundView12 calls rePick on the current model.
            case CALLBACK_REPICK: {

                modelJavaLangObjectNull5 = (model5) != (null);
                if (modelJavaLangObjectNull5) {


                    model5.rePick();
                }
                break;
            }
            // Clicking mboundView14 always calls savePicture with false; no path here passes true.
            case CALLBACK_SAVEPICTURE: {

                modelJavaLangObjectNull7 = (model7) != (null);
                if (modelJavaLangObjectNull7) {


                    model7.savePicture(false);
                }
                break;
            }
            // Clicking mboundView17 calls insertAppMark on the current model.
            case CALLBACK_INSERTAPPMARK: {

                modelJavaLangObjectNull6 = (model6) != (null);
                if (modelJavaLangObjectNull6) {


                    model6.insertAppMark();
                }
                break;
            }
            // Reached from mboundView11 and doing the same as the share view's case above.
            case CALLBACK_SHAREDIALOG1: {

                modelJavaLangObjectNull3 = (model3) != (null);
                if (modelJavaLangObjectNull3) {


                    model3.shareDialog();
                }
                break;
            }
        }
    }
}
