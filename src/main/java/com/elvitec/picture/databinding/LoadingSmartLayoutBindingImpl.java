/*
 * Builds the concrete binding for loading_smart_layout. The static table sViewsWithIds gives the
 * three id views slot numbers 1 to 3, and mapBindings fills a four-slot array from the root. The
 * constructor casts slots 1 to 3 into the parent's fields and keeps slot 0 as mboundView0. The
 * layout has no expressions, so the cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears one dirty bit.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public class LoadingSmartLayoutBindingImpl extends LoadingSmartLayoutBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
        // These slot numbers must match the casts in the constructor: slot 1 becomes layout, 2
        // becomes loadingGif and 3 becomes textName.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.loading_gif, 2);
        sViewsWithIds.put(R.id.text_name, 3);
    }
	// views
	@NonNull
	public final RelativeLayout mboundView0;


	public LoadingSmartLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 4 covers slot 0 for the root plus the three id slots.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public LoadingSmartLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RelativeLayout) bindings[1]
			, (ImageView) bindings[2]
			, (TextView) bindings[3]
			);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// This runs after the field initializer has set mDirtyFlags to all ones. It leaves exactly
		// 0x1 pending and schedules the first rebind.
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
		// Clearing the flags under the lock makes hasPendingBindings return false afterwards.
		// There are no view updates to apply.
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
