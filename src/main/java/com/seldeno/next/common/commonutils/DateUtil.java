/*
 * Date helpers whose limit checks also write: getShowTimeLimitHour and getShowTimeLimitDayOverZero
 * store the current time under their key whenever they return true, so the next call counts from
 * that moment. Day boundaries come from startOfDay in the default time zone.
 */
package com.seldeno.next.common.commonutils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：限时判断的上次时间存在 PrefsUtil 里，以 key 区分
 */
public class DateUtil {

    private static final long HOUR = 60 * 60 * 1000L;
    /** “最近图片”取最近几天内修改过的 */
    private static final int RECENT_DAYS = 7;

    /**
     * 距离 key 上次记录的时间已过 hours 小时（或从未记录）时返回 true，并把当前时间记为上次时间
     */
    public static boolean getShowTimeLimitHour(String key, int hours) {
        long last = PrefsUtil.getInstance().getLong(key, 0);
        long now = System.currentTimeMillis();
        // Compares elapsed milliseconds; with hours 24, a last time of 10:00 yesterday and now
        // 09:00 is 23 h, so false. HOUR is a long, so hours * HOUR does not overflow int.
        if (last == 0 || now - last >= hours * HOUR) {
            PrefsUtil.getInstance().putLong(key, now);
            return true;
        }
        return false;
    }

    /**
     * 自 key 上次记录的时间起已跨过 days 个零点（或从未记录）时返回 true，并把当前时间记为上次时间
     */
    public static boolean getShowTimeLimitDayOverZero(String key, int days) {
        // The suffix keeps this record apart from a getShowTimeLimitHour record that uses the same
        // key.
        String prefKey = key + "_day_over_zero";
        long last = PrefsUtil.getInstance().getLong(prefKey, 0);
        long now = System.currentTimeMillis();
        // Counts midnights, not elapsed hours: with days 1, a last time of 23:50 and now 00:10 the
        // next day returns true.
        if (last == 0 || startOfDay(now) - startOfDay(last) >= days * 24 * HOUR) {
            PrefsUtil.getInstance().putLong(prefKey, now);
            return true;
        }
        return false;
    }

    public static boolean isToday(long time) {
        return startOfDay(time) == startOfDay(System.currentTimeMillis());
    }

    /**
     * 距离 time 是否已超过 hours 小时
     */
    public static boolean moreAllThanHour(long time, int hours) {
        // Strictly greater, so exactly hours later returns false.
        return System.currentTimeMillis() - time > hours * HOUR;
    }

    /**
     * @return 最近图片的起始时间：RECENT_DAYS 天前的零点
     */
    public static long getStatetime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startOfDay(System.currentTimeMillis()));
        // Calendar.add handles month and year rollover; the 3rd minus 7 days lands in the previous
        // month.
        calendar.add(Calendar.DAY_OF_MONTH, -RECENT_DAYS);
        return calendar.getTimeInMillis();
    }

    /** 提交用的日期，如 1990-01-31 */
    public static String getData(Date date) {
        // A new formatter is made on each call, so no SimpleDateFormat state is shared between
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /** 显示用的日期，如 1990/01/31 */
    public static String getVisibleData(Date date) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date);
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
