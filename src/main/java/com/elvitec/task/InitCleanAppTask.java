/*
 * Startup task, run on the main thread, that stores the package info and device product name in
 * static fields of PictureApplication and triggers one IMEI read. The two groups sit in separate
 * try blocks, so a failed package lookup does not stop the product and IMEI step.
 */
package com.elvitec.task;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.unionid.utils.AppConfig;

import com.seldeno.next.common.commonutils.AppUtils;
import com.elvitec.PictureApplication;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.utils.task.Task;

public class InitCleanAppTask extends Task {
    @Override
    public String getName() {
        return "InitCleanAppTask app信息";
    }

    @Override
    public boolean runOnMainThread() {
        return true;
    }

    @Override
    public void run() {
        // The cast is outside both try blocks, so a context that is not a PictureApplication
        // throws instead of being logged.
        PictureApplication app = (PictureApplication) mContext;
        /*设置是否是debug状态*/
        AppConfig.debug = false;
        /*获取包名、版本名称、版本号*/
        try {
            // If this lookup throws, none of the three static fields is written and each keeps its
            // earlier value.
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            PictureApplication.g = packageInfo.versionCode;
            PictureApplication.h = packageInfo.versionName;
            PictureApplication.f = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*获取Product设备名称*/
        try {
            // An exception here skips the IMEI call that follows, since both share one try block.
            PictureApplication.e = AppUtils.getAndroidDeviceProduct();
            /*初始化一次imei*/
            HeadParams.getImei();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
