/*
 * Declares the typed view references and two bindable variables for the template item layout, plus
 * static factories that inflate or bind that layout and return a binding of this type. Subclasses
 * supply setData and setTemplateDetailViewModel, while the getters here return whatever is held in
 * mData and mTemplateDetailViewModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.temple.TemplateDetailViewModel;

public abstract class TemplateItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView detaiText;

  @NonNull
  public final ImageView detaiTexture;

  @NonNull
  public final ImageView detailFilter;

  @NonNull
  public final ImageView detailSticker;

  @NonNull
  public final RelativeLayout filter;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout ptLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout sticker;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final RelativeLayout textsticker;

  @NonNull
  public final RelativeLayout texture;

  @NonNull
  public final TextView title;

  @Bindable
  public LabelSourceEntity mData;

  @Bindable
  public TemplateDetailViewModel mTemplateDetailViewModel;

  /**
   * Keeps the view references handed in by a subclass; _localFieldCount passes to ViewDataBinding
   * as the number of observable slots that subclass tracks.
   */
  public TemplateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, ImageView detaiText, ImageView detaiTexture,
      ImageView detailFilter, ImageView detailSticker, RelativeLayout filter, PhotoView photoView,
      RelativeLayout ptLayout, RelativeLayout rlLayout, RelativeLayout sticker,
      TextView templateName, RelativeLayout textsticker, RelativeLayout texture, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.detaiText = detaiText;
    this.detaiTexture = detaiTexture;
    this.detailFilter = detailFilter;
    this.detailSticker = detailSticker;
    this.filter = filter;
    this.photoView = photoView;
    this.ptLayout = ptLayout;
    this.rlLayout = rlLayout;
    this.sticker = sticker;
    this.templateName = templateName;
    this.textsticker = textsticker;
    this.texture = texture;
    this.title = title;
  }

  /**
   * Left to subclasses; getData only returns mData and performs no lookup of its own.
   */
  public abstract void setData(@Nullable LabelSourceEntity data);

  @Nullable
  public LabelSourceEntity getData() {
    return mData;
  }

  public abstract void setTemplateDetailViewModel(
      @Nullable TemplateDetailViewModel templateDetailViewModel);

  @Nullable
  public TemplateDetailViewModel getTemplateDetailViewModel() {
    return mTemplateDetailViewModel;
  }

  @NonNull
  public static TemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates template_item_layout and returns its binding cast to this type.
    return ViewDataBinding.<TemplateItemLayoutBinding>inflateInternal(inflater, R.layout.template_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TemplateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<TemplateItemLayoutBinding>inflateInternal(inflater, R.layout.template_item_layout, null, false, component);
  }

  public static TemplateItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from template_item_layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding built matches template_item_layout.
    return (TemplateItemLayoutBinding)bind(component, view, R.layout.template_item_layout);
  }
}
