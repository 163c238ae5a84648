/*
 * Static and singleton helpers that turn cached ad-slot configs into ad requests and track how
 * often each slot is shown. dealShowAD builds an AdConfig from a config, keeps it in adParamMap
 * and routes it to mainAdRequest or backupAdSourceRequest. Those two pick a request class by
 * source and ad type and pass it to AggAdManager. Per-code counters live in PrefsUtil under the
 * code plus "time", "adShowCount" or "updateAdConfig" and are reset daily. The display count and
 * last display time inside the cached config gate isTime2AdShowCount. requestAd replays the stored
 * AdConfig and then refetches the config.
 */
package ad.clean;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ThreadPool;
import com.seldeno.next.common.commonutils.ThreadTaskUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;

import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;

import app.ad.toutiao.BuildConfig;
import app.ad.toutiao.AggAdManager;
import app.ad.toutiao.GdtAdRequest;
import app.ad.toutiao.OtherAdRequest;
import app.ad.toutiao.ToutiaoExpressAdRequest;
import app.ad.toutiao.ToutiaoFeedAdRequest;
import app.ad.request.AdRequest;
import app.ad.toutiao.request.AdRequestCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CleanAdUtils {
    /**
     * Created eagerly, so the locked branch in getInstance runs only if this public field is set
     * to null.
     */
    public static CleanAdUtils instance = new CleanAdUtils();
    /**
     * Holds the last AdConfig that dealShowAD built per code, and dealShowAD removes it when a
     * config reports resource 0. A present entry lets requestAd fire at once and lets
     * AdConfigResponseConsumer skip redispatch.
     */
    public static ConcurrentHashMap<String, AdConfig> adParamMap = new ConcurrentHashMap();

    /**
     * Entry point used by both config consumers after they replace the cache.
     */
    public static void saveAppIdFromConfig(AdControllerInfo body) {
        saveAppId(body);
    }

    /**
     * Writes the first common switch's app ID on a background task under a preference key chosen
     * by resource: 4; 2 or 15 together; 10; 20; 25. Any other resource, or an empty app ID, writes
     * nothing.
     */
    public static void saveAppId(final AdControllerInfo info) {
        boolean isSave = info != null;
        // isSave ends true only for a non-null info without a detail, which is the case that
        // returns here.
        isSave = isSave & info.getDetail() == null;
        if (isSave){
            return;
        }
        // The switch list is read on the background task, not at the moment saveAppId is called.
        ThreadTaskUtil.executeNormalTask("-ADController-saveAppId-677--", new Runnable() {
            @Override
            public void run() {
                // A missing or empty switch list leaves preferences as they are.
                if (info.getDetail().getCommonSwitch() == null || info.getDetail().getCommonSwitch().size() <= 0){
                    return;
                }
                // Only the first common switch supplies the app ID.
                String appId = info.getDetail().getCommonSwitch().get(0).getAppId();
                int resource = info.getDetail().getResource();
                if (!TextUtils.isEmpty(appId)){
                    if (resource == 4){
                        PrefsUtil.getInstance().putString("baidu_appid_from_net",appId);
                    }else if (resource == 2 ||resource == 15){
                        PrefsUtil.getInstance().putString("gdt_appid_from_net",appId);
                    }else if(resource == 10){
                        PrefsUtil.getInstance().putString("toutiao_appid_from_net",appId);
                    }else if(resource == 20){
                        PrefsUtil.getInstance().putString("kuaishou_appid_from_net",appId);
                    }else if(resource == 25){
                        PrefsUtil.getInstance().putString("mtg_appid_from_net",appId);
                    }
                }
            }
        });
    }

    /**
     * Backup twin of mainAdRequest: the request is queued with AggAdManager.addBackUpAd instead of
     * being started. Sources 106 and 26 are queued without the splash and interstitial checks, and
     * unknown sources do nothing.
     */
    public static void backupAdSourceRequest(AdConfig adParam,
                                              String adsCode,int type) {

        switch (adParam.getSource()) {
            case 2: {
                // Splash slots, interstitial slots, and full-screen slots that isGDTFullAdType
                // accepts under the cached config are not queued.
                if (CleanAdUtils.getInstance().isSplashAd(adsCode) || CleanAdUtils.getInstance().isGDTFullAdType(adsCode) || CleanAdUtils.getInstance().isInterstitialAd(adsCode)) {
                    return;
                }
                if (type==6){
                    // setSource changes the passed AdConfig itself, so when it came from
                    // dealShowAD the adParamMap entry now carries 26.
                    adParam.setSource(26);
                    AdRequest adRequest = new OtherAdRequest(adParam);
                    adRequest.setRequestListener(requestListener);
                    AggAdManager.get().addBackUpAd(adRequest);
                }else{
                    // Sources 2 and 15 without type 6 queue a GdtAdRequest on the same AdConfig.
                    GdtAdRequest gdtAdRequest = new GdtAdRequest(adParam);
                    gdtAdRequest.setRequestListener(requestListener);
                    AggAdManager.get().addBackUpAd(gdtAdRequest);
                }
                break;
            }
            case 10: {
                // Unlike sources 2 and 15, full-screen slots are not filtered for source 10.
                if (CleanAdUtils.getInstance().isSplashAd(adsCode) || CleanAdUtils.getInstance().isInterstitialAd(adsCode)) {
                    return;
                }
                if (type==6){
                    adParam.setSource(106);
                    AdRequest adRequest = new ToutiaoExpressAdRequest(adParam);
                    adRequest.setRequestListener(requestListener);
                    AggAdManager.get().addBackUpAd(adRequest);
                } else{
                    AdRequest adRequest = new ToutiaoFeedAdRequest(adParam);
                    adRequest.setRequestListener(requestListener);
                    AggAdManager.get().addBackUpAd(adRequest);
                }
                break;
            }

            case 15: {
                if (CleanAdUtils.getInstance().isSplashAd(adsCode) || CleanAdUtils.getInstance().isGDTFullAdType(adsCode) || CleanAdUtils.getInstance().isInterstitialAd(adsCode)) {
                    return;
                }
                if (type==6){
                    adParam.setSource(26);
                    AdRequest adRequest = new OtherAdRequest(adParam);
                    adRequest.setRequestListener(requestListener);
                    AggAdManager.get().addBackUpAd(adRequest);
                } else{
                    GdtAdRequest gdtAdRequest = new GdtAdRequest(adParam);
                    gdtAdRequest.setRequestListener(requestListener);
                    AggAdManager.get().addBackUpAd(gdtAdRequest);
                }
                break;
            }
            // Already a template source, so it is queued as is, with no slot-type checks.
            case 106: {

                AdRequest adRequest = new ToutiaoExpressAdRequest(adParam);
                adRequest.setRequestListener(requestListener);
                AggAdManager.get().addBackUpAd(adRequest);
                break;
            }
            case 26: {

                AdRequest adRequest = new OtherAdRequest(adParam);
                adRequest.setRequestListener(requestListener);
                AggAdManager.get().addBackUpAd(adRequest);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 将单个广告位信息AdControllerInfo转换为aggad格式
     * @param info
     * @return
     */
    public static AggAd changeAdInfo2AggAd(AdControllerInfo.DetailBean info,Object loadAd) {
        // Copies the loaded ad and the detail's fields into a fresh AdConfig, with type fixed to
        // 4. Copying runs in field order inside the try, so an empty switch list fails at the ad
        // ID: count and code are set, the rest stay unset, and the AggAd is still returned.
        AggAd aggAd = new AggAd(new AdConfig());
        try {
            aggAd.setOriginAd(loadAd);
            aggAd.getAdParam().setAdCount(info.getAdCount());
            aggAd.getAdParam().setAdsCode(info.getAdsCode());
            aggAd.getAdParam().setAdsId(info.getCommonSwitch().get(0).getAdsId());
            aggAd.getAdParam().setAdType(info.getAdType());
            aggAd.getAdParam().setAppId(info.getCommonSwitch().get(0).getAppId());
            aggAd.getAdParam().setId(info.getId());
            aggAd.getAdParam().setSource(info.getResource());
            aggAd.getAdParam().setType(4);
        }catch (Exception e){
        }
        return aggAd;
    }

    /**
     * 配置已更新时，清除标记并清零该code的ID曝光次数
     */
    public static void checkAdsCodeTimeCountReset(String adsCode) {
        // Runs after each non-backup display update and before putAdsIdShowCount, so a display
        // right after recordAdCodeConfigFetch restarts "time" at 0 before it is counted.
        boolean isRequestNewConfig = PrefsUtil.getInstance().getBoolean(adsCode + "updateAdConfig");
        if (!isRequestNewConfig) {
            return;
        }
        //获取到标记位，则将开关置为false
        PrefsUtil.getInstance().putBoolean(adsCode + "updateAdConfig", false);
        // A count already at 0 is left unwritten, so the log only marks a real reset.
        if (PrefsUtil.getInstance().getInt(adsCode + "time") != 0) {
            PrefsUtil.getInstance().putInt(adsCode + "time", 0);
            LogUtils.i("showCount", "checkAdsCodeTimeCountReset 重置当前Code曝光ID的次数记录 adsCode " + adsCode);
        }
    }

    /**
     * Returns the live map rather than a copy, so changes made through it are seen by dealShowAD,
     * requestAd and the consumer.
     */
    public static ConcurrentHashMap<String, AdConfig> getAdParamMap() {
        return adParamMap;
    }

    /**
     * Number of displays of the configured ad ID since the last reset. AdConfigRequest and
     * preLoadAdConfig raise the fetch counter only when it is above 0.
     */
    public static int getAdsIdShowCount(String adsCode) {
        LogUtils.i("showCount", "CleanAdUtils getAdsIdShowCount 获取当前code的ID曝光次数 " + PrefsUtil.getInstance().getInt(adsCode + "time") + " AdPlaceCode " + adsCode);
        return PrefsUtil.getInstance().getInt(adsCode + "time");
    }

    /**
     * Defaults to 1 when unset and is put back to 1 by resetAdCodeCountByDay, so counted fetches
     * run 1, 2, 3 within a day. preLoadAdConfig sends it as a string.
     */
    public static int getCurrentFetchTimeCount(String adsCode) {
        LogUtils.e("showCount", " getCurrentFetchTimeCount 当前 showCount次数 " + PrefsUtil.getInstance().getInt(adsCode + "adShowCount", 1) + " adsCode " + adsCode);
        return PrefsUtil.getInstance().getInt(adsCode + "adShowCount", 1);
    }

    public static CleanAdUtils getInstance() {
        if (instance == null) {
            synchronized (CleanAdUtils.class) {
                if (instance == null) {
                    instance = new CleanAdUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 判断adsCode属性判断是不是后备
     *
     * @param adsCode
     * @return
     */
    public static boolean isBackUpAdCode(String adsCode) {
        // Always false through the overload below, so the non-backup paths run for every code.
        return isBackUpAdCode(adsCode, "netFetch");
    }

    /**
     * 当前广告位是否带有配置更新标记
     *
     * @param adsCode
     * @return
     */
    public static boolean isHadShowAdsCodeId(String adsCode) {
        // Set by recordAdCodeConfigFetch and cleared by checkAdsCodeTimeCountReset on the slot's
        // next display update.
        return PrefsUtil.getInstance().getBoolean(adsCode + "updateAdConfig");
    }

    /**
     * 返回是不是时间间隔内
     *
     * @param adsCode
     * @return
     */
    public static boolean isInverTimeIn(String adsCode) {
        // True inside the display interval or while the update flag is set. A missing config or an
        // intervalTime of 0 skips only the time test.
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adsCode);
        if (config != null && config.getDetail() != null) {
            AdControllerInfo.DetailBean info = config.getDetail();
            // intervalTime is in minutes: with 5 and a last display 200000 ms ago, 200000 <
            // 300000, so the slot is still inside the interval.
            if ((info.getIntervalTime() > 0) && (System.currentTimeMillis() - info.getLastDisplayTime() < info.getIntervalTime() * 1000 * 60)) {
                LogUtils.e("showCount", "CleanAdUtils isInverTimeIn 时间间隔内 次数不加 " + adsCode);
                return true;
            }
        }

        if (isHadShowAdsCodeId(adsCode)) {
            LogUtils.e("showCount", "CleanAdUtils isHadShowAdsCodeId Id未展示 次数不加 " + adsCode);
            return true;
        }

        LogUtils.i("showCount", "CleanAdUtils isInverTimeIn 时间间隔之外 次数正常加 " + adsCode);
        return false;
    }

    /**
     * Reports whether the cached config names a nonzero resource. Resource 0 is the value
     * dealShowAD treats as having no ad source.
     */
    public static boolean isUsedAdData(String adsCode) {
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adsCode);
        if (config == null || config.getDetail() == null) {
            return false;
        }
        AdControllerInfo.DetailBean info = config.getDetail();
        if (info.getResource() == 0) {
            return false;
        }

        return true;
    }

    /**
     * 按广告源发起主请求
     */
    public static void mainAdRequest(AdConfig adParam, String adsCode,int adType) {
        // Each handled branch builds a request, attaches requestListener and starts it with
        // AggAdManager.requestAd. Source 14 and unknown sources start nothing.
        Logger.i(Logger.TAG,"CleanAd","CleanAdUtils-mainAdRequest-620-"+adParam.getAdsCode()+"   "+adParam.getAdsId());
        switch (adParam.getSource()) {
            case 2: {
                // Splash slots, interstitial slots, and full-screen slots accepted by
                // isGDTFullAdType are left out for sources 2 and 15.
                if (CleanAdUtils.getInstance().isSplashAd(adsCode) || CleanAdUtils.getInstance().isGDTFullAdType(adsCode) || CleanAdUtils.getInstance().isInterstitialAd(adsCode)) {
                    return;
                }
                // Ad type 6 switches to source 26 and OtherAdRequest. The AdConfig is changed in
                // place, so later reads of the same object see 26.
                if (adType==6){
                    adParam.setSource(26);
                    AdRequest adRequest = new OtherAdRequest(adParam);
                    adRequest.setRequestListener(requestListener);
                    AggAdManager.get().requestAd(adRequest);
                }else{
                    AdRequest gdtAdRequest = new GdtAdRequest(adParam);
                    gdtAdRequest.setRequestListener(requestListener);
                    AggAdManager.get().requestAd(gdtAdRequest);
                }
                break;
            }
            case 10: {
                if (CleanAdUtils.getInstance().isSplashAd(adsCode) || CleanAdUtils.getInstance().isInterstitialAd(adsCode)) {
                    return;
                }
                if (adType==6){
                    adParam.setSource(106);
                    Logger.i(Logger.TAG,"CleanAd","CleanAdUtils dealShowAD AD_TOUTIAO_EXPRESS  "+adsCode);
                    AdRequest adRequest = new ToutiaoExpressAdRequest(adParam);
                    adRequest.setRequestListener(requestListener);
                    AggAdManager.get().requestAd(adRequest);
                }else {
                    // Source 10 with ad type 5 starts nothing on this path.
                    if (adType == 5){
                        return;
                    }
                    Logger.i(Logger.TAG,"CleanAd","CleanAdUtils dealShowAD AD_TOUTIAO  "+adsCode);
                    AdRequest adRequest = new ToutiaoFeedAdRequest(adParam);
                    adRequest.setRequestListener(requestListener);
                    AggAdManager.get().requestAd(adRequest);
                }

                break;
            }

            // Accepted but starts nothing; 14 is also the one source that requestAd lets through
            // with empty IDs.
            case 14: {
                break;
            }
            case 15:
                if (CleanAdUtils.getInstance().isSplashAd(adsCode) || CleanAdUtils.getInstance().isGDTFullAdType(adsCode) || CleanAdUtils.getInstance().isInterstitialAd(adsCode)) {
                    return;
                }
                if (adType==6){
                    adParam.setSource(26);
                    AdRequest adRequest = new OtherAdRequest(adParam);
                    adRequest.setRequestListener(requestListener);
                    AggAdManager.get().requestAd(adRequest);
                }else{
                    AdRequest gdtAdRequest = new GdtAdRequest(adParam);
                    gdtAdRequest.setRequestListener(requestListener);
                    AggAdManager.get().requestAd(gdtAdRequest);
                }
                break;
            // 106 and 26 are the template forms that dealShowAD derives from ad type 6; here they
            // still skip splash and interstitial slots.
            case 106: {
                if (CleanAdUtils.getInstance().isSplashAd(adsCode) || CleanAdUtils.getInstance().isInterstitialAd(adsCode)) {
                    return;
                }
                AdRequest adRequest = new ToutiaoExpressAdRequest(adParam);
                adRequest.setRequestListener(requestListener);
                AggAdManager.get().requestAd(adRequest);
                break;
            }
            case 26: {
                if (CleanAdUtils.getInstance().isSplashAd(adsCode) || CleanAdUtils.getInstance().isInterstitialAd(adsCode)) {
                    return;
                }
                AdRequest adRequest = new OtherAdRequest(adParam);
                adRequest.setRequestListener(requestListener);
                AggAdManager.get().requestAd(adRequest);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 该code的ID曝光次数记录 +1
     *
     * @param adsCode
     */
    public static void putAdsIdShowCount(String adsCode) {
        // After checkAdsCodeTimeCountReset has zeroed it, one display of the configured ID makes
        // it 1, which is enough for the next config fetch to count.
        LogUtils.e("showCount", "CleanAdUtils putAdsIdShowCount 保存当前Code曝光ID的次数记录 +1 AdPlaceCode " + adsCode);
        PrefsUtil.getInstance().putInt(adsCode + "time", PrefsUtil.getInstance().getInt(adsCode + "time") + 1);
    }

    //代表当前广告位已经展现过了  目的是为了记录展现次数
    public static void putCurrentFetchTimeCount(String adsCode) {
        // With the default of 1, the first call stores 2. Each later call adds 1 to the stored
        // value until the daily reset puts it back to 1.
        LogUtils.i("showCount", " putCurrentFetchTimeCount 该广告曝光了 adShowCount+1 " + adsCode);
        PrefsUtil.getInstance().putInt(adsCode + "adShowCount", PrefsUtil.getInstance().getInt(adsCode + "adShowCount", 1) + 1);
    }

    /**
     * The flag makes isInverTimeIn return true, so further fetches do not count until a display
     * clears it.
     */
    public static void recordAdCodeConfigFetch(String adsCode) {
        LogUtils.i("showCount", "CleanAdUtils recordAdCodeConfigFetch 请求配置返回成功 " + adsCode);
        PrefsUtil.getInstance().putBoolean(adsCode + "updateAdConfig", true);
    }

    /**
     * 请求广告配置信息
     *
     * @param adsCode
     * @param isMainRequest 是否走主请求，否则走备用请求
     */
    @SuppressLint("CheckResult")
    public static void requestAdConfigByNet(final String adsCode, final boolean isMainRequest) {
        // Moves the counter work and the fetch off the caller's thread. The AdConfigRequest
        // carries the code and the main-or-backup choice on to dealShowAD.
        ThreadTaskUtil.executeNormalTask("-CleanAdUtils-requestAdConfigByNet-106--", new AdConfigRequest(adsCode, isMainRequest));
    }

    /**
     * 隔日清零处理
     *
     * @param adsCode
     */
    public static void resetAdCodeCountByDay(String adsCode) {
        // The rollover check uses the key code + "adCodeCount", not the bare code checked in
        // isTime2AdShowCount and the consumers. On rollover, adShowCount returns to 1 and time to
        // 0.
        if (DateUtil.getShowTimeLimitDayOverZero(adsCode + "adCodeCount", 1)) {
            LogUtils.e("showCount", "CleanAdUtils resetAdCodeCountByDay 数据隔天重置了 " + adsCode);
            PrefsUtil.getInstance().putInt(adsCode + "adShowCount", 1);
            PrefsUtil.getInstance().putInt(adsCode + "time", 0);
        }
    }

    /**
     * 获取当前code的广告类型
     *
     * @param adsCode
     * @return
     */
    public int currentCodeAdType(String adsCode) {
        // Returns -1 when no config or detail is cached. currentCondeAdType below does the same
        // lookup without logging.
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adsCode);
        if (config != null && config.getDetail() != null){
            AdControllerInfo.DetailBean info = config.getDetail();
            if (info!=null){
                LogUtils.i("CleanAd", "CleanAdUtils currentCondeAdType " + info.getAdType() + " adsCode " + adsCode);
                return info.getAdType();
            }
        }
        LogUtils.e("CleanAd", "CleanAdUtils  currentCondeAdType -1  adsCode " + adsCode);
        return -1;
    }

    public int currentCondeAdType(String adsCode) {
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adsCode);
        if (config != null && config.getDetail() != null){
            AdControllerInfo.DetailBean info = config.getDetail();
            if (info!=null){
                return info.getAdType();
            }
        }
        return -1;
    }


    /**
     * 开始处理广告分发
     *
     * @param reportInfo
     */
    public void dealShowAD(AdControllerInfo reportInfo, String adsCode, boolean isMainRequest) {
        // Priority is 4 unless the code contains "_allbackup" (3), "recommend" (1) or
        // "clean_news_finish_" (2), tested in that order. Resource 0 removes any stored AdConfig
        // from AggAdManager and adParamMap. Any other resource stores a fresh AdConfig and
        // requests it on the main or backup path when its IDs are present.
        if (reportInfo == null) {
            //错误的数据
            return;
        }
        AdControllerInfo.DetailBean detail = reportInfo.getDetail();
        // A config without a detail, or without any common switch, leaves adParamMap unchanged.
        if (detail == null || detail.getCommonSwitch() == null || (detail.getCommonSwitch() != null && detail.getCommonSwitch().size() == 0)) {
            LogUtils.e("CleanAd", "CleanAdUtils dealShowAD CommonSwitch() 为空 请检查后台广告配置 " + adsCode);
            return;
        }

        Logger.i(Logger.TAG, "CleanAd", "CleanAdUtils-dealShowAD-432--"+isMainRequest);

        if (detail.getCommonSwitch() != null && detail.getCommonSwitch().size() > 0) {
            int priority = 4;
            //如果adsCode带后缀则标示后续兜底或某个备选池
            if (adsCode.contains("_allbackup")) {
                // Tested first, so a code containing both "_allbackup" and "recommend" gets 3.
                priority = 3;
            } else if (adsCode.contains("recommend")) {
                priority = 1;
            } else if (adsCode.contains("clean_news_finish_") ) {
                priority = 2;
            }
            int resource = reportInfo.getDetail().getResource();
            // Ad type 6 maps resource 2 or 15 to 26, and 10 to 106, before the AdConfig is built,
            // so routing sees the template source.
            if ((resource == 2 || resource ==15 ) && reportInfo.getDetail().getAdType() ==6 ){
                resource = 26;
            }else if (resource == 10 && reportInfo.getDetail().getAdType() ==6 ){
                //头条原生模版广告位
                resource = 106;
            }
            //返回为空，则为没有广告
            LogUtils.i("CleanAd", "CleanAdUtils dealShowAD 数据请求 getResource " + resource + " adsCode " + adsCode);
            if (resource == 0) {
                // Only a previously stored entry is removed; a code that never had one stays
                // absent.
                if (adParamMap.get(adsCode) != null) {
                    LogUtils.e("CleanAd", "CleanAdUtils dealShowAD 从有使用数据源转 不使用数据源 缓存数据更新 " + adsCode);
                    AggAdManager.get().removeAdParam(adParamMap.get(adsCode));
                    adParamMap.remove(adsCode);
                }
            } else {
                AdConfig adParam = AdConfig.buildAdConfig(resource, priority, reportInfo.getDetail().getId(), detail.getCommonSwitch().get(0).getAppId(), detail.getCommonSwitch().get(0).getAdsId(), adsCode, reportInfo.getDetail().getAdCount(), reportInfo.getDetail().getAdType());
                // Stored before the ID checks, so a config lacking an app or ad ID still replaces
                // the entry, and requestAd's own checks then refuse it.
                adParamMap.put(adsCode, adParam);
                // Source 14 is exempt from the app ID check only; an empty ad ID still stops it
                // here.
                if (TextUtils.isEmpty(adParam.getAppId()) && adParam.getSource() != 14) {
                    LogUtils.e("CleanAd", "CleanAdUtils dealShowAD adParam.getAppId() 空 ");
                } else if (TextUtils.isEmpty(adParam.getAdsId())) {
                    LogUtils.e("CleanAd", "CleanAdUtils dealShowAD adParam.getAdsId()空 ");
                } else if (isMainRequest) {
                    mainAdRequest(adParam, adsCode, reportInfo.getDetail().getAdType());
                } else {
                    //备用请求
                    backupAdSourceRequest(adParam, adsCode,reportInfo.getDetail().getAdType());
                }
            }
        }
    }
    public String getAdId(String taskName){
        if (TextUtils.isEmpty(taskName)){
            return "";
        }
        // The adParamMap entry is preferred to the cached config; "" comes back for an empty name.
        if (CleanAdUtils.getAdParamMap().containsKey(taskName)){
            return CleanAdUtils.getAdParamMap().get(taskName).getAdsId();
        }
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(taskName);
        // Falls back to the first common switch of the cached config; no config or an empty switch
        // list gives "".
        if (config!=null && config.getDetail() != null && config.getDetail().getCommonSwitch() != null && config.getDetail().getCommonSwitch().size() != 0){
            AdControllerInfo.DetailBean.CommonSwitchBean info = config.getDetail().getCommonSwitch().get(0);
            if (info != null ){
                return info.getAdsId();
            }
        }
        return "";
    }


    /**
     * 是否为可展示的广点通全屏广告位
     *
     * @param adsCode 当前广告位code
     * @return
     */
    public boolean isGDTFullAdType(String adsCode) {
        // Requires resource 2 or 15, ad type 5 and isTime2AdShowCount, which may itself reset the
        // display count on a new day.
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adsCode);
        if (config != null && config.getDetail() != null) {
            AdControllerInfo.DetailBean info = config.getDetail();
            LogUtils.i("CleanAd", "CleanAdUtils isGDTFullAdType getResource " + info.getResource() + " adsCode " + adsCode);
            if ((info.getResource() == 2 || info.getResource() == 15) && info.getAdType() == 5 && CleanAdUtils.getInstance().isTime2AdShowCount(adsCode)) {
                return true;
            }
        }
        return false;
    }

    public boolean isIntersitialAdCode(String adsCode) {
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adsCode);
        // Only types 12 and 2 pass, followed by the show limits; isInterstitialAdCode below also
        // accepts 15.
        if (config == null || config.getDetail() == null || ((config.getDetail().getAdType() !=12) &&(config.getDetail().getAdType() != 2))) {
            return false;
        }
        return isTime2AdShowCount(adsCode);
    }

    /**
     * 判断是否插屏类广告
     * @param adCode
     * @return
     */
    public boolean isInterstitialAd(String adCode) {
        // A type test only (12, 2 or 15), with no show limits. The routers use it to leave such
        // slots out of most of their branches.
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adCode);
        if (config != null && config.getDetail() != null) {
            AdControllerInfo.DetailBean info = config.getDetail();
            if (info.getAdType() == 12 ||
                    info.getAdType() == 2 ||
                    info.getAdType() ==  15
                    ) {
                return true;
            }
        }
        return false;
    }

    public boolean isInterstitialAdCode(String adCode) {
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adCode);
        if (config == null || config.getDetail()==null ||
                config.getDetail().getAdType() !=12 && config.getDetail().getAdType() != 2 && config.getDetail().getAdType() != 15) {
            return false;
        }
        return CleanAdUtils.getInstance().isTime2AdShowCount(adCode);
    }

    public boolean isKSFullAdType(String adsCode) {

        // Resource 20 with ad type 5, within the show limits.
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adsCode);
        if (config != null && config.getDetail() != null) {
            AdControllerInfo.DetailBean info = config.getDetail();
            LogUtils.i("CleanAd", "CleanAdUtils isToutiaoFullAd getResource " + info.getResource() + " adsCode " + adsCode);
            if ((info.getResource() == 20) && info.getAdType() == 5 && CleanAdUtils.getInstance().isTime2AdShowCount(adsCode)) {
                return true;
            }
        }
        return false;
    }

    public boolean isMoreThanTime(String adsCode){
        return CleanAdUtils.getInstance().isTime2AdShowCount(adsCode);
    }

    public boolean isNeedTemplateAd(String adsCode) {
        // Ad type 6 is the type for which dealShowAD and the routers switch to template sources.
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adsCode);
        if (config != null && config.getDetail() != null) {
            AdControllerInfo.DetailBean info = config.getDetail();
            LogUtils.i("CleanAd", "CleanAdUtils isNeedTemplateAd isToutiaoFullAd " + info.getAdType());
            if (info.getAdType() == 6) {
                return true;
            }
        }
        return false;
    }

    public boolean isSplashAd(String adsCode) {
        // Ad type 1; every requesting branch of mainAdRequest refuses such slots.
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adsCode);
        if (config != null && config.getDetail() != null) {
            AdControllerInfo.DetailBean info = config.getDetail();
            if (info.getAdType() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 在展现范围之内
     * @param adsCode
     * @return
     */
    public boolean isTime2AdShowCount(String adsCode) {
        // An empty code is false. Otherwise the cached config is judged, and having no cache also
        // gives false.
        Logger.i(Logger.TAG,Logger.ZYTAG,"CleanAdUtils-isTime2AdShowCount-1898-"+adsCode);
        if (TextUtils.isEmpty(adsCode)){
            return false;
        }
        return isTime2AdShowCount(AdControllerManager.getInstance().getAdControllerInfoList(adsCode));
    }

    public boolean isToutiaoFullAdType(String adsCode) {

        // Resource 10 with ad type 5, within the show limits.
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adsCode);
        if (config != null && config.getDetail() != null) {
            AdControllerInfo.DetailBean info = config.getDetail();
            LogUtils.i("CleanAd", "CleanAdUtils isToutiaoFullAd getResource " + info.getResource() + " adsCode " + adsCode);
            if ((info.getResource() == 10) && info.getAdType() == 5 && CleanAdUtils.getInstance().isTime2AdShowCount(adsCode)) {
                return true;
            }
        }
        return false;
    }

    public boolean isVideoAdType(String code) {
        // Ad type 5 or 9 from resource 2, 15, 10 or 20. There is no show-limit test, unlike the
        // full-screen checks.
        AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(code);
        if (config == null || config.getDetail() == null ||
                ( config.getDetail().getAdType() != 5
                && config.getDetail().getAdType() != 9 )) {
            return false;
        }
        if (config.getDetail().getResource() == 2 || config.getDetail().getResource() == 15 || config.getDetail().getResource() == 10 || config.getDetail().getResource() == 20) {
            return true;
        }
        return false;
    }

    /**
     * 预加载当前广告信息
     *
     * @param
     */
    @SuppressLint("CheckResult")
    public void preLoadAdConfig(final String adsCode) {
        // Performs the same counter step as AdConfigRequest before fetching, and the result is
        // handled on the main thread. Unlike AdConfigResponseConsumer, this path never dispatches
        // a request, and errors are dropped.
        if (!isBackUpAdCode(adsCode)) {
            resetAdCodeCountByDay(adsCode);
            if (getAdsIdShowCount(adsCode) > 0 && !isInverTimeIn(adsCode)) {
                putCurrentFetchTimeCount(adsCode);
                recordAdCodeConfigFetch(adsCode);
            }
        }

        // The fetch count is read after the counter step above, so a counted fetch already sends
        // the raised value.
        DataService.getInstance().getSwitch(adsCode, ""+CleanAdUtils.getCurrentFetchTimeCount(adsCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdControllerInfo>() {
                    @Override
                    public void accept(AdControllerInfo info) throws Exception {
                        if (info == null || info.getStatus() != 200
                                || info.getDetail() == null) {
                            return;
                        }

                        String lastUpdateTime = AdControllerManager.getInstance().getAdControllerUpdateTime(adsCode);
                        Logger.i(Logger.TAG, "CleanAd", "CleanAdUtils onSuccess preLoadAdConfig " + adsCode);

                        boolean timetime = DateUtil.getShowTimeLimitDayOverZero(adsCode, 1);
                        // For example, the same day with equal update times keeps the cache. A new
                        // day refreshes it even when the times match, and the carousel count
                        // restarts at 0.
                        if (!timetime && info.getUpdateTime().equals(lastUpdateTime)) {
                            Logger.i(Logger.TAG, "CleanAd", "CleanAdUtils onSuccess preLoadAdConfig 广告配置！木有！数据发生改变 " + adsCode);
                        } else {
                            Logger.i(Logger.TAG, "CleanAd","CleanAdUtils onSuccess preLoadAdConfig 广告配置数据发生改变 "+adsCode);
                            // Stores the config and the update time together, so the next fetch
                            // compares against this response.
                            AdControllerManager.getInstance().putAdControllerInfoList(adsCode, info);
                            AdControllerManager.getInstance().putAdControllerUpdateTime(adsCode, info.getUpdateTime());
                            AdControllerManager.getInstance().putCurrentCarouselCount(adsCode, 0);
                            //存储appId
                            saveAppIdFromConfig(info);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    //进入广告申请
    public void requestAd(String adsCode) {
        // Default entry: requests from the stored AdConfig, then refetches the config.
        requestAd(adsCode, true);
    }


    /**
     * @param adsCode
     * @param currentShowAdsId 当前展示的广告ID
     */
    public void updateAdShowCount(final String adsCode, final String currentShowAdsId) {
        // Runs on a pool thread; the display count and time written here feed isTime2AdShowCount
        // and isInverTimeIn.
        ThreadPool.executeNormalTask(new Runnable() {
            @Override
            public void run() {
                AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adsCode);
                if (config != null && config.getDetail() != null) {
                    // hasDisplayCount and lastDisplayTime are changed on the cached object, which
                    // is then stored back.
                    config.getDetail().setHasDisplayCount(config.getDetail().getHasDisplayCount() + 1);
                    config.getDetail().setLastDisplayTime(System.currentTimeMillis());
                    AdControllerManager.getInstance().putAdControllerInfoList(adsCode, config);

                    // Never true, so the flag reset below always runs once a config is cached.
                    if (isBackUpAdCode(adsCode, " 更新广告显示 ")) {
                        return;
                    }
                    LogUtils.e("showCount", "updateAdShowCount 广告code曝光了 currentShowAdsId " + currentShowAdsId + " getAdsId()  " + config.getDetail().getAdsId() + " adsCode " + adsCode);

                    //将旧刷新数据记录抹除
                    checkAdsCodeTimeCountReset(adsCode);

                    // Only a display of the currently configured ad ID counts. An ad shown from
                    // before a config refresh leaves "time" as the reset above left it.
                    if (TextUtils.isEmpty(currentShowAdsId) || !currentShowAdsId.equals(config.getDetail().getAdsId())) {
                        return;
                    }
                    //更新展现的ID存储
                    putAdsIdShowCount(adsCode);
                }
            }
        });
    }

    /**
     * @param infoBean 告知哪个广告位
     */
    public void updateAdShowCountForAdConfigInfo(final AdControllerInfo.DetailBean infoBean) {
        // Without a separate real-click detail, both the counters and the "time" record go to
        // infoBean's code.
        updateAdShowCountForAdConfigInfo(infoBean, null);
    }

    private void addAdsIdToList(List<String> list, String adsId) {
        // adsId is used as an adParamMap key. An empty value or an unknown key adds nothing, and
        // each resulting ad ID is added at most once.
        if (TextUtils.isEmpty(adsId)) {
            return;
        }
        ConcurrentHashMap<String, AdConfig> map = getAdParamMap();
        if (!map.containsKey(adsId)) {
            return;
        }
        String adsId1 = map.get(adsId).getAdsId();
        if (!list.contains(adsId1)) {
            list.add(adsId1);
        }
    }

    /**
     * 判断adsCode是不是后备
     *
     * @param adsCode
     * @return
     */
    public static boolean isBackUpAdCode(String adsCode, String requestPlace) {
        // Logs the caller tag and returns false for every code, so no guard or early return based
        // on it ever triggers.
        LogUtils.e("showCount", "CleanAdUtils isBackUpAdCode code " + adsCode + "不属于备选  comeFrom " + requestPlace);
        return false;
    }

    public void requestAd(String adsCode, boolean requestConfig) {
        // VIP users get neither a request nor a config refetch.
        if (Login.getInstance().isVip()) {
            return;
        }
        // A code that was never dispatched has no entry, so only the fetch below runs, and a
        // successful fetch's consumer makes the first request through dealShowAD.
        if (adParamMap.containsKey(adsCode)) {
            AdConfig adParam = adParamMap.get(adsCode);
            Logger.i(Logger.TAG,"CleanAd", "CleanAdUtils 请求第三方广告 有hashmap保存记录 " + adsCode + " getSource " + adParam.getSource() + " getAdsId " + adParam.getAdsId() + " adParam.getSource() " + adParam.getSource());

            //appId 或 adsId 为空则不请求（source 14 除外）
            if (TextUtils.isEmpty(adParam.getAppId()) && adParam.getSource() != 14) {
                // The toast shows only in debug builds. Release builds return silently, which also
                // skips the refetch.
                if (BuildConfig.DEBUG) {
                    ToastUitl.showLong("appId 为空 请检查后台广告配置 " + adsCode);
                }
                return;
            } else if (TextUtils.isEmpty(adParam.getAdsId()) && adParam.getSource() != 14) {
                if (BuildConfig.DEBUG) {
                    ToastUitl.showLong("adsId 为空 请检查后台广告配置 " + adsCode);
                }
                return;
            } else {
                AdControllerInfo config = AdControllerManager.getInstance().getAdControllerInfoList(adsCode);
                int adType = -1;
                if (config != null && config.getDetail() != null) {
                    AdControllerInfo.DetailBean info = config.getDetail();
                    adType = info.getAdType();
                }

                // The ad type comes from the cached config, or -1 when there is none, which routes
                // sources 2, 10 and 15 to their non-template requests.
                mainAdRequest(adParam, adsCode,adType);
            }
        }

        // The refetch runs even after a request was started, and its consumer may rebuild and
        // request again if the config changed.
        if (requestConfig) {
            requestAdConfigByNet(adsCode, true);
        }
    }

    /**
     * 更新广告位显示次次数
     *
     * @param info
     */
    public void updateAdShowCountForAdConfigInfo(final AdControllerInfo info) {
        // Needs a detail with at least one common switch before any work is queued.
        if (info == null || info.getDetail() == null ) {
            return;
        }
        if (info.getDetail().getCommonSwitch() == null || (info.getDetail().getCommonSwitch() != null && info.getDetail().getCommonSwitch().size() == 0)) {
            return;
        }
        ThreadPool.executeNormalTask(new Runnable() {
            @Override
            public void run() {
                // The code is taken from the detail itself, not passed in.
                String adCodeName = info.getDetail().getAdsCode();
                if (TextUtils.isEmpty(adCodeName)) {
                    return;
                }
                AdControllerInfo oldBean = AdControllerManager.getInstance().getAdControllerInfoList(adCodeName);
                LogUtils.i("showCount", "updateAdShowCountForAdConfigInfo-oldBean-- " + oldBean + "  reportInfo.getAdsCode() " + adCodeName);
                // A missing cache skips only the counter bump; the flag reset and the "time"
                // increment still run.
                if (oldBean != null && oldBean.getDetail() != null) {
                    oldBean.getDetail().setHasDisplayCount(oldBean.getDetail().getHasDisplayCount() + 1);
                    oldBean.getDetail().setLastDisplayTime(System.currentTimeMillis());
                    AdControllerManager.getInstance().putAdControllerInfoList(adCodeName, oldBean);
                }

                // Unlike updateAdShowCount, "time" grows here without comparing ad IDs.
                if (isBackUpAdCode(adCodeName, " kp更新广告显示 ")) {
                    return;
                }
                LogUtils.i("showCount", "CleanAdUtils run 广告code曝光了，记录下来  " + adCodeName + " currentShowAdsId  " + adCodeName);
                //将旧刷新数据记录抹除
                checkAdsCodeTimeCountReset(adCodeName);
                //更新展现的ID存储
                putAdsIdShowCount(adCodeName);
            }
        });
    }

    public boolean isTime2AdShowCount(AdControllerInfo config) {
        // Gate for showing a slot from its cached config. The day rollover below is checked under
        // the detail's own code.
        if (config != null && config.getDetail() != null) {
            AdControllerInfo.DetailBean detail = config.getDetail();
            String adCodeName = detail.getAdsCode();
            boolean overOneDay = DateUtil.getShowTimeLimitDayOverZero(adCodeName, 1);
            // On a new day, the display count returns to 0 and the config is re-cached before the
            // limits are tested.
            if (overOneDay) {
                detail.setHasDisplayCount(0);
                AdControllerManager.getInstance().putAdControllerInfoList(adCodeName, config);
            }
            LogUtils.i("CleanAd", "CleanAdUtils isTime2AdShowCount getResource " + detail.getResource());
            // Resource 0 means no ad source, so nothing is shown.
            if (detail.getResource() == 0) {
                Logger.i(Logger.TAG,Logger.ZYTAG,"CleanAdUtils-isTime2AdShowCount-1865----resource=0");
                return false;
            }
            //后台展现间隔时间
            if ((detail.getIntervalTime() > 0) && (System.currentTimeMillis() - detail.getLastDisplayTime() < detail.getIntervalTime() * 1000 * 60)) {
                Logger.i(Logger.TAG, "CleanAd","CleanAdUtils isTime2AdShowCount 间隔时间不过" + adCodeName + "   " + detail.getIntervalTime());
                return false;
            }
            //后台展现次数：如果展现次数不限，那当前ID就一直返回可用
            if (detail.getDisplayMode() == 0) {
                // displayMode 0 means no count limit.
                Logger.i(Logger.TAG, "CleanAd","CleanAdUtils isTime2AdShowCount 已获取配置 一直展示 adsCode " + adCodeName);
                return true;
            } else if (detail.getDisplayMode() == 2) {
                //展现次数限定内依然返回可用
                if (detail.getHasDisplayCount() < detail.getDisplayCount()) {
                    // displayMode 2 allows hasDisplayCount below displayCount: 2 of 3 passes and 3
                    // of 3 fails. Any other mode falls through to false.
                    Logger.i(Logger.TAG, "CleanAd","CleanAdUtils isTime2AdShowCount 限定展示次数内 一直展示 adsCode " + adCodeName + " 已展示次数 " + detail.getHasDisplayCount());
                    return true;
                }
                Logger.i(Logger.TAG, "CleanAd","CleanAdUtils isTime2AdShowCount 超过展示次数 一直展示 adsCode " + adCodeName + " 已展示次数 " + detail.getHasDisplayCount());
                return false;
            }
            Logger.i(Logger.TAG, "CleanAd","CleanAdUtils isTime2AdShowCount getDisplayMode 其他形态 " + detail.getHasDisplayCount());
            Logger.i(Logger.TAG, "CleanAd","CleanAdUtils isTime2AdShowCount 未获取配置 adsCode "+adCodeName);
        }
        return false;
    }

    /**
     * 更新广告位显示次次数
     *
     * @param infoBean 告知哪个广告位
     */
    public void updateAdShowCountForAdConfigInfo(final AdControllerInfo.DetailBean infoBean, final AdControllerInfo.DetailBean realClickInfoBean) {
        // Counters in the cached config go to infoBean's code, while the flag reset and the "time"
        // increment go to realClickInfoBean's code when it is given.
        ThreadPool.executeNormalTask(new Runnable() {
            @Override
            public void run() {
                if (infoBean == null || TextUtils.isEmpty(infoBean.getAdsCode())) {
                    return;
                }

                AdControllerInfo oldBean = AdControllerManager.getInstance().getAdControllerInfoList(infoBean.getAdsCode());
                if (oldBean != null && oldBean.getDetail() != null) {
                    oldBean.getDetail().setHasDisplayCount(oldBean.getDetail().getHasDisplayCount() + 1);
                    oldBean.getDetail().setLastDisplayTime(System.currentTimeMillis());
                    AdControllerManager.getInstance().putAdControllerInfoList(infoBean.getAdsCode(), oldBean);
                }

                // Chosen after the null check on infoBean, so realInfo is never null here.
                AdControllerInfo.DetailBean realInfo = realClickInfoBean == null ? infoBean : realClickInfoBean;
                if (isBackUpAdCode(realInfo.getAdsCode(), " kp更新广告显示 ")) {
                    return;
                }
                LogUtils.i("showCount", "CleanAdUtils run 广告code曝光了，记录下来 updateAdShowCountForAdConfigInfo " + realInfo.getAdsCode() + " currentShowAdsId  " + realInfo.getAdsId());
                //将旧刷新数据记录抹除
                checkAdsCodeTimeCountReset(realInfo.getAdsCode());
                //更新展现的ID存储
                putAdsIdShowCount(realInfo.getAdsCode());
            }
        });
    }

    /**
     * Shared by every request built in this class; it reports request, success and failure as
     * analytics events.
     */
    public static AdRequestCallback requestListener = new AdRequestCallback() {
        @Override
        public void fail(AdConfig adParam, String errorMsg) {
            UMengAgent.onEvent(BaseApplication.getInstance(), "kp_request_failed");
            adParam.getSource();
        }

        @Override
        public void request(AdConfig config) {
            UMengAgent.onEvent(BaseApplication.getInstance(), "kp_request_all");
            config.getSource();
        }

        @Override
        public void success(AdConfig adParam, int failedCount) {
            UMengAgent.onEvent(BaseApplication.getInstance(), "kp_request_succeed");
            adParam.getSource();
        }
    };


}
