/*
 * Gives typed access to the item_my_filter_list_item layout: the name text view and the
 * shapeFilter image, plus three bindable values (a list view model, a position and a
 * SourceEntity). Every inflate and bind overload ends in a ViewDataBinding call with this layout
 * id, and fills in DataBindingUtil's default component when none is passed. The setters are
 * abstract, so a concrete subclass decides which value changes trigger a rebind, while the getters
 * only return the stored fields.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.home.mypage.filter.MyFilterListFragmentViewModel;

public abstract class ItemMyFilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView shapeFilter;

  /**
   * Read at click time by the subclass, which calls openFilterGallery on it when it is non-null.
   */
  @Bindable
  public MyFilterListFragmentViewModel mModel;

  @Bindable
  public Integer mPosition;

  @Bindable
  public SourceEntity mData;

  /**
   * The views arrive already located by the caller, and the subclass passes 0 as the local field
   * count, so no observable fields are tracked.
   */
  public ItemMyFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ShapeableImageView shapeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.shapeFilter = shapeFilter;
  }

  public abstract void setModel(@Nullable MyFilterListFragmentViewModel model);

  @Nullable
  public MyFilterListFragmentViewModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable SourceEntity data);

  @Nullable
  public SourceEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemMyFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyFilterListItemBinding>inflateInternal(inflater, R.layout.item_my_filter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemMyFilterListItemBinding>inflateInternal(inflater, R.layout.item_my_filter_list_item, null, false, component);
  }

  public static ItemMyFilterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_my_filter_list_item, because that layout id is
    // passed along to pick the binding.
    return (ItemMyFilterListItemBinding)bind(component, view, R.layout.item_my_filter_list_item);
  }
}
