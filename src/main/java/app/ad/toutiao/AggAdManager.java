/*
 * Serves cached ads for a placement code and keeps ad requests running. requestAd and addBackUpAd
 * register each config and request in one shared RequestTracker, AdCache and AdFilter.
 * getAdByExpect can only find a config for a code after that registration. It searches the primary
 * id's cache first, then the backup ids, then other ids of the same ad type. For each ad it asks
 * the filter for a status and, outside the primary id, asks isAdCorrect whether the ad has the
 * expected shape. A taken ad is parked in the cache's transit set until onAdShow counts it or
 * restoreTransitAd releases it.
 */
package app.ad.toutiao;

import android.text.TextUtils;

import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.ThreadPool;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.ad.toutiao.cache.AdCache;
import app.ad.core.cache.AdCacheJob;
import app.ad.toutiao.cache.AdFilter;
import app.ad.dao.AdDatabase;
import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;
import app.ad.request.AdRequest;
import app.ad.toutiao.request.RequestTracker;
import ad.stat.AdStatUtils;
import ad.constants.AdSdkUtils;

public class AggAdManager {
    /**
     * volatile is needed for the double-checked locking in get(); without it another thread could
     * see a reference to a partly constructed instance.
     */
    public volatile static AggAdManager instance;
    public final RequestTracker requestTracker = new RequestTracker();//请求追踪器
    /**
     * requestAd and addBackUpAd give this same cache and filter to each new AdRequest they
     * register, so requests fill the pool that getAdByExpect drains.
     */
    public final AdCache adCache = new AdCache();//缓存广告
    public final AdFilter adFilter = new AdFilter();//广告筛选器


    //连续3次以上未取到广告时，就重置过滤器中已展示和已使用的广告
    public int missCount;

    /**
     * Set true only when an ad is taken from a backup id, and set false after each backup id that
     * yields nothing; hits from the primary id or from same-type ids leave it unchanged.
     */
    public boolean fromBackup;//标志 当前取出的广告是否来自 备选广告

    /**
     * Static, so it is shared by every caller of get(); it is assigned only through
     * initOnAdDialogShow.
     */
    public static AdDialogListener dialogShowListener;

    public static FirstLinkTimeProvider firstLinkTimeProvider;

    /**
     * Runs on a pool thread so the database delete stays off the caller's thread;
     * AdSdkUtils.isTimeToGetData, keyed by a stored name, decides whether this run deletes every
     * stored aggregated ad row.
     */
    public void checkTimeToClearAggAdDb() {
        //定期清除广告数据库
        ThreadPool.executeNormalTask(new Runnable() {
            @Override
            public void run() {
                if (AdSdkUtils.isTimeToGetData("key_ad_clear_db", 1)) {
                    LogUtils.i("CleanAd", "checkTimeToClearAggAdDb:  ");
                    AdDatabase.getInstance().deleteAllAggAd();
                }
            }
        });
    }


    /**
     * Callback supplied by the host app, stored statically by initOnAdDialogShow.
     */
    public interface AdDialogListener {
        //广告弹窗展示回调
        void onShow(int adType, String posCode, int adId, String gdtId, String title, String desc, String imgUrl, int sizeCode, String icon, String clickUrl, String pkg, String showTime);

        //用户在广告对话框的隐私等点击行为
        void onPrivacyClick(String type);
    }

    /**
     * Host-side source of a time string, installed statically through
     * initGetFirstLinkTimeListener.
     */
    public interface FirstLinkTimeProvider {
        String getFisrtLinkTime();
    }


    public static void initOnAdDialogShow(AdDialogListener adDialogListener) {
        AggAdManager.dialogShowListener = adDialogListener;
    }

    public static void initGetFirstLinkTimeListener(FirstLinkTimeProvider firstLinkTimeProvider) {
        AggAdManager.firstLinkTimeProvider = firstLinkTimeProvider;
    }


