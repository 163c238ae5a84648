/*
 * Declares the views and the view-model slot for the photo preview layout, along with static entry
 * points that build a binding either by inflating that layout or by binding a view that is already
 * inflated. A concrete subclass supplies setPhotoPreViewModel and the binding logic.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.puzzle.preview.PhotoPreViewModel;
import com.elvitec.picture.widget.FixedViewPager;
import com.elvitec.picture.widget.GalleryActionBar;

public abstract class ActivityPhotopreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GalleryActionBar bar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final FixedViewPager viewpager;

  /**
   * Read by getPhotoPreViewModel, and null until a view model is assigned.
   */
  @Bindable
  public PhotoPreViewModel mPhotoPreViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed on to
   * ViewDataBinding.
   */
  public ActivityPhotopreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryActionBar bar, LinearLayout bottom, TextView tvCountTitle, FixedViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.bottom = bottom;
    this.tvCountTitle = tvCountTitle;
    this.viewpager = viewpager;
  }

  public abstract void setPhotoPreViewModel(@Nullable PhotoPreViewModel photoPreViewModel);

  @Nullable
  public PhotoPreViewModel getPhotoPreViewModel() {
    return mPhotoPreViewModel;
  }

  @NonNull
  public static ActivityPhotopreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotopreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotopreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return ViewDataBinding.<ActivityPhotopreLayoutBinding>inflateInternal(inflater, R.layout.activity_photopre_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotopreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotopreLayoutBinding>inflateInternal(inflater, R.layout.activity_photopre_layout, root, attachToRoot, component);
  }

  public static ActivityPhotopreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotopreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from activity_photopre_layout and casts it to
    // this type.
    return (ActivityPhotopreLayoutBinding)bind(component, view, R.layout.activity_photopre_layout);
  }
}
