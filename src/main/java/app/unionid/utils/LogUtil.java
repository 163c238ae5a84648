package app.unionid.utils;

import android.util.Log;

/**
 * Debug log of the union-id part: the tag, then every argument joined by spaces.
 */
public class LogUtil {

    public static void exi(String tag, Object... msgs) {
        // It returns before building the text, so nothing is joined while debug is off.
        if (!AppConfig.debug) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            // A null argument prints as "null", and a space follows every argument, the last
            // included.
            sb.append(msg).append(' ');
        }
        Log.i(tag, sb.toString());
    }
}
