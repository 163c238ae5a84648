/*
 * Hosts the discover page and turns the view model's three one-shot events into actions. The
 * camera event runs a camera permission flow, the wallpaper event opens the wallpaper screen, and
 * the puzzle event starts a permission request with this fragment as the callback. The callback
 * methods send grant, denial and reporting results back into the view model's puzzle navigation.
 */
package com.elvitec.picture.home.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.immersionBar.BarHide;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.camera.router.CameraRouter;
import com.elvitec.picture.databinding.PreciousFragmentLayoutBinding;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.waller.WallerActivity;

import java.util.List;

public class PreciousFragment  extends BaseFragment<PreciousFragmentLayoutBinding, PreciousFragmentViewModel> implements PermissionJump.OnPermissionInterface {

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.precious_fragment_layout;
    }

    @Override
    public void initViewObservable() {
        // Each observer ignores the posted Boolean; only the arrival of an event matters.
        viewModel.cameraPermission.observe(this, aBoolean -> PermissionJump.cameraFindPermissionJump(viewModel, this));
        viewModel.wallerPermission.observe(this, aBoolean -> viewModel.startActivity(WallerActivity.class));
        // The result of this request comes back through requestSuccess,
        // jumpPermissionDeniedActivity and reportPermission below.
        viewModel.puzzlePermission.observe(this, aBoolean -> PermissionJump.requestPermission(this));
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        viewModel.startPuzzlePermissionDenied();
    }

    @Override
    public void reportPermission(List<String> permissions, boolean granted) {
        PermissionReport.reportPuzzle(permissions,granted);
    }

    @Override
    public void requestSuccess() {
        viewModel.startPuzzleGallery();
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void lazyLoad() {
        // The cast assumes a HomeActivity host; any other host throws ClassCastException here. The
        // bar is reset before being configured again so that earlier bar settings do not carry
        // over.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.immersionBar.reset();
        activity.immersionBar
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void openCamera() {
        CameraRouter.startCamera(getActivity());
    }
}
