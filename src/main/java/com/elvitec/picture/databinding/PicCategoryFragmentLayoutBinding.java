/*
 * Holds typed handles to the progress indicator, the RecyclerView and the SmartRefreshLayout of
 * pic_category_fragment_layout, together with a bindable PicCateGoryFragmentViewModel. Instances
 * come from the static inflate and bind methods, which resolve through ViewDataBinding with
 * R.layout.pic_category_fragment_layout and use the default binding component when none is
 * supplied. A concrete subclass provides the views to the constructor and implements
 * setPicViewModel.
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
import com.elvitec.picture.home.homepage.category.PicCateGoryFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PicCategoryFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Starts null; setPicViewModel implementations store the model here, and getPicViewModel returns
   * it as is.
   */
  @Bindable
  public PicCateGoryFragmentViewModel mPicViewModel;

  public PicCategoryFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DotAlternatelyView progress, RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount is the number of observable slots the subclass tracks; the three view
    // fields are set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setPicViewModel(@Nullable PicCateGoryFragmentViewModel PicViewModel);

  @Nullable
  public PicCateGoryFragmentViewModel getPicViewModel() {
    return mPicViewModel;
  }

  @NonNull
  public static PicCategoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PicCategoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PicCategoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated layout is added to it only when attachToRoot is true.
    return ViewDataBinding.<PicCategoryFragmentLayoutBinding>inflateInternal(inflater, R.layout.pic_category_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PicCategoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PicCategoryFragmentLayoutBinding>inflateInternal(inflater, R.layout.pic_category_fragment_layout, null, false, component);
  }

  public static PicCategoryFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicCategoryFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from pic_category_fragment_layout, since the lookup
    // uses that layout id.
    return (PicCategoryFragmentLayoutBinding)bind(component, view, R.layout.pic_category_fragment_layout);
  }
}
