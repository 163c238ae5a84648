/*
 * Builds a full-screen video ad slot and hands the caller's listener straight to
 * loadFullScreenVideoAd. Load results reach only that listener: this class changes no status, adds
 * nothing to adList, records no statistics and uses no callback. With the one-argument constructor
 * the listener stays null.
 */
package app.ad.toutiao;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.ad.entity.AdConfig;
import app.ad.request.AdRequest;

/**
 * 头条全屏视频广告请求
 */
public class ToutiaoFullScreenAdRequest extends AdRequest {
    public TTAdNative adNative;
    public TTAdNative.FullScreenVideoAdListener fullScreenAdListener;

    public ToutiaoFullScreenAdRequest(AdConfig adConfig) {
        super(adConfig);
        adNative = ToutiaoSdkHolder.get(adConfig.getAppId()).createAdNative(CommonApplication.getAppContext());
    }

    public ToutiaoFullScreenAdRequest(AdConfig adConfig, TTAdNative.FullScreenVideoAdListener fullScreenAdListener) {
        super(adConfig);
        adNative = ToutiaoSdkHolder.get(adConfig.getAppId()).createAdNative(CommonApplication.getAppContext());
        this.fullScreenAdListener = fullScreenAdListener;
    }


    /**
     * Unlike the feed and express requests, there is no status check here, so every call issues a
     * new load.
     */
    @Override
    public void requestAd() {
        AdSlot adSlot = new AdSlot.Builder()
                //穿山甲的广告位id
                .setCodeId(adConfig.getAdsId())
                //支持deepLink
                .setSupportDeepLink(true)
                //图片期望大小
                .setImageAcceptedSize(1080, 1920)
                //模板渲染期望大小
                .setExpressViewAcceptedSize(500, 500)
                .setOrientation(1) //期望视频的播放方向
                .build();
        //请求广告
        adNative.loadFullScreenVideoAd(adSlot, fullScreenAdListener);
    }
}
