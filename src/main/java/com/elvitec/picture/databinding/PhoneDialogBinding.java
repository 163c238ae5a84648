/*
 * Holds typed handles to the cancel, confirm and phone TextViews of the phone_dialog layout.
 * Instances come from the inflate and bind methods, which go through ViewDataBinding with
 * R.layout.phone_dialog and fall back to the default binding component when none is given.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class PhoneDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView phone;

  public PhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView phone) {
    // The three views arrive already resolved from the subclass's bindings array, so the fields
    // are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.phone = phone;
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; root may be null, and the
    // overload below passes null with false.
    return ViewDataBinding.<PhoneDialogBinding>inflateInternal(inflater, R.layout.phone_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhoneDialogBinding>inflateInternal(inflater, R.layout.phone_dialog, null, false, component);
  }

  public static PhoneDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from phone_dialog.
    return (PhoneDialogBinding)bind(component, view, R.layout.phone_dialog);
  }
}
