/*
 * Declares the view fields of the special_two_bottom_dialog layout and the static entry points
 * that produce a binding for it. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.special_two_bottom_dialog. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The nine final view fields are assigned once in the
 * constructor, which the implementing class calls after locating the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class SpecialTwoBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final TextView checkTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView sexGirl;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvRetouch;

  @NonNull
  public final TextView tvTitle;

  public SpecialTwoBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout checkLayout, TextView checkTitle, ImageView ivClose, LinearLayout layout,
      ImageView sexGirl, TextView tvGiveUp, TextView tvHead, TextView tvRetouch, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLayout = checkLayout;
    this.checkTitle = checkTitle;
    this.ivClose = ivClose;
    this.layout = layout;
    this.sexGirl = sexGirl;
    this.tvGiveUp = tvGiveUp;
    this.tvHead = tvHead;
    this.tvRetouch = tvRetouch;
    this.tvTitle = tvTitle;
  }

  public static SpecialTwoBottomDialogBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialTwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, root supplies layout parameters, and attachToRoot decides
    // whether the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialTwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialTwoBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones delegate here
    // with the default one.
    return (SpecialTwoBottomDialogBinding)bind(component, view, R.layout.special_two_bottom_dialog);
  }

  @Deprecated
  @NonNull
  public static SpecialTwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SpecialTwoBottomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.special_two_bottom_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpecialTwoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (SpecialTwoBottomDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.special_two_bottom_dialog, null, false, component);
  }
}
