package ad.clean;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elvitec.ad.entity.AdControllerInfo;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.splash.SplashAD;

import java.util.List;

/**
 * What an ad slot hears back from the ad layer: the switch answer for its code, the ads each SDK
 * loaded for it, and the show, click, dismiss and failure of the ad on screen.
 */
public interface AdCallback {

    /**
     * Answer to isShowAd. True only when the code has a source and is inside its show limits. When
     * the switch request failed or returned a bad status, info is null.
     */
    void IsADShow(boolean asShow, AdControllerInfo info);

    void GDTAdRequest(boolean success, List<NativeUnifiedADData> ads, AdControllerInfo info);

    void GDTMediaAdRequest(boolean success, List<NativeExpressADView> ads, AdControllerInfo info);

    void GDTSplashAdPreload(boolean success, SplashAD splashAD, AdControllerInfo info);

    void ToutiaoAdRequest(boolean success, List<TTNativeAd> ads, AdControllerInfo info);

    void TouTiaoTempAdRequest(boolean success, List<TTNativeExpressAd> ads, AdControllerInfo info);

    void MTGAdRequest(boolean success, List<MtgAdWrapper> ads, AdControllerInfo info);

    /**
     * AdInfoUtils raises this with error 1 and an empty adCode whenever the config has no usable
     * source or no SDK for it.
     */
    void ADonFailedHideView(AdControllerInfo info, int error, String adCode);

    /**
     * Called once the ad is on screen. The error argument carries no failure here.
     */
    void ADonSuccessShowView(AdControllerInfo info, int error, String adCode);

    void ADonDismissHideView(AdControllerInfo info, int error, String adCode);

    void ADonClick(AdControllerInfo info, int error, String adCode);
}
