/*
 * Binds finish_fragment_layout only by locating its views and holding a model; no expression,
 * observable or listener is bound. sViewsWithIds tells mapBindings which view ids go to which of
 * fifteen array slots, and the constructor hands those views to the superclass. setModel stores
 * the model without scheduling anything, and executeBindings only clears the bit set by
 * invalidateAll.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FinishFragmentLayoutBindingImpl extends FinishFragmentLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, 1 to 14; slot 0 is the root view,
        // which needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvitec.picture.R.id.native_ad_container, 1);
        sViewsWithIds.put(com.elvitec.picture.R.id.layout_ad_root, 2);
        sViewsWithIds.put(com.elvitec.picture.R.id.rl_video, 3);
        sViewsWithIds.put(com.elvitec.picture.R.id.tt_media_view, 4);
        sViewsWithIds.put(com.elvitec.picture.R.id.gdt_media_view, 5);
        sViewsWithIds.put(com.elvitec.picture.R.id.media_playicon_iv, 6);
        sViewsWithIds.put(com.elvitec.picture.R.id.iv_ad_pic, 7);
        sViewsWithIds.put(com.elvitec.picture.R.id.iv_ad_logo, 8);
        sViewsWithIds.put(com.elvitec.picture.R.id.iv_ad_close, 9);
        sViewsWithIds.put(com.elvitec.picture.R.id.iv_ad_icon, 10);
        sViewsWithIds.put(com.elvitec.picture.R.id.tv_ad_title, 11);
        sViewsWithIds.put(com.elvitec.picture.R.id.tv_ad_desc, 12);
        sViewsWithIds.put(com.elvitec.picture.R.id.sl_anim, 13);
        sViewsWithIds.put(com.elvitec.picture.R.id.tv_ad_btn, 14);
    }

    /**
     * The -1L start value is replaced by 0x2 when the constructor calls invalidateAll; no other
     * bit is ever set.
     */
    public long mDirtyFlags = -1L;

    public FinishFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus the fourteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FinishFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, so nothing is registered and onFieldChange has nothing to
        // report; bindings[0], the root, is passed as ttsspAdContainer.
        super(bindingComponent, root, 0
            , (com.qq.e.ads.nativ.MediaView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.seldeno.next.common.commonwidget.cornerview.RCImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.seldeno.next.common.commonwidget.cornerview.RCImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Only the root's tag is cleared, since the other fourteen views were found by id rather
        // than by a tag.
        this.ttsspAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id for the model; any other id returns false.
        if (16 == variableId) {
            setModel((com.elvitec.ad.fragment.finish.FinishFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.ad.fragment.finish.FinishFragmentViewModel Model) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings does not read mModel.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending bit under the lock so hasPendingBindings returns false; there are no
        // view values to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
