package com.seldeno.next.common.commonutils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtil {

    /**
     * 把毫秒数按 format 格式化，如 "mm:ss"
     */
    public static String getStringByFormat(long milliseconds, String format) {
        // Builds a new formatter on each call and formats the milliseconds as an instant in the
        // default time zone.
        return new SimpleDateFormat(format, Locale.getDefault()).format(milliseconds);
    }
}
