package com.xiaopo.flying.utils;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

public class ColorUtils {

    /**
     * Empty input and unparseable input both map to the same fallback: -1 when emptyToNegative,
     * else 0. Note that -1 equals opaque white (0xFFFFFFFF), so it cannot be told apart from a
     * real white.
     */
    public static int paresColor(String color,boolean emptyToNegative){
        if(TextUtils.isEmpty(color))
            return emptyToNegative? -1 :0;
        int result;
        try {
            result =  Color.parseColor(color);
        }catch (Exception ex){
            ex.printStackTrace();
            result =  emptyToNegative? -1 :0;
        }
        return result;
    }


    /**
     * Helper method to set alpha component of a color before it is being used. Useful when you have a
     * color value in the format 0xRRGGBB.
     *
     * @param color One of {@link android.graphics.Color} color values in the format 0xRRGGBB
     * @param alpha The new alpha element in the range 0 - 255.
     */
    @ColorInt
    public static int setAlphaComponent(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Replaces the top byte. For example, color 0x123456 with alpha 128 gives 0x80123456.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

}
