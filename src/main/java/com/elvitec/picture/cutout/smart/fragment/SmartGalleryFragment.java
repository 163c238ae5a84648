/*
 * One pager page that shows one album's images as a grid. setAlbumInfoEntity must supply the album
 * and entrance before initData runs; initData passes them to the view model and its list adapter.
 * A picture path the view model publishes through updatePicturePath is passed on to the host
 * activity when that host is a SmartCutoutActivity.
 */
package com.elvitec.picture.cutout.smart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.databinding.SmartGalleryFragmentLayoutBinding;
import com.elvitec.picture.entity.AlbumInfoEntity;

public class SmartGalleryFragment extends BaseFragment<SmartGalleryFragmentLayoutBinding, SmartGalleryFragmentViewModel> {
    public int jumpEntrance;//进入抠图占位页编辑 入口
    public AlbumInfoEntity albumInfoEntity;

    /**
     * No arguments bundle is used; the album and entrance exist only in fields, so a page rebuilt
     * from its default constructor has a null album and an empty grid.
     */
    public static SmartGalleryFragment newInstance() {
        return new SmartGalleryFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.smart_gallery_fragment_layout;
    }

    @Override
    public int initVariableId( ) {
        return 31;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // All three must be present. The entrance is set before the items, so item taps report the
        // right entrance.
        if (viewModel != null && viewModel.adapter.get() != null && albumInfoEntity != null) {
            viewModel.setjumpEntrance(jumpEntrance);
            viewModel.adapter.get().setNewInstance(albumInfoEntity.getGalleryInfo());
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.updatePicturePath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                // The path is dropped when the page is hosted by any other activity or is
                // detached.
                if (getActivity() != null && getActivity() instanceof SmartCutoutActivity)
                    ((SmartCutoutActivity) getActivity()).updatePicturePath(path);
            }
        });

    }

    public void setAlbumInfoEntity(AlbumInfoEntity albumInfoEntity, int jumpEntrance) {
        this.albumInfoEntity = albumInfoEntity;
        this.jumpEntrance = jumpEntrance;
    }
}
