/*
 * Binds one picture item card. It shows a usage-count text built from the LabelSourceEntity's
 * realDownload and initDownload, and it routes clicks on the image and on tvUse to the view model.
 * setData and setPicGateGoryFragmentViewModel each store their variable, set a dirty bit and
 * request a rebind. executeBindings then takes the bits, updates the text, and installs the two
 * click listeners only on a full invalidate. The listeners call back into _internalCallbackOnClick
 * with source ids 1 and 2, which reads mData and the view model at click time, not at bind time.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class PicContentItemLayoutBindingImpl extends PicContentItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These four views have ids but no bindings; mapBindings places them at indexes 4 to 7,
        // after the tagged views at 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.iv_layout, 5);
        sViewsWithIds.put(R.id.iv_hot, 6);
        sViewsWithIds.put(R.id.vip, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public PicContentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, covering both the tagged views and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PicContentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no ObservableField is watched, so onFieldChange never has a case
        // to handle.
        super(bindingComponent, root, 0
            , (com.cyranor.widget.cardview.CardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        this.card.setTag(null);
        this.ivContent.setTag(null);
        // bindings[2] is kept only in this class; it is the view that receives the usage text.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvUse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 2);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on: 1 for the image,
        // 2 for tvUse.
        mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and 0x4 masks, so a full invalidate refreshes the text
                // and reinstalls both listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 and 3 match the ids the two setters report through notifyPropertyChanged; any other
        // id returns false.
        if (22 == variableId) {
            setPicGateGoryFragmentViewModel((com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel) variable);
        }
        else if (3 == variableId) {
            setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask but not 0x4, so new data refreshes the text and leaves
            // the click listeners in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPicGateGoryFragmentViewModel(@Nullable com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel PicGateGoryFragmentViewModel) {
        this.mPicGateGoryFragmentViewModel = PicGateGoryFragmentViewModel;
        synchronized(this) {
            // No step in executeBindings tests bit 0x1, so a new view model redraws nothing; the
            // click handlers still see it because they read the field when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a change made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataGetRealDownloadDataGetInitDownload = null;
        com.elvitec.picture.entity.LabelSourceEntity Data = mData;
        int dataGetRealDownload = 0;
        int dataGetInitDownload = 0;
        int dataGetRealDownloadDataGetInitDownload = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // Example: realDownload 120 and initDownload 30 give 150, and the text becomes
                // "150" followed by the fixed suffix. With null data both stay 0 and the text
                // starts with "0"; an int sum past Integer.MAX_VALUE wraps around.
                if (Data != null) {
                    // read Data.realDownload
                    dataGetRealDownload = Data.getRealDownload();
                    // read Data.initDownload
                    dataGetInitDownload = Data.getInitDownload();
                }


                // read Data.realDownload + Data.initDownload
                dataGetRealDownloadDataGetInitDownload = dataGetRealDownload + dataGetInitDownload;


                // read (Data.realDownload + Data.initDownload) + "人使用"
                DataGetRealDownloadDataGetInitDownload = dataGetRealDownloadDataGetInitDownload + "人使用";
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners read mData and the view model only when clicked, so they do not need
            // to be reset when either changes.
            this.ivContent.setOnClickListener(mCallback4);
            this.tvUse.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DataGetRealDownloadDataGetInitDownload);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elvitec.picture.entity.LabelSourceEntity data = mData;
        // picGateGoryFragmentViewModel
        com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel picGateGoryFragmentViewModel = mPicGateGoryFragmentViewModel;



        switch(sourceId) {
            // The image click passes data to insertTemplate even when data is null; only a null
            // view model skips the call.
            case 1: {

                if (picGateGoryFragmentViewModel != null) {
                    picGateGoryFragmentViewModel.insertTemplate(data);
                }
                break;
            }
            case 2: {

                if (picGateGoryFragmentViewModel != null) {
                    // read data == null
                    boolean javaLangObjectNull = (data) == (null);
                    // read !(data == null)
                    boolean callbackDataNull = !javaLangObjectNull;
                    // read picGateGoryFragmentViewModel != null && !(data == null)
                    boolean picGateGoryFragmentViewModelDataNull = (picGateGoryFragmentViewModel != null) && (callbackDataNull);
                    if(picGateGoryFragmentViewModelDataNull) {
                        // Runs only when data is non-null; it unpacks the label id, id, template
                        // name, template type and template JSON bean, and also passes the whole
                        // entity.
                        picGateGoryFragmentViewModel.insertGallery(data.getLabelId(), data.getId(), data.getTemplateName(), data.getTemplateType(), data.getTemplateJsonBean(), data);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picGateGoryFragmentViewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
