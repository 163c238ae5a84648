/*
 * Requests template ("express") ads for one AdConfig and turns each returned ad into an AggAd in
 * the inherited adList. The view width in dp is chosen from the ad code. Loaded ads first get an
 * interaction listener and are rendered. A thread-pool task then wraps them and tags each express
 * view with its AggAd, so click and show callbacks can find it through view.getTag(). The outcome
 * reaches other code through the status field, the callback and bus events: status becomes 4 on an
 * error or an empty result, and 3 once every ad is in adList.
 */
package app.ad.toutiao;

import android.view.View;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ThreadPool;
import com.seldeno.next.common.commonwidget.banner.DensityUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.UUID;

import ad.constants.AdSdkUtils;
import ad.stat.AdStatUtils;
import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;
import app.ad.request.AdRequest;

/**
 * 加载穿山甲模板广告
 */
public class ToutiaoExpressAdRequest extends AdRequest {
    public TTAdNative adNative;

    public ToutiaoExpressAdRequest(AdConfig adConfig) {
        super(adConfig);
        // ToutiaoSdkHolder.get initializes the SDK on first use with this config's app id, so
        // constructing the request is enough to bring the SDK up.
        adNative = ToutiaoSdkHolder.get(adConfig.getAppId()).createAdNative(CommonApplication.getAppContext());
    }

    @Override
    public void requestAd() {
        // A status of 5 makes the whole call a no-op: no load, no request statistic and no
        // callback.request.
        if (status == 5) {
            return;
        }

        LogUtils.i("CleanAd", "ToutiaoExpressAdRequest requestAd" + adConfig.getAdsId() + " 广告code " + adConfig.getAdsCode());
        float expressWidth;
        float expressHeight = 0;//这里的高度由穿山甲根据比例相应的调整，传0即可

        if (!(adConfig.getAdsCode().equals("clean_jsfinish_animation_screenad") || adConfig.getAdsCode().equals("clean_jsfinish_animation_finishad") ||
                adConfig.getAdsCode().equals("clean_wxfinish_animation_screenad") || adConfig.getAdsCode().equals("clean_wxfinish_animation_finishad") ||
                adConfig.getAdsCode().equals("clean_lafinish_animation_screenad") || adConfig.getAdsCode().equals("clean_lafinish_animation_finishad") ||
                adConfig.getAdsCode().equals("clean_tzfinish_animation_screenad") ||
                adConfig.getAdsCode().equals("clean_tzfinish_animation_finishad") ||
                adConfig.getAdsCode().equals("clean_qqfinish_animation_finishad") || adConfig.getAdsCode().equals("clean_qqfinish_animation_screenad") ||
                adConfig.getAdsCode().equals("clean_tpfinish_animation_screenad") || adConfig.getAdsCode().equals("clean_tpfinish_animation_finishad") ||
                adConfig.getAdsCode().equals("clean_xzfinish_animation_finishad") || adConfig.getAdsCode().equals("clean_xzfinish_animation_screenad") ||
                adConfig.getAdsCode().equals("clean_sdfinish_animation_finishad") || adConfig.getAdsCode().equals("clean_sdfinish_animation_screenad") ||
                adConfig.getAdsCode().equals("clean_finish_page_back_ad") ||
                adConfig.getAdsCode().equals("clean_tt_midnews_ad") || adConfig.getAdsCode().equals("clean_tt_bottomnews_ad"))) {
            DensityUtils.px2dp(CommonApplication.getAppContext(), AdSdkUtils.getScreenWidth());
        }
        // Width lookup, for example "clean_earncoins_signin_coins_ad" gets 260 dp and
        // "clean_home_floating_ad" gets 265 dp. Any code not named in this chain, including the
        // long list above, falls through to 320 dp. The height stays 0 in every case.
        if (adConfig.getAdsCode().equals("clean_wxclean_scanpage_ad")) {
            expressWidth = 350;
        } else if (adConfig.getAdsCode().equals("clean_earncoins_signin_coins_ad")) {
            expressWidth = 260;
        } else if (adConfig.getAdsCode().equals("clean_earncoins_newordaily_ad") ||
                adConfig.getAdsCode().equals("clean_home_floating_ad") ||
                adConfig.getAdsCode().equals("clean_earncoins_jl_coins_ad") ||
                adConfig.getAdsCode().equals("clean_mypage_login_ad") ||
                adConfig.getAdsCode().equals("clean_fragment_finish_ad")

                ) {
            expressWidth = 265;
        } else {
            expressWidth = 320;
        }

        // The slot carries the config's ads id as the code id, the width chosen above with height
        // 0, and the config's ad count.
        AdSlot adSlot = new AdSlot.Builder()
                //融合代码位ID
                .setCodeId(adConfig.getAdsId())
                //支持DeepLink
                .setSupportDeepLink(true)
                //图片期望大小
                .setImageAcceptedSize(640, 320)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                //请求广告数量
                .setAdCount(adConfig.getAdCount())
                .build();

        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // Status is set before any listener runs, so code reacting to the bus event or
                // callback already sees the failure state.
                status = 4;
                LogUtils.e("CleanAd", "请求头条模板广告失败:  " + adConfig.getAdsCode() + adConfig.getAdsId() + "--error msg: -" + s + "--error code:" + i + " 广告code " + adConfig.getAdsCode());
                // A load error is reported three ways: a bus event, the fail statistic, and
                // callback.fail with "code---message", e.g. code 40016 with message "x" gives
                // "40016---x".
                AdSdkUtils.postBusEvent("ad_fail_notice", adConfig);
                //统计数据
                AdStatUtils.statAdRequestFailNum(adConfig);
                if (callback != null) {
                    callback.fail(adConfig, i + "---" + s);
                }
                //错误码 40016 时重新初始化 SDK
                if ((i+"").equals("40016") ) {
                    try {
                        ToutiaoSdkHolder.init(CommonApplication.getAppContext(),adConfig.getAppId(),new ToutiaoSdkHolder.InitListener() {
                            @Override
                            public void onInitSuccess() {
                            }
                        });
                    }catch (Throwable e){}
                }
            }

            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
                // A null or empty list sets status 4 but calls callback.success with a count of 0
                // rather than fail, records no fail statistic, and returns before anything is
                // rendered.
                if (ads == null || ads.size() == 0) {
                    status = 4;
                    if (callback != null) {
                        callback.success(adConfig, 0);
                    }
                    AdSdkUtils.postBusEvent("ad_fail_notice", adConfig);
                    LogUtils.e("CleanAd", "请求头条模板广告失败:  " + adConfig.getAdsCode() + adConfig.getAdsId() + "--返回条数为0 - 广告code " + adConfig.getAdsCode());
                    return;
                }
                LogUtils.i("CleanAd", "请求头条模板广告成功:  " + adConfig.getAdsId() + "  广告条数：  " + ads.size() + " 广告code " + adConfig.getAdsCode());
                // Rendering starts on the SDK callback thread, while views get their AggAd tag
                // only inside the pool task below. A click or show reported before the tag is set
                // finds no AggAd and is only logged.
                bindAndRender(ads);
                ThreadPool.executeNormalTask(new Runnable() {
                    @Override
                    public void run() {
                        // One timestamp is shared by the whole batch. It is stored both on each
                        // AggAd and in prefs under "key_ad_request_time_" plus the ads id.
                        final long adTime = System.currentTimeMillis();
                        for (TTNativeExpressAd ttNativeAd : ads) {
                            AggAd ad = new AggAd(adConfig);
                            // A random UUID gives each AggAd a distinct title, which appears in
                            // the click and show log lines.
                            ad.setTitle(UUID.randomUUID().toString());
                            ad.setDescription("");
                            ad.setAdTime(adTime);
                            ad.setOriginAd(ttNativeAd);
                            adList.add(ad);
                            if (ttNativeAd.getExpressAdView() != null) {
                                ttNativeAd.getExpressAdView().setTag(ad);
                            }
                        }
                        // Status 3 and the success event come only after every ad has been added,
                        // so readers never see a partly filled batch as a success.
                        status = 3;
                        AdSdkUtils.postBusEvent("ad_success_notice", adConfig);
                        LogUtils.i("CleanAd", "头条模板:  RxBus  " + adConfig.getAdsId() + " 广告code " + adConfig.getAdsCode());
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
        });
        //统计数据
        AdStatUtils.statAdRequestTimes(adConfig);
        //时间回调
        if (callback != null) {
            callback.request(adConfig);
        }
    }

