/*
 * Builds the concrete binding for login_dialog and applies its one binding expression. Whenever
 * bit 0x1 is pending, executeBindings calls MyBindingAdapter.spanTextConfig on privateContent with
 * true. mapBindings fills an eight-slot array, and the constructor casts slots 1 to 7 into the
 * parent's fields in the parent's parameter order. Only the root and privateContent have their
 * tags reset, because they are the views reached through binding tags.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;

public class LoginDialogBindingImpl extends LoginDialogBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
        // Slot 1 is missing here because privateContent is reached through its binding tag, not
        // its id. Slots 2 to 7 are the id views in the order the constructor expects.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.ll_wechat, 5);
        sViewsWithIds.put(R.id.ll_weibo, 6);
        sViewsWithIds.put(R.id.sex_girl, 7);
    }
	// views
	@NonNull
	public final RelativeLayout mboundView0;


	public LoginDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots: the root at 0, privateContent at 1 and the six id views at 2 to 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public LoginDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[3]
			, (LinearLayout) bindings[5]
			, (LinearLayout) bindings[6]
			, (TextView) bindings[1]
			, (ImageView) bindings[7]
			, (ImageView) bindings[4]
			, (TextView) bindings[2]
			);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		// As with the root, privateContent's tag is cleared once its slot has been filled.
		this.privateContent.setTag(null);
		setRootTag(root);
		// Leaves 0x1 pending, so the first executeBindings applies spanTextConfig.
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
		// Reading and clearing the flags inside one lock means an invalidateAll that arrives
		// during the pass sets fresh bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Only invalidateAll sets bit 0x1, so spanTextConfig runs again after every full
		// invalidation and at no other time.
		if ((dirtyFlags & 0x1L) != 0) {
			MyBindingAdapter.spanTextConfig(this.privateContent, true);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
