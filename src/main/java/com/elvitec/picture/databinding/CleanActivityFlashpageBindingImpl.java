/*
 * Binds the clean_activity_flashpage tree by locating its 20 views once and handing them to the
 * base-class fields. It declares no variables and observes no fields, so a binding pass only
 * clears the dirty flag. Construction maps the tree into an array indexed by sViewsWithIds and
 * tags the root. It then schedules a first pass through invalidateAll.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public class CleanActivityFlashpageBindingImpl extends CleanActivityFlashpageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so ids
        // fill slots 1 to 19 and mapBindings is asked for 20 slots. This table, that size and the
        // constructor's indices must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 1);
        sViewsWithIds.put(R.id.fl_contain, 2);
        sViewsWithIds.put(R.id.native_ad_container, 3);
        sViewsWithIds.put(R.id.rl_ad_all, 4);
        sViewsWithIds.put(R.id.mbridge_demo_native_adchoice, 5);
        sViewsWithIds.put(R.id.iv_ad_logo, 6);
        sViewsWithIds.put(R.id.rl_top_all, 7);
        sViewsWithIds.put(R.id.clean_recommend_tt_video_frly, 8);
        sViewsWithIds.put(R.id.gdt_media_view, 9);
        sViewsWithIds.put(R.id.iv_ad_pic, 10);
        sViewsWithIds.put(R.id.tv_ad_title, 11);
        sViewsWithIds.put(R.id.tv_ad_desc, 12);
        sViewsWithIds.put(R.id.sl_anim, 13);
        sViewsWithIds.put(R.id.tv_ad_btn, 14);
        sViewsWithIds.put(R.id.v_bottom_icon_hint, 15);
        sViewsWithIds.put(R.id.picture, 16);
        sViewsWithIds.put(R.id.bottom_logo, 17);
        sViewsWithIds.put(R.id.splash_icon_llyt, 18);
        sViewsWithIds.put(R.id.tv_skip, 19);
    }

    public CleanActivityFlashpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching base constructor parameter. For example, slot
     * 17 becomes bottomLogo, and slot 0, the root, becomes rlPageAll.
     */
    public CleanActivityFlashpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (com.qq.e.ads.nativ.MediaView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.seldeno.next.common.commonwidget.cornerview.RCImageView) bindings[10]
            , (com.mbridge.msdk.widget.MBAdChoice) bindings[5]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.seldeno.next.common.commonwidget.cornerview.RCShimmerLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[1]
            );
        // Clears the root's own tag, and then setRootTag stores this binding on the root so the
        // binding can be found from that view later.
        this.rlPageAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x1 marks the one pending state. requestRebind then schedules executeBindings,
        // which is where the flag goes back to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so a concurrent pass
            // cannot be half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass just clears the flags, and hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
