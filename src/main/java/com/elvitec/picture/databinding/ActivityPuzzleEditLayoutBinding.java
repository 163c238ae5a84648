/*
 * Holds typed references to the views of the puzzle edit layout together with a bindable
 * PuzzleEditViewModel. Static factories either inflate that layout or bind an already inflated
 * view. Each factory without a component argument fetches DataBindingUtil's default component and
 * delegates to the overload that takes one, which passes R.layout.activity_puzzle_edit_layout to
 * the base class. Assigning the view model is left to a subclass through the abstract setter.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.LongPuzzleView;
import com.elvitec.picture.widget.PuzzleView;

public abstract class ActivityPuzzleEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView border;

  @NonNull
  public final View borderLine;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final View line;

  @NonNull
  public final LongPuzzleView longPuzzle;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final View puzzleLine;

  @NonNull
  public final LinearLayout puzzleLl;

  @NonNull
  public final RelativeLayout puzzleLlLong;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvLongPuzzle;

  @NonNull
  public final TextView tvPuzzle;

  /**
   * Written by the subclass's setter. getPuzzleEditViewModel returns it, and it stays null until a
   * model is assigned.
   */
  @Bindable
  public PuzzleEditViewModel mPuzzleEditViewModel;

  /**
   * Receives each view already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable slots the subclass will register.
   */
  public ActivityPuzzleEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView border, View borderLine, LinearLayout bottom, RelativeLayout center, View line,
      LongPuzzleView longPuzzle, RelativeLayout parent, DotAlternatelyView progress,
      View puzzleLine, LinearLayout puzzleLl, RelativeLayout puzzleLlLong, PuzzleView puzzleView,
      RelativeLayout top, TextView tvLongPuzzle, TextView tvPuzzle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.borderLine = borderLine;
    this.bottom = bottom;
    this.center = center;
    this.line = line;
    this.longPuzzle = longPuzzle;
    this.parent = parent;
    this.progress = progress;
    this.puzzleLine = puzzleLine;
    this.puzzleLl = puzzleLl;
    this.puzzleLlLong = puzzleLlLong;
    this.puzzleView = puzzleView;
    this.top = top;
    this.tvLongPuzzle = tvLongPuzzle;
    this.tvPuzzle = tvPuzzle;
  }

  /**
   * A subclass stores the model here and schedules a rebind. Null is allowed.
   */
  public abstract void setPuzzleEditViewModel(@Nullable PuzzleEditViewModel puzzleEditViewModel);

  @Nullable
  public PuzzleEditViewModel getPuzzleEditViewModel() {
    return mPuzzleEditViewModel;
  }

  @NonNull
  public static ActivityPuzzleEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * its actual type.
   *
   * @param inflater Layout inflater
   * @return The binding.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPuzzleEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot mean the returned root is detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityPuzzleEditLayoutBinding>inflateInternal(inflater, R.layout.activity_puzzle_edit_layout, null, false, component);
  }

  @NonNull
  public static ActivityPuzzleEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * its actual type.
   *
   * @param inflater Layout inflater
   * @return The binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPuzzleEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is fixed in this one place.
    return ViewDataBinding.<ActivityPuzzleEditLayoutBinding>inflateInternal(inflater, R.layout.activity_puzzle_edit_layout, root, attachToRoot, component);
  }

  public static ActivityPuzzleEditLayoutBinding bind(@NonNull View view) {
    // The view should be the root of activity_puzzle_edit_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * its actual type.
   *
   * @param view The root view of the inflated layout.
   * @return The binding.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityPuzzleEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns a binding of this type for this layout id.
    return (ActivityPuzzleEditLayoutBinding)bind(component, view, R.layout.activity_puzzle_edit_layout);
  }
}
