/*
 * Shows one picture category as a pull-to-refresh list, driven by PicCateGoryFragmentViewModel.
 * initParam reads the label id, tab position and label name from the arguments and sets isCreate.
 * The first lazyLoad spends that flag to load page 1. Later visits refresh only when the view
 * model has flagged the list. The observers in initViewObservable turn the view model's one-shot
 * events into UI work: auto-refresh, permission requests, ending the refresh animation and fixing
 * the recycler size.
 */
package com.elvitec.picture.home.homepage.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.PicCategoryFragmentLayoutBinding;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.lib.AndPermission;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.report.union.UnionUtils;

import com.elvitec.picture.home.homepage.permission.AdInfoConverter;
import com.elvitec.picture.home.homepage.permission.SmartPermissionAction;

public class PicCateGoryFragment extends BaseFragment<PicCategoryFragmentLayoutBinding, PicCateGoryFragmentViewModel> {
    /**
     * Label id read from the arguments and passed to the view model on the first load.
     */
    public int labelId;
    /**
     * Tab position from the arguments; startData receives it as its entrance argument, so only the
     * tab at position 0 reports page-show events and may ask for the phone permission.
     */
    public int index;
    /**
     * True from initParam until the first lazyLoad; while true, notifyRefresh events are ignored
     * because the first load is still to come.
     */
    public boolean isCreate = false;
    public String labelName;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pic_category_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 23;
    }
    @Override
    public void initParam() {
        super.initParam();
        isCreate =true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The value is cast and unboxed to int, so the key must hold an Integer; a missing
            // value throws a NullPointerException here.
            labelId = (int) getArguments().getSerializable("PIC_GATE_GORY_DATA");
            index = getArguments().getInt("PIC_GATE_POSITION");
            labelName = getArguments().getString("PIC_GATE_NAME");
        }

    }


    @Override
    public void initViewObservable() {
        viewModel.notifyRefresh.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Refreshes only after the first load has run and while the fragment is resumed;
                // an event that arrives in any other state is dropped.
                if(!isCreate&&isResumed()){
                    // The 100 ms post lets the layout settle before autoRefresh runs the refresh
                    // animation and the layout's refresh listener.
                    binding.refreshLayout.postDelayed(() -> binding.refreshLayout.autoRefresh(), 100);

                }
            }
        });
        viewModel.shouldShow.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Posted when a same-style item is picked; the Boolean value is ignored.
                PermissionJump.requestPermission(new AdInfoConverter(PicCateGoryFragment.this));
            }
        });
        viewModel.smartPermission.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                PermissionJump.requestPermission(new SmartPermissionAction(PicCateGoryFragment.this));
            }
        });
        viewModel.requestPermission.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runtime request for the phone-related permission set, triggered by
                // checkPhonePermission in the view model; only a grant is reported.
                AndPermission.with(PicCateGoryFragment.this)
                        .runtime()
                        .permission(PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS)
                        .onGranted(data -> {
                            UnionUtils.phoneCompensatorUnionId(data);
                            PermissionReport.allPhoneReport();
                        })
                        .onDenied(data -> {
                        })
                        .start();
            }
        });
        viewModel.refresh.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The view model posts this after both success and failure, so the pull animation
                // always ends.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.rcvHashSize.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                    binding.recycler.setHasFixedSize(true);
            }
        });
    }

    @Override
    public void lazyLoad() {
        Logger.exi(Logger.ljl,"PicCateGoryFragment-lazyLoad-76-","isCreate",isCreate);
        // First visit: reset the page counter to 1 so the answer replaces the list. For example,
        // tab 0 named "Hot" passes entrance 0 and the name, so page-show analytics run.
        if(isCreate){
            isCreate=false;
            viewModel.index=1;
            viewModel.startData(labelId,index,labelName,1);
        }else { //不为第一次
            if(viewModel.isNotifyAndList){
                // A list notification arrived while the tab was away: jump to the top and reload,
                // then clear the flag so the next visit does not repeat it.
                viewModel.layoutManger.get().scrollToPosition(0);
                binding.refreshLayout.postDelayed(() -> binding.refreshLayout.autoRefresh(), 100);
                viewModel.isNotifyAndList=false;
            }

        }

    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }



}