    /**
     * The first null check avoids taking the lock once the instance exists; the second check
     * inside the lock stops two threads that both saw null from creating two managers.
     */
    public static AggAdManager get() {
        if (instance == null) {
            synchronized (AggAdManager.class) {
                if (instance == null) {
                    instance = new AggAdManager();
                }
            }
        }
        return instance;
    }


    /**
     * 添加备用广告请求，不立即请求
     */
    public void addBackUpAd(AdRequest aggAdManager) {
        //添加到数据缓存
        requestTracker.addParam(aggAdManager.adConfig);//增加广告参数
        //先检查当前广告id是否有存储的id
        AdRequest cacheAdRequest = requestTracker.getRequest(aggAdManager.adConfig.getAdsId());
        LogUtils.i("CleanAd", " addBackUpAd 备用广告请求参数 :  adRequest " + aggAdManager.adConfig.getCodeAndId() + " 广告id " + aggAdManager.adConfig.getAdsId() + " 广告code " + aggAdManager.adConfig.getAdsCode());
        adCache.addAdsId(aggAdManager.adConfig);//添加广告id
        // A request already tracked under this ads id is kept, so only the first AdRequest per id
        // receives the shared cache and filter. Unlike requestAd, nothing is started in either
        // branch.
        if (cacheAdRequest == null) {
            requestTracker.addRequest(aggAdManager);//增加广告请求
            aggAdManager.setAdCache(adCache);//传递广告缓存
            aggAdManager.setAdFilter(adFilter);
        } else {
            // Same id under a different code: the tracked request adopts the incoming config
            // object, and the new AdRequest itself is dropped.
            if (!aggAdManager.adConfig.getAdsCode().equals(cacheAdRequest.adConfig.getAdsCode())) {
                cacheAdRequest.adConfig = aggAdManager.adConfig;
            }
        }
    }


    /**
     * Takes the chosen ad out of the cache and does not restart the request afterwards. The 992
     * expectation only filters backup and same-type ads, because primary-id ads are not
     * shape-checked.
     */
    public AggAd getAd(int adType, String adsCode, boolean isRetry, boolean needBackup) {
        return getAdByExpect(adType, adsCode, 992, isRetry, needBackup, true, false);
    }

