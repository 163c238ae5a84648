/*
 * Concrete binding that finds the fourteen identified views and the root of
 * cartoon_fragment_finish_layout in one tree walk and hands them to the parent constructor. The
 * layout binds no variables or expressions. Its dirty-flag cycle only records that a first pass is
 * owed, and executeBindings clears that flag.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

public class CartoonFragmentFinishLayoutBindingImpl extends CartoonFragmentFinishLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why numbering starts at 1 and mapBindings is asked for 15 slots: the root plus
        // fourteen ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_ad_container, 1);
        sViewsWithIds.put(R.id.layout_ad_root, 2);
        sViewsWithIds.put(R.id.tv_ad_title, 3);
        sViewsWithIds.put(R.id.rl_video, 4);
        sViewsWithIds.put(R.id.tt_media_view, 5);
        sViewsWithIds.put(R.id.gdt_media_view, 6);
        sViewsWithIds.put(R.id.media_playicon_iv, 7);
        sViewsWithIds.put(R.id.iv_ad_pic, 8);
        sViewsWithIds.put(R.id.iv_ad_logo, 9);
        sViewsWithIds.put(R.id.iv_ad_close, 10);
        sViewsWithIds.put(R.id.sl_anim, 11);
        sViewsWithIds.put(R.id.tv_ad_btn, 12);
        sViewsWithIds.put(R.id.iv_ad_icon, 13);
        sViewsWithIds.put(R.id.tv_ad_desc, 14);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public CartoonFragmentFinishLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CartoonFragmentFinishLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, so ttsspAdContainer is the layout's top view. Each cast must agree
        // with the view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.qq.e.ads.nativ.MediaView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.seldeno.next.common.commonwidget.cornerview.RCImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.seldeno.next.common.commonwidget.cornerview.RCImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout marker tag on the root, then setRootTag records this binding on the
        // root so later binding lookups on that view find it.
        this.ttsspAdContainer.setTag(null);
        setRootTag(root);
        // requestRebind schedules executeBindings instead of running it at once, so the first pass
        // happens later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings to ask, pending work is just a nonzero flag word.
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
        // Nothing is bound, so a pass only resets the flag, under the same lock that invalidateAll
        // uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
