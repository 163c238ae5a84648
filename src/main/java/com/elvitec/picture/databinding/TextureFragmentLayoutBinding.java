/*
 * Declares the view fields and the view-model slot for the texture panel binding, plus the static
 * entry points that inflate texture_fragment_layout or attach to an existing view. The setter is
 * abstract: the concrete binding stores the model and schedules the rebind, and the getter here
 * just returns the stored field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, filling in the default component when
 * none is given.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.texture.TextureFragmentViewModel;

public abstract class TextureFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout classifyLayout;

    @NonNull
    public final RecyclerView classifyRcv;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final RecyclerView rcv;

    /**
     * This is written only through the subclass setter, so the getter returns null until a model
     * is set.
     */
    @Bindable
    public TextureFragmentViewModel mTextureFragmentViewModel;

    public TextureFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout classifyLayout, RecyclerView classifyRcv, ImageView iv, RecyclerView rcv) {
        // _localFieldCount is how many observables the subclass may register; the concrete
        // constructor passes 7.
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyLayout = classifyLayout;
        this.classifyRcv = classifyRcv;
        this.iv = iv;
        this.rcv = rcv;
    }

    public abstract void setTextureFragmentViewModel(@Nullable TextureFragmentViewModel textureFragmentViewModel);

    @Nullable
    public TextureFragmentViewModel getTextureFragmentViewModel() {
        return mTextureFragmentViewModel;
    }

    @NonNull
    public static TextureFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextureFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextureFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and no parent layout params are
        // applied.
        return ViewDataBinding.<TextureFragmentLayoutBinding>inflateInternal(inflater, R.layout.texture_fragment_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TextureFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextureFragmentLayoutBinding>inflateInternal(inflater, R.layout.texture_fragment_layout, root, attachToRoot, component);
    }

    public static TextureFragmentLayoutBinding bind(@NonNull View view) {
        // The result is cast from ViewDataBinding.bind for texture_fragment_layout, so view should
        // be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextureFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (TextureFragmentLayoutBinding)bind(component, view, R.layout.texture_fragment_layout);
    }
}
