/*
 * Concrete binding for the gallery row: the constructor maps four views, creates two click
 * callbacks with source ids 1 and 2, and forces a first bind. A tap on the root container runs
 * case 1 of _internalCallbackOnClick, which calls insertPictureEdit(data); a tap on the inner
 * image mboundView1 runs case 2, which calls insertPreview(data, position). Both cases read the
 * model, data and position fields at the moment of the tap. Position, view model and data set
 * dirty bits and request a rebind, but executeBindings acts only on bit 0x10, so the listeners are
 * attached once and later value changes alter no view.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemGalleryLayoutBindingImpl extends ItemGalleryLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id are mapped by id to their binding slots: img to slot 2 and tv_ratio to
        // slot 3; slots 0 and 1 are filled by mapBindings through other means.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tv_ratio, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback15;

    public ItemGalleryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: 0 is the root container, 1 is the inner image mboundView1, 2 is img
        // and 3 is tvRatio.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGalleryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the mapped views' tags, then setRootTag records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback16 = new ClickCallback(this, 2);
        mCallback15 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone replaces the all-ones starting value; it is the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Position, view model or data bits make this true even though executeBindings applies
            // nothing for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter, and an unknown id returns false. Ids 25 and 11 both
        // expect an Integer, so swapping them would pass the cast but store the value in the wrong
        // field.
        if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setGalleryFragmentViewModel((com.elvitec.picture.gallery.detail.GalleryViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.GalleryInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Unlike in the other item bindings, position here sets bit 0x1, notifies and requests a
        // rebind, because case 2 of the click handler reads it.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setGalleryFragmentViewModel(@Nullable com.elvitec.picture.gallery.detail.GalleryViewModel GalleryFragmentViewModel) {
        this.mGalleryFragmentViewModel = GalleryFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setHeight(@Nullable java.lang.Integer Height) {
        // Height is stored only: it gets no dirty bit 0x2, no notify and no rebind.
        this.mHeight = Height;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.GalleryInfoEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Flags are copied and zeroed under the lock, so bits set by a concurrent setter go to
            // the next pass.
            mDirtyFlags = 0;
        }
        // Only bit 0x10 triggers work; for example, after setPosition and setData, dirtyFlags is
        // 0x9 and no view changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layout.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells the two listeners apart; any other id falls through the switch and does
        // nothing.
        switch(sourceId) {
            case 2: {
                // position
                java.lang.Integer position = mPosition;
                // model
                com.elvitec.picture.gallery.detail.GalleryViewModel model = mGalleryFragmentViewModel;
                // data
                com.elvitec.picture.entity.GalleryInfoEntity data = mData;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // With a null model the preview tap is ignored; data and position are forwarded as
                // they are, and either may be null.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.insertPreview(data, position);
                }
                break;
            }
            case 1: {
                // model
                com.elvitec.picture.gallery.detail.GalleryViewModel model = mGalleryFragmentViewModel;
                // data
                com.elvitec.picture.entity.GalleryInfoEntity data = mData;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // With a null model the edit tap is ignored; only data is passed, and position is
                // not read.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.insertPictureEdit(data);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): height
        flag 2 (0x4L): galleryFragmentViewModel
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
