/*
 * Declares the typed view holder for the activity_picture_edit layout: eighteen final view
 * references plus the bindable PictureEditViewModel variable. A concrete subclass supplies the
 * views through the constructor and implements setPictureEditViewModel. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_picture_edit, using DataBindingUtil's default component when none is given.
 * The result is cast to this type, so the layout must map to a subclass of it.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.AdjustLegView;
import com.cyranor.widget.BGEditBottomView;
import com.cyranor.widget.BottomTab;
import com.cyranor.widget.EditBackView;
import com.cyranor.widget.EditUndoView;
import com.cyranor.widget.NewSeekBarTab;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.PictureEditViewModel;
import com.elvitec.picture.widget.AutoView;
import com.elvitec.picture.widget.BorderView;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.MoveView;
import com.xiaopo.flying.sticker.StickerView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Abstract because the view-model setter has no body here, so every instance is a subclass that
 * supplies one.
 */
public abstract class ActivityPictureEditBinding extends ViewDataBinding {

    @NonNull
    public final AdjustLegView adJustView;
    @NonNull
    public final AutoView autoView;
    @NonNull
    public final BorderView borderView;
    @NonNull
    public final BottomTab bottomTab;
    @NonNull
    public final EditBackView editBackView;
    @NonNull
    public final EditUndoView editUndoView;
    @NonNull
    public final NewSeekBarTab filterSeek;
    @NonNull
    public final FrameLayout fragmentBottomContainer;
    @NonNull
    public final FrameLayout fragmentBottomNewContainer;
    @NonNull
    public final BGEditBottomView frameBg;
    @NonNull
    public final PhotoEditorView graffitiview;
    @NonNull
    public final RelativeLayout griffitiLayout;
    @NonNull
    public final MoveView ivLater;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final DotAlternatelyView progress;
    @NonNull
    public final StickerView stick;
    @NonNull
    public final View vTongZhiLan;
    @NonNull
    public final View viewBottom;
    /**
     * Read only by getPictureEditViewModel; nothing in this class assigns it.
     */
    @Bindable
    public PictureEditViewModel mPictureEditViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, where it sizes the observable-field slots. The
     * views are stored as given, with no null check.
     */
    public ActivityPictureEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdjustLegView adJustView
        , AutoView autoView
        , BorderView borderView
        , BottomTab bottomTab
        , EditBackView editBackView
        , EditUndoView editUndoView
        , NewSeekBarTab filterSeek
        , FrameLayout fragmentBottomContainer
        , FrameLayout fragmentBottomNewContainer
        , BGEditBottomView frameBg
        , PhotoEditorView graffitiview
        , RelativeLayout griffitiLayout
        , MoveView ivLater
        , RelativeLayout layout
        , DotAlternatelyView progress
        , StickerView stick
        , View vTongZhiLan
        , View viewBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adJustView = adJustView;
        this.autoView = autoView;
        this.borderView = borderView;
        this.bottomTab = bottomTab;
        this.editBackView = editBackView;
        this.editUndoView = editUndoView;
        this.filterSeek = filterSeek;
        this.fragmentBottomContainer = fragmentBottomContainer;
        this.fragmentBottomNewContainer = fragmentBottomNewContainer;
        this.frameBg = frameBg;
        this.graffitiview = graffitiview;
        this.griffitiLayout = griffitiLayout;
        this.ivLater = ivLater;
        this.layout = layout;
        this.progress = progress;
        this.stick = stick;
        this.vTongZhiLan = vTongZhiLan;
        this.viewBottom = viewBottom;
    }

    public abstract void setPictureEditViewModel(@Nullable PictureEditViewModel PictureEditViewModel);

    /**
     * Returns whatever the subclass setter last stored, or null before any model is set.
     */
    @Nullable
    public PictureEditViewModel getPictureEditViewModel() {
        return mPictureEditViewModel;
    }

    /**
     * Uses the default binding component and may attach the inflated view to root when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload for an explicit binding component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPictureEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_edit, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated view instead of inflating a new one; the view must come from
     * activity_picture_edit.
     */
    public static ActivityPictureEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPictureEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPictureEditBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_picture_edit);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied to
     * the root view.
     */
    @NonNull
    @Deprecated
    public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPictureEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_edit, null, false, bindingComponent);
    }
}
