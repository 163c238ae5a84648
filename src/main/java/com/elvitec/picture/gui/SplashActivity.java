/*
 * Runs the launch screen: it starts settings and tracking requests, races up to three ad slots and
 * then opens HomeActivity once an ad finishes, the slots give out or the wait runs out. A handler
 * tick about one second apart counts up, raises an inspection stage from 0 to 3 and hands each
 * pass to mergeAdToShow on a worker thread. SDK and switch callbacks write a state code and an SDK
 * object into the matching slot and queue extra passes. Passes answer only by posting handler
 * messages. Showing an ad clears the tick and starts a skip countdown. Leaving ends in
 * startUserInterest, mostly reached through sendForce.
 */
package com.elvitec.picture.gui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ThreadTaskUtil;
import com.seldeno.next.common.commonutils.immersionBar.BarHide;
import com.seldeno.next.common.commonutils.immersionBar.ImmersionBar;
import com.seldeno.next.common.commonutils.safeApi.SafeThrowException;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cyranor.uitls.utils.SystemUtils;
import com.mbridge.msdk.widget.MBAdChoice;
import com.open.thirdparty.bigdata.UMengAgent;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;
import com.elvitec.PictureApplication;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.R;
import com.elvitec.picture.animator.AnimatorBuilder;
import com.elvitec.picture.animator.Techniques;
import com.elvitec.picture.entity.ChannelComeFromBean;
import com.elvitec.picture.entity.CommonSwitchInfo;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.web.WebActionUtil;
import com.elvitec.report.umeng.CleanUmengTagBean;
import com.elvitec.report.umeng.UmekoTagConfig;
import com.elvitec.report.umeng.UmengPushTag;
import com.elvitec.report.union.BaseHttpParamUtils;
import com.elvitec.client.HttpRequest;
import com.elvitec.report.union.Utils;
import com.xiaopo.flying.sticker.ScreenUtils;

