/*
 * Hosts the filter list screen and drives its view model. The first lazyLoad checks connectivity
 * and either raises the no-network flag or starts the first page request. When the view model
 * posts filterPermission, the fragment asks PermissionJump for permissions and acts as its
 * callback. A grant opens the gallery for the chosen filter through insertFilterGallery, and a
 * denial opens the denied-permission screen.
 */
package com.elvitec.picture.home.mypage.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.MyFilterListFragmentBinding;
import com.elvitec.picture.sdk23permission.PermissionJump;

import java.util.List;

public class MyFilterListFragment extends BaseFragment<MyFilterListFragmentBinding, MyFilterListFragmentViewModel> implements PermissionJump.OnPermissionInterface {

    /**
     * Set in initParam and cleared by the first lazyLoad, so the network check and first fetch run
     * once per instance and later lazyLoad calls do nothing.
     */
    public boolean isCreate;

    @Override
    public void initParam() {
        super.initParam();
        isCreate = true;
    }

    @Override
    public void initViewObservable() {

        // The posted value is ignored; any post starts a permission request.
        viewModel.filterPermission.observe(this, aBoolean -> PermissionJump.requestPermission(MyFilterListFragment.this));
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            isCreate = false;
            // When offline, no request is made; a retry then goes through the view model's
            // noNetListener.
            if (!NetWorkUtils.hasNetWork()) {
                viewModel.noNet.set(true);
            } else {
                viewModel.noNet.set(false);
                viewModel.startData();
            }
        }
    }

    @Override
    public void reportPermission(List<String> list, boolean isGet) {

    }

    @Override
    public void jumpPermissionDeniedActivity() {
        viewModel.startFilterPermissionDenied();
    }

    @Override
    public void requestSuccess() {
        viewModel.insertFilterGallery();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_filter_list_fragment;
    }

    @Override
    public int initVariableId() {
        return 16;
    }
}
