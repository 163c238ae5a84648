/*
 * Connects the smart-cutout screen's views to a SmartCutoutViewModel through a bitmask of dirty
 * flags. Setting the view model, or a change in any of its eleven observable fields, sets a bit
 * and calls requestRebind. executeBindings then copies and clears the mask, re-reads only the
 * fields whose bits are set, re-registers observers on them, and pushes the values into views
 * through MyBindingAdapter and view setters. Two click callbacks, ids 1 and 2, send taps on
 * tvWater and sexGirl to the view model's checkWater. Every read or write of the mask happens
 * under this object's lock.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Also serves as the ClickCallback listener, so both click callbacks end in
 * _internalCallbackOnClick with their own source id.
 */
public class ActivitySmartCutoutBindingImpl extends ActivitySmartCutoutBinding implements ClickCallback.Listener {

    /**
     * Stays null because the layout has no included layouts, so mapBindings maps only this
     * layout's own views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array, for views that have ids but no bound
        // expression. The constructor casts slot 7 to RelativeLayout, slots 8 and 9 to View and
        // slot 10 to SmartLoading, so a changed slot number here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.startLoading, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Bottom tab that receives the view model's smartBottomListener whenever bit 8 or a full
     * rebind is pending.
     */
    @NonNull
    public final com.cyranor.widget.SmartBottomTab mboundView5;
    /**
     * Container whose visibility follows smarting: VISIBLE while it is true and GONE otherwise.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback98;
    /**
     * Click listener with source id 1, attached to tvWater in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback97;

    public ActivitySmartCutoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, so it covers slots 0 to 10 as used by
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySmartCutoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to super is the count of observable local slots, which matches ids 0 to 10
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[3]
            , (com.elvitec.picture.widget.loading.SmartLoading) bindings[10]
            , (com.xiaopo.flying.sticker.StickerView) bindings[4]
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured, since the tag served only to
        // find the view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.cyranor.widget.SmartBottomTab) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.sexGirl.setTag(null);
        this.stick.setTag(null);
        this.title.setTag(null);
        this.tvWater.setTag(null);
        // Ties this binding to root so the root view can later be resolved back to it.
        setRootTag(root);
        // listeners
        mCallback98 = new ClickCallback(this, 2);
        mCallback97 = new ClickCallback(this, 1);
        // Sets bit 12 so that the first executeBindings runs every branch, including
        // setStickConfig, which only bit 12 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the mask becomes exactly bit 12. Every group mask in
                // executeBindings includes 0x1000 (for example 0x1801), so all reads and view
                // updates run.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made close
        // together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or a full invalidation,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (30 == variableId) {
            setSmartCutoutViewModel((com.elvitec.picture.cutout.SmartCutoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSmartCutoutViewModel(@Nullable com.elvitec.picture.cutout.SmartCutoutViewModel SmartCutoutViewModel) {
        // Stored before the bit is set, so a pass triggered by the bit always reads the new model.
        this.mSmartCutoutViewModel = SmartCutoutViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is part of every field's group mask, so a new model makes the next
            // pass re-read all eleven fields and move each observer registration onto the new
            // model's fields.
            mDirtyFlags |= 0x800L;
        }
        // Informs listeners on this binding that variable 30 changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1 << n. For example, headTitle is registered in slot 4, so a change to it sets 0x10.
        // A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSmartCutoutViewModelSmarting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSmartCutoutViewModelWater((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSmartCutoutViewModelStickerListener((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener>) object, fieldId);
            case 3 :
                return onChangeSmartCutoutViewModelZoomIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 4 :
                return onChangeSmartCutoutViewModelHeadTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSmartCutoutViewModelFlipIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 6 :
                return onChangeSmartCutoutViewModelStickParams((androidx.databinding.ObservableField<android.widget.RelativeLayout.LayoutParams>) object, fieldId);
            case 7 :
                return onChangeSmartCutoutViewModelDeleteIcon((androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon>) object, fieldId);
            case 8 :
                return onChangeSmartCutoutViewModelSmartBottomListener((androidx.databinding.ObservableField<com.cyranor.widget.SmartBottomTab.OnSmartBottomTabListener>) object, fieldId);
            case 9 :
                return onChangeSmartCutoutViewModelStickShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeSmartCutoutViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
        }
        // Slots outside 0 to 10 are not registered by this binding, so they are ignored.
        return false;
    }
    private boolean onChangeSmartCutoutViewModelSmarting(androidx.databinding.ObservableField<java.lang.Boolean> SmartCutoutViewModelSmarting, int fieldId) {
        // ObservableField reports a change of its whole value as fieldId 0. Any other property id
        // leaves the mask alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 1 (0x2), which drives the selected state of sexGirl.
     */
    private boolean onChangeSmartCutoutViewModelWater(androidx.databinding.ObservableField<java.lang.Boolean> SmartCutoutViewModelWater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives setStickerListener on stick.
     */
    private boolean onChangeSmartCutoutViewModelStickerListener(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener> SmartCutoutViewModelStickerListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) shares the 0x18a8 group with flipIcon and deleteIcon.
     */
    private boolean onChangeSmartCutoutViewModelZoomIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> SmartCutoutViewModelZoomIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives the centre title of title.
     */
    private boolean onChangeSmartCutoutViewModelHeadTitle(androidx.databinding.ObservableField<java.lang.String> SmartCutoutViewModelHeadTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) belongs to the icon group, like zoomIcon.
     */
    private boolean onChangeSmartCutoutViewModelFlipIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> SmartCutoutViewModelFlipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives setStickLayoutParams on stick.
     */
    private boolean onChangeSmartCutoutViewModelStickParams(androidx.databinding.ObservableField<android.widget.RelativeLayout.LayoutParams> SmartCutoutViewModelStickParams, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) completes the icon group: 0x8 | 0x20 | 0x80 = 0xa8.
     */
    private boolean onChangeSmartCutoutViewModelDeleteIcon(androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> SmartCutoutViewModelDeleteIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives the listener of mboundView5.
     */
    private boolean onChangeSmartCutoutViewModelSmartBottomListener(androidx.databinding.ObservableField<com.cyranor.widget.SmartBottomTab.OnSmartBottomTabListener> SmartCutoutViewModelSmartBottomListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) drives both the border and the icons of stick.
     */
    private boolean onChangeSmartCutoutViewModelStickShow(androidx.databinding.ObservableField<java.lang.Boolean> SmartCutoutViewModelStickShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) drives the action listener of title.
     */
    private boolean onChangeSmartCutoutViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> SmartCutoutViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a local copy of the mask, so changes that arrive during this pass set fresh
        // bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every branch in this pass uses the same instance even if the
        // model is replaced at the same time.
        com.elvitec.picture.cutout.SmartCutoutViewModel smartCutoutViewModel = mSmartCutoutViewModel;
        // Defaults cover a null model. For example, with no model smarting reads as false, which
        // gives GONE for mboundView6 and true for the clickable and touch flags.
        boolean smartCutoutViewModelSmartingNot = false;
        int mboundView6AndroidVisibilitySmartingVisibleGone = 0;
        com.cyranor.widget.SmartBottomTab.OnSmartBottomTabListener smartCutoutViewModelSmartBottomListenerGet = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon smartCutoutViewModelZoomIconGet = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener smartCutoutViewModelActionListenerGet = null;
        com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener smartCutoutViewModelStickerListenerGet = null;
        java.lang.String smartCutoutViewModelHeadTitleGet = null;
        boolean smartCutoutViewModelWaterGet = false;
        com.xiaopo.flying.sticker.BitmapStickerIcon smartCutoutViewModelFlipIconGet = null;
        android.widget.RelativeLayout.LayoutParams smartCutoutViewModelStickParamsGet = null;
        com.xiaopo.flying.sticker.BitmapStickerIcon smartCutoutViewModelDeleteIconGet = null;
        boolean smartCutoutViewModelStickShowGet = false;

        // 0x1fff covers bits 0 to 12, so the whole read phase is skipped when none of them is set.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each group mask is one field's bit plus 0x1800 (new model or full invalidation).
            // Here 0x1801 covers smarting.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> smartCutoutViewModelSmarting = null;
                if (smartCutoutViewModel != null) {
                    // read SmartCutoutViewModel.smarting
                    smartCutoutViewModelSmarting = smartCutoutViewModel.smarting;
                }
                // Observes the current smarting field in slot 0, replacing any earlier one. A null
                // field leaves the slot unobserved.
                updateRegistration(0, smartCutoutViewModelSmarting);

                // read SmartCutoutViewModel.smarting.get()
                boolean smartCutoutViewModelSmartingGet = androidx.databinding.ViewDataBinding.safeUnbox(smartCutoutViewModelSmarting != null ? smartCutoutViewModelSmarting.get() : null);

                // Records which branch of smarting was taken in the local copy, using bits 13 to
                // 16 as listed in the flag mapping.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(smartCutoutViewModelSmartingGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read SmartCutoutViewModel.smarting.get() ? View.VISIBLE : View.GONE
                mboundView6AndroidVisibilitySmartingVisibleGone = ((smartCutoutViewModelSmartingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !SmartCutoutViewModel.smarting.get()
                smartCutoutViewModelSmartingNot = !smartCutoutViewModelSmartingGet;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> smartCutoutViewModelWater = null;
                if (smartCutoutViewModel != null) {
                    // read SmartCutoutViewModel.water
                    smartCutoutViewModelWater = smartCutoutViewModel.water;
                }
                updateRegistration(1, smartCutoutViewModelWater);
                // A missing field or a null value reads as false.
                smartCutoutViewModelWaterGet = androidx.databinding.ViewDataBinding.safeUnbox(smartCutoutViewModelWater != null ? smartCutoutViewModelWater.get() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.ObservableField<com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener> smartCutoutViewModelStickerListener = null;
                if (smartCutoutViewModel != null) {
                    // read SmartCutoutViewModel.stickerListener
                    smartCutoutViewModelStickerListener = smartCutoutViewModel.stickerListener;
                }
                updateRegistration(2, smartCutoutViewModelStickerListener);
                // The listener stays null when the field is missing, and that null is passed on to
                // the adapter.
                if (smartCutoutViewModelStickerListener != null) {
                    smartCutoutViewModelStickerListenerGet = smartCutoutViewModelStickerListener.get();
                }
            }
            // 0x18a8 = 0x1800 | 0x80 | 0x20 | 0x08. A change to any one of delete, flip or zoom
            // reloads all three, so setStickIcon always gets a complete set.
            if ((dirtyFlags & 0x18a8L) != 0) {
                androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> smartCutoutViewModelZoomIcon = null;
                androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> smartCutoutViewModelFlipIcon = null;
                androidx.databinding.ObservableField<com.xiaopo.flying.sticker.BitmapStickerIcon> smartCutoutViewModelDeleteIcon = null;
                if (smartCutoutViewModel != null) {
                    // read SmartCutoutViewModel.zoomIcon
                    smartCutoutViewModelZoomIcon = smartCutoutViewModel.zoomIcon;
                    // read SmartCutoutViewModel.flipIcon
                    smartCutoutViewModelFlipIcon = smartCutoutViewModel.flipIcon;
                    // read SmartCutoutViewModel.deleteIcon
                    smartCutoutViewModelDeleteIcon = smartCutoutViewModel.deleteIcon;
                }
                // Slots 3, 5 and 7 match the ids that onFieldChange sends to the three icon
                // handlers.
                updateRegistration(3, smartCutoutViewModelZoomIcon);
                updateRegistration(5, smartCutoutViewModelFlipIcon);
                updateRegistration(7, smartCutoutViewModelDeleteIcon);
                smartCutoutViewModelZoomIconGet = smartCutoutViewModelZoomIcon != null ? smartCutoutViewModelZoomIcon.get() : null;
                smartCutoutViewModelFlipIconGet = smartCutoutViewModelFlipIcon != null ? smartCutoutViewModelFlipIcon.get() : null;
                smartCutoutViewModelDeleteIconGet = smartCutoutViewModelDeleteIcon != null ? smartCutoutViewModelDeleteIcon.get() : null;
            }
            // 0x1810 is headTitle's bit 4 plus 0x1800.
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> smartCutoutViewModelHeadTitle = null;
                if (smartCutoutViewModel != null) {
                    // read SmartCutoutViewModel.headTitle
                    smartCutoutViewModelHeadTitle = smartCutoutViewModel.headTitle;
                }
                updateRegistration(4, smartCutoutViewModelHeadTitle);
                if (smartCutoutViewModelHeadTitle != null) {
                    smartCutoutViewModelHeadTitleGet = smartCutoutViewModelHeadTitle.get();
                }
            }
            // 0x1840 is stickParams' bit 6 plus 0x1800.
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.ObservableField<android.widget.RelativeLayout.LayoutParams> smartCutoutViewModelStickParams = null;
                if (smartCutoutViewModel != null) {
                    // read SmartCutoutViewModel.stickParams
                    smartCutoutViewModelStickParams = smartCutoutViewModel.stickParams;
                }
                updateRegistration(6, smartCutoutViewModelStickParams);
                if (smartCutoutViewModelStickParams != null) {
                    smartCutoutViewModelStickParamsGet = smartCutoutViewModelStickParams.get();
                }
            }
            // 0x1900 is smartBottomListener's bit 8 plus 0x1800.
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableField<com.cyranor.widget.SmartBottomTab.OnSmartBottomTabListener> smartCutoutViewModelSmartBottomListener = null;
                if (smartCutoutViewModel != null) {
                    // read SmartCutoutViewModel.smartBottomListener
                    smartCutoutViewModelSmartBottomListener = smartCutoutViewModel.smartBottomListener;
                }
                updateRegistration(8, smartCutoutViewModelSmartBottomListener);
                if (smartCutoutViewModelSmartBottomListener != null) {
                    smartCutoutViewModelSmartBottomListenerGet = smartCutoutViewModelSmartBottomListener.get();
                }
            }
            // 0x1a00 is stickShow's bit 9 plus 0x1800.
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> smartCutoutViewModelStickShow = null;
                if (smartCutoutViewModel != null) {
                    // read SmartCutoutViewModel.stickShow
                    smartCutoutViewModelStickShow = smartCutoutViewModel.stickShow;
                }
                updateRegistration(9, smartCutoutViewModelStickShow);
                // A missing field or a null value reads as false, which hides the border and
                // icons.
                smartCutoutViewModelStickShowGet = androidx.databinding.ViewDataBinding.safeUnbox(smartCutoutViewModelStickShow != null ? smartCutoutViewModelStickShow.get() : null);
            }
            // 0x1c00 is actionListener's bit 10 plus 0x1800.
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> smartCutoutViewModelActionListener = null;
                if (smartCutoutViewModel != null) {
                    // read SmartCutoutViewModel.actionListener
                    smartCutoutViewModelActionListener = smartCutoutViewModel.actionListener;
                }
                updateRegistration(10, smartCutoutViewModelActionListener);
                if (smartCutoutViewModelActionListener != null) {
                    smartCutoutViewModelActionListenerGet = smartCutoutViewModelActionListener.get();
                }
            }
        }
        // Applies the values derived from smarting. For example, with smarting true the root touch
        // flag is false, mboundView6 is VISIBLE, and sexGirl and tvWater keep their listeners but
        // are set not clickable.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setRlTouch(this.mboundView0, smartCutoutViewModelSmartingNot);
            this.mboundView6.setVisibility(mboundView6AndroidVisibilitySmartingVisibleGone);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sexGirl, mCallback98, smartCutoutViewModelSmartingNot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvWater, mCallback97, smartCutoutViewModelSmartingNot);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setOnSmartBottomTabListener(this.mboundView5, smartCutoutViewModelSmartBottomListenerGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.sexGirl, smartCutoutViewModelWaterGet);
        }
        // Border and icons follow the same stickShow value.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.stick.setShowBorder(smartCutoutViewModelStickShowGet);
            this.stick.setShowIcons(smartCutoutViewModelStickShowGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setStickLayoutParams(this.stick, smartCutoutViewModelStickParamsGet);
        }
        // Runs only when bit 12 is set, on the first pass or after invalidateAll, and not when
        // only the model changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setStickConfig(this.stick, true);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setStickerListener(this.stick, smartCutoutViewModelStickerListenerGet);
        }
        if ((dirtyFlags & 0x18a8L) != 0) {

            // Arguments go in the order delete, zoom, flip, which differs from the order of the
            // bits.
            com.elvitec.picture.binding.MyBindingAdapter.setStickIcon(this.stick, smartCutoutViewModelDeleteIconGet, smartCutoutViewModelZoomIconGet, smartCutoutViewModelFlipIconGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.title, smartCutoutViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.title, smartCutoutViewModelHeadTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // smartCutoutViewModel != null
        boolean smartCutoutViewModelJavaLangObjectNull = false;
        // smartCutoutViewModel
        com.elvitec.picture.cutout.SmartCutoutViewModel smartCutoutViewModel = mSmartCutoutViewModel;

        // sourceId is the id each ClickCallback was built with. Both cases call checkWater, so
        // tapping tvWater (id 1) or sexGirl (id 2) has the same effect.
        switch(sourceId) {
            case 1: {
                // With no model set, the tap does nothing.
                smartCutoutViewModelJavaLangObjectNull = (smartCutoutViewModel) != (null);
                if (smartCutoutViewModelJavaLangObjectNull) {

                    smartCutoutViewModel.checkWater();
                }
                break;
            }
            case 2: {
                smartCutoutViewModelJavaLangObjectNull = (smartCutoutViewModel) != (null);
                if (smartCutoutViewModelJavaLangObjectNull) {

                    smartCutoutViewModel.checkWater();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartCutoutViewModel.smarting
        flag 1 (0x2L): smartCutoutViewModel.water
        flag 2 (0x4L): smartCutoutViewModel.stickerListener
        flag 3 (0x8L): smartCutoutViewModel.zoomIcon
        flag 4 (0x10L): smartCutoutViewModel.headTitle
        flag 5 (0x20L): smartCutoutViewModel.flipIcon
        flag 6 (0x40L): smartCutoutViewModel.stickParams
        flag 7 (0x80L): smartCutoutViewModel.deleteIcon
        flag 8 (0x100L): smartCutoutViewModel.smartBottomListener
        flag 9 (0x200L): smartCutoutViewModel.stickShow
        flag 10 (0x400L): smartCutoutViewModel.actionListener
        flag 11 (0x800L): smartCutoutViewModel
        flag 12 (0x1000L): invalidate all
        flags 13 to 16 (0x2000L to 0x10000L): branches of smartCutoutViewModel.smarting
    flag mapping end*/
}
