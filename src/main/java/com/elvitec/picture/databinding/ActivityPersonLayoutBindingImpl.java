/*
 * Binds the person-editing screen's views to a PersonViewModel and keeps a bit mask of what has
 * changed, so each pass refreshes only the affected views. Setting the view model, or any of its
 * four observable fields (sex, actionListener, name, birth), sets a dirty bit and requests a
 * rebind. executeBindings then snapshots and clears the mask, re-registers listeners on the fields
 * it reads and pushes their values into the views. The EditText named content is two-way: its text
 * watcher writes edits back into the view model's name field. Four click callbacks share one
 * dispatcher that routes by source id to checkGirl, checkBoy, checkBirth and savePerson on the
 * view model.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;
import com.elvitec.picture.generated.callback.ClickCallback;

public class ActivityPersonLayoutBindingImpl extends ActivityPersonLayoutBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and there are no child bindings
     * to track.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expressions are found by resource id, and each id maps to
        // its slot in the bindings array. These are slots 8 to 12, after the tagged views in slots
        // 0 to 7, which gives the 13 slots the constructor asks for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.title_girl, 10);
        sViewsWithIds.put(R.id.tv_sex_girl, 11);
        sViewsWithIds.put(R.id.tv_bir, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.elvitec.picture.widget.GalleryActionBar mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback62;
    @Nullable
    public final View.OnClickListener mCallback60;
    @Nullable
    public final View.OnClickListener mCallback63;
    @Nullable
    public final View.OnClickListener mCallback61;
    // dirty flag bits: 0x1 sex, 0x2 actionListener, 0x4 name, 0x8 birth, 0x10 personViewModel, 0x20 all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 13-slot array, finding tagged views
     * by tag and the rest through sViewsWithIds, then hands that array to the constructor below.
     */
    public ActivityPersonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityPersonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 3 in updateRegistration and onFieldChange. The casts pick views by slot: slot 2
        // is the content EditText, slots 3 and 4 are the two sex icons, and slots 8 to 12 are the
        // id-mapped views.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag no longer holds
        // binding data once the view is wired.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvitec.picture.widget.GalleryActionBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sexBoy.setTag(null);
        this.sexGirl.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback62 = new ClickCallback(this, 3);
        mCallback60 = new ClickCallback(this, 1);
        mCallback63 = new ClickCallback(this, 4);
        mCallback61 = new ClickCallback(this, 2);
        // Marks everything dirty so the first executeBindings reads all four fields and also
        // attaches the click listeners and the text watcher, which only the 0x20 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by setters and field-change callbacks and is read and cleared by
        // executeBindings, so every access goes through this object's monitor.
        synchronized(this) {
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
        if (20 == variableId) {
            setPersonViewModel((com.elvitec.picture.home.mypage.person.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonViewModel(@Nullable com.elvitec.picture.home.mypage.person.PersonViewModel PersonViewModel) {
        this.mPersonViewModel = PersonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonViewModelSex((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePersonViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 2 :
                return onChangePersonViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePersonViewModelBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * In each of the four handlers, fieldId 0 marks a whole-value change, the kind an
     * ObservableField reports from set. Any other fieldId is ignored and returns false.
     */
    private boolean onChangePersonViewModelSex(androidx.databinding.ObservableField<java.lang.Boolean> PersonViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> PersonViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonViewModelName(androidx.databinding.ObservableField<java.lang.String> PersonViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonViewModelBirth(androidx.databinding.ObservableField<java.lang.String> PersonViewModelBirth, int fieldId) {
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
        // The mask is read and zeroed in one locked step. A field that changes while the views are
        // being updated therefore sets a fresh bit and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvitec.picture.home.mypage.person.PersonViewModel personViewModel = mPersonViewModel;
        // the boy icon is selected when sex is false
        boolean sexBoySelected = false;
        boolean personViewModelSexGet = false;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener personViewModelActionListenerGet = null;
        java.lang.String personViewModelNameGet = null;
        java.lang.String personViewModelBirthGet = null;

        // Each mask pairs one field bit with 0x10 (view model replaced) and 0x20 (everything):
        // 0x31 is sex, 0x32 actionListener, 0x34 name, 0x38 birth, and 0x3f matches any bit.
        // Example: if only name changed, dirtyFlags is 0x4, so only the 0x34 blocks run and only
        // content's text is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> personViewModelSex = null;
                if (personViewModel != null) {
                    // read PersonViewModel.sex
                    personViewModelSex = personViewModel.sex;
                }
                // updateRegistration moves the listener for local field 0 onto this
                // ObservableField, or drops it when the model or field is null, so later set calls
                // on the field reach onFieldChange.
                updateRegistration(0, personViewModelSex);
                // A null model, null field or null value unboxes to false, which selects sexBoy
                // and deselects sexGirl. Example: a sex field holding true selects sexGirl only.
                personViewModelSexGet = androidx.databinding.ViewDataBinding.safeUnbox(personViewModelSex != null ? personViewModelSex.get() : null);
                sexBoySelected = androidx.databinding.ViewDataBinding.safeUnbox(!personViewModelSexGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> personViewModelActionListener = null;
                if (personViewModel != null) {
                    // read PersonViewModel.actionListener
                    personViewModelActionListener = personViewModel.actionListener;
                }
                updateRegistration(1, personViewModelActionListener);
                if (personViewModelActionListener != null) {
                    personViewModelActionListenerGet = personViewModelActionListener.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> personViewModelName = null;
                if (personViewModel != null) {
                    // read PersonViewModel.name
                    personViewModelName = personViewModel.name;
                }
                updateRegistration(2, personViewModelName);
                if (personViewModelName != null) {
                    personViewModelNameGet = personViewModelName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> personViewModelBirth = null;
                if (personViewModel != null) {
                    // read PersonViewModel.birth
                    personViewModelBirth = personViewModel.birth;
                }
                updateRegistration(3, personViewModelBirth);
                if (personViewModelBirth != null) {
                    personViewModelBirthGet = personViewModelBirth.get();
                }
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so the
            // name that contentandroidTextAttrChanged writes back does not reset the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, personViewModelNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners and the text watcher depend on no field, so they are attached only on
            // a full pass (bit 0x20) and not on each field change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback62);
            this.mboundView7.setOnClickListener(mCallback63);
            this.sexBoy.setOnClickListener(mCallback61);
            this.sexGirl.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null model or null field passes a null listener to setActionListener.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.mboundView1, personViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, personViewModelBirthGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.sexBoy, sexBoySelected);
            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.sexGirl, personViewModelSexGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // personViewModel != null
        boolean personViewModelJavaLangObjectNull = false;
        // personViewModel
        com.elvitec.picture.home.mypage.person.PersonViewModel personViewModel = mPersonViewModel;

        // The view model is read once into a local, so the null check and the call use the same
        // reference. A click while no view model is set does nothing.
        switch(sourceId) {
            case 3: {
                personViewModelJavaLangObjectNull = (personViewModel) != (null);
                if (personViewModelJavaLangObjectNull) {
                    personViewModel.checkBirth();
                }
                break;
            }
            case 1: {
                personViewModelJavaLangObjectNull = (personViewModel) != (null);
                if (personViewModelJavaLangObjectNull) {
                    personViewModel.checkGirl();
                }
                break;
            }
            case 4: {
                personViewModelJavaLangObjectNull = (personViewModel) != (null);
                if (personViewModelJavaLangObjectNull) {
                    personViewModel.savePerson();
                }
                break;
            }
            case 2: {
                personViewModelJavaLangObjectNull = (personViewModel) != (null);
                if (personViewModelJavaLangObjectNull) {
                    personViewModel.checkBoy();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener contentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when content's text changes and writes that text into personViewModel.name, but
        // only when both the model and its name field exist; otherwise the edit stays only in the
        // view. Setting name fires onChangePersonViewModelName, which sets bit 0x4 and schedules a
        // rebind that pushes the same text back.
        @Override
        public void onChange() {
            // Inverse of personViewModel.name.get()
            //         is personViewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String contentandroidTextgetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            // personViewModel.name != null
            boolean androidDatabindingProtocolsvmutilPersonViewModelNameAndroidDatabindingProtocolsvmutilPersonViewModelNameMJavaLangObjectNull = false;
            // personViewModel
            com.elvitec.picture.home.mypage.person.PersonViewModel personViewModel = mPersonViewModel;
            // personViewModel.name
            androidx.databinding.ObservableField<java.lang.String> androidDatabindingProtocolsvmutilPersonViewModelName = null;
            // personViewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String androidDatabindingProtocolsvmutilPersonViewModelNameSetCallbackArg_0 = null;

            androidDatabindingProtocolsvmutilPersonViewModelNameAndroidDatabindingProtocolsvmutilPersonViewModelNameMJavaLangObjectNull = (personViewModel) != (null);
            if (androidDatabindingProtocolsvmutilPersonViewModelNameAndroidDatabindingProtocolsvmutilPersonViewModelNameMJavaLangObjectNull) {

                androidDatabindingProtocolsvmutilPersonViewModelName = personViewModel.name;

                androidDatabindingProtocolsvmutilPersonViewModelNameAndroidDatabindingProtocolsvmutilPersonViewModelNameMJavaLangObjectNull = (androidDatabindingProtocolsvmutilPersonViewModelName) != (null);

                if(androidDatabindingProtocolsvmutilPersonViewModelNameAndroidDatabindingProtocolsvmutilPersonViewModelNameMJavaLangObjectNull) {
                    androidDatabindingProtocolsvmutilPersonViewModelNameSetCallbackArg_0 = contentandroidTextgetValue;
                    androidDatabindingProtocolsvmutilPersonViewModelName.set(androidDatabindingProtocolsvmutilPersonViewModelNameSetCallbackArg_0);
                }
            }
        }
    };
}
