/*
 * Requests feed ads and wraps each TTFeedAd in an AggAd, with the SDK's description as the AggAd
 * title and the SDK's title as its description. After a load, one of two paths runs. If the config
 * type is 4 or the pref "clean_gdt_adfilter_key" is true, ads are wrapped at once on the callback
 * thread and their first image is preloaded. Otherwise a thread-pool task reads each ad's show
 * count from AdDatabase and sorts adList by it. Both paths end with status 3, a success event, a
 * stored request time, a statistic and callback.success. Errors and empty results set status 4.
 */
package app.ad.toutiao;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.ImageLoaderUtils;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ThreadPool;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.List;

import ad.constants.AdSdkUtils;
import ad.stat.AdStatUtils;
import app.ad.dao.AdDatabase;
import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;
import app.ad.request.AdRequest;

/**
 * toutiao 信息流广告
 */


public class ToutiaoFeedAdRequest extends AdRequest {

    public TTAdNative adNative;

    public ToutiaoFeedAdRequest(AdConfig adConfig) {
        super(adConfig);
        LogUtils.i("CleanAd", "头条广告ToutiaoAdRequest:  " + adConfig.getAppId() + " 广告code " + adConfig.getAdsCode() + " 广告Id " + adConfig.getAdsId());
        // ToutiaoSdkHolder.get initializes the SDK on first use, with this config's app id.
        adNative = ToutiaoSdkHolder.get(adConfig.getAppId()).createAdNative(CommonApplication.getAppContext());
    }

    @Override
    public void requestAd() {

        // A status of 5 skips the load, the statistic and callback.request.
        if (status == 5) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                //融合代码位ID
                .setCodeId(adConfig.getAdsId())
                //支持DeepLink
                .setSupportDeepLink(true)
                //图片期望大小
                .setImageAcceptedSize(640, 320)
                //请求广告数量
                .setAdCount(adConfig.getAdCount())
                .build();
        //调用信息流广告加载接口。
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                status = 4;
                LogUtils.i("CleanAd", "请求头条广告失败:  " + adConfig.getCodeAndId() + "---" + s + "--" + adConfig.getAppId() + " 广告code " + adConfig.getAdsCode() + " 广告Id " + adConfig.getAdsId());
                AdSdkUtils.postBusEvent("ad_fail_notice", adConfig);
                //统计数据
                AdStatUtils.statAdRequestFailNum(adConfig);
                if (callback != null) {
                    callback.fail(adConfig, i + "---" + s);
                }

            }

            @Override
            public void onFeedAdLoad(final List<TTFeedAd> ads) {
                // An empty or null result is reported through callback.success with a count of 0,
                // not through fail, and no fail statistic is recorded.
                if (ads == null || ads.size() == 0) {
                    status = 4;
                    if (callback != null) {
                        callback.success(adConfig, 0);
                    }
                    AdSdkUtils.postBusEvent("ad_fail_notice", adConfig);
                    return;
                }
                LogUtils.i("CleanAd", "请求头条广告成功:  " + adConfig.getCodeAndId() + "  广告条数：  " + ads.size() + "--" + adConfig.getAppId() + " 广告code " + adConfig.getAdsCode() + " 广告Id " + adConfig.getAdsId());
                // The pref defaults to false, so when the key is absent only type 4 takes the
                // immediate path.
                if (adConfig.getType() == 4 || PrefsUtil.getInstance().getBoolean("clean_gdt_adfilter_key", false)) {
                    final long adTime = System.currentTimeMillis();
                    for (TTFeedAd ttNativeAd : ads) {
                        AggAd ad = new AggAd(adConfig);
                        ad.setTitle(ttNativeAd.getDescription());
                        ad.setDescription(ttNativeAd.getTitle());
                        ad.setAdTime(adTime);
                        ad.setOriginAd(ttNativeAd);
                        adList.add(ad);
                        // Only the first image is preloaded, and only when the list exists, is not
                        // empty, and the image is non-null and valid.
                        if (ttNativeAd.getImageList() != null && !ttNativeAd.getImageList().isEmpty()) {
                            TTImage image = ttNativeAd.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                ImageLoaderUtils.preloadImg(CommonApplication.getAppContext(), image.getImageUrl());
                            }
                        }
                    }
                    status = 3;
                    AdSdkUtils.postBusEvent("ad_success_notice", adConfig);
                    //记录广告请求时间
                    PrefsUtil.getInstance().putLong("key_ad_request_time_" + adConfig.getAdsId(), adTime);
                    //统计数据
                    AdStatUtils.statAdRequestNum(adConfig, ads.size());
                    if (callback != null) {
                        callback.success(adConfig, ads.size());
                    }
                } else {
                    ThreadPool.executeNormalTask(new Runnable() {
                        @Override
                        public void run() {
                            final long adTime = System.currentTimeMillis();
                            for (TTFeedAd ttNativeAd : ads) {
                                AggAd ad = new AggAd(adConfig);
                                ad.setTitle(ttNativeAd.getDescription());
                                ad.setDescription(ttNativeAd.getTitle());
                                ad.setAdTime(adTime);
                                ad.setOriginAd(ttNativeAd);
                                // Each ad gets one database query for its show count; this path
                                // runs it on the pool thread rather than the SDK callback thread.
                                ad.setShowCount(AdDatabase.getInstance().queryAdShowCount(ad));
                                adList.add(ad);
                            }
                            // Sorting happens after every ad is added and before status 3, so
                            // readers of the success state see the sorted list.
                            sortAdByShowCount();
                            status = 3;
                            AdSdkUtils.postBusEvent("ad_success_notice", adConfig);
                            //记录广告请求时间
                            PrefsUtil.getInstance().putLong("key_ad_request_time_" + adConfig.getAdsId(), adTime);
                            //统计数据
                            AdStatUtils.statAdRequestNum(adConfig, ads.size());
                            if (callback != null) {
                                callback.success(adConfig, ads.size());
                            }
                        }
                    });
                }
            }
        });
        //统计数据
        AdStatUtils.statAdRequestTimes(adConfig);
        //请求结果回调接口
        if (callback != null) {
            callback.request(adConfig);
        }
    }

}
