/*
 * Thin front for Logger: the one-argument d and e log under a fixed default tag, and every other
 * method passes the tag and message parts straight through.
 */
package com.seldeno.next.common.commonutils;

/**
 * 日志工具：只给一段文字时用默认 tag，其余同 Logger。
 */
public class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";

    public static void i(String tag, Object... msgs) {
        Logger.i(tag, msgs);
    }

    /**
     * A single String argument picks this overload over the varargs one, so the text becomes the
     * message and not the tag.
     */
    public static void d(String msg) {
        Logger.d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object... msgs) {
        Logger.d(tag, msgs);
    }

    public static void e(String msg) {
        Logger.e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object... msgs) {
        Logger.e(tag, msgs);
    }

    public static void exi(String tag, Object... msgs) {
        Logger.exi(tag, msgs);
    }
}
