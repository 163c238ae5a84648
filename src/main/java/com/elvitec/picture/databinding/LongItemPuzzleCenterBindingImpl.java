/*
 * Concrete binding for long_item_puzzle_center that turns clicks on the root ImageView into calls
 * on the view model. The constructor creates one ClickCallback with this as listener and source id
 * 1. The first executeBindings installs it on img because invalidateAll left bit 0x4 pending.
 * Setting position or the view model marks bit 0x1 or 0x2, notifies property id 25 or 27 and
 * requests a rebind, but executeBindings acts only on 0x4. Because the handler reads both
 * variables at click time, later changes take effect without reinstalling the listener.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;

import com.elvitec.picture.generated.callback.ClickCallback;

public class LongItemPuzzleCenterBindingImpl extends LongItemPuzzleCenterBinding implements ClickCallback.Listener {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * No view needs an id slot: the one-slot array holds only the root.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	// listeners
	@Nullable
	public final android.view.View.OnClickListener mCallback119;


	public LongItemPuzzleCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One slot, filled with img, which is also the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	public LongItemPuzzleCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[0]
			);
		this.img.setTag(null);
		setRootTag(root);
		// listeners
		mCallback119 = new ClickCallback(this, 1);
		// Leaves only 0x4 pending. Bits 0x1 and 0x2 start clear, so the first pass just installs
		// the click listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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

	/**
	 * The notification id 25 matches the id setVariable maps to this setter. Bit 0x1 triggers
	 * nothing in executeBindings, so the new value shows up only when the next click reads
	 * mPosition.
	 */
	@Override
	public void setPosition(@Nullable Integer position) {
		this.mPosition = position;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(25);
		super.requestRebind();
	}

	/**
	 * Uses id 27 and bit 0x2, matching setVariable. As with position, the new model is only read
	 * when the next click happens.
	 */
	@Override
	public void setPuzzleEditViewModel(@Nullable PuzzleEditViewModel puzzleEditViewModel) {
		this.mPuzzleEditViewModel = puzzleEditViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	/**
	 * Maps id 25 and id 27 to the two setters and returns false for any other id. For example,
	 * setVariable(25, 3) stores position 3 and returns true. A value of the wrong type fails the
	 * cast.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
        if (25 == variableId) {
            setPosition((Integer) variable);
        } else if (27 == variableId) {
            setPuzzleEditViewModel((PuzzleEditViewModel) variable);
        } else {
            variableSet = false;
        }
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Only bit 0x4 causes work. After setPosition alone dirtyFlags is 0x1, the test fails and the
	 * listener stays as it was.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x4L) != 0) {
			this.img.setOnClickListener(mCallback119);
		}
	}
	/**
	 * Copying both fields into locals first means a setter on another thread cannot null the model
	 * between the check and the call. position is passed on unchanged, even when it is null.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		Integer position = mPosition;
		PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
		// puzzleEditViewModel != null
		boolean puzzleEditViewModelJavaLangObjectNull = (puzzleEditViewModel) != (null);
		if (puzzleEditViewModelJavaLangObjectNull) {
			 puzzleEditViewModel.chanceLong(position);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): position
		flag 1 (0x2L): puzzleEditViewModel
		flag 2 (0x4L): null
	flag mapping end*/
}
