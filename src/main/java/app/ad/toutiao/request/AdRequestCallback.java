package app.ad.toutiao.request;

import app.ad.entity.AdConfig;

/**
 * Hears each ad request start, and its success (with the number of ads) or failure.
 */
public interface AdRequestCallback {
    void request(AdConfig config);

    /**
     * count is the number of ads the SDK returned in this load.
     */
    void success(AdConfig config, int count);

    void fail(AdConfig config, String errorMsg);
}
