/*
 * Links a CameraFinishViewModel to the activity_camera_finish views: three observable fields on
 * the model set view visibility and the thumbnail image, and six click listeners call back into
 * the model. Changes are recorded as bits in mDirtyFlags by invalidateAll, setCameraFnishViewModel
 * or onFieldChange, and each of these leads to a rebind request. executeBindings then snapshots
 * the bits, re-reads only the parts those bits cover, re-registers the observables it reads and
 * pushes the results to the views. Bit 0x10 marks a full refresh and is the only bit that attaches
 * the click listeners.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ActivityCameraFinishBindingImpl extends ActivityCameraFinishBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 11 to 17 of the bindings array to views that have ids but no expression.
        // Slots 0 to 10 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.name, 15);
        sViewsWithIds.put(R.id.frame, 16);
        sViewsWithIds.put(R.id.animation_view, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Views reached only through their slot: mboundView10 follows loading, mboundView2 takes a
     * click that calls downPicture, and mboundView7 and mboundView9 follow showShare in opposite
     * senses.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback89;
    @Nullable
    public final android.view.View.OnClickListener mCallback87;
    @Nullable
    public final android.view.View.OnClickListener mCallback86;
    @Nullable
    public final android.view.View.OnClickListener mCallback84;
    @Nullable
    public final android.view.View.OnClickListener mCallback88;
    @Nullable
    public final android.view.View.OnClickListener mCallback85;

    public ActivityCameraFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, indexes 0 to 17, from the binding tags in the tree
        // and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityCameraFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields watched through updateRegistration: showShare
        // in slot 0, loading in slot 1 and imageThumbnail in slot 2. These slots match the cases
        // of onFieldChange.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that were used to find the expression views, so they are not read later
        // as binding markers. setRootTag then records this binding on the root.
        this.iv.setTag(null);
        this.ivCamera.setTag(null);
        this.ivCartoon.setTag(null);
        this.ivLeft.setTag(null);
        this.ivSave.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new ClickCallback(this, 6);
        mCallback87 = new ClickCallback(this, 4);
        mCallback86 = new ClickCallback(this, 3);
        mCallback84 = new ClickCallback(this, 1);
        mCallback88 = new ClickCallback(this, 5);
        mCallback85 = new ClickCallback(this, 2);
        // Runs last, so every view field and listener exists before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask tested in executeBindings, so the next pass recomputes
                // all views and also attaches the listeners. Assigning, rather than OR-ing, drops
                // the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after invalidateAll, a model change or a field change, until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id accepted; any other id returns false, telling the caller the
        // variable was not taken. A value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setCameraFnishViewModel((com.elvitec.picture.camera.CameraFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraFnishViewModel(@Nullable com.elvitec.picture.camera.CameraFinishViewModel CameraFnishViewModel) {
        this.mCameraFnishViewModel = CameraFnishViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x19, 0x1a and 0x1c masks, so the next pass re-reads all
            // three observables from the new model but leaves the click listeners as they are.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 1 on this binding before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // makes the base class request a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraFnishViewModelShowShare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCameraFnishViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCameraFnishViewModelImageThumbnail((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraFnishViewModelShowShare(androidx.databinding.ObservableField<java.lang.Boolean> CameraFnishViewModelShowShare, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set is called. Any
        // other property id leaves the bits unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in the 0x19 mask, so a showShare change refreshes just the
                    // four views that follow it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraFnishViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> CameraFnishViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in the 0x1a mask, so only the visibility of mboundView10 is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraFnishViewModelImageThumbnail(androidx.databinding.ObservableField<android.graphics.Bitmap> CameraFnishViewModelImageThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies only in the 0x1c mask, so only the bitmap on iv is set again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. Changes that arrive while the views are
            // being updated then set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean cameraFnishViewModelShowShareGet = null;
        java.lang.Boolean cameraFnishViewModelLoadingGet = null;
        android.graphics.Bitmap cameraFnishViewModelImageThumbnailGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShareViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> cameraFnishViewModelShowShare = null;
        int androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelLoadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShareViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> cameraFnishViewModelLoading = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> cameraFnishViewModelImageThumbnail = null;
        // The model is read once, so all parts of one pass use the same instance.
        com.elvitec.picture.camera.CameraFinishViewModel cameraFnishViewModel = mCameraFnishViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShare = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelLoading = false;

        // Every later mask lies within 0x1f, so if none of bits 0 to 4 is set, no observable is
        // read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, after setCameraFnishViewModel alone, dirtyFlags is 0x8, and 0x8 & 0x19
            // is 0x8, so showShare is read from the new model.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (cameraFnishViewModel != null) {
                        // read cameraFnishViewModel.showShare
                        cameraFnishViewModelShowShare = cameraFnishViewModel.showShare;
                    }
                    // Moves the slot-0 listener to the current showShare field. With a null model
                    // or field the previous registration is dropped, so changes on an old model
                    // stop reaching this binding.
                    updateRegistration(0, cameraFnishViewModelShowShare);


                    if (cameraFnishViewModelShowShare != null) {
                        // read cameraFnishViewModel.showShare.get()
                        cameraFnishViewModelShowShareGet = cameraFnishViewModelShowShare.get();
                    }
                    // safeUnbox turns a null Boolean into false. A missing model or value
                    // therefore hides ivShare and mboundView9 and shows ivCartoon and mboundView7.
                    androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShare = androidx.databinding.ViewDataBinding.safeUnbox(cameraFnishViewModelShowShareGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShare) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(cameraFnishViewModelShowShareGet) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShareViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(cameraFnishViewModelShowShareGet) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShareViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (cameraFnishViewModel != null) {
                    // read cameraFnishViewModel.loading
                    cameraFnishViewModelLoading = cameraFnishViewModel.loading;
                }
                // Slot 1 follows the current loading field, just as slot 0 follows showShare.
                updateRegistration(1, cameraFnishViewModelLoading);


                if (cameraFnishViewModelLoading != null) {
                    // read cameraFnishViewModel.loading.get()
                    cameraFnishViewModelLoadingGet = cameraFnishViewModelLoading.get();
                }
                // A null value unboxes to false, which leaves mboundView10 GONE.
                androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(cameraFnishViewModelLoadingGet);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(cameraFnishViewModelLoadingGet) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (cameraFnishViewModel != null) {
                    // read cameraFnishViewModel.imageThumbnail
                    cameraFnishViewModelImageThumbnail = cameraFnishViewModel.imageThumbnail;
                }
                // Slot 2 tracks imageThumbnail. Its value may stay null and is passed on
                // unchanged.
                updateRegistration(2, cameraFnishViewModelImageThumbnail);


                if (cameraFnishViewModelImageThumbnail != null) {
                    // read cameraFnishViewModel.imageThumbnail.get()
                    cameraFnishViewModelImageThumbnailGet = cameraFnishViewModelImageThumbnail.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // Hands iv and the thumbnail read above to MyBindingAdapter.setIvBitmap; the bitmap is
            // null when the model or field is missing.
            com.elvitec.picture.binding.MyBindingAdapter.setIvBitmap(this.iv, cameraFnishViewModelImageThumbnailGet);
        }
        // Only the full-refresh bit attaches listeners. The handlers read mCameraFnishViewModel at
        // click time, so replacing the model needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            // Source ids map to actions in _internalCallbackOnClick. ivLeft (id 1) and ivCamera
            // (id 3) call goCamera, mboundView2 (id 2) and ivSave (id 4) call downPicture,
            // ivCartoon (id 5) calls cartoon, and ivShare (id 6) calls share.
            this.ivCamera.setOnClickListener(mCallback86);
            this.ivCartoon.setOnClickListener(mCallback88);
            this.ivLeft.setOnClickListener(mCallback84);
            this.ivSave.setOnClickListener(mCallback87);
            this.ivShare.setOnClickListener(mCallback89);
            this.mboundView2.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two showShare results are opposite. When showShare is true, ivShare and
            // mboundView9 show while ivCartoon and mboundView7 are GONE; when it is false, the
            // reverse holds.
            this.ivCartoon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShareViewGONEViewVISIBLE);
            this.ivShare.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShareViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShareViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelShowShareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView10 is visible only while loading holds true.
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCameraFnishViewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the model at click time and does nothing when it is null, so clicks
        // before a model is set, or after it is cleared, are ignored.
        switch(sourceId) {
            // Reached from ivLeft through mCallback84.
            case 1: {
                // cameraFnishViewModel
                com.elvitec.picture.camera.CameraFinishViewModel cameraFnishViewModel = mCameraFnishViewModel;
                // cameraFnishViewModel != null
                boolean cameraFnishViewModelJavaLangObjectNull = false;



                cameraFnishViewModelJavaLangObjectNull = (cameraFnishViewModel) != (null);
                if (cameraFnishViewModelJavaLangObjectNull) {


                    cameraFnishViewModel.goCamera();
                }
                break;
            }
            // Reached from mboundView2 through mCallback85. Case 4, from ivSave, calls the same
            // method.
            case 2: {
                // cameraFnishViewModel
                com.elvitec.picture.camera.CameraFinishViewModel cameraFnishViewModel = mCameraFnishViewModel;
                // cameraFnishViewModel != null
                boolean cameraFnishViewModelJavaLangObjectNull = false;



                cameraFnishViewModelJavaLangObjectNull = (cameraFnishViewModel) != (null);
                if (cameraFnishViewModelJavaLangObjectNull) {


                    cameraFnishViewModel.downPicture();
                }
                break;
            }
            // Reached from ivCamera through mCallback86, and does the same as case 1.
            case 3: {
                // cameraFnishViewModel
                com.elvitec.picture.camera.CameraFinishViewModel cameraFnishViewModel = mCameraFnishViewModel;
                // cameraFnishViewModel != null
                boolean cameraFnishViewModelJavaLangObjectNull = false;



                cameraFnishViewModelJavaLangObjectNull = (cameraFnishViewModel) != (null);
                if (cameraFnishViewModelJavaLangObjectNull) {


                    cameraFnishViewModel.goCamera();
                }
                break;
            }
            case 4: {
                // cameraFnishViewModel
                com.elvitec.picture.camera.CameraFinishViewModel cameraFnishViewModel = mCameraFnishViewModel;
                // cameraFnishViewModel != null
                boolean cameraFnishViewModelJavaLangObjectNull = false;



                cameraFnishViewModelJavaLangObjectNull = (cameraFnishViewModel) != (null);
                if (cameraFnishViewModelJavaLangObjectNull) {


                    cameraFnishViewModel.downPicture();
                }
                break;
            }
            // Reached from ivCartoon through mCallback88.
            case 5: {
                // cameraFnishViewModel != null
                boolean cameraFnishViewModelJavaLangObjectNull = false;
                // cameraFnishViewModel
                com.elvitec.picture.camera.CameraFinishViewModel cameraFnishViewModel = mCameraFnishViewModel;


                cameraFnishViewModelJavaLangObjectNull = (cameraFnishViewModel) != (null);
                if (cameraFnishViewModelJavaLangObjectNull) {




                    cameraFnishViewModel.cartoon();
                }
                break;
            }
            // Reached from ivShare through mCallback89.
            case 6: {
                // cameraFnishViewModel != null
                boolean cameraFnishViewModelJavaLangObjectNull = false;
                // cameraFnishViewModel
                com.elvitec.picture.camera.CameraFinishViewModel cameraFnishViewModel = mCameraFnishViewModel;


                cameraFnishViewModelJavaLangObjectNull = (cameraFnishViewModel) != (null);
                if (cameraFnishViewModelJavaLangObjectNull) {




                    cameraFnishViewModel.share();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraFnishViewModel.showShare
        flag 1 (0x2L): cameraFnishViewModel.loading
        flag 2 (0x4L): cameraFnishViewModel.imageThumbnail
        flag 3 (0x8L): cameraFnishViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(cameraFnishViewModel.showShare.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(cameraFnishViewModel.showShare.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(cameraFnishViewModel.showShare.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(cameraFnishViewModel.showShare.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(cameraFnishViewModel.loading.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(cameraFnishViewModel.loading.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
