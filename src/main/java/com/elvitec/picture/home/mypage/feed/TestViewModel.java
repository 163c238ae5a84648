/*
 * Backs a diagnostics screen. onCreate builds one multi-line report and publishes it through
 * mContent, which stays empty until then. The report covers build constants, channels, device ids,
 * screen metrics, SDK versions, the last five characters of configured keys, and push registration
 * ids. closePermissio flips the CRYP_SWITCH preference while crypSwitch shows its inverse, and the
 * login methods pass the fixed tokens to Login.
 */
package com.elvitec.picture.home.mypage.feed;

import android.app.Application;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.IPhoneSubInfoUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.heytap.msp.push.HeytapPushManager;
import com.qq.e.comm.managers.status.SDKStatus;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.report.union.BaseHttpParamUtils;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

public class TestViewModel extends BaseViewModel {
    public static final  String token_ONE    = "YOUR_TEST_TOKEN_ONE";
    public static final  String token_Two    = "YOUR_TEST_TOKEN_TWO";

    public ObservableField<String> mContent = new ObservableField<>("");

    /**
     * Shows the inverse of the stored CRYP_SWITCH flag; with nothing stored this read defaults to
     * true, so the field starts false.
     */
    public ObservableField<Boolean> crypSwitch = new ObservableField<>(!PrefsUtil.getInstance().getBoolean("CRYP_SWITCH", true));

    public TestViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the last five characters, so "abcdefgh" gives "defgh". A shorter string makes
     * substring throw, and null throws on length(); both are caught, and the result is the fixed
     * error prefix followed by the input, such as the prefix plus "abc" or plus "null".
     */
    private String getLastWords(String str) {
        try {
            return str.substring(str.length() - 5);
        } catch (Exception e) {
            return "错误的字符串" + str;
        }
    }

    /**
     * Each entry is a ★-prefixed label and value ending in a line break, and dashed lines separate
     * the groups. Values come partly from literals and partly from live calls made when this runs,
     * so the report is a snapshot.
     */
    private void initContent() {
        StringBuffer mContentBuffer = new StringBuffer();
        mContentBuffer
                .append("★ vercode: " + "1048" + "\t\r\n")
                .append("★ vername: " + "1.3.604" + "\t\r\n")
                .append("★ target版本: " + BaseApplication.getInstance().getApplicationInfo().targetSdkVersion + "\t\r\n")
                .append("★ 打包渠道: " + HeadParams.getChannelId() + "\t\r\n")
                .append("★ 默认渠道: " + HeadParams.getSettingId("APP_CHANNEL") + "\t\r\n")
                .append("★ 来源渠道: " + BaseHttpParamUtils.getSourceChannel() + "\t\r\n")
                .append("★ gitVersion: " + "_3553be16" + "\t\r\n")
                .append("★ 热点版本: " + "1.1.003" + "\t\r\n")
                .append("★ OAID: " + BaseHttpParamUtils.getOaid() + "\r\n")
                .append("★ 打包时间 : " + "1209_1727" + "\r\n")
                .append("★ 网络状态（旧）: " + NetWorkUtils.hasNetWork() + "\r\n")
                .append("★ 网络状态（新）: " + NetWorkUtils.hasNetWork() + "\r\n")
                .append("★ imei(缓存): " + BaseHttpParamUtils.getImei() + "\r\n")
                .append("★ imei(再次获取): " + IPhoneSubInfoUtil.getSmallestImei(BaseApplication.getInstance()) + "\r\n")
                .append(showScreenInfo())
                .append("★ 机型: " + Build.BRAND + "\t\r\n")
                .append("-----------\r\n")
                .append("★ 友盟统计sdk版本: " + "9.3.8" + "\t\r\n")
                .append("★ 友盟推送版本: " + "6.3.3" + "\t\r\n")
                .append("★ utdid: " + "6.3.3" + "\t\r\n")
                .append("★ vivo-push: " + PushClient.getInstance(getApplication()).getVersion() + "\t\r\n")
                .append("★ xiaomi-push: --解压apk查看miui_push_version--" + "\t\r\n")
                .append("★ huawei-basetb: " + "5.3.0.301" + "\t\r\n")
                .append("★ meizu-push: " + "4.0.2-SNAPSHOT" + "\t\r\n")
                .append("★ 微信版本: " + "android " + "6.6.4" + "\t\r\n")
                .append("★ 广点通sdk版本: " + SDKStatus.getIntegrationSDKVersion() + "\t\r\n")
                .append("★ 穿山甲sdk版本: " + TTAdSdk.getAdManager().getSDKVersion() + "\t\r\n")
                .append("-----------只输出后五位\r\n")
                .append("★ 友盟appkey_messageSecret: " + getLastWords(AppUtils.getString(getApplication(),R.string.clean_umeng_appkey))
                        + "___" + getLastWords(AppUtils.getString(getApplication(),R.string.clean_umeng_message_secret)) + "\t\r\n")
                .append("★ 小米id_key: " + getLastWords(AppUtils.getString(getApplication(),R.string.qtcx_xiaomiid))
                        + "___" + getLastWords(AppUtils.getString(getApplication(),R.string.qtcx_xiaomikey)) + "\t\r\n")
                .append("★ 华为id_key: " + getLastWords(AppUtils.getString(getApplication(),R.string.qtcx_huawei_appid)) + "\t\r\n")
                .append("★ VIVOid_key: " + getLastWords(AppUtils.getString(getApplication(),R.string.qtcx_vivo_appid))
                        + "___" + getLastWords(AppUtils.getString(getApplication(),R.string.qtcx_vivo_appkey)) + "\t\r\n")
                .append("★ OPPOkey_secret: " + getLastWords(AppUtils.getString(getApplication(),R.string.qtcx_oppo_appkey))
                        + "___" + getLastWords(AppUtils.getString(getApplication(),R.string.qtcx_oppo_appsecret)) + "\t\r\n")
                .append("★ WXkey_secret: " + getLastWords("YOUR_WX_APP_ID")
                        + "___" + getLastWords("YOUR_WX_APP_SECRET") + "\t\r\n")
                .append("-----------\r\n")
                .append("★ 小米token: " + MiPushClient.getRegId(getApplication()) + "\r\n")
                .append("★ VIVOtoken: " + PushClient.getInstance(getApplication()).getRegId() + "\r\n")
                .append("★ 华为token: " + PrefsUtil.getInstance().getString("HuaweiPushRegistId") + "\r\n")
                .append("★ meizuToken: " + "用imei去魅族开放平台查" + "\r\n")
                .append("★ OPPOtoken: " + HeytapPushManager.getRegisterID() + "\r\n");
        // Also writes the same register id to the log, apart from the report.
        Logger.exi(Logger.ljl, "TestViewModel-initContent-107-", "oppo token =", HeytapPushManager.getRegisterID());
        mContentBuffer.append("-----------\r\n");
        // The text is published in a single set, so observers only ever see the complete report.
        mContent.set(mContentBuffer.toString());
    }


