package app.ad.core.cache;

import app.ad.entity.AggAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The loaded ads of one ads id, waiting to be shown.
 */
public class AdCacheJob {
    /**
     * Single calls lock the list. Iterating must hold the list's own lock.
     */
    private final List<AggAd> aggAdList = Collections.synchronizedList(new ArrayList<>());

    /**
     * This is the live list, not a copy; AdRequest adds into it directly.
     */
    public List<AggAd> getAggAdList() {
        return aggAdList;
    }

    public int getCacheAdCount() {
        return aggAdList.size();
    }
}
