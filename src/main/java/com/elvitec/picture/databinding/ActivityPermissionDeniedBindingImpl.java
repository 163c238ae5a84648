/*
 * Binds the permission-denied layout to a PermissionDeniedViewModel. The model's observable
 * content string is shown in one text view, and a click on a second text view calls goSetting.
 * Assigning the model, or a change in content, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the content listener
 * and writes the text. The only click listener is a ClickCallback with source id 1, attached on
 * the first full pass.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ActivityPermissionDeniedBindingImpl extends ActivityPermissionDeniedBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No unbound views are looked up by id, so mapBindings fills just the three bound slots, 0
        // to 2.
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 content, 0x2 view model, 0x4 all bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback122;

    public ActivityPermissionDeniedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPermissionDeniedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable field, content, registered as local field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new ClickCallback(this, 1);
        // Sets the all-bindings bit and schedules the first pass. mDirtyFlags stays non-zero until
        // that pass runs, so hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 19 is accepted; any other id returns false.
        if (19 == variableId) {
            setPermissionDeniedViewModel((com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissionDeniedViewModel(@Nullable com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel PermissionDeniedViewModel) {
        this.mPermissionDeniedViewModel = PermissionDeniedViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read content from the new model and move the listener
            // off the old model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePermissionDeniedViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionDeniedViewModelContent(androidx.databinding.ObservableField<java.lang.String> PermissionDeniedViewModelContent, int fieldId) {
        // fieldId 0 is the whole-value notification sent by ObservableField.set; it sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String permissionDeniedViewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> permissionDeniedViewModelContent = null;
        com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel permissionDeniedViewModel = mPermissionDeniedViewModel;

        // Every mask here is 0x7, so any dirty bit re-reads content and rewrites the text. With a
        // null model or null field, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (permissionDeniedViewModel != null) {
                        // read permissionDeniedViewModel.content
                        permissionDeniedViewModelContent = permissionDeniedViewModel.content;
                    }
                    // The local field 0 listener follows whichever content field is current, and
                    // is removed when that field is null.
                    updateRegistration(0, permissionDeniedViewModelContent);


                    if (permissionDeniedViewModelContent != null) {
                        // read permissionDeniedViewModel.content.get()
                        permissionDeniedViewModelContentGet = permissionDeniedViewModelContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, permissionDeniedViewModelContentGet);
        }
        // The click listener is attached only when 0x4 is set, which invalidateAll guarantees at
        // least once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback122);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // permissionDeniedViewModel
        com.elvitec.picture.sdk23permission.permission.PermissionDeniedViewModel permissionDeniedViewModel = mPermissionDeniedViewModel;
        // permissionDeniedViewModel != null
        boolean permissionDeniedViewModelJavaLangObjectNull = false;



        // sourceId is not examined because only one callback exists. The model is copied to a
        // local so a concurrent setter cannot null it between the check and the call, and with no
        // model the click does nothing.
        permissionDeniedViewModelJavaLangObjectNull = (permissionDeniedViewModel) != (null);
        if (permissionDeniedViewModelJavaLangObjectNull) {



            permissionDeniedViewModel.goSetting();
        }
    }

}
