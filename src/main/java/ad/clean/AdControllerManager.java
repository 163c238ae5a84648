/*
 * A singleton that lets callers fetch and store ad configs by ad code. Reads check the in-memory
 * map first, then fall back to the JSON saved in prefs, which they parse and cache. Writes go to
 * both places. The update time and carousel count live only in prefs, each under its own key
 * prefix.
 */
package ad.clean;

import android.text.TextUtils;

import com.elvitec.ad.entity.AdControllerInfo;
import com.google.gson.Gson;
import com.seldeno.next.common.commonutils.PrefsUtil;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the last ad config the server sent for each ad code, with its update time, in memory and
 * in prefs, so that show counts and limits survive a restart.
 */
public class AdControllerManager {
    private static final AdControllerManager INSTANCE = new AdControllerManager();
    /**
     * Each prefs key is a prefix followed by the ad code, which keeps one code's three values
     * apart. Changing a prefix leaves values saved under the old one unread.
     */
    private static final String KEY_INFO = "ad_controller_info_";
    private static final String KEY_UPDATE_TIME = "ad_controller_update_time_";
    private static final String KEY_CAROUSEL = "ad_controller_carousel_count_";

    /**
     * A ConcurrentHashMap, so threads can read and fill it without locking. It rejects null keys
     * and values, so only a parsed config is ever put.
     */
    private final ConcurrentHashMap<String, AdControllerInfo> infoMap = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    public static AdControllerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for an empty code, or when neither memory nor prefs holds a config. On a miss
     * it parses the saved JSON once and caches the object, so later calls return that same
     * instance. Changes made to it reach prefs only through the next putAdControllerInfoList.
     */
    public AdControllerInfo getAdControllerInfoList(String adsCode) {
        if (TextUtils.isEmpty(adsCode)) {
            return null;
        }
        AdControllerInfo info = infoMap.get(adsCode);
        if (info == null) {
            String json = PrefsUtil.getInstance().getString(KEY_INFO + adsCode);
            if (!TextUtils.isEmpty(json)) {
                info = gson.fromJson(json, AdControllerInfo.class);
                infoMap.put(adsCode, info);
            }
        }
        return info;
    }

    public void putAdControllerInfoList(String adsCode, AdControllerInfo info) {
        if (TextUtils.isEmpty(adsCode) || info == null) {
            return;
        }
        infoMap.put(adsCode, info);
        // The whole config is serialized on each put and replaces the JSON saved before under this
        // code.
        PrefsUtil.getInstance().putString(KEY_INFO + adsCode, gson.toJson(info));
    }

    public String getAdControllerUpdateTime(String adsCode) {
        return PrefsUtil.getInstance().getString(KEY_UPDATE_TIME + adsCode);
    }

    public void putAdControllerUpdateTime(String adsCode, String updateTime) {
        PrefsUtil.getInstance().putString(KEY_UPDATE_TIME + adsCode, updateTime);
    }

    public void putCurrentCarouselCount(String adsCode, int count) {
        PrefsUtil.getInstance().putInt(KEY_CAROUSEL + adsCode, count);
    }
}
