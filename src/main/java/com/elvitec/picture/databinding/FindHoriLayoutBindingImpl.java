/*
 * Binds a group of six views to a FindFragmentViewModel: six observable Boolean fields of the
 * model each switch one view between VISIBLE and GONE, and clicks on five of the views call model
 * methods. Pending work is kept as bits in mDirtyFlags. setModel, invalidateAll and the per-field
 * change handlers set bits, and executeBindings takes and clears them under the object lock, then
 * redoes only the work those bits select. Clicks go through ClickCallback objects, each carrying a
 * numeric id back into _internalCallbackOnClick.
 */
package com.elvitec.picture.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.BR;

import com.elvitec.picture.generated.callback.ClickCallback;

public class FindHoriLayoutBindingImpl extends FindHoriLayoutBinding implements ClickCallback.Listener {

    /**
     * Both null, so mapBindings looks for no included layouts and no views kept only for their id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout mboundView1;
    /**
     * The only bound view without a click listener; only its visibility, driven by cartoonNew, is
     * bound.
     */
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final RelativeLayout mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;

    /**
     * Guarded by synchronized(this). Bits 0x1 to 0x20 mark the six observable fields (slots 0 to
     * 5), 0x40 a new model and 0x80 a full invalidation. The -1L start value is replaced by 0x80
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FindHoriLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a seven-slot array, indexes 0 to 6,
        // which the other constructor casts to the declared view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FindHoriLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots kept for updateRegistration, one per Boolean model
        // field; bindings[0], the root LinearLayout, becomes layoutBottom in the superclass.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[0]
            );
        // Clears the tags that marked these views for mapping; setRootTag below then links the
        // root back to this binding.
        this.layoutBottom.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 4);
        // Each ClickCallback carries the id that _internalCallbackOnClick switches on, and the
        // field number does not match it: mCallback20 carries 1 and mCallback23 carries 4.
        mCallback21 = new ClickCallback(this, 2);
        mCallback20 = new ClickCallback(this, 1);
        mCallback24 = new ClickCallback(this, 5);
        mCallback22 = new ClickCallback(this, 3);
        // Must come after the listeners are built: it sets 0x80, so the first executeBindings
        // attaches them and reads every model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any field bits already pending; 0x80 is inside
            // every mask tested in executeBindings, so all the work is redone anyway.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, such as one from a field change not yet applied, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setModel passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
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
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is in all six section masks, so the next pass re-reads every field from the new
            // model and re-registers each slot on the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 16 changed, then schedules a pass; the
        // views only change when executeBindings runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for cameraShow up to 5 for
        // volcanoShow; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCameraShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelWallerShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelCartoonNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSmartShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelPuzzleShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelVolcanoShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, the id an ObservableField reports when its value is
     * set) marks the slot dirty, and returning true has the base class schedule a rebind. The
     * other five handlers follow the same pattern with bits 0x2 to 0x20.
     */
    private boolean onChangeModelCameraShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelCameraShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWallerShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelWallerShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCartoonNew(androidx.databinding.ObservableField<java.lang.Boolean> ModelCartoonNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSmartShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelSmartShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPuzzleShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelPuzzleShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVolcanoShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelVolcanoShow, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copies and clears under the lock, so a field change arriving mid-pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each default is only read by a setVisibility whose mask matches the section that assigns
        // it, so a bare 0 is never applied.
        int modelCameraShowViewVISIBLEGONE = 0;
        int modelWallerShowViewVISIBLEGONE = 0;
        int modelCartoonNewViewVISIBLEGONE = 0;
        int modelSmartShowViewVISIBLEGONE = 0;
        int modelPuzzleShowViewVISIBLEGONE = 0;
        int modelVolcanoShowViewVISIBLEGONE = 0;
        com.elvitec.picture.home.page.FindFragmentViewModel model = mModel;

        // 0xff covers the eight low bits. Each section mask is 0xc0 plus one field bit, so a
        // section runs on a full invalidation, on a new model, or when its own field changes.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelCameraShow = null;
                if (model != null) {
                    // read model.cameraShow
                    modelCameraShow = model.cameraShow;
                }
                // Re-registers slot 0 on the field just read, or on null when there is no model,
                // so onFieldChange only hears from the current model's field.
                updateRegistration(0, modelCameraShow);
                // read model.cameraShow.get()
                boolean modelCameraShowGet = safeUnbox(modelCameraShow != null ? modelCameraShow.get() : null);
                // safeUnbox turns a missing model, a null field or a null value into false, so the
                // view falls back to GONE.
                if(modelCameraShowGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                modelCameraShowViewVISIBLEGONE = ((modelCameraShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelWallerShow = null;
                if (model != null) {
                    // read model.wallerShow
                    modelWallerShow = model.wallerShow;
                }
                updateRegistration(1, modelWallerShow);
                // read model.wallerShow.get()
                boolean modelWallerShowGet = safeUnbox(modelWallerShow != null ? modelWallerShow.get() : null);
                if(modelWallerShowGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                modelWallerShowViewVISIBLEGONE = ((modelWallerShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelCartoonNew = null;
                if (model != null) {
                    // read model.cartoonNew
                    modelCartoonNew = model.cartoonNew;
                }
                updateRegistration(2, modelCartoonNew);
                // read model.cartoonNew.get()
                boolean modelCartoonNewGet = safeUnbox(modelCartoonNew != null ? modelCartoonNew.get() : null);
                if(modelCartoonNewGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                modelCartoonNewViewVISIBLEGONE = ((modelCartoonNewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelSmartShow = null;
                if (model != null) {
                    // read model.smartShow
                    modelSmartShow = model.smartShow;
                }
                updateRegistration(3, modelSmartShow);
                // read model.smartShow.get()
                boolean modelSmartShowGet = safeUnbox(modelSmartShow != null ? modelSmartShow.get() : null);
                if(modelSmartShowGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                modelSmartShowViewVISIBLEGONE = ((modelSmartShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelPuzzleShow = null;
                if (model != null) {
                    // read model.puzzleShow
                    modelPuzzleShow = model.puzzleShow;
                }
                updateRegistration(4, modelPuzzleShow);
                // read model.puzzleShow.get()
                boolean modelPuzzleShowGet = safeUnbox(modelPuzzleShow != null ? modelPuzzleShow.get() : null);
                if(modelPuzzleShowGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                modelPuzzleShowViewVISIBLEGONE = ((modelPuzzleShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: puzzleShow.set(true) sets only 0x10. 0x10 & 0xd0 is nonzero while every
            // other section mask gives 0, so this pass reads puzzleShow alone and only mboundView6
            // changes.
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelVolcanoShow = null;
                if (model != null) {
                    // read model.volcanoShow
                    modelVolcanoShow = model.volcanoShow;
                }
                updateRegistration(5, modelVolcanoShow);
                // read model.volcanoShow.get()
                boolean modelVolcanoShowGet = safeUnbox(modelVolcanoShow != null ? modelVolcanoShow.get() : null);
                if(modelVolcanoShowGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                modelVolcanoShowViewVISIBLEGONE = ((modelVolcanoShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Only invalidateAll sets 0x80, so listeners are attached on a full invalidation, not
            // on each model or field change; the callbacks look up mModel when clicked.
            this.mboundView1.setOnClickListener(this.mCallback20);
            this.mboundView3.setOnClickListener(this.mCallback21);
            this.mboundView4.setOnClickListener(this.mCallback22);
            this.mboundView5.setOnClickListener(this.mCallback23);
            this.mboundView6.setOnClickListener(this.mCallback24);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // mboundView1's visibility follows volcanoShow, while its click calls openCartoon.
            this.mboundView1.setVisibility(modelVolcanoShowViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView2.setVisibility(modelCartoonNewViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView3.setVisibility(modelCameraShowViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView4.setVisibility(modelWallerShowViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView5.setVisibility(modelSmartShowViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView6.setVisibility(modelPuzzleShowViewVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.elvitec.picture.home.page.FindFragmentViewModel modelJavaLangObjectNull = mModel;
        // model != null
        boolean modelJavaLangObjectNullModelJavaLangObjectNull = false;



        // sourceId is the id given to the ClickCallback: 1 is mboundView1 and calls openCartoon, 2
        // is mboundView3 and calls startCamera, 3 is mboundView4 and calls openWaller, 4 is
        // mboundView5 and calls openSmart, and 5 is mboundView6 and calls openPuzzleGallery(true).
        // mModel is read once into a local, so a click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // model.openCartoon()
                modelJavaLangObjectNullModelJavaLangObjectNull = (modelJavaLangObjectNull) != (null);
                if (modelJavaLangObjectNullModelJavaLangObjectNull) {
                    modelJavaLangObjectNull.openCartoon();
                }
                break;
            }
            case 2: {
                // model.startCamera()
                modelJavaLangObjectNullModelJavaLangObjectNull = (modelJavaLangObjectNull) != (null);
                if (modelJavaLangObjectNullModelJavaLangObjectNull) {
                    modelJavaLangObjectNull.startCamera();
                }
                break;
            }
            case 3: {
                // model.openWaller()
                modelJavaLangObjectNullModelJavaLangObjectNull = (modelJavaLangObjectNull) != (null);
                if (modelJavaLangObjectNullModelJavaLangObjectNull) {
                    modelJavaLangObjectNull.openWaller();
                }
                break;
            }
            case 4: {
                // model.openSmart()
                modelJavaLangObjectNullModelJavaLangObjectNull = (modelJavaLangObjectNull) != (null);
                if (modelJavaLangObjectNullModelJavaLangObjectNull) {
                    modelJavaLangObjectNull.openSmart();
                }
                break;
            }
            case 5: {
                // model.openPuzzleGallery(true)
                modelJavaLangObjectNullModelJavaLangObjectNull = (modelJavaLangObjectNull) != (null);
                if (modelJavaLangObjectNullModelJavaLangObjectNull) {
                    modelJavaLangObjectNull.openPuzzleGallery(true);
                }
                break;
            }
        }
    }
}
