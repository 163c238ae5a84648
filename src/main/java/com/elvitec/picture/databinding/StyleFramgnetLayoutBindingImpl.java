/*
 * Keeps the views of a style-editing panel in step with a view model that exposes twenty-one
 * observable fields: four colour tabs with their shown or hidden state and listeners, four seek
 * bars with their name, progress and listener, and one listener for a bottom style bar. Changes
 * reach the class in two ways. setModel swaps the whole model, and onFieldChange reports a single
 * field. Either way a bit is set in the shared mDirtyFlags mask under the instance lock and a
 * rebind is requested. executeBindings later takes a copy of the mask, clears it, reads only the
 * fields whose bits are set, re-registers observers on them and pushes the values into the views
 * through MyBindingAdapter.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.binding.MyBindingAdapter;

/**
 * Each dirty bit below 21 equals 1 << localFieldId, so the bit set in onFieldChange, the id passed
 * to updateRegistration and the mask tested in executeBindings all name the same model field. Bit
 * 21 (0x200000) marks a new model and bit 22 (0x400000) marks a full invalidation, and either one
 * makes every field block run.
 */
public class StyleFramgnetLayoutBindingImpl extends StyleFramgnetLayoutBinding  {

    /**
     * Left null because this layout binds no included layouts, so mapBindings has no include
     * entries to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so no extra id-only views are collected beyond the ten bound ones.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are fixed at class load and shared by every instance. Each
        // constructor passes them straight to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bottom style bar at bindings index 1. Only the style-current listener is bound to it.
     */
    @NonNull
    public final com.cyranor.widget.StyleFunctionBottom mboundView1;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.bgSeekName
        flag 1 (0x2L): model.styleCurrentListener
        flag 2 (0x4L): model.strokeSeekProgress
        flag 3 (0x8L): model.shadowAutoColorVisible
        flag 4 (0x10L): model.strokeAutoColorListener
        flag 5 (0x20L): model.strokeSeekListener
        flag 6 (0x40L): model.bgSeekListener
        flag 7 (0x80L): model.shadowSeekName
        flag 8 (0x100L): model.shadowSeekProgress
        flag 9 (0x200L): model.textAutoColorVisible
        flag 10 (0x400L): model.bgAutoColorListener
        flag 11 (0x800L): model.textSeekProgress
        flag 12 (0x1000L): model.strokeSeekName
        flag 13 (0x2000L): model.textSeekName
        flag 14 (0x4000L): model.textAutoColorListener
        flag 15 (0x8000L): model.strokeAutoColorVisible
        flag 16 (0x10000L): model.bgAutoColorVisible
        flag 17 (0x20000L): model.shadowAutoColorListener
        flag 18 (0x40000L): model.shadowSeekListener
        flag 19 (0x80000L): model.textSeekListener
        flag 20 (0x100000L): model.bgSeekProgress
        flag 21 (0x200000L): model
        flag 22 (0x400000L): null
        flag 23 (0x800000L): model.strokeAutoColorVisible?View.VISIBLE:View.GONE
        flag 24 (0x1000000L): model.strokeAutoColorVisible?View.VISIBLE:View.GONE
        flag 25 (0x2000000L): model.bgAutoColorVisible?View.VISIBLE:View.GONE
        flag 26 (0x4000000L): model.bgAutoColorVisible?View.VISIBLE:View.GONE
        flag 27 (0x8000000L): model.shadowAutoColorVisible?View.VISIBLE:View.GONE
        flag 28 (0x10000000L): model.shadowAutoColorVisible?View.VISIBLE:View.GONE
        flag 29 (0x20000000L): model.textAutoColorVisible?View.VISIBLE:View.GONE
        flag 30 (0x40000000L): model.textAutoColorVisible?View.VISIBLE:View.GONE
    flag mapping end*/
    //end
    public StyleFramgnetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 10-slot array, one per tagged view,
        // which the three-argument constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to its widget type. The index order here must match
     * the tags in the layout, or a ClassCastException is thrown at construction.
     */
    public StyleFramgnetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of local observable ids (0 to 20), matching the cases in onFieldChange
        // and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 21
            , (com.cyranor.widget.AutoColorTab) bindings[4]
            , (com.cyranor.widget.NewSeekBarTab) bindings[8]
            , (com.cyranor.widget.AutoColorTab) bindings[5]
            , (com.cyranor.widget.NewSeekBarTab) bindings[9]
            , (com.cyranor.widget.AutoColorTab) bindings[3]
            , (com.cyranor.widget.NewSeekBarTab) bindings[7]
            , (com.cyranor.widget.AutoColorTab) bindings[2]
            , (com.cyranor.widget.NewSeekBarTab) bindings[6]
            );
        // Each bound view's layout tag is cleared once the view has been found through it. This
        // leaves setTag free for other code.
        this.bgColorTab.setTag(null);
        this.bgSeek.setTag(null);
        // Index 0 is the root LinearLayout. It is stored, but no model value is written to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cyranor.widget.StyleFunctionBottom) bindings[1];
        this.mboundView1.setTag(null);
        this.shadowColorTab.setTag(null);
        this.shadowSeek.setTag(null);
        this.strokeColorTab.setTag(null);
        this.strokeSeek.setTag(null);
        this.textColorTab.setTag(null);
        this.textSeek.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // Sets only the invalidate-all bit and requests a rebind, so the first executeBindings
        // pass fills every view even before a model is set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the invalidate-all bit 0x400000. That bit is part of every
     * block mask (0x6000xx), so the next pass rereads all twenty-one fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because bit 22 already makes
                // every read and every view update run.
                mDirtyFlags = 0x400000L;
        }
        // Only schedules the rebind. The views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. The flag reads 0 only after executeBindings has
     * cleared it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that the writers use, so a bit set concurrently
            // by onFieldChange is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used by the data binding framework to set variables by numeric id. Only id 16
     * is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            // Delegates to setModel, so setting the model by id and setting it directly mark the
            // same dirty bit. A variable of a different class here throws ClassCastException.
            setModel((com.elvitec.picture.edit.textsticker.style.StyleFragmentViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set, and nothing is marked dirty.
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Storing a new model, or null, marks bit 0x200000. That bit makes every field block in
     * executeBindings reread from the new model and re-register observers on its fields.
     */
    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.textsticker.style.StyleFragmentViewModel Model) {
        // The field is assigned before the dirty bit is set, so a pass triggered by the bit always
        // sees this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that variable 16 changed.
        notifyPropertyChanged(16);
        // Calls the superclass version directly, so a subclass that overrides requestRebind is
        // bypassed here.
        super.requestRebind();
    }

    /**
     * Called when an observed field fires. localFieldId is the id that field was registered under
     * in executeBindings, and the switch maps it to the handler that sets bit 1 << localFieldId.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the ObservableField type of that slot. The cast depends on
        // updateRegistration having been given the same id and field in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBgSeekName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelStyleCurrentListener((androidx.databinding.ObservableField<com.cyranor.widget.StyleFunctionBottom.OnStyleCurrentListener>) object, fieldId);
            case 2 :
                return onChangeModelStrokeSeekProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelShadowAutoColorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelStrokeAutoColorListener((androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener>) object, fieldId);
            case 5 :
                return onChangeModelStrokeSeekListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 6 :
                return onChangeModelBgSeekListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 7 :
                return onChangeModelShadowSeekName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelShadowSeekProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelTextAutoColorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelBgAutoColorListener((androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener>) object, fieldId);
            case 11 :
                return onChangeModelTextSeekProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeModelStrokeSeekName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelTextSeekName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelTextAutoColorListener((androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener>) object, fieldId);
            case 15 :
                return onChangeModelStrokeAutoColorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeModelBgAutoColorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeModelShadowAutoColorListener((androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener>) object, fieldId);
            case 18 :
                return onChangeModelShadowSeekListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 19 :
                return onChangeModelTextSeekListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 20 :
                return onChangeModelBgSeekProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 20 marks nothing and reports no change.
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeModelBgSeekName(androidx.databinding.ObservableField<java.lang.String> ModelBgSeekName, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the field dirty. Any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set by other fields that changed before the next pass,
                    // so several changes are merged into one rebind.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other field handlers: it sets bit 0x2 (1 << 1) for the style-current
     * listener when fieldId is 0.
     */
    private boolean onChangeModelStyleCurrentListener(androidx.databinding.ObservableField<com.cyranor.widget.StyleFunctionBottom.OnStyleCurrentListener> ModelStyleCurrentListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 (1 << 2), so the next pass reads stroke progress and pushes it to strokeSeek,
     * and leaves the other views untouched.
     */
    private boolean onChangeModelStrokeSeekProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelStrokeSeekProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. In executeBindings this bit drives both the shadow colour tab's and the shadow
     * seek bar's visibility.
     */
    private boolean onChangeModelShadowAutoColorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelShadowAutoColorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStrokeAutoColorListener(androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> ModelStrokeAutoColorListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20. The stroke seek bar's listener is then re-read and re-applied, even when the
     * same listener instance is stored again.
     */
    private boolean onChangeModelStrokeSeekListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelStrokeSeekListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBgSeekListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelBgSeekListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShadowSeekName(androidx.databinding.ObservableField<java.lang.String> ModelShadowSeekName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 (1 << 8) for shadow progress. Traced through: localFieldId 8 goes to this
     * method, bit 0x100 is set, and the 0x600100 block reads shadowSeekProgress.
     */
    private boolean onChangeModelShadowSeekProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelShadowSeekProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextAutoColorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelTextAutoColorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBgAutoColorListener(androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> ModelBgAutoColorListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextSeekProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelTextSeekProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStrokeSeekName(androidx.databinding.ObservableField<java.lang.String> ModelStrokeSeekName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextSeekName(androidx.databinding.ObservableField<java.lang.String> ModelTextSeekName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextAutoColorListener(androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> ModelTextAutoColorListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStrokeAutoColorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelStrokeAutoColorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000 (1 << 16). This id happens to equal the model variable id 16 used by
     * setVariable, but the two live in separate numbering spaces.
     */
    private boolean onChangeModelBgAutoColorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelBgAutoColorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShadowAutoColorListener(androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> ModelShadowAutoColorListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShadowSeekListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelShadowSeekListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextSeekListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> ModelTextSeekListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the highest field bit, 0x100000 (1 << 20). Its block mask 0x700000 is this bit plus the
     * model and invalidate bits.
     */
    private boolean onChangeModelBgSeekProgress(androidx.databinding.ObservableField<java.lang.Integer> ModelBgSeekProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty mask, then runs one block per field whose bit is set. Each block
     * reads the ObservableField from the model, re-registers it under its id and unwraps its
     * value. A second pass then pushes only those values to their views.
     */
    @Override
    public void executeBindings() {
        // Local copy of the mask for this pass. Bits set after the copy stay in mDirtyFlags and
        // trigger the next pass.
        long dirtyFlags = 0;
        // Taking and zeroing under the lock means a change arriving while views are updated is
        // kept for the next rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default, either null, 0 or false. With a null model, or with a
        // field that holds null, views receive these defaults, and false visibility becomes
        // View.GONE.
        int modelStrokeSeekProgressGet = 0;
        int modelShadowAutoColorVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> modelStrokeAutoColorListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelBgSeekName = null;
        androidx.databinding.ObservableField<java.lang.String> modelShadowSeekName = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelStrokeSeekListener = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelStrokeSeekListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelShadowSeekProgress = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelTextSeekListener = null;
        int modelTextAutoColorVisibleViewVISIBLEViewGONE = 0;
        com.cyranor.widget.AutoColorTab.OnAutoColorListener modelStrokeAutoColorListenerGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> modelBgAutoColorListener = null;
        java.lang.String modelBgSeekNameGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> modelTextAutoColorListener = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelShadowSeekListener = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelShadowSeekListenerGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.StyleFunctionBottom.OnStyleCurrentListener> modelStyleCurrentListener = null;
        // Reads mModel once, so the whole pass uses one model even if setModel runs at the same
        // time.
        com.elvitec.picture.edit.textsticker.style.StyleFragmentViewModel model = mModel;
        int modelBgAutoColorVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelTextSeekProgress = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelTextSeekListenerGet = null;
        com.cyranor.widget.AutoColorTab.OnAutoColorListener modelTextAutoColorListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelStrokeSeekName = null;
        com.cyranor.widget.AutoColorTab.OnAutoColorListener modelBgAutoColorListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBgSeekProgress = null;
        com.cyranor.widget.AutoColorTab.OnAutoColorListener modelShadowAutoColorListenerGet = null;
        int modelShadowSeekProgressGet = 0;
        int modelStrokeAutoColorVisibleViewVISIBLEViewGONE = 0;
        com.cyranor.widget.StyleFunctionBottom.OnStyleCurrentListener modelStyleCurrentListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelTextAutoColorVisible = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> modelBgSeekListener = null;
        int modelTextSeekProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelStrokeSeekProgress = null;
        boolean modelStrokeAutoColorVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelTextSeekName = null;
        boolean modelShadowAutoColorVisibleGet = false;
        androidx.databinding.ObservableField<com.cyranor.widget.AutoColorTab.OnAutoColorListener> modelShadowAutoColorListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShadowAutoColorVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelStrokeAutoColorVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelBgAutoColorVisible = null;
        boolean modelTextAutoColorVisibleGet = false;
        boolean modelBgAutoColorVisibleGet = false;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener modelBgSeekListenerGet = null;
        java.lang.String modelShadowSeekNameGet = null;
        java.lang.String modelStrokeSeekNameGet = null;
        java.lang.String modelTextSeekNameGet = null;
        int modelBgSeekProgressGet = 0;

        // 0x7fffff covers bits 0 to 22. If none of them is set, no field is read and only the view
        // pass below runs, where every mask is tested again.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each block mask is its field bit ORed with 0x600000. After setModel sets 0x200000,
            // for example, 0x600001 & 0x200000 is nonzero, so this block runs even though bit 0
            // itself is clear.
            if ((dirtyFlags & 0x600001L) != 0) {

                    // A null model leaves modelBgSeekName null, so the name pushed to bgSeek is
                    // null.
                    if (model != null) {
                        // read model.bgSeekName
                        modelBgSeekName = model.bgSeekName;
                    }
                    // Moves this binding's listener onto the field the model now holds under id 0,
                    // so later sets on it arrive in onFieldChange case 0. With a null field,
                    // nothing is observed under that id.
                    updateRegistration(0, modelBgSeekName);


                    // get() is called only on a non-null field. A field holding null also yields a
                    // null name.
                    if (modelBgSeekName != null) {
                        // read model.bgSeekName.get()
                        modelBgSeekNameGet = modelBgSeekName.get();
                    }
            }
            // Style-current listener block. The value read here is later given to the bottom style
            // bar, mboundView1.
            if ((dirtyFlags & 0x600002L) != 0) {

                    if (model != null) {
                        // read model.styleCurrentListener
                        modelStyleCurrentListener = model.styleCurrentListener;
                    }
                    updateRegistration(1, modelStyleCurrentListener);


                    if (modelStyleCurrentListener != null) {
                        // read model.styleCurrentListener.get()
                        modelStyleCurrentListenerGet = modelStyleCurrentListener.get();
                    }
            }
            // Progress block. safeUnbox below turns a missing or null Integer into 0 rather than
            // throwing.
            if ((dirtyFlags & 0x600004L) != 0) {

                    if (model != null) {
                        // read model.strokeSeekProgress
                        modelStrokeSeekProgress = model.strokeSeekProgress;
                    }
                    updateRegistration(2, modelStrokeSeekProgress);


                    // safeUnbox returns 0 for a null Integer, so a cleared progress field moves
                    // strokeSeek to 0.
                    if (modelStrokeSeekProgress != null) {
                        // read model.strokeSeekProgress.get()
                        modelStrokeSeekProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(modelStrokeSeekProgress.get());
                    }
            }
            // Shadow visibility block. A null Boolean unboxes to false, which hides both shadow
            // views.
            if ((dirtyFlags & 0x600008L) != 0) {

                    if (model != null) {
                        // read model.shadowAutoColorVisible
                        modelShadowAutoColorVisible = model.shadowAutoColorVisible;
                    }
                    updateRegistration(3, modelShadowAutoColorVisible);


                    if (modelShadowAutoColorVisible != null) {
                        // read model.shadowAutoColorVisible.get()
                        modelShadowAutoColorVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShadowAutoColorVisible.get());
                    }
                // Records in the local mask which branch the visibility choice takes: bit 28 for
                // VISIBLE and bit 27 for GONE, as in the flag mapping. mDirtyFlags itself is not
                // changed.
                if((dirtyFlags & 0x600008L) != 0) {
                    // true gives View.VISIBLE, while false or null gives View.GONE. Worked case:
                    // the field holds null, so safeUnbox gives false, bit 0x8000000 is set, and
                    // both shadow views are hidden.
                    if(modelShadowAutoColorVisibleGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read model.shadowAutoColorVisible.get()?View.VISIBLE:View.GONE
                    modelShadowAutoColorVisibleViewVISIBLEViewGONE = ((modelShadowAutoColorVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Stroke auto-colour listener block (id 4). A null listener is passed as is to
            // setOnAutoColorListener.
            if ((dirtyFlags & 0x600010L) != 0) {

                    if (model != null) {
                        // read model.strokeAutoColorListener
                        modelStrokeAutoColorListener = model.strokeAutoColorListener;
                    }
                    updateRegistration(4, modelStrokeAutoColorListener);


                    if (modelStrokeAutoColorListener != null) {
                        // read model.strokeAutoColorListener.get()
                        modelStrokeAutoColorListenerGet = modelStrokeAutoColorListener.get();
                    }
            }
            if ((dirtyFlags & 0x600020L) != 0) {

                    if (model != null) {
                        // read model.strokeSeekListener
                        modelStrokeSeekListener = model.strokeSeekListener;
                    }
                    updateRegistration(5, modelStrokeSeekListener);


                    if (modelStrokeSeekListener != null) {
                        // read model.strokeSeekListener.get()
                        modelStrokeSeekListenerGet = modelStrokeSeekListener.get();
                    }
            }
            if ((dirtyFlags & 0x600040L) != 0) {

                    if (model != null) {
                        // read model.bgSeekListener
                        modelBgSeekListener = model.bgSeekListener;
                    }
                    updateRegistration(6, modelBgSeekListener);


                    if (modelBgSeekListener != null) {
                        // read model.bgSeekListener.get()
                        modelBgSeekListenerGet = modelBgSeekListener.get();
                    }
            }
            if ((dirtyFlags & 0x600080L) != 0) {

                    if (model != null) {
                        // read model.shadowSeekName
                        modelShadowSeekName = model.shadowSeekName;
                    }
                    updateRegistration(7, modelShadowSeekName);


                    if (modelShadowSeekName != null) {
                        // read model.shadowSeekName.get()
                        modelShadowSeekNameGet = modelShadowSeekName.get();
                    }
            }
            // Shadow progress block (id 8). Its unboxed int goes to shadowSeek through
            // setSeekBarProgress.
            if ((dirtyFlags & 0x600100L) != 0) {

                    if (model != null) {
                        // read model.shadowSeekProgress
                        modelShadowSeekProgress = model.shadowSeekProgress;
                    }
                    updateRegistration(8, modelShadowSeekProgress);


                    if (modelShadowSeekProgress != null) {
                        // read model.shadowSeekProgress.get()
                        modelShadowSeekProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShadowSeekProgress.get());
                    }
            }
            // Text visibility block (id 9). The single int it computes drives both textColorTab
            // and textSeek.
            if ((dirtyFlags & 0x600200L) != 0) {

                    if (model != null) {
                        // read model.textAutoColorVisible
                        modelTextAutoColorVisible = model.textAutoColorVisible;
                    }
                    updateRegistration(9, modelTextAutoColorVisible);


                    if (modelTextAutoColorVisible != null) {
                        // read model.textAutoColorVisible.get()
                        modelTextAutoColorVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelTextAutoColorVisible.get());
                    }
                // Bit 30 is recorded for VISIBLE and bit 29 for GONE, following the same pattern
                // as the shadow block.
                if((dirtyFlags & 0x600200L) != 0) {
                    if(modelTextAutoColorVisibleGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read model.textAutoColorVisible.get()?View.VISIBLE:View.GONE
                    modelTextAutoColorVisibleViewVISIBLEViewGONE = ((modelTextAutoColorVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Background auto-colour listener block (id 10). It is applied to bgColorTab only.
            if ((dirtyFlags & 0x600400L) != 0) {

                    if (model != null) {
                        // read model.bgAutoColorListener
                        modelBgAutoColorListener = model.bgAutoColorListener;
                    }
                    updateRegistration(10, modelBgAutoColorListener);


                    if (modelBgAutoColorListener != null) {
                        // read model.bgAutoColorListener.get()
                        modelBgAutoColorListenerGet = modelBgAutoColorListener.get();
                    }
            }
            // Text progress block (id 11). Its mask 0x600800 is reused below to guard textSeek's
            // progress update.
            if ((dirtyFlags & 0x600800L) != 0) {

                    if (model != null) {
                        // read model.textSeekProgress
                        modelTextSeekProgress = model.textSeekProgress;
                    }
                    updateRegistration(11, modelTextSeekProgress);


                    if (modelTextSeekProgress != null) {
                        // read model.textSeekProgress.get()
                        modelTextSeekProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(modelTextSeekProgress.get());
                    }
            }
            if ((dirtyFlags & 0x601000L) != 0) {

                    if (model != null) {
                        // read model.strokeSeekName
                        modelStrokeSeekName = model.strokeSeekName;
                    }
                    updateRegistration(12, modelStrokeSeekName);


                    if (modelStrokeSeekName != null) {
                        // read model.strokeSeekName.get()
                        modelStrokeSeekNameGet = modelStrokeSeekName.get();
                    }
            }
            if ((dirtyFlags & 0x602000L) != 0) {

                    if (model != null) {
                        // read model.textSeekName
                        modelTextSeekName = model.textSeekName;
                    }
                    updateRegistration(13, modelTextSeekName);


                    if (modelTextSeekName != null) {
                        // read model.textSeekName.get()
                        modelTextSeekNameGet = modelTextSeekName.get();
                    }
            }
            if ((dirtyFlags & 0x604000L) != 0) {

                    if (model != null) {
                        // read model.textAutoColorListener
                        modelTextAutoColorListener = model.textAutoColorListener;
                    }
                    updateRegistration(14, modelTextAutoColorListener);


                    if (modelTextAutoColorListener != null) {
                        // read model.textAutoColorListener.get()
                        modelTextAutoColorListenerGet = modelTextAutoColorListener.get();
                    }
            }
            // Stroke visibility block (id 15). Both stroke views later take the same VISIBLE or
            // GONE value.
            if ((dirtyFlags & 0x608000L) != 0) {

                    if (model != null) {
                        // read model.strokeAutoColorVisible
                        modelStrokeAutoColorVisible = model.strokeAutoColorVisible;
                    }
                    updateRegistration(15, modelStrokeAutoColorVisible);


                    if (modelStrokeAutoColorVisible != null) {
                        // read model.strokeAutoColorVisible.get()
                        modelStrokeAutoColorVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelStrokeAutoColorVisible.get());
                    }
                // Bits 24 (VISIBLE) and 23 (GONE) record the branch. The flag mapping lists the
                // same expression for both bits.
                if((dirtyFlags & 0x608000L) != 0) {
                    if(modelStrokeAutoColorVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read model.strokeAutoColorVisible.get()?View.VISIBLE:View.GONE
                    modelStrokeAutoColorVisibleViewVISIBLEViewGONE = ((modelStrokeAutoColorVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Background visibility block (id 16). Mask 0x610000 also guards the two setVisibility
            // calls on bgColorTab and bgSeek.
            if ((dirtyFlags & 0x610000L) != 0) {

                    if (model != null) {
                        // read model.bgAutoColorVisible
                        modelBgAutoColorVisible = model.bgAutoColorVisible;
                    }
                    updateRegistration(16, modelBgAutoColorVisible);


                    if (modelBgAutoColorVisible != null) {
                        // read model.bgAutoColorVisible.get()
                        modelBgAutoColorVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBgAutoColorVisible.get());
                    }
                // Bits 26 (VISIBLE) and 25 (GONE) record the branch for the background pair.
                if((dirtyFlags & 0x610000L) != 0) {
                    if(modelBgAutoColorVisibleGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read model.bgAutoColorVisible.get()?View.VISIBLE:View.GONE
                    modelBgAutoColorVisibleViewVISIBLEViewGONE = ((modelBgAutoColorVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Shadow auto-colour listener block (id 17). It is applied to shadowColorTab only.
            if ((dirtyFlags & 0x620000L) != 0) {

                    if (model != null) {
                        // read model.shadowAutoColorListener
                        modelShadowAutoColorListener = model.shadowAutoColorListener;
                    }
                    updateRegistration(17, modelShadowAutoColorListener);


                    if (modelShadowAutoColorListener != null) {
                        // read model.shadowAutoColorListener.get()
                        modelShadowAutoColorListenerGet = modelShadowAutoColorListener.get();
                    }
            }
            if ((dirtyFlags & 0x640000L) != 0) {

                    if (model != null) {
                        // read model.shadowSeekListener
                        modelShadowSeekListener = model.shadowSeekListener;
                    }
                    updateRegistration(18, modelShadowSeekListener);


                    if (modelShadowSeekListener != null) {
                        // read model.shadowSeekListener.get()
                        modelShadowSeekListenerGet = modelShadowSeekListener.get();
                    }
            }
            if ((dirtyFlags & 0x680000L) != 0) {

                    if (model != null) {
                        // read model.textSeekListener
                        modelTextSeekListener = model.textSeekListener;
                    }
                    updateRegistration(19, modelTextSeekListener);


                    if (modelTextSeekListener != null) {
                        // read model.textSeekListener.get()
                        modelTextSeekListenerGet = modelTextSeekListener.get();
                    }
            }
            // Background progress block (id 20). Its mask 0x700000 is bit 20 with the model and
            // invalidate bits.
            if ((dirtyFlags & 0x700000L) != 0) {

                    if (model != null) {
                        // read model.bgSeekProgress
                        modelBgSeekProgress = model.bgSeekProgress;
                    }
                    updateRegistration(20, modelBgSeekProgress);


                    // A null Integer becomes 0, so bgSeek is set to progress 0 when the field is
                    // empty.
                    if (modelBgSeekProgress != null) {
                        // read model.bgSeekProgress.get()
                        modelBgSeekProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBgSeekProgress.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610000L) != 0) {

            // Each view update below uses the same mask as the block that computed its value. A
            // view therefore changes only when its own field, the model or the invalidate bit is
            // dirty.
            this.bgColorTab.setVisibility(((modelBgAutoColorVisibleViewVISIBLEViewGONE)));
            this.bgSeek.setVisibility(((modelBgAutoColorVisibleViewVISIBLEViewGONE)));
        }
        // The listener is reapplied each time its bit is set, including when the value is null.
        if ((dirtyFlags & 0x600400L) != 0) {

            MyBindingAdapter.setOnAutoColorListener(this.bgColorTab, modelBgAutoColorListenerGet);
        }
        // Progress is pushed through MyBindingAdapter rather than set on the widget directly.
        if ((dirtyFlags & 0x700000L) != 0) {

            MyBindingAdapter.setSeekBarProgress(this.bgSeek, modelBgSeekProgressGet);
        }
        // The seek bar label follows its name field. A null name from an empty model is passed
        // through unchanged.
        if ((dirtyFlags & 0x600001L) != 0) {

            MyBindingAdapter.setSeekBarName(this.bgSeek, modelBgSeekNameGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            MyBindingAdapter.setOnNewSeeBarTabListener(this.bgSeek, modelBgSeekListenerGet);
        }
        // The bottom style bar receives its listener only when bit 1, the model or invalidate bit
        // is set.
        if ((dirtyFlags & 0x600002L) != 0) {

            MyBindingAdapter.setOnStyleCurrentListener(this.mboundView1, modelStyleCurrentListenerGet);
        }
        // Both shadow views share one visibility, so they are always shown or hidden together.
        if ((dirtyFlags & 0x600008L) != 0) {

            this.shadowColorTab.setVisibility(((modelShadowAutoColorVisibleViewVISIBLEViewGONE)));
            this.shadowSeek.setVisibility(((modelShadowAutoColorVisibleViewVISIBLEViewGONE)));
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            MyBindingAdapter.setOnAutoColorListener(this.shadowColorTab, modelShadowAutoColorListenerGet);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            MyBindingAdapter.setSeekBarProgress(this.shadowSeek, modelShadowSeekProgressGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            MyBindingAdapter.setSeekBarName(this.shadowSeek, modelShadowSeekNameGet);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            MyBindingAdapter.setOnNewSeeBarTabListener(this.shadowSeek, modelShadowSeekListenerGet);
        }
        // The stroke colour tab and seek bar share the stroke visibility computed in the 0x608000
        // block.
        if ((dirtyFlags & 0x608000L) != 0) {

            this.strokeColorTab.setVisibility(((modelStrokeAutoColorVisibleViewVISIBLEViewGONE)));
            this.strokeSeek.setVisibility(((modelStrokeAutoColorVisibleViewVISIBLEViewGONE)));
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            MyBindingAdapter.setOnAutoColorListener(this.strokeColorTab, modelStrokeAutoColorListenerGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            MyBindingAdapter.setSeekBarProgress(this.strokeSeek, modelStrokeSeekProgressGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            MyBindingAdapter.setSeekBarName(this.strokeSeek, modelStrokeSeekNameGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            MyBindingAdapter.setOnNewSeeBarTabListener(this.strokeSeek, modelStrokeSeekListenerGet);
        }
        // The text colour tab and seek bar share one visibility, with true giving VISIBLE and
        // false giving GONE.
        if ((dirtyFlags & 0x600200L) != 0) {

            this.textColorTab.setVisibility(((modelTextAutoColorVisibleViewVISIBLEViewGONE)));
            this.textSeek.setVisibility(((modelTextAutoColorVisibleViewVISIBLEViewGONE)));
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            MyBindingAdapter.setOnAutoColorListener(this.textColorTab, modelTextAutoColorListenerGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            MyBindingAdapter.setSeekBarProgress(this.textSeek, modelTextSeekProgressGet);
        }
        // The text seek bar's listener is applied before its name. Both updates are independent,
        // and each runs only when its own bit or the model or invalidate bit is set.
        if ((dirtyFlags & 0x680000L) != 0) {

            MyBindingAdapter.setOnNewSeeBarTabListener(this.textSeek, modelTextSeekListenerGet);
        }
        // Last update of the pass. After it every view reflects the values read in this pass, and
        // any bits that arrived meanwhile wait in mDirtyFlags.
        if ((dirtyFlags & 0x602000L) != 0) {

            MyBindingAdapter.setSeekBarName(this.textSeek, modelTextSeekNameGet);
        }
    }
}
