/*
 * Saves a list as a JSON file named by key under cache/list_cache, with the runtime class of the
 * first element stored beside it, so loadListCache can rebuild each element with Gson without a
 * type token. Saves and loads must use the same key. An empty list, or one whose first element is
 * null, is written without a type and reads back as empty.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * 把列表以 JSON 缓存在应用的 cache 目录，文件名为 key；同时记下元素的类名，读回时按它还原
 */
public class DataCacheUtils {

    private static final String DIR = "list_cache";

    public static <T> void saveListCache(Context context, List<T> list, String key) {
        if (list == null) {
            return;
        }
        JsonObject root = new JsonObject();
        // Only the first element's class is recorded, so every element is read back as that class.
        if (!list.isEmpty() && list.get(0) != null) {
            root.addProperty("type", list.get(0).getClass().getName());
        }
        root.add("list", JsonUtils.gson.toJsonTree(list));
        File file = getFile(context, key);
        // Creates cache/list_cache on the first save; FileWriter overwrites any earlier file for
        // the same key.
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            writer.write(root.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 缓存的列表；没有缓存或读不出时为空列表
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> loadListCache(Context context, String key) {
        List<T> list = new ArrayList<>();
        File file = getFile(context, key);
        if (!file.exists()) {
            return list;
        }
        try (Reader reader = new FileReader(file)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            // No type means the saved list was empty or began with null, so an empty list is
            // returned.
            if (!root.has("type")) {
                return list;
            }
            // Class.forName throws if the recorded class is no longer present; the catch below
            // then returns an empty list.
            Class<?> type = Class.forName(root.get("type").getAsString());
            JsonArray array = root.getAsJsonArray("list");
            for (JsonElement element : array) {
                list.add((T) JsonUtils.gson.fromJson(element, type));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any elements already read are cleared, so callers get either the whole list or
            // nothing.
            list.clear();
        }
        return list;
    }

    private static File getFile(Context context, String key) {
        return new File(new File(context.getCacheDir(), DIR), key);
    }
}
