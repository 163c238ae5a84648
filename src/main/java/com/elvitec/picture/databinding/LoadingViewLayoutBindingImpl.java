/*
 * Builds the concrete binding for loading_view_layout. mapBindings walks the root into a four-slot
 * array using the id-to-slot table, and the constructor casts slots 1 to 3 into layout, left and
 * right while keeping slot 0 as mboundView0. There are no expressions to evaluate, so one dirty
 * bit only tracks whether a rebind is pending until executeBindings clears it.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public class LoadingViewLayoutBindingImpl extends LoadingViewLayoutBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
        // Slot order must match the constructor's casts: 1 is layout, 2 is left and 3 is right.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.left, 2);
        sViewsWithIds.put(R.id.right, 3);
    }
	// views
	@NonNull
	public final RelativeLayout mboundView0;


	public LoadingViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root at 0 and the three id views at 1 to 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public LoadingViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RelativeLayout) bindings[1]
			, (View) bindings[2]
			, (View) bindings[3]
			);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// The field initializer has already run when this line is reached, so the all-ones value
		// becomes exactly 0x1 and a first rebind is requested.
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
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
