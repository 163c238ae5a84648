/*
 * Binds a ColoursViewModel to a layout made of a LinearLayout root and one RecyclerView. Four
 * observable model fields (animation flag, adapter, grid layout manager and item decoration) are
 * pushed into that list through MyBindingAdapter. A long dirty mask records what changed: bits 0–3
 * are the four fields, bit 4 is the model itself and bit 5 is a full refresh. setModel and the
 * field-change callbacks set bits and request a rebind. executeBindings then takes and clears the
 * mask under the lock, re-reads and re-registers only the dirty fields, and applies them to the
 * RecyclerView.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.BR;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration;
import com.elvitec.picture.edit.textsticker.colours.ColoursAdapter;
import com.elvitec.picture.edit.textsticker.colours.ColoursViewModel;

public class ColoursLayoutBindingImpl extends ColoursLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, mapBindings collects only the two tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;
    // Dirty Notifier
    public long mDirtyFlags = -1L;
    public ColoursLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 is the root LinearLayout and slot 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ColoursLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots, one for each localFieldId 0–3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 falls inside every mask tested in executeBindings
                // (0x3f, 0x31, 0x32, 0x34, 0x38), so all four view updates run.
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
        // 16 is the model's variable id, the same id passed to notifyPropertyChanged in setModel.
        // Any other id leaves the binding unchanged and returns false.
        if (16 == variableId) {
            setModel((ColoursViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ColoursViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 (0x10) is part of all four field masks, so a new model makes every field be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so the
        // cast for each case must match the field registered in that slot. A true result marks the
        // binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAnimation((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelColoursGridRcvAdapter((ObservableField<ColoursAdapter>) object, fieldId);
            case 2 :
                return onChangeModelColoursGridRcvManager((ObservableField<GridLayoutManager>) object, fieldId);
            case 3 :
                return onChangeModelColoursGridDecoration((ObservableField<ImgStickerGridSpaceItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAnimation(ObservableField<Boolean> ModelAnimation, int fieldId) {
        // Only a whole-object notification (BR._all) counts, which is what ObservableField.set
        // sends. Any other fieldId returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelColoursGridRcvAdapter(ObservableField<ColoursAdapter> ModelColoursGridRcvAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelColoursGridRcvManager(ObservableField<GridLayoutManager> ModelColoursGridRcvManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelColoursGridDecoration(ObservableField<ImgStickerGridSpaceItemDecoration> ModelColoursGridDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means changes arriving during the bind
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied when the model or a field is null: false for the animation
        // flag and null for the others.
        Boolean modelAnimationGet = false;
        GridLayoutManager modelColoursGridRcvManagerGet = null;
        ObservableField<GridLayoutManager> modelColoursGridRcvManagerAndroidxDataBindingObservableFieldOfAndroidxRecyclerviewWidgetGridLayoutManager = null;
        ObservableField<Boolean> modelAnimation = null;
        ColoursViewModel model = mModel;
        ObservableField<ColoursAdapter> modelColoursGridRcvAdapter = null;
        ColoursAdapter modelColoursGridRcvAdapterGet = null;
        ObservableField<ImgStickerGridSpaceItemDecoration> modelColoursGridDecoration = null;
        ImgStickerGridSpaceItemDecoration modelColoursGridDecorationGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after setModel the mask is 0x10, and 0x10 & 0x31 is nonzero, so the
            // animation flag is re-read even though its own bit 0 is clear.
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read Model.animation
                    modelAnimation = model.animation;
                }
                // Re-registering slot 0 moves the listener to the current model's field, or drops
                // it when that field is null. After that, the old model's field no longer reports
                // changes.
                updateRegistration(0, modelAnimation);


                if (modelAnimation != null) {
                    // read Model.animation.get()
                    modelAnimationGet = modelAnimation.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read Model.coloursGridRcvAdapter
                        modelColoursGridRcvAdapter = model.coloursGridRcvAdapter;
                    }
                    updateRegistration(1, modelColoursGridRcvAdapter);


                    if (modelColoursGridRcvAdapter != null) {
                        // read Model.coloursGridRcvAdapter.get()
                        modelColoursGridRcvAdapterGet = modelColoursGridRcvAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read Model.coloursGridRcvManager
                        modelColoursGridRcvManagerAndroidxDataBindingObservableFieldOfAndroidxRecyclerviewWidgetGridLayoutManager = model.coloursGridRcvManager;
                    }
                    updateRegistration(2, modelColoursGridRcvManagerAndroidxDataBindingObservableFieldOfAndroidxRecyclerviewWidgetGridLayoutManager);


                    if (modelColoursGridRcvManagerAndroidxDataBindingObservableFieldOfAndroidxRecyclerviewWidgetGridLayoutManager != null) {
                        // read Model.coloursGridRcvManager.get()
                        modelColoursGridRcvManagerGet = modelColoursGridRcvManagerAndroidxDataBindingObservableFieldOfAndroidxRecyclerviewWidgetGridLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read Model.coloursGridDecoration
                        modelColoursGridDecoration = model.coloursGridDecoration;
                    }
                    updateRegistration(3, modelColoursGridDecoration);


                    if (modelColoursGridDecoration != null) {
                        // read Model.coloursGridDecoration.get()
                        modelColoursGridDecorationGet = modelColoursGridDecoration.get();
                    }
            }
        }
        // The apply order (adapter, animation, decoration, layout manager) differs from the read
        // order. Each call runs only when its own bit, bit 4 or bit 5 is set.
        if ((dirtyFlags & 0x32L) != 0) {

            MyBindingAdapter.setAdapter(this.mboundView1, modelColoursGridRcvAdapterGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null Boolean from get() into false.
            MyBindingAdapter.rcvAnimation(this.mboundView1, ViewDataBinding.safeUnbox(modelAnimationGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            MyBindingAdapter.setItemDecoration(this.mboundView1, modelColoursGridDecorationGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            MyBindingAdapter.setLayoutManager(this.mboundView1, modelColoursGridRcvManagerGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Model.animation
        flag 1 (0x2L): Model.coloursGridRcvAdapter
        flag 2 (0x4L): Model.coloursGridRcvManager
        flag 3 (0x8L): Model.coloursGridDecoration
        flag 4 (0x10L): Model
        flag 5 (0x20L): null
    flag mapping end*/
}
