/*
 * Requests ads through the com.qq.e ad SDK in five forms (full-screen video, interstitial,
 * template feed, unified native and splash) and passes each SDK listener event on to the app's
 * AdCallback or AdSplashListener, the AdReporter and AdRequestReporter report helpers, UMengAgent
 * analytics and EventBus. Each entry method reads an id from the first commonSwitch entry of the
 * AdControllerInfo detail, builds an SDK ad object with an anonymous listener and starts the load,
 * so all results arrive later on that listener. The two interstitial methods share the static
 * interstitialAd field, so each call first closes and destroys whatever the field holds. When
 * ComplianceConfig enables second confirmation, native and splash downloads go through
 * DownloadConfirmDialog, whose privacy link opens CleanSimpleWebActivity.
 */
package ad.clean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.open.thirdparty.bigdata.UMengAgent;
import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.R;
import com.elvitec.picture.web.CleanSimpleWebActivity;

import ad.clean.report.AdReporter;
import app.ad.clean.event.AdStateEvent;
import ad.constants.ApkInfoUtils;
import app.download.dialog.DownloadConfirmDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state of its own; every entry point is static, returns nothing and reports its
 * outcome only through callbacks.
 */
public class GdtAdHelper {

    //广点通插屏广告
    public static UnifiedInterstitialAD interstitialAd = null;

    /**
     * 广点通 全屏视频
     */
    public static void GDTFullVideoAd(Context context, ViewGroup container, AdControllerInfo now,AdCallback callback) {
        // The field is shared with GDTNterstitial, so an interstitial left by either method is
        // closed and destroyed here before the reference is overwritten.
        if (null != interstitialAd){
            interstitialAd.close();
            interstitialAd.destroy();
            interstitialAd = null;
        }
        // The cast requires context to be an Activity and throws ClassCastException otherwise; an
        // empty commonSwitch list throws IndexOutOfBoundsException before any request starts.
        interstitialAd = new UnifiedInterstitialAD((Activity)context,now.getDetail().getCommonSwitch().get(0).getAdsId(),new UnifiedInterstitialADListener(){
            @Override
            public void onADReceive() {
                Logger.i(Logger.TAG, Logger.ZYTAG,  "GDTADHelper-onADReceive-414-");
                // The media listener is attached only once the ad has been received, and of its
                // callbacks only completion, error and page close do anything, which is logging.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                    }

                    @Override
                    public void onVideoLoading() {
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {

                    }

                    @Override
                    public void onVideoStart() {
                    }

                    @Override
                    public void onVideoPause() {
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.i(Logger.TAG, Logger.ZYTAG,  "GDTADHelper-onVideoComplete-444-");
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        Logger.i(Logger.TAG, Logger.ZYTAG,  "GDTADHelper-onVideoError-449-"+adError.getErrorMsg());

                    }

                    @Override
                    public void onVideoPageOpen() {
                    }

                    @Override
                    public void onVideoPageClose() {
                        Logger.i(Logger.TAG, Logger.ZYTAG,  "GDTADHelper-onVideoPageClose-459-");
                    }
                });
                // This reads the static field, not the object the listener was built for, so it
                // shows whatever interstitial the field holds at that moment; the null check
                // covers the field having been cleared in between. Display follows load at once,
                // so the caller never decides when to show.
                if (null!= interstitialAd){
                    interstitialAd.showFullScreenAD((Activity)context);
                }
            }

            @Override
            public void onVideoCached() {
            }
            @Override
            public void onNoAD(AdError adError) {
                Logger.i(Logger.TAG, Logger.ZYTAG,  "GDTADHelper-onNoAD-474-"+adError.getErrorMsg());

                // A load failure is passed to the callback as a failed view so the caller can hide
                // the slot.
                callback.ADonFailedHideView(now,2,"");
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
                Logger.i(Logger.TAG, Logger.ZYTAG,  "GDTADHelper-onADExposure-485-");
                // Exposure, not receipt, counts as a successful show in this method: the callback
                // hears of it first, then the show count is updated, then the show report is sent.
                if (null!= callback){
                    callback.ADonSuccessShowView(now,3,"");
                }
                if (now != null) {
                    // updateAdShowCountForAdConfigInfo receives the detail object, so the count is
                    // kept per ad config.
                    CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(now.getDetail());
                }
                AdReporter.adShowReport(null,null,null,now.getDetail(),null);
            }

            @Override
            public void onADClicked() {
                // A click is passed to the callback and then to the click report, both with the
                // same detail.
                callback.ADonClick(now,10,"");
                Logger.i(Logger.TAG, Logger.ZYTAG,  "GDTADHelper-onADClicked-499-");
                AdReporter.adClickReport(null,null,null,now.getDetail(),null);
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                Logger.i(Logger.TAG, Logger.ZYTAG,  "GDTADHelper-onADClosed-513-");
                // Closing the ad goes to the callback as a dismissal, which is separate from the
                // failure path in onNoAD.
                callback.ADonDismissHideView(now,5,"");
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
            }
        });

