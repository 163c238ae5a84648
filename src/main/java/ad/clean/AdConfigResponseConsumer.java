/*
 * Handles a fetched ad-slot config for the request it holds. A status-200 response with a detail
 * is compared with the cached config and update time, and the cache is refreshed when the ad ID,
 * the day or the update time changed. CleanAdUtils.dealShowAD then rebuilds and fires the request,
 * unless nothing changed for a code that already has an AdConfig. Other responses are only logged.
 */
package ad.clean;

import android.text.TextUtils;

import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.ad.entity.AdControllerInfo;

import io.reactivex.functions.Consumer;

public class AdConfigResponseConsumer implements Consumer<AdControllerInfo> {
    public final AdConfigRequest request;

    public AdConfigResponseConsumer(AdConfigRequest request) {
        this.request = request;
    }

    @Override
    public void accept(AdControllerInfo info) throws Exception {
        //请求成功
        if (info.getStatus() == 200 && info.getDetail() != null) {
            //刷新下重新配置广告id
            boolean isAdsIdDiff = false;
            boolean isConfigChanged = false;

            AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(request.adsCode);
            String lastUpdateTime = AdControllerManager.getInstance().getAdControllerUpdateTime(request.adsCode);

            // When the cached ad ID is non-empty and differs from the new one, the cached detail
            // is refreshed from the new one and stored back under the same code.
            if (config != null && config.getDetail() != null && info.getDetail() != null &&
                    !TextUtils.isEmpty(config.getDetail().getAdsId()) && !config.getDetail().getAdsId().equals(info.getDetail().getAdsId())) {
                //用新配置刷新旧配置的广告信息
                AdInfoUtils.refreshAdInfo(config.getDetail(), info.getDetail());
                AdControllerManager.getInstance().putAdControllerInfoList(request.adsCode, config);
                isAdsIdDiff = true;
                LogUtils.i("CleanAd", " requestAdConfigByNet 更新广告ID配置 code " + info.getDetail().getAdsCode() + " ID " + info.getDetail().getAdsId());
            }

            boolean overOneDay0 = DateUtil.getShowTimeLimitDayOverZero(request.adsCode, 1);
            // && binds tighter than ||, so the stored-time comparison is a single clause. The
            // cache is replaced on a new day, when no time is stored, when the stored time
            // differs, or when nothing is cached at all.
            if (overOneDay0 || TextUtils.isEmpty(lastUpdateTime) || !TextUtils.isEmpty(lastUpdateTime) && !lastUpdateTime.equals(info.getUpdateTime())
                    || (config == null && info != null && info.getDetail() != null)) {
                Logger.i(Logger.TAG, "CleanAd", "requestAdConfigByNet onSuccess 广告配置数据发生改变 " + request.adsCode);
                AdControllerManager.getInstance().putAdControllerInfoList(request.adsCode, info);
                AdControllerManager.getInstance().putAdControllerUpdateTime(request.adsCode, info.getUpdateTime());
                //存储appId
                CleanAdUtils.saveAppIdFromConfig(info);
                isConfigChanged = true;
            } else {
                Logger.i(Logger.TAG, "CleanAd", "requestAdConfigByNet onSuccess 广告配置！木有！数据发生改变 " + request.adsCode);
            }

            //首次请求、未缓存、广告ID变化或配置变化时重新分发
            if ((config != null || info == null || info.getDetail() == null)
                    && CleanAdUtils.getAdParamMap().containsKey(request.adsCode) && !isAdsIdDiff && !isConfigChanged) {
                // Reached only when a config was cached, adParamMap already holds the code and
                // neither flag was set, for example on the same day with the same update time and
                // the same ad ID.
                return;
            }
            Logger.i(Logger.TAG, "CleanAd", "requestAdConfigByNet onSuccess isFirstShow 首次请求 " + request.adsCode);
            CleanAdUtils.getInstance().dealShowAD(info, request.adsCode, request.isMainRequest);
        } else {
            Logger.e(Logger.TAG, "CleanAd", "ADController onSuccess response==detail=nullOrEmpty ");
        }
    }
}
