/*
 * Binds the interest screen layout to an InterestViewModel, keeping one root LinearLayout, two
 * TextViews and fourteen CheckBoxes taken from the mapped view array. A long bit set, mDirtyFlags,
 * records what must be refreshed: 0x1 for the view model's cheboxListener field, 0x2 for its
 * buttonSelected field, 0x4 for a new view model and 0x8 for a full refresh. Setters and
 * field-change callbacks set bits under the object lock and ask for a rebind. executeBindings then
 * takes and clears the bits and updates only the views those bits cover. Clicks on the two
 * TextViews come back through ClickCallback as source ids 1 and 2 and are passed to whatever view
 * model is current.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the two ClickCallback objects built in the constructor can
 * route clicks to _internalCallbackOnClick.
 */
public class ActivityInterestBindingImpl extends ActivityInterestBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has only tagged views and the id table to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 17 is the only view located by id; the constructor hands bindings[17] to the
        // superclass instead of keeping it here.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.CheckBox mboundView10;
    @NonNull
    public final android.widget.CheckBox mboundView11;
    @NonNull
    public final android.widget.CheckBox mboundView12;
    @NonNull
    public final android.widget.CheckBox mboundView13;
    @NonNull
    public final android.widget.CheckBox mboundView14;
    @NonNull
    public final android.widget.CheckBox mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.CheckBox mboundView2;
    @NonNull
    public final android.widget.CheckBox mboundView3;
    @NonNull
    public final android.widget.CheckBox mboundView4;
    @NonNull
    public final android.widget.CheckBox mboundView5;
    @NonNull
    public final android.widget.CheckBox mboundView6;
    @NonNull
    public final android.widget.CheckBox mboundView7;
    @NonNull
    public final android.widget.CheckBox mboundView8;
    @NonNull
    public final android.widget.CheckBox mboundView9;

    // Callback
    @Nullable
    public final android.view.View.OnClickListener mCallback111;
    @Nullable
    public final android.view.View.OnClickListener mCallback112;

    /**
     * Starts with every bit set, and the constructor's final invalidateAll replaces that with 8.
     */
    public long mDirtyFlags = -1L;

    public ActivityInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-entry array: slots 0 to 16 for the tagged views and slot 17 for
        // the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the cheboxListener field and 1 holds the buttonSelected
        // field, matching the indexes used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is stored, because mapBindings has
        // already used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that root finds it.
        setRootTag(root);
        // listeners
        mCallback111 = new ClickCallback(this, 1);
        mCallback112 = new ClickCallback(this, 2);
        // Runs last because executeBindings reads the two callbacks, and the 0x8 bit it sets makes
        // the first pass attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The masks 0xd and 0xe both contain 0x8, so a full
                // refresh also refreshes the checkbox listeners and the selected state.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, the same id that setInterestViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
        if (14 == variableId) {
            setInterestViewModel((com.elvitec.picture.interest.InterestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterestViewModel(@Nullable com.elvitec.picture.interest.InterestViewModel InterestViewModel) {
        this.mInterestViewModel = InterestViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model makes executeBindings re-read
            // and re-register both observable fields.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is cheboxListener and 1 is
        // buttonSelected. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInterestViewModelCheboxListener((androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener>) object, fieldId);
            case 1 :
                return onChangeInterestViewModelButtonSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInterestViewModelCheboxListener(androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> InterestViewModelCheboxListener, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. The method marks
        // bit 0x1 and returns true so the base class schedules a rebind, while other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInterestViewModelButtonSelected(androidx.databinding.ObservableField<java.lang.Boolean> InterestViewModelButtonSelected, int fieldId) {
        // Same rule for buttonSelected, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A change that lands during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> interestViewModelCheboxListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener interestViewModelCheboxListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> interestViewModelButtonSelected = null;
        java.lang.Boolean interestViewModelButtonSelectedGet = null;
        boolean interestViewModelButtonSelectedGetBoolean = false;
        // The view model is read once so that the whole pass works on a single instance.
        com.elvitec.picture.interest.InterestViewModel interestViewModel = mInterestViewModel;

        // 0xf covers all four bits, and with none set this block does nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, so a full refresh, a new view model or a changed listener
            // field each lead here.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (interestViewModel != null) {
                        // read interestViewModel.cheboxListener
                        interestViewModelCheboxListener = interestViewModel.cheboxListener;
                    }
                    // Moves observation to the current field, or drops it when the field is null,
                    // so a later set on that field reaches onFieldChange with slot 0.
                    updateRegistration(0, interestViewModelCheboxListener);


                    // If the view model or the field is null, the listener stays null and null is
                    // what every checkbox receives below.
                    if (interestViewModelCheboxListener != null) {
                        // read interestViewModel.cheboxListener.get()
                        interestViewModelCheboxListenerGet = interestViewModelCheboxListener.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2. safeUnbox turns a missing Boolean into false, so with no
            // view model the chain runs buttonSelected null, get skipped, value null, result
            // false, and setSelected gets false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (interestViewModel != null) {
                        // read interestViewModel.buttonSelected
                        interestViewModelButtonSelected = interestViewModel.buttonSelected;
                    }
                    // Registers slot 1 so that changes to buttonSelected set bit 0x2 through
                    // onFieldChange.
                    updateRegistration(1, interestViewModelButtonSelected);


                    if (interestViewModelButtonSelected != null) {
                        // read interestViewModel.buttonSelected.get()
                        interestViewModelButtonSelectedGet = interestViewModelButtonSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(interestViewModel.buttonSelected.get())
                    interestViewModelButtonSelectedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(interestViewModelButtonSelectedGet);
            }
        }
        // The click listeners never depend on the view model, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback111);
            this.mboundView16.setOnClickListener(mCallback112);
        }
        // All fourteen checkboxes get the same listener object through
        // MyBindingAdapter.setCheckBoxListener.
        if ((dirtyFlags & 0xdL) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView10, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView11, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView12, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView13, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView14, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView15, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView2, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView3, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView4, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView5, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView6, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView7, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView8, interestViewModelCheboxListenerGet);
            com.elvitec.picture.binding.MyBindingAdapter.setCheckBoxListener(this.mboundView9, interestViewModelCheboxListenerGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the selected state of the TextView in slot 16 from the unboxed buttonSelected
            // value.
            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.mboundView16, interestViewModelButtonSelectedGetBoolean);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback: 1 comes from mboundView1 and 2 comes
        // from mboundView16. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // interestViewModel
                com.elvitec.picture.interest.InterestViewModel interestViewModel = mInterestViewModel;
                // interestViewModel != null
                boolean interestViewModelJavaLangObjectNull = false;



                // The field is copied to a local first, so a view model set from another thread
                // between the null check and the call cannot change which object is used. A click
                // with no view model is ignored.
                interestViewModelJavaLangObjectNull = (interestViewModel) != (null);
                if (interestViewModelJavaLangObjectNull) {




                    // Source 1 calls skipInsertHome on the current view model.
                    interestViewModel.skipInsertHome();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // interestViewModel != null
                boolean interestViewModelJavaLangObjectNull = false;
                // interestViewModel
                com.elvitec.picture.interest.InterestViewModel interestViewModel = mInterestViewModel;



                interestViewModelJavaLangObjectNull = (interestViewModel) != (null);
                if (interestViewModelJavaLangObjectNull) {




                    // Source 2 calls openRetouchService on the current view model.
                    interestViewModel.openRetouchService();
                }
                break;
            }
        }
    }

}
