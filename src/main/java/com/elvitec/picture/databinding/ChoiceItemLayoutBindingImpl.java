/*
 * Concrete binding for choice_item_layout: it finds three identified views plus the root and
 * tracks two variables in a dirty-flag word. The first binding pass attaches a click listener to
 * the root. A tap reads the current entity and view model and calls insetTempDetail with the
 * entity. Setting either variable updates the flags and schedules a pass, but neither value is
 * written to any view.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.result.FinishViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ChoiceItemLayoutBindingImpl extends ChoiceItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.hot, 2);
        sViewsWithIds.put(R.id.tv_new, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Made once in the constructor with this binding as listener and source id 1, so the same
     * listener object is reused on every pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback118;
    /**
     * Bit 0x1 tracks finishViewModel, 0x2 tracks data, and 0x4 means invalidate-all; the starting
     * -1 means everything is pending until the constructor runs.
     */
    public long mDirtyFlags = -1L;

    public ChoiceItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChoiceItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass never attaches a null listener.
        this.mCallback118 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag word rather than OR-ing into it. A pass that follows this
                // call sees only 0x4 and reattaches the listener.
                mDirtyFlags = 0x4L;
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
        // Unknown ids report false. A value of the wrong type for id 6 or 3 fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setFinishViewModel((FinishViewModel) variable);
        }
        else if (3 == variableId) {
            setData((LabelSourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LabelSourceEntity Data) {
        // Data is stored before the flag is raised, so a pass or click that runs afterward sees
        // the new value. It may be null, and the click handler passes it on without a null check.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on id 3, matching the branch in setVariable, then schedules a pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFinishViewModel(@Nullable FinishViewModel FinishViewModel) {
        this.mFinishViewModel = FinishViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit reattaches the listener. For example, with setData and
        // setFinishViewModel called before the first pass, flags are 0x4|0x2|0x1 = 0x7, and 0x7 &
        // 0x4 is nonzero, so the listener is set. A later setData alone gives 0x2, and 0x2 & 0x4 =
        // 0 skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback118);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvitec.picture.entity.LabelSourceEntity data = mData;
        com.elvitec.picture.edit.result.FinishViewModel finishViewModel = mFinishViewModel;
        boolean finishViewModelJavaLangObjectNull;

        // sourceId and the clicked view are ignored. The only guard is on the view model; the
        // entity goes through even when null.
        finishViewModelJavaLangObjectNull = (finishViewModel) != (null);
        if (finishViewModelJavaLangObjectNull) {
            finishViewModel.insetTempDetail(data);
        }
    }
}
