/*
 * Shows the notice after storage permission was refused and, once the user comes back with storage
 * granted, opens the screen that matches the entry type. initParam copies the EntranceEntity from
 * the launching intent's ENTRANCE_KEY extra into fields. When the view model posts its permission
 * event, initViewObservable launches the permission request with code 1001. onActivityResult
 * re-checks the storage grant for that code, routes by permissionType and then finishes. The
 * fields are the state shared between the start-up copy and the later routing.
 */
package com.elvitec.picture.sdk23permission.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.camera.router.CameraRouter;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.databinding.ActivityPermissionDeniedBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionIntent;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.volcano.CartoonActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.picture.waller.detail.WallerDetailActivity;

/**
 * 存储权限被拒绝后的提示页，去设置授权后按入口类型跳转到对应页面
 */
public class PermissionDeniedActivity extends BaseActivity<ActivityPermissionDeniedBinding, PermissionDeniedViewModel> {
    /**
     * Entry type copied from the EntranceEntity; onActivityResult picks the destination screen by
     * it, and a value with no branch starts nothing.
     */
    public int permissionType;
    public int id;
    public int bannerType;
    /**
     * Defaults to -1, so without an entity the type 11 branch treats it like 0 and opens the
     * wallpaper list screen.
     */
    public int labelId = -1;
    public int jumpEntrance;
    public boolean collect;
    /**
     * Defaults to true, so without an entity types 2, 4 and 7 go to GalleryActivity rather than
     * SmartCutoutActivity.
     */
    public boolean retouch = true;
    public boolean insertSmartEdit;
    public boolean isbCamera, isbStorage;
    public SourceEntity sourceEntity;
    public RotationEntity.TopRotationListBean topRotationListBean;
    /**
     * The received entity itself; types 1, 6 and 12 forward it unchanged, while the other types
     * build a new EntranceEntity from the copied fields.
     */
    public EntranceEntity entranceEntity;
    public LabelSourceEntity.LocationEntity locationEntity;
    public String templateName;
    public boolean detail;
    public boolean pause;

