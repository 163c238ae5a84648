/*
 * Abstract binding for the export_dialog layout. It exposes six views: a cancel TextView, two
 * export ImageViews, two RelativeLayout containers and a plain View. It declares no variables.
 * Each static inflate and bind overload delegates to the library with R.layout.export_dialog,
 * using the default component when none is given.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

public abstract class ExportDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivPuzzleExport;

  @NonNull
  public final ImageView ivTemplateExport;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout puzzLayout;

  /**
   * The views arrive already cast from the subclass's bindings array. _localFieldCount is the
   * number of observable slots, which is 0 in ExportDialogBindingImpl.
   */
  public ExportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView ivPuzzleExport, ImageView ivTemplateExport, RelativeLayout layout,
      View line, RelativeLayout puzzLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivPuzzleExport = ivPuzzleExport;
    this.ivTemplateExport = ivTemplateExport;
    this.layout = layout;
    this.line = line;
    this.puzzLayout = puzzLayout;
  }

  @NonNull
  public static ExportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ExportDialogBinding>inflateInternal(inflater, R.layout.export_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view.
    return ViewDataBinding.<ExportDialogBinding>inflateInternal(inflater, R.layout.export_dialog, null, false, component);
  }

  public static ExportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must come from export_dialog for this
    // cast to succeed.
    return (ExportDialogBinding)bind(component, view, R.layout.export_dialog);
  }
}
