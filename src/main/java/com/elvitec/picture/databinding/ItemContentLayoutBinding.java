/*
 * Declares the abstract binding for the item_content_layout sticker row, which holds the sticker
 * image, its RelativeLayout container and the bindable position, MyStickerListViewModel and
 * SourceEntity. The setters are abstract and are left to the concrete subclass, while the getters
 * only read the fields. Each static inflate or bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.item_content_layout and returns the result
 * as this type.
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
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;

public abstract class ItemContentLayoutBinding extends ViewDataBinding {
  /**
   * Sticker image view; the subclass makes it the tap target.
   */
  @NonNull
  public final ImageView ivSticker;

  /**
   * Container view; the subclass takes it from binding slot 0, the same slot as the root.
   */
  @NonNull
  public final RelativeLayout layoutSticker;

  /**
   * Backing fields for the three bindable values, written only through the subclass setters and
   * null until they are set.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public MyStickerListViewModel mModel;

  @Bindable
  public SourceEntity mData;

  /**
   * Keeps the two views that the subclass takes from its mapped bindings array, after the
   * ViewDataBinding base has been set up.
   */
  public ItemContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSticker, RelativeLayout layoutSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSticker = ivSticker;
    this.layoutSticker = layoutSticker;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable MyStickerListViewModel model);

  @Nullable
  public MyStickerListViewModel getModel() {
    return mModel;
  }

  public abstract void setData(@Nullable SourceEntity data);

  @Nullable
  public SourceEntity getData() {
    return mData;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the row is added to root
   * immediately.
   */
  @NonNull
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentLayoutBinding>inflateInternal(inflater, R.layout.item_content_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing null and false, so parent layout params are not applied.
   */
  @NonNull
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContentLayoutBinding>inflateInternal(inflater, R.layout.item_content_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_content_layout; a view from another layout would fail
   * at the cast.
   */
  public static ItemContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContentLayoutBinding)bind(component, view, R.layout.item_content_layout);
  }
}
