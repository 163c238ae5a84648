package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 去应用商店给应用评分
 */
public class HaopingUtil {

    private static final HaopingUtil instance = new HaopingUtil();

    public static HaopingUtil getInstance() {
        return instance;
    }

    /**
     * 打开应用商店中 packageName 的详情页
     *
     * @return 没有能打开的应用商店时返回 false
     */
    public boolean goToApplicationMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When resolveActivity returns null, startActivity would throw ActivityNotFoundException,
        // so false is returned instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
