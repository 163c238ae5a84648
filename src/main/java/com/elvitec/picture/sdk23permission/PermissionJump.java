/*
 * Runs runtime permission requests through AndPermission for four flows: a template download, a
 * phone-plus-storage check, and three camera entry points. Each result leads to a download, a
 * caller callback, the camera, or the denied-permission screen. Shared preferences carry the state
 * between calls. PERMISSION_DENIED and PERMISSION_DENIED_CAMERA record that storage or camera was
 * once found permanently denied. PERMISSION_PHONE_TIME limits phone requests to one per 48 hours,
 * and PERMISSION_CLICK_COUNT counts those requests. The getStorage, getCamera and getCameraSound
 * helpers return only groups not yet granted, so each request asks only for what is missing.
 */
package com.elvitec.picture.sdk23permission;

import android.os.Bundle;

import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.HomeViewModel;
import com.elvitec.picture.home.find.PreciousFragment;
import com.elvitec.picture.home.find.PreciousFragmentViewModel;
import com.elvitec.picture.home.page.FindFragment;
import com.elvitec.picture.home.page.FindFragmentViewModel;
import com.elvitec.picture.sdk23permission.lib.AndPermission;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.temple.TemplateDetailViewModel;
import com.elvitec.report.union.UnionUtils;

import java.util.List;

public class PermissionJump {

