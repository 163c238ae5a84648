/*
 * Keeps per-ads-id counters for requests, request failures, request times and shows, as AdStat
 * rows in AdDatabase. Each stat method returns at once when BuildConfig.ENABLE_ANALYTICS is false.
 * Otherwise it looks up the row for the config's ads id, increments the matching field, or inserts
 * a new row seeded with that count and the config's source and type, and then posts a bus event so
 * listeners can refresh. The request-failure, request-times and show counters do this on a
 * ThreadPool task, while statAdRequestNum runs on the caller's thread. getRemainCount and
 * getRemainTime read state held elsewhere: the cache job's count and the stored request time.
 */
package ad.stat;

import android.text.TextUtils;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ThreadPool;
import com.seldeno.next.common.commonutils.TimeUtil;
import com.seldeno.next.common.rxbus.RxBus;

import app.ad.toutiao.AggAdManager;
import app.ad.toutiao.BuildConfig;
import app.ad.core.cache.AdCacheJob;
import ad.constants.AdConstants;
import app.ad.dao.AdDatabase;
import app.ad.entity.AdConfig;
import app.ad.entity.AdStat;

/**
 * 广告请求、请求失败、展示等次数的统计
 */
public class AdStatUtils {

    /**
     * Returns whatever the database lookup gives for this id. A null result shows that no counter
     * has been written for it yet.
     */
    public static AdStat getAdStat(String adsId) {
        return AdDatabase.getInstance().findAdStat(adsId);
    }

    /**
     * An empty id, or an id with no registered cache job, gives 0 instead of null or an error.
     */
    public static int getRemainCount(String adsId) {
        if (TextUtils.isEmpty(adsId)) {
            return 0;
        }
        AdCacheJob adCacheJob = AggAdManager.get().getAdCacheJobByCode(adsId);
        if (adCacheJob != null) {
            return adCacheJob.getCacheAdCount();
        }
        return 0;
    }
    /**
     * Counts down a 20-minute window from the stored request time. A request made 5 minutes ago
     * gives "15:00". With no stored time, the default 0 makes the difference hugely negative, so
     * the result is the expired label.
     */
    public static String getRemainTime(String adsId) {
        long time = PrefsUtil.getInstance().getLong(AdConstants.AD_REQUEST_TIME_KEY_PREFIX + adsId, 0);
        long minus = 20 * 60 * 1000 - (System.currentTimeMillis() - time);
        if (minus < 0) {
            return "已过期";
        }
        return TimeUtil.getStringByFormat(minus, "mm:ss");
    }

    /**
     * Adds one failed request on a pool thread. The caller is not blocked by the database read and
     * write.
     */
    public static void statAdRequestFailNum(final AdConfig adConfig) {
        if (!BuildConfig.ENABLE_ANALYTICS) {
            return;
        }
        ThreadPool.executeNormalTask(new Runnable() {
            @Override
            public void run() {
                AdStat adStat = AdDatabase.getInstance().findAdStat(adConfig.getAdsId());
                if (adStat != null) {
                    adStat.setRequestFailNum(adStat.getRequestFailNum() + 1);
                    AdDatabase.getInstance().updateAdStat(adStat);
                } else {
                    // Only the first write for an id sets source and type. Later updates keep the
                    // row's existing values even if the config differs.
                    adStat = new AdStat();
                    adStat.setRequestFailNum(1);
                    adStat.setAdsId(adConfig.getAdsId());
                    adStat.setSource(adConfig.getSource());
                    adStat.setType(adConfig.getType());
                    AdDatabase.getInstance().insertAdStat(adStat);
                }
                if (BuildConfig.ENABLE_ANALYTICS) {
                    RxBus.getInstance().post(AdConstants.AD_STAT_CHANGED, true);
                }
            }
        });
    }

    /**
     * Unlike the other counters, this runs synchronously on the caller's thread and adds `num`
     * rather than 1. A new row starts at `num`, so statAdRequestNum(config, 3) on an unseen id
     * stores 3.
     */
    public static void statAdRequestNum(final AdConfig adConfig, int num) {
        if (!BuildConfig.ENABLE_ANALYTICS) {
            return;
        }
        AdStat adStat = AdDatabase.getInstance().findAdStat(adConfig.getAdsId());
        if (adStat != null) {
            adStat.setRequestNum(adStat.getRequestNum() + num);
            AdDatabase.getInstance().updateAdStat(adStat);
        } else {
            adStat = new AdStat();
            adStat.setRequestNum(num);
            adStat.setAdsId(adConfig.getAdsId());
            adStat.setSource(adConfig.getSource());
            adStat.setType(adConfig.getType());
            AdDatabase.getInstance().insertAdStat(adStat);
        }
        if (BuildConfig.ENABLE_ANALYTICS) {
            RxBus.getInstance().post(AdConstants.AD_STAT_CHANGED, true);
        }
    }

    /**
     * Counts one request attempt per call. A new row starts at 1.
     */
    public static void statAdRequestTimes(final AdConfig adConfig) {
        if (!BuildConfig.ENABLE_ANALYTICS) {
            return;
        }
        ThreadPool.executeNormalTask(new Runnable() {
            @Override
            public void run() {
                AdStat adStat = AdDatabase.getInstance().findAdStat(adConfig.getAdsId());
                if (adStat != null) {
                    adStat.setRequestTimes(adStat.getRequestTimes() + 1);
                    AdDatabase.getInstance().updateAdStat(adStat);
                } else {
                    adStat = new AdStat();
                    adStat.setRequestTimes(1);
                    adStat.setAdsId(adConfig.getAdsId());
                    adStat.setSource(adConfig.getSource());
                    adStat.setType(adConfig.getType());
                    AdDatabase.getInstance().insertAdStat(adStat);
                }
                if (BuildConfig.ENABLE_ANALYTICS) {
                    RxBus.getInstance().post(AdConstants.AD_STAT_CHANGED, true);
                }
            }
        });
    }

    /**
     * Counts one display per call on a pool thread. After writing, it posts AD_FAIL_NOTICE rather
     * than AD_STAT_CHANGED, so listeners for the stat-changed event do not see show updates.
     */
    public static void statAdShow(final AdConfig adConfig) {
        if (!BuildConfig.ENABLE_ANALYTICS) {
            return;
        }
        ThreadPool.executeNormalTask(new Runnable() {
            @Override
            public void run() {
                AdStat adStat = AdDatabase.getInstance().findAdStat(adConfig.getAdsId());
                if (adStat != null) {
                    adStat.setShowNum(adStat.getShowNum() + 1);
                    AdDatabase.getInstance().updateAdStat(adStat);
                } else {
                    adStat = new AdStat();
                    adStat.setShowNum(1);
                    adStat.setAdsId(adConfig.getAdsId());
                    adStat.setSource(adConfig.getSource());
                    adStat.setType(adConfig.getType());
                    AdDatabase.getInstance().insertAdStat(adStat);
                }
                if (BuildConfig.ENABLE_ANALYTICS) {
                    RxBus.getInstance().post(AdConstants.AD_FAIL_NOTICE, true);
                }
            }
        });

    }

}
