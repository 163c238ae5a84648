/*
 * Connects the settings screen layout to a SettingViewModel. It looks up the layout's views once,
 * wires nine row clicks to view-model actions, and copies three observable values into views: the
 * login state, the action bar listener and the version text. A new view model, a field change
 * reported through onFieldChange, or invalidateAll only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Clicks come back through _internalCallbackOnClick with the small id given to each
 * ClickCallback, and that id picks which view-model method runs.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class ActivitySettingLayoutBindingImpl extends ActivitySettingLayoutBinding implements com.elvitec.picture.generated.callback.ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets no include table to resolve.
        sIncludes = null;
        // Views that have an id but no binding expression are placed by this map into slots 12 to
        // 19 of the bindings array. The other slots, 0 to 11, hold the views the constructor reads
        // into mboundView fields and bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_settings_privac, 12);
        sViewsWithIds.put(R.id.my_settings_agreement, 13);
        sViewsWithIds.put(R.id.my_settings_order_inventory, 14);
        sViewsWithIds.put(R.id.my_settings_off, 15);
        sViewsWithIds.put(R.id.my_settings_person_inventory, 16);
        sViewsWithIds.put(R.id.my_settings_feedback, 17);
        sViewsWithIds.put(R.id.my_custom_line, 18);
        sViewsWithIds.put(R.id.my_settings_edition, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.elvitec.picture.widget.GalleryActionBar mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback49;
    @Nullable
    public final android.view.View.OnClickListener mCallback47;
    @Nullable
    public final android.view.View.OnClickListener mCallback45;
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    @Nullable
    public final android.view.View.OnClickListener mCallback50;
    @Nullable
    public final android.view.View.OnClickListener mCallback48;
    @Nullable
    public final android.view.View.OnClickListener mCallback46;
    @Nullable
    public final android.view.View.OnClickListener mCallback44;
    @Nullable
    public final android.view.View.OnClickListener mCallback51;

    /**
     * Looks up all views in one pass into a 20-slot array, indices 0 to 19, where 19 is the
     * highest index used in sViewsWithIds. The array then goes to the constructor below.
     */
    public ActivitySettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivitySettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches, matching registration
        // slots 0, 1 and 2 in executeBindings and onFieldChange. The ImageViews from slot 9 and
        // slots 12 to 19 are handed to the base class.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            );
        // Tags are cleared on the bound views after lookup. setRootTag then attaches this binding
        // to the root view.
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvitec.picture.widget.GalleryActionBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.elvitec.picture.generated.callback.ClickCallback(this, 7);
        // Each ClickCallback carries a source id from 1 to 9 that _internalCallbackOnClick
        // switches on. executeBindings attaches ids 1 to 7 to mboundView2 through mboundView8 in
        // order, id 8 to ivRight and id 9 to mboundView11.
        mCallback47 = new com.elvitec.picture.generated.callback.ClickCallback(this, 5);
        mCallback45 = new com.elvitec.picture.generated.callback.ClickCallback(this, 3);
        mCallback43 = new com.elvitec.picture.generated.callback.ClickCallback(this, 1);
        mCallback50 = new com.elvitec.picture.generated.callback.ClickCallback(this, 8);
        mCallback48 = new com.elvitec.picture.generated.callback.ClickCallback(this, 6);
        mCallback46 = new com.elvitec.picture.generated.callback.ClickCallback(this, 4);
        mCallback44 = new com.elvitec.picture.generated.callback.ClickCallback(this, 2);
        mCallback51 = new com.elvitec.picture.generated.callback.ClickCallback(this, 9);
        // Runs last, so every view and callback field is set before the first rebind is requested.
        // It replaces the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which every mask in executeBindings includes (0x19, 0x1a, 0x1c
                // and 0x1f). A full invalidation therefore re-reads all three observables and also
                // attaches the click listeners, which only this flag triggers. Overwriting rather
                // than OR-ing loses nothing, because 0x10 already reaches every block the other
                // bits reach.
                mDirtyFlags = 0x10L;
        }
        // Asks for a later executeBindings pass; this call itself changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag, including the 0x10 set during construction, is still waiting
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only variable id this binding accepts; any other id is left unset and reported
        // as false. The cast throws ClassCastException for an object that is not a
        // SettingViewModel, while null passes through and clears the view model.
        if (29 == variableId) {
            setSettingViewModel((com.elvitec.picture.home.mypage.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingViewModel(@Nullable com.elvitec.picture.home.mypage.setting.SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in masks 0x19, 0x1a and 0x1c, so a new view model makes
            // executeBindings re-read and re-register all three of its observable fields. It does
            // not re-attach click listeners, which read mSettingViewModel at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 29 changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is isLogin,
        // 1 is actionListener and 2 is versionName. An unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSettingViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangeSettingViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> SettingViewModelIsLogin, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set, so only that
        // marks flag 0 (0x1). Returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> SettingViewModelActionListener, int fieldId) {
        // Same rule as isLogin, marking flag 1 (0x2) for the action bar listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> SettingViewModelVersionName, int fieldId) {
        // Same rule again, marking flag 2 (0x4) for the version text.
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
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being updated therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;
        int settingViewModelIsLoginGetVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> settingViewModelVersionName = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> settingViewModelActionListener = null;
        java.lang.Boolean settingViewModelIsLoginGet = false;
        java.lang.String settingViewModelVersionNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingViewModelIsLogin = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener settingViewModelActionListenerGet = null;

        // 0x1f is the union of all five flags. Each inner block reads values only for the views
        // its own flags affect.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers isLogin, the view model and full invalidation. For example, a set on
            // isLogin alone leaves 0x1. Then 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 & 0x1c
            // are zero, so only the two visibilities are recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (settingViewModel != null) {
                        // read SettingViewModel.isLogin
                        settingViewModelIsLogin = settingViewModel.isLogin;
                    }
                    // Runs even when the view model or field is null, so the observable held
                    // earlier in slot 0 stops being listened to when it is replaced or removed.
                    updateRegistration(0, settingViewModelIsLogin);


                    if (settingViewModelIsLogin != null) {
                        // read SettingViewModel.isLogin.get()
                        settingViewModelIsLoginGet = settingViewModelIsLogin.get();
                    }


                    // A null view model, null field or null value all become false and give GONE;
                    // only an actual true gives VISIBLE.
                    settingViewModelIsLoginGetVisibilityViewVISIBLEViewGONE = ((settingViewModelIsLoginGet) != null ? (settingViewModelIsLoginGet) : false) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (settingViewModel != null) {
                        // read SettingViewModel.actionListener
                        settingViewModelActionListener = settingViewModel.actionListener;
                    }
                    // Slot 1 follows the same rule; a null listener is still passed to the action
                    // bar below.
                    updateRegistration(1, settingViewModelActionListener);


                    if (settingViewModelActionListener != null) {
                        // read SettingViewModel.actionListener.get()
                        settingViewModelActionListenerGet = settingViewModelActionListener.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (settingViewModel != null) {
                        // read SettingViewModel.versionName
                        settingViewModelVersionName = settingViewModel.versionName;
                    }
                    // Slot 2 follows the same rule for the version text field.
                    updateRegistration(2, settingViewModelVersionName);


                    if (settingViewModelVersionName != null) {
                        // read SettingViewModel.versionName.get()
                        settingViewModelVersionNameGet = settingViewModelVersionName.get();
                    }
            }
        }
        // Listeners are attached only on full invalidation, because the callback fields are final
        // and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivRight.setOnClickListener(mCallback50);
            this.mboundView11.setOnClickListener(mCallback51);
            this.mboundView2.setOnClickListener(mCallback43);
            this.mboundView3.setOnClickListener(mCallback44);
            this.mboundView4.setOnClickListener(mCallback45);
            this.mboundView5.setOnClickListener(mCallback46);
            this.mboundView6.setOnClickListener(mCallback47);
            this.mboundView7.setOnClickListener(mCallback48);
            this.mboundView8.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applies the listener value to the action bar, possibly null, through the app's
            // binding adapter.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.mboundView1, settingViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows the version string read above in mboundView10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, settingViewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // One computed visibility drives both mboundView11 and mboundView5, so both show only
            // while isLogin holds true.
            this.mboundView11.setVisibility(settingViewModelIsLoginGetVisibilityViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(settingViewModelIsLoginGetVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback in the constructor. Each case reads
        // mSettingViewModel once into a local, so the null check and the call use the same object
        // even if the setter runs on another thread. A click before any view model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // settingViewModel.privateClick()
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;
                boolean settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {
                    settingViewModel.privateClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // settingViewModel.protocolClick()
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;
                boolean settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {
                    settingViewModel.protocolClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // settingViewModel.orderInventory()
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;
                boolean settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {
                    settingViewModel.orderInventory();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // settingViewModel.writeOff()
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;
                boolean settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {
                    settingViewModel.writeOff();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // settingViewModel.personInventory()
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;
                boolean settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {
                    settingViewModel.personInventory();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // settingViewModel.insertFeedBack()
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;
                boolean settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {
                    settingViewModel.insertFeedBack();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // settingViewModel.clickPhone()
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;
                boolean settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {
                    settingViewModel.clickPhone();
                }
                break;
            }
            // Id 8 comes from ivRight and id 7 from mboundView8; both call clickPhone.
            case 8: {
                // localize variables for thread safety
                // settingViewModel.clickPhone()
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;
                boolean settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {
                    settingViewModel.clickPhone();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // settingViewModel.loginOut()
                com.elvitec.picture.home.mypage.setting.SettingViewModel settingViewModel = mSettingViewModel;
                boolean settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {
                    settingViewModel.loginOut();
                }
                break;
            }
            // Ids outside 1 to 9 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingViewModel.isLogin
        flag 1 (0x2L): settingViewModel.actionListener
        flag 2 (0x4L): settingViewModel.versionName
        flag 3 (0x8L): settingViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
