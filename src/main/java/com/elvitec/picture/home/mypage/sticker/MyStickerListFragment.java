/*
 * Hosts the sticker list screen, bound to MyStickerListViewModel, and connects it to runtime
 * permission handling. lazyLoad starts the first page load once per instance, or sets noNet when
 * offline. Each stickerPermission event calls PermissionJump.requestPermission, whose grant and
 * denial callbacks lead back into the view model to open the gallery or the denial screen.
 */
package com.elvitec.picture.home.mypage.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.MyStickerListLayoutBinding;
import com.elvitec.picture.sdk23permission.PermissionJump;

import java.util.List;

public class MyStickerListFragment extends BaseFragment<MyStickerListLayoutBinding, MyStickerListViewModel> implements PermissionJump.OnPermissionInterface {

    /**
     * Set in initParam and cleared by the first lazyLoad, so later lazy-load calls do not reload
     * the list.
     */
    public boolean isCreate;

    @Override
    public void initParam() {
        super.initParam();
        isCreate = true;
    }

    @Override
    public void initViewObservable() {
        // The argument value is ignored; any posted event starts a permission request with this
        // fragment as the callback target.
        viewModel.stickerPermission.observe(this,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean value) {
                        PermissionJump.requestPermission(MyStickerListFragment.this);
                    }
                }
        );
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void reportPermission(List<String> subscribe, boolean granted) {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_sticker_list_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void lazyLoad() {
        if (isCreate) {
            isCreate = false;
            // When offline, only noNet is set and isCreate stays false, so a later retry goes
            // through the view model's noNetListener.
            if (!NetWorkUtils.hasNetWork()) {
                viewModel.noNet.set(true);
            } else {
                viewModel.noNet.set(false);
                viewModel.startData();
            }
        }
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // Called back by PermissionJump when permission is refused.
        viewModel.startStickerPermissionDenied();
    }

    @Override
    public void requestSuccess() {
        // Called back once permission is granted; it opens the sticker chosen earlier in
        // openStickerGallery.
        viewModel.insertStickerGallery();
    }
}
