/*
 * Declares the typed view holder for the repair_fragment_layout screen. It keeps final references
 * to the bottom bar, the edit bar, the undo icon and its containers, the height seek bar, and the
 * bound RepairViewModel. Every static inflate and bind helper hands off to ViewDataBinding with
 * the same layout resource, so callers get an instance of this type whose setModel pushes model
 * values into these views.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.EditBottom;
import com.cyranor.widget.NewSeekBarTab;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.repair.RepairViewModel;

public abstract class RepairFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottom;
    @NonNull
    public final EditBottom editBottom;
    @NonNull
    public final ImageView ivUndo;
    @NonNull
    public final RelativeLayout ivUndoLayout;
    @NonNull
    public final NewSeekBarTab seekHeight;
    @NonNull
    public final FrameLayout undo;
    @Bindable
    public RepairViewModel mModel;

    public RepairFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottom, EditBottom editBottom, ImageView ivUndo, RelativeLayout ivUndoLayout
        , NewSeekBarTab seekHeight, FrameLayout undo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.editBottom = editBottom;
        this.ivUndo = ivUndo;
        this.ivUndoLayout = ivUndoLayout;
        this.seekHeight = seekHeight;
        this.undo = undo;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is allowed; the views then
     * receive default values.
     */
    public abstract void setModel(@Nullable RepairViewModel model);

    @Nullable
    public RepairViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static RepairFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. With attachToRoot true, the inflated tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RepairFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the inflated root is not attached anywhere.
        return ViewDataBinding.<RepairFragmentLayoutBinding>inflateInternal(inflater, R.layout.repair_fragment_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static RepairFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RepairFragmentLayoutBinding>inflateInternal(inflater, R.layout.repair_fragment_layout, root, attachToRoot, component);
    }

    public static RepairFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RepairFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from repair_fragment_layout because that
        // layout id is passed to pick the binding.
        return (RepairFragmentLayoutBinding)bind(component, view, R.layout.repair_fragment_layout);
    }
}
