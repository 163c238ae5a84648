/*
 * Declares the binding for the smart cutout screen layout. It keeps final references to eight
 * views from that layout and one bindable SmartCutoutViewModel field. The static inflate and bind
 * methods create or attach a binding for R.layout.activity_smart_cutout. A subclass supplies
 * setSmartCutoutViewModel, and the getter returns whatever that setter stored in
 * mSmartCutoutViewModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.loading.SmartLoading;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivitySmartCutoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView sexGirl;
    @NonNull
    public final SmartLoading startLoading;
    @NonNull
    public final StickerView stick;
    @NonNull
    public final GalleryActionBar title;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView tvWater;
    @NonNull
    public final View view;
    @NonNull
    public final View viewLine;

    @Bindable
    public SmartCutoutViewModel mSmartCutoutViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass watches. The view references are stored as given, with no null check.
     */
    public ActivitySmartCutoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sexGirl, SmartLoading startLoading, StickerView stick, GalleryActionBar title, RelativeLayout titleLayout, TextView tvWater, View view, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sexGirl = sexGirl;
        this.startLoading = startLoading;
        this.stick = stick;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvWater = tvWater;
        this.view = view;
        this.viewLine = viewLine;
    }

    public abstract void setSmartCutoutViewModel(@Nullable SmartCutoutViewModel smartCutoutViewModel);

    @Nullable
    public SmartCutoutViewModel getSmartCutoutViewModel() {
        return mSmartCutoutViewModel;
    }

    @NonNull
    public static ActivitySmartCutoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySmartCutoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding built for it.
        return ViewDataBinding.<ActivitySmartCutoutBinding>inflateInternal(inflater, R.layout.activity_smart_cutout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmartCutoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySmartCutoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller has to add the returned root
        // view itself.
        return ViewDataBinding.<ActivitySmartCutoutBinding>inflateInternal(inflater, R.layout.activity_smart_cutout, null, false, component);
    }

    public static ActivitySmartCutoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmartCutoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding around a view already inflated from activity_smart_cutout and casts the
        // result to this type.
        return (ActivitySmartCutoutBinding)bind(component, view, R.layout.activity_smart_cutout);
    }
}
