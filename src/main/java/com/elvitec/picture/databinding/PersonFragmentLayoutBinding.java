/*
 * Holds typed handles to the views of person_fragment_layout: four NewSeekBarTab bars, an
 * EditBottom, a PersonBottomTab, a RelativeLayout and a set of TextViews, plus a bindable
 * PersonFragmentViewModel reference. Instances come from the static inflate and bind methods,
 * which resolve through ViewDataBinding with R.layout.person_fragment_layout. When no component is
 * passed, those methods use the default binding component. A concrete subclass maps the inflated
 * views into the constructor and implements setModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.EditBottom;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.PersonBottomTab;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.person.PersonFragmentViewModel;

public abstract class PersonFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NewSeekBarTab buffingSeek;

  @NonNull
  public final EditBottom editBottom;

  @NonNull
  public final PersonBottomTab personBottomTab;

  @NonNull
  public final NewSeekBarTab seeFat;

  @NonNull
  public final NewSeekBarTab seekHeight;

  @NonNull
  public final RelativeLayout seekLayout;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final NewSeekBarTab whiteSeek;

  /**
   * Starts null; setModel implementations store the model here, and getModel returns it unchanged.
   */
  @Bindable
  public PersonFragmentViewModel mModel;

  public PersonFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewSeekBarTab buffingSeek, EditBottom editBottom, PersonBottomTab personBottomTab,
      NewSeekBarTab seeFat, NewSeekBarTab seekHeight, RelativeLayout seekLayout, TextView tvEight,
      TextView tvFive, TextView tvFour, TextView tvNight, TextView tvOne, TextView tvSeven,
      TextView tvSex, TextView tvTen, TextView tvThree, TextView tvTwo, NewSeekBarTab whiteSeek) {
    // _localFieldCount is the number of observable slots the subclass tracks; every view field is
    // final and set once, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.buffingSeek = buffingSeek;
    this.editBottom = editBottom;
    this.personBottomTab = personBottomTab;
    this.seeFat = seeFat;
    this.seekHeight = seekHeight;
    this.seekLayout = seekLayout;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNight = tvNight;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSex = tvSex;
    this.tvTen = tvTen;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.whiteSeek = whiteSeek;
  }

  /**
   * Abstract so that the subclass can both store the model and schedule its own rebind; getModel
   * reads the stored value back from mModel.
   */
  public abstract void setModel(@Nullable PersonFragmentViewModel Model);

  @Nullable
  public PersonFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PersonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<PersonFragmentLayoutBinding>inflateInternal(inflater, R.layout.person_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentLayoutBinding>inflateInternal(inflater, R.layout.person_fragment_layout, null, false, component);
  }

  public static PersonFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from person_fragment_layout; a view from a different
    // layout would produce a different binding type.
    return (PersonFragmentLayoutBinding)bind(component, view, R.layout.person_fragment_layout);
  }
}
