/*
 * Describes the bindings object for the activity_feed_back layout. It holds typed references to
 * six of the layout's views and the FeedBackViewModel currently bound to them. Its static inflate
 * and bind methods go through ViewDataBinding with that layout id and the default binding
 * component. They return a concrete subclass, which supplies setFeedBackViewModel and the update
 * logic.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.feed.FeedBackViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;

/**
  * DataBinder for ActivityFeedBackBinding
  */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  
  @NonNull
  public final EditText content;
  
  @NonNull
  public final LinearLayout head;
  
  @NonNull
  public final DotAlternatelyView progress;
  
  @NonNull
  public final TextView sticker;
  
  @NonNull
  public final TextView textSticker;
  
  @NonNull
  public final LinearLayout two;
  

  /**
   * Model read when views are refreshed and when a tap is handled; null until setFeedBackViewModel
   * runs, and may be set back to null.
   */
  @Bindable
  public FeedBackViewModel mFeedBackViewModel;

  /**
   * _localFieldCount is how many observables the subclass can listen to at once; the view
   * arguments come from the view lookup the subclass does on the inflated root.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EditText content, LinearLayout head, DotAlternatelyView progress, TextView sticker
    , TextView textSticker, LinearLayout two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.head = head;
    this.progress = progress;
    this.sticker = sticker;
    this.textSticker = textSticker;
    this.two = two;
  }

  /**
   * Implementations store the model, mark it changed and schedule a rebind so the views pick up
   * its values.
   */
  public abstract void setFeedBackViewModel(@Nullable FeedBackViewModel FeedBackViewModel);

  @Nullable
  public FeedBackViewModel getFeedBackViewModel() {
    return mFeedBackViewModel;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged; with a null root nothing is attached whatever the
    // flag says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_feed_back instead of inflating a new one.
   */
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a plain ViewDataBinding for the given layout id, narrowed here to
    // this type.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
