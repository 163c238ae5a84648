/*
 * Binds one colour list item and wires a click on its root layout to the item's ColoursViewModel,
 * passing the item's data and position. The model, position and data setters store the value,
 * raise a dirty bit, notify their property id and request a rebind. executeBindings acts only on
 * the bit set by invalidateAll, and that bit attaches the single ClickCallback. A click reads the
 * current field values, so inputs set after the listener is attached are still used.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ColoursItemLayoutBindingImpl extends ColoursItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img and selected take slots 1 and 2, while slot 0 is the root layout, so three slots are
        // mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.selected, 2);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback30;

    public ColoursItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ColoursItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.layout.setTag(null);
        setRootTag(root);
        // Built once with source id 1. It sends clicks back to _internalCallbackOnClick on this
        // binding.
        mCallback30 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit executeBindings tests, so only a full invalidation sets the
                // click listener.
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

    // variable ids: 16 model, 25 position, 11 height, 3 data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false. A known id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.elvitec.picture.edit.textsticker.colours.ColoursViewModel) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.xiaopo.flying.entity.ColoursListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.xiaopo.flying.entity.ColoursListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 records the change. notifyPropertyChanged(3) alerts listeners of property id
            // 3, and requestRebind schedules a pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable java.lang.Integer Height) {
        this.mHeight = Height;
    }
    @Override
    public void setModel(@Nullable com.elvitec.picture.edit.textsticker.colours.ColoursViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records the model change, and property id 16 is announced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 records the position change, and property id 25 is announced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any change made during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x10 attaches the listener. For example, setModel sets 0x1, and 0x1 & 0x10 is 0, so
        // a pass after it changes no view.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layout.setOnClickListener(mCallback30);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each field is read once into a local, so one click acts on one consistent set of values.
        com.elvitec.picture.edit.textsticker.colours.ColoursViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        java.lang.Integer position = mPosition;
        com.xiaopo.flying.entity.ColoursListEntity data = mData;



        modelJavaLangObjectNull = (model) != (null);
        // A click before any model is set does nothing. data and position are passed on even when
        // null.
        if (modelJavaLangObjectNull) {




            model.checkColours(data, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 3 (0x8L): data
    flag mapping end*/
}
