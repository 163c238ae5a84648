/*
 * Binds a classification label item to a template view model, a context value, a position and a
 * LabelEntity. The item's only view is a TextView named hot. A concrete subclass fills the four
 * bindable fields through the abstract setters. The static inflate and bind helpers create or
 * attach an instance for the item layout resource.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;

public abstract class ItemClassifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView hot;

  @Bindable
  public ContextCompat mContext;

  @Bindable
  public TemplateFragmentViewModel mTemplateFragmentViewModel;

  @Bindable
  public Integer mPosition;

  @Bindable
  public LabelEntity mData;

  /**
   * Keeps the single view in a final field for the binding's life. The count is passed to the base
   * class unchanged.
   */
  public ItemClassifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hot = hot;
  }

  /**
   * Typed as ContextCompat, as declared. The getter returns the stored value, or null.
   */
  public abstract void setContext(@Nullable ContextCompat context);

  @Nullable
  public ContextCompat getContext() {
    return mContext;
  }

  public abstract void setTemplateFragmentViewModel(
      @Nullable TemplateFragmentViewModel templateFragmentViewModel);

  @Nullable
  public TemplateFragmentViewModel getTemplateFragmentViewModel() {
    return mTemplateFragmentViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable LabelEntity data);

  @Nullable
  public LabelEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot false, the root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the item layout resource, and the base class creates
    // the concrete binding.
    return ViewDataBinding.<ItemClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_classify_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_classify_layout, null, false, component);
  }

  public static ItemClassifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this item layout for the cast to hold.
    return (ItemClassifyLayoutBinding)bind(component, view, R.layout.item_classify_layout);
  }
}
