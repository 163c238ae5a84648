/*
 * Declares the views and variables of the precious_item_layout binding: the ShapeableImageView
 * ivPrecious plus a PreciousFragmentViewModel model and an Integer position. Every static inflate
 * and bind overload delegates to a component-taking version, and those versions call
 * ViewDataBinding.inflateInternal or bind with R.layout.precious_item_layout. The setters are left
 * abstract, so a subclass decides how a new value marks the binding dirty.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.home.find.PreciousFragmentViewModel;

public abstract class PreciousItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPrecious;

  @Bindable
  public PreciousFragmentViewModel mModel;

  @Bindable
  public Integer mPosition;

  public PreciousItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivPrecious) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivPrecious is final, so it is set once here and never reassigned.
    this.ivPrecious = ivPrecious;
  }

  /**
   * Implementations must store the model in mModel, because getModel returns that field.
   */
  public abstract void setModel(@Nullable PreciousFragmentViewModel model);

  @Nullable
  public PreciousFragmentViewModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static PreciousItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component makes this overload behave like the deprecated
    // one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreciousItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreciousItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreciousItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.precious_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreciousItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller must add the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.precious_item_layout, null, false, component);
  }

  @Deprecated
  public static PreciousItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreciousItemLayoutBinding)bind(component, view, R.layout.precious_item_layout);
  }
}
