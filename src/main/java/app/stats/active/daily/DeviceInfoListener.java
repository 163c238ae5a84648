package app.stats.active.daily;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for the maker's daily-active statistics SDK: the moments the app tells it about are
 * written to the log, nothing is sent.
 */
public class DeviceInfoListener {

    private static final String TAG = "DeviceInfoListener";

    /**
     * The union id was (re)issued: the device counts as active again.
     */
    public static void onForceDeviceInfo(Context context) {
        // Each method only logs; the context argument is not read.
        Log.i(TAG, "device info refreshed");
    }

    public static void onNotificationClickStart(Context context) {
        Log.i(TAG, "started from a notification");
    }

    public static void onAfferPermission(Context context) {
        // The permission calls only differ in their log text, so granted and refused can be told
        // apart in the log.
        Log.i(TAG, "phone permission granted");
    }

    public static void onAfferPermissionNotGranted(Context context) {
        Log.i(TAG, "phone permission not granted");
    }
}
