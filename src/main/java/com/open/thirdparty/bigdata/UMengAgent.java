package com.open.thirdparty.bigdata;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for the maker's Umeng event-reporting wrapper: the events the app counts are
 * written to the log, nothing is sent.
 */
public class UMengAgent {

    private static final String TAG = "UMengAgent";

    /**
     * Each constant's value is its name in lower case, and it is logged as-is.
     */
    public static final String ksxt_chex_click = "ksxt_chex_click";
    public static final String ksxt_fchex_click = "ksxt_fchex_click";
    public static final String ksxt_tybqr_click = "ksxt_tybqr_click";
    public static final String ksxt_tybqx_click = "ksxt_tybqx_click";
    public static final String ksxt_tzqr_click = "ksxt_tzqr_click";
    public static final String ksxt_tzqx_click = "ksxt_tzqx_click";
    public static final String ksxt_wzqr_click = "ksxt_wzqr_click";
    public static final String ksxt_wzqx_click = "ksxt_wzqx_click";
    public static final String KSXT_LJQR_CLICK = "ksxt_ljqr_click";
    public static final String KSXT_LJQX_CLICK = "ksxt_ljqx_click";
    public static final String KSXT_LJQXLJ_CLICK = "ksxt_ljqxlj_click";

    public static void onEvent(String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId) {
        // The context is not used.
        onEvent(eventId);
    }

    /**
     * Counts the event with one attribute, key = value.
     */
    public static void onEventOneKeyCount(String eventId, String key, String value) {
        // Logs, for example, "onEvent ksxt_chex_click {k=v}".
        Log.i(TAG, "onEvent " + eventId + " {" + key + "=" + value + "}");
    }
}
