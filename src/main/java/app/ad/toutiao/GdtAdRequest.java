/*
 * Requests native ads for one ads id and turns each returned ad into an AggAd appended to adList,
 * which after setAdCache is the id's cached list. requestAd registers a listener, starts the load,
 * then counts the attempt and tells the callback. The SDK answers through onADLoaded or onNoAD,
 * which set status 3 or 4, post a bus event, record stats and tell the callback again.
 */
package app.ad.toutiao;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;

import java.util.List;

import ad.constants.AdConstants;
import ad.constants.AdSdkUtils;
import ad.stat.AdStatUtils;
import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;
import app.ad.request.AdRequest;

/**
 * Fills an ads id's cache with GDT self-rendered (native unified) ads.
 */
public class GdtAdRequest extends AdRequest {

    public GdtAdRequest(AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    public void requestAd() {
        // Status 5 means cancelRequest ran; then no SDK load is made and no callback fires.
        if (status == 5) {
            return;
        }
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(CommonApplication.getAppContext(), adConfig.getAdsId(), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                // One timestamp serves the whole batch: AdFilter treats these ads as expired 45
                // minutes after it, and the same value is saved as the id's last request time.
                long adTime = System.currentTimeMillis();
                for (NativeUnifiedADData data : ads) {
                    AggAd ad = new AggAd(adConfig);
                    ad.setTitle(data.getTitle());
                    ad.setDescription(data.getDesc());
                    ad.setAdTime(adTime);
                    ad.setOriginAd(data);
                    // adList may be the cache job's own list, so each ad is cached as soon as it
                    // is added here.
                    adList.add(ad);
                }
                status = 3;
                LogUtils.i("CleanAd", "GdtAdRequest success " + adConfig.getCodeAndId() + " " + ads.size());
                AdSdkUtils.postBusEvent(AdConstants.AD_SUCCESS_NOTICE, adConfig);
                PrefsUtil.getInstance().putLong(AdConstants.AD_REQUEST_TIME_KEY_PREFIX + adConfig.getAdsId(), adTime);
                AdStatUtils.statAdRequestNum(adConfig, ads.size());
                if (callback != null) {
                    callback.success(adConfig, ads.size());
                }
            }

            @Override
            public void onNoAD(AdError error) {
                status = 4;
                LogUtils.i("CleanAd", "GdtAdRequest fail " + adConfig.getCodeAndId() + " " + error.getErrorMsg());
                AdSdkUtils.postBusEvent(AdConstants.AD_FAIL_NOTICE, adConfig);
                AdStatUtils.statAdRequestFailNum(adConfig);
                if (callback != null) {
                    callback.fail(adConfig, error.getErrorCode() + "---" + error.getErrorMsg());
                }
            }
        });
        // Asks for the configured count but at least one ad, so a count of 0 or below still loads
        // one.
        nativeUnifiedAD.loadData(Math.max(1, adConfig.getAdCount()));
        // Counted for every load started, whatever its outcome.
        AdStatUtils.statAdRequestTimes(adConfig);
        if (callback != null) {
            callback.request(adConfig);
        }
    }
}
