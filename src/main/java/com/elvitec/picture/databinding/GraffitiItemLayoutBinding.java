/*
 * Declares the typed view holder for the graffiti item layout. It exposes the image view and the
 * selector image as final fields and holds three bindable variables: view model, position and
 * entity. A subclass supplies the setters for those variables. The static inflate and bind
 * overloads create or attach an instance for the graffiti_item_layout resource, and the shorter
 * overloads pass the default binding component through to the longer ones.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel;
import com.elvitec.picture.entity.GraffitiEntity;

public abstract class GraffitiItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView selector;

  /**
   * Read by the subclass's click handling when the click happens; while it is null, clicks on the
   * image do nothing.
   */
  @Bindable
  public GraffitiFragmentViewModel mModel;

  /**
   * Boxed so it can stay null before a position is assigned; it is handed to the view model
   * unchanged on click.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public GraffitiEntity mData;

  /**
   * The views arrive already located by the caller; _localFieldCount is the number of observable
   * slots the subclass registers.
   */
  public GraffitiItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, ImageView selector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.selector = selector;
  }

  public abstract void setModel(@Nullable GraffitiFragmentViewModel model);

  @Nullable
  public GraffitiFragmentViewModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable GraffitiEntity data);

  @Nullable
  public GraffitiEntity getData() {
    return mData;
  }

  @NonNull
  public static GraffitiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraffitiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GraffitiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates graffiti_item_layout and returns its binding; with attachToParent false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<GraffitiItemLayoutBinding>inflateInternal(inflater, R.layout.graffiti_item_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GraffitiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view receives no parent layout parameters.
    return ViewDataBinding.<GraffitiItemLayoutBinding>inflateInternal(inflater, R.layout.graffiti_item_layout, null, false, component);
  }

  public static GraffitiItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraffitiItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for views inflated from
    // graffiti_item_layout.
    return (GraffitiItemLayoutBinding)bind(component, view, R.layout.graffiti_item_layout);
  }
}
