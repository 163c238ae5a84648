/*
 * Declares the views and variables of the item_texture_classify_layout item: the TextView hot plus
 * four bindable variables whose setters are left abstract for a concrete subclass. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * variants, which call inflateInternal with the layout resource. bind does the same for a view
 * that is already inflated and casts the result to this type.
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
import com.elvitec.picture.edit.texture.TextureFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;

public abstract class ItemTextureClassifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView hot;

  /**
   * Typed as the ContextCompat helper class, not as an android Context; the getter returns
   * whatever setContext last stored.
   */
  @Bindable
  public ContextCompat mContext;

  @Bindable
  public LabelEntity mData;

  @Bindable
  public Integer mPosition;

  @Bindable
  public TextureFragmentViewModel mTextureFragmentViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemTextureClassifyLayoutBindingImpl passes 0.
   */
  public ItemTextureClassifyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hot = hot;
  }

  public abstract void setContext(@Nullable ContextCompat context);

  public abstract void setData(@Nullable LabelEntity data);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setTextureFragmentViewModel(
      @Nullable TextureFragmentViewModel textureFragmentViewModel);

  @Nullable
  public ContextCompat getContext() {
    return mContext;
  }

  @Nullable
  public LabelEntity getData() {
    return mData;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public TextureFragmentViewModel getTextureFragmentViewModel() {
    return mTextureFragmentViewModel;
  }

  @NonNull
  public static ItemTextureClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextureClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextureClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextureClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_texture_classify_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextureClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every overload produces the binding for
    // item_texture_classify_layout.
    return ViewDataBinding.<ItemTextureClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_texture_classify_layout, root, attachToRoot, component);
  }

  public static ItemTextureClassifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextureClassifyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding registered for item_texture_classify_layout.
    return (ItemTextureClassifyLayoutBinding)bind(component, view, R.layout.item_texture_classify_layout);
  }
}
