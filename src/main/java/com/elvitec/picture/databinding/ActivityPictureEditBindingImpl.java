/*
 * Binds a PictureEditViewModel's observable fields to the views of the picture-edit screen,
 * recomputing and pushing only the values whose inputs changed. Construction locates twenty views,
 * clears their lookup tags and calls invalidateAll, which marks the binding dirty and asks for a
 * rebind. After that, setPictureEditViewModel or a change reported through onFieldChange ORs one
 * bit into mDirtyFlags. executeBindings then takes and clears that word, re-reads and re-observes
 * the fields whose bits are set, and writes the results into the views. mDirtyFlags is the shared
 * state, and every read-modify-write of it holds the instance lock.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

/**
 * Holds the two bound views that the parent binding does not expose, and owns the dirty-bit
 * bookkeeping that decides which parts of executeBindings run on each pass.
 */
public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding  {

    /**
     * Null because the layout has no included sub-layouts; mapBindings receives it as is.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can find views that carry
     * an id but no binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views are found by id and fill slots 12 through 19, after the twelve slots 0 to 11
        // that mapBindings fills from tagged views. A slot number here must match the index that
        // the three-argument constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 is passed to the parent as a plain View. No binding expression in
        // executeBindings targets this slot or any other slot from 12 to 19.
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 12);
        sViewsWithIds.put(R.id.auto_view, 13);
        sViewsWithIds.put(R.id.graffitiview, 14);
        sViewsWithIds.put(R.id.frame_bg, 15);
        sViewsWithIds.put(R.id.view_bottom, 16);
        sViewsWithIds.put(R.id.edit_undo_view, 17);
        sViewsWithIds.put(R.id.fragment_bottom_new_container, 18);
        sViewsWithIds.put(R.id.fragment_bottom_container, 19);
    }
    /**
     * Slot 11 of the bindings array. executeBindings passes it the combined downloading-or-compare
     * flag through setRlTouch.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView11;
    /**
     * Slot 6 of the bindings array. Its visibility follows downloading: VISIBLE while downloading,
     * GONE otherwise.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView6;

    /**
     * Entry point used when the layout is inflated. mapBindings walks the root view and fills an
     * Object array of length 20, one entry per slot 0 to 19, using sViewsWithIds for the id-only
     * views.
     */
    public ActivityPictureEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array, hands each slot to the parent cast to its view type, and then
     * performs the one-time setup of this instance. Every index used below must stay below 20, the
     * array size given to mapBindings.
     */
    public ActivityPictureEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters. A cast that does not
        // match the view's real class throws ClassCastException at construction.
        super(bindingComponent, root, 20
            , (com.cyranor.widget.AdjustLegView) bindings[4]
            , (com.elvitec.picture.widget.AutoView) bindings[13]
            , (com.elvitec.picture.widget.BorderView) bindings[3]
            , (com.cyranor.widget.BottomTab) bindings[9]
            , (com.cyranor.widget.EditBackView) bindings[10]
            , (com.cyranor.widget.EditUndoView) bindings[17]
            , (com.cyranor.widget.NewSeekBarTab) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (com.cyranor.widget.BGEditBottomView) bindings[15]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.elvitec.picture.widget.MoveView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[7]
            , (com.xiaopo.flying.sticker.StickerView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Clears the tag that marked each bound view for mapBindings, so the tag no longer holds a
        // binding marker once the views are located. Only slots 0 to 11 are cleared; the id-found
        // slots 12 to 19 are left as they are.
        this.adJustView.setTag(null);
        this.borderView.setTag(null);
        this.bottomTab.setTag(null);
        this.editBackView.setTag(null);
        this.filterSeek.setTag(null);
        this.griffitiLayout.setTag(null);
        this.ivLater.setTag(null);
        this.layout.setTag(null);
        // Slots 11 and 6 are kept in fields of this class rather than the parent, and
        // executeBindings drives them directly.
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.progress.setTag(null);
        this.stick.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must run last, after every view field is assigned. It marks the binding dirty and
        // requests the first executeBindings pass, which reads all inputs and sets up the sticker
        // view's configuration.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 0x200000 (flag 21) appears in every mask tested by
     * executeBindings, so every field block and every view update runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending per-field bits are dropped, which loses
                // nothing because bit 21 alone already selects every block. This is also the only
                // place flag 21 is set, so the setStickConfig call runs only after an
                // invalidateAll.
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings; the flag update above must come first so that pass sees the
        // new bits.
        requestRebind();
    }

    /**
     * Reports whether a rebind is pending. Any nonzero flag word counts, whether the bits came
     * from invalidateAll, a new view model or a field change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a bit ORed in by another thread is
            // seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the view model is assigned by variable id. It returns true only for
     * the one id this layout declares and leaves the binding untouched for any other id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the same id that setPictureEditViewModel passes to notifyPropertyChanged. The cast
        // throws ClassCastException if the value is not a PictureEditViewModel; a null value is
        // accepted and clears the model.
        if (24 == variableId) {
            setPictureEditViewModel((com.elvitec.picture.edit.PictureEditViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model. Null is allowed: executeBindings then leaves every value at
     * its default (null listeners and bitmaps, false booleans), so the GONE views stay hidden,
     * filterSeek becomes INVISIBLE, and the bottom tab and edit-back view stay clickable.
     */
    public void setPictureEditViewModel(@Nullable com.elvitec.picture.edit.PictureEditViewModel PictureEditViewModel) {
        this.mPictureEditViewModel = PictureEditViewModel;
        synchronized(this) {
            // Flag 20 (0x100000) is part of every field mask except the setStickConfig one, so the
            // next pass re-reads and re-registers every observable field of the new model. For
            // example, moveData's mask 0x300002 includes 0x100000.
            mDirtyFlags |= 0x100000L;
        }
        // Tells observers of this binding that variable 24 changed; it does not itself update any
        // view.
        notifyPropertyChanged(24);
        // Queues executeBindings so the views pick up the new model.
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the id given at registration, and the matching handler ORs bit 1 <<
     * localFieldId into mDirtyFlags. For example, id 10 (downloading) sets 0x400. A true result
     * means a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePictureEditViewModelDeleteIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 1 :
                return onChangePictureEditViewModelMoveData((androidx.databinding.ObservableField<com.elvitec.picture.entity.MoveData>) object, fieldId);
            case 2 :
                return onChangePictureEditViewModelSbNewListener((androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener>) object, fieldId);
            case 3 :
                return onChangePictureEditViewModelMoveBodeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePictureEditViewModelEditBackListener((androidx.databinding.ObservableField<com.cyranor.widget.EditBackView.OnEditBackListener>) object, fieldId);
            case 5 :
                return onChangePictureEditViewModelStickShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePictureEditViewModelMoveListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.MoveView.MoveListener>) object, fieldId);
            case 7 :
                return onChangePictureEditViewModelLegViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangePictureEditViewModelGlCaptureCallback((androidx.databinding.ObservableField<com.cyranor.filter.widget.GLImageSurfaceView.CaptureCallback>) object, fieldId);
            case 9 :
                return onChangePictureEditViewModelAnimationStarting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangePictureEditViewModelDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePictureEditViewModelTemplateBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 12 :
                return onChangePictureEditViewModelZoomIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 13 :
                return onChangePictureEditViewModelGraffitiVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangePictureEditViewModelOnBottomTabListener((androidx.databinding.ObservableField<com.cyranor.widget.BottomTab.OnBottomTabListener>) object, fieldId);
            case 15 :
                return onChangePictureEditViewModelHaveFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangePictureEditViewModelCompare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangePictureEditViewModelLutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangePictureEditViewModelFlipIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 19 :
                return onChangePictureEditViewModelAdjustListener((androidx.databinding.ObservableField<com.cyranor.widget.AdjustLegView.OnAdjustListener>) object, fieldId);
        }
        // An unregistered local id marks nothing dirty and requests no rebind.
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its value is set as a whole; any other
     * id is ignored and returns false. Bit 0x1 re-runs the block that reads all three sticker
     * icons, then setStickIcon on stick.
     */
    private boolean onChangePictureEditViewModelDeleteIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> PictureEditViewModelDeleteIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings re-read moveData and pass it to both setMoveBorderData and
     * setMoveData, so the two views get the same value in the same pass.
     */
    private boolean onChangePictureEditViewModelMoveData(androidx.databinding.ObservableField<com.elvitec.picture.entity.MoveData> PictureEditViewModelMoveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the listener that setOnNewSeeBarTabListener installs on filterSeek.
     */
    private boolean onChangePictureEditViewModelSbNewListener(androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> PictureEditViewModelSbNewListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads moveBodeShow, unboxes it with null treated as false, and passes it to
     * moveBodeShow for stick.
     */
    private boolean onChangePictureEditViewModelMoveBodeShow(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelMoveBodeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reinstalls the editBackView listener through setOnEditBackListener.
     */
    private boolean onChangePictureEditViewModelEditBackListener(androidx.databinding.ObservableField<com.cyranor.widget.EditBackView.OnEditBackListener> PictureEditViewModelEditBackListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads stickShow and applies the same unboxed value to both border and icon
     * display on stick.
     */
    private boolean onChangePictureEditViewModelStickShow(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelStickShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the MoveListener that setMoveListener installs on the view that also
     * receives the template bitmap.
     */
    private boolean onChangePictureEditViewModelMoveListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.MoveView.MoveListener> PictureEditViewModelMoveListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes adJustView visibility: true gives VISIBLE, false or null gives GONE.
     */
    private boolean onChangePictureEditViewModelLegViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelLegViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 passes the current capture callback straight to setGlCaptureCallback, which is
     * called directly rather than through MyBindingAdapter.
     */
    private boolean onChangePictureEditViewModelGlCaptureCallback(androidx.databinding.ObservableField<com.cyranor.filter.widget.GLImageSurfaceView.CaptureCallback> PictureEditViewModelGlCaptureCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of mask 0x328200, so a change in animationStarting recomputes filterSeek
     * visibility. The value itself is read only when the filter and lut are both on.
     */
    private boolean onChangePictureEditViewModelAnimationStarting(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelAnimationStarting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the most views: bottom tab click enabling, edit-back clickability, and the
     * visibility of mboundView6 and progress. Through mask 0x310400 it also drives the touch flag
     * on mboundView11.
     */
    private boolean onChangePictureEditViewModelDownloading(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 pushes the new bitmap through setBitmap; a null field or null value passes null.
     */
    private boolean onChangePictureEditViewModelTemplateBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> PictureEditViewModelTemplateBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 shares mask 0x341001 with the delete and flip icons, so changing the zoom icon
     * re-reads and re-applies all three together.
     */
    private boolean onChangePictureEditViewModelZoomIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> PictureEditViewModelZoomIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 recomputes griffitiLayout visibility: true gives VISIBLE, false or null gives
     * GONE.
     */
    private boolean onChangePictureEditViewModelGraffitiVisible(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelGraffitiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reinstalls the bottomTab listener through setOnBottomTabListener.
     */
    private boolean onChangePictureEditViewModelOnBottomTabListener(androidx.databinding.ObservableField<com.cyranor.widget.BottomTab.OnBottomTabListener> PictureEditViewModelOnBottomTabListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 recomputes the filterSeek visibility chain, which also depends on lutVisible and
     * animationStarting.
     */
    private boolean onChangePictureEditViewModelHaveFilter(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelHaveFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 sits in mask 0x310400, so a change re-runs the downloading block and the
     * combined touch flag. compare is read again only when downloading is false.
     */
    private boolean onChangePictureEditViewModelCompare(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelCompare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 sits in mask 0x328200. lutVisible is read again only while haveFilter is true.
     */
    private boolean onChangePictureEditViewModelLutVisible(androidx.databinding.ObservableField<java.lang.Boolean> PictureEditViewModelLutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 is the third icon bit in mask 0x341001 and re-applies all three sticker icons.
     */
    private boolean onChangePictureEditViewModelFlipIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> PictureEditViewModelFlipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 (mask 0x380000) reinstalls the adJustView listener through setOnAdjustListener.
     */
    private boolean onChangePictureEditViewModelAdjustListener(androidx.databinding.ObservableField<com.cyranor.widget.AdjustLegView.OnAdjustListener> PictureEditViewModelAdjustListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass. It first reads the dirty inputs and computes derived values, then
     * applies each result to its views, each step gated by the bits that feed it. The local copy
     * of the flags also gains higher bits along the way; these record which branch of a condition
     * was taken and decide whether a field that branch needs is read.
     */
    @Override
    public void executeBindings() {
        // All work uses this local snapshot, so bits that other threads OR into mDirtyFlags during
        // the pass go into the next pass instead.
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear happen under one lock, so a change reported between the two steps
            // cannot be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model reference is read once, so every block in this pass reads from the same object
        // even if the model is replaced meanwhile.
        com.elvitec.picture.edit.PictureEditViewModel pictureEditViewModel = mPictureEditViewModel;
        // Each local starts at null, false or 0. A block that does not run, or a null model or
        // field, leaves these defaults, and they are what the views receive.
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> pictureEditViewModelDeleteIcon = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon pictureEditViewModelDeleteIconGet = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> pictureEditViewModelZoomIcon = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon pictureEditViewModelZoomIconGet = null;
        androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> pictureEditViewModelFlipIcon = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon pictureEditViewModelFlipIconGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.entity.MoveData> pictureEditViewModelMoveData = null;
        com.elvitec.picture.entity.MoveData pictureEditViewModelMoveDataGet = null;
        androidx.databinding.ObservableField<com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener> pictureEditViewModelSbNewListener = null;
        com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener pictureEditViewModelSbNewListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelMoveBodeShow = null;
        java.lang.Boolean pictureEditViewModelMoveBodeShowGet = null;
        boolean pictureEditViewModelMoveBodeShowGetBoolean = false;
        androidx.databinding.ObservableField<com.cyranor.widget.EditBackView.OnEditBackListener> pictureEditViewModelEditBackListener = null;
        com.cyranor.widget.EditBackView.OnEditBackListener pictureEditViewModelEditBackListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelStickShow = null;
        java.lang.Boolean pictureEditViewModelStickShowGet = null;
        boolean pictureEditViewModelStickShowGetBoolean = false;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.MoveView.MoveListener> pictureEditViewModelMoveListener = null;
        com.elvitec.picture.widget.MoveView.MoveListener pictureEditViewModelMoveListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelLegViewVisible = null;
        java.lang.Boolean pictureEditViewModelLegViewVisibleGet = null;
        boolean pictureEditViewModelLegViewVisibleGetBoolean = false;
        int pictureEditViewModelLegViewVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.cyranor.filter.widget.GLImageSurfaceView.CaptureCallback> pictureEditViewModelGlCaptureCallback = null;
        com.cyranor.filter.widget.GLImageSurfaceView.CaptureCallback pictureEditViewModelGlCaptureCallbackGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelDownloading = null;
        java.lang.Boolean pictureEditViewModelDownloadingGet = null;
        boolean pictureEditViewModelDownloadingGetBoolean = false;
        int pictureEditViewModelDownloadingViewVISIBLEViewGONE = 0;
        boolean pictureEditViewModelDownloadingGetBooleanFalseTrue = false;
        androidx.databinding.ObservableField<android.graphics.Bitmap> pictureEditViewModelTemplateBitmap = null;
        android.graphics.Bitmap pictureEditViewModelTemplateBitmapGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelGraffitiVisible = null;
        java.lang.Boolean pictureEditViewModelGraffitiVisibleGet = null;
        boolean pictureEditViewModelGraffitiVisibleGetBoolean = false;
        int pictureEditViewModelGraffitiVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.cyranor.widget.BottomTab.OnBottomTabListener> pictureEditViewModelOnBottomTabListener = null;
        com.cyranor.widget.BottomTab.OnBottomTabListener pictureEditViewModelOnBottomTabListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelHaveFilter = null;
        java.lang.Boolean pictureEditViewModelHaveFilterGet = null;
        boolean pictureEditViewModelHaveFilterGetBoolean = false;
        androidx.databinding.ObservableField<com.cyranor.widget.AdjustLegView.OnAdjustListener> pictureEditViewModelAdjustListener = null;
        com.cyranor.widget.AdjustLegView.OnAdjustListener pictureEditViewModelAdjustListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelCompare = null;
        java.lang.Boolean pictureEditViewModelCompareGet = null;
        boolean pictureEditViewModelCompareGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelLutVisible = null;
        java.lang.Boolean pictureEditViewModelLutVisibleGet = null;
        boolean pictureEditViewModelDownloadingOrCompare = false;
        boolean pictureEditViewModelHaveFilterLutVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> pictureEditViewModelAnimationStarting = null;
        java.lang.Boolean pictureEditViewModelAnimationStartingGet = null;
        boolean pictureEditViewModelAnimationStartingGetBooleanFalseTrue = false;
        boolean pictureEditViewModelFilterSeekVisible = false;
        int pictureEditViewModelFilterSeekVisibleViewVISIBLEViewINVISIBLE = 0;

        // 0x3fffff covers flags 0 to 21, every stored bit. When none are set, no field is read in
        // the first phase.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // 0x341001 = flag 21 (0x200000), flag 20 (0x100000), flipIcon (0x40000), zoomIcon
            // (0x1000) and deleteIcon (0x1). The three icons are read together because
            // setStickIcon takes all three at once.
            if ((dirtyFlags & 0x341001L) != 0) {

                    // With a null model the three field references stay null. The registrations
                    // below then drop any observers left on the previous model's fields.
                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.deleteIcon
                        pictureEditViewModelDeleteIcon = pictureEditViewModel.deleteIcon;
                        // read pictureEditViewModel.zoomIcon
                        pictureEditViewModelZoomIcon = pictureEditViewModel.zoomIcon;
                        // read pictureEditViewModel.flipIcon
                        pictureEditViewModelFlipIcon = pictureEditViewModel.flipIcon;
                    }
                    // Attaches the change observer for local id 0 to the field just read, so
                    // onFieldChange(0, ...) reports changes to this field and no longer to the
                    // previous one. Ids 12 and 18 do the same for zoom and flip.
                    updateRegistration(0, pictureEditViewModelDeleteIcon);
                    updateRegistration(12, pictureEditViewModelZoomIcon);
                    updateRegistration(18, pictureEditViewModelFlipIcon);


                    // A null field leaves the icon null, and null is what setStickIcon receives
                    // for that slot.
                    if (pictureEditViewModelDeleteIcon != null) {
                        // read pictureEditViewModel.deleteIcon.get()
                        pictureEditViewModelDeleteIconGet = pictureEditViewModelDeleteIcon.get();
                    }
                    if (pictureEditViewModelZoomIcon != null) {
                        // read pictureEditViewModel.zoomIcon.get()
                        pictureEditViewModelZoomIconGet = pictureEditViewModelZoomIcon.get();
                    }
                    if (pictureEditViewModelFlipIcon != null) {
                        // read pictureEditViewModel.flipIcon.get()
                        pictureEditViewModelFlipIconGet = pictureEditViewModelFlipIcon.get();
                    }
            }
            // Each single-field block below follows the same pattern: read the field, register its
            // id, then read its value if the field is non-null. The mask combines that field's bit
            // with flags 20 and 21.
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.moveData
                        pictureEditViewModelMoveData = pictureEditViewModel.moveData;
                    }
                    updateRegistration(1, pictureEditViewModelMoveData);


                    if (pictureEditViewModelMoveData != null) {
                        // read pictureEditViewModel.moveData.get()
                        pictureEditViewModelMoveDataGet = pictureEditViewModelMoveData.get();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.sbNewListener
                        pictureEditViewModelSbNewListener = pictureEditViewModel.sbNewListener;
                    }
                    updateRegistration(2, pictureEditViewModelSbNewListener);


                    if (pictureEditViewModelSbNewListener != null) {
                        // read pictureEditViewModel.sbNewListener.get()
                        pictureEditViewModelSbNewListenerGet = pictureEditViewModelSbNewListener.get();
                    }
            }
            // moveBodeShow is converted to a plain boolean here; safeUnbox turns a null Boolean
            // into false.
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.moveBodeShow
                        pictureEditViewModelMoveBodeShow = pictureEditViewModel.moveBodeShow;
                    }
                    updateRegistration(3, pictureEditViewModelMoveBodeShow);


                    if (pictureEditViewModelMoveBodeShow != null) {
                        // read pictureEditViewModel.moveBodeShow.get()
                        pictureEditViewModelMoveBodeShowGet = pictureEditViewModelMoveBodeShow.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModel.moveBodeShow.get())
                    pictureEditViewModelMoveBodeShowGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModelMoveBodeShowGet);
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.editBackListener
                        pictureEditViewModelEditBackListener = pictureEditViewModel.editBackListener;
                    }
                    updateRegistration(4, pictureEditViewModelEditBackListener);


                    if (pictureEditViewModelEditBackListener != null) {
                        // read pictureEditViewModel.editBackListener.get()
                        pictureEditViewModelEditBackListenerGet = pictureEditViewModelEditBackListener.get();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.stickShow
                        pictureEditViewModelStickShow = pictureEditViewModel.stickShow;
                    }
                    updateRegistration(5, pictureEditViewModelStickShow);


                    if (pictureEditViewModelStickShow != null) {
                        // read pictureEditViewModel.stickShow.get()
                        pictureEditViewModelStickShowGet = pictureEditViewModelStickShow.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModel.stickShow.get())
                    pictureEditViewModelStickShowGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModelStickShowGet);
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.moveListener
                        pictureEditViewModelMoveListener = pictureEditViewModel.moveListener;
                    }
                    updateRegistration(6, pictureEditViewModelMoveListener);


                    if (pictureEditViewModelMoveListener != null) {
                        // read pictureEditViewModel.moveListener.get()
                        pictureEditViewModelMoveListenerGet = pictureEditViewModelMoveListener.get();
                    }
            }
            // Visibility uses GONE rather than INVISIBLE, so a hidden adJustView takes no layout
            // space.
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.legViewVisible
                        pictureEditViewModelLegViewVisible = pictureEditViewModel.legViewVisible;
                    }
                    updateRegistration(7, pictureEditViewModelLegViewVisible);


                    if (pictureEditViewModelLegViewVisible != null) {
                        // read pictureEditViewModel.legViewVisible.get()
                        pictureEditViewModelLegViewVisibleGet = pictureEditViewModelLegViewVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModel.legViewVisible.get())
                    pictureEditViewModelLegViewVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModelLegViewVisibleGet);
                if((dirtyFlags & 0x300080L) != 0) {
                    if(pictureEditViewModelLegViewVisibleGetBoolean) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModel.legViewVisible.get()) ? View.VISIBLE : View.GONE
                    pictureEditViewModelLegViewVisibleViewVISIBLEViewGONE = ((pictureEditViewModelLegViewVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.glCaptureCallback
                        pictureEditViewModelGlCaptureCallback = pictureEditViewModel.glCaptureCallback;
                    }
                    updateRegistration(8, pictureEditViewModelGlCaptureCallback);


                    if (pictureEditViewModelGlCaptureCallback != null) {
                        // read pictureEditViewModel.glCaptureCallback.get()
                        pictureEditViewModelGlCaptureCallbackGet = pictureEditViewModelGlCaptureCallback.get();
                    }
            }
            // The mask includes compare's bit 16 as well as downloading's bit 10, because the
            // combined touch flag needs downloading to decide whether compare matters.
            if ((dirtyFlags & 0x310400L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.downloading
                        pictureEditViewModelDownloading = pictureEditViewModel.downloading;
                    }
                    updateRegistration(10, pictureEditViewModelDownloading);


                    if (pictureEditViewModelDownloading != null) {
                        // read pictureEditViewModel.downloading.get()
                        pictureEditViewModelDownloadingGet = pictureEditViewModelDownloading.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModel.downloading.get())
                    pictureEditViewModelDownloadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModelDownloadingGet);
                if((dirtyFlags & 0x300400L) != 0) {
                    if(pictureEditViewModelDownloadingGetBoolean) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // Bit 0x4000000 is set only when downloading is false, and it is the sole gate for
                // reading compare further down. While downloading, compare is neither read nor
                // re-registered in this pass.
                if((dirtyFlags & 0x310400L) != 0) {
                    if(pictureEditViewModelDownloadingGetBoolean) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // The narrower mask 0x300400 leaves out compare, so a change only in compare does
                // not recompute these four downloading-derived values.
                if ((dirtyFlags & 0x300400L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModel.downloading.get()) ? View.VISIBLE : View.GONE
                    pictureEditViewModelDownloadingViewVISIBLEViewGONE = ((pictureEditViewModelDownloadingGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModel.downloading.get()) ? false : true
                    pictureEditViewModelDownloadingGetBooleanFalseTrue = !pictureEditViewModelDownloadingGetBoolean;
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.templateBitmap
                        pictureEditViewModelTemplateBitmap = pictureEditViewModel.templateBitmap;
                    }
                    updateRegistration(11, pictureEditViewModelTemplateBitmap);


                    if (pictureEditViewModelTemplateBitmap != null) {
                        // read pictureEditViewModel.templateBitmap.get()
                        pictureEditViewModelTemplateBitmapGet = pictureEditViewModelTemplateBitmap.get();
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.graffitiVisible
                        pictureEditViewModelGraffitiVisible = pictureEditViewModel.graffitiVisible;
                    }
                    updateRegistration(13, pictureEditViewModelGraffitiVisible);


                    if (pictureEditViewModelGraffitiVisible != null) {
                        // read pictureEditViewModel.graffitiVisible.get()
                        pictureEditViewModelGraffitiVisibleGet = pictureEditViewModelGraffitiVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModel.graffitiVisible.get())
                    pictureEditViewModelGraffitiVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModelGraffitiVisibleGet);
                if((dirtyFlags & 0x302000L) != 0) {
                    if(pictureEditViewModelGraffitiVisibleGetBoolean) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModel.graffitiVisible.get()) ? View.VISIBLE : View.GONE
                    pictureEditViewModelGraffitiVisibleViewVISIBLEViewGONE = ((pictureEditViewModelGraffitiVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.onBottomTabListener
                        pictureEditViewModelOnBottomTabListener = pictureEditViewModel.onBottomTabListener;
                    }
                    updateRegistration(14, pictureEditViewModelOnBottomTabListener);


                    if (pictureEditViewModelOnBottomTabListener != null) {
                        // read pictureEditViewModel.onBottomTabListener.get()
                        pictureEditViewModelOnBottomTabListenerGet = pictureEditViewModelOnBottomTabListener.get();
                    }
            }
            // The mask 0x328200 joins haveFilter (0x8000), lutVisible (0x20000) and
            // animationStarting (0x200) with flags 20 and 21, because filterSeek visibility
            // depends on all three.
            if ((dirtyFlags & 0x328200L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.haveFilter
                        pictureEditViewModelHaveFilter = pictureEditViewModel.haveFilter;
                    }
                    updateRegistration(15, pictureEditViewModelHaveFilter);


                    if (pictureEditViewModelHaveFilter != null) {
                        // read pictureEditViewModel.haveFilter.get()
                        pictureEditViewModelHaveFilterGet = pictureEditViewModelHaveFilter.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModel.haveFilter.get())
                    pictureEditViewModelHaveFilterGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModelHaveFilterGet);
                if((dirtyFlags & 0x328200L) != 0) {
                    // Bit 0x8000000000 is set only when haveFilter is true, and it gates the
                    // lutVisible read below. With no filter, lutVisible is skipped and its
                    // previous registration is left as it was.
                    if(pictureEditViewModelHaveFilterGetBoolean) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (pictureEditViewModel != null) {
                        // read pictureEditViewModel.adjustListener
                        pictureEditViewModelAdjustListener = pictureEditViewModel.adjustListener;
                    }
                    updateRegistration(19, pictureEditViewModelAdjustListener);


                    if (pictureEditViewModelAdjustListener != null) {
                        // read pictureEditViewModel.adjustListener.get()
                        pictureEditViewModelAdjustListenerGet = pictureEditViewModelAdjustListener.get();
                    }
            }
        }
        // compare is only read while not downloading
        if ((dirtyFlags & 0x4000000L) != 0) {

                // Runs only when the downloading block found downloading false in this pass.
                if (pictureEditViewModel != null) {
                    // read pictureEditViewModel.compare
                    pictureEditViewModelCompare = pictureEditViewModel.compare;
                }
                // Re-registered only on this path, so which compare field is observed changes only
                // during a pass where downloading is false.
                updateRegistration(16, pictureEditViewModelCompare);


                if (pictureEditViewModelCompare != null) {
                    // read pictureEditViewModel.compare.get()
                    pictureEditViewModelCompareGet = pictureEditViewModelCompare.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModel.compare.get())
                pictureEditViewModelCompareGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModelCompareGet);
        }
        // lutVisible is only read while a filter is present
        if ((dirtyFlags & 0x8000000000L) != 0) {

                // Runs only when haveFilter is true in this pass. The value is left boxed here and
                // unboxed, with null as false, in the combination below.
                if (pictureEditViewModel != null) {
                    // read pictureEditViewModel.lutVisible
                    pictureEditViewModelLutVisible = pictureEditViewModel.lutVisible;
                }
                updateRegistration(17, pictureEditViewModelLutVisible);


                if (pictureEditViewModelLutVisible != null) {
                    // read pictureEditViewModel.lutVisible.get()
                    pictureEditViewModelLutVisibleGet = pictureEditViewModelLutVisible.get();
                }
        }
        // The combined flag is true whenever downloading is true, whatever compare holds. For
        // example, downloading=false with compare=null gives safeUnbox(null)=false, so the result
        // is false; downloading=true gives true without compare being read.
        if ((dirtyFlags & 0x310400L) != 0) {

                // read downloading ? true : compare
                pictureEditViewModelDownloadingOrCompare = ((pictureEditViewModelDownloadingGetBoolean) ? (true) : (pictureEditViewModelCompareGetBoolean));
            if((dirtyFlags & 0x310400L) != 0) {
                if(pictureEditViewModelDownloadingOrCompare) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Combines haveFilter and lutVisible, treating null as false. For example, haveFilter=true
        // with lutVisible=null gives false; haveFilter=false gives false without lutVisible being
        // read.
        if ((dirtyFlags & 0x328200L) != 0) {

                // read haveFilter ? lutVisible.get() : false
                pictureEditViewModelHaveFilterLutVisible = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((pictureEditViewModelHaveFilterGetBoolean) ? (androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModelLutVisibleGet)) : (false)));
            if((dirtyFlags & 0x328200L) != 0) {
                // Bit 0x2000000000 is set only when both are true, and it is the gate for reading
                // animationStarting below.
                if(pictureEditViewModelHaveFilterLutVisible) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // animationStarting is only read while the lut is visible
        if ((dirtyFlags & 0x2000000000L) != 0) {

                // Reached only when haveFilter and lutVisible are both true in this pass.
                if (pictureEditViewModel != null) {
                    // read pictureEditViewModel.animationStarting
                    pictureEditViewModelAnimationStarting = pictureEditViewModel.animationStarting;
                }
                // Registered only on this path, so animationStarting changes are picked up only
                // after a pass where both filter conditions held.
                updateRegistration(9, pictureEditViewModelAnimationStarting);


                if (pictureEditViewModelAnimationStarting != null) {
                    // read pictureEditViewModel.animationStarting.get()
                    pictureEditViewModelAnimationStartingGet = pictureEditViewModelAnimationStarting.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModel.animationStarting.get()) ? false : true
                pictureEditViewModelAnimationStartingGetBooleanFalseTrue = !androidx.databinding.ViewDataBinding.safeUnbox(pictureEditViewModelAnimationStartingGet);
        }
        // filterSeek is visible only when haveFilter and lutVisible are true and animationStarting
        // is not. For example, true, true and null gives !false = true, so VISIBLE; true, true and
        // true gives INVISIBLE. The hidden state is INVISIBLE rather than GONE, so the slider
        // keeps its layout space.
        if ((dirtyFlags & 0x328200L) != 0) {

                // read (haveFilter ? lutVisible : false) ? !animationStarting : false
                pictureEditViewModelFilterSeekVisible = ((pictureEditViewModelHaveFilterLutVisible) ? (pictureEditViewModelAnimationStartingGetBooleanFalseTrue) : (false));
            if((dirtyFlags & 0x328200L) != 0) {
                if(pictureEditViewModelFilterSeekVisible) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read ... ? View.VISIBLE : View.INVISIBLE
                pictureEditViewModelFilterSeekVisibleViewVISIBLEViewINVISIBLE = ((pictureEditViewModelFilterSeekVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // From here each view is written only when a bit in its mask is set, using the values
        // computed above. The order of these writes does not feed back into any value read earlier
        // in the pass.
        if ((dirtyFlags & 0x300080L) != 0) {

            this.adJustView.setVisibility(pictureEditViewModelLegViewVisibleViewVISIBLEViewGONE);
        }
        // A null listener is passed through unchanged when the model or field is null.
        if ((dirtyFlags & 0x380000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnAdjustListener(this.adJustView, pictureEditViewModelAdjustListenerGet);
        }
        // moveData goes to two different views through two adapter methods with the same value.
        if ((dirtyFlags & 0x300002L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setMoveBorderData(this.borderView, pictureEditViewModelMoveDataGet);
            com.elvitec.picture.binding.MyBindingAdapter.setMoveData(this.ivLater, pictureEditViewModelMoveDataGet);
        }
        // While downloading, this disables bottom tab clicks, makes editBackView non-clickable,
        // and shows mboundView6 and progress. When not downloading (or with a null model), all
        // four revert: clicks enabled, views GONE.
        if ((dirtyFlags & 0x300400L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setBottomTabClickEnable(this.bottomTab, pictureEditViewModelDownloadingGetBooleanFalseTrue);
            this.editBackView.setClickable(pictureEditViewModelDownloadingGetBooleanFalseTrue);
            this.mboundView6.setVisibility(pictureEditViewModelDownloadingViewVISIBLEViewGONE);
            this.progress.setVisibility(pictureEditViewModelDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnBottomTabListener(this.bottomTab, pictureEditViewModelOnBottomTabListenerGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnEditBackListener(this.editBackView, pictureEditViewModelEditBackListenerGet);
        }
        // INVISIBLE unless the filter, lut and animation conditions above all hold.
        if ((dirtyFlags & 0x328200L) != 0) {

            this.filterSeek.setVisibility(pictureEditViewModelFilterSeekVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnNewSeeBarTabListener(this.filterSeek, pictureEditViewModelSbNewListenerGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            this.griffitiLayout.setVisibility(pictureEditViewModelGraffitiVisibleViewVISIBLEViewGONE);
        }
        // Bypasses MyBindingAdapter and calls the view's own setter, so a null callback reaches
        // the view directly.
        if ((dirtyFlags & 0x300100L) != 0) {

            this.ivLater.setGlCaptureCallback(pictureEditViewModelGlCaptureCallbackGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setBitmap(this.ivLater, pictureEditViewModelTemplateBitmapGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setMoveListener(this.ivLater, pictureEditViewModelMoveListenerGet);
        }
        // Receives true while downloading, or while compare is true when not downloading.
        if ((dirtyFlags & 0x310400L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setRlTouch(this.mboundView11, pictureEditViewModelDownloadingOrCompare);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.moveBodeShow(this.stick, pictureEditViewModelMoveBodeShowGetBoolean);
        }
        // A single boolean controls both the border and the icons of stick, so they cannot be
        // shown separately from this binding.
        if ((dirtyFlags & 0x300020L) != 0) {

            this.stick.setShowBorder(pictureEditViewModelStickShowGetBoolean);
            this.stick.setShowIcons(pictureEditViewModelStickShowGetBoolean);
        }
        // Runs only when flag 21 is set, which only invalidateAll does. A new model alone does not
        // repeat this configuration call.
        if ((dirtyFlags & 0x200000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setStickConfig(this.stick, true);
        }
        // All three icons are applied together on any change to one of them; a null icon reaches
        // setStickIcon as null.
        if ((dirtyFlags & 0x341001L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setStickIcon(this.stick, pictureEditViewModelDeleteIconGet, pictureEditViewModelZoomIconGet, pictureEditViewModelFlipIconGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pictureEditViewModel.deleteIcon
        flag 1 (0x2L): pictureEditViewModel.moveData
        flag 2 (0x4L): pictureEditViewModel.sbNewListener
        flag 3 (0x8L): pictureEditViewModel.moveBodeShow
        flag 4 (0x10L): pictureEditViewModel.editBackListener
        flag 5 (0x20L): pictureEditViewModel.stickShow
        flag 6 (0x40L): pictureEditViewModel.moveListener
        flag 7 (0x80L): pictureEditViewModel.legViewVisible
        flag 8 (0x100L): pictureEditViewModel.glCaptureCallback
        flag 9 (0x200L): pictureEditViewModel.animationStarting
        flag 10 (0x400L): pictureEditViewModel.downloading
        flag 11 (0x800L): pictureEditViewModel.templateBitmap
        flag 12 (0x1000L): pictureEditViewModel.zoomIcon
        flag 13 (0x2000L): pictureEditViewModel.graffitiVisible
        flag 14 (0x4000L): pictureEditViewModel.onBottomTabListener
        flag 15 (0x8000L): pictureEditViewModel.haveFilter
        flag 16 (0x10000L): pictureEditViewModel.compare
        flag 17 (0x20000L): pictureEditViewModel.lutVisible
        flag 18 (0x40000L): pictureEditViewModel.flipIcon
        flag 19 (0x80000L): pictureEditViewModel.adjustListener
        flag 20 (0x100000L): pictureEditViewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
