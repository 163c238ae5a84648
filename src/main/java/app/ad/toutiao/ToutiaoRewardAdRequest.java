/*
 * Builds a reward video ad slot, with an empty user id and the fixed extra "media_extra", and
 * passes the caller's listener to loadRewardVideoAd. Results reach only that listener; status,
 * adList, statistics and the callback are left untouched.
 */
package app.ad.toutiao;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.ad.entity.AdConfig;
import app.ad.request.AdRequest;

/**
 * 头条激励广告请求
 */


public class ToutiaoRewardAdRequest extends AdRequest {
    public TTAdNative adNative;
    /**
     * Null when the one-argument constructor is used; it is passed to the load call as it is.
     */
    public TTAdNative.RewardVideoAdListener rewardAdListener;

    public ToutiaoRewardAdRequest(AdConfig adConfig) {
        super(adConfig);
        adNative = ToutiaoSdkHolder.get(adConfig.getAppId()).createAdNative(CommonApplication.getAppContext());
    }

    public ToutiaoRewardAdRequest(AdConfig adConfig, TTAdNative.RewardVideoAdListener rewardAdListener) {
        super(adConfig);
        adNative = ToutiaoSdkHolder.get(adConfig.getAppId()).createAdNative(CommonApplication.getAppContext());
        this.rewardAdListener = rewardAdListener;
    }

    /**
     * No status check here, so each call starts a new load.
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
                .setUserID("")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(1) //期望视频的播放方向
                .build();
        LogUtils.i("CleanAd", "ToutiaoRewardAdRequest requestAd" + adConfig.getAdsId() + " 广告code " + adConfig.getAdsCode());
        //请求广告
        adNative.loadRewardVideoAd(adSlot, rewardAdListener);
    }
}
