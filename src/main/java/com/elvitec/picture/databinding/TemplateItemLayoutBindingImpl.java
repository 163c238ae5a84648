/*
 * Binds a template item layout to a TemplateDetailViewModel and a LabelSourceEntity, turning taps
 * on five of its views into view-model insert calls. The constructor collects the views through
 * mapBindings, creates five ClickCallback objects numbered 1 to 5 and calls invalidateAll. The
 * executeBindings pass that follows attaches those callbacks and turns off zoom on the photo view.
 * Setters store a variable, set a dirty bit and request a rebind, but executeBindings acts only on
 * the invalidate-all bit. _internalCallbackOnClick reads the current view model and data at tap
 * time, so a later setData changes what a click sends without touching any view.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class TemplateItemLayoutBindingImpl extends TemplateItemLayoutBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included layouts to pass to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 13 of the 14-slot array built by mapBindings; the second
        // constructor also reads slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.template_name, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.detail_filter, 10);
        sViewsWithIds.put(R.id.detail_sticker, 11);
        sViewsWithIds.put(R.id.detai_text, 12);
        sViewsWithIds.put(R.id.detai_texture, 13);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback78;
    @Nullable
    public final android.view.View.OnClickListener mCallback79;
    @Nullable
    public final android.view.View.OnClickListener mCallback76;
    @Nullable
    public final android.view.View.OnClickListener mCallback77;
    @Nullable
    public final android.view.View.OnClickListener mCallback80;

    public TemplateItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array size and has to stay at least one more than the highest slot read,
        // which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public TemplateItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Several arguments share a type, so the slot order must match the superclass
        // constructor's parameter order or views get swapped silently.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on these seven views, and setRootTag then tags the root with this
        // binding.
        this.filter.setTag(null);
        this.photoView.setTag(null);
        this.ptLayout.setTag(null);
        this.rlLayout.setTag(null);
        this.sticker.setTag(null);
        this.textsticker.setTag(null);
        this.texture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new ClickCallback(this, 3);
        mCallback79 = new ClickCallback(this, 4);
        mCallback76 = new ClickCallback(this, 1);
        mCallback77 = new ClickCallback(this, 2);
        mCallback80 = new ClickCallback(this, 5);
        // Sets bit 0x4 so the first executeBindings attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped; nothing is
                // lost because executeBindings only acts on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit until executeBindings copies and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 32 routes to setTemplateDetailViewModel and 3 to setData, e.g. setVariable(3, entity)
        // stores entity as mData; a value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (32 == variableId) {
            setTemplateDetailViewModel((com.elvitec.picture.temple.TemplateDetailViewModel) variable);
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
    public void setTemplateDetailViewModel(@Nullable com.elvitec.picture.temple.TemplateDetailViewModel TemplateDetailViewModel) {
        this.mTemplateDetailViewModel = TemplateDetailViewModel;
        synchronized(this) {
            // Bit 0x1 triggers no view update in executeBindings; the view model is only read when
            // a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 32 that setVariable accepts for this variable.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elvitec.picture.entity.LabelSourceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2, likewise ignored by executeBindings; mData is only read inside the click
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets its bit
        // for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit leads to work; after setData alone dirtyFlags is 0x2 and
        // this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
                this.filter.setOnClickListener(mCallback77);
                // Photo-view zoom is forced off on every full rebind.
                com.elvitec.picture.binding.MyBindingAdapter.setZoomEnable(this.photoView, false);
                this.ptLayout.setOnClickListener(mCallback76);
                this.sticker.setOnClickListener(mCallback78);
                this.textsticker.setOnClickListener(mCallback79);
                this.texture.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
                com.elvitec.picture.entity.LabelSourceEntity data = mData;

                // A null view model means the tap is ignored; data is not checked and may reach
                // insertSticker as null.
                boolean templateDetailViewModelJavaLangObjectNull = (templateDetailViewModel) != (null);
                if (templateDetailViewModelJavaLangObjectNull) {


                    templateDetailViewModel.insertSticker(data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
                com.elvitec.picture.entity.LabelSourceEntity data = mData;

                boolean templateDetailViewModelJavaLangObjectNull = (templateDetailViewModel) != (null);
                if (templateDetailViewModelJavaLangObjectNull) {


                    templateDetailViewModel.insertTextSticker(data);
                }
                break;
            }
            // The gallery branch is the only one that passes no data.
            case 1: {
                // localize variables for thread safety
                com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;

                boolean templateDetailViewModelJavaLangObjectNull = (templateDetailViewModel) != (null);
                if (templateDetailViewModelJavaLangObjectNull) {




                    templateDetailViewModel.insertGallery();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
                com.elvitec.picture.entity.LabelSourceEntity data = mData;

                boolean templateDetailViewModelJavaLangObjectNull = (templateDetailViewModel) != (null);
                if (templateDetailViewModelJavaLangObjectNull) {


                    templateDetailViewModel.insertFilter(data);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.elvitec.picture.temple.TemplateDetailViewModel templateDetailViewModel = mTemplateDetailViewModel;
                com.elvitec.picture.entity.LabelSourceEntity data = mData;

                boolean templateDetailViewModelJavaLangObjectNull = (templateDetailViewModel) != (null);
                if (templateDetailViewModelJavaLangObjectNull) {


                    templateDetailViewModel.insertTexture(data);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateDetailViewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
