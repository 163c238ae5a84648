/*
 * Declares the binding for vippackage_item_layout: eight views handed in by the subclass
 * constructor and two @Bindable values, a MemberPackagesEntity as data and a
 * MyVipFragmentViewModel. The setters are abstract so the implementation can flag a rebind, while
 * the getters just return the fields. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.vippackage_item_layout, and the bind overloads end
 * in ViewDataBinding.bind with that layout. They use DataBindingUtil's default component unless a
 * component is passed to the deprecated overloads.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;

public abstract class VippackageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View viewGap;

  @NonNull
  public final TextView vipPackageDayPriceTv;

  @NonNull
  public final TextView vipPackageOldPriceTv;

  @NonNull
  public final TextView vipPackagePriceTv;

  @NonNull
  public final RelativeLayout vipPackageRlyt;

  @NonNull
  public final ImageView vipPackageSeletboxIv;

  @NonNull
  public final TextView vipPackageTitleTv;

  @NonNull
  public final ImageView vipTagIv;

  @Bindable
  public VipMemberPackageEntity.MemberPackagesEntity mData;

  @Bindable
  public MyVipFragmentViewModel mVipPackageModel;

  public VippackageItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewGap, TextView vipPackageDayPriceTv, TextView vipPackageOldPriceTv,
      TextView vipPackagePriceTv, RelativeLayout vipPackageRlyt, ImageView vipPackageSeletboxIv,
      TextView vipPackageTitleTv, ImageView vipTagIv) {
    // _localFieldCount is the number of observable fields the implementation watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewGap = viewGap;
    this.vipPackageDayPriceTv = vipPackageDayPriceTv;
    this.vipPackageOldPriceTv = vipPackageOldPriceTv;
    this.vipPackagePriceTv = vipPackagePriceTv;
    this.vipPackageRlyt = vipPackageRlyt;
    this.vipPackageSeletboxIv = vipPackageSeletboxIv;
    this.vipPackageTitleTv = vipPackageTitleTv;
    this.vipTagIv = vipTagIv;
  }

  public abstract void setData(@Nullable VipMemberPackageEntity.MemberPackagesEntity data);

  @Nullable
  public VipMemberPackageEntity.MemberPackagesEntity getData() {
    return mData;
  }

  public abstract void setVipPackageModel(@Nullable MyVipFragmentViewModel vipPackageModel);

  @Nullable
  public MyVipFragmentViewModel getVipPackageModel() {
    return mVipPackageModel;
  }

  @NonNull
  public static VippackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false resolves the root's layout params without adding it
    // to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VippackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VippackageItemLayoutBinding>inflateInternal(inflater, R.layout.vippackage_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VippackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VippackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout params on the XML root are not resolved against one.
    return ViewDataBinding.<VippackageItemLayoutBinding>inflateInternal(inflater, R.layout.vippackage_item_layout, null, false, component);
  }

  public static VippackageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VippackageItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a vippackage_item_layout.
    return (VippackageItemLayoutBinding)bind(component, view, R.layout.vippackage_item_layout);
  }
}
