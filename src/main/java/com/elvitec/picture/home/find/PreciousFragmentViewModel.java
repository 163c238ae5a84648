/*
 * Drives the discover page. On creation it fills the list with three drawable ids. When a position
 * is chosen it records analytics, then launches the matching app if it is installed, or else falls
 * back. The fallback may try an app market first, and otherwise posts one of three one-shot events
 * that the fragment observes to open an in-app feature. It also builds the bundles for the puzzle
 * gallery and the permission-denied screen, which the fragment calls after its permission request.
 */
package com.elvitec.picture.home.find;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.HaopingUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.VerticalItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;

import java.util.Arrays;
import java.util.List;

public class PreciousFragmentViewModel extends BaseViewModel {
    /**
     * 确定线性布局器
     */
    public ObservableField<LinearLayoutManager> layoutManager = new ObservableField<>(new LinearLayoutManager(BaseApplication.getInstance()));
    /**
     * item间Decoration分割线
     */
    public ObservableField<VerticalItemDecoration> itemDecoration = new ObservableField<>(new VerticalItemDecoration(BaseApplication.getInstance()));

    /**
     * Passing this view model into the adapter lets every row binding reach the same instance.
     */
    public ObservableField<PreciousAdapter> adapter = new ObservableField<>(new PreciousAdapter(R.layout.precious_item_layout, this));

    /**
     * These events carry one-off signals; the only value ever posted is true, so the payload has
     * no meaning.
     */
    public SingleLiveEvent<Boolean> cameraPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> wallerPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> puzzlePermission = new SingleLiveEvent<>();

    public PreciousFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * position follows the item order set in onCreate: 0 puzzle, 1 camera, 2 wallpaper. Any other
     * value gets the puzzle package and analytics, but no fallback when that app is missing,
     * because the not-installed branches handle only 0, 1 and 2.
     */
    public void insertFunction(int position) {
        //跳转包名
        String packName = "";
        if (position == 1) {
            SCEntryReportUtils.reportClick("发现页拍照点击","首页发现页");
            UMengAgent.onEvent("firstpage_newfxpz_click");
            packName = "com.elvitec.camera";
        } else if (position == 2) {
            SCEntryReportUtils.reportClick("发现页壁纸点击","首页发现页");
            UMengAgent.onEvent("firstpage_newfxbz_click");
            packName = "com.elvitec.wallpaper";
        } else {
            UMengAgent.onEvent("firstpage_newfxpt_click");
            SCEntryReportUtils.reportClick("发现页拼图点击","首页发现页");
            packName = "com.elvitec.puzzle";
        }
        if (!TextUtils.isEmpty(packName)) {
            if (AppUtils.isAppInstalled(BaseApplication.getInstance(), packName)) {
                //如果已安装
                AppUtils.launchapp(BaseApplication.getInstance(), packName);
            } else {
                //未安装
                //先判断是否开通调展示开关
                //默认没有
                boolean camShowSwitch = false;
                boolean walpSwitch = false;
                // Puzzle has no display switch: it always tries the market first and posts
                // puzzlePermission only when that call returns false.
                if (position == 0) {
                    if (!HaopingUtil.getInstance().goToApplicationMarket(BaseApplication.getInstance(), packName)) {
                        puzzlePermission.postValue(true);
                    }
                } else
                if (position == 1) {//相机展示
                    // Camera tries the market only when the stored switch is on, and the switch
                    // defaults to off. For example, position 1 with the app missing and the switch
                    // off posts cameraPermission at once, and the fragment answers with its camera
                    // permission flow.
                    camShowSwitch = PrefsUtil.getInstance().getBoolean("discover_camshow_switch", false);
                    if (camShowSwitch) {
                        if (!HaopingUtil.getInstance().goToApplicationMarket(BaseApplication.getInstance(), packName)) {
                            cameraPermission.postValue(true);
                        }
                    } else {
                        cameraPermission.postValue(true);
                    }
                } else
                if (position == 2) {//壁纸展示
                    // Same rule as the camera case, keyed on the wallpaper switch; the fragment
                    // answers wallerPermission by opening the wallpaper screen.
                    walpSwitch = PrefsUtil.getInstance().getBoolean("discover_wallpapershow_switch", false);
                    if (walpSwitch) {
                        if (!HaopingUtil.getInstance().goToApplicationMarket(BaseApplication.getInstance(), packName)) {
                            wallerPermission.postValue(true);
                        }
                    } else {
                        wallerPermission.postValue(true);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The order of these ids fixes the position numbers that insertFunction checks.
        List<Integer> item = Arrays.asList(R.drawable.icon_precious_puzzle, R.drawable.icon_precious_camera, R.drawable.icon_precious_waller);
        adapter.get().setNewInstance(item);
    }

    /**
     * 跳转到拼图相册页
     */
    public void startPuzzleGallery() {
        Bundle bundle = new Bundle();
        // The gallery is opened with entrance value 4, the same value the denied screen below
        // receives.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(4));
        startActivity(PuzzleGalleryActivity.class, bundle);
    }

    /**
     * 跳转到动态权限获取失败页面
     */
    public void startPuzzlePermissionDenied() {
        Bundle bundle = new Bundle();
        // Carries permission type 6 together with the same entrance value that startPuzzleGallery
        // uses.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(6)
                .setJumpEntrance(4));
        startActivity(PermissionDeniedActivity.class, bundle);
    }
}
