/*
 * Declares the binding for item_protocol_layout. It exposes the ivHead image view and two bindable
 * values, a PermissionEntity and a ProtocolViewModel, whose setters a subclass implements. Every
 * static inflate and bind method ends in ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.PermissionEntity;
import com.elvitec.picture.protocol.ProtocolViewModel;

public abstract class ItemProtocolLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * The subclass's executeBindings reads this field, and getData returns it directly.
   */
  @Bindable
  public PermissionEntity mData;

  @Bindable
  public ProtocolViewModel mProtocolViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  public ItemProtocolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setData(@Nullable PermissionEntity data);

  @Nullable
  public PermissionEntity getData() {
    return mData;
  }

  public abstract void setProtocolViewModel(@Nullable ProtocolViewModel protocolViewModel);

  @Nullable
  public ProtocolViewModel getProtocolViewModel() {
    return mProtocolViewModel;
  }

  @NonNull
  public static ItemProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root view is added to root, following LayoutInflater's usual
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProtocolLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProtocolLayoutBinding>inflateInternal(inflater, R.layout.item_protocol_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemProtocolLayoutBinding>inflateInternal(inflater, R.layout.item_protocol_layout, null, false, component);
  }

  @Deprecated
  public static ItemProtocolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this layout's binding for the
    // item_protocol_layout id.
    return (ItemProtocolLayoutBinding)bind(component, view, R.layout.item_protocol_layout);
  }
}
