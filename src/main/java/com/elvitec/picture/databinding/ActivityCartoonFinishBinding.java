/*
 * Declares the view fields and the model slot for the activity_cartoon_finish layout, plus the
 * static entry points that create them. inflate builds the layout and bind attaches to an already
 * inflated view. Each passes the default binding component when none is given. A concrete subclass
 * supplies setModel and the work of pushing model values onto the views.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvitec.picture.R;
import com.elvitec.picture.volcano.finish.CartoonFinishViewModel;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * Every view field is final and set once in the constructor, so each holds the same view for the
 * binding's whole lifetime.
 */
public abstract class ActivityCartoonFinishBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;


    @NonNull
    public final LinearLayout btLayout;


    @NonNull
    public final RelativeLayout centerLayout;


    @NonNull
    public final ImageView iv;


    @NonNull
    public final LinearLayout llLayout;


    @NonNull
    public final LinearLayout picture;


    @NonNull
    public final ImageView share;


    @NonNull
    public final TextView shareName;


    @NonNull
    public final GalleryActionBar title;


    @NonNull
    public final RelativeLayout tvManbaGo;


    @NonNull
    public final View vTongZhiLan;


    @NonNull
    public final View viewLine;

    /**
     * Written by the subclass's setModel; getModel returns it, and it is null until a model is
     * set.
     */
    @Bindable
    public CartoonFinishViewModel mModel;

    public ActivityCartoonFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
        , LinearLayout btLayout
        , RelativeLayout centerLayout
        , ImageView iv
        , LinearLayout llLayout
        , LinearLayout picture
        , ImageView share
        , TextView shareName
        , GalleryActionBar title
        , RelativeLayout tvManbaGo
        , View vTongZhiLan
        , View viewLine
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.btLayout = btLayout;
        this.centerLayout = centerLayout;
        this.iv = iv;
        this.llLayout = llLayout;
        this.picture = picture;
        this.share = share;
        this.shareName = shareName;
        this.title = title;
        this.tvManbaGo = tvManbaGo;
        this.vTongZhiLan = vTongZhiLan;
        this.viewLine = viewLine;
    }
    /**
     * The implementation is expected to store the model in mModel, which getModel reads.
     */
    public abstract void setModel(@Nullable CartoonFinishViewModel model);
    @Nullable
    public CartoonFinishViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityCartoonFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCartoonFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCartoonFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityCartoonFinishBinding>inflateInternal(inflater, R.layout.activity_cartoon_finish, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityCartoonFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityCartoonFinishBinding>inflateInternal(inflater, R.layout.activity_cartoon_finish, root, attachToRoot, _bindingComponent);
    }
    public static ActivityCartoonFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCartoonFinishBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an existing view; the layout id tells the base method which binding to build, and
        // the result is cast to this type.
        return (ActivityCartoonFinishBinding)bind(_bindingComponent, view, R.layout.activity_cartoon_finish);
    }
}
