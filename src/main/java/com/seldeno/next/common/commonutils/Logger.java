/*
 * Writes to the Android log at info, debug or error level, joining the varargs parts into one
 * space-separated message; iCatch also attaches a throwable's stack trace.
 */
package com.seldeno.next.common.commonutils;

import android.util.Log;

/**
 * 日志输出：tag 之后的各段用空格连起来打印。
 */
public class Logger {

    public static String TAG = "Logger";
    public static String ZYTAG = "zhangyang";
    public static String ljl = "ljl";

    public static void exi(String tag, Object... msgs) {
        // exi logs at info level, exactly like i.
        Log.i(tag, join(msgs));
    }

    public static void i(String tag, Object... msgs) {
        Log.i(tag, join(msgs));
    }

    public static void d(String tag, Object... msgs) {
        Log.d(tag, join(msgs));
    }

    public static void e(String tag, Object... msgs) {
        Log.e(tag, join(msgs));
    }

    public static void iCatch(String tag, String subTag, String msg, Throwable e) {
        Log.i(tag, subTag + " " + msg, e);
    }

    private static String join(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        // A null array, such as (Object[]) null, gives an empty message; null elements print as
        // "null".
        if (msgs != null) {
            for (Object msg : msgs) {
                // The separator goes before every part except the first, so there is no leading or
                // trailing space.
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(msg);
            }
        }
        return sb.toString();
    }
}
