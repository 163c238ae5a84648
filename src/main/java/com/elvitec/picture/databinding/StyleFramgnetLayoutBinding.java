/*
 * Exposes the eight widgets of style_framgnet_layout, four AutoColorTab and NewSeekBarTab pairs
 * named text, stroke, shadow and bg, plus a bindable StyleFragmentViewModel slot. Callers get an
 * instance through the bind or inflate overloads, which all resolve R.layout.style_framgnet_layout
 * and use the default component when none is given. setModel is abstract, so how a model reaches
 * the views depends on the implementing class; getModel only returns mModel.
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

import com.cyranor.widget.AutoColorTab;
import com.cyranor.widget.NewSeekBarTab;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.textsticker.style.StyleFragmentViewModel;

public abstract class StyleFramgnetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoColorTab bgColorTab;

  @NonNull
  public final NewSeekBarTab bgSeek;

  @NonNull
  public final AutoColorTab shadowColorTab;

  @NonNull
  public final NewSeekBarTab shadowSeek;

  @NonNull
  public final AutoColorTab strokeColorTab;

  @NonNull
  public final NewSeekBarTab strokeSeek;

  @NonNull
  public final AutoColorTab textColorTab;

  @NonNull
  public final NewSeekBarTab textSeek;

  @Bindable
  public StyleFragmentViewModel mModel;

  public StyleFramgnetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoColorTab bgColorTab, NewSeekBarTab bgSeek, AutoColorTab shadowColorTab,
      NewSeekBarTab shadowSeek, AutoColorTab strokeColorTab, NewSeekBarTab strokeSeek,
      AutoColorTab textColorTab, NewSeekBarTab textSeek) {
    // The final widget fields are assigned once from views that the implementing class has already
    // located and cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgColorTab = bgColorTab;
    this.bgSeek = bgSeek;
    this.shadowColorTab = shadowColorTab;
    this.shadowSeek = shadowSeek;
    this.strokeColorTab = strokeColorTab;
    this.strokeSeek = strokeSeek;
    this.textColorTab = textColorTab;
    this.textSeek = textSeek;
  }

  public static StyleFramgnetLayoutBinding bind(@NonNull View view) {
    // Resolves the binding for an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StyleFramgnetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations decide whether storing a model also schedules a rebind.
   */
  public abstract void setModel(@Nullable StyleFragmentViewModel model);

  @Nullable
  public StyleFragmentViewModel getModel() {
    // Returns the stored reference unchecked, so it is null before setModel.
    return mModel;
  }

  @NonNull
  public static StyleFramgnetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StyleFramgnetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StyleFramgnetLayoutBinding)bind(component, view, R.layout.style_framgnet_layout);
  }

  @Deprecated
  @NonNull
  public static StyleFramgnetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads with an explicit component; the default-component overloads delegate to
    // them.
    return (StyleFramgnetLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.style_framgnet_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StyleFramgnetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StyleFramgnetLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.style_framgnet_layout, null, false, component);
  }
}
