/*
 * Binds an auto-beauty layout to an AutoBeautyFragmentViewModel. The layout is a root
 * RelativeLayout holding an AutoBeautyBottomTab (personBottomTab) and an EditBottom (editBottom).
 * Setting the model, or a change in one of its three ObservableFields (name, editListener,
 * beautyMBottomTabListener), sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-reads only the affected fields and registers them for later
 * changes. It pushes the values onto the two widgets through MyBindingAdapter.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutoBeautyLayoutBindingImpl extends AutoBeautyLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public AutoBeautyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout into an array: index 0 is the root
        // RelativeLayout, 1 an AutoBeautyBottomTab and 2 an EditBottom. The next constructor casts
        // them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AutoBeautyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.cyranor.widget.EditBottom) bindings[2]
            , (com.cyranor.widget.AutoBeautyBottomTab) bindings[1]
            );
        // Each mapped view has its tag reset to null before setRootTag ties the root to this
        // binding.
        this.editBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personBottomTab.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies all three values even
        // before a model is set; with no model, each adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of all three masks in executeBindings
                // (0x19, 0x1a, 0x1c), so every block runs; assigning rather than OR-ing drops
                // narrower bits that 0x10 already covers.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted and routed to setModel; any other id leaves the binding
        // untouched and returns false.
        if (16 == variableId) {
            setModel((com.elvitec.picture.edit.beauty.AutoBeautyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.beauty.AutoBeautyFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model, or null, makes executeBindings
            // re-read every field and move each registration to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for name, 1 for editListener, 2
        // for beautyMBottomTabListener. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEditListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
            case 2 :
                return onChangeModelBeautyMBottomTabListener((androidx.databinding.ObservableField<com.cyranor.widget.AutoBeautyBottomTab.OnBeautyBottomTabListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, which reaches just the 0x19 block,
        // so a new name is re-read without touching the listeners. Bits 0x2 and 0x4 below work the
        // same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> ModelEditListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeautyMBottomTabListener(androidx.databinding.ObservableField<com.cyranor.widget.AutoBeautyBottomTab.OnBeautyBottomTabListener> ModelBeautyMBottomTabListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while bindings run
        // sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameGet = null;
        com.cyranor.widget.EditBottom.OnEditBottomListener modelEditListenerGet = null;
        com.elvitec.picture.edit.beauty.AutoBeautyFragmentViewModel model = mModel;
        com.cyranor.widget.AutoBeautyBottomTab.OnBeautyBottomTabListener modelBeautyMBottomTabListenerGet = null;

        // Masks: 0x19 = name 0x1 + model 0x8 + full 0x10; 0x1a swaps in editListener 0x2; 0x1c
        // swaps in beautyMBottomTabListener 0x4. A lone name change (0x1) passes only this test.
        if ((dirtyFlags & 0x19L) != 0) {


                // read model.name
                androidx.databinding.ObservableField<java.lang.String> modelName = null;
                if (model != null) {
                    modelName = model.name;
                }
                // Registering slot 0 routes later changes of this observable to onFieldChange case
                // 0; when the model or field is null, null is registered and the slot has no
                // source.
                updateRegistration(0, modelName);

                if (modelName != null) {
                    // read model.name.get()
                    modelNameGet = modelName.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                // read model.editListener
                androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> modelEditListener = null;
                if (model != null) {
                    modelEditListener = model.editListener;
                }
                updateRegistration(1, modelEditListener);

                if (modelEditListener != null) {
                    // read model.editListener.get()
                    modelEditListenerGet = modelEditListener.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                // read model.beautyMBottomTabListener
                androidx.databinding.ObservableField<com.cyranor.widget.AutoBeautyBottomTab.OnBeautyBottomTabListener> modelBeautyMBottomTabListener = null;
                if (model != null) {
                    modelBeautyMBottomTabListener = model.beautyMBottomTabListener;
                }
                updateRegistration(2, modelBeautyMBottomTabListener);

                if (modelBeautyMBottomTabListener != null) {
                    // read model.beautyMBottomTabListener.get()
                    modelBeautyMBottomTabListenerGet = modelBeautyMBottomTabListener.get();
                }
        }
        // Writes happen only after all reads and are guarded by the same masks, so a widget is
        // updated only when the value it shows was re-read.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomListener(this.editBottom, modelEditListenerGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setEditName(this.editBottom, modelNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnBeautyBottomTabListener(this.personBottomTab, modelBeautyMBottomTabListenerGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.name
        flag 1 (0x2L): model.editListener
        flag 2 (0x4L): model.beautyMBottomTabListener
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
