/*
 * Binds a text-entry fragment layout to its view model, in both directions. The edit field shows
 * the model's observable editText string, and a text watcher writes user edits back into that
 * field. Three clickable views forward clicks to the model's checkBold, cancel and comfirm
 * methods. Pending work is kept as bits in mDirtyFlags under a lock: 1 when the observed text
 * field changes, 2 when a new model is set, 4 on full invalidation. executeBindings takes and
 * clears those bits, then updates only the views they cover.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class NewTextFragmentLayoutBindingImpl extends NewTextFragmentLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: layout, ringView and top_layout fill
        // slots 5, 6 and 7 of the bindings array, which the constructor casts to ScrollerWidget,
        // RingView and RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.ringView, 6);
        sViewsWithIds.put(R.id.top_layout, 7);
    }
    // views
    @NonNull
    public final com.cyranor.widget.ScrollerWidget mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback34;
    @Nullable
    public final android.view.View.OnClickListener mCallback35;
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener editandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.editText.get()
            //         is model.editText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
            // localize variables for thread safety
            // model.editText
            androidx.databinding.ObservableField<java.lang.String> modelEditText = null;
            // model
            com.elvitec.picture.edit.text.NewTextFragmentViewModel model = mModel;
            // model.editText != null
            boolean modelEditTextJavaLangObjectNull = false;



            // The current text of edit is copied into model.editText, but only when both mModel
            // and its editText field are non-null; otherwise the edit is not stored anywhere.
            modelEditTextJavaLangObjectNull = (model) != (null);
            if (modelEditTextJavaLangObjectNull) {


                modelEditText = model.editText;

                modelEditTextJavaLangObjectNull = (modelEditText) != (null);
                if (modelEditTextJavaLangObjectNull) {




                    // executeBindings registers this field as local field 0, so setting it calls
                    // back into onChangeModelEditText, which marks bit 1 and queues another
                    // binding pass.
                    modelEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    public long mDirtyFlags = -1L;
    public NewTextFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an eight-slot array: slots 0 to 4 come from tagged
        // views, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NewTextFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, index 0, which executeBindings uses for
        // model.editText.
        super(bindingComponent, root, 1
            , (com.cyranor.widget.NewEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.cyranor.widget.ScrollerWidget) bindings[5]
            , (com.cyranor.widget.RingView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.edit.setTag(null);
        this.ivBold.setTag(null);
        this.mboundView0 = (com.cyranor.widget.ScrollerWidget) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGiveUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ClickCallback(this, 2);
        mCallback35 = new ClickCallback(this, 3);
        mCallback33 = new ClickCallback(this, 1);
        // Bit 4 makes the first pass attach the text watcher and click listeners as well as set
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x7 check and the 0x4
                // check in executeBindings, so pending bits 1 and 2 are covered anyway.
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
        // 16 is the model variable's id, the same one setModel sends to notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false.
        if (16 == variableId) {
            setModel((com.elvitec.picture.edit.text.NewTextFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.text.NewTextFragmentViewModel Model) {
        // Bit 2 makes the next pass re-read model.editText and move the field-0 registration onto
        // the new model's field.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEditText(androidx.databinding.ObservableField<java.lang.String> ModelEditText, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks bit 1; other ids return
        // false and so trigger no rebind.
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
            // Copying and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.elvitec.picture.edit.text.NewTextFragmentViewModel Model = mModel;
        // model.editText
        androidx.databinding.ObservableField<java.lang.String> ModelEditText = null;
        // model.editText.get()
        java.lang.String ModelEditTextGet = null;


        if ((dirtyFlags & 0x7L) != 0) {


                if (Model != null) {
                    // read model.editText
                    ModelEditText = Model.editText;
                }
                // Registering null when the model or its field is missing drops the listener on
                // whatever field was registered before.
                updateRegistration(0, ModelEditText);


                if (ModelEditText != null) {
                    // read model.editText.get()
                    ModelEditTextGet = ModelEditText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If editText holds "abc", the field shows abc; with no model or no field, null is
            // passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, ModelEditTextGet);
        }
        // The watcher and listeners are attached only on bit 4, so setModel alone does not
        // reattach them; clicks still reach a replaced model because the click handler reads
        // mModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
            this.ivBold.setOnClickListener(mCallback33);
            this.mboundView4.setOnClickListener(mCallback35);
            this.tvGiveUp.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.elvitec.picture.edit.text.NewTextFragmentViewModel model = mModel;


        // sourceId 1 comes from ivBold and calls checkBold, 2 comes from tvGiveUp and calls
        // cancel, and 3 comes from mboundView4 and calls comfirm; each one does nothing while
        // mModel is null.
        switch(sourceId) {
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;





                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.comfirm();
                }
                break;
            }
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;





                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.checkBold();
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;





                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.cancel();
                }
                break;
            }
        }
    }
}
