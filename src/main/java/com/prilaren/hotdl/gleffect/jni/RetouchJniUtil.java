/*
 * Declares native inpainting calls from a loaded library, each filling output from input, a second
 * input and a mask, along with init and dispose calls. A helper fetches asset bytes through
 * EncryptShaderUtil.
 */
package com.prilaren.hotdl.gleffect.jni;

import android.graphics.Bitmap;

public class RetouchJniUtil {

    public static final int defaultScale = 1000000;

    public static native void init(int width, int height);
    public static native void inpaintJFA(Bitmap input, Bitmap input3k, Bitmap mask, Bitmap output) throws Exception;
    public static native void inpaintPixmix(Bitmap input, Bitmap input3k, Bitmap mask, Bitmap output)
            throws Exception;
    public static native void inpaintPixmixScale(Bitmap input, Bitmap input3k, Bitmap mask, Bitmap output, int scale)
            throws Exception;
    public static void inpaintPixmixScale(Bitmap input, Bitmap input3k, Bitmap mask, Bitmap output) throws Exception {
        // Fills in defaultScale for callers that pass no scale.
        inpaintPixmixScale(input, input3k, mask, output, defaultScale);
    }
    public static native void inpaintShiftmap(Bitmap input, Bitmap input3k, Bitmap mask, Bitmap output) throws Exception;
    public static native void dispose();
    public static native void test(Bitmap input, Bitmap input3k, Bitmap ouput);

    static {
        System.loadLibrary("glea4j");
    }

    public static byte[] getAssetContents(String path) {
        // A null path returns null at once. Otherwise, decryption follows encryptEnabled, and the
        // result is null on a read failure.
        if (path == null) {
            return null;
        }
        return EncryptShaderUtil.instance.getBinFromAsset(path);
    }

}
