/*
 * Abstract binding for the activity_test layout that holds three buttons and a text view handed in
 * by a subclass constructor, plus a bindable TestViewModel. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_test, and uses
 * DataBindingUtil's default component when none is given.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.feed.TestViewModel;

public abstract class ActivityTestBinding extends ViewDataBinding {

    @NonNull
    public final Button bt1;

    @NonNull
    public final Button bt2;

    @NonNull
    public final Button bt3;

    @NonNull
    public final TextView tvContent;

    /**
     * Written by a subclass's setTestViewModel and read by getTestViewModel, which returns null
     * until a model has been set.
     */
    @Bindable
    public TestViewModel mTestViewModel;

    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button bt1, Button bt2, Button bt3, TextView tvContent) {
        // _localFieldCount sizes the base class's table of observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.bt1 = bt1;
        this.bt2 = bt2;
        this.bt3 = bt3;
        this.tvContent = tvContent;
    }

    public abstract void setTestViewModel(@Nullable TestViewModel testViewModel);

    @Nullable
    public TestViewModel getTestViewModel() {
        return mTestViewModel;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated root is not added to any
        // view group.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
    }

    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for layout activity_test to this type; the view passed in is
        // expected to be the root of that layout.
        return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
    }
}
