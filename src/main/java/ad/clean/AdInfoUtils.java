package ad.clean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.client.DataService;
import com.seldeno.next.common.commonutils.Logger;

import app.ad.entity.AdConfig;
import app.ad.toutiao.ToutiaoSdkHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The entry of a screen's own ad slots: asks the server whether an ad code is switched on, then
 * loads or shows the ad from the source the config names (GDT, Toutiao, Mintegral), answering
 * through the slot's AdCallback.
 */
public class AdInfoUtils {
    /**
     * Eager singleton. It keeps no state of its own.
     */
    private static final AdInfoUtils INSTANCE = new AdInfoUtils();

    public static AdInfoUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Copies the ad source of a new config into the cached one, which keeps its show counters.
     */
    public static void refreshAdInfo(AdControllerInfo.DetailBean cached, AdControllerInfo.DetailBean fresh) {
        if (cached == null || fresh == null) {
            return;
        }
        // Only the source fields are copied. hasDisplayCount and lastDisplayTime stay on the
        // cached bean, so the show limits keep counting across a source change.
        cached.setAdsId(fresh.getAdsId());
        cached.setResource(fresh.getResource());
        cached.setAdType(fresh.getAdType());
        cached.setCommonSwitch(fresh.getCommonSwitch());
    }

    /**
     * Points a config at the source and id of the ad actually loaded for it (it may come from a
     * backup source).
     */
    public static void refreshAdInfo(AdControllerInfo.DetailBean detail, AdConfig adParam) {
        if (detail == null || adParam == null) {
            return;
        }
        // Only commonSwitch entry 0 holds the id. With an empty list the id stays as it was, but
        // the resource below still changes.
        if (detail.getCommonSwitch() != null && detail.getCommonSwitch().size() > 0) {
            detail.getCommonSwitch().get(0).setAdsId(adParam.getAdsId());
        }
        detail.setResource(adParam.getSource());
    }

    /**
     * Asks for the switch of adsCode; the callback hears true with the config when the code has a
     * source and is inside its show limits, else false (with no config when the request failed).
     */
    @SuppressLint("CheckResult")
    public void isShowAd(final String adsCode, Context context, final AdCallback callback) {
        // The fetch count sent is the stored adShowCount for this code. A code with no record
        // sends 1.
        DataService.getInstance().getSwitch(adsCode, "" + CleanAdUtils.getCurrentFetchTimeCount(adsCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // A non-200 status or a missing detail is treated like a network error.
                    // Nothing is cached, and the callback gets no config.
                    if (info == null || info.getStatus() != 200 || info.getDetail() == null) {
                        callback.IsADShow(false, null);
                        return;
                    }
                    // The config is stored before the limit check. A code that is turned away by
                    // its limits still has its latest config cached.
                    AdControllerManager.getInstance().putAdControllerInfoList(adsCode, info);
                    AdControllerManager.getInstance().putAdControllerUpdateTime(adsCode, info.getUpdateTime());
                    // Copies the appId of commonSwitch entry 0 into prefs on a task thread, so it
                    // may land after the callback below.
                    CleanAdUtils.saveAppIdFromConfig(info);
                    // With no commonSwitch entry there is no source, and the answer is false even
                    // on a 200 reply.
                    boolean hasSource = info.getDetail().getCommonSwitch() != null && info.getDetail().getCommonSwitch().size() > 0;
                    // isTime2AdShowCount may reset and save the day's display count, so this check
                    // can also write prefs.
                    callback.IsADShow(hasSource && CleanAdUtils.getInstance().isTime2AdShowCount(info), info);
                }, throwable -> {
                    Logger.exi("CleanAd", "AdInfoUtils-isShowAd-", adsCode, throwable.getMessage());
                    callback.IsADShow(false, null);
                });
    }

