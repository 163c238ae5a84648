/*
 * Declares the typed view holder for the cartoon_save_dialog layout: eleven final, non-null views,
 * including title, close, left, right, a scroll view and two images. Callers get an instance from
 * the static factories and then read these fields. No variables are declared, so the instance only
 * exposes views. Each factory resolves to ViewDataBinding.bind or inflateInternal with the
 * cartoon_save_dialog layout id.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class CartoonSaveDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView bt;
    @NonNull
    public final LinearLayout center;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout frame;
    @NonNull
    public final ImageView ivGangFeng;
    @NonNull
    public final ImageView ivManga;
    @NonNull
    public final TextView left;
    @NonNull
    public final TextView right;
    @NonNull
    public final RelativeLayout rlCenter;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView title;
    /**
     * Arguments are positional. bt, left, right and title are all TextView, and close, ivGangFeng
     * and ivManga are all ImageView, so a reordering in the subclass would compile yet put the
     * wrong view in a field.
     */
    public CartoonSaveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bt, LinearLayout center, ImageView close, LinearLayout frame, ImageView ivGangFeng,
        ImageView ivManga, TextView left, TextView right, RelativeLayout rlCenter, ScrollView scroll,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bt = bt;
        this.center = center;
        this.close = close;
        this.frame = frame;
        this.ivGangFeng = ivGangFeng;
        this.ivManga = ivManga;
        this.left = left;
        this.right = right;
        this.rlCenter = rlCenter;
        this.scroll = scroll;
        this.title = title;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless one was registered.
     */
    public static CartoonSaveDialogBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only provides layout params and the caller adds the
     * returned view.
     */
    @NonNull
    public static CartoonSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartoonSaveDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of cartoon_save_dialog; the cast holds only because the lookup is
        // keyed by that layout id.
        return (CartoonSaveDialogBinding)bind(component, view, R.layout.cartoon_save_dialog);
    }

    @Deprecated
    @NonNull
    public static CartoonSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CartoonSaveDialogBinding)inflateInternal(inflater, R.layout.cartoon_save_dialog, root, attachToRoot, component);
    }

    /**
     * Suited to dialog content: no parent is involved, so the root's size attributes are resolved
     * only once the caller adds it somewhere.
     */
    @NonNull
    public static CartoonSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartoonSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the one-argument form, with a null parent and no attachment, but with the
        // component passed explicitly.
        return (CartoonSaveDialogBinding)inflateInternal(inflater, R.layout.cartoon_save_dialog, null, false, component);
    }
}
