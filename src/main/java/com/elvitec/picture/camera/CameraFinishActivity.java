/*
 * Shows the finished photo and turns the view model's one-shot events into a share dialog, Weibo
 * API setup, a camera relaunch, a new thumbnail and an ad fragment. initParam reads the entrance
 * and report data from the intent bundle and sizes the bottom panel. The first global layout
 * reports the screen and, once iv has a height, decodes a thumbnail for the stored path and hands
 * the path and bitmap to the view model. Leaving by back or after saving goes through openCamera,
 * which restarts the camera only when camera permission is granted.
 */
package com.elvitec.picture.camera;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseViewModel;
import com.cyranor.camera.bean.CameraReportData;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.fragment.camera.CameraFinishFragment;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.camera.router.CameraRouter;
import com.elvitec.picture.databinding.ActivityCameraFinishBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.widget.dialog.ShareDialog;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.xiaopo.flying.sticker.ScreenUtils;

import ad.clean.core.entity.AdEntity;

import java.io.File;

/**
 * 完成编辑的页面
 */
public class CameraFinishActivity  extends BaseActivity<ActivityCameraFinishBinding, CameraFinishViewModel> implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Set only from the intent bundle; it stays null without one, and onGlobalLayout then loads no
     * image.
     */
    public EntranceEntity entranceEntity;

    public IWBAPI mWBAPI;
    public CameraReportData cameraReportData;

    /**
     * Screen x and y of the bottom layout, filled on the first layout pass.
     */
    public int[] location = new int[2];
    /**
     * Screen x and y of viewLine, filled in the same pass.
     */
    public int[] location1 = new int[2];

    @Override
    public int initContentView(Bundle savedInstanceState) {

        // Clears earlier immersion settings; initParam then applies this screen's status bar
        // settings.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_camera_finish;
    }

    @Override
    public void initParam() {
        super.initParam();

        immersionBar.statusBarView(R.id.v_tong_zhi_lan).statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true,1f).init();

        Bundle bundle = null;
        // Extras can be absent, in which case the bundle stays null and both entity fields keep
        // their null defaults.
        if(getIntent().getExtras() != null)
            bundle = (Bundle) getIntent().getExtras().get(BaseViewModel.ParameterField.BUNDLE);

        ViewGroup.LayoutParams layoutParams = binding.bottomLayout.getLayoutParams();
        // The bottom panel takes 31% of the screen height, e.g. a 2000 px screen gives 620 px.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(this) * 0.31f);
        binding.bottomLayout.setLayoutParams(layoutParams);

        if(bundle != null) {

           entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
           cameraReportData = (CameraReportData) bundle.getSerializable("CAMERA_REPORT_DATA");
        }
        // The image is loaded only after layout because its thumbnail is sized to iv's height,
        // which is not measured before the first layout pass.
        binding.bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {


        viewModel.loginDialog.observe(this, aBoolean -> {

            // Each share request builds a new dialog with a DownloadDialog as its share handler.
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.setShareInterface(new DownloadDialog(this));
            shareDialog.show();
        });

        viewModel.weiBo.observe(this, aBoolean -> {

            // Each request creates and registers a new Weibo API and gives it to the view model,
            // which shares the current path through it.
            AuthInfo authInfo = new AuthInfo(this, "WEIBO_APP_KEY", "http://open.weibo.com/apps/WEIBO_APP_KEY/privilege/oauth",
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
            mWBAPI = WBAPIFactory.createWBAPI(this);
            mWBAPI.registerApp(this, authInfo);
            viewModel.setIWBAPI(mWBAPI);
        });

        viewModel.openCamera.observe(this, aBoolean -> {

            openCamera();
        });

        // Checked once at setup: VIP users never observe ad entities, so they never see the finish
        // fragment.
        if(!Login.getInstance().isVip())
            viewModel.adEntity.observe(this, adEntity -> showFinishFragment(adEntity));


        viewModel.thumbPath.observe(this, s -> {

            // Runs after a cartoon result replaces the image; the new file is decoded at iv's
            // height and set only when the result is not empty.
            if(BitmapHelper.isNotEmpty(BitmapHelper.getNMImageThumbnail(s, binding.iv.getHeight())))

            viewModel.imageThumbnail.set(BitmapHelper.getNMImageThumbnail(s, binding.iv.getHeight()));
        });
    }

    @Override
    public void onBackPressed() {

        UMengAgent.onEvent("cam_camps_re");
        // openCamera finishes only when permission is granted, so finish is called here too so
        // that back always leaves.
        openCamera();
        finish();
    }

    @Override
    public void onGlobalLayout() {

        // Removed first so this work runs once, not on every later layout pass.
        binding.bottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.bottomLayout.getLocationOnScreen(location);
        binding.viewLine.getLocationOnScreen(location1);

        // The view model keeps this data for later save events and reports the screen only when it
        // is not null.
        viewModel.insertReport(cameraReportData);

        if(entranceEntity != null){

            String path = entranceEntity.getPath();

            File file = new File(path);
            // A missing file or an empty thumbnail leaves the view model's path unset, so its
            // savePic returns without saving.
            if(AppUtils.existsFile(file)){

                Bitmap bitmap = BitmapHelper.getNMImageThumbnail(file.getAbsolutePath(), binding.iv.getHeight());
                if (BitmapHelper.isNotEmpty(bitmap)) {

                    viewModel.setPath(path);
                    viewModel.setBitmap(bitmap);
                }
            }
        }
    }

    public void openCamera(){

        if(PermissionSDK23Utils.isGrantedCameraPermission()) {

            // Clears the stored denial flags now that permission is granted.
            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA", false);
            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", false);

            CameraRouter.startCamera(this);

            finish();
        }
    }

    public CameraFinishFragment cameraFinishFragment;
    public static final String FRAGMENT_NEW_FINISH_CAMERA_TAG = "FRAGMENT_NEW_FINISH_CAMERA_TAG";

    public void showFinishFragment(AdEntity adEntity){

        // Created once with the first ad entity; later ad entities only show this same instance
        // again.
        if(cameraFinishFragment == null){

            cameraFinishFragment = CameraFinishFragment.newInstance(adEntity, 0);
        }

        // After the fragment is removed, the field still holds it, so the next ad entity finds it
        // not added and adds the same instance again.
        cameraFinishFragment.setOnDoneAdListener(() -> removeFragment(FRAGMENT_NEW_FINISH_CAMERA_TAG));



        if(!cameraFinishFragment.isAdded()){

            // commitAllowingStateLoss lets the transaction run even after the activity state is
            // saved, at the cost of losing it on restore.
            getSupportFragmentManager().beginTransaction().add(R.id.frame, cameraFinishFragment, FRAGMENT_NEW_FINISH_CAMERA_TAG).commitAllowingStateLoss();
        } else {

            getSupportFragmentManager().beginTransaction().show(cameraFinishFragment).commitAllowingStateLoss();
        }

    }

    private void removeFragment(String tag){

        // Looks the fragment up by tag, so nothing happens when no fragment with that tag is
        // attached.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {

            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
