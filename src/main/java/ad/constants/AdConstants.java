/*
 * Shared string keys: preference keys for stored request times and cleanup switches, plus event
 * names that ad code posts on the app bus.
 */
package ad.constants;

public class AdConstants {

    /**
     * An ads id is appended to this prefix to form the preference key for that id's last request
     * time, which AdStatUtils.getRemainTime reads.
     */
    public static final String AD_REQUEST_TIME_KEY_PREFIX = "key_ad_request_time_";
    public static final String AD_CLEAR_DB_KEY = "key_ad_clear_db";

    public static final String AD_SUCCESS_NOTICE = "ad_success_notice";
    public static final String AD_FAIL_NOTICE = "ad_fail_notice";
    /**
     * AdStatUtils posts this name with the value true after it writes a counter.
     */
    public static final String AD_STAT_CHANGED = "ad_stat_changed";
    // 广点通  清理广告正则表达式开关
    public static final String GDT_REGULARIZATION_SWITCH_KEY = "clean_gdt_regularization_switch";
    // 百度  清理广告限制表达式开关
    public static final String BAIDU_LIMITED_SWITCH_KEY = "clean_baidu_news_finished_limited_switch";

}