    /**
     * @param adType        广告类型
     * @param adsCode       广告代码
     * @param isRetry       没有可用广告时是否强制请求
     * @param deleteChooseAd 是否取出广告
     * @param restartRequest 是否重新调用请求
     */
    public AggAd getAdByExpect(int adType, String adsCode, int expectAdPosition, boolean isRetry, boolean needBackup, boolean deleteChooseAd, boolean restartRequest) {
        //获取广告 先去主id 里面获取，再去备选id 里面获取，最后去同类型其他id 里面获取
        if (missCount >= 3) {
            // After three or more misses in a row, the filter's show-count and used-ad records for
            // this type are reset or trimmed before searching. missCount itself is only cleared
            // when an ad is actually taken.
            adFilter.resetShow5TimeAdCount();//重置展示超过5次的广告
            adFilter.trimUsedAd(adType);
        }

        //获取广告参数
        AdConfig adParam = requestTracker.getParam(adsCode);//用code 获取广告请求参数

        LogUtils.i("CleanAd", "  \n\n\nAggAdManager getAd 开始获取广告 还未判断adParam adsCode " + adsCode + " adParam " + adParam + " deleteChooseAd " + deleteChooseAd);
        // With no config registered for the code, or a config whose source is 0, nothing is
        // served. The method returns null before touching the cache, the counters or any request.
        if (adParam==null||adParam.getSource() == 0)
            return null;
        LogUtils.i("CleanAd", "AggAdManager getAd 获取广告 adsCode " + adsCode + " getSource " + adParam.getSource() + " getAdsCode " + adParam.getAdsCode() + " getAdsId " + adParam.getAdsId());

        //主id中取出广告
        AdCacheJob adCacheJob = adCache.getAdCacheJob(adParam.getAdsId());
        // The cache job and the request are both looked up by the config's ads id, not by the
        // code, so several codes mapped to one id share one pool.
        AdRequest adRequest = requestTracker.getRequest(adParam.getAdsId());

        if (adCacheJob != null) {//如果存在对应广告id数据 从其中获取相对应的广告展示数据
            try {
                // An explicit Iterator lets spent ads be removed in place. Any exception thrown
                // during the scan only ends the primary search; the backups are still tried.
                Iterator<AggAd> iterator = adCacheJob.getAggAdList().iterator();


                LogUtils.i("CleanAd", " 主id 广告 条数  " + adCacheJob.getAggAdList().size() + " adsCode " + adsCode);
                while (iterator.hasNext()) {
                    AggAd ad = iterator.next();
                    // Status values, as labelled in logAdStatus: 1 usable, -1 recently used, -2
                    // expired, -3 installed, -4 shown over five times or clicked. Only -2 and -3
                    // remove the ad; the others stay cached for later calls.
                    int state = adFilter.getAdStatus(adType, ad);//获取广告状态
                    logAdStatus(state, "获取主id广告code:  " + ad.getAdParam().getAdsCode() + "获取主id广告adStatus " + state + " expect " + expectAdPosition);

                    //广告没问题 返回当前遍历的广告
                    if (state == 1) {

                        // In peek mode (deleteChooseAd false, as used by haveAdByExpect), the
                        // first usable primary ad is returned with no change to the cache, filter
                        // or counters.
                        if (!deleteChooseAd) {
                            return ad;
                        }
                        // Taking an ad: it is parked in transit until onAdShow or
                        // restoreTransitAd, marked as used for this type, and missCount restarts
                        // at 0.
                        adCache.addToTransit(ad);//添加到 传输
                        adFilter.addUsedAd(adType, ad);
                        missCount = 0;//清零

                        if (adRequest != null) {
                            adRequest.resetUnAvailableCount();

                            // If the tracked request's config carries a different code than the
                            // one asked for, the ad is relabelled with the caller's config, which
                            // onAdShow later uses for stats. With no tracked request, the ad is
                            // always relabelled.
                            if (!adRequest.adConfig.getAdsCode().equals(adParam.getAdsCode())) {
                                ad.setAdParam(adParam);
                            }
                        } else {
                            ad.setAdParam(adParam);
                        }
                        LogUtils.i("CleanAd", " 取出 主id" + expectAdPosition + "类型 广告 " + ad.getOriginAd() + " adsCode " + adsCode + "    \n\n\n");

                        //把获取使用过的广告从缓存中删除掉
                        iterator.remove();

                        // The ad is removed only after the bookkeeping above. If that removal
                        // emptied the primary list and restartRequest is set, the primary id's
                        // request is begun again with nextRequest true.
                        if (restartRequest && !iterator.hasNext()) {
                            beginRequest(adParam.getAdsId(), true);
                        }

                        return ad;
                    }

                    //已过期或已安装
                    if (state == -2 || state == -3) {
                        iterator.remove();//这个广告不可能再用，从本次缓存中删除
                    }
                    //都不能符合 ，找到下一条广告 ，直到最后一条广告
                }
            } catch (Exception ex) {
                LogUtils.i("CleanAd", " 主id Exception " + ex.getMessage());
                ex.printStackTrace();
            }

        }

        //走到这步，代表主id 当前广告是不可用的 ，取出来就不是，或者就是主id 的广告数据消耗完了
        if (adRequest != null) {
            // Reaching here means no primary ad was taken: none was cached, none was usable, or
            // the scan threw. The request's unavailable counter grows, and it is reset whenever an
            // ad from that id is taken.
            adRequest.plusUnAvailableCount();
        }

        // isRetry restarts the primary request, but this call still goes on to search whatever the
        // backup and same-type pools already hold.
        if (isRetry) {
            beginRequest(adParam.getAdsId(), true);
            LogUtils.e("CleanAd", "主广告id没有" + expectAdPosition + "类型的广告: 强制请求广告 该Id广告  " + adParam.getAdsId() + " 该code " + adParam.getAdsCode());
        }

        //判断是否使用备用广告配置
        if (needBackup) {
            // Backup ids are tried in the cache's list order, and the first usable, correctly
            // shaped ad wins.
            List<String> backUpAdsIdList = adCache.getBackupAdsIdList();
            for (int index = 0; index < backUpAdsIdList.size(); index++) {
                String adsId = backUpAdsIdList.get(index);
                //广告id可能为空
                if (TextUtils.isEmpty(adsId))
                    continue;

                AdCacheJob backUpAdCacheJob = adCache.getAdCacheJob(adsId);
                AdRequest backUpAdRequest = requestTracker.getRequest(adsId);

                if (backUpAdCacheJob != null) {
                    try {
                        Iterator<AggAd> iterator = backUpAdCacheJob.getAggAdList().iterator();

                        LogUtils.i("CleanAd", " 备选id " + adsId + " 广告 条数  " + backUpAdCacheJob.getAggAdList().size());

                        while (iterator.hasNext()) {
                            AggAd ad = iterator.next();

                            int state = adFilter.getAdStatus(adType, ad);//获取广告可用状态

                            logAdStatus(state, "主 code " + adsCode + " 获取备用广告code:  " + ad.getAdParam().getAdsCode() + "获取备用广告id " + adsId + "---" + ad.getTitleAndDesc() + " 当前备用广告展示次数:  " + ad.getShowCount());

                            if (state == 1) {
                                //检查当前广告是否满足 type ,
                                if (!isAdCorrect(ad, expectAdPosition)) {
                                    //不满足的 不终止遍历
                                    continue;
                                }

                                if (!deleteChooseAd) {
                                    return ad;
                                }
                                adCache.addToTransit(ad);//添加到 传输
                                adFilter.addUsedAd(adType, ad);//添加到过滤器 主要是 过滤是否 刚刚使用过，转化为使用过的类型
                                iterator.remove();//备用id 的广告刚刚使用过了 ，移除掉
                                missCount = 0;//清零
                                // fromBackup stays true until a later call meets a backup id that
                                // yields nothing.
                                fromBackup = true;
                                if (backUpAdRequest != null) {
                                    backUpAdRequest.resetUnAvailableCount();
                                }
                                LogUtils.i("CleanAd", " 取出 备选 广告 " + ad.getOriginAd() + " adsCode " + ad.getAdParam().getAdsCode() + "    \n\n\n");

                                //进行下一次请求
                                if (restartRequest && !iterator.hasNext()) {
                                    beginRequest(adParam.getAdsId(), true);
                                }

                                return ad;
                            }

                            //已过期或已安装
                            if (state == -2 || state == -3) {
                                iterator.remove();
                            }
                        }
                    } catch (Exception ex) {
                        LogUtils.i("CleanAd", " 备选id Exception " + ex.getMessage());
                        ex.printStackTrace();
                    }
                } else {
                    LogUtils.i("CleanAd", "该备选无缓存  " + adParam.getAdsId() + " 该code " + adParam.getAdsCode());
                }


                //走到这步，代表备用id 当前广告是不可用的 ，没有广告被取出来
                //根据备用id去请求广告
                if (backUpAdRequest != null) {
                    backUpAdRequest.plusUnAvailableCount();
                }

                // Each backup id that yields nothing adds one to missCount. For example, starting
                // at 0 with three empty backup ids, one call reaches 3, so the next call resets
                // the filter first.
                missCount++;
                fromBackup = false;
                if (isRetry) {
                    LogUtils.e("CleanAd", "未获取到广告: 强制请求备用广告  " + adsId + " 那个code没数据要强制使用备选 " + adsCode);
                    // With isRetry, this backup id's own request is started too.
                    beginRequest(adsId, true);
                }
            }


            //走到这里 说明备用id也为空，尝试获取同类型 其他位置的 数据
            HashSet<String> adsIdList = adCache.getAdsList(adType);

            // Last resort, reached only when needBackup is set: scan every other id registered for
            // this ad type. Only the primary id is excluded, so backup ids of the same type are
            // scanned again. HashSet iteration order decides which id is tried first.
            if (adsIdList != null) {


                for (String adsId : adsIdList) {
                    //排除上面获取过的id数据
                    if (adParam.getAdsId().equals(adsId)) {
                        continue;
                    }
                    AdCacheJob adCache1 = adCache.getAdCacheJob(adsId);

                    if (adCache1 != null) {
                        try {
                            Iterator<AggAd> iterator = adCache1.getAggAdList().iterator();
                            LogUtils.i("CleanAd", " 获取同类型广告 adId = " + adsId + " 条数  " + adCache1.getAggAdList().size());
                            while (iterator.hasNext()) {
                                AggAd ad = iterator.next();
                                int state = adFilter.getAdStatus(adType, ad);//过滤的广告
                                logAdStatus(state, "主code " + adsCode + " 获取同类型广告-340:  " + ad.getAdParam().getAdsCode() + "---" + ad.getTitleAndDesc() + " statusCode:  " + state);

                                if (state == 1) {

                                    if (!isAdCorrect(ad, expectAdPosition)) {
                                        //不满足的 不终止遍历
                                        continue;
                                    }

                                    if (!deleteChooseAd) {
                                        return ad;
                                    }
                                    // Same-type hits are flagged fromOther. onAdShow reads that
                                    // flag and does not request more ads for the id. Misses here
                                    // do not change missCount, and isRetry starts no request for
                                    // these ids.
                                    iterator.remove();//缓存中移除
                                    adCache.addToTransit(ad);//添加到 传输
                                    adFilter.addUsedAd(adType, ad);
                                    missCount = 0;//清零
                                    ad.setFromOther(true);
                                    LogUtils.i("CleanAd", " 取出 同类型 广告 " + ad.getOriginAd() + " adsCode = " + ad.getAdParam().getAdsCode() + " adsid = " + ad.getAdParam().getAdsId() + "    \n\n\n");

                                    return ad;
                                }

                                //已过期或已安装
                                if (state == -2 || state == -3) {
                                    iterator.remove();//这个广告不可能再用，从本次缓存中删除
                                }
                                LogUtils.i("CleanAd", " 没有 同类型 广告 " + ad.getOriginAd() + " adsCode = " + ad.getAdParam().getAdsCode() + " adsid = " + ad.getAdParam().getAdsId() + "    \n\n\n");

                            }

                        } catch (Exception ex) {
                            LogUtils.i("CleanAd", " 同位置id Exception " + ex.getMessage());
                            ex.printStackTrace();
                        }
                    }
                }


            }


        }


        // null here means no searched pool held an ad that was usable and, outside the primary id,
        // of the expected shape.
        return null;
    }

