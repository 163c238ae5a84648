package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for the vivo push SDK client (not served by any registry). The device never registers
 * with the vendor's push service here, so there is no registration id.
 */
public class PushClient {
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public String getRegId() {
        return null;
    }

    public String getVersion() {
        return "stand-in";
    }
}
