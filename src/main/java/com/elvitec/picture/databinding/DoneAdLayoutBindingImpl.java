/*
 * Concrete binding for done_ad_layout that collects the fifteen views by index and hands them to
 * the parent constructor. No expression is bound. Setting the model stores it without requesting a
 * rebind, onFieldChange always returns false, and executeBindings only clears the dirty mask. As a
 * result, the DoneAdFragmentViewModel changes no view.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldeno.next.common.commonwidget.cornerview.RCImageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.elvitec.ad.fragment.done.DoneAdFragmentViewModel;
import com.elvitec.picture.R;

public class DoneAdLayoutBindingImpl extends DoneAdLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot in the bindings array. Slot 0 is the root, so the numbering
        // starts at 1.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.iv_ad_icon, 12);
        sViewsWithIds.put(R.id.iv_ad_logo, 13);
        sViewsWithIds.put(R.id.iv_ad_close, 14);
    }
    // Dirty Notifier
    public long mDirtyFlags = -1L;
    public DoneAdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DoneAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots because nothing is watched. The casts follow the parent's parameter
        // order, so the indexes jump around. bindings[0], the root, becomes ttsspAdContainer.
        super(bindingComponent, root, 0
            , (MediaView) bindings[5]
            , (ImageView) bindings[14]
            , (RCImageView) bindings[12]
            , (ImageView) bindings[13]
            , (RCImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[6]
            , (NativeAdContainer) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[10]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Only the root, slot 0, has its tag cleared here. The other views were located through
        // the id table.
        this.ttsspAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set. hasPendingBindings is the only method that reads
                // it.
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
        // 4 is the variable id for the DoneAdFragmentViewModel. Any other id returns false.
        if (4 == variableId) {
            setDoneAdFragmentViewModel((DoneAdFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoneAdFragmentViewModel(@Nullable DoneAdFragmentViewModel DoneAdFragmentViewModel) {
        // No dirty bit and no notification, so swapping the model schedules no rebind.
        this.mDoneAdFragmentViewModel = DoneAdFragmentViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
