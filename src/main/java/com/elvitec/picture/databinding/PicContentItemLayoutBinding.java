/*
 * Declares the binding type for the pic_content_item_layout item view. It holds final references
 * to seven of the layout's views and two bindable variables, a LabelSourceEntity and a
 * PicCateGoryFragmentViewModel, whose setters a subclass implements. The static inflate and bind
 * methods fill in DataBindingUtil's default component and pass through to the overloads that take
 * a component. Those overloads inflate or bind R.layout.pic_content_item_layout and cast the
 * result to this type.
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

import com.cyranor.widget.cardview.CardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel;

public abstract class PicContentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final RelativeLayout ivLayout;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final ImageView vip;

  /**
   * The subclass setter writes mData; getData returns it as is and does not trigger a rebind.
   */
  @Bindable
  public LabelSourceEntity mData;

  @Bindable
  public PicCateGoryFragmentViewModel mPicGateGoryFragmentViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses; each view
   * argument comes from the bindings array the subclass collects.
   */
  public PicContentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ShapeableImageView ivContent, ImageView ivHot, RelativeLayout ivLayout,
      RelativeLayout layout, TextView tvUse, ImageView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivContent = ivContent;
    this.ivHot = ivHot;
    this.ivLayout = ivLayout;
    this.layout = layout;
    this.tvUse = tvUse;
    this.vip = vip;
  }

  public abstract void setData(@Nullable LabelSourceEntity data);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  public abstract void setPicGateGoryFragmentViewModel(
      @Nullable PicCateGoryFragmentViewModel picGateGoryFragmentViewModel);

  @Nullable
  public PicCateGoryFragmentViewModel getPicGateGoryFragmentViewModel() {
    return mPicGateGoryFragmentViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; root may be null only if it is
   * not attached.
   */
  @NonNull
  public static PicContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PicContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from pic_content_item_layout for the cast in the component
   * overload to hold.
   */
  public static PicContentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so the layout resource is named in exactly one place per
    // overload form.
    return ViewDataBinding.<PicContentItemLayoutBinding>inflateInternal(inflater, R.layout.pic_content_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PicContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PicContentItemLayoutBinding>inflateInternal(inflater, R.layout.pic_content_item_layout, null, false, component);
  }

  @Deprecated
  public static PicContentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PicContentItemLayoutBinding)bind(component, view, R.layout.pic_content_item_layout);
  }
}
