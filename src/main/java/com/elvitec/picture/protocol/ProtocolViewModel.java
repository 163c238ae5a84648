/*
 * Drives the first-launch agreement screen. If the "release" preference is set, onCreate goes
 * straight to the permission check; otherwise it fetches agreement URLs and shows the protocol
 * dialog with clickable links. Agreeing from either the protocol dialog or the retention dialog
 * stores the acceptance flags, starts reporting and asks the view for permissions through
 * requestPermission, while declining both exits the process. The permission step ends in
 * closePermission, which opens either the interest picker or the splash screen and finishes. The
 * once flag, cleared in onResume, limits the close-process reports from setHome and setRecent to
 * one per resume.
 */
package com.elvitec.picture.protocol;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.PermissionItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gui.SplashActivity;
import com.elvitec.picture.interest.InterestActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.web.CleanSimpleWebActivity;
import com.elvitec.report.umeng.NewUserReport;
import com.elvitec.report.union.EventBusApplicationEntity;
import com.elvitec.report.union.SCUserProfileSetUtil;
import com.elvitec.report.union.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import ad.clean.ComplianceConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

public class ProtocolViewModel extends BaseViewModel {


    /**
     * Field initializers run after the super constructor has received the application, so
     * getApplication() is usable here. The title is the welcome text followed directly by the app
     * name, with no separator.
     */
    public ObservableField<String> appName = new ObservableField<>(getApplication().getResources().getString(R.string.text_welcome)+getApplication().getResources().getString(R.string.qtcx_app_name));

    /**
     * Both titles are searched for in the formatted dialog text, and getSpannableString links 8
     * characters for PROTOCOL and 6 for PRIVACY, which matches the number of escaped characters in
     * each constant.
     */
    public static final String PROTOCOL = "\u300a\u7528\u6237\u670d\u52a1\u534f\u8bae\u300b";
    public static final String PRIVACY = "\u300a\u9690\u79c1\u653f\u7b56\u300b";
    /**
     * These hold the styled texts for the protocol and retention dialogs, and are filled only when
     * the protocol has not yet been accepted.
     */
    public ObservableField<SpannableString> mProtocolSpan = new ObservableField<>();
    public ObservableField<SpannableString> mDeterrentSpan = new ObservableField<>();
    /**
     * protocolVisible starts true and deterrentVisible false; the click handlers swap them, and
     * agreeProtocol clears whichever one it is handed.
     */
    public ObservableField<Boolean> protocolVisible = new ObservableField<>(true);
    public ObservableField<Boolean> deterrentVisible = new ObservableField<>(false);

    public ObservableField<PermissionItemDecoration> itemDecoration = new ObservableField<>(new PermissionItemDecoration(getApplication()));
    public ObservableField<Boolean> permissionVisible = new ObservableField<>(false);
    /**
     * Scrolling is disabled in both directions, so this list never scrolls inside its
     * RecyclerView.
     */
    public ObservableField<RecyclerView.LayoutManager> manager = new ObservableField<>(new LinearLayoutManager(getApplication()) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }

