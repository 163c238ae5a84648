/*
 * Mosaic editing panel: on first lazy load it labels the size seek bar, sets the bar to the stored
 * radius and hands the external MosaicActionListener to its view model, which then forwards seek
 * bar and button actions. setOnMosaicAdjustListener and setporgresssize must both be called before
 * that first lazyLoad, since both values are read only there.
 */
package com.elvitec.picture.edit.mosaic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.MosaicFragmentLayoutBinding;

import picture.edit.tool.listener.MosaicActionListener;

/**
 * 马赛克
 */
public class MosaicFragment extends BaseFragment<MosaicFragmentLayoutBinding, MosaicFragmentViewModel> {

    /**
     * Set true in initContentView and cleared by lazyLoad, so the setup runs once per created
     * view.
     */
    public boolean isCreate;

    public MosaicActionListener listener;

    public int radius = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.mosaic_fragment_layout;
    }

    //一次性操作
    @Override
    public void lazyLoad() {
        if (isCreate) {
            binding.seekSize.setTvName("粗细");
            binding.seekSize.setSeekBarProgress(radius);
            isCreate = false;
            viewModel.setOnMosaicAdjustListener(listener);
        }
    }

    @Override
    public void stopLoad() {
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * 初始化BR
     */
    @Override
    public int initVariableId() {
        return 16;
    }


    /**
     * 外部接口
     * @param listener
     */
    public void setOnMosaicAdjustListener(MosaicActionListener listener) {
        this.listener = listener;
    }

    public void setResetHighlight(boolean isTrue) {
        if (viewModel != null) {
            viewModel.mosaicCount.set(isTrue);
        }
    }

    /**
     * Zero means unset, so only the first nonzero radius is kept and later calls are ignored.
     */
    public void setporgresssize(int radius) {
        if (this.radius == 0)
            this.radius = radius;

    }
}
