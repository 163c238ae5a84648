package com.seldeno.next.common.commonutils;

public class ColorUtils {

    /**
     * @return color 换上 alpha（0-255）后的颜色
     */
    public static int setAlphaComponent(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
