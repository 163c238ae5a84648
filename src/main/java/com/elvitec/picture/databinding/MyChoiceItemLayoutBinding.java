/*
 * Typed binding for the my_choice_item_layout layout, exposing its choice image and the
 * RelativeLayout around it plus three bindable variables: a SourceEntity, the shared
 * MyChoiceViewModel and an item position. The setters are abstract and left to a concrete
 * subclass, while the getters only return the stored fields. Every inflate and bind overload
 * resolves to ViewDataBinding's inflateInternal or bind with this layout's resource id, using
 * DataBindingUtil's default component when none is passed.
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
import com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel;

public abstract class MyChoiceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final RelativeLayout layoutChoice;

  /**
   * Written by the subclass's setData; getData only returns whatever was last stored, null before
   * the first set.
   */
  @Bindable
  public SourceEntity mData;

  @Bindable
  public MyChoiceViewModel mModel;

  /**
   * Boxed Integer, so the position may be null until setPosition is called.
   */
  @Bindable
  public Integer mPosition;

  /**
   * The two views arrive already located in the inflated item layout; _localFieldCount tells the
   * base class how many observable slots it may register.
   */
  public MyChoiceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoice, RelativeLayout layoutChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.layoutChoice = layoutChoice;
  }

  public abstract void setData(@Nullable SourceEntity data);

  @Nullable
  public SourceEntity getData() {
    return mData;
  }

  public abstract void setModel(@Nullable MyChoiceViewModel model);

  @Nullable
  public MyChoiceViewModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static MyChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated item is added to root,
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the actual inflation; the non-deprecated forms delegate here
    // with the default component.
    return ViewDataBinding.<MyChoiceItemLayoutBinding>inflateInternal(inflater, R.layout.my_choice_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the item root gets no layout params
    // from any parent.
    return ViewDataBinding.<MyChoiceItemLayoutBinding>inflateInternal(inflater, R.layout.my_choice_item_layout, null, false, component);
  }

  public static MyChoiceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyChoiceItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from my_choice_item_layout, since bind
    // picks the binding class by that layout id.
    return (MyChoiceItemLayoutBinding)bind(component, view, R.layout.my_choice_item_layout);
  }
}
