/*
 * Holds the views and the bindable fields for the album list item layout, which are the album
 * data, its position and a PuzzleGalleryViewModel. It also offers static factories that inflate
 * the layout or bind a view that already exists. The setters are abstract, so what a change
 * triggers depends on the subclass. The getters return whatever a subclass setter last stored, or
 * null before any call.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;

public abstract class ItemPuzzleGalleryListLayoutBinding extends ViewDataBinding {

    /**
     * The four views are set once in the constructor and never reassigned, so a binding instance
     * stays tied to one inflated row.
     */
    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivListSelected;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    /**
     * Set only through the abstract setter and read back by getData. It holds null until a value
     * is supplied.
     */
    @Bindable
    public AlbumData mData;

    @Bindable
    public Integer mPosition;

    @Bindable
    public PuzzleGalleryViewModel mPuzzleGalleryViewModel;

    /**
     * The subclass finds the views and passes them in already typed. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    public ItemPuzzleGalleryListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead,
            ImageView ivListSelected, TextView tvCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivListSelected = ivListSelected;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    public abstract void setData(@Nullable AlbumData data);

    @Nullable
    public AlbumData getData() {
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
    public static ItemPuzzleGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. As with LayoutInflater,
        // attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPuzzleGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPuzzleGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_puzzle_gallery_list_layout. The type argument makes the call
        // return this binding type.
        return ViewDataBinding.<ItemPuzzleGalleryListLayoutBinding>inflateInternal(inflater, R.layout.item_puzzle_gallery_list_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPuzzleGalleryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root view has no parent.
        return ViewDataBinding.<ItemPuzzleGalleryListLayoutBinding>inflateInternal(inflater, R.layout.item_puzzle_gallery_list_layout, null, false, component);
    }

    public static ItemPuzzleGalleryListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPuzzleGalleryListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast expects that view to come from
        // item_puzzle_gallery_list_layout.
        return (ItemPuzzleGalleryListLayoutBinding)bind(component, view, R.layout.item_puzzle_gallery_list_layout);
    }
}