        //非 Wi-Fi 网络下自动播放静音
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .build();
        // The video option is set ahead of the load call so that it applies to the ad being
        // loaded.
        interstitialAd.setVideoOption(option);
        // Starts the asynchronous load; nothing is shown until onADReceive fires.
        interstitialAd.loadFullScreenAD();
    }

    /**
     * 广点通模板类型信息流
     */
    public static void GDTMediaAd(Context activity, ViewGroup container, AdControllerInfo adInfo, AdCallback callback, AdSplashListener listener){

        // The id handed to the SDK comes from getAdsId of the first commonSwitch entry, while
        // adsCode is used only for logging and listener calls; getDetail must be non-null and the
        // list non-empty.
        String appId = adInfo.getDetail().getCommonSwitch().get(0).getAdsId();
        String adsCode = adInfo.getDetail().getAdsCode();

        Logger.i(Logger.TAG, "CleanAd",  "GDTADHelper--GDTNativeAd--"+adsCode+"   ");

        // The request is counted before loading, so each request is later matched by adResponse or
        // adResponseFail, except on the early-return paths below.
        AdRequestReporter.adRequest(adInfo.getDetail());//获取广告请求

        // Width matches the parent and height wraps, so each template is sized to the container's
        // width.
        ADSize adSize = new ADSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        NativeExpressAD adManager = new NativeExpressAD(activity, adSize, appId, new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                //模板广告加载成功回调
                LogUtils.i("CleanAd","GDTADHelper onADLoaded 广点通模板类型广告 ");

                // With no callback the loaded views are dropped and the response report is skipped
                // as well.
                if (null == callback){
                    return;
                }

                // The whole list goes to the caller, and this method never adds the views to
                // container itself, so adding and rendering them is up to the callback.
                callback.GDTMediaAdRequest(true,adList,adInfo);

                //获取广告响应
                AdRequestReporter.adResponse(adInfo.getDetail(),adList == null ? 0 : adList.size());
            }

            // A render failure reaches the callback as the same false-and-null result as onNoAD,
            // and no failure report is sent for it.
            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                //渲染失败
                LogUtils.i("CleanAd","GDTADHelper onRenderFail 广点通模板类型广告 ");

                if (null == callback){
                    return;
                }

                // Passing null rather than the failing view means the caller cannot tell which
                // template failed.
                callback.GDTMediaAdRequest(false,null,adInfo);
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                //广告曝光

                if (null == listener){
                    return;
                }
                // Exposure, click and close events all go to AdSplashListener with adsCode and the
                // config; with a null listener they are ignored.
                listener.templateAdShowCallBack(adsCode,adInfo);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                //广告被点击

                if (null == listener){
                    return;
                }
                listener.templateAdClickCallBack(adsCode,adInfo);
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                //广告被关闭回调

                if (null == listener){
                    return;
                }
                listener.templateAdCloseCallBack(adsCode,adInfo);

                // This runs only when listener is non-null, because the early return above also
                // skips the close report.
                AdRequestReporter.adSkipClose(adInfo.getDetail());//上报关闭
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                //广告离开应用
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView adView) {
                //广告打开覆盖页
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView adView) {
                //广告关闭覆盖页
            }

            @Override
            public void onNoAD(AdError adError) {
                //广告加载失败

                LogUtils.i("CleanAd", "GDTADHelper onNoAD" + " 广点通模板类型广告 " + adError.getErrorMsg() + "");
                if (null == callback){
                    return;
                }
                // With no callback the early return above also skips the failure report.
                callback.GDTMediaAdRequest(false,null,adInfo);

                //获取广告请求 失败
                AdRequestReporter.adResponseFail(adInfo.getDetail());
            }
        });

        // BrowserType.Default opens landing pages in the default browser, and NOConfirm is set on
        // this template path without the compliance-driven dialog used for native and splash ads.
        adManager.setBrowserType(BrowserType.Default);
        adManager.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        // Asks for ten templates, and onADLoaded reports however many actually came back.
        adManager.loadAD(10);
    }

    /**
     * 广点通原生广告
     */
    public static void GDTNativeAd(Context context, ViewGroup container, AdControllerInfo now,AdCallback callback) {

        // The SDK gets getAdsId from the first commonSwitch entry, the same lookup as the other
        // entry points, with the same non-empty requirement.
        String appId = now.getDetail().getCommonSwitch().get(0).getAdsId();
        String adsCode = now.getDetail().getAdsCode();

        Logger.i(Logger.TAG, "CleanAd",  "GDTADHelper--GDTNativeAd--"+adsCode);
        AdRequestReporter.adRequest(now.getDetail());//获取广告请求

        // The SDK object is local to this method; the loaded NativeUnifiedADData items reach the
        // caller only through GDTAdRequest.
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, appId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adList) {
                // Every loaded ad is added to tempList, so it ends up the same size as adList; it
                // exists so the list given to the callback holds the ads after any confirm
                // listener has been attached.
                List<NativeUnifiedADData> tempList= new ArrayList<>();
                //广告加载成功
                if (adList.size() > 0) {
                    Logger.i(Logger.TAG,"CleanAd","GDTADHelper-onADLoaded-362-"+"- "+adsCode+"   "+adList.size());
                    for (NativeUnifiedADData ad : adList) {
                        LogUtils.i("CleanAd", "GDTADHelper onADLoaded GDTNativeAd getGdtSecondConfirm " + ComplianceConfig.getInstance().getGdtSecondConfirm());

                        // With second confirmation on, each ad gets a listener that shows
                        // DownloadConfirmDialog, and the SDK's DownloadConfirmCallBack is passed
                        // into the dialog so the choice made in the dialog decides the download.
                        if (ComplianceConfig.getInstance().getGdtSecondConfirm()){
                            Logger.d(Logger.TAG,"CleanAd","GDTADHelper--onADLoaded--"+"setDownloadConfirmListener 151-- "+adsCode+"   ");
                            //gdt 下载二次确认弹窗
                            ad.setDownloadConfirmListener(new DownloadConfirmListener() {
                                @Override
                                public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                                    // The string from the SDK goes through
                                    // ApkInfoUtils.getApkJsonInfoUrl before the dialog receives
                                    // it.
                                    new DownloadConfirmDialog(activity, ApkInfoUtils.getApkJsonInfoUrl(s), downloadConfirmCallBack,
                                            new DownloadConfirmDialog.DownloadConfirmListener2(){
                                                @Override
                                                public void onPrivacyClick(String privacyUrl) {

                                                    // The web page is started from the application
                                                    // context, which is not an Activity, so
                                                    // FLAG_ACTIVITY_NEW_TASK is needed for startActivity
                                                    // to work there.
                                                    Intent intent = new Intent(BaseApplication.getInstance(), CleanSimpleWebActivity.class);
                                                    intent.putExtra("webView", privacyUrl);
                                                    intent.putExtra("title", "隐私政策");
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    BaseApplication.getInstance().startActivity(intent);
                                                }

                                                // The app details the dialog loads are not used on
                                                // this path.
                                                @Override
                                                public void onLoadData(String appName,String versionName,String company) {
                                                }

                                            }).show();
                                }
                            });
                        }
                        tempList.add(ad);
                    }
                }
                Logger.i(Logger.TAG,"CleanAd","GDTADHelper-onADLoaded-374-"+"tempList- "+adsCode+"   "+tempList.size());
                // An empty result reaches the callback as a failure, but the response report below
                // is still sent, with a count of 0.
                if (tempList.size()>0){
                    callback.GDTAdRequest(true,tempList,now);
                }else {
                    callback.GDTAdRequest(false,null,now);
                }

                //获取广告响应
                AdRequestReporter.adResponse(now.getDetail(),adList == null ? 0 : adList.size());
            }
            @Override
            public void onNoAD(AdError adError) {
                Logger.i(Logger.TAG,"CleanAd","GDTADHelper--onNoAD--"+adsCode+"   "+adError.getErrorMsg());
                // A no-ad result goes to the callback as false with a null list, then the failure
                // report is sent.
                callback.GDTAdRequest(false,null,now);

                //获取广告请求 失败
                AdRequestReporter.adResponseFail(now.getDetail());
            }
        });


        // An ad count of 0 still requests one ad; for example an adCount of 3 leads to
        // loadData(3).
        if (now.getDetail().getAdCount() == 0){
            nativeUnifiedAD.loadData(1);
        }else {
            nativeUnifiedAD.loadData(now.getDetail().getAdCount());
        }
    }
     /**
     * 广点通插屏广告
     */
    public static void GDTNterstitial(Context context, ViewGroup container, AdControllerInfo now,AdCallback callback){

        // Both values are read before the Activity check, so a bad config throws even for a
        // context that would be skipped.
        String appId = now.getDetail().getCommonSwitch().get(0).getAdsId();
        String adsCode = now.getDetail().getAdsCode();

        Logger.i(Logger.TAG, "CleanAd",  "GDTADHelper GDTNterstitial: "+adsCode+"   "+appId);

        // A context that is not an Activity ends the method without a callback or a report, so the
        // caller gets no result at all.
        if (context instanceof Activity){
            if (null != interstitialAd){
                interstitialAd.close();
                interstitialAd.destroy();
                interstitialAd = null;
            }

            AdRequestReporter.adRequest(now.getDetail());//获取广告请求

            // As in GDTFullVideoAd, the listener works through the static field, so a later call
            // that replaces it changes what show() acts on.
            interstitialAd = new UnifiedInterstitialAD((Activity) context, appId, new UnifiedInterstitialADListener() {
                /**
                 * 广告加载成功，展示广告
                 */
                @Override
                public void onADReceive() {
                    Logger.d(Logger.TAG, "CleanAd",  "GDTADHelper GDTNterstitial onADReceive: "+adsCode+"   ");

                    // Success is signalled to the callback before show() is called, and the show
                    // and response reports are sent on receipt, because onADExposure does nothing
                    // on this path.
                    callback.ADonSuccessShowView(now,2,"");

                    interstitialAd.show();//展示

                    AdReporter.adShowReport(null,null,null,now.getDetail(),null);

                    // The response count is always 1, since an interstitial load yields a single
                    // ad.
                    AdRequestReporter.adResponse(now.getDetail(),1);//获取广告响应
                }
                @Override
                public void onVideoCached() {
                }
                /**
                 * 视频广告渲染成功回调
                 */
                @Override
                public void onRenderSuccess() {
                }
                /**
                 * 视频广告渲染失败回调
                 */
                @Override
                public void onRenderFail() {
                }
                /**
                 * 广告曝光
                 */
                @Override
                public void onADExposure() {
                }
                /**
                 * 广告点击
                 */
                @Override
                public void onADClicked() {
                    // The click is logged, passed to the callback when one is set, and then
                    // reported.
                    Logger.i(Logger.TAG, "CleanAd",  "GDTADHelper---onADClicked  ");

                    if (null!= callback){
                        callback.ADonClick(now,2,"");
                    }
                    AdReporter.adClickReport(null,null,null,now.getDetail(),null);

                }

                /**
                 * 广告关闭
                 */
                @Override
                public void onADClosed() {

                    Logger.d(Logger.TAG, "CleanAd", "GDTADHelper GDTNterstitial onADClosed: " + adsCode + "   ");
                    if (null!=callback){
                        // A close reaches the callback as a dismissal only when a callback is set.
                        callback.ADonDismissHideView(now,2,"");
                    }
                }
                /**
                 * 广告离开应用
                 */
                @Override
                public void onADLeftApplication() {
                }
                /**
                 * 广告加载失败
                 */
                @Override
                public void onNoAD(AdError error) {
                    Logger.d(Logger.TAG, "CleanAd",  "GDTADHelper GDTNterstitial onNoAD: "+adsCode+"   "+error.getErrorMsg());
                    // Failure hides the slot through the callback, then sends the failure report.
                    callback.ADonFailedHideView(now,2,"");

                    AdRequestReporter.adResponseFail(now.getDetail());//获取广告响应 失败
                }
                /**
                 * 插屏广告打开回调
                 */
                @Override
                public void onADOpened() {
                }
            });
            // Autoplay is muted, the detail page keeps its sound, and the numeric policy values
            // are passed to the SDK as they are.
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(true)
                    .setAutoPlayPolicy(0)
                    .setDetailPageMuted(false)
                    .build();
            interstitialAd.setVideoOption(option);

            //视频播放策略，须在 loadAD 前设置
            interstitialAd.setVideoPlayPolicy(1);

            // Uses loadAD together with show() in onADReceive, where GDTFullVideoAd uses
            // loadFullScreenAD together with showFullScreenAD.
            interstitialAd.loadAD();
        }


    }

    /**
     * 广点通开屏广告
     */

    public static void GDTOpenSrceen(Context context, ViewGroup container, TextView countdownView, View advertView, View show_ad, AdControllerInfo now,boolean isApplicationStart,AdCallback callback) {


        // Only getAdsId reaches the SplashAD constructor; the getAppId call on the next line has
        // its result discarded.
        String appId = now.getDetail().getCommonSwitch().get(0).getAdsId();
        now.getDetail().getCommonSwitch().get(0).getAppId();

        String adsCode = now.getDetail().getAdsCode();


        Logger.d(Logger.TAG, "CleanAd",  "GDTADHelper GDTOpenSrceen: "+adsCode);

        // The countdown view starts hidden, and onADTick sets its text; this method never makes it
        // visible again.
        if (null != countdownView){
            countdownView.setVisibility(View.INVISIBLE);//不显示
        }

        // For example, adsCode "pic_openpagead_spare1" gives 3000 and "pic_openpagead_main" keeps
        // 5000; adsCode must be non-null or equals throws.
        int skipIntervaltime = 5000;//默认跳过时间在 5s
        if (adsCode.equals("pic_openpagead_spare2")||adsCode.equals("pic_openpagead_spare1")){//备用开屏位 3s
            skipIntervaltime = 3000;

        }

        AdRequestReporter.adRequest(now.getDetail());//获取广告请求

        // A one-slot array lets the listener, which is built before the SplashAD exists, reach it
        // in onADLoaded; it is filled right after construction and before either load call.
        final SplashAD[] splashADS = new SplashAD[1];

        //开屏广告 回调接口
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                Logger.d(Logger.TAG, "CleanAd",  "GDTADHelper GDTOpenSrceen onADDismissed: "+adsCode+"   ");

                if (null!=callback){
                    // On dismissal the callback is told first, then EventBus is posted, then the
                    // skip/close report is sent.
                    callback.ADonDismissHideView(now,5,"");
                }

                Intent intent2 = new Intent();
                intent2.putExtra("clean_ad_state","ad_show");
                intent2.putExtra("clean_ad_info",now.getDetail());
                // Dismissal, click, presentation and failure all post this same "ad_show" intent,
                // so subscribers cannot tell the four apart from its extras.
                EventBus.getDefault().post(new AdStateEvent("ad_state_event",intent2));

                //开屏广告展示后 点击关闭或者到时间跳过的时候调用
                AdRequestReporter.adSkipClose(now.getDetail());
            }

            @Override
            public void onADClicked() {
                Logger.d(Logger.TAG, "CleanAd",  "GDTADHelper GDTOpenSrceen onADClicked: "+adsCode+"   ");

                // The click report is sent before the callback is notified, the reverse of the
                // order used in onADPresent.
                AdReporter.adClickReport(null,null,null,now.getDetail(),null);

                if (null != callback){
                    callback.ADonClick(now,4,"");
                }


                // The general click event is always sent, and one extra event goes out for each of
                // the four known codes; any other adsCode sends only the general event.
                UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_alladsclick");
                if ("pic_firstpage_ad".equals(adsCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_firstpage_adsclick");
                } else if ("pic_openpagead_main".equals(adsCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_adsclick");
                } else if ("pic_openpagead_spare1".equals(adsCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx1_adsclick");
                } else if ("pic_openpagead_spare2".equals(adsCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx2_adsclick");
                }

                Intent intent2 = new Intent();
                intent2.putExtra("clean_ad_state","ad_show");
                intent2.putExtra("clean_ad_info",now.getDetail());
                EventBus.getDefault().post(new AdStateEvent("ad_state_event",intent2));
            }
            @Override
            public void onADPresent() {


                if (null!= advertView){
                    // The presented ad replaces advertView in the layout by hiding advertView and
                    // showing show_ad; either view may be null.
                    advertView.setVisibility(View.GONE);
                }

                if (null != show_ad){
                    show_ad.setVisibility(View.VISIBLE);
                }

                Logger.d(Logger.TAG, "CleanAd",  "GDTADHelper GDTOpenSrceen onADPresent: "+adsCode+"   ");

                if (null!= callback){
                    // Presentation is the success point for splash: callback, show count,
                    // analytics, show report, EventBus and a response count of 1, in that order.
                    callback.ADonSuccessShowView(now,3,"");
                }

                if (now != null) {
                    CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(now.getDetail());
                }

                // This uses the same four-code branching as the click handler, with the matching
                // show events.
                UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_alladsshow");
                if ("pic_firstpage_ad".equals(adsCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_firstpage_adsshow");
                } else if ("pic_openpagead_main".equals(adsCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_adsshow");
                } else if ("pic_openpagead_spare1".equals(adsCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx1_adsshow");
                } else if ("pic_openpagead_spare2".equals(adsCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx2_adsshow");
                }

                // The show report is sent after the analytics events and before the EventBus post.
                AdReporter.adShowReport(null,null,null,now.getDetail(),null);

                Intent intent2 = new Intent();
                intent2.putExtra("clean_ad_state","ad_show");
                intent2.putExtra("clean_ad_info",now.getDetail());
                EventBus.getDefault().post(new AdStateEvent("ad_state_event",intent2));

                // The response is reported only once the ad is presented, so a splash that loads
                // but never presents gets no response report.
                AdRequestReporter.adResponse(now.getDetail(),1);//获取广告响应

            }
            @Override
            public void onADTick(long l) {
                // l is the time left in milliseconds; Math.round(l/1000f) turns 4600 into 5 and
                // 4400 into 4, and the result follows the clean_skip text and two spaces.
                if (null!=countdownView){
                    String string =context.getString(R.string.clean_skip)+"  "+Math.round(l/1000f);
                    countdownView.setText(string);
                }

                // The skip/close report is sent on every tick as well as on dismissal.
                AdRequestReporter.adSkipClose(now.getDetail());
            }
            @Override
            public void onADExposure() {
                Logger.d(Logger.TAG, "CleanAd",  "GDTADHelper GDTOpenSrceen onADExposure 成功曝光 : "+adsCode+"   ");
            }
            @Override
            public void onADLoaded(long expireTimestamp) {
                //gdt 下载二次确认弹窗
                LogUtils.i("CleanAd","GDTADHelper onADLoaded "+ "ComplianceController.getInstance().getGdtSecondConfirm() "+ComplianceConfig.getInstance().getGdtSecondConfirm());
                // The confirm listener is attached only after the ad has loaded, through
                // splashADS, because the SplashAD did not yet exist when this listener was
                // created.
                if (ComplianceConfig.getInstance().getGdtSecondConfirm()){
                    Logger.d(Logger.TAG, "CleanAd",  "GDTADHelper--GDTOpenSrceen--"+"setDownloadConfirmListener 151-- "+adsCode+"   ");
                    splashADS[0].setDownloadConfirmListener(new DownloadConfirmListener() {
                        @Override
                        public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {

                            LogUtils.i("CleanAd", "GDTADHelper onDownloadConfirm getGdtSecondConfirm infoUrl " + s + " downloadConfirmCallBack " + downloadConfirmCallBack);

                            // This uses the same dialog and privacy-page flow as the native path,
                            // except that onLoadData logs the app name.
                            new DownloadConfirmDialog(activity, ApkInfoUtils.getApkJsonInfoUrl(s), downloadConfirmCallBack,
                                new DownloadConfirmDialog.DownloadConfirmListener2() {
                                    @Override
                                    public void onLoadData(String appName,String versionName,String company) {
                                        LogUtils.i("CleanAd", "GDTADHelper onLoadData appName " + "getGdtSecondConfirm " + appName);

                                    }

                                    @Override
                                    public void onPrivacyClick(String privacyUrl) {

                                        // Application context again, so FLAG_ACTIVITY_NEW_TASK is
                                        // needed.
                                        Intent intent = new Intent(BaseApplication.getInstance(), CleanSimpleWebActivity.class);
                                        intent.putExtra("webView", privacyUrl);
                                        intent.putExtra("title", "隐私政策");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        BaseApplication.getInstance().startActivity(intent);
                                    }

                                }).show();

                        }
                    });
                }

            }
            @Override
            public void onNoAD(AdError error) {
                Logger.d(Logger.TAG, "CleanAd",  "GDTADHelper GDTOpenSrceen onNoAD: "+adsCode+"   "+error.getErrorMsg());

                if (null!= callback){
                    // Failure is reported to the callback with its own code, then the same
                    // EventBus intent is posted and the failure report is sent.
                    callback.ADonFailedHideView(now,3,"");
                }

                Intent intent2 = new Intent();
                intent2.putExtra("clean_ad_state","ad_show");
                intent2.putExtra("clean_ad_info",now.getDetail());
                EventBus.getDefault().post(new AdStateEvent("ad_state_event",intent2));

                AdRequestReporter.adResponseFail(now.getDetail());//获取广告响应 失败
            }
        };

        // countdownView and skipIntervaltime are both passed to the SDK constructor, so the SDK
        // receives the view that onADTick writes to.
        SplashAD splashAD = new SplashAD(context, countdownView, appId, splashADListener, skipIntervaltime);
        LogUtils.i("CleanAd", "GDTADHelper onADLoaded getGdtSecondConfirm() "+"splashAD "+splashAD);
        splashADS[0] = splashAD;
        LogUtils.i("CleanAd", "GDTADHelper onADLoaded getGdtSecondConfirm() "+"splashADS[0] "+splashADS[0]);
        // At app start the ad is only preloaded and handed to the caller through
        // GDTSplashAdPreload right after preLoad returns, and the caller shows it later; otherwise
        // fetchAndShowIn loads it into container and shows it in one step. The logged time covers
        // only the preLoad call itself.
        if (isApplicationStart){//只预加载，由回调方拉起展示
                long startTiem =  System.currentTimeMillis();
                splashAD.preLoad();
                Logger.i(Logger.TAG,"CleanAd",  "GDTADHelper---GDTOpenSrceen----147--  "+"预加载时间 = "+(System.currentTimeMillis()-startTiem));
                if (null != callback){
                    callback.GDTSplashAdPreload(true,splashAD, now);

                }
        }else {
            LogUtils.i("CleanAd", "GDTADHelper " + "fetchAndShowIn "+splashAD);
            splashAD.fetchAndShowIn(container);
        }
    }

        /**
     * 广点通开屏广告 预加载
     */

    public static void GDTOpenSrceenPreload(Context context, AdControllerInfo now) {

        // Returns without any callback when the config is missing or commonSwitch is empty, so
        // callers get no signal in that case.
        if (null == now || null == now.getDetail() || null== now.getDetail().getCommonSwitch()|| now.getDetail().getCommonSwitch().size() == 0){
            return;
        }

        String appId = now.getDetail().getCommonSwitch().get(0).getAdsId();
        // Both getAppId and getAdsId from the first entry go to the four-argument SplashAD
        // constructor, whereas GDTOpenSrceen passes only getAdsId.
        String placementId = now.getDetail().getCommonSwitch().get(0).getAppId();

        String adsCode = now.getDetail().getAdsCode();

        Logger.d(Logger.TAG, "GDT_SPLASH_AD","GDTADHelper GDTOpenSrceenPreload preload : "+adsCode+"   "+appId);

        //开屏广告 回调接口
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                Logger.d(Logger.TAG, "GDT_SPLASH_AD","GDTADHelper GDTOpenSrceenPreload preload onADDismissed : "+adsCode+"   "+appId);
            }

            @Override
            public void onADClicked() {
                Logger.d(Logger.TAG, "GDT_SPLASH_AD","GDTADHelper GDTOpenSrceenPreload preload onADClicked : "+adsCode+"   "+appId);

            }
            @Override
            public void onADPresent() {

                Logger.d(Logger.TAG, "GDT_SPLASH_AD","GDTADHelper GDTOpenSrceenPreload preload onADPresent : "+adsCode+"   "+appId);
            }
            @Override
            public void onADTick(long l) {

                Logger.d(Logger.TAG, "GDT_SPLASH_AD","GDTADHelper GDTOpenSrceenPreload preload onADTick : "+adsCode+"   "+appId);
            }
            @Override
            public void onADExposure() {
                Logger.d(Logger.TAG, "GDT_SPLASH_AD","GDTADHelper GDTOpenSrceenPreload preload onADExposure : "+adsCode+"   "+appId);
            }
            @Override
            public void onADLoaded(long expireTimestamp) {

                Logger.d(Logger.TAG, "GDT_SPLASH_AD","GDTADHelper GDTOpenSrceenPreload preload onADLoaded : "+adsCode+"   "+appId);
            }
            @Override
            public void onNoAD(AdError error) {
                Logger.d(Logger.TAG, "GDT_SPLASH_AD","GDTADHelper GDTOpenSrceenPreload preload onNoAD : "+adsCode+"   "+appId);
            }
        };


        // The SplashAD is built without a skip view or delay value, unlike the one in
        // GDTOpenSrceen.
        SplashAD splashAD = new SplashAD(context,placementId,appId, splashADListener);

        // splashAD is local and is neither returned nor stored, so preLoad is the only thing done
        // with this instance.
        splashAD.preLoad();
    }



}
