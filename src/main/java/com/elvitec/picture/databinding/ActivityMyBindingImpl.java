/*
 * Binds the views of a layout to a MyFragmentViewModel through Android data binding. The
 * constructor maps the view tree into a 13-slot array, hands the indexed views to the base class,
 * and creates five click callbacks. The long mDirtyFlags is the shared state, guarded by
 * synchronizing on this: setters and observable-field handlers set bits, and executeBindings takes
 * a snapshot, clears it, re-reads only the fields whose bits are set, and pushes them through
 * MyBindingAdapter. Clicks are routed by callback id to view-model actions.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.picture.generated.callback.ClickCallback;

import com.elvitec.picture.R;

/**
 * Implements ClickCallback.Listener so each ClickCallback built in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityMyBindingImpl extends ActivityMyBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five ids fill slots 8 to 12 of the 13-slot array that mapBindings builds; the
        // constructor then casts each slot to the view type it expects, so a slot must match the
        // view placed there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 8);
        sViewsWithIds.put(R.id.head_layout, 9);
        sViewsWithIds.put(R.id.iv_puzzle, 10);
        sViewsWithIds.put(R.id.iv_smart, 11);
        sViewsWithIds.put(R.id.center, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback69;
    @Nullable
    public final View.OnClickListener mCallback67;
    @Nullable
    public final View.OnClickListener mCallback65;
    @Nullable
    public final View.OnClickListener mCallback68;
    @Nullable
    public final View.OnClickListener mCallback66;

    public ActivityMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array with 13 slots, with no included layouts because sIncludes is
        // null, and delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching the four observer slots 0 to 3 that
        // executeBindings registers; the array slots are passed in the order the base class
        // parameters expect, e.g. slot 12 is the view with id center.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.seldeno.next.common.commonwidget.indicator.MagicIndicator) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.elvitec.picture.widget.ScrollViewPager) bindings[7]
            );
        // Clears the tag of each captured view, then setRootTag ties the root view to this
        // binding.
        this.left.setTag(null);
        this.magicIndicatorMy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.puzzleLayout.setTag(null);
        this.setting.setTag(null);
        this.viewPagerMy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new ClickCallback(this, 5);
        mCallback67 = new ClickCallback(this, 3);
        mCallback65 = new ClickCallback(this, 1);
        mCallback68 = new ClickCallback(this, 4);
        mCallback66 = new ClickCallback(this, 2);
        // Marks everything dirty and requests a rebind, so the first executeBindings attaches the
        // click listeners and the pager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, leaves only bit 0x20 set, yet every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38) contains 0x20, so all branches run on
                // the next pass.
                mDirtyFlags = 0x20L;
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
        // Only variable id 17 is accepted; any other id returns false and changes nothing.
        if (17 == variableId) {
            setMyViewModel((com.elvitec.picture.home.mypage.MyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyViewModel(@Nullable com.elvitec.picture.home.mypage.MyFragmentViewModel MyViewModel) {
        this.mMyViewModel = MyViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks, so a new view model makes the next pass
            // re-read and re-register all four observable fields; the click-listener block, which
            // tests 0x20, does not run again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property 17, then schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 currentIndex,
        // 1 pagerAdapter, 2 onPageListener, 3 magicColor. Any other slot returns false, and true
        // marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMyViewModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMyViewModelPagerAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.MyFragmentPagerAdapter>) object, fieldId);
            case 2 :
                return onChangeMyViewModelOnPageListener((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener>) object, fieldId);
            case 3 :
                return onChangeMyViewModelMagicColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyViewModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> MyViewModelCurrentIndex, int fieldId) {
        // Only fieldId 0 sets the currentIndex bit 0x1; other field ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelPagerAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.MyFragmentPagerAdapter> MyViewModelPagerAdapter, int fieldId) {
        // Same rule for pagerAdapter, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelOnPageListener(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> MyViewModelOnPageListener, int fieldId) {
        // Same rule for onPageListener, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyViewModelMagicColor(androidx.databinding.ObservableField<java.lang.Integer> MyViewModelMagicColor, int fieldId) {
        // Same rule for magicColor, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int myViewModelCurrentIndexZero = 0;
        com.elvitec.picture.home.mypage.MyFragmentPagerAdapter myViewModelPagerAdapterGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.MyFragmentPagerAdapter> myViewModelPagerAdapter = null;
        int myViewModelMagicColorJavaLangObjectNullMyViewModelMagicColorGetAndroidDatabindingViewDataBindingSafeUnboxMyViewModelMagicColorGetZero = 0;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener myViewModelOnPageListenerGet = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager.OnPageChangeListener> myViewModelOnPageListener = null;
        com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
        java.lang.Integer myViewModelCurrentIndexGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> myViewModelCurrentIndex = null;
        androidx.databinding.ObservableField<java.lang.Integer> myViewModelMagicColor = null;

        // Takes the snapshot and clears the flags under the lock, so a change that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3f covers all six flag bits, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a currentIndex change sets only 0x1; 0x1 & 0x31 is nonzero while 0x1 &
                // 0x32, 0x34 and 0x38 are zero, so only this read and setPageCurrentItem run.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (myViewModel != null) {
                            // read MyViewModel.currentIndex
                            myViewModelCurrentIndex = myViewModel.currentIndex;
                        }
                        // Points observer slot 0 at the current field; with no view model the
                        // field is null and nothing is observed there.
                        updateRegistration(0, myViewModelCurrentIndex);


                        // When the view model or the field is null, the Integer stays null and
                        // safeUnbox gives 0, so the pager is sent to item 0.
                        if (myViewModelCurrentIndex != null) {
                            // read MyViewModel.currentIndex.get()
                            myViewModelCurrentIndexGet = myViewModelCurrentIndex.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(MyViewModel.currentIndex.get())
                        myViewModelCurrentIndexZero = androidx.databinding.ViewDataBinding.safeUnbox(myViewModelCurrentIndexGet);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (myViewModel != null) {
                            // read MyViewModel.pagerAdapter
                            myViewModelPagerAdapter = myViewModel.pagerAdapter;
                        }
                        // Slot 1 observes the adapter field in the same way as slot 0.
                        updateRegistration(1, myViewModelPagerAdapter);


                        // The adapter stays null when the view model or the field is null, and
                        // that null reaches setPagerAdapter.
                        if (myViewModelPagerAdapter != null) {
                            // read MyViewModel.pagerAdapter.get()
                            myViewModelPagerAdapterGet = myViewModelPagerAdapter.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (myViewModel != null) {
                            // read MyViewModel.onPageListener
                            myViewModelOnPageListener = myViewModel.onPageListener;
                        }
                        updateRegistration(2, myViewModelOnPageListener);


                        // The listener stays null when the view model or the field is null, and
                        // setScroller then receives null.
                        if (myViewModelOnPageListener != null) {
                            // read MyViewModel.onPageListener.get()
                            myViewModelOnPageListenerGet = myViewModelOnPageListener.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (myViewModel != null) {
                            // read MyViewModel.magicColor
                            myViewModelMagicColor = myViewModel.magicColor;
                        }
                        updateRegistration(3, myViewModelMagicColor);


                        // The color stays at its initial 0 when the view model, the field or its
                        // value is null.
                        if (myViewModelMagicColor != null) {
                            // read MyViewModel.magicColor.get()
                            java.lang.Integer myViewModelMagicColorJavaLangObjectNullMyViewModelMagicColorGet = myViewModelMagicColor.get();

                            // read (MyViewModel.magicColor) != (null)
                            boolean myViewModelMagicColorJavaLangObjectNull = (myViewModelMagicColorJavaLangObjectNullMyViewModelMagicColorGet) != (null);
                            if (myViewModelMagicColorJavaLangObjectNull) {




                                myViewModelMagicColorJavaLangObjectNullMyViewModelMagicColorGetAndroidDatabindingViewDataBindingSafeUnboxMyViewModelMagicColorGetZero = androidx.databinding.ViewDataBinding.safeUnbox(myViewModelMagicColorJavaLangObjectNullMyViewModelMagicColorGet);
                        }
                    }
            }
        }
        // Runs only when bit 0x20 is set, which invalidateAll does: it attaches the five click
        // listeners and enables pager touch.
        if ((dirtyFlags & 0x20L) != 0) {

            this.left.setOnClickListener(mCallback67);
            this.mboundView2.setOnClickListener(mCallback66);
            this.mboundView5.setOnClickListener(mCallback69);
            this.puzzleLayout.setOnClickListener(mCallback68);
            this.setting.setOnClickListener(mCallback65);
            com.elvitec.picture.binding.MyBindingAdapter.setPagerTouch(this.viewPagerMy, true);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setNavigatorColor(this.magicIndicatorMy, myViewModelMagicColorJavaLangObjectNullMyViewModelMagicColorGetAndroidDatabindingViewDataBindingSafeUnboxMyViewModelMagicColorGetZero);
        }
        // The adapter is applied before setPageCurrentItem below, so when both change in one pass
        // the current item is set after the new adapter.
        if ((dirtyFlags & 0x32L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPagerAdapter(this.viewPagerMy, myViewModelPagerAdapterGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setPageCurrentItem(this.viewPagerMy, myViewModelCurrentIndexZero);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the page listener, possibly null, to setScroller.
            com.elvitec.picture.binding.MyBindingAdapter.setScroller(this.viewPagerMy, myViewModelOnPageListenerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId maps to actions: 1 setting to insertSetting, 2 mboundView2 to loginDialog, 3
        // left to finish, 4 puzzleLayout to openPuzzle, 5 mboundView5 to openSmart; unknown ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myViewModel
                com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
                // myViewModel != null
                boolean myViewModelJavaLangObjectNull = false;



                // A click made while no view model is set is ignored.
                myViewModelJavaLangObjectNull = (myViewModel) != (null);
                if (myViewModelJavaLangObjectNull) {




                    myViewModel.insertSetting();
                }
                break;
            }
            case 2: {
                // myViewModel
                com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
                // myViewModel != null
                boolean myViewModelJavaLangObjectNull = false;



                // Same null guard for loginDialog.
                myViewModelJavaLangObjectNull = (myViewModel) != (null);
                if (myViewModelJavaLangObjectNull) {




                    myViewModel.loginDialog();
                }
                break;
            }
            case 3: {
                // myViewModel
                com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
                // myViewModel != null
                boolean myViewModelJavaLangObjectNull = false;



                // Same null guard for finish.
                myViewModelJavaLangObjectNull = (myViewModel) != (null);
                if (myViewModelJavaLangObjectNull) {




                    myViewModel.finish();
                }
                break;
            }
            case 4: {
                // myViewModel
                com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
                // myViewModel != null
                boolean myViewModelJavaLangObjectNull = false;



                // Same null guard for openPuzzle.
                myViewModelJavaLangObjectNull = (myViewModel) != (null);
                if (myViewModelJavaLangObjectNull) {




                    myViewModel.openPuzzle();
                }
                break;
            }
            case 5: {
                // myViewModel
                com.elvitec.picture.home.mypage.MyFragmentViewModel myViewModel = mMyViewModel;
                // myViewModel != null
                boolean myViewModelJavaLangObjectNull = false;



                // Same null guard for openSmart.
                myViewModelJavaLangObjectNull = (myViewModel) != (null);
                if (myViewModelJavaLangObjectNull) {




                    myViewModel.openSmart();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myViewModel.currentIndex
        flag 1 (0x2L): myViewModel.pagerAdapter
        flag 2 (0x4L): myViewModel.onPageListener
        flag 3 (0x8L): myViewModel.magicColor
        flag 4 (0x10L): myViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
