/*
 * Abstract binding for the my_sticker_list_layout layout that exposes its progress indicator and a
 * bindable MyStickerListViewModel, with setModel left to a concrete subclass. Its static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id.
 * Overloads without a component use DataBindingUtil's default component.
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

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

public abstract class MyStickerListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DotAlternatelyView progress;

  /**
   * Set only through the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  public MyStickerListViewModel mModel;

  public MyStickerListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotAlternatelyView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  public abstract void setModel(@Nullable MyStickerListViewModel model);

  @Nullable
  public MyStickerListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MyStickerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, keeping the caller's
    // root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyStickerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyStickerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<MyStickerListLayoutBinding>inflateInternal(inflater, R.layout.my_sticker_list_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyStickerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyStickerListLayoutBinding>inflateInternal(inflater, R.layout.my_sticker_list_layout, root, attachToRoot, component);
  }

  public static MyStickerListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyStickerListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from my_sticker_list_layout.
    return (MyStickerListLayoutBinding)bind(component, view, R.layout.my_sticker_list_layout);
  }
}
