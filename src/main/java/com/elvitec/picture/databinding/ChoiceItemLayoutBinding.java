/*
 * Declares the typed view holder for choice_item_layout. It exposes three views (hot, img, tvNew)
 * and two bindable variables: a LabelSourceEntity and a FinishViewModel. Callers inflate or bind
 * through the static factories. They then supply the entity and view model through the abstract
 * setters, which the Impl subclass overrides to store the values and schedule a rebind.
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
import com.elvitec.picture.edit.result.FinishViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;

public abstract class ChoiceItemLayoutBinding extends ViewDataBinding {
    /**
     * Read by the click handler in the subclass at click time, so it should be set before the item
     * can be tapped. The getter returns it unchanged, possibly null.
     */
    @Bindable
    public LabelSourceEntity mData;
    /**
     * Receives the click; while it is null, taps on the item do nothing.
     */
    @Bindable
    public FinishViewModel mFinishViewModel;
    @NonNull
    public final TextView hot;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tvNew;
    public ChoiceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView hot, ImageView img, TextView tvNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hot = hot;
        this.img = img;
        this.tvNew = tvNew;
    }

    /**
     * Marked abstract so the subclass can flag the change and schedule a rebind together with
     * storing the value.
     */
    public abstract void setData(@Nullable LabelSourceEntity Data);

    @Nullable
    public LabelSourceEntity getData() {
        return mData;
    }

    /**
     * A null value is allowed and turns clicks into no-ops.
     */
    public abstract void setFinishViewModel(@Nullable FinishViewModel FinishViewModel);

    @Nullable
    public FinishViewModel getFinishViewModel() {
        return mFinishViewModel;
    }

    /**
     * Uses the default component, which is null unless one was registered through DataBindingUtil.
     */
    public static ChoiceItemLayoutBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChoiceItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of choice_item_layout, or the cast to this type cannot hold.
        return (ChoiceItemLayoutBinding)bind(component, view, R.layout.choice_item_layout);
    }

    @Deprecated
    @NonNull
    public static ChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChoiceItemLayoutBinding)inflateInternal(inflater, R.layout.choice_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the row's layout params stay unresolved until it is added to
        // a list or other parent.
        return (ChoiceItemLayoutBinding)inflateInternal(inflater, R.layout.choice_item_layout, null, false, component);
    }
}
