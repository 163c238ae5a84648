/*
 * Holds the img view and two bindable fields for the puzzle top item layout, a position and a
 * PuzzleEditViewModel, which are read through getters. It also offers static factories that
 * inflate R.layout.item_puzzle_top or bind a view that already exists. The setters are abstract,
 * so any rebind on change is left to the subclass.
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

public abstract class ItemPuzzleTopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;

    /**
     * Null until a subclass setPosition stores a value. getPosition returns it unchanged.
     */
    @Bindable
    public Integer mPosition;

    @Bindable
    public PuzzleEditViewModel mPuzzleEditViewModel;

    /**
     * The subclass passes img in already found. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public ItemPuzzleTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ItemPuzzleTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot decides whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPuzzleTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPuzzleTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPuzzleTopBinding>inflateInternal(inflater, R.layout.item_puzzle_top, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPuzzleTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach set to false, the returned root view has no parent.
        return ViewDataBinding.<ItemPuzzleTopBinding>inflateInternal(inflater, R.layout.item_puzzle_top, null, false, component);
    }

    public static ItemPuzzleTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPuzzleTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from item_puzzle_top.
        return (ItemPuzzleTopBinding)bind(component, view, R.layout.item_puzzle_top);
    }
}
