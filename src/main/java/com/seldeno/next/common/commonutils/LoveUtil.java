package com.seldeno.next.common.commonutils;

/**
 * Loads the native library that holds com.seldeno.common.love.Love. Where it can't be loaded,
 * requests can't be encrypted: the app's own switch (CRYP_SWITCH, see EncryInterceptor.crypSwitch)
 * is turned to plain requests.
 */
public class LoveUtil {

    private static boolean loaded;

    public static synchronized void initSo() {
        // Only success sets loaded, so a failed load is retried on every call and writes the
        // switch again each time.
        if (loaded) {
            return;
        }
        try {
            System.loadLibrary("love");
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            LogUtils.i("LoveUtil", "no native crypto library, requests go plain: " + e.getMessage());
            // Nothing here sets it back to false if a later call does load the library.
            PrefsUtil.getInstance().putBoolean("CRYP_SWITCH", true);
        }
    }
}
