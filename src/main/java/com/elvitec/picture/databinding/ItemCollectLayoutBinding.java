/*
 * Declares the abstract binding for the item_collect_layout row, which holds the rounded image
 * view and the three values a row can be given: a position, a MyChoiceViewModel and a
 * LabelSourceEntity. The setters are abstract, so the concrete subclass decides whether a new
 * value marks the binding dirty, while the getters only read the fields. Every static inflate and
 * bind path ends in ViewDataBinding.inflateInternal or bind with R.layout.item_collect_layout, and
 * casts the result to this type.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel;

public abstract class ItemCollectLayoutBinding extends ViewDataBinding {
  /**
   * Non-null image view taken from the inflated layout, assigned once in the constructor.
   */
  @NonNull
  public final ShapeableImageView shapeCollerct;

  /**
   * These three fields are written only by the subclass setters; the getters below return them as
   * they are, so each may be null until it is set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public MyChoiceViewModel mModel;

  @Bindable
  public LabelSourceEntity mData;

  /**
   * Passes the component, root and local field count to ViewDataBinding and keeps the view that
   * the subclass pulled out of its bindings array.
   */
  public ItemCollectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView shapeCollerct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeCollerct = shapeCollerct;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable MyChoiceViewModel model);

  @Nullable
  public MyChoiceViewModel getModel() {
    return mModel;
  }

  public abstract void setData(@Nullable LabelSourceEntity data);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false the row is only measured against
   * root, which is the usual choice for list items.
   */
  @NonNull
  public static ItemCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectLayoutBinding>inflateInternal(inflater, R.layout.item_collect_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout params from a parent are not
   * applied.
   */
  @NonNull
  public static ItemCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectLayoutBinding>inflateInternal(inflater, R.layout.item_collect_layout, null, false, component);
  }

  /**
   * Wraps an already inflated item_collect_layout view; a view from another layout would fail at
   * the cast.
   */
  public static ItemCollectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectLayoutBinding)bind(component, view, R.layout.item_collect_layout);
  }
}
