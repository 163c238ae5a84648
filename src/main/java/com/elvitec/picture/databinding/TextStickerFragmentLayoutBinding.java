/*
 * Declares the binding for text_sticker_fragment_layout: final references to ten of its views plus
 * a bindable TextStickerFragmentViewModel whose setter a subclass supplies. The static inflate and
 * bind overloads without a component fill in DataBindingUtil's default component. The overloads
 * with a component then inflate or bind against R.layout.text_sticker_fragment_layout through
 * ViewDataBinding.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel;
import com.elvitec.picture.widget.ScrollViewPager;

public abstract class TextStickerFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText edit;
    @NonNull
    public final LinearLayout groupButton;
    @NonNull
    public final ImageView ivComplete1;
    @NonNull
    public final ScrollerWidget layout;
    @NonNull
    public final ScrollViewPager pager;
    @NonNull
    public final ScrollerWidget scroller;
    @NonNull
    public final LinearLayout textStickerLayout;
    @NonNull
    public final TextView tvColours;
    @NonNull
    public final TextView tvFind;
    @NonNull
    public final TextView tvStyle;
    /**
     * Written by the subclass's setter and returned by the getter; the field name is spelled as
     * the accessors expect.
     */
    @Bindable
    public TextStickerFragmentViewModel mTextStickerFragmengViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Views are stored by position, and with
     * two ScrollerWidget, two LinearLayout and three TextView parameters a swapped argument still
     * compiles, so callers must keep the order.
     */
    public TextStickerFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edit, LinearLayout groupButton, ImageView ivComplete1, ScrollerWidget layout, ScrollViewPager pager, ScrollerWidget scroller, LinearLayout textStickerLayout, TextView tvColours, TextView tvFind, TextView tvStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.groupButton = groupButton;
        this.ivComplete1 = ivComplete1;
        this.layout = layout;
        this.pager = pager;
        this.scroller = scroller;
        this.textStickerLayout = textStickerLayout;
        this.tvColours = tvColours;
        this.tvFind = tvFind;
        this.tvStyle = tvStyle;
    }

    /**
     * Implemented by the concrete subclass, which stores the value for the next binding pass.
     */
    public abstract void setTextStickerFragmengViewModel(@Nullable TextStickerFragmentViewModel textStickerFragmengViewModel);

    @Nullable
    public TextStickerFragmentViewModel getTextStickerFragmengViewModel() {
        // Returns null until a view model has been set.
        return mTextStickerFragmengViewModel;
    }

    @NonNull
    public static TextStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static TextStickerFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding it creates for it.
        return ViewDataBinding.<TextStickerFragmentLayoutBinding>inflateInternal(inflater, R.layout.text_sticker_fragment_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TextStickerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view is returned detached.
        return ViewDataBinding.<TextStickerFragmentLayoutBinding>inflateInternal(inflater, R.layout.text_sticker_fragment_layout, null, false, component);
    }

    @Deprecated
    public static TextStickerFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from text_sticker_fragment_layout.
        return (TextStickerFragmentLayoutBinding)bind(component, view, R.layout.text_sticker_fragment_layout);
    }
}
