/*
 * Wraps the MBridge SDK for two ad formats: a native ad whose campaigns are handed back through
 * AdCallback, and a splash ad loaded and shown into a container, with optional zoom-out into a
 * floating ball. The splash path runs MTGOpenSrceen, which checks the config, creates the shared
 * splashHandler, registers the load and show listeners in setListener and then calls loadAndShow.
 * setListener and loadAndShow both dereference the handler, so they must follow its creation. The
 * single instance keeps the handler, the activity and the zoomOutSupported flag across callbacks,
 * so onPause, onResume, preload and showZoomOut act on the splash started most recently. Results
 * go to AdRequestReporter, AdReporter and UMeng events chosen by the ad code.
 */
package ad.clean;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.ZoomOutTypeEnum;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.R;

import ad.clean.report.AdReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Used as one shared instance through SingletonHolder. Its public fields are changed by the splash
 * flow at run time rather than set once.
 */
public class MtgSplashAdHelper {
    /**
     * Log tag used by the load and show callbacks that log through android.util.Log.
     */
    public String tag = "MtgADHelper";
    public MBSplashHandler splashHandler;
    public Activity activity;
    /**
     * Passed to setLoadTimeOut inside initSplash.
     */
    public int loadTimeout = 30;
    public int zoomMode = 1;
    public int splashType = 2;
    /**
     * Set by isSupportZoomOut during a load and read in onDismiss. Nothing resets it, so it keeps
     * the last value the SDK reported, even for a later splash.
     */
    public boolean zoomOutSupported;

    /**
     * Returns the instance created when SingletonHolder is first initialized.
     */
    public static MtgSplashAdHelper getInstance() {
        return MtgSplashAdHelper.SingletonHolder.get();
    }


    /**
     * INSTANCE is public and non-final, so the shared object is whatever the field holds when
     * get() is called.
     */
    public static final class SingletonHolder {
        public static MtgSplashAdHelper INSTANCE = new MtgSplashAdHelper();

        public static MtgSplashAdHelper get() {
            return INSTANCE;
        }
    }

    /**
     * Requests a native ad and reports the result asynchronously through myCall.MTGAdRequest. The
     * first common switch entry supplies the ads id, and adsCode only labels the logs. info, its
     * detail and a non-empty switch list are required, because getDetail() or get(0) would throw
     * before any request is made.
     */
    public static void nativeAd(Context context,
                           final ViewGroup container, final AdControllerInfo info, final AdCallback myCall) {
        String pkName = info.getDetail().getCommonSwitch().get(0).getAdsId();
        final String adsCode = info.getDetail().getAdsCode();
        Logger.i(Logger.TAG, "CleanAd", "MTGADHelper--native--" + adsCode);
        // Reported before the handler is built, so every later response or failure has a matching
        // request record.
        AdRequestReporter.adRequest(info.getDetail());
        Map<String, Object> properties = MBNativeHandler.getNativeProperties("341379", pkName);
        Logger.exi(Logger.ZYTAG, "MTGADHelper-nativeAd-181-", "341379", pkName);
        // Asks the SDK for a single ad per load.
        properties.put("ad_num", 1);
        final MBNativeHandler nativeHandler = new MBNativeHandler(properties, context);

        nativeHandler.setAdListener(new NativeListener.NativeAdListener() {
            @Override
            public void onAdFramesLoaded(List<Frame> list) {

            }

            @Override
            public void onLoggingImpression(int i) {

            }

            // Each campaign is wrapped together with the same nativeHandler. Two campaigns give
            // two wrappers that share one handler. A null or empty list is treated as a failure.
            @Override
            public void onAdLoaded(List<Campaign> campaigns, int template) {
                Logger.exi(Logger.ZYTAG, "MTGADHelper-onAdLoaded-277-", adsCode);
                // The count is 0 for a null list and the list size otherwise. It is reported even
                // when the list is empty.
                AdRequestReporter.adResponse(info.getDetail(), campaigns == null ? 0 : campaigns.size());
                if (campaigns != null && campaigns.size() > 0) {
                    List<MtgAdWrapper> MtgAdWrapperList = new ArrayList<>();
                    for (Campaign campaign : campaigns) {
                        MtgAdWrapper ad = new MtgAdWrapper();
                        ad.campaign = (campaign);
                        ad.nativeHandler = (nativeHandler);
                        MtgAdWrapperList.add(ad);
                    }
                    myCall.MTGAdRequest(true, MtgAdWrapperList, info);
                } else {
                    myCall.MTGAdRequest(false, null, info);

                }
            }

            // A load error reaches the caller as the same MTGAdRequest(false, null, info) as an
            // empty result, so the callback alone cannot tell the two apart.
            @Override
            public void onAdLoadError(String s) {
                Logger.exi(Logger.ZYTAG, "MTGADHelper-onAdLoadError-292-", adsCode, s);

                myCall.MTGAdRequest(false, null, info);
                AdRequestReporter.adResponseFail(info.getDetail());
            }

            @Override
            public void onAdClick(Campaign campaign) {
                Logger.exi(Logger.ZYTAG, "MTGADHelper-onAdClick-213-", adsCode);

                // Native clicks pass type 0 with the label "Campaign", and splash clicks pass type
                // 4.
                myCall.ADonClick(info, 0, "Campaign");
                // The click report carries the campaign's app name and description, plus an
                // aggregate ad built from the detail and the clicked campaign.
                AdReporter.adClickReport(null, campaign.getAppName(), campaign.getAppDesc(), info.getDetail(), CleanAdUtils.changeAdInfo2AggAd(info.getDetail(), campaign));
            }
        });

        // Every tracking callback is empty. Only onInterceptDefaultLoadingDialog returns a value,
        // and it returns false, which leaves the SDK's default loading dialog in place.
        nativeHandler.setTrackingListener(new NativeListener.TrackingExListener() {
            @Override
            public void onDismissLoading(Campaign campaign) {

            }

            @Override
            public void onDownloadProgress(int i) {

            }

            @Override
            public void onLeaveApp() {

            }

            @Override
            public void onShowLoading(Campaign campaign) {

            }

            @Override
            public boolean onInterceptDefaultLoadingDialog() {
                return false;
            }

            @Override
            public void onDownloadStart(Campaign campaign) {

            }

            @Override
            public void onDownloadFinish(Campaign campaign) {
            }

            @Override
            public void onStartRedirection(Campaign campaign, String s) {

            }

            @Override
            public void onFinishRedirection(Campaign campaign, String s) {

            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String s) {

            }
        });
        // Loading starts only after both listeners are set, so no early callback is lost.
        nativeHandler.load();
    }


