/*
 * Holds the views of a LUT picture item, four children named img, lutName, selected and vip under
 * a ScrollerWidget root, plus three bindable variables: a LabelSourceEntity, a
 * LutFragmentViewModel and a position. The inflate and bind factories build it for
 * R.layout.item_lut_picture_layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. The setters are abstract, and the getters return the
 * fields the subclass assigns.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.lut.LutFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

public abstract class ItemLutPictureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lutName;

  /**
   * The layout root and, in ItemLutPictureLayoutBindingImpl, the only view given a listener; the
   * other four views are exposed for callers to set directly.
   */
  @NonNull
  public final ScrollerWidget rlTemplate;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final ImageView vip;

  /**
   * Writing this public field directly skips the subclass setter's dirty bit and rebind request;
   * the value is still read at click time.
   */
  @Bindable
  public LabelSourceEntity mData;

  @Bindable
  public LutFragmentViewModel mLutFragmentViewModel;

  @Bindable
  public Integer mPosition;

  /**
   * The views arrive already located. The parameter order differs from the array order in the
   * subclass, where rlTemplate is bindings[0].
   */
  public ItemLutPictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView lutName, ScrollerWidget rlTemplate, ImageView selected,
      ImageView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.lutName = lutName;
    this.rlTemplate = rlTemplate;
    this.selected = selected;
    this.vip = vip;
  }

  public abstract void setData(@Nullable LabelSourceEntity data);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  public abstract void setLutFragmentViewModel(
      @Nullable LutFragmentViewModel lutFragmentViewModel);

  @Nullable
  public LutFragmentViewModel getLutFragmentViewModel() {
    return mLutFragmentViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * attachToRoot true adds the item to root; false uses root only for layout params.
   */
  @NonNull
  public static ItemLutPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLutPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static ItemLutPictureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLutPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id.
    return ViewDataBinding.<ItemLutPictureLayoutBinding>inflateInternal(inflater, R.layout.item_lut_picture_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLutPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLutPictureLayoutBinding>inflateInternal(inflater, R.layout.item_lut_picture_layout, null, false, component);
  }

  @Deprecated
  public static ItemLutPictureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLutPictureLayoutBinding)bind(component, view, R.layout.item_lut_picture_layout);
  }
}
