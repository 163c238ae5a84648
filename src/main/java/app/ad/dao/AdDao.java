/*
 * Room data access for two tables: AdStat report rows, one per adsId, and AggAd rows, one per
 * title and description pair, which track show counts and clicks. Callers read a row, change it
 * and write it back through the insert or update methods.
 */
package app.ad.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.ad.entity.AdStat;
import app.ad.entity.AggAd;

import java.util.List;

@Dao
public interface AdDao {
    @Query("select * from AdStat where adsId = :adsId limit 1")
    AdStat findAdStat(String adsId);

    /**
     * Because adsId has a unique index, REPLACE deletes any existing row with the same adsId
     * before inserting this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAdStat(AdStat adStat);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAdStat(AdStat adStat);

    // 以上是报表
    //以下是广告

    @Query("select * from AggAd where title = :title and description = :desc limit 1")
    AggAd findAggAd(String title, String desc);

    /**
     * Five shows is the same threshold that findInvalidAggAd applies.
     */
    @Query("select * from AggAd where show_count >= 5")
    List<AggAd> findShow5TimeAd();

    // 五次或者已经点击过的广告
    @Query("select * from AggAd where title = :title and description = :desc and (show_count >= 5 OR click = 1) limit 1")
    AggAd findInvalidAggAd(String title, String desc);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAggAd(AggAd aggAds);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAggAd(AggAd aggAds);

    /**
     * Room matches each list item by its row_id primary key, so each item needs the rowId it was
     * loaded with.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAggAdList(List<AggAd> aggAds);

    @Query("SELECT show_count FROM AggAd where title = :title and description = :desc limit 1")
    int queryAdShowCount(String title, String desc);

    @Query("DELETE FROM AggAd")
    void deleteAllAggAd();
}
