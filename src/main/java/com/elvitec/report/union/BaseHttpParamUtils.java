/*
 * Static getters for the device and app values sent with requests. Most pass straight through to
 * HeadParams, a few read Build or AppUtils directly, and the version name is read from the package
 * manager and kept in a static field.
 */
package com.elvitec.report.union;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.angogo.framework.BaseApplication;
import com.elvitec.client.HeadParams;
import com.seldeno.next.common.commonutils.AppUtils;

/**
 * The device and app values sent with requests and reports; the cached ones come from
 * HeadParams.
 */
public class BaseHttpParamUtils {

    /**
     * Filled lazily by getAppVersionName; stays null while the lookup fails.
     */
    private static String appVersionName;

    public static String getDeviceUnionId() {
        return HeadParams.getUnionId();
    }

    public static String getAppVersionName() {
        // A null or empty value repeats the lookup on each call, so a failed read is retried while
        // a successful one is reused.
        if (TextUtils.isEmpty(appVersionName)) {
            try {
                BaseApplication app = BaseApplication.getInstance();
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                appVersionName = info.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return appVersionName;
    }

    public static String getImei() {
        return HeadParams.getImei();
    }

    public static String getOaid() {
        return HeadParams.getOaid();
    }

    public static String getAndroidId() {
        return HeadParams.getAndroidId();
    }

    public static String getSourceChannel() {
        return HeadParams.getSourceChannel();
    }

    public static String getPhoneModel() {
        return HeadParams.getModel();
    }

    public static String getPhoneBrand() {
        // Read from Build directly, unlike the model, which comes from HeadParams.
        return Build.BRAND;
    }

    public static String getAndroidDeviceProduct() {
        return AppUtils.getAndroidDeviceProduct();
    }

    /**
     * The Android release, e.g. "10".
     */
    public static String getAndroidOSVersion() {
        return HeadParams.getVersion_Release();
    }

    /**
     * The API level, e.g. 29.
     */
    public static int getAndroidSystemVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The ROM's own build name.
     */
    public static String getSystemVersion() {
        return Build.DISPLAY;
    }

    public static String getScreenDensity() {
        return HeadParams.getDensity();
    }

    public static String getScreenW() {
        return HeadParams.getScreenW();
    }

    public static String getScreenH() {
        return HeadParams.getScreenH();
    }

    /**
     * 0 for Android, 1 for HarmonyOS (the union-id service tells the two apart); this app runs on
     * Android.
     */
    public static int getOsType() {
        return 0;
    }
}
