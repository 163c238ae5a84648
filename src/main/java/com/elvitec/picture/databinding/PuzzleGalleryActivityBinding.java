/*
 * Declares the view references and the PuzzleGalleryViewModel variable of the
 * puzzle_gallery_activity binding. The constructor stores eleven views handed in by a subclass.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.puzzle_gallery_activity, and the overloads without a component pass DataBindingUtil's
 * default one. setPuzzleGalleryViewModel is abstract, so how a new model triggers a rebind is left
 * to the subclass, while getPuzzleGalleryViewModel simply returns the stored field.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.MaxHeightRecyclerView;

public abstract class PuzzleGalleryActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppBarLayout appBar1;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CoordinatorLayout coor;

  @NonNull
  public final CollapsingToolbarLayout coor1;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Unlike recycler, this field holds a MaxHeightRecyclerView rather than a plain RecyclerView.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerList;

  @NonNull
  public final GalleryActionBar title;

  @NonNull
  public final TextView tvCountTitle;

  @Bindable
  public PuzzleGalleryViewModel mPuzzleGalleryViewModel;

  /**
   * Parameters arrive in field declaration order, and the subclass must pass its views in that
   * same order, because same-typed pairs such as appBar and appBar1 or frame and frameList would
   * be swapped silently by a wrong order.
   */
  public PuzzleGalleryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppBarLayout appBar1, LinearLayout bottomLayout,
      CoordinatorLayout coor, CollapsingToolbarLayout coor1, FrameLayout frame,
      FrameLayout frameList, RecyclerView recycler, MaxHeightRecyclerView recyclerList,
      GalleryActionBar title, TextView tvCountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBar1 = appBar1;
    this.bottomLayout = bottomLayout;
    this.coor = coor;
    this.coor1 = coor1;
    this.frame = frame;
    this.frameList = frameList;
    this.recycler = recycler;
    this.recyclerList = recyclerList;
    this.title = title;
    this.tvCountTitle = tvCountTitle;
  }

  /**
   * Implementations are expected to assign mPuzzleGalleryViewModel, since the getter reads that
   * field.
   */
  public abstract void setPuzzleGalleryViewModel(@Nullable PuzzleGalleryViewModel puzzleGalleryViewModel);

  @Nullable
  public PuzzleGalleryViewModel getPuzzleGalleryViewModel() {
    return mPuzzleGalleryViewModel;
  }

  @NonNull
  public static PuzzleGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; when root is null, nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuzzleGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuzzleGalleryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PuzzleGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.puzzle_gallery_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PuzzleGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument has the same effect as the inferred one in the other overloads.
    return ViewDataBinding.<PuzzleGalleryActivityBinding>inflateInternal(inflater, R.layout.puzzle_gallery_activity, null, false, component);
  }

  @Deprecated
  public static PuzzleGalleryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is handed to the library's bind together with the layout id, and the result is
    // cast to this type.
    return (PuzzleGalleryActivityBinding)bind(component, view, R.layout.puzzle_gallery_activity);
  }
}
