/*
 * Binds one FastPictureEditViewModel to the photo-editing screen's views. Each of fifteen
 * ObservableField slots on the model owns one bit of mDirtyFlags, and so do the model itself and a
 * full invalidation; any change sets its bit and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the fields whose masks meet them, derives
 * visibility values and pushes the results into the views, mostly through MyBindingAdapter. Extra
 * bits above bit 16, set only in a local copy, decide whether graffitiVisible, newTextVisible and
 * resetVisible need reading at all. One click listener on mboundView6 forwards to
 * model.deleteFinish().
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Serves as both the binding and the ClickCallback.Listener, so the single callback built in the
 * constructor calls back into _internalCallbackOnClick on this same object.
 */
@SuppressWarnings("unchecked,deprecation")
public class ActivityFastPictureEditBindingImpl extends ActivityFastPictureEditBinding implements ClickCallback.Listener {

    /**
     * No included sub-layouts are declared, so this stays null and mapBindings handles none.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots of the bindings array for views that have an id but no binding
     * expression; the three-argument constructor casts each slot to its widget type.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts in the constructor: R.id.graffitiview goes to
        // slot 10, cast to PhotoEditorView, and R.id.progress to slot 15, cast to
        // DotAlternatelyView. Changing one side alone breaks the cast.
        sViewsWithIds.put(R.id.graffitiview, 10);
        sViewsWithIds.put(R.id.mosaic, 11);
        sViewsWithIds.put(R.id.view_bottom, 12);
        sViewsWithIds.put(R.id.fragment_bottom_new_container, 13);
        sViewsWithIds.put(R.id.fragment_bottom_container, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
    // one bit per observed field, plus bits for derived expressions
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    /**
     * mboundView3, 4, 6, 7 and 9 carry no id, so these fields are the only handle on them; each is
     * driven by one visibility, click or touch expression in executeBindings.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback99;

    /**
     * Inflation entry point: mapBindings walks root and fills an array of 16 slots, indices 0 to
     * 15, which the other constructor unpacks.
     */
    public ActivityFastPictureEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Fifteen is passed as the count of observable slots, matching the local field ids 0 to 14
     * that onFieldChange dispatches on and updateRegistration uses.
     */
    public ActivityFastPictureEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.cyranor.widget.FastBottomTab) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[10]
            , (com.elvitec.picture.widget.MoveView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.cyranor.mosaic.DrawMosaicView) bindings[11]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[15]
            , (com.xiaopo.flying.sticker.StickerView) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Each bound view's tag is cleared once it has been found, so the lookup markers do not
        // stay on the views.
        this.bottomTab.setTag(null);
        this.ivLater.setTag(null);
        this.ivResetText.setTag(null);
        this.layout.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.stick.setTag(null);
        // setRootTag ties root to this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback99 = new ClickCallback(this, 1);
        // invalidateAll replaces the starting all-ones flags with bit 16 alone, so the first
        // executeBindings runs every section, including the one-time setup block that tests
        // 0x10000 by itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: pending bits are overwritten by bit 16, but every
        // section mask in executeBindings contains bit 16, so no update is skipped.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. executeBindings zeroes the field at the start of a pass, so
        // this turns false as soon as a pass begins, not when it finishes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted; it routes to setModel and returns true. Any other id leaves
     * the binding untouched and returns false, telling the caller the variable does not belong
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.elvitec.picture.fastedit.FastPictureEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvitec.picture.fastedit.FastPictureEditViewModel Model) {
        // The model is stored before the dirty bit is raised, and executeBindings copies mModel
        // once, so the next pass reads this model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 15 (0x8000) is in every directly masked section, so swapping the model re-reads
            // and re-registers those fields; only the setup block guarded by 0x10000 alone is
            // skipped.
            mDirtyFlags |= 0x8000L;
        }
        // Observers of this binding learn that variable 16 changed before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to dirty bit 1 <<
        // n: slot 9, moveData, sets 0x200. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCompare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelZoomIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 2 :
                return onChangeModelDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelNewTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelTemplateBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 5 :
                return onChangeModelDeleteIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 6 :
                return onChangeModelResetVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelFlipIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 8 :
                return onChangeModelStickerListener((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener>) object, fieldId);
            case 9 :
                return onChangeModelMoveData((androidx.databinding.ObservableField<com.elvitec.picture.entity.MoveData>) object, fieldId);
            case 10 :
                return onChangeModelTouchListener((androidx.databinding.ObservableField<android.view.View.OnTouchListener>) object, fieldId);
            case 11 :
                return onChangeModelOnFastBottomTabListener((androidx.databinding.ObservableField<com.cyranor.widget.FastBottomTab.OnFastBottomTabListener>) object, fieldId);
            case 12 :
                return onChangeModelGraffitiVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelStickShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeModelMogicVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification an ObservableField sends, marks the bit and
     * returns true; any other id returns false. Every handler below follows this pattern with its
     * own bit.
     */
    private boolean onChangeModelCompare(androidx.databinding.ObservableField<java.lang.Boolean> ModelCompare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Zoom, delete and flip icons have separate bits (0x2, 0x20, 0x80) but share one read block
     * and one setStickIcon call, so a change to any of them re-applies all three.
     */
    private boolean onChangeModelZoomIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> ModelZoomIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives four targets at once: bottomTab's eight-click state, mboundView6's click,
     * mboundView7's visibility and mboundView9's touch handling.
     */
    private boolean onChangeModelDownloading(androidx.databinding.ObservableField<java.lang.Boolean> ModelDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to mask 0x19008 for mboundView6, yet newTextVisible is only read while
     * graffitiVisible is false.
     */
    private boolean onChangeModelNewTextVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelNewTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTemplateBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ModelTemplateBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeleteIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> ModelDeleteIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 sits in mask 0x1d040 with mogicVisible and graffitiVisible, because the reset
     * text's visibility combines all three fields.
     */
    private boolean onChangeModelResetVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelResetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlipIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> ModelFlipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStickerListener(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener> ModelStickerListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMoveData(androidx.databinding.ObservableField<com.elvitec.picture.entity.MoveData> ModelMoveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTouchListener(androidx.databinding.ObservableField<android.view.View.OnTouchListener> ModelTouchListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnFastBottomTabListener(androidx.databinding.ObservableField<com.cyranor.widget.FastBottomTab.OnFastBottomTabListener> ModelOnFastBottomTabListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds three outputs: mboundView3's visibility, mboundView6's visibility and,
     * through the mogicVisible chain, the reset text.
     */
    private boolean onChangeModelGraffitiVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelGraffitiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStickShow(androidx.databinding.ObservableField<java.lang.Boolean> ModelStickShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 sets mboundView4's visibility and also gates whether graffitiVisible and
     * resetVisible are looked at for the reset text.
     */
    private boolean onChangeModelMogicVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelMogicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a change that lands while views are being updated
        // sets fresh bits in mDirtyFlags and triggers another pass instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mModel keeps every section of this pass on the same model even if
        // setModel runs meanwhile.
        com.elvitec.picture.fastedit.FastPictureEditViewModel model = mModel;
        // These defaults are what a section hands to the views when the model or a field is null:
        // false for each Boolean, null for icons, bitmap and listeners, and 0 for visibility
        // values that are set later on.
        boolean modelCompareGet = false;
        com.xiaopo.flying.sticker.BitmapStickerIcon modelZoomIconGet = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon modelDeleteIconGet = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon modelFlipIconGet = null;
        boolean modelDownloadingGet = false;
        boolean modelDownloadingInversePlyBoolean = false;
        int modelDownloadingGetViewVISIBLEViewGONE = 0;
        android.graphics.Bitmap modelTemplateBitmapGet = null;
        com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener modelStickerListenerGet = null;
        com.elvitec.picture.entity.MoveData modelMoveDataGet = null;
        android.view.View.OnTouchListener modelTouchListenerGet = null;
        com.cyranor.widget.FastBottomTab.OnFastBottomTabListener modelOnFastBottomTabListenerGet = null;
        java.lang.Boolean modelGraffitiVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelGraffitiVisibleGet = false;
        int modelGraffitiVisibleGetViewVISIBLEViewGONE = 0;
        boolean modelGraffitiVisibleInversePlyBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelStickShowGet = false;
        boolean modelMogicVisibleInversePlyBoolean = false;
        int modelMogicVisibleGetViewVISIBLEViewGONE = 0;
        boolean modelMogicVisibleInversePlyBooleanModelGraffitiVisibleInversePlyBoolean = false;
        boolean modelNewTextVisibleGet = false;
        java.lang.Boolean modelResetVisibleGet = null;
        int ivResetTextVisibility = 0;
        int mboundView6Visibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCompare = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> modelZoomIcon = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> modelDeleteIcon = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> modelFlipIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelDownloading = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> modelTemplateBitmap = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener> modelStickerListener = null;
        androidx.databinding.ObservableField<com.elvitec.picture.entity.MoveData> modelMoveData = null;
        androidx.databinding.ObservableField<android.view.View.OnTouchListener> modelTouchListener = null;
        androidx.databinding.ObservableField<com.cyranor.widget.FastBottomTab.OnFastBottomTabListener> modelOnFastBottomTabListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelGraffitiVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelStickShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMogicVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelNewTextVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelResetVisible = null;

        // Bits 0 to 16 are the only bits stored in mDirtyFlags. When none is set, the whole pass
        // does nothing, because the higher bits tested later are only set inside this block.
        if ((dirtyFlags & 0x1ffffL) != 0) {
                // Worked mask: 0x18001 is bit 16 (invalidateAll), bit 15 (setModel) and bit 0
                // (compare), so compare is re-read on those three events and on no other.
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (model != null) {
                        // read model.compare
                        modelCompare = model.compare;
                    }
                    // Slot 0 is pointed at whatever field the model now holds, null included, so
                    // later changes to that field arrive at onFieldChange case 0.
                    updateRegistration(0, modelCompare);
                    // read ViewDataBinding.safeUnbox(model.compare.get())
                    modelCompareGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCompare != null ? modelCompare.get() : null);
                }
                // 0x180a2 is bits 16, 15, 7, 5 and 1, so the three icon fields are always read and
                // registered together.
                if ((dirtyFlags & 0x180a2L) != 0) {
                    if (model != null) {
                        // read model.zoomIcon
                        modelZoomIcon = model.zoomIcon;
                        // read model.deleteIcon
                        modelDeleteIcon = model.deleteIcon;
                        // read model.flipIcon
                        modelFlipIcon = model.flipIcon;
                    }
                    updateRegistration(1, modelZoomIcon);
                    updateRegistration(5, modelDeleteIcon);
                    updateRegistration(7, modelFlipIcon);

                    if (modelZoomIcon != null) {
                        // read model.zoomIcon.get()
                        modelZoomIconGet = modelZoomIcon.get();
                    }
                    if (modelDeleteIcon != null) {
                        // read model.deleteIcon.get()
                        modelDeleteIconGet = modelDeleteIcon.get();
                    }
                    if (modelFlipIcon != null) {
                        // read model.flipIcon.get()
                        modelFlipIconGet = modelFlipIcon.get();
                    }
                }
                // A null model or null value unboxes to false, which keeps the editing controls
                // enabled and mboundView7 GONE.
                if ((dirtyFlags & 0x18004L) != 0) {
                    if (model != null) {
                        // read model.downloading
                        modelDownloading = model.downloading;
                    }
                    updateRegistration(2, modelDownloading);
                    // read ViewDataBinding.safeUnbox(model.downloading.get())
                    modelDownloadingGet = androidx.databinding.ViewDataBinding.safeUnbox(modelDownloading != null ? modelDownloading.get() : null);

                    // Records in the local copy which way downloading went; these bits never
                    // return to mDirtyFlags and vanish when the pass ends.
                    if((dirtyFlags & 0x18004L) != 0) {
                        if(modelDownloadingGet) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                        // read !model.downloading.get()
                        modelDownloadingInversePlyBoolean = !modelDownloadingGet;
                    // read ViewDataBinding.safeUnbox(model.downloading.get()) ? View.VISIBLE : View.GONE
                    modelDownloadingGetViewVISIBLEViewGONE = ((modelDownloadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null field or value leaves modelTemplateBitmapGet null, and setBitmap still
                // receives that null.
                if ((dirtyFlags & 0x18010L) != 0) {
                    if (model != null) {
                        // read model.templateBitmap
                        modelTemplateBitmap = model.templateBitmap;
                    }
                    updateRegistration(4, modelTemplateBitmap);

                    if (modelTemplateBitmap != null) {
                        // read model.templateBitmap.get()
                        modelTemplateBitmapGet = modelTemplateBitmap.get();
                    }
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                    if (model != null) {
                        // read model.stickerListener
                        modelStickerListener = model.stickerListener;
                    }
                    updateRegistration(8, modelStickerListener);

                    if (modelStickerListener != null) {
                        // read model.stickerListener.get()
                        modelStickerListenerGet = modelStickerListener.get();
                    }
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                    if (model != null) {
                        // read model.moveData
                        modelMoveData = model.moveData;
                    }
                    updateRegistration(9, modelMoveData);

                    if (modelMoveData != null) {
                        // read model.moveData.get()
                        modelMoveDataGet = modelMoveData.get();
                    }
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                    if (model != null) {
                        // read model.touchListener
                        modelTouchListener = model.touchListener;
                    }
                    updateRegistration(10, modelTouchListener);

                    if (modelTouchListener != null) {
                        // read model.touchListener.get()
                        modelTouchListenerGet = modelTouchListener.get();
                    }
                }
                if ((dirtyFlags & 0x18800L) != 0) {
                    if (model != null) {
                        // read model.onFastBottomTabListener
                        modelOnFastBottomTabListener = model.onFastBottomTabListener;
                    }
                    updateRegistration(11, modelOnFastBottomTabListener);

                    if (modelOnFastBottomTabListener != null) {
                        // read model.onFastBottomTabListener.get()
                        modelOnFastBottomTabListenerGet = modelOnFastBottomTabListener.get();
                    }
                }
                // 0x19008 includes newTextVisible's bit 0x8 because mboundView6 needs
                // graffitiVisible whenever newTextVisible changes, even if graffitiVisible itself
                // has not.
                if ((dirtyFlags & 0x19008L) != 0) {
                    if (model != null) {
                        // read model.graffitiVisible
                        modelGraffitiVisible = model.graffitiVisible;
                    }
                    updateRegistration(12, modelGraffitiVisible);

                    if (modelGraffitiVisible != null) {
                        // read model.graffitiVisible.get()
                        modelGraffitiVisibleGet = modelGraffitiVisible.get();
                    }
                        // read ViewDataBinding.safeUnbox(model.graffitiVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxModelGraffitiVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelGraffitiVisibleGet);

                    // 0x19000 leaves out bit 3, so these branch bits and mboundView3's visibility
                    // are only recomputed for graffitiVisible, model or full updates.
                    if((dirtyFlags & 0x19000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelGraffitiVisibleGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // Bit 0x20000000 is set only when graffitiVisible is false, and it alone lets
                    // newTextVisible be read further down; when graffitiVisible is true,
                    // mboundView6 is GONE whatever newTextVisible holds.
                    if((dirtyFlags & 0x19008L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelGraffitiVisibleGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x19000L) != 0) {
                        // read ViewDataBinding.safeUnbox(model.graffitiVisible.get()) ? View.VISIBLE : View.GONE
                        modelGraffitiVisibleGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelGraffitiVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // One unboxed value drives both the border and the icons of the sticker view; a
                // null field counts as false and hides both.
                if ((dirtyFlags & 0x1a000L) != 0) {
                    if (model != null) {
                        // read model.stickShow
                        modelStickShow = model.stickShow;
                    }
                    updateRegistration(13, modelStickShow);
                    // read ViewDataBinding.safeUnbox(model.stickShow.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelStickShowGet = androidx.databinding.ViewDataBinding.safeUnbox(modelStickShow != null ? modelStickShow.get() : null);
                }
                // 0x1d040 pulls in bits 6 and 12 besides 14, so mogicVisible is re-read whenever
                // resetVisible or graffitiVisible changes, because the reset text depends on it.
                if ((dirtyFlags & 0x1d040L) != 0) {
                    if (model != null) {
                        // read model.mogicVisible
                        modelMogicVisible = model.mogicVisible;
                    }
                    updateRegistration(14, modelMogicVisible);
                    // read ViewDataBinding.safeUnbox(model.mogicVisible.get())
                    boolean modelMogicVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMogicVisible != null ? modelMogicVisible.get() : null);

                    // 0x1c000 is bits 16, 15 and 14, so these branch bits and mboundView4's
                    // visibility ignore changes to resetVisible or graffitiVisible.
                    if((dirtyFlags & 0x1c000L) != 0) {
                        if(modelMogicVisibleGet) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                        // read !model.mogicVisible.get()
                        modelMogicVisibleInversePlyBoolean = !modelMogicVisibleGet;

                    // Bit 0x100000 is set only when mogicVisible is false, and it unlocks the
                    // graffitiVisible read after this block; with mogicVisible true the reset text
                    // is hidden without consulting graffitiVisible.
                    if((dirtyFlags & 0x1d040L) != 0) {
                        if(modelMogicVisibleInversePlyBoolean) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x1c000L) != 0) {
                            if(modelMogicVisibleGet) {
                                    modelMogicVisibleGetViewVISIBLEViewGONE = android.view.View.VISIBLE;
                            }
                            else {
                                    modelMogicVisibleGetViewVISIBLEViewGONE = android.view.View.GONE;
                            }
                    }
                }
        }
        // graffitiVisible is only needed here when mogicVisible is false
        if ((dirtyFlags & 0x100000L) != 0) {
                // graffitiVisible is read again because the earlier block runs only on its own
                // bits. Example: resetVisible alone changes (0x40) while mogicVisible is false;
                // block 465 is skipped, 509 runs and sets 0x100000, so graffitiVisible is first
                // read here.
                if (model != null) {
                    // read model.graffitiVisible
                    modelGraffitiVisible = model.graffitiVisible;
                }
                // Slot 12 is registered on this path too, so graffitiVisible stays observed when
                // only this path ran.
                updateRegistration(12, modelGraffitiVisible);
                // read ViewDataBinding.safeUnbox(model.graffitiVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxModelGraffitiVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelGraffitiVisible != null ? modelGraffitiVisible.get() : modelGraffitiVisibleGet);

                // The graffitiVisible branch bits are recomputed from the value just read, so the
                // newTextVisible read below follows it.
                if((dirtyFlags & 0x19000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelGraffitiVisibleGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x19008L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelGraffitiVisibleGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read !ViewDataBinding.safeUnbox(model.graffitiVisible.get())
                modelGraffitiVisibleInversePlyBoolean = !androidxDatabindingViewDataBindingSafeUnboxModelGraffitiVisibleGet;
        }
        // Worked case: mogicVisible false and graffitiVisible false give true. mogicVisible true
        // gives false at once, and graffitiVisible's inverse, still at its default, is never used.
        if ((dirtyFlags & 0x1d040L) != 0) {
                // read !model.mogicVisible.get() ? !model.graffitiVisible.get() : false
                modelMogicVisibleInversePlyBooleanModelGraffitiVisibleInversePlyBoolean = ((modelMogicVisibleInversePlyBoolean) ? (modelGraffitiVisibleInversePlyBoolean) : (false));

                // 0x400000 is set only on a true result and is the sole gate for reading
                // resetVisible below.
                if(modelMogicVisibleInversePlyBooleanModelGraffitiVisibleInversePlyBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
        }
        // newTextVisible is read and registered only when a graffitiVisible branch found false.
        if ((dirtyFlags & 0x20000000L) != 0) {
                if (model != null) {
                    // read model.newTextVisible
                    modelNewTextVisible = model.newTextVisible;
                }
                updateRegistration(3, modelNewTextVisible);
                // read ViewDataBinding.safeUnbox(model.newTextVisible.get())
                modelNewTextVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelNewTextVisible != null ? modelNewTextVisible.get() : null);
        }
        // resetVisible is read only when mogicVisible and graffitiVisible are both false;
        // otherwise modelResetVisibleGet stays null.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (model != null) {
                    // read model.resetVisible
                    modelResetVisible = model.resetVisible;
                }
                updateRegistration(6, modelResetVisible);

                if (modelResetVisible != null) {
                    // read model.resetVisible.get()
                    modelResetVisibleGet = modelResetVisible.get();
                }
        }
        // ivResetText shows only when mogicVisible is false, graffitiVisible is false and
        // resetVisible is true. Any other mix, a null resetVisible included, gives INVISIBLE, so
        // the view keeps its layout space rather than collapsing.
        if ((dirtyFlags & 0x1d040L) != 0) {
                // read (!model.mogicVisible.get() ? !model.graffitiVisible.get() : false) ? model.resetVisible.get() : false
                boolean resetTextShown = androidx.databinding.ViewDataBinding.safeUnbox((modelMogicVisibleInversePlyBooleanModelGraffitiVisibleInversePlyBoolean) ? (androidx.databinding.ViewDataBinding.safeUnbox(modelResetVisibleGet)) : (false));

                // Branch bits for the reset text stay in the local copy only.
                if(resetTextShown) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                ivResetTextVisibility = ((resetTextShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // True here means hidden. Worked cases: graffitiVisible true gives GONE; graffitiVisible
        // false with newTextVisible true also gives GONE; only both false shows mboundView6.
        if ((dirtyFlags & 0x19008L) != 0) {
                // read model.graffitiVisible.get() ? true : model.newTextVisible.get()
                boolean mboundView6Hidden = ((androidxDatabindingViewDataBindingSafeUnboxModelGraffitiVisibleGet) ? (true) : (modelNewTextVisibleGet));

                if(mboundView6Hidden) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                mboundView6Visibility = ((mboundView6Hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // batch finished
        if ((dirtyFlags & 0x18004L) != 0) {
            // With downloading true, bottomTab's eight-click is turned off, mboundView6 loses its
            // click and clickable state, mboundView7 becomes VISIBLE and setRlTouch gets true for
            // mboundView9; false reverses each.
            this.bottomTab.setEightClickEnable(modelDownloadingInversePlyBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, mCallback99, modelDownloadingInversePlyBoolean);
            this.mboundView7.setVisibility(modelDownloadingGetViewVISIBLEViewGONE);
            com.elvitec.picture.binding.MyBindingAdapter.setRlTouch(this.mboundView9, modelDownloadingGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // The tab listener is re-applied on model swap and full invalidation as well as on its
            // own change, with null passed when the field is empty.
            com.elvitec.picture.binding.MyBindingAdapter.setOnFastBottomTabListener(this.bottomTab, modelOnFastBottomTabListenerGet);
        }
        // Runs only on bit 16 from invalidateAll, not on setModel, so these two constant settings
        // are applied once after construction or a full invalidation.
        if ((dirtyFlags & 0x10000L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setCanSelected(this.ivLater, false);
            com.elvitec.picture.binding.MyBindingAdapter.setStickConfig(this.stick, true);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Bitmap and move data reach ivLater through separate adapters, each guarded by its
            // own field's mask, so one can change without re-applying the other.
            com.elvitec.picture.binding.MyBindingAdapter.setBitmap(this.ivLater, modelTemplateBitmapGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setMoveData(this.ivLater, modelMoveDataGet);
        }
        if ((dirtyFlags & 0x1d040L) != 0) {
            // Mask 0x1d040 matches the one used to compute ivResetTextVisibility, so the value is
            // always fresh when applied.
            this.ivResetText.setVisibility(ivResetTextVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // ivResetText takes three independent inputs: compare drives its selected state here
            // and the touch listener is set just below, each on its own bit.
            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.ivResetText, modelCompareGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setTouch(this.ivResetText, modelTouchListenerGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // Uses the value computed under 0x19000, so mboundView3 is untouched when only
            // newTextVisible changed.
            this.mboundView3.setVisibility(modelGraffitiVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.mboundView4.setVisibility(modelMogicVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19008L) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Border and icons are set from the same flag, so they always show or hide together.
            this.stick.setShowBorder(androidxDatabindingViewDataBindingSafeUnboxModelStickShowGet);
            this.stick.setShowIcons(androidxDatabindingViewDataBindingSafeUnboxModelStickShowGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Passes the current listener, or null when the field is empty, on each
            // stickerListener, model or full update.
            com.elvitec.picture.binding.MyBindingAdapter.setStickerListener(this.stick, modelStickerListenerGet);
        }
        if ((dirtyFlags & 0x180a2L) != 0) {
            // All three icons are passed in one call, in the order delete, zoom, flip, and they
            // must keep that order to line up with setStickIcon's parameters.
            com.elvitec.picture.binding.MyBindingAdapter.setStickIcon(this.stick, modelDeleteIconGet, modelZoomIconGet, modelFlipIconGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvitec.picture.fastedit.FastPictureEditViewModel model = mModel;



        // mModel is copied once and null-checked, so a click while no model is set does nothing.
        // sourceId is not examined because only the single callback with id 1 exists.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Touch clicks reach this only while downloading is false, since the downloading
            // branch clears mboundView6's clickable flag.
            model.deleteFinish();
        }
    }

}