    /**
     * 开屏广告
     */
    public void MTGOpenSrceen(Context ctx, final ViewGroup splashContainer, final AdControllerInfo info, View view, View splashPanel,
                              final AdCallback myCall) {
        // The cast runs before the null checks, so a Context that is not an Activity throws
        // ClassCastException instead of taking the failure path.
        Activity activity = (Activity) ctx;
        Logger.exi("CleanAd", "###MTGOpenSrceen activity  MTG###  ", activity);

        // A missing info, detail, switch list or activity ends the attempt with failure code 5 and
        // no SDK call. info itself may be null when it reaches the callback, and myCall may also
        // be null.
        if(info == null || info.getDetail() == null || info.getDetail().getCommonSwitch() == null
                || info.getDetail().getCommonSwitch().size() == 0 || activity == null ){
            if(myCall != null){
                myCall.ADonFailedHideView(info,5,"");
            }
            return;
        }
        final String adsCode = info.getDetail().getAdsCode();
        String pkname = info.getDetail().getCommonSwitch().get(0).getAdsId();

        //下面为开屏广告
        if ( adsCode.equals("pic_openpagead_spare1")) {
        } else if(adsCode.equals("pic_openpagead_spare2")){
        }
        // A new handler is created on every call and overwrites the shared field that onPause,
        // onResume, preload and showZoomOut use.
        splashHandler = new MBSplashHandler(activity,"340086",pkname);

        // Listeners are attached before loadAndShow so the load result is caught.
        setListener(adsCode, info, myCall, view, splashPanel);
        loadAndShow(activity, splashContainer);
    }

    /**
     * ZoomOutManager is given the current handler and container before the ad loads. The activity
     * is stored for onDismiss and is passed to the SDK only through a weak reference for its
     * dialogs.
     */
    public void loadAndShow(Activity activity, ViewGroup splashContainer) {
        updateSplashView(activity, splashContainer);
        this.activity = activity;
        MBridgeSDKFactory.getMBridgeSDK().updateDialogWeakActivity(
                new WeakReference<Activity>(this.activity));
        splashHandler.loadAndShow(splashContainer);

    }

    /**
     * Forwards the host's lifecycle to the current splash, and does nothing before any splash has
     * been created.
     */
    public void onPause() {
        if (null != splashHandler) {
            splashHandler.onPause();
        }
    }

