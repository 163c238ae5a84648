/*
 * Binds the mosaic layout to a MosaicFragmentViewModel. mosaicCount drives the selected state of
 * ivGraReset, and sbGraNewListener is installed on seekSize. Dirty bits are 0x1 for mosaicCount,
 * 0x2 for the listener, 0x4 for the model and 0x8 for invalidateAll. Two ClickCallbacks send
 * graDown clicks (id 1) to packUpMosaic and ivGraReset clicks (id 2) to reset.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.generated.callback.ClickCallback;

public class MosaicFragmentLayoutBindingImpl extends MosaicFragmentLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is tagged, so no id-only views need mapping into the
        // 4-slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback83;
    @Nullable
    public final android.view.View.OnClickListener mCallback82;

    public MosaicFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MosaicFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for mosaicCount and slot 1 for sbGraNewListener.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.cyranor.widget.NewSeekBarTab) bindings[2]
            );
        this.graDown.setTag(null);
        this.ivGraReset.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new ClickCallback(this, 2);
        // The source ids 1 and 2 given to these callbacks are what the switch in
        // _internalCallbackOnClick dispatches on.
        mCallback82 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both read masks, 0xd and 0xe, so it forces both fields to be
                // read and also attaches the click listeners.
                mDirtyFlags = 0x8L;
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
        // 16 is this layout's id for the model variable, matching notifyPropertyChanged(16).
        if (16 == variableId) {
            setModel((com.elvitec.picture.edit.mosaic.MosaicFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.mosaic.MosaicFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads both fields but does not
            // re-attach the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMosaicCount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSbGraNewListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMosaicCount(androidx.databinding.ObservableField<java.lang.Boolean> ModelMosaicCount, int fieldId) {
        // fieldId 0 is a set() on the field; it marks bit 0x1 and returns true to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSbGraNewListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelSbGraNewListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelMosaicCountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMosaicCount = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelSbGraNewListenerGet = null;
        // The model is read once so that the whole pass uses a single instance.
        com.elvitec.picture.edit.mosaic.MosaicFragmentViewModel model = mModel;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelSbGraNewListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 (mosaicCount), 0x4 (model) and 0x8 (invalidateAll); 0xe below is the same
            // with 0x2 in place of 0x1.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.mosaicCount
                        modelMosaicCount = model.mosaicCount;
                    }
                    // Re-points observer slot 0 at the current field, or clears it when the model
                    // or the field is null.
                    updateRegistration(0, modelMosaicCount);


                    if (modelMosaicCount != null) {
                        // read model.mosaicCount.get()
                        modelMosaicCountGet = modelMosaicCount.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (model != null) {
                        // read model.sbGraNewListener
                        modelSbGraNewListener = model.sbGraNewListener;
                    }
                    updateRegistration(1, modelSbGraNewListener);


                    if (modelSbGraNewListener != null) {
                        // read model.sbGraNewListener.get()
                        modelSbGraNewListenerGet = modelSbGraNewListener.get();
                    }
            }
        }
        // Only the invalidateAll pass attaches the click listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.graDown.setOnClickListener(mCallback82);
            this.ivGraReset.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Boolean, from a missing model or field, into false, so
            // ivGraReset shows as not selected instead of throwing.
            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.ivGraReset, androidx.databinding.ViewDataBinding.safeUnbox(modelMosaicCountGet));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null listener is passed through when the model or the field is absent.
            com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.seekSize, modelSbGraNewListenerGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.elvitec.picture.edit.mosaic.MosaicFragmentViewModel Model = mModel;
        // Model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read once into a local; with no model set, clicks do nothing.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {




            // sourceId 1 comes from mCallback82 on graDown and 2 from mCallback83 on ivGraReset;
            // any other id matches neither case.
            switch(sourceId) {
                case 1: {
                    Model.packUpMosaic();
                    break;
                }
                case 2: {
                    Model.reset();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mosaicCount
        flag 1 (0x2L): model.sbGraNewListener
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
