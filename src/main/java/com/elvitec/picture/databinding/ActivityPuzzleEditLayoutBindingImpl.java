/*
 * Keeps the puzzle edit screen's views in step with a PuzzleEditViewModel: it reads eighteen
 * observable fields from the model and turns them into visibilities, selection states, and
 * RecyclerView adapters, decorations and layout managers, and it forwards five view clicks back to
 * model methods. Changes come in through onFieldChange or setPuzzleEditViewModel, which mark bits
 * in mDirtyFlags and lead to a rebind request. executeBindings later takes and clears those bits
 * under the object lock and rewrites only the views whose masks match. The constructor must end
 * with invalidateAll so that the first pass touches every view and attaches the click listeners.
 */
package com.elvitec.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvitec.picture.R;
import com.elvitec.picture.binding.MyBindingAdapter;
import com.elvitec.picture.binding.PuzzleBinding;
import com.elvitec.picture.decoration.CenterDecoration;
import com.elvitec.picture.decoration.TopDecoration;
import com.elvitec.picture.puzzle.edit.CenterAdapter;
import com.elvitec.picture.puzzle.edit.LongCenterAdapter;
import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;
import com.elvitec.picture.puzzle.edit.TopAdapter;

import com.elvitec.picture.generated.callback.ClickCallback;

import java.io.File;
import java.util.List;

/**
 * Implements ClickCallback.Listener so the five ClickCallback instances built in the constructor
 * can report clicks back here by source id.
 */
public class ActivityPuzzleEditLayoutBindingImpl extends ActivityPuzzleEditLayoutBinding implements ClickCallback.Listener {

