/*
 * Base activity that loads one interstitial ad for an ad code and reports its lifecycle to
 * subclasses through four abstract hooks. loadAd looks up the ad configuration and checks that the
 * ad type is accepted. It then routes by the resource channel to showGdtAd or showToutiaoAd, and
 * these drive the SDK load, show, click and close callbacks. A WeakHandler carries a 5 s
 * CHECK_JUMP timeout that closes the page if nothing cancels it first; showing an ad cancels it,
 * and a click re-arms it for 1 s. isResume and jump_force put off a timeout close until the page
 * is back in the foreground, and onDestroy releases the handler and the ad objects.
 */
package com.elvitec.ad.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.gui.BaseActivity;
import com.elvitec.picture.web.CleanSimpleWebActivity;

import ad.clean.ComplianceConfig;
import app.ad.toutiao.ToutiaoSdkHolder;
import app.download.dialog.DownloadConfirmDialog;
import ad.constants.ApkInfoUtils;
import ad.clean.report.AdReporter;
import ad.clean.AdControllerManager;
import ad.clean.AdRequestReporter;
import ad.clean.CleanAdUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Subclasses call loadAd from their own setup and decide in adClosed how the page ends.
 */
public abstract class CleanCommonCpActivity extends BaseActivity {
    //插屏广告配置
    public AdControllerInfo info;

    /**
     * Created again for each request in showToutiaoAd from the SDK holder, keyed by the stored app
     * id.
     */
    public TTAdNative mTTAdNative;//广告适配器中取出的mttadnative对象
    //点击广告后，返回判断是否跳转
    public boolean jump_force = false;
    /**
     * Kept so showGdtAd can close and destroy an earlier instance before making a new one, and so
     * onDestroy can release it.
     */
    public UnifiedInterstitialAD iad;
    /**
     * First ad of the loaded express list; it is rendered first and then shown from the render or
     * show callbacks.
     */
    public TTNativeExpressAd mTTAd;
    /**
     * Stored by onFullScreenVideoAdLoad and shown only after the cached callback arrives.
     */
    public TTFullScreenVideoAd fullScreenVideo;
    public Activity child;
    //该页面整个需要设置超时时间
    public final int CHECK_JUMP = 10001;

    //超时计时器
    public static class WeakHandler extends Handler {
        public WeakReference<CleanCommonCpActivity> activityRef;

