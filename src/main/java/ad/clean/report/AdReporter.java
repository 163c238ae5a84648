/*
 * Both public methods pass through one private report, which logs the event, code, source and
 * title and sends a count event keyed by ads_code. The package name, description and AggAd are
 * accepted but never used, and a null detail reports nothing.
 */
package ad.clean.report;

import com.elvitec.ad.entity.AdControllerInfo;
import com.open.thirdparty.bigdata.UMengAgent;
import com.seldeno.next.common.commonutils.Logger;

import app.ad.entity.AggAd;

/**
 * Reports that an ad was shown or clicked, counted by ad code.
 */
public class AdReporter {

    public static void adShowReport(String packageName, String title, String desc, AdControllerInfo.DetailBean detail, AggAd aggAd) {
        report("ad_show", title, detail);
    }

    public static void adClickReport(String packageName, String title, String desc, AdControllerInfo.DetailBean detail, AggAd aggAd) {
        report("ad_click", title, detail);
    }

    private static void report(String event, String title, AdControllerInfo.DetailBean detail) {
        if (detail == null) {
            return;
        }
        Logger.exi("CleanAd", "AdReporter", event, detail.getAdsCode(), detail.getResource(), title);
        UMengAgent.onEventOneKeyCount(event, "ads_code", detail.getAdsCode());
    }
}
