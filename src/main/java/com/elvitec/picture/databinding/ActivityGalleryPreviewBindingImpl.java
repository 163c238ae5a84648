/*
 * Pushes GalleryPreViewModel state into the gallery preview views and routes a click back into the
 * model. Replacing the model, or a change in any of its six ObservableFields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the flagged fields, registers on them again, and applies their values through
 * MyBindingAdapter or plain view setters. Bits 0x40 (model replaced) and 0x80 (invalidateAll) are
 * part of every field mask, so either one forces all six fields to be re-read. Clicks on the
 * TextView in slot 3 pass through ClickCallback into _internalCallbackOnClick, which calls
 * insertEdit on the current model.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ActivityGalleryPreviewBindingImpl extends ActivityGalleryPreviewBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings finds no nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: bottom goes to 5 and progress to 6, the
        // slots the constructor casts them from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * TextView from slot 3 that receives the click listener.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * RelativeLayout from slot 4 whose visibility follows lubaning.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    /**
     * Created once in the constructor and attached to mboundView3 on each full invalidation.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback123;

    public ActivityGalleryPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 entries, slots 0 through 6, which the
        // other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityGalleryPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and the updateRegistration calls in executeBindings; the views come from slots 1 (bar),
        // 5 (bottom), 6 (progress) and 2 (viewpager).
        super(bindingComponent, root, 6
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[6]
            , (com.elvitec.picture.widget.FixedViewPager) bindings[2]
            );
        // Resets the tag of each expression-bound view to null once mapBindings has located it.
        this.bar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.viewpager.setTag(null);
        // Stores this binding on the root view so the static bind lookup can return it later.
        setRootTag(root);
        // listeners
        mCallback123 = new ClickCallback(this, 1);
        // Schedules the first binding pass with only bit 0x80 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since 0x80 is in every mask in executeBindings,
                // dropping the other bits loses no update.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but not yet applied; executeBindings zeroes
            // the flags when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of the view model, the same id the setter passes to
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setGalleryPreViewModel((com.elvitec.picture.gallery.preview.GalleryPreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGalleryPreViewModel(@Nullable com.elvitec.picture.gallery.preview.GalleryPreViewModel GalleryPreViewModel) {
        // Stored before the flag is set, so the pass scheduled below reads the new model; its
        // field registrations replace the old ones when executeBindings calls updateRegistration.
        this.mGalleryPreViewModel = GalleryPreViewModel;
        synchronized(this) {
            // 0x40 is in every field mask, so a new model, or null, makes all six fields be
            // re-read.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, 0 for
        // vPageListener through 5 for actionListener; the bit set is 1 shifted by the slot, e.g.
        // slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeGalleryPreViewModelVPageListener((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener>) object, fieldId);
            case 1 :
                return onChangeGalleryPreViewModelVPagerAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.MyImageAdapter>) object, fieldId);
            case 2 :
                return onChangeGalleryPreViewModelLubaning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeGalleryPreViewModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeGalleryPreViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGalleryPreViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeGalleryPreViewModelVPageListener(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> GalleryPreViewModelVPageListener, int fieldId) {
        // Only fieldId 0, the id an ObservableField notifies with when its value is set, marks the
        // flag; other property ids are ignored. The five handlers below follow the same rule with
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryPreViewModelVPagerAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.MyImageAdapter> GalleryPreViewModelVPagerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryPreViewModelLubaning(androidx.databinding.ObservableField<java.lang.Boolean> GalleryPreViewModelLubaning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryPreViewModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> GalleryPreViewModelCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryPreViewModelTitle(androidx.databinding.ObservableField<java.lang.String> GalleryPreViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryPreViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> GalleryPreViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model or a field is null, the reads below leave these defaults, so the views
        // get null listeners, adapter and title, index 0, and GONE.
        int galleryPreViewModelLubaningViewVISIBLEViewGONE = 0;
        int galleryPreViewModelCurrentIndexInt = 0;
        // Read once, so the whole pass works on one model even if the setter runs meanwhile.
        com.elvitec.picture.gallery.preview.GalleryPreViewModel galleryPreViewModel = mGalleryPreViewModel;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener galleryPreViewModelVPageListenerGet = null;
        com.elvitec.picture.puzzle.preview.MyImageAdapter galleryPreViewModelVPagerAdapterGet = null;
        java.lang.String galleryPreViewModelTitleGet = null;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener galleryPreViewModelActionListenerGet = null;
        boolean galleryPreViewModelLubaningGet = false;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> galleryPreViewModelActionListener = null;
        androidx.databinding.ObservableField<java.lang.String> galleryPreViewModelTitle = null;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.MyImageAdapter> galleryPreViewModelVPagerAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> galleryPreViewModelCurrentIndex = null;
        androidx.databinding.ObservableField<java.lang.Boolean> galleryPreViewModelLubaning = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> galleryPreViewModelVPageListener = null;

        // 0xff covers bits 0 through 7; if none is set there is nothing to re-read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: a full invalidation, a new model, or a vPageListener
            // change. The masks below follow the same pattern with bits 0x2 to 0x20.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (galleryPreViewModel != null) {
                        // read GalleryPreViewModel.vPageListener
                        galleryPreViewModelVPageListener = galleryPreViewModel.vPageListener;
                    }
                    // Registers slot 0 on the current field, replacing any earlier registration;
                    // passing null when the model is null drops it.
                    updateRegistration(0, galleryPreViewModelVPageListener);


                    if (galleryPreViewModelVPageListener != null) {
                        // read GalleryPreViewModel.vPageListener.get()
                        galleryPreViewModelVPageListenerGet = galleryPreViewModelVPageListener.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (galleryPreViewModel != null) {
                        // read GalleryPreViewModel.vPagerAdapter
                        galleryPreViewModelVPagerAdapter = galleryPreViewModel.vPagerAdapter;
                    }
                    updateRegistration(1, galleryPreViewModelVPagerAdapter);


                    if (galleryPreViewModelVPagerAdapter != null) {
                        // read GalleryPreViewModel.vPagerAdapter.get()
                        galleryPreViewModelVPagerAdapterGet = galleryPreViewModelVPagerAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (galleryPreViewModel != null) {
                        // read GalleryPreViewModel.lubaning
                        galleryPreViewModelLubaning = galleryPreViewModel.lubaning;
                    }
                    updateRegistration(2, galleryPreViewModelLubaning);


                    // safeUnbox turns a null Boolean into false, so an unset lubaning hides
                    // mboundView4.
                    if (galleryPreViewModelLubaning != null) {
                        // read GalleryPreViewModel.lubaning.get()
                        galleryPreViewModelLubaningGet = safeUnbox(galleryPreViewModelLubaning.get());
                    }
                // Records the branch taken only in the local copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(galleryPreViewModelLubaningGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read GalleryPreViewModel.lubaning.get() ? View.VISIBLE : View.GONE
                    galleryPreViewModelLubaningViewVISIBLEViewGONE = ((galleryPreViewModelLubaningGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (galleryPreViewModel != null) {
                        // read GalleryPreViewModel.currentIndex
                        galleryPreViewModelCurrentIndex = galleryPreViewModel.currentIndex;
                    }
                    updateRegistration(3, galleryPreViewModelCurrentIndex);


                    // A null Integer unboxes to 0, so 0 is passed to setVPageCurrentItem.
                    if (galleryPreViewModelCurrentIndex != null) {
                        // read GalleryPreViewModel.currentIndex.get()
                        galleryPreViewModelCurrentIndexInt = safeUnbox(galleryPreViewModelCurrentIndex.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (galleryPreViewModel != null) {
                        // read GalleryPreViewModel.title
                        galleryPreViewModelTitle = galleryPreViewModel.title;
                    }
                    updateRegistration(4, galleryPreViewModelTitle);


                    if (galleryPreViewModelTitle != null) {
                        // read GalleryPreViewModel.title.get()
                        galleryPreViewModelTitleGet = galleryPreViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (galleryPreViewModel != null) {
                        // read GalleryPreViewModel.actionListener
                        galleryPreViewModelActionListener = galleryPreViewModel.actionListener;
                    }
                    updateRegistration(5, galleryPreViewModelActionListener);


                    if (galleryPreViewModelActionListener != null) {
                        // read GalleryPreViewModel.actionListener.get()
                        galleryPreViewModelActionListenerGet = galleryPreViewModelActionListener.get();
                    }
            }
        }
        // Each apply step reuses the mask of its read step, so a view changes only when its value
        // was re-read; e.g. flags of 0x10 alone update only the center title.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.bar, galleryPreViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.bar, galleryPreViewModelTitleGet);
        }
        // Only bit 0x80 attaches the listener, since mCallback123 never changes after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // lubaning true gives VISIBLE; false or null gives GONE.
            this.mboundView4.setVisibility(galleryPreViewModelLubaningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // When several pager values are dirty in one pass, they are applied in this order:
            // listener, then adapter, then current item.
            com.elvitec.picture.binding.MyBindingAdapter.setVPageListener(this.viewpager, galleryPreViewModelVPageListenerGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setVPagerAdapter(this.viewpager, galleryPreViewModelVPagerAdapterGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setVPageCurrentItem(this.viewpager, galleryPreViewModelCurrentIndexInt);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // galleryPreViewModel
        com.elvitec.picture.gallery.preview.GalleryPreViewModel galleryPreViewModel = mGalleryPreViewModel;
        // galleryPreViewModel != null
        boolean galleryPreViewModelJavaLangObjectNull = false;



        // The model is read once into a local; with no model set, the click does nothing.
        galleryPreViewModelJavaLangObjectNull = (galleryPreViewModel) != (null);
        if (galleryPreViewModelJavaLangObjectNull) {


            // sourceId is not checked, so any click routed here calls insertEdit.
            galleryPreViewModel.insertEdit();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryPreViewModel.vPageListener
        flag 1 (0x2L): galleryPreViewModel.vPagerAdapter
        flag 2 (0x4L): galleryPreViewModel.lubaning
        flag 3 (0x8L): galleryPreViewModel.currentIndex
        flag 4 (0x10L): galleryPreViewModel.title
        flag 5 (0x20L): galleryPreViewModel.actionListener
        flag 6 (0x40L): galleryPreViewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): galleryPreViewModel.lubaning.get() is false
        flag 9 (0x200L): galleryPreViewModel.lubaning.get() is true
    flag mapping end*/
}