    /**
     * Reads the pixel size, density and smallest width in dp from the application's resources. For
     * a 1080 by 2340 screen at 440 dpi with sw 392, it yields the label, then 1080*2340, dpi : 440
     * and sw : 392, ending with a tab and line break.
     */
    private String showScreenInfo() {
        DisplayMetrics displayMetrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        int sw = BaseApplication.getInstance().getResources().getConfiguration().smallestScreenWidthDp;
        return "★ 屏幕分辨率 : " + width + "*" + height + "      "
                + ",dpi : " + displayMetrics.densityDpi + "      "
                + ",sw : " + sw + "\t\r\n";
    }

    /**
     * Toggles the stored flag and keeps crypSwitch as its inverse: a stored true becomes false
     * with crypSwitch true, and otherwise true is stored with crypSwitch false. This read defaults
     * to false, unlike the initializer above, so with nothing stored the first call writes true.
     */
    public void closePermissio(){
        if (PrefsUtil.getInstance().getBoolean("CRYP_SWITCH", false)) {
            PrefsUtil.getInstance().putBoolean("CRYP_SWITCH", false);
            crypSwitch.set(true);
        } else {
            PrefsUtil.getInstance().putBoolean("CRYP_SWITCH", true);
            crypSwitch.set(false);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The report is built only here, once per view model, so later changes such as new push
        // ids are not picked up.
        initContent();
    }

    /**
     * Requests user info for the first fixed token; loginTwo does the same for the second token.
     */
    public void loginOne() {
        Login.getInstance().getAppUserInfo(token_ONE);
    }

    public void loginTwo() {
        Login.getInstance().getAppUserInfo(token_Two);
    }

    /**
     * Passes the second token to setIsVip instead of fetching user info.
     */
    public void loginThree() {
        Login.getInstance().setIsVip(token_Two);
    }

}
