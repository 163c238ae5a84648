/*
 * Room entity that holds request and show counters for one ad id. The unique index on adsId allows
 * one row per id. rowId is generated by the database when a row is inserted with rowId 0.
 * sourceName is ignored by Room and exists only in memory, so rows read from the table have it
 * null until it is set.
 */
package app.ad.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {@Index(value = {"adsId"}, unique = true)})
public class AdStat {
    /**
     * 行号
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    public int rowId;

    public int source;

    public String adsId;

    public int type;

    // These counters are stored as plain ints. Any increment is done by the caller, and it reaches
    // the table only through insertAdStat or updateAdStat.
    public int showNum;

    public int requestNum;

    public int requestFailNum;

    public int requestTimes;

    @Ignore
    public String sourceName;

    public String getAdsId() {
        return adsId;
    }

    public int getRequestFailNum() {
        return requestFailNum;
    }

    public int getRequestNum() {
        return requestNum;
    }

    public int getRequestTimes() {
        return requestTimes;
    }

    public int getRowId() {
        return rowId;
    }

    public int getShowNum() {
        return showNum;
    }

    public int getSource() {
        return source;
    }


    public String getSourceName() {
        return sourceName;
    }

    public int getType() {
        return type;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }


    public void setRequestFailNum(int requestFailNum) {
        this.requestFailNum = requestFailNum;
    }

    public void setRequestNum(int requestNum) {
        this.requestNum = requestNum;
    }

    public void setRequestTimes(int requestTimes) {
        this.requestTimes = requestTimes;
    }

    // updateAdStat finds its target by this primary key, so changing rowId changes which row an
    // update writes.
    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setType(int type) {
        this.type = type;
    }

}
