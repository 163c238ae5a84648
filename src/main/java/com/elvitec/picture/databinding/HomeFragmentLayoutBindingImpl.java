/*
 * Concrete binding for the home fragment: it watches six observable fields of the home view model
 * and pushes their values into the views. Each field change sets its own dirty bit, setting the
 * view model sets 0x40, and invalidateAll sets 0x80. executeBindings snapshots and clears the bits
 * under the lock, then re-reads and re-registers only the fields whose mask matches. It applies
 * the results to the pager, indicator, progress view, container and a text view whose click calls
 * refreshNet on the current model. A null model or null field values fall back to a null listener
 * and adapter, GONE visibility, and zero for index and color.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.commonwidget.indicator.MagicIndicator;
import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.home.homepage.HomeFragmentViewModel;
import com.elvitec.picture.home.homepage.category.PicGateGoryFragmentPagerAdapter;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.ScrollViewPager;

import com.elvitec.picture.generated.callback.ClickCallback;

public class HomeFragmentLayoutBindingImpl extends HomeFragmentLayoutBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 6, the plain view, is found by view id; the other slots are found by tag.
    sViewsWithIds.put(R.id.v_tong_zhi_lan, 6);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final TextView mboundView4;
  // variables
  @Nullable
  public final View.OnClickListener mCallback32;

  public HomeFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Seven slots are used: 0 root, 1 indicator, 2 pager, 3 container, 4 text view, 5 progress
      // view, 6 the plain view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public HomeFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observation slots, one for each watched ObservableField; each slot number matches a case
    // in onFieldChange.
    super(bindingComponent, root, 6
        , (LinearLayout) bindings[3]
        , (MagicIndicator) bindings[1]
        , (DotAlternatelyView) bindings[5]
        , (View) bindings[6]
        , (ScrollViewPager) bindings[2]
        );
    // Clears the tags used during mapping; vTongZhiLan is left alone because it was found by id.
    this.layout.setTag(null);
    this.magicIndicator.setTag(null);
    // The root and the text view have no public field in the base class, so they are kept here.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.progress.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // listeners
    mCallback32 = new ClickCallback(this, 1);
    // Sets only bit 0x80, which lies in every mask below, so the first pass reads all six fields
    // and also attaches the click listener and the pager touch setting.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, including bits from field changes that have not been bound yet.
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
    // Id 12 matches the id the setter passes to notifyPropertyChanged; other ids return false.
    if (12 == variableId) {
      setHomeFragmentViewModel((HomeFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeFragmentViewModel(@Nullable HomeFragmentViewModel HomeFragmentViewModel) {
    this.mHomeFragmentViewModel = HomeFragmentViewModel;
    synchronized(this) {
      // Bit 0x40 is part of every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new model
      // makes the next pass re-read and re-register all six fields.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so case n must stay paired with slot n
    // in executeBindings; each cast relies on that pairing.
    switch (localFieldId) {
        case 0 :
            return onChangeHomeFragmentViewModelOnPageListener((ObservableField<ViewPager.OnPageChangeListener>) object, fieldId);
        case 1 :
            return onChangeHomeFragmentViewModelNetVisible((ObservableField<Boolean>) object, fieldId);
        case 2 :
            return onChangeHomeFragmentViewModelPagerAdapter((ObservableField<PicGateGoryFragmentPagerAdapter>) object, fieldId);
        case 3 :
            return onChangeHomeFragmentViewModelCurrentIndex((ObservableField<Integer>) object, fieldId);
        case 4 :
            return onChangeHomeFragmentViewModelMagicColor((ObservableField<Integer>) object, fieldId);
        case 5 :
            return onChangeHomeFragmentViewModelLoadingVisible((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHomeFragmentViewModelOnPageListener(ObservableField<ViewPager.OnPageChangeListener> HomeFragmentViewModelOnPageListener, int fieldId) {
    // fieldId 0 is the whole-value change that ObservableField.set reports; any other id returns
    // false, and then no bit is set.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeFragmentViewModelNetVisible(ObservableField<Boolean> HomeFragmentViewModelNetVisible, int fieldId) {
    // Same pattern with bit 0x2; each handler owns a distinct bit, so several changes before one
    // pass combine into a single rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeFragmentViewModelPagerAdapter(ObservableField<PicGateGoryFragmentPagerAdapter> HomeFragmentViewModelPagerAdapter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeFragmentViewModelCurrentIndex(ObservableField<Integer> HomeFragmentViewModelCurrentIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeFragmentViewModelMagicColor(ObservableField<Integer> HomeFragmentViewModelMagicColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeFragmentViewModelLoadingVisible(ObservableField<Boolean> HomeFragmentViewModelLoadingVisible, int fieldId) {
    // Bit 0x20 feeds only the progress visibility mask 0xe0.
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
    // Copying and clearing under the lock means changes that arrive during the pass set fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when the model or a field is null.
    ViewPager.OnPageChangeListener homeFragmentViewModelOnPageListenerGet = null;
    ObservableField<Boolean> homeFragmentViewModelNetVisible = null;
    int homeFragmentViewModelNetVisibleInt4Int0Int8 = 0;
    ObservableField<Integer> homeFragmentViewModelCurrentIndex = null;
    ObservableField<Integer> homeFragmentViewModelMagicColor = null;
    HomeFragmentViewModel homeFragmentViewModel = mHomeFragmentViewModel;
    ObservableField<Boolean> homeFragmentViewModelLoadingVisible = null;
    ObservableField<ViewPager.OnPageChangeListener> homeFragmentViewModelOnPageListener = null;
    ObservableField<PicGateGoryFragmentPagerAdapter> homeFragmentViewModelPagerAdapter = null;
    Integer homeFragmentViewModelCurrentIndexGet = null;
    Integer homeFragmentViewModelMagicColorGet = null;
    boolean homeFragmentViewModelLoadingVisibleGetInt0Int8 = false;
    Boolean homeFragmentViewModelNetVisibleGet = null;
    boolean homeFragmentViewModelNetVisibleGetInt4Int0Int8 = false;
    int homeFragmentViewModelLoadingVisibleInt0Int8 = 0;
    PicGateGoryFragmentPagerAdapter homeFragmentViewModelPagerAdapterGet = null;
    Boolean homeFragmentViewModelLoadingVisibleGet = null;

    // 0xff covers bits 0x1 through 0x80; the extra bits above these are not inputs here.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc1 is 0x80, 0x40 and 0x1 together, so this runs on full invalidation, a new model or
        // an onPageListener change. For example, flags of 0x40 match every mask, while flags of
        // 0x8 match only 0xc8.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (homeFragmentViewModel != null) {
                    // read HomeFragmentViewModel.onPageListener
                    homeFragmentViewModelOnPageListener = homeFragmentViewModel.onPageListener;
                }
                // Called even with a null field, so the previous model's field stops being
                // observed; a null field then gives a null listener to setScroller.
                updateRegistration(0, homeFragmentViewModelOnPageListener);


                if (homeFragmentViewModelOnPageListener != null) {
                    // read HomeFragmentViewModel.onPageListener.get()
                    homeFragmentViewModelOnPageListenerGet = homeFragmentViewModelOnPageListener.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (homeFragmentViewModel != null) {
                    // read HomeFragmentViewModel.netVisible
                    homeFragmentViewModelNetVisible = homeFragmentViewModel.netVisible;
                }
                updateRegistration(1, homeFragmentViewModelNetVisible);


                // A present field holding null unboxes to false, so both the container and the
                // text view become GONE; when it is true, both are shown.
                if (homeFragmentViewModelNetVisible != null) {
                    // read HomeFragmentViewModel.netVisible.get()
                    homeFragmentViewModelNetVisibleGet = homeFragmentViewModelNetVisible.get();
                }


                // read ViewDataBinding.safeUnbox(HomeFragmentViewModel.netVisible.get())
                homeFragmentViewModelNetVisibleGetInt4Int0Int8 = ViewDataBinding.safeUnbox(homeFragmentViewModelNetVisibleGet);
            if((dirtyFlags & 0xc2L) != 0) {
                if(homeFragmentViewModelNetVisibleGetInt4Int0Int8) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(HomeFragmentViewModel.netVisible.get()) ? View.VISIBLE : View.GONE
                homeFragmentViewModelNetVisibleInt4Int0Int8 = ((homeFragmentViewModelNetVisibleGetInt4Int0Int8) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (homeFragmentViewModel != null) {
                    // read HomeFragmentViewModel.pagerAdapter
                    homeFragmentViewModelPagerAdapter = homeFragmentViewModel.pagerAdapter;
                }
                // Re-registering slot 2 means a later set on this adapter field reaches
                // onFieldChange as case 2.
                updateRegistration(2, homeFragmentViewModelPagerAdapter);


                if (homeFragmentViewModelPagerAdapter != null) {
                    // read HomeFragmentViewModel.pagerAdapter.get()
                    homeFragmentViewModelPagerAdapterGet = homeFragmentViewModelPagerAdapter.get();
                }
        }
        // A null currentIndex, or one holding null, is unboxed to 0 when it is applied below.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (homeFragmentViewModel != null) {
                    // read HomeFragmentViewModel.currentIndex
                    homeFragmentViewModelCurrentIndex = homeFragmentViewModel.currentIndex;
                }
                updateRegistration(3, homeFragmentViewModelCurrentIndex);


                if (homeFragmentViewModelCurrentIndex != null) {
                    // read HomeFragmentViewModel.currentIndex.get()
                    homeFragmentViewModelCurrentIndexGet = homeFragmentViewModelCurrentIndex.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (homeFragmentViewModel != null) {
                    // read HomeFragmentViewModel.magicColor
                    homeFragmentViewModelMagicColor = homeFragmentViewModel.magicColor;
                }
                updateRegistration(4, homeFragmentViewModelMagicColor);


                if (homeFragmentViewModelMagicColor != null) {
                    // read HomeFragmentViewModel.magicColor.get()
                    homeFragmentViewModelMagicColorGet = homeFragmentViewModelMagicColor.get();
                }
        }
        // loadingVisible drives only the progress view: true shows it, while false or null hides
        // it with GONE.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (homeFragmentViewModel != null) {
                    // read HomeFragmentViewModel.loadingVisible
                    homeFragmentViewModelLoadingVisible = homeFragmentViewModel.loadingVisible;
                }
                updateRegistration(5, homeFragmentViewModelLoadingVisible);


                if (homeFragmentViewModelLoadingVisible != null) {
                    // read HomeFragmentViewModel.loadingVisible.get()
                    homeFragmentViewModelLoadingVisibleGet = homeFragmentViewModelLoadingVisible.get();
                }


                // read ViewDataBinding.safeUnbox(HomeFragmentViewModel.loadingVisible.get())
                homeFragmentViewModelLoadingVisibleGetInt0Int8 = ViewDataBinding.safeUnbox(homeFragmentViewModelLoadingVisibleGet);
            if((dirtyFlags & 0xe0L) != 0) {
                if(homeFragmentViewModelLoadingVisibleGetInt0Int8) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ViewDataBinding.safeUnbox(HomeFragmentViewModel.loadingVisible.get()) ? View.VISIBLE : View.GONE
                homeFragmentViewModelLoadingVisibleInt0Int8 = ((homeFragmentViewModelLoadingVisibleGetInt0Int8) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // Each apply step uses the same mask as its read step, so a value is written only when it was
    // recomputed in this pass; for example, flags of 0x10 repaint only the indicator.
    if ((dirtyFlags & 0xc2L) != 0) {
        this.layout.setVisibility(homeFragmentViewModelNetVisibleInt4Int0Int8);
        this.mboundView4.setVisibility(homeFragmentViewModelNetVisibleInt4Int0Int8);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // A null magicColor is unboxed to 0 before it reaches the indicator.
        MyBindingAdapter.setNavigatorColor(this.magicIndicator, ViewDataBinding.safeUnbox(homeFragmentViewModelMagicColorGet));
    }
    // Runs only on full invalidation: it attaches the click callback and enables pager touch once
    // per invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {
        this.mboundView4.setOnClickListener(mCallback32);
        MyBindingAdapter.setPagerTouch(this.viewPager, true);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        this.progress.setVisibility(homeFragmentViewModelLoadingVisibleInt0Int8);
    }
    // Within one pass the adapter is applied before the current item and before the scroll
    // listener.
    if ((dirtyFlags & 0xc4L) != 0) {
        MyBindingAdapter.setPagerAdapter(this.viewPager, homeFragmentViewModelPagerAdapterGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        MyBindingAdapter.setPageCurrentItem(this.viewPager, ViewDataBinding.safeUnbox(homeFragmentViewModelCurrentIndexGet));
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        MyBindingAdapter.setScroller(this.viewPager, homeFragmentViewModelOnPageListenerGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View view) {
    // HomeFragmentViewModel
    HomeFragmentViewModel homeFragmentViewModel = mHomeFragmentViewModel;
    // HomeFragmentViewModel != null
    boolean homeFragmentViewModelJavaLangObjectNull = false;

    // With no model the click does nothing; otherwise it asks the model to refresh, whatever the
    // sourceId.
    homeFragmentViewModelJavaLangObjectNull = (homeFragmentViewModel) != (null);
    if (homeFragmentViewModelJavaLangObjectNull) {
        homeFragmentViewModel.refreshNet();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): homeFragmentViewModel.onPageListener
      flag 1 (0x2L): homeFragmentViewModel.netVisible
      flag 2 (0x4L): homeFragmentViewModel.pagerAdapter
      flag 3 (0x8L): homeFragmentViewModel.currentIndex
      flag 4 (0x10L): homeFragmentViewModel.magicColor
      flag 5 (0x20L): homeFragmentViewModel.loadingVisible
      flag 6 (0x40L): homeFragmentViewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): ViewDataBinding.safeUnbox(homeFragmentViewModel.netVisible.get()) ? View.VISIBLE : View.GONE
      flag 9 (0x200L): ViewDataBinding.safeUnbox(homeFragmentViewModel.netVisible.get()) ? View.VISIBLE : View.GONE
      flag 10 (0x400L): ViewDataBinding.safeUnbox(homeFragmentViewModel.loadingVisible.get()) ? View.VISIBLE : View.GONE
      flag 11 (0x800L): ViewDataBinding.safeUnbox(homeFragmentViewModel.loadingVisible.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