    /**
     * Logs only when ENABLE_DEBUG_AD_LOG is set, and statuses outside the switch are not logged.
     */
    private void logAdStatus(int state, String content) {
        if (!BuildConfig.ENABLE_DEBUG_AD_LOG) {
            return;

        }

        switch (state) {
            case -3:
                LogUtils.e("CleanAd", content + "---已安装");
                break;
            case -4:
                LogUtils.e("CleanAd", content + "---已展示超过5次或者已点击");
                break;
            case -2:
                LogUtils.e("CleanAd", content + "---已过期");
                break;
            case -1:
                LogUtils.e("CleanAd", content + "---最近使用过");
                break;
            case 1:
                LogUtils.i("CleanAd", content + "---正常");
                break;
        }
    }

    /**
     * 判断是否有广告
     *
     * @param adType
     * @param adsId
     * @return
     */
    public boolean isHaveAd(int adType, String adsId,boolean needBackup) {
        // A peek with expectation 992 and no retry; a usable primary ad counts whatever its shape.
        return haveAdByExpect(adType, 992, adsId, false,needBackup);
    }


    /**
     * 判断是否有 大图 广告
     *
     * @param adType
     * @param adsId
     * @return
     */
    public boolean isHaveNativeAd(int adType, String adsId,boolean needBackup) {
        // Passes exactly the same arguments as isHaveAd, so the two methods give the same answer.
        return haveAdByExpect(adType, 992, adsId, false,needBackup);
    }


