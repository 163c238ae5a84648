/*
 * Base binding for the smart colors list item: it holds the item's image, root layout and name
 * views plus two bindable variables, a SmartColorsEntity and a SmartCutoutViewModel, whose setters
 * a subclass supplies. Static inflate and bind methods create or attach a binding for
 * R.layout.smart_colors_item_layout, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent on to the deprecated overloads.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.entity.SmartColorsEntity;

public abstract class SmartColorsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @Bindable
  public SmartColorsEntity mData;

  @Bindable
  public SmartCutoutViewModel mSmartCutoutViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * three view references are set once here and are final.
   */
  public SmartColorsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivContent, RelativeLayout layout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.layout = layout;
    this.name = name;
  }

  public abstract void setData(@Nullable SmartColorsEntity data);

  /**
   * Returns what setData last stored, or null before any call.
   */
  @Nullable
  public SmartColorsEntity getData() {
    return mData;
  }

  public abstract void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel smartCutoutViewModel);

  @Nullable
  public SmartCutoutViewModel getSmartCutoutViewModel() {
    return mSmartCutoutViewModel;
  }

  @NonNull
  public static SmartColorsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartColorsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartColorsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<SmartColorsItemLayoutBinding>inflateInternal(inflater, R.layout.smart_colors_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SmartColorsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartColorsItemLayoutBinding>inflateInternal(inflater, R.layout.smart_colors_item_layout, root, attachToRoot, component);
  }

  public static SmartColorsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartColorsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from R.layout.smart_colors_item_layout.
    return (SmartColorsItemLayoutBinding)bind(component, view, R.layout.smart_colors_item_layout);
  }
}
