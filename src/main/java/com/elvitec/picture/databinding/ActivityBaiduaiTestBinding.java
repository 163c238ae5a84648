/*
 * Gives typed access to the three views with ids in the activity_baiduai_test layout: a Button, an
 * ImageView and a TextView. Callers get an instance from inflate, which builds a new view tree
 * from that layout, or from bind, which wraps a tree already inflated. Either way a concrete
 * subclass finds the views and hands them to the constructor.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class ActivityBaiduaiTestBinding extends ViewDataBinding {
  @NonNull
  public final Button bt1;

  @NonNull
  public final ImageView showpicImg;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the views the subclass found in the inflated tree. _localFieldCount is the number of
   * observable objects the subclass watches, and it goes straight to ViewDataBinding.
   */
  public ActivityBaiduaiTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt1, ImageView showpicImg, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt1 = bt1;
    this.showpicImg = showpicImg;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityBaiduaiTestBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortest form ends in inflateInternal with no parent, not attached, and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaiduaiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, if given, lends its layout parameters, and it receives the new view only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityBaiduaiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduaiTestBinding>inflateInternal(inflater, R.layout.activity_baiduai_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBaiduaiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduaiTestBinding>inflateInternal(inflater, R.layout.activity_baiduai_test, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_baiduai_test instead of inflating a new one.
   */
  public static ActivityBaiduaiTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaiduaiTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBaiduaiTestBinding)bind(component, view, R.layout.activity_baiduai_test);
  }
}
