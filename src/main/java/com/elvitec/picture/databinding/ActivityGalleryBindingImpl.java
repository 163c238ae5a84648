/*
 * Keeps the gallery screen's views in step with a GalleryViewModel by reading its fourteen
 * observable fields and pushing their values into visibilities, recycler adapters, layout
 * managers, a decoration and the action bar. Setting the model, or a change in any observed field,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, and it recomputes and applies only the values whose bit, the model
 * bit or the invalidate-all bit is set. Each field read there is registered under a numbered slot,
 * and onFieldChange maps that slot back to its dirty bit. A click on one framed view goes through
 * a ClickCallback to closeItem on the model.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.gallery.detail.GalleryItemAdapter;
import com.elvitec.picture.gallery.detail.GalleryViewModel;
import com.elvitec.picture.gallery.list.GalleryListAdapter;
import com.elvitec.picture.widget.DotAlternatelyView;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.MaxHeightRecyclerView;

import com.elvitec.picture.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the click callback built in the constructor can call back
 * into _internalCallbackOnClick with its source id.
 */
public class ActivityGalleryBindingImpl extends ActivityGalleryBinding implements ClickCallback.Listener {

    /**
     * No included layouts are mapped, so null is what mapBindings receives for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, keyed by resource id to a slot in the
     * bindings array. Slots 12 to 16 are filled from here and handed to the superclass constructor
     * as the two app bars, the coordinator, the collapsing toolbar and the progress view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot index must stay below the array size of 17 passed to mapBindings in the
        // constructor.
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.coor1, 13);
        sViewsWithIds.put(R.id.coor, 14);
        sViewsWithIds.put(R.id.app_bar1, 15);
        sViewsWithIds.put(R.id.progress, 16);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * ImageView whose visibility follows guiVisible: 0 (VISIBLE) when true, 8 (GONE) when false or
     * unset.
     */
    @NonNull
    public final ImageView mboundView10;
    /**
     * Receives the lubaning flag through MyBindingAdapter.setRlTouch whenever that field, the
     * model or everything is invalidated.
     */
    @NonNull
    public final RelativeLayout mboundView11;
    /**
     * Container shown (0) while an item is visible and removed (8, GONE) while it is hidden.
     */
    @NonNull
    public final RelativeLayout mboundView5;
    /**
     * Clickable frame that gets mCallback155 only on an invalidate-all pass, so the listener is
     * attached once and kept across partial rebinds.
     */
    @NonNull
    public final FrameLayout mboundView8;
    /**
     * Shown (0) while lubaning is true and GONE (8) otherwise.
     */
    @NonNull
    public final RelativeLayout mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback155;

