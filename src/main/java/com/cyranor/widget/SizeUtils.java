/*
 * Converts dp to whole pixels by screen density, rounding to the nearest.
 */
package com.cyranor.widget;

import android.content.Context;

public class SizeUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
