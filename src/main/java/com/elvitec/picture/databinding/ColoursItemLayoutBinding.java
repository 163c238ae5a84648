/*
 * Base binding for colours_item_layout. It holds three views (img, the root layout and selected)
 * and four bindable inputs: a ColoursListEntity, a height, a ColoursViewModel and a position.
 * Getters read the m-fields directly. Setters are abstract, so the subclass decides how each
 * change is recorded and whether a rebind is scheduled. Factory overloads resolve or inflate the
 * layout by R.layout.colours_item_layout, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.textsticker.colours.ColoursViewModel;
import com.xiaopo.flying.entity.ColoursListEntity;

public abstract class ColoursItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView selected;

  @Bindable
  public ColoursListEntity mData;

  @Bindable
  public Integer mHeight;

  @Bindable
  public ColoursViewModel mModel;

  @Bindable
  public Integer mPosition;

  public ColoursItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, RelativeLayout layout, ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layout = layout;
    this.selected = selected;
  }

  /**
   * Assigning mData directly would skip the subclass setter, which is where the data change is
   * flagged and announced.
   */
  public abstract void setData(@Nullable ColoursListEntity data);

  @Nullable
  public ColoursListEntity getData() {
    return mData;
  }

  /**
   * The height is boxed, so null is a valid value and getHeight returns null until a height is
   * stored.
   */
  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setModel(@Nullable ColoursViewModel model);

  @Nullable
  public ColoursViewModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default component. The view is expected to be the root of a colours_item_layout tree.
   */
  public static ColoursItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColoursItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ColoursItemLayoutBinding)bind(component, view, R.layout.colours_item_layout);
  }

  @NonNull
  public static ColoursItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the item tree is added to root. Otherwise it is returned detached, for
   * example for a list container to add.
   */
  @NonNull
  public static ColoursItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColoursItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ColoursItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.colours_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ColoursItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return (ColoursItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.colours_item_layout, null, false, component);
  }
}
