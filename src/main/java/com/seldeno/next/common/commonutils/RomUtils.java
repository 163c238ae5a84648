/*
 * Detects the device vendor by comparing vendor names, ignoring case, against Build.MANUFACTURER
 * and Build.BRAND; a match on either field counts.
 */
package com.seldeno.next.common.commonutils;

import android.os.Build;

/**
 * 按厂商判断系统
 */
public class RomUtils {

    public static boolean isHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isXiaomi() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String name) {
        // Calling equalsIgnoreCase on the constant name keeps a null Build field from throwing.
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }
}
