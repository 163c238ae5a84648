/*
 * Declares the binding for item_puzzle_center. Its only view field is the ImageView img, and it
 * holds a bindable position and PuzzleEditViewModel that a subclass sets. The static factories
 * inflate or bind that layout through ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;

public abstract class ItemPuzzleCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Boxed so it can be null; it stays null until a setter runs, and getPosition returns it as is.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public PuzzleEditViewModel mPuzzleEditViewModel;

  /**
   * The shown subclass passes the root view itself as img.
   */
  public ItemPuzzleCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPuzzleEditViewModel(@Nullable PuzzleEditViewModel puzzleEditViewModel);

  @Nullable
  public PuzzleEditViewModel getPuzzleEditViewModel() {
    return mPuzzleEditViewModel;
  }

  @NonNull
  public static ItemPuzzleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root, following LayoutInflater's usual
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPuzzleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPuzzleCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPuzzleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPuzzleCenterBinding>inflateInternal(inflater, R.layout.item_puzzle_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPuzzleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned view to a parent.
    return ViewDataBinding.<ItemPuzzleCenterBinding>inflateInternal(inflater, R.layout.item_puzzle_center, null, false, component);
  }

  @Deprecated
  public static ItemPuzzleCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this layout's binding for the
    // item_puzzle_center id.
    return (ItemPuzzleCenterBinding)bind(component, view, R.layout.item_puzzle_center);
  }
}
