package app.ad.core.cache;

import app.ad.entity.AggAd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The loaded ads of one ads id, waiting to be shown.
 */
public class AdCacheJob {
    private final List<AggAd> aggAdList = new CopyOnWriteArrayList<>();

    public List<AggAd> getAggAdList() {
        return aggAdList;
    }

    public int getCacheAdCount() {
        return aggAdList.size();
    }
}
