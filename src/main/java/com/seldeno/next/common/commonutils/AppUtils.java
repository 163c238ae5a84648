/*
 * Stateless helpers for resources, files, device and network info, launching apps, checking input
 * formats and signing requests. The only shared state is the last-click time of isFastClick, which
 * is guarded by the class lock. isLongScreen reads the context stored by CommonApplication, so
 * that Application must have started. getSignature puts a device DTO's fields into a sorted map
 * and passes it to getSignatureByMap, which returns the uppercase MD5 hex digest.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.entity.BaseDeviceParamDto;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * 应用、设备、文件的常用方法
 */
public class AppUtils {

    /** 两次点击间隔小于它算快速点击 */
    private static final long FAST_CLICK_TIME = 500;
    /**
     * Time of the previous isFastClick call in ms since the epoch; it starts at 0, so the first
     * call is never counted as fast.
     */
    private static long lastClickTime;

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static boolean existsFile(File file) {
        return file != null && file.exists();
    }

    /**
     * 删除文件，是文件夹时连同里面的内容一起删除
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles returns null for a plain file, so only directories are walked; each child is
        // deleted before its parent because File.delete cannot remove a directory that still has
        // contents.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    public static void mkdir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Every call updates the timestamp, fast or not; with calls at t, t+300 and t+600 ms, both
        // later calls count as fast because each is compared only with the call just before it.
        boolean fast = now - lastClickTime < FAST_CLICK_TIME;
        lastClickTime = now;
        return fast;
    }

    public static String getAndroidDeviceProduct() {
        return Build.PRODUCT;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getAndroidOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null from Settings becomes an empty string, so callers can concatenate or compare
        // without checking for null.
        return id == null ? "" : id;
    }

    /**
     * @return 1 wifi，0 移动网络，-1 无网络
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        // Any connected type other than Wi-Fi, Ethernet for example, is reported as mobile (0).
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }

    public static String newGetMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is read; if there is no such interface, the loop
                // ends and an empty string is returned.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    // When wlan0 has no readable address, an empty string is returned without
                    // trying other interfaces.
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Each byte becomes two uppercase hex digits, with colons between bytes; %X on
                    // a negative byte prints its unsigned value, so (byte) -1 gives FF.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 通过本应用的 FileProvider 把文件交给其他应用（微信）读取
     */
    public static String getFileUri(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        // The authority is the package name plus .fileprovider, and it must match a FileProvider
        // declared for the app; getUriForFile throws IllegalArgumentException when there is no
        // such provider or the file lies outside its configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // Read access is granted only to the one package named in the string literal.
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags 0 only tests whether the package exists; NameNotFoundException means it is not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchapp(Context context, String packageName) {
        // The launch intent is null when the package is not installed or has no launcher activity;
        // in that case nothing happens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static boolean isSystemAppliation(Context context) {
        // Checks this app's own flags, not those of another package.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static boolean isPhone(String text) {
        // Exactly 11 digits and the first must be 1; 13800000000 passes, while 23800000000 and
        // 1380000000 fail.
        return text != null && text.matches("^1\\d{10}$");
    }

    public static boolean isEmail(String text) {
        return text != null && text.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    public static boolean isQQ(String text) {
        // 5 to 11 digits with no leading zero.
        return text != null && text.matches("^[1-9]\\d{4,10}$");
    }

    /**
     * 高宽比大于 16:9 的屏幕算长屏
     */
    public static boolean isLongScreen() {
        DisplayMetrics dm = CommonApplication.getAppContext().getResources().getDisplayMetrics();
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        // The ratio is cross-multiplied to stay in integers: 1080x2340 gives 2340*9 = 21060 >
        // 1080*16 = 17280, which is long, while an exact 16:9 screen (1080x1920, 17280 vs 17280)
        // is not; the shortSide check makes a zero-size display return false.
        return shortSide > 0 && longSide * 9 > shortSide * 16;
    }

    /**
     * @return min 到 max 之间的随机数，含两端
     */
    public static int getRandom(int min, int max) {
        // The bound passed to nextInt is max - min + 1, so (3, 5) yields 3, 4 or 5; max must be at
        // least min or nextInt throws IllegalArgumentException.
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * 设备参数签名，字段与 getSignatureByMap 的规则相同
     */
    public static String getSignature(BaseDeviceParamDto dto, String appSign) {
        // The TreeMap keeps keys sorted; null or empty DTO values are left in here and skipped
        // later by getSignatureByMap.
        Map<String, String> params = new TreeMap<>();
        params.put("imei", dto.getImei());
        params.put("androidId", dto.getAndroidId());
        params.put("oaid", dto.getOaid());
        params.put("appVersion", dto.getAppVersion());
        params.put("channel", dto.getChannel());
        params.put("nonce", dto.getNonce());
        params.put("timestamp", dto.getTimestamp());
        return getSignatureByMap(params, appSign);
    }

    /**
     * 按键名升序把非空的参数拼成 key=value&...，末尾接 key=appSign，取 MD5 大写十六进制
     */
    public static String getSignatureByMap(Map<String, String> params, String appSign) {
        StringBuilder sb = new StringBuilder();
        // Copying into a new TreeMap signs the parameters in key order whatever map type the
        // caller passes, so a HashMap with the same entries gives the same signature.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        // For example {b=2, a=1, c=""} with appSign S is hashed as a=1&b=2&key=S; the & after the
        // last pair comes just before key=.
        sb.append("key=").append(appSign);
        return MD5Util.getMD5String(sb.toString()).toUpperCase();
    }
}
