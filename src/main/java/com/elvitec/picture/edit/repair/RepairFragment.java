/*
 * Fragment for the repair brush panel that hands an OnRepairInterface callback to its
 * RepairViewModel and keeps its own controls in step. lazyLoad copies the listener field into the
 * view model, so setOnRepairInterface has to run before that. A listener set later still reaches
 * resetStatus but not the view model. resetStatus and setUndoList do nothing while binding is
 * null.
 */
package com.elvitec.picture.edit.repair;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.RepairFragmentLayoutBinding;

import java.util.List;

public class RepairFragment  extends BaseFragment<RepairFragmentLayoutBinding, RepairViewModel> {

    public OnRepairInterface listener;

    public static RepairFragment newInstance() {
        return new RepairFragment();
    }

    @Override
    public void lazyLoad() {
        viewModel.setOnRepairInterface(listener);
    }

    @Override
    public void stopLoad() {

    }

    /**
     * Puts the seek bar back at 50 and reports the matching size 0.5 (50 / 100) with calculate
     * false. The view model passes true for seek bar changes. No size is reported if the view is
     * not bound yet.
     */
    public void resetStatus() {
        if (this.binding != null) {
            this.binding.seekHeight.setSeekBarProgress(50);
            if (this.listener != null) {
                listener.repairPaintSize(0.5f, false);
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.repair_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initViewObservable() {

    }

    public void setOnRepairInterface(OnRepairInterface listener) {
        this.listener = listener;
    }

    /**
     * The undo icon is selected only when the list holds at least one bitmap. Both a null list and
     * an empty list clear it.
     */
    public void setUndoList(List<Bitmap> undoList) {
        if (binding != null) {
            if (undoList != null && undoList.size() > 0) {
                binding.ivUndo.setSelected(true);
            } else {
                binding.ivUndo.setSelected(false);
            }
        }
    }

    /**
     * Callbacks from the repair controls. radio is the brush size as a fraction of the seek bar
     * range; for example, progress 30 arrives as 0.3.
     */
    public interface OnRepairInterface {
        void undoRepair();
        void applyRepair();
        void unApplyRepair();

        void repairPaintSize(float radio, boolean calculate);
    }
}
