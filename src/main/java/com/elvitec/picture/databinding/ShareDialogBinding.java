/*
 * Declares the four view references of the share_dialog binding, one TextView and three
 * ImageViews, with no bindable variables. The constructor only stores the views passed by a
 * subclass. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.share_dialog, supplying DataBindingUtil's default component when the caller gives
 * none.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pyq;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final ImageView weibo;

  /**
   * Three parameters share the ImageView type, so passing them out of order would compile and bind
   * the wrong views; ShareDialogBindingImpl reorders its array slots to fit this order.
   */
  public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pyq, TextView tvShare, ImageView wechat, ImageView weibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pyq = pyq;
    this.tvShare = tvShare;
    this.wechat = wechat;
    this.weibo = weibo;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.share_dialog, null, false, component);
  }

  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
  }
}
