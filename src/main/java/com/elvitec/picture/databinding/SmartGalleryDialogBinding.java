/*
 * Base binding for the smart gallery dialog layout that exposes its close button, header text,
 * header RecyclerView, ViewPager2, toast image and the view vTongZhiLan as final fields, with no
 * bindable variables. Static inflate and bind methods create or attach the binding for
 * R.layout.smart_gallery_dialog, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent on to the deprecated ones.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvitec.picture.R;

public abstract class SmartGalleryDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView galleryHead;

  @NonNull
  public final RecyclerView headRcv;

  @NonNull
  public final ViewPager2 scroll;

  @NonNull
  public final ImageView toastShow;

  @NonNull
  public final View vTongZhiLan;

  /**
   * The subclass passes each view from its own slot of the bindings array in this parameter order;
   * swapping two arguments of one type, such as the two ImageViews, would still compile but store
   * the wrong view.
   */
  public SmartGalleryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogClose, TextView galleryHead, RecyclerView headRcv, ViewPager2 scroll,
      ImageView toastShow, View vTongZhiLan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.galleryHead = galleryHead;
    this.headRcv = headRcv;
    this.scroll = scroll;
    this.toastShow = toastShow;
    this.vTongZhiLan = vTongZhiLan;
  }

  @NonNull
  public static SmartGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<SmartGalleryDialogBinding>inflateInternal(inflater, R.layout.smart_gallery_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SmartGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartGalleryDialogBinding>inflateInternal(inflater, R.layout.smart_gallery_dialog, root, attachToRoot, component);
  }

  public static SmartGalleryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartGalleryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from R.layout.smart_gallery_dialog.
    return (SmartGalleryDialogBinding)bind(component, view, R.layout.smart_gallery_dialog);
  }
}
