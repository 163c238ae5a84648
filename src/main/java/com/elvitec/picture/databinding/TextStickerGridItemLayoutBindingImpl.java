/*
 * Binds one text-sticker grid cell. The root layout gets a click listener and a height, and the
 * three image views are exposed for the holder to use. Each setter stores its variable, sets one
 * bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings copies and
 * clears those bits, but only height and the full-rebind bit change any view. A click reads model,
 * position and data at that moment and calls model.downloadTTF(data, position).
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class TextStickerGridItemLayoutBindingImpl extends TextStickerGridItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids land at fixed slots 1 to 3 of the bindings array, and slot 0 holds
        // the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.selected, 2);
        sViewsWithIds.put(R.id.download, 3);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback120;

    public TextStickerGridItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TextStickerGridItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is ever registered. The casts follow the
        // slot map, so slot 3 is the download image and slot 0 the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // The root's tag was only needed to find it during mapBindings, so it is cleared once the
        // view is held in a field.
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone passes both checks in executeBindings
                // (0x10 & 0x14 is nonzero), so any bits it overwrites would be redone anyway.
                mDirtyFlags = 0x10L;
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
        // Ids 16, 25, 11 and 3 select model, position, height and data. A value of the wrong type
        // throws ClassCastException, and an unknown id returns false with nothing changed.
        if (16 == variableId) {
            setModel((com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.TextEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, so a new model triggers a rebind
            // pass but changes no view. The click handler reads it from mModel instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable java.lang.Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            // Bit 0x4 is part of the 0x14 mask, so the new height reaches the layout on the next
            // bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.TextEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // height
        java.lang.Integer height = mHeight;
        // height unboxed, 0 when null
        int heightJavaLangIntegerValue = 0;

        // 0x14 joins the height bit 0x4 and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            heightJavaLangIntegerValue = ViewDataBinding.safeUnbox(height);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object never changes, so it is attached only on a full rebind.
            this.layout.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The adapter gets the root layout and the unboxed height whenever either bit is set,
            // even if the value is the same as before.
            com.elvitec.picture.binding.MyBindingAdapter.setHeight(this.layout, heightJavaLangIntegerValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // model
        com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel model = mModel;
        // data
        com.elvitec.picture.entity.TextEntity data = mData;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // Values are read when the click happens, not when bound. Without a model the click does
        // nothing, while a null data or position is passed on unchanged.
        modelJavaLangObjectNull = (model) != (null);
        if(modelJavaLangObjectNull) {


            model.downloadTTF(data, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): height
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
