/*
 * Binds one template picture item so that a tap on its root scroller widget asks the template view
 * model to update the template with this item. The constructor maps seven views, builds a
 * ClickCallback with source id 1 and starts a full pass. Each of the three setters sets its own
 * dirty bit (0x1 view model, 0x2 position, 0x4 data), reports the property change and requests a
 * rebind. However, executeBindings acts only on the full-pass bit 0x8, by attaching the listener.
 * The click handler reads the fields at click time, not values captured during binding.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.ScrollerWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.widget.DotAlternatelyView;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ItemPictureLayoutBindingImpl extends ItemPictureLayoutBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 6 fill the bindings array after the root at slot 0, hence the size 7 below.
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.selected, 2);
    sViewsWithIds.put(R.id.download, 3);
    sViewsWithIds.put(R.id.rl_dot, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.vip, 6);
  }
  @Nullable
  public final View.OnClickListener mCallback100;

  public ItemPictureLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemPictureLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (ImageView) bindings[1]
      , (DotAlternatelyView) bindings[5]
      , (RelativeLayout) bindings[4]
      , (ScrollerWidget) bindings[0]
      , (ImageView) bindings[2]
      , (ImageView) bindings[6]
      );
    this.rlTemplate.setTag(null);
    setRootTag(root);
    mCallback100 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than adds bits, so only the 0x8 pass remains pending after this call.
        mDirtyFlags = 0x8L;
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

  // variable ids: 33 templateFragmentViewModel, 25 position, 3 data
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare. For example, id 33 casts the value to
    // TemplateFragmentViewModel, and a value of the wrong type there throws ClassCastException.
    boolean variableSet = true;
    if (33 == variableId) {
      setTemplateFragmentViewModel((TemplateFragmentViewModel) variable);
    }
    else if (25 == variableId) {
      setPosition((Integer) variable);
    }
    else if (3 == variableId) {
      setData((LabelSourceEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTemplateFragmentViewModel(@Nullable TemplateFragmentViewModel TemplateFragmentViewModel) {
    this.mTemplateFragmentViewModel = TemplateFragmentViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Unlike the filter list item, position here marks a bit and rebinds, although no view reads
      // 0x2.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable LabelSourceEntity Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so bits that setters set while binding runs
      // are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, setPosition(4) leaves dirtyFlags at 0x2, so nothing on screen changes; only the
    // initial 0x8 pass sets the listener.
    if ((dirtyFlags & 0x8L) != 0) {
      this.rlTemplate.setOnClickListener(mCallback100);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // templateFragmentViewModel
    TemplateFragmentViewModel templateFragmentViewModel = mTemplateFragmentViewModel;
    // position
    Integer position = mPosition;
    // data
    LabelSourceEntity data = mData;
    // templateFragmentViewModel != null
    boolean templateFragmentViewModelJavaLangObjectNull = false;

    templateFragmentViewModelJavaLangObjectNull = (templateFragmentViewModel) != (null);
    if (templateFragmentViewModelJavaLangObjectNull) {
      // The false argument is the same for every tap. A null view model makes the tap do nothing,
      // while null data or a null position is passed through.
      templateFragmentViewModel.updateTemplate(data, position, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
