/*
 * Abstract binding for the smart_template_dialog layout: it holds five views found by id and the
 * bound SmartCutoutViewModel, and offers static factories. The inflate overloads that take no
 * component fall back to DataBindingUtil's default component, and all of them end in
 * inflateInternal with R.layout.smart_template_dialog. bind wraps a view that is already inflated.
 * The setter is abstract so that the concrete subclass can mark its own dirty bits when the view
 * model changes.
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
import com.elvitec.picture.cutout.SmartCutoutViewModel;

public abstract class SmartTemplateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView galleryHead;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rcvLayout;

  /**
   * Assigned only through the subclass setter; null until a view model is set, and read at bind
   * and click time.
   */
  @Bindable
  public SmartCutoutViewModel mSmartCutoutViewModel;

  public SmartTemplateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogClose, TextView galleryHead, LinearLayout layout, RecyclerView rcv,
      RelativeLayout rcvLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.galleryHead = galleryHead;
    this.layout = layout;
    this.rcv = rcv;
    this.rcvLayout = rcvLayout;
  }

  public abstract void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel smartCutoutViewModel);

  @Nullable
  public SmartCutoutViewModel getSmartCutoutViewModel() {
    return mSmartCutoutViewModel;
  }

  @NonNull
  public static SmartTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot follows the usual LayoutInflater
    // meaning for the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached to anything and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartTemplateDialogBinding>inflateInternal(inflater, R.layout.smart_template_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the inflated root stays detached.
    return ViewDataBinding.<SmartTemplateDialogBinding>inflateInternal(inflater, R.layout.smart_template_dialog, null, false, component);
  }

  public static SmartTemplateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartTemplateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from smart_template_dialog.
    return (SmartTemplateDialogBinding)bind(component, view, R.layout.smart_template_dialog);
  }
}
