/*
 * Collects device, app and channel values that the request code sends as common parameters,
 * holding each in a public static field that also serves as a process-wide cache. Most getters
 * fill their field on demand and keep it once it is non-empty. Some refresh on a timer (the IMEI
 * check hourly, Wi-Fi state after six seconds). Others fall back to SharedPreferences through
 * PrefsUtil, or to string resources and manifest meta-data through getSettingId. The first-link
 * time lives in preferences under "first_link_time", where "0" and "1" mean not yet known;
 * getFirstLinkTime starts an asynchronous server-time fetch, and saveFirstLinkTime decides when a
 * stored value may be replaced.
 */
package com.elvitec.client;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.IPhoneSubInfoUtil;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.OaidHelper;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;
import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.meizu.cloud.pushsdk.PushManager;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.FirstLinkTimeBean;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import app.unionid.UnionIdSdk;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HeadParams {

    public static String imei;
    public static String oaid; // 应用匿名标识符（移动安全联盟）
    public static String androidId;
    public static String userTag;
    public static String ScreenH;
    public static String ScreenW;
    public static String macAddress;
    public static String density;
    public static String wifi;
    public static String coid;
    public static String ncoid;
    public static String imsi;
    public static String regId;
    public static String ua;
    /**
     * "0" means not yet read, and getGSMLac keeps retrying while the field holds it.
     */
    public static String gsmLac = "0";
    public static String channel_id;
    public static String model;
    public static String version_release;
    /**
     * Holds the last value computed by getLinkTime.
     */
    public static String firstLinkTime;
    public static String sourceChannel;
    public static String newGetIccid;
    /**
     * Most of the key constants below are the body-parameter names that
     * HttpRequest.getRequestBaseParams writes.
     */
    public static final String COID = "coid";
    public static final String NCOID = "ncoid";
    public static final String CHANNEL = "Channel";
    public static final String VER_NAME = "verName";
    public static final String VER_CODE = "verCode";
    public static final String UNION_ID = "union_id";
    public static final String FIRST_LINK_TIME = "FirstLinkTime";
    public static final String SECOND_LINK_TIME = "SecondLinkTime";
    public static String installpath; // 0 非系统应用，1 系统应用
    public static final String INSTALL_CHANNEL = "installChannel";
    /**
     * Millisecond time of the last timed Wi-Fi refresh; it stays 0 until getWifi's refresh branch
     * first runs.
     */
    public static long lastGetWifiTime;
    /**
     * Millisecond time of the last IMEI check; because it starts at 0, the first getImei call
     * always performs the check.
     */
    public static long common_last_get_imei_time;
    public static long common_last_get_oaid_time;
    public static long common_last_get_androidid_time;
    /**
     * Counts OaidHelper attempts in this process; getOaid stops calling the SDK after two.
     */
    public static int get_oaid_times;
    public static final String USER_TAG = "userTag";
    public static final String _TID = "_tid";

    public static String getWXUnionId() {
        return null;
    }


    /**
     * Returns the value read from preferences before any network work, so on a fresh install the
     * caller gets "0" even though a fetch has been started. Any exception is swallowed, and the
     * result is then that stored string or "0".
     */
    @SuppressLint("CheckResult")
    public static String getFirstLinkTime() {
        String time = "0";
        String first_link_time = null;
        try {
            first_link_time = PrefsUtil.getInstance().getString("first_link_time", "0");
            // With a value already stored, this save only writes when that value is "1", because
            // saveFirstLinkTime replaces only "", "0" or "1" unless isComplete is true.
            if (!TextUtils.isEmpty(first_link_time) && !"0".equals(first_link_time)) {
                saveFirstLinkTime(System.currentTimeMillis() / 1000 + "", false);
            } else {
                // The fetch is asynchronous with a three-second read timeout, so the server time
                // reaches preferences only after this method has returned.
                OkHttpClient build = new OkHttpClient.Builder().readTimeout(3, TimeUnit.SECONDS).build();
                String url = HostConstants.getHost(HostConstants.CLEAN_HOME_HOST) + "Time/GetServerTime";
                Request build1 = new Request.Builder().url(url).build();
                build.newCall(build1).enqueue(new Callback() {
                    @Override public void onFailure(Call call, IOException e) {
                        LogUtils.exi("tqcx", "HttpClientController-onFailure-2772-" , e);
                    }

                    @Override public void onResponse(Call call, Response response) throws IOException {
                        // Runs on OkHttp's callback thread; a malformed body or a missing detail
                        // object throws and is caught below, leaving the stored value unchanged.
                        String content = response.body().string();
                        try {
                            if (!TextUtils.isEmpty(content)) {

                                Gson gson = new Gson();
                                FirstLinkTimeBean bean = gson.fromJson(content, FirstLinkTimeBean.class);
                                if (bean != null) {
                                    saveFirstLinkTime(bean.getDetail().getDt(), false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception ex) {

        }
        // first_link_time stays null only if the preferences read itself threw, and in that case
        // "0" is returned.
        if (TextUtils.isEmpty(first_link_time)) {
            return time;
        } else {
            return first_link_time;
        }
    }

    /**
     * When the stored value is "0", this starts the server fetch and returns "1" regardless of
     * what the re-read finds. A stored "1" or empty string is returned as it is, and any other
     * stored value is returned unchanged.
     */
    public static String getLinkTime() {
        firstLinkTime = PrefsUtil.getInstance().getString("first_link_time", "0");
        if (TextUtils.isEmpty(firstLinkTime) || firstLinkTime.equals("0") || firstLinkTime.equals("1")) {
            firstLinkTime = PrefsUtil.getInstance().getString("first_link_time", "0");
            if (firstLinkTime.equals("0")) {
                getFirstLinkTime();
                firstLinkTime = PrefsUtil.getInstance().getString("first_link_time", "0");
                firstLinkTime = "1";
            }
        }
        return firstLinkTime;
    }

    /**
     * Requires both fine and coarse location permissions (0 is PERMISSION_GRANTED). A GSM location
     * yields its cell id and a CDMA location its base-station id; otherwise, or on any exception,
     * the result is 0.
     */
    public static int getGSMCellid() {
        int cellId = 0; // 基站id
        try {
            TelephonyManager manager = (TelephonyManager) BaseApplication.getInstance().getSystemService(
                    Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) == 0 &&
                    ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) == 0) {
                CellLocation location = manager.getCellLocation();
                if (location instanceof GsmCellLocation) {
                    GsmCellLocation gsmtion = (GsmCellLocation) manager.getCellLocation();
                    cellId = gsmtion.getCid();
                } else if (location instanceof CdmaCellLocation) {
                    CdmaCellLocation dmation = (CdmaCellLocation) manager.getCellLocation();
                    cellId = dmation.getBaseStationId();
                }
            }

        } catch (Exception e) {

        }
        return cellId;
    }

    /**
     * A null or non-GSM location throws here and leaves "0", so the lookup repeats on every call.
     * A real LAC of 0 also repeats the lookup.
     */
    public static String getGSMLac() {
        if ("0".equals(gsmLac)) {
            try {
                TelephonyManager manager = (TelephonyManager) BaseApplication.getInstance().getSystemService(
                        Context.TELEPHONY_SERVICE);
                GsmCellLocation gsmtion = (GsmCellLocation) manager.getCellLocation();
                String Lac = "" + gsmtion.getLac();
                gsmLac = Lac;
            } catch (Exception e) {
                gsmLac = "0";
            }
        }
        return gsmLac;
    }

    /**
     * sim 卡的Iccid
     */
    public static String getIccid() {
        String simSerialNumber = newGetIccid();
        return simSerialNumber;
    }

    public static String getImei() {
        // Between hourly checks the cached value is returned as it is, even if it is null.
        if (System.currentTimeMillis() - common_last_get_imei_time >= 60 * 60 * 1000) {
            common_last_get_imei_time = System.currentTimeMillis();
            //APP中的imei参数为空时上报一个特殊参数，要么是串，要么holder
            if (TextUtils.isEmpty(imei) || "null".equals(imei)) {
                imei = IPhoneSubInfoUtil.getImeiAndSaveSharedFile(BaseApplication.getInstance());
            }
            // A fake IMEI from IPhoneSubInfoUtil is used when the real read gives an empty value
            // or the literal "null".
            if (TextUtils.isEmpty(imei) || "null".equals(imei)) {
                imei = IPhoneSubInfoUtil.getFakeImei();
            }
        }
        return imei;
    }

    /**
     * 匿名标识符
     */
    public static String getOaid() {
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        String spOaid = PrefsUtil.getInstance().getString("key_oaid");
        if (!TextUtils.isEmpty(spOaid)) {
            oaid = spOaid;
            return oaid;
        }
        try {
            // OAID sdk方式获取
            if (TextUtils.isEmpty(oaid) && get_oaid_times < 2) {
                get_oaid_times += 1;
                oaid = OaidHelper.getInstance().getOaid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oaid;
    }

    public static void setSourceChannel(String sourceChannel) {
        HeadParams.sourceChannel = sourceChannel;
    }

    /**
     * The value comes either from setSourceChannel or from preferences under "sourceChannel"; a
     * value loaded from preferences is not written back.
     */
    public static String getSourceChannel() {
        if (TextUtils.isEmpty(sourceChannel)) {
            sourceChannel = PrefsUtil.getInstance().getString("sourceChannel");
        }
        return sourceChannel;
    }

    public static String getAndroidId() {
        if (TextUtils.isEmpty(androidId)) {
            androidId = AppUtils.getAndroidId(BaseApplication.getInstance());
        }
        return androidId;
    }

    public static String getUserTag() {
        if (TextUtils.isEmpty(userTag)) {
            userTag = PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY", "");
        }
        return userTag;
    }


    public static String getScreenH() {
        if (TextUtils.isEmpty(ScreenH)) {
            ScreenH = DisplayUtil.getScreenWidth(BaseApplication.getInstance()) + "";
        }
        return ScreenH;
    }

    public static String getScreenW() {
        if (TextUtils.isEmpty(ScreenW)) {
            ScreenW = DisplayUtil.getScreenHeight(BaseApplication.getInstance()) + "";
        }
        return ScreenW;
    }

    public static String getMacAddress() {
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = AppUtils.newGetMacAddress(BaseApplication.getInstance());
        }
        return macAddress;
    }

    /**
     * 获取时间(时间戳)
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * Joins the current time in seconds and a random UUID with a comma, so each call gives a
     * different id.
     */
    public static String getTid() {
        UUID uuid = UUID.randomUUID();
        return (getTime() + "," + uuid).toLowerCase();
    }

    /**
     * 分辨率 比例
     */
    public static String getDensity() {
        if (TextUtils.isEmpty(density)) {
            // DisplayMetrics.density is a float scale, so the string looks like "2.75".
            density = BaseApplication.getInstance().getResources().getDisplayMetrics().density + "";
        }
        return density;
    }

    /**
     * 是否处于wifi状态
     */
    public static String getWifi() {
        // Gives "1" when AppUtils.getNetworkType returns 1 and "0" otherwise. After the first
        // fill, lastGetWifiTime is still 0, so the next call refreshes too; from then on the value
        // is refreshed only when more than 6000 ms have passed.
        if (TextUtils.isEmpty(wifi)) {
            wifi = AppUtils.getNetworkType(BaseApplication.getInstance()) == 1 ? "1" : "0";
        } else {
            if(System.currentTimeMillis() - lastGetWifiTime > 3000*2) {
                wifi = AppUtils.getNetworkType(BaseApplication.getInstance()) == 1 ? "1" : "0";
                lastGetWifiTime = System.currentTimeMillis();
            }
        }
        return wifi;
    }

    public static String getCoid() {
        if (TextUtils.isEmpty(coid)) {
            coid = getSettingId("APP_COID");
        }
        return coid;
    }

    public static String getNcoid() {
        if (TextUtils.isEmpty(ncoid)) {
            ncoid = getSettingId("APP_NCOID");
        }
        return ncoid;
    }

    /**
     * Reads the Walle channel from the installed APK on every call. The resource fallback runs
     * only when Walle gives nothing and the field is still empty. A null ChannelInfo keeps any
     * earlier channel_id.
     */
    public static String getChannelId() {
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(BaseApplication.getInstance());
        if (null != channelInfo) {
            channel_id = channelInfo.getChannel();
        }
        if (TextUtils.isEmpty(channel_id)) {
            channel_id = getSettingId("APP_CHANNEL");
        }
        return channel_id;
    }

    public static String getModel() {
        if (TextUtils.isEmpty(model)) {
            model = AppUtils.getPhoneModel();
        }
        return model;
    }

    public static String getVersion_Release() {
        if (TextUtils.isEmpty(version_release)) {
            version_release = AppUtils.getAndroidOSVersion();
        }
        return version_release;
    }

    public static String getInstallpath() {
        if (TextUtils.isEmpty(installpath)) {
            if (AppUtils.isSystemAppliation(BaseApplication.getInstance())) {
                installpath = "1";
            } else {
                installpath = "0";
            }
        }
        return installpath;
    }

    /**
     * The three APP_ keys return string resources immediately. Any other key, including an empty
     * one, is looked up in manifest meta-data. That lookup gives null for an absent key and ""
     * when an exception occurs, such as a missing metaData bundle.
     */
    public static String getSettingId(String key) {
        String value = "";
        try {
            if (!TextUtils.isEmpty(key) && "APP_COID".equals(key))
                return BaseApplication.getInstance().getResources().getString(R.string.qtcx_coid);
            else if (!TextUtils.isEmpty(key) && "APP_NCOID".equals(key))
                return BaseApplication.getInstance().getResources().getString(R.string.qtcx_ncoid);
            else if (!TextUtils.isEmpty(key) && "APP_CHANNEL".equals(key))
                return BaseApplication.getInstance().getResources().getString(R.string.channel_id);
            ApplicationInfo appInfo = BaseApplication.getInstance().getApplicationContext().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            value = appInfo.metaData.getString(key);
        } catch (Exception ex) {

        }
        return value;
    }



    public static String getImsi() {
        if (TextUtils.isEmpty(imsi)) {
            imsi = IPhoneSubInfoUtil.getAllImsi(BaseApplication.getInstance());
        }
        return imsi;
    }

    public static String getUa() {
        if (TextUtils.isEmpty(ua)) {
            ua = System.getProperty("http.agent");
        }
        return ua;
    }

    /**
     * Looks up the push registration id in three places: the field, then preferences under
     * "clean_key_regid", then the push SDK of the device maker chosen from the lower-cased product
     * name. An unknown maker yields null. Any Throwable, including an Error from a vendor SDK,
     * makes the method return "".
     */
    public static String getRegId() {
        try {
                if (!TextUtils.isEmpty(regId)) { //如果regId不空
                    Logger.i(Logger.TAG, "devuser", "CleanApi---getRegId----586--  regId = " + regId);
                    return regId;
                } else { // 为空去SP中找
                    String spRegId = PrefsUtil.getInstance().getString("clean_key_regid");
                    if (!TextUtils.isEmpty(spRegId)){ // SP 中的不为空
                        Logger.i(Logger.TAG, "devuser", "CleanApi---getRegId----586--  spRegId = " + spRegId);
                        regId = spRegId; // 本地变量赋值
                        return spRegId;
                    }
                }
                String product = AppUtils.getAndroidDeviceProduct().toLowerCase();

                switch (product) {
                    case "xiaomi":
                    case "redmi":
                        regId = MiPushClient.getRegId(BaseApplication.getInstance());
                        break;
                    case "huawei":
                    case "honor":
                        // Huawei and Honor ids are not queried from an SDK; they are read from a
                        // preference under "HuaweiPushRegistId" that other code must fill.
                        regId = PrefsUtil.getInstance().getString("HuaweiPushRegistId");
                        break;
                    case "oppo":
                        regId = HeytapPushManager.getRegisterID();
                        break;
                    case "vivo":
                        regId = PushClient.getInstance(BaseApplication.getInstance()).getRegId();
                        break;
                    case "meizu":
                        regId = PushManager.getPushId(BaseApplication.getInstance());
                        break;
                    default:
                        regId = null;
                        break;
                }
                Logger.i(Logger.TAG, "devuser", "CleanApi---getRegId----586--  regId = " + regId);
                if (!TextUtils.isEmpty(regId)) { //如果regId不空
                    // Once a non-empty id is persisted, later calls stop at the preferences step.
                    PrefsUtil.getInstance().putString("clean_key_regid", regId);
                }
                return regId;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return "";
    }

    /**
     * The SIM serial number is read only when READ_PHONE_STATE is granted. Until a read succeeds
     * the field stays empty, so each call tries again.
     */
    public static String newGetIccid() {
        if (TextUtils.isEmpty(newGetIccid)) { //如果iccid为空
            TelephonyManager tm = (TelephonyManager) BaseApplication.getInstance().getSystemService(
                    Context.TELEPHONY_SERVICE);
            if (tm != null) {
                if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) == 0) {
                    newGetIccid = tm.getSimSerialNumber();
                }
            }
        }
        return newGetIccid;
    }

    /**
     * Synchronized so that the read-check-write on preferences does not interleave between the
     * OkHttp callback thread and callers. A stored "", "0" or "1" is always replaced. Any other
     * stored value is replaced only when isComplete is true: with "X" stored, saving "Y" with
     * false keeps "X".
     */
    public synchronized static void saveFirstLinkTime(String time, boolean isComplete) {
        String oldLinkTime = PrefsUtil.getInstance().getString("first_link_time", "0");
        if (TextUtils.isEmpty(oldLinkTime) || "1".equals(oldLinkTime) || "0".equals(oldLinkTime) || isComplete) {
            PrefsUtil.getInstance().putString("first_link_time", time);
        }
    }


    /**
     * Queried from UnionIdSdk on every call; the result is not cached here.
     */
    public static String getUnionId() {
        return UnionIdSdk.getUnion_id(BaseApplication.getInstance());
    }
}
