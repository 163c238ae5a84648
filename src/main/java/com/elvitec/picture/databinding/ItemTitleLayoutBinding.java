/*
 * Declares the item_title_layout binding: the TextView tvTitle and one bindable
 * MyStickerListViewModel, whose setter is abstract for a concrete subclass. The inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * the fixed layout resource. bind wraps a view that is already inflated and casts the result to
 * this type.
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

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;

public abstract class ItemTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Read back through getModel; what setModel does with it is up to the subclass.
   */
  @Bindable
  public MyStickerListViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields tracked; ItemTitleLayoutBindingImpl passes
   * 0.
   */
  public ItemTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable MyStickerListViewModel model);

  @Nullable
  public MyStickerListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitleLayoutBinding>inflateInternal(inflater, R.layout.item_title_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleLayoutBinding>inflateInternal(inflater, R.layout.item_title_layout, root, attachToRoot, component);
  }

  public static ItemTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for item_title_layout.
    return (ItemTitleLayoutBinding)bind(component, view, R.layout.item_title_layout);
  }
}
