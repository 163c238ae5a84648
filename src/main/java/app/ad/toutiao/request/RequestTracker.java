/*
 * Two maps link a request's parts: configs keyed by ads code and requests keyed by ads id, so a
 * code leads to its config and the config's id to its request.
 */
package app.ad.toutiao.request;

import app.ad.entity.AdConfig;
import app.ad.request.AdRequest;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows the config of each ad code and the request of each ads id.
 */
public class RequestTracker {
    private final ConcurrentHashMap<String, AdConfig> params = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, AdRequest> requests = new ConcurrentHashMap<>();

    public void addParam(AdConfig config) {
        // A later config with the same ads code replaces the earlier one.
        params.put(config.getAdsCode(), config);
    }

    public AdConfig getParam(String adsCode) {
        return adsCode == null ? null : params.get(adsCode);
    }

    public void removeParam(AdConfig config) {
        if (config != null) {
            params.remove(config.getAdsCode());
        }
    }

    public void addRequest(AdRequest request) {
        // One request per ads id: adding another for the same id replaces the first.
        requests.put(request.adConfig.getAdsId(), request);
    }

    public AdRequest getRequest(String adsId) {
        return adsId == null ? null : requests.get(adsId);
    }
}
