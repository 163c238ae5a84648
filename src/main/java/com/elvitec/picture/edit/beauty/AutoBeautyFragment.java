/*
 * Hosts the auto-beauty bottom panel. It feeds the parameter list fetched by the view model into
 * the tab widget and passes the view model's reset signal on to that widget. The outer
 * OnAutoBeautyInterface is stored here by setOnAutoBeautyInterface and handed to the view model
 * only in lazyLoad, so it must be set before lazyLoad runs for selections to reach it.
 */
package com.elvitec.picture.edit.beauty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.entity.ImageParams;
import com.angogo.framework.BaseFragment;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.AutoBeautyLayoutBinding;

public class AutoBeautyFragment extends BaseFragment<AutoBeautyLayoutBinding,AutoBeautyFragmentViewModel> {

    public OnAutoBeautyInterface listener;

    @Override

    public int initVariableId() {
        return 16;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.auto_beauty_layout;
    }

    @Override
    public void initViewObservable() {
        viewModel.imageParamsSingleLiveEvent.observe(this,imageParams -> {
            if (binding.personBottomTab!=null){
                binding.personBottomTab.setData(imageParams);
            }
        });
        // Each reset event makes the tab widget run its own reset check, whatever the posted
        // value.
        viewModel.resetBeauty.observe(this,aBoolean -> {
            binding.personBottomTab.checkReset();
        });
    }

    @Override
    public void lazyLoad() {
        viewModel.setOnAutoBeautyInterface(listener);
    }

    @Override
    public void stopLoad() {

    }

    /**
     * The binding is null until the view is created, so calls made before then do nothing.
     */
    public void resetStatus(){
        if (binding!=null){
            binding.personBottomTab.hideAll();
        }
    }

    /**
     * applyBeauty gets whether a strength entry is currently held. adJustStrength may get a null
     * ImageParams when the fetched list has no entry of the matching config type.
     */
    public interface OnAutoBeautyInterface{
        void applyBeauty(boolean isAutoAutoBeauty);
        void unApplyBeauty();
        void resetBeauty();
        void adJustStrength(AdjustParam.AdJustStrength strength, ImageParams imageParams);
    }

    public void setOnAutoBeautyInterface(OnAutoBeautyInterface listener){
        this.listener = listener;
    }

}
