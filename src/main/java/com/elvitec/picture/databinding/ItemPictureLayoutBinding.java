/*
 * Gives typed access to the item_picture_layout views: the rlTemplate scroller widget that forms
 * the root, the img, selected, download and vip images, the rlDot container and the progress dot
 * view. It also holds a template view model, a position and a LabelSourceEntity for the subclass
 * to bind. Every inflate and bind overload hands this layout id to ViewDataBinding, defaults the
 * component through DataBindingUtil, and returns this abstract type.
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

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.widget.DotAlternatelyView;

public abstract class ItemPictureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView img;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final RelativeLayout rlDot;

  /**
   * Root of the layout; the subclass takes it from slot 0 of the bindings array and puts the click
   * listener on it.
   */
  @NonNull
  public final ScrollerWidget rlTemplate;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final ImageView vip;

  @Bindable
  public TemplateFragmentViewModel mTemplateFragmentViewModel;

  /**
   * Passed together with mData to updateTemplate when the root is tapped; it is null if never set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public LabelSourceEntity mData;

  /**
   * Parameter order matters: the subclass passes array slots 3, 1, 5, 4, 0, 2, 6 in exactly this
   * sequence.
   */
  public ItemPictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView download, ImageView img, DotAlternatelyView progress, RelativeLayout rlDot,
      ScrollerWidget rlTemplate, ImageView selected, ImageView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.img = img;
    this.progress = progress;
    this.rlDot = rlDot;
    this.rlTemplate = rlTemplate;
    this.selected = selected;
    this.vip = vip;
  }

  public abstract void setTemplateFragmentViewModel(@Nullable TemplateFragmentViewModel templateFragmentViewModel);

  @Nullable
  public TemplateFragmentViewModel getTemplateFragmentViewModel() {
    return mTemplateFragmentViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable LabelSourceEntity data);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPictureLayoutBinding>inflateInternal(inflater, R.layout.item_picture_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPictureLayoutBinding>inflateInternal(inflater, R.layout.item_picture_layout, null, false, component);
  }

  public static ItemPictureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is item_picture_layout, because that id is what selects the
    // binding.
    return (ItemPictureLayoutBinding)bind(component, view, R.layout.item_picture_layout);
  }
}
