/*
 * Wraps one private SharedPreferences file, common_prefs, behind a single eagerly created
 * instance. It offers typed getters and setters for primitives and strings, and stores objects as
 * Gson JSON strings. Writes use apply, so the disk write is queued and a later read on the same
 * preferences already sees the new value in memory. The single-argument getters default to false,
 * 0 and the empty string.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldeno.next.common.baseapp.CommonApplication;

/**
 * SharedPreferences 的读写；对象以 JSON 存放
 */
public class PrefsUtil {

    private static final String PREFS_NAME = "common_prefs";
    private static final PrefsUtil instance = new PrefsUtil();

    public static PrefsUtil getInstance() {
        return instance;
    }

    /** 每次从当前的应用 Context 取（系统会缓存同名的 SharedPreferences） */
    private SharedPreferences prefs() {
        // Each read or write goes through CommonApplication.getAppContext(), so this class can
        // only be used once that context is available.
        return CommonApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return prefs().getLong(key, 0);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /**
     * 存对象；value 为 null 时删除该 key
     */
    public void putObject(String key, Object value) {
        // Storing null removes the key, so a later getObject returns null instead of an old value.
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, JsonUtils.gson.toJson(value)).apply();
        }
    }

    /**
     * @return 存过的对象，没有或解析失败时返回 null
     */
    public <T> T getObject(String key, Class<T> clazz) {
        // A null default tells a missing key apart from a stored empty string.
        String json = prefs().getString(key, null);
        if (json == null) {
            return null;
        }
        // Class.cast passes a null result through as null, and throws ClassCastException only if
        // fromJson returns an object that is not of clazz.
        return clazz.cast(JsonUtils.fromJson(json, clazz));
    }
}
