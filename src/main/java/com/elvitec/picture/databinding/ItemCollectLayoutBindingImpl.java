/*
 * Concrete binding for the collect row: the constructor maps the two views, creates one click
 * callback and forces a first bind. A tap on the image reaches _internalCallbackOnClick, which
 * reads mModel and mData at the moment of the tap and calls insertGallery(data) on the model when
 * one is set. mDirtyFlags is guarded by synchronized(this) and records what changed.
 * executeBindings acts only on bit 0x8, which invalidateAll sets, so the listener is attached once
 * and later setModel or setData calls only notify observers and schedule a rebind that changes no
 * view.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemCollectLayoutBindingImpl extends ItemCollectLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback102;

    /**
     * mapBindings fills a two-slot array: slot 0 is the root RelativeLayout and slot 1 is the
     * image handed to the superclass.
     */
    public ItemCollectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCollectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // View tags are cleared once mapping is done, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.shapeCollerct.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new ClickCallback(this, 1);
        // Sets dirty bit 0x8 and schedules the first executeBindings, which attaches mCallback102
        // to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so the all-ones starting value of
                // mDirtyFlags is overwritten with 0x8 during construction.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the model and data bits that
            // executeBindings never acts on, until the next executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter; an unknown id returns false so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (16 == variableId) {
            setModel((com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is only stored: it sets no dirty bit and triggers no notify or rebind, and the
        // click handler never reads it.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a setter that runs during the bind
            // sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // Only bit 0x8 triggers view work; for example, after setData alone dirtyFlags is 0x4 and
        // nothing is applied.
        if ((dirtyFlags & 0x8L) != 0) {

            this.shapeCollerct.setOnClickListener(mCallback102);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel model = mModel;
        // data
        com.elvitec.picture.entity.LabelSourceEntity data = mData;



        // With a null model the tap does nothing; data is passed as it is and may be null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.insertGallery(data);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
