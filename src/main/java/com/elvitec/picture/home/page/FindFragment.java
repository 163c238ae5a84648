/*
 * Hosts the home discovery page: it observes events from FindFragmentViewModel, fills the function
 * views, and sends permission-gated entries through PermissionJump. Each entry first stores its
 * kind in permissionType, plus the banner or album item where it has one. It then calls
 * PermissionJump.requestPermission. The callbacks requestSuccess, jumpPermissionDeniedActivity and
 * reportPermission switch on those stored fields to choose which view model action to run. Those
 * fields are single slots, so a newer request overwrites the context of an older one. Function
 * list updates register a one-shot layout listener that sizes a bottom sheet from two marker
 * views. It also wires the sheet's slide to cross-fade the top area and the tab bar.
 */
package com.elvitec.picture.home.page;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.immersionBar.BarHide;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.camera.router.CameraRouter;
import com.elvitec.picture.databinding.FindFragmentLayoutBinding;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.waller.detail.WallerDetailActivity;

import java.util.List;

/**
 * 发现
 */
public class FindFragment extends BaseFragment<FindFragmentLayoutBinding, FindFragmentViewModel> implements PermissionJump.OnPermissionInterface, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Null until the first onGlobalLayout creates it, which is why closeDown checks it before use.
     */
    public BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    public boolean manualDraging; //判断是否是手动拖拽
    public static final int PERMISSION_TYPE_BANNER_RETOUCH = 1;//修图banner入口
    public static final int PERMISSION_TYPE_PUZZLE_ENTRANCE = 2;//拼图入口
    public static final int PERMISSION_TYPE_RETOUCH_ENTRANCE = 3;//修图入口
    public static final int PERMISSION_TYPE_SMART = 4;//万能模版
    public static final int PERMISSION_TYPE_WALLER = 5;//电子相册
    public static final int PERMISSION_TYPE_VOLCANO = 6;//火山拍照
    public static final int PERMISSION_TYPE_GRAFFITI = 7;//涂鸦
    public static final int PERMISSION_TYPE_FACE = 8;//摄像跳转
    /**
     * 0 matches no case, so the permission callbacks do nothing until an entry has set a type;
     * each later request replaces the previous value.
     */
    public int permissionType = 0;
    /**
     * Read by the banner-retouch, volcano and face branches; the album branch uses entity instead.
     */
    public RotationEntity.TopRotationListBean newBannerEntity;
    public RotationEntity.TopRotationListBean entity;
    /**
     * Set when the content view is created and cleared on the next lazyLoad.
     */
    public boolean isCreate;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;

        //全部activity设置一样的属性
        try {
            // The cast and the immersionBar calls sit inside the try, so a host that is not a
            // HomeActivity only prints a stack trace and the layout id is still returned.
            BaseActivity baseActivity = (HomeActivity) getActivity();
            baseActivity.immersionBar.reset();
            baseActivity
                    .immersionBar
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.find_fragment_layout;
    }


    private void hideSystemNavigationBar() {
        // API levels 12 to 18 get View.GONE passed as visibility flags, levels from KITKAT up get
        // the flag set below, and level 11 and lower are left unchanged.
        if (android.os.Build.VERSION.SDK_INT > 11 && android.os.Build.VERSION.SDK_INT < 19) { // lower api
            View v = getActivity().getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getActivity().getWindow().getDecorView();
            // IMMERSIVE_STICKY lets a swipe show the hidden bars briefly without clearing these
            // flags.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void initViewObservable() {


        //个性化功能监听
        viewModel.functionBottomList.observe(this, recommendFunctionBeans -> {
            binding.fcBt.initData(recommendFunctionBeans);
        });

        //功能列表显示内容监听
        viewModel.functionList.observe(this, functionBeans -> {
            // Both function views receive the same list, and the peek height depends on their
            // laid-out size, so it is measured again after every update.
            binding.functionBottom.initData(functionBeans);
            binding.functionToTab.initData(functionBeans);

            //布局完成后计算底部面板高度
            binding.functionBottom.getViewTreeObserver().addOnGlobalLayoutListener(FindFragment.this);
        });

        //个性化功能切换监听
        viewModel.functionSwitch.observe(this, aBoolean -> {
            // Both views are reset with null and the sheet is sized again once the next layout
            // pass completes.
            binding.functionBottom.initData(null);
            binding.functionToTab.initData(null);

            //布局完成后计算底部面板高度
            binding.functionBottom.getViewTreeObserver().addOnGlobalLayoutListener(FindFragment.this);
        });

        //修图banner入口
        viewModel.galleryPermission.observe(this, topRotationListBean -> {
            // The banner is stored before the request because the permission result arrives later
            // in a callback that reads this field.
            newBannerEntity = topRotationListBean;
            permissionType = PERMISSION_TYPE_BANNER_RETOUCH;
            PermissionJump.requestPermission(this);
        });


        viewModel.volcanoPermission.observe(this, topRotationListBean -> {
            newBannerEntity = topRotationListBean;
            // The cartoonNew flag is cleared as soon as the entry is tapped, whether or not the
            // permission is later granted.
            viewModel.cartoonNew.set(false);
            permissionType = PERMISSION_TYPE_VOLCANO;
            PermissionJump.requestPermission(this);
        });


        //摄像修图banner入口
        viewModel.facePermission.observe(this, topRotationListBean -> {
            newBannerEntity = topRotationListBean;
            permissionType = PERMISSION_TYPE_FACE;
            PermissionJump.requestPermission(this);
        });


        //拼图功能列表
        viewModel.puzzlePermission.observe(this, aBoolean -> {
            permissionType = PERMISSION_TYPE_PUZZLE_ENTRANCE;
            PermissionJump.requestPermission(this);
        });

        viewModel.graffitiPermission.observe(this, aBoolean -> {
            permissionType = PERMISSION_TYPE_GRAFFITI;
            PermissionJump.requestPermission(this);
        });

        viewModel.permission.observe(this, aBoolean -> {
            permissionType = PERMISSION_TYPE_RETOUCH_ENTRANCE;
            PermissionJump.requestPermission(FindFragment.this);
        });


        viewModel.wallerPermission.observe(this, topRotationListBean -> {
            entity = topRotationListBean;
            permissionType = PERMISSION_TYPE_WALLER;
            PermissionJump.requestPermission(FindFragment.this);
        });

        viewModel.smartPermission.observe(this, aBoolean -> {
            permissionType = PERMISSION_TYPE_SMART;
            PermissionJump.requestPermission(FindFragment.this);
        });


        //相机权限申请
        viewModel.permissionCamera.observe(this, aBoolean -> {
            // The camera path leaves permissionType untouched and hands both the view model and
            // this fragment to PermissionJump.
            PermissionJump.cameraFindPermissionJump(viewModel, FindFragment.this);
        });

        viewModel.more.observe(this, aBoolean -> {
            ((HomeActivity) getActivity()).setCurrentIndex(1);
        });

        viewModel.closeDown.observe(this, aBoolean -> {
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }


    @Override
    public void stopLoad() {
    }

    @Override
    public void reportPermission(List<String> deniedPermissions, boolean hasNeverRemindPermission) {
        // Only the banner-retouch, puzzle, retouch-entrance and smart types send a denial report,
        // and the last two share reportTemplate; every other type reports nothing.
        switch (permissionType) {

            case PERMISSION_TYPE_BANNER_RETOUCH:
                PermissionReport.reportUserGeneity(deniedPermissions, hasNeverRemindPermission);
                break;
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                PermissionReport.reportPuzzle(deniedPermissions, hasNeverRemindPermission);
                break;
            case PERMISSION_TYPE_RETOUCH_ENTRANCE:
                PermissionReport.reportTemplate(deniedPermissions, hasNeverRemindPermission);
                break;
            case PERMISSION_TYPE_SMART:
                PermissionReport.reportTemplate(deniedPermissions, hasNeverRemindPermission);

                break;
        }
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // VOLCANO and FACE share the same denied screen, and the template denied screen gets true
        // from the retouch entrance and false from the smart entrance.
        switch (permissionType) {
            case PERMISSION_TYPE_BANNER_RETOUCH:
                viewModel.startRetouchPermissionDenied(newBannerEntity);
                break;
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                viewModel.startPuzzlePermissionDenied();
                break;
            case PERMISSION_TYPE_RETOUCH_ENTRANCE:
                viewModel.startTemplatePermissionDenied(true);
                break;

            case PERMISSION_TYPE_WALLER:
                viewModel.startWallerPermissionDenied(entity);
                break;


            case PERMISSION_TYPE_SMART:
                viewModel.startTemplatePermissionDenied(false);
                break;

            case PERMISSION_TYPE_VOLCANO:
                viewModel.startVolcanoPermissionDenied(newBannerEntity);
                break;

            case PERMISSION_TYPE_FACE:
                viewModel.startVolcanoPermissionDenied(newBannerEntity);
                break;

            case PERMISSION_TYPE_GRAFFITI:
                viewModel.startGraffitiPermissionDenied();
                break;

        }
    }

    @Override
    public void requestSuccess() {
        // Grant handler: FACE routes exactly like VOLCANO, and each branch reads the item saved
        // when the request was made.
        switch (permissionType) {
            case PERMISSION_TYPE_BANNER_RETOUCH:
                viewModel.startTemplateGallery(newBannerEntity);
                break;
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                viewModel.startPuzzleGallery();
                break;
            case PERMISSION_TYPE_RETOUCH_ENTRANCE:
                viewModel.startGallery();
                break;
            case PERMISSION_TYPE_SMART:
                viewModel.startSmartGallery();
                break;
            case PERMISSION_TYPE_VOLCANO:
                viewModel.startVolcano(newBannerEntity);
                break;
            case PERMISSION_TYPE_GRAFFITI:
                viewModel.startGraffitiGallery();
                break;
            case PERMISSION_TYPE_FACE:
                viewModel.startVolcano(newBannerEntity);
                break;
            // A non-null album entity opens that wallpaper's detail screen; a null entity starts
            // the album screen.
            case PERMISSION_TYPE_WALLER:
                if (entity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("WALLER_ID", entity.getId());
                    bundle.putInt("WALLER_LABEL_ID", entity.getLabelId());
                    viewModel.startActivity(WallerDetailActivity.class, bundle);
                } else {
                    viewModel.startWaller();
                }
                break;

        }
    }

    @Override
    public int initVariableId() {
        return 16;
    }


    @Override
    public void lazyLoad() {
        // Runs on every lazy load and restores the bars with FLAG_SHOW_BAR; unlike initContentView
        // there is no try, so a host that is not a HomeActivity throws here.
        BaseActivity baseActivity = (HomeActivity) getActivity();
        baseActivity.immersionBar.reset();
        baseActivity
                .immersionBar
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarDarkFont(true, 0.2f)
                .init();
        if (isCreate) {
            isCreate = false;
        }
    }


    @Override
    public void onGlobalLayout() {
        int[] viewLine = new int[2];
        int[] viewLineBottom = new int[2];
        // The listener removes itself first, so each registration from the observers yields one
        // measurement and not one per layout pass.
        binding.functionBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.viewLine.getLocationOnScreen(viewLine);
        binding.viewLineBottom.getLocationOnScreen(viewLineBottom);
        binding.topLayout.measure(0, 0);

        // Peek height is the on-screen vertical gap between the two marker lines; for example,
        // viewLine at y=400 and viewLineBottom at y=1200 give a peek of 800 px.
        int height = viewLineBottom[1] - viewLine[1];
        bottomSheetBehavior = BottomSheetBehavior.from(binding.nestedView);
        bottomSheetBehavior.setPeekHeight(height, false);
        // The sheet is made visible only after its peek height is set, so it never appears with a
        // stale height.
        binding.nestedView.setVisibility(View.VISIBLE);
        // Each layout pass that reaches here adds another callback, so repeated list updates make
        // the sheet events run and report once per callback.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                try {
                    // The tab bar fades in as the sheet rises while the top layout and title fade
                    // out: at offset 0.25 the tab has alpha 0.25 and the top area has 0.75.
                    binding.functionToTab.setAlpha(slideOffset);

                    // Only an offset of exactly 0 counts as collapsed; the reports are sent from
                    // onStateChanged once the sheet settles.
                    if (slideOffset == 0) {
                        binding.functionToTab.setVisibility(View.INVISIBLE);
                    } else {
                        binding.functionToTab.setVisibility(View.VISIBLE);
                    }

                    binding.topLayout.setAlpha(1 - slideOffset);
                    binding.title.setAlpha(1 - slideOffset);
                } catch (Exception e) {
                    // Failures while fading are printed and swallowed so dragging continues.
                    e.printStackTrace();
                }
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // One analytics event pair is sent per settled state, collapsed or expanded;
                // intermediate states send nothing.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    UMengAgent.onEvent("firstpage_xd_fy");
                    SCEntryReportUtils.reportClick("\u9996\u9875\u5438\u9876\u529f\u80fd\u590d\u539f", "\u9996\u9875\u4fee\u56fe\u9875");
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    SCEntryReportUtils.reportClick("\u9996\u9875\u4e0a\u6ed1\u5c55\u793a\u5438\u9876\u529f\u80fd", "\u9996\u9875\u4fee\u56fe\u9875");
                    UMengAgent.onEvent("firstpage_sh_xd");
                }
            }

        });
    }


    /**
     * 打开相机
     */
    public void openCamera() {
        // Both stored denial flags are cleared before the camera starts.
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA", false);
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", false);
        CameraRouter.startCamera(getActivity());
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
