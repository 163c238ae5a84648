/*
 * Keeps the home screen's views in step with a HomeViewModel's nine observable fields, and
 * forwards clicks on six views to that model. Field changes, setHomeViewModel and invalidateAll
 * only set bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later
 * takes and clears those bits, re-reads the matching fields and writes only the views that depend
 * on them. Bits 0x1 to 0x100 stand for observed slots 0 to 8, 0x200 for a replaced model and 0x400
 * for a full refresh. Clicks come back through ClickCallback objects with ids 1 to 6 and are
 * dispatched in _internalCallbackOnClick.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that each of the six ClickCallback objects built in the
 * constructor routes its click back into _internalCallbackOnClick, carrying its own id.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts three layout ids that appear in no expression into binding slots 17, 18 and 19, after
     * the bound views in slots 0 to 16, so that mapBindings can find them too.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 17);
        sViewsWithIds.put(R.id.group_button_layout, 18);
        sViewsWithIds.put(R.id.group_button, 19);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.RelativeLayout mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    public final android.widget.ImageView mboundView16;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback132;
    @Nullable
    public final android.view.View.OnClickListener mCallback133;
    @Nullable
    public final android.view.View.OnClickListener mCallback134;
    @Nullable
    public final android.view.View.OnClickListener mCallback130;
    @Nullable
    public final android.view.View.OnClickListener mCallback135;
    @Nullable
    public final android.view.View.OnClickListener mCallback131;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 20 is the size of the array mapBindings fills: slots 0 to 16 for the tagged views and
        // slots 17 to 19 for the id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 9 is the number of observable slots this binding can watch, matching slots 0 to 8 used
        // by updateRegistration and onFieldChange. The other arguments give the base class the
        // views it exposes, each cast from its slot.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (com.elvitec.picture.widget.ScrollViewPager) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            );
        // Clears the tag that each bound view carried from the layout, once mapBindings has used
        // it to place that view in its slot.
        this.ivMp4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pager.setTag(null);
        this.tvFind.setTag(null);
        this.tvMine.setTag(null);
        this.tvPrecious.setTag(null);
        this.tvTemplate.setTag(null);
        // Tags the root view with this binding so that later lookups on the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback132 = new ClickCallback(this, 3);
        // The ids given here come back as sourceId in _internalCallbackOnClick. The field numbers
        // don't follow the ids: mCallback130 carries 1 and mCallback132 carries 3.
        mCallback133 = new ClickCallback(this, 4);
        mCallback134 = new ClickCallback(this, 5);
        mCallback130 = new ClickCallback(this, 1);
        mCallback135 = new ClickCallback(this, 6);
        mCallback131 = new ClickCallback(this, 2);
        // Runs after the callbacks exist, because the first executeBindings attaches them under
        // the 0x400 bit set here. It also replaces the all-ones starting value of mDirtyFlags with
        // just that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask that executeBindings tests, so the next pass re-reads all
                // nine fields and re-attaches the click listeners. Assigning the bit, rather than
                // OR-ing it in, drops any pending single bits, which the full pass covers anyway.
                mDirtyFlags = 0x400L;
        }
        // The bit is written under the lock before the rebind is requested, so the pass that runs
        // sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a field change, a new model or
            // a full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is accepted, and 13 is the same id that setHomeViewModel
        // reports through notifyPropertyChanged. For any other id the binding is left untouched
        // and false is returned.
        if (13 == variableId) {
            setHomeViewModel((com.elvitec.picture.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.elvitec.picture.home.HomeViewModel HomeViewModel) {
        // The reference is stored before the dirty bit is set, so the pass this triggers reads the
        // new model.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x200 is part of every per-field mask in executeBindings (0x601 to 0x700). A new
            // model, or null, therefore makes all nine fields be read again and all nine slots be
            // re-pointed at the new model's observables.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the bound variable changed, and then asks for a
        // rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, from 0 for touch to 8 for
        // zeroState, and each handler sets bit 1 << slot. An unknown slot marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelTouch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelMp4LoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelThreeState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelPreciousVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeHomeViewModelOneState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeHomeViewModelMatterVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeHomeViewModelTwoState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeHomeViewModelZeroState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelTouch(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelTouch, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks the field.
        // Returning true tells the base class that a rebind is needed. For example,
        // touch.set(true) marks 0x1, so the next pass runs only the touch block and setPagerTouch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> HomeViewModelCurrentIndex, int fieldId) {
        // Marks 0x2, so the next pass re-reads currentIndex and sends the pager to that page.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelMp4LoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelMp4LoadingVisible, int fieldId) {
        // Marks 0x4, which drives only mboundView14's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelThreeState(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelThreeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelPreciousVisible(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelPreciousVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelOneState(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelOneState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelMatterVisible(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelMatterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelTwoState(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelTwoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelZeroState(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelZeroState, int fieldId) {
        // Marks 0x100, the highest field bit; 0x200 and 0x400 are reserved for the model and the
        // full refresh.
        if (fieldId == 0) {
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
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being written then sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are only written to views under the same mask that computed them, so the
        // views of a skipped field are never touched.
        boolean mp4LoadingVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> HomeViewModelCurrentIndex = null;
        int mp4LoadingVisibleHomeViewModelMp4LoadingVisibleGet0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelTouch = null;
        boolean threeStateGet = false;
        int currentIndexGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelOneState = null;
        // The model is read once, so every block in this pass uses the same reference even if
        // setHomeViewModel runs meanwhile.
        com.elvitec.picture.home.HomeViewModel homeViewModel = mHomeViewModel;
        boolean oneStateGet = false;
        int threeStateHomeViewModelThreeState0Int4TorgInt0Int8 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelThreeState = null;
        int oneStateHomeViewModelOneState0Int4TorgInt0Int8 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelMp4LoadingVisible = null;
        int preciousVisibleHomeViewModelPreciousVisible0Int8TorgInt0 = 0;
        boolean touchGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelPreciousVisible = null;
        int matterVisibleHomeViewModelMatterVisible0Int8TorgInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelZeroState = null;
        boolean twoStateGet = false;
        boolean zeroStateGet = false;
        int zeroStateHomeViewModelZeroState0Int4TorgInt0Int8 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelTwoState = null;
        boolean preciousVisibleGet = false;
        int twoStateHomeViewModelTwoState0Int4TorgInt0Int8 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelMatterVisible = null;
        boolean matterVisibleGet = false;

        // 0x7ff covers every bit from 0x1 to 0x400. If none of them is set, the whole read phase
        // is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block runs when its field bit, the model bit 0x200 or the refresh bit 0x400 is
            // set; for example, 0x601 = 0x400 | 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {

                    // With no model, the observable stays null.
                    if (homeViewModel != null) {
                        // read HomeViewModel.touch
                        HomeViewModelTouch = homeViewModel.touch;
                    }
                    // Points slot 0 at the observable just read, so that its later changes reach
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, HomeViewModelTouch);


                    // safeUnbox turns a null Boolean into false, so a missing model or an empty
                    // field yields false.
                    if (HomeViewModelTouch != null) {
                        // read HomeViewModel.touch.get()
                        touchGet = androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModelTouch.get());
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (homeViewModel != null) {
                        // read HomeViewModel.currentIndex
                        HomeViewModelCurrentIndex = homeViewModel.currentIndex;
                    }
                    updateRegistration(1, HomeViewModelCurrentIndex);


                    // A null Integer unboxes to 0, so with no model the pager is sent to page 0.
                    if (HomeViewModelCurrentIndex != null) {
                        // read HomeViewModel.currentIndex.get()
                        currentIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModelCurrentIndex.get());
                    }
            }
            // mp4LoadingVisible maps to VISIBLE or GONE for mboundView14, so the view gives up its
            // layout space when hidden.
            if ((dirtyFlags & 0x604L) != 0) {


                    if (homeViewModel != null) {
                        // read HomeViewModel.mp4LoadingVisible
                        HomeViewModelMp4LoadingVisible = homeViewModel.mp4LoadingVisible;
                    }
                    updateRegistration(2, HomeViewModelMp4LoadingVisible);


                    if (HomeViewModelMp4LoadingVisible != null) {
                        // read HomeViewModel.mp4LoadingVisible.get()
                        mp4LoadingVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModelMp4LoadingVisible.get());
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(mp4LoadingVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read HomeViewModel.mp4LoadingVisible.get() ? View.VISIBLE : View.GONE
                    mp4LoadingVisibleHomeViewModelMp4LoadingVisibleGet0 = ((mp4LoadingVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // threeState maps to VISIBLE or INVISIBLE for mboundView10, so the view keeps its
            // space. The same boolean also sets tvPrecious's selected text and size.
            if ((dirtyFlags & 0x608L) != 0) {


                    if (homeViewModel != null) {
                        // read HomeViewModel.threeState
                        HomeViewModelThreeState = homeViewModel.threeState;
                    }
                    updateRegistration(3, HomeViewModelThreeState);


                    if (HomeViewModelThreeState != null) {
                        // read HomeViewModel.threeState.get()
                        threeStateGet = androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModelThreeState.get());
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(threeStateGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read HomeViewModel.threeState.get() ? View.VISIBLE : View.INVISIBLE
                    threeStateHomeViewModelThreeState0Int4TorgInt0Int8 = ((threeStateGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // preciousVisible maps to VISIBLE or GONE for mboundView8, the view that carries click
            // id 3.
            if ((dirtyFlags & 0x610L) != 0) {


                    if (homeViewModel != null) {
                        // read HomeViewModel.preciousVisible
                        HomeViewModelPreciousVisible = homeViewModel.preciousVisible;
                    }
                    updateRegistration(4, HomeViewModelPreciousVisible);


                    if (HomeViewModelPreciousVisible != null) {
                        // read HomeViewModel.preciousVisible.get()
                        preciousVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModelPreciousVisible.get());
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(preciousVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read HomeViewModel.preciousVisible.get() ? View.VISIBLE : View.GONE
                    preciousVisibleHomeViewModelPreciousVisible0Int8TorgInt0 = ((preciousVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // oneState shows or hides mboundView7 with INVISIBLE, and sets tvTemplate's selected
            // look.
            if ((dirtyFlags & 0x620L) != 0) {


                    if (homeViewModel != null) {
                        // read HomeViewModel.oneState
                        HomeViewModelOneState = homeViewModel.oneState;
                    }
                    updateRegistration(5, HomeViewModelOneState);


                    if (HomeViewModelOneState != null) {
                        // read HomeViewModel.oneState.get()
                        oneStateGet = androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModelOneState.get());
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(oneStateGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read HomeViewModel.oneState.get() ? View.VISIBLE : View.INVISIBLE
                    oneStateHomeViewModelOneState0Int4TorgInt0Int8 = ((oneStateGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // matterVisible maps to VISIBLE or GONE for mboundView11, the view that carries click
            // id 4.
            if ((dirtyFlags & 0x640L) != 0) {


                    if (homeViewModel != null) {
                        // read HomeViewModel.matterVisible
                        HomeViewModelMatterVisible = homeViewModel.matterVisible;
                    }
                    updateRegistration(6, HomeViewModelMatterVisible);


                    if (HomeViewModelMatterVisible != null) {
                        // read HomeViewModel.matterVisible.get()
                        matterVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModelMatterVisible.get());
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(matterVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read HomeViewModel.matterVisible.get() ? View.VISIBLE : View.GONE
                    matterVisibleHomeViewModelMatterVisible0Int8TorgInt0 = ((matterVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // twoState shows or hides mboundView13 with INVISIBLE, and sets tvMine's selected
            // look.
            if ((dirtyFlags & 0x680L) != 0) {


                    if (homeViewModel != null) {
                        // read HomeViewModel.twoState
                        HomeViewModelTwoState = homeViewModel.twoState;
                    }
                    updateRegistration(7, HomeViewModelTwoState);


                    if (HomeViewModelTwoState != null) {
                        // read HomeViewModel.twoState.get()
                        twoStateGet = androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModelTwoState.get());
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(twoStateGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read HomeViewModel.twoState.get() ? View.VISIBLE : View.INVISIBLE
                    twoStateHomeViewModelTwoState0Int4TorgInt0Int8 = ((twoStateGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // zeroState shows or hides mboundView4 with INVISIBLE, and sets tvFind's selected
            // look.
            if ((dirtyFlags & 0x700L) != 0) {


                    if (homeViewModel != null) {
                        // read HomeViewModel.zeroState
                        HomeViewModelZeroState = homeViewModel.zeroState;
                    }
                    updateRegistration(8, HomeViewModelZeroState);


                    if (HomeViewModelZeroState != null) {
                        // read HomeViewModel.zeroState.get()
                        zeroStateGet = androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModelZeroState.get());
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(zeroStateGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read HomeViewModel.zeroState.get() ? View.VISIBLE : View.INVISIBLE
                    zeroStateHomeViewModelZeroState0Int4TorgInt0Int8 = ((zeroStateGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners are attached only on a full refresh, because each callback reads the
            // current model at click time and needs no re-wiring when fields or the model change.
            // The ids are: ivMp4 5, mboundView11 4, mboundView16 6, mboundView2 1, mboundView5 2
            // and mboundView8 3.
            this.ivMp4.setOnClickListener(mCallback134);
            this.mboundView11.setOnClickListener(mCallback133);
            this.mboundView16.setOnClickListener(mCallback135);
            this.mboundView2.setOnClickListener(mCallback130);
            this.mboundView5.setOnClickListener(mCallback131);
            this.mboundView8.setOnClickListener(mCallback132);
        }
        // The write phase tests the same masks as the read phase. For example,
        // threeState.set(false) sets 0x8, which matches only 0x608, so mboundView10 becomes
        // INVISIBLE and tvPrecious is unselected while every other view is left as it is.
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView10.setVisibility(threeStateHomeViewModelThreeState0Int4TorgInt0Int8);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvPrecious, threeStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvPrecious, threeStateGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView11.setVisibility(matterVisibleHomeViewModelMatterVisible0Int8TorgInt0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView13.setVisibility(twoStateHomeViewModelTwoState0Int4TorgInt0Int8);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvMine, twoStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvMine, twoStateGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView14.setVisibility(mp4LoadingVisibleHomeViewModelMp4LoadingVisibleGet0);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView4.setVisibility(zeroStateHomeViewModelZeroState0Int4TorgInt0Int8);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvFind, zeroStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvFind, zeroStateGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView7.setVisibility(oneStateHomeViewModelOneState0Int4TorgInt0Int8);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvTemplate, oneStateGet);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSizeSelected(this.tvTemplate, oneStateGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView8.setVisibility(preciousVisibleHomeViewModelPreciousVisible0Int8TorgInt0);
        }
        // Passes currentIndex, or 0 when it is missing, to setPageCurrentItem on the pager.
        if ((dirtyFlags & 0x602L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPageCurrentItem(this.pager, currentIndexGet);
        }
        // Passes the touch flag, or false when it is missing, to setPagerTouch on the pager.
        if ((dirtyFlags & 0x601L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPagerTouch(this.pager, touchGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeViewModel
        com.elvitec.picture.home.HomeViewModel homeViewModel = mHomeViewModel;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;



        // The model was read once into a local, so the null check and the call use the same
        // reference. With no model set, a click does nothing, and so does an id outside 1 to 6.
        switch(sourceId) {
            // Id 3 comes from mboundView8 and sends tab index 3.
            case 3: {
                // homeViewModel.checkBottom(3)
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.checkBottom(3);
                }
                break;
            }
            // Id 4 comes from mboundView11 and sends index 2, not 4.
            case 4: {
                // homeViewModel.checkBottom(2)
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.checkBottom(2);
                }
                break;
            }
            // Id 5 comes from ivMp4.
            case 5: {
                // homeViewModel.insertSmart()
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.insertSmart();
                }
                break;
            }
            // Id 1 comes from mboundView2 and sends index 0.
            case 1: {
                // homeViewModel.checkBottom(0)
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.checkBottom(0);
                }
                break;
            }
            // Id 6 comes from mboundView16.
            case 6: {
                // homeViewModel.hideMp4()
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.hideMp4();
                }
                break;
            }
            // Id 2 comes from mboundView5 and sends index 1.
            case 2: {
                // homeViewModel.checkBottom(1)
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.checkBottom(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
