package app.unionid;

import android.content.Context;
import android.content.SharedPreferences;

import app.unionid.utils.PrefsStore;

/**
 * Entry of the union-id part: init keeps the context (and an optional callback) that
 * UnionIdHttp.requestUnionID needs; the getters read what the last successful request stored.
 */
public class UnionIdSdk {

    public static UnionIdConfig config = new UnionIdConfig();

    public static class Holder {
        /**
         * This is null until init runs. DeviceInfo and PrefsStore read it and fail before then.
         */
        public static Context context;
        public static UnionIdCallback callback;
    }

    public static void init(Context context, UnionIdCallback callback) {
        // Only the application context is kept, so the static field never holds an activity alive.
        Holder.context = context.getApplicationContext();
        Holder.callback = callback;
    }

    private static SharedPreferences prefs(Context context) {
        // PrefsStore.NAME is the file PrefsStore writes, so these getters read its values.
        return context.getSharedPreferences(PrefsStore.NAME, Context.MODE_PRIVATE);
    }

    public static String getUnion_id(Context context) {
        // The getters return empty text while nothing has been stored yet.
        return prefs(context).getString("report_info_unionid", "");
    }

    public static String getUserFirstLinkTime(Context context) {
        return prefs(context).getString("user_first_link_time", "");
    }

    public static String getAppDeviceId(Context context) {
        return prefs(context).getString("report_info_app_device_id", "");
    }
}
