/*
 * Declares the view fields and the galleryViewModel variable of the activity_gallery layout, and
 * offers static ways to inflate that layout or bind an already inflated view to it. Each inflate
 * and bind path ends in ViewDataBinding with R.layout.activity_gallery. The object returned is a
 * subclass whose constructor fills the eleven view fields and whose setGalleryViewModel applies
 * the model.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvitec.picture.R;
import com.elvitec.picture.gallery.detail.GalleryViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.MaxHeightRecyclerView;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppBarLayout appBar1;

  @NonNull
  public final CoordinatorLayout coor;

  @NonNull
  public final CollapsingToolbarLayout coor1;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaxHeightRecyclerView recyclerList;

  @NonNull
  public final RelativeLayout smartGui;

  @NonNull
  public final GalleryActionBar title;

  /**
   * Holds the current model for the subclass to read when binding; change it through
   * setGalleryViewModel rather than by writing the field.
   */
  @Bindable
  public GalleryViewModel mGalleryViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can watch; the views arrive
   * already found and are only stored here.
   */
  public ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppBarLayout appBar1, CoordinatorLayout coor,
      CollapsingToolbarLayout coor1, FrameLayout frame, FrameLayout frameList,
      DotAlternatelyView progress, RecyclerView recycler, MaxHeightRecyclerView recyclerList,
      RelativeLayout smartGui, GalleryActionBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBar1 = appBar1;
    this.coor = coor;
    this.coor1 = coor1;
    this.frame = frame;
    this.frameList = frameList;
    this.progress = progress;
    this.recycler = recycler;
    this.recyclerList = recyclerList;
    this.smartGui = smartGui;
    this.title = title;
  }

  /**
   * Implemented by the subclass; null is allowed.
   */
  public abstract void setGalleryViewModel(@Nullable GalleryViewModel galleryViewModel);

  @Nullable
  public GalleryViewModel getGalleryViewModel() {
    return mGalleryViewModel;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a non-null root supplies layout
   * params either way.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  /**
   * For a view already inflated from activity_gallery, using the default DataBindingComponent,
   * which may be null.
   */
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed along; the result is typed to this class.
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
