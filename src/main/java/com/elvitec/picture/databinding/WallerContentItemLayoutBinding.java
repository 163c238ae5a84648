/*
 * Declares the binding for waller_content_item_layout. It holds five views (ShapeableImageView
 * ivContent, RelativeLayouts ivLayout and layout, ImageView ivPlayer, TextView tvUser) set once by
 * the constructor, plus @Bindable WallerListEntity data and WallerListViewModel model. The setters
 * are abstract so a subclass can record the change and schedule a rebind, while the getters return
 * the fields as they stand. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.waller_content_item_layout, and the bind overloads end in ViewDataBinding.bind with
 * that layout. They default to DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.waller.fragment.WallerListViewModel;

public abstract class WallerContentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final RelativeLayout ivLayout;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvUser;

  @Bindable
  public WallerListEntity mData;

  @Bindable
  public WallerListViewModel mModel;

  public WallerContentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivContent, RelativeLayout ivLayout,
      ImageView ivPlayer, RelativeLayout layout, TextView tvUser) {
    // _localFieldCount tells the base class how many observable registration slots to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.ivLayout = ivLayout;
    this.ivPlayer = ivPlayer;
    this.layout = layout;
    this.tvUser = tvUser;
  }

  public abstract void setData(@Nullable WallerListEntity data);

  @Nullable
  public WallerListEntity getData() {
    return mData;
  }

  public abstract void setModel(@Nullable WallerListViewModel model);

  @Nullable
  public WallerListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static WallerContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // where needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallerContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallerContentItemLayoutBinding>inflateInternal(inflater, R.layout.waller_content_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WallerContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallerContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout params on the XML root are not resolved against one.
    return ViewDataBinding.<WallerContentItemLayoutBinding>inflateInternal(inflater, R.layout.waller_content_item_layout, null, false, component);
  }

  public static WallerContentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallerContentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a waller_content_item_layout.
    return (WallerContentItemLayoutBinding)bind(component, view, R.layout.waller_content_item_layout);
  }
}