    /**
     * Loads the ad of info from its source. A splash ad is shown in container straight away (or
     * only preloaded when needPreLoad); other kinds are handed back through the callback.
     */
    public void showAd(AdControllerInfo info, Activity activity, ViewGroup container, TextView skipView, boolean needPreLoad,
                       AdCallback callback, AdSplashListener listener, View advertView, View showAdView) {
        // toutiaoAd and the helpers read commonSwitch entry 0. An empty list must therefore fail
        // here rather than later.
        if (info == null || info.getDetail() == null || info.getDetail().getCommonSwitch() == null
                || info.getDetail().getCommonSwitch().size() == 0) {
            callback.ADonFailedHideView(info, 1, "");
            return;
        }
        AdControllerInfo.DetailBean detail = info.getDetail();
        Logger.exi("CleanAd", "AdInfoUtils-showAd-", detail.getAdsCode(), detail.getResource(), detail.getAdType(), needPreLoad);
        // Resources 2 and 15 go to GDT, 10 to Toutiao and 25 to Mintegral. Any other value fails
        // the slot with error 1.
        switch (detail.getResource()) {
            case 2:
            case 15:
                // adType 1 is splash, 6 is template and 5 is full video. adTypes 12, 2 and 15 are
                // interstitial, and everything else is native.
                if (detail.getAdType() == 1) {
                    GdtAdHelper.GDTOpenSrceen(activity, container, skipView, advertView, showAdView, info, needPreLoad, callback);
                } else if (detail.getAdType() == 6) {
                    GdtAdHelper.GDTMediaAd(activity, container, info, callback, listener);
                } else if (detail.getAdType() == 5) {
                    GdtAdHelper.GDTFullVideoAd(activity, container, info, callback);
                } else if (CleanAdUtils.getInstance().isInterstitialAd(detail.getAdsCode())) {
                    GdtAdHelper.GDTNterstitial(activity, container, info, callback);
                } else {
                    GdtAdHelper.GDTNativeAd(activity, container, info, callback);
                }
                break;
            case 10:
                toutiaoAd(activity, info, callback);
                break;
            case 25:
                // Mintegral has only two paths here: splash for adType 1, native for everything
                // else.
                if (detail.getAdType() == 1) {
                    MtgSplashAdHelper.getInstance().MTGOpenSrceen(activity, container, info, advertView, showAdView, callback);
                } else {
                    MtgSplashAdHelper.nativeAd(activity, container, info, callback);
                }
                break;
            default:
                callback.ADonFailedHideView(info, 1, "");
                break;
        }
    }

    /**
     * Sources shown by this overload have no SDK in the app, so the slot fails at once.
     */
    public void showAd(AdControllerInfo info, Activity activity, ViewGroup container, AdCallback callback) {
        Logger.exi("CleanAd", "AdInfoUtils-showAd-no-sdk-", info == null ? null : info.getDetail());
        callback.ADonFailedHideView(info, 1, "");
    }

    private void toutiaoAd(Activity activity, final AdControllerInfo info, final AdCallback callback) {
        AdControllerInfo.DetailBean detail = info.getDetail();
        // Only the first commonSwitch entry is used, for both the SDK app id and the code id.
        AdControllerInfo.DetailBean.CommonSwitchBean commonSwitch = detail.getCommonSwitch().get(0);
        // The SDK instance is chosen by that entry's appId, so each app id gets its own ad loader.
        TTAdNative adNative = ToutiaoSdkHolder.get(commonSwitch.getAppId()).createAdNative(activity);
        // One ad per request. The express width is the full screen width in pixels.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(commonSwitch.getAdsId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(activity.getResources().getDisplayMetrics().widthPixels, 0)
                .setAdCount(1)
                .build();
        // The request is reported before loading. Each request is then matched by either a
        // response report or a failure report.
        AdRequestReporter.adRequest(detail);
        // adType 6 loads a template ad and answers through TouTiaoTempAdRequest. Any other adType
        // loads a feed ad and answers through ToutiaoAdRequest.
        if (detail.getAdType() == 6) {
            adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    AdRequestReporter.adResponseFail(detail);
                    callback.TouTiaoTempAdRequest(false, null, info);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // A null or empty list is reported as a response of 0 and passed on as success
                    // false.
                    AdRequestReporter.adResponse(detail, ads == null ? 0 : ads.size());
                    callback.TouTiaoTempAdRequest(ads != null && ads.size() > 0, ads, info);
                }
            });
        } else {
            adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    AdRequestReporter.adResponseFail(detail);
                    callback.ToutiaoAdRequest(false, null, info);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ads) {
                    AdRequestReporter.adResponse(detail, ads == null ? 0 : ads.size());
                    // The feed list is copied because a List of TTFeedAd cannot be passed where a
                    // List of TTNativeAd is expected.
                    List<TTNativeAd> nativeAds = ads == null ? null : new ArrayList<>(ads);
                    callback.ToutiaoAdRequest(nativeAds != null && nativeAds.size() > 0, nativeAds, info);
                }
            });
        }
    }
}
