/*
 * Declares the view references and the SmartCutoutViewModel variable of the smart_colors_dialog
 * binding: a close ImageView, a heading TextView, a RecyclerView and the RelativeLayout named
 * rcvLayout. The constructor stores the views given by a subclass. Every static inflate or bind
 * overload finishes in ViewDataBinding.inflateInternal or bind with R.layout.smart_colors_dialog,
 * using DataBindingUtil's default component when none is passed. The setter is abstract, so a
 * subclass defines how assigning the model marks the binding for rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;

public abstract class SmartColorsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView galleryHead;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rcvLayout;

  @Bindable
  public SmartCutoutViewModel mSmartCutoutViewModel;

  /**
   * Each of the four view parameters has a distinct type, so passing them in the wrong order does
   * not compile.
   */
  public SmartColorsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogClose, TextView galleryHead, RecyclerView rcv, RelativeLayout rcvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.galleryHead = galleryHead;
    this.rcv = rcv;
    this.rcvLayout = rcvLayout;
  }

  /**
   * Implementations should store the model in mSmartCutoutViewModel, which the getter returns.
   */
  public abstract void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel smartCutoutViewModel);

  @Nullable
  public SmartCutoutViewModel getSmartCutoutViewModel() {
    return mSmartCutoutViewModel;
  }

  @NonNull
  public static SmartColorsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartColorsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartColorsDialogBinding bind(@NonNull View view) {
    // bind attaches to an existing view instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartColorsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.smart_colors_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmartColorsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left for the caller to attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.smart_colors_dialog, null, false, component);
  }

  @Deprecated
  public static SmartColorsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmartColorsDialogBinding)bind(component, view, R.layout.smart_colors_dialog);
  }
}
