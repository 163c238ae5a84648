/*
 * Binds a classification list item to a picture-edit view model, a context value, a position and a
 * ClassifyEntity. The item has a text view named hot and a separator view named line. A concrete
 * subclass fills the four bindable fields through the abstract setters. The static inflate and
 * bind helpers build or attach an instance for the item layout resource.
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
import com.elvitec.picture.edit.PictureEditViewModel;
import com.elvitec.picture.entity.ClassifyEntity;

public abstract class ItemBtClassifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView hot;

  @NonNull
  public final View line;

  @Bindable
  public ContextCompat mContext;

  @Bindable
  public PictureEditViewModel mPictureEditViewModel;

  @Bindable
  public Integer mPosition;

  @Bindable
  public ClassifyEntity mData;

  /**
   * Keeps the two views found by the subclass in final fields. The root layout is not exposed
   * here.
   */
  public ItemBtClassifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hot, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hot = hot;
    this.line = line;
  }

  /**
   * Typed as ContextCompat, as the layout declares it. The getter returns the stored value, or
   * null.
   */
  public abstract void setContext(@Nullable ContextCompat context);

  @Nullable
  public ContextCompat getContext() {
    return mContext;
  }

  public abstract void setPictureEditViewModel(@Nullable PictureEditViewModel pictureEditViewModel);

  @Nullable
  public PictureEditViewModel getPictureEditViewModel() {
    return mPictureEditViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable ClassifyEntity data);

  @Nullable
  public ClassifyEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemBtClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot false, the root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBtClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBtClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this point with the item layout resource, and the base class
    // creates the concrete binding.
    return ViewDataBinding.<ItemBtClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_bt_classify_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBtClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBtClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_bt_classify_layout, null, false, component);
  }

  public static ItemBtClassifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBtClassifyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this item layout for the cast to hold.
    return (ItemBtClassifyLayoutBinding)bind(component, view, R.layout.item_bt_classify_layout);
  }
}