        /**
         * Holds the activity only weakly, so delayed timeout messages waiting on this handler do
         * not keep a finished activity reachable.
         */
        public WeakHandler(CleanCommonCpActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A message that arrives after the activity has been collected is dropped.
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().doHandlerMsg(msg);
            }
        }
    }

    /**
     * On a timeout the page closes at once if it is in the foreground. jump_force is set in both
     * cases, so every later onResume also calls adClosed with ad_click_and_return.
     */
    private void doHandlerMsg(Message msg) {
        if (msg.what == CHECK_JUMP) {
            if (isResume) {
                Logger.i(Logger.TAG, Logger.ZYTAG, "CleanCommonCpActivity-doHandlerMsg-75-");
                adClosed(info,"CHECK_JUMP");
            }
            //不在前台时，等回到页面再关闭
            jump_force = true;
        }
    }

    public boolean canBack = false;
    /**
     * Created once in loadAd and set to null in onDestroy. The callbacks check it for null, so
     * callbacks that arrive after destruction neither show an ad nor re-arm the timeout.
     */
    public WeakHandler mHandler;

    private void loadInteractionAd() {

    }

    //是否点击了广告
    public boolean isClicked = false;
    /**
     * Foreground flag kept by onResume and onPause; doHandlerMsg reads it to choose between an
     * immediate close and a deferred one.
     */
    public boolean isResume = false;
    /**
     * Set when the express ad reports a successful render.
     */
    public boolean isAdShow;

    /**
     * Called when the configuration is missing or has the wrong type, or when the interstitial
     * load returns no ad. The 5 s timeout stays armed after this call.
     */
    public abstract void adFaild(AdControllerInfo info, String msg);

    /**
     * Called only from onADExposure of the UnifiedInterstitialAD path.
     */
    public abstract void adShow(AdControllerInfo info);

    /**
     * Called only from onADClicked of the UnifiedInterstitialAD path.
     */
    public abstract void adClick(AdControllerInfo info);

    /**
     * msg tells why the page closes: CHECK_JUMP, onADClosed, ad_click_and_return, or a goback
     * number from 7 to 12.
     */
    public abstract void adClosed(AdControllerInfo info, String msg);

    /**
     * Both 5 s delays are posted before the configuration is checked, so even a failed lookup ends
     * in a CHECK_JUMP close. Calling again reuses the handler and queues another pair of delayed
     * messages.
     */
    public void loadAd(Activity activity, String adCode) {
        this.child = activity;
        if (mHandler == null) {
            mHandler = new WeakHandler(this);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                canBack = true;
            }
        }, 5000);
        //5秒没有回调直接跳转
        mHandler.sendEmptyMessageDelayed(CHECK_JUMP, 5000); //超时退出
        // The later code reads the first entry of getCommonSwitch, which is why an empty list is
        // rejected next.
        info = AdControllerManager.getInstance().getAdControllerInfoList(adCode);

        if (info == null || info.getDetail() == null || info.getDetail().getCommonSwitch() == null || info.getDetail().getCommonSwitch().size() == 0) {
            adFaild(info,"info不对");
            return;
        }
        int adChannel = info.getDetail().getResource();
        int adType = info.getDetail().getAdType();
        // Only ad types 2, 12 and 15 pass; type 15 later selects the full-screen video request in
        // showToutiaoAd.
        if (adType != 2 && adType != 12&&adType != 15) {
            adFaild(info,"不是插屏广告");
            return;
        }
        // Resource 2 or 15 goes to showGdtAd, 10 to showToutiaoAd and 4 to showBaiduAd; any other
        // value fails through adFaild.
        if (adChannel == 2 || adChannel == 15) {
            showGdtAd();
        } else if (adChannel == 10) {
            Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity-showToutiaoAd-101--");
            showToutiaoAd();
        }  else if (adChannel == 4) {
            showBaiduAd();
        } else {
            Logger.i(Logger.TAG, Logger.ZYTAG, "CleanCommonCpActivity-initViewAndData-104--");
            adFaild(info,"未知的广告类型");
        }
    }

    private void showBaiduAd() {

    }

    /**
     * Builds a UnifiedInterstitialAD from the first switch entry's ads id and shows it as soon as
     * it is received.
     */
    private void showGdtAd() {
        String appId = info.getDetail().getCommonSwitch().get(0).getAdsId();
        String adcode = info.getDetail().getAdsCode();
        Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity--showGdtAd-98-- ", adcode, appId);
        // Releases an interstitial left from an earlier call before replacing it.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        // The request is reported before loading, so a later response or failure report pairs with
        // it.
        AdRequestReporter.adRequest(info.getDetail());
        iad = new UnifiedInterstitialAD(this, appId,
                new UnifiedInterstitialADListener()//全屏广告实例需要广告的监听
                {
                    @Override
                    //广告加载成功后直接展示
                    public void onADReceive() {
                        AdRequestReporter.adResponse(info.getDetail(),1);
                        canBack = true;
                        if (iad != null) {
                            // Cancels the 5 s timeout and the canBack runnable before showing, so
                            // CHECK_JUMP cannot close the page while the ad is on screen.
                            clearHandler();
                            iad.show();
                        }
                        Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity-onADReceive-113-- ", adcode);
                        if (info != null) {
                            Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity-onADReceive-255-- ", adcode);
                            CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(info.getDetail());
                        }
                        AdReporter.adShowReport(null, null, null, info.getDetail(), null);
                    }

                    @Override
                    public void onVideoCached() {

                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // Reports the failed response and hands over to adFaild; the timeout is
                        // not cleared here.
                        canBack = true;
                        AdRequestReporter.adResponseFail(info.getDetail());
                        Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity-onNoAD-124-- ", adcode,adError.getErrorMsg());
                        adFaild(info,"onNoAD");
                    }

                    @Override
                    public void onADOpened() {
                        canBack = true;
                        Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity--onADOpened-273-- ");
                    }

                    // 广告真正展示出来
                    @Override
                    public void onADExposure() {
                        // For this SDK, exposure rather than receipt is the event that triggers
                        // adShow.
                        canBack = true;
                        Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity--onADExposure-278-- ");
                        adShow(info);
                    }

                    @Override
                    public void onADClicked() {
                        canBack = true;
                        Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity-onADClicked-286--  ");
                        adClick(info);
                        AdReporter.adClickReport(null, null, null, info.getDetail(), null);
                    }

                    @Override
                    public void onRenderSuccess() {
                    }

                    @Override
                    public void onRenderFail() {
                    }

                    @Override
                    public void onADLeftApplication() {
                        Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity-onADLeftApplication-151-- ", adcode);
                    }

                    @Override
                    public void onADClosed() {
                        // The skip or close is reported before control passes to adClosed.
                        AdRequestReporter.adSkipClose(info.getDetail());
                        canBack = true;
                        Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity-onADClosed-151-- ", adcode);
                        adClosed(info,"onADClosed");
                    }
                });

        // When this preference is true, download prompts go through the shared confirm listener
        // from ApkInfoUtils.
        if (PrefsUtil.getInstance().getBoolean("clean_gdt_regularization_switch")) {
            iad.setDownloadConfirmListener(ApkInfoUtils.DOWNLOAD_CONFIRM_LISTENER);
        }
        iad.loadAD();
        // When the compliance switch is on, a dialog listener is set after loadAD. It shows
        // DownloadConfirmDialog with the app info URL built from the SDK string, and it sends
        // privacy link taps to CleanSimpleWebActivity.
        if (ComplianceConfig.getInstance().isSwitchGDdtConfirm()) {
            Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity-showGdtAd-226-", adcode);
            iad.setDownloadConfirmListener(new DownloadConfirmListener() {
                @Override
                public void onDownloadConfirm(Activity activity, int i, String s, final DownloadConfirmCallBack downloadConfirmCallBack) {
                    new DownloadConfirmDialog(activity, info.getDetail().getAdsCode(),
                            ApkInfoUtils.getApkJsonInfoUrl(s), downloadConfirmCallBack,
                            new DownloadConfirmDialog.DownloadConfirmListener2() {
                                @Override
                                public void onPrivacyClick(String url) {
                                    // Opens the privacy page in the in-app web activity under a
                                    // fixed title.
                                    Intent intent = new Intent(CleanCommonCpActivity.this, CleanSimpleWebActivity.class);
                                    intent.putExtra("webView", url);
                                    intent.putExtra("title", "隐私政策");
                                    startActivity(intent);
                                }

                                @Override
                                public void onLoadData(String downloadConfirmCallBackJson, String result, String msg) {

                                }
                            }).show();
                }
            });
        }
        Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity--showGdtAd-300-- ", adcode,appId);
    }

    private void showToutiaoSspAd() {
    }

    /**
     * Requests a full-screen video for ad type 15 and an interaction express ad for any other
     * type, using the first switch entry's ads id as the code id.
     */
    private void showToutiaoAd() {
        AdControllerInfo.DetailBean detailBean = info.getDetail();
        // Ad count is capped at 3: a configured count of 5 asks for 3, and a count of 1 asks for
        // 1.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(info.getDetail().getCommonSwitch().get(0).getAdsId())
                .setSupportDeepLink(true)
                .setAdCount(Math.min(3, info.getDetail().getAdCount()))
                .setExpressViewAcceptedSize(330, 0)
                .setImageAcceptedSize(640, 320);
        int adType=detailBean.getAdType();
        // Only the full-screen video request carries an explicit ad type and vertical orientation.
        if(adType==15){
            builder.setAdType(info.getDetail().getAdType()).setOrientation(TTAdConstant.VERTICAL);
        }
        AdSlot adSlot = builder.build();
        Logger.exi(Logger.ZYTAG, "CleanCommonCpActivity-showToutiaoAd-120--", info.getDetail().getCommonSwitch().get(0).getAdsId());
        AdRequestReporter.adRequest(info.getDetail());
        // The app id is read from the toutiao_appid_from_net preference, with the given string
        // passed as its default.
        mTTAdNative = ToutiaoSdkHolder.get(
                PrefsUtil.getInstance().getString(
                        "toutiao_appid_from_net",
                        "YOUR_TOUTIAO_APP_ID")).createAdNative(this);
        if(adType==15){
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    // Reports a response of -1. No failure or close hook is called here, so the
                    // pending 5 s CHECK_JUMP is what ends the page.
                    Logger.exi(Logger.ZYTAG, "InterstitialController-onError", "error code:" + i, "message:" + s);
                    AdRequestReporter.adResponse(detailBean.getId(), detailBean.getAdsCode(), detailBean.getAdsId(),
                            detailBean.getResource(), detailBean.getAdType(), -1);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    Logger.exi(Logger.ZYTAG, "InterstitialController-onNativeExpressAdLoad");
                    // The ad is only stored here; showing waits for the cached callback.
                    fullScreenVideo = ad;
                }

                @Override
                public void onFullScreenVideoCached() {
                    Logger.exi(Logger.ZYTAG, "InterstitialController-onFullScreenVideoCached");
                    // Reports 1 if onFullScreenVideoAdLoad stored an ad and 0 otherwise, then
                    // binds the interaction listener before the show is queued.
                    AdRequestReporter.adResponse(detailBean.getId(), detailBean.getAdsCode(), detailBean.getAdsId(),
                            detailBean.getResource(), detailBean.getAdType(), fullScreenVideo == null ? 0 : 1);
                    bindNewTemplateAdListener(CleanCommonCpActivity.this);

                    //调用显示广告的方法--全屏广告
                    getWindow().getDecorView().post(new Runnable() {
                        @Override
                        public void run() {
                            // Queued through the decor view so the show runs on the UI thread
                            // after the current callback returns.
                            fullScreenVideo.showFullScreenVideoAd(CleanCommonCpActivity.this);
                        }
                    });
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

                }
            });
        }
        else {
            mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int i, String s) {
                    Logger.exi(Logger.ZYTAG, "InterstitialController-onError", "error code:" + i, "message:" + s);
                    AdRequestReporter.adResponse(detailBean.getId(), detailBean.getAdsCode(), detailBean.getAdsId(),
                            detailBean.getResource(), detailBean.getAdType(), -1);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    // Reports how many ads came back (0 for a null list), binds the listener to
                    // the first ad and renders it; the render callbacks do the showing.
                    AdRequestReporter.adResponse(detailBean.getId(), detailBean.getAdsCode(), detailBean.getAdsId(),
                            detailBean.getResource(), detailBean.getAdType(), list == null ? 0 : list.size());
                    mTTAd = list.get(0);
                    bindAdListener(mTTAd);
                    mTTAd.render();
                }
            });
        }
    }

    /**
     * Sets up close, click and show handling for the express interstitial. Exposure is reported as
     * soon as the listener is bound, before any show.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                isClicked = true;
                Logger.exi("CleanAd", "CleanInterstitialActivity-onAdClicked-149--");
                AdReporter.adClickReport(null, null, null, info.getDetail(), null);
                // A click re-arms a 1 s CHECK_JUMP: the page closes 1 s later if it is in the
                // foreground, or else on its next resume.
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(CHECK_JUMP, 1000); //超时退出
                }
            }

            @Override
            public void onAdDismiss() {
                Logger.exi("CleanAd", "CleanInterstitialActivity-onAdDismiss-143--");
                // Download-type ads close at once with tag 7. Other ads close with tag 8 unless
                // they were clicked, and then the 1 s timeout decides.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    goback(7);
                } else {
                    Logger.exi("CleanAd", "CleanInterstitialActivity-onAdDismiss-205-");
                    if (isClicked) {
                        Logger.exi("CleanAd", "CleanInterstitialActivity-onAdDismiss-207-");
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(CHECK_JUMP, 1000); //超时退出
                        }
                    } else {
                        goback(8);
                    }
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                Logger.exi("CleanAd", "CleanInterstitialActivity-onAdShow-155--");
                if (mHandler != null) {
                    // Cancels every pending timeout before showing; this step is skipped once
                    // onDestroy has set the handler to null.
                    mHandler.removeCallbacksAndMessages(null);

                    mTTAd.showInteractionExpressAd(CleanCommonCpActivity.this);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Logger.exi("CleanAd", "CleanInterstitialActivity-onRenderFail-156--" + msg + "---" + code);
                goback(9);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                if (mHandler != null) {
                    // Shows the ad and counts and reports the show only while the handler still
                    // exists.
                    mHandler.removeCallbacksAndMessages(null);

                    mTTAd.showInteractionExpressAd(CleanCommonCpActivity.this);
                    //激励视频和插屏展示成功后均上报日用加
                    CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(info);

                    AdReporter.adShowReport(null, null, null, info.getDetail(), null);
                }
                // Set whether or not the block above ran.
                isAdShow = true;
            }
        });
        AdRequestReporter.adExposure(info.getDetail(), null, null, null, null, null, false);

        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            //非下载类广告不用绑定
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });

    }

    /**
     * Full-screen video counterpart of bindAdListener. onAdShow cancels the timeout and counts the
     * show; a close or video completion ends the page through goback.
     */
    private void bindNewTemplateAdListener(final FragmentActivity activity) {
        fullScreenVideo.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Logger.exi(Logger.ZYTAG, "CleanInterstitialActivity-onAdShow");

                clearHandler();
                //激励视频和插屏展示成功后均上报日用加
                CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(info);
                AdReporter.adShowReport(null, null, null, info.getDetail(), null);

            }

            @Override
            public void onAdVideoBarClick() {
                Logger.exi(Logger.ZYTAG, "CleanInterstitialActivity-onAdVideoBarClick");
                isClicked = true;
                Logger.exi("CleanAd", "CleanInterstitialActivity-onAdClicked-149--");
                AdReporter.adClickReport(null, null, null, info.getDetail(), null);
            }

            @Override
            public void onAdClose() {
                Logger.exi(Logger.ZYTAG, "CleanInterstitialActivity-onAdClose");
                // Download-type ads end at once with tag 10. Otherwise a clicked ad waits 1 s
                // through CHECK_JUMP, and an ad that was not clicked ends with tag 11.
                if (fullScreenVideo.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    goback(10);
                    return;
                } else {
                    Logger.exi("CleanAd", "CleanInterstitialActivity-onAdDismiss-205-");
                    if (isClicked) {
                        Logger.exi("CleanAd", "CleanInterstitialActivity-onAdDismiss-207-");
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(CHECK_JUMP, 1000); //超时退出
                        }
                    } else {
                        goback(11);
                    }
                }
            }

            @Override
            public void onVideoComplete() {
                Logger.exi(Logger.ZYTAG, "CleanInterstitialActivity-onVideoComplete");
                // Video completion ends the page with tag 12 on its own, apart from the close
                // callback.
                goback(12);
            }

            @Override
            public void onSkippedVideo() {
                Logger.exi(Logger.ZYTAG, "CleanInterstitialActivity-onSkippedVideo");
            }
        });
        // As in bindAdListener, exposure is reported when the listener is bound.
        AdRequestReporter.adExposure(info.getDetail(), null, null, null, null, null, false);
    }

    /**
     * Removes every pending message and runnable, including the delayed canBack update posted by
     * loadAd.
     */
    private void clearHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Timeouts are cancelled first so a pending CHECK_JUMP cannot call adClosed a second time; the
     * number becomes adClosed's message.
     */
    private void goback(int from) {
        clearHandler();
        adClosed(info,""+from);
    }

    @Override
    public void onDestroy() {
        // Setting the handler to null makes later SDK callbacks skip the show and timeout steps
        // that check it.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        isResume = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        isResume = true;
        super.onResume();
        // Finishes a close that doHandlerMsg put off while the page was in the background.
        if (jump_force) {
            Logger.i(Logger.TAG, Logger.ZYTAG, "CleanCommonCpActivity-onResume-474-");
            adClosed(info,"ad_click_and_return");
        }
    }
}
