/*
 * Gives typed access to the views with ids in the activity_camera_finish layout and holds the
 * CameraFinishViewModel bound to it. inflate builds a tree from that layout, and bind wraps one
 * already inflated. In both cases ActivityCameraFinishBindingImpl supplies the views. Setting the
 * model through setCameraFnishViewModel is what lets its observable fields drive view visibility
 * and the thumbnail, and gives the click handlers something to call.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvitec.picture.R;
import com.elvitec.picture.camera.CameraFinishViewModel;

public abstract class ActivityCameraFinishBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCartoon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View vTongZhiLan;

  @NonNull
  public final View viewLine;

  /**
   * Read by the implementation's executeBindings and click handlers. It may be null: then clicks
   * do nothing and the observables are unregistered on the next pass.
   */
  @Bindable
  public CameraFinishViewModel mCameraFnishViewModel;

  /**
   * Receives the views already cast by the subclass from its bindings array. The parameter order
   * differs from the array slots (ivLeft is slot 1 but the seventh view here), so each view must
   * be passed in its own position.
   */
  public ActivityCameraFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout bottomLayout, FrameLayout frame,
      ImageView iv, ImageView ivCamera, ImageView ivCartoon, ImageView ivLeft, ImageView ivSave,
      ImageView ivShare, RelativeLayout layout, TextView name, View vTongZhiLan, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bottomLayout = bottomLayout;
    this.frame = frame;
    this.iv = iv;
    this.ivCamera = ivCamera;
    this.ivCartoon = ivCartoon;
    this.ivLeft = ivLeft;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.layout = layout;
    this.name = name;
    this.vTongZhiLan = vTongZhiLan;
    this.viewLine = viewLine;
  }

  /**
   * ActivityCameraFinishBindingImpl's version stores the model, sets dirty bit 0x8 and schedules a
   * rebind. Writing mCameraFnishViewModel alone would set no bit and update no view.
   */
  public abstract void setCameraFnishViewModel(@Nullable CameraFinishViewModel cameraFnishViewModel);

  @Nullable
  public CameraFinishViewModel getCameraFnishViewModel() {
    return mCameraFnishViewModel;
  }

  @NonNull
  public static ActivityCameraFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_camera_finish. root lends layout parameters and takes the view only
   * when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraFinishBinding>inflateInternal(inflater, R.layout.activity_camera_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraFinishBinding>inflateInternal(inflater, R.layout.activity_camera_finish, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_camera_finish, using the default component.
   */
  public static ActivityCameraFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraFinishBinding)bind(component, view, R.layout.activity_camera_finish);
  }
}
