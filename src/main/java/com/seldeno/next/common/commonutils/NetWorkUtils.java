/*
 * Answers connectivity questions from AppUtils.getNetworkType on the application context, and
 * opens the system wireless settings screen.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.seldeno.next.common.baseapp.CommonApplication;

public class NetWorkUtils {

    /**
     * 是否连着网
     */
    public static boolean hasNetWork() {
        // Only a network type of -1 counts as not connected; every other value counts as
        // connected.
        return AppUtils.getNetworkType(CommonApplication.getAppContext()) != -1;
    }

    /**
     * 当前是否 wifi
     */
    public static boolean isWifi() {
        return AppUtils.getNetworkType(CommonApplication.getAppContext()) == 1;
    }

    /**
     * 打开系统网络设置
     */
    public static void enterNetWorkSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // NEW_TASK lets this start from a context that is not an Activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
