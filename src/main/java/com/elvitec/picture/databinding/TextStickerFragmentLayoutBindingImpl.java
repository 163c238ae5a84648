/*
 * Binds the text sticker editing screen to a TextStickerFragmentViewModel. The constructor maps
 * the inflated views by slot, builds five click callbacks and calls invalidateAll, which schedules
 * a first full executeBindings pass. Nine observable fields of the view model are watched through
 * local slots 0 to 8. When one of them changes, onFieldChange sets its bit in mDirtyFlags and
 * returns true, and the next pass re-reads only the fields whose bits are set and pushes their
 * values into the views. Replacing the view model sets bit 0x200 and invalidating sets 0x400, and
 * either one forces every field to be re-read; clicks come back as numbered callbacks into
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.BR;
import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class TextStickerFragmentLayoutBindingImpl extends TextStickerFragmentLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that carry an id but no binding expression. The numbers are their slots
        // in the array that mapBindings fills, placed after slots 0 to 15, which hold the views
        // tagged for binding, so 19 slots are needed in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroller, 16);
        sViewsWithIds.put(R.id.text_sticker_layout, 17);
        sViewsWithIds.put(R.id.group_button, 18);
    }
    /**
     * These views are reachable only through this implementation and are named after their slot in
     * the bindings array; executeBindings gives them click listeners, visibility values or adapter
     * values.
     */
    @NonNull
    public final android.widget.ImageView mboundView11;
    @NonNull
    public final android.view.View mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final com.cyranor.widget.EditBottom mboundView15;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    /**
     * Each of these listeners is built once in the constructor as a ClickCallback whose id selects
     * a branch in _internalCallbackOnClick: 25 is id 1, 26 is id 2, 27 is id 3, 28 is id 4 and 29
     * is id 5.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root and collects 19 view slots from the layout tags and
     * sViewsWithIds, then hands the array to the three-argument constructor; sIncludes is null, so
     * no included layouts are mapped.
     */
    public TextStickerFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public TextStickerFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable local fields, matching slots 0 to 8 in
        // onFieldChange; the other arguments are the views the base class exposes as fields, taken
        // from their slots.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (com.cyranor.widget.ScrollerWidget) bindings[0]
            , (com.elvitec.picture.widget.ScrollViewPager) bindings[14]
            , (com.cyranor.widget.ScrollerWidget) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the marker the layout used to locate the view, once the view
        // has been captured in a field.
        this.edit.setTag(null);
        this.ivComplete1.setTag(null);
        this.layout.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.cyranor.widget.EditBottom) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pager.setTag(null);
        this.tvColours.setTag(null);
        this.tvFind.setTag(null);
        this.tvStyle.setTag(null);
        // This records the binding on the root view so that it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 3);
        mCallback28 = new ClickCallback(this, 4);
        mCallback25 = new ClickCallback(this, 1);
        mCallback29 = new ClickCallback(this, 5);
        mCallback26 = new ClickCallback(this, 2);
        // Bit 0x400 makes the first pass re-read every field and attach the click listeners; the
        // all-ones starting value of mDirtyFlags is overwritten with just that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x400 alone already selects every read
        // and update block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it on the spot, so several
        // invalidations before a frame end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, even one that only marks a view-model swap;
            // executeBindings clears the flags, so this becomes false once it has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id this layout accepts. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the value was not applied.
        if (35 == variableId) {
            setTextStickerFragmengViewModel((com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextStickerFragmengViewModel(@Nullable com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel TextStickerFragmengViewModel) {
        // The model is stored before the flag is set, so the pass that bit 0x200 triggers reads
        // the new model. A null model is allowed; it makes every field read fall back to null,
        // false or 0.
        this.mTextStickerFragmengViewModel = TextStickerFragmengViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged(35) tells observers of this binding that the view-model variable
        // changed, and requestRebind then schedules the pass.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n here
        // must handle the field registered under n there. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTextStickerFragmengViewModelOneState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTextStickerFragmengViewModelTouch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTextStickerFragmengViewModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTextStickerFragmengViewModelEditBottomListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
            case 4 :
                return onChangeTextStickerFragmengViewModelPointVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTextStickerFragmengViewModelTwoState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTextStickerFragmengViewModelEditListener((androidx.databinding.ObservableField<android.text.TextWatcher>) object, fieldId);
            case 7 :
                return onChangeTextStickerFragmengViewModelZeroState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeTextStickerFragmengViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelOneState(androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelOneState, int fieldId) {
        // Only a whole-field notice (BR._all) marks the bit and returns true to request a rebind;
        // any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets 1 shifted left by its slot number. Here slot 1 gives 0x2, the bit that the
     * touch blocks in executeBindings test.
     */
    private boolean onChangeTextStickerFragmengViewModelTouch(androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelTouch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> TextStickerFragmengViewModelCurrentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelEditBottomListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> TextStickerFragmengViewModelEditBottomListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelPointVisible(androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelPointVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelTwoState(androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelTwoState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelEditListener(androidx.databinding.ObservableField<android.text.TextWatcher> TextStickerFragmengViewModelEditListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStickerFragmengViewModelZeroState(androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelZeroState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives 0x100, the last watched field. Bits 0x200 (view model) and 0x400 (invalidate
     * all) are set only by setTextStickerFragmengViewModel and invalidateAll, never by these
     * handlers.
     */
    private boolean onChangeTextStickerFragmengViewModelName(androidx.databinding.ObservableField<java.lang.String> TextStickerFragmengViewModelName, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean TextStickerFragmengViewModelOneStateGet = false;
        int TextStickerFragmengViewModelOneState1Visible = 0;
        boolean TextStickerFragmengViewModelTouchGet = false;
        // The model is read once into a local, so every block in this pass uses the same instance
        // even if setTextStickerFragmengViewModel replaces it meanwhile.
        com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel TextStickerFragmengViewModel = mTextStickerFragmengViewModel;
        java.lang.String TextStickerFragmengViewModelNameGet = null;
        boolean TextStickerFragmengViewModelTwoStateGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelOneState = null;
        boolean TextStickerFragmengViewModelZeroStateGet = false;
        int TextStickerFragmengViewModelTwoState1Visible = 0;
        android.text.TextWatcher TextStickerFragmengViewModelEditListenerGet = null;
        com.cyranor.widget.EditBottom.OnEditBottomListener TextStickerFragmengViewModelEditBottomListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelTwoState = null;
        int TextStickerFragmengViewModelPointVisible1Visible = 0;
        int TextStickerFragmengViewModelZeroState1Visible = 0;
        boolean TextStickerFragmengViewModelPointVisibleGet = false;
        androidx.databinding.ObservableField<android.text.TextWatcher> TextStickerFragmengViewModelEditListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelTouch = null;
        androidx.databinding.ObservableField<java.lang.String> TextStickerFragmengViewModelName = null;
        androidx.databinding.ObservableField<java.lang.Integer> TextStickerFragmengViewModelCurrentIndex = null;
        androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelPointVisible = null;
        int TextStickerFragmengViewModelCurrentIndexGet = 0;
        androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> TextStickerFragmengViewModelEditBottomListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> TextStickerFragmengViewModelZeroState = null;

        // 0x7ff covers bits 0 to 10, so any pending change enters the read phase. Each block below
        // tests its own bit together with 0x600, so a model swap or a full invalidation re-reads
        // everything.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Suppose a touch change sets only bit 0x2. Then 0x601 & 0x2 is 0, so oneState is
                // neither re-read nor re-applied, while the 0x602 block runs.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (TextStickerFragmengViewModel != null) {
                        // read TextStickerFragmengViewModel.oneState
                        TextStickerFragmengViewModelOneState = TextStickerFragmengViewModel.oneState;
                    }
                    // Registering in slot 0 routes this field's changes to onFieldChange case 0.
                    // When the model is null, the null passed here drops the listener on any
                    // earlier field.
                    updateRegistration(0, TextStickerFragmengViewModelOneState);

                    // read TextStickerFragmengViewModel.oneState.get()
                    TextStickerFragmengViewModelOneStateGet = androidx.databinding.ViewDataBinding.safeUnbox(TextStickerFragmengViewModelOneState != null ? TextStickerFragmengViewModelOneState.get() : null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(TextStickerFragmengViewModelOneStateGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // safeUnbox turns a missing field or a null value into false, and false makes
                    // the view INVISIBLE, which hides it but keeps its space, unlike GONE.
                    TextStickerFragmengViewModelOneState1Visible = TextStickerFragmengViewModelOneStateGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (TextStickerFragmengViewModel != null) {
                        // read TextStickerFragmengViewModel.touch
                        TextStickerFragmengViewModelTouch = TextStickerFragmengViewModel.touch;
                    }
                    updateRegistration(1, TextStickerFragmengViewModelTouch);

                    // read TextStickerFragmengViewModel.touch.get()
                    TextStickerFragmengViewModelTouchGet = androidx.databinding.ViewDataBinding.safeUnbox(TextStickerFragmengViewModelTouch != null ? TextStickerFragmengViewModelTouch.get() : null);
                }
                // A missing currentIndex field or a null value becomes 0 through safeUnbox, so
                // setPageCurrentItem then receives 0.
                if ((dirtyFlags & 0x604L) != 0) {
                    if (TextStickerFragmengViewModel != null) {
                        // read TextStickerFragmengViewModel.currentIndex
                        TextStickerFragmengViewModelCurrentIndex = TextStickerFragmengViewModel.currentIndex;
                    }
                    updateRegistration(2, TextStickerFragmengViewModelCurrentIndex);

                    // read TextStickerFragmengViewModel.currentIndex.get()
                    TextStickerFragmengViewModelCurrentIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(TextStickerFragmengViewModelCurrentIndex != null ? TextStickerFragmengViewModelCurrentIndex.get() : null);
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    if (TextStickerFragmengViewModel != null) {
                        // read TextStickerFragmengViewModel.editBottomListener
                        TextStickerFragmengViewModelEditBottomListener = TextStickerFragmengViewModel.editBottomListener;
                    }
                    updateRegistration(3, TextStickerFragmengViewModelEditBottomListener);

                    // Listener fields are not unboxed. If the field is missing, the local stays
                    // null and the adapter receives null.
                    if (TextStickerFragmengViewModelEditBottomListener != null) {
                        // read TextStickerFragmengViewModel.editBottomListener.get()
                        TextStickerFragmengViewModelEditBottomListenerGet = TextStickerFragmengViewModelEditBottomListener.get();
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (TextStickerFragmengViewModel != null) {
                        // read TextStickerFragmengViewModel.pointVisible
                        TextStickerFragmengViewModelPointVisible = TextStickerFragmengViewModel.pointVisible;
                    }
                    updateRegistration(4, TextStickerFragmengViewModelPointVisible);

                    // read TextStickerFragmengViewModel.pointVisible.get()
                    TextStickerFragmengViewModelPointVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(TextStickerFragmengViewModelPointVisible != null ? TextStickerFragmengViewModelPointVisible.get() : null);
                if((dirtyFlags & 0x610L) != 0) {
                    if(TextStickerFragmengViewModelPointVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    TextStickerFragmengViewModelPointVisible1Visible = TextStickerFragmengViewModelPointVisibleGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (TextStickerFragmengViewModel != null) {
                        // read TextStickerFragmengViewModel.twoState
                        TextStickerFragmengViewModelTwoState = TextStickerFragmengViewModel.twoState;
                    }
                    updateRegistration(5, TextStickerFragmengViewModelTwoState);

                    // read TextStickerFragmengViewModel.twoState.get()
                    TextStickerFragmengViewModelTwoStateGet = androidx.databinding.ViewDataBinding.safeUnbox(TextStickerFragmengViewModelTwoState != null ? TextStickerFragmengViewModelTwoState.get() : null);
                if((dirtyFlags & 0x620L) != 0) {
                    if(TextStickerFragmengViewModelTwoStateGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    TextStickerFragmengViewModelTwoState1Visible = TextStickerFragmengViewModelTwoStateGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    if (TextStickerFragmengViewModel != null) {
                        // read TextStickerFragmengViewModel.editListener
                        TextStickerFragmengViewModelEditListener = TextStickerFragmengViewModel.editListener;
                    }
                    updateRegistration(6, TextStickerFragmengViewModelEditListener);

                    if (TextStickerFragmengViewModelEditListener != null) {
                        // read TextStickerFragmengViewModel.editListener.get()
                        TextStickerFragmengViewModelEditListenerGet = TextStickerFragmengViewModelEditListener.get();
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (TextStickerFragmengViewModel != null) {
                        // read TextStickerFragmengViewModel.zeroState
                        TextStickerFragmengViewModelZeroState = TextStickerFragmengViewModel.zeroState;
                    }
                    updateRegistration(7, TextStickerFragmengViewModelZeroState);

                    // read TextStickerFragmengViewModel.zeroState.get()
                    TextStickerFragmengViewModelZeroStateGet = androidx.databinding.ViewDataBinding.safeUnbox(TextStickerFragmengViewModelZeroState != null ? TextStickerFragmengViewModelZeroState.get() : null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(TextStickerFragmengViewModelZeroStateGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    TextStickerFragmengViewModelZeroState1Visible = TextStickerFragmengViewModelZeroStateGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (TextStickerFragmengViewModel != null) {
                        // read TextStickerFragmengViewModel.name
                        TextStickerFragmengViewModelName = TextStickerFragmengViewModel.name;
                    }
                    updateRegistration(8, TextStickerFragmengViewModelName);

                    // name stays null when either the model or its field is missing, and
                    // setEditName then receives null.
                    if (TextStickerFragmengViewModelName != null) {
                        // read TextStickerFragmengViewModel.name.get()
                        TextStickerFragmengViewModelNameGet = TextStickerFragmengViewModelName.get();
                    }
                }
        }
        // In the apply phase, each update reuses the mask of its read block, so a view is touched
        // only when the value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x640L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setEditListener(this.edit, TextStickerFragmengViewModelEditListenerGet);
        }
        // Only bit 0x400 attaches the listeners, so a plain model swap does not re-attach them.
        // The callbacks read the current model at click time, so the listeners stay correct after
        // a swap.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivComplete1.setOnClickListener(mCallback25);
            this.mboundView13.setOnClickListener(mCallback29);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView6.setOnClickListener(mCallback27);
            this.mboundView9.setOnClickListener(mCallback28);
        }
        // twoState drives mboundView11's visibility and the selected look of tvColours. The 0x680
        // and 0x601 blocks below do the same for zeroState with mboundView5 and tvFind, and for
        // oneState with mboundView8 and tvStyle.
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView11.setVisibility(TextStickerFragmengViewModelTwoState1Visible);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvColours, TextStickerFragmengViewModelTwoStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvColours, TextStickerFragmengViewModelTwoStateGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView12.setVisibility(TextStickerFragmengViewModelPointVisible1Visible);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomListener(this.mboundView15, TextStickerFragmengViewModelEditBottomListenerGet);
        }
        // name and the edit-bottom listener both go to mboundView15, but under separate masks, so
        // a name change does not re-set the listener.
        if ((dirtyFlags & 0x700L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setEditName(this.mboundView15, TextStickerFragmengViewModelNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView5.setVisibility(TextStickerFragmengViewModelZeroState1Visible);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvFind, TextStickerFragmengViewModelZeroStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvFind, TextStickerFragmengViewModelZeroStateGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView8.setVisibility(TextStickerFragmengViewModelOneState1Visible);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvStyle, TextStickerFragmengViewModelOneStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvStyle, TextStickerFragmengViewModelOneStateGet);
        }
        // The page index and the touch flag both go to the same pager, each under its own bit, so
        // either can change without re-applying the other.
        if ((dirtyFlags & 0x604L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPageCurrentItem(this.pager, TextStickerFragmengViewModelCurrentIndexGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPagerTouch(this.pager, TextStickerFragmengViewModelTouchGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id of the ClickCallback that fired. 1 closes the sticker, 2 to 4 call
        // checkBottom with 0 to 2, and 5 calls openSoft; the clicked View itself is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel TextStickerFragmengViewModel = mTextStickerFragmengViewModel;
                // The model field is copied and then checked for null, so a click before a model
                // is set, or after it is cleared, does nothing.
                if ((TextStickerFragmengViewModel) != (null)) {
                    TextStickerFragmengViewModel.closeTextSticker();
                }
                break;
            }
            case 2: {
                com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel TextStickerFragmengViewModel = mTextStickerFragmengViewModel;
                if ((TextStickerFragmengViewModel) != (null)) {
                    // Ids 2, 3 and 4 come from mboundView3, mboundView6 and mboundView9, and pass
                    // 0, 1 and 2 respectively.
                    TextStickerFragmengViewModel.checkBottom(0);
                }
                break;
            }
            case 3: {
                com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel TextStickerFragmengViewModel = mTextStickerFragmengViewModel;
                if ((TextStickerFragmengViewModel) != (null)) {
                    TextStickerFragmengViewModel.checkBottom(1);
                }
                break;
            }
            case 4: {
                com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel TextStickerFragmengViewModel = mTextStickerFragmengViewModel;
                if ((TextStickerFragmengViewModel) != (null)) {
                    TextStickerFragmengViewModel.checkBottom(2);
                }
                break;
            }
            case 5: {
                com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel TextStickerFragmengViewModel = mTextStickerFragmengViewModel;
                if ((TextStickerFragmengViewModel) != (null)) {
                    // Id 5 comes from mboundView13, the only click source that does not call
                    // checkBottom or closeTextSticker.
                    TextStickerFragmengViewModel.openSoft();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): TextStickerFragmengViewModel.oneState
        flag 1 (0x2L): TextStickerFragmengViewModel.touch
        flag 2 (0x4L): TextStickerFragmengViewModel.currentIndex
        flag 3 (0x8L): TextStickerFragmengViewModel.editBottomListener
        flag 4 (0x10L): TextStickerFragmengViewModel.pointVisible
        flag 5 (0x20L): TextStickerFragmengViewModel.twoState
        flag 6 (0x40L): TextStickerFragmengViewModel.editListener
        flag 7 (0x80L): TextStickerFragmengViewModel.zeroState
        flag 8 (0x100L): TextStickerFragmengViewModel.name
        flag 9 (0x200L): TextStickerFragmengViewModel
        flag 10 (0x400L): invalidate all
      flag mapping end*/
}
