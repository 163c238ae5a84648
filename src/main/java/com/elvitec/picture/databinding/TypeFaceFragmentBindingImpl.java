/*
 * Keeps the fragment's RecyclerView in step with a TypeFaceFragmentViewModel. Four
 * ObservableFields on the model supply an animation flag, an item decoration, an adapter and a
 * GridLayoutManager, and each is pushed to the list through MyBindingAdapter. Setting the model or
 * changing a field sets bits in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits, re-reads only the affected fields, re-registers listeners on them and
 * applies the values. Bits 0 to 3 belong to the four fields, bit 4 (0x10) to the model and bit 5
 * (0x20) to a full invalidation, and each flag update is made under synchronized(this).
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TypeFaceFragmentBindingImpl extends TypeFaceFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because neither view is looked up by id; mapBindings fills slots 0 and 1 from the
        // layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public TypeFaceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TypeFaceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observable registration slot per model field, ids 0 to 3, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask executeBindings tests, so all four fields are read,
                // registered and applied.
                mDirtyFlags = 0x20L;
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
        // The id matches the one setModel passes to notifyPropertyChanged; any other id returns
        // false, and a variable of the wrong type fails the cast.
        if (16 == variableId) {
            setModel((com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in all four field masks, so a new model, even null, makes every field be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        // Schedules executeBindings rather than running it, so several setter calls in a row can
        // share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAnimation((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTextStickerGridDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration>) object, fieldId);
            case 2 :
                return onChangeModelTextStickerGridRcvAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.textsticker.TextStickerGideAdapter>) object, fieldId);
            case 3 :
                return onChangeModelTextStickerGridRcvManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAnimation(androidx.databinding.ObservableField<Boolean> ModelAnimation, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, counts as a
        // change; bit 0x1 then limits the next pass to the animation group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextStickerGridDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> ModelTextStickerGridDecoration, int fieldId) {
        // Same rule as the animation handler, but bit 0x2 limits the re-read to the decoration.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextStickerGridRcvAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.textsticker.TextStickerGideAdapter> ModelTextStickerGridRcvAdapter, int fieldId) {
        // Same rule; bit 0x4 selects only the adapter group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextStickerGridRcvManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ModelTextStickerGridRcvManager, int fieldId) {
        // Same rule; bit 0x8 selects only the layout manager group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group in this pass sees the same model.
        com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel model = mModel;
        // These defaults remain when the model or a field is null, so false or null is what gets
        // pushed to the RecyclerView.
        boolean modelAnimationGet = false;
        com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration modelTextStickerGridDecorationGet = null;
        com.elvitec.picture.edit.textsticker.TextStickerGideAdapter modelTextStickerGridRcvAdapterGet = null;
        androidx.recyclerview.widget.GridLayoutManager modelTextStickerGridRcvManagerGet = null;
        androidx.databinding.ObservableField<Boolean> modelAnimation = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> modelTextStickerGridDecoration = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.textsticker.TextStickerGideAdapter> modelTextStickerGridRcvAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelTextStickerGridRcvManager = null;

        // 0x3f is the union of all six bits. For example, an adapter-only change leaves 0x4, which
        // passes here and the 0x34 test but skips the other three groups.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.animation
                        modelAnimation = model.animation;
                    }
                    // Moves slot 0's listener to the current field, dropping the one on a previous
                    // model's field; a null field only unregisters.
                    updateRegistration(0, modelAnimation);


                    if (modelAnimation != null) {
                        // read model.animation.get()
                        modelAnimationGet = ViewDataBinding.safeUnbox(modelAnimation.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.textStickerGridDecoration
                        modelTextStickerGridDecoration = model.textStickerGridDecoration;
                    }
                    updateRegistration(1, modelTextStickerGridDecoration);


                    if (modelTextStickerGridDecoration != null) {
                        // read model.textStickerGridDecoration.get()
                        modelTextStickerGridDecorationGet = modelTextStickerGridDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.textStickerGridRcvAdapter
                        modelTextStickerGridRcvAdapter = model.textStickerGridRcvAdapter;
                    }
                    updateRegistration(2, modelTextStickerGridRcvAdapter);


                    if (modelTextStickerGridRcvAdapter != null) {
                        // read model.textStickerGridRcvAdapter.get()
                        modelTextStickerGridRcvAdapterGet = modelTextStickerGridRcvAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.textStickerGridRcvManager
                        modelTextStickerGridRcvManager = model.textStickerGridRcvManager;
                    }
                    updateRegistration(3, modelTextStickerGridRcvManager);


                    if (modelTextStickerGridRcvManager != null) {
                        // read model.textStickerGridRcvManager.get()
                        modelTextStickerGridRcvManagerGet = modelTextStickerGridRcvManager.get();
                    }
            }
        }
        // Values are applied only after all reads, in the order adapter, animation, decoration,
        // layout manager, each only when its group was dirty.
        if ((dirtyFlags & 0x34L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.mboundView1, modelTextStickerGridRcvAdapterGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.mboundView1, modelAnimationGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.mboundView1, modelTextStickerGridDecorationGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.mboundView1, modelTextStickerGridRcvManagerGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.animation
        flag 1 (0x2L): model.textStickerGridDecoration
        flag 2 (0x4L): model.textStickerGridRcvAdapter
        flag 3 (0x8L): model.textStickerGridRcvManager
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
