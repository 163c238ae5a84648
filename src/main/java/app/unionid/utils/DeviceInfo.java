/*
 * Gathers the device identifiers and facts that the union-id requests send, and signs them. Each
 * lookup reads the application context that UnionIdSdk.init stored, so init must run first. The
 * IMEI lookups return an empty string when the phone-state permission is missing or anything
 * fails. getSignatureByMap signs the sorted non-empty parameters together with the sign key.
 * getTid and getSign give a seconds-plus-UUID id and its MD5. firstLinkTime caches the first link
 * time and is fetched through UnionIdHttp while unset.
 */
package app.unionid.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

import app.unionid.UnionIdHttp;
import app.unionid.UnionIdSdk;

/**
 * Device identifiers and facts the union-id requests send, and their signatures.
 */
public class DeviceInfo {

    /**
     * In-memory cache for getFirstLinkTime; null, empty and "0" all count as unset and trigger a
     * lookup.
     */
    public static String firstLinkTime;

    private static Context context() {
        return UnionIdSdk.Holder.context;
    }

    /**
     * 0 for Android, 1 for HarmonyOS.
     */
    public static int getOsType() {
        // Looks up a vendor build class by reflection; if the class or its static getOsBrand
        // method is absent, the Throwable catch returns 0.
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            return "harmony".equalsIgnoreCase(String.valueOf(brand)) ? 1 : 0;
        } catch (Throwable e) {
            return 0;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei() {
        try {
            // The permission is checked at call time, so the answer follows whatever the user has
            // granted at that moment; without it the method returns an empty string.
            if (context().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
                // Slot 0. Any exception or error raised here ends in the catch, and the method
                // then returns an empty string.
                return tm.getImei(0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The second slot's IMEI when it differs from imei.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei2(String imei) {
        try {
            if (context().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
                String imei2 = tm.getImei(1);
                // Example: a device that reports the same value for both slots gets an empty
                // imei2, so the same id is not sent twice.
                return TextUtils.equals(imei, imei2) ? "" : imei2;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // Settings.Secure can return null; it is mapped to an empty string like the other ids.
        String androidId = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static String getOaid() {
        return com.elvitec.client.HeadParams.getOaid();
    }

    public static boolean hasNetWork() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Six digits, 100000..999999.
     */
    public static String getRandomNonce() {
        // nextInt(900000) yields 0..899999, and adding 100000 shifts that range, so 0 becomes
        // 100000 and 899999 becomes 999999.
        return String.valueOf(new Random().nextInt(900000) + 100000);
    }

    public static String getSignature(String nonce, String timestamp, String imei, String imei2, String androidId,
                                      String oaid, String channel, String appVersion) {
        // A HashMap is enough here because getSignatureByMap re-sorts the keys by name.
        Map<String, String> params = new HashMap<>();
        params.put("nonce", nonce);
        params.put("timestamp", timestamp);
        params.put("imei", imei);
        params.put("imei2", imei2);
        params.put("androidId", androidId);
        params.put("oaid", oaid);
        params.put("channel", channel);
        params.put("appVersion", appVersion);
        return getSignatureByMap(params);
    }

    /**
     * MD5 (upper case) of "k1=v1&k2=v2&...&key=SIGN_KEY" over the keys in name order; empty values
     * are left out.
     */
    public static String getSignatureByMap(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts the keys as strings (androidId, appVersion, channel, imei, imei2, nonce,
        // oaid, timestamp). With only nonce 123456 and timestamp 1700 set, the text signed is
        // "nonce=123456&timestamp=1700&key=" followed by the sign key.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        // The key part is always appended, even when every value was empty.
        sb.append("key=").append(AppConfig.SIGN_KEY);
        // md5 yields lower-case hex, or an empty string on failure, and upper-casing leaves an
        // empty result empty.
        return md5(sb.toString()).toUpperCase();
    }

    public static String getTid() {
        // Seconds since the epoch, a comma and a random UUID, lower-cased as a whole; getSign
        // hashes exactly this text.
        return (System.currentTimeMillis() / 1000 + "," + UUID.randomUUID()).toLowerCase();
    }

    public static String getSign(String tid) {
        return md5(tid);
    }

    /**
     * The stored first link time; while there is none, UnionIdHttp asks the server for it.
     */
    public static String getFirstLinkTime() {
        // Only the in-memory field is checked here; the stored preference is not read.
        if (TextUtils.isEmpty(firstLinkTime) || "0".equals(firstLinkTime)) {
            firstLinkTime = UnionIdHttp.getFirstLinkTime();
        }
        return firstLinkTime;
    }

    /**
     * Writes over an empty, "0" or "1" stored value only, unless isComplete forces the write.
     */
    public static synchronized void saveFirstLinkTime(String time, boolean isComplete) {
        // A missing key reads "0", so the first save always writes.
        String old = PrefsStore.getInstance().getString("user_first_link_time", "0");
        // Example: a stored "0" with isComplete false is overwritten; a stored "12345" with
        // isComplete false is kept; isComplete true writes in every case.
        if (TextUtils.isEmpty(old) || "0".equals(old) || "1".equals(old) || isComplete) {
            PrefsStore.getInstance().putString("user_first_link_time", time);
        }
    }

    public static String getAndroidDeviceProduct() {
        return Build.MANUFACTURER;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getVersion_Release() {
        // SDK_INT as text, such as "33", whereas getVersionRelease gives the release name, such as
        // "13".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String getScreenDensity() {
        return String.valueOf(context().getResources().getDisplayMetrics().density);
    }

    public static String getResolution() {
        DisplayMetrics dm = context().getResources().getDisplayMetrics();
        // Width, then height, joined by '*', such as "1080*2400"; the metrics follow the current
        // orientation.
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            // Hashes the UTF-8 bytes; %02x keeps leading zeros, so each byte gives two hex digits
            // and the result has 32 characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure yields an empty string instead of an exception, so signatures built on
            // it come out empty too.
            return "";
        }
    }
}
