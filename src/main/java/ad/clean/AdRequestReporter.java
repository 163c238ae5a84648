/*
 * Most entry points pass a fixed event name into one private report method, which logs the code
 * and source and sends a count event keyed by ads_code. The count argument reaches only the log,
 * never the analytics event. The id-based adResponse overload skips report and chooses the event
 * from the count.
 */
package ad.clean;

import com.elvitec.ad.entity.AdControllerInfo;
import com.open.thirdparty.bigdata.UMengAgent;
import com.seldeno.next.common.commonutils.Logger;

/**
 * Reports each step of an ad request (request, response with its count, failure, exposure and the
 * ways an ad is left), counted by ad code.
 */
public class AdRequestReporter {

    public static void adRequest(AdControllerInfo.DetailBean detail) {
        report("ad_request", detail, 0);
    }

    public static void adResponse(AdControllerInfo.DetailBean detail, int count) {
        report("ad_response", detail, count);
    }

    /**
     * A count of 0 sends ad_response_fail, and a count of 3 sends ad_response. The id, adsId,
     * resource and adType values only go to the log.
     */
    public static void adResponse(int id, String adsCode, String adsId, int resource, int adType, int count) {
        Logger.exi("CleanAd", "AdRequestReporter", "ad_response", adsCode, adsId, resource, adType, count);
        UMengAgent.onEventOneKeyCount(count > 0 ? "ad_response" : "ad_response_fail", "ads_code", adsCode);
    }

    public static void adResponseFail(AdControllerInfo.DetailBean detail) {
        report("ad_response_fail", detail, 0);
    }

    public static void adExposure(AdControllerInfo.DetailBean detail, String title, String desc, String imageUrl,
                                  String packageName, String deepLink, boolean click) {
        // Only the ad code is counted. Title, description, image URL, package, deep link and the
        // click flag go unused.
        report("ad_exposure", detail, 1);
    }

    public static void adSkip(AdControllerInfo.DetailBean detail) {
        report("ad_skip", detail, 0);
    }

    public static void adSkipSkip(AdControllerInfo.DetailBean detail) {
        report("ad_skip_click", detail, 0);
    }

    public static void adSkipClose(AdControllerInfo.DetailBean detail) {
        report("ad_skip_close", detail, 0);
    }

    public static void adSkipAutoClose(AdControllerInfo.DetailBean detail) {
        report("ad_skip_auto_close", detail, 0);
    }

    private static void report(String event, AdControllerInfo.DetailBean detail, int count) {
        // A null detail is dropped, so nothing is logged or counted.
        if (detail == null) {
            return;
        }
        Logger.exi("CleanAd", "AdRequestReporter", event, detail.getAdsCode(), detail.getResource(), count);
        UMengAgent.onEventOneKeyCount(event, "ads_code", detail.getAdsCode());
    }
}
