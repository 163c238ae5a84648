/*
 * Abstract binding for the activity_gallery_preview layout. It holds the four views a concrete
 * subclass hands in, plus a bindable GalleryPreViewModel slot. Its static factories either inflate
 * the layout or look up the binding of a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_gallery_preview, and uses
 * DataBindingUtil's default component when none is given. The setter is abstract, so the subclass
 * decides how a new view model marks views for rebinding.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.gallery.preview.GalleryPreViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.FixedViewPager;
import com.elvitec.picture.widget.GalleryActionBar;

public abstract class ActivityGalleryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final GalleryActionBar bar;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final FixedViewPager viewpager;

  /**
   * Written only by the subclass's setter; the getter below returns it unchanged, so it is null
   * until a view model is set.
   */
  @Bindable
  public GalleryPreViewModel mGalleryPreViewModel;

  public ActivityGalleryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryActionBar bar, RelativeLayout bottom, DotAlternatelyView progress,
      FixedViewPager viewpager) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.bottom = bottom;
    this.progress = progress;
    this.viewpager = viewpager;
  }

  public abstract void setGalleryPreViewModel(@Nullable GalleryPreViewModel galleryPreViewModel);

  @Nullable
  public GalleryPreViewModel getGalleryPreViewModel() {
    return mGalleryPreViewModel;
  }

  /**
   * Delegates to the deprecated four-argument form with the default component, so inflating and
   * creating the binding happen in one call.
   */
  @NonNull
  public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout, cast
    // to this type.
    return ViewDataBinding.<ActivityGalleryPreviewBinding>inflateInternal(inflater, R.layout.activity_gallery_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityGalleryPreviewBinding>inflateInternal(inflater, R.layout.activity_gallery_preview, null, false, component);
  }

  public static ActivityGalleryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_gallery_preview, because bind looks
    // the binding up by that layout id.
    return (ActivityGalleryPreviewBinding)bind(component, view, R.layout.activity_gallery_preview);
  }
}
