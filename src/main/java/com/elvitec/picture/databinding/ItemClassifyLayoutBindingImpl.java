/*
 * Shows a LabelEntity's name in the hot text and turns a tap on hot into switchClassifyTag on the
 * template view model. The tap passes the current label and position. The view model, position and
 * data setters each raise a dirty bit and request a rebind, while the context setter only stores
 * its value. executeBindings reacts only to the data bit 0x4 and to the 0x10 bit set by
 * invalidateAll. The click handler reads its inputs at tap time, so a new position or view model
 * needs no view update.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemClassifyLayoutBindingImpl extends ItemClassifyLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public final android.view.View.OnClickListener mCallback150;

    public ItemClassifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemClassifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag on hot, which is both the root and the view this binding handles.
        this.hot.setTag(null);
        setRootTag(root);
        // One ClickCallback with source id 1 and this binding as its listener is reused for every
        // bind.
        mCallback150 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting flags with 0x10, which both attaches the
                // listener and writes the text on the first pass.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false. Context is accepted but only stored.
        if (33 == variableId) {
            setTemplateFragmentViewModel((com.elvitec.picture.edit.template.TemplateFragmentViewModel) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelEntity) variable);
        }
        else if (2 == variableId) {
            setContext((androidx.core.content.ContextCompat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable androidx.core.content.ContextCompat Context) {
        this.mContext = Context;
    }
    @Override
    public void setTemplateFragmentViewModel(@Nullable com.elvitec.picture.edit.template.TemplateFragmentViewModel TemplateFragmentViewModel) {
        this.mTemplateFragmentViewModel = TemplateFragmentViewModel;
        synchronized(this) {
            // The lock guards the flags against executeBindings reading and clearing them at the
            // same time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable maps to this view model.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelEntity Data) {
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
            // The snapshot and the reset happen together under the lock, so a bit raised mid-pass
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        com.elvitec.picture.entity.LabelEntity data = mData;
        java.lang.String dataName = null;

        // The mask 0x14 matches the 0x10 bit from invalidateAll or the 0x4 bit from data. For
        // example, 0x10 & 0x14 = 0x10 on the first pass. After setData, 0x4 & 0x14 = 0x4. If only
        // position changed, 0x2 & 0x14 = 0, and the text is left alone.
        if ((dirtyFlags & 0x14L) != 0) {

                // When data is null, dataName stays null and null is passed to hot.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // Only invalidateAll sets 0x10. The listener is therefore attached on the first pass and
        // after a full invalidation, not on ordinary setter calls.
        if ((dirtyFlags & 0x10L) != 0) {

            this.hot.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hot, dataName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elvitec.picture.edit.template.TemplateFragmentViewModel templateFragmentViewModel = mTemplateFragmentViewModel;
        java.lang.Integer position = mPosition;
        com.elvitec.picture.entity.LabelEntity data = mData;
        // templateFragmentViewModel != null
        boolean templateFragmentViewModelJavaLangObjectNull = false;

        // With a null view model the tap does nothing. Data and position are passed on even when
        // null.
        templateFragmentViewModelJavaLangObjectNull = (templateFragmentViewModel) != (null);
        if (templateFragmentViewModelJavaLangObjectNull) {

            templateFragmentViewModel.switchClassifyTag(data, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateFragmentViewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 4 (0x10L): android.databinding.adapters.ViewBindingAdapter.onClickListener
    flag mapping end*/
}