    @Override
    public void initParam() {
        super.initParam();

        // With no extras, or no entity under ENTRANCE_KEY, the method returns early and every
        // field keeps its default. permissionType then stays 0, so a later granted result starts
        // no screen but still finishes the activity.
        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra == null) {
            return;
        }
        entranceEntity = (EntranceEntity) bundleExtra.getSerializable("ENTRANCE_KEY");
        if (entranceEntity == null) {
            return;
        }
        permissionType = entranceEntity.getPermissionType();
        id = entranceEntity.getTemplateId();
        bannerType = entranceEntity.getBannerType();
        labelId = entranceEntity.getLabelId();
        jumpEntrance = entranceEntity.getJumpEntrance();
        collect = entranceEntity.getCollect();
        retouch = entranceEntity.isRetouch();
        insertSmartEdit = entranceEntity.isInsertSmartEdit();
        isbCamera = entranceEntity.isbCamera();
        isbStorage = entranceEntity.isbStorage();
        locationEntity = entranceEntity.getLocationEntity();
        detail = entranceEntity.isDetail();
        templateName = entranceEntity.getTemplateName();
        topRotationListBean = entranceEntity.getTopRotationListBean();
        sourceEntity = entranceEntity.getSourceEntity();

    }


    /**
     * 初始化要显示的布局
     *
     * @param savedInstanceState savedInstanceState
     * @return id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_permission_denied;
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public void initViewObservable() {
        // The observed Boolean is not read; each posted event (from goSetting in the view model)
        // launches the request again.
        viewModel.permission.observe(this, isNotAllPermission -> {
            // Request code 1001 is the only code onActivityResult acts on, so the two values must
            // change together.
            PermissionIntent.insertPermission(this, null, 1001);
            // Posts a Runnable built from this activity to the decor view, to run 300 ms after the
            // request is launched.
            getWindow().getDecorView().postDelayed(new ActivityExtras(this), 300);
        });
    }

    @Override
    @RequiresApi(api = 19)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result is handled, and the grant is then read from PermissionSDK23Utils
        // rather than from the result code or data. Any other result code leaves the activity
        // open.
        if (Activity.RESULT_CANCELED == resultCode) {
            Logger.exi(Logger.ljl, "PermissionDeniedActivity-requestCode-187-", requestCode);
            switch (requestCode) {
                case 1001:
                    Logger.exi(Logger.ljl, "PermissionDeniedActivity-onActivityResult-187-", PermissionSDK23Utils.isGrantedStoragePermission());
                    // If storage is still not granted, nothing is started and the activity stays
                    // on screen.
                    if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                        PermissionReport.allStorageReport();
                        // Each branch packs an EntranceEntity under ENTRANCE_KEY for the next
                        // screen, and the fields carried differ by type. For example, type 3
                        // carries detail but no location, while type 10 carries location and
                        // template name.
                        if (permissionType == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                            viewModel.startActivity(GalleryActivity.class, bundle);
                        } else if (permissionType == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                                    .setJumpEntrance(jumpEntrance)
                                    .setTemplateId(id)
                                    .setRetouch(retouch));
                            // SmartCutoutActivity is chosen only when retouch is false and
                            // insertSmartEdit is true. For example, retouch=false with
                            // insertSmartEdit=true opens the cutout, while retouch=true opens the
                            // gallery whatever insertSmartEdit is.
                            if (!retouch && insertSmartEdit) {

                                viewModel.startActivity(SmartCutoutActivity.class, bundle);
                            } else {
                                viewModel.startActivity(GalleryActivity.class, bundle);
                            }
                        } else if (permissionType == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id)
                                    .setLabelId(labelId)
                                    .setRetouch(retouch)
                                    .setLocationEntity(locationEntity)
                                    .setJumpEntrance(jumpEntrance));
                            if (!retouch && insertSmartEdit) {
                                viewModel.startActivity(SmartCutoutActivity.class, bundle);
                            } else {
                                viewModel.startActivity(GalleryActivity.class, bundle);
                            }
                        } else if (permissionType == 10) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id)
                                    .setLabelId(labelId)
                                    .setRetouch(retouch)
                                    .setLocationEntity(locationEntity)
                                    .setTemplateName(templateName)
                                    .setJumpEntrance(jumpEntrance));
                            viewModel.startActivity(GalleryActivity.class, bundle);
                        } else if (permissionType == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id)
                                    .setLabelId(labelId)
                                    .setRetouch(retouch)
                                    .setIsDetail(detail)
                                    .setTemplateName(templateName)
                                    .setJumpEntrance(jumpEntrance));
                            viewModel.startActivity(GalleryActivity.class, bundle);
                        } else if (permissionType == 6) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                            viewModel.startActivity(PuzzleGalleryActivity.class, bundle);
                        } else if (permissionType == 7) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id)
                                    .setCollect(collect)
                                    .setRetouch(retouch)
                                    .setLocationEntity(locationEntity)
                                    .setTemplateName(templateName)
                                    .setJumpEntrance(jumpEntrance));
                            // Same rule as types 2 and 4 with the operands swapped; this branch
                            // passes collect instead of labelId.
                            if (insertSmartEdit && !retouch) {
                                viewModel.startActivity(SmartCutoutActivity.class, bundle);
                            } else {
                                viewModel.startActivity(GalleryActivity.class, bundle);
                            }
                        } else if (permissionType == 9) {
                            // Type 9 also needs the camera grant, and the two denial flags are
                            // cleared only when it is present. Without it no screen opens,
                            // although the activity still finishes below.
                            if (PermissionSDK23Utils.isGrantedCameraPermission()){
                                PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA", false);
                                PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", false);
                                CameraRouter.startCamera(this);
                            }

                        } else if (permissionType == 11) {
                            // A labelId of 0 or -1 opens the wallpaper list, and the detail screen
                            // opens only when neither labelId nor id is 0 or -1. For example,
                            // labelId 5 with id 0 still gives the list.
                            if (labelId ==0||labelId == -1){
                                viewModel.startActivity(WallerActivity.class);
                            }else {
                                if (id==0 || id==-1){
                                    viewModel.startActivity(WallerActivity.class);
                                }else{
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("WALLER_ID", id);
                                    bundle.putInt("WALLER_LABEL_ID", labelId);
                                    viewModel.startActivity(WallerDetailActivity.class,bundle);
                                }
                            }
                        } else if (permissionType == 12) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                            viewModel.startActivity(CartoonActivity.class, bundle);
                        } else if (permissionType == 13){
                            Bundle bundle = new Bundle();
                            // Type 13 ignores the copied fields, sends fixed flags with jump
                            // entrance 17, and starts the gallery with request code 87.
                            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                                    .setJumpEntrance(17)
                                    .setCartoonException(false)
                                    .setVolcano(true)
                                    .setIsCartoonFinish(true));
                            viewModel.startActivity(GalleryActivity.class, bundle, 87);
                        } else if (permissionType == 14){
                            Bundle bundle = new Bundle();
                            // Types 14, 15 and 16 differ only in jump entrance 18, 19 and 20, and
                            // type 16 sends no source entity.
                            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setSourceEntity(sourceEntity).setJumpEntrance(18));
                            viewModel.startActivity(GalleryActivity.class,bundle);
                        } else if (permissionType == 15){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setSourceEntity(sourceEntity).setJumpEntrance(19));
                            viewModel.startActivity(GalleryActivity.class,bundle);
                        }else if (permissionType == 16){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(20));
                            viewModel.startActivity(GalleryActivity.class,bundle);
                        }
                        // 类型 8 需要把结果回传给调用页
                        if (permissionType != 8) {
                            // Every type other than 8, including values with no branch, finishes
                            // through a Handler on the current thread's looper. The finish is
                            // posted 100 ms after the start call rather than run at once.
                            new Handler().postDelayed(() -> finish(), 100L);
                        } else {
                            // Result code 260 is set before finish so the caller receives it; no
                            // screen is started for this type.
                            setResult(260);
                            finish();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
