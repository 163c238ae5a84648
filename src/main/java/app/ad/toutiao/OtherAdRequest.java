/*
 * Requests template ads for one ads id, wraps each returned view in an AggAd added to adList, and
 * ties the view back to its AggAd through the view tag. The load outcome follows the same path as
 * the native request: status 3 or 4, a bus event, stats and the callback. Later the SDK reports
 * exposure and click on a view; these handlers find the AggAd by the tag and pass the event to the
 * listener the screen set on it, while the other view events are ignored.
 */
package app.ad.toutiao;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;

import java.util.List;
import java.util.UUID;

import ad.constants.AdConstants;
import ad.constants.AdSdkUtils;
import ad.stat.AdStatUtils;
import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;
import app.ad.request.AdRequest;

/**
 * Fills an ads id's cache with GDT template (express) ads, source 26. The shown ad reports its
 * show and click to the AdListener the screen sets on it.
 */
public class OtherAdRequest extends AdRequest {

    public OtherAdRequest(AdConfig adConfig) {
        super(adConfig);
    }

    @Override
    public void requestAd() {
        if (status == 5) {
            return;
        }
        // MATCH_PARENT width with WRAP_CONTENT height lets the template take its container's full
        // width and choose its own height.
        ADSize size = new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        NativeExpressAD expressAD = new NativeExpressAD(CommonApplication.getAppContext(), size, adConfig.getAdsId(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                long adTime = System.currentTimeMillis();
                for (NativeExpressADView view : views) {
                    AggAd ad = new AggAd(adConfig);
                    // Template ads give no title here, so a random UUID makes each AggAd's title
                    // distinct, and the description stays empty.
                    ad.setTitle(UUID.randomUUID().toString());
                    ad.setDescription("");
                    ad.setAdTime(adTime);
                    ad.setOriginAd(view);
                    // The tag is the only link from a view back to its AggAd; the exposure and
                    // click handlers below depend on it.
                    view.setTag(ad);
                    adList.add(ad);
                }
                status = 3;
                LogUtils.i("CleanAd", "OtherAdRequest success " + adConfig.getCodeAndId() + " " + views.size());
                AdSdkUtils.postBusEvent(AdConstants.AD_SUCCESS_NOTICE, adConfig);
                PrefsUtil.getInstance().putLong(AdConstants.AD_REQUEST_TIME_KEY_PREFIX + adConfig.getAdsId(), adTime);
                AdStatUtils.statAdRequestNum(adConfig, views.size());
                if (callback != null) {
                    callback.success(adConfig, views.size());
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                // The tag is checked before use, so a view without an AggAd, or an ad whose screen
                // set no listener, reports nothing.
                AggAd ad = (AggAd) view.getTag();
                if (ad != null && ad.getAdListener() != null) {
                    ad.getAdListener().onAdShow();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                AggAd ad = (AggAd) view.getTag();
                if (ad != null && ad.getAdListener() != null) {
                    ad.getAdListener().onAdClick();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView view) {
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView view) {
            }

            @Override
            public void onNoAD(AdError error) {
                status = 4;
                AdSdkUtils.postBusEvent(AdConstants.AD_FAIL_NOTICE, adConfig);
                AdStatUtils.statAdRequestFailNum(adConfig);
                if (callback != null) {
                    callback.fail(adConfig, error.getErrorCode() + "---" + error.getErrorMsg());
                }
            }
        });
        // As with the native request, the count is at least one, so 0 still loads one ad.
        expressAD.loadAD(Math.max(1, adConfig.getAdCount()));
        AdStatUtils.statAdRequestTimes(adConfig);
        if (callback != null) {
            callback.request(adConfig);
        }
    }
}
