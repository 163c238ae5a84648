package ad.clean;

import com.elvitec.ad.entity.AdControllerInfo;

/**
 * Show, click and close of a template (express) ad placed by the ad layer.
 */
public interface AdSplashListener {

    /**
     * Called when the template ad is shown. adCode and the config identify the slot.
     */
    void templateAdShowCallBack(String adCode, AdControllerInfo adControllerInfo);

    void templateAdClickCallBack(String adCode, AdControllerInfo adControllerInfo);

    void templateAdCloseCallBack(String adCode, AdControllerInfo adControllerInfo);
}
