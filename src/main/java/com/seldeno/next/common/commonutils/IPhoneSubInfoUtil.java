/*
 * Reads device identifiers from TelephonyManager and keeps fallbacks in PrefsUtil: the last IMEI
 * read is saved and returned when a later read fails, and a random substitute id is created once
 * and reused. A failed read of any kind gives an empty string instead of an exception.
 */
package com.seldeno.next.common.commonutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 读取 IMEI、IMSI。没有电话权限或系统不再提供时为空串。
 */
public class IPhoneSubInfoUtil {

    private static final String KEY_IMEI = "key_sub_info_imei";
    private static final String KEY_FAKE_IMEI = "key_sub_info_fake_imei";

    /**
     * 读取 IMEI，读到时存入 PrefsUtil；读不到时返回上次存下的值
     */
    public static String getImeiAndSaveSharedFile(Context context) {
        String imei = getSmallestImei(context);
        if (!TextUtils.isEmpty(imei)) {
            PrefsUtil.getInstance().putString(KEY_IMEI, imei);
            return imei;
        }
        // Empty string when no IMEI has ever been read.
        return PrefsUtil.getInstance().getString(KEY_IMEI, "");
    }

    /**
     * 双卡手机取两个 IMEI 中较小的一个，使同一台手机每次得到同一个值
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSmallestImei(Context context) {
        String smallest = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Only slots 0 and 1 are queried; slot values "359" and "861" would keep "359".
            for (int slot = 0; slot < 2; slot++) {
                String imei = tm.getImei(slot);
                // compareTo is lexicographic, which orders equal-length digit strings like
                // numbers; an empty value from a slot is skipped.
                if (!TextUtils.isEmpty(imei) && (smallest.isEmpty() || imei.compareTo(smallest) < 0)) {
                    smallest = imei;
                }
            }
        } catch (Exception e) {
            // 无权限或系统不允许读取
        }
        return smallest;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getAllImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Returns one subscriber id for the default subscription, not one per slot.
            String imsi = tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 拿不到 IMEI 时的替代值：首次生成后保存，以后都返回同一个
     */
    public static String getFakeImei() {
        String fake = PrefsUtil.getInstance().getString(KEY_FAKE_IMEI, "");
        if (TextUtils.isEmpty(fake)) {
            // A random UUID with the dashes removed, 32 hex characters.
            fake = UUID.randomUUID().toString().replace("-", "");
            PrefsUtil.getInstance().putString(KEY_FAKE_IMEI, fake);
        }
        return fake;
    }
}
