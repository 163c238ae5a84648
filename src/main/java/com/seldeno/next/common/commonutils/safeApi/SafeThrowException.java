/*
 * Reports a message to Android's error log under one fixed tag.
 */
package com.seldeno.next.common.commonutils.safeApi;

import android.util.Log;

/**
 * 记下调用方的用法错误而不让应用崩溃：带堆栈打日志
 */
public class SafeThrowException {

    private static final String TAG = "SafeThrowException";

    public static void send(String message) {
        // The exception is built but not thrown; it only carries the caller's stack trace into the
        // log.
        Log.e(TAG, message, new IllegalStateException(message));
    }
}
