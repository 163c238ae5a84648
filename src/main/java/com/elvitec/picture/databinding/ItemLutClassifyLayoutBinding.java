/*
 * Holds the single TextView of a classify item and four bindable variables: a ContextCompat, a
 * position, a LutFragmentViewModel and a LabelEntity. The inflate and bind factories build it for
 * R.layout.item_lut_classify_layout, and the overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. The setters are abstract; the getters return whatever
 * the subclass last stored.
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
import com.elvitec.picture.edit.lut.LutFragmentViewModel;
import com.elvitec.picture.entity.LabelEntity;

public abstract class ItemLutClassifyLayoutBinding extends ViewDataBinding {
  /**
   * The only view and, in ItemLutClassifyLayoutBindingImpl, also the layout root, which gets both
   * the text and the click listener.
   */
  @NonNull
  public final TextView hot;

  /**
   * Declared as ContextCompat. ItemLutClassifyLayoutBindingImpl.setContext stores it without
   * marking anything dirty, and no binding reads it.
   */
  @Bindable
  public ContextCompat mContext;

  @Bindable
  public Integer mPosition;

  @Bindable
  public LutFragmentViewModel mLutFragmentViewModel;

  /**
   * Writing this public field directly instead of through setData leaves the text unchanged until
   * another change triggers a rebind.
   */
  @Bindable
  public LabelEntity mData;

  /**
   * Takes the one view already located by the caller.
   */
  public ItemLutClassifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hot = hot;
  }

  public abstract void setContext(@Nullable ContextCompat context);

  @Nullable
  public ContextCompat getContext() {
    return mContext;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setLutFragmentViewModel(
      @Nullable LutFragmentViewModel lutFragmentViewModel);

  @Nullable
  public LutFragmentViewModel getLutFragmentViewModel() {
    return mLutFragmentViewModel;
  }

  public abstract void setData(@Nullable LabelEntity data);

  @Nullable
  public LabelEntity getData() {
    return mData;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params.
   */
  @NonNull
  public static ItemLutClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLutClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static ItemLutClassifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLutClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id.
    return ViewDataBinding.<ItemLutClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_lut_classify_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLutClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLutClassifyLayoutBinding>inflateInternal(inflater, R.layout.item_lut_classify_layout, null, false, component);
  }

  @Deprecated
  public static ItemLutClassifyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLutClassifyLayoutBinding)bind(component, view, R.layout.item_lut_classify_layout);
  }
}