    public void onResume() {
        if (null != splashHandler) {
            splashHandler.onResume();
        }
    }

    /**
     * Acts on the last handler created, so a splash must have been set up first.
     */
    public void preload() {
        splashHandler.preLoad();
    }

    /**
     * hideView and showView are the view and splashPanel passed to MTGOpenSrceen: on success the
     * first is hidden and the second shown. Callback codes are 3 for a load or show failure, 4 for
     * success and clicks, and 5 for dismissal.
     */
    public void setListener(String adCode, final AdControllerInfo info, final AdCallback myCall,
                            final View hideView,
                            final View showView) {
        splashHandler.setSplashLoadListener(new MBSplashLoadListener() {
            @Override
            public void onLoadSuccessed(MBridgeIds ids, int reqType) {

                Logger.d(Logger.TAG, "CleanAd", "MtgADHelper 加载成功 onLoadSuccessed: " + reqType + " " + ids);

                // A success callback with null ids counts as an empty response: it is reported
                // with count 0 and reaches the caller as failure code 3.
                if (ids == null) {
                    AdRequestReporter.adResponse(info.getDetail(), 0);
                    Logger.d(Logger.TAG, "CleanAd", "MtgADHelper 加载成功 onLoadSuccessed:ids == null ");

                    if (myCall != null) {
                        myCall.ADonFailedHideView(info, 3, "");
                    }

                } else {
                    if (hideView != null) {
                        hideView.setVisibility(View.GONE);
                    }
                    if (showView != null) {
                        showView.setVisibility(View.VISIBLE);
                    }
                    AdRequestReporter.adResponse(info.getDetail(), 1);

                    if (myCall != null) {
                        myCall.ADonSuccessShowView(info, 4, "");
                    }
                    if (info != null) {
                        // Only codes other than the two spare codes raise the show count. For
                        // example, pic_openpagead_main is counted and pic_openpagead_spare1 is
                        // not.
                        if (!adCode.equals("pic_openpagead_spare1") && !adCode.equals("pic_openpagead_spare2")) {
                            CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(info.getDetail());
                        }
                    }
                }
            }

            @Override

            public void onLoadFailed(MBridgeIds ids, String msg, int reqType) {
                // A load failure reaches the caller first, and the failed response is reported
                // afterwards.
                Logger.d(Logger.TAG, "CleanAd", "MtgADHelper 加载失败 onLoadFailed: " + msg + "  " + reqType + " " + ids.toString());
                if (myCall != null) {
                    myCall.ADonFailedHideView(info, 3, "");
                }
                AdRequestReporter.adResponseFail(info.getDetail());
            }

            @Override
            public void isSupportZoomOut(MBridgeIds ids, boolean isSupport) {
                // Recorded here so onDismiss can decide whether to set RESULT_OK on the activity.
                zoomOutSupported = isSupport;
                Log.e(tag, "isSupportZoomOut: " + isSupport + " ids" + ids.toString());
            }
        });

        splashHandler.setSplashShowListener(new MBSplashShowListener() {
            @Override
            public void onShowSuccessed(MBridgeIds ids) {
                Log.e(tag, "onShowSuccessed: " + ids.toString());


                // Each show fires the overall event first, then at most one event for its code. An
                // unknown code gets only the overall event.
                UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_alladsshow");
                if ("pic_firstpage_ad".equals(adCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_firstpage_adsshow");

                } else if ("pic_openpagead_main".equals(adCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_adsshow");
                } else if ("pic_openpagead_spare1".equals(adCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx1_adsshow");
                } else if ("pic_openpagead_spare2".equals(adCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx2_adsshow");
                }
                // Only the ad detail is reported, because a splash show has no campaign data.
                AdReporter.adShowReport(null, null, null, info.getDetail(), null);
            }

            @Override
            public void onShowFailed(MBridgeIds ids, String msg) {
                Log.e(tag, "onShowFailed: " + msg + " " + ids.toString());
                if (myCall != null) {
                    myCall.ADonFailedHideView(info, 3, "");
                }
                AdRequestReporter.adResponseFail(info.getDetail());
            }

            @Override
            public void onAdClicked(MBridgeIds ids) {
                Log.e(tag, "onAdClicked: " + ids.toString());
                // Click reporting mirrors show reporting: the detail goes to AdReporter, then the
                // caller is told with type 4, then the overall and per-code UMeng events fire.
                AdReporter.adClickReport(null, null, null, info.getDetail(), null);

                if (myCall != null) {
                    myCall.ADonClick(info, 4, "");
                }
                UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_alladsclick");
                if ("pic_firstpage_ad".equals(adCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_firstpage_adsclick");

                } else if ("pic_openpagead_main".equals(adCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_adsclick");
                } else if ("pic_openpagead_spare1".equals(adCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx1_adsclick");
                } else if ("pic_openpagead_spare2".equals(adCode)) {
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx2_adsclick");
                }
            }

            @Override
            public void onDismiss(MBridgeIds ids, int reason) {
                Log.e(tag, "onDismiss: " + reason + " " + ids.toString());

                if (myCall != null) {
                    myCall.ADonDismissHideView(info, 5, "");
                }

                AdRequestReporter.adSkipAutoClose(info.getDetail());
                // RESULT_OK is set only when loadAndShow stored an activity and the SDK reported
                // zoom-out support during the load.
                if (activity != null && zoomOutSupported) {
                    activity.setResult(Activity.RESULT_OK);
                }
                // Only reasons 6, 4 and 5 remove the zoom view. Any other reason leaves a floating
                // zoom view in place.
                if (reason == 6 || reason == 4 || reason == 5) {

                    ZoomOutManager.getInstance().dismissZoomView();
                }
            }

            @Override
            public void onZoomOutPlayStart(MBridgeIds ids) {
                Log.e(tag, "onZoomOutPlayStart: " + ids.toString());


            }

            @Override
            public void onZoomOutPlayFinish(MBridgeIds ids) {
                Log.e(tag, "onZoomOutPlayFinish: " + ids.toString());
            }

            @Override
            public void onAdTick(MBridgeIds ids, long l) {
                Log.e(tag, "onAdTick:倒计时回调 " + l + " " + ids.toString());

            }
        });
    }


    /**
     * Clears the splash container and hands the activity's decor view and the container to
     * ZoomOutManager, which animates them into a floating ball. When the animation ends, the
     * current handler is told through zoomOutAttacked. A null activity or container makes the call
     * do nothing.
     */
    @RequiresApi(
            api = 19
    )
    public void showZoomOut(Activity activity, ViewGroup splashContainer) {
        if (activity != null && splashContainer != null) {
            splashContainer.removeAllViews();
            MBridgeSDKFactory.getMBridgeSDK().updateDialogWeakActivity(new WeakReference<Activity>(activity));
            ZoomOutManager.getInstance().startZoomOut((ViewGroup) activity.getWindow().getDecorView(), splashContainer,
                    new ZoomOutManager.ZoomOutListener() {
                        @Override
                        public void animationStart(int duration) {
                        }

                        @Override
                        public void animationEnd() {
                            if (splashHandler != null) {
                                splashHandler.zoomOutAttacked();
                            }
                        }
                    }, ZoomOutTypeEnum.FloatBall);
        }
    }

    /**
     * Needs a non-null activity for its decor view. It passes the current splashHandler, so the
     * handler must already be assigned for ZoomOutManager to track this splash.
     */
    public void updateSplashView(Activity activity, ViewGroup splashContainer) {
        ZoomOutManager.getInstance().setSplashInfo(splashHandler, splashContainer, activity.getWindow().getDecorView());
    }

    /**
     * Builds a handler with the loadTimeout value and a logo area: a 320x150 image centered in a
     * full-size RelativeLayout, which is given to the SDK at 400x250. Any exception is logged and
     * swallowed, so splashHandler keeps whatever was assigned before the failure.
     */
    private void initSplash(Activity activity, String pkname) {
        try {
            Logger.d(Logger.TAG, "CleanAd", "MtgADHelper init : 1111" + activity + " " + pkname);
            splashHandler = new MBSplashHandler(activity, "340086", pkname);
            Logger.d(Logger.TAG, "CleanAd", "MtgADHelper 22222 : " + activity);

            splashHandler.setLoadTimeOut(loadTimeout);
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(R.drawable.icon_bottom_logo);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(320, 150);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            RelativeLayout relativeLayout = new RelativeLayout(activity);
            relativeLayout.addView(imageView, params);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            relativeLayout.setLayoutParams(params2);
            splashHandler.setLogoView(relativeLayout, 400, 250);
        } catch (Exception e) {

            Logger.d(Logger.TAG, "CleanAd", "MtgADHelper init  Exception: " + e.getMessage());
            e.printStackTrace();
        }


    }

    

}
