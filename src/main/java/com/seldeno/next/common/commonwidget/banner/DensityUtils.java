/*
 * Converts pixels to dp by dividing by the display density and rounding: 50 px at density 3.0
 * gives 16.67 + 0.5, which truncates to 17.
 */
package com.seldeno.next.common.commonwidget.banner;

import android.content.Context;

public class DensityUtils {

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
