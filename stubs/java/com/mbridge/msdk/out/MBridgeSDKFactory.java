// Stand-in for the Mintegral ad SDK entry point com.mbridge.msdk.out.MBridgeSDKFactory.
package com.mbridge.msdk.out;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }

    public static class MBridgeSDK {
        public void updateDialogWeakActivity(WeakReference<Activity> activity) {
        }
    }
}
