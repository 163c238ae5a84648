/*
 * Abstract binding for the face_warm_dialog layout. It exposes a single FrameLayout, empty, and
 * declares no variables. Each static inflate and bind overload delegates to the library with
 * R.layout.face_warm_dialog, using the default DataBindingComponent when none is passed.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class FaceWarmDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout empty;

  /**
   * The FrameLayout arrives from the subclass's bindings array. _localFieldCount is the number of
   * observable slots.
   */
  public FaceWarmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
  }

  @NonNull
  public static FaceWarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceWarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceWarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When root is null, no
    // parent layout params apply.
    return ViewDataBinding.<FaceWarmDialogBinding>inflateInternal(inflater, R.layout.face_warm_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FaceWarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view.
    return ViewDataBinding.<FaceWarmDialogBinding>inflateInternal(inflater, R.layout.face_warm_dialog, null, false, component);
  }

  public static FaceWarmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceWarmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must come from face_warm_dialog for the
    // cast to succeed.
    return (FaceWarmDialogBinding)bind(component, view, R.layout.face_warm_dialog);
  }
}