        @Override
        public boolean canScrollHorizontally() {
            return false;
        }
    });
    /**
     * The adapter receives this view model, so its items can call back into it.
     */
    public ObservableField<ProtocolAdapter> adapter = new ObservableField<>(new ProtocolAdapter(R.layout.item_protocol_layout, this));
    /**
     * This one-shot event tells the view to launch the system permission request. The request
     * field stays true afterwards, so the close-process reports know the system page was reached.
     */
    public SingleLiveEvent<Boolean> requestPermission = new SingleLiveEvent<>();
    public ObservableField<Boolean> request = new ObservableField<>(false);

    public ProtocolViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Both agree paths share this method. visible is the field of the dialog being accepted, and
     * it is hidden before the permission request is posted.
     */
    private void agreeProtocol(ObservableField<Boolean> visible) {
        getSwitchByOnce();
        EventBus.getDefault().post(new EventBusApplicationEntity("initUmengReoprtAndPush"));
        visible.set(false);
        requestPermission();
        NewUserReport.activityReport();
        // Tracks the install through Sensors with no extra properties.
        SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", null);
        SCUserProfileSetUtil.profileSet();
        SCEntryReportUtils.reportClick("\u534f\u8bae\u9875\u70b9\u51fb\u540c\u610f", "\u542f\u52a8\u9875\u5165\u53e3");
    }

    @SuppressLint("CheckResult")
    private void getCommonSwitch() {
        // Asks for switch type 2 on the io scheduler and handles the result on the main thread. A
        // null result is ignored and errors are only logged. The returned Disposable is not kept,
        // hence the CheckResult suppression.
        DataService.getInstance().getCommonSwitch(2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(commonSwitchInfo -> {
            if (commonSwitchInfo != null) {
                DataService.doNormalMarketSwitchByOnce(commonSwitchInfo.getApkList());
            }
        }, throwable -> Logger.exi(Logger.ljl,"ProtocolViewModel-getCommonSwitch-196-",throwable.getMessage()));
    }

    @SuppressLint("CheckResult")
    private void getCompliance() {
        // Requests compliance flags for the current user tag. Failures are swallowed, which leaves
        // ComplianceConfig and the stored flags unchanged.
        DataService.getInstance().getCompliance(HeadParams.getUserTag()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(compliantData -> {
                    if(compliantData != null) {
                        // These setters hold the flags in memory for the current run.
                        ComplianceConfig.getInstance().setBaiduSplashClick(compliantData.getData().getBaiduSplashClick());
                        ComplianceConfig.getInstance().setBaiduSecondConfirm(compliantData.getData().getBaiduSecondConfirm());
                        ComplianceConfig.getInstance().setGdtSecondConfirm(compliantData.getData().getGdtSecondConfirm());
                        ComplianceConfig.getInstance().setToutiaoCompliance(compliantData.getData().getToutiaoCompliance());
                        ComplianceConfig.getInstance().setFinishPageAdCloseBtn(compliantData.getData().getFinishPageAdCloseBtn());
                        ComplianceConfig.getInstance().setVideoUnlockSecondConfirm(compliantData.getData().getVideoUnlockSecondConfirm());
                        // Also persist the compliance flags for later launches
                        PrefsUtil.getInstance().putInt("compliancetion_info_gddtconfirm", compliantData.getData().getGdtSecondConfirm());
                        PrefsUtil.getInstance().putInt("compliancetion_info_baiduconfirm", compliantData.getData().getBaiduSecondConfirm());
                        PrefsUtil.getInstance().putInt("compliancetion_info_toutiaoconfirm", compliantData.getData().getToutiaoCompliance());
                        PrefsUtil.getInstance().putInt("compliancetion_info_finishpageclose", compliantData.getData().getFinishPageAdCloseBtn());
                        // The two video confirm flags are only written to preferences, while the
                        // Baidu splash click and video unlock flags are only set in
                        // ComplianceConfig.
                        PrefsUtil.getInstance().putInt("compliancetion_info_gddtconfirm_full_screen_video", compliantData.getData().getGdtFullScreenVideoSecondConfirm());
                        PrefsUtil.getInstance().putInt("compliancetion_info_gddtconfirm_motivate_video", compliantData.getData().getGdtMotivateVideoSecondConfirm());
                    }
                }, throwable -> {

                });
    }



    /**
     * startUserInterest already starts the next screen and calls finish() before finishOverride
     * runs.
     */
    public void closePermission() {
        startUserInterest();
        finishOverride();
    }

    public void clickProtocolAgree() {
        // Both keys are stored, and onCreate reads "release" on later launches to skip the
        // dialogs.
        PrefsUtil.getInstance().putBoolean("USER_AGREEMENT", true);
        PrefsUtil.getInstance().putBoolean("release", true);
        UMengAgent.onEvent("open_protocol_agreeclick");
        agreeProtocol(protocolVisible);
    }

    // Declining the protocol shows the retention dialog
    public void clickProtocolUnAgree() {
        UMengAgent.onEvent("open_protocol_disagreeclick");
        UMengAgent.onEvent("open__protocol_detainshow");
        protocolVisible.set(false);
        deterrentVisible.set(true);
    }

    /**
     * Accepts the same way as clickProtocolAgree, but reports the retention-dialog event first and
     * hides deterrentVisible instead.
     */
    public void clickDeterrentAgree() {
        UMengAgent.onEvent("open_protocol_detain_agreeclick");
        PrefsUtil.getInstance().putBoolean("USER_AGREEMENT", true);
        PrefsUtil.getInstance().putBoolean("release", true);
        agreeProtocol(deterrentVisible);
    }

    // Declining again exits the app
    public void clickDeterrentUnAgree() {
        UMengAgent.onEvent("open_protocol_detain_exitclick");
        deterrentVisible.set(false);
        System.exit(0);
        SCEntryReportUtils.reportClick("\u534f\u8bae\u9875\u70b9\u51fb\u62d2\u7edd", "\u542f\u52a8\u9875\u5165\u53e3");
    }

    /**
     * Only the first setHome or setRecent call after each onResume reports, because onResume
     * resets this flag.
     */
    public boolean once;

    @Override
    @SuppressLint("CheckResult")
    public void onCreate() {
        super.onCreate();
        // Reports that the protocol popup was shown.
        SCEntryReportUtils.reportShow("\u534f\u8bae\u9875\u5f39\u7a97", "\u542f\u52a8\u9875\u5165\u53e3");
        // Preloads a gif. The success callback is empty, so only the load itself has an effect.
        ImageHelper.loadNormalGif(getApplication(), "http://images.example/image/202107160098ee664beb46bdada41cecedbc13e5.gif",null,new ImageHelper.GifCallback(){

            @Override
            public void success() {

            }
        });

        // This flag is set on every creation, whichever branch follows.
        PrefsUtil.getInstance().putBoolean("KEY_INSERT_PROTOCOL",true);

        boolean release = PrefsUtil.getInstance().getBoolean("release", false);

        // Both background requests run only when a network is available and do not block the flow
        // below; their results arrive later on the main thread.
        if (NetWorkUtils.hasNetWork()) {
            getCommonSwitch();
        }
        if (NetWorkUtils.hasNetWork()) {
            getCompliance();
        }
        if (release) {
            // Protocol already accepted: go straight to the permission check
            protocolVisible.set(false);
            deterrentVisible.set(false);
            // permission() may skip the prompt entirely and go straight to closePermission.
            permission();
        } else {
            // Fetch and cache the current agreement URLs
            DataService.getInstance().requestProtocol(10).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(protocolInfo -> {
                        // Each URL is cached only when non-empty, so a blank value never
                        // overwrites one saved earlier. The span click handlers read these keys
                        // and fall back to string resources when they are missing.
                        if (protocolInfo != null) {
                            if (!TextUtils.isEmpty(protocolInfo.getServiceUrl())) {
                                PrefsUtil.getInstance().putString("CLEAN_MY_WORLD_SERVICE_URL", protocolInfo.getServiceUrl());
                            }

                            if (!TextUtils.isEmpty(protocolInfo.getPrivacyUrl())) {
                                PrefsUtil.getInstance().putString("CLEAN_MY_WORLD_PRIVACY_URL", protocolInfo.getPrivacyUrl());
                            }

                            if (!TextUtils.isEmpty(protocolInfo.getPlatformUrl())) {
                                PrefsUtil.getInstance().putString("CLEAN_SDK_URL", protocolInfo.getPlatformUrl());
                            }

                            if (!TextUtils.isEmpty(protocolInfo.getInformationUrl())) {
                                PrefsUtil.getInstance().putString("CLEAN_SELF_URL", protocolInfo.getInformationUrl());
                            }
                        }
                    }, throwable -> {
                    });




            // The dialog and both spans are built at once without waiting for the protocol
            // request, so a link tapped before it returns uses an earlier cached URL or the
            // resource default.
            UMengAgent.onEvent("open_protocol_show");
            protocolVisible.set(true);
            initProtocolSpan();
            initDeterrentSpan();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        once=false;
    }

    public void permission() {
        boolean permissionPhone = PermissionSDK23Utils.isGrantedPhonePermission();
        boolean permissionStorage = PermissionSDK23Utils.isGrantedStoragePermission();

        // Example: on a first launch without permissions, PERMISSION_SHOW_DAY is false, so it is
        // set and the prompt is shown. On the next launch it is true, so the flow moves to
        // closePermission without asking.
        if (permissionPhone && permissionStorage) {
            // With both permissions granted, the IMEI cache is refreshed before moving on.
            Utils.afterPermissionRefreshImeiCache(getApplication(), PermissionSDK23Utils.isGrantedPhonePermission());
            closePermission();
        } else {
            if (!PrefsUtil.getInstance().getBoolean("PERMISSION_SHOW_DAY", false)) {
                // Ask for permissions only once
                PrefsUtil.getInstance().putBoolean("PERMISSION_SHOW_DAY", true);
                requestPermission();
            } else {
                closePermission();
            }
        }
    }

    /**
     * Also called from agreeProtocol. Setting request to true marks that the system page was asked
     * for, and postValue delivers the event on the main thread even when called from another
     * thread.
     */
    public void requestPermission() {
        UMengAgent.onEvent("open_empower_openclick");
        request.set(true);
        requestPermission.postValue(true);
    }

    @SuppressLint("CheckResult")
    private void getSwitchByOnce() {
        // Delegates to getCommonSwitch, so the switch request is issued again on agreement.
        getCommonSwitch();
    }

    /**
     * Builds the text with clickable privacy policy and service agreement links.
     *
     * @param str             the full text
     * @param indexOfPrivacy  start of the privacy policy title
     * @param indexOfProtocol start of the service agreement title
     * @return the styled text, or null if it could not be built
     */
    @NotNull
    private SpannableString getSpannableString(String str, int indexOfPrivacy, int indexOfProtocol) {

        // spanStr is assigned before any span is added, so it is null only if the constructor
        // throws. If a title is missing, indexOf gives -1, setSpan throws, and the catch returns
        // the text with only the spans set before that point.
        SpannableString spanStr = null;
        try {
            spanStr = new SpannableString(str);
            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // isFastClick drops rapid repeat taps, so one click opens one page.
                    if (AppUtils.isFastClick()) {
                        return;
                    }

                    String privacyUrl = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_PRIVACY_URL");
                    // Uses the URL cached by onCreate and falls back to the bundled resource when
                    // none was stored.
                    if (TextUtils.isEmpty(privacyUrl)) {
                        privacyUrl = getApplication().getString(R.string.clean_user_yinshi_url);
                    }

                    Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("webView", privacyUrl);
                    intent.putExtra("title", "\u9690\u79c1\u653f\u7b56");
                    getApplication().startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Keeps the default link state from super, then overrides the colour with
                    // color_fd87aa and forces an underline.
                    super.updateDrawState(ds);
                    ds.setColor(getApplication().getResources().getColor(R.color.color_fd87aa));
                    ds.setUnderlineText(true);
                }
            };

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
            spanStr.setSpan(privacySpan, indexOfPrivacy, indexOfPrivacy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan serviceSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (AppUtils.isFastClick()) {
                        return;
                    }

                    String serviceUrl = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_SERVICE_URL");

                    if (TextUtils.isEmpty(serviceUrl)) {
                        serviceUrl = getApplication().getString(R.string.clean_user_xieyi_url);
                    }
                    Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("webView", serviceUrl);
                    intent.putExtra("title", "\u7528\u6237\u670d\u52a1\u534f\u8bae");
                    getApplication().startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getApplication().getResources().getColor(R.color.color_fd87aa));
                    ds.setUnderlineText(true);
                }
            };
            // Example: if PROTOCOL starts at index 10, the service link covers indices 10 to 17.
            spanStr.setSpan(serviceSpan, indexOfProtocol, indexOfProtocol + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return spanStr;

    }


    private void initProtocolSpan() {

        String appName = getApplication().getResources().getString(R.string.qtcx_app_name);

        // The app name fills two format arguments, and the titles are then found in the formatted
        // result, so their positions come from the resource text.
        String result = String.format(Locale.getDefault(), getApplication().getResources().getString(R.string.text_private_content), appName, appName);

        int indexOfProtocol = result.indexOf(PROTOCOL.trim());

        int indexOfPrivacy = result.indexOf(PRIVACY.trim());

        SpannableString spanStr = getSpannableString(result, indexOfPrivacy, indexOfProtocol);

        // Leaves the previous value when no text was built.
        if (spanStr != null) {
            mProtocolSpan.set(spanStr);
        }
    }

    private void initDeterrentSpan() {

        String appName = getApplication().getResources().getString(R.string.qtcx_app_name);

        // Built the same way as initProtocolSpan, but from the retention-dialog text.
        String result = String.format(Locale.getDefault(), getApplication().getResources().getString(R.string.text_warm_tip_content), appName, appName);

        int indexOfProtocol = result.indexOf(PROTOCOL.trim());

        int indexOfPrivacy = result.indexOf(PRIVACY.trim());

        SpannableString spanStr = getSpannableString(result, indexOfPrivacy, indexOfProtocol);

        if (spanStr != null) {
            mDeterrentSpan.set(spanStr);
        }
    }

    /**
     * setHome and setRecent share the same logic. Each reports which stage the user left at: the
     * permission list shown, the system page requested, or both.
     */
    public void setHome() {
        if (!once) {
            once = true;
            if (permissionVisible.get()) {
                UMengAgent.onEvent("open_empower_closeprocess");
            }

            if (request.get()) {
                UMengAgent.onEvent("open_syspage_closeprocess");
            }
        }
    }

    public void setRecent() {
        if (!once) {
            once = true;
            if (permissionVisible.get()) {
                UMengAgent.onEvent("open_empower_closeprocess");
            }

            if (request.get()) {
                UMengAgent.onEvent("open_syspage_closeprocess");
            }
        }
    }

    // Shows the interest picker once if enabled, otherwise continues to the splash screen
    public void startUserInterest() {
        // Both flags default to false, so the interest page needs the switch to be turned on.
        // USER_INTEREST_SHOW is set before the page starts, so it appears at most once.
        boolean user_int_switch = PrefsUtil.getInstance().getBoolean("user_int_switch", false);
        boolean userInterestShown = PrefsUtil.getInstance().getBoolean("USER_INTEREST_SHOW", false);
        Bundle bundle = new Bundle();
        // Both targets receive the same bundle with jump entrance 8.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(8));
        if (user_int_switch && !userInterestShown) {
            PrefsUtil.getInstance().putBoolean("USER_INTEREST_SHOW", true);
            startActivity(InterestActivity.class, bundle);
        } else {
            startActivity(SplashActivity.class, bundle);
        }
        // Finishes this screen after starting the next one.
        finish();
    }
}
