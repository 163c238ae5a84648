/*
 * Binds a RepairViewModel to the repair screen's views by tracking which of its seven observable
 * fields changed in a set of bits, then pushing only those values into the edit bar and the height
 * seek bar. setModel and invalidateAll set bits and request a rebind, and onFieldChange maps each
 * observed field slot to its own bit. executeBindings snapshots and clears the bits under the
 * lock, re-registers observers on the current model's fields, reads their values and calls the
 * MyBindingAdapter setters. Taps on the undo icon come back through _internalCallbackOnClick,
 * which calls the model's undo when a model is set.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyranor.widget.EditBottom;
import com.cyranor.widget.EditBottom.OnEditBottomListener;
import com.cyranor.widget.EditBottom.OnEditBottomVipListener;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.NewSeekBarTab.OnNewSeeBarTabListener;
import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.edit.repair.RepairViewModel;

import com.elvitec.picture.generated.callback.ClickCallback;

public class RepairFragmentLayoutBindingImpl extends RepairFragmentLayoutBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no data expressions to their slot in the bindings array, so
     * mapBindings also fills slots 4 to 6 for bottom, the undo layout and undo.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Shared click listener for the undo icon; the 1 it is built with comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback118;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Pending-update bits: 1, 2, 4, 8, 16, 32 and 64 are the model's seven fields, matching
     * onFieldChange slots 0 to 6; 128 is a new model and 256 is a full refresh. It starts at -1,
     * and the constructor's invalidateAll then replaces that with 256.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts) null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 4);
        sViewsWithIds.put(R.id.iv_undo_layout, 5);
        sViewsWithIds.put(R.id.undo, 6);
    }

    public RepairFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the undo icon, the seek bar and the edit bar, and
        // 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RepairFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (RelativeLayout)bindings[4], (EditBottom)bindings[3]
            , (ImageView)bindings[1], (RelativeLayout)bindings[5], (NewSeekBarTab)bindings[2], (FrameLayout)bindings[6]);
        // Clears the view tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.editBottom.setTag((String)null);
        this.ivUndo.setTag((String)null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((String)null);
        this.seekHeight.setTag((String)null);
        this.setRootTag(root);
        // Built once here, so every rebind attaches the same listener instead of a new one.
        this.mCallback118 = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings writes all views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 256 alone is enough because every mask tested in
            // executeBindings includes it, so all branches run.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and it goes to setModel. Any other id returns false so
        // the caller knows it was not handled.
        if (16 == variableId) {
            this.setModel((RepairViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable RepairViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 128 is in every per-field mask in executeBindings, so a new model re-reads and
            // re-registers all seven fields.
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeModelInitProgress((ObservableField)object, fieldId);
        case 1:
            return this.onChangeModelVipVisible((ObservableField)object, fieldId);
        case 2:
            return this.onChangeModelSeekRepairBarName((ObservableField)object, fieldId);
        case 3:
            return this.onChangeModelName((ObservableField)object, fieldId);
        case 4:
            return this.onChangeModelRepairSeekListener((ObservableField)object, fieldId);
        case 5:
            return this.onChangeModelEditListener((ObservableField)object, fieldId);
        case 6:
            return this.onChangeModelEditMVipListener((ObservableField)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeModelInitProgress(ObservableField<Integer> fieldObj, int dirtyFlagId) {
        // A fieldId of 0 means the whole field's value changed. Only then is bit 1 set; other ids
        // are ignored.
        if (dirtyFlagId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelVipVisible(ObservableField<Boolean> fieldObj, int dirtyFlagId) {
        // Follows the same pattern for vipVisible with bit 2; the remaining handlers use bits 4 to
        // 64 in slot order.
        if (dirtyFlagId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelSeekRepairBarName(ObservableField<String> fieldObj, int dirtyFlagId) {
        if (dirtyFlagId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelName(ObservableField<String> fieldObj, int dirtyFlagId) {
        if (dirtyFlagId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelRepairSeekListener(ObservableField<OnNewSeeBarTabListener> fieldObj, int dirtyFlagId) {
        if (dirtyFlagId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelEditListener(ObservableField<OnEditBottomListener> fieldObj, int dirtyFlagId) {
        if (dirtyFlagId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelEditMVipListener(ObservableField<OnEditBottomVipListener> fieldObj, int dirtyFlagId) {
        if (dirtyFlagId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        String seekRepairBarNameGet = null;
        OnNewSeeBarTabListener repairSeekListenerGet = null;
        String nameGet = null;
        boolean vipVisibleGet = false;
        OnEditBottomListener editListenerGet = null;
        OnEditBottomVipListener editMVipListenerGet = null;
        int initProgressGet = 0;
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change flagged during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once so the whole pass uses a single model even if setModel runs meanwhile.
        RepairViewModel Model = this.mModel;

        // 511 covers bits 1 through 256, so this block runs on any pending change.
        if ((511L & dirtyFlags) != 0L) {
            // 385 is 256 + 128 + 1, which covers a full refresh, a new model or an initProgress
            // change.
            if ((dirtyFlags & 385L) != 0L) {
                ObservableField<Integer> initProgress = null;
                if (Model != null) {
                    initProgress = Model.initProgress;
                }
                // 更新原始 observer
                this.updateRegistration(0, initProgress);

                // A missing model, field or value ends as 0 through safeUnbox; for example, with
                // no model set the seek bar progress becomes 0.
                Integer initProgressVar = 0;
                if (initProgress != null) {
                    initProgressVar = (Integer)initProgress.get();
                }
                initProgressGet = ViewDataBinding.safeUnbox(initProgressVar);
            }

            if ((dirtyFlags & 386L) != 0L) {
                ObservableField<Boolean> vipVisible = null;
                if (Model != null) {
                    vipVisible = Model.vipVisible;
                }
                // Registering on slot 1 moves the observer to the current model's field, or drops
                // it when the field is null.
                this.updateRegistration(1, vipVisible);

                Boolean vipVisibleVar = false;
                if (vipVisible != null) {
                    vipVisibleVar = (Boolean)vipVisible.get();
                }
                // A null model, field or value becomes false.
                vipVisibleGet = ViewDataBinding.safeUnbox(vipVisibleVar);
            }

            if ((dirtyFlags & 388L) != 0L) {
                ObservableField<String> seekRepairBarName = null;
                if (Model != null) {
                    seekRepairBarName = Model.seekRepairBarName;
                }
                this.updateRegistration(2, seekRepairBarName);

                if (seekRepairBarName != null) {
                    seekRepairBarNameGet = (String)seekRepairBarName.get();
                }
            }

            if ((dirtyFlags & 392L) != 0L) {
                ObservableField<String> name = null;
                if (Model != null) {
                    name = Model.name;
                }
                this.updateRegistration(3, name);

                if (name != null) {
                    nameGet = (String)name.get();
                }
            }

            // 400 is 256 + 128 + 16, the repairSeekListener bit.
            if ((dirtyFlags & 400L) != 0L) {
                ObservableField<OnNewSeeBarTabListener> repairSeekListener = null;
                if (Model != null) {
                    repairSeekListener = Model.repairSeekListener;
                }
                this.updateRegistration(4, repairSeekListener);

                if (repairSeekListener != null) {
                    repairSeekListenerGet = (OnNewSeeBarTabListener)repairSeekListener.get();
                }
            }

            if ((dirtyFlags & 416L) != 0L) {
                ObservableField<OnEditBottomListener> editListener = null;
                if (Model != null) {
                    editListener = Model.editListener;
                }
                this.updateRegistration(5, editListener);

                if (editListener != null) {
                    editListenerGet = (OnEditBottomListener)editListener.get();
                }
            }

            // 448 is 256 + 128 + 64, so the VIP listener refreshes on its own bit, separately from
            // editListener.
            if ((dirtyFlags & 448L) != 0L) {
                ObservableField<OnEditBottomVipListener> editMVipListener = null;
                if (Model != null) {
                    editMVipListener = Model.editMVipListener;
                }
                this.updateRegistration(6, editMVipListener);

                if (editMVipListener != null) {
                    editMVipListenerGet = (OnEditBottomVipListener)editMVipListener.get();
                }
            }
        }

        // All reads above finish before any view is written, and each write uses the same mask as
        // its read, so a value is pushed only when it was refreshed in this pass.
        if ((dirtyFlags & 386L) != 0L) {
            MyBindingAdapter.setEditVipVisible(this.editBottom, vipVisibleGet);
        }

        if ((dirtyFlags & 416L) != 0L) {
            MyBindingAdapter.setOnEditBottomListener(this.editBottom, editListenerGet);
        }

        if ((dirtyFlags & 448L) != 0L) {
            MyBindingAdapter.setOnEditBottomVipListener(this.editBottom, editMVipListenerGet);
        }

        if ((dirtyFlags & 392L) != 0L) {
            MyBindingAdapter.setEditName(this.editBottom, nameGet);
        }

        // Only a full refresh sets the undo listener, because mCallback118 is final and never
        // changes.
        if ((dirtyFlags & 256L) != 0L) {
            this.ivUndo.setOnClickListener(this.mCallback118);
        }

        if ((dirtyFlags & 388L) != 0L) {
            MyBindingAdapter.setSeekBarName(this.seekHeight, seekRepairBarNameGet);
        }

        if ((dirtyFlags & 400L) != 0L) {
            MyBindingAdapter.setOnNewSeeBarTabListener(this.seekHeight, repairSeekListenerGet);
        }

        if ((dirtyFlags & 385L) != 0L) {
            MyBindingAdapter.setSeekBarProgress(this.seekHeight, initProgressGet);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the current model at click time, so a tap with no model set does nothing.
        RepairViewModel Model = this.mModel;

        boolean modelPresent = Model != null;
        if (modelPresent) {
            Model.undo();
        }

    }

}
