/*
 * Binds a WallerViewModel to the pager screen's views. The model's seven observable fields drive
 * the indicator colour, the no-network widget, the loading indicator and the ViewPager's adapter,
 * current page and page listener, and a tap on the arrow calls the model's finish(). A field
 * change, a model swap or a full invalidation sets a bit in mDirtyFlags under the instance lock
 * and asks for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected fields, re-registers them by slot number and pushes the values to the views, following
 * the flag mapping at the end of the class.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.picture.generated.callback.ClickCallback;
import com.seldeno.next.common.commonwidget.indicator.MagicIndicator;
import com.cyranor.widget.NotNetWidget;
import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.waller.WallerFragmentPagerAdapter;
import com.elvitec.picture.waller.WallerViewModel;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.ScrollViewPager;

/**
 * Acts as its own ClickCallback listener, so the one callback made in the constructor sends taps
 * back to _internalCallbackOnClick with source id 1.
 */
public class ActivityWallerBindingImpl extends ActivityWallerBinding implements ClickCallback.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the indicator container's id to index 6 of the bindings array, and the constructor
     * passes that entry to the superclass as a RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator_layout, 6);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Index 5 of the bindings array; its visibility and refresh listener follow the model's notNet
     * and noNetListener fields.
     */
    @NonNull
    public final NotNetWidget mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback91;

    /**
     * mapBindings collects the seven views (indexes 0 to 6) under root, and the second constructor
     * then splits them between the superclass and this class.
     */
    public ActivityWallerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWallerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6) that updateRegistration and
        // onFieldChange use; indexes 1 to 4 and 6 go to the superclass and 0 and 5 are kept here.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (MagicIndicator) bindings[2]
            , (RelativeLayout) bindings[6]
            , (DotAlternatelyView) bindings[4]
            , (ScrollViewPager) bindings[3]
            );
        // Clears the tag on each bound view, then setRootTag ties the root to this binding.
        this.arrow.setTag(null);
        this.magicIndicator.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (NotNetWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new ClickCallback(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 8 (0x100) alone already forces every section of
        // executeBindings. Each mask there includes 0x100: for example 0x100 & 0x182 is non-zero,
        // so the colour is re-read.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from the time any bit is set until executeBindings copies and
        // zeroes the field.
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
        // Accepts only variable id 16 and returns false for any other id. A value of the wrong
        // type for id 16 fails at the cast.
        if (16 == variableId) {
            setModel((WallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WallerViewModel Model) {
        // Bit 7 (0x80) is part of every field mask in executeBindings. A new model therefore
        // re-reads all seven observables and moves each slot's registration to the new model's
        // fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding under the same id 16 that setVariable accepts, then
        // schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so the
        // cases here must keep the same slot order; any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOnPageListener((ObservableField<ViewPager.OnPageChangeListener>) object, fieldId);
            case 1 :
                return onChangeModelMagicColor((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeModelNotNet((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelLoadingVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelCurrentIndex((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeModelNoNetListener((ObservableField<NotNetWidget.OnRefreshNetWork>) object, fieldId);
            case 6 :
                return onChangeModelPagerAdapter((ObservableField<WallerFragmentPagerAdapter>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeModelOnPageListener(ObservableField<ViewPager.OnPageChangeListener> ModelOnPageListener, int fieldId) {
        // Sets bit 0 only for a whole-field change. Returning true tells the base class that the
        // binding is dirty and needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMagicColor(ObservableField<Integer> ModelMagicColor, int fieldId) {
        // Bit 1 (0x2) re-runs only the indicator colour section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotNet(ObservableField<Boolean> ModelNotNet, int fieldId) {
        // Bit 2 (0x4) refreshes the no-network widget's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(ObservableField<Boolean> ModelLoadingVisible, int fieldId) {
        // Bit 3 (0x8) refreshes the loading indicator's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentIndex(ObservableField<Integer> ModelCurrentIndex, int fieldId) {
        // Bit 4 (0x10) re-applies the pager's current item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoNetListener(ObservableField<NotNetWidget.OnRefreshNetWork> ModelNoNetListener, int fieldId) {
        // Bit 5 (0x20) re-attaches the no-network refresh listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPagerAdapter(ObservableField<WallerFragmentPagerAdapter> ModelPagerAdapter, int fieldId) {
        // Bit 6 (0x40) re-applies the pager adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer modelMagicColorGet = null;
        ViewPager.OnPageChangeListener modelOnPageListenerGet = null;
        Boolean modelNotNetGet = null;
        ObservableField<ViewPager.OnPageChangeListener> modelOnPageListener = null;
        int modelMNotNetVIEWVISIBLEModelNotNetInt0VIEWGONEInt8 = 0;
        Boolean modelLoadingVisibleGet = null;
        WallerFragmentPagerAdapter pagerAdapterGet = null;
        ObservableField<Integer> modelMagicColor = null;
        ObservableField<Boolean> modelNotNet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingVisibleGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelCurrentIndexGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelMagicColorGet = 0;
        int modelMLoadingVisibleVIEWVISIBLEModelLoadingVisibleInt0VIEWGONEInt8 = 0;
        ObservableField<Boolean> modelLoadingVisible = null;
        Integer modelCurrentIndexGet = null;
        NotNetWidget.OnRefreshNetWork modelNoNetListenerGet = null;
        ObservableField<Integer> modelCurrentIndex = null;
        ObservableField<NotNetWidget.OnRefreshNetWork> modelNoNetListener = null;
        ObservableField<WallerFragmentPagerAdapter> modelPagerAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNotNetGet = false;
        // Reads the model once, so every section below works on the same instance even if setModel
        // runs meanwhile.
        WallerViewModel model = mModel;

        // 0x1ff covers bits 0 to 8. If none are set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each field mask is its own bit plus 0x80 (model) and 0x100 (full rebind). For
            // example, 0x181 = 0x1 | 0x80 | 0x100, so a listener change, a new model or
            // invalidateAll each re-read the page listener.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read ModelOnPageListener
                        modelOnPageListener = model.onPageListener;
                    }
                    // Registers even when the observable is null, so slot 0 always follows the
                    // current model's field.
                    updateRegistration(0, modelOnPageListener);


                    if (modelOnPageListener != null) {
                        // read ModelOnPageListener.get()
                        modelOnPageListenerGet = modelOnPageListener.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read ModelMagicColor
                        modelMagicColor = model.magicColor;
                    }
                    updateRegistration(1, modelMagicColor);


                    // A null field or value leaves modelMagicColorGet null, and safeUnbox then
                    // gives 0 as the colour.
                    if (modelMagicColor != null) {
                        // read ModelMagicColor.get()
                        modelMagicColorGet = modelMagicColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ModelMagicColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelMagicColorGet = ViewDataBinding.safeUnbox(modelMagicColorGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read ModelNotNet
                        modelNotNet = model.notNet;
                    }
                    updateRegistration(2, modelNotNet);


                    if (modelNotNet != null) {
                        // read ModelNotNet.get()
                        modelNotNetGet = modelNotNet.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ModelNotNet.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelNotNetGet = ViewDataBinding.safeUnbox(modelNotNetGet);
                // This repeats the outer mask, so it holds here. It records in the local copy
                // which branch was taken: bit 10 for true, bit 9 for false.
                if((dirtyFlags & 0x184L) != 0) {
                    // A null notNet unboxes to false, so the widget gets GONE (8) rather than
                    // VISIBLE (0).
                    if(androidxDatabindingViewDataBindingSafeUnboxModelNotNetGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ModelNotNet.get()) ? View.VISIBLE : View.GONE
                    modelMNotNetVIEWVISIBLEModelNotNetInt0VIEWGONEInt8 = ((androidxDatabindingViewDataBindingSafeUnboxModelNotNetGet) ? (0) : (8));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read ModelLoadingVisible
                        modelLoadingVisible = model.loadingVisible;
                    }
                    updateRegistration(3, modelLoadingVisible);


                    if (modelLoadingVisible != null) {
                        // read ModelLoadingVisible.get()
                        modelLoadingVisibleGet = modelLoadingVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ModelLoadingVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelLoadingVisibleGet = ViewDataBinding.safeUnbox(modelLoadingVisibleGet);
                if((dirtyFlags & 0x188L) != 0) {
                    // The same rule as for notNet applies: a null loadingVisible hides the
                    // progress view with GONE (8).
                    if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ModelLoadingVisible.get()) ? View.VISIBLE : View.GONE
                    modelMLoadingVisibleVIEWVISIBLEModelLoadingVisibleInt0VIEWGONEInt8 = ((androidxDatabindingViewDataBindingSafeUnboxModelLoadingVisibleGet) ? (0) : (8));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read ModelCurrentIndex
                        modelCurrentIndex = model.currentIndex;
                    }
                    updateRegistration(4, modelCurrentIndex);


                    // A null index unboxes to 0, so the pager is sent to its first page.
                    if (modelCurrentIndex != null) {
                        // read ModelCurrentIndex.get()
                        modelCurrentIndexGet = modelCurrentIndex.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ModelCurrentIndex.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelCurrentIndexGet = ViewDataBinding.safeUnbox(modelCurrentIndexGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read ModelNoNetListener
                        modelNoNetListener = model.noNetListener;
                    }
                    updateRegistration(5, modelNoNetListener);


                    if (modelNoNetListener != null) {
                        // read ModelNoNetListener.get()
                        modelNoNetListenerGet = modelNoNetListener.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read ModelPagerAdapter
                        modelPagerAdapter = model.pagerAdapter;
                    }
                    updateRegistration(6, modelPagerAdapter);


                    // A null adapter is passed on as it is to setPagerAdapter.
                    if (modelPagerAdapter != null) {
                        // read ModelPagerAdapter.get()
                        pagerAdapterGet = modelPagerAdapter.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full rebind. The click listener and the pager touch setting do not
            // depend on the model, so setModel alone (0x80) does not repeat them.
            this.arrow.setOnClickListener(mCallback91);
            MyBindingAdapter.setPagerTouch(this.viewPager, true);
        }
        // Each view update tests the same mask as its read above, so a view is touched only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            MyBindingAdapter.setNavigatorColor(this.magicIndicator, androidxDatabindingViewDataBindingSafeUnboxModelMagicColorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView5.setVisibility(modelMNotNetVIEWVISIBLEModelNotNetInt0VIEWGONEInt8);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            MyBindingAdapter.setOnNRefreshNetWork(this.mboundView5, modelNoNetListenerGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.progress.setVisibility(modelMLoadingVisibleVIEWVISIBLEModelLoadingVisibleInt0VIEWGONEInt8);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Runs before setPageCurrentItem. When both bits are dirty, the index is applied after
            // the new adapter is in place.
            MyBindingAdapter.setPagerAdapter(this.viewPager, pagerAdapterGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            MyBindingAdapter.setPageCurrentItem(this.viewPager, androidxDatabindingViewDataBindingSafeUnboxModelCurrentIndexGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The page listener is applied last, after the adapter and the current item.
            MyBindingAdapter.setScroller(this.viewPager, modelOnPageListenerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // model
        WallerViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel was copied to a local first, so the null check and the finish() call see the same
        // object. With no model, a tap does nothing; sourceId is not consulted.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.finish();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.onPageListener
        flag 1 (0x2L): model.magicColor
        flag 2 (0x4L): model.notNet
        flag 3 (0x8L): model.loadingVisible
        flag 4 (0x10L): model.currentIndex
        flag 5 (0x20L): model.noNetListener
        flag 6 (0x40L): model.pagerAdapter
        flag 7 (0x80L): model
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): model.notNet false -> View.GONE
        flag 10 (0x400L): model.notNet true -> View.VISIBLE
        flag 11 (0x800L): model.loadingVisible false -> View.GONE
        flag 12 (0x1000L): model.loadingVisible true -> View.VISIBLE
    flag mapping end*/
}
