package com.elvitec.baiduai;

import android.util.Base64;

/**
 * Base64 text of a file's bytes, on one line, as the AI web API takes it.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        // NO_WRAP leaves out the line breaks DEFAULT would add every 76 characters.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
