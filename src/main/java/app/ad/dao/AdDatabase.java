/*
 * A lazily created singleton helper over one SQLite file at version 1. AdStat rows are unique by
 * adsId, and AggAd rows by title plus description. Because writes use REPLACE on conflict, a
 * second write for the same key deletes the older row instead of failing. Each read opens its
 * cursor in try-with-resources and maps columns by name.
 */
package app.ad.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.seldeno.next.common.baseapp.CommonApplication;

import app.ad.entity.AdStat;
import app.ad.entity.AggAd;

/**
 * The ad library's database: request and show statistics per ads id (AdStat) and the show and
 * click record of each aggregated ad (AggAd), with the tables and queries AdDao declares.
 */
public class AdDatabase extends SQLiteOpenHelper {
    /**
     * Volatile, so the double-checked lock in getInstance hands other threads a fully built
     * helper.
     */
    private static volatile AdDatabase instance;

    private AdDatabase() {
        // Built on the application context, so the singleton keeps no activity alive.
        super(CommonApplication.getAppContext(), "agg_ad.db", null, 1);
    }

    public static AdDatabase getInstance() {
        if (instance == null) {
            synchronized (AdDatabase.class) {
                if (instance == null) {
                    instance = new AdDatabase();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The counters are NOT NULL. row_id is AUTOINCREMENT and is assigned on insert when it is
        // omitted.
        db.execSQL("CREATE TABLE AdStat (row_id INTEGER PRIMARY KEY AUTOINCREMENT, source INTEGER NOT NULL, adsId TEXT, "
                + "type INTEGER NOT NULL, showNum INTEGER NOT NULL, requestNum INTEGER NOT NULL, "
                + "requestFailNum INTEGER NOT NULL, requestTimes INTEGER NOT NULL)");
        // With CONFLICT_REPLACE, inserting a stat for an adsId already stored deletes that row and
        // inserts a new one.
        db.execSQL("CREATE UNIQUE INDEX index_AdStat_adsId ON AdStat (adsId)");
        db.execSQL("CREATE TABLE AggAd (row_id INTEGER PRIMARY KEY AUTOINCREMENT, show_count INTEGER NOT NULL, "
                + "click INTEGER NOT NULL, title TEXT, description TEXT)");
        // SQLite treats NULLs as distinct here, so rows with a NULL title or description never
        // collide under this index.
        db.execSQL("CREATE UNIQUE INDEX index_AggAd_title_description ON AggAd (title, description)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public AdStat findAdStat(String adsId) {
        // Returns the row for adsId, or null when there is none. The unique index allows at most
        // one such row.
        try (Cursor cursor = getReadableDatabase().rawQuery("select * from AdStat where adsId = ? limit 1", new String[]{adsId})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            AdStat adStat = new AdStat();
            adStat.setRowId(cursor.getInt(cursor.getColumnIndexOrThrow("row_id")));
            adStat.setSource(cursor.getInt(cursor.getColumnIndexOrThrow("source")));
            adStat.setAdsId(cursor.getString(cursor.getColumnIndexOrThrow("adsId")));
            adStat.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
            adStat.setShowNum(cursor.getInt(cursor.getColumnIndexOrThrow("showNum")));
            adStat.setRequestNum(cursor.getInt(cursor.getColumnIndexOrThrow("requestNum")));
            adStat.setRequestFailNum(cursor.getInt(cursor.getColumnIndexOrThrow("requestFailNum")));
            adStat.setRequestTimes(cursor.getInt(cursor.getColumnIndexOrThrow("requestTimes")));
            return adStat;
        }
    }

    public void insertAdStat(AdStat adStat) {
        getWritableDatabase().insertWithOnConflict("AdStat", null, values(adStat), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateAdStat(AdStat adStat) {
        // Rows are matched by row_id, so a stat with row_id 0 matches no row and changes nothing.
        // With REPLACE, an update that takes an adsId held by another row deletes that other row.
        getWritableDatabase().updateWithOnConflict("AdStat", values(adStat), "row_id = ?",
                new String[]{String.valueOf(adStat.getRowId())}, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private ContentValues values(AdStat adStat) {
        ContentValues values = new ContentValues();
        // row_id is left out when it is not positive, so an insert gets a fresh id instead of
        // storing 0.
        if (adStat.getRowId() > 0) {
            values.put("row_id", adStat.getRowId());
        }
        values.put("source", adStat.getSource());
        values.put("adsId", adStat.getAdsId());
        values.put("type", adStat.getType());
        values.put("showNum", adStat.getShowNum());
        values.put("requestNum", adStat.getRequestNum());
        values.put("requestFailNum", adStat.getRequestFailNum());
        values.put("requestTimes", adStat.getRequestTimes());
        return values;
    }

    /**
     * Records the show count and click of an ad, keyed by its title and description.
     */
    public void insertAggAd(AggAd ad) {
        // No row_id is written, so a replaced ad gets a new row id. The click flag is stored as 1
        // or 0.
        ContentValues values = new ContentValues();
        values.put("show_count", ad.getShowCount());
        values.put("click", ad.isClick() ? 1 : 0);
        values.put("title", ad.getTitle());
        values.put("description", ad.getDescription());
        getWritableDatabase().insertWithOnConflict("AggAd", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public int queryAdShowCount(AggAd ad) {
        // String.valueOf turns a null title into the text "null", which matches a row holding that
        // text but never a NULL column. When no row matches, the method gives 0.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT show_count FROM AggAd where title = ? and description = ? limit 1",
                new String[]{String.valueOf(ad.getTitle()), String.valueOf(ad.getDescription())})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public void deleteAllAggAd() {
        // Clears every ad show and click record and leaves the AdStat table untouched.
        getWritableDatabase().execSQL("DELETE FROM AggAd");
    }
}
