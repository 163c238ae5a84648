/*
 * Binds the smart template item layout and makes a click on its root call into the view model. The
 * constructor maps the root and three id-tagged children into the superclass fields, then installs
 * a click listener that forwards to _internalCallbackOnClick. The setters store a
 * LabelSourceEntity and a SmartCutoutViewModel and mark dirty bits, but executeBindings acts only
 * on the 0x4 bit, which attaches the listener. The click handler reads both fields at click time
 * and calls useTemplate(data, true) when a view model is present. mDirtyFlags is shared state
 * guarded by synchronized(this).
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class SmartTemplateItemLayoutBindingImpl extends SmartTemplateItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.download, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }
    /**
     * Built once in the constructor and reused on every pass that sets it on the layout.
     */
    @Nullable
    public final View.OnClickListener mCallback104;

    public SmartTemplateItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SmartTemplateItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1, 0 and 3 are cast in the superclass parameter order; slot 0 is the root, kept
        // as layout, and the 0 before them means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root layout's tag before setRootTag records this binding on root.
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new ClickCallback(this, 1);
        // Must follow the mCallback104 assignment, because the rebind it schedules installs that
        // listener; it also replaces the all-ones field initializer with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, because executeBindings reads no other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including data or view-model bits that
            // executeBindings then discards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 3 for the entity, 30 for the view model, the same ids the setters
        // pass to notifyPropertyChanged. An unknown id stores nothing and returns false, and a
        // wrong type fails at the cast.
        if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else if (30 == variableId) {
            setSmartCutoutViewModel((com.elvitec.picture.cutout.SmartCutoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        // Stores the reference the click handler reads later; bit 0x1 only marks a pass as
        // pending, since no view shows data here.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSmartCutoutViewModel(@Nullable com.elvitec.picture.cutout.SmartCutoutViewModel SmartCutoutViewModel) {
        // Same pattern as setData with bit 0x2 and id 30; while this is null, clicks do nothing.
        this.mSmartCutoutViewModel = SmartCutoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elvitec.picture.entity.LabelSourceEntity data = mData;
        // mSmartCutoutViewModel != null
        boolean mSmartCutoutViewModelJavaLangObjectNull = false;
        // mSmartCutoutViewModel
        com.elvitec.picture.cutout.SmartCutoutViewModel mSmartCutoutViewModel = this.mSmartCutoutViewModel;

        // The fields were copied to locals, so the null check and the call see the same view model
        // even if a setter runs meanwhile. sourceId is not inspected, and data may be null.
        mSmartCutoutViewModelJavaLangObjectNull = (mSmartCutoutViewModel) != (null);
        if (mSmartCutoutViewModelJavaLangObjectNull) {
            mSmartCutoutViewModel.useTemplate(data, true);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits a setter sets during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, 0x3 from both setters changes no view, while 0x5 reattaches mCallback104.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setOnClickListener(mCallback104);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): smartCutoutViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