    /**
     * Null because this layout has no included layouts, so mapBindings has none to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of the three views that carry no binding expression to slots 18, 19 and 20,
        // after the slots of the bound views; the constructor passes those slots to the superclass
        // along with the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.puzzle_ll_long, 18);
        sViewsWithIds.put(R.id.center, 19);
        sViewsWithIds.put(R.id.bottom, 20);
    }

    /**
     * Bit set of pending work. Bits 0x1 through 0x20000 each stand for one observable field of the
     * view model (local ids 0 to 17 in onFieldChange), 0x40000 means the view model itself was
     * replaced, and 0x80000 means a full invalidate. The initial -1 is replaced by 0x80000 in the
     * constructor's invalidateAll call, and every later write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView12;
    /**
     * mboundView13 is the list used in long mode: it takes longCenterAdapter, longCenterDecoration
     * and longCenterLayoutManager, and it is visible only while tvLongSelector is true.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView13;
    /**
     * Shares progressVisibility with progress, so it is shown while downloading or compressing.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    /**
     * Its click reaches finishBack through callback id 1.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Its click reaches savePuzzle through callback id 2.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * The top list, fed by topAdapter, topDecoration and topLayoutManager; no visibility is bound
     * to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback128;
    /**
     * Callbacks 124 to 128 carry source ids 1 to 5 in that order. They are created once in the
     * constructor and attached only during a full invalidate pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback124;
    @Nullable
    public final android.view.View.OnClickListener mCallback125;
    @Nullable
    public final android.view.View.OnClickListener mCallback126;
    @Nullable
    public final android.view.View.OnClickListener mCallback127;

    /**
     * Constructor used at inflation: mapBindings walks root and collects 21 views into an array,
     * using the binding tags for the bound views and sViewsWithIds for the other three, and then
     * hands the array to the constructor below.
     */
    public ActivityPuzzleEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityPuzzleEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable ids, 0 through 17, that onFieldChange and
        // updateRegistration use in this class.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[17]
            , (com.elvitec.picture.widget.LongPuzzleView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.elvitec.picture.widget.PuzzleView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing each tag removes the marker mapBindings used to find that view, which leaves
        // the view's tag free.
        this.border.setTag(null);
        this.borderLine.setTag(null);
        this.line.setTag(null);
        this.longPuzzle.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.parent.setTag(null);
        this.progress.setTag(null);
        this.puzzleLine.setTag(null);
        this.puzzleLl.setTag(null);
        this.puzzleView.setTag(null);
        this.top.setTag(null);
        this.tvLongPuzzle.setTag(null);
        this.tvPuzzle.setTag(null);
        // Associates this binding with root so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback128 = new ClickCallback(this, 5);
        // The ids passed here match the cases in _internalCallbackOnClick, so changing one means
        // changing the matching case as well.
        mCallback124 = new ClickCallback(this, 1);
        mCallback125 = new ClickCallback(this, 2);
        mCallback126 = new ClickCallback(this, 3);
        mCallback127 = new ClickCallback(this, 4);
        // Comes last, after every view field and listener has been assigned, because the pass it
        // requests writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80000 on its own is in every block mask, so any bits already
        // pending are covered by the full pass.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the invalidate bit; the flags are cleared
        // only when executeBindings takes them.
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
        // 27 is the variable id this layout assigns to the view model. Any other id returns false,
        // which tells the caller the variable is not used here.
        if (27 == variableId) {
            setPuzzleEditViewModel((com.elvitec.picture.puzzle.edit.PuzzleEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPuzzleEditViewModel(@Nullable com.elvitec.picture.puzzle.edit.PuzzleEditViewModel PuzzleEditViewModel) {
        // The field is stored before the dirty bit is set, so the rebind requested below reads the
        // new model.
        this.mPuzzleEditViewModel = PuzzleEditViewModel;
        synchronized(this) {
            // 0x40000 is in every block mask, so the next pass re-reads each field from the new
            // model and moves every registration to that model's fields.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable 27 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the local id that was given to updateRegistration, and each id goes to one
        // field's handler. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePuzzleEditViewModelCenterDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration>) object, fieldId);
            case 1 :
                return onChangePuzzleEditViewModelCenterLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 2 :
                return onChangePuzzleEditViewModelHasBorder((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePuzzleEditViewModelPicData((androidx.databinding.ObservableField<java.util.List<java.io.File>>) object, fieldId);
            case 4 :
                return onChangePuzzleEditViewModelDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePuzzleEditViewModelLongPuzzleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePuzzleEditViewModelCenterAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.CenterAdapter>) object, fieldId);
            case 7 :
                return onChangePuzzleEditViewModelTopLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 8 :
                return onChangePuzzleEditViewModelLongMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangePuzzleEditViewModelTopDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.TopDecoration>) object, fieldId);
            case 10 :
                return onChangePuzzleEditViewModelLongCenterDecoration((androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration>) object, fieldId);
            case 11 :
                return onChangePuzzleEditViewModelLongPicData((androidx.databinding.ObservableField<java.util.List<java.io.File>>) object, fieldId);
            case 12 :
                return onChangePuzzleEditViewModelTvLongSelector((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangePuzzleEditViewModelCompress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangePuzzleEditViewModelLongCenterAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.LongCenterAdapter>) object, fieldId);
            case 15 :
                return onChangePuzzleEditViewModelLongCenterLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 16 :
                return onChangePuzzleEditViewModelTopAdapter((androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.TopAdapter>) object, fieldId);
            case 17 :
                return onChangePuzzleEditViewModelTvSelector((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelCenterDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration> PuzzleEditViewModelCenterDecoration, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set. Only that case
        // marks the bit and returns true to ask for a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelCenterLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> PuzzleEditViewModelCenterLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 drives only the selected state of border.
     */
    private boolean onChangePuzzleEditViewModelHasBorder(androidx.databinding.ObservableField<java.lang.Boolean> PuzzleEditViewModelHasBorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelPicData(androidx.databinding.ObservableField<java.util.List<java.io.File>> PuzzleEditViewModelPicData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 feeds only the progress block, whose mask also covers compress.
     */
    private boolean onChangePuzzleEditViewModelDownloading(androidx.databinding.ObservableField<java.lang.Boolean> PuzzleEditViewModelDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 switches between longPuzzle and puzzleView.
     */
    private boolean onChangePuzzleEditViewModelLongPuzzleVisible(androidx.databinding.ObservableField<java.lang.Boolean> PuzzleEditViewModelLongPuzzleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelCenterAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.CenterAdapter> PuzzleEditViewModelCenterAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelTopLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> PuzzleEditViewModelTopLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelLongMode(androidx.databinding.ObservableField<java.lang.Integer> PuzzleEditViewModelLongMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelTopDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.TopDecoration> PuzzleEditViewModelTopDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelLongCenterDecoration(androidx.databinding.ObservableField<com.elvitec.picture.decoration.CenterDecoration> PuzzleEditViewModelLongCenterDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelLongPicData(androidx.databinding.ObservableField<java.util.List<java.io.File>> PuzzleEditViewModelLongPicData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelTvLongSelector(androidx.databinding.ObservableField<java.lang.Boolean> PuzzleEditViewModelTvLongSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 feeds both the puzzleLl visibility and the progress views.
     */
    private boolean onChangePuzzleEditViewModelCompress(androidx.databinding.ObservableField<java.lang.Boolean> PuzzleEditViewModelCompress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelLongCenterAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.LongCenterAdapter> PuzzleEditViewModelLongCenterAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelLongCenterLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> PuzzleEditViewModelLongCenterLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePuzzleEditViewModelTopAdapter(androidx.databinding.ObservableField<com.elvitec.picture.puzzle.edit.TopAdapter> PuzzleEditViewModelTopAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20000 controls mboundView12, puzzleLine and the selected state of tvPuzzle.
     */
    private boolean onChangePuzzleEditViewModelTvSelector(androidx.databinding.ObservableField<java.lang.Boolean> PuzzleEditViewModelTvSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being written sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model, even if setPuzzleEditViewModel runs in the
        // meantime.
        PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
        CenterDecoration puzzleEditViewModelCenterDecorationGet = null;
        LinearLayoutManager puzzleEditViewModelCenterLayoutManagerGet = null;
        boolean puzzleEditViewModelHasBorderGet = false;
        List<File> puzzleEditViewModelPicDataGet = null;
        boolean puzzleEditViewModelDownloadingGet = false;
        // Visibilities start at 0, which is View.VISIBLE, but each one is applied only under the
        // same mask that computes it.
        int longPuzzleVisibility = 0;
        int puzzleViewVisibility = 0;
        CenterAdapter puzzleEditViewModelCenterAdapterGet = null;
        LinearLayoutManager puzzleEditViewModelTopLayoutManagerGet = null;
        int puzzleEditViewModelLongModeGet = 0;
        List<File> puzzleEditViewModelLongPicDataGet = null;
        TopDecoration puzzleEditViewModelTopDecorationGet = null;
        CenterDecoration puzzleEditViewModelLongCenterDecorationGet = null;
        boolean puzzleEditViewModelTvLongSelectorGet = false;
        int longSelectedVisibility = 0;
        int longUnselectedVisibility = 0;
        // Declared outside the blocks because both the compress block and the not-downloading
        // block below use it.
        ObservableField<Boolean> PuzzleEditViewModelCompress = null;
        Boolean puzzleEditViewModelCompressValue = null;
        boolean puzzleEditViewModelCompressGet = false;
        int puzzleLlVisibility = 0;
        LongCenterAdapter puzzleEditViewModelLongCenterAdapterGet = null;
        LinearLayoutManager puzzleEditViewModelLongCenterLayoutManagerGet = null;
        TopAdapter puzzleEditViewModelTopAdapterGet = null;
        boolean puzzleEditViewModelTvSelectorGet = false;
        int puzzleEditViewModelTvSelectorViewVisibleGone = 0;

        // 0xfffff covers all twenty bits from 0x1 to 0x80000; when none of them is set, every read
        // is skipped.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Each block's mask is its own field bit plus 0x40000 and 0x80000, so the block runs
            // when that field changed, when the model was swapped, or on a full invalidate. For
            // example, 0xc0001 matches a dirty value of 0x1, 0x40000 or 0x80000, but not 0x2.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    ObservableField<CenterDecoration> PuzzleEditViewModelCenterDecoration = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.centerDecoration
                        PuzzleEditViewModelCenterDecoration = puzzleEditViewModel.centerDecoration;
                    }
                    // Keeps the listener for local id 0 attached to whatever field the current
                    // model exposes: it moves the listener when the model is swapped and drops it
                    // when the model or field is null, so later set() calls reach onFieldChange
                    // with this id.
                    updateRegistration(0, PuzzleEditViewModelCenterDecoration);

                    if (PuzzleEditViewModelCenterDecoration != null) {
                        // read puzzleEditViewModel.centerDecoration.get()
                        puzzleEditViewModelCenterDecorationGet = PuzzleEditViewModelCenterDecoration.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                    ObservableField<LinearLayoutManager> PuzzleEditViewModelCenterLayoutManager = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.centerLayoutManager
                        PuzzleEditViewModelCenterLayoutManager = puzzleEditViewModel.centerLayoutManager;
                    }
                    updateRegistration(1, PuzzleEditViewModelCenterLayoutManager);

                    if (PuzzleEditViewModelCenterLayoutManager != null) {
                        // read puzzleEditViewModel.centerLayoutManager.get()
                        puzzleEditViewModelCenterLayoutManagerGet = PuzzleEditViewModelCenterLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    ObservableField<Boolean> PuzzleEditViewModelHasBorder = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.hasBorder
                        PuzzleEditViewModelHasBorder = puzzleEditViewModel.hasBorder;
                    }
                    updateRegistration(2, PuzzleEditViewModelHasBorder);

                    // read puzzleEditViewModel.hasBorder.get()
                    puzzleEditViewModelHasBorderGet = ViewDataBinding.safeUnbox(PuzzleEditViewModelHasBorder != null ? PuzzleEditViewModelHasBorder.get() : null);
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    ObservableField<List<File>> PuzzleEditViewModelPicData = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.picData
                        PuzzleEditViewModelPicData = puzzleEditViewModel.picData;
                    }
                    updateRegistration(3, PuzzleEditViewModelPicData);

                    if (PuzzleEditViewModelPicData != null) {
                        // read puzzleEditViewModel.picData.get()
                        puzzleEditViewModelPicDataGet = PuzzleEditViewModelPicData.get();
                    }
            }
            // This mask adds the compress bit 0x2000 to the downloading bit 0x10 because the
            // progress views below depend on both, so a change to either one re-reads downloading.
            if ((dirtyFlags & 0xc2010L) != 0) {
                    ObservableField<Boolean> PuzzleEditViewModelDownloading = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.downloading
                        PuzzleEditViewModelDownloading = puzzleEditViewModel.downloading;
                    }
                    updateRegistration(4, PuzzleEditViewModelDownloading);

                    // read puzzleEditViewModel.downloading.get()
                    puzzleEditViewModelDownloadingGet = ViewDataBinding.safeUnbox(PuzzleEditViewModelDownloading != null ? PuzzleEditViewModelDownloading.get() : null);

                    // Records in the local copy which way downloading went: 0x80000000 when true,
                    // 0x40000000 when false. The false bit sends the pass through the compress
                    // re-read that follows this chain.
                    if((dirtyFlags & 0xc2010L) != 0) {
                        if(puzzleEditViewModelDownloadingGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    ObservableField<Boolean> PuzzleEditViewModelLongPuzzleVisible = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.longPuzzleVisible
                        PuzzleEditViewModelLongPuzzleVisible = puzzleEditViewModel.longPuzzleVisible;
                    }
                    updateRegistration(5, PuzzleEditViewModelLongPuzzleVisible);

                    // read puzzleEditViewModel.longPuzzleVisible.get()
                    boolean puzzleEditViewModelLongPuzzleVisibleGet = ViewDataBinding.safeUnbox(PuzzleEditViewModelLongPuzzleVisible != null ? PuzzleEditViewModelLongPuzzleVisible.get() : null);

                    // Both visibilities below come from the same boolean and are always opposite,
                    // so exactly one of longPuzzle and puzzleView is shown: true gives VISIBLE and
                    // GONE, while false or null gives GONE and VISIBLE.
                    if((dirtyFlags & 0xc0020L) != 0) {
                        if(puzzleEditViewModelLongPuzzleVisibleGet) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                        // read puzzleEditViewModel.longPuzzleVisible.get() ? View.VISIBLE : View.GONE
                        longPuzzleVisibility = ((puzzleEditViewModelLongPuzzleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read puzzleEditViewModel.longPuzzleVisible.get() ? View.GONE : View.VISIBLE
                        puzzleViewVisibility = ((puzzleEditViewModelLongPuzzleVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                    ObservableField<CenterAdapter> PuzzleEditViewModelCenterAdapter = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.centerAdapter
                        PuzzleEditViewModelCenterAdapter = puzzleEditViewModel.centerAdapter;
                    }
                    updateRegistration(6, PuzzleEditViewModelCenterAdapter);

                    if (PuzzleEditViewModelCenterAdapter != null) {
                        // read puzzleEditViewModel.centerAdapter.get()
                        puzzleEditViewModelCenterAdapterGet = PuzzleEditViewModelCenterAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                    ObservableField<LinearLayoutManager> PuzzleEditViewModelTopLayoutManager = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.topLayoutManager
                        PuzzleEditViewModelTopLayoutManager = puzzleEditViewModel.topLayoutManager;
                    }
                    updateRegistration(7, PuzzleEditViewModelTopLayoutManager);

                    if (PuzzleEditViewModelTopLayoutManager != null) {
                        // read puzzleEditViewModel.topLayoutManager.get()
                        puzzleEditViewModelTopLayoutManagerGet = PuzzleEditViewModelTopLayoutManager.get();
                    }
            }
            // longMode (0x100) and longPicData (0x800) share one block because setLongPuzzle takes
            // both; a change to either re-reads both and re-registers ids 8 and 11.
            if ((dirtyFlags & 0xc0900L) != 0) {
                    ObservableField<Integer> PuzzleEditViewModelLongMode = null;
                    ObservableField<List<File>> PuzzleEditViewModelLongPicData = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.longMode
                        PuzzleEditViewModelLongMode = puzzleEditViewModel.longMode;
                        // read puzzleEditViewModel.longPicData
                        PuzzleEditViewModelLongPicData = puzzleEditViewModel.longPicData;
                    }
                    updateRegistration(8, PuzzleEditViewModelLongMode);
                    updateRegistration(11, PuzzleEditViewModelLongPicData);

                    // A null field or value gives null here, and safeUnbox below turns it into
                    // mode 0.
                    Integer puzzleEditViewModelLongModeValue = PuzzleEditViewModelLongMode != null ? PuzzleEditViewModelLongMode.get() : null;
                    if (PuzzleEditViewModelLongPicData != null) {
                        // read puzzleEditViewModel.longPicData.get()
                        puzzleEditViewModelLongPicDataGet = PuzzleEditViewModelLongPicData.get();
                    }

                    // read puzzleEditViewModel.longMode.get()
                    puzzleEditViewModelLongModeGet = ViewDataBinding.safeUnbox(puzzleEditViewModelLongModeValue);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    ObservableField<TopDecoration> PuzzleEditViewModelTopDecoration = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.topDecoration
                        PuzzleEditViewModelTopDecoration = puzzleEditViewModel.topDecoration;
                    }
                    updateRegistration(9, PuzzleEditViewModelTopDecoration);

                    if (PuzzleEditViewModelTopDecoration != null) {
                        // read puzzleEditViewModel.topDecoration.get()
                        puzzleEditViewModelTopDecorationGet = PuzzleEditViewModelTopDecoration.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    ObservableField<CenterDecoration> PuzzleEditViewModelLongCenterDecoration = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.longCenterDecoration
                        PuzzleEditViewModelLongCenterDecoration = puzzleEditViewModel.longCenterDecoration;
                    }
                    updateRegistration(10, PuzzleEditViewModelLongCenterDecoration);

                    if (PuzzleEditViewModelLongCenterDecoration != null) {
                        // read puzzleEditViewModel.longCenterDecoration.get()
                        puzzleEditViewModelLongCenterDecorationGet = PuzzleEditViewModelLongCenterDecoration.get();
                    }
            }
            // tvLongSelector chooses between the long-mode views and the normal ones. True shows
            // line and mboundView13 and hides border, borderLine and top; false or null does the
            // reverse.
            if ((dirtyFlags & 0xc1000L) != 0) {
                    ObservableField<Boolean> PuzzleEditViewModelTvLongSelector = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.tvLongSelector
                        PuzzleEditViewModelTvLongSelector = puzzleEditViewModel.tvLongSelector;
                    }
                    updateRegistration(12, PuzzleEditViewModelTvLongSelector);

                    // read puzzleEditViewModel.tvLongSelector.get()
                    puzzleEditViewModelTvLongSelectorGet = ViewDataBinding.safeUnbox(PuzzleEditViewModelTvLongSelector != null ? PuzzleEditViewModelTvLongSelector.get() : null);

                    if((dirtyFlags & 0xc1000L) != 0) {
                        if(puzzleEditViewModelTvLongSelectorGet) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                        // read puzzleEditViewModel.tvLongSelector.get() ? View.VISIBLE : View.GONE
                        longSelectedVisibility = ((puzzleEditViewModelTvLongSelectorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read puzzleEditViewModel.tvLongSelector.get() ? View.GONE : View.VISIBLE
                        longUnselectedVisibility = ((puzzleEditViewModelTvLongSelectorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The field reference is kept in the outer PuzzleEditViewModelCompress and its boxed
            // value in puzzleEditViewModelCompressValue, so the not-downloading block can reuse
            // them.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.compress
                        PuzzleEditViewModelCompress = puzzleEditViewModel.compress;
                    }
                    updateRegistration(13, PuzzleEditViewModelCompress);

                    if (PuzzleEditViewModelCompress != null) {
                        // read puzzleEditViewModel.compress.get()
                        puzzleEditViewModelCompressValue = PuzzleEditViewModelCompress.get();
                    }
                    puzzleEditViewModelCompressGet = ViewDataBinding.safeUnbox(puzzleEditViewModelCompressValue);

                    // When compress is true puzzleLl is hidden; false or null shows it.
                    if((dirtyFlags & 0xc2000L) != 0) {
                        if(puzzleEditViewModelCompressGet) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }

                        // read puzzleEditViewModel.compress.get() ? View.GONE : View.VISIBLE
                        puzzleLlVisibility = ((puzzleEditViewModelCompressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    ObservableField<LongCenterAdapter> PuzzleEditViewModelLongCenterAdapter = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.longCenterAdapter
                        PuzzleEditViewModelLongCenterAdapter = puzzleEditViewModel.longCenterAdapter;
                    }
                    updateRegistration(14, PuzzleEditViewModelLongCenterAdapter);

                    if (PuzzleEditViewModelLongCenterAdapter != null) {
                        // read puzzleEditViewModel.longCenterAdapter.get()
                        puzzleEditViewModelLongCenterAdapterGet = PuzzleEditViewModelLongCenterAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                    ObservableField<LinearLayoutManager> PuzzleEditViewModelLongCenterLayoutManager = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.longCenterLayoutManager
                        PuzzleEditViewModelLongCenterLayoutManager = puzzleEditViewModel.longCenterLayoutManager;
                    }
                    updateRegistration(15, PuzzleEditViewModelLongCenterLayoutManager);

                    if (PuzzleEditViewModelLongCenterLayoutManager != null) {
                        // read puzzleEditViewModel.longCenterLayoutManager.get()
                        puzzleEditViewModelLongCenterLayoutManagerGet = PuzzleEditViewModelLongCenterLayoutManager.get();
                    }
            }
            // 0xd0000 is the topAdapter bit 0x10000 plus the model and invalidate bits, and
            // 0xe0000 below does the same for tvSelector with 0x20000.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    ObservableField<TopAdapter> PuzzleEditViewModelTopAdapter = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.topAdapter
                        PuzzleEditViewModelTopAdapter = puzzleEditViewModel.topAdapter;
                    }
                    updateRegistration(16, PuzzleEditViewModelTopAdapter);

                    if (PuzzleEditViewModelTopAdapter != null) {
                        // read puzzleEditViewModel.topAdapter.get()
                        puzzleEditViewModelTopAdapterGet = PuzzleEditViewModelTopAdapter.get();
                    }
            }
            // When tvSelector is true mboundView12 and puzzleLine are shown and tvPuzzle is marked
            // selected; false or null hides both views.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    ObservableField<Boolean> PuzzleEditViewModelTvSelector = null;
                    if (puzzleEditViewModel != null) {
                        // read puzzleEditViewModel.tvSelector
                        PuzzleEditViewModelTvSelector = puzzleEditViewModel.tvSelector;
                    }
                    updateRegistration(17, PuzzleEditViewModelTvSelector);

                    // read puzzleEditViewModel.tvSelector.get()
                    puzzleEditViewModelTvSelectorGet = ViewDataBinding.safeUnbox(PuzzleEditViewModelTvSelector != null ? PuzzleEditViewModelTvSelector.get() : null);

                    if((dirtyFlags & 0xe0000L) != 0) {
                        if(puzzleEditViewModelTvSelectorGet) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }

                        // read puzzleEditViewModel.tvSelector.get() ? View.VISIBLE : View.GONE
                        puzzleEditViewModelTvSelectorViewVisibleGone = ((puzzleEditViewModelTvSelectorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // not downloading: the compress state decides the progress visibility
        if ((dirtyFlags & 0x40000000L) != 0) {

                // Runs whenever downloading was read as false, even if only the downloading bit
                // was dirty and the compress block above was skipped. Example: dirty is 0x10,
                // downloading turns false and compress stays true. Without this read,
                // puzzleEditViewModelCompressGet would still be false and the progress views would
                // be hidden.
                if (puzzleEditViewModel != null) {
                    // read puzzleEditViewModel.compress
                    PuzzleEditViewModelCompress = puzzleEditViewModel.compress;
                }
                // Registering id 13 again with the same field keeps the existing listener in
                // place.
                updateRegistration(13, PuzzleEditViewModelCompress);

                // read puzzleEditViewModel.compress.get()
                puzzleEditViewModelCompressGet = ViewDataBinding.safeUnbox(PuzzleEditViewModelCompress != null ? PuzzleEditViewModelCompress.get() : puzzleEditViewModelCompressValue);

                if((dirtyFlags & 0xc2000L) != 0) {
                    if(puzzleEditViewModelCompressGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
        }

        // The progress flag is downloading OR compress. Traced: downloading true gives VISIBLE
        // whatever compress holds; downloading false with compress true gives VISIBLE; both false
        // gives GONE.
        int progressVisibility = 0;
        if ((dirtyFlags & 0xc2010L) != 0) {

                // read puzzleEditViewModel.downloading.get() ? true : puzzleEditViewModel.compress.get()
                if (puzzleEditViewModelDownloadingGet) {
                    // Overwrites the compress local only for the progress result.
                    // puzzleLlVisibility was already computed above from the real compress value,
                    // so puzzleLl is not affected.
                    puzzleEditViewModelCompressGet = true;
                }
                if((dirtyFlags & 0xc2010L) != 0) {
                    if(puzzleEditViewModelCompressGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                progressVisibility = ((puzzleEditViewModelCompressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // From here, views are written only for masks that are dirty, and each value was computed
        // above under the same mask.
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.border.setVisibility(longUnselectedVisibility);
            this.borderLine.setVisibility(longUnselectedVisibility);
            this.line.setVisibility(longSelectedVisibility);
            this.mboundView13.setVisibility(longSelectedVisibility);
            this.top.setVisibility(longUnselectedVisibility);
            // Marks tvLongPuzzle as selected while the long selector is on.
            MyBindingAdapter.setTextSelected(this.tvLongPuzzle, puzzleEditViewModelTvLongSelectorGet);
        }
        // Only a full invalidate sets 0x80000, so the click listeners are attached in the first
        // pass after construction and again after any later invalidateAll. Swapping the model does
        // not reattach them, and the callbacks still reach the new model because they read
        // mPuzzleEditViewModel at click time.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.border.setOnClickListener(mCallback126);
            this.mboundView6.setOnClickListener(mCallback124);
            this.mboundView7.setOnClickListener(mCallback125);
            this.tvLongPuzzle.setOnClickListener(mCallback128);
            this.tvPuzzle.setOnClickListener(mCallback127);
        }
        // The selected state of border mirrors hasBorder; a null model or value leaves it
        // unselected.
        if ((dirtyFlags & 0xc0004L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setImageViewSelected(this.border, puzzleEditViewModelHasBorderGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.longPuzzle.setVisibility(longPuzzleVisibility);
            this.puzzleView.setVisibility(puzzleViewVisibility);
        }
        if ((dirtyFlags & 0xc0900L) != 0) {

            // Receives the mode and the long picture list together, so a change to either field
            // re-applies both.
            com.elvitec.picture.binding.PuzzleBinding.setLongPuzzle(this.longPuzzle, puzzleEditViewModelLongModeGet, puzzleEditViewModelLongPicDataGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            this.mboundView12.setVisibility(puzzleEditViewModelTvSelectorViewVisibleGone);
            this.puzzleLine.setVisibility(puzzleEditViewModelTvSelectorViewVisibleGone);
            com.elvitec.picture.binding.MyBindingAdapter.setTextSelected(this.tvPuzzle, puzzleEditViewModelTvSelectorGet);
        }
        // Each RecyclerView gets its adapter, then its item decoration, then its layout manager.
        // Every call is guarded by its own field's mask, so a change to one of them re-applies
        // only that setter. This group and the next two serve mboundView12.
        if ((dirtyFlags & 0xc0040L) != 0) {

            MyBindingAdapter.setAdapter(this.mboundView12, puzzleEditViewModelCenterAdapterGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            MyBindingAdapter.setItemDecoration(this.mboundView12, puzzleEditViewModelCenterDecorationGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            MyBindingAdapter.setLayoutManager(this.mboundView12, puzzleEditViewModelCenterLayoutManagerGet);
        }
        // The same three setters for mboundView13, driven by the long-mode fields.
        if ((dirtyFlags & 0xc4000L) != 0) {

            MyBindingAdapter.setAdapter(this.mboundView13, puzzleEditViewModelLongCenterAdapterGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            MyBindingAdapter.setItemDecoration(this.mboundView13, puzzleEditViewModelLongCenterDecorationGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            MyBindingAdapter.setLayoutManager(this.mboundView13, puzzleEditViewModelLongCenterLayoutManagerGet);
        }
        if ((dirtyFlags & 0xc2010L) != 0) {

            // mboundView4 and progress share one value, so they are always shown and hidden
            // together.
            this.mboundView4.setVisibility(progressVisibility);
            this.progress.setVisibility(progressVisibility);
        }
        // The same three setters for mboundView9, driven by the top fields.
        if ((dirtyFlags & 0xd0000L) != 0) {

            MyBindingAdapter.setAdapter(this.mboundView9, puzzleEditViewModelTopAdapterGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            MyBindingAdapter.setItemDecoration(this.mboundView9, puzzleEditViewModelTopDecorationGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            MyBindingAdapter.setLayoutManager(this.mboundView9, puzzleEditViewModelTopLayoutManagerGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // Guarded by the compress mask, so a change to downloading alone never alters
            // puzzleLl.
            this.puzzleLl.setVisibility(puzzleLlVisibility);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            // Receives the picData list, which is null when the model, the field or its value is
            // null.
            PuzzleBinding.setPuzzlePic(this.puzzleView, puzzleEditViewModelPicDataGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each sourceId is the id one ClickCallback was built with: 1 is mboundView6, 2 is
        // mboundView7, 3 is border, 4 is tvPuzzle and 5 is tvLongPuzzle. Any other id does
        // nothing.
        switch(sourceId) {
            case 5: {
                // puzzleEditViewModel.checkBottomLong()
                PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
                // The model is read when the click happens, so a click goes to the model set at
                // that moment, and a click while no model is set does nothing.
                if (puzzleEditViewModel != null) {
                    puzzleEditViewModel.checkBottomLong();
                }
                break;
            }
            case 4: {
                // puzzleEditViewModel.checkBottomSort()
                PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
                if (puzzleEditViewModel != null) {
                    puzzleEditViewModel.checkBottomSort();
                }
                break;
            }
            case 3: {
                // puzzleEditViewModel.checkBorder()
                PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
                if (puzzleEditViewModel != null) {
                    puzzleEditViewModel.checkBorder();
                }
                break;
            }
            case 2: {
                // puzzleEditViewModel.savePuzzle()
                PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
                if (puzzleEditViewModel != null) {
                    puzzleEditViewModel.savePuzzle();
                }
                break;
            }
            case 1: {
                // puzzleEditViewModel.finishBack()
                PuzzleEditViewModel puzzleEditViewModel = mPuzzleEditViewModel;
                if (puzzleEditViewModel != null) {
                    puzzleEditViewModel.finishBack();
                }
                break;
            }
        }
    }
}
