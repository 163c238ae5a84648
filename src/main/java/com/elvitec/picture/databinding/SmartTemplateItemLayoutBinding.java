/*
 * Abstract binding for the smart_template_item_layout layout: it holds four views found by id (two
 * images, a container and a name text) and two bindable variables, a LabelSourceEntity item and a
 * SmartCutoutViewModel. Both setters are abstract, so the subclass that holds the dirty tracking
 * decides what a change triggers. The static inflate and bind factories resolve to
 * R.layout.smart_template_item_layout, using DataBindingUtil's default component when none is
 * given.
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

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

public abstract class SmartTemplateItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvName;

  /**
   * The item this layout shows; null until setData is called.
   */
  @Bindable
  public LabelSourceEntity mData;

  /**
   * Shared view model, assigned only through the abstract setter; null until set.
   */
  @Bindable
  public SmartCutoutViewModel mSmartCutoutViewModel;

  public SmartTemplateItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView download, ImageView iv, RelativeLayout layout, TextView tvName) {
    // _localFieldCount is the number of observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.iv = iv;
    this.layout = layout;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable LabelSourceEntity data);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  public abstract void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel smartCutoutViewModel);

  @Nullable
  public SmartCutoutViewModel getSmartCutoutViewModel() {
    return mSmartCutoutViewModel;
  }

  @NonNull
  public static SmartTemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartTemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartTemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartTemplateItemLayoutBinding>inflateInternal(inflater, R.layout.smart_template_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartTemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the caller must add the returned root to a parent.
    return ViewDataBinding.<SmartTemplateItemLayoutBinding>inflateInternal(inflater, R.layout.smart_template_item_layout, null, false, component);
  }

  public static SmartTemplateItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartTemplateItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from smart_template_item_layout.
    return (SmartTemplateItemLayoutBinding)bind(component, view, R.layout.smart_template_item_layout);
  }
}
