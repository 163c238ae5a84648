package com.elvitec.picture.sdk23permission.permission;

import android.app.Activity;

import com.seldeno.next.common.commonutils.ToastUitl;

/**
 * Shown over the system settings page once it opens: tells the user where to switch the storage
 * permission on.
 */
public class ActivityExtras implements Runnable {
    public Activity activity;

    public ActivityExtras(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity != null && !activity.isFinishing()) {
            ToastUitl.show("请在“权限”中开启存储权限", 3);
        }
    }
}
