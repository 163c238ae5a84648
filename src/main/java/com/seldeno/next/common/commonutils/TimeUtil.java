/*
 * Formats a count of milliseconds with a date pattern in GMT, so no zone offset is added: 125000
 * with "mm:ss" gives "02:05".
 */
package com.seldeno.next.common.commonutils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    /**
     * 把毫秒数按 format 格式化，如 "mm:ss"
     */
    public static String getStringByFormat(long milliseconds, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(milliseconds);
    }
}
