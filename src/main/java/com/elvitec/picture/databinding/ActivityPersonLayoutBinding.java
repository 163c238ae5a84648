/*
 * Declares the typed binding for the person-details layout. It exposes eight views as final fields
 * (an edit text, three image views and four text views) and holds the bound PersonViewModel, while
 * a concrete subclass implements the setter and the updates. All inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_person_layout, and bind(View) wraps a
 * view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.person.PersonViewModel;

public abstract class ActivityPersonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText content;
    @NonNull
    public final ImageView head;
    @NonNull
    public final ImageView sexBoy;
    @NonNull
    public final ImageView sexGirl;
    @NonNull
    public final TextView titleGirl;
    @NonNull
    public final TextView tvBir;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSexGirl;
    /**
     * The subclass setter writes this field, and getPersonViewModel returns it, which is null
     * until a model is set.
     */
    @Bindable
    public PersonViewModel mPersonViewModel;

    /**
     * The subclass passes the views from its mapped bindings array. _localFieldCount is the number
     * of observable fields it can register.
     */
    public ActivityPersonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText content, ImageView head, ImageView sexBoy, ImageView sexGirl, TextView titleGirl, TextView tvBir, TextView tvName, TextView tvSexGirl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.head = head;
        this.sexBoy = sexBoy;
        this.sexGirl = sexGirl;
        this.titleGirl = titleGirl;
        this.tvBir = tvBir;
        this.tvName = tvName;
        this.tvSexGirl = tvSexGirl;
    }
    public abstract void setPersonViewModel(@Nullable PersonViewModel PersonViewModel);

    @Nullable
    public PersonViewModel getPersonViewModel() {
        return mPersonViewModel;
    }

    @NonNull
    public static ActivityPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPersonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPersonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_layout, null, false, component);
    }
    /**
     * Expects a view inflated from activity_person_layout; the cast assumes the library returns
     * this binding type for it.
     */
    public static ActivityPersonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPersonLayoutBinding)bind(component, view, R.layout.activity_person_layout);
    }
}
