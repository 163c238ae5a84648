package com.meizu.cloud.pushsdk;

import android.content.Context;

/**
 * Stand-in for the Meizu push SDK (not served by any registry). The device never registers with
 * the vendor's push service here, so there is no push id.
 */
public class PushManager {
    public static String getPushId(Context context) {
        return null;
    }
}
