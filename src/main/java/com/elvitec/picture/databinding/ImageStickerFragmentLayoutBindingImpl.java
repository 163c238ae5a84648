/*
 * Pushes the eight ObservableFields of ImageStickerFragmentViewModel onto two RecyclerViews and an
 * EditBottom, rebinding only what changed. Pending work is kept as bits in mDirtyFlags: bits 0–7
 * are set by the onChange handlers when a registered field fires, bit 8 by setModel, and bit 9 by
 * invalidateAll. executeBindings takes and clears those bits under the lock, re-reads each field
 * whose own bit or bit 8 or 9 is set, re-registers the field with updateRegistration, and then
 * hands the unwrapped values to MyBindingAdapter. Nothing touches the views until requestRebind
 * schedules that pass, and the constructor ends with invalidateAll so the first pass applies
 * everything.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.EditBottom;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;

public class ImageStickerFragmentLayoutBindingImpl extends ImageStickerFragmentLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The view with id img_sticker_layout is stored at index 4 of the bindings array, after
    // indexes 0–3 that hold the root and the three bound views. That is why mapBindings is asked
    // for 5 slots.
    sViewsWithIds.put(R.id.img_sticker_layout, 4);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final RecyclerView mboundView1;

  @NonNull
  public final RecyclerView mboundView2;

  @NonNull
  public final EditBottom mboundView3;

  /**
   * Starts as -1 with every bit set, but the constructor's invalidateAll replaces it with 0x200
   * before any pass runs.
   */
  public long mDirtyFlags = -1L;

  public ImageStickerFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a 5-element array with the views found by tag and by
    // the ids in sViewsWithIds. sIncludes is null because the layout has no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ImageStickerFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 8 is the number of observable slots, one per ObservableField, matching cases 0–7 in
    // onFieldChange and the slot numbers given to updateRegistration.
    super(bindingComponent, root, 8
        , (android.widget.LinearLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Each bound view's tag is reset to null once its reference is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.cyranor.widget.EditBottom) bindings[3];
    this.mboundView3.setTag(null);
    // Tags the root with this binding so a later bind or lookup on the same view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 9 is enough, because every field mask in executeBindings (0x301 through
        // 0x380) contains 0x200, so all eight fields are re-read and all views updated.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means a pass that has not yet reached executeBindings, where the flags
      // are cleared.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the same variable id that setModel reports through notifyPropertyChanged. Any other id
    // returns false, so callers can tell that the variable does not belong to this layout.
    if (16 == variableId) {
      setModel((ImageStickerFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ImageStickerFragmentViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x100 is part of every field mask, so a new model, or a null one, makes the next pass
      // re-read all eight fields and move the registrations to the new model's observables.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration in executeBindings, and each
    // case sets bit 1 << slot. A true return tells the base class that the change matters and a
    // rebind should be requested.
    switch (localFieldId) {
      case 0 :
        return onChangeModelImgStickerRcvManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
      case 1 :
        return onChangeModelEditListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener>) object, fieldId);
      case 2 :
        return onChangeModelImgStickerGridRcvManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
      case 3 :
        return onChangeModelImgStickerGridDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration>) object, fieldId);
      case 4 :
        return onChangeModelImgStickerGridRcvAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.imgsticker.ImfStickerGideAdapter>) object, fieldId);
      case 5 :
        return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeModelImgStickerRcvAdapter((androidx.databinding.ObservableField<com.elvitec.picture.edit.imgsticker.ImgStickerAdapter>) object, fieldId);
      case 7 :
        return onChangeModelImgStickerRcvDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerHorizontalItemDecoration>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelImgStickerRcvManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ModelImgStickerRcvManager, int fieldId) {
    // Only fieldId 0, the id an ObservableField reports when its value is replaced, marks the slot
    // dirty; any other id returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1: marks bit 0x2 so the next pass re-reads editListener and passes it to the EditBottom.
   */
  private boolean onChangeModelEditListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> ModelEditListener, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2: marks bit 0x4 so the next pass re-reads the grid layout manager for the second
   * RecyclerView.
   */
  private boolean onChangeModelImgStickerGridRcvManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ModelImgStickerGridRcvManager, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3: marks bit 0x8 so the next pass re-reads the grid item decoration.
   */
  private boolean onChangeModelImgStickerGridDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> ModelImgStickerGridDecoration, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4: marks bit 0x10 so the next pass re-reads the grid adapter.
   */
  private boolean onChangeModelImgStickerGridRcvAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.imgsticker.ImfStickerGideAdapter> ModelImgStickerGridRcvAdapter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5: marks bit 0x20 so the next pass re-reads name and passes it to the EditBottom.
   */
  private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6: marks bit 0x40 so the next pass re-reads the horizontal list's adapter.
   */
  private boolean onChangeModelImgStickerRcvAdapter(androidx.databinding.ObservableField<com.elvitec.picture.edit.imgsticker.ImgStickerAdapter> ModelImgStickerRcvAdapter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7: marks bit 0x80 so the next pass re-reads the horizontal list's decoration.
   */
  private boolean onChangeModelImgStickerRcvDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerHorizontalItemDecoration> ModelImgStickerRcvDecoration, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared in one synchronized step. A field that changes while this
    // pass runs then sets a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerHorizontalItemDecoration> ModelImgStickerRcvDecoration = null;
    androidx.recyclerview.widget.LinearLayoutManager modelImgStickerRcvManagerGet = null;
    com.cyranor.widget.EditBottom.OnEditBottomListener modelEditListenerGet = null;
    androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ModelImgStickerGridRcvManager = null;
    androidx.databinding.ObservableField<com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration> ModelImgStickerGridDecoration = null;
    // The model is read once into a local, so a setModel call during the pass cannot mix fields
    // from two models.
    com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel model = mModel;
    androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ModelImgStickerRcvManager = null;
    java.lang.String modelNameGet = null;
    androidx.databinding.ObservableField<com.cyranor.widget.EditBottom.OnEditBottomListener> ModelEditListener = null;
    androidx.databinding.ObservableField<java.lang.String> ModelName2 = null;
    androidx.recyclerview.widget.GridLayoutManager modelImgStickerGridRcvManagerGet = null;
    com.elvitec.picture.edit.imgsticker.ImfStickerGideAdapter modelImgStickerGridRcvAdapterGet = null;
    com.elvitec.picture.decoration.ImgStickerHorizontalItemDecoration modelImgStickerRcvDecorationGet = null;
    com.elvitec.picture.edit.imgsticker.ImgStickerAdapter modelImgStickerRcvAdapterGet = null;
    com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration modelImgStickerGridDecorationGet = null;
    androidx.databinding.ObservableField<com.elvitec.picture.edit.imgsticker.ImfStickerGideAdapter> ModelImgStickerGridRcvAdapter = null;
    androidx.databinding.ObservableField<com.elvitec.picture.edit.imgsticker.ImgStickerAdapter> ModelImgStickerRcvAdapter = null;

    // 0x3ff covers bits 0–9. With no bit set, nothing is read or re-registered.
    if ((dirtyFlags & 0x3ffL) != 0) {



        // 0x301 is bit 0 plus the model bit and the invalidate bit. For example, after setModel
        // alone the flags are 0x100, and 0x100 & 0x301 = 0x100, so the manager is re-read even
        // though its own field never fired.
        if ((dirtyFlags & 0x301L) != 0) {

                if (model != null) {
                    // read model.imgStickerRcvManager
                    ModelImgStickerRcvManager = model.imgStickerRcvManager;
                }
                // Registers slot 0 on this ObservableField, so its changes come back as
                // localFieldId 0. Passing null, when the model is null, drops the listener on the
                // previous model's field.
                updateRegistration(0, ModelImgStickerRcvManager);


                // With a null model or field the value stays null, and null is what the adapter
                // below receives.
                if (ModelImgStickerRcvManager != null) {
                    // read model.imgStickerRcvManager.get()
                    modelImgStickerRcvManagerGet = ModelImgStickerRcvManager.get();
                }
        }
        // 0x302 adds bit 1, the editListener slot, to the model and invalidate bits.
        if ((dirtyFlags & 0x302L) != 0) {

                if (model != null) {
                    // read model.editListener
                    ModelEditListener = model.editListener;
                }
                updateRegistration(1, ModelEditListener);


                if (ModelEditListener != null) {
                    // read model.editListener.get()
                    modelEditListenerGet = ModelEditListener.get();
                }
        }
        // 0x304 adds bit 2, the grid layout manager slot.
        if ((dirtyFlags & 0x304L) != 0) {

                if (model != null) {
                    // read model.imgStickerGridRcvManager
                    ModelImgStickerGridRcvManager = model.imgStickerGridRcvManager;
                }
                updateRegistration(2, ModelImgStickerGridRcvManager);


                if (ModelImgStickerGridRcvManager != null) {
                    // read model.imgStickerGridRcvManager.get()
                    modelImgStickerGridRcvManagerGet = ModelImgStickerGridRcvManager.get();
                }
        }
        // 0x308 adds bit 3, the grid decoration slot.
        if ((dirtyFlags & 0x308L) != 0) {

                if (model != null) {
                    // read model.imgStickerGridDecoration
                    ModelImgStickerGridDecoration = model.imgStickerGridDecoration;
                }
                updateRegistration(3, ModelImgStickerGridDecoration);


                if (ModelImgStickerGridDecoration != null) {
                    // read model.imgStickerGridDecoration.get()
                    modelImgStickerGridDecorationGet = ModelImgStickerGridDecoration.get();
                }
        }
        // 0x310 adds bit 4, the grid adapter slot.
        if ((dirtyFlags & 0x310L) != 0) {

                if (model != null) {
                    // read model.imgStickerGridRcvAdapter
                    ModelImgStickerGridRcvAdapter = model.imgStickerGridRcvAdapter;
                }
                updateRegistration(4, ModelImgStickerGridRcvAdapter);


                if (ModelImgStickerGridRcvAdapter != null) {
                    // read model.imgStickerGridRcvAdapter.get()
                    modelImgStickerGridRcvAdapterGet = ModelImgStickerGridRcvAdapter.get();
                }
        }
        // 0x320 adds bit 5, the name slot.
        if ((dirtyFlags & 0x320L) != 0) {

                if (model != null) {
                    // read model.name
                    ModelName2 = model.name;
                }
                updateRegistration(5, ModelName2);


                if (ModelName2 != null) {
                    // read model.name.get()
                    modelNameGet = ModelName2.get();
                }
        }
        // 0x340 adds bit 6, the horizontal adapter slot.
        if ((dirtyFlags & 0x340L) != 0) {

                if (model != null) {
                    // read model.imgStickerRcvAdapter
                    ModelImgStickerRcvAdapter = model.imgStickerRcvAdapter;
                }
                updateRegistration(6, ModelImgStickerRcvAdapter);


                if (ModelImgStickerRcvAdapter != null) {
                    // read model.imgStickerRcvAdapter.get()
                    modelImgStickerRcvAdapterGet = ModelImgStickerRcvAdapter.get();
                }
        }
        // 0x380 adds bit 7, the horizontal decoration slot.
        if ((dirtyFlags & 0x380L) != 0) {

                if (model != null) {
                    // read model.imgStickerRcvDecoration
                    ModelImgStickerRcvDecoration = model.imgStickerRcvDecoration;
                }
                updateRegistration(7, ModelImgStickerRcvDecoration);


                if (ModelImgStickerRcvDecoration != null) {
                    // read model.imgStickerRcvDecoration.get()
                    modelImgStickerRcvDecorationGet = ModelImgStickerRcvDecoration.get();
                }
        }
    }
    // The view updates reuse the masks from the read phase, so a view is set only when its value
    // was just re-read. mboundView1 takes the horizontal list's adapter, decoration and manager,
    // and mboundView2 takes the grid's.
    if ((dirtyFlags & 0x340L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.mboundView1, modelImgStickerRcvAdapterGet);
    }
    // Bit 0x200 is set only by invalidateAll, so both lists get rcvAnimation(false) on a full
    // rebind but not on a model or field change.
    if ((dirtyFlags & 0x200L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.mboundView1, false);
        com.elvitec.picture.binding.MyBindingAdapter.rcvAnimation(this.mboundView2, false);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.mboundView1, modelImgStickerRcvDecorationGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.mboundView1, modelImgStickerRcvManagerGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.mboundView2, modelImgStickerGridRcvAdapterGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.mboundView2, modelImgStickerGridDecorationGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.mboundView2, modelImgStickerGridRcvManagerGet);
    }
    // The EditBottom receives the listener from editListener and, below, the text from name.
    if ((dirtyFlags & 0x302L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.setOnEditBottomListener(this.mboundView3, modelEditListenerGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        com.elvitec.picture.binding.MyBindingAdapter.setEditName(this.mboundView3, modelNameGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model.imgStickerRcvManager
      flag 1 (0x2L): model.editListener
      flag 2 (0x4L): model.imgStickerGridRcvManager
      flag 3 (0x8L): model.imgStickerGridDecoration
      flag 4 (0x10L): model.imgStickerGridRcvAdapter
      flag 5 (0x20L): model.name
      flag 6 (0x40L): model.imgStickerRcvAdapter
      flag 7 (0x80L): model.imgStickerRcvDecoration
      flag 8 (0x100L): model
      flag 9 (0x200L): null
    flag mapping end*/
}
