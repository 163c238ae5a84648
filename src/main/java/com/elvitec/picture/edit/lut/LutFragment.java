/*
 * Hosts the LUT filter screen. It reads an entrance code and a collect flag from its arguments and
 * defers loading until the first lazyLoad after the content view is set up. isCreate is set in
 * initContentView and cleared in lazyLoad, so the listener hand-off and the category load run once
 * per view creation. The view model's scrollerManager emits positions, which the fragment turns
 * into smooth scrolls of the recycler. setOnFilterListener must be called before that first
 * lazyLoad, because the listener is forwarded to the view model only at that point.
 */
package com.elvitec.picture.edit.lut;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.LutFragmentLayoutBinding;
import com.elvitec.picture.entity.EntranceEntity;

import app.edit.ui.listener.FilterListener;

public class LutFragment extends BaseFragment<LutFragmentLayoutBinding, LutFragmentViewModel> {

    public boolean isCreate;
    public int jumpEntrance;
    public boolean collect;
    public FilterListener filterListener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.lut_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            EntranceEntity serializableExtra = (EntranceEntity) arguments.getSerializable("ENTRANCE_KEY");
            // A missing entrance entity leaves jumpEntrance at 0 and collect at false, their field
            // defaults.
            if (serializableExtra == null) {
                return;
            }
            jumpEntrance = serializableExtra.getJumpEntrance();
            collect = serializableExtra.getCollect();
        }
    }

    /**
     * 初始化界面观察者的监听
     */
    @Override
    public void initViewObservable() {
        viewModel.scrollerManager.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Scrolling is skipped while the view model holds no layout manager, and each
                // scroll is given a fresh RecyclerView.State.
                if(viewModel.manager.get()!=null){
                    viewModel.manager.get().smoothScrollToPosition(binding.recycler,new RecyclerView.State(), integer
                    );
                }
            }
        });

    }


    @Override
    public void stopLoad() {

    }


    @Override
    public void lazyLoad() {
        // This guard makes later lazyLoad calls do nothing until initContentView sets the flag
        // again.
        if (isCreate) {
            isCreate = false;
            viewModel.setOnFilterListener(filterListener);
            viewModel.getClassifyCacheData(jumpEntrance, collect);
        }

    }

    public void resetStatus(){
        // viewModel can be null before the fragment has created it, and in that case the reset is
        // silently dropped.
        if(viewModel!=null){
            viewModel.clearLut(true);
        }
    }

    public void setOnFilterListener(FilterListener fileeterListener){
       // The listener is only stored here, so calling this after the first lazyLoad does not reach
       // the view model until the view is created again.
       this.filterListener=fileeterListener;
    }

}
