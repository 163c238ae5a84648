/*
 * Converts between dp and px with the display density of the given context, rounding by adding 0.5
 * before truncating to int, and reads the screen size in pixels; the px2dip overload without a
 * context uses the context stored by CommonApplication.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;

import com.seldeno.next.common.baseapp.CommonApplication;

/**
 * dp、px 换算与屏幕尺寸
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        // 10.3 dp at density 2.75 is 28.325 px; adding 0.5 and truncating gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        return px2dip(context, pxValue);
    }

    /**
     * 按应用的屏幕密度把 px 换成 dp
     */
    public static int px2dip(float pxValue) {
        return px2dip(CommonApplication.getAppContext(), pxValue);
    }

    /**
     * dp 值按字体缩放比例换成 px
     */
    public static int dp2sp(Context context, float dpValue) {
        // scaledDensity includes the user's font-size setting, so the result grows with larger
        // system text.
        return (int) (dpValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Width in the current orientation; width and height swap when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
