/*
 * Base binding for the smart gallery fragment layout that exposes its RecyclerView recycler and
 * one bindable variable, a SmartGalleryFragmentViewModel, whose setter a subclass supplies. Static
 * inflate and bind methods create or attach the binding for
 * R.layout.smart_gallery_fragment_layout, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent on to the deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentViewModel;

public abstract class SmartGalleryFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Assigned only through the subclass setter; null until that setter is called.
   */
  @Bindable
  public SmartGalleryFragmentViewModel mSmartGalleryFragmentViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may watch;
   * recycler is set once here and is final.
   */
  public SmartGalleryFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setSmartGalleryFragmentViewModel(
      @Nullable SmartGalleryFragmentViewModel smartGalleryFragmentViewModel);

  @Nullable
  public SmartGalleryFragmentViewModel getSmartGalleryFragmentViewModel() {
    // Returns the stored view model as is, or null before any set.
    return mSmartGalleryFragmentViewModel;
  }

  @NonNull
  public static SmartGalleryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartGalleryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartGalleryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<SmartGalleryFragmentLayoutBinding>inflateInternal(inflater, R.layout.smart_gallery_fragment_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SmartGalleryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartGalleryFragmentLayoutBinding>inflateInternal(inflater, R.layout.smart_gallery_fragment_layout, root, attachToRoot, component);
  }

  public static SmartGalleryFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartGalleryFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from R.layout.smart_gallery_fragment_layout.
    return (SmartGalleryFragmentLayoutBinding)bind(component, view, R.layout.smart_gallery_fragment_layout);
  }
}
