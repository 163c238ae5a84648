/*
 * Reports the device model string and holds one model name to compare it against.
 */
package com.cyranor.uitls.utils;

import android.os.Build;

public class SystemUtils {

    public static final String MODEL_VIVO_X7 = "vivo X7";

    /**
     * @return 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
