/*
 * Binds a layout of a text view and four buttons to a TestViewModel: two of the model's
 * ObservableFields drive text, and each button click is routed to one model method. Setters,
 * field-change callbacks and invalidateAll only set bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits and updates just the
 * views whose masks match. Local field ids 0 and 1 tie crypSwitch and mContent to onFieldChange
 * through updateRegistration, and ClickCallback ids 1 to 4 tie the buttons to the switch in
 * _internalCallbackOnClick.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.home.mypage.feed.TestViewModel;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ActivityTestBindingImpl extends ActivityTestBinding implements ClickCallback.Listener {

    /**
     * Both stay null, so mapBindings fills the six-slot array with no included layouts and no
     * views looked up by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView5;
    /**
     * The four listeners are created once in the constructor and attached on the first full
     * rebind: 151 to bt1, 152 to bt2, 153 to bt3 and 154 to mboundView5.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback153;
    @Nullable
    public final android.view.View.OnClickListener mCallback154;
    @Nullable
    public final android.view.View.OnClickListener mCallback151;
    @Nullable
    public final android.view.View.OnClickListener mCallback152;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots that are read below: 0 the root, 1 tvContent, 2 to 4 bt1 to
        // bt3, and 5 the extra button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: id 0 for crypSwitch and id 1 for
        // mContent.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.bt1.setTag(null);
        this.bt2.setTag(null);
        this.bt3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // The id in each ClickCallback is the sourceId switched on in _internalCallbackOnClick: 1
        // loginOne, 2 loginTwo, 3 loginThree, 4 closePermissio.
        mCallback153 = new ClickCallback(this, 3);
        mCallback154 = new ClickCallback(this, 4);
        mCallback151 = new ClickCallback(this, 1);
        mCallback152 = new ClickCallback(this, 2);
        // Narrows the all-ones initial flags to 0x8. Because 0x8 also lies in the 0xd and 0xe
        // masks, the first pass reads both fields and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 34 is accepted, the same id that setTestViewModel announces; any other id
        // changes nothing and returns false.
        if (34 == variableId) {
            setTestViewModel((TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestViewModel(@Nullable TestViewModel TestViewModel) {
        this.mTestViewModel = TestViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads both fields and moves their
            // registrations to the new model's fields; requestRebind schedules that pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; returning false for an unknown id
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTestViewModelCrypSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTestViewModelMContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestViewModelCrypSwitch(androidx.databinding.ObservableField<java.lang.Boolean> TestViewModelCrypSwitch, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so each new crypSwitch value sets bit 0x1,
        // and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestViewModelMContent(androidx.databinding.ObservableField<java.lang.String> TestViewModelMContent, int fieldId) {
        // Bit 0x2 falls only in masks 0xe and 0xf, so an mContent change refreshes tvContent and
        // leaves the button label alone.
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
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean testViewModelCrypSwitchGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> testViewModelCrypSwitch = null;
        java.lang.String testViewModelMContentGet = null;
        java.lang.String testViewModelCrypSwitchBtnTvString = null;
        com.elvitec.picture.home.mypage.feed.TestViewModel testViewModel = mTestViewModel;
        boolean testViewModelCrypSwitchBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> testViewModelMContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTestViewModelCrypSwitchGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd means crypSwitch, the view model or a full rebind changed.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (testViewModel != null) {
                        // read testViewModel.crypSwitch
                        testViewModelCrypSwitch = testViewModel.crypSwitch;
                    }
                    // Re-targets the field-0 listener at the current ObservableField, or drops it
                    // when that is null, so later set calls reach onFieldChange.
                    updateRegistration(0, testViewModelCrypSwitch);

                    // A missing model, field or value leaves the Boolean null, which safeUnbox
                    // turns into false; negated, that is true and selects the first label.
                    // Example: crypSwitch holding true unboxes to true, negates to false and
                    // selects the second label.
                    if (testViewModelCrypSwitch != null) {
                        // read testViewModel.crypSwitch.get()
                        testViewModelCrypSwitchGet = testViewModelCrypSwitch.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(testViewModel.crypSwitch.get())
                    androidxDatabindingViewDataBindingSafeUnboxTestViewModelCrypSwitchGet = androidx.databinding.ViewDataBinding.safeUnbox(testViewModelCrypSwitchGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(testViewModel.crypSwitch.get())
                    testViewModelCrypSwitchBoolean = !androidxDatabindingViewDataBindingSafeUnboxTestViewModelCrypSwitchGet;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(testViewModelCrypSwitchBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(testViewModel.crypSwitch.get()) ? "加密关" : "加密开"
                        testViewModelCrypSwitchBtnTvString = (testViewModelCrypSwitchBoolean) ? "加密关" : "加密开";
                }
                // 0xe means mContent, the view model or a full rebind changed; registration under
                // id 1 follows the same rules as id 0.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (testViewModel != null) {
                        // read testViewModel.mContent
                        testViewModelMContent = testViewModel.mContent;
                    }
                    updateRegistration(1, testViewModelMContent);

                    if (testViewModelMContent != null) {
                        // read testViewModel.mContent.get()
                        testViewModelMContentGet = testViewModelMContent.get();
                    }
                }
        }
        // The listeners never change after construction, so only a full rebind attaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bt1.setOnClickListener(mCallback151);
            this.bt2.setOnClickListener(mCallback152);
            this.bt3.setOnClickListener(mCallback153);
            this.mboundView5.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, testViewModelCrypSwitchBtnTvString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, testViewModelMContentGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mTestViewModel at click time and ignores the click when it is null.
        switch(sourceId) {
            case 1: {
                com.elvitec.picture.home.mypage.feed.TestViewModel testViewModel = mTestViewModel;
                // testViewModel != null
                boolean testViewModelJavaLangObjectNull = false;



                testViewModelJavaLangObjectNull = (testViewModel) != (null);
                if (testViewModelJavaLangObjectNull) {




                    testViewModel.loginOne();
                }
                break;
            }
            case 2: {
                com.elvitec.picture.home.mypage.feed.TestViewModel testViewModel = mTestViewModel;
                // testViewModel != null
                boolean testViewModelJavaLangObjectNull = false;



                testViewModelJavaLangObjectNull = (testViewModel) != (null);
                if (testViewModelJavaLangObjectNull) {




                    testViewModel.loginTwo();
                }
                break;
            }
            case 3: {
                com.elvitec.picture.home.mypage.feed.TestViewModel testViewModel = mTestViewModel;
                // testViewModel != null
                boolean testViewModelJavaLangObjectNull = false;



                testViewModelJavaLangObjectNull = (testViewModel) != (null);
                if (testViewModelJavaLangObjectNull) {




                    testViewModel.loginThree();
                }
                break;
            }
            case 4: {
                com.elvitec.picture.home.mypage.feed.TestViewModel testViewModel = mTestViewModel;
                // testViewModel != null
                boolean testViewModelJavaLangObjectNull = false;



                testViewModelJavaLangObjectNull = (testViewModel) != (null);
                if (testViewModelJavaLangObjectNull) {




                    testViewModel.closePermissio();
                }
                break;
            }
        }
    }
    // bit 0x1: crypSwitch, 0x2: mContent, 0x4: view model, 0x8: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
