/*
 * Declares the typed binding for the my_choice_fragment_layout layout: two view references, one
 * bindable MyChoiceViewModel, and static factories that either inflate that layout or bind a view
 * already inflated from it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this same layout resource, and the overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass supplies setModel and
 * all rebinding logic.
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
import com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

public abstract class MyChoiceFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final DotAlternatelyView progress;

  /**
   * Stored here so getModel can return it; the subclass's setModel writes it and then schedules a
   * rebind.
   */
  @Bindable
  public MyChoiceViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding may register;
   * both views arrive already located in the inflated hierarchy.
   */
  public MyChoiceFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, DotAlternatelyView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.progress = progress;
  }

  public abstract void setModel(@Nullable MyChoiceViewModel model);

  @Nullable
  public MyChoiceViewModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static MyChoiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyChoiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the real work; the non-deprecated three-argument form delegates
    // here with the default component.
    return ViewDataBinding.<MyChoiceFragmentLayoutBinding>inflateInternal(inflater, R.layout.my_choice_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyChoiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyChoiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root view gets no layout
    // params from any parent.
    return ViewDataBinding.<MyChoiceFragmentLayoutBinding>inflateInternal(inflater, R.layout.my_choice_fragment_layout, null, false, component);
  }

  public static MyChoiceFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyChoiceFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from my_choice_fragment_layout, since bind
    // picks the binding class by that layout id.
    return (MyChoiceFragmentLayoutBinding)bind(component, view, R.layout.my_choice_fragment_layout);
  }
}
