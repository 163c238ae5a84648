/*
 * Declares the binding for mosaic_fragment_layout: it holds the three views that carry binding
 * expressions, graDown, ivGraReset and seekSize, plus the bindable mModel. The static inflate and
 * bind factories go through ViewDataBinding with the default component and cast the result to this
 * type. Concrete subclasses supply setModel.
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

import com.cyranor.widget.NewSeekBarTab;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.mosaic.MosaicFragmentViewModel;

public abstract class MosaicFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView graDown;

  @NonNull
  public final ImageView ivGraReset;

  @NonNull
  public final NewSeekBarTab seekSize;

  @Bindable
  public MosaicFragmentViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  public MosaicFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView graDown, ImageView ivGraReset, NewSeekBarTab seekSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graDown = graDown;
    this.ivGraReset = ivGraReset;
    this.seekSize = seekSize;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable MosaicFragmentViewModel model);

  @Nullable
  public MosaicFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MosaicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MosaicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding class mapped
    // to that layout, which is why the cast holds.
    return (MosaicFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mosaic_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MosaicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MosaicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (MosaicFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mosaic_fragment_layout, null, false, component);
  }

  public static MosaicFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MosaicFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (MosaicFragmentLayoutBinding)bind(component, view, R.layout.mosaic_fragment_layout);
  }
}
