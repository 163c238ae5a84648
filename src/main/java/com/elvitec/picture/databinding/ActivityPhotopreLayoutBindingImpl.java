/*
 * Connects the photo-preview layout's views to a PhotoPreViewModel. The model's ObservableFields
 * feed an action bar, a pager, a count text, an enable-able text and a horizontal RecyclerView,
 * and two clickable views call back into the model. Changes are tracked as bits in mDirtyFlags,
 * guarded by a lock on this binding. setPhotoPreViewModel, invalidateAll and the field change
 * handlers only set bits and request a rebind. executeBindings later takes and clears the bits,
 * re-reads only the affected fields, re-registers their observers and pushes the values to the
 * views, while clicks read whatever model is set at click time.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that both ClickCallback objects route their clicks back to
 * _internalCallbackOnClick, tagged with their own source id.
 */
public class ActivityPhotopreLayoutBindingImpl extends ActivityPhotopreLayoutBinding implements ClickCallback.Listener {

    /**
     * Null means the layout is mapped without any included-layout bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id rather than by tag. Each
        // entry gives the slot they take in the bindings array: R.id.bottom goes to slot 7 and
        // R.id.tv_count_title to slot 8, as the second constructor expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.tv_count_title, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * These views are kept by binding slot. mboundView3 and mboundView5 get click listeners,
     * mboundView4 shows the count text, mboundView5 is also enabled by pick size, and mboundView6
     * is the picker list.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    /**
     * mCallback12 (source id 1) is attached to mboundView3 and calls picker; mCallback13 (source
     * id 2) is attached to mboundView5 and calls insertEdit. Both are created once, in the
     * constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public ActivityPhotopreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 9 slots, indices 0 through 8, because the second constructor reads up to
        // bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityPhotopreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the superclass's bar and viewpager, and slots 7 and 8 are the views
        // found by id. All of them are handed up before this class assigns its own view fields.
        super(bindingComponent, root, 9
            , (com.elvitec.picture.widget.GalleryActionBar) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.elvitec.picture.widget.FixedViewPager) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // view's tag free afterwards.
        this.bar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.viewpager.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 2);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback12 = new ClickCallback(this, 1);
        // Marks the full-refresh bit and requests the first pass; that pass is the one that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x400.
                // That is enough because every mask tested in executeBindings includes 0x400, so
                // this single bit redoes every view update, including attaching the click
                // listeners, which only 0x400 triggers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted, and a non-null object of another type fails the cast
        // with ClassCastException. For any other id nothing changes and false is returned, telling
        // the caller the variable does not belong to this layout.
        if (21 == variableId) {
            setPhotoPreViewModel((com.elvitec.picture.puzzle.preview.PhotoPreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoPreViewModel(@Nullable com.elvitec.picture.puzzle.preview.PhotoPreViewModel PhotoPreViewModel) {
        this.mPhotoPreViewModel = PhotoPreViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every field mask in executeBindings. Replacing the model, even
            // with null, therefore makes the next pass re-read all nine fields and move each
            // observer to the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0 is
        // currentIndex, and so on up to 8 for pickSize. Any other id returns false and leaves the
        // flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoPreViewModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePhotoPreViewModelPickManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 2 :
                return onChangePhotoPreViewModelPickItemDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration>) object, fieldId);
            case 3 :
                return onChangePhotoPreViewModelActionListener((androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 4 :
                return onChangePhotoPreViewModelVPagerAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.MyImageAdapter>) object, fieldId);
            case 5 :
                return onChangePhotoPreViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePhotoPreViewModelPickAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.PreviewPickerAdapter>) object, fieldId);
            case 7 :
                return onChangePhotoPreViewModelVPageListener((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener>) object, fieldId);
            case 8 :
                return onChangePhotoPreViewModelPickSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoPreViewModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> PhotoPreViewModelCurrentIndex, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the field
        // dirty. Returning true lets the base class schedule a rebind; returning false drops the
        // notification.
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above. Each handler owns one bit, from 0x2 through 0x100 in slot
     * order.
     */
    private boolean onChangePhotoPreViewModelPickManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> PhotoPreViewModelPickManager, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoPreViewModelPickItemDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration> PhotoPreViewModelPickItemDecoration, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoPreViewModelActionListener(androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> PhotoPreViewModelActionListener, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoPreViewModelVPagerAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.MyImageAdapter> PhotoPreViewModelVPagerAdapter, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoPreViewModelTitle(androidx.databinding.ObservableField<java.lang.String> PhotoPreViewModelTitle, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoPreViewModelPickAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.PreviewPickerAdapter> PhotoPreViewModelPickAdapter, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoPreViewModelVPageListener(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> PhotoPreViewModelVPageListener, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoPreViewModelPickSize(androidx.databinding.ObservableField<java.lang.Integer> PhotoPreViewModelPickSize, int fieldId) {
        if (fieldId == com.elvitec.picture.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while the
        // views are being updated sets fresh bits. The next pass handles it instead of it being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model, a field or its value is null:
        // index 0, null objects, and false for pickSizeEnough.
        int photoPreViewModelCurrentIndexGet = 0;
        androidx.recyclerview.widget.LinearLayoutManager photoPreViewModelPickManagerGet = null;
        com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration photoPreViewModelPickItemDecorationGet = null;
        boolean pickSizeEnough = false;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener photoPreViewModelActionListenerGet = null;
        com.elvitec.picture.puzzle.preview.MyImageAdapter photoPreViewModelVPagerAdapterGet = null;
        java.lang.String photoPreViewModelTitleGet = null;
        com.elvitec.picture.puzzle.preview.PhotoPreViewModel photoPreViewModel = mPhotoPreViewModel;
        com.elvitec.picture.puzzle.preview.PreviewPickerAdapter photoPreViewModelPickAdapterGet = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener photoPreViewModelVPageListenerGet = null;
        java.lang.Integer photoPreViewModelPickSizeGet = null;
        java.lang.Integer photoPreViewModelCurrentIndex = null;
        java.lang.String pickSizeText = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> photoPreViewModelPickManager = null;
        androidx.databinding.ObservableField<com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration> photoPreViewModelPickItemDecoration = null;
        androidx.databinding.ObservableField<java.lang.Integer> photoPreViewModelCurrentIndex1 = null;
        androidx.databinding.ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> photoPreViewModelActionListener = null;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.MyImageAdapter> photoPreViewModelVPagerAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> photoPreViewModelTitle = null;
        androidx.databinding.ObservableField<com.elvitec.picture.puzzle.preview.PreviewPickerAdapter> photoPreViewModelPickAdapter = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> photoPreViewModelVPageListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> photoPreViewModelPickSize1 = null;

        // 0x7ff covers bits 0 through 10. When no bit is pending, nothing is read, and since every
        // later mask lies inside this range, no view is written either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group tests its own field bit plus 0x200 (model replaced) and 0x400 (full
            // refresh). For example, 0x601 = 0x400 | 0x200 | 0x1, so a change to pickSize alone
            // (0x100) skips this group and leaves the pager's current item untouched.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (photoPreViewModel != null) {
                        // read PhotoPreViewModel.currentIndex
                        photoPreViewModelCurrentIndex1 = photoPreViewModel.currentIndex;
                    }
                    // Moves the slot-0 observer to the current field object. With a null model the
                    // slot gets null, so the binding stops listening to the field of the previous
                    // model.
                    updateRegistration(0, photoPreViewModelCurrentIndex1);


                    // A null field or null value leaves photoPreViewModelCurrentIndex null, and
                    // safeUnbox turns that into 0, so 0 is what setVPageCurrentItem receives.
                    if (photoPreViewModelCurrentIndex1 != null) {
                        // read PhotoPreViewModel.currentIndex.get()
                        photoPreViewModelCurrentIndex = photoPreViewModelCurrentIndex1.get();
                    }


                    // read safeUnbox(PhotoPreViewModel.currentIndex.get())
                    photoPreViewModelCurrentIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(photoPreViewModelCurrentIndex);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (photoPreViewModel != null) {
                        // read PhotoPreViewModel.pickManager
                        photoPreViewModelPickManager = photoPreViewModel.pickManager;
                    }
                    updateRegistration(1, photoPreViewModelPickManager);


                    if (photoPreViewModelPickManager != null) {
                        // read PhotoPreViewModel.pickManager.get()
                        photoPreViewModelPickManagerGet = photoPreViewModelPickManager.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (photoPreViewModel != null) {
                        // read PhotoPreViewModel.pickItemDecoration
                        photoPreViewModelPickItemDecoration = photoPreViewModel.pickItemDecoration;
                    }
                    updateRegistration(2, photoPreViewModelPickItemDecoration);


                    if (photoPreViewModelPickItemDecoration != null) {
                        // read PhotoPreViewModel.pickItemDecoration.get()
                        photoPreViewModelPickItemDecorationGet = photoPreViewModelPickItemDecoration.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (photoPreViewModel != null) {
                        // read PhotoPreViewModel.actionListener
                        photoPreViewModelActionListener = photoPreViewModel.actionListener;
                    }
                    updateRegistration(3, photoPreViewModelActionListener);


                    if (photoPreViewModelActionListener != null) {
                        // read PhotoPreViewModel.actionListener.get()
                        photoPreViewModelActionListenerGet = photoPreViewModelActionListener.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (photoPreViewModel != null) {
                        // read PhotoPreViewModel.vPagerAdapter
                        photoPreViewModelVPagerAdapter = photoPreViewModel.vPagerAdapter;
                    }
                    updateRegistration(4, photoPreViewModelVPagerAdapter);


                    if (photoPreViewModelVPagerAdapter != null) {
                        // read PhotoPreViewModel.vPagerAdapter.get()
                        photoPreViewModelVPagerAdapterGet = photoPreViewModelVPagerAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (photoPreViewModel != null) {
                        // read PhotoPreViewModel.title
                        photoPreViewModelTitle = photoPreViewModel.title;
                    }
                    updateRegistration(5, photoPreViewModelTitle);


                    if (photoPreViewModelTitle != null) {
                        // read PhotoPreViewModel.title.get()
                        photoPreViewModelTitleGet = photoPreViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (photoPreViewModel != null) {
                        // read PhotoPreViewModel.pickAdapter
                        photoPreViewModelPickAdapter = photoPreViewModel.pickAdapter;
                    }
                    updateRegistration(6, photoPreViewModelPickAdapter);


                    if (photoPreViewModelPickAdapter != null) {
                        // read PhotoPreViewModel.pickAdapter.get()
                        photoPreViewModelPickAdapterGet = photoPreViewModelPickAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (photoPreViewModel != null) {
                        // read PhotoPreViewModel.vPageListener
                        photoPreViewModelVPageListener = photoPreViewModel.vPageListener;
                    }
                    updateRegistration(7, photoPreViewModelVPageListener);


                    if (photoPreViewModelVPageListener != null) {
                        // read PhotoPreViewModel.vPageListener.get()
                        photoPreViewModelVPageListenerGet = photoPreViewModelVPageListener.get();
                    }
            }
            // pickSize drives two outputs: the count text for mboundView4 and the enabled state of
            // mboundView5.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (photoPreViewModel != null) {
                        // read PhotoPreViewModel.pickSize
                        photoPreViewModelPickSize1 = photoPreViewModel.pickSize;
                    }
                    updateRegistration(8, photoPreViewModelPickSize1);


                    // For pickSize 3, the steps below build "(3", then "(3/9", then "(3/9)"; the
                    // "/9" part is fixed text. safeUnbox maps null to 0, so a null, 0 or 1 gives
                    // pickSizeEnough false, while 2 or more gives true.
                    if (photoPreViewModelPickSize1 != null) {
                        // read PhotoPreViewModel.pickSize.get()
                        photoPreViewModelPickSizeGet = photoPreViewModelPickSize1.get();
                    }


                    // "(" + pickSize
                    pickSizeText = "(" + photoPreViewModelPickSizeGet;


                    // safeUnbox(pickSize) >= 2
                    pickSizeEnough = androidx.databinding.ViewDataBinding.safeUnbox(photoPreViewModelPickSizeGet) >= 2;
                // Records which side of the pickSize >= 2 test was taken, in the local copy only:
                // 0x1000 for true, 0x800 for false. mDirtyFlags itself is not changed here.
                if((dirtyFlags & 0x700L) != 0) {
                    if(pickSizeEnough) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // "(" + pickSize + "/9"
                pickSizeText = ((pickSizeText) + ("/9"));


                // "(" + pickSize + "/9)"
                pickSizeText = ((pickSizeText) + (")"));
            }
        }
        // View updates run only for the groups whose bits were set, using the values read above. A
        // view whose group did not run keeps its previous value.
        if ((dirtyFlags & 0x608L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.bar, photoPreViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setCenterTitle(this.bar, photoPreViewModelTitleGet);
        }
        // Only bit 0x400 attaches the click listeners, so they are set on the first pass and after
        // each invalidateAll, not on model or field changes. They need no model here because the
        // callbacks read mPhotoPreViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The text and the enabled state are always applied together, since both come from the
            // same pickSize read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, pickSizeText);
            com.elvitec.picture.binding.MyBindingAdapter.setTextEnable(mboundView5, pickSizeEnough);
        }
        // Within one pass the picker list gets its adapter, then its item decoration, then its
        // layout manager, each only when its own group ran.
        if ((dirtyFlags & 0x640L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.mboundView6, photoPreViewModelPickAdapterGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setItemDecoration(this.mboundView6, photoPreViewModelPickItemDecorationGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.mboundView6, photoPreViewModelPickManagerGet);
        }
        // Within one pass the pager gets its page listener, then its adapter, then the current
        // index.
        if ((dirtyFlags & 0x680L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setVPageListener(this.viewpager, photoPreViewModelVPageListenerGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setVPagerAdapter(this.viewpager, photoPreViewModelVPagerAdapterGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setVPageCurrentItem(this.viewpager, photoPreViewModelCurrentIndexGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // photoPreViewModel != null
        boolean photoPreViewModelJavaLangObjectNull = false;
        // photoPreViewModel
        com.elvitec.picture.puzzle.preview.PhotoPreViewModel photoPreViewModel = mPhotoPreViewModel;



        // The model is read when the click happens, so whichever model is set at that moment
        // handles it. With no model the click does nothing, and an unknown source id falls through
        // with no effect.
        switch(sourceId) {

            // Source id 2 comes from mCallback13 on mboundView5.
            case 2: {

                photoPreViewModelJavaLangObjectNull = (photoPreViewModel) != (null);
                // callback: PhotoPreViewModel != null
                if (photoPreViewModelJavaLangObjectNull) {



                    photoPreViewModel.insertEdit();
                }
                break;
            }
            // Source id 1 comes from mCallback12 on mboundView3.
            case 1: {

                photoPreViewModelJavaLangObjectNull = (photoPreViewModel) != (null);
                // callback: PhotoPreViewModel != null
                if (photoPreViewModelJavaLangObjectNull) {



                    photoPreViewModel.picker();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PhotoPreViewModel.currentIndex
        flag 1 (0x2L): PhotoPreViewModel.pickManager
        flag 2 (0x4L): PhotoPreViewModel.pickItemDecoration
        flag 3 (0x8L): PhotoPreViewModel.actionListener
        flag 4 (0x10L): PhotoPreViewModel.vPagerAdapter
        flag 5 (0x20L): PhotoPreViewModel.title
        flag 6 (0x40L): PhotoPreViewModel.pickAdapter
        flag 7 (0x80L): PhotoPreViewModel.vPageListener
        flag 8 (0x100L): PhotoPreViewModel.pickSize
        flag 9 (0x200L): photoPreViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): pickSize < 2
        flag 12 (0x1000L): pickSize >= 2
    flag mapping end*/
}
