/*
 * Holds a global logging switch and a minimum level as static state, and checks them on each log
 * call. Calling a() turns logging on and sets the threshold to Log.DEBUG, while a(int) changes
 * only the threshold. Every logging method returns at once while the switch is off or when it has
 * nothing to log. Only d and the three-argument b write to Log.e, and only while the threshold is
 * at most Log.ERROR.
 */
package com.bytedance.sdk.openadsdk.api.b;

import android.util.Log;

/**
 * 提供一组日志函数，可供开发者使用
 *
 */
public class d_2 {

    /**
     * Starts at Log.INFO, which is below Log.ERROR, so the error writers pass their level check by
     * default.
     */
    public static int b = Log.INFO;
    /**
     * Off by default, so every logging method returns early until a() runs.
     */
    public static boolean a = false;

    public static void a() {
        a = true;
        a(Log.DEBUG);
    }

    public static void a(int level) {
        d_2.b = level;
    }

    public static void a(String tag, String msg) {
        if (!a) {
            return;
        }
        if (msg == null) {
            return;
        }
        int level = d_2.b;
    }

    public static void b(String tag, String msg) {
        if (!a) {
            return;
        }
        if (msg == null) {
            return;
        }
        int level = d_2.b;
    }

    public static void c(String tag, String msg) {
        if (!a) {
            return;
        }
        if (msg == null) {
            return;
        }
        int level = d_2.b;
    }

    public static void a(String tag, String msg, Throwable throwable) {
        if (!a) {
            return;
        }
        // Returns only when both are null, so a throwable with a null message still goes on.
        if (msg == null && throwable == null) {
            return;
        }
        int level = d_2.b;
    }

    public static void d(String tag, String msg) {
        if (!a) {
            return;
        }
        if (msg == null) {
            return;
        }
        if (b <= Log.ERROR) {
            Log.e(tag, msg);
        }
    }

    public static void b(String tag, String msg, Throwable throwable) {
        if (!a) {
            return;
        }
        if (msg == null && throwable == null) {
            return;
        }
        if (b <= Log.ERROR) {
            Log.e(tag, msg, throwable);
        }
    }

    public static void a(String msg) {
        if (!a) {
            return;
        }
        // Forwards under the fixed tag TTLogger, and c checks the switch again.
        c("TTLogger", msg);
    }
}
