/*
 * Declares the typed binding for the activity_myvip layout. Public final fields hold its views,
 * and a bindable field holds the MyVipFragmentViewModel, which subclasses set through
 * setMyVipViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_myvip, and the bind overloads wrap an existing view for that layout; the
 * overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel;

/**
 * Abstract: the concrete subclass decides how setting the view model updates the views.
 */
public abstract class ActivityMyvipBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RelativeLayout loginRlyt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView selectAgreementIv;

  @NonNull
  public final View vTongZhiLan;

  @NonNull
  public final TextView vipAgreementContentTv;

  @NonNull
  public final LinearLayout vipAgreementLlyt;

  @NonNull
  public final LinearLayout vipBottomLlyt;

  @NonNull
  public final LinearLayout vipContentLlyt;

  @NonNull
  public final TextView vipTqContentTv;

  @NonNull
  public final LinearLayout vipTqLlyt;

  /**
   * Stays null until setMyVipViewModel assigns it, so getMyVipViewModel may return null.
   */
  @Bindable
  public MyVipFragmentViewModel mMyVipViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots; each view is stored from the parameter
   * of the same name, so callers must pass the views in this order.
   */
  public ActivityMyvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, RelativeLayout center, TextView contentTv, ImageView headIv,
      RelativeLayout headLayout, ImageView left, RelativeLayout loginRlyt, TextView nameTv,
      TextView openVip, RecyclerView recycler, ImageView selectAgreementIv, View vTongZhiLan,
      TextView vipAgreementContentTv, LinearLayout vipAgreementLlyt, LinearLayout vipBottomLlyt,
      LinearLayout vipContentLlyt, TextView vipTqContentTv, LinearLayout vipTqLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.center = center;
    this.contentTv = contentTv;
    this.headIv = headIv;
    this.headLayout = headLayout;
    this.left = left;
    this.loginRlyt = loginRlyt;
    this.nameTv = nameTv;
    this.openVip = openVip;
    this.recycler = recycler;
    this.selectAgreementIv = selectAgreementIv;
    this.vTongZhiLan = vTongZhiLan;
    this.vipAgreementContentTv = vipAgreementContentTv;
    this.vipAgreementLlyt = vipAgreementLlyt;
    this.vipBottomLlyt = vipBottomLlyt;
    this.vipContentLlyt = vipContentLlyt;
    this.vipTqContentTv = vipTqContentTv;
    this.vipTqLlyt = vipTqLlyt;
  }

  /**
   * Implementations store the model in mMyVipViewModel and schedule a rebind; null is allowed.
   */
  public abstract void setMyVipViewModel(@Nullable MyVipFragmentViewModel myVipViewModel);

  @Nullable
  public MyVipFragmentViewModel getMyVipViewModel() {
    return mMyVipViewModel;
  }

  @NonNull
  public static ActivityMyvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers skip the component by passing the default one to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyvipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this type, since the layout id passed is
    // activity_myvip.
    return (ActivityMyvipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_myvip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not added to any parent.
    return (ActivityMyvipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_myvip, null, false, component);
  }

  public static ActivityMyvipBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyvipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to, so the result can be
    // cast to this type.
    return (ActivityMyvipBinding)bind(component, view, R.layout.activity_myvip);
  }
}
