/*
 * Gives typed access to the thirteen views of the gallery_action_bar_layout resource, and creates
 * that binding either by inflating the layout or by wrapping a view that is already inflated. Each
 * inflate overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. That overload hands R.layout.gallery_action_bar_layout to
 * ViewDataBinding.inflateInternal. The bind overloads follow the same pattern through
 * ViewDataBinding.bind. The concrete subclass finds the view references and passes them to the
 * constructor, so every field is set once and then stays fixed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class GalleryActionBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout centerBg;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNewRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewRight;

  @NonNull
  public final TextView tvRight;

  /**
   * Only stores the view references it receives; _root and _localFieldCount go to ViewDataBinding,
   * where the count is the number of observable fields this binding may register.
   */
  public GalleryActionBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout centerBg, ImageView checkbox, ImageView ivCenter, ImageView ivLeft,
      ImageView ivNewRight, ImageView ivRight, RelativeLayout layout, TextView name,
      LinearLayout rlRight, TextView save, TextView tvContent, TextView tvNewRight,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerBg = centerBg;
    this.checkbox = checkbox;
    this.ivCenter = ivCenter;
    this.ivLeft = ivLeft;
    this.ivNewRight = ivNewRight;
    this.ivRight = ivRight;
    this.layout = layout;
    this.name = name;
    this.rlRight = rlRight;
    this.save = save;
    this.tvContent = tvContent;
    this.tvNewRight = tvNewRight;
    this.tvRight = tvRight;
  }

  /**
   * root gives the inflated view its layout parameters and, when attachToRoot is true, also
   * becomes its parent; root may be null.
   */
  @NonNull
  public static GalleryActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GalleryActionBarLayoutBinding>inflateInternal(inflater, R.layout.gallery_action_bar_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the new view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static GalleryActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<GalleryActionBarLayoutBinding>inflateInternal(inflater, R.layout.gallery_action_bar_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from gallery_action_bar_layout instead of inflating a new one.
   */
  public static GalleryActionBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryActionBarLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the general ViewDataBinding that bind returns to this layout's binding
    // type.
    return (GalleryActionBarLayoutBinding)bind(bindingComponent, view, R.layout.gallery_action_bar_layout);
  }
}
