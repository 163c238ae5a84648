/*
 * Exposes four views of lut_fragment_layout: a RelativeLayout, two RecyclerViews and an ImageView.
 * It also holds one bindable LutFragmentViewModel variable. The constructor fixes the view fields
 * from arguments a concrete subclass supplies. setLutFragmentViewModel is abstract, so the
 * subclass decides how the value is stored and how a rebind is scheduled, while
 * getLutFragmentViewModel reads the field directly. The static bind and inflate overloads use
 * R.layout.lut_fragment_layout and, when no component is passed, DataBindingUtil's default one.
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
import com.elvitec.picture.edit.lut.LutFragmentViewModel;

/**
 * This class holds all of the expression bindings.
 * <p>
 * It is a bridge between the original layout file and the variable objects.
 */
public abstract class LutFragmentLayoutBinding extends ViewDataBinding {
  
    @NonNull
    public final RelativeLayout classifyLayout;

    @NonNull
    public final RecyclerView classifyRcv;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Null until the setter runs. The getter returns it without a check, so callers must handle
     * null.
     */
    @Bindable
    public LutFragmentViewModel mLutFragmentViewModel;

    /**
     * The arguments follow field-name order, not layout order. A subclass must pass
     * classifyLayout, classifyRcv, iv and recycler in exactly that sequence, or the casts put
     * views into the wrong fields.
     */
    public LutFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout classifyLayout, RecyclerView classifyRcv, ImageView iv, RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyLayout = classifyLayout;
        this.classifyRcv = classifyRcv;
        this.iv = iv;
        this.recycler = recycler;
    }

    /**
     * getLutFragmentViewModel returns mLutFragmentViewModel, so an implementation has to assign
     * that field for the getter to see the new model.
     */
    public abstract void setLutFragmentViewModel(@Nullable LutFragmentViewModel lutFragmentViewModel);

    @Nullable
    public LutFragmentViewModel getLutFragmentViewModel() {
        return mLutFragmentViewModel;
    }

    /**
     * Binds a tree already inflated from lut_fragment_layout. The cast fails for a tree from any
     * other layout.
     */
    public static LutFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the returned root stays
     * detached.
     */
    @NonNull
    public static LutFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LutFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LutFragmentLayoutBinding)bind(component, view, R.layout.lut_fragment_layout);
    }

    @Deprecated
    @NonNull
    public static LutFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return (LutFragmentLayoutBinding)ViewDataBinding.<LutFragmentLayoutBinding>inflateInternal(inflater, R.layout.lut_fragment_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, detached, the same as passing null and false.
     */
    @NonNull
    public static LutFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LutFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LutFragmentLayoutBinding)ViewDataBinding.<LutFragmentLayoutBinding>inflateInternal(inflater, R.layout.lut_fragment_layout, null, false, component);
    }
}