    /**
     * Runs in three stages: snapshot and clear the dirty bits, compute each value whose mask is
     * hit, then push only those values into views. Every value mask includes 0x4000 (model
     * replaced) and 0x8000 (invalidate all), so a new model or a full invalidation refreshes every
     * binding. A single field change reaches only its own outputs: for example, a title change
     * sets bit 0x400, which hits only mask 0xc400 and so only the setCenterTitle call.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means a field change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped by the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local, so a concurrent setGalleryViewModel cannot swap it
        // halfway through the pass.
        GalleryViewModel galleryViewModel = mGalleryViewModel;
        int galleryViewModelIvResGet;
        int guiVisibility;
        boolean lubaning;
        GalleryActionBar.ActionListener galleryViewModelActionListenerGet;
        RecyclerView.LayoutManager galleryViewModelLayoutManagerGet;
        RecyclerView.ItemDecoration galleryViewModelItemDecorationGet;
        GalleryItemAdapter galleryViewModelGalleryItemAdapterGet;
        GalleryListAdapter galleryViewModelListAdapterGet;
        boolean itemVisible;
        int listContainerVisibility;
        int lubaningVisibility;
        GalleryActionBar.CheckBoxListener galleryViewModelCheckBoxListenerGet;
        int frameListVisibility;
        RecyclerView.LayoutManager galleryViewModelListLayoutManagerGet;
        String galleryViewModelTitleGet;
        int smartGuiVisibility;

        // 0xffff covers all sixteen mapped bits; if none of them is set, every value takes its
        // default in the final else branch.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // Each block follows one pattern: fetch the ObservableField from the model (null
            // without a model), register it under its slot so later changes reach onFieldChange,
            // then unwrap its value, leaving null when either is missing.
            if ((dirtyFlags & 0xc001L) != 0L) {
                ObservableField<RecyclerView.LayoutManager> galleryViewModelListLayoutManager;
                if (galleryViewModel != null) {
                    // read galleryViewModel.listLayoutManager
                    galleryViewModelListLayoutManager = galleryViewModel.listLayoutManager;
                } else {
                    galleryViewModelListLayoutManager = null;
                }
                // Slot 0 matches case 0 in onFieldChange, which sets bit 0x1 when this field
                // changes.
                updateRegistration(0, galleryViewModelListLayoutManager);
                if (galleryViewModelListLayoutManager != null) {
                    galleryViewModelListLayoutManagerGet = galleryViewModelListLayoutManager.get();
                } else {
                    galleryViewModelListLayoutManagerGet = null;
                }
            } else {
                galleryViewModelListLayoutManagerGet = null;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                ObservableField<GalleryListAdapter> galleryViewModelListAdapter;
                if (galleryViewModel != null) {
                    // read galleryViewModel.listAdapter
                    galleryViewModelListAdapter = galleryViewModel.listAdapter;
                } else {
                    galleryViewModelListAdapter = null;
                }
                updateRegistration(2, galleryViewModelListAdapter);
                if (galleryViewModelListAdapter != null) {
                    galleryViewModelListAdapterGet = galleryViewModelListAdapter.get();
                } else {
                    galleryViewModelListAdapterGet = null;
                }
            } else {
                galleryViewModelListAdapterGet = null;
            }
            boolean notItemVisible;
            // itemVisible feeds several outputs, so it is read when itemVisible (0x8), isExpanse
            // (0x2) or smartWarmVisible (0x2000) is dirty, not only on its own bit.
            if ((dirtyFlags & 0xe00aL) != 0L) {
                ObservableField<Boolean> galleryViewModelItemVisible;
                if (galleryViewModel != null) {
                    // read galleryViewModel.itemVisible
                    galleryViewModelItemVisible = galleryViewModel.itemVisible;
                } else {
                    galleryViewModelItemVisible = null;
                }
                updateRegistration(3, galleryViewModelItemVisible);
                // safeUnbox turns a null Boolean, from a missing model or an unset field, into
                // false.
                itemVisible = ViewDataBinding.safeUnbox(
                        galleryViewModelItemVisible != null ? galleryViewModelItemVisible.get() : null);
                // The branch taken on itemVisible is recorded as extra high bits in the local
                // dirtyFlags copy only; mDirtyFlags is not touched here.
                if ((dirtyFlags & 0xc008L) != 0L) {
                    long withVisibilityFlag;
                    long withContainerFlag;
                    if (itemVisible) {
                        withVisibilityFlag = dirtyFlags | 0x20000L;
                        withContainerFlag = 33554432L;
                    } else {
                        withVisibilityFlag = dirtyFlags | 0x10000L;
                        withContainerFlag = 16777216L;
                    }
                    dirtyFlags = withVisibilityFlag | withContainerFlag;
                }
                // Bit 0x4000000, set here when the item is hidden, is what later allows isExpanse
                // to be read; when the item is visible, 0x8000000 is set instead and the isExpanse
                // read is skipped.
                if ((dirtyFlags & 0xc00aL) != 0L) {
                    if (itemVisible) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Example: itemVisible true gives frameList 0 (VISIBLE) and the container 0; false
                // gives frameList 4 (INVISIBLE, still taking space) and the container 8 (GONE).
                if ((dirtyFlags & 0xc008L) != 0L) {
                    if (itemVisible) {
                        frameListVisibility = 0;
                    } else {
                        frameListVisibility = 4;
                    }
                    if (!itemVisible) {
                        listContainerVisibility = 8;
                    } else {
                        listContainerVisibility = 0;
                    }
                } else {
                    // These defaults are never applied, because the setters for frameList and
                    // mboundView5 are guarded by the same 0xc008 mask that is clear here.
                    frameListVisibility = 0;
                    listContainerVisibility = 0;
                }
                // notItemVisible is consumed only by the smartWarmVisible block, which runs under
                // the same 0xe008 mask.
                if ((dirtyFlags & 0xe008L) != 0L) {
                    notItemVisible = !itemVisible;
                } else {
                    notItemVisible = false;
                }
            } else {
                // With no item-related bit dirty, the masks guarding frame, frameList, mboundView5
                // and smartGui are also clear, so these defaults reach no view.
                itemVisible = false;
                frameListVisibility = 0;
                listContainerVisibility = 0;
                notItemVisible = false;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                ObservableField<RecyclerView.ItemDecoration> galleryViewModelItemDecoration;
                if (galleryViewModel != null) {
                    // read galleryViewModel.itemDecoration
                    galleryViewModelItemDecoration = galleryViewModel.itemDecoration;
                } else {
                    galleryViewModelItemDecoration = null;
                }
                updateRegistration(4, galleryViewModelItemDecoration);
                if (galleryViewModelItemDecoration != null) {
                    galleryViewModelItemDecorationGet = galleryViewModelItemDecoration.get();
                } else {
                    galleryViewModelItemDecorationGet = null;
                }
            } else {
                galleryViewModelItemDecorationGet = null;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableField<GalleryItemAdapter> galleryViewModelGalleryItemAdapter;
                if (galleryViewModel != null) {
                    // read galleryViewModel.galleryItemAdapter
                    galleryViewModelGalleryItemAdapter = galleryViewModel.galleryItemAdapter;
                } else {
                    galleryViewModelGalleryItemAdapter = null;
                }
                updateRegistration(5, galleryViewModelGalleryItemAdapter);
                if (galleryViewModelGalleryItemAdapter != null) {
                    galleryViewModelGalleryItemAdapterGet = galleryViewModelGalleryItemAdapter.get();
                } else {
                    galleryViewModelGalleryItemAdapterGet = null;
                }
            } else {
                galleryViewModelGalleryItemAdapterGet = null;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                ObservableField<GalleryActionBar.CheckBoxListener> galleryViewModelCheckBoxListener;
                if (galleryViewModel != null) {
                    // read galleryViewModel.checkBoxListener
                    galleryViewModelCheckBoxListener = galleryViewModel.checkBoxListener;
                } else {
                    galleryViewModelCheckBoxListener = null;
                }
                updateRegistration(6, galleryViewModelCheckBoxListener);
                if (galleryViewModelCheckBoxListener != null) {
                    galleryViewModelCheckBoxListenerGet = galleryViewModelCheckBoxListener.get();
                } else {
                    galleryViewModelCheckBoxListenerGet = null;
                }
            } else {
                galleryViewModelCheckBoxListenerGet = null;
            }
            // A missing model or unset field unboxes to false, so mboundView10 stays GONE (8)
            // until guiVisible becomes true.
            long guiVisibleFlags = dirtyFlags & 0xc080L;
            if (guiVisibleFlags != 0L) {
                ObservableField<Boolean> galleryViewModelGuiVisible;
                if (galleryViewModel != null) {
                    // read galleryViewModel.guiVisible
                    galleryViewModelGuiVisible = galleryViewModel.guiVisible;
                } else {
                    galleryViewModelGuiVisible = null;
                }
                updateRegistration(7, galleryViewModelGuiVisible);
                boolean guiVisible = ViewDataBinding.safeUnbox(
                        galleryViewModelGuiVisible != null ? galleryViewModelGuiVisible.get() : null);
                if (guiVisibleFlags != 0L) {
                    dirtyFlags |= guiVisible ? 2097152L : 1048576L;
                }
                if (!guiVisible) {
                    guiVisibility = 8;
                } else {
                    guiVisibility = 0;
                }
            } else {
                guiVisibility = 0;
            }
            // lubaning drives two views: the raw flag goes to setRlTouch on mboundView11 and its
            // visibility form goes to mboundView9.
            long lubaningFlags = dirtyFlags & 0xc100L;
            if (lubaningFlags != 0L) {
                ObservableField<Boolean> galleryViewModelLubaning;
                if (galleryViewModel != null) {
                    // read galleryViewModel.lubaning
                    galleryViewModelLubaning = galleryViewModel.lubaning;
                } else {
                    galleryViewModelLubaning = null;
                }
                updateRegistration(8, galleryViewModelLubaning);
                lubaning = ViewDataBinding.safeUnbox(
                        galleryViewModelLubaning != null ? galleryViewModelLubaning.get() : null);
                if (lubaningFlags != 0L) {
                    long withVisibilityFlag;
                    long withTouchFlag;
                    if (lubaning) {
                        withVisibilityFlag = dirtyFlags | 0x800000L;
                        withTouchFlag = 536870912L;
                    } else {
                        withVisibilityFlag = dirtyFlags | 0x400000L;
                        withTouchFlag = 268435456L;
                    }
                    dirtyFlags = withVisibilityFlag | withTouchFlag;
                }
                // false or null gives 8 (GONE) for mboundView9; true gives 0.
                if (!lubaning) {
                    lubaningVisibility = 8;
                } else {
                    lubaningVisibility = 0;
                }
            } else {
                lubaning = false;
                lubaningVisibility = 0;
            }
            // ivRes unboxes to 0 when the model or value is absent, and that 0 is still passed to
            // setCenterRes.
            if ((dirtyFlags & 0xc200L) != 0L) {
                ObservableField<Integer> galleryViewModelIvRes;
                if (galleryViewModel != null) {
                    // read galleryViewModel.ivRes
                    galleryViewModelIvRes = galleryViewModel.ivRes;
                } else {
                    galleryViewModelIvRes = null;
                }
                updateRegistration(9, galleryViewModelIvRes);
                galleryViewModelIvResGet = ViewDataBinding.safeUnbox(
                        galleryViewModelIvRes != null ? galleryViewModelIvRes.get() : null);
            } else {
                galleryViewModelIvResGet = 0;
            }
            // The title may be null here, and null is passed on to setCenterTitle as is.
            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableField<String> galleryViewModelTitle;
                if (galleryViewModel != null) {
                    // read galleryViewModel.title
                    galleryViewModelTitle = galleryViewModel.title;
                } else {
                    galleryViewModelTitle = null;
                }
                updateRegistration(10, galleryViewModelTitle);
                if (galleryViewModelTitle != null) {
                    galleryViewModelTitleGet = galleryViewModelTitle.get();
                } else {
                    galleryViewModelTitleGet = null;
                }
            } else {
                galleryViewModelTitleGet = null;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                ObservableField<GalleryActionBar.ActionListener> galleryViewModelActionListener;
                if (galleryViewModel != null) {
                    // read galleryViewModel.actionListener
                    galleryViewModelActionListener = galleryViewModel.actionListener;
                } else {
                    galleryViewModelActionListener = null;
                }
                updateRegistration(11, galleryViewModelActionListener);
                if (galleryViewModelActionListener != null) {
                    galleryViewModelActionListenerGet = galleryViewModelActionListener.get();
                } else {
                    galleryViewModelActionListenerGet = null;
                }
            } else {
                galleryViewModelActionListenerGet = null;
            }
            // 0xd000 is bit 12 plus the model and invalidate-all bits; this manager goes to
            // recycler, while listLayoutManager from slot 0 goes to recyclerList.
            if ((dirtyFlags & 0xd000L) != 0L) {
                ObservableField<RecyclerView.LayoutManager> galleryViewModelLayoutManager;
                if (galleryViewModel != null) {
                    // read galleryViewModel.layoutManager
                    galleryViewModelLayoutManager = galleryViewModel.layoutManager;
                } else {
                    galleryViewModelLayoutManager = null;
                }
                updateRegistration(12, galleryViewModelLayoutManager);
                if (galleryViewModelLayoutManager != null) {
                    galleryViewModelLayoutManagerGet = galleryViewModelLayoutManager.get();
                } else {
                    galleryViewModelLayoutManagerGet = null;
                }
            } else {
                galleryViewModelLayoutManagerGet = null;
            }
            // The mask is 0xe008 because the result depends on both smartWarmVisible (0x2000) and
            // itemVisible (0x8).
            long smartWarmFlags = dirtyFlags & 0xe008L;
            if (smartWarmFlags != 0L) {
                ObservableField<Boolean> galleryViewModelSmartWarmVisible;
                if (galleryViewModel != null) {
                    // read galleryViewModel.smartWarmVisible
                    galleryViewModelSmartWarmVisible = galleryViewModel.smartWarmVisible;
                } else {
                    galleryViewModelSmartWarmVisible = null;
                }
                updateRegistration(13, galleryViewModelSmartWarmVisible);
                // item hidden && !smartWarmVisible
                boolean showSmartGui = !ViewDataBinding.safeUnbox(
                        galleryViewModelSmartWarmVisible != null ? galleryViewModelSmartWarmVisible.get() : null)
                        & notItemVisible;
                if (smartWarmFlags != 0L) {
                    dirtyFlags |= showSmartGui ? 2147483648L : 1073741824L;
                }
                // Worked cases: item hidden with smartWarmVisible false gives 0 (VISIBLE); a
                // visible item, or smartWarmVisible true, gives 8 (GONE).
                smartGuiVisibility = showSmartGui ? 0 : 8;
            } else {
                smartGuiVisibility = 0;
            }
        } else {
            // Reached only when none of the sixteen mapped bits is set, for example a pass with
            // nothing pending; every setter below is then skipped too.
            galleryViewModelLayoutManagerGet = null;
            galleryViewModelListLayoutManagerGet = null;
            galleryViewModelListAdapterGet = null;
            galleryViewModelItemDecorationGet = null;
            galleryViewModelGalleryItemAdapterGet = null;
            galleryViewModelCheckBoxListenerGet = null;
            galleryViewModelTitleGet = null;
            galleryViewModelActionListenerGet = null;
            lubaning = false;
            smartGuiVisibility = 0;
            listContainerVisibility = 0;
            lubaningVisibility = 0;
            itemVisible = false;
            frameListVisibility = 0;
            guiVisibility = 0;
            galleryViewModelIvResGet = 0;
        }

        // isExpanse is only read while the item is hidden
        boolean isExpanse;
        // Bit 0x4000000 exists only in the local copy, set above when itemVisible was read as
        // false under mask 0xc00a.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            ObservableField<Boolean> galleryViewModelIsExpanse;
            if (galleryViewModel != null) {
                // read galleryViewModel.isExpanse
                galleryViewModelIsExpanse = galleryViewModel.isExpanse;
            } else {
                galleryViewModelIsExpanse = null;
            }
            // Slot 1 links later isExpanse changes to case 1 of onFieldChange, which sets bit 0x2;
            // that bit is in masks 0xe00a and 0xc00a, so the next pass rereads itemVisible and
            // recomputes frame.
            updateRegistration(1, galleryViewModelIsExpanse);
            isExpanse = ViewDataBinding.safeUnbox(
                    galleryViewModelIsExpanse != null ? galleryViewModelIsExpanse.get() : null);
        } else {
            isExpanse = false;
        }
        long frameFlags = dirtyFlags & 0xc00aL;
        int frameVisibility;
        // frame is INVISIBLE (4) when the item is visible or isExpanse is true, and VISIBLE (0)
        // only when the item is hidden and isExpanse is false; for example, itemVisible false with
        // isExpanse false gives 0.
        if (frameFlags != 0L) {
            if (itemVisible) {
                // A visible item hides frame regardless of isExpanse, which was not read on this
                // path.
                isExpanse = true;
            }
            if (frameFlags != 0L) {
                dirtyFlags |= isExpanse ? 524288L : 262144L;
            }
            frameVisibility = isExpanse ? 4 : 0;
        } else {
            frameVisibility = 0;
        }

        // Each setter below is guarded by the same mask that computed its value, so views
        // untouched by the dirty bits keep their current state.
        if ((dirtyFlags & 0xc00aL) != 0L) {
            frame.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            frameList.setVisibility(frameListVisibility);
            mboundView5.setVisibility(listContainerVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            mboundView10.setVisibility(guiVisibility);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            MyBindingAdapter.setRlTouch(mboundView11, lubaning);
            mboundView9.setVisibility(lubaningVisibility);
        }
        // 0x8000 alone, without the model bit, means these run only after invalidateAll, including
        // the call at the end of the constructor; replacing the model neither reattaches the
        // listener nor repeats the animation setting.
        if ((dirtyFlags & 0x8000L) != 0L) {
            mboundView8.setOnClickListener(mCallback155);
            MyBindingAdapter.rcvAnimation(recycler, false);
            MyBindingAdapter.rcvAnimation(recyclerList, false);
        }
        // recycler receives its adapter, decoration and layout manager under separate bits, so a
        // new decoration (bit 0x10) does not reset the adapter.
        if ((dirtyFlags & 0xc020L) != 0L) {
            MyBindingAdapter.setAdapter(recycler, galleryViewModelGalleryItemAdapterGet);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            MyBindingAdapter.setItemDecoration(recycler, galleryViewModelItemDecorationGet);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            MyBindingAdapter.setLayoutManager(recycler, galleryViewModelLayoutManagerGet);
        }
        // recyclerList gets listAdapter and listLayoutManager independently of recycler's
        // bindings.
        if ((dirtyFlags & 0xc004L) != 0L) {
            MyBindingAdapter.setAdapter(recyclerList, galleryViewModelListAdapterGet);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            MyBindingAdapter.setLayoutManager(recyclerList, galleryViewModelListLayoutManagerGet);
        }
        if ((dirtyFlags & 0xe008L) != 0L) {
            smartGui.setVisibility(smartGuiVisibility);
        }
        // All four action-bar bindings target title, the GalleryActionBar. With a new model all
        // four run, in the order action listener, title text, icon resource, checkbox listener.
        if ((dirtyFlags & 0xc800L) != 0L) {
            MyBindingAdapter.setActionListener(this.title, galleryViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            MyBindingAdapter.setCenterTitle(this.title, galleryViewModelTitleGet);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            MyBindingAdapter.setCenterRes(this.title, galleryViewModelIvResGet);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            MyBindingAdapter.setActionCkListener(this.title, galleryViewModelCheckBoxListenerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        GalleryViewModel galleryViewModel = this.mGalleryViewModel;
        // galleryViewModel != null
        boolean galleryViewModelJavaLangObjectNull = (galleryViewModel) != (null);
        // In the shown code the only ClickCallback is built with id 1 and attached to mboundView8,
        // so sourceId is not checked. A click that arrives after the model is set to null does
        // nothing.
        if (galleryViewModelJavaLangObjectNull) {

            galleryViewModel.closeItem();
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): galleryViewModel.listLayoutManager
        flag 1 (0x2L): galleryViewModel.isExpanse
        flag 2 (0x4L): galleryViewModel.listAdapter
        flag 3 (0x8L): galleryViewModel.itemVisible
        flag 4 (0x10L): galleryViewModel.itemDecoration
        flag 5 (0x20L): galleryViewModel.galleryItemAdapter
        flag 6 (0x40L): galleryViewModel.checkBoxListener
        flag 7 (0x80L): galleryViewModel.guiVisible
        flag 8 (0x100L): galleryViewModel.lubaning
        flag 9 (0x200L): galleryViewModel.ivRes
        flag 10 (0x400L): galleryViewModel.title
        flag 11 (0x800L): galleryViewModel.actionListener
        flag 12 (0x1000L): galleryViewModel.layoutManager
        flag 13 (0x2000L): galleryViewModel.smartWarmVisible
        flag 14 (0x4000L): galleryViewModel
        flag 15 (0x8000L): invalidate all
    flag mapping end*/


