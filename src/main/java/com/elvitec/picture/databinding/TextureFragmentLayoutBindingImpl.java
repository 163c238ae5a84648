/*
 * Connects a texture view model to the texture panel. Two RecyclerViews take their adapters, item
 * decorations, layout managers and a scroll listener from seven ObservableFields of the model, and
 * two image views call the model on click. In mDirtyFlags, bits 0x1 to 0x40 each mark one field,
 * 0x80 marks a new model and 0x100 a full rebind. Setters and field-change callbacks set bits
 * under the object's lock and request a rebind. executeBindings then copies and clears the bits,
 * re-reads and re-registers each field whose bit, 0x80 or 0x100 is set, and hands the values to
 * MyBindingAdapter.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class TextureFragmentLayoutBindingImpl extends TextureFragmentLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only classify_layout is found by id, at slot 5. Slots 0 to 4 (the root, both lists, iv
        // and the second image) are filled from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classify_layout, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ImageView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback74;
    @Nullable
    public final android.view.View.OnClickListener mCallback73;

    public TextureFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 from tags plus slot 5 for classify_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TextureFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per ObservableField of the model. Index n here is both the
        // localFieldId seen by onFieldChange and the first argument of updateRegistration(n, ...).
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags used to locate these views during mapBindings are cleared once each view is
        // held in a field; the id-mapped classifyLayout is left as is.
        this.classifyRcv.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new ClickCallback(this, 2);
        // Id 1 is attached to iv and id 2 to mboundView4 in executeBindings, and
        // _internalCallbackOnClick switches on these same ids.
        mCallback73 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is inside every mask that executeBindings tests (0x181 through 0x1c0, and
                // 0x1ff). A full rebind therefore re-reads all seven fields and redoes the
                // one-time setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The start value of mDirtyFlags is nonzero, so a fresh binding reports pending work
            // until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the only accepted id. Any other returns false and leaves the binding as it was.
        if (36 == variableId) {
            setTextureFragmentViewModel((com.elvitec.picture.edit.texture.TextureFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextureFragmentViewModel(@Nullable com.elvitec.picture.edit.texture.TextureFragmentViewModel TextureFragmentViewModel) {
        this.mTextureFragmentViewModel = TextureFragmentViewModel;
        synchronized(this) {
            // 0x80 is in every per-field mask. A new model, or null, makes every field be read
            // again and moves every observer to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is called for observables registered through updateRegistration. The case number
        // picks whose dirty bit to set, and a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTextureFragmentViewModelClassifyAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.texture.TextureClassifyAdapter>) object, fieldId);
            case 1 :
                return onChangeTextureFragmentViewModelClassifyItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration>) object, fieldId);
            case 2 :
                return onChangeTextureFragmentViewModelManager((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager>) object, fieldId);
            case 3 :
                return onChangeTextureFragmentViewModelPicAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.texture.TextureEditAdapter>) object, fieldId);
            case 4 :
                return onChangeTextureFragmentViewModelScrollListener((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener>) object, fieldId);
            case 5 :
                return onChangeTextureFragmentViewModelClassifyManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 6 :
                return onChangeTextureFragmentViewModelItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextureFragmentViewModelClassifyAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.texture.TextureClassifyAdapter> TextureFragmentViewModelClassifyAdapter, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Other ids return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextureFragmentViewModelClassifyItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> TextureFragmentViewModelClassifyItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextureFragmentViewModelManager(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> TextureFragmentViewModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextureFragmentViewModelPicAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.texture.TextureEditAdapter> TextureFragmentViewModelPicAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextureFragmentViewModelScrollListener(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> TextureFragmentViewModelScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextureFragmentViewModelClassifyManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> TextureFragmentViewModelClassifyManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the last field, bit 0x40; the seven handlers cover bits 0x1 to 0x40 in case
     * order.
     */
    private boolean onChangeTextureFragmentViewModelItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> TextureFragmentViewModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives mid-bind set
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null. A field skipped during reading is also skipped during applying,
        // because both steps test the same mask, so a stale null never reaches a view.
        androidx.databinding.ObservableField<com.elvitec.picture.edit.texture.TextureClassifyAdapter> textureFragmentViewModelClassifyAdapter = null;
        com.elvitec.picture.decoration.ClassifyItemDecoration textureFragmentViewModelClassifyItemDecorationGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.ClassifyItemDecoration> textureFragmentViewModelClassifyItemDecoration = null;
        com.elvitec.picture.decoration.CenterLayoutManager textureFragmentViewModelManagerGet = null;
        com.elvitec.picture.edit.texture.TextureFragmentViewModel textureFragmentViewModel = mTextureFragmentViewModel;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterLayoutManager> textureFragmentViewModelManager = null;
        com.elvitec.picture.edit.texture.TextureEditAdapter textureFragmentViewModelPicAdapterGet = null;
        com.elvitec.picture.edit.texture.TextureClassifyAdapter textureFragmentViewModelClassifyAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.edit.texture.TextureEditAdapter> textureFragmentViewModelPicAdapter = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> textureFragmentViewModelClassifyManager = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.OnScrollListener> textureFragmentViewModelScrollListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener textureFragmentViewModelScrollListenerGet = null;
        com.elvitec.picture.decoration.HorizontalItemDecoration textureFragmentViewModelItemDecorationGet = null;
        androidx.recyclerview.widget.LinearLayoutManager textureFragmentViewModelClassifyManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.HorizontalItemDecoration> textureFragmentViewModelItemDecoration = null;

        // 0x1ff covers all nine bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is classifyAdapter 0x1, model 0x80 and full rebind 0x100. For example, flags
            // of 0x80 after setTextureFragmentViewModel give 0x80 & 0x181 = 0x80, so this block
            // runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (textureFragmentViewModel != null) {
                        // read textureFragmentViewModel.classifyAdapter
                        textureFragmentViewModelClassifyAdapter = textureFragmentViewModel.classifyAdapter;
                    }
                    // This runs even with no model. Registering null drops the observer on a
                    // previous model's field, and a new field replaces it, so only changes to the
                    // current field reach onFieldChange case 0.
                    updateRegistration(0, textureFragmentViewModelClassifyAdapter);


                // A field holding null yields a null adapter, which is still passed on to
                // MyBindingAdapter.setAdapter.
                if (textureFragmentViewModelClassifyAdapter != null) {
                    // read textureFragmentViewModel.classifyAdapter.get()
                    textureFragmentViewModelClassifyAdapterGet = textureFragmentViewModelClassifyAdapter.get();
                }
            }
            // The remaining six blocks repeat this read, register and get pattern. Each uses its
            // own bit plus 0x180 and its own registration index.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (textureFragmentViewModel != null) {
                        // read textureFragmentViewModel.classifyItemDecoration
                        textureFragmentViewModelClassifyItemDecoration = textureFragmentViewModel.classifyItemDecoration;
                    }
                    updateRegistration(1, textureFragmentViewModelClassifyItemDecoration);


                if (textureFragmentViewModelClassifyItemDecoration != null) {
                    // read textureFragmentViewModel.classifyItemDecoration.get()
                    textureFragmentViewModelClassifyItemDecorationGet = textureFragmentViewModelClassifyItemDecoration.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (textureFragmentViewModel != null) {
                        // read textureFragmentViewModel.manager
                        textureFragmentViewModelManager = textureFragmentViewModel.manager;
                    }
                    updateRegistration(2, textureFragmentViewModelManager);


                if (textureFragmentViewModelManager != null) {
                    // read textureFragmentViewModel.manager.get()
                    textureFragmentViewModelManagerGet = textureFragmentViewModelManager.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (textureFragmentViewModel != null) {
                        // read textureFragmentViewModel.picAdapter
                        textureFragmentViewModelPicAdapter = textureFragmentViewModel.picAdapter;
                    }
                    updateRegistration(3, textureFragmentViewModelPicAdapter);


                if (textureFragmentViewModelPicAdapter != null) {
                    // read textureFragmentViewModel.picAdapter.get()
                    textureFragmentViewModelPicAdapterGet = textureFragmentViewModelPicAdapter.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (textureFragmentViewModel != null) {
                        // read textureFragmentViewModel.scrollListener
                        textureFragmentViewModelScrollListener = textureFragmentViewModel.scrollListener;
                    }
                    updateRegistration(4, textureFragmentViewModelScrollListener);


                if (textureFragmentViewModelScrollListener != null) {
                    // read textureFragmentViewModel.scrollListener.get()
                    textureFragmentViewModelScrollListenerGet = textureFragmentViewModelScrollListener.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (textureFragmentViewModel != null) {
                        // read textureFragmentViewModel.classifyManager
                        textureFragmentViewModelClassifyManager = textureFragmentViewModel.classifyManager;
                    }
                    updateRegistration(5, textureFragmentViewModelClassifyManager);


                if (textureFragmentViewModelClassifyManager != null) {
                    // read textureFragmentViewModel.classifyManager.get()
                    textureFragmentViewModelClassifyManagerGet = textureFragmentViewModelClassifyManager.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (textureFragmentViewModel != null) {
                        // read textureFragmentViewModel.itemDecoration
                        textureFragmentViewModelItemDecoration = textureFragmentViewModel.itemDecoration;
                    }
                    updateRegistration(6, textureFragmentViewModelItemDecoration);


                if (textureFragmentViewModelItemDecoration != null) {
                    // read textureFragmentViewModel.itemDecoration.get()
                    textureFragmentViewModelItemDecorationGet = textureFragmentViewModelItemDecoration.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // Applying starts only after all reads, so every MyBindingAdapter call sees values
            // taken in the same pass.
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.classifyRcv, textureFragmentViewModelClassifyAdapterGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // One-time setup on a full rebind: item animation is turned off for both lists and
            // both click callbacks are attached. None of this depends on the model.
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.classifyRcv, false);
            this.iv.setOnClickListener(mCallback73);
            this.mboundView4.setOnClickListener(mCallback74);
            com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.rcv, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // classifyRcv takes classifyItemDecoration and classifyManager. rcv below takes
            // picAdapter, itemDecoration and manager, plus the scroll listener.
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.classifyRcv, textureFragmentViewModelClassifyItemDecorationGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.classifyRcv, textureFragmentViewModelClassifyManagerGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.rcv, textureFragmentViewModelPicAdapterGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.rcv, textureFragmentViewModelItemDecorationGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // On a full rebind, rcv receives its adapter and decoration before its layout manager,
            // in the order of these blocks.
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.rcv, textureFragmentViewModelManagerGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Only rcv gets a scroll listener; a null value from the field is passed on as is.
            com.elvitec.picture.binding.MyBindingAdapter.setRcvScrollListener(this.rcv, textureFragmentViewModelScrollListenerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.elvitec.picture.edit.texture.TextureFragmentViewModel textureFragmentViewModel = mTextureFragmentViewModel;
                // textureFragmentViewModel != null
                boolean textureFragmentViewModelJavaLangObjectNull = false;



                // The model is read at click time; with none set, the click is ignored.
                textureFragmentViewModelJavaLangObjectNull = (textureFragmentViewModel) != (null);
                if (textureFragmentViewModelJavaLangObjectNull) {


                    textureFragmentViewModel.clearTexture();
                }
                break;
            }
            case 2: {
                com.elvitec.picture.edit.texture.TextureFragmentViewModel textureFragmentViewModel = mTextureFragmentViewModel;
                // textureFragmentViewModel != null
                boolean textureFragmentViewModelJavaLangObjectNull = false;



                // Same null check as case 1, after which the model's closeFragment runs.
                textureFragmentViewModelJavaLangObjectNull = (textureFragmentViewModel) != (null);
                if (textureFragmentViewModelJavaLangObjectNull) {


                    textureFragmentViewModel.closeFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textureFragmentViewModel.classifyAdapter
        flag 1 (0x2L): textureFragmentViewModel.classifyItemDecoration
        flag 2 (0x4L): textureFragmentViewModel.manager
        flag 3 (0x8L): textureFragmentViewModel.picAdapter
        flag 4 (0x10L): textureFragmentViewModel.scrollListener
        flag 5 (0x20L): textureFragmentViewModel.classifyManager
        flag 6 (0x40L): textureFragmentViewModel.itemDecoration
        flag 7 (0x80L): textureFragmentViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