import app.codes.StoragePaths;
import ad.clean.AdCallback;
import ad.clean.AdInfoUtils;
import ad.clean.AdRequestReporter;
import ad.clean.AdSplashListener;
import ad.clean.CleanAdUtils;
import ad.clean.ComplianceConfig;
import ad.clean.DownloadDialog;
import ad.clean.MtgAdWrapper;
import ad.clean.hint.AdHintViewFactory;
import ad.clean.report.AdReporter;
import app.ad.clean.event.AdStateEvent;
import ad.clean.state.AdStateInfo;
import app.download.dialog.DislikeDialog;
import app.stats.active.daily.DeviceInfoListener;
import app.unionid.UnionIdHttp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity implements AdCallback, AdSplashListener {

    /**
     * Message code whose obj is an AdStateInfo. The handler reads that slot's needPreLoad flag at
     * delivery time and passes both to the readyToShowAd method of the same name, which requests
     * or draws the ad for the slot.
     */
    public final int readyToShowAd = 5;//当所有的正式广告收到预加载的通告，就直接用他展示或者加载
    /**
     * Message code whose obj is an AdStateInfo that already holds an SDK object. The handler hands
     * it to the showPageByState method unless one of the three slots already reports
     * isShowSuccess(), so a second ad is never laid over one already on screen.
     */
    public final int showPageByState = 6;// 准备展示一个
    /**
     * Slot one holds the main code for an icon launch, or the single first-page code when jumpType
     * is 8. The slots are volatile because mergeAdToShow reads them on a worker thread while
     * callbacks and handler messages write them.
     */
    public volatile AdStateInfo adStateInfo1;
    /**
     * Spare slots two and three, built only for jumpType 7 with the switch on. In every other case
     * they stay null, and only slot one exists.
     */
    public volatile AdStateInfo adStateInfo2;
    public volatile AdStateInfo adStateInfo3;
    /**
     * True between onResume and onPause. The countdown only counts down while it is true. The
     * dismiss and click callbacks use it to choose between jumping home at once and setting
     * shouldJump so that onResume does the jump.
     */
    public boolean isResumed = false;
    /**
     * Raised by one on each checkAdTime message and never reset. setInspectionProgress turns it
     * into the stage. For the first-page code it also caps the wait, because the tick jumps home
     * once it reaches 5.
     */
    public volatile int mainAdCountDownNum  = 0;//主刺猬自转计数器，每秒加1

    /**
     * Steps left on the skip label once an ad is on screen. startCountDown lowers it by one per
     * resumed second and jumps at 0. Only showPageAd resets it to 5; the other show paths start
     * from its current value.
     */
    public int countDownNum = 5;//倒计时

    public ImageView iv_ad_logo;
    /**
     * Container handed to AdInfoUtils.showAd and to SplashAD.fetchAndShowIn. The native, CPM and
     * own-ad paths hide it and draw into nativeAdContainer instead.
     */
    public FrameLayout fl_kp_container;//admannage用的容器
    public RelativeLayout rl_page_all;
    public RelativeLayout picture;
    public LinearLayout mIconView;

    /**
     * Carries every timed step: the tick, merge passes, ready and show requests, countdown
     * runnables, the delayed click check and the final jump. A single
     * removeCallbacksAndMessages(null) call on it cancels all of them at once, and sendForce
     * relies on this.
     */
    public SplashHandler mHandler;

    public TextView mSkip;

    /**
     * While this is non-null, the countdown reaching 0 does not jump home.
     */
    public DownloadDialog mDownloadDialog;

    /**
     * Spacer whose height showBlackStatusBar sets to the status bar height on long screens, so the
     * content stays clear of the black bar.
     */
    public View tong;

    /**
     * The pair that competitionAdCode compares. Index 0 is the preferred entry and index 1 the
     * other. mergeAdToShow fills it just before each call, and both methods are synchronized on
     * the activity, so a pass cannot swap the pair while another pass is reading it.
     */
    public volatile AdStateInfo[] competitionAdStateInfos = new AdStateInfo[2];

    /**
     * Stage from 0 to 3. setInspectionProgress raises it from the tick count on the handler
     * thread. competitionAdCode adds one early on the worker thread when both compared entries
     * failed. An AtomicInteger because of those two threads. At 3 the page jumps home.
     */
    public AtomicInteger inspectionProgress = new AtomicInteger(0);//巡检进度

    /**
     * Native ad object last bound by showPageAd. onPause, onResume and onDestroy pause, resume and
     * destroy it when it is a NativeUnifiedADData.
     */
    public Object adObj;

    /**
     * Entrance read from ENTRANCE_KEY. 7 builds three slots and 8 builds one first-page slot. It
     * also picks the logged tag at stage 3 and decides how IsADShow treats missing info. It stays
     * 0 when the intent has no extras.
     */
    public int jumpType;

    public TextView tv_ad_title, tv_ad_btn, tv_ad_desc;

    /**
     * Hint view added under a template ad. It is hidden once the template renders or reports a
     * show.
     */
    public View tempHintView;



    public ImageView iv_ad_pic;
    public RelativeLayout rl_ad_all;

    public ImageView mBottomSloganView;
    public FrameLayout clean_recommend_tt_video_frly;
    /**
     * Container that the native SDK objects are bound into. Every native, CPM and own-ad path
     * makes it visible and hides the splash container.
     */
    public NativeAdContainer nativeAdContainer;

    /**
     * Subtracted from the current time in the onResume log line.
     */
    public long startTime = 0;

    /**
     * Set when the user leaves for an ad target: a click, a dismiss while paused, or pausing over
     * a native ad. onResume then goes home. A countdown that reaches 0 does not jump while this is
     * true.
     */
    public boolean shouldJump = false;

    /**
     * Looping pulse on the ad button. It is kept so startAnimator builds it only once and
     * onDestroy can stop it.
     */
    public AnimatorBuilder.YoYoString pulse;

    @Override
    public int getContentViewId() {
        // Turns off the enter transition before the layout is returned, then hides the status bar
        // and colors both bars. onResume applies the same bar setup again, because leaving for an
        // ad target and coming back can change the bars.
        overridePendingTransition(0, 0);
        ImmersionBar.with(this)
                .statusBarColor(R.color.black) //  状态栏颜色，不写默认透明色
                .navigationBarEnable(true)//是否可以修改导航栏颜色
                .navigationBarColor(R.color.white)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)     // 隐藏状态栏
                .init();
        return R.layout.clean_activity_flashpage;
    }

    @Override
    public void initViewAndData() {

        // Registered first so AdStateEvent posts reach onEventMainThread. onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        // Built before any request starts, because the switch callbacks, initSelfData and the tick
        // all post to it.
        mHandler = new SplashHandler(SplashActivity.this);

        // Compliance settings are requested in parallel with the ad flow. The answer only updates
        // ComplianceConfig and prefs and does not wait on or block the ads.
        getCompliance();

        rl_page_all = (RelativeLayout) findViewById(R.id.rl_page_all);
        fl_kp_container = (FrameLayout) findViewById(R.id.fl_contain);

        mSkip = (TextView) findViewById(R.id.tv_skip);
        // Default skip before any ad is shown: it counts the skip and goes home with tag 4. The
        // show paths install their own listeners later.
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.exi("CleanAd", "CleanSplashActivity-onClick-188-- ");
                UMengAgent.onEvent(BaseApplication.getInstance(),"open_page_alladsskipclick");
                sendForce(4);
            }
        });

        tong = findViewById(R.id.v_tong_zhi_lan);


        tv_ad_title = (TextView) findViewById(R.id.tv_ad_title);
        tv_ad_btn = (TextView) findViewById(R.id.tv_ad_btn);
        tv_ad_desc = (TextView) findViewById(R.id.tv_ad_desc);
        iv_ad_pic = (ImageView) findViewById(R.id.iv_ad_pic);
        rl_ad_all = (RelativeLayout) findViewById(R.id.rl_ad_all);
        picture = (RelativeLayout) findViewById(R.id.picture);

        mBottomSloganView = findViewById(R.id.bottom_logo);
        mIconView = findViewById(R.id.splash_icon_llyt);
        nativeAdContainer = findViewById(R.id.native_ad_container);

        clean_recommend_tt_video_frly = findViewById(R.id.clean_recommend_tt_video_frly);

        iv_ad_logo = (ImageView) findViewById(R.id.iv_ad_logo);
        rl_page_all.setBackgroundColor(Color.WHITE);

        // A nested bundle under BUNDLE is preferred, with the top-level extras as fallback.
        // getExtras() is null when the intent carries no extras, which leaves bundle null.
        Bundle bundleTemp = getIntent().getExtras();
        Bundle bundle = bundleTemp != null ? (Bundle) bundleTemp.get(BaseViewModel.ParameterField.BUNDLE) : null;
        if (bundleTemp != null && bundle == null) {
            bundle = bundleTemp;
        }
        // Worked through: an icon launch with the switch on gives jumpType 7, three slots and
        // three switch requests. With no extras at all, jumpType stays 0 and no slot is built.
        // mergeAdToShow then returns at once, and the tick runs until stage 3 jumps home with tag
        // 40.
        if (bundle != null) {
            EntranceEntity entrance = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            // Seven is the fallback when the bundle carries no entrance object.
            jumpType = 7;
            if (entrance != null) {
                jumpType = entrance.getJumpEntrance();
            }
            Logger.exi(Logger.ljl, "SplashActivity-initViewAndData-325-", "the jumpType is", jumpType);

            if (jumpType == 7) {
                Logger.exi(Logger.ljl, "SplashActivity-initViewAndData-61-", "icon进入 " + PrefsUtil.getInstance().getBoolean("pic_openpagead_switch"));
                //进行巡检用的三个广告state所需的数据，先不对接SDK引用
                if (PrefsUtil.getInstance().getBoolean("pic_openpagead_switch", true)) {
                    // The switch reads as on when it was never stored. When it is off, no slot is
                    // built here and initSelfData goes home after 500 ms.
                    adStateInfo1 = new AdStateInfo("pic_openpagead_main");
                    adStateInfo2 = new AdStateInfo("pic_openpagead_spare1");
                    adStateInfo3 = new AdStateInfo("pic_openpagead_spare2");
                    // Each of the three calls gets this activity as its callback. The switch
                    // answer for each code is handled in IsADShow.
                    AdInfoUtils.getInstance().isShowAd("pic_openpagead_main", null, this);
                    AdInfoUtils.getInstance().isShowAd("pic_openpagead_spare1", null, this);
                    AdInfoUtils.getInstance().isShowAd("pic_openpagead_spare2", null, this);
                }
            } else if (jumpType == 8) {
                Logger.exi(Logger.ljl, "SplashActivity-initViewAndData-63-", "协议页进入 " + PrefsUtil.getInstance().getBoolean("pic_openpagead_switch"));
                //进行巡检用的广告state所需的数据，先不对接SDK引用
                if (PrefsUtil.getInstance().getBoolean("pic_openpagead_switch", true)) {
                    adStateInfo1 = new AdStateInfo("pic_firstpage_ad");
                    // Only one slot exists in this mode, so the spare slots stay null.
                    AdInfoUtils.getInstance().isShowAd("pic_firstpage_ad", null, this);
                }
            }
        }

        initSelfData();


        // Starts the tick at once with the literal value of checkAdTime, so the first tick sees a
        // count of 1.
        mHandler.sendEmptyMessage(2);
    }

    @Override
    public void onDestroy() {
        Logger.exi("CleanAd", "CleanSplashActivity-onDestroy-362-- ");
        super.onDestroy();
        // Counts the end of the splash page before the listeners and the animation are torn down.
        UMengAgent.onEvent("open_page_over");
        ImmersionBar.with(this).destroy();
        EventBus.getDefault().unregister(this);

        // Stops the endless pulse so it does not keep running on a destroyed view.
        stopAnimator();

        // 释放广点通自渲染广告
        if (adObj != null) {
            // Only a NativeUnifiedADData gets a release call here. Any other adObj type is left as
            // it is.
            if (adObj instanceof com.qq.e.ads.nativ.NativeUnifiedADData) {
                NativeUnifiedADData data = (com.qq.e.ads.nativ.NativeUnifiedADData) adObj;
                if (data != null) {
                    data.destroy();
                }
            }
        }
    }

    /**
     * Static and holding only a WeakReference, so queued messages do not keep a finished activity
     * reachable. Messages that arrive after the activity has been collected are dropped.
     */
    public static class SplashHandler extends Handler {
        public WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity) {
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
     * 禁止系统返回键
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Message code that empties the queue again and opens the home page. The tag that sendForce
     * stores in arg1 is not read by the handler.
     */
    public final int jumpForce = 3;
    /**
     * Tick message. initViewAndData sends it as the literal 2. Each tick posts the next one a
     * second later until the stage reaches 3 or a show clears the queue.
     */
    public final int checkAdTime = 2;//检查是哪个广告继续展示
    /**
     * Queues one mergeAdToShow pass on a worker thread. Every SDK callback sends it after changing
     * a slot, and any obj on the message is ignored.
     */
    public final int mergeAd = 4;//3个广告混合展示逻辑


    /**
     * Runs on the handler's thread and dispatches the five message codes. The two merge cases move
     * work off that thread, and their decisions come back as new messages.
     */
    private void doHandlerMsg(Message msg) {
        switch (msg.what) {
            case checkAdTime://每秒检查一次三个广告的展示情况
                // Delayed ticks can still arrive after finish(). Returning here without posting
                // again ends the loop.
                if (isFinishing()) {
                    Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-193-");
                    return;
                }

                Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-169-走时间 ", mainAdCountDownNum);

                mainAdCountDownNum++;
                // First-page mode waits at most five ticks. At a count of 5 it goes home with tag
                // 48 even if its single slot is still loading.
                if (adStateInfo1 != null && "pic_firstpage_ad".equals(adStateInfo1.adCode) && mainAdCountDownNum >= 5) {
                    sendForce(48);
                    return;
                }


                //负责控制巡检项的进行
                setInspectionProgress();

                // Stage 3 ends the wait: the jump is queued and no further tick is posted. Below
                // stage 3, the tick posts the next one a second out.
                if (inspectionProgress.get() >= 3) {
                    if (jumpType == 8) {
                        sendForce(1);
                    } else {
                        sendForce(40);
                    }
                } else {
                    mHandler.sendEmptyMessageDelayed(2, 1000);

                }

                // Each tick also runs a merge pass, so the slots are looked at once per tick even
                // when no callback arrives.
                ThreadTaskUtil.executeNormalTask("mergeAdToShow thread", new Runnable() {
                    @Override
                    public void run() {
                        mergeAdToShow();

                    }
                });

                break;
            case mergeAd:
                ThreadTaskUtil.executeNormalTask("mergeAdToShow thread", new Runnable() {
                    @Override
                    public void run() {
                        mergeAdToShow();
                    }
                });
                break;
            case jumpForce:
                // Clears everything again, including the tick, countdown runnables and queued
                // passes, so nothing more runs against this activity once the home page is
                // started.
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                }

                //强制跳转
                Logger.exi("CleanAd", "CleanSplashActivity---jump2MainActivityFocase --jumpForce-- ");
                startUserInterest();

                break;
            case readyToShowAd://所有的正式广告收到预加载，抛事件给自己
                Object obj = msg.obj;
                if (obj instanceof AdStateInfo) {
                    AdStateInfo adStateInfo = (AdStateInfo) obj;
                    // needPreLoad is read from the slot when the message is delivered. Every
                    // sender in this class sets it to false before posting.
                    readyToShowAd(adStateInfo, adStateInfo.needPreLoad);
                }
                break;
            case showPageByState://检查到准备展示广告
                // Once any slot reports isShowSuccess, later show requests for the other slots are
                // dropped.
                if (adStateInfo1.isShowSuccess()) {
                    Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-233- ad1 success?", adStateInfo1.isShowSuccess());
                    return;
                }

                if (adStateInfo2 != null && adStateInfo2.isShowSuccess()) {

                    Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-238- ad2 success?", adStateInfo2.isShowSuccess());
                    return;
                }

                if (adStateInfo3 != null && adStateInfo3.isShowSuccess()) {
                    Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-243- ad3 success?", adStateInfo3.isShowSuccess());
                    return;
                }

                if (msg.obj instanceof AdStateInfo) {
                    AdStateInfo adStateInfo = (AdStateInfo) msg.obj;
                    // The object stored in the slot decides how it is drawn.
                    showPageByState(adStateInfo.sdkObj, adStateInfo);
                }
                break;
            default:
                break;
        }


    }


    /**
     * 展示广告页面
     *
     * @param sdkObj      三方sdk的广告对象
     * @param adStateInfo 该广告的状态
     */
    @UiThread
    private void showPageByState(Object sdkObj, AdStateInfo adStateInfo) {
        Logger.exi("CleanAd", "CleanSplashActivity---showPageByState----2401-- adcode  = ", adStateInfo.adCode, " sdkObj = ", sdkObj);
        // Template ads draw their own view, so they go to showTemplateAd. As with native ads, the
        // bottom slogan is hidden and the icon row is shown.
        if ((sdkObj instanceof TTNativeExpressAd) || (sdkObj instanceof NativeExpressADView)) {
            if (mBottomSloganView != null) {
                mBottomSloganView.setVisibility(View.GONE);
            }
            if (mIconView != null) {
                mIconView.setVisibility(View.VISIBLE);
            }
            adStateInfo.isUsed = true;
            showTemplateAd(sdkObj, adStateInfo.adControllerInfo.getDetail());
        } else if ((sdkObj instanceof com.qq.e.ads.nativ.NativeUnifiedADData) || (sdkObj instanceof TTNativeAd) || (sdkObj instanceof MtgAdWrapper)) {
            // Native objects are bound to this page's own title, picture and button views by
            // showPageAd.
            adStateInfo.isUsed = true;
            if (mBottomSloganView != null) {
                mBottomSloganView.setVisibility(View.GONE);
            }
            if (mIconView != null) {
                mIconView.setVisibility(View.VISIBLE);
            }

            showPageAd(sdkObj, adStateInfo.adControllerInfo.getDetail());

        } else if (sdkObj instanceof SplashAD) {
            // A SplashAD stored earlier by GDTSplashAdPreload only needs to be attached to the
            // container that is still visible.
            adStateInfo.isUsed = true;
            if (fl_kp_container != null) {
                ((SplashAD) sdkObj).fetchAndShowIn(fl_kp_container);//已经加载好了，这里做展示即可
            }
        } else {
            Logger.exi("CleanAd", "CleanSplashActivity---showPageByState----类型错误 obj = ", sdkObj);
            // An object of any other type cannot be drawn here, so the page goes home with tag 34.
            sendForce(34);


        }
    }


    /**
     * 巡检广告展示情况，然后进行逻辑梳理，决定满足什么条件的广告可以展示，哪个广告不需要请求了
     */
    @WorkerThread
    private synchronized void mergeAdToShow() {

        Logger.exi("CleanAd", "CleanSplashActivity-mergeAdToShow-270- = ", inspectionProgress, "thread name", "（ 0、5秒内 1、5秒到8秒 2、8秒到10秒 3、大于10秒");
        // Passes run on a worker thread and may start after finish(); none of them acts then.
        if (isFinishing()) {
            return;
        }
        // With no slot, either the switch was off or there was no entrance, so there is nothing to
        // merge.
        if (adStateInfo1 == null) {
            return;
        }

        //主刺猬自转的处理
        if (adStateInfo1 != null && "pic_firstpage_ad".equals(adStateInfo1.adCode)) {
            // First-page mode has one slot and no pairing. State 1 with an object shows it, and
            // state 1 without one requests it. State 2 goes home with tag 2. Any other state with
            // an object, for example 3 after a request was answered, shows it.
            if (adStateInfo1.adStateCode == 1) {

                Logger.exi("CleanAd", "CleanSplashActivity-mergeAdToShow-277-刺猬", "pic_firstpage_ad", " success");

                if (adStateInfo1.sdkObj != null) {
                    adStateInfo1.isUsed = true;
                    Message msg = mHandler.obtainMessage(showPageByState);
                    msg.obj = adStateInfo1;
                    mHandler.sendMessage(msg);

                } else {
                    Message msg = mHandler.obtainMessage(readyToShowAd);
                    msg.obj = adStateInfo1;
                    adStateInfo1.needPreLoad = false;
                    mHandler.sendMessage(msg);
                }

            } else if (adStateInfo1.adStateCode == 2) {

                //刺猬自主没有请求或者展示失败，直接进入主页
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----255--   ", "pic_firstpage_ad", " error_jump");
                sendForce(2);

            } else if (adStateInfo1.sdkObj != null) {

                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----260--   ", "pic_firstpage_ad", " success");

                adStateInfo1.isUsed = true;
                Message msg = mHandler.obtainMessage(showPageByState);
                msg.obj = adStateInfo1;
                mHandler.sendMessage(msg);

            } else {
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----266--  ", "pic_firstpage_ad", " error ");
            }
            Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----271--  ", inspectionProgress, "----------------------------------------------------------┘\n  ");
            return;
        }

        // The rest only runs for jumpType 7, because that is the only mode that builds slot one
        // with a code other than the first-page one. In that mode all three slots exist.
        if (!adStateInfo1.isShowSuccess() && !adStateInfo2.isShowSuccess() && !adStateInfo3.isShowSuccess()) {
            //任何一个广告都没有展示成功
            if (adStateInfo1.isShowing() || adStateInfo2.isShowing() || adStateInfo3.isShowing()) {
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----284--  ad1 success? adStateInfo1.isShowing() = ", adStateInfo1.isShowing());
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----235--  ad2 success? adStateInfo2.isShowing() = ", adStateInfo2.isShowing());
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----235--  ad3 success? adStateInfo3.isShowing() = ", adStateInfo3.isShowing());
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----288--  adStateInfo1 = ", adStateInfo1);
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----288--  adStateInfo2 = ", adStateInfo2);
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----288--  adStateInfo3 = ", adStateInfo3);

                // A slot already loading or showing gets its turn by stage. Slot one goes at stage
                // 0, slot two at 0 or 1 and slot three at 1 or 2. Each goes only if it is not used
                // yet and no earlier slot is showing and used. If none qualifies, control falls
                // through to the pairing below.
                if (inspectionProgress.get() == 0 && adStateInfo1.isShowingAndOwnAd()) {
                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----285-- kp1 success");
                    if (adStateInfo1.isUsed) {
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----285--  ");
                        return;
                    }
                    // isUsed is set before posting, so the next pass returns early instead of
                    // posting the same slot twice.
                    adStateInfo1.isUsed = true;
                    Message message = mHandler.obtainMessage(showPageByState);
                    message.obj = adStateInfo1;
                    mHandler.sendMessage(message);

                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----216--  ", inspectionProgress, " ----------------------------------------------------------┘\n ");
                    return;
                } else if ((inspectionProgress.get() == 0 || inspectionProgress.get() == 1) && adStateInfo2.isShowingAndOwnAd()) {
                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----289--  kp2，巡检值在0或1");
                    if (adStateInfo1.isShowing() && adStateInfo1.isUsed) {
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----289--  kpage1在准备展示，并且刺猬已经被使用，kpage2不能马上展示");
                        return;
                    }
                    if (adStateInfo2.isUsed) {
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----285-- kpage2的刺猬已经被使用 ");
                        return;
                    }

                    adStateInfo2.isUsed = true;
                    Message message = mHandler.obtainMessage(showPageByState);
                    message.obj = adStateInfo2;
                    mHandler.sendMessage(message);

                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress, " ----------------------------------------------------------┘\n ");
                    return;
                } else if ((inspectionProgress.get() == 1 || inspectionProgress.get() == 2) && adStateInfo3.isShowingAndOwnAd()) {
                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----293--  kpage3正准备展示 ，巡检值在1或2 ");
                    if (adStateInfo1.isShowing() && adStateInfo1.isUsed) {
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----289--  kpage1在准备展示，并且刺猬已经被使用，kpage3不能马上展示");
                        return;
                    }
                    if (adStateInfo2.isShowing() && adStateInfo2.isUsed) {
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----289--  kpage2在准备展示，并且刺猬已经被使用，kpage3不能马上展示");
                        return;
                    }
                    if (adStateInfo3.isUsed) {
                        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----285-- kpage2的刺猬已经被使用 ");
                        return;
                    }

                    adStateInfo3.isUsed = true;
                    Message message = mHandler.obtainMessage(showPageByState);
                    message.obj = adStateInfo3;
                    mHandler.sendMessage(message);

                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress, " ----------------------------------------------------------┘\n ");
                    return;
                }


            }

            // No slot could be taken directly, so two slots are paired by stage and
            // competitionAdCode decides. Worked through at stage 0: if slot two is in state 2,
            // slot one is paired with slot three instead.
            if (inspectionProgress.get() == 0) {
                //第一次巡检，先比较ad1和ad2，ad2不可用时比较ad1和ad3

                competitionAdStateInfos[0] = adStateInfo1;
                if (adStateInfo2.adStateCode == 2) {
                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----397--  刺猬 ", adStateInfo2.adCode, "刺猬开关没有配置或者请求失败，使用3");

                    //说明ad2刺猬不存在了
                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----266--  比较1-3 ");
                    competitionAdStateInfos[1] = adStateInfo3;
                } else {
                    Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----266--  比较1-2 ");
                    competitionAdStateInfos[1] = adStateInfo2;
                }

                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress, "----------------------------------------------------------┘\n");

                competitionAdCode();
            } else if (inspectionProgress.get() == 1) {
                // Stages 1 and 2 both pair slot two with slot three. From stage 1 on, slot one is
                // only reached through the direct-turn checks above.
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----272--  比较2-3 ");
                competitionAdStateInfos[0] = adStateInfo2;
                competitionAdStateInfos[1] = adStateInfo3;
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress, "----------------------------------------------------------┘\n");
                competitionAdCode();
            } else if (inspectionProgress.get() == 2) {
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----278--  比较2-3 ");
                competitionAdStateInfos[0] = adStateInfo2;
                competitionAdStateInfos[1] = adStateInfo3;
                Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----216--  合并刺猬展示 巡检值 = ", inspectionProgress, "----------------------------------------------------------┘\n");
                competitionAdCode();
            } else if (inspectionProgress.get() == 3) {
                // Stage 3 goes home. The two tags differ only in the log line sendForce writes.
                if (jumpType == 8) {
                    Logger.exi("CleanAd", "CleanSplashActivity-doHandlerMsg-201--跳转主页");
                    sendForce(jumpForce);
                } else {
                    sendForce(41);
                }
            }
            Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----377--   end ");
            return;
        }

        //至少有一个成功了
        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----276--  ad1 success adStateInfo1.isShowSuccess() = ", adStateInfo1.isShowSuccess());
        // At least one ad has already been shown, so there is nothing left to decide. The pass
        // only logs the three slots.
        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----277--  ad2 success adStateInfo2.isShowSuccess() = ", adStateInfo2.isShowSuccess());
        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----278--  ad3 success adStateInfo3.isShowSuccess() = ", adStateInfo3.isShowSuccess());
        Logger.exi("CleanAd", "CleanSplashActivity---mergeAdToShow----279--   = ", inspectionProgress, "----------------------------------------------------------┘\n  ");

    }

    //比较两个刺猬的状态，决定使用哪一个
    // 状态值：0 请求中，1 开关请求成功，2 失败或没配置，3 准备展示，4 展示成功
    @WorkerThread
    private synchronized void competitionAdCode() {
        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----385-- ----------------------------------------------- ┐");
        // These locals hide the fields of the same name: here adStateInfo1 is the preferred entry
        // of the pair and adStateInfo2 the other, not slots one and two.
        AdStateInfo adStateInfo1 = competitionAdStateInfos[0];
        AdStateInfo adStateInfo2 = competitionAdStateInfos[1];
        // A shown entry, state 4, ends the decision for this pass. This method does nothing for
        // state 3, because none of the branches below matches it.
        if (adStateInfo1.adStateCode == 4) {
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----391--  刺猬 ", adStateInfo1.adCode, " 展示成功 ");
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----392--  ---------------------------------------------------┘\n\n\n\n   ");
            return;
        }
        if (adStateInfo2.adStateCode == 4) {
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----395--  刺猬 ", adStateInfo2.adCode, " 展示成功 ");
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----396--  ---------------------------------------------------┘\n\n\n\n   ");
            return;
        }

        // The preferred entry is still waiting for its switch answer. Nothing is done, even if the
        // other entry is ready, so the preferred slot keeps its priority until it answers.
        if (adStateInfo1.adStateCode == 0) {
            //此处需要等待
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----399--  刺猬开关配置 ", adStateInfo1.adCode, " 还在请求，等待 ");
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----400--  ---------------------------------------------------┘\n\n\n\n   ");
            return;
        }

        // The preferred entry failed. The other entry's state decides: failed raises the stage,
        // pending waits, and succeeded is used at once.
        if (adStateInfo1.adStateCode == 2) {
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----403--  刺猬开关配置 ", adStateInfo1.adCode, " 请求失败或者没配置 ");
            //ad1失败：ad2也失败就推进巡检，还在请求就等待，请求成功就使用ad2
            if (adStateInfo2.adStateCode == 2) {
                Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----405-- 刺猬开关配置 ", adStateInfo2.adCode, " 也请求失败或者没配置 ");

                // Both entries failed, so the stage moves on without waiting for the tick. Worked
                // through: with all three slots failed at stage 0, passes raise it to 1 (slots one
                // and three), then 2 and 3 (slots two and three). The next tick or pass then goes
                // home.
                inspectionProgress.addAndGet(1);

                Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----407--  巡检,1 inspectionProgress = ", inspectionProgress.get());

                return;
            }
            if (adStateInfo2.adStateCode == 0) {

                Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----409-- 刺猬开关配置 ", adStateInfo2.adCode, " 还在请求，等待 ");
                return;

            }

            if (adStateInfo2.adStateCode == 1) {
                Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----411-- 只有刺猬开关配置 ", adStateInfo2.adCode, " 请求成功，使用它 ");

                // The other entry already holds an SDK object. It is moved to state 3 and another
                // pass is queued, so the merge logic picks it up without a new request.
                if (adStateInfo2.sdkObj != null) {
                    //如果不为空，就直接用
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----413--  刺猬 ", adStateInfo2.adCode, " 已经请求了刺猬直接用 ");

                    adStateInfo2.adStateCode = 3;
                    mHandler.sendEmptyMessage(mergeAd);
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----468-- 1 ---------------------------------------------------┘\n\n\n\n   ");
                } else {

                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----419--  刺猬 ", adStateInfo2.adCode, " 没有请求刺猬");

                    // A splash-type entry is only loaded when no other slot is showing and used,
                    // so a second full-screen load does not start while one is on screen. If the
                    // screen is taken, the entry keeps state 1 and is tried again on a later pass.
                    if (adStateInfo2.isSplashAd()) {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----419--  刺猬 ", adStateInfo2.adCode, " 是kpage");

                        if (!isOtherAdShowing(adStateInfo2)) {
                            //没有其他刺猬在使用时才能加载
                            adStateInfo2.isUsed = true;
                            adStateInfo2.adStateCode = 3;
                            Message messgae = mHandler.obtainMessage(readyToShowAd);
                            messgae.obj = adStateInfo2;
                            adStateInfo2.needPreLoad = false;
                            mHandler.sendMessage(messgae);

                        } else {
                            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----430--   有其他刺猬正在展示，刺猬 ", adStateInfo2.adCode, "  不能使用");
                        }

                    } else {

                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----419--  刺猬 ", adStateInfo2.adCode, " 不是kpage");

                        // A non-splash entry is requested without the screen check. State 3 and
                        // isUsed are set before posting, so later passes do not request it again.
                        adStateInfo2.adStateCode = 3;
                        Message messgae = mHandler.obtainMessage(readyToShowAd);
                        messgae.obj = adStateInfo2;
                        adStateInfo2.needPreLoad = false;
                        mHandler.sendMessage(messgae);
                    }
                }


            }

            return;
        }

        // The preferred entry's switch succeeded. A splash-type preferred entry is loaded if the
        // screen is free. The other entry is then requested early only when it also succeeded and
        // is not splash-type.
        if (adStateInfo1.adStateCode == 1) {
            //ad1 成功
            Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----429--  刺猬开关配置 ", adStateInfo1.adCode, " 请求成功");


            if (adStateInfo1.isSplashAd()) {
                Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----430--   刺猬 ", adStateInfo1.adCode, "  是kpage");


                if (!isOtherAdShowing(adStateInfo1)) {
                    //没有其他刺猬在使用时才能加载
                    adStateInfo1.isUsed = true;
                    adStateInfo1.adStateCode = 3;
                    Message messgae = mHandler.obtainMessage(readyToShowAd);
                    messgae.obj = adStateInfo1;
                    adStateInfo1.needPreLoad = false;
                    mHandler.sendMessage(messgae);

                } else {
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----430--   有其他刺猬正在展示，刺猬 ", adStateInfo1.adCode, "  不能使用");
                }


                // A failed or pending other entry changes nothing for the splash-type case; these
                // branches only log.
                if (adStateInfo2.adStateCode == 2 || adStateInfo2.adStateCode == 0) {
                    if (adStateInfo2.adStateCode == 2) {
                        //ad2失败，直接用ad1
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----443-- 刺猬开关配置 ", adStateInfo2.adCode, " 请求失败或者没配置，只能用刺猬 ", adStateInfo1.adCode);
                    }

                    if (adStateInfo2.adStateCode == 0) {
                        //直接使用ad1继续
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----446-- 刺猬开关配置 ", adStateInfo2.adCode, " 还在请求，不等待，直接用刺猬 ", adStateInfo1.adCode);
                    }
                } else if (adStateInfo2.adStateCode == 1) {
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----472-- 刺猬开关配置 ", adStateInfo2.adCode, " 请求成功 ");
                    if (adStateInfo2.isSplashAd()) {
                        //先不管，ad2 准备展示的状态先留着
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----496--  2 刺猬 ", adStateInfo2.adCode, "  是kpage，先不管，咋们使用刺猬 ", adStateInfo1.adCode);
                    } else {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----510--  2 刺猬 ", adStateInfo2.adCode, "  不是kpage，可以先请求刺猬");

                        adStateInfo2.adStateCode = 3;
                        Message messgae = mHandler.obtainMessage(readyToShowAd);
                        messgae.obj = adStateInfo2;
                        adStateInfo2.needPreLoad = false;
                        mHandler.sendMessage(messgae);
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----516-- 2 ---------------------------------------------------┘\n\n\n\n   ");
                    }
                }


            } else {
                //ad1不是kpage
                Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----520--   刺猬 ", adStateInfo1.adCode, "  不是kpage，只能用它");

                // Non-splash preferred entry: a held object is used by queueing another pass,
                // otherwise one is requested. Worked through: state 1 with no object becomes 3 and
                // gets a readyToShowAd message. Later passes find state 3 and take no action here
                // until a callback stores the object.
                if (adStateInfo2.adStateCode == 2 || adStateInfo2.adStateCode == 0) {
                    if (adStateInfo2.adStateCode == 2) {
                        //ad2失败，直接用ad1
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----524-- 刺猬开关配置 ", adStateInfo2.adCode, " 请求失败或者没配置，只能用刺猬 ", adStateInfo1.adCode);
                    }

                    if (adStateInfo2.adStateCode == 0) {
                        //直接使用ad1继续
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----326-- 刺猬开关配置 ", adStateInfo2.adCode, " 还在请求，不等待，直接用刺猬 ", adStateInfo1.adCode);
                    }


                    if (adStateInfo1.sdkObj != null) {

                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----531--  刺猬 ", adStateInfo1.adCode, " 已经请求了非kpage刺猬直接用 ");

                        // The mergeAd case does not read the message obj; the message only
                        // triggers another pass.
                        Message messgae = mHandler.obtainMessage(mergeAd);
                        messgae.obj = adStateInfo1;
                        mHandler.sendMessage(messgae);
                    } else {
                        //没有非kpage刺猬，需要请求
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----537--  刺猬 ", adStateInfo1.adCode, " 没有请求非kpage类型刺猬，去请求");
                        adStateInfo1.adStateCode = 3;
                        Message messgae = mHandler.obtainMessage(readyToShowAd);
                        messgae.obj = adStateInfo1;
                        adStateInfo1.needPreLoad = false;
                        mHandler.sendMessage(messgae);
                    }
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----546--  ---------------------------------------------------┘\n\n\n\n   ");
                } else if (adStateInfo2.adStateCode == 1) {
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----548-- 刺猬开关配置 ", adStateInfo2.adCode, " 请求成功 ");

                    if (adStateInfo1.sdkObj != null) {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----550-- 2 刺猬  ", adStateInfo1.adCode, "已经请求了刺猬，直接用");

                        Message messgae = mHandler.obtainMessage(mergeAd);
                        messgae.obj = adStateInfo1;
                        mHandler.sendMessage(messgae);
                    } else {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----556--2  刺猬  ", adStateInfo1.adCode, " 没有刺猬 ,去请求");
                        adStateInfo1.adStateCode = 3;
                        Message messgae = mHandler.obtainMessage(readyToShowAd);
                        messgae.obj = adStateInfo1;
                        adStateInfo1.needPreLoad = false;
                        mHandler.sendMessage(messgae);
                    }

                    // When both entries succeeded, a non-splash other entry is requested in
                    // parallel as a backup, while a splash-type other entry keeps state 1 and is
                    // left for a later pass.
                    if (adStateInfo2.isSplashAd()) {
                        //先不管，ad2 准备展示的状态先留着
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----565--  2 刺猬 ", adStateInfo2.adCode, "  是kpage，先不管，咋们使用刺猬 ", adStateInfo1.adCode);
                    } else {
                        Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----577--  2 刺猬 ", adStateInfo2.adCode, "  不是kpage，可以先请求刺猬");

                        //这里可以提前加载
                        adStateInfo2.adStateCode = 3;
                        Message messgae = mHandler.obtainMessage(readyToShowAd);
                        messgae.obj = adStateInfo2;
                        adStateInfo2.needPreLoad = false;
                        mHandler.sendMessage(messgae);
                    }
                    Logger.exi("CleanAd", "CleanSplashActivity---competitionAdCode----584-- 2 ---------------------------------------------------┘\n\n\n\n   ");
                }
            }
        }

    }

    /**
     * 判断是否有其他刺猬正在展示
     */
    private boolean isOtherAdShowing(AdStateInfo mAdStateInfo1) {
        // Returns true when a slot with a different adCode both reports isShowing() and has isUsed
        // set. Worked through: checking slot two while slot one is showing and used returns true.
        // If slot one is showing but not yet used, the check moves on to slot three.
        Logger.exi("CleanAd", "CleanSplashActivity---isOtherAdShowing----676-- 判断是否有其他刺猬正在展示 ");
        if (!mAdStateInfo1.adCode.equals(adStateInfo1.adCode) && adStateInfo1.isShowing()) {
            if (adStateInfo1.isUsed) {
                Logger.exi("CleanAd", "CleanSplashActivity---isOtherAdShowing----679--   刺猬1正在使用 ");
                return true;
            }

        }
        if (!mAdStateInfo1.adCode.equals(adStateInfo2.adCode) && adStateInfo2.isShowing()) {
            if (adStateInfo2.isUsed) {
                Logger.exi("CleanAd", "CleanSplashActivity---isOtherAdShowing----679--   刺猬2正在使用 ");
                return true;
            }

        }
        if (!mAdStateInfo1.adCode.equals(adStateInfo3.adCode) && adStateInfo3.isShowing()) {
            if (adStateInfo3.isUsed) {
                Logger.exi("CleanAd", "CleanSplashActivity---isOtherAdShowing----679--   刺猬1正在使用 ");
                return true;
            }

        }
        return false;

    }


    @SuppressLint("CheckResult")
    private void getCommonSwitch() {
        // Only runs when DateUtil.getShowTimeLimitHour allows it for its key. The answer is
        // handled on the main thread, and its apk list is passed to
        // DataService.doNormalMarketSwitchByOnce.
        if (DateUtil.getShowTimeLimitHour("SPLASH_GET_SWITCH_LIMIT_TIME", 1)) {
            DataService.getInstance().getCommonSwitch(2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<CommonSwitchInfo>() {
                                @Override
                                public void accept(CommonSwitchInfo commonSwitchInfo) {
                                    if (commonSwitchInfo != null) {
                                        DataService.doNormalMarketSwitchByOnce(commonSwitchInfo.getApkList());
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                // The empty error consumer keeps a failed request from reaching
                                // RxJava's global error handler. The failure itself is ignored.
                                @Override
                                public void accept(Throwable t) {
                                }
                            }
                    );
        }

    }

    @SuppressLint("CheckResult")
    private void getCompliance() {
        // Throttled in the same way under its own key. The answer is copied into ComplianceConfig
        // for this run, and part of it is written to prefs as ints.
        if (DateUtil.getShowTimeLimitHour("SPLASH_GET_COMPLIANCE_SWITCH_LIMIT_TIME", 1)) {
            DataService.getInstance().getCompliance(HeadParams.getUserTag()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(myResponse -> {
                        if (myResponse != null) {

                            ComplianceConfig.getInstance().setBaiduSplashClick(myResponse.getData().getBaiduSplashClick());
                            ComplianceConfig.getInstance().setBaiduSecondConfirm(myResponse.getData().getBaiduSecondConfirm());
                            ComplianceConfig.getInstance().setGdtSecondConfirm(myResponse.getData().getGdtSecondConfirm());
                            ComplianceConfig.getInstance().setToutiaoCompliance(myResponse.getData().getToutiaoCompliance());
                            ComplianceConfig.getInstance().setFinishPageAdCloseBtn(myResponse.getData().getFinishPageAdCloseBtn());
                            ComplianceConfig.getInstance().setVideoUnlockSecondConfirm(myResponse.getData().getVideoUnlockSecondConfirm());

                            PrefsUtil.getInstance().putInt("compliancetion_info_gddtconfirm", myResponse.getData().getGdtSecondConfirm());
                            PrefsUtil.getInstance().putInt("compliancetion_info_baiduconfirm", myResponse.getData().getBaiduSecondConfirm());
                            PrefsUtil.getInstance().putInt("compliancetion_info_toutiaoconfirm", myResponse.getData().getToutiaoCompliance());
                            PrefsUtil.getInstance().putInt("compliancetion_info_finishpageclose", myResponse.getData().getFinishPageAdCloseBtn());
                            PrefsUtil.getInstance().putInt("compliancetion_info_gddtconfirm_full_screen_video", myResponse.getData().getGdtFullScreenVideoSecondConfirm());
                            PrefsUtil.getInstance().putInt("compliancetion_info_gddtconfirm_motivate_video", myResponse.getData().getGdtMotivateVideoSecondConfirm());

                        }
                    }, t -> {
                    });
        }
    }


    //按广告来源加载或展示刺猬
    private void readyToShowAd(AdStateInfo mAdStateInfo, boolean needPreLoad) {
        // Reads the adControllerInfo that IsADShow stored when the slot's switch answer succeeded.
        // The detail's resource number then selects the SDK route.
        AdControllerInfo adControllerInfo = mAdStateInfo.adControllerInfo;
        AdControllerInfo.DetailBean adInfoDetailBean = adControllerInfo.getDetail();
        String adCode = adInfoDetailBean.getAdsCode();
        if (needPreLoad) {
            Logger.exi("CleanAd", "CleanSplashActivity---readyToShowAd----597--  只请求刺猬 ", adCode, "，不加载 ");
        }

        Logger.exi("CleanAd", "CleanSplashActivity---readyToShowAd----599--  isToPreLoad =  ", needPreLoad, " adCode = ", adCode);

        // Ad type 5 is refused on this page. The slot is marked failed, which lets
        // competitionAdCode move on to the other entry of its pair.
        if (adInfoDetailBean.getAdType() == 5) {
            Logger.exi("CleanAd", "CleanSplashActivity---readyToShowAd----599--  ", adCode, " 不支持视频类型");
            mAdStateInfo.adStateCode = 2;
            return;
        }

        switch (adInfoDetailBean.getResource()) {
            case 1://自有广告
                // Own ads are drawn directly only for the main or first-page code and only when
                // they have an image, and they go straight to state 4. Any other own-ad case
                // leaves the slot's state unchanged.
                if (("pic_openpagead_main".equals(adInfoDetailBean.getAdsCode()) || "pic_firstpage_ad".equals(adInfoDetailBean.getAdsCode())) &&
                        (!TextUtils.isEmpty(adInfoDetailBean.getAdsImg()))) {
                    mAdStateInfo.adStateCode = 4;
                    showSelfAd(adInfoDetailBean);
                }
                break;
            case 2://广点通
                Logger.exi("CleanAd", "###CleanSplashActivity IsADShow  广点通###  ", adCode);
                // A splash-type slot that is only being preloaded gets the flag set. The request
                // below is the same either way.
                if (mAdStateInfo.isSplashAd() && needPreLoad) {
                    mAdStateInfo.isPreLoadGdtForOtherFinish = true;
                }
                // A real load moves the slot to state 3 before the SDK answers. competitionAdCode
                // only acts on states 0, 1, 2 and 4, so it does not request the slot again.
                if (!needPreLoad) {
                    mAdStateInfo.adStateCode = 3;
                }
                // The activity is passed twice, once as each callback interface it implements. The
                // skip view, slogan and icon row are handed over with it.
                AdInfoUtils.getInstance().showAd(mAdStateInfo.adControllerInfo, this, fl_kp_container, mSkip, needPreLoad, this, this, mBottomSloganView, mIconView);
                break;
            case 4://百度
                if (!needPreLoad) {
                    mAdStateInfo.adStateCode = 3;
                }
                Logger.exi("CleanAd", "###CleanSplashActivity IsADShow  百度###  ", adCode);
                AdInfoUtils.getInstance().showAd(mAdStateInfo.adControllerInfo, this, fl_kp_container, mSkip, needPreLoad, this, this, mBottomSloganView, mIconView);
                break;
            case 6://CPM
                Logger.exi("CleanAd", "###CleanSplashActivity IsADShow  CPM###  ", adCode);
                // CPM needs an image URL in the ads detail, a main or first-page code and an ads
                // image. Otherwise the slot is left as it is.
                if (adInfoDetailBean.getAdsDetail() != null && !TextUtils.isEmpty(adInfoDetailBean.getAdsDetail().getImageUrl()) &&
                        ("pic_openpagead_main".equals(adInfoDetailBean.getAdsCode()) || "pic_firstpage_ad".equals(adInfoDetailBean.getAdsCode())) &&
                        (!TextUtils.isEmpty(adInfoDetailBean.getAdsImg()))) {
                    showCpmAd(adInfoDetailBean);
                    mAdStateInfo.adStateCode = 4;


                }

                break;
            case 10://头条
                Logger.exi("CleanAd", "###CleanSplashActivity IsADShow  头条###  ", adCode);
                if (!needPreLoad) {
                    mAdStateInfo.adStateCode = 3;
                }
                AdInfoUtils.getInstance().showAd(mAdStateInfo.adControllerInfo, this, fl_kp_container, mSkip, needPreLoad, this, this, mBottomSloganView, mIconView);
                break;
            case 17://OPPO 开屏广告
                Logger.exi("CleanAd", "###CleanSplashActivity IsADShow  oppo###  ", adCode);
                if (!needPreLoad) {
                    mAdStateInfo.adStateCode = 3;
                }
                // Resource 17 uses the shorter showAd overload, without the skip view, preload
                // flag or logo views.
                AdInfoUtils.getInstance().showAd(mAdStateInfo.adControllerInfo, this, fl_kp_container, this);
                break;
            case 20:
                if (!needPreLoad) {
                    mAdStateInfo.adStateCode = 3;
                }
                AdInfoUtils.getInstance().showAd(mAdStateInfo.adControllerInfo, this, fl_kp_container, mSkip, needPreLoad, this, this, mBottomSloganView, mIconView);
                break;
            case 25://MTG
                Logger.exi("CleanAd", "###CleanSplashActivity IsADShow  MTG###  ", adCode);
                if (!needPreLoad) {
                    mAdStateInfo.adStateCode = 3;
                }
                AdInfoUtils.getInstance().showAd(mAdStateInfo.adControllerInfo, this, fl_kp_container, mSkip, needPreLoad, this, this, mBottomSloganView, mIconView);
                break;
            default:
                Logger.exi("CleanAd", "CleanSplashActivity-IsADShow-369-- ");
                // Any resource not listed fails the slot, so the pairing can move past it.
                mAdStateInfo.adStateCode = 2;
                break;
        }
    }


    /**
     * True when a slot other than the one with adCode reports isShowSuccess(). Slots two and three
     * are null-checked because jumpType 8 builds only slot one.
     */
    private boolean isOtherAdSuccess(String adCode) {
        if (!adCode.equals(adStateInfo1.adCode) && adStateInfo1.isShowSuccess()) {
            return true;
        }
        // Slot three is only consulted when slot two does not already answer true.
        if (adStateInfo2 != null && !adCode.equals(adStateInfo2.adCode) && adStateInfo2.isShowSuccess()) {
            return true;
        } else {
            return adStateInfo3 != null && !adCode.equals(adStateInfo3.adCode) && adStateInfo3.isShowSuccess();
        }
    }


    @SuppressLint("CheckResult")
    private void initSelfData() {
        // Counts the splash page being shown before any setup request starts.
        UMengAgent.onEvent("open_page_show");

        // The IMEI cache is refreshed with the current phone-permission state before the union id
        // request uses device data.
        Utils.afterPermissionRefreshImeiCache(getApplication(), PermissionSDK23Utils.isGrantedPhonePermission());
        requestUnionId();

        // The phone model lookup may throw. The exception is only printed, so startup goes on
        // without a model.
        try {
            PictureApplication.phoneModel = BaseHttpParamUtils.getPhoneModel();
        } catch (Exception e) {
            e.printStackTrace();
        }

        getCommonSwitch();

        /**
         * 每天只请求一次标签
         */
        long currentTime = PrefsUtil.getInstance().getLong("clean_static_timeday_long", 0);
        // Tags are requested on the first run, when the stamp is 0, or when the stored stamp is
        // not today.
        if (currentTime == 0 || !DateUtil.isToday((currentTime))) {
            UmekoTagConfig.requestUmekoTag(getApplication(), new HttpRequest.ReqResultListener() {
                @Override
                public <T> void onSuccess(T data) {
                    if (data != null && data instanceof CleanUmengTagBean) {
                        String uemngTagTxt = null;
                        CleanUmengTagBean cleanUmengTagBean = ((CleanUmengTagBean) data);
                        if (cleanUmengTagBean != null && cleanUmengTagBean.getData() != null && cleanUmengTagBean.getData().size() > 0) {
                            List<String> labelTxtList = new ArrayList<>();
                            // Worked through: labels a, empty and b give the pref text a,b, while
                            // labelTxtList keeps all three entries, the empty one included.
                            for (CleanUmengTagBean.DataBean tag : cleanUmengTagBean.getData()) {
                                Logger.i(Logger.TAG, Logger.ZYTAG, "UmengTagConfig-onSuccess-33--" + tag.getLabelText());
                                if (!TextUtils.isEmpty(tag.getLabelText())) {
                                    if (TextUtils.isEmpty(uemngTagTxt)) {
                                        uemngTagTxt = tag.getLabelText();
                                    } else {
                                        uemngTagTxt = uemngTagTxt + "," + tag.getLabelText();
                                    }
                                }

                                labelTxtList.add(tag.getLabelText());
                            }

                            LogUtils.i("TAG", "UmengTagConfig onSuccess uemngTagTxt " + uemngTagTxt);
                            PrefsUtil.getInstance().putString("CLEAN_UMENG_TAG_KEY", uemngTagTxt);
                            UmengPushTag mUmengPushTag = new UmengPushTag();
                            mUmengPushTag.getServiceTags(labelTxtList);
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean isNetWorkError) {
                }
            });
            // The day stamp is stored as soon as the request is issued, not in onSuccess, so a
            // failed request is not repeated until the next day.
            PrefsUtil.getInstance().putLong("clean_static_timeday_long", System.currentTimeMillis());
        }

        // Reports device info on either branch, telling DeviceInfoListener whether phone
        // permission was granted.
        if (PermissionSDK23Utils.isGrantedPhonePermission()) {
            DeviceInfoListener.onAfferPermission(BaseApplication.getInstance());
        } else {
            DeviceInfoListener.onAfferPermissionNotGranted(BaseApplication.getInstance());
        }

        long last_get_source_channel_time = PrefsUtil.getInstance().getLong("last_get_source_channel_time", 0);
        boolean isMoreFiveMin = DateUtil.moreAllThanHour(last_get_source_channel_time, 1);
        // Channel info is fetched on the first run or when DateUtil.moreAllThanHour reports the
        // last fetch as old enough. The stamp is only refreshed on an answer that carries data.
        if (last_get_source_channel_time == 0 || isMoreFiveMin) {
            DataService.getInstance().getInstallChannel(10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ChannelComeFromBean>() {
                                   @Override
                                   public void accept(ChannelComeFromBean mChannelBean) {
                                       LogUtils.d("tqcx");
                                       if (mChannelBean != null && mChannelBean.getData() != null) {
                                           //拿到来源  和 来源时间
                                           LogUtils.exi("TAG", "channel time  ", System.currentTimeMillis());
                                           HeadParams.getLinkTime();
                                           // An empty source channel is not stored, so any earlier
                                           // value is kept.
                                           if (!TextUtils.isEmpty(mChannelBean.getData().getSourceChannel())) {
                                               HeadParams.setSourceChannel(mChannelBean.getData().getSourceChannel());
                                               //渠道存储本地
                                               PrefsUtil.getInstance().putString("sourceChannel", mChannelBean.getData().getSourceChannel());
                                           }

                                           HeadParams.saveFirstLinkTime(String.valueOf(mChannelBean.getData().getFirstLinkTime()), false);
                                           PrefsUtil.getInstance().putLong("last_get_source_channel_time", System.currentTimeMillis());

                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable t) {
                                   }
                               }
                    );
        }


        //开屏刺猬开关关闭时直接进入主页
        if (!PrefsUtil.getInstance().getBoolean("pic_openpagead_switch", true)) {
            // A plain Handler is used here, so the queue clearing in sendForce does not cancel
            // this jump.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startUserInterest();
                }
            }, 500);
        }
    }


    //请求unionId
    private void requestUnionId() {
        UnionIdHttp.requestUnionID();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdStateEvent eventCenter) {
        Logger.exi("CleanAd", "CleanSplashActivity-onEventMainThread-1856-");

        // Only ad_state_event posts are handled, and only while the handler exists.
        if (mHandler == null || eventCenter == null || (!"ad_state_event".equals(eventCenter.getKey()))) {
            return;
        }
        String adState = eventCenter.getIntent().getExtras().getString("clean_ad_state");
        AdControllerInfo.DetailBean detailBean = null;

        if (eventCenter.getObject1()
                instanceof AdControllerInfo.DetailBean) {
            detailBean = (AdControllerInfo.DetailBean) eventCenter.getObject1();
        }

        // A fresh AdControllerInfo wraps the event's detail, so the shared ADon callbacks can read
        // its ad code as if an SDK had called them.
        AdControllerInfo adControllerInfo = new AdControllerInfo();
        adControllerInfo.setDetail(detailBean);

        Logger.exi("CleanAd", "CleanAd", "CleanSplashActivity-onEventMainThread-1294-"
                , adState
                , "   "
                , detailBean);
        switch (adState) {
            case "ad_show":
                // Only the main code takes the success path from this event.
                if (detailBean != null && "pic_openpagead_main".equals(detailBean.getAdsCode()))
                    ADonSuccessShowView(adControllerInfo, 20, "");
                break;
            case "ad_click":
                // A click event is handled like a dismiss: go home now if resumed, otherwise when
                // the page is resumed again.
                ADonDismissHideView(adControllerInfo, 1, "");
                break;
            case "ad_show_end":
            case "ad_skipped":
                // End and skip post jumpForce without sendForce, so arg1 stays 0 and the queue is
                // only cleared once jumpForce runs.
                mHandler.sendEmptyMessage(jumpForce);
                break;
            default:
                break;
        }
    }


    @Override
    public void onPause() {
        isResumed = false;
        super.onPause();
        // Pausing over a bound native ad counts as leaving for it. shouldJump makes the next
        // onResume go home, and the ad's video is paused meanwhile.
        if (adObj != null && adObj instanceof com.qq.e.ads.nativ.NativeUnifiedADData) {
            Logger.exi("CleanAd", "CleanSplashActivity-onPause-767-- ");
            com.qq.e.ads.nativ.NativeUnifiedADData nativeAdData = (com.qq.e.ads.nativ.NativeUnifiedADData) adObj;
            shouldJump = true;
            if (nativeAdData != null) {
                nativeAdData.pauseVideo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarColor(R.color.black) //  状态栏颜色，不写默认透明色
                .navigationBarEnable(true)//是否可以修改导航栏颜色
                .navigationBarColor(R.color.white)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)     // 隐藏状态栏
                .init();
        Logger.exi("CleanAd", "CleanSplashActivity-onResume-386-", System.currentTimeMillis() - startTime);
        isResumed = true;


        if (adObj != null && adObj instanceof com.qq.e.ads.nativ.NativeUnifiedADData) {
            Logger.exi("CleanAd", "CleanSplashActivity-onResume-767-- ");
            com.qq.e.ads.nativ.NativeUnifiedADData nativeAdData = (com.qq.e.ads.nativ.NativeUnifiedADData) adObj;
            if (nativeAdData != null) {
                nativeAdData.resume();
            }
        }


        // Returning from an ad target, or from a dismiss while paused, goes home at once with tag
        // 5.
        if (shouldJump && !isFinishing()) {
            sendForce(5);
        }
    }


    /**
     * CPM广告
     */
    private void showCpmAd(final AdControllerInfo.DetailBean detail) {

        // The CPM skip reports the skip to the ad request reporter and posts jumpForce directly.
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.exi("CleanAd", "CleanSplashActivity-onClick-188-- ");
                UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_alladsskipclick");
                mHandler.sendEmptyMessage(jumpForce);
                //上报用户跳过广告
                AdRequestReporter.adSkipSkip(detail);


            }
        });
        // Switches from the splash container to the native layout that holds the title, picture
        // and button views.
        nativeAdContainer.setVisibility(View.VISIBLE);
        picture.setVisibility(View.GONE);
        fl_kp_container.setVisibility(View.GONE);
        AdReporter.adShowReport(detail.getAdsDetail().getPackName(), detail.getAdsDetail().getTitle(), detail.getAdsDetail().getDescription(), detail, null);
        Logger.exi("CleanAd", "CleanSplashActivity-showCpmAd-432-- ");
        // Clears the tick and pending passes, so no other slot is drawn over this ad.
        // startCountDown then takes over timing.
        mHandler.removeCallbacksAndMessages(null);
        startCountDown();
        try {
            Glide.with(this)
                    .load(detail.getAdsDetail().getImageUrl())
                    .placeholder(R.drawable.clean_ad_bg_eeeeee)
                    .error(R.drawable.clean_ad_bg_eeeeee)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        // Both outcomes reveal the page. Returning false lets Glide set the image
                        // or the error drawable itself.
                        @Override
                        public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                            rl_page_all.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                            rl_page_all.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(iv_ad_pic);
        } catch (Exception e) {

        }
        tv_ad_title.setText(detail.getAdsDetail().getTitle());
        tv_ad_desc.setText(detail.getAdsDetail().getDescription());
        rl_ad_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail.getAdsDetail() != null) {
                    // Actions 2 and 3 need storage permission. Without it the click is dropped: it
                    // is neither reported nor acted on.
                    if ((detail.getAdsDetail().getAction() == 2
                            || detail.getAdsDetail().getAction() == 3)) {
                        if (!PermissionSDK23Utils.isGrantedStoragePermission()) {
                            return;
                        }
                    }
                    AdReporter.adClickReport(detail.getAdsDetail().getPackName(), detail.getAdsDetail().getTitle(), detail.getAdsDetail().getDescription(), detail, null);
                    // Action 0 opens the detail URL in the in-app web page and leaves the
                    // countdown running. Action 1 and any other action go home.
                    switch (detail.getAdsDetail().getAction()) {
                        case 0://打开网页url
                            Intent intent = new Intent();
                            intent.putExtra("webView", detail.getAdsDetail().getDetailUrl());
                            intent.putExtra(StoragePaths.WEB_FROM_AD, true);
                            WebActionUtil.getInstance().openUrl(SplashActivity.this, intent);
                            break;
                        case 1:
                            mHandler.sendEmptyMessage(jumpForce);
                            break;
                        default:
                            mHandler.sendEmptyMessage(jumpForce);
                            Logger.exi("CleanAd", "CleanSplashActivity-onClick-501-- ");

                            break;
                    }

                } else {
                    mHandler.sendEmptyMessage(jumpForce);
                    Logger.exi("CleanAd", "CleanSplashActivity-onClick-506-- ");
                }
            }
        });

        // Counts this show against the ad's configured show limits.
        CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(detail);
    }


    private void showSelfAd(final AdControllerInfo.DetailBean detail) {
        // Own ads are drawn in the native layout with the black bar on long screens, like the SDK
        // native ads.
        showBlackStatusBar();
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.exi("CleanAd", "CleanSplashActivity-onClick-188-- ");
                UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_alladsskipclick");
                mHandler.sendEmptyMessage(jumpForce);
                //上报用户跳过广告
                AdRequestReporter.adSkipSkip(detail);


            }
        });
        nativeAdContainer.setVisibility(View.VISIBLE);
        picture.setVisibility(View.GONE);
        fl_kp_container.setVisibility(View.GONE);
        AdReporter.adShowReport(detail.getAppPackage(), detail.getTitle(), detail.getDesc(), detail, null);
        Logger.exi("CleanAd", "CleanSplashActivity-showSelfAd-565-- ");
        mHandler.removeCallbacksAndMessages(null);
        startCountDown();
        try {
            Glide.with(this)
                    .load(detail.getAdsImg())
                    .placeholder(R.drawable.clean_ad_bg_eeeeee)
                    .error(R.drawable.clean_ad_bg_eeeeee)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                            rl_page_all.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                            rl_page_all.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(iv_ad_pic);
        } catch (Exception e) {

        }
        tv_ad_title.setText(detail.getTitle());
        tv_ad_desc.setText(detail.getRemark());
        tv_ad_btn.setText(detail.getBtnName());
        rl_ad_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Link type 3 needs storage permission, and without it the click is dropped. With
                // it, the click is reported but no case below matches it.
                if (detail.getLinkType() == 3 && !PermissionSDK23Utils.isGrantedStoragePermission()) {
                    return;
                }
                AdReporter.adClickReport(detail.getAppPackage(), detail.getTitle(), detail.getDesc(), detail, null);
                switch (detail.getLinkType()) {
                    case 0:
                        mHandler.sendEmptyMessage(jumpForce);
                        Logger.exi("CleanAd", "CleanSplashActivity-onClick-545-- ");

                        break;
                    case 1:// 链接打开
                        // Browser type 1 opens the in-app web page. Other types try a browsable
                        // VIEW intent in a new task and fall back to the in-app page if starting
                        // it throws. Either way shouldJump sends the user home on return.
                        if (detail.getBrowserType() == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("webView", detail.getWebUrl());
                            intent.putExtra(StoragePaths.WEB_FROM_AD, true);
                            WebActionUtil.getInstance().openUrl(SplashActivity.this, intent);
                            shouldJump = true;


                        } else {
                            try {
                                Intent intenta = new Intent("android.intent.action.VIEW");
                                intenta.addCategory(Intent.CATEGORY_BROWSABLE);
                                intenta.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intenta.setData(Uri.parse(detail.getWebUrl()));
                                startActivity(intenta);
                            } catch (Exception e) {
                                Intent intent = new Intent();
                                intent.putExtra("webView", detail.getWebUrl());
                                intent.putExtra(StoragePaths.WEB_FROM_AD, true);
                                WebActionUtil.getInstance().openUrl(SplashActivity.this, intent);

                            }
                            shouldJump = true;

                        }
                        break;
                    // Type 2 only sets shouldJump. The countdown reaching 0 then no longer jumps,
                    // and the jump waits for onResume.
                    case 2:
                        shouldJump = true;
                        break;
                }

            }
        });

        CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(detail);
    }

    public void startCountDown() {
        Logger.exi("CleanAd", "CleanSplashActivity---startCountDown----1926-- 开始倒计时  ");
        // Clears the tick and any earlier countdown, so this runnable is the only one counting
        // down afterwards.
        mHandler.removeCallbacksAndMessages(null);
        mSkip.setText(getString(R.string.clean_skip) + "  " + countDownNum);
        mSkip.setVisibility(View.VISIBLE);
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.exi("CleanAd", "CleanSplashActivity-onClick-188-- ");
                UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_alladsskipclick");
                sendForce(4);
            }
        });
        // Worked through while resumed: the label shows 5, then 4, 3, 2 and 1 one second apart.
        // The fifth run reaches 0 and goes home with tag 34. While paused the runnable posts
        // itself again without counting.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isResumed) {
                    countDownNum--;

                    Logger.exi("CleanAd", "CleanSplashActivity---startCountDown----1926-- 倒计时  = ", countDownNum);
                    if (countDownNum > 0) {
                        mSkip.setText(getString(R.string.clean_skip) + "  " + countDownNum);
                        mHandler.postDelayed(this, 1000);
                    } else if (mDownloadDialog == null) {//没有下载弹窗
                        if (!shouldJump) {
                            sendForce(34);
                            Logger.exi("CleanAd", "CleanSplashActivity-run-828-- ");
                        }
                    }


                } else {
                    mHandler.postDelayed(this, 1000);
                }

            }
        }, 1000);

    }

    public void startUserInterest() {
        PrefsUtil.getInstance().getBoolean("user_int_switch", false);
        PrefsUtil.getInstance().getBoolean("USER_INTEREST_SHOW", false);
        Intent intent = new Intent();
        try {
            // On one device model the placeholder layout is shown before leaving. A failing model
            // lookup is only printed.
            if (SystemUtils.getSystemModel().contains(SystemUtils.MODEL_VIVO_X7)
                    && picture != null) {
                picture.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 进入首页
        intent.setClass(SplashActivity.this, HomeActivity.class);
        // finish() right after the start removes the splash, so Back from the home page does not
        // return here.
        startActivity(intent);
        finish();

    }

    /**
     * Moves the inspection stage forward from the one-second tick count. The stage only ever
     * rises, because each branch writes only when the current value is lower than its target.
     * Worked through: ticks 1 to 4 leave it at 0. Tick 5 sets it to 1. Tick 8 sets it to 2.
     * Tick 10 or later sets it to 3, and the checkAdTime handler then jumps to the home page.
     */
    private void setInspectionProgress() {
        Logger.exi("CleanAd", "CleanSplashActivity---setInspectionProgress----353--   = ");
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
        Logger.exi("CleanAd", "CleanSplashActivity---setInspectionProgress----369-- 设置巡检值  inspectionProgress = ", inspectionProgress);
    }

    /**
     * 长屏手机展示刺猬时切换为黑色状态栏
     */
    private void showBlackStatusBar() {
        // Only long screens get the black bar and the spacer. Other screens keep the bar setup
        // from getContentViewId and onResume.
        if (AppUtils.isLongScreen()) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.black) //  状态栏颜色，不写默认透明色
                    .navigationBarEnable(true)//是否可以修改导航栏颜色
                    .navigationBarColor(R.color.white)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)     // 隐藏状态栏
                    .init();
            if (tong != null) {
                // The spacer takes the real status bar height, so the content starts below the
                // bar.
                int statusBarHeight = ImmersionBar.getStatusBarHeight(this);// 状态栏高度
                ViewGroup.LayoutParams layoutParams = tong.getLayoutParams();
                layoutParams.height = statusBarHeight;
                tong.setLayoutParams(layoutParams);
            }
        }
    }

    private void startAnimator(View targetView, final int imgId) {
        // Waits for the first layout so the target has its size, then starts one looping
        // one-second pulse. The listener removes itself so later layouts do not start it again.
        ViewTreeObserver viewTreeObserver = targetView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The null check keeps a second bind from stacking another endless animation on
                // the button.
                if (pulse == null) {
                    pulse = AnimatorBuilder.with(Techniques.Pulse)
                            .duration(1000)
                            .interpolate(new LinearInterpolator())
                            .repeat(-1)
                            .setTag(imgId)
                            .playOn(targetView);
                }
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void stopAnimator() {
        // Only a running pulse is stopped and cleared; a pulse that is not running keeps its
        // reference.
        if (pulse != null && pulse.isRunning()) {
            pulse.stop(true);
            pulse = null;
        }
    }

    private void showPageAd(Object obj, AdControllerInfo.DetailBean adInfoDetailBean) {
        // Counts the generic show first, then the show for the specific ad code.
        UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_alladsshow");

        if ("pic_firstpage_ad".equals(adInfoDetailBean.getAdsCode())) {
            //立即清理广告
            UMengAgent.onEvent(BaseApplication.getInstance(), "open_firstpage_adsshow");
        } else if ("pic_openpagead_main".equals(adInfoDetailBean.getAdsCode())) {
            //开屏清理广告
            UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_adsshow");
        } else if ("pic_openpagead_spare1".equals(adInfoDetailBean.getAdsCode())) {
            //开屏备用1清理广告
            UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx1_adsshow");
        } else if ("pic_openpagead_spare2".equals(adInfoDetailBean.getAdsCode())) {
            //开屏备用2清理广告
            UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx2_adsshow");
        }

        //保存当前展示的广告sdk对象
        adObj = obj;
        // adObj is already set at this point, so a pause from here on pauses this native ad.
        showBlackStatusBar();
        String code = adInfoDetailBean.getAdsCode();

        // Marks the owning slot as shown (4), so the pairing and the show handler stop offering
        // other slots. Slots two and three are compared only when slot one's code does not match.
        if (code.equals(adStateInfo1.adCode)) {
            adStateInfo1.adStateCode = 4;
        } else if (code.equals(adStateInfo2.adCode)) {
            adStateInfo2.adStateCode = 4;
        } else if (code.equals(adStateInfo3.adCode)) {
            adStateInfo3.adStateCode = 4;
        }

        // Resets the countdown to five steps for this ad.
        countDownNum = 5;
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.exi("CleanAd", "CleanSplashActivity-mSkip-188-- ");
                UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_alladsskipclick");
                sendForce(27);
                //上报用户跳过广告
                AdRequestReporter.adSkipSkip(adInfoDetailBean);
            }
        });
        Logger.exi("CleanAd", "CleanSplashActivity-showPageAd-708-- ");
        nativeAdContainer.setVisibility(View.VISIBLE);
        picture.setVisibility(View.GONE);
        fl_kp_container.setVisibility(View.GONE);
        // Clears the tick and pending passes before binding, so no other slot replaces this ad
        // while it binds.
        mHandler.removeCallbacksAndMessages(null);
        String title = "";
        String desc = "";
        String imgUrl = "";
        // 广点通
        if (adObj instanceof com.qq.e.ads.nativ.NativeUnifiedADData) {
            Logger.exi("CleanAd", "CleanSplashActivity-showPageAd-767-- ");
            final com.qq.e.ads.nativ.NativeUnifiedADData gdtObj = (com.qq.e.ads.nativ.NativeUnifiedADData) adObj;
            iv_ad_logo.setImageResource(R.mipmap.gdt);
            // The title falls back to the description. The description is set only when a title
            // exists, or is copied from the description.
            if (!TextUtils.isEmpty(gdtObj.getTitle())) {
                title = gdtObj.getTitle();
                if (!TextUtils.isEmpty(gdtObj.getDesc())) {
                    desc = gdtObj.getDesc();
                }
            } else if (!TextUtils.isEmpty(gdtObj.getDesc())) {
                title = gdtObj.getDesc();
                desc = gdtObj.getDesc();
            }
            // Button text: app ads say open when getAppStatus() is 1 and download otherwise. All
            // other ads say view.
            if (gdtObj.isAppAd()) {
                //下载
                if (gdtObj.getAppStatus() == 1) {
                    tv_ad_btn.setText("点击打开");
                } else {
                    tv_ad_btn.setText("点击下载");
                }
            } else {
                tv_ad_btn.setText("点击查看");
            }
            // The picture comes from the image URL, else from the icon.
            if (!TextUtils.isEmpty(gdtObj.getImgUrl())) {
                imgUrl = gdtObj.getImgUrl();
            } else if (!TextUtils.isEmpty(gdtObj.getIconUrl())) {
                imgUrl = gdtObj.getIconUrl();
            }

            if (rl_ad_all != null && nativeAdContainer != null) {
                // Clicks are taken only on the picture and the animated button, which also gets
                // the pulse.
                List<View> clickViews = new ArrayList<>();
                clickViews.add(findViewById(R.id.iv_ad_pic));//广告图片
                clickViews.add(findViewById(R.id.sl_anim));//广告按钮


                View view = findViewById(R.id.sl_anim);
                startAnimator(view, R.id.sl_anim);

                com.qq.e.ads.nativ.widget.NativeAdContainer.LayoutParams layoutParams = new com.qq.e.ads.nativ.widget.NativeAdContainer.LayoutParams(0, 0);
                gdtObj.bindAdToView(this, nativeAdContainer, layoutParams, clickViews);

                gdtObj.setNativeAdEventListener(new NativeADEventListener() {
                    @Override
                    public void onADExposed() {
                    }

                    @Override
                    public void onADClicked() {
                        AdReporter.adClickReport(null, gdtObj.getTitle(), gdtObj.getDesc(), adInfoDetailBean, CleanAdUtils.changeAdInfo2AggAd(adInfoDetailBean, adObj));
                        UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_alladsclick");
                        if ("pic_firstpage_ad".equals(adInfoDetailBean.getAdsCode())) {
                            //立即清理广告
                            UMengAgent.onEvent(BaseApplication.getInstance(), "open_firstpage_adsclick");
                        } else if ("pic_openpagead_main".equals(adInfoDetailBean.getAdsCode())) {
                            //开屏清理广告
                            UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_adsclick");
                        } else if ("pic_openpagead_spare1".equals(adInfoDetailBean.getAdsCode())) {
                            //开屏备用1清理广告
                            UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx1_adsclick");
                        } else if ("pic_openpagead_spare2".equals(adInfoDetailBean.getAdsCode())) {
                            //开屏备用2清理广告
                            UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx2_adsclick");
                        }
                        // Non-app clicks set shouldJump, so returning from the landing page goes
                        // home. App-ad clicks leave it unset.
                        if (gdtObj.isAppAd()) {
                            Logger.exi("CleanAd", "CleanSplashActivity-onADClicked-727-- ");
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
                // Pattern type 2 plays a video in the MediaView instead of the picture.
                if (gdtObj.getAdPatternType() == 2) {
                    //视频类型

                    Logger.exi("CleanAd", "CleanSplashActivity---showPageAd----1585--   = ");
                    MediaView mediaView = findViewById(R.id.gdt_media_view);
                    if (mediaView != null) {
                        android.view.ViewGroup.LayoutParams params = mediaView.getLayoutParams();
                        // The height keeps the picture's aspect ratio at full screen width. Worked
                        // through: a 720 by 1280 picture on a 1080-wide screen gives (1280 /
                        // 720.0) * 1080 = 1920.
                        int baseHeight = (int) ((gdtObj.getPictureHeight() / (gdtObj.getPictureWidth() * 1.0f)) * ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
                        Logger.exi("CleanAd", "CleanSplashActivity---showPageAd----1669--  baseHeight = ", baseHeight);
                        params.height = baseHeight;
                        mediaView.setLayoutParams(params);
                        mediaView.setVisibility(View.VISIBLE);
                        iv_ad_pic.setVisibility(View.GONE);
                        // Plays automatically on every network and without a cover image, so the
                        // hidden picture is not shown over the video.
                        VideoOption.Builder builder = new VideoOption.Builder()
                                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS); // 任何网络环境下都自动播放视频
                        builder.setNeedCoverImage(false);
                        gdtObj.bindMediaView(mediaView,
                                builder.build(), new NativeADMediaListener() {
                                    @Override
                                    public void onVideoInit() {
                                        Logger.exi("CleanAd", "CleanSplashActivity---onVideoInit----1616--   = ");
                                    }

                                    @Override
                                    public void onVideoLoading() {
                                        Logger.exi("CleanAd", "CleanSplashActivity---onVideoLoading----1621--   = ");
                                    }

                                    @Override
                                    public void onVideoReady() {
                                        Logger.exi("CleanAd", "CleanSplashActivity---onVideoReady----1626--   = ");
                                    }

                                    @Override
                                    public void onVideoLoaded(int videoDuration) {
                                        Logger.exi("CleanAd", "CleanSplashActivity---onVideoLoaded----1631--   = ");
                                    }

                                    @Override
                                    public void onVideoStart() {
                                        Logger.exi("CleanAd", "CleanSplashActivity---onVideoStart----1636--   = ");
                                        if (iv_ad_pic != null) {
                                            iv_ad_pic.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onVideoPause() {

                                    }

                                    @Override
                                    public void onVideoResume() {
                                        Logger.exi("CleanAd", "CleanSplashActivity---onVideoResume----1646--   = ");
                                    }

                                    @Override
                                    public void onVideoCompleted() {
                                        Logger.exi("CleanAd", "CleanSplashActivity---onVideoCompleted----1651--   = ");
                                    }

                                    @Override
                                    public void onVideoError(AdError adError) {
                                        Logger.exi("CleanAd", "CleanSplashActivity---onVideoError----1656--   = ", adError.getErrorMsg());
                                    }

                                    @Override
                                    public void onVideoClicked() {
                                    }

                                    @Override
                                    public void onVideoStop() {

                                    }
                                });
                    } else {
                        // Without a MediaView the ad falls back to its picture, and the absent
                        // view is reported.
                        SafeThrowException.send("MediaView_is_null!!!!!");
                        iv_ad_pic.setVisibility(View.VISIBLE);
                        loadAdImage(imgUrl);
                    }
                } else {
                    iv_ad_pic.setVisibility(View.VISIBLE);
                    loadAdImage(imgUrl);
                }
            } else {
                loadAdImage(imgUrl);
            }
            CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(adInfoDetailBean);
            AdReporter.adShowReport(null, gdtObj.getTitle(), gdtObj.getDesc(), adInfoDetailBean, CleanAdUtils.changeAdInfo2AggAd(adInfoDetailBean, adObj));
        } else if (adObj instanceof TTNativeAd) {
            Logger.exi("CleanAd", "CleanSplashActivity-showPageAd-796-- ");
            final TTNativeAd ttNativeAd = (TTNativeAd) adObj;
            iv_ad_logo.setImageResource(R.mipmap.toutiao);
            // The description is set whenever a title exists. With no title, the description fills
            // both fields.
            if (!TextUtils.isEmpty(ttNativeAd.getTitle())) {
                title = ttNativeAd.getTitle();
                if (!TextUtils.isEmpty(ttNativeAd.getTitle())) {
                    desc = ttNativeAd.getDescription();
                }
            } else if (!TextUtils.isEmpty(ttNativeAd.getDescription())) {
                title = ttNativeAd.getDescription();
                desc = ttNativeAd.getDescription();
            }

            if (ttNativeAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                //下载
                tv_ad_btn.setText("点击下载");
            } else {
                tv_ad_btn.setText("点击查看");
            }

            // The picture comes from the first entry of the image list, else from the icon.
            if (!TextUtils.isEmpty(ttNativeAd.getImageList().get(0).getImageUrl())) {
                imgUrl = ttNativeAd.getImageList().get(0).getImageUrl();
            } else if (!TextUtils.isEmpty(ttNativeAd.getIcon().getImageUrl())) {
                imgUrl = ttNativeAd.getIcon().getImageUrl();
            }

            // Video mode shows the SDK's own view in the frame. It is added only when it has no
            // parent, because a view can have only one parent.
            if (ttNativeAd.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO) {
                Logger.exi("CleanAd", "CleanSplashActivity-showPageAd-347-- 视频类型");
                iv_ad_pic.setVisibility(View.GONE);
                clean_recommend_tt_video_frly.setVisibility(View.VISIBLE);
                View adView = ttNativeAd.getAdView();
                if (adView != null && adView.getParent() == null) {
                    clean_recommend_tt_video_frly.removeAllViews();
                    clean_recommend_tt_video_frly.addView(adView);
                }
            } else {
                Logger.exi("CleanAd", "CleanSplashActivity-showPageAd-359-- 普通类型");
                ImageHelper.displayImage(iv_ad_pic, imgUrl, R.drawable.clean_ad_bg_eeeeee, this);
                clean_recommend_tt_video_frly.setVisibility(View.GONE);
                iv_ad_pic.setVisibility(View.VISIBLE);
            }

            List<View> clickViews = new ArrayList<>();
            clickViews.add(findViewById(R.id.iv_ad_pic));//广告图片
            clickViews.add(findViewById(R.id.sl_anim));//广告按钮

            startAnimator(findViewById(R.id.sl_anim), R.id.sl_anim);

            // The same views are passed as click and creative views. Both callbacks report the
            // click, count it and set shouldJump.
            ttNativeAd.registerViewForInteraction(nativeAdContainer, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    onAdCreativeClick(view, ad);
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    AdReporter.adClickReport(null, ad.getTitle(), ad.getDescription(), adInfoDetailBean, CleanAdUtils.changeAdInfo2AggAd(adInfoDetailBean, adObj));
                    UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_alladsclick");
                    if ("pic_firstpage_ad".equals(adInfoDetailBean.getAdsCode())) {
                        //立即清理广告
                        UMengAgent.onEvent(BaseApplication.getInstance(), "open_firstpage_adsclick");
                    } else if ("pic_openpagead_main".equals(adInfoDetailBean.getAdsCode())) {
                        //开屏清理广告
                        UMengAgent.onEvent(BaseApplication.getInstance(), "open_page_adsclick");
                    } else if ("pic_openpagead_spare1".equals(adInfoDetailBean.getAdsCode())) {
                        //开屏备用1清理广告
                        UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx1_adsclick");
                    } else if ("pic_openpagead_spare2".equals(adInfoDetailBean.getAdsCode())) {
                        //开屏备用2清理广告
                        UMengAgent.onEvent(BaseApplication.getInstance(), "open_pagebx2_adsclick");
                    }
                    shouldJump = true;
                    if (ad.getImageMode() != TTAdConstant.IMAGE_MODE_VIDEO) {
                        ad.getInteractionType();
                    }

                }

                @Override
                public void onAdShow(TTNativeAd ad) {

                }
            });
            CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(adInfoDetailBean);
            AdReporter.adShowReport(null, ttNativeAd.getTitle(), ttNativeAd.getDescription(), adInfoDetailBean, CleanAdUtils.changeAdInfo2AggAd(adInfoDetailBean, adObj));
            loadAdImage(imgUrl);

        } else if (adObj instanceof MtgAdWrapper) {

            MtgAdWrapper adWrapper = (MtgAdWrapper) adObj;
            // This ad type shows no SDK logo, and its title comes from the campaign's app name.
            iv_ad_logo.setVisibility(View.GONE);
            title = adWrapper.campaign.getAppName();
            imgUrl = adWrapper.campaign.getImageUrl();

            Logger.exi("CleanAd", "CleanSplashActivity-showPageAd-359-- 普通类型");
            ImageHelper.displayImage(iv_ad_pic, imgUrl, R.drawable.clean_ad_bg_eeeeee, this);
            clean_recommend_tt_video_frly.setVisibility(View.GONE);
            iv_ad_pic.setVisibility(View.VISIBLE);

            // The ad-choice badge takes its width and height from the campaign before it is bound.
            MBAdChoice chioce = findViewById(R.id.mbridge_demo_native_adchoice);
            if (chioce != null) {
                int sizeH = adWrapper.campaign.getAdchoiceSizeHeight();
                int sizeW = adWrapper.campaign.getAdchoiceSizeWidth();
                ViewGroup.LayoutParams lp = chioce.getLayoutParams();
                lp.width = sizeW;
                lp.height = sizeH;
                chioce.setLayoutParams(lp);
                chioce.setCampaign(adWrapper.campaign);
            }

            {
                // For this type the whole ad area and each of its parts are registered as
                // clickable.
                List<View> clickViewList = new ArrayList<>();
                clickViewList.add(findViewById(R.id.rl_ad_all));//广告区域
                clickViewList.add(findViewById(R.id.iv_ad_pic));//广告图片
                clickViewList.add(findViewById(R.id.tv_ad_title));//广告标题
                clickViewList.add(findViewById(R.id.tv_ad_desc));//广告描述
                clickViewList.add(findViewById(R.id.sl_anim));//广告按钮

                adWrapper.nativeHandler.registerView(rl_ad_all, clickViewList, adWrapper.campaign);
            }
            CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(adInfoDetailBean);
            AdReporter.adShowReport(null, adWrapper.campaign.getAppName(), adWrapper.campaign.getAppDesc(), adInfoDetailBean, CleanAdUtils.changeAdInfo2AggAd(adInfoDetailBean, adObj));
            loadAdImage(imgUrl);
        }

        // The countdown starts after binding for all three types. Title and description are set
        // last.
        startCountDown();
        tv_ad_title.setText(title);
        tv_ad_desc.setText(desc);
    }

    private void loadAdImage(String imgUrl) {
        // Same Glide setup as the own-ad and CPM paths: a placeholder, an error drawable, and the
        // page revealed however the load ends. A thrown exception is only printed.
        try {
            Glide.with(this)
                    .load(imgUrl)
                    .placeholder(R.drawable.clean_ad_bg_eeeeee)
                    .error(R.drawable.clean_ad_bg_eeeeee)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                            rl_page_all.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                            rl_page_all.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(iv_ad_pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void GDTAdRequest(boolean success, List<NativeUnifiedADData> ads, AdControllerInfo info) {
        Logger.exi("CleanAd", "CleanSplashActivity-GDTAdRequest-342-- ");
        // Null info is only logged, and no pass is queued.
        if (info != null) {
            Logger.exi("CleanAd", "CleanSplashActivity-GDTAdRequest-993-", info.getDetail());
            // Only the first ad is kept. It goes to the first slot whose adCode matches, checked
            // in the order one, two, three.
            if (success && ads != null && ads.size() > 0) {
                String code = info.getDetail().getAdsCode();
                Logger.exi("CleanAd", "CleanSplashActivity---GDTAdRequest----850--  code ", code, " 广点通有刺猬 ", ads.get(0).getTitle());


                if (code.equals(adStateInfo1.adCode)) {
                    adStateInfo1.sdkObj = ads.get(0);
                } else if (code.equals(adStateInfo2.adCode)) {
                    adStateInfo2.sdkObj = ads.get(0);
                } else if (code.equals(adStateInfo3.adCode)) {
                    adStateInfo3.sdkObj = ads.get(0);
                }
                // A pass is queued on success and on failure, so the new state is acted on without
                // waiting for the tick.
                mHandler.sendEmptyMessage(mergeAd);
            } else {
                String code = info.getDetail().getAdsCode();
                Logger.exi("CleanAd", "CleanSplashActivity---GDTAdRequest----874-- code = ", code, " 广点通没刺猬");


                if (code.equals(adStateInfo1.adCode)) {
                    adStateInfo1.adStateCode = 2;
                } else if (code.equals(adStateInfo2.adCode)) {
                    adStateInfo2.adStateCode = 2;
                } else if (code.equals(adStateInfo3.adCode)) {
                    adStateInfo3.adStateCode = 2;
                }
                mHandler.sendEmptyMessage(mergeAd);

            }
        } else {
            Logger.exi("CleanAd", "CleanSplashActivity-GDTAdRequest-1029-", "info==null");
        }
    }

    @Override
    public void MTGAdRequest(boolean success, List<MtgAdWrapper> ads, AdControllerInfo info) {
        Logger.exi("CleanAd", "CleanSplashActivity-MTGAdRequest-347-- ");
        // Same flow as the other request callbacks, for MtgAdWrapper objects.
        if (info != null) {
            Logger.exi("CleanAd", "CleanSplashActivity-MTGAdRequest-993-", info.getDetail());
            // Success keeps only the first wrapper for its slot. Failure marks the slot as state
            // 2.
            if (success && ads != null && ads.size() > 0) {
                String code = info.getDetail().getAdsCode();
                Logger.exi("CleanAd", "CleanSplashActivity---MTGAdRequest----916-- code ", code, " 头条有刺猬  ", ads.get(0).campaign.getAppName());

                if (code.equals(adStateInfo1.adCode)) {
                    adStateInfo1.sdkObj = ads.get(0);
                } else if (code.equals(adStateInfo2.adCode)) {
                    adStateInfo2.sdkObj = ads.get(0);
                } else if (code.equals(adStateInfo3.adCode)) {
                    adStateInfo3.sdkObj = ads.get(0);
                }
                mHandler.sendEmptyMessage(mergeAd);
            } else {
                String code = info.getDetail().getAdsCode();
                Logger.exi("CleanAd", "CleanSplashActivity---MTGAdRequest----916-- code ", code, " 头条没有刺猬，失败  ");

                if (code.equals(adStateInfo1.adCode)) {
                    adStateInfo1.adStateCode = 2;
                } else if (code.equals(adStateInfo2.adCode)) {
                    adStateInfo2.adStateCode = 2;
                } else if (code.equals(adStateInfo3.adCode)) {
                    adStateInfo3.adStateCode = 2;
                }
                mHandler.sendEmptyMessage(mergeAd);
            }
        } else {
            Logger.exi("CleanAd", "CleanSplashActivity-MTGAdRequest-1029-", "info==null");
        }
    }

    @Override
    public void GDTMediaAdRequest(boolean success, List<NativeExpressADView> ads, AdControllerInfo info) {

        Logger.exi("CleanAd", "CleanSplashActivity GDTMediaAdRequest 广点通模板刺猬 ", success, "  code ", info.getDetail());
        // Stores the first template view for its slot or marks the slot failed, then queues a pass
        // either way.
        if (success && ads != null && ads.size() > 0) {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanSplashActivity-GDTMediaAdRequest-292-- code ", code, " 广点通模板有刺猬");

            if (code.equals(adStateInfo1.adCode)) {
                adStateInfo1.sdkObj = ads.get(0);
            } else if (code.equals(adStateInfo2.adCode)) {
                adStateInfo2.sdkObj = ads.get(0);
            } else if (code.equals(adStateInfo3.adCode)) {
                adStateInfo3.sdkObj = ads.get(0);
            }
            mHandler.sendEmptyMessage(mergeAd);
        } else {
            String code = info.getDetail().getAdsCode();
            Logger.exi("CleanAd", "CleanSplashActivity-GDTMediaAdRequest-292-- code ", code, " 广点通模板没有刺猬");


            if (code.equals(adStateInfo1.adCode)) {
                adStateInfo1.adStateCode = 2;
            } else if (code.equals(adStateInfo2.adCode)) {
                adStateInfo2.adStateCode = 2;
            } else if (code.equals(adStateInfo3.adCode)) {
                adStateInfo3.adStateCode = 2;
            }
            mHandler.sendEmptyMessage(mergeAd);

        }
    }

    /**
     * Only stores the preloaded splash object. No merge pass is queued, so the object is used on
     * the next tick or the next message. success is not checked, so a failed preload still stores
     * splashAD.
     */
    @Override
    public void GDTSplashAdPreload(boolean success, SplashAD splashAD, AdControllerInfo info) {

        String code = info.getDetail().getAdsCode();
        if (code.equals(adStateInfo1.adCode)) {
            adStateInfo1.sdkObj = splashAD;
        } else if (code.equals(adStateInfo2.adCode)) {

            adStateInfo2.sdkObj = splashAD;
        } else if (code.equals(adStateInfo3.adCode)) {
            adStateInfo3.sdkObj = splashAD;
        }
        Logger.exi("CleanAd", "CleanSplashActivity---GDTSplashAdPreload----802--  刺猬 ", code, " kpage预加载成功");


    }


    @Override
    public void IsADShow(boolean asShow, AdControllerInfo info) {
        Logger.exi("CleanAd", "CleanSplashActivity IsADShow success ", asShow, " info ", info);
        // Without info, first-page mode keeps going with a pass. Every other mode goes home with
        // tag 11.
        if (info == null || info.getDetail() == null) {
            if (jumpType == 8) {
                mHandler.sendEmptyMessage(mergeAd);
            } else {
                sendForce(11);
            }

        } else {

            if (asShow) {
                //开关请求成功
                String adCode = info.getDetail().getAdsCode();
                Logger.exi("CleanAd", "CleanSplashActivity---IsADShow---- 925-- 刺猬开关配置请求成功 ", adCode);
                // Both main codes map to slot one, and the spare codes map to slots two and three.
                // The adControllerInfo stored here is what readyToShowAd later reads.
                if ("pic_openpagead_main".equals(adCode) || "pic_firstpage_ad".equals(adCode)) {
                    adStateInfo1.adStateCode = 1;
                    adStateInfo1.adControllerInfo = info;
                } else if ("pic_openpagead_spare1".equals(adCode)) {
                    adStateInfo2.adStateCode = 1;
                    adStateInfo2.adControllerInfo = info;
                } else if ("pic_openpagead_spare2".equals(adCode)) {
                    adStateInfo3.adStateCode = 1;
                    adStateInfo3.adControllerInfo = info;
                }

                // The page is revealed as soon as any switch answer succeeds.
                rl_page_all.setVisibility(View.VISIBLE);
                Logger.exi("CleanAd", "CleanSplashActivity IsADShow 开关 -- 939  --", info.getDetail(), "thread name ", Thread.currentThread().getName());

                mHandler.sendEmptyMessage(mergeAd);
            } else {

                //开关请求失败，或者无配置

                if (!"pic_openpagead_main".equals(info.getDetail().getAdsCode()) && !"pic_firstpage_ad".equals(info.getDetail().getAdsCode())) {
                    if ("pic_openpagead_spare1".equals(info.getDetail().getAdsCode())) {
                        adStateInfo2.adStateCode = 2;

                    } else if ("pic_openpagead_spare2".equals(info.getDetail().getAdsCode())) {
                        adStateInfo3.adStateCode = 2;

                    }
                } else {
                    //主刺猬的开关没有配置或者请求失败
                    adStateInfo1.adStateCode = 2;

                }

                // A failure of the main slot ends the wait at once, even while spare slots could
                // still load. A spare failure only queues a pass.
                if ("pic_firstpage_ad".equals(info.getDetail().getAdsCode()) || "pic_openpagead_main".equals(info.getDetail().getAdsCode())) {
                    //主刺猬开关错误，就跳转，不等待了
                    Logger.exi("CleanAd", "CleanSplashActivity---IsADShow----1275--  主刺猬没有配置，直接跳过 ");
                    sendForce(10);


                } else {
                    mHandler.sendEmptyMessage(mergeAd);
                }


            }
        }
    }


    @Override
    public void ToutiaoAdRequest(boolean success, List<TTNativeAd> ads, AdControllerInfo info) {
        Logger.exi("CleanAd", "CleanSplashActivity-ToutiaoAdRequest-347-- ");
        if (info != null) {
            Logger.exi("CleanAd", "CleanSplashActivity-ToutiaoAdRequest-993-", info.getDetail());
            // Success keeps only the first native ad for its slot. Failure marks the slot failed.
            // Both queue a pass.
            if (success && ads != null && ads.size() > 0) {
                String code = info.getDetail().getAdsCode();
                Logger.exi("CleanAd", "CleanSplashActivity---ToutiaoAdRequest----916-- code ", code, " 头条有刺猬  ", ads.get(0).getTitle());

                if (code.equals(adStateInfo1.adCode)) {
                    adStateInfo1.sdkObj = ads.get(0);
                } else if (code.equals(adStateInfo2.adCode)) {
                    adStateInfo2.sdkObj = ads.get(0);
                } else if (code.equals(adStateInfo3.adCode)) {
                    adStateInfo3.sdkObj = ads.get(0);
                }
                mHandler.sendEmptyMessage(mergeAd);
            } else {
                String code = info.getDetail().getAdsCode();
                Logger.exi("CleanAd", "CleanSplashActivity---ToutiaoAdRequest----916-- code ", code, " 头条没有刺猬，失败  ");

                if (code.equals(adStateInfo1.adCode)) {
                    adStateInfo1.adStateCode = 2;
                } else if (code.equals(adStateInfo2.adCode)) {
                    adStateInfo2.adStateCode = 2;
                } else if (code.equals(adStateInfo3.adCode)) {
                    adStateInfo3.adStateCode = 2;
                }
                mHandler.sendEmptyMessage(mergeAd);
            }
        } else {
            Logger.exi("CleanAd", "CleanSplashActivity-ToutiaoAdRequest-1029-", "info==null");
        }
    }

    @Override
    public void TouTiaoTempAdRequest(boolean success, List<TTNativeExpressAd> ads, AdControllerInfo info) {
        Logger.exi("CleanAd", "CleanSplashActivity-TouTiaoTempAdRequest-1057-获取头条模板刺猬 ", success, " success ", ads);
        // Same storing and failing rules for template ads. A pass is queued either way.
        if (success && ads != null && ads.size() > 0) {
            String code = info.getDetail().getAdsCode();

            Logger.exi("CleanAd", "CleanSplashActivity-TouTiaoTempAdRequest-292-- code ", code, " 头条模板有刺猬");


            if (code.equals(adStateInfo1.adCode)) {
                adStateInfo1.sdkObj = ads.get(0);
            } else if (code.equals(adStateInfo2.adCode)) {
                adStateInfo2.sdkObj = ads.get(0);
            } else if (code.equals(adStateInfo3.adCode)) {
                adStateInfo3.sdkObj = ads.get(0);
            }
            mHandler.sendEmptyMessage(mergeAd);
        } else {

            String code = info.getDetail().getAdsCode();

            Logger.exi("CleanAd", "CleanSplashActivity-TouTiaoTempAdRequest-292-- code ", code, " 头条模板没有刺猬");
            if (code.equals(adStateInfo1.adCode)) {
                adStateInfo1.adStateCode = 2;
            } else if (code.equals(adStateInfo2.adCode)) {
                adStateInfo2.adStateCode = 2;
            } else if (code.equals(adStateInfo3.adCode)) {
                adStateInfo3.adStateCode = 2;
            }

            mHandler.sendEmptyMessage(mergeAd);
        }
    }

    /**
     * Load or show failure from a kpage ad. A slot already marked shown (4) is not moved back to
     * failed. If the tick is running a merge pass is queued right away, otherwise the tick is
     * restarted, so the merge pass reacts without waiting a full second.
     */
    @Override
    public void ADonFailedHideView(AdControllerInfo adControllerInfo, int error, String adCode) {

        String code = "";
        if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
            code = adControllerInfo.getDetail().getAdsCode();
        }
        Logger.exi("CleanAd", "CleanSplashActivity-ADonFailedHideView-249-- kpage刺猬失败");
        if (code.equals(adStateInfo1.adCode)) {
            if (adStateInfo1.adStateCode != 4) {
                adStateInfo1.adStateCode = 2;
            }
        } else if (code.equals(adStateInfo2.adCode)) {
            if (adStateInfo2.adStateCode != 4) {
                adStateInfo2.adStateCode = 2;
            }
        } else if (code.equals(adStateInfo3.adCode)) {

            if (adStateInfo3.adStateCode != 4) {
                adStateInfo3.adStateCode = 2;
            }
        }
        if (mHandler.hasMessages(checkAdTime)) {
            mHandler.sendEmptyMessage(mergeAd);
        } else {
            mHandler.sendEmptyMessage(checkAdTime);
        }

    }


    //    请求接口成功，有刺猬，展示场景
    @Override
    public void ADonSuccessShowView(AdControllerInfo adControllerInfo, int error, String adCode) {

        String code = "";
        if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
            code = adControllerInfo.getDetail().getAdsCode();
        }

        // The placeholder is hidden as soon as any show is reported.
        if (picture != null) {
            picture.setVisibility(View.GONE);
        }

        Logger.exi("CleanAd", "CleanSplashActivity-ADonSuccessShowView-244-- kpage刺猬展示成功", code);

        //首先检查有没有展示成功的广告
        boolean isOtherSuccess = isOtherAdSuccess(code);

        // First successful show: the tick and pending passes are stopped, so nothing else is
        // loaded over this ad. A show reported after another slot already succeeded leaves the
        // queue alone.
        if (!TextUtils.isEmpty(code) && isOtherSuccess == false) {
            showBlackStatusBar();
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        }


        // The reporting slot is marked shown (4) in both cases.
        if (code.equals(adStateInfo1.adCode)) {
            adStateInfo1.adStateCode = 4;

        } else if (code.equals(adStateInfo2.adCode)) {
            adStateInfo2.adStateCode = 4;
        } else if (code.equals(adStateInfo3.adCode)) {
            adStateInfo3.adStateCode = 4;
        }

    }


    @Override
    public void ADonDismissHideView(AdControllerInfo adControllerInfo, int error, String adCode) {
        Logger.exi("CleanAd", "CleanSplashActivity-ADonDismissHideView-416-kpage刺猬隐藏", isResumed);
        // Resumed: count the skip and go home now with tag 9. Paused: leave the jump to onResume
        // by setting shouldJump.
        if (isResumed) {
            UMengAgent.onEvent("open_page_alladsskipclick");

            sendForce(9);
        } else {
            shouldJump = true;
        }
    }

    //刺猬点击后标记需要跳转，页面仍在前台时延迟跳转主页
    @Override
    public void ADonClick(AdControllerInfo adControllerInfo, int error, String adCode) {
        Logger.exi("CleanAd", "CleanSplashActivity-ADonDismissHideView-416-kpage刺猬点击", isResumed);
        // Resources 2 and 15 are left out. For the rest, shouldJump is set and a check 500 ms
        // later goes home if the page is still in front. If the click opened another screen,
        // onPause has cleared isResumed and onResume does the jump instead.
        if (adControllerInfo.getDetail().getResource() != 2 && adControllerInfo.getDetail().getResource() != 15) {
            shouldJump = true;

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isResumed && !isFinishing()) {
                        sendForce(30);
                    }
                }
            }, 500);
        }

    }


    /**
     * 模板广告展示回调
     */
    @Override
    public void templateAdShowCallBack(String adCode, AdControllerInfo adControllerInfo) {

        Logger.exi("CleanAd", "CleanSplashActivity-templateAdShowCallBack-643--", clean_recommend_tt_video_frly.getChildCount());
        if (adControllerInfo == null || (adControllerInfo != null && adControllerInfo.getDetail() == null)) {
            return;
        }

        // The template has shown, so the hint under it is no longer needed.
        if (tempHintView != null) {
            tempHintView.setVisibility(View.INVISIBLE);
        }


        Logger.exi("CleanAd", "CleanSplashActivity templateAdShowCallBack ");
        CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(adControllerInfo.getDetail());
        AdReporter.adShowReport("", "", null, adControllerInfo.getDetail(), null);
    }

    @Override
    public void templateAdClickCallBack(String adCode, AdControllerInfo adControllerInfo) {

        if (adControllerInfo == null || (adControllerInfo != null && adControllerInfo.getDetail() == null)) {
            return;
        }

        LogUtils.i("CleanAd", "CleanSplashActivity templateAdClickCallBack ");

        AdReporter.adClickReport("", "", null, adControllerInfo.getDetail(), null);

        // A template click reports the click and goes home at once with tag 7.
        sendForce(7);
    }

    /**
     * 模板广告关闭回调
     *
     * @param adCode           广告位code
     * @param adControllerInfo 广告配置信息
     */
    @Override
    public void templateAdCloseCallBack(String adCode, AdControllerInfo adControllerInfo) {
        LogUtils.i("CleanAd", "CleanSplashActivity templateAdCloseCallBack ");
        sendForce(8);
    }

    /**
     * 展示头条或广点通的模板广告
     */
    @UiThread
    public void showTemplateAd(Object sdkObj, AdControllerInfo.DetailBean detail) {
        showBlackStatusBar();
        Logger.exi("CleanAd", "CleanSplashActivity-showTemplateAd-1205--", detail.getAdsCode());
        String code = detail.getAdsCode();
        // Marks the owning slot as shown, then replaces the tick with the countdown before
        // drawing.
        if (code.equals(adStateInfo1.adCode)) {
            adStateInfo1.adStateCode = 4;
        } else if (code.equals(adStateInfo2.adCode)) {
            adStateInfo2.adStateCode = 4;
        } else if (code.equals(adStateInfo3.adCode)) {
            adStateInfo3.adStateCode = 4;
        }
        mHandler.removeCallbacksAndMessages(null);
        startCountDown();
        if (sdkObj instanceof TTNativeExpressAd) {
            final TTNativeExpressAd expressAd = (TTNativeExpressAd) sdkObj;
            if (expressAd == null) {
                return;
            }
            if (clean_recommend_tt_video_frly != null) {
                // The hint view is added first, so the template added after it draws on top of it,
                // centered.
                if (expressAd.getExpressAdView() != null) {
                    expressAd.getExpressAdView().getParent();
                    tempHintView = new AdHintViewFactory().getTTTempAdHintView(this);
                    clean_recommend_tt_video_frly.addView(tempHintView);
                    clean_recommend_tt_video_frly.addView(expressAd.getExpressAdView(),
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                }
                Logger.exi("CleanAd", "CleanSplashActivity-showTemplateAd-1296--");
                // Without dislike info or words no dislike dialog is set, but the interaction
                // listener is still set and the template is still rendered.
                List<FilterWord> filterWords = expressAd.getDislikeInfo() != null ? expressAd.getDislikeInfo().getFilterWords() : null;
                if (filterWords != null && !filterWords.isEmpty()) {
                    for (FilterWord filterWord : filterWords) {
                        Logger.exi("CleanAd", "CleanSplashActivity-showTemplateAd-1321--", filterWord.getName());
                    }
                    DislikeDialog dislikeDialog = new DislikeDialog(this, filterWords);
                    dislikeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Picking any dislike reason goes home with tag 31.
                    dislikeDialog.setOnDislikeItemClick(new DislikeDialog.DislikeItemClickListener() {
                        @Override
                        public void onItemClick(FilterWord word) {
                            LogUtils.i("lmqiao", "点击 " + word.getName());
                            sendForce(31);
                        }
                    });
                    Logger.exi("CleanAd", "CleanSplashActivity-showTemplateAd-1313--");
                    expressAd.setDislikeDialog(dislikeDialog);
                }
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        AdReporter.adClickReport("", "", null, detail, null);
                        Logger.exi("CleanAd", "CleanSplashActivity-onAdClicked-1328--");
                        // Clicks on non-video download templates go home at once. Every click also
                        // sets shouldJump.
                        if (expressAd.getImageMode() != TTAdConstant.IMAGE_MODE_VIDEO && expressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                            sendForce(32);
                        }
                        shouldJump = true;
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Logger.exi("CleanAd", "CleanSplashActivity-onAdShow-1332--");
                        CleanAdUtils.getInstance().updateAdShowCountForAdConfigInfo(detail);
                        AdReporter.adShowReport("", "", null, detail, null);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int errorCode) {
                        Logger.exi("CleanAd", "CleanSplashActivity-onRenderFail-1340--", msg, "   ", errorCode);
                        // A template that fails to render goes home with tag 33.
                        sendForce(33);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Logger.exi("CleanAd", "CleanSplashActivity-onRenderSuccess-1350--", width, "  ", height);
                        if (tempHintView != null) {
                            tempHintView.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                // Nothing appears until render() is called. Render success then hides the hint.
                expressAd.render();
            }
        } else if (sdkObj instanceof NativeExpressADView) {
            NativeExpressADView expressADView = (NativeExpressADView) sdkObj;
            if (expressADView == null) {
                return;
            }
            if (clean_recommend_tt_video_frly != null) {
                // If this view is already the frame's first child the method returns, so a
                // repeated show request does not add it twice.
                if (((ViewGroup) findViewById(R.id.clean_recommend_tt_video_frly)).getChildCount() > 0
                        && ((ViewGroup) findViewById(R.id.clean_recommend_tt_video_frly)).getChildAt(0) == expressADView) {
                    return;
                }
                // A view can have only one parent, so the template is detached from any earlier
                // parent before it is added here.
                if (expressADView.getParent() != null) {
                    ((ViewGroup) expressADView.getParent()).removeView(expressADView);
                }
                tempHintView = new AdHintViewFactory().getGdtTempAdHintView(this);
                clean_recommend_tt_video_frly.addView(tempHintView);
                clean_recommend_tt_video_frly.addView(expressADView);
                expressADView.render();
            }
        }
    }


    /**
     * Most exits end here. Clearing the queue first cancels the tick, the countdown, the delayed
     * click check and any queued pass, so jumpForce is the only message left. The tag is stored in
     * arg1 and only appears in this log line.
     */
    private void sendForce(int tag) {
        Logger.exi("CleanAd", "CleanSplashActivity---sendForce----2533-- 跳转主页 tag =  ", tag);

        mHandler.removeCallbacksAndMessages(null);
        Message msg = mHandler.obtainMessage(jumpForce);
        msg.arg1 = tag;
        mHandler.sendMessage(msg);
    }

}
