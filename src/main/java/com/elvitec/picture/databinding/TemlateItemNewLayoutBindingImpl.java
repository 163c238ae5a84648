/*
 * Implements TemlateItemNewLayoutBinding by taking the root RelativeLayout and the photo_view
 * PhotoView out of the inflated tree. Its setters only store the entity and the view model: they
 * set no dirty bit, send no property notification and request no rebind. executeBindings writes
 * nothing to the views, so the stored values are reachable only through the getters.
 */
package com.elvitec.picture.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.temple.TemplateDetailViewModel;

public class TemlateItemNewLayoutBindingImpl extends TemlateItemNewLayoutBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // photo_view takes slot 1, because mapBindings keeps slot 0 for the root.
    sViewsWithIds.put(R.id.photo_view, 1);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public TemlateItemNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: root at 0, photo_view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public TemlateItemNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This method is the only writer of a nonzero flag value, and only its nonzero-ness is
        // checked, in hasPendingBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 32 selects the view model and id 3 the entity; any other id stores nothing and returns
    // false.
    if (32 == variableId) {
      setTemplateDetailViewModel((com.elvitec.picture.temple.TemplateDetailViewModel) variable);
    }
    else if (3 == variableId) {
      setData((com.elvitec.picture.entity.LabelSourceEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable LabelSourceEntity Data) {
    // Plain assignment: no view refresh follows, and hasPendingBindings is unaffected.
    this.mData = Data;
  }

  @Override
  public void setTemplateDetailViewModel(
      @Nullable TemplateDetailViewModel TemplateDetailViewModel) {
    // Same as setData: stored only for getTemplateDetailViewModel.
    this.mTemplateDetailViewModel = TemplateDetailViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view depends on a variable, so a pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