    public ActivityGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: indices 0 to 11 are the bound views read in the
        // other constructor, and 12 to 16 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, 0 through 13, used by updateRegistration and
        // onFieldChange. Each cast must match the view type at that index or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 14, (AppBarLayout) bindings[12], (AppBarLayout) bindings[15],
                (CoordinatorLayout) bindings[14], (CollapsingToolbarLayout) bindings[13], (FrameLayout) bindings[3],
                (FrameLayout) bindings[6], (DotAlternatelyView) bindings[16], (RecyclerView) bindings[4],
                (MaxHeightRecyclerView) bindings[7], (RelativeLayout) bindings[2], (GalleryActionBar) bindings[1]);
        // Tags are cleared on the bound views once they are held in fields; views mapped only
        // through sViewsWithIds are left as they are.
        frame.setTag(null);
        frameList.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (ImageView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (RelativeLayout) bindings[11];
        mboundView11.setTag(null);
        mboundView5 = (RelativeLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView8 = (FrameLayout) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (RelativeLayout) bindings[9];
        mboundView9.setTag(null);
        recycler.setTag(null);
        recyclerList.setTag(null);
        smartGui.setTag(null);
        title.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives on each click of mboundView8.
        mCallback155 = new ClickCallback(this, 1);
        // Requests the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }
    /**
     * Only variable id 10, the gallery model, is accepted; any other id returns false and changes
     * nothing. A value that is not a GalleryViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setGalleryViewModel((com.elvitec.picture.gallery.detail.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * A null model is allowed and rebinds every value to null, false or 0. Bit 0x4000 is part of
     * every value mask in executeBindings, so any new model refreshes all bindings except the
     * once-only click and animation setup.
     */
    @Override
    public void setGalleryViewModel(@Nullable com.elvitec.picture.gallery.detail.GalleryViewModel GalleryViewModel) {
        this.mGalleryViewModel = GalleryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * True while any dirty bit is set, including the invalidate-all bit before the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns rather than ORs 0x8000, which drops other pending bits; those are covered anyway,
     * because every mask in executeBindings includes 0x8000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }
    /**
     * localFieldId is the slot given to updateRegistration; returning true tells the base class to
     * request a rebind. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeGalleryViewModelListLayoutManager((ObservableField<RecyclerView.LayoutManager>) object, fieldId);
        case 1 :
            return onChangeGalleryViewModelIsExpanse((ObservableField<Boolean>) object, fieldId);
        case 2 :
            return onChangeGalleryViewModelListAdapter((ObservableField<GalleryListAdapter>) object, fieldId);
        case 3 :
            return onChangeGalleryViewModelItemVisible((ObservableField<Boolean>) object, fieldId);
        case 4 :
            return onChangeGalleryViewModelItemDecoration((ObservableField<RecyclerView.ItemDecoration>) object, fieldId);
        case 5 :
            return onChangeGalleryViewModelGalleryItemAdapter((ObservableField<GalleryItemAdapter>) object, fieldId);
        case 6 :
            return onChangeGalleryViewModelCheckBoxListener((ObservableField<GalleryActionBar.CheckBoxListener>) object, fieldId);
        case 7 :
            return onChangeGalleryViewModelGuiVisible((ObservableField<Boolean>) object, fieldId);
        case 8 :
            return onChangeGalleryViewModelLubaning((ObservableField<Boolean>) object, fieldId);
        case 9 :
            return onChangeGalleryViewModelIvRes((ObservableField<Integer>) object, fieldId);
        case 10 :
            return onChangeGalleryViewModelTitle((ObservableField<String>) object, fieldId);
        case 11 :
            return onChangeGalleryViewModelActionListener((ObservableField<GalleryActionBar.ActionListener>) object, fieldId);
        case 12 :
            return onChangeGalleryViewModelLayoutManager((ObservableField<RecyclerView.LayoutManager>) object, fieldId);
        case 13 :
            return onChangeGalleryViewModelSmartWarmVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its whole value changes; any other id is
     * ignored and returns false. The same rule holds in each handler below.
     */
    private boolean onChangeGalleryViewModelListLayoutManager(ObservableField<RecyclerView.LayoutManager> GalleryViewModelListLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 sits in masks 0xe00a and 0xc00a, so an isExpanse change rereads itemVisible and
     * recomputes frame without rerunning the 0xc008 setters.
     */
    private boolean onChangeGalleryViewModelIsExpanse(ObservableField<Boolean> GalleryViewModelIsExpanse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the listAdapter setter on recyclerList.
     */
    private boolean onChangeGalleryViewModelListAdapter(ObservableField<GalleryListAdapter> GalleryViewModelListAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in masks 0xe00a, 0xc00a, 0xc008 and 0xe008, so one change updates frame,
     * frameList, mboundView5 and smartGui.
     */
    private boolean onChangeGalleryViewModelItemVisible(ObservableField<Boolean> GalleryViewModelItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryViewModelItemDecoration(ObservableField<RecyclerView.ItemDecoration> GalleryViewModelItemDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryViewModelGalleryItemAdapter(ObservableField<GalleryItemAdapter> GalleryViewModelGalleryItemAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryViewModelCheckBoxListener(ObservableField<GalleryActionBar.CheckBoxListener> GalleryViewModelCheckBoxListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches only mboundView10's visibility.
     */
    private boolean onChangeGalleryViewModelGuiVisible(ObservableField<Boolean> GalleryViewModelGuiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 updates both setRlTouch on mboundView11 and mboundView9's visibility.
     */
    private boolean onChangeGalleryViewModelLubaning(ObservableField<Boolean> GalleryViewModelLubaning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryViewModelIvRes(ObservableField<Integer> GalleryViewModelIvRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reaches only setCenterTitle.
     */
    private boolean onChangeGalleryViewModelTitle(ObservableField<String> GalleryViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryViewModelActionListener(ObservableField<GalleryActionBar.ActionListener> GalleryViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is matched by mask 0xd000 and replaces recycler's layout manager.
     */
    private boolean onChangeGalleryViewModelLayoutManager(ObservableField<RecyclerView.LayoutManager> GalleryViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is in mask 0xe008, so the change also rereads itemVisible to recompute smartGui's
     * visibility.
     */
    private boolean onChangeGalleryViewModelSmartWarmVisible(ObservableField<Boolean> GalleryViewModelSmartWarmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
}