    /**
     * Attaches one listener per ad, then calls render; render results come back through
     * onRenderSuccess or onRenderFail.
     */
    private void bindAndRender(List<TTNativeExpressAd> ads) {
        for (TTNativeExpressAd ttNativeAd : ads) {
            ttNativeAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    LogUtils.i("CleanAd", "头条模板广告被点击");
                    // Forwarding happens only when the view's tag is an AggAd that has an ad
                    // listener set.
                    Object a = view.getTag();
                    if (a instanceof AggAd) {
                        AggAd ad = (AggAd) a;
                        LogUtils.i("CleanAd", "头条模板广告被点击" + ad.getTitle());
                        if (ad.getAdListener() != null) {
                            ad.getAdListener().onAdClick();
                        }
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    LogUtils.i("CleanAd", "头条模板广告展示");
                    Object a = view.getTag();
                    if (a instanceof AggAd) {
                        AggAd ad = (AggAd) a;
                        LogUtils.i("CleanAd", "头条模板广告展示" + ad.getTitle());
                        if (ad.getAdListener() != null) {
                            ad.getAdListener().onAdShow();
                        }
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    LogUtils.e("CleanAd", "onRenderFail:  " + msg + " code:" + code + "  " + adConfig.getAdsId() + " 广告code " + adConfig.getAdsCode());
                    //统计数据
                    AdStatUtils.statAdRequestFailNum(adConfig);
                    if (callback != null) {
                        callback.fail(adConfig, code + "---" + msg);
                    }
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    //返回view的宽高 单位 dp
                    LogUtils.i("CleanAd", "头条模板广告渲染成功" + adConfig.getAdsId() + " 广告code " + adConfig.getAdsCode());
                }
            });
            // The listener is set before render, so the first render callback already has a
            // listener.
            ttNativeAd.render();
        }
    }
}
