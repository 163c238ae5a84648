/*
 * Wraps the union-id part's SharedPreferences file through one shared instance; UnionIdSdk's
 * getters read the same file. Each call reopens the file from the context that UnionIdSdk.init
 * stored, so init must come first. Writes use apply, which returns before the change reaches disk.
 */
package app.unionid.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.unionid.UnionIdSdk;

/**
 * The union-id part's own preferences. An int that was never stored reads -1.
 */
public class PrefsStore {

    /**
     * UnionIdSdk.prefs opens the file by this same name; if the two names differed, its getters
     * would stop seeing what is written here.
     */
    public static final String NAME = "union_id_sdk";

    private static final PrefsStore INSTANCE = new PrefsStore();

    public static PrefsStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return UnionIdSdk.Holder.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
