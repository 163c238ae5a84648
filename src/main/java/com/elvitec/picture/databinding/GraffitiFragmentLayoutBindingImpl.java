/*
 * Binds the graffiti fragment layout to a GraffitiFragmentViewModel. Nine ObservableFields on the
 * model feed a RecyclerView, a RingView, a NewSeekBarTab, an EditBottom and the reset ImageView,
 * and a click on that ImageView calls the model's resetPaint. Changes are recorded as bits in
 * mDirtyFlags, one bit per observable field plus one for a new model and one for a full
 * invalidation, and requestRebind then schedules executeBindings. executeBindings takes and clears
 * the flags under the lock, then reads and re-registers only the fields whose bits are set.
 * Finally it applies those values through MyBindingAdapter and View setters.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class GraffitiFragmentLayoutBindingImpl extends GraffitiFragmentLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the three views that take no expressions, at slots 6 to 8; slots 0 to 5 hold the
     * root and the views that do take expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_sticker_layout, 6);
        sViewsWithIds.put(R.id.scroller_widget, 7);
        sViewsWithIds.put(R.id.rcv_scroller, 8);
    }
    /**
     * The root RelativeLayout and the EditBottom at slot 5 are kept here because the abstract
     * parent declares no fields for them.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.cyranor.widget.EditBottom mboundView5;
    /**
     * The single click handler for ivGraReset, built with this binding as listener and source id
     * 1, and routed back to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback156;

    public GraffitiFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of view slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GraffitiFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one registration slot for each observable field the expressions read,
        // matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.cyranor.widget.RingView) bindings[3]
            , (com.cyranor.widget.ScrollerWidget) bindings[7]
            , (com.cyranor.widget.NewSeekBarTab) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags on the expression views before setRootTag stores this binding on root.
        this.ivGraReset.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.cyranor.widget.EditBottom) bindings[5];
        this.mboundView5.setTag(null);
        this.rcv.setTag(null);
        this.ring.setTag(null);
        this.seekSize.setTag(null);
        setRootTag(root);
        // Created after the views are set and before invalidateAll, so the first pass, which sees
        // bit 0x400, can attach it to ivGraReset.
        mCallback156 = new com.elvitec.picture.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 marks a full invalidation; every mask in executeBindings includes it, so
                // all nine fields are re-read and the click listener is attached again.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of mDirtyFlags holds.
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
        // 16 is the id that setModel passes to notifyPropertyChanged; any other id is refused with
        // false and nothing is stored.
        if (16 == variableId) {
            setModel((com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel Model) {
        // Stored before the flag is set, so any pass that sees 0x200 reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x200 is in every field mask, so a new model makes executeBindings re-read and
            // re-register all nine fields; it does not reattach the click listener, which needs
            // 0x400.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n maps to dirty bit 1 <<
        // n. For example, a set on model.graffitiCount arrives as slot 1 and sets 0x2. An unknown
        // slot returns false, and a true return lets ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImgStickerGridDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.GraffitiGridSpaceItemDecoration>) object, fieldId);
            case 1 :
                return onChangeModelGraffitiCount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.graffiti.GraffitiAdapter>) object, fieldId);
            case 4 :
                return onChangeModelGraffitiSeekBarVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelCheckColorListener((androidx.databinding.ObservableField<com.cyranor.widget.RingView.OnCheckColorListener>) object, fieldId);
            case 6 :
                return onChangeModelManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 7 :
                return onChangeModelSbGraNewListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 8 :
                return onChangeModelEditBottomListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImgStickerGridDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.GraffitiGridSpaceItemDecoration> ModelImgStickerGridDecoration, int fieldId) {
        // Only field id 0, the whole-value notice an ObservableField sends when it is set, marks
        // bit 0x1; any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGraffitiCount(androidx.databinding.ObservableField<java.lang.Boolean> ModelGraffitiCount, int fieldId) {
        // Same rule for slot 1, which owns bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.graffiti.GraffitiAdapter> ModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGraffitiSeekBarVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelGraffitiSeekBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckColorListener(androidx.databinding.ObservableField<com.cyranor.widget.RingView.OnCheckColorListener> ModelCheckColorListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSbGraNewListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelSbGraNewListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditBottomListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> ModelEditBottomListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameGet = null;
        com.cyranor.widget.RingView.OnCheckColorListener modelCheckColorListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelGraffitiSeekBarVisible = null;
        com.cyranor.widget.EditBottom.OnEditBottomListener modelEditBottomListenerGet = null;
        java.lang.Boolean modelGraffitiSeekBarVisibleGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.GraffitiGridSpaceItemDecoration> modelImgStickerGridDecoration = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelManager = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelSbGraNewListenerGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> modelEditBottomListener = null;
        com.elvitec.picture.decoration.GraffitiGridSpaceItemDecoration modelImgStickerGridDecorationGet = null;
        androidx.recyclerview.widget.GridLayoutManager modelManagerGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelGraffitiCount = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.graffiti.GraffitiAdapter> modelAdapter = null;
        androidx.databinding.ObservableField<com.cyranor.widget.RingView.OnCheckColorListener> modelCheckColorListener = null;
        // The model is read once into a local, so the whole pass works on one instance even if
        // setModel runs at the same time.
        com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel model = mModel;
        int modelGraffitiSeekBarVisibleBooleanViewVISIBLEViewINVISIBLE = 0;
        com.elvitec.picture.edit.graffiti.GraffitiAdapter modelAdapterGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelSbGraNewListener = null;
        java.lang.Boolean modelGraffitiCountGet = null;
        boolean viewRootImgViewIvGraResetGraffitiCountGetBoolean = false;

        // 0x7ff covers every bit from 0x1 to 0x400; when none of them is set, there is nothing to
        // read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: if only the decoration field changed, dirtyFlags is 0x1, so 0x1 & 0x601 is
            // nonzero and this block runs, while the other field blocks are skipped because their
            // masks lack 0x1.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.imgStickerGridDecoration
                        modelImgStickerGridDecoration = model.imgStickerGridDecoration;
                    }
                    // Points slot 0 at the current field, or drops the old registration when the
                    // model is null, so later sets on that field reach onFieldChange as slot 0.
                    updateRegistration(0, modelImgStickerGridDecoration);


                    // With no model or no field, the value stays null and null is passed on to
                    // setItemDecoration.
                    if (modelImgStickerGridDecoration != null) {
                        // read model.imgStickerGridDecoration.get()
                        modelImgStickerGridDecorationGet = modelImgStickerGridDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.graffitiCount
                        modelGraffitiCount = model.graffitiCount;
                    }
                    updateRegistration(1, modelGraffitiCount);


                    // A null model, field or value leaves modelGraffitiCountGet null, which
                    // safeUnbox turns into false, so setImageViewSelected receives false.
                    if (modelGraffitiCount != null) {
                        // read model.graffitiCount.get()
                        modelGraffitiCountGet = modelGraffitiCount.get();
                    }


                    // read safeUnbox(model.graffitiCount.get())
                    viewRootImgViewIvGraResetGraffitiCountGetBoolean = ViewDataBinding.safeUnbox(modelGraffitiCountGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateRegistration(2, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.adapter;
                    }
                    updateRegistration(3, modelAdapter);


                    if (modelAdapter != null) {
                        // read model.adapter.get()
                        modelAdapterGet = modelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.graffitiSeekBarVisible
                        modelGraffitiSeekBarVisible = model.graffitiSeekBarVisible;
                    }
                    updateRegistration(4, modelGraffitiSeekBarVisible);


                    // A null value unboxes to false, so with no model the ring gets INVISIBLE
                    // rather than GONE; true gives VISIBLE.
                    if (modelGraffitiSeekBarVisible != null) {
                        // read model.graffitiSeekBarVisible.get()
                        modelGraffitiSeekBarVisibleGet = modelGraffitiSeekBarVisible.get();
                    }


                    // read safeUnbox(model.graffitiSeekBarVisible.get())
                    boolean modelGraffitiSeekBarVisibleBoolean = ViewDataBinding.safeUnbox(modelGraffitiSeekBarVisibleGet);
                // 0x1000 and 0x800 go only into the local copy, recording which branch the flag
                // took in this pass.
                if((dirtyFlags & 0x610L) != 0) {
                    if(modelGraffitiSeekBarVisibleBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(model.graffitiSeekBarVisible.get()) ? View.VISIBLE : View.INVISIBLE
                    modelGraffitiSeekBarVisibleBooleanViewVISIBLEViewINVISIBLE = ((modelGraffitiSeekBarVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read model.checkColorListener
                        modelCheckColorListener = model.checkColorListener;
                    }
                    updateRegistration(5, modelCheckColorListener);


                    if (modelCheckColorListener != null) {
                        // read model.checkColorListener.get()
                        modelCheckColorListenerGet = modelCheckColorListener.get();
                    }
            }
            // Each block runs only when its own bit, 0x200 or 0x400 is set, so a change in one
            // field never causes another field to be re-read.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (model != null) {
                        // read model.manager
                        modelManager = model.manager;
                    }
                    updateRegistration(6, modelManager);


                    if (modelManager != null) {
                        // read model.manager.get()
                        modelManagerGet = modelManager.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read model.sbGraNewListener
                        modelSbGraNewListener = model.sbGraNewListener;
                    }
                    updateRegistration(7, modelSbGraNewListener);


                    if (modelSbGraNewListener != null) {
                        // read model.sbGraNewListener.get()
                        modelSbGraNewListenerGet = modelSbGraNewListener.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read model.editBottomListener
                        modelEditBottomListener = model.editBottomListener;
                    }
                    updateRegistration(8, modelEditBottomListener);


                    if (modelEditBottomListener != null) {
                        // read model.editBottomListener.get()
                        modelEditBottomListenerGet = modelEditBottomListener.get();
                    }
            }
        }
        // Only a full invalidation attaches the click listener again; the handler reads mModel at
        // click time, so it does not need to change when the model does.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivGraReset.setOnClickListener(mCallback156);
        }
        // Uses the boolean derived in the 0x602 block, which is false when the value is null.
        if ((dirtyFlags & 0x602L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.ivGraReset, viewRootImgViewIvGraResetGraffitiCountGetBoolean);
        }
        // Both EditBottom setters target mboundView5, but each runs only when its own field or the
        // model changed.
        if ((dirtyFlags & 0x700L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomListener(this.mboundView5, modelEditBottomListenerGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setEditName(this.mboundView5, modelNameGet);
        }
        // Adapter, item decoration and layout manager are applied to rcv independently under
        // separate masks, so a change in one does not apply the others again.
        if ((dirtyFlags & 0x608L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.rcv, modelAdapterGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.rcv, modelImgStickerGridDecorationGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.rcv, modelManagerGet);
        }
        // The visibility value was computed in the 0x610 block of this same pass.
        if ((dirtyFlags & 0x610L) != 0) {

            this.ring.setVisibility(modelGraffitiSeekBarVisibleBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnRingCheckListener(this.ring, modelCheckColorListenerGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.seekSize, modelSbGraNewListenerGet);
        }
    }

    /**
     * sourceId is not checked because mCallback156 is the only callback. The model is read at
     * click time, so a click before setModel, or after the model is set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean modelJavaLangObjectNull = false;
        com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.resetPaint();
        }
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor then replaces the value with
     * 0x400, and either value keeps hasPendingBindings true until the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
