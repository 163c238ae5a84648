package com.angogo.framework;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binder mapper of the framework library, which has no bound layouts of its own; the library
 * does not ship one, so the app's mapper names this empty one among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Every method answers "not found here": null for bindings and names, 0 for tags, so lookups
     * in the app's mapper fall through to its other mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
