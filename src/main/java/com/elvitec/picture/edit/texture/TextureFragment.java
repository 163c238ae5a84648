/*
 * Hosts the texture picker: it reads the entry point and collect flag from its arguments, then on
 * the first lazy load after its view is created restores saved label state from preferences,
 * passes on the texture listener and starts loading categories. It smoothly scrolls the list
 * whenever the view model posts a position to scrollerManager1, and asks the view model to save
 * state when destroyed.
 */
package com.elvitec.picture.edit.texture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TextureFragmentLayoutBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MapEntity;

import app.core.edit.listener.TextureCallback;

/**
 * 送纹理
 */
public class TextureFragment extends BaseFragment<TextureFragmentLayoutBinding, TextureFragmentViewModel> {


    /**
     * Set each time the content view is inflated and cleared on the next lazyLoad, so the
     * restore-and-load runs once per view creation, not on every visit.
     */
    public boolean isCreate;

    /**
     * Stays 0 when no arguments or no entrance entity are supplied.
     */
    public int jumpEntrance; //进入图片编辑页入口

    /**
     * Stays false when no arguments or no entrance entity are supplied.
     */
    public boolean collect;  //是否显示收藏


    @Override
    public int initVariableId() {
        return 36;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.texture_fragment_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {

            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            // Without an entrance entity both fields keep their defaults.
            if (entranceEntity == null) {
                return;
            }
            jumpEntrance = entranceEntity.getJumpEntrance();

            collect = entranceEntity.getCollect();
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.scrollerManager1.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // No scroll happens until the view model's layout manager is set.
                if (viewModel.manager.get() != null) {
                    viewModel.manager.get().smoothScrollToPosition(binding.rcv, new RecyclerView.State(), integer);
                }
            }
        });


    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            isCreate = false;


            MapEntity entity = PrefsUtil.getInstance().getObject("mapEntity", MapEntity.class);


            // Saved label state is restored only when a MapEntity was stored under "mapEntity";
            // otherwise the view model keeps its own defaults.
            if (entity != null) {
                viewModel.hashMap.set(entity.getMap1());
                viewModel.currentLabelId.set(entity.getCurrentLabelId());
            }

            // The listener must be set before this first lazy load; a later setOnTextureListener
            // call updates only this fragment's field.
            viewModel.setOnTextureListener(listener);
            viewModel.getClassifyCacheData(jumpEntrance, collect);
        }
    }


    @Override
    public void stopLoad() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.saveStateToArguments();
    }

    public void setOnTextureListener(TextureCallback textureListener) {
        this.listener = textureListener;
    }
    public TextureCallback listener;
}
