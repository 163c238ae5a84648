package app.unionid;

import android.content.Context;

import app.unionid.utils.PrefsStore;

/**
 * Entry of the union-id part: init keeps the context (and an optional callback) that
 * UnionIdHttp.requestUnionID needs; the getters read what the last successful request stored.
 */
public class UnionIdSdk {

    public static UnionIdConfig config = new UnionIdConfig();

    public static class Holder {
        public static Context context;
        public static UnionIdCallback callback;
    }

    public static void init(Context context, UnionIdCallback callback) {
        Holder.context = context.getApplicationContext();
        Holder.callback = callback;
    }

    public static String getUnion_id(Context context) {
        return PrefsStore.getInstance().getString("report_info_unionid", "");
    }

    public static String getUserFirstLinkTime(Context context) {
        return PrefsStore.getInstance().getString("user_first_link_time", "");
    }

    public static String getAppDeviceId(Context context) {
        return PrefsStore.getInstance().getString("report_info_app_device_id", "");
    }
}
