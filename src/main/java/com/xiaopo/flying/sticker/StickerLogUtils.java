/*
 * Static logging facade over android.util.Log. Each level has two forms: one uses the shared
 * sGlobalTag, the other takes a tag plus varargs. Both forms feed log(), which returns at once
 * when sLogSwitch is false. Contents are printed through Arrays.toString. For example, d("T", 1,
 * "x") logs "[1, x]" at debug, and d("hi") logs "[hi]" under sGlobalTag.
 */
package com.xiaopo.flying.sticker;

import android.util.Log;

import java.util.Arrays;

/**
 * <pre>
 *     desc  : 日志工具类
 * </pre>
 */
public class StickerLogUtils {

    /**
     * V through A equal Log.VERBOSE through Log.ASSERT (2 to 7), so log() can pass them straight
     * to Log.println as the priority.
     */
    public static final int V = 2;
    public static final int D = 3;
    public static final int I = 4;
    public static final int W = 5;
    public static final int E = 6;
    public static final int A = 7;

    /**
     * Mutable and public, so changing it redirects every later single-argument call.
     */
    public static String sGlobalTag = "TAG";
    public static boolean sLogSwitch = true;
    public static boolean isWirte = true;

    /**
     * Throws to stop instantiation. All members are static.
     */
    public StickerLogUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /******************************* 对外输出 log 函数 ***********************************/

    public static void v(final Object msg) {
        // msg has static type Object, so Java wraps it in a one-element array even when it is
        // itself an array.
        log(V, sGlobalTag, msg);
    }

    public static void d(final Object msg) {
        log(D, sGlobalTag, msg);
    }

    public static void i(final Object msg) {
        log(I, sGlobalTag, msg);
    }

    public static void w(final Object msg) {
        log(W, sGlobalTag, msg);
    }

    public static void e(final Object msg) {
        log(E, sGlobalTag, msg);
    }

    public static void a(final Object msg) {
        log(A, sGlobalTag, msg);
    }

    public static void v(final String tag, final Object... contents) {
        log(V, tag, contents);
    }

    public static void d(final String tag, final Object... contents) {
        log(D, tag, contents);
    }

    public static void i(final String tag, final Object... contents) {
        log(I, tag, contents);
    }

    public static void w(final String tag, final Object... contents) {
        log(W, tag, contents);
    }

    public static void e(final String tag, final Object... contents) {
        log(E, tag, contents);
    }

    public static void a(final String tag, final Object... contents) {
        log(A, tag, contents);
    }

    public static void log(final int type, final String tag, final Object... contents) {
        // Checked before any formatting, so disabled logging skips the string building entirely.
        if (!sLogSwitch ) return;
        final StringBuilder sb = new StringBuilder();
        // A null varargs array prints as "null" rather than throwing.
        sb.append(Arrays.toString(contents));
        Log.println(type, tag, sb.toString());

    }
}
