package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push SDK (not served by any registry). The device never registers with
 * the vendor's push service here, so there is no registration id.
 */
public class MiPushClient {
    public static String getRegId(Context context) {
        return null;
    }
}
