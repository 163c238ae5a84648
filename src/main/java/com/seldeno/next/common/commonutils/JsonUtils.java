/*
 * Wraps Gson and org.json for turning JSON text into objects or single values, and objects back
 * into JSON. Parse errors are caught so callers get null or 0 instead of an exception. A shared
 * Gson instance serves the Class and Type overloads and toJson. The TypeToken overloads build a
 * fresh Gson on each call so a date pattern can be applied. carToStr reads a whole InputStream
 * into a String that can then be parsed.
 */
package com.seldeno.next.common.commonutils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * json解析
 */
public class JsonUtils {
    /**
     * Gson instances are thread-safe, so one static instance serves concurrent callers.
     */
    public static Gson gson = new Gson();
    public static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss SSS";

    // 将json对象转换成Entity
    public static <T>Object fromJson(String jsonString, Class<T> clazz) {
        try{
            // The cast to Type selects Gson's Type overload, which is why the result is Object.
            // Only JsonSyntaxException is caught, so other runtime errors reach the caller.
            return gson.fromJson(jsonString, (Type) clazz);
        }catch(JsonSyntaxException e){
            e.printStackTrace();
        }
        return null;
    }

    // 将json对象转换成Entity
    public static Object fromJson(String jsonString, Type type) {
        try{
            return gson.fromJson(jsonString, type);
        }catch(JsonSyntaxException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the stream in 1 KB chunks until read returns -1, then decodes the bytes with the
     * platform default charset. On IOException the bytes read so far are returned.
     */
    public static String carToStr(InputStream is){
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int len;
            while ((len = is.read(buff)) != -1){
                baos.write(buff, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toString();
    }
    public static String toJson(Object entity){
        // A null entity is serialised as JsonNull, so the result is the text null rather than a
        // null reference.
        if(entity == null){
            return gson.toJson(JsonNull.INSTANCE);
        }
        try{
            return gson.toJson(entity);
        }catch(JsonSyntaxException e){
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T fromJson(String jsonString,  com.google.gson.reflect.TypeToken<T> typeToken, String datePattern){
        // Null or empty input returns null before any Gson is built. Any exception during parsing
        // also returns null.
        if(TextUtils.isEmpty(jsonString))
            return null;

        GsonBuilder builder = new GsonBuilder();
        // When datePattern is given, it sets the date format. Otherwise the builder creates
        // a plain Gson.
        if (!TextUtils.isEmpty(datePattern)) {
            builder.setDateFormat(datePattern);
        }

        Gson gson = builder.create();
        try {
            // The TypeToken keeps generic information. For example, new TypeToken<List<Foo>>(){}
            // yields Foo objects instead of plain maps.
            T result = gson.fromJson(jsonString, typeToken.getType());
            return result;
        }catch (Exception e){
            return null;
        }
    }

    public static <T>T fromJson(String jsonstr, com.google.gson.reflect.TypeToken<T> typeToken){
        // Passing a null pattern leaves Gson's default date handling.
        return fromJson(jsonstr, typeToken, null);
    }
    public static Double getDoubleValue(String jsonstr, String key){
        try {
            JSONObject jsonObject = new JSONObject(jsonstr);
            // getDouble also accepts numeric strings such as "1.5". A missing key, invalid JSON or
            // a non-numeric value returns null.
            Double value = jsonObject.getDouble(key);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static int getIntValue(String jsonstr, String key){
        try {
            JSONObject jsonObject = new JSONObject(jsonstr);
            // getInt truncates a fractional value, so 3.9 gives 3. On any failure 0 is returned,
            // so a stored 0 and a missing key look the same.
            int value = jsonObject.getInt(key);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static String getValue(String jsonstr, String key){
        try {
            JSONObject jsonObject = new JSONObject(jsonstr);
            // getString turns non-string values into text, so the number 5 gives "5". A missing
            // key returns null.
            String value = jsonObject.getString(key);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String getListValue(String jsonstr){
        try {
            JSONObject jsonObject = new JSONObject(jsonstr);
            // Works like getValue with the key list, so a nested array or object comes back as its
            // JSON text.
            String value = jsonObject.getString("list");
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
