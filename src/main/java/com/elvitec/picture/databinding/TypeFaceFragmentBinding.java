/*
 * Declares the binding for the type_face_fragment layout, holding one @Bindable
 * TypeFaceFragmentViewModel. The static inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.type_face_fragment, and the bind overloads end in ViewDataBinding.bind with the
 * same layout. Overloads without a component pass DataBindingUtil.getDefaultComponent(); those
 * taking a component are deprecated.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel;

public abstract class TypeFaceFragmentBinding extends ViewDataBinding {
  @Bindable
  public TypeFaceFragmentViewModel mModel;

  public TypeFaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable TypeFaceFragmentViewModel model);

  @Nullable
  public TypeFaceFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TypeFaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypeFaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TypeFaceFragmentBinding>inflateInternal(inflater, R.layout.type_face_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TypeFaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root are not resolved against
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypeFaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TypeFaceFragmentBinding>inflateInternal(inflater, R.layout.type_face_fragment, null, false, component);
  }

  public static TypeFaceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeFaceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a type_face_fragment layout.
    return (TypeFaceFragmentBinding)bind(component, view, R.layout.type_face_fragment);
  }
}
