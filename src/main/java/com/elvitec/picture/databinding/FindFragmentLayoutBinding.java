/*
 * Declares typed references to eighteen views of find_fragment_layout plus a bindable
 * FindFragmentViewModel, and leaves setModel to a subclass that decides how model changes reach
 * the views. The inflate overloads build the layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that already holds the layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.FunctionBottomTab;
import com.cyranor.widget.FunctionTab;
import com.cyranor.widget.FunctionToTab;
import com.cyranor.widget.ScaleAnimationView;
import com.elvitec.picture.R;
import com.elvitec.picture.home.page.FindFragmentViewModel;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding while the views themselves change state.
 */
public abstract class FindFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final ScaleAnimationView card;
    @NonNull
    public final TextView center;
    @NonNull
    public final ConstraintLayout centerCtly;
    @NonNull
    public final CoordinatorLayout coor;
    @NonNull
    public final FunctionBottomTab fcBt;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final FunctionTab functionBottom;
    @NonNull
    public final FunctionToTab functionToTab;
    @NonNull
    public final ImageView ivInsert;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final NestedScrollView nestedView;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final View vTongZhiLan;
    @NonNull
    public final View viewCorner;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLineBottom;
    /**
     * Holds the model last given to setModel and stays null until then; getModel returns it
     * unchanged.
     */
    @Bindable
    public FindFragmentViewModel mModel;

    /**
     * Views arrive in field order, already cast by the caller. _localFieldCount is the number of
     * observable fields the subclass registers, and it goes straight to ViewDataBinding.
     */
    public FindFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bannerLayout, ScaleAnimationView card, TextView center
        , ConstraintLayout centerCtly, CoordinatorLayout coor, FunctionBottomTab fcBt
        , FrameLayout fl, FunctionTab functionBottom, FunctionToTab functionToTab
        , ImageView ivInsert, LinearLayout layout, NestedScrollView nestedView, RelativeLayout title
        , LinearLayout topLayout, View vTongZhiLan, View viewCorner, View viewLine
        , View viewLineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.card = card;
        this.center = center;
        this.centerCtly = centerCtly;
        this.coor = coor;
        this.fcBt = fcBt;
        this.fl = fl;
        this.functionBottom = functionBottom;
        this.functionToTab = functionToTab;
        this.ivInsert = ivInsert;
        this.layout = layout;
        this.nestedView = nestedView;
        this.title = title;
        this.topLayout = topLayout;
        this.vTongZhiLan = vTongZhiLan;
        this.viewCorner = viewCorner;
        this.viewLine = viewLine;
        this.viewLineBottom = viewLineBottom;
    }

    /**
     * In FindFragmentLayoutBindingImpl this stores the model in mModel, marks it dirty, notifies
     * the property change and schedules a rebind.
     */
    public abstract void setModel(@Nullable FindFragmentViewModel model);

    @Nullable
    public FindFragmentViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, using the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.find_fragment_layout into root, attaching only when
        // attachToRoot is true. The cast assumes the binding it returns is of this type.
        return (FindFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_fragment_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated layout is returned unattached.
        return (FindFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_fragment_layout, null, false, component);
    }
    public static FindFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FindFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from find_fragment_layout instead of inflating a new one.
        return (FindFragmentLayoutBinding)bind(component, view, R.layout.find_fragment_layout);
    }
}
