/*
 * Binds one choice item view to a model, a data entity and a position, and routes taps on the
 * image view to the model's openStickerGallery call with the current data. Setters for the model
 * and data set bits in mDirtyFlags and request a rebind. executeBindings only acts on the
 * full-invalidation bit, which attaches the click listener once. The click handler reads mModel
 * and mData at tap time, so later setModel or setData calls take effect without rebinding.
 * setPosition only stores the value.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.generated.callback.ClickCallback;

public class MyChoiceItemLayoutBindingImpl extends MyChoiceItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 model, 0x4 data and 0x8 full invalidation, always read and written under
     * synchronized(this); the starting value of -1 is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback59;

    public MyChoiceItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the inflated layout, where index 0 is the
        // RelativeLayout and index 1 is the ImageView that the second constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MyChoiceItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.ivChoice.setTag(null);
        this.layoutChoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending model or data bits, which is
                // harmless because executeBindings only tests 0x8.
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
        // Ids 16, 25 and 3 select model, position and data; any other id returns false so the
        // caller knows this layout has no such variable.
        if (16 == variableId) {
            setModel((com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.SourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Unlike the other setters, this sets no dirty bit, sends no notification and requests no
        // rebind, because nothing in executeBindings reads the position.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.SourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and data bits are cleared here without further work, since their values are
        // read lazily by the click handler.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivChoice.setOnClickListener(mCallback59);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel Model = mModel;
        // model != null
        boolean ModelJavaLangObjectNull = false;

        // When no model is set the tap is ignored; mData is passed on as is and may be null.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {
            Model.openStickerGallery(mData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
