/*
 * Base binding for collect_empty_layout, a layout with no views carrying ids and no variables, so
 * it only forwards factory calls. The bind overloads attach to an existing tree and the inflate
 * overloads create one, each keyed by R.layout.collect_empty_layout. Overloads that take no
 * component substitute DataBindingUtil.getDefaultComponent().
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class CollectEmptyLayoutBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; this class adds no state.
   */
  public CollectEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CollectEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only because this layout id resolves to a binding of this type.
    return (CollectEmptyLayoutBinding)bind(component, view, R.layout.collect_empty_layout);
  }

  @NonNull
  public static CollectEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, keyed by R.layout.collect_empty_layout.
    return (CollectEmptyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collect_empty_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CollectEmptyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collect_empty_layout, null, false, component);
  }
}
