/*
 * Holds the registry the ad requests fill: one AdCacheJob per ads id, the type of each id, and a
 * transit list of ads handed out but not yet shown. Ids come in through addAdsId, and lookups by
 * type scan the type map. An ad enters transit with addToTransit and leaves with
 * removeAdInTransit, or restoreTransit puts every transit ad back at the head of its job's list.
 */
package app.ad.toutiao.cache;

import app.ad.core.cache.AdCacheJob;
import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ads cached per ads id, the ids grouped by the kind of position they serve (AdConfig type:
 * 1 recommend, 2 news finish, 3 backup, 4 other), and the ads handed out but not yet shown.
 */
public class AdCache {
    private final ConcurrentHashMap<String, AdCacheJob> jobs = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Integer> idTypes = new ConcurrentHashMap<>();
    private final List<AggAd> transit = new CopyOnWriteArrayList<>();

    public void addAdsId(AdConfig config) {
        // putIfAbsent keeps an existing job and its cached ads when an id is added again, while
        // the type is overwritten by the latest config.
        jobs.putIfAbsent(config.getAdsId(), new AdCacheJob());
        idTypes.put(config.getAdsId(), config.getType());
    }

    public AdCacheJob getAdCacheJob(String adsId) {
        return adsId == null ? null : jobs.get(adsId);
    }

    public HashSet<String> getAdsList(int adType) {
        HashSet<String> ids = new HashSet<>();
        // Every call scans all ids and builds a new set, so the caller may change the result
        // freely.
        for (String adsId : idTypes.keySet()) {
            if (idTypes.get(adsId) == adType) {
                ids.add(adsId);
            }
        }
        return ids;
    }

    public List<String> getBackupAdsIdList() {
        // The list order follows the hash set and is not fixed.
        return new ArrayList<>(getAdsList(3));
    }

    public boolean isBackUpAdId(String adsId) {
        return isType(adsId, 3);
    }

    public boolean isNewsAdId(String adsId) {
        return isType(adsId, 2);
    }

    public boolean isHeadAdId(String adsId) {
        return isType(adsId, 1);
    }

    private boolean isType(String adsId, int type) {
        Integer value = adsId == null ? null : idTypes.get(adsId);
        // An unknown or null id has no type, so every type check answers false for it.
        return value != null && value == type;
    }

    public void addToTransit(AggAd ad) {
        ad.setIntoTransit(true);
        transit.add(ad);
    }

    public boolean isAdInTransit(AggAd ad) {
        return transit.contains(ad);
    }

    public boolean removeAdInTransit(AggAd ad) {
        ad.setIntoTransit(false);
        return transit.remove(ad);
    }

    public List<AggAd> getTransitAdList() {
        return new ArrayList<>(transit);
    }

    /**
     * Ads handed out but never shown go back to the front of their id's cache.
     */
    public void restoreTransit() {
        for (AggAd ad : transit) {
            ad.setIntoTransit(false);
            AdCacheJob job = getAdCacheJob(ad.getAdParam().getAdsId());
            // The contains check keeps an ad already back in the list from being cached twice;
            // inserting each at index 0 reverses transit order, e.g. transit [A, B] gives a list
            // starting B, A.
            if (job != null && !job.getAggAdList().contains(ad)) {
                job.getAggAdList().add(0, ad);
            }
        }
        transit.clear();
    }
}
