/*
 * Hosts the choice page and turns view-model events into permission requests. Each event first
 * stores which action is pending (permissionType, id, isRetouch), then calls
 * PermissionJump.requestPermission. The callbacks requestSuccess and jumpPermissionDeniedActivity
 * read that stored state to pick the gallery, smart-cutout, sticker or denial screen. Page data is
 * loaded once, on the first lazyLoad after initParam sets isCreate.
 */
package com.elvitec.picture.home.mypage.choiceness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.MyChoiceFragmentLayoutBinding;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyChoiceFragment extends BaseFragment<MyChoiceFragmentLayoutBinding, MyChoiceViewModel> implements PermissionJump.OnPermissionInterface {
    /**
     * Set just before each permission request and read by both permission callbacks to choose the
     * branch.
     */
    public int permissionType;

    public static final int PERMISSION_TYPE_COLLECT = 1;

    public static final int PERMISSION_TYPE_SICKER = 2;

    /**
     * True from initParam until the first lazyLoad, so the initial fetch runs only once per
     * fragment instance.
     */
    public boolean isCreate;

    /**
     * Template id from the latest collect event; only read for PERMISSION_TYPE_COLLECT.
     */
    public int id;

    public boolean isRetouch;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_choice_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initParam() {
        super.initParam();
        isCreate = true;
    }

    @Override
    public void initViewObservable() {
        // The retouch path and the smart path share PERMISSION_TYPE_COLLECT; only isRetouch tells
        // them apart in the callbacks.
        viewModel.shouldShow.observe(this, object -> {
            permissionType = PERMISSION_TYPE_COLLECT;
            this.id = object;
            this.isRetouch = true;
            PermissionJump.requestPermission(this);
        });
        //查看智能照片权限回调
        viewModel.smartPermission.observe(this, object -> {
            permissionType = PERMISSION_TYPE_COLLECT;
            this.id = object;
            this.isRetouch = false;
            PermissionJump.requestPermission(this);
        });
        viewModel.stickerPermission.observe(this, object -> {
            // id and isRetouch keep their old values here, because the sticker path uses the
            // sticker stored in the view model instead.
            permissionType = PERMISSION_TYPE_SICKER;
            PermissionJump.requestPermission(this);
        });

        // The page does not navigate itself; it posts LOOK_MORE on EventBus for another subscriber
        // to handle.
        viewModel.lookMore.observe(this, object -> EventBus.getDefault().post(new MessageEvent("LOOK_MORE")));
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // Any other value, including the initial 0 before any request, does nothing.
        switch (permissionType) {
            case PERMISSION_TYPE_COLLECT:
                viewModel.startPermissionDenied(isRetouch, id);
                break;
            case PERMISSION_TYPE_SICKER:
                viewModel.startStickerPermissionDenied();
                break;
        }
    }

    @Override
    public void lazyLoad() {
        // isCreate is cleared even when offline, so later lazyLoad calls do not retry; a retry
        // goes through the view model's noNetListener instead.
        if (isCreate) {
            isCreate = false;
            //判断网络联不联通
            if (!NetWorkUtils.hasNetWork()) {
                viewModel.noNet.set(true);
            } else {
                viewModel.initAllData();
            }
        }

    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void reportPermission(List<String> result, boolean isVideo) {
        PermissionReport.reportUserGeneity(result, isVideo);
    }

    @Override
    public void requestSuccess() {
        switch (permissionType) {
            case PERMISSION_TYPE_COLLECT:
                //获得了权限
                if (isRetouch) {
                    // Both gallery paths receive the id stored when the event arrived.
                    viewModel.insertRealGallery(id);
                } else {
                    viewModel.insertSmartRealGallery(id);
                }
                break;
            case PERMISSION_TYPE_SICKER:
                viewModel.insertStickerGallery();
                break;
        }
    }
}