    /**
     * 判断是否有模板广告
     *
     * @param adType
     * @param adsId
     */
    public boolean isHaveTemplateAd(int adType, String adsId, int size,boolean needBackup) {
        // A peek with expectation 993, which isAdCorrect restricts to TTNativeExpressAd and
        // NativeExpressADView outside the primary id.
        return haveAdByExpect(adType, 993, adsId, false,needBackup);
    }

    /**
     * Matches the ad's SDK object against an expectation code. 990 accepts anything, 993 accepts
     * only express views, and 994 accepts only self-rendered types. 995 accepts any of the four
     * types, 991 needs a portrait picture, and 992 needs a landscape self-rendered picture. 996
     * and 997 accept express views or landscape self-rendered pictures. Shape comes from
     * NativeUnifiedADData's picture size or the first image of a TTNativeAd. For example, 1280x720
     * passes 992 and 720x1280 passes 991, while a square passes neither. Exceptions and unknown
     * codes yield false.
     */
    public boolean isAdCorrect(AggAd adData, int expectAdPosition) {
        if (adData == null || adData.getOriginAd() == null) {
            return false;
        }

        /*1.根据期待类型判断当前广告是否满足.*/
        if (990 == expectAdPosition) {
            return true;
        }
        try {
            //模板广告 或者横图 高 < 宽
            if (997 == expectAdPosition) {
                // For 997, only a match returns early; a mismatch falls through the later checks,
                // none of which apply to 997, and ends at false.
                if (adData.getOriginAd() instanceof TTNativeExpressAd || adData.getOriginAd() instanceof NativeExpressADView) {
                    return true;
                } else if (adData.getOriginAd() instanceof NativeUnifiedADData) {
                    NativeUnifiedADData dataGdt = (NativeUnifiedADData) adData.getOriginAd();
                    if (dataGdt.getPictureHeight() < dataGdt.getPictureWidth())
                        return true;
                } else if (adData.getOriginAd() instanceof TTNativeAd) {
                    TTNativeAd dataTt = (TTNativeAd) adData.getOriginAd();
                    if (dataTt.getImageList().get(0).getHeight() < dataTt.getImageList().get(0).getWidth()) {
                        return true;
                    }
                }
            }

            //只要模板广告
            if (993 == expectAdPosition) {
                return adData.getOriginAd() instanceof TTNativeExpressAd || adData.getOriginAd() instanceof NativeExpressADView;
            }
            //竖图 高 > 宽
            if (991 == expectAdPosition) {
                if (adData.getOriginAd() instanceof NativeUnifiedADData) {
                    NativeUnifiedADData dataGdt = (NativeUnifiedADData) adData.getOriginAd();
                    if (dataGdt.getPictureHeight() > dataGdt.getPictureWidth())
                        return true;
                } else if (adData.getOriginAd() instanceof TTNativeAd) {
                    TTNativeAd dataTt = (TTNativeAd) adData.getOriginAd();
                    if (dataTt.getImageList().get(0).getHeight() > dataTt.getImageList().get(0).getWidth()) {
                        return true;
                    }
                }
            }

            //横图 高 < 宽
            if (992 == expectAdPosition) {
                if (adData.getOriginAd() instanceof NativeUnifiedADData) {
                    NativeUnifiedADData dataGdt = (NativeUnifiedADData) adData.getOriginAd();
                    if (dataGdt.getPictureHeight() < dataGdt.getPictureWidth())
                        return true;
                } else if (adData.getOriginAd() instanceof TTNativeAd) {
                    TTNativeAd dataTt = (TTNativeAd) adData.getOriginAd();
                    if (dataTt.getImageList().get(0).getHeight() < dataTt.getImageList().get(0).getWidth()) {
                        return true;
                    }
                }
            }

            //只要自渲染广告
            if (expectAdPosition == 994) {
                return adData.getOriginAd() instanceof NativeUnifiedADData || adData.getOriginAd() instanceof TTNativeAd;
            }


            //自渲染或模板广告都可以
            if (expectAdPosition == 995) {
                return adData.getOriginAd() instanceof NativeUnifiedADData || adData.getOriginAd() instanceof TTNativeAd || adData.getOriginAd() instanceof TTNativeExpressAd || adData.getOriginAd() instanceof NativeExpressADView;
            }


            //横图 高宽 高 < 宽
            if (expectAdPosition == 996) {

                //模板信息流 不检查 图片样式
                if (adData.getOriginAd() instanceof TTNativeExpressAd || adData.getOriginAd() instanceof NativeExpressADView) {
                    return true;
                }

                if (adData.getOriginAd() instanceof NativeUnifiedADData) {
                    NativeUnifiedADData dataGdt = (NativeUnifiedADData) adData.getOriginAd();
                    if (dataGdt.getPictureHeight() < dataGdt.getPictureWidth())
                        return true;

                } else if (adData.getOriginAd() instanceof TTNativeAd) {
                    TTNativeAd dataTt = (TTNativeAd) adData.getOriginAd();
                    if (dataTt.getImageList().get(0).getHeight() < dataTt.getImageList().get(0).getWidth()) {
                        return true;
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("robin", e.toString());
        }


        return false;
    }

    public boolean isAdInTransit(AggAd ad) {
        return adCache.isAdInTransit(ad);
    }

    /**
     * 是否存在期待类型的广告？
     *
     * @param adType         广告类型
     * @param adsCode        广告位代码 跟广告id 对应
     * @param expectPosition 期待广告类型
     * @param isRetry        对于没有期待类型的广告 是否需要重新发出广告请求
     * @param needBackup     当主id没有广告，是否 使用备用广告
     * @return 是否存在期待类型的广告
     */
    public boolean haveAdByExpect(int adType, int expectPosition, String adsCode, boolean isRetry,boolean needBackup) {
        // Peek mode: deleteChooseAd is false, so no usable ad is taken. The search can still
        // restart requests when isRetry is set and drop expired or installed ads. It can also grow
        // missCount and clear fromBackup when backup ids come up empty.
        AggAd ad = getAdByExpect(adType, adsCode, expectPosition, isRetry, needBackup, false, false);
        // An ad with a null SDK object is reported as absent.
        boolean result = ad != null && ad.getOriginAd() != null;
        LogUtils.i("CleanAd", "检查当前是否有" + expectPosition + "类型广告   " + result);
        return result;
    }

    public boolean isBackUpAdId(String currentId) {
        return adCache.isBackUpAdId(currentId);
    }

    public boolean isNewsAdId(String currentId) {
        return adCache.isNewsAdId(currentId);
    }

    public boolean isHeadAdId(String currentId) {
        return adCache.isHeadAdId(currentId);
    }



    /**
     * 记录广告点击
     */
    public void onAdClick(AggAd ad) {
        adFilter.addClickAd(ad);
    }


    public void onAdShow(AggAd ad) {
        LogUtils.i("gdtvideo", "onAdShow: ad.isFromOther() " + ad.isFromOther());
        // Ads borrowed from another id in the same-type branch do not trigger a follow-up request
        // for that id.
        if (ad.isFromOther()) {
            onAdShow(ad, false);//其他位置id 的数据,不请求更多广告
        } else {
            onAdShow(ad, true);//本位置的广告数据才请求更多广告
        }
    }

    /**
     * @param ad
     * @param nextRequest 请求下一次广告
     */
    public void onAdShow(AggAd ad, boolean nextRequest) {

        LogUtils.i("gdtvideo", "onAdShow: ad.isAdShow() " + ad.isAdShow());
        ad.setAdShow(true);
        // The shown record and the stat call happen only when removeAdInTransit reports the ad as
        // removed. The ad object is flagged as shown either way.
        if (adCache.removeAdInTransit(ad)) {
            adFilter.addShowedAd(ad);

            //用于统计广告展示量
            AdStatUtils.statAdShow(ad.getAdParam());
        }
        if (nextRequest) {
            // The request is found by the ad's own config id, which for relabelled ads is the
            // caller's config id.
            beginRequest(ad.getAdParam().getAdsId(), nextRequest);
        }


    }

    /**
     * Looks up the tracked request by ads id and begins it; an id with no tracked request does
     * nothing.
     */
    private void beginRequest(String currentCode, boolean nextRequest) {
        AdRequest adRequest = requestTracker.getRequest(currentCode);

        if (adRequest != null) {
            LogUtils.i("CleanAd", "requestAd:  adsId " + currentCode);
            adRequest.begin(nextRequest);
        }
    }

    /**
     * Cancels the tracked request for each listed id, skipping the loop when the list is null or
     * empty. It then calls restoreTransitAd regardless of the list.
     */
    public void onDestroy(List<String> list) {
        //取消传入的广告id 对应的广告请求

        if (list != null && !list.isEmpty()) {
            for (String ids : list) {
                AdRequest adRequest = requestTracker.getRequest(ids);
                if (adRequest != null) {
                    adRequest.cancelRequest();
                }
            }
        }
        restoreTransitAd();
    }

    /**
     * 把传输中被截取的广告 释放掉
     */
    public void restoreTransitAd() {
        // The transit list is read before restoreTransit, so the filter is told about the same ads
        // that the cache then restores.
        adFilter.removeTransit(adCache.getTransitAdList());
        adCache.restoreTransit();
    }

    public AdCacheJob getAdCacheJobByCode(String adId) {
        return adCache.getAdCacheJob(adId);
    }

    public List<String> getBackupAdsIdList() {
        return adCache.getBackupAdsIdList();
    }

    public AdRequest getRequest(String currentId) {
        return requestTracker.getRequest(currentId);
    }

    public void removeAdParam(AdConfig adParam) {
        LogUtils.i("CleanAd", "AggAdManager removeAdParam 删内存AdParam " + adParam.getAdsCode() + " mRequestTracker " + requestTracker);
        requestTracker.removeParam(adParam);
    }

    public void removeAggAd(AggAd ad) {
        try {
            // A missing cache job for the ad's id throws, and the exception is caught and only
            // printed, so nothing is removed.
            getAdCacheJobByCode(ad.getAdParam().getAdsId()).getAggAdList().remove(ad);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void requestAd(AdRequest adRequest) {
        // Registers the config and ads id as addBackUpAd does, but also starts work. A new request
        // gets the shared cache and filter and begins. An existing request adopts the incoming
        // config when the code or the ad count differs, and is begun again. Both branches pass
        // false to begin, whereas the show and retry paths pass true.
        requestTracker.addParam(adRequest.adConfig);//增加广告参数
        //先检查当前广告id是否有存储的id
        AdRequest cacheAdRequest = requestTracker.getRequest(adRequest.adConfig.getAdsId());

        LogUtils.i("CleanAd", " requestAd:  adRequest " + adRequest.adConfig.getCodeAndId() + " 广告code " + adRequest.adConfig.getAdsCode());

        adCache.addAdsId(adRequest.adConfig);//添加广告id
        LogUtils.i("CleanAd", " 当前id广告池是否有存储的id:  adRequest " + adRequest.adConfig.getCodeAndId() + " cacheAdRequest " + cacheAdRequest);
        if (cacheAdRequest == null) {
            requestTracker.addRequest(adRequest);//增加广告请求
            adRequest.setAdCache(adCache);//传递广告缓存
            adRequest.setAdFilter(adFilter);
            adRequest.begin(false);
        } else {
            if (!adRequest.adConfig.getAdsCode().equals(cacheAdRequest.adConfig.getAdsCode())) {
                cacheAdRequest.adConfig = adRequest.adConfig;
            }
            // The ad count is compared separately, so a changed count with an unchanged code also
            // replaces the config.
            if (adRequest.adConfig.getAdCount() != cacheAdRequest.adConfig.getAdCount()
                    ){
                cacheAdRequest.adConfig = adRequest.adConfig;
            }
            cacheAdRequest.begin(false);
        }


    }


}
