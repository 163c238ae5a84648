/*
 * Runs the ad flow of a splash page. Three ad slots are requested side by side: the main code
 * given to loadAd and two fixed spare codes. A tick that recurs once a second on the main-thread
 * handler raises an inspection stage, and that stage decides which pair of slots competes for the
 * page. Callbacks from AdInfoUtils record each slot's switch state and loaded SDK object in its
 * AdStateInfo and queue mergeAd. Each mergeAd and each tick runs mergeAdToShow on a worker thread,
 * which posts readyToShowAd or showPageByState back to the handler. Once an ad is on screen a skip
 * countdown replaces the tick, and every jump this class triggers goes through sendForce, which
 * clears the handler queue before calling the subclass's pageJumpForce.
 */
package com.elvitec.picture.gui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ThreadTaskUtil;
import com.seldeno.next.common.commonutils.safeApi.SafeThrowException;
import com.seldeno.next.common.commonwidget.cornerview.RCShimmerLayout;
import com.angogo.framework.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mbridge.msdk.widget.MBAdChoice;
import com.open.thirdparty.sc.SCConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.R;
import com.xiaopo.flying.sticker.ScreenUtils;

import ad.clean.AdCallback;
import ad.clean.AdConfigManager;
import ad.clean.AdInfoConverter;
import ad.clean.AdInfoUtils;
import ad.clean.AdRequestReporter;
import ad.clean.AdSplashListener;
import ad.clean.CleanAdUtils;
import ad.clean.DownloadDialog;
import ad.clean.MtgAdWrapper;
import ad.clean.hint.AdHintViewFactory;
import ad.clean.report.AdReporter;
import app.ad.clean.event.AdStateEvent;
import ad.clean.state.AdStateInfo;
import app.download.dialog.DislikeDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses supply the splash layout through loadAd and implement the abstract hooks. The
 * activity itself is handed to the ad helpers as both AdCallback and AdSplashListener, so switch,
 * load, show, click and close results for the three slots come back through the overrides below.
 */
public abstract class CommonSplashActivity extends BaseActivity implements AdCallback, AdSplashListener {
    /**
     * Code of the main slot, set by loadAd. IsADShow matches incoming config against it to fill
     * slot 1. readyToShowAd accepts resources 1 and 6 only when their config carries this same
     * code.
     */
    public String adsCode;
    /**
     * Activity passed to loadAd. Only the resource-2 branch of readyToShowAd hands it to
     * AdInfoUtils; the other showAd calls pass this activity.
     */
    public Activity child;
    public View rootView;
    /**
     * Handler that holds the activity through a WeakReference, so queued ticks and delayed
     * runnables do not keep a finished splash screen reachable. Once the activity has been
     * collected, arriving messages are dropped.
     */
    public static class WeakHandler extends Handler {

        public WeakReference<CommonSplashActivity> activityRef;

