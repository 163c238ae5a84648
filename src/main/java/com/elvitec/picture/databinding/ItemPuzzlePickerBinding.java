/*
 * Holds the single img view and the bindable fields for the puzzle picker item layout, which are a
 * gallery entity, a position and a PuzzleGalleryViewModel. It also provides static factories that
 * inflate R.layout.item_puzzle_picker or bind an existing view. The setters are abstract, so the
 * subclass decides what a change does. The getters return the last stored values, or null before
 * any set.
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
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;

public abstract class ItemPuzzlePickerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;

    /**
     * Null until a subclass setter stores a value. getData returns it unchanged.
     */
    @Bindable
    public GalleryInfoEntity mData;

    @Bindable
    public Integer mPosition;

    @Bindable
    public PuzzleGalleryViewModel mPuzzleGalleryViewModel;

    /**
     * The subclass finds img before this runs. _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    public ItemPuzzlePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    public abstract void setData(@Nullable GalleryInfoEntity data);

    @Nullable
    public GalleryInfoEntity getData() {
        return mData;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPuzzleGalleryViewModel(@Nullable PuzzleGalleryViewModel puzzleGalleryViewModel);

    @Nullable
    public PuzzleGalleryViewModel getPuzzleGalleryViewModel() {
        return mPuzzleGalleryViewModel;
    }

    @NonNull
    public static ItemPuzzlePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPuzzlePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument component form, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPuzzlePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPuzzlePickerBinding>inflateInternal(inflater, R.layout.item_puzzle_picker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPuzzlePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view has no parent.
        return ViewDataBinding.<ItemPuzzlePickerBinding>inflateInternal(inflater, R.layout.item_puzzle_picker, null, false, component);
    }

    public static ItemPuzzlePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPuzzlePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from item_puzzle_picker.
        return (ItemPuzzlePickerBinding)bind(component, view, R.layout.item_puzzle_picker);
    }
}
