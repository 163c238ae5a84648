/*
 * Holds the single ImageView of long_item_puzzle_center and two bindable variables: a nullable
 * Integer position and a PuzzleEditViewModel. Their setters are abstract so that the concrete
 * class can store the value, mark its dirty bit and request a rebind. The getters simply return
 * the stored fields. The static bind and inflate overloads resolve
 * R.layout.long_item_puzzle_center and the default component from DataBindingUtil, then cast the
 * result to this type.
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

/**
 * This class holds all of the expression bindings.
 * <p>
 * It is a bridge between the original layout file and the variable objects.
 */
public abstract class LongItemPuzzleCenterBinding extends ViewDataBinding {
  
    @NonNull
    public final ImageView img;

    /**
     * Only setPosition or setVariable in the concrete class write this. The click handler reads it
     * at the moment of the click, so it can still be null then.
     */
    @Bindable
    public Integer mPosition;

    /**
     * Null until set; the click handler skips its call while this is null.
     */
    @Bindable
    public PuzzleEditViewModel mPuzzleEditViewModel;

    /**
     * Only img is passed in. The concrete class takes it from slot 0, so img is also the layout's
     * root view.
     */
    public LongItemPuzzleCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    /**
     * Implementations store the value in mPosition. setVariable with id 25 is routed here.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Implementations store the value in mPuzzleEditViewModel. setVariable with id 27 is routed
     * here.
     */
    public abstract void setPuzzleEditViewModel(@Nullable PuzzleEditViewModel puzzleEditViewModel);

    @Nullable
    public PuzzleEditViewModel getPuzzleEditViewModel() {
        return mPuzzleEditViewModel;
    }

    /**
     * Wraps a tree already inflated from long_item_puzzle_center. A tree from another layout fails
     * the cast.
     */
    public static LongItemPuzzleCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LongItemPuzzleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LongItemPuzzleCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (LongItemPuzzleCenterBinding)bind(component, view, R.layout.long_item_puzzle_center);
    }

    @Deprecated
    @NonNull
    public static LongItemPuzzleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return (LongItemPuzzleCenterBinding)ViewDataBinding.<LongItemPuzzleCenterBinding>inflateInternal(inflater, R.layout.long_item_puzzle_center, root, attachToRoot, component);
    }

    /**
     * Same as inflate(inflater, null, false).
     */
    @NonNull
    public static LongItemPuzzleCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LongItemPuzzleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LongItemPuzzleCenterBinding)ViewDataBinding.<LongItemPuzzleCenterBinding>inflateInternal(inflater, R.layout.long_item_puzzle_center, null, false, component);
    }
}