        public WeakHandler(CommonSplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().doHandlerMsg(msg);
            }
        }
    }


    /**
     * Created in onCreate on the main thread, so it runs on the main looper. The tick, every
     * message posted from the worker thread and all delayed runnables land here. Calls such as
     * removeCallbacksAndMessages(null) in sendForce, startCountDown and showPageAd also stop the
     * tick chain.
     */
    public WeakHandler mHandler;
    public TextView mSkip;
    /**
     * Container handed to AdInfoUtils.showAd for resources 20, 4, 2 and 10, and used by
     * SplashAD.fetchAndShowIn. showPageAd hides it when it draws a native ad into
     * nativeAdContainer instead.
     */
    public FrameLayout fl_kp_container;
    /**
     * Holds template ad views together with their hint view, and the video view of a TTNativeAd in
     * video image mode.
     */
    public FrameLayout clean_recommend_tt_video_frly;
    public RelativeLayout rl_page_all;
    /**
     * Main slot config from AdConfigManager. If it is null or has no switches, loadAd ends the
     * page at once.
     */
    public AdControllerInfo info;

    public ImageView iv_ad_logo;
    public ImageView iv_ad_pic;
    public TextView tv_ad_title;
    public TextView tv_ad_btn;
    public TextView tv_ad_desc;
    public RelativeLayout rl_ad_all;
    public RCShimmerLayout sl_anim;
    public NativeAdContainer nativeAdContainer;
    /**
     * When this is non-null as the countdown reaches zero, the automatic jump and its auto-close
     * report are skipped.
     */
    public DownloadDialog mDownloadDialog;

    /**
     * This value and the later 4, 5 and 6 are the Message.what codes dispatched in doHandlerMsg,
     * so they must stay distinct.
     */
    public final int checkAdTime = 2;
    /**
     * Number of checkAdTime ticks handled so far. It is incremented only in the checkAdTime case
     * and mapped to a stage by setInspectionProgress.
     */
    public volatile int mainAdCountDownNum = 0;

    /**
     * 是否在前台
     */
    public boolean isResumed = false;

    /**
     * 是否跳转
     */
    public boolean shouldJump = false;

    public boolean jump_force = false;

    /**
     * Per-slot state: slot 1 is the main code, slots 2 and 3 are the two spare codes. The state
     * values this class writes are: 1 when IsADShow reports the switch on; 2 when the switch is
     * off, a load or show fails, or the type or resource is not handled; 3 when the slot is
     * dispatched to readyToShowAd; 4 once an ad counts as shown. competitionAdCode treats 0 as
     * still waiting. All three stay null unless loadAd passes its config check.
     */
    public volatile AdStateInfo adStateInfo1;
    public volatile AdStateInfo adStateInfo2;
    public volatile AdStateInfo adStateInfo3;

    /**
     * Inspection stage, from 0 to 3. It is raised by setInspectionProgress on the main thread and
     * by competitionAdCode on a worker thread, and read on both threads.
     */
    public AtomicInteger inspectionProgress = new AtomicInteger(0);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The handler exists before super.onCreate runs, so it is non-null for anything reached
        // during that call.
        if (mHandler == null) {
            mHandler = new WeakHandler(this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run after onCreate because it uses mHandler, and rootView must contain every id looked
     * up below. If the main config has a non-empty common switch list, it starts all three slots
     * and the tick. Otherwise it reports failure and leaves at once.
     */
    public void loadAd(Activity activity, String code, View rootView) {
        Logger.exi("CleanAd", "CleanCommonSplashActivity-loadAd-321-", code);
        this.adsCode = code;
        this.child = activity;
        this.rootView = rootView;
        mSkip = rootView.findViewById(R.id.tv_skip);
        fl_kp_container = rootView.findViewById(R.id.fl_contain);
        clean_recommend_tt_video_frly = rootView.findViewById(R.id.clean_recommend_tt_video_frly);
        rl_page_all = rootView.findViewById(R.id.rl_page_all);
        nativeAdContainer = rootView.findViewById(R.id.native_ad_container);
        sl_anim = rootView.findViewById(R.id.sl_anim);
        iv_ad_pic = rootView.findViewById(R.id.iv_ad_pic);
        iv_ad_logo = rootView.findViewById(R.id.iv_ad_logo);
        tv_ad_title = rootView.findViewById(R.id.tv_ad_title);
        tv_ad_btn = rootView.findViewById(R.id.tv_ad_btn);
        tv_ad_desc = rootView.findViewById(R.id.tv_ad_desc);
        rl_ad_all = rootView.findViewById(R.id.rl_ad_all);
        info = AdConfigManager.getInstance().getAdControllerInfoList(adsCode);
        Logger.exi("CleanAd", "CleanCommonSplashActivity-loadAd-info-", info);

        // All later steps read adStateInfo1 to 3, and those are created only on this path. The
        // else path jumps before any tick is queued.
        if (info != null && info.getDetail() != null && info.getDetail().getCommonSwitch() != null
            && info.getDetail().getCommonSwitch().size() != 0) {
            adStateInfo1 = new AdStateInfo(adsCode);
            adStateInfo2 = new AdStateInfo("pic_openpagead_spare1");
            adStateInfo3 = new AdStateInfo("pic_openpagead_spare2");

            // The main config is already at hand, so it goes through IsADShow as if its switch
            // were on. When the codes match, that sets slot 1 to state 1, shows rl_page_all and
            // queues a mergeAd.
            IsADShow(true, info);

            // The spare switches are fetched through AdInfoUtils, with this activity as the
            // callback for their results.
            AdInfoUtils.getInstance().isShowAd("pic_openpagead_spare1", null, this);
            AdInfoUtils.getInstance().isShowAd("pic_openpagead_spare2", null, this);

            // The first tick is sent with no delay. Later ticks are scheduled by the checkAdTime
            // case, 1000 ms apart.
            mHandler.sendEmptyMessage(checkAdTime);
        } else {
            // With tag 101 the page jumps straight away, since no slot state was set up.
            adFaild(info, "info不对");
            sendForce(101);
        }
    }

    public abstract void adShow(AdControllerInfo controllerInfo);

    public abstract void adFaild(AdControllerInfo controllerInfo, String time);

    public abstract void adClick(AdControllerInfo controllerInfo);

    public abstract void adClosed(AdControllerInfo controllerInfo, String time);

    public final int mergeAd = 4;
    public final int readyToShowAd = 5;
    public final int showPageByState = 6;

    /**
     * Runs on the main thread. checkAdTime is the recurring tick, mergeAd re-runs slot selection
     * on a worker thread, readyToShowAd starts the SDK request or show for a slot, and
     * showPageByState renders a slot's loaded object.
     */
    private void doHandlerMsg(Message msg) {
        switch (msg.what) {
            case checkAdTime:
                // Returning without scheduling another tick ends the tick chain for a finishing
                // activity.
                if (isFinishing()) {
                    Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-193-");
                    return;
                }
                Logger.exi("CleanAd", "CleanCommonSplashActivity-doHandlerMsg-169-走时间 ", mainAdCountDownNum);
                mainAdCountDownNum++;
                // Once any slot reports a shown ad, no further tick is scheduled. The stage then
                // stops rising and no forced jump comes from this branch.
                if (adStateInfo1.isShowSuccess() || adStateInfo2.isShowSuccess() || adStateInfo3.isShowSuccess()) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity-doHandlerMsg-158-刺猬已展示，停止巡检 值=", inspectionProgress,
                        "刺猬1", adStateInfo1.isShowSuccess(),
                        "刺猬2", adStateInfo2.isShowSuccess(),
                        "刺猬3", adStateInfo3.isShowSuccess(), "\n");
                    return;
                }
                // Example: the tick that brings mainAdCountDownNum to 10 sets stage 3, and the
                // page jumps with tag 40 instead of scheduling another tick. Before that, each
                // tick schedules the next one 1000 ms later.
                setInspectionProgress();
                if (inspectionProgress.get() >= 3) {
                    sendForce(40);
                } else {
                    mHandler.sendEmptyMessageDelayed(checkAdTime, 1000);
                }

                // Slot selection runs on a worker thread on every tick, even the tick that has
                // just forced the jump. At stage 3, mergeAdToShow then calls sendForce again with
                // tag 41.
                ThreadTaskUtil.executeNormalTask("mergeAdToShow thread", new Runnable() {
                    @Override
                    public void run() {
                        mergeAdToShow();
                    }
                });
                break;
            // Sent by the ad callbacks and by competitionAdCode whenever a slot's state or loaded
            // object changes. Any msg.obj is ignored in this case.
            case mergeAd:
                Logger.exi("CleanAd", "CleanCommonSplashActivity-doHandlerMsg-168-mergeAd=4", "\n");
                ThreadTaskUtil.executeNormalTask("mergeAdToShow thread", new Runnable() {
                    @Override
                    public void run() {
                        mergeAdToShow();
                    }
                });
                break;
            case readyToShowAd:
                // isToPreLoad is read from the slot itself. Every sender in this class sets it to
                // false before posting.
                if (msg.obj instanceof AdStateInfo) {
                    AdStateInfo adStateInfo = (AdStateInfo)msg.obj;
                    readyToShowAd(adStateInfo, adStateInfo.isToPreLoad);
                }
                break;
            case showPageByState:
                // Checked again on the main thread because a slot may have shown between the
                // worker posting this message and its delivery. In that case the second ad is not
                // rendered.
                if (adStateInfo1.isShowSuccess() || adStateInfo2.isShowSuccess() || adStateInfo3.isShowSuccess()) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity-doHandlerMsg-192-刺猬已展示，停止巡检 值=", inspectionProgress,
                        "刺猬1", adStateInfo1.isShowSuccess(),
                        "刺猬2", adStateInfo2.isShowSuccess(),
                        "刺猬3", adStateInfo3.isShowSuccess(), "\n");
                    return;
                }
                // The slot's adObject is read at delivery time, so an object stored by a callback
                // after the post is the one rendered.
                if (msg.obj instanceof AdStateInfo) {
                    AdStateInfo adStateInfo = (AdStateInfo)msg.obj;
                    showPageByState(adStateInfo.adObject, adStateInfo);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Chooses what to show next. If a slot reports isShowing, it is rendered at the stage that
     * allows it; otherwise the two slots the stage allows go into competitionAdStateInfos and
     * competitionAdCode decides. The method is synchronized on the activity, like
     * competitionAdCode, so runs started by consecutive ticks and mergeAd messages do not
     * interleave.
     */
    @WorkerThread
    private synchronized void mergeAdToShow() {
        Logger.exi("CleanAd", "CleanCommonSplashActivity-mergeAdToShow-270-合并刺猬展示 巡检值 = ", inspectionProgress,
            "thread name", Thread.currentThread().getName(), "（ 0.三秒内 1.三秒到六秒 2.六秒到八秒 3.大于八秒）");
        if (isFinishing()) {
            return;
        }
        if (adStateInfo1.isShowSuccess() || adStateInfo2.isShowSuccess() || adStateInfo3.isShowSuccess()) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity-doHandlerMsg-1510-刺猬已展示，停止巡检 值=", inspectionProgress,
                "刺猬1", adStateInfo1.isShowSuccess(),
                "刺猬2", adStateInfo2.isShowSuccess(),
                "刺猬3", adStateInfo3.isShowSuccess(), "\n");
            return;
        }

        // The stage decides which showing slot may be rendered, tried in this order: slot 1 only
        // at stage 0, slot 2 at stages 0 and 1, slot 3 at stages 1 and 2. A matched branch that is
        // blocked or already used returns. When no branch matches, control falls through to the
        // competition below.
        if (adStateInfo1.isShowing() || adStateInfo2.isShowing() || adStateInfo3.isShowing()) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----284--  刺猬1 是否准备展示 adStateInfo1.isShowing() = ",
                adStateInfo1.isShowing());
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----235--  刺猬2 是否准备展示 adStateInfo2.isShowing() = ",
                adStateInfo2.isShowing());
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----235--  刺猬3 是否准备展示 adStateInfo3.isShowing() = ",
                adStateInfo3.isShowing());

            if (inspectionProgress.get() == 0 && adStateInfo1.isShowingAndOwnAd()) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----285-- kpage1正准备展示，巡检值在0 ");
                // 如果刺猬没被使用，就用刺猬展示
                if (adStateInfo1.isUsed) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----285-- kpage1的刺猬已经被使用 ");
                    return;
                } else {
                    // isUsed is set before posting, so the next run of this method stops at the
                    // already-used check instead of posting the same slot again.
                    adStateInfo1.isUsed = true;
                    Message msg = mHandler.obtainMessage(showPageByState);
                    msg.obj = adStateInfo1;
                    mHandler.sendMessage(msg);

                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress,
                        " ----------------------------------------------------------┘\n\n\n\n  ");
                    return;
                }
            } else if ((inspectionProgress.get() == 0 || inspectionProgress.get() == 1) && adStateInfo2.isShowingAndOwnAd()) {
                // Slot 2 holds back while slot 1 is showing and already used, so it does not
                // compete with slot 1 for the page.
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----289--  kpage2正准备展示，巡检值在0或1");

                // kpage1在展示，而且用了刺猬，kpage2不能马上展示
                if (adStateInfo1.isShowing() && adStateInfo1.isUsed) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----289--  kpage1在准备展示，并且刺猬已经被使用，kpage2不能马上展示");
                    return;
                }

                // 如果刺猬没被使用，就用刺猬展示
                if (adStateInfo2.isUsed) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----285-- kpage2的刺猬已经被使用 ");
                    return;
                } else {
                    adStateInfo2.isUsed = true;
                    Message msg = mHandler.obtainMessage(showPageByState);
                    msg.obj = adStateInfo2;
                    mHandler.sendMessage(msg);

                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress,
                        " ----------------------------------------------------------┘\n\n\n\n  ");
                    return;
                }
            } else if ((inspectionProgress.get() == 1 || inspectionProgress.get() == 2) && adStateInfo3.isShowingAndOwnAd()) {
                // Slot 3 yields to slot 1 or slot 2 whenever either of them is showing and used.
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----293--  kpage3正准备展示 ，巡检值在1或2 ");

                // kpage1在展示，而且用了刺猬，kpage3不能马上展示
                if (adStateInfo1.isShowing() && adStateInfo1.isUsed) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----289--  kpage1在准备展示，并且刺猬已经被使用，kpage3不能马上展示");
                    return;
                }

                // kpage2在展示，而且用了刺猬，kpage3不能马上展示
                if (adStateInfo2.isShowing() && adStateInfo2.isUsed) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----289--  kpage2在准备展示，并且刺猬已经被使用，kpage3不能马上展示");
                    return;
                }

                // 如果刺猬没被使用，就用刺猬展示
                if (adStateInfo3.isUsed) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----285-- kpage2的刺猬已经被使用 ");
                    return;
                } else {
                    adStateInfo3.isUsed = true;
                    Message msg = mHandler.obtainMessage(showPageByState);
                    msg.obj = adStateInfo3;
                    mHandler.sendMessage(msg);

                    Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress,
                        " ----------------------------------------------------------┘\n\n\n\n  ");
                    return;
                }
            }
            //--------------------------------------------------------------
            // 三个刺猬都没有展示，
            //--------------------------------------------------------------
        }

        // Competition pairs: stage 0 compares slot 1 with slot 2, or with slot 3 once slot 2's
        // switch has come back off (state 2). Stages 1 and 2 both compare slot 2 with slot 3, so
        // the main slot is no longer tried once the stage has left 0.
        if (inspectionProgress.get() == 0) {
            competitionAdStateInfos[0] = adStateInfo1;
            if (adStateInfo2.state == 2) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----397--  刺猬 ", adStateInfo2.adsCode,
                    "刺猬开关没有配置或者请求失败，使用3");
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----266--  比较1-3 ");
                competitionAdStateInfos[1] = adStateInfo3;
            } else {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----266--  比较1-2 ");
                competitionAdStateInfos[1] = adStateInfo2;
            }
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress,
                "----------------------------------------------------------┘\n\n\n\n  ");
            competitionAdCode();
        } else if (inspectionProgress.get() == 1) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----272--  比较2-3 ");
            competitionAdStateInfos[0] = adStateInfo2;
            competitionAdStateInfos[1] = adStateInfo3;
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress,
                "----------------------------------------------------------┘\n\n\n\n  ");
            competitionAdCode();
        } else if (inspectionProgress.get() == 2) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----278--  比较2-3 ");
            competitionAdStateInfos[0] = adStateInfo2;
            competitionAdStateInfos[1] = adStateInfo3;
            Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress,
                "----------------------------------------------------------┘\n\n\n\n  ");
            competitionAdCode();
        } else if (inspectionProgress.get() == 3) {
            // Stage 3 is reached either through the tick or through competitionAdCode raising the
            // stage. Either way the page jumps.
            sendForce(41);
        }
        Logger.exi("CleanAd", "CleanCommonSplashActivity---mergeAdToShow----377--   end ");
    }

    /**
     * The pair of slots being compared, written by mergeAdToShow right before it calls
     * competitionAdCode. Both methods hold the activity's lock, so another run cannot replace the
     * pair between the write and the read.
     */
    public volatile AdStateInfo[] competitionAdStateInfos = new AdStateInfo[2];

    /**
     * 正在竞争广告位
     */
    @WorkerThread
    synchronized private void competitionAdCode() {
        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----385-- ----------------------------------------------- ┐");
        // Decides what to request or show for the pair, looking first at the pair's first slot.
        // Results leave as messages: readyToShowAd requests or shows a slot, and mergeAd re-runs
        // selection. Example: a first slot at state 1 that is not a splash ad, with the second
        // slot at state 0, gets a readyToShowAd if it has no loaded object yet, without waiting
        // for the second slot.
        final AdStateInfo adCode1 = competitionAdStateInfos[0];
        final AdStateInfo adCode2 = competitionAdStateInfos[1];

        // A shown ad in either slot of the pair ends the comparison.
        if (adCode1.state == 4) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----391--  刺猬 ", adCode1.adsCode, " 展示成功 ");
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----392--  ---------------------------------------------------┘\n\n\n\n   ");
            return;
        } else if (adCode2.state == 4) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----395--  刺猬 ", adCode2.adsCode, " 展示成功 ");
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----396--  ---------------------------------------------------┘\n\n\n\n   ");
            return;
        }

        // A first slot that is still waiting holds up the whole pair, even when the second slot is
        // ready.
        if (adCode1.state == 0) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----399--  刺猬开关配置 ", adCode1.adsCode, " 还在请求，等待 ");
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----400--  ---------------------------------------------------┘\n\n\n\n   ");
            return;
        } else if (adCode1.state == 2) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----403--  刺猬开关配置 ", adCode1.adsCode, " 请求失败或者没配置 ");
            // 两个都失败
            if (adCode2.state == 2) {
                // Both slots of the pair failed, so the stage moves on without waiting for the
                // tick. Example at stage 0 with slot 2 at state 2: the pair is slots 1 and 3, and
                // if both are 2 the stage becomes 1. The next runs compare 2 and 3, raising the
                // stage to 2 and then to 3, after which the next tick or run ends with a jump.
                Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----405-- 刺猬开关配置 ", adCode2.adsCode,
                    " 也请求失败或者没配置 ");
                // 巡检进度加1
                inspectionProgress.addAndGet(1);
                Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----407--  巡检,1 inspectionProgress = ",
                    inspectionProgress.get());
            } else if (adCode2.state == 0) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----409-- 刺猬开关配置 ", adCode2.adsCode,
                    " 还在请求，等待 ");
            } else if (adCode2.state == 1) {
                // The first slot failed but the second came back on, so the second slot is used
                // alone.
                Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----411-- 只有刺猬开关配置 ", adCode2.adsCode,
                    " 请求成功，使用它 ");
                // A loaded object means the request has already finished. State 3 plus a mergeAd
                // lets mergeAdToShow reconsider the slot.
                if (adCode2.adObject != null) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----413--  刺猬 ", adCode2.adsCode, " 已经请求了刺猬直接用 ");
                    adCode2.state = 3;
                    mHandler.sendEmptyMessage(mergeAd);
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----468-- 1 ---------------------------------------------------┘\n\n\n\n   ");
                } else {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----419--  刺猬 ", adCode2.adsCode, " 没有请求刺猬");
                    // A splash slot is requested only when no other slot is showing and used. It
                    // is marked used first, so isOtherAdShowing keeps other splash slots out. A
                    // non-splash slot is requested without that check and without being marked
                    // used.
                    if (adCode2.isSplashAd()) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----419--  刺猬 ", adCode2.adsCode, " 是kpage");
                        // 如果直接请求，但是没有其他刺猬展示出，可以请求
                        // 如果是直接请求，是kpage，但是其他kpage广告正在展示，则不能请求
                        if (!isOtherAdShowing(adCode2)) {
                            adCode2.isUsed = true;
                            adCode2.state = 3;
                            Message msg = mHandler.obtainMessage(readyToShowAd);
                            msg.obj = adCode2;
                            adCode2.isToPreLoad = false;
                            mHandler.sendMessage(msg);
                        } else {
                            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----430--   有其他刺猬正在展示，刺猬 ",
                                adCode2.adsCode, "  不能使用");
                        }
                    } else {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----419--  刺猬 ", adCode2.adsCode, " 不是kpage");
                        // 如果不是kpage，可以请求
                        adCode2.state = 3;
                        Message msg = mHandler.obtainMessage(readyToShowAd);
                        msg.obj = adCode2;
                        adCode2.isToPreLoad = false;
                        mHandler.sendMessage(msg);
                    }
                }
            }

        } else if (adCode1.state == 1) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----429--  刺猬开关配置 ", adCode1.adsCode, " 请求成功");
            // The first slot came back on. A splash first slot is requested unless another slot is
            // showing and used. After that, the second slot is also requested, but only when its
            // switch is on and it is not a splash ad; a splash second slot is left alone.
            if (adCode1.isSplashAd()) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----430--   刺猬 ", adCode1.adsCode, "  是kpage");
                // 其他刺猬在展示，刺猬不能展示
                if (!isOtherAdShowing(adCode1)) {
                    adCode1.isUsed = true;
                    adCode1.state = 3;
                    Message msg = mHandler.obtainMessage(readyToShowAd);
                    msg.obj = adCode1;
                    adCode1.isToPreLoad = false;
                    mHandler.sendMessage(msg);
                } else {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----430--   有其他刺猬正在展示，刺猬 ",
                        adCode1.adsCode, "  不能使用");
                }

                if (adCode2.state == 2 || adCode2.state == 0) {
                    if (adCode2.state == 2) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----443-- 刺猬开关配置 ", adCode2.adsCode,
                            " 请求失败或者没配置，只能用刺猬 ", adCode1.adsCode);
                    }
                    if (adCode2.state == 0) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----446-- 刺猬开关配置 ", adCode2.adsCode,
                            " 还在请求，不等待，直接用刺猬 ", adCode1.adsCode);
                    }
                } else {
                    // 再请求2
                    if (adCode2.state == 1) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----472-- 刺猬开关配置 ", adCode2.adsCode,
                            " 请求成功 ");
                        // 如果是kpage，先不管，咋们使用刺猬
                        if (adCode2.isSplashAd()) {
                            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----496--  2 刺猬 ", adCode2.adsCode,
                                "  是kpage，先不管，咋们使用刺猬 ", adCode1.adsCode);
                        } else {
                            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----510--  2 刺猬 ", adCode2.adsCode,
                                "  不是kpage，可以先请求刺猬");
                            adCode2.state = 3;
                            Message msg = mHandler.obtainMessage(readyToShowAd);
                            msg.obj = adCode2;
                            adCode2.isToPreLoad = false;
                            mHandler.sendMessage(msg);
                            Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----516-- 2 ---------------------------------------------------┘\n\n\n\n   ");
                        }
                    }
                }
            } else {
                // A non-splash first slot is used when the second slot is waiting, failed or
                // switched on. A loaded object re-runs selection; otherwise the slot is requested.
                // When the second slot is on and not a splash ad, it is requested as well.
                Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----520--   刺猬 ", adCode1.adsCode, "  不是kpage，只能用它");
                // 如果刺猬2没请求或者正在请求，不用等它，直接用刺猬1
                if (adCode2.state == 2 || adCode2.state == 0) {
                    if (adCode2.state == 2) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----524-- 刺猬开关配置 ", adCode2.adsCode,
                            " 请求失败或者没配置，只能用刺猬 ", adCode1.adsCode);
                    }

                    if (adCode2.state == 0) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----326-- 刺猬开关配置 ", adCode2.adsCode,
                            " 还在请求，不等待，直接用刺猬 ", adCode1.adsCode);
                    }
                    // The mergeAd case ignores msg.obj, so this message only re-runs
                    // mergeAdToShow.
                    if (adCode1.adObject != null) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----531--  刺猬 ", adCode1.adsCode,
                            " 已经请求了非kpage刺猬直接用 ");
                        Message msg = mHandler.obtainMessage(mergeAd);
                        msg.obj = adCode1;
                        mHandler.sendMessage(msg);
                    } else {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----537--  刺猬 ", adCode1.adsCode,
                            " 没有请求非kpage类型刺猬，去请求");
                        adCode1.state = 3;
                        Message msg = mHandler.obtainMessage(readyToShowAd);
                        msg.obj = adCode1;
                        adCode1.isToPreLoad = false;
                        mHandler.sendMessage(msg);
                    }
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----546--  ---------------------------------------------------┘\n\n\n\n   ");
                } else if (adCode2.state == 1) {
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----548-- 刺猬开关配置 ", adCode2.adsCode,
                        " 请求成功 ");
                    if (adCode1.adObject != null) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----550-- 2 刺猬  ", adCode1.adsCode,
                            "已经请求了刺猬，直接用");
                        Message msg = mHandler.obtainMessage(mergeAd);
                        msg.obj = adCode1;
                        mHandler.sendMessage(msg);
                    } else {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----556--2  刺猬  ", adCode1.adsCode,
                            " 没有刺猬 ,去请求");
                        adCode1.state = 3;
                        Message msg = mHandler.obtainMessage(readyToShowAd);
                        msg.obj = adCode1;
                        adCode1.isToPreLoad = false;
                        mHandler.sendMessage(msg);
                    }
                    // 如果刺猬2是kpage，现在还拿不到
                    // 如果不是kpage，其实可以先拿2个刺猬再说
                    if (adCode2.isSplashAd()) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----565--  2 刺猬 ", adCode2.adsCode,
                            "  是kpage，先不管，咋们使用刺猬 ", adCode1.adsCode);
                    } else {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----577--  2 刺猬 ", adCode2.adsCode,
                            "  不是kpage，可以先请求刺猬");
                        adCode2.state = 3;
                        Message msg = mHandler.obtainMessage(readyToShowAd);
                        msg.obj = adCode2;
                        adCode2.isToPreLoad = false;
                        mHandler.sendMessage(msg);
                    }
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---competitionAdCode----584-- 2 ---------------------------------------------------┘\n\n\n\n   ");
                }
            }
        }

    }

    /**
     * Called from sendForce through a posted runnable. sendForce always passes 1, whatever tag it
     * was given.
     */
    public abstract void pageJumpForce(int requestCode);

    /**
     * True when a slot with a different code is both showing and marked used. competitionAdCode
     * consults it only before requesting a splash ad, so a second splash slot is not started over
     * one already taken.
     */
    private boolean isOtherAdShowing(AdStateInfo currentAdStateInfo) {
        Logger.exi("CleanAd", "CleanCommonSplashActivity---isOtherAdShowing----676-- 判断是否有其他刺猬正在展示 ");
        if (!currentAdStateInfo.adsCode.equals(adStateInfo1.adsCode)
            && adStateInfo1.isShowing()
            && adStateInfo1.isUsed) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---isOtherAdShowing----679--   刺猬1正在使用 ");
            return true;
        }

        if (!currentAdStateInfo.adsCode.equals(adStateInfo2.adsCode)
            && adStateInfo2.isShowing()
            && adStateInfo2.isUsed) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---isOtherAdShowing----679--   刺猬2正在使用 ");
            return true;
        }

        if (!currentAdStateInfo.adsCode.equals(adStateInfo3.adsCode)
            && adStateInfo3.isShowing()
            && adStateInfo3.isUsed) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---isOtherAdShowing----679--   刺猬1正在使用 ");
            return true;
        }
        return false;
    }

    /**
     * Consulted by ADonSuccessShowView. There, a false result together with an empty code clears
     * the handler queue.
     */
    private boolean isOtherAdSuccess(String code) {
        if (!code.equals(adStateInfo1.adsCode) && adStateInfo1.isShowSuccess()) {
            return true;
        }

        if (adStateInfo2 != null
            && !code.equals(adStateInfo2)
            && adStateInfo2.isShowSuccess()) {
            return true;
        }

        if (adStateInfo3 != null
            && !code.equals(adStateInfo3)
            && adStateInfo3.isShowSuccess()) {
            return true;
        }
        return false;
    }

    /**
     * Starts the SDK request or show for one slot on the main thread, chosen by the config's
     * resource value. When isToPreLoad is false, the SDK branches set state 3 before calling
     * AdInfoUtils.showAd. Results then come back through the callbacks below.
     */
    private void readyToShowAd(AdStateInfo adStateInfo, boolean isToPreLoad) {
        AdControllerInfo info = adStateInfo.adInfo;
        String ad_code = info.getDetail().getAdsCode();
        Logger.exi("CleanAd", "CleanCommonSplashActivity-readyToShowAd-208-isToPreLoad", isToPreLoad, "adCode", ad_code,
            "info.getDetail()", info.getDetail());

        // Ad type 5 is refused with state 2, so the competition treats the slot as failed.
        if (info.getDetail().getAdType() == 5) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---readyToShowAd----599-- 不支持视频类型");
            adStateInfo.state = 2;
            return;
        }
        switch (info.getDetail().getResource()) {
            case 20:
                if (!isToPreLoad) {
                    adStateInfo.state = 3;
                }
                AdInfoUtils.getInstance().showAd(adStateInfo.adInfo, this, fl_kp_container, mSkip, this);
                break;
            case 4:
                if (!isToPreLoad) {
                    adStateInfo.state = 3;
                }
                Logger.exi("CleanAd", "###CleanCommonSplashActivity IsADShow  百度###  ", ad_code);
                AdInfoUtils.getInstance().showAd(adStateInfo.adInfo, this, fl_kp_container, this);
                break;
            // Resource 1 needs no SDK call. It counts as shown (state 4) only for the main code
            // with a non-empty image; otherwise the state is left as the sender set it.
            case 1:
                // verify adCode
                if (!adsCode.equals(info.getDetail().getAdsCode()) ||
                    TextUtils.isEmpty(info.getDetail().getAdsImg())) {
                    break;
                }
                adStateInfo.state = 4;
                break;
            case 2:
                Logger.exi("CleanAd", "###CleanCommonSplashActivity IsADShow  广点通###  ", ad_code);
                // isSplashPending is raised only when a splash slot is being preloaded.
                if (adStateInfo.isSplashAd() && isToPreLoad) {
                    adStateInfo.isSplashPending = true;
                }
                if (!isToPreLoad) {
                    adStateInfo.state = 3;
                }
                // This is the only branch that passes child, mSkip and the preload flag, with this
                // activity as both callback and splash listener.
                AdInfoUtils.getInstance().showAd(adStateInfo.adInfo, child, fl_kp_container, mSkip, isToPreLoad, this, this);
                break;
            case 10:
                Logger.exi("CleanAd", "###CleanCommonSplashActivity IsADShow  头条###  ", ad_code);
                if (!isToPreLoad) {
                    adStateInfo.state = 3;
                }
                AdInfoUtils.getInstance().showAd(adStateInfo.adInfo, this, fl_kp_container, this);
                break;
            case 6:
                Logger.exi("CleanAd", "###CleanCommonSplashActivity IsADShow  CPM###  ", ad_code);
                // verify adCode
                if (info.getDetail().getAdsDetail() == null ||
                    TextUtils.isEmpty(info.getDetail().getAdsDetail().getImageUrl()) ||
                    !adsCode.equals(info.getDetail().getAdsCode()) ||
                    TextUtils.isEmpty(info.getDetail().getAdsImg())) {
                    break;
                }
                // Resource 6 counts as shown only when its detail has an image URL, the code is
                // the main code and the config image is non-empty. Otherwise the state is left
                // unchanged.
                adStateInfo.state = 4;
                break;
            // An unhandled resource fails the slot with state 2.
            default:
                Logger.exi("CleanAd", "CleanCommonSplashActivity-readyToShowAd-276-");
                adStateInfo.state = 2;
                break;
        }
    }

    /**
     * The single jump path. Clearing every pending message and callback stops the tick, the
     * countdown and queued selections before the jump. Posting pageJumpForce runs it on the main
     * thread after the current message finishes. The tag is only logged.
     */
    private void sendForce(int requestCode) {
        Logger.exi("CleanAd", "CleanCommonSplashActivity---sendForce----2533-- tag =  ", requestCode);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                pageJumpForce(1);
            }
        });
    }

    /**
     * Receives a slot's switch result: from loadAd for the main slot, and from AdInfoUtils for the
     * spares. When the switch is on, the matching slot gets state 1 and its config, and selection
     * re-runs. When it is off, the slot gets state 2; for the main slot the page leaves at once
     * with tag 10, and for a spare, selection re-runs.
     */
    @Override
    public void IsADShow(boolean isADShow, AdControllerInfo info) {
        // Without config no slot can be identified, so only a selection run is queued.
        if (info == null || info.getDetail() == null) {
            mHandler.sendEmptyMessage(mergeAd);
            return;
        }
        if (isADShow) {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity---IsADShow---- 925-- 刺猬开关配置请求成功 " + code);
            if (this.adsCode.equals(code)) {
                adStateInfo1.state = 1;
                adStateInfo1.adInfo = info;
            } else if ("pic_openpagead_spare1".equals(code)) {
                adStateInfo2.state = 1;
                adStateInfo2.adInfo = info;
            } else if ("pic_openpagead_spare2".equals(code)) {
                adStateInfo3.state = 1;
                adStateInfo3.adInfo = info;
            }

            // The page layout becomes visible as soon as any switch comes back on.
            rl_page_all.setVisibility(View.VISIBLE);
            Logger.exi("CleanAd", "CleanCommonSplashActivity IsADShow 开关 -- 939  --" + info.getDetail() +
                "thread name " + Thread.currentThread().getName());
            mHandler.sendEmptyMessage(mergeAd);
        } else {
            if (this.adsCode.equals(info.getDetail().getAdsCode())) {
                adStateInfo1.state = 2;
            } else if ("pic_openpagead_spare1".equals(info.getDetail().getAdsCode())) {
                adStateInfo2.state = 2;
            } else if ("pic_openpagead_spare2".equals(info.getDetail().getAdsCode())) {
                adStateInfo3.state = 2;
            }
            // A main switch that is off ends the page even while the spare slots are still
            // pending.
            if (this.adsCode.equals(info.getDetail().getAdsCode())) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity---IsADShow----1275--  主刺猬没有配置，直接跳过 ");
                sendForce(10);
            } else {
                mHandler.sendEmptyMessage(mergeAd);
            }

        }
    }

    /**
     * Native-ad load result. On success the first ad is stored as the matching slot's object, and
     * the state is left as it was. On failure the slot gets state 2. Both paths queue mergeAd so
     * that selection reacts. The four load callbacks below follow the same pattern for their own
     * SDK types.
     */
    @Override
    public void ToutiaoAdRequest(boolean success, List<TTNativeAd> ttNativeAds, AdControllerInfo info) {
        if (success && ttNativeAds != null && ttNativeAds.size() > 0) {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity---ToutiaoAdRequest----916-- code " + code +
                " 头条有刺猬  " + ttNativeAds.get(0).getTitle());
            if (code.equals(adStateInfo1.adsCode)) {
                adStateInfo1.adObject = ttNativeAds.get(0);
            } else if (code.equals(adStateInfo2.adsCode)) {
                adStateInfo2.adObject = ttNativeAds.get(0);
            } else if (code.equals(adStateInfo3.adsCode)) {
                adStateInfo3.adObject = ttNativeAds.get(0);
            }
            mHandler.sendEmptyMessage(mergeAd);
        } else {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity---ToutiaoAdRequest----916-- code " + code +
                " 头条没有刺猬，失败  ");
            if (code.equals(adStateInfo1.adsCode)) {
                adStateInfo1.state = 2;
            } else if (code.equals(adStateInfo2.adsCode)) {
                adStateInfo2.state = 2;
            } else if (code.equals(adStateInfo3.adsCode)) {
                adStateInfo3.state = 2;
            }
            mHandler.sendEmptyMessage(mergeAd);
        }
    }

    /**
     * Template variant: the stored object is a TTNativeExpressAd, which showPageByState later
     * routes to showTemplateAd.
     */
    @Override
    public void TouTiaoTempAdRequest(boolean success, List<TTNativeExpressAd> ttNativeExpressAds, AdControllerInfo info) {
        if (success && ttNativeExpressAds != null && ttNativeExpressAds.size() > 0) {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity-TouTiaoTempAdRequest-292-- code ", code,
                " 头条模板有刺猬");
            if (code.equals(adStateInfo1.adsCode)) {
                adStateInfo1.adObject = ttNativeExpressAds.get(0);
            } else if (code.equals(adStateInfo2.adsCode)) {
                adStateInfo2.adObject = ttNativeExpressAds.get(0);
            } else if (code.equals(adStateInfo3.adsCode)) {
                adStateInfo3.adObject = ttNativeExpressAds.get(0);
            }
            mHandler.sendEmptyMessage(mergeAd);
        } else {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity-TouTiaoTempAdRequest-292-- code ", code,
                " 头条模板没有刺猬");
            if (code.equals(adStateInfo1.adsCode)) {
                adStateInfo1.state = 2;
            } else if (code.equals(adStateInfo2.adsCode)) {
                adStateInfo2.state = 2;
            } else if (code.equals(adStateInfo3.adsCode)) {
                adStateInfo3.state = 2;
            }
            mHandler.sendEmptyMessage(mergeAd);
        }
    }

    /**
     * Stores the first MtgAdWrapper as the slot object, following the same success and failure
     * handling as the other load callbacks.
     */
    @Override
    public void MTGAdRequest(boolean success, List<MtgAdWrapper> mtgAdWrappers, AdControllerInfo info) {
        if (success && mtgAdWrappers != null && mtgAdWrappers.size() > 0) {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity---ToutiaoAdRequest----916-- code " + code +
                " 头条有刺猬  " + mtgAdWrappers.get(0).campaign.getAppName());
            if (code.equals(adStateInfo1.adsCode)) {
                adStateInfo1.adObject = mtgAdWrappers.get(0);
            } else if (code.equals(adStateInfo2.adsCode)) {
                adStateInfo2.adObject = mtgAdWrappers.get(0);
            } else if (code.equals(adStateInfo3.adsCode)) {
                adStateInfo3.adObject = mtgAdWrappers.get(0);
            }
            mHandler.sendEmptyMessage(mergeAd);
        } else {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity---ToutiaoAdRequest----916-- code " + code +
                " 头条没有刺猬，失败  ");
            if (code.equals(adStateInfo1.adsCode)) {
                adStateInfo1.state = 2;
            } else if (code.equals(adStateInfo2.adsCode)) {
                adStateInfo2.state = 2;
            } else if (code.equals(adStateInfo3.adsCode)) {
                adStateInfo3.state = 2;
            }
            mHandler.sendEmptyMessage(mergeAd);
        }
    }

    @Override
    public void ADonSuccessShowView(AdControllerInfo info, int requestCode, String ad_code) {
        String code = "";
        if (info != null && info.getDetail() != null) {
            code = info.getDetail().getAdsCode();
        }

        adShow(info);

        boolean otherAdSuccess = isOtherAdSuccess(code);
        if (TextUtils.isEmpty(code) && !otherAdSuccess) {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        }

        if (code.equals(adStateInfo1.adsCode)) {
            adStateInfo1.state = 4;
        } else if (code.equals(adStateInfo2.adsCode)) {
            adStateInfo2.state = 4;
        } else if (code.equals(adStateInfo3.adsCode)) {
            adStateInfo3.state = 4;
        }
    }

    @Override
    public void ADonDismissHideView(AdControllerInfo info, int requestCode, String ad_code) {
        Logger.i(Logger.TAG, Logger.ZYTAG, "CleanCommonSplashActivity-ADonDismissHideView-93--" + requestCode + isResumed);
        if (isResumed) {
            sendForce(9);
        } else {
            shouldJump = true;
        }
    }

    @Override
    public void ADonFailedHideView(AdControllerInfo info, int requestCode, String ad_code) {
        String code = "";
        if (info != null && info.getDetail() != null) {
            code = info.getDetail().getAdsCode();
        }

        adFaild(info, "--");

        Logger.exi("CleanAd", "CleanCommonSplashActivity-ADonFailedHideView-249-- kpage刺猬失败");
        if (code.equals(adStateInfo1.adsCode)) {
            if (adStateInfo1.state != 4) {
                adStateInfo1.state = 2;
            }
        } else if (code.equals(adStateInfo2.adsCode)) {
            if (adStateInfo2.state != 4) {
                adStateInfo2.state = 2;
            }
        } else if (code.equals(adStateInfo3.adsCode)) {
            if (adStateInfo3.state != 4) {
                adStateInfo3.state = 2;
            }
        }
        mHandler.removeMessages(checkAdTime);
        mHandler.sendEmptyMessage(checkAdTime);
    }

    @Override
    public void ADonClick(AdControllerInfo info, int requestCode, String ad_code) {
        Logger.exi("CleanAd", "CleanCommonSplashActivity-ADonDismissHideView-416-kpage刺猬点击", isResumed);

        switch (info.getDetail().getResource()) {
            //广点通
            case 2:
            case 15:
                break;
            default:
                shouldJump = true;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isResumed && !isFinishing()) {
                            sendForce(9);
                        }

                    }
                }, 500);
                break;
        }

    }

    /**
     * Stores a NativeUnifiedADData, which showPageByState routes to showPageAd; onPause, onResume
     * and onDestroy later manage its video.
     */
    @Override
    public void GDTAdRequest(boolean success, List<NativeUnifiedADData> nativeUnifiedADDataList, AdControllerInfo info) {
        if (success && nativeUnifiedADDataList != null && nativeUnifiedADDataList.size() > 0) {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity---GDTAdRequest----850--  code " + code +
                " 广点通有刺猬 " + nativeUnifiedADDataList.get(0).getTitle());
            if (code.equals(adStateInfo1.adsCode)) {
                adStateInfo1.adObject = nativeUnifiedADDataList.get(0);
            } else if (code.equals(adStateInfo2.adsCode)) {
                adStateInfo2.adObject = nativeUnifiedADDataList.get(0);
            } else if (code.equals(adStateInfo3.adsCode)) {
                adStateInfo3.adObject = nativeUnifiedADDataList.get(0);
            }
            mHandler.sendEmptyMessage(mergeAd);
        } else {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity---GDTAdRequest----874-- code = " + code +
                " 广点通没刺猬");
            if (code.equals(adStateInfo1.adsCode)) {
                adStateInfo1.state = 2;
            } else if (code.equals(adStateInfo2.adsCode)) {
                adStateInfo2.state = 2;
            } else if (code.equals(adStateInfo3.adsCode)) {
                adStateInfo3.state = 2;
            }
            mHandler.sendEmptyMessage(mergeAd);
        }
    }

    /**
     * Stores a NativeExpressADView, which showPageByState routes to showTemplateAd.
     */
    @Override
    public void GDTMediaAdRequest(boolean success, List<NativeExpressADView> nativeExpressADViewList, AdControllerInfo info) {
        if (success && nativeExpressADViewList != null && nativeExpressADViewList.size() > 0) {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity-GDTMediaAdRequest-292-- code ", code,
                " 广点通模板有刺猬");
            if (code.equals(adStateInfo1.adsCode)) {
                adStateInfo1.adObject = nativeExpressADViewList.get(0);
            } else if (code.equals(adStateInfo2.adsCode)) {
                adStateInfo2.adObject = nativeExpressADViewList.get(0);
            } else if (code.equals(adStateInfo3.adsCode)) {
                adStateInfo3.adObject = nativeExpressADViewList.get(0);
            }
            mHandler.sendEmptyMessage(mergeAd);
        } else {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanCommonSplashActivity-GDTMediaAdRequest-292-- code ", code,
                " 广点通模板没有刺猬");
            if (code.equals(adStateInfo1.adsCode)) {
                adStateInfo1.state = 2;
            } else if (code.equals(adStateInfo2.adsCode)) {
                adStateInfo2.state = 2;
            } else if (code.equals(adStateInfo3.adsCode)) {
                adStateInfo3.state = 2;
            }
            mHandler.sendEmptyMessage(mergeAd);
        }

    }

    /**
     * Stores the SplashAD regardless of isAvailable and queues no mergeAd. The object is therefore
     * only considered on the next tick or selection run, where showPageByState shows it with
     * fetchAndShowIn.
     */
    @Override
    public void GDTSplashAdPreload(boolean isAvailable, SplashAD splashAD, AdControllerInfo info) {
        String code = info.getDetail().getAdsCode();
        if (code.equals(adStateInfo1.adsCode)) {
            adStateInfo1.adObject = splashAD;
        } else if (code.equals(adStateInfo2.adsCode)) {
            adStateInfo2.adObject = splashAD;
        } else if (code.equals(adStateInfo3.adsCode)) {
            adStateInfo3.adObject = splashAD;
        }
        Logger.exi("CleanAd", "CleanCommonSplashActivity---GDTSplashAdPreload----802--  刺猬 " + code +
            " kpage预加载成功");
    }

    /**
     * Feeds ad-state events into the same callbacks. An event is handled only when it has the
     * ad_state_event key, a clean_ad_state extra and a DetailBean in getObject1. A new
     * AdControllerInfo wraps that bean so the callbacks can read its code.
     */
    public void onEventMainThread(AdStateEvent event) {
        Logger.exi("CleanAd", "CleanCommonSplashActivity-onEventMainThread-1856-");
        if (mHandler != null && event != null && "ad_state_event".equals(event.getKey())) {
            String adState = event.getIntent().getExtras().getString("clean_ad_state");
            if (adState == null) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity-onEventMainThread-1448-adState==null");
                return;
            }
            AdControllerInfo.DetailBean detailBean = null;
            if (event.getObject1() instanceof AdControllerInfo.DetailBean) {
                detailBean = (AdControllerInfo.DetailBean) event.getObject1();
            }
            if (detailBean == null) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity-onEventMainThread-1454-detailBean==null");
                return;
            }
            AdControllerInfo info = new AdControllerInfo();
            info.setDetail(detailBean);
            // 0 展示，1 点击，2 出错，3 展示结束，4 跳过
            int state = 0;
            switch (adState) {
                case "ad_skipped":
                    state = 4;
                    break;
                case "ad_click":
                    state = 1;
                    break;
                case "ad_error":
                    state = 2;
                    break;
                case "ad_show":
                    break;
                case "ad_show_end":
                    state = 3;
                    break;
                default:
                    state = -1;
                    break;
            }
            // Errors (2) and unknown strings (-1) fall through without any action.
            switch (state) {
                case 0:
                    // A show event counts only for the pic_openpagead_main code, and it is passed
                    // on with request code 20.
                    if ("pic_openpagead_main".equals(detailBean.getAdsCode())) {
                        ADonSuccessShowView(info, 20, "");
                    }
                    break;
                // A click is handled as a dismissal: jump now if the activity is resumed,
                // otherwise on the next onResume.
                case 1:
                    ADonDismissHideView(info, 1, "");
                    break;
                // Show end and skip both leave directly, with tags 124 and 125.
                case 3:
                    sendForce(124);
                    break;
                case 4:
                    sendForce(125);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        isResumed = false;
        super.onPause();
        // While a NativeUnifiedADData is bound, leaving the activity marks shouldJump and pauses
        // its video. onResume then sends the user on instead of back to the ad.
        if (adObj != null && adObj instanceof NativeUnifiedADData) {
            Logger.exi("CleanAd", "CleanSplashActivity-showPageAd-767-- ");
            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) adObj;
            shouldJump = true;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.pauseVideo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isResumed is set before the jump check, so the countdown and delayed click handlers see
        // the activity as in front. sendForce only posts the jump, so the ad's resume() below
        // still runs first.
        isResumed = true;

        if (shouldJump) {
            sendForce(5);
        }
        if (adObj != null && adObj instanceof NativeUnifiedADData) {
            Logger.exi("CleanAd", "CleanSplashActivity-showPageAd-767-- ");
            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) adObj;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.resume();
            }
        }
    }


    /**
     * Starts the skip countdown from countDownNum. It first clears the handler queue, which ends
     * the tick and any queued selection, so no second ad is chosen while one is on screen.
     */
    public void startCountDown(final AdControllerInfo info) {
        Logger.exi("CleanAd", "CleanCommonSplashActivity---startCountDown----1926-- 开始倒计时  ");
        mHandler.removeCallbacksAndMessages(null);
        mSkip.setText(getString(R.string.clean_skip) + "  " + countDownNum);
        mSkip.setVisibility(View.VISIBLE);
        //添加跳过摁钮的点击上报
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The skip click reports adSkipSkip when config is present, and it leaves with tag
                // 4 in either case.
                if (info != null && info.getDetail() != null) {
                    AdRequestReporter.adSkipSkip(info.getDetail());
                }
                sendForce(4);
            }
        });
        // A runnable that reposts itself. Example with countDownNum 5: the button reads 5, then 4,
        // 3, 2 and 1 at one-second steps, and the run that reaches 0 jumps with tag 34 after about
        // 5 s. While the activity is paused it reposts without counting down, so time spent away
        // from the screen does not use up the countdown.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isResumed) {
                    countDownNum--;
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---startCountDown----1926-- 倒计时  = "
                        + countDownNum);
                    // Above zero, the label is updated and the runnable reposts. At zero the page
                    // jumps and reports an automatic close, unless a download dialog is set or a
                    // jump is already pending; then the chain just stops and leaves the jump to
                    // onResume.
                    if (countDownNum > 0) {
                        mSkip.setText(getString(R.string.clean_skip) + "  " + countDownNum);
                        mHandler.postDelayed(this, 1000);
                    } else if (mDownloadDialog == null && !shouldJump) {
                        sendForce(34);
                        Logger.exi("CleanAd", "CleanCommonSplashActivity-run-828-- ");
                        reportAutoClose(info);
                    }
                } else {
                    mHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * Reports an automatic close for the shown ad, with title, description and image where the
     * branch can get them from sdkObj or the config detail. The skip label is set before the
     * config check, so it is set even when nothing is reported.
     */
    private void reportAutoClose(AdControllerInfo info) {
        SCConstant.skipType = "自动关闭";
        if (info == null || info.getDetail() == null) {
            return;
        }
        // Resources 2, 15 and 10 send rich data only for ad type 3 with a matching sdkObj, and a
        // plain report for ad type 6; other ad types report nothing. Resource 1 reports plainly.
        // Resource 6 takes its text from the config detail.
        switch (info.getDetail().getResource()) {
            //广点通
            case 2:
            case 15:
                if (info.getDetail().getAdType() == 3) {
                    if (sdkObj != null && sdkObj instanceof NativeUnifiedADData) {
                        NativeUnifiedADData adData = (NativeUnifiedADData) sdkObj;
                        AdRequestReporter.adSkip(info.getDetail(), adData.getTitle(), adData.getDesc(),
                            adData.getImgUrl());
                        return;
                    }
                }
                if (info.getDetail().getAdType() == 6) {
                    AdRequestReporter.adSkip(info.getDetail());
                }
                break;
            case 1:
                AdRequestReporter.adSkip(info.getDetail());
                break;
            //CPM
            case 6:
                AdRequestReporter.adSkip(info.getDetail(), info.getDetail().getAdsDetail().getTitle(),
                    info.getDetail().getAdsDetail().getDescription(),
                    info.getDetail().getAdsDetail().getImageUrl());
                break;
            //头条
            case 10:
                //如果是广告类型是3，标题传应用名称
                if (info.getDetail().getAdType() == 3) {
                    if (sdkObj != null && sdkObj instanceof TTNativeAd) {
                        TTNativeAd ttNativeAd = (TTNativeAd) sdkObj;
                        AdRequestReporter.adSkip(info.getDetail(), ttNativeAd.getTitle(),
                            ttNativeAd.getDescription(), ttNativeAd.getImageList().get(0).getImageUrl());
                        return;
                    }
                }
                if (info.getDetail().getAdType() == 6) {
                    AdRequestReporter.adSkip(info.getDetail());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Renders a slot's loaded object on the main thread, by its runtime type. Native objects go to
     * showPageAd; template objects are also kept in sdkObj and go to showTemplateAd; a SplashAD is
     * fetched and shown in fl_kp_container. Each of these branches marks the slot used, and any
     * other object ends the page with tag 34.
     */
    @UiThread
    private void showPageByState(Object obj, AdStateInfo adStateInfo) {
        Logger.exi("CleanAd", "CleanCommonSplashActivity---showPageByState----2401-- " + "adcode  = " + adStateInfo.adsCode + " sdkObj = " + obj);
        if (obj instanceof NativeUnifiedADData || obj instanceof TTNativeAd) {

            adStateInfo.isUsed = true;
            showPageAd(obj, adStateInfo.adInfo);
        } else if (obj instanceof NativeExpressADView || obj instanceof TTNativeExpressAd) {
            sdkObj = obj;
            adStateInfo.isUsed = true;
            showTemplateAd(obj, adStateInfo.adInfo);
        } else if (obj instanceof SplashAD) {
            adStateInfo.isUsed = true;
            if (fl_kp_container != null) {
                SplashAD splashAD = (SplashAD) obj;
                splashAD.fetchAndShowIn(fl_kp_container);
            }
        } else {
            Logger.exi("CleanAd", "CleanCommonSplashActivity---showPageByState----类型错误 obj = ", obj);
            sendForce(34);
        }
    }

    /**
     * The native ad currently bound to the page. onPause, onResume and onDestroy pause, resume and
     * destroy it when it is a NativeUnifiedADData.
     */
    public Object adObj;

    /**
     * Template ad object recorded by showPageByState. reportAutoClose reads it for the skip
     * report.
     */
    public Object sdkObj;

    /**
     * Marks the slot shown, replaces the tick with the countdown, then attaches and renders the
     * template view. A hint view is added beneath it and hidden once rendering succeeds or
     * templateAdShowCallBack fires.
     */
    @UiThread
    public void showTemplateAd(Object obj, final AdControllerInfo info) {
        adShow(info);
        Logger.exi("CleanAd", "CleanCommonSplashActivity-showTemplateAd-1205--" + info.getDetail().getAdsCode());

        String code = info.getDetail().getAdsCode();
        if (code.equals(adStateInfo1.adsCode)) {
            adStateInfo1.state = 4;
        } else if (code.equals(adStateInfo2.adsCode)) {
            adStateInfo2.state = 4;
        } else if (code.equals(adStateInfo3.adsCode)) {
            adStateInfo3.state = 4;
        }

        mHandler.removeCallbacksAndMessages(null);
        startCountDown(info);
        if (obj instanceof TTNativeExpressAd) {
            final TTNativeExpressAd ad = (TTNativeExpressAd) obj;
            if (ad == null) {
                return;
            }
            if (clean_recommend_tt_video_frly != null) {
                if (ad.getExpressAdView() != null) {
                    ad.getExpressAdView().getParent();

                    AdHintViewFactory viewFactory = new AdHintViewFactory();
                    tempHintView = viewFactory.getTTTempAdHintView(this);
                    clean_recommend_tt_video_frly.addView(tempHintView);
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT in both directions, so the ad
                    // keeps its own size and is centred in the frame.
                    clean_recommend_tt_video_frly.addView(
                        ad.getExpressAdView(), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
                }
                Logger.exi("CleanAd", "CleanCommonSplashActivity-showTemplateAd-1296--");
                // When the SDK supplies filter words, a DislikeDialog built from them is set on
                // the ad. Choosing any word ends the page with tag 31.
                List<FilterWord> filterWords = ad.getDislikeInfo().getFilterWords();
                if (filterWords != null && !filterWords.isEmpty()) {

                    for (FilterWord filterWord : filterWords) {

                        Logger.exi("CleanAd", "CleanCommonSplashActivity-showTemplateAd-1321--" + filterWord.getName());
                    }
                    final DislikeDialog dislikeDialog = new DislikeDialog(this, filterWords);
                    dislikeDialog.requestWindowFeature(1);
                    dislikeDialog.setOnDislikeItemClick(new DislikeDialog.DislikeItemClickListener() {
                        @Override
                        public void onItemClick(FilterWord filterWord) {
                            LogUtils.i("lixiao", "点击 " + filterWord.getName());
                            sendForce(31);//移除广告
                        }
                    });
                    Logger.exi("CleanAd", "CleanCommonSplashActivity-showTemplateAd-1313--");
                    ad.setDislikeDialog(dislikeDialog);
                }
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity-onAdClicked-1328--");
                        AdReporter.adClickReport("", "", null, info.getDetail(), null);
                        // A click on a non-video ad whose interaction is a download leaves at once
                        // with tag 32. Every click also sets shouldJump, so returning to the
                        // activity moves on.
                        if (ad.getImageMode() != TTAdConstant.IMAGE_MODE_VIDEO) {
                            if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                                sendForce(32);
                            }
                        }
                        shouldJump = true;
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity-onAdShow-1332--");
                        // The show is counted with CleanAdUtils and reported when the SDK reports
                        // display, not at render time.
                        CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(info.getDetail());
                        AdReporter.adShowReport("", "", null, info.getDetail(), null);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity-onRenderFail-1340--" + msg + "   " + code);
                        // A failed render leaves the page with tag 33 rather than showing an empty
                        // frame.
                        sendForce(33);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Logger.exi("CleanAd", "CleanCommonSplashActivity-onRenderSuccess-1350--" + width + "  " + height);
                        if (tempHintView != null) {
                            tempHintView.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                ad.render();
            }

        } else if (obj instanceof NativeExpressADView) {
            final NativeExpressADView ad = (NativeExpressADView) obj;
            if (ad == null) {
                return;
            }
            if (clean_recommend_tt_video_frly != null) {
                // Returns if this same view is already the frame's first child, so a repeated call
                // does not add it twice. A view attached elsewhere is detached first, because
                // addView throws for a child that already has a parent.
                if (((ViewGroup)findViewById(R.id.clean_recommend_tt_video_frly)).getChildCount() > 0
                    && ((ViewGroup)findViewById(R.id.clean_recommend_tt_video_frly)).getChildAt(0) == ad) {
                    return;
                }
                if (ad.getParent() != null) {
                    ((ViewGroup)ad.getParent()).removeView(ad);
                }

                AdHintViewFactory viewFactory = new AdHintViewFactory();
                tempHintView = viewFactory.getGdtTempAdHintView(this);
                clean_recommend_tt_video_frly.addView(tempHintView);
                clean_recommend_tt_video_frly.addView(ad);
                ad.render();
            }
        }


    }

    /**
     * Renders a native ad into the page's own views. It marks the slot shown, sets a 5 s
     * countdown, swaps fl_kp_container for nativeAdContainer, starts the shimmer and clears the
     * handler queue. It then fills the title, description, button text and image for each SDK
     * type, registers the click views and reports the show, and ends by starting the countdown and
     * setting the text fields.
     */
    private void showPageAd(Object obj, final AdControllerInfo info) {
        Logger.exi("CleanAd", "CleanCommonSplashActivity-showPageAd-708-- ");
        adObj = obj;
        String code = info.getDetail().getAdsCode();
        if (code.equals(adStateInfo1.adsCode)) {
            adStateInfo1.state = 4;
        } else if (code.equals(adStateInfo2.adsCode)) {
            adStateInfo2.state = 4;
        } else if (code.equals(adStateInfo3.adsCode)) {
            adStateInfo3.state = 4;
        }

        // Reset to 5 for every native page, so each call starts the countdown from full.
        countDownNum = 5;
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdRequestReporter.adSkip(info.getDetail());
                sendForce(27);
            }
        });
        // Native ads draw in nativeAdContainer, so the SDK container is hidden.
        nativeAdContainer.setVisibility(View.VISIBLE);
        fl_kp_container.setVisibility(View.GONE);

        sl_anim.startShimmerAnimation();
        // Clearing the queue here stops the tick and any queued selection before the page is
        // filled.
        mHandler.removeCallbacksAndMessages(null);

        String title = "";
        String desc = "";
        if (adObj instanceof NativeUnifiedADData) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity-showPageAd-767-- ");
            final NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) obj;
            iv_ad_logo.setImageResource(R.mipmap.gdt);
            // The title falls back to the description. With an empty title and the description
            // "X", both fields show "X"; with both empty, they stay empty.
            if (!TextUtils.isEmpty(nativeUnifiedADData.getTitle())) {
                title = nativeUnifiedADData.getTitle();
                if (!TextUtils.isEmpty(nativeUnifiedADData.getDesc())) {
                    desc = nativeUnifiedADData.getDesc();
                }
            } else if (!TextUtils.isEmpty(nativeUnifiedADData.getDesc())) {
                title = nativeUnifiedADData.getDesc();
                desc = nativeUnifiedADData.getDesc();
            }

            // App ads get an open label when getAppStatus() is 1 and a download label otherwise.
            // Other ads get a view label.
            if (nativeUnifiedADData.isAppAd()) {
                if (nativeUnifiedADData.getAppStatus() == 1) {
                    tv_ad_btn.setText("点击打开");
                } else {
                    tv_ad_btn.setText("点击下载");
                }
            } else {
                tv_ad_btn.setText("点击查看");
            }

            // The image URL prefers the main image and falls back to the icon. It stays empty when
            // both are missing.
            String imageUrl = "";
            if (!TextUtils.isEmpty(nativeUnifiedADData.getImgUrl())) {
                imageUrl = nativeUnifiedADData.getImgUrl();
            } else if (!TextUtils.isEmpty(nativeUnifiedADData.getIconUrl())) {
                imageUrl = nativeUnifiedADData.getIconUrl();
            }

            // The five listed views are the click targets the SDK binds inside nativeAdContainer.
            if (rl_ad_all != null && nativeAdContainer != null) {
                List<View> view = new ArrayList<>();
                view.add(findViewById(R.id.rl_ad_all));
                view.add(findViewById(R.id.iv_ad_pic));
                view.add(findViewById(R.id.tv_ad_title));
                view.add(findViewById(R.id.tv_ad_desc));
                view.add(findViewById(R.id.sl_anim));

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
                nativeUnifiedADData.bindAdToView(this, nativeAdContainer, params, view);
                nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {

                    @Override
                    public void onADExposed() {

                    }

                    @Override
                    public void onADClicked() {
                        AdReporter.adClickReport(null, nativeUnifiedADData.getTitle(), nativeUnifiedADData.getDesc(), info.getDetail(),
                            AdInfoConverter.changeAdInfo2AggAd(info.getDetail(), adObj));
                        // Clicks on non-app ads set shouldJump, so returning from the landing page
                        // moves on. App-ad clicks leave the flag as it was.
                        if (nativeUnifiedADData.isAppAd()) {
                            Logger.exi("CleanAd", "CleanCommonSplashActivity-onADClicked-727-- ");
                        } else {
                            shouldJump = true;
                        }
                    }

                    @Override
                    public void onADError(AdError adError) {

                    }

                    @Override
                    public void onADStatusChanged() {

                    }

                });
                //视频类型
                if (nativeUnifiedADData.getAdPatternType() == 2) {
                    // Video pattern: the media view is sized to the video's aspect ratio and shown
                    // in place of the picture.
                    Logger.exi("CleanAd", "CleanCommonSplashActivity---showPageAd----1585--   = ");
                    MediaView mediaView = findViewById(R.id.gdt_media_view);
                    if (mediaView != null) {
                        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                        // Height is pictureHeight / pictureWidth times the screen width. Example:
                        // a 1280 by 720 video on a 1080 px wide screen gives 720 / 1280 × 1080 =
                        // 607.5, which the int cast truncates to 607 px.
                        int baseHeight = (int)((nativeUnifiedADData.getPictureHeight() / ((float)nativeUnifiedADData.getPictureWidth() * 1f)) *
                            ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
                        Logger.exi("CleanAd", "CleanCommonSplashActivity---showPageAd----1669--" +
                            "  baseHeight = " + baseHeight);
                        layoutParams.height = baseHeight;
                        mediaView.setLayoutParams(layoutParams);
                        mediaView.setVisibility(View.VISIBLE);
                        iv_ad_pic.setVisibility(View.GONE);
                        VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
                        videoOptionBuilder.setAutoPlayPolicy(1);
                        videoOptionBuilder.setNeedCoverImage(false);

                        nativeUnifiedADData.bindMediaView(mediaView, videoOptionBuilder.build(), new NativeADMediaListener() {
                            @Override
                            public void onVideoInit() {

                            }

                            @Override
                            public void onVideoLoading() {

                            }

                            @Override
                            public void onVideoReady() {

                            }

                            @Override
                            public void onVideoStart() {
                                //开始播放的时候隐藏图片
                                if (iv_ad_pic != null) {
                                    iv_ad_pic.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onVideoPause() {

                            }

                            @Override
                            public void onVideoStop() {

                            }

                            @Override
                            public void onVideoCompleted() {

                            }

                            @Override
                            public void onVideoError(AdError adError) {

                            }

                            @Override
                            public void onVideoLoaded(int i) {

                            }

                            @Override
                            public void onVideoClicked() {

                            }

                            @Override
                            public void onVideoResume() {

                            }
                        });
                    } else {
                        // Without a MediaView, the exception is reported and the ad falls back to
                        // its static image.
                        SafeThrowException.send("MediaView_is_null!!!!!");
                        adShow(info);
                        iv_ad_pic.setVisibility(View.VISIBLE);
                        loadAdImage(imageUrl);
                    }
                } else {
                    adShow(info);
                    iv_ad_pic.setVisibility(View.VISIBLE);
                    loadAdImage(imageUrl);
                }

            } else {
                adShow(info);
                loadAdImage(imageUrl);
            }

            // The show count and report happen once per call for this branch, whichever image or
            // video path was taken.
            CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(info.getDetail());
            AdReporter.adShowReport(null, nativeUnifiedADData.getTitle(), nativeUnifiedADData.getDesc(), info.getDetail(),
                AdInfoConverter.changeAdInfo2AggAd(info.getDetail(), adObj));
        } else if (adObj instanceof TTNativeAd) {
            Logger.exi("CleanAd", "CleanCommonSplashActivity-showPageAd-796-- ");
            // Same layout for a TTNativeAd: its logo is set, and the button label depends on
            // getInteractionType().
            final TTNativeAd ttNativeAd = (TTNativeAd) obj;
            iv_ad_logo.setImageResource(R.mipmap.toutiao);

            if (!TextUtils.isEmpty(ttNativeAd.getTitle())) {
                title = ttNativeAd.getTitle();
                if (!TextUtils.isEmpty(ttNativeAd.getTitle())) {
                    desc = ttNativeAd.getDescription();
                }
            } else if (!TextUtils.isEmpty(ttNativeAd.getDescription())) {
                title = ttNativeAd.getDescription();
                desc = ttNativeAd.getDescription();
            }
            if (ttNativeAd.getInteractionType() == 4) {
                tv_ad_btn.setText("点击下载");
            } else {
                tv_ad_btn.setText("点击查看");
            }

            String imageUrl = "";
            // The first entry of getImageList() is read, with the icon as fallback.
            if (!TextUtils.isEmpty(ttNativeAd.getImageList().get(0).getImageUrl())) {
                imageUrl = ttNativeAd.getImageList().get(0).getImageUrl();
            } else if (!TextUtils.isEmpty(ttNativeAd.getIcon().getImageUrl())) {
                imageUrl = ttNativeAd.getIcon().getImageUrl();
            }

            // Video mode shows the SDK's own view in the video frame. The view is added only when
            // it has no parent yet, because addView would throw otherwise.
            if (ttNativeAd.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO) {
                Logger.exi("CleanAd", "CleanCommonSplashActivity-showPageAd-347-- 视频类型");
                iv_ad_pic.setVisibility(View.GONE);
                clean_recommend_tt_video_frly.setVisibility(View.VISIBLE);
                View adView = ttNativeAd.getAdView();
                if (adView != null) {
                    // 没有父布局时才添加到这个view
                    if (adView.getParent() == null) {
                        clean_recommend_tt_video_frly.removeAllViews();
                        clean_recommend_tt_video_frly.addView(adView);
                    }
                }

            } else {
                Logger.exi("CleanAd", "CleanCommonSplashActivity-359-- 普通类型");
                ImageHelper.displayImage(iv_ad_pic, imageUrl, R.drawable.clean_ad_bg_eeeeee, this);
                clean_recommend_tt_video_frly.setVisibility(View.GONE);
                iv_ad_pic.setVisibility(View.VISIBLE);
            }

            List<View> clickViews = new ArrayList<>();
            clickViews.add(findViewById(R.id.rl_ad_all));
            clickViews.add(findViewById(R.id.iv_ad_pic));
            clickViews.add(findViewById(R.id.tv_ad_title));
            clickViews.add(findViewById(R.id.tv_ad_desc));
            clickViews.add(findViewById(R.id.sl_anim));
            // rl_ad_all is the container, and the same list is registered for both plain and
            // creative clicks. Both click callbacks report the click and set shouldJump.
            ttNativeAd.registerViewForInteraction(rl_ad_all, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    onAdCreativeClick(view, ad);
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    AdReporter.adClickReport(null, ttNativeAd.getTitle(), ttNativeAd.getDescription(), info.getDetail(),
                        AdInfoConverter.changeAdInfo2AggAd(info.getDetail(), adObj));
                    shouldJump = true;
                    if (ttNativeAd.getImageMode() != TTAdConstant.IMAGE_MODE_VIDEO) {
                        ttNativeAd.getInteractionType();
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {

                }
            });
            CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(info.getDetail());
            AdReporter.adShowReport(null, ttNativeAd.getTitle(), ttNativeAd.getDescription(), info.getDetail(),
                AdInfoConverter.changeAdInfo2AggAd(info.getDetail(), adObj));
            loadAdImage(imageUrl);

        } else if (adObj instanceof MtgAdWrapper) {
            // MtgAdWrapper branch: no logo, with the campaign's app name as title and the campaign
            // image as picture.
            final MtgAdWrapper mtgAdWrapper = (MtgAdWrapper) obj;
            iv_ad_logo.setVisibility(View.GONE);

            title = mtgAdWrapper.campaign.getAppName();

            String imageUrl = mtgAdWrapper.campaign.getImageUrl();
            Logger.exi("CleanAd", "CleanSplashActivity-showPageAd-359-- 普通类型");
            ImageHelper.displayImage(iv_ad_pic, imageUrl, R.drawable.clean_ad_bg_eeeeee, this);
            clean_recommend_tt_video_frly.setVisibility(View.GONE);
            iv_ad_pic.setVisibility(View.VISIBLE);


            // The ad-choice view takes the size given by the campaign before it is bound to that
            // campaign.
            MBAdChoice adChoice = (MBAdChoice)findViewById(R.id.mbridge_demo_native_adchoice);
            if (adChoice != null) {
                int adchoiceSizeHeight = mtgAdWrapper.campaign.getAdchoiceSizeHeight();
                int adchoiceSizeWidth = mtgAdWrapper.campaign.getAdchoiceSizeWidth();

                ViewGroup.LayoutParams adChoiceLayoutParams = adChoice.getLayoutParams();
                adChoiceLayoutParams.width = adchoiceSizeWidth;
                adChoiceLayoutParams.height = adchoiceSizeHeight;

                adChoice.setLayoutParams(adChoiceLayoutParams);

                adChoice.setCampaign(mtgAdWrapper.campaign);
            }

            List<View> clickViews = new ArrayList<>();
            clickViews.add(findViewById(R.id.rl_ad_all));
            clickViews.add(findViewById(R.id.iv_ad_pic));
            clickViews.add(findViewById(R.id.tv_ad_title));
            clickViews.add(findViewById(R.id.tv_ad_desc));
            clickViews.add(findViewById(R.id.sl_anim));
            mtgAdWrapper.nativeAd.registerView(rl_ad_all, clickViews, mtgAdWrapper.campaign);

            CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(info.getDetail());
            AdReporter.adShowReport(null, mtgAdWrapper.campaign.getAppName(), mtgAdWrapper.campaign.getAppDesc(), info.getDetail(),
                AdInfoConverter.changeAdInfo2AggAd(info.getDetail(), adObj));
            loadAdImage(imageUrl);
            // The description stays empty for this type, because this cleared value is what the
            // text field receives below.
            desc = "";

        }
        // The countdown starts only after the ad is bound, and it clears the handler queue once
        // more.
        startCountDown(info);
        tv_ad_title.setText(title);
        tv_ad_desc.setText(desc);
    }

    @Override
    public void onDestroy() {
        Logger.exi("CleanAd", "CleanCommonSplashActivity-onDestroy-362-- ");
        super.onDestroy();
        // Stops the shimmer and drops every pending message and callback, so nothing runs against
        // the destroyed activity, then destroys a bound NativeUnifiedADData.
        if (sl_anim != null) {
            sl_anim.stopShimmerAnimation();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (adObj != null && adObj instanceof NativeUnifiedADData) {
            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) adObj;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.destroy();
            }
        }
    }

    /**
     * Show callback for template ads rendered through AdInfoUtils. It hides the hint view, counts
     * the show and reports it.
     */
    @Override
    public void templateAdShowCallBack(String adCode, AdControllerInfo info) {
        Logger.exi("CleanAd", "CleanCommonSplashActivity-templateAdShowCallBack-643--",
            clean_recommend_tt_video_frly.getChildCount());
        if (info != null && info.getDetail() != null) {
            if (tempHintView != null) {
                tempHintView.setVisibility(View.INVISIBLE);
            }
            CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(info.getDetail());
            AdReporter.adShowReport("", "", null, info.getDetail(), null);
        }
    }

    /**
     * Closing a template ad leaves the page with tag 8.
     */
    @Override
    public void templateAdCloseCallBack(String adCode, AdControllerInfo info) {
        LogUtils.i("CleanAd", "CleanCommonSplashActivity templateAdCloseCallBack ");
        sendForce(8);
    }

    /**
     * A click reports and leaves with tag 7, but only when config is present.
     */
    @Override
    public void templateAdClickCallBack(String adCode, AdControllerInfo info) {
        if (info != null && info.getDetail() != null) {
            LogUtils.i("CleanAd", "CleanCommonSplashActivity templateAdClickCallBack ");
            AdReporter.adClickReport("", "", null, info.getDetail(), null);
            sendForce(7);
        }
    }

    /**
     * Seconds left on the skip button. It starts at 5 and is reset to 5 by showPageAd, but not by
     * showTemplateAd.
     */
    public int countDownNum = 5;

    /**
     * Hint view placed beneath a template ad, and hidden when the ad renders or reports a show.
     */
    public View tempHintView;

    /**
     * Maps the tick count to the inspection stage, which selects the slot pair compared in
     * mergeAdToShow. The stage is only ever raised here, never lowered. The first tick is sent at
     * once from loadAd and later ticks come every 1000 ms, so mainAdCountDownNum reaches 5 after
     * about 4 s, which raises the stage to 1, and 8 after about 7 s, which raises it to 2. It
     * reaches 10 after about 9 s, which raises it to 3.
     * Stage 3 makes the checkAdTime branch force the page jump.
     */
    private void setInspectionProgress() {
        // The tests for 8 and 5 each match one exact tick. The guards only raise the stage,
        // because competitionAdCode may have advanced it already.
        if (mainAdCountDownNum >= 10) {

            if (inspectionProgress.get() < 3) {
                inspectionProgress.set(3);
            }
        } else if (mainAdCountDownNum == 8) {
            if (inspectionProgress.get() < 2) {
                inspectionProgress.set(2);
            }
        } else if (mainAdCountDownNum == 5) {
            if (inspectionProgress.get() < 1) {
                inspectionProgress.set(1);
            }
        }
        Logger.exi("CleanAd", "CleanCommonSplashActivity---setInspectionProgress----369-- 设置巡检值  inspectionProgress = ",
            inspectionProgress);
    }

    /**
     * Loads the picture into iv_ad_pic, with the same drawable as placeholder and error image.
     * Both listener outcomes make rl_page_all visible, and returning false lets Glide set the
     * loaded or error drawable itself. An exception while setting up the load is printed, and the
     * page stays as it is.
     */
    private void loadAdImage(String imageUrl) {
        try {
            Glide
                .with(this)
                .load(imageUrl)
                .placeholder(R.drawable.clean_ad_bg_eeeeee)
                .error(R.drawable.clean_ad_bg_eeeeee)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        rl_page_all.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        rl_page_all.setVisibility(View.VISIBLE);
                        return false;
                    }

                }).into(iv_ad_pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
