package com.open.thirdparty.bigdata;

import android.app.Activity;
import android.util.Log;

/**
 * Stands in for the maker's Sensors Analytics page-view reporting: page start and end events
 * are written to the log, nothing is sent.
 */
public class SCPageReportUtils {

    private static final String TAG = "SCPageReport";

    public static void pageStart(Activity activity, String pageName) {
        reportCustomPageReport(activity, pageName, true);
    }

    public static void pageEnd(Activity activity, String pageName) {
        reportCustomPageReport(activity, pageName, false);
    }

    /**
     * activity must be non-null; its simple class name is logged after the page name, for example
     * "pageStart home (MainActivity)".
     */
    public static void reportCustomPageReport(Activity activity, String pageName, boolean start) {
        Log.i(TAG, (start ? "pageStart " : "pageEnd ") + pageName + " (" + activity.getClass().getSimpleName() + ")");
    }
}
