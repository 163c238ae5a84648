/*
 * Describes one ad slot: its source, kind, lookup id, app id, ad id, code id, show interval and
 * display type. When it is embedded in AggAd, only source, type and adsCode become columns,
 * because the fields marked Ignore are kept in memory only. The full constructor replaces a show
 * interval of zero or less with DEFAULT_COUNT.
 */
package app.ad.entity;

import androidx.annotation.NonNull;
import androidx.room.Ignore;

public class AdConfig {
    public static final int DEFAULT_COUNT = 3;
    /**
     * 广告源：baidu toutiao
     */
    public int source;

    /**
     * 广告类型：开屏，信息流等
     */
    public int type;
    /**
     * 方便查找广告
     */
    @Ignore
    public int id;

    @Ignore
    public String appId;

    @Ignore
    public String adsId;

    public String adsCode;
    /**
     * 间隔次数展示广告，小于等于0时使用默认值
     */
    @Ignore
    public int adCount;
    @Ignore
    public int adType;

    /**
     * This constructor skips the DEFAULT_COUNT fallback, so adCount stays 0 until it is set.
     */
    public AdConfig() {}

    /**
     * @param source    广告源
     * @param type      广告类型
     * @param id        用于查找广告
     * @param appId     广告appid
     * @param adsId     广告ID
     * @param adsCode   广告代码位ID
     * @param adCount   间隔次数展示广告
     * @param adType    广告展示类型
     * @return          广告信息
     */
    public static AdConfig buildAdConfig(int source, int type, int id, @NonNull String appId,
                                @NonNull String adsId, @NonNull String adsCode, int adCount, int adType) {
        // Delegates to the full constructor, so an adCount of 0 or -2 becomes 3 here.
        return new AdConfig(source, type, id, appId, adsId, adsCode, adCount, adType);
    }

    public AdConfig(int source, int type, int id, String appId,
                    String adsId, String adsCode, int adCount, int adType) {
        this.source = source;
        this.type = type;
        this.id = id;
        this.appId = appId;
        this.adsId = adsId;
        this.adsCode = adsCode;
        this.adCount = adCount;
        this.adType = adType;
        // Example: adCount -1 first stores -1, then this check overwrites it with 3. An adCount of
        // 4 is kept as 4.
        if (adCount <= 0) {
            this.adCount = DEFAULT_COUNT;
        }
    }

    public int getAdCount() {
        return adCount;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdsCode() {
        return adsCode;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Joins the code and the id with two dashes, so code "c1" and id "a9" give "c1--a9".
     */
    public String getCodeAndId() {
        return adsCode + "--" + adsId;
    }

    public int getId() {
        return id;
    }

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    /**
     * Unlike the constructor, this setter stores the value as given, so 0 or a negative number is
     * kept.
     */
    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdsCode(String adsCode) {
        this.adsCode = adsCode;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }
}
