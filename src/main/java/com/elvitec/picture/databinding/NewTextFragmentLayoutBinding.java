/*
 * Declares the typed binding for the text fragment layout: a NewEditText, an ImageView, a
 * ScrollerWidget, a RingView, a RelativeLayout, a TextView and one bindable
 * NewTextFragmentViewModel. A subclass implements setModel. The static inflate and bind helpers
 * create a binding for R.layout.new_text_fragment_layout or attach one to an existing view,
 * falling back to DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.cyranor.widget.NewEditText;
import com.cyranor.widget.RingView;
import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.text.NewTextFragmentViewModel;

public abstract class NewTextFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NewEditText edit;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ScrollerWidget layout;

  @NonNull
  public final RingView ringView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvGiveUp;

  /**
   * Written by the subclass's setModel; getModel returns it unchanged, and it is null until a
   * model is set.
   */
  @Bindable
  public NewTextFragmentViewModel mModel;

  /**
   * The six views are already found in the inflated hierarchy by the time this runs and are kept
   * as final fields. The field count goes to the superclass unchanged.
   */
  public NewTextFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewEditText edit, ImageView ivBold, ScrollerWidget layout, RingView ringView,
      RelativeLayout topLayout, TextView tvGiveUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ivBold = ivBold;
    this.layout = layout;
    this.ringView = ringView;
    this.topLayout = topLayout;
    this.tvGiveUp = tvGiveUp;
  }

  public abstract void setModel(@Nullable NewTextFragmentViewModel model);

  @Nullable
  public NewTextFragmentViewModel getModel() {
    return mModel;
  }

  /**
   * Forwards with the default component. This overload and the next both reach inflateInternal
   * with the same layout id.
   */
  @NonNull
  public static NewTextFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewTextFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewTextFragmentLayoutBinding>inflateInternal(inflater, R.layout.new_text_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewTextFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @Deprecated
  @NonNull
  public static NewTextFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewTextFragmentLayoutBinding>inflateInternal(inflater, R.layout.new_text_fragment_layout, null, false, component);
  }

  public static NewTextFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that is already inflated, using the given component, and casts the result
   * to this type.
   */
  @Deprecated
  public static NewTextFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewTextFragmentLayoutBinding)bind(component, view, R.layout.new_text_fragment_layout);
  }
}