    /**
     * Requests the storage group before a template download; on grant it downloads and then
     * reports the list as granted.
     */
    public static void tempDetailDownloadPermissionJump(TemplateDetailViewModel viewModel, TemplateDetailActivity activity){
        AndPermission.with(activity)
                .runtime()
                .permission(PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS)
                .onGranted(list -> {
                    viewModel.downloadImg();
                    PermissionReport.reportUserGeneity(list,true);
                })
                .onDenied(list -> {
                    // The live grant state decides the outcome, so the download still runs from
                    // the denied callback when storage is granted.
                    if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                        PermissionReport.reportUserGeneity(list,false);
                        viewModel.downloadImg();
                        PermissionReport.allStorageReport();
                    }else {
                        // Storage was permanently denied. The denied screen opens only on the
                        // second such denial: the first only reports and sets PERMISSION_DENIED,
                        // and the next finds the flag already true.
                        boolean bStorage = AndPermission.hasAlwaysDeniedPermission(activity, PermissionSDK23Utils.storage);

                        // The flag is read before the write below, so this check reflects earlier
                        // denials only.
                        if (PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED",false) && bStorage) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(8));
                            viewModel.startActivity(PermissionDeniedActivity.class,bundle,259);
                        }

                        if (bStorage && !PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED",false)) {
                            PermissionReport.reportUserGeneity(list,false);
                        }

                        // Written last so both checks above see the value from before this denial.
                        if(bStorage){
                            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED",true);
                        }
                    }
                })
                .start();
    }


    /**
     * Callbacks for requestPermission. requestSuccess lets the caller continue,
     * jumpPermissionDeniedActivity is called on a repeated permanent storage denial, and
     * reportPermission receives the result list with a granted flag.
     */
    public interface  OnPermissionInterface{
        void requestSuccess();
        void jumpPermissionDeniedActivity();
        void reportPermission(List<String> list,boolean isGranted);
    }


    /**
     * 设置权限点击时间
     */
    public static void setPermissionClickTime(){
        // Stamps the current time, which restarts the 48-hour window that
        // phonePermissionMoreThan48Hour measures.
        PrefsUtil.getInstance().putLong("PERMISSION_PHONE_TIME",System.currentTimeMillis());
    }

    /**
     * 权限点击 48小时
     */
    public static boolean phonePermissionMoreThan48Hour(){
        boolean bMore48Hour = false;
        // A stored 0 means no time was ever stamped, and that counts as past the window; otherwise
        // DateUtil decides whether 48 hours have gone by.
        long lastTime = PrefsUtil.getInstance().getLong("PERMISSION_PHONE_TIME",0);
        if(lastTime == 0 || DateUtil.moreAllThanHour(lastTime,48)){
            bMore48Hour = true;
        }
        return bMore48Hour;
    }

    /**
     * 设置权限点击总次数
     */
    public static void setPermissionClickCount(){
        // The pre-increment stores the new value, so the first call writes 1.
        int count = PrefsUtil.getInstance().getInt("PERMISSION_CLICK_COUNT",0);
        PrefsUtil.getInstance().putInt("PERMISSION_CLICK_COUNT",++count);
    }


    /**
     * 权限点击 今天
     */
    public static boolean permissionClickTime(){
        // Reads PERMISSION_CLICK_TIME and returns true when nothing is stored (0) or the stored
        // time falls on another day.
        long lastTime = PrefsUtil.getInstance().getLong("PERMISSION_CLICK_TIME",0);
        return lastTime == 0 || !DateUtil.isToday(lastTime);
    }


    /**
     * 权限点击总次数是否少于3次
     */
    public static boolean permissionClickCount(){
        // True for stored counts 0, 1 and 2; setPermissionClickCount raises the count each time
        // the phone request runs.
        return PrefsUtil.getInstance().getInt("PERMISSION_CLICK_COUNT",0) < 3;
    }

    /**
     * 电话权限申请
     */
    public static void requestPermission(OnPermissionInterface requestSuccess){

        // With no callback there is nothing to notify, so no request is made.
        if (requestSuccess == null) {
            return;
        }

        // There are two paths. If storage is already granted, only the phone group can be asked
        // for. Otherwise storage is requested, with phone added when getPhoneString allows it.
        boolean bStorageGranted = PermissionSDK23Utils.isGrantedStoragePermission();
        if (bStorageGranted) {
            boolean bPhone = PermissionSDK23Utils.isGrantedPhonePermission();
            if (bPhone) {
                requestSuccess.requestSuccess();
            } else {
                // Phone is asked for at most once per 48 hours; inside the window the caller
                // continues without a dialog. Time and count are recorded before the request
                // starts.
                if (phonePermissionMoreThan48Hour()) {
                    setPermissionClickTime();
                    setPermissionClickCount();
                    AndPermission.with(BaseApplication.getInstance())
                            .runtime()
                            .permission(PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS)
                            .onGranted(list -> {
                                UnionUtils.phoneCompensatorUnionId(list);
                                requestSuccess.requestSuccess();
                                requestSuccess.reportPermission(list,true);
                            })
                            .onDenied(list -> {
                                requestSuccess.requestSuccess();
                                requestSuccess.reportPermission(list,false);
                            })
                            .start();
                } else {
                    requestSuccess.requestSuccess();
                }
            }
        } else {
            // getPhoneString stamps the phone time whenever it returns the phone group, so this
            // call itself starts a new 48-hour window.
            String[] pers = getPhoneString();
            AndPermission.with(BaseApplication.getInstance())
                    .runtime()
                    .permission(pers, PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS)
                    .onGranted(list -> {
                        // UnionUtils is called only when phone was part of this request.
                        if(pers != null && pers.length > 0){
                            UnionUtils.phoneCompensatorUnionId(list);
                        }
                        requestSuccess.requestSuccess();
                        requestSuccess.reportPermission(list,true);
                    })
                    .onDenied(list -> {
                        // Phone may be granted even though the combined request was denied; that
                        // case gets its own report.
                        if (PermissionSDK23Utils.isGrantedPhonePermission() && pers != null && pers.length > 0) {
                            PermissionReport.allPhoneReport();
                        }

                        // Storage decides whether the caller goes on. Once storage is granted,
                        // requestSuccess runs even after a denial.
                        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                            requestSuccess.requestSuccess();
                            requestSuccess.reportPermission(list,false);
                            PermissionReport.allStorageReport();
                        }else {
                            // Storage is still missing, so requestSuccess is never called here. A
                            // non-permanent denial only reports. The first permanent denial
                            // reports and then sets the flag. Any later permanent denial calls
                            // jumpPermissionDeniedActivity.
                            boolean bStorage = AndPermission.hasAlwaysDeniedPermission(BaseApplication.getInstance(), PermissionSDK23Utils.storage);

                            if (PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED",false) && bStorage) {
                                requestSuccess.jumpPermissionDeniedActivity();
                            }else if(!bStorage) {
                                requestSuccess.reportPermission(list,false);
                            }

                            // Runs only on the first permanent denial, because the flag is still
                            // false until the write below.
                            if (bStorage && !PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED",false)) {
                                requestSuccess.reportPermission(list,false);
                            }

                            if(bStorage){
                                PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED",true);
                            }
                        }
                    })
                    .start();
        }
    }

    /**
     * Returns the phone group only when phone is not granted and the 48-hour window has passed;
     * otherwise it returns an empty array. Returning the group also stamps the time, so callers
     * should call it once per request.
     */
    public static String[] getPhoneString() {
        String[] pers = new String[0];
        if (!PermissionSDK23Utils.isGrantedPhonePermission() && phonePermissionMoreThan48Hour()) {
            setPermissionClickTime();
            pers = PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS;
        }
        return pers;
    }


    /**
     * Opens the camera at once when storage, camera and sound are all granted. Otherwise it
     * requests only the missing groups and handles the grant and denial results for the home
     * screen.
     */
    public static void cameraHomeActivityPermissionJump(HomeViewModel viewModel, HomeActivity homeActivity){
        boolean ret = isCamera();
        if(ret){
            homeActivity.openCamera();
        }else{
            //相机权限首页曝光
            UMengAgent.onEvent("homepage_camsq_show");
            // Each helper returns an empty array for a group already granted. For example, with
            // storage granted, storage is empty and only camera and sound are asked for.
            String [] storage = getStorage();
            String [] camera = getCamera();
            String [] cameraSound = getCameraSound();
            AndPermission.with(homeActivity)
                    .runtime()
                    .permission(storage,camera,cameraSound)
                    .onGranted(list -> {
                        // The grant callback checks all three again, so the camera opens only if
                        // every group is now granted.
                        boolean ret1 = isCamera();
                        if(ret1){
                            //跳转至相机页面
                            homeActivity.openCamera();
                        }

                        // Events are sent only for groups that were part of this request, judged
                        // by array length.
                        if(storage != null && storage.length > 0){
                            if(PermissionSDK23Utils.isGrantedStoragePermission()){
                                //存储请求点击
                                UMengAgent.onEvent("homepage_camccsq_click");
                            }else{
                                //存储请求取消
                                UMengAgent.onEvent("homepage_camccsq_cancel");
                            }
                        }

                        if(camera != null && camera.length > 0){
                            if(PermissionSDK23Utils.isGrantedCameraPermission()){
                                UMengAgent.onEvent("homepage_camsq_click");
                            }else{
                                UMengAgent.onEvent("homepage_camccsq_click");
                            }
                        }
                    })
                    .onDenied(list -> {

                        // Permanent-denial checks cover only groups still missing. If storage is
                        // granted, only camera is checked; if only camera is granted, only storage
                        // is checked; if neither is granted, both are.
                        boolean bStorage = false;
                        boolean bCAMERA = false;
                        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                            bStorage = false;
                            bCAMERA = AndPermission.hasAlwaysDeniedPermission(homeActivity, PermissionSDK23Utils.camera);
                        }else if(PermissionSDK23Utils.isGrantedCameraPermission()){
                            bStorage = AndPermission.hasAlwaysDeniedPermission(homeActivity, PermissionSDK23Utils.storage);
                            bCAMERA = false;
                        }else{
                            bStorage = AndPermission.hasAlwaysDeniedPermission(homeActivity, PermissionSDK23Utils.storage);
                            bCAMERA = AndPermission.hasAlwaysDeniedPermission(homeActivity, PermissionSDK23Utils.camera);
                        }

                        // Both flags come from earlier runs, because this callback writes them
                        // only at its end.
                        boolean bCAMERANeverDenied = PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED_CAMERA",false);
                        boolean bStorageNeverDenied = PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED",false);
                        //用户彻底拒绝
                        if ((bStorageNeverDenied || bCAMERANeverDenied) && (bStorage || bCAMERA)) {
                            Bundle bundle = new Bundle();
                            //权限拒绝
                            bundle.putSerializable("ENTRANCE_KEY",new EntranceEntity().setPermissionType(9).setJumpEntrance(13).setbCamera(bCAMERA).setbStorage(bStorage));
                            viewModel.startActivity(PermissionDeniedActivity.class,bundle);
                        }

                        if(storage != null && storage.length > 0) {
                            if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                                //存储请求点击
                                UMengAgent.onEvent("homepage_camccsq_click");
                            } else {
                                // A permanent storage denial logs the cancel event only while the
                                // flag is unset, so repeated permanent denials are not counted
                                // again.
                                if (bStorage) {
                                    //此前未彻底拒绝过
                                    if (!bStorageNeverDenied) {
                                        //存储请求取消
                                        UMengAgent.onEvent("homepage_camccsq_cancel");
                                    }

                                } else {
                                    //存储请求取消
                                    UMengAgent.onEvent("homepage_camccsq_cancel");
                                }
                            }
                        }

                        if(camera != null && camera.length > 0) {
                            if (PermissionSDK23Utils.isGrantedCameraPermission()) {
                                UMengAgent.onEvent("homepage_camsq_click");
                            } else {
                                // Same rule as storage: a permanent camera denial logs its cancel
                                // event only while PERMISSION_DENIED_CAMERA is unset.
                                if (bCAMERA) {

                                    //此前未彻底拒绝过
                                    if (!bCAMERANeverDenied) {
                                        //相机请求取消
                                        UMengAgent.onEvent("homepage_camsq_cancel");
                                    }
                                } else {
                                    //相机请求取消
                                    UMengAgent.onEvent("homepage_camsq_cancel");
                                }
                            }
                        }

                        //用户彻底拒绝
                        if(bCAMERA ){
                            // The flags are written after every read above, so only the next call
                            // sees this denial as earlier.
                            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA",true);
                        }

                        if (bStorage) {
                            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED",true);
                        }
                    })
                    .start();
        }
    }

    /**
     * Same flow as the home screen version, but the PreciousFragment makes the request, opens the
     * camera and is used for the permanent-denial checks. Its view model starts the denied screen.
     */
    public static void cameraFindPermissionJump(PreciousFragmentViewModel viewModel, PreciousFragment preciousFragment){
        boolean ret = isCamera();
        if(ret){
            preciousFragment.openCamera();
        }else{
            //相机权限首页曝光
            UMengAgent.onEvent("homepage_camsq_show");
            String [] storage = getStorage();
            String [] camera = getCamera();
            String [] cameraSound = getCameraSound();
            // AndPermission gets the fragment here, so the dialogs and results are tied to that
            // fragment.
            AndPermission.with(preciousFragment)
                    .runtime()
                    .permission(storage,camera,cameraSound)
                    .onGranted(list -> {
                        boolean ret1 = isCamera();
                        if(ret1){
                            //跳转至相机页面
                            preciousFragment.openCamera();
                        }

                        if(storage != null && storage.length > 0){
                            if(PermissionSDK23Utils.isGrantedStoragePermission()){
                                //存储请求点击
                                UMengAgent.onEvent("homepage_camccsq_click");
                            }else{
                                //存储请求取消
                                UMengAgent.onEvent("homepage_camccsq_cancel");
                            }
                        }

                        if(camera != null && camera.length > 0){
                            if(PermissionSDK23Utils.isGrantedCameraPermission()){
                                UMengAgent.onEvent("homepage_camsq_click");
                            }else{
                                UMengAgent.onEvent("homepage_camccsq_click");
                            }
                        }
                    })
                    .onDenied(list -> {

                        // Defaults of false stand for groups that are granted and so cannot be
                        // permanently denied.
                        boolean bStorage = false;
                        boolean bCAMERA = false;
                        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                            bStorage = false;
                            bCAMERA = AndPermission.hasAlwaysDeniedPermission(preciousFragment, PermissionSDK23Utils.camera);
                        }else if(PermissionSDK23Utils.isGrantedCameraPermission()){
                            bStorage = AndPermission.hasAlwaysDeniedPermission(preciousFragment, PermissionSDK23Utils.storage);
                            bCAMERA = false;
                        }else{
                            bStorage = AndPermission.hasAlwaysDeniedPermission(preciousFragment, PermissionSDK23Utils.storage);
                            bCAMERA = AndPermission.hasAlwaysDeniedPermission(preciousFragment, PermissionSDK23Utils.camera);
                        }

                        boolean bCAMERANeverDenied = PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED_CAMERA",false);
                        boolean bStorageNeverDenied = PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED",false);
                        //用户彻底拒绝
                        if ((bStorageNeverDenied || bCAMERANeverDenied) && (bStorage || bCAMERA)) {
                            Bundle bundle = new Bundle();
                            //权限拒绝
                            bundle.putSerializable("ENTRANCE_KEY",new EntranceEntity().setPermissionType(9).setJumpEntrance(13).setbCamera(bCAMERA).setbStorage(bStorage));
                            viewModel.startActivity(PermissionDeniedActivity.class,bundle);
                        }

                        if(storage != null && storage.length > 0) {
                            if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                                //存储请求点击
                                UMengAgent.onEvent("homepage_camccsq_click");
                            } else {
                                if (bStorage) {
                                    //此前未彻底拒绝过
                                    if (!bStorageNeverDenied) {
                                        //存储请求取消
                                        UMengAgent.onEvent("homepage_camccsq_cancel");
                                    }

                                } else {
                                    //存储请求取消
                                    UMengAgent.onEvent("homepage_camccsq_cancel");
                                }
                            }
                        }

                        if(camera != null && camera.length > 0) {
                            if (PermissionSDK23Utils.isGrantedCameraPermission()) {
                                UMengAgent.onEvent("homepage_camsq_click");
                            } else {
                                if (bCAMERA) {

                                    //此前未彻底拒绝过
                                    if (!bCAMERANeverDenied) {
                                        //相机请求取消
                                        UMengAgent.onEvent("homepage_camsq_cancel");
                                    }
                                } else {
                                    //相机请求取消
                                    UMengAgent.onEvent("homepage_camsq_cancel");
                                }
                            }
                        }

                        //用户彻底拒绝
                        if(bCAMERA ){
                            // The camera flag is shared with the other camera flows, so a
                            // permanent denial here also affects their screen decision.
                            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA",true);
                        }

                        if (bStorage) {
                            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED",true);
                        }
                    })
                    .start();
        }
    }



    /**
     * Same flow again for the FindFragment, an overload picked by the view model and fragment
     * types; the fragment requests, opens the camera and is used for the permanent-denial checks.
     */
    public static void cameraFindPermissionJump(FindFragmentViewModel viewModel, FindFragment findFragment){
        boolean ret = isCamera();
        if(ret){
            findFragment.openCamera();
        }else{
            //相机权限首页曝光
            UMengAgent.onEvent("homepage_camsq_show");
            String [] storage = getStorage();
            String [] camera = getCamera();
            String [] cameraSound = getCameraSound();
            // The missing-group arrays are captured by both callbacks, so the events match what
            // was requested, not what is granted later.
            AndPermission.with(findFragment)
                    .runtime()
                    .permission(storage,camera,cameraSound)
                    .onGranted(list -> {
                        boolean ret1 = isCamera();
                        if(ret1){
                            //跳转至相机页面
                            findFragment.openCamera();
                        }

                        if(storage != null && storage.length > 0){
                            if(PermissionSDK23Utils.isGrantedStoragePermission()){
                                //存储请求点击
                                UMengAgent.onEvent("homepage_camccsq_click");
                            }else{
                                //存储请求取消
                                UMengAgent.onEvent("homepage_camccsq_cancel");
                            }
                        }

                        if(camera != null && camera.length > 0){
                            if(PermissionSDK23Utils.isGrantedCameraPermission()){
                                UMengAgent.onEvent("homepage_camsq_click");
                            }else{
                                UMengAgent.onEvent("homepage_camccsq_click");
                            }
                        }
                    })
                    .onDenied(list -> {

                        boolean bStorage = false;
                        boolean bCAMERA = false;
                        // The same three-way branch as the other flows, here asking the
                        // FindFragment about permanent denial.
                        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                            bStorage = false;
                            bCAMERA = AndPermission.hasAlwaysDeniedPermission(findFragment, PermissionSDK23Utils.camera);
                        }else if(PermissionSDK23Utils.isGrantedCameraPermission()){
                            bStorage = AndPermission.hasAlwaysDeniedPermission(findFragment, PermissionSDK23Utils.storage);
                            bCAMERA = false;
                        }else{
                            bStorage = AndPermission.hasAlwaysDeniedPermission(findFragment, PermissionSDK23Utils.storage);
                            bCAMERA = AndPermission.hasAlwaysDeniedPermission(findFragment, PermissionSDK23Utils.camera);
                        }

                        boolean bCAMERANeverDenied = PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED_CAMERA",false);
                        boolean bStorageNeverDenied = PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED",false);
                        //用户彻底拒绝
                        if ((bStorageNeverDenied || bCAMERANeverDenied) && (bStorage || bCAMERA)) {
                            Bundle bundle = new Bundle();
                            //权限拒绝
                            bundle.putSerializable("ENTRANCE_KEY",new EntranceEntity().setPermissionType(9).setJumpEntrance(13).setbCamera(bCAMERA).setbStorage(bStorage));
                            viewModel.startActivity(PermissionDeniedActivity.class,bundle);
                        }

                        if(storage != null && storage.length > 0) {
                            if (PermissionSDK23Utils.isGrantedStoragePermission()) {
                                //存储请求点击
                                UMengAgent.onEvent("homepage_camccsq_click");
                            } else {
                                if (bStorage) {
                                    //此前未彻底拒绝过
                                    if (!bStorageNeverDenied) {
                                        //存储请求取消
                                        UMengAgent.onEvent("homepage_camccsq_cancel");
                                    }

                                } else {
                                    //存储请求取消
                                    UMengAgent.onEvent("homepage_camccsq_cancel");
                                }
                            }
                        }

                        if(camera != null && camera.length > 0) {
                            if (PermissionSDK23Utils.isGrantedCameraPermission()) {
                                UMengAgent.onEvent("homepage_camsq_click");
                            } else {
                                if (bCAMERA) {

                                    //此前未彻底拒绝过
                                    if (!bCAMERANeverDenied) {
                                        //相机请求取消
                                        UMengAgent.onEvent("homepage_camsq_cancel");
                                    }
                                } else {
                                    //相机请求取消
                                    UMengAgent.onEvent("homepage_camsq_cancel");
                                }
                            }
                        }

                        //用户彻底拒绝
                        if(bCAMERA ){
                            // Sets the camera flag that the next camera flow reads as an earlier
                            // permanent denial.
                            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA",true);
                        }

                        if (bStorage) {
                            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED",true);
                        }
                    })
                    .start();
        }
    }

    /**
     * True only when storage, camera and sound are all granted; the camera flows use it before
     * requesting and again after a grant.
     */
    public static boolean isCamera(){
        return PermissionSDK23Utils.isGrantedStoragePermission()
                && PermissionSDK23Utils.isGrantedCameraPermission()
                && PermissionSDK23Utils.isGrantedCameraSoundPermission();
    }

    /**
     * Applies the same three-way AND to flags the caller already has, without querying
     * permissions.
     */
    public static boolean isCamera(boolean bStorage,boolean bCAMERA,boolean bCAMERASound){
        return  bStorage && bCAMERA && bCAMERASound;
    }

    /**
     * An empty result means storage is already granted, and passing it to permission adds nothing
     * to the request.
     */
    public static String[] getStorage(){
        String [] storage = new String[0];
        if(!PermissionSDK23Utils.isGrantedStoragePermission()){
            storage = PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS;
        }
        return storage;
    }

    /**
     * Returns CAMERA_PERMISSION only while the camera is not granted, and an empty array
     * otherwise.
     */
    public static String[] getCamera(){
        String [] camera = new String[0];
        if(!PermissionSDK23Utils.isGrantedCameraPermission()){
            camera = PermissionSDK23Utils.CAMERA_PERMISSION;
        }
        return camera;
    }

    /**
     * Returns SOUND_PERMISSIONS only while that group is not granted, so an already-granted group
     * is never asked for again.
     */
    public static String[] getCameraSound(){
        String [] cameraSound = new String[0];
        if(!PermissionSDK23Utils.isGrantedCameraSoundPermission()){
            cameraSound = PermissionSDK23Utils.SOUND_PERMISSIONS;
        }
        return cameraSound;
    }


}
