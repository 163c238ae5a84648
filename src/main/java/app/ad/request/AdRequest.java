package app.ad.request;

import app.ad.core.cache.AdCacheJob;
import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;
import app.ad.toutiao.cache.AdCache;
import app.ad.toutiao.cache.AdFilter;
import app.ad.toutiao.request.AdRequestCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One ads id's request to its SDK: it fills the id's cached ad list. status: 0 idle, 2 requesting,
 * 3 loaded, 4 failed, 5 cancelled.
 */
public abstract class AdRequest {
    /** After this many picks found no usable ad, the next begin() requests again at once. */
    public static final int MAX_UNAVAILABLE = 2;

    public AdConfig adConfig;
    public volatile int status;
    public AdRequestCallback callback;
    public List<AggAd> adList = new ArrayList<>();
    public AdCache adCache;
    public AdFilter adFilter;
    public int unAvailableCount;

    public AdRequest(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public abstract void requestAd();

    public void setRequestListener(AdRequestCallback callback) {
        this.callback = callback;
    }

    /**
     * Loaded ads go straight into the cache of this ads id.
     */
    public void setAdCache(AdCache adCache) {
        this.adCache = adCache;
        // The request's own ads are merged into the id's cache job, and the list is then replaced
        // by the job's, so later loads land in the shared cache. Without a job for this id, the
        // request keeps its own list.
        AdCacheJob job = adCache.getAdCacheJob(adConfig.getAdsId());
        if (job != null) {
            job.getAggAdList().addAll(adList);
            adList = job.getAggAdList();
        }
    }

    public void setAdFilter(AdFilter adFilter) {
        this.adFilter = adFilter;
    }

    /**
     * Requests unless a request is running or, for a refill, enough ads are still cached.
     */
    public void begin(boolean nextRequest) {
        // Status 2 means a request is running, so a second call does nothing.
        if (status == 2) {
            return;
        }
        // A refill is skipped while the cache holds at least adCount ads (at least 1) and fewer
        // than MAX_UNAVAILABLE picks came up empty. For example, with adCount 3 and 3 cached: a
        // count of 1 skips, a count of 2 requests.
        if (nextRequest && adList.size() >= Math.max(1, adConfig.getAdCount()) && unAvailableCount < MAX_UNAVAILABLE) {
            return;
        }
        status = 2;
        requestAd();
    }

    public void cancelRequest() {
        status = 5;
    }

    public void plusUnAvailableCount() {
        unAvailableCount++;
    }

    public void resetUnAvailableCount() {
        unAvailableCount = 0;
    }

    /**
     * The least shown ads come first.
     */
    public void sortAdByShowCount() {
        // Sorted on a copy, then written back into the same list object so a cache job sharing it
        // sees the new order. The sort is stable, so equal counts keep their order.
        List<AggAd> sorted = new ArrayList<>(adList);
        Collections.sort(sorted, (a, b) -> Integer.compare(a.getShowCount(), b.getShowCount()));
        adList.clear();
        adList.addAll(sorted);
    }
}
