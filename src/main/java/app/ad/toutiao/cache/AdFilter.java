package app.ad.toutiao.cache;

import app.ad.dao.AdDatabase;
import app.ad.entity.AggAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decides whether a cached ad may be handed out: 1 usable, -1 already used for this kind of
 * position, -2 expired, -4 shown five times or clicked.
 */
public class AdFilter {
    /** Loaded ads are good for 45 minutes. */
    public static final long AD_EXPIRE_TIME = 45 * 60 * 1000L;
    public static final int MAX_SHOW_COUNT = 5;

    private final Map<Integer, List<AggAd>> usedAds = new HashMap<>();
    private boolean showLimitReset;

    public synchronized int getAdStatus(int adType, AggAd ad) {
        // An ad with no load time (0 or less) never expires. Loaded at t and checked at t plus 46
        // minutes, it gives -2.
        if (ad.getAdTime() > 0 && System.currentTimeMillis() - ad.getAdTime() > AD_EXPIRE_TIME) {
            return -2;
        }
        // After resetShow5TimeAdCount the show limit stays off for this filter; clicked ads are
        // still refused.
        if (ad.isClick() || (!showLimitReset && ad.getShowCount() >= MAX_SHOW_COUNT)) {
            return -4;
        }
        List<AggAd> used = usedAds.get(adType);
        // The order of checks decides the code: expiry comes before click or show count, which
        // come before used.
        if (used != null && used.contains(ad)) {
            return -1;
        }
        return 1;
    }

    public synchronized void addUsedAd(int adType, AggAd ad) {
        List<AggAd> used = usedAds.get(adType);
        if (used == null) {
            used = new ArrayList<>();
            usedAds.put(adType, used);
        }
        used.add(ad);
    }

    /**
     * Forgets the used ads of a kind of position, so they can be handed out again.
     */
    public synchronized void trimUsedAd(int adType) {
        usedAds.remove(adType);
    }

    public synchronized void resetShow5TimeAdCount() {
        showLimitReset = true;
    }

    public synchronized void removeTransit(List<AggAd> ads) {
        // Drops the given ads from the used list of every kind of position.
        for (List<AggAd> used : usedAds.values()) {
            used.removeAll(ads);
        }
    }

    public void addShowedAd(AggAd ad) {
        // The count is raised in memory, then the row for this title and description is replaced.
        ad.setShowCount(ad.getShowCount() + 1);
        AdDatabase.getInstance().insertAggAd(ad);
    }

    public void addClickAd(AggAd ad) {
        ad.setClick(true);
        AdDatabase.getInstance().insertAggAd(ad);
    }
}
