package com.elvitec.picture.sdk23permission.permission;

import android.app.Activity;

import com.elvitec.picture.sdk23permission.CleanPermissionSDK23GuideActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;

/**
 * Run once the app's settings page is opening: lays the guide over it, naming the permissions to
 * switch on (storage, and the camera when that was refused too).
 */
public class ActivityExtras implements Runnable {
    public Activity activity;

    public ActivityExtras(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String[] permissions = PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS;
        if (activity instanceof PermissionDeniedActivity && ((PermissionDeniedActivity) activity).isbCamera) {
            permissions = PermissionSDK23Utils.ALL_PER;
        }
        CleanPermissionSDK23GuideActivity.start(activity, permissions);
    }
}
