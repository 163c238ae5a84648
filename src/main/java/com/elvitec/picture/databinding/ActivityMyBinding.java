/*
 * Abstract base for the activity_my layout binding, holding ten views from that layout and a
 * MyFragmentViewModel variable, mMyViewModel. The views are three RelativeLayouts, four
 * ImageViews, a MagicIndicator, a ScrollViewPager and the plain View vTongZhiLan. A subclass finds
 * the views, passes them to the constructor and implements setMyViewModel. The static inflate and
 * bind factories resolve R.layout.activity_my through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.elvitec.picture.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout center;
    @NonNull
    public final android.widget.RelativeLayout headLayout;
    @NonNull
    public final android.widget.ImageView ivPuzzle;
    @NonNull
    public final android.widget.ImageView ivSmart;
    @NonNull
    public final android.widget.ImageView left;
    @NonNull
    public final com.seldeno.next.common.commonwidget.indicator.MagicIndicator magicIndicatorMy;
    @NonNull
    public final android.widget.RelativeLayout puzzleLayout;
    @NonNull
    public final android.widget.ImageView setting;
    @NonNull
    public final android.view.View vTongZhiLan;
    @NonNull
    public final com.elvitec.picture.widget.ScrollViewPager viewPagerMy;
    // variables
    @Bindable
    public com.elvitec.picture.home.mypage.MyFragmentViewModel mMyViewModel;

    /**
     * The views arrive already resolved from the layout and are stored as given, so the final
     * fields never change after construction.
     */
    public ActivityMyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout center
        , android.widget.RelativeLayout headLayout
        , android.widget.ImageView ivPuzzle
        , android.widget.ImageView ivSmart
        , android.widget.ImageView left
        , com.seldeno.next.common.commonwidget.indicator.MagicIndicator magicIndicatorMy
        , android.widget.RelativeLayout puzzleLayout
        , android.widget.ImageView setting
        , android.view.View vTongZhiLan
        , com.elvitec.picture.widget.ScrollViewPager viewPagerMy
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.center = center;
        this.headLayout = headLayout;
        this.ivPuzzle = ivPuzzle;
        this.ivSmart = ivSmart;
        this.left = left;
        this.magicIndicatorMy = magicIndicatorMy;
        this.puzzleLayout = puzzleLayout;
        this.setting = setting;
        this.vTongZhiLan = vTongZhiLan;
        this.viewPagerMy = viewPagerMy;
    }

    /**
     * The subclass decides whether setting the model marks anything dirty or requests a rebind.
     */
    public abstract void setMyViewModel(@Nullable com.elvitec.picture.home.mypage.MyFragmentViewModel MyViewModel);

    @Nullable
    public com.elvitec.picture.home.mypage.MyFragmentViewModel getMyViewModel() {
        // Returns the last model stored by the subclass, or null before one is set.
        return mMyViewModel;
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then inflates with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes activity_my resolves to an ActivityMyBinding implementation.
        return (ActivityMyBinding) ViewDataBinding.inflateInternal(inflater, com.elvitec.picture.R.layout.activity_my, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned
        // root.
        return (ActivityMyBinding) ViewDataBinding.inflateInternal(inflater, com.elvitec.picture.R.layout.activity_my, null, false, component);
    }
    public static ActivityMyBinding bind(@NonNull android.view.View view) {
        // Uses the default component to bind an already inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to an existing activity_my view rather than inflating a new one.
        return (ActivityMyBinding) ViewDataBinding.bind(component, view, com.elvitec.picture.R.layout.activity_my);
    }
}
