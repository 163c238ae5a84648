/*
 * A tab page that shows wallpapers for one label. It reads the label id and function name from its
 * arguments. On the first lazy load it hands them to WallerListViewModel, then either shows the
 * no-network state or starts loading page one. It observes two view-model events. One fixes the
 * recycler size. The other requests permissions after an item click. The permission result then
 * routes either to the detail screen or to the permission-denied screen.
 */
package com.elvitec.picture.waller.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.WallerListFragmentLayoutBinding;
import com.elvitec.picture.sdk23permission.PermissionJump;

import java.util.List;

public class WallerListFragment extends BaseFragment<WallerListFragmentLayoutBinding, WallerListViewModel> implements PermissionJump.OnPermissionInterface {

    public int labelId;
    public String functionName;

    public boolean isCreate;

    @Override
    public void initParam() {
        super.initParam();
        // Marks the page as not yet loaded, so that lazyLoad does its setup only once per
        // instance.
        isCreate = true;
        Bundle bundle = getArguments();
        if(bundle != null){
            labelId = (Integer)bundle.getSerializable("WALLER_LABEL_ID");
            functionName = bundle.getString("FUNCTION_NAME");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.waller_list_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initViewObservable() {
        // Fired once from the view model's onCreate.
        viewModel.rcvHashSize.observe(this, value -> binding.recycler.setHasFixedSize(true));
        // The permission event is posted by openDetail; the request's outcome comes back through
        // requestSuccess or jumpPermissionDeniedActivity.
        viewModel.permission.observe(this, value -> PermissionJump.requestPermission(this));
    }

    @Override
    public void lazyLoad() {
        // Later lazy loads skip this block, so returning to the tab does not reload the list.
        if (isCreate) {
            isCreate = false;
            viewModel.setLabelId(labelId);
            viewModel.setFunctionName(functionName);
            if (!NetWorkUtils.hasNetWork()) {
                viewModel.noNet.set(true);
            } else {
                viewModel.startData(labelId);
                viewModel.noNet.set(false);
            }
        }
    }

    @Override
    public void stopLoad() {
    }

    @Override
    public void reportPermission(List<String> permission, boolean isSuc) {
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // Opens the denied screen for the item stored by openDetail.
        viewModel.startWallerPermissionDenied();
    }

    @Override
    public void requestSuccess() {
        // Permission granted: opens the detail of the item stored by openDetail.
        viewModel.insertDetail();
    }

}
