/*
 * Keeps the SDK's initialization state in one volatile flag and hands every request class the
 * shared TTAdManager. get initializes on first use, under a class lock, with the caller's app id.
 * init always re-runs TTAdSdk.init and tells its listener when that succeeds. buildConfig chooses
 * between two configs by a ComplianceConfig switch. The flag is set as soon as TTAdSdk.init
 * returns, not in its success callback, so a failed init still counts as done.
 */
package app.ad.toutiao;

import android.content.Context;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.clean.ComplianceConfig;
import ad.constants.AdSdkUtils;

public class ToutiaoSdkHolder {

    /**
     * Volatile so the unlocked first check in get sees a value written by another thread.
     */
    public static volatile boolean initialized = false;

    public static void initIfNeeded(Context context, String toutiaoAppId) {
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(toutiaoAppId), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                }

                @Override
                public void fail(int code, String msg) {
                }
            });
            LogUtils.i("CleanAd", "头条广告doInit:  " + toutiaoAppId);
            initialized = true;
        }
    }

    public static TTAdManager get(String toutiaoAppId) {
        String message = "get: " + toutiaoAppId;
        // Double check: once initialized, the lock is skipped. Inside the lock initIfNeeded checks
        // again, so two racing threads call TTAdSdk.init only once. The first caller's app id is
        // used, and later calls with another id get the same manager.
        if (!initialized) {
            synchronized (ToutiaoSdkHolder.class) {
                initIfNeeded(CommonApplication.getAppContext(),toutiaoAppId);
            }
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * 初始化
     */
    public static void init(Context context, String toutiaoAppId, final InitListener listener) {
        // Runs whether or not the SDK is already initialized; the express request calls it after
        // error code 40016.
        TTAdSdk.init(context, buildConfig(toutiaoAppId), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                listener.onInitSuccess();
            }

            @Override
            public void fail(int code, String msg) {

            }
        });
        initialized = true;
    }

    /**
     * 配置穿山甲基础信息
     */
    public static TTAdConfig buildConfig(String toutiaoAppId) {
        Logger.exi(Logger.ljl, "TTAdManagerHolder-buildConfig-75-", "GrcLibController.getInstance().isSwitchToutiaoConfirm()=", ComplianceConfig.getInstance().isSwitchToutiaoConfirm());
        // The two configs differ only in directDownloadNetworkType(), which is present only when
        // the switch is on.
        if(ComplianceConfig.getInstance().isSwitchToutiaoConfirm()) {
            return new TTAdConfig.Builder()
                    .appId(toutiaoAppId)
                    .directDownloadNetworkType()
                    .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                    .appName(AdSdkUtils.getAppName())
                    .titleBarTheme(-1)
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .debug(false)//测试阶段打开，可以通过日志排查问题
                    .supportMultiProcess(false)//是否支持多进程，true支持
                    .build();
        }
       return new TTAdConfig.Builder()
                .appId(toutiaoAppId)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(AdSdkUtils.getAppName())
                .titleBarTheme(-1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false)//测试阶段打开，可以通过日志排查问题
                .supportMultiProcess(false)//是否支持多进程，true支持
                .build();
    }

    public interface InitListener {
        void onInitSuccess();
    }

}
