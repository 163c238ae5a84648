/*
 * Binds the fields of a PersonFragmentViewModel to a layout of seek-bar tabs, an edit bar, a
 * bottom tab bar and five RelativeLayout rows. Each observable field on the model has its own bit
 * in mDirtyFlags. When a field changes, onFieldChange sets that bit and the base class schedules a
 * rebind. setModel and invalidateAll set the high bits instead, and those match every mask.
 * executeBindings takes a snapshot of the bits and clears them under the lock. It then re-reads
 * only the fields whose bits are set and pushes their values to the views, mostly through
 * MyBindingAdapter.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.EditBottom;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.PersonBottomTab;
import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.edit.person.PersonFragmentViewModel;

/**
 * Holds the views that are bound and the dirty-bit bookkeeping. Every change to mDirtyFlags
 * happens inside synchronized(this), so a change that lands while a bind is running sets new bits
 * for the next pass and does not get lost.
 */
public class PersonFragmentLayoutBindingImpl extends PersonFragmentLayoutBinding  {

    /**
     * This layout has no included sub-layouts, so this stays null and mapBindings gets nothing to
     * expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have ids but no binding expression to their fixed slots,
     * 13 to 23, in the bindings array. Slots 0 to 12 belong to the views that executeBindings
     * writes to.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the indexes that the second constructor casts. If an entry
        // moved, a TextView would be cast from the wrong slot and the cast would fail at runtime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seek_layout, 13);
        sViewsWithIds.put(R.id.tv_one, 14);
        sViewsWithIds.put(R.id.tv_two, 15);
        sViewsWithIds.put(R.id.tv_three, 16);
        sViewsWithIds.put(R.id.tv_four, 17);
        sViewsWithIds.put(R.id.tv_five, 18);
        sViewsWithIds.put(R.id.tv_sex, 19);
        sViewsWithIds.put(R.id.tv_seven, 20);
        sViewsWithIds.put(R.id.tv_eight, 21);
        sViewsWithIds.put(R.id.tv_night, 22);
        sViewsWithIds.put(R.id.tv_ten, 23);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView10;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final NewSeekBarTab mboundView3;
    @NonNull
    public final RelativeLayout mboundView4;
    @NonNull
    public final RelativeLayout mboundView6;
    @NonNull
    public final RelativeLayout mboundView8;

    /**
     * Walks the inflated view tree once with mapBindings to fill an array of 24 slots (indexes 0
     * to 23), then hands that array to the constructor below.
     */
    public PersonFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls every view out of the bindings array by its fixed index, casts it to the expected
     * widget type and stores it, either in the superclass fields or in the mboundView fields here.
     * A slot that holds the wrong type throws ClassCastException here.
     */
    public PersonFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots the base class keeps for updateRegistration. It
        // matches the local field ids 0 to 15 that onFieldChange switches on.
        super(bindingComponent, root, 16
            , (NewSeekBarTab) bindings[11]
            , (EditBottom) bindings[12]
            , (PersonBottomTab) bindings[1]
            , (NewSeekBarTab) bindings[5]
            , (NewSeekBarTab) bindings[7]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (NewSeekBarTab) bindings[9]
            );
        // Each view that the bindings drive has its tag reset to null once captured. The views
        // from sViewsWithIds, slots 13 to 23, are left as they are.
        this.buffingSeek.setTag(null);
        this.editBottom.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NewSeekBarTab) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.personBottomTab.setTag(null);
        this.seeFat.setTag(null);
        this.seekHeight.setTag(null);
        this.whiteSeek.setTag(null);
        // Ties this binding object to the root view, so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // The mDirtyFlags initializer runs before this constructor body. invalidateAll then
        // replaces it with the full-rebind bit, so the first executeBindings pass reads every
        // field and sets every view.
        invalidateAll();
    }

    /**
     * Forces a full rebind without touching the model reference. Use it when the views may be
     * stale for reasons no observable reported.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any bits already pending are dropped, which does no
                // harm because bit 17 alone satisfies every mask tested in executeBindings.
                mDirtyFlags = 0x20000L;
        }
        // Only schedules a pass. The views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. That includes the state right after construction,
     * because the constructor leaves bit 17 set until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as the writers, so it sees bits that another thread set a
        // moment ago.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a layout variable by id. This layout declares one variable,
     * so only id 16 is accepted. Any other id leaves the binding unchanged and returns false so
     * the caller can tell that the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            // The cast is unchecked before the call. Passing an object of another type under id 16
            // throws ClassCastException here.
            setModel((PersonFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model, or null, and schedules a rebind. Every field is then re-read from
     * the new model and each observable is re-registered against the new instances. A null model
     * makes every view fall back to null listeners, progress 0 and hidden rows.
     */
    @Override
    public void setModel(@Nullable PersonFragmentViewModel Model) {
        // The reference is stored before the bit is raised. A pass that sees bit 16 therefore also
        // sees the new model when it reads mModel.
        this.mModel = Model;
        synchronized(this) {
            // Bit 16 appears in every mask of the form 0x3xxxx. Example: with dirtyFlags equal to
            // 0x10000, the test against 0x30400 gives 0x10000, which is not zero, so the name
            // block runs, and the same holds for all 16 blocks.
            mDirtyFlags |= 0x10000L;
        }
        // Uses the same id 16 that setVariable accepts, so property observers of this binding hear
        // about the model swap.
        notifyPropertyChanged(16);
        // Calls the superclass version directly, so the scheduling behaviour is that of
        // ViewDataBinding even if a subclass overrides requestRebind.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered through updateRegistration reports a
     * change. localFieldId is the slot that executeBindings passed to updateRegistration for that
     * observable. Returning true marks the binding dirty and lets the base class schedule a
     * rebind. Returning false means nothing needs to be redrawn.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n must stay paired with updateRegistration(n, ...) in executeBindings and with bit
        // 1 << n in the matching handler. If one of the three changed alone, a field's changes
        // would dirty the wrong views or none at all.
        switch (localFieldId) {
            case 0 :
                // Unchecked cast. The registration code always stores this slot's observable with
                // the generic type used here.
                return onChangeModelLoseBuffingSeekFaceListener((ObservableField<NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 1 :
                return onChangeModelBeautyProgress((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeModelLoseWhiteBeautyListener((ObservableField<NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 3 :
                return onChangeModelLoseHeightSeekListener((ObservableField<NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 4 :
                return onChangeModelLoseFaceSeekListener((ObservableField<NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 5 :
                return onChangeModelPersonBottomTabListener((ObservableField<PersonBottomTab.OnPersonBottomTabListener>) object, fieldId);
            case 6 :
                return onChangeModelLoseWeightSeekFaceVisible((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeModelLoseWhiteBeautySeekFaceVisible((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeModelLoseBuffingSeekFaceVisible((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeModelInitProgress((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeModelName((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeModelLoseFaceSeekFaceVisible((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeModelLoseWeightSeekListener((ObservableField<NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 13 :
                return onChangeModelEditListener((ObservableField<EditBottom.OnEditBottomListener>) object, fieldId);
            case 14 :
                return onChangeModelLoseHeightSeekFaceVisible((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeModelSeekNameVisible((ObservableField<Boolean>) object, fieldId);
        }
        // An id outside 0 to 15 can only come from a registration that this class never makes, so
        // it is ignored.
        return false;
    }
    /**
     * Each handler below follows the same pattern. It ORs one bit into mDirtyFlags and returns
     * true, so a later executeBindings re-reads only that field. Example: a change in
     * loseBuffingSeekFaceListener sets 0x1. Then only the 0x30001 blocks run, and only buffingSeek
     * gets a new listener.
     */
    private boolean onChangeModelLoseBuffingSeekFaceListener(ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> ModelLoseBuffingSeekFaceListener, int fieldId) {
        // ObservableField reports a value change with field id 0, so only that id sets the bit.
        // Other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2). Leads to setting the progress of buffingSeek and whiteSeek, which both take the
     * same value.
     */
    private boolean onChangeModelBeautyProgress(ObservableField<Integer> ModelBeautyProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4). Leads to setting the listener on whiteSeek.
     */
    private boolean onChangeModelLoseWhiteBeautyListener(ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> ModelLoseWhiteBeautyListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8). Leads to setting the listener on seekHeight.
     */
    private boolean onChangeModelLoseHeightSeekListener(ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> ModelLoseHeightSeekListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10). Leads to setting the listener on mboundView3, the seek tab held in this class.
     */
    private boolean onChangeModelLoseFaceSeekListener(ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> ModelLoseFaceSeekListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20). Leads to setting the listener on personBottomTab.
     */
    private boolean onChangeModelPersonBottomTabListener(ObservableField<PersonBottomTab.OnPersonBottomTabListener> ModelPersonBottomTabListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40). Leads to showing or hiding the row mboundView4.
     */
    private boolean onChangeModelLoseWeightSeekFaceVisible(ObservableField<Boolean> ModelLoseWeightSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80). Leads to showing or hiding the row mboundView8.
     */
    private boolean onChangeModelLoseWhiteBeautySeekFaceVisible(ObservableField<Boolean> ModelLoseWhiteBeautySeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100). Leads to showing or hiding the row mboundView10.
     */
    private boolean onChangeModelLoseBuffingSeekFaceVisible(ObservableField<Boolean> ModelLoseBuffingSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200). Leads to setting the progress of mboundView3, seeFat and seekHeight together.
     */
    private boolean onChangeModelInitProgress(ObservableField<Integer> ModelInitProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400). Leads to pushing the name string into editBottom.
     */
    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800). Leads to showing or hiding the row mboundView2.
     */
    private boolean onChangeModelLoseFaceSeekFaceVisible(ObservableField<Boolean> ModelLoseFaceSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000). Leads to setting the listener on seeFat.
     */
    private boolean onChangeModelLoseWeightSeekListener(ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> ModelLoseWeightSeekListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000). Leads to setting the listener on editBottom.
     */
    private boolean onChangeModelEditListener(ObservableField<EditBottom.OnEditBottomListener> ModelEditListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000). Leads to showing or hiding the row mboundView6.
     */
    private boolean onChangeModelLoseHeightSeekFaceVisible(ObservableField<Boolean> ModelLoseHeightSeekFaceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000). Leads to setting name visibility on all five seek tabs at once.
     */
    private boolean onChangeModelSeekNameVisible(ObservableField<Boolean> ModelSeekNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every field whose dirty bit is set, and re-registers that
     * field's observable. Then it writes the values it read into the views. Both phases test the
     * same mask, so a view is only written when its value was freshly read in this pass.
     */
    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step. A field that changes during the rest
        // of this method sets a new bit and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass sees the same model even if setModel
        // runs meanwhile.
        PersonFragmentViewModel model = mModel;
        // The defaults below are what the views receive when the model or a field is null: null
        // listeners, progress 0, seek names hidden. Visibility stays 0 only if its block does not
        // run, and then it is never applied.
        NewSeekBarTab.OnNewSeeBarTabListener modelLoseFaceSeekListenerGet = null;
        int loseWeightVisibility = 0;
        int loseWhiteBeautyVisibility = 0;
        int loseBuffingVisibility = 0;
        boolean seekNameVisible = false;
        NewSeekBarTab.OnNewSeeBarTabListener modelLoseHeightSeekListenerGet = null;
        NewSeekBarTab.OnNewSeeBarTabListener modelLoseWhiteBeautyListenerGet = null;
        int initProgress = 0;
        String modelNameGet = null;
        int loseFaceVisibility = 0;
        NewSeekBarTab.OnNewSeeBarTabListener modelLoseWeightSeekListenerGet = null;
        NewSeekBarTab.OnNewSeeBarTabListener modelLoseBuffingSeekFaceListenerGet = null;
        int beautyProgress = 0;
        int loseHeightVisibility = 0;
        EditBottom.OnEditBottomListener modelEditListenerGet = null;
        PersonBottomTab.OnPersonBottomTabListener modelPersonBottomTabListenerGet = null;

        // 0x3ffff covers bits 0 to 17: the sixteen fields, the model swap and a full rebind. With
        // no bit set, none of the reads below happen.
        if (((dirtyFlags & 0x3ffffL) != 0L)) {


            // Each mask combines one field's bit with bits 16 and 17. The block runs when that
            // field changed, the model was replaced or everything was invalidated. Example: 0x2 &
            // 0x30001 is 0, so a change in beautyProgress alone skips this block.
            if (((dirtyFlags & 0x30001L) != 0L)) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelLoseBuffingSeekFaceListener = null;

                // When the model is null, the observable stays null. Registration then gets null,
                // and the listener value stays null.
                if (model != null) {
                    // read model.loseBuffingSeekFaceListener
                    modelLoseBuffingSeekFaceListener = model.loseBuffingSeekFaceListener;
                }
                // Points slot 0 at the current observable. Later changes to it arrive in
                // onFieldChange with localFieldId 0. When the model has been swapped, the slot
                // follows the new model's field instead of the old one.
                updateRegistration(0, modelLoseBuffingSeekFaceListener);

                if (modelLoseBuffingSeekFaceListener != null) {
                    // read model.loseBuffingSeekFaceListener.get()
                    modelLoseBuffingSeekFaceListenerGet = modelLoseBuffingSeekFaceListener.get();
                }
            }
            // Reads the shared progress for the buffing and white seek tabs.
            if (((dirtyFlags & 0x30002L) != 0L)) {
                ObservableField<Integer> modelBeautyProgress = null;
                Integer modelBeautyProgressGet = null;

                if (model != null) {
                    // read model.beautyProgress
                    modelBeautyProgress = model.beautyProgress;
                }
                updateRegistration(1, modelBeautyProgress);

                if (modelBeautyProgress != null) {
                    // read model.beautyProgress.get()
                    modelBeautyProgressGet = modelBeautyProgress.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing model or an unset field
                // resets both bars to 0 and does not throw.
                beautyProgress = ViewDataBinding.safeUnbox(modelBeautyProgressGet);
            }
            // Reads the listener for whiteSeek.
            if (((dirtyFlags & 0x30004L) != 0L)) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelLoseWhiteBeautyListener = null;

                if (model != null) {
                    // read model.loseWhiteBeautyListener
                    modelLoseWhiteBeautyListener = model.loseWhiteBeautyListener;
                }
                updateRegistration(2, modelLoseWhiteBeautyListener);

                if (modelLoseWhiteBeautyListener != null) {
                    // read model.loseWhiteBeautyListener.get()
                    modelLoseWhiteBeautyListenerGet = modelLoseWhiteBeautyListener.get();
                }
            }
            // Reads the listener for seekHeight.
            if (((dirtyFlags & 0x30008L) != 0L)) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelLoseHeightSeekListener = null;

                if (model != null) {
                    // read model.loseHeightSeekListener
                    modelLoseHeightSeekListener = model.loseHeightSeekListener;
                }
                updateRegistration(3, modelLoseHeightSeekListener);

                if (modelLoseHeightSeekListener != null) {
                    // read model.loseHeightSeekListener.get()
                    modelLoseHeightSeekListenerGet = modelLoseHeightSeekListener.get();
                }
            }
            // Reads the listener for mboundView3.
            if (((dirtyFlags & 0x30010L) != 0L)) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelLoseFaceSeekListener = null;

                if (model != null) {
                    // read model.loseFaceSeekListener
                    modelLoseFaceSeekListener = model.loseFaceSeekListener;
                }
                updateRegistration(4, modelLoseFaceSeekListener);

                if (modelLoseFaceSeekListener != null) {
                    // read model.loseFaceSeekListener.get()
                    modelLoseFaceSeekListenerGet = modelLoseFaceSeekListener.get();
                }
            }
            // Reads the listener for personBottomTab.
            if (((dirtyFlags & 0x30020L) != 0L)) {
                ObservableField<PersonBottomTab.OnPersonBottomTabListener> modelPersonBottomTabListener = null;

                if (model != null) {
                    // read model.personBottomTabListener
                    modelPersonBottomTabListener = model.personBottomTabListener;
                }
                updateRegistration(5, modelPersonBottomTabListener);

                if (modelPersonBottomTabListener != null) {
                    // read model.personBottomTabListener.get()
                    modelPersonBottomTabListenerGet = modelPersonBottomTabListener.get();
                }
            }
            // Reads the flag that shows or hides the row mboundView4.
            if (((dirtyFlags & 0x30040L) != 0L)) {
                ObservableField<Boolean> modelLoseWeightSeekFaceVisible = null;
                Boolean modelLoseWeightSeekFaceVisibleGet = null;

                if (model != null) {
                    // read model.loseWeightSeekFaceVisible
                    modelLoseWeightSeekFaceVisible = model.loseWeightSeekFaceVisible;
                }
                updateRegistration(6, modelLoseWeightSeekFaceVisible);

                if (modelLoseWeightSeekFaceVisible != null) {
                    // read model.loseWeightSeekFaceVisible.get()
                    modelLoseWeightSeekFaceVisibleGet = modelLoseWeightSeekFaceVisible.get();
                }
                // A null Boolean unboxes to false, so a missing flag hides the row.
                boolean loseWeightVisible = ViewDataBinding.safeUnbox(modelLoseWeightSeekFaceVisibleGet);

                if((dirtyFlags & 0x30040L) != 0) {
                    if(loseWeightVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // false maps to GONE rather than INVISIBLE, so a hidden row takes no space in the
                // layout.
                if (loseWeightVisible) {
                    loseWeightVisibility = View.VISIBLE;
                }
                else {
                    loseWeightVisibility = View.GONE;
                }
            }
            // Same conversion for the row mboundView8, driven by loseWhiteBeautySeekFaceVisible.
            if (((dirtyFlags & 0x30080L) != 0L)) {
                ObservableField<Boolean> modelLoseWhiteBeautySeekFaceVisible = null;
                Boolean modelLoseWhiteBeautySeekFaceVisibleGet = null;

                if (model != null) {
                    // read model.loseWhiteBeautySeekFaceVisible
                    modelLoseWhiteBeautySeekFaceVisible = model.loseWhiteBeautySeekFaceVisible;
                }
                updateRegistration(7, modelLoseWhiteBeautySeekFaceVisible);

                if (modelLoseWhiteBeautySeekFaceVisible != null) {
                    // read model.loseWhiteBeautySeekFaceVisible.get()
                    modelLoseWhiteBeautySeekFaceVisibleGet = modelLoseWhiteBeautySeekFaceVisible.get();
                }
                boolean loseWhiteBeautyVisible = ViewDataBinding.safeUnbox(modelLoseWhiteBeautySeekFaceVisibleGet);

                if((dirtyFlags & 0x30080L) != 0) {
                    if(loseWhiteBeautyVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if (loseWhiteBeautyVisible) {
                    loseWhiteBeautyVisibility = View.VISIBLE;
                }
                else {
                    loseWhiteBeautyVisibility = View.GONE;
                }
            }
            // Same conversion for the row mboundView10, driven by loseBuffingSeekFaceVisible.
            if (((dirtyFlags & 0x30100L) != 0L)) {
                ObservableField<Boolean> modelLoseBuffingSeekFaceVisible = null;
                Boolean modelLoseBuffingSeekFaceVisibleGet = null;

                if (model != null) {
                    // read model.loseBuffingSeekFaceVisible
                    modelLoseBuffingSeekFaceVisible = model.loseBuffingSeekFaceVisible;
                }
                updateRegistration(8, modelLoseBuffingSeekFaceVisible);

                if (modelLoseBuffingSeekFaceVisible != null) {
                    // read model.loseBuffingSeekFaceVisible.get()
                    modelLoseBuffingSeekFaceVisibleGet = modelLoseBuffingSeekFaceVisible.get();
                }
                boolean loseBuffingVisible = ViewDataBinding.safeUnbox(modelLoseBuffingSeekFaceVisibleGet);

                if((dirtyFlags & 0x30100L) != 0) {
                    if(loseBuffingVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if (loseBuffingVisible) {
                    loseBuffingVisibility = View.VISIBLE;
                }
                else {
                    loseBuffingVisibility = View.GONE;
                }
            }
            // Reads the shared starting progress for mboundView3, seeFat and seekHeight. A null
            // value unboxes to 0.
            if (((dirtyFlags & 0x30200L) != 0L)) {
                ObservableField<Integer> modelInitProgress = null;
                Integer modelInitProgressGet = null;

                if (model != null) {
                    // read model.initProgress
                    modelInitProgress = model.initProgress;
                }
                updateRegistration(9, modelInitProgress);

                if (modelInitProgress != null) {
                    // read model.initProgress.get()
                    modelInitProgressGet = modelInitProgress.get();
                }
                initProgress = ViewDataBinding.safeUnbox(modelInitProgressGet);
            }
            // Reads the name string. It stays null when the model or the field is null, and that
            // null is passed on to editBottom.
            if (((dirtyFlags & 0x30400L) != 0L)) {
                ObservableField<String> modelName = null;

                if (model != null) {
                    // read model.name
                    modelName = model.name;
                }
                updateRegistration(10, modelName);

                if (modelName != null) {
                    // read model.name.get()
                    modelNameGet = modelName.get();
                }
            }
            // Same conversion for the row mboundView2, driven by loseFaceSeekFaceVisible.
            if (((dirtyFlags & 0x30800L) != 0L)) {
                ObservableField<Boolean> modelLoseFaceSeekFaceVisible = null;
                Boolean modelLoseFaceSeekFaceVisibleGet = null;

                if (model != null) {
                    // read model.loseFaceSeekFaceVisible
                    modelLoseFaceSeekFaceVisible = model.loseFaceSeekFaceVisible;
                }
                updateRegistration(11, modelLoseFaceSeekFaceVisible);

                if (modelLoseFaceSeekFaceVisible != null) {
                    // read model.loseFaceSeekFaceVisible.get()
                    modelLoseFaceSeekFaceVisibleGet = modelLoseFaceSeekFaceVisible.get();
                }
                boolean loseFaceVisible = ViewDataBinding.safeUnbox(modelLoseFaceSeekFaceVisibleGet);

                if((dirtyFlags & 0x30800L) != 0) {
                    if(loseFaceVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if (loseFaceVisible) {
                    loseFaceVisibility = View.VISIBLE;
                }
                else {
                    loseFaceVisibility = View.GONE;
                }
            }
            // Reads the listener for seeFat.
            if (((dirtyFlags & 0x31000L) != 0L)) {
                ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> modelLoseWeightSeekListener = null;

                if (model != null) {
                    // read model.loseWeightSeekListener
                    modelLoseWeightSeekListener = model.loseWeightSeekListener;
                }
                updateRegistration(12, modelLoseWeightSeekListener);

                if (modelLoseWeightSeekListener != null) {
                    // read model.loseWeightSeekListener.get()
                    modelLoseWeightSeekListenerGet = modelLoseWeightSeekListener.get();
                }
            }
            // Reads the listener for editBottom.
            if (((dirtyFlags & 0x32000L) != 0L)) {
                ObservableField<EditBottom.OnEditBottomListener> modelEditListener = null;

                if (model != null) {
                    // read model.editListener
                    modelEditListener = model.editListener;
                }
                updateRegistration(13, modelEditListener);

                if (modelEditListener != null) {
                    // read model.editListener.get()
                    modelEditListenerGet = modelEditListener.get();
                }
            }
            // Same conversion for the row mboundView6, driven by loseHeightSeekFaceVisible.
            if (((dirtyFlags & 0x34000L) != 0L)) {
                ObservableField<Boolean> modelLoseHeightSeekFaceVisible = null;
                Boolean modelLoseHeightSeekFaceVisibleGet = null;

                if (model != null) {
                    // read model.loseHeightSeekFaceVisible
                    modelLoseHeightSeekFaceVisible = model.loseHeightSeekFaceVisible;
                }
                updateRegistration(14, modelLoseHeightSeekFaceVisible);

                if (modelLoseHeightSeekFaceVisible != null) {
                    // read model.loseHeightSeekFaceVisible.get()
                    modelLoseHeightSeekFaceVisibleGet = modelLoseHeightSeekFaceVisible.get();
                }
                boolean loseHeightVisible = ViewDataBinding.safeUnbox(modelLoseHeightSeekFaceVisibleGet);

                if((dirtyFlags & 0x34000L) != 0) {
                    if(loseHeightVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if (loseHeightVisible) {
                    loseHeightVisibility = View.VISIBLE;
                }
                else {
                    loseHeightVisibility = View.GONE;
                }
            }
            // Reads the one flag that controls name visibility on every seek tab. A null value
            // gives false.
            if (((dirtyFlags & 0x38000L) != 0L)) {
                ObservableField<Boolean> modelSeekNameVisible = null;
                Boolean modelSeekNameVisibleGet = null;

                if (model != null) {
                    // read model.seekNameVisible
                    modelSeekNameVisible = model.seekNameVisible;
                }
                updateRegistration(15, modelSeekNameVisible);

                if (modelSeekNameVisible != null) {
                    // read model.seekNameVisible.get()
                    modelSeekNameVisibleGet = modelSeekNameVisible.get();
                }
                seekNameVisible = ViewDataBinding.safeUnbox(modelSeekNameVisibleGet);
            }
        }
        // Apply phase. Each test repeats the read-phase mask, so each view gets a value only when
        // this pass computed it. The locals of skipped blocks keep their defaults and are not
        // applied.
        if ((dirtyFlags & 0x30001L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.buffingSeek, modelLoseBuffingSeekFaceListenerGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // Both bars get the same beautyProgress value. There is no separate field for
            // whiteSeek's progress.
            MyBindingAdapter.setSeekBarProgress(this.buffingSeek, beautyProgress);
            MyBindingAdapter.setSeekBarProgress(this.whiteSeek, beautyProgress);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // One flag fans out to all five NewSeekBarTab views, including mboundView3.
            MyBindingAdapter.setSeekBarNameVisible(this.buffingSeek, seekNameVisible);
            MyBindingAdapter.setSeekBarNameVisible(this.mboundView3, seekNameVisible);
            MyBindingAdapter.setSeekBarNameVisible(this.seeFat, seekNameVisible);
            MyBindingAdapter.setSeekBarNameVisible(this.seekHeight, seekNameVisible);
            MyBindingAdapter.setSeekBarNameVisible(this.whiteSeek, seekNameVisible);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            MyBindingAdapter.setOnEditBottomListener(this.editBottom, modelEditListenerGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // May pass null when the model or its name is null.
            MyBindingAdapter.setEditName(this.editBottom, modelNameGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // Each row's visibility is applied only when its own flag, the model or a full rebind
            // is dirty.
            this.mboundView10.setVisibility(loseBuffingVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.mboundView2.setVisibility(loseFaceVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.mboundView3, modelLoseFaceSeekListenerGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // initProgress is applied to three bars, so a change in that one field moves all of
            // them.
            MyBindingAdapter.setSeekBarProgress(this.mboundView3, initProgress);
            MyBindingAdapter.setSeekBarProgress(this.seeFat, initProgress);
            MyBindingAdapter.setSeekBarProgress(this.seekHeight, initProgress);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.mboundView4.setVisibility(loseWeightVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.mboundView6.setVisibility(loseHeightVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.mboundView8.setVisibility(loseWhiteBeautyVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // The personBottomTab listener goes through setOnSmartBottomTabListener. It is the
            // only adapter here that takes a PersonBottomTab.
            MyBindingAdapter.setOnSmartBottomTabListener(this.personBottomTab, modelPersonBottomTabListenerGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.seeFat, modelLoseWeightSeekListenerGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.seekHeight, modelLoseHeightSeekListenerGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // Last listener assignment. The order of these calls does not matter, since each one
            // touches a different view or a different property.
            MyBindingAdapter.setOnNewSeeBarTabListener(this.whiteSeek, modelLoseWhiteBeautyListenerGet);
        }
    }

    // dirty flag: bits 0-15 track the model's observable fields, bit 16 the model itself, bit 17 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
