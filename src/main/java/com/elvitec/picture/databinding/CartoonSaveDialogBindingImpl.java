/*
 * Concrete binding for cartoon_save_dialog that finds eleven identified views plus the root in one
 * walk of the view tree. It keeps the root as mboundView0 because the root has no id field in the
 * parent class. Like the other variable-free bindings, its dirty flag only tracks that the first,
 * empty binding pass is still owed.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class CartoonSaveDialogBindingImpl extends CartoonSaveDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 1 to 11; slot 0 is left for the root, giving the size of 12
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.rl_center, 3);
        sViewsWithIds.put(R.id.bt, 4);
        sViewsWithIds.put(R.id.center, 5);
        sViewsWithIds.put(R.id.iv_gang_feng, 6);
        sViewsWithIds.put(R.id.left, 7);
        sViewsWithIds.put(R.id.iv_manga, 8);
        sViewsWithIds.put(R.id.right, 9);
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.frame, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at all bits set, so hasPendingBindings is true until a pass runs. The constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CartoonSaveDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CartoonSaveDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every index here must equal the slot that sIncludes and sViewsWithIds produced. For
        // example, bt has R.id.bt mapped to 4, so bindings[4] is cast to TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // The root lives at slot 0 and is a RelativeLayout; a different root type in the layout
        // would throw ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, so the scheduled pass never sees unset fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No nested bindings, so a nonzero flag word is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass just clears the flag under the lock
        // that invalidateAll also takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
