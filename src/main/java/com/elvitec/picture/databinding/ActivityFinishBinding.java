/*
 * Declares the view fields and the finishViewModel variable of the activity_finish layout, and
 * offers static ways to inflate that layout or bind an already inflated view to it. Each inflate
 * and bind path ends in ViewDataBinding with R.layout.activity_finish. The object that comes back
 * is a subclass whose constructor fills the thirteen view fields and whose setFinishViewModel
 * applies the model.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.result.FinishViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

public abstract class ActivityFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final LinearLayout bottomClick;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final GalleryActionBar title;

  @NonNull
  public final TextView tvChoiceness;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RelativeLayout tvRetouch;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView yes;

  /**
   * Holds the current model for the subclass to read when it binds; assign it through
   * setFinishViewModel, which in ActivityFinishBindingImpl also marks it dirty and requests a
   * rebind, instead of writing the field directly.
   */
  @Bindable
  public FinishViewModel mFinishViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can watch, and the views arrive
   * already found, so this constructor only stores them.
   */
  public ActivityFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, RelativeLayout bottom, LinearLayout bottomClick, FrameLayout frame,
      ImageView ivPicture, ImageView ivSh, RecyclerView recycler, GalleryActionBar title,
      TextView tvChoiceness, TextView tvMore, RelativeLayout tvRetouch, View view, ImageView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.bottom = bottom;
    this.bottomClick = bottomClick;
    this.frame = frame;
    this.ivPicture = ivPicture;
    this.ivSh = ivSh;
    this.recycler = recycler;
    this.title = title;
    this.tvChoiceness = tvChoiceness;
    this.tvMore = tvMore;
    this.tvRetouch = tvRetouch;
    this.view = view;
    this.yes = yes;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind; null is allowed
   * and clears what the views show.
   */
  public abstract void setFinishViewModel(@Nullable FinishViewModel finishViewModel);

  @Nullable
  public FinishViewModel getFinishViewModel() {
    return mFinishViewModel;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a parent and the
   * tree is not attached anywhere.
   */
  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a non-null root supplies layout
   * params either way.
   */
  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinishBinding>inflateInternal(inflater, R.layout.activity_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityFinishBinding>inflateInternal(inflater, R.layout.activity_finish, null, false, component);
  }

  /**
   * For a view already inflated from activity_finish, using the default DataBindingComponent,
   * which may be null.
   */
  public static ActivityFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed along; the result is typed to this class.
    return (ActivityFinishBinding)bind(component, view, R.layout.activity_finish);
  }
}
