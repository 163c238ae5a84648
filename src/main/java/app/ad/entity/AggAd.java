/*
 * Room entity for one aggregated ad, deduplicated by title and description. The unique index keeps
 * one row per pair, and equals and hashCode compare only those two fields. The stored columns are
 * the show count, the click flag, title, description and the embedded AdConfig columns. The ad
 * object, listener, time and flags live only in memory. getTitleSuffix builds a label from the
 * title, the ad source and whether AggAdManager reports the ad id as a backup.
 */
package app.ad.entity;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import app.ad.toutiao.AggAdManager;
import com.aggad.core.listener.AdListener;

import java.util.UUID;

/**
 * 防止广告重复，标题+描述为唯一索引
 */
@Entity(indices = {@Index(value = {"title", "description"}, unique = true)})
public class AggAd {
    /**
     * 行号
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    public int rowId;

    /**
     * 显示次数
     */
    @ColumnInfo(name = "show_count")
    public int showCount;

    /**
     * 是否被点击过
     */
    @ColumnInfo(name = "click")
    public boolean click;

    /**
     * 广告标题
     */
    public String title;

    /**
     * 广告的描述
     */
    public String description;

    /**
     * 随机生成的唯一标识
     */
    @Ignore
    public String uuid;

    // Kept only in memory. It can hold any ad object, and callers cast it back to the type they
    // stored.
    @Ignore
    public Object originAd;

    @Ignore
    public boolean intoTransit;

    @Ignore
    public boolean fromOther;

    @Ignore
    public AdListener adListener;

    @Ignore
    public long adTime;

    /**
     * 广告是否曝光过
     */
    @Ignore
    public boolean adShow;

    @Ignore
    public String appPackageName;

    /**
     * 广告的其他参数对象
     * source: 广告源
     * adsCode：广告的code
     * adsId: 广告的ID
     * id: 用于查找广告
     * appid: 广告的APPID
     */
    @Embedded
    public AdConfig adParam;

    // This is the only constructor, so Room also builds rows loaded from the table through it.
    // Each object, loaded or new, therefore gets a fresh random uuid.
    public AggAd(AdConfig adParam) {
        this.adParam = adParam;
        uuid = UUID.randomUUID().toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;

        // The exact class check means a subclass instance never equals a plain AggAd.
        if (AggAd.class == obj.getClass()) {
            AggAd data = (AggAd) obj;
            // A null title or description on this object throws NullPointerException. A null on
            // the other object only makes the result false.
            if (!title.equals(data.title)) return false;
            return description.equals(data.description);
        }
        return false;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public AdConfig getAdParam() {
        return adParam;
    }

    public long getAdTime() {
        return adTime;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getDescription() {
        return description;
    }

    public Object getOriginAd() {
        return originAd;
    }

    public int getRowId() {
        return rowId;
    }

    public int getShowCount() {
        return showCount;
    }

    public String getTitle() {
        return title;
    }

    // Plain concatenation with no separator: title "ab" with description "c" gives "abc".
    public String getTitleAndDesc() {
        return title + description;
    }

    public String getTitleSuffix() {
        StringBuilder builder = new StringBuilder();
        builder.append(title);
        // Source 4 adds "_baidu", 10 adds "_toutiao", 2 or 15 add "_gdt", 12 adds "_360", and any
        // other source adds nothing. For example, title "News" with source 15 gives "News_gdt".
        // adParam must be non-null here.
        switch (adParam.getSource()) {
            case 4:
                builder.append("_baidu");
                break;

            case 10:
                builder.append("_toutiao");
                break;

            case 2:
            case 15:
                builder.append("_gdt");
                break;

            case 12:
                builder.append("_360");
                break;

            default:
                break;
        }
        // The backup tag goes after the source tag, so the example above becomes
        // "News_gdt_backup".
        if (AggAdManager.get().isBackUpAdId(adParam.getAdsId())) builder.append("_backup");
        return builder.toString();
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal ads hash alike. A null title or
        // description throws here too.
        return title.hashCode() * 31 + description.hashCode();
    }

    public boolean isAdShow() {
        return adShow;
    }

    public boolean isClick() {
        return click;
    }

    public boolean isFromOther() {
        return fromOther;
    }

    public boolean isIntoTransit() {
        return intoTransit;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdParam(AdConfig adParam) {
        this.adParam = adParam;
    }

    public void setAdShow(boolean adShow) {
        this.adShow = adShow;
    }

    public void setAdTime(long adTime) {
        this.adTime = adTime;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    // Once a row with click true is saved, findInvalidAggAd returns it regardless of its show
    // count.
    public void setClick(boolean click) {
        this.click = click;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromOther(boolean fromOther) {
        this.fromOther = fromOther;
    }

    public void setIntoTransit(boolean intoTransit) {
        this.intoTransit = intoTransit;
    }

    public void setOriginAd(Object originAd) {
        this.originAd = originAd;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    // This sets only the field. The table sees the new count only after insertAggAd, updateAggAd
    // or updateAggAdList.
    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
