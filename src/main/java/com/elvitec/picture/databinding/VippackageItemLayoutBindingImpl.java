/*
 * Wires the package row so that a click on vipPackageRlyt calls seleVipInfo on the view model with
 * the current data. The constructor maps nine views, creates one ClickCallback with source id 1
 * and invalidates, and the first executeBindings installs the callback. setData and
 * setVipPackageModel only store and flag their values, because the click handler reads mData and
 * mVipPackageModel when the click happens. Flags 0x1 and 0x2 mark data and model, and 0x4 marks a
 * full invalidation.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class VippackageItemLayoutBindingImpl extends VippackageItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is vipPackageRlyt, which has no entry here; the listed ids
        // fill slots 2 to 8, matching the size 9 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_package_seletbox_iv, 2);
        sViewsWithIds.put(R.id.vip_package_title_tv, 3);
        sViewsWithIds.put(R.id.vip_package_price_tv, 4);
        sViewsWithIds.put(R.id.vip_package_day_price_tv, 5);
        sViewsWithIds.put(R.id.vip_package_old_price_tv, 6);
        sViewsWithIds.put(R.id.vip_tag_iv, 7);
        sViewsWithIds.put(R.id.view_gap, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    public VippackageItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VippackageItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cleared like the root, since this view was mapped without an id entry.
        this.vipPackageRlyt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit makes executeBindings do any work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 37 match the ids setData and setVipPackageModel pass to notifyPropertyChanged;
        // unknown ids return false.
        if (3 == variableId) {
            setData((com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity.MemberPackagesEntity) variable);
        }
        else if (37 == variableId) {
            setVipPackageModel((com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity.MemberPackagesEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 falls outside the 0x4 mask executeBindings tests, so a new value only changes
            // what the next click passes on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVipPackageModel(@Nullable com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel VipPackageModel) {
        this.mVipPackageModel = VipPackageModel;
        synchronized(this) {
            // Like data, this bit triggers no view update; the new model is used at the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
        // The listener is installed only on full invalidation because it does not depend on data
        // or model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.vipPackageRlyt.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity.MemberPackagesEntity data = mData;
        // vipPackageModel != null
        boolean vipPackageModelJavaLangObjectNull = false;
        // vipPackageModel
        com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel vipPackageModel = mVipPackageModel;



        // With a null model the click is ignored; data may still be null and is passed through as
        // it is.
        vipPackageModelJavaLangObjectNull = (vipPackageModel) != (null);
        if (vipPackageModelJavaLangObjectNull) {


            vipPackageModel.seleVipInfo(data);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vipPackageModel
        flag 2 (0x4L): null
    flag mapping end*/
}
