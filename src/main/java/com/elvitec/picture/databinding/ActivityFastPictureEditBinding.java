/*
 * Holds typed references to the views of the activity_fast_picture_edit layout, plus a bindable
 * view model, on top of the data binding library's ViewDataBinding. Callers get an instance in one
 * of two ways: they inflate the layout through an inflate overload, or they wrap an already
 * inflated root view with bind. The shorter overloads pass DataBindingUtil's default binding
 * component on to the component-taking forms, which hand the layout id to inflateInternal or to
 * the base bind. The model is supplied afterwards through the abstract setModel.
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

import com.cyranor.mosaic.DrawMosaicView;
import com.cyranor.widget.FastBottomTab;
import com.elvitec.picture.R;
import com.elvitec.picture.fastedit.FastPictureEditViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.MoveView;
import com.xiaopo.flying.sticker.StickerView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class ActivityFastPictureEditBinding extends ViewDataBinding {
  @NonNull
  public final FastBottomTab bottomTab;

  @NonNull
  public final FrameLayout fragmentBottomContainer;

  @NonNull
  public final FrameLayout fragmentBottomNewContainer;

  @NonNull
  public final PhotoEditorView graffitiview;

  @NonNull
  public final MoveView ivLater;

  @NonNull
  public final ImageView ivResetText;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final DrawMosaicView mosaic;

  @NonNull
  public final DotAlternatelyView progress;

  @NonNull
  public final StickerView stick;

  @NonNull
  public final View viewBottom;

  /**
   * The constructor leaves this null, and getModel returns whatever is stored here at the time of
   * the call.
   */
  @Bindable
  public FastPictureEditViewModel mModel;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding first, then
   * keeps each view the caller already resolved from that root.
   */
  public ActivityFastPictureEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastBottomTab bottomTab, FrameLayout fragmentBottomContainer,
      FrameLayout fragmentBottomNewContainer, PhotoEditorView graffitiview, MoveView ivLater,
      ImageView ivResetText, RelativeLayout layout, DrawMosaicView mosaic,
      DotAlternatelyView progress, StickerView stick, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTab = bottomTab;
    this.fragmentBottomContainer = fragmentBottomContainer;
    this.fragmentBottomNewContainer = fragmentBottomNewContainer;
    this.graffitiview = graffitiview;
    this.ivLater = ivLater;
    this.ivResetText = ivResetText;
    this.layout = layout;
    this.mosaic = mosaic;
    this.progress = progress;
    this.stick = stick;
    this.viewBottom = viewBottom;
  }

  /**
   * The parameter is Nullable, so callers may pass null to clear the model.
   */
  public abstract void setModel(@Nullable FastPictureEditViewModel model);

  @Nullable
  public FastPictureEditViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFastPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFastPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFastPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result be returned as this class. When
    // attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityFastPictureEditBinding>inflateInternal(inflater, R.layout.activity_fast_picture_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFastPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ActivityFastPictureEditBinding>inflateInternal(inflater, R.layout.activity_fast_picture_edit, null, false, component);
  }

  public static ActivityFastPictureEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastPictureEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_fast_picture_edit resolving to this binding class, so
    // view should be the root of that layout.
    return (ActivityFastPictureEditBinding)bind(component, view, R.layout.activity_fast_picture_edit);
  }
}
