package com.seldeno.common.love;

import android.content.Context;

/**
 * Request crypto kept in the native library that LoveUtil loads: g gives the AES key of the given
 * id, gr the RSA public key of an app's coid/ncoid, e encrypts and d2 decrypts with an AES key.
 */
public class Love {

    /**
     * Native methods: calling any of them before the native library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native String g(Context context, String id);

    public static native String gr(Context context, int coid, int ncoid);

    public static native String e(Context context, String data, String aesKey);

    public static native String d2(Context context, String data, String aesKey);
}
