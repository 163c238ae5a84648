/*
 * Abstract binding for the my_filter_list_fragment layout that exposes its progress indicator, its
 * RecyclerView and a bindable model, with the concrete subclass supplying setModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * Overloads without a component fill in DataBindingUtil's default component.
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
import com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

public abstract class MyFilterListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Only assigned by the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  public MyFilterListFragmentViewModel mModel;

  public MyFilterListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotAlternatelyView progress, RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rcv = rcv;
  }

  public abstract void setModel(@Nullable MyFilterListFragmentViewModel model);

  @Nullable
  public MyFilterListFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MyFilterListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFilterListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFilterListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<MyFilterListFragmentBinding>inflateInternal(inflater, R.layout.my_filter_list_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyFilterListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root, as with LayoutInflater.
    return ViewDataBinding.<MyFilterListFragmentBinding>inflateInternal(inflater, R.layout.my_filter_list_fragment, root, attachToRoot, component);
  }

  public static MyFilterListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFilterListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from my_filter_list_fragment.
    return (MyFilterListFragmentBinding)bind(component, view, R.layout.my_filter_list_fragment);
  }
}
