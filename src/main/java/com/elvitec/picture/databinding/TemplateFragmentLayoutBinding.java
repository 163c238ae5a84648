/*
 * Holds the five views of template_fragment_layout (two RecyclerViews, classifyRcv and recycler,
 * along with a RelativeLayout, an ImageView and a plain View) and one bindable
 * TemplateFragmentViewModel. All bind and inflate overloads resolve
 * R.layout.template_fragment_layout and pass DataBindingUtil.getDefaultComponent() when no
 * component is given. The view model setter is abstract, so whether and when a stored model
 * updates the views is left to the implementing class.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;

public abstract class TemplateFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout classifyLayout;

  @NonNull
  public final RecyclerView classifyRcv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View view;

  @Bindable
  public TemplateFragmentViewModel mTemplateFragmentViewModel;

  public TemplateFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout classifyLayout, RecyclerView classifyRcv, ImageView iv,
      RecyclerView recycler, View view) {
    // The five final view fields are assigned once from views the implementing class has already
    // located.
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyLayout = classifyLayout;
    this.classifyRcv = classifyRcv;
    this.iv = iv;
    this.recycler = recycler;
    this.view = view;
  }

  public static TemplateFragmentLayoutBinding bind(@NonNull View view) {
    // Resolves the binding for an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot decides whether the inflated tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setTemplateFragmentViewModel(
      @Nullable TemplateFragmentViewModel templateFragmentViewModel);

  @Nullable
  public TemplateFragmentViewModel getTemplateFragmentViewModel() {
    // Returns the stored reference unchecked, so it is null before a model is set.
    return mTemplateFragmentViewModel;
  }

  @NonNull
  public static TemplateFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the other overloads delegate to them.
    return (TemplateFragmentLayoutBinding)bind(component, view, R.layout.template_fragment_layout);
  }

  @Deprecated
  @NonNull
  public static TemplateFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TemplateFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TemplateFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (TemplateFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_fragment_layout, null, false, component);
  }
}
