/*
 * Declares the binding for temlate_item_new_layout: one PhotoView plus two bindable variables, a
 * LabelSourceEntity and a TemplateDetailViewModel. Instances come from the bind and inflate
 * overloads, which resolve R.layout.temlate_item_new_layout and use
 * DataBindingUtil.getDefaultComponent() when no component is passed. The setters are abstract, and
 * the getters return whatever an implementation last stored.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.temple.TemplateDetailViewModel;

public abstract class TemlateItemNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * Both bindable slots are written only through the abstract setters and hold null until then.
   */
  @Bindable
  public LabelSourceEntity mData;

  @Bindable
  public TemplateDetailViewModel mTemplateDetailViewModel;

  public TemlateItemNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // photoView is final and set once from the view the implementing class located.
    this.photoView = photoView;
  }

  public static TemlateItemNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemlateItemNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In TemlateItemNewLayoutBindingImpl, setVariable sends id 3 here.
   */
  public abstract void setData(@Nullable LabelSourceEntity data);

  /**
   * In TemlateItemNewLayoutBindingImpl, setVariable sends id 32 here.
   */
  public abstract void setTemplateDetailViewModel(@Nullable TemplateDetailViewModel templateDetailViewModel);

  @Nullable
  public LabelSourceEntity getData() {
    // null until setData runs.
    return mData;
  }

  @Nullable
  public TemplateDetailViewModel getTemplateDetailViewModel() {
    return mTemplateDetailViewModel;
  }

  @NonNull
  public static TemlateItemNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemlateItemNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated path taking an explicit component; bind(view) calls it with the default.
    return (TemlateItemNewLayoutBinding)bind(component, view, R.layout.temlate_item_new_layout);
  }

  @Deprecated
  @NonNull
  public static TemlateItemNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root gives layout parameters and attachToRoot decides
    // whether the tree is added to it.
    return (TemlateItemNewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.temlate_item_new_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TemlateItemNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (TemlateItemNewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.temlate_item_new_layout, null, false, component);
  }
}
