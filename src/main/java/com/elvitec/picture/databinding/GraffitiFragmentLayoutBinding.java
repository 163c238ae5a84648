/*
 * Gives typed access to the graffiti fragment layout's views and holds the
 * GraffitiFragmentViewModel that the layout's expressions read. Those views include a
 * RecyclerView, a RingView, a ScrollerWidget and a NewSeekBarTab. The inflate and bind factories
 * resolve R.layout.graffiti_fragment_layout through ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The model is written through
 * setModel, which the concrete subclass implements, and read back through getModel.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.RingView;
import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel;

public abstract class GraffitiFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Current model for the layout's expressions; null until setModel runs, and the subclass reads
   * it on each binding pass and on each click.
   */
  @Bindable
  public GraffitiFragmentViewModel mModel;

  @NonNull
  public final ImageView ivGraReset;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final FrameLayout rcvScroller;

  @NonNull
  public final RingView ring;

  @NonNull
  public final ScrollerWidget scrollerWidget;

  @NonNull
  public final NewSeekBarTab seekSize;

  @NonNull
  public final LinearLayout textStickerLayout;

  /**
   * Keeps the view references the subclass has already found; _localFieldCount tells
   * ViewDataBinding how many observable fields may be registered.
   */
  public GraffitiFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGraReset, RecyclerView rcv, FrameLayout rcvScroller,
      RingView ring, ScrollerWidget scrollerWidget, NewSeekBarTab seekSize,
      LinearLayout textStickerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGraReset = ivGraReset;
    this.rcv = rcv;
    this.rcvScroller = rcvScroller;
    this.ring = ring;
    this.scrollerWidget = scrollerWidget;
    this.seekSize = seekSize;
    this.textStickerLayout = textStickerLayout;
  }

  /**
   * Implementations store the model and schedule a rebind so the views show its values.
   */
  public abstract void setModel(@Nullable GraffitiFragmentViewModel model);

  @Nullable
  public GraffitiFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static GraffitiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraffitiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GraffitiFragmentLayoutBinding>inflateInternal(inflater, R.layout.graffiti_fragment_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the view is unattached and gets no container layout parameters.
   */
  @NonNull
  public static GraffitiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraffitiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<GraffitiFragmentLayoutBinding>inflateInternal(inflater, R.layout.graffiti_fragment_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from graffiti_fragment_layout.
   */
  public static GraffitiFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraffitiFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the general result of ViewDataBinding.bind to this layout's binding type.
    return (GraffitiFragmentLayoutBinding)bind(bindingComponent, view, R.layout.graffiti_fragment_layout);
  }
}
