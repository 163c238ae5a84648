/*
 * Connects a ProtocolViewModel to a screen's views. Four observable fields in the view model
 * control the visibility of rlProtocol and mboundView5 and the span text of tvContent and
 * mboundView6. Four click listeners forward taps to the view model's agree and unagree methods. A
 * change, reported through onFieldChange or setProtocolViewModel, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose mask overlaps them. Click listeners and spanTextConfig are applied only on bit 0x20,
 * so the constructor has to end with invalidateAll.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that each ClickCallback built in the constructor reports
 * its source id back to _internalCallbackOnClick.
 */
public class ActivityProtocolBindingImpl extends ActivityProtocolBinding implements com.elvitec.picture.generated.callback.ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 9 to 15 are found by id, while slots 0
     * to 8 are filled from the layout's own binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.picture, 9);
        sViewsWithIds.put(R.id.bottom_logo, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.tv_permission, 12);
        sViewsWithIds.put(R.id.sd_layout, 13);
        sViewsWithIds.put(R.id.iv_head, 14);
        sViewsWithIds.put(R.id.iv_head_one, 15);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback110;
    @Nullable
    public final View.OnClickListener mCallback108;
    @Nullable
    public final View.OnClickListener mCallback107;
    @Nullable
    public final View.OnClickListener mCallback109;

    public ActivityProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each index 0 to 15 read by the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, matching the observable slots 0 to 3 that executeBindings
        // passes to updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Each tagged view's tag is cleared after it is captured, so the binding tag is not
        // matched again later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlProtocol.setTag(null);
        this.tvContent.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback110 = new ClickCallback(this, 4);
        mCallback108 = new ClickCallback(this, 2);
        mCallback107 = new ClickCallback(this, 1);
        mCallback109 = new ClickCallback(this, 3);
        // Called last, so every view and listener field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding other pending bits. 0x20 is inside every
                // mask tested in executeBindings (0x31, 0x32, 0x34, 0x38), so this one bit
                // refreshes all views and also attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted, the same id setProtocolViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value that
        // is not a ProtocolViewModel throws ClassCastException.
        if (26 == variableId) {
            setProtocolViewModel((com.elvitec.picture.protocol.ProtocolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProtocolViewModel(@Nullable com.elvitec.picture.protocol.ProtocolViewModel ProtocolViewModel) {
        this.mProtocolViewModel = ProtocolViewModel;
        synchronized(this) {
            // Bit 0x10 is in every per-field mask, so a new view model makes executeBindings
            // reread and re-register all four observable fields. It leaves click listeners alone,
            // since those depend only on 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 protocolVisible, 1
        // mProtocolSpan, 2 deterrentVisible, 3 mDeterrentSpan. Any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProtocolViewModelProtocolVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProtocolViewModelMProtocolSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeProtocolViewModelDeterrentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeProtocolViewModelMDeterrentSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProtocolViewModelProtocolVisible(androidx.databinding.ObservableField<java.lang.Boolean> ProtocolViewModelProtocolVisible, int fieldId) {
        // Only fieldId 0 is acted on. Returning true asks the base class to schedule a rebind, and
        // the bit set here decides which views executeBindings refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProtocolViewModelMProtocolSpan(androidx.databinding.ObservableField<android.text.SpannableString> ProtocolViewModelMProtocolSpan, int fieldId) {
        // Bit 0x2 is contained only in mask 0x32, so only tvContent's text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProtocolViewModelDeterrentVisible(androidx.databinding.ObservableField<java.lang.Boolean> ProtocolViewModelDeterrentVisible, int fieldId) {
        // Bit 0x4 is contained only in mask 0x34, so only mboundView5's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProtocolViewModelMDeterrentSpan(androidx.databinding.ObservableField<android.text.SpannableString> ProtocolViewModelMDeterrentSpan, int fieldId) {
        // Bit 0x8 is contained only in mask 0x38, so only mboundView6's text is recomputed.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. If the view model or a field is null, the texts become null
        // and both visibilities resolve to GONE.
        java.lang.Boolean protocolViewModelProtocolVisibleGet = null;
        int protocolViewModelProtocolVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> protocolViewModelProtocolVisible = null;
        android.text.SpannableString protocolViewModelMProtocolSpanGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> protocolViewModelMProtocolSpan = null;
        java.lang.Boolean protocolViewModelDeterrentVisibleGet = null;
        int protocolViewModelDeterrentVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> protocolViewModelDeterrentVisible = null;
        com.elvitec.picture.protocol.ProtocolViewModel protocolViewModel = mProtocolViewModel;
        android.text.SpannableString protocolViewModelMDeterrentSpanGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> protocolViewModelMDeterrentSpan = null;

        // 0x3f covers all six flag bits, so nothing is read when only unrelated bits are set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: protocolVisible fires, so dirtyFlags is 0x1. 0x1 & 0x31 is nonzero and
            // this branch runs, while 0x1 & 0x32, 0x34 and 0x38 are all zero, so the other three
            // fields are neither read nor re-registered.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (protocolViewModel != null) {
                        // read protocolViewModel.protocolVisible
                        protocolViewModelProtocolVisible = protocolViewModel.protocolVisible;
                    }
                    // Runs even when the view model is null. Passing null drops the listener on
                    // slot 0, and a non-null field gets a listener that reaches onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, protocolViewModelProtocolVisible);


                    if (protocolViewModelProtocolVisible != null) {
                        // read protocolViewModel.protocolVisible.get()
                        protocolViewModelProtocolVisibleGet = protocolViewModelProtocolVisible.get();
                    }
                    // a null value counts as false
                    boolean protocolViewModelProtocolVisibleUnboxed = ViewDataBinding.safeUnbox(protocolViewModelProtocolVisibleGet);
                    if ((dirtyFlags & 0x31L) != 0) {
                        if (protocolViewModelProtocolVisibleUnboxed) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                    // For example, get() returning true gives VISIBLE, while false or null gives
                    // GONE.
                    protocolViewModelProtocolVisibleViewVISIBLEViewGONE = ((protocolViewModelProtocolVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (protocolViewModel != null) {
                        // read protocolViewModel.mProtocolSpan
                        protocolViewModelMProtocolSpan = protocolViewModel.mProtocolSpan;
                    }
                    // Slot 1 must match case 1 in onFieldChange, or changes to the span would set
                    // the wrong bit.
                    updateRegistration(1, protocolViewModelMProtocolSpan);


                    if (protocolViewModelMProtocolSpan != null) {
                        // read protocolViewModel.mProtocolSpan.get()
                        protocolViewModelMProtocolSpanGet = protocolViewModelMProtocolSpan.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (protocolViewModel != null) {
                        // read protocolViewModel.deterrentVisible
                        protocolViewModelDeterrentVisible = protocolViewModel.deterrentVisible;
                    }
                    // Slot 2 must match case 2 in onFieldChange, which sets bit 0x4.
                    updateRegistration(2, protocolViewModelDeterrentVisible);


                    if (protocolViewModelDeterrentVisible != null) {
                        // read protocolViewModel.deterrentVisible.get()
                        protocolViewModelDeterrentVisibleGet = protocolViewModelDeterrentVisible.get();
                    }
                    // a null value counts as false
                    boolean protocolViewModelDeterrentVisibleUnboxed = ViewDataBinding.safeUnbox(protocolViewModelDeterrentVisibleGet);
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (protocolViewModelDeterrentVisibleUnboxed) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    protocolViewModelDeterrentVisibleViewVISIBLEViewGONE = ((protocolViewModelDeterrentVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (protocolViewModel != null) {
                        // read protocolViewModel.mDeterrentSpan
                        protocolViewModelMDeterrentSpan = protocolViewModel.mDeterrentSpan;
                    }
                    // Slot 3 must match case 3 in onFieldChange, which sets bit 0x8.
                    updateRegistration(3, protocolViewModelMDeterrentSpan);


                    if (protocolViewModelMDeterrentSpan != null) {
                        // read protocolViewModel.mDeterrentSpan.get()
                        protocolViewModelMDeterrentSpanGet = protocolViewModelMDeterrentSpan.get();
                    }
            }
        }
        // Only a full invalidate (bit 0x20) attaches click listeners and applies spanTextConfig to
        // both span views, since neither depends on view-model data.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback107);
            this.mboundView4.setOnClickListener(mCallback108);
            com.elvitec.picture.binding.MyBindingAdapter.spanTextConfig(this.mboundView6, true);
            this.mboundView7.setOnClickListener(mCallback109);
            this.mboundView8.setOnClickListener(mCallback110);
            com.elvitec.picture.binding.MyBindingAdapter.spanTextConfig(this.tvContent, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Applied under the same mask that computed the value, so a skipped computation never
            // pushes the default GONE.
            this.mboundView5.setVisibility(protocolViewModelDeterrentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Text can be null when the view model or its mDeterrentSpan field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, protocolViewModelMDeterrentSpanGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the value from the 0x31 branch above. Both checks test the same mask, so the
            // value is always fresh when used.
            this.rlProtocol.setVisibility(protocolViewModelProtocolVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Text can be null when the view model or its mProtocolSpan field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, protocolViewModelMProtocolSpanGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // protocolViewModel.clickDeterrentUnAgree()
        boolean protocolViewModelJavaLangObjectNull = false;
        // protocolViewModel.clickProtocolUnAgree()
        boolean protocolViewModelJavaLangObjectNull_1 = false;
        // protocolViewModel.clickDeterrentAgree()
        boolean protocolViewModelJavaLangObjectNull_2 = false;
        // protocolViewModel
        com.elvitec.picture.protocol.ProtocolViewModel protocolViewModel = mProtocolViewModel;
        // protocolViewModel.clickProtocolAgree()
        boolean protocolViewModelJavaLangObjectNull_3 = false;



        // The view model is read once into a local, so the null check and the call use the same
        // reference. With no view model, a tap does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback107 on mboundView3.
            case 1: {
                // protocolViewModel.clickProtocolUnAgree()
                protocolViewModelJavaLangObjectNull_1 = (protocolViewModel) != (null);
                if (protocolViewModelJavaLangObjectNull_1) {



                    protocolViewModel.clickProtocolUnAgree();
                }
                break;
            }
            // Id 2 comes from mCallback108 on mboundView4.
            case 2: {
                // protocolViewModel.clickProtocolAgree()
                protocolViewModelJavaLangObjectNull_3 = (protocolViewModel) != (null);
                if (protocolViewModelJavaLangObjectNull_3) {



                    protocolViewModel.clickProtocolAgree();
                }
                break;
            }
            // Id 3 comes from mCallback109 on mboundView7.
            case 3: {
                // protocolViewModel.clickDeterrentUnAgree()
                protocolViewModelJavaLangObjectNull = (protocolViewModel) != (null);
                if (protocolViewModelJavaLangObjectNull) {



                    protocolViewModel.clickDeterrentUnAgree();
                }
                break;
            }
            // Id 4 comes from mCallback110 on mboundView8.
            case 4: {
                // protocolViewModel.clickDeterrentAgree()
                protocolViewModelJavaLangObjectNull_2 = (protocolViewModel) != (null);
                if (protocolViewModelJavaLangObjectNull_2) {



                    protocolViewModel.clickDeterrentAgree();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): protocolViewModel.protocolVisible
        flag 1 (0x2L): protocolViewModel.mProtocolSpan
        flag 2 (0x4L): protocolViewModel.deterrentVisible
        flag 3 (0x8L): protocolViewModel.mDeterrentSpan
        flag 4 (0x10L): protocolViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
// flag mapping
//   bitToId[0] = protocolViewModel.protocolVisible
//   bitToId[1] = protocolViewModel.mProtocolSpan
//   bitToId[2] = protocolViewModel.deterrentVisible
//   bitToId[3] = protocolViewModel.mDeterrentSpan
//   bitToId[4] = protocolViewModel
//   bitToId[5] = null
// flag mapping end
