/*
 * Concrete binding for camera_finish_fragment_layout that only locates views and applies no values
 * to them. The static sViewsWithIds table maps view ids to slots in the array built by
 * mapBindings. The constructor hands those slots to the base class in the base's parameter order.
 * A model can be stored but nothing reads it, so executeBindings does nothing beyond clearing the
 * dirty flags.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class CameraFinishFragmentLayoutBindingImpl extends CameraFinishFragmentLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 are looked up by id. Slot 0 has no id entry; it fills ttsspAdContainer,
        // the only view whose tag is cleared below, which is why mapBindings is asked for 16
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_ad_container, 1);
        sViewsWithIds.put(R.id.layout_ad_root, 2);
        sViewsWithIds.put(R.id.rl_video, 3);
        sViewsWithIds.put(R.id.tt_media_view, 4);
        sViewsWithIds.put(R.id.gdt_media_view, 5);
        sViewsWithIds.put(R.id.media_playicon_iv, 6);
        sViewsWithIds.put(R.id.iv_ad_pic, 7);
        sViewsWithIds.put(R.id.tv_ad_title, 8);
        sViewsWithIds.put(R.id.tv_ad_desc, 9);
        sViewsWithIds.put(R.id.sl_anim, 10);
        sViewsWithIds.put(R.id.tv_ad_btn, 11);
        sViewsWithIds.put(R.id.iv_ad_logo, 12);
        sViewsWithIds.put(R.id.iv_ad_icon, 13);
        sViewsWithIds.put(R.id.iv_ad_close, 14);
        sViewsWithIds.put(R.id.v_out_click, 15);
    }

    public CameraFinishFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CameraFinishFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bindings[5] is the MediaView passed first and bindings[14] the ImageView passed as
        // ivAdClose.
        super(bindingComponent, root, 0
            , (com.qq.e.ads.nativ.MediaView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (com.seldeno.next.common.commonwidget.cornerview.RCImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.seldeno.next.common.commonwidget.cornerview.RCImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Only this view's tag is reset; the other views are located through sViewsWithIds.
        this.ttsspAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, which keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        if (16 == variableId) {
            setModel((com.elvitec.ad.fragment.camera.CameraFinishFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.ad.fragment.camera.CameraFinishFragmentViewModel Model) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from the model.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit without applying anything, so any pending state, including the
            // initial all-ones value, ends here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
