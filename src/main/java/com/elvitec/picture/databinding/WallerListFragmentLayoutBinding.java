/*
 * Base type for the list fragment's binding. It exposes the loading indicator and the RecyclerView
 * and holds the bindable WallerListViewModel. The inflate overloads create it from
 * waller_list_fragment_layout, and the forms without a component supply DataBindingUtil's default
 * component. The bind overloads wrap a view already inflated from that layout.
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
import com.elvitec.picture.waller.fragment.WallerListViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

public abstract class WallerListFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Last model given to setModel; getModel returns it unchanged, including null.
   */
  @Bindable
  public WallerListViewModel mModel;

  /**
   * progress and recycler arrive already found in the inflated layout; _localFieldCount sets how
   * many observable slots the subclass can register.
   */
  public WallerListFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DotAlternatelyView progress, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recycler = recycler;
  }

  public abstract void setModel(@Nullable WallerListViewModel model);

  @Nullable
  public WallerListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static WallerListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallerListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallerListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to its container.
    return ViewDataBinding.<WallerListFragmentLayoutBinding>inflateInternal(inflater, R.layout.waller_list_fragment_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WallerListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallerListFragmentLayoutBinding>inflateInternal(inflater, R.layout.waller_list_fragment_layout, root, attachToRoot, component);
  }

  public static WallerListFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallerListFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WallerListFragmentLayoutBinding)bind(component, view, R.layout.waller_list_fragment_layout);
  }
}
