/*
 * Backs a home page whose buttons, function tabs and recommendation cards open editing features,
 * and which shows or hides entries based on stored preference flags. onCreate subscribes to
 * EventBus, reads the visibility flags into observable fields, posts placeholder banner items and
 * asks the server for the function list. Clicks go through openX methods, which send analytics
 * events and post a storage-permission result on a per-feature event. Observers then call the
 * matching startX or startXPermissionDenied method, which builds an ENTRANCE_KEY bundle and starts
 * the activity. The shared mutable fields functionName and isLongPuzzle carry state from the click
 * into those later start calls, so they must be set before them.
 */
package com.elvitec.picture.home.page;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.cyranor.entity.BottomCardFunctionEntity;
import com.cyranor.entity.FunctionEntity;
import com.cyranor.widget.FunctionBottomTab;
import com.cyranor.widget.FunctionTab;
import com.cyranor.widget.FunctionToTab;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.matter.MatterActivity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.volcano.CartoonActivity;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.report.umeng.NewUserReport;

import lib.net.rx.transformer.HttpResultTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for three widget types: top function tabs, the pinned tab strip and
 * bottom recommendation cards. All three route through functionJump or bottomCardFunction, which
 * pick a feature by its integer function type.
 */
public class FindFragmentViewModel extends BaseViewModel implements FunctionTab.OnFunctionClickListener, FunctionBottomTab.OnBottomCardFunctionListener,
        FunctionToTab.OnFunctionTopClickListener {

    /**
     * Each xxxPermission event carries either the current storage-permission result or a template
     * bean. Observers use it to choose between the feature's start method and its
     * permission-denied method.
     */
    public SingleLiveEvent<Boolean> puzzlePermission = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> graffitiPermission = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();

    /**
     * The posted bean may be null, as openWaller posts null; startWallerPermissionDenied accepts
     * that.
     */
    public SingleLiveEvent<RotationEntity.TopRotationListBean> wallerPermission = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> smartPermission = new SingleLiveEvent<>();

    public SingleLiveEvent<RotationEntity.TopRotationListBean> galleryPermission = new SingleLiveEvent<>();

    public SingleLiveEvent<RotationEntity.TopRotationListBean> volcanoPermission = new SingleLiveEvent<>();

    public SingleLiveEvent<RotationEntity.TopRotationListBean> facePermission = new SingleLiveEvent<>();

    /**
     * Null means "no function list to show". It is posted when there is no network, when the
     * response is empty, or when the request fails while the home-function switch is on.
     */
    public SingleLiveEvent<List<FunctionEntity>> functionList = new SingleLiveEvent<>();

    public SingleLiveEvent<List<BottomCardFunctionEntity>> functionBottomList = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> functionSwitch = new SingleLiveEvent<>();

    /**
     * Receives the three blank placeholder items from loadEmptyBanner.
     */
    public SingleLiveEvent<List<RotationEntity.TopRotationListBean>> emptyLoad = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> more = new SingleLiveEvent<>();

    public ObservableField<Boolean> wallerShow = new ObservableField<>();

    public ObservableField<Boolean> puzzleShow = new ObservableField<>();

    public ObservableField<Boolean> volcanoShow = new ObservableField<>();

    public ObservableField<Boolean> cameraShow = new ObservableField<>();

    public ObservableField<Boolean> smartShow = new ObservableField<>();

    public ObservableField<Boolean> graffitiShow = new ObservableField<>();

    /**
     * Holds this ViewModel so a binding layout can hand it to the widget as its click listener;
     * functionTopListener and bottomCardFunctionListener do the same.
     */
    public ObservableField<FunctionTab.OnFunctionClickListener> functionListener = new ObservableField<>(this);

    public ObservableField<FunctionToTab.OnFunctionTopClickListener> functionTopListener = new ObservableField<>(this);

    /**
     * Inverted preference: the stored default true gives false, so the entry stays hidden unless
     * "firstpage_sc_switch" is stored as false.
     */
    public ObservableField<Boolean> matterVisible = new ObservableField<>(!PrefsUtil.getInstance().getBoolean("firstpage_sc_switch", true));

    /**
     * Also inverted: the red point shows until insertCenter stores HOME_RED_POINT as true, and it
     * stays hidden on later launches.
     */
    public ObservableField<Boolean> pointVisible = new ObservableField<>(!PrefsUtil.getInstance().getBoolean("HOME_RED_POINT",false));

    /**
     * Starts visible on a fresh install; onMessageEvent sets it false for the current instance
     * when a NOTIFY_HIDE_GUI message arrives.
     */
    public ObservableField<Boolean> guiVisible = new ObservableField<>(PrefsUtil.getInstance().getBoolean("GUI_FIRST",true));

    public ObservableField<Boolean> cartoonNew = new ObservableField<>();

    /**
     * Feature name carried into the later gallery, wallpaper, cartoon and permission-denied
     * bundles. Click handlers reset it to "" first, so a name from an earlier click does not leak
     * into an unrelated one.
     */
    public String functionName = "";

    /**
     * Set by openPuzzleGallery and read by both puzzle start methods, so it must be set before
     * either runs.
     */
    public boolean isLongPuzzle;

    /**
     * Posted with true by clickDown, the bottom-card listener's close callback.
     */
    public SingleLiveEvent<Boolean> closeDown = new SingleLiveEvent<>();

    public ObservableField<FunctionBottomTab.OnBottomCardFunctionListener> bottomCardFunctionListener = new ObservableField<>(this);

    public FindFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        // The subscription must follow super.onCreate() and is paired with the unregister in
        // onDestroy. EventBus rejects a second registration of the same subscriber, so the two
        // must stay balanced.
        super.onCreate();

        EventBus.getDefault().register(this);

        // Read once here: cartoonNew below is set to its negation, so it is true until openWaller
        // stores WALLER_NEW as true.
        boolean wallerNew = PrefsUtil.getInstance().getBoolean("WALLER_NEW", false);

        boolean wallerShow1 = PrefsUtil.getInstance().getBoolean("first_page_wallpaper_switch", false);

        Logger.exi(Logger.ljl, "FindFragmentViewModel-onCreate-66-", "壁纸", wallerShow1);

        // Each switch has its own default when the key is absent. Puzzle, camera and smart cut-out
        // default to shown; wallpaper, comic face and graffiti text default to hidden.
        wallerShow.set(PrefsUtil.getInstance().getBoolean("first_page_wallpaper_switch", false));
        puzzleShow.set(PrefsUtil.getInstance().getBoolean("firstpage_puzzle_switch", true));
        volcanoShow.set(PrefsUtil.getInstance().getBoolean("firstpage_comicface_switch", false));
        cameraShow.set(PrefsUtil.getInstance().getBoolean("firstpage_cam_switch", true));
        smartShow.set(PrefsUtil.getInstance().getBoolean("firstpage_koutu_switch", true));
        graffitiShow.set(PrefsUtil.getInstance().getBoolean("firstpage_tywz_switch", false));
        cartoonNew.set(!wallerNew);
        // 首次加载空白占位图
        loadEmptyBanner();

        // Placeholders are posted before the network request in initHomeFunction, so the banner
        // has items to draw while real data is pending.
        initData();

        initHomeFunction();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so guiVisible can be set directly.
     * The check is a substring match, so any message containing NOTIFY_HIDE_GUI hides the guide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null && event.getMessage() != null) {
            String message = event.getMessage();
            if (message.contains("NOTIFY_HIDE_GUI")) {
                guiVisible.set(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so the count grows with each return to this page, not only with
        // its creation.
        UMengAgent.onEvent("discover_show");
    }

    @SuppressLint("CheckResult")
    private void initData() {
    }

    /**
     * CheckResult is suppressed because the returned subscription is not stored; the request is
     * not cancelled when the ViewModel is destroyed.
     */
    @SuppressLint("CheckResult")
    private void initHomeFunction() {
        // When the "firstpage_htkg_switch" flag is off, functionSwitch is posted true. The request
        // below still runs, but its success result is then dropped because every post is guarded
        // by isShow.
        boolean isShow = PrefsUtil.getInstance().getBoolean("firstpage_htkg_switch", false);
        if (!isShow) {
            functionSwitch.postValue(true);
        }
        // The bottom list is always cleared first, and again on error, so the bottom cards never
        // get server data from this method.
        functionBottomList.postValue(null);
        // With no network the list is cleared and the method returns early, so no request is made.
        if (!NetWorkUtils.hasNetWork()) {
            functionList.postValue(null);
            return;
        }

        DataService.getInstance().getHomeFunctionList(1, HeadParams.getUserTag())
                .compose(HttpResultTransformer.handleResult())
                .subscribe(homeFunctionList -> {
                    // Example: with the switch on and a response of two bottom functions, that
                    // list is posted. With an empty or null list, null is posted so observers fall
                    // back to their default.
                    if (isShow) {
                        if (homeFunctionList != null && homeFunctionList.getBottomFunctionList() != null && homeFunctionList.getBottomFunctionList().size() > 0) {
                            functionList.postValue(homeFunctionList.getBottomFunctionList());
                        } else {
                            functionList.postValue(null);
                        }
                    }
                }, throwable -> {
                    // Errors clear the list only when the switch is on, the same as the success
                    // branch.
                    if (isShow) {
                        functionList.postValue(null);
                    }
                    functionBottomList.postValue(null);
                });
    }

    public void insertMatter() {
        startActivity(SettingActivity.class);
    }

    public void insertFeedBack() {
        startActivity(FeedBackActivity.class);
    }

    /**
     * Without network, no analytics are sent and only a toast with the network-error string is
     * shown.
     */
    public void insertVip() {
        if (NetWorkUtils.hasNetWork()) {
            UMengAgent.onEvent("firstpage_dbhy_click");
            SCEntryReportUtils.reportClick("首页右上角点击会员按钮", "会员");
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            // The activity is started from the Application context rather than an Activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK for that.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("comeFrom", "首页会员按钮");
            getApplication().startActivity(intent);
        } else {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Must match the register in onCreate; without it the bus keeps a reference to this
        // ViewModel after destruction.
        EventBus.getDefault().unregister(this);
    }

    public void openWaller() {
        SCEntryReportUtils.reportClick("首页壁纸按钮点击", "首页修图页");
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("firstpage_wallpaper_allclick");
        UMengAgent.onEvent("firstpage_wallpaper_click");
        // Storing WALLER_NEW makes cartoonNew false the next time onCreate runs.
        PrefsUtil.getInstance().putBoolean("WALLER_NEW", true);

        // No storage-permission value is sent here, unlike the other openX methods. Observers get
        // a null bean, which both startWaller and startWallerPermissionDenied accept.
        wallerPermission.postValue(null);
    }

    public void openCartoon() {
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("firstpage_carface_click");
        // Template type 10 matches the branch in reportVolcanoUmeng that logs the comic-face
        // event.
        volcanoPermission.postValue(new RotationEntity.TopRotationListBean().setCartoonType("hkcartoon").setTemplateType(10));
    }

    public void openFace() {
        // Template type 9 matches the other branch in reportVolcanoUmeng. No analytics are sent
        // here; bottomCardFunction case 13 logs them before calling this.
        facePermission.postValue(new RotationEntity.TopRotationListBean().setServiceChoice(0).setTemplateType(9));
    }

    public void openGraffitiGallery() {
        UMengAgent.onEvent("all_function_click");
        graffitiPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    /**
     * The flag is inverted: top tabs pass true, giving isLongPuzzle false. The bottom card for
     * case 10 passes false, giving true, and that value then reaches both puzzle start methods.
     */
    public void openPuzzleGallery(boolean is) {
        isLongPuzzle = !is;
        SCEntryReportUtils.reportClick("顶部拼图按钮", "首页");
        NewUserReport.newUserPuzzleButtonFunctionClickReport();
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("homepage_puzzle_click");
        puzzlePermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    /**
     * isGallery true clears functionName, as for case 30, so the gallery opens with no preset
     * function. Callers that preset a name, such as cases 14 to 19, pass false so the name
     * survives into startGallery or startTemplatePermissionDenied.
     */
    public void openGallery(boolean isGallery, boolean showReport) {
        if (isGallery) {
            functionName = "";
            // The resident-area events are sent only when both flags are true; functionJump and
            // bottomCardFunction always pass showReport false.
            if (showReport) {
                SCEntryReportUtils.reportClick("首页常驻区域点击修图", "首页修图页");
                UMengAgent.onEvent("firstpage_znmhcz_click");
            }
        }
        UMengAgent.onEvent("firstpage_use_xt");
        if (isGallery) {
            SCEntryReportUtils.reportClick("顶部修图按钮","首页");
        }
        NewUserReport.newUserRetouchButtonFunctionClickReport();
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("homepage_loadtab_click");

        // startGallery and startTemplatePermissionDenied both read functionName when they run, so
        // the name must already be set when this is posted.
        permission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }


    public void openSmart() {
        SCEntryReportUtils.reportClick("顶部抠图按钮","首页");
        NewUserReport.newUserSmartButtonFunctionClickReport();
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("all_kt_use");
        UMengAgent.onEvent("homepage_kt_click");

        // Smart cut-out passes no state through fields; startSmartGallery always sets retouch
        // false.
        smartPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    /**
     * Three empty beans act as placeholders; each has only default values.
     */
    private void loadEmptyBanner() {
        List<RotationEntity.TopRotationListBean> emptyBeen = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            emptyBeen.add(new RotationEntity.TopRotationListBean());
        }
        emptyLoad.postValue(emptyBeen);
    }

    public void reportVolcanoUmeng(RotationEntity.TopRotationListBean topRotationListBean) {
        // A null bean returns before any event is sent. Type 10 comes from openCartoon and type 9
        // from openFace; other types send only the shared all_function_click event.
        if (topRotationListBean == null) return;
        UMengAgent.onEvent("all_function_click");
        if (topRotationListBean.getTemplateType() == 10) {
            UMengAgent.onEvent("firstpage_carface_click");
        } else if (topRotationListBean.getTemplateType() == 9) {
            UMengAgent.onEvent("firstpage_funbq_click");
        }
    }

    /**
     * Only the three fixed events are sent; the bean's values are not read.
     */
    public void reportWallerUmeng(RotationEntity.TopRotationListBean topRotationListBean) {
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("firstpage_wallpaper_jsclick");
        UMengAgent.onEvent("firstpage_wallpaper_allclick");
    }

    /**
     * The bean must be non-null, because its getters are called with no check. Its template name
     * appears both in the banner report and as the mod_name value of the counted event.
     */
    public void reportUmeng(RotationEntity.TopRotationListBean topRotationListBean) {
        SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick", topRotationListBean.getTemplateName(), topRotationListBean.getId()
                , topRotationListBean.getLabelId(), false, "首页模板页");
        SCEntryReportUtils.reportClick("首页模板点击", "发现页");
        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("label_samestlye_click");
        UMengAgent.onEventOneKeyCount("firstpage_jxmb_click", "mod_name", topRotationListBean.getTemplateName());
    }

    public void startGallery() {
        Bundle bundle = new Bundle();
        // Jump entrance 3 is the same value startTemplatePermissionDenied uses, so the granted and
        // denied paths hand the same entrance to the next screen.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(3).setFunctionName(functionName).setRetouch(true));
        startActivity(GalleryActivity.class, bundle);
    }

    public void startGraffitiPermissionDenied() {
        Bundle bundle = new Bundle();
        // Jump entrance 20 matches startGraffitiGallery; only this variant adds permission type
        // 16.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(16).setJumpEntrance(20));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startGraffitiGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(20));
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * The bean must be non-null because its fields are read directly. It sends the original label
     * id, not getLabelId, the same as startTemplateGallery.
     */
    public void startRetouchPermissionDenied(RotationEntity.TopRotationListBean topRotationListBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(10).setTemplateId(topRotationListBean.getId())
                .setLabelId(topRotationListBean.getOriginalLabelId()).setLocationEntity(topRotationListBean.getTemplateJsonBean())
                .setRetouch(true).setInsertSmartEdit(true).setTemplateName(topRotationListBean.getTemplateName()).setJumpEntrance(14));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * A null bean returns without starting anything; the bundle created above is then discarded.
     */
    public void startTemplateGallery(RotationEntity.TopRotationListBean topRotationListBean) {
        Bundle bundle = new Bundle();
        if (topRotationListBean == null) {
            return;
        }
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(topRotationListBean.getId())
                .setLabelId(topRotationListBean.getOriginalLabelId()).setLocationEntity(topRotationListBean.getTemplateJsonBean())
                .setTemplateName(topRotationListBean.getTemplateName()).setRetouch(true).setJumpEntrance(14));
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * Uses whatever functionName the last click set. For example, bottom card 17 leaves the filter
     * name here, so the denied screen receives it.
     */
    public void startTemplatePermissionDenied(boolean isRetouch) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(1).setJumpEntrance(3)
                .setRetouch(isRetouch).setFunctionName(functionName).setInsertSmartEdit(false));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Accepts a null bean: openWaller always posts null, and then only the permission type, name
     * and entrance are set. The label and template ids are added only when a bean is given.
     */
    public void startWallerPermissionDenied(RotationEntity.TopRotationListBean topRotationListBean) {
        Bundle bundle = new Bundle();

        EntranceEntity entity = new EntranceEntity().setPermissionType(11).setFunctionName(functionName).setJumpEntrance(16);
        if (topRotationListBean != null) {
            int id = topRotationListBean.getId();
            entity.setLabelId(topRotationListBean.getLabelId()).setTemplateId(id);
        }

        bundle.putSerializable("ENTRANCE_KEY", entity);
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startWaller() {
        Bundle bundle = new Bundle();

        // The name is passed as a plain string under FUNCTION_NAME, not inside an EntranceEntity
        // like the other start methods.
        bundle.putString("FUNCTION_NAME", functionName);
        startActivity(WallerActivity.class, bundle);
    }

    public void startVolcanoPermissionDenied(RotationEntity.TopRotationListBean topRotationListBean) {
        Bundle bundle = new Bundle();
        // The bean goes in unchanged and may be null; only startVolcano checks for null.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTopRotationListBean(topRotationListBean)
                .setPermissionType(12).setFunctionName(functionName).setJumpEntrance(17));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startVolcano(RotationEntity.TopRotationListBean topRotationListBean) {
        // Returns without a bundle or activity when no bean is given.
        if (topRotationListBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTopRotationListBean(topRotationListBean).setFunctionName(functionName));
        startActivity(CartoonActivity.class, bundle);
    }

    public void startPuzzlePermissionDenied() {
        Bundle bundle = new Bundle();
        // Permission type 6 with the same entrance 4 and long-puzzle flag as startPuzzleGallery,
        // so both paths carry the same puzzle mode.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(6)
                .setJumpEntrance(4)
                .setIsLongPuzzle(isLongPuzzle));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startPuzzleGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(4)
                .setIsLongPuzzle(isLongPuzzle));
        startActivity(PuzzleGalleryActivity.class, bundle);
    }

    public void startSmartGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(11).setRetouch(false));
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * Only logs and signals; the observer of more decides what to show.
     */
    public void lookMore() {
        UMengAgent.onEvent("firstpage_jxmb_more");
        more.postValue(true);
    }

    /**
     * The untagged function tab: the feature is opened first, then the resident-area events are
     * logged with isInsert false.
     */
    @Override
    public void clickFunction(FunctionEntity functionEntity) {
        functionJump(functionEntity);
        functionReport(functionEntity, false);
    }

    /**
     * The pinned tab strip: same jump, but isInsert true selects the pinned events in
     * functionReport.
     */
    @Override
    public void clickFunctionTop(FunctionEntity functionEntity) {
        functionJump(functionEntity);
        functionReport(functionEntity, true);
    }

    @Override
    public void scrollDirection(int direction) {

    }

    /**
     * A null entity is ignored. Any type other than 8 to 12, 14 and 30 falls to the default branch
     * and opens the cartoon feature.
     */
    private void functionJump(FunctionEntity functionEntity) {
        if (functionEntity == null) {
            return;
        }

        UMengAgent.onEvent("xt_gn_click");
        // The name is cleared before the switch, so only case 14 carries a preset name into the
        // gallery.
        functionName = "";
        switch (functionEntity.getFunctionType()) {
            // 一键修图
            case 14:
                functionName = "智能美化";
                // Passing false keeps functionName as just set; case 30 passes true and clears it.
                openGallery(false, false);
                break;
            // 相机
            case 8:
                startCamera();
                break;
            // 壁纸
            case 9:
                openWaller();
                break;
            // 拼图
            case 10:
                openPuzzleGallery(true);
                break;
            // 抠图
            case 11:
                openSmart();
                break;
            // 文字
            case 12:
                SCEntryReportUtils.reportClick("涂鸦文字按钮点击", "首页修图页");
                UMengAgent.onEvent("firstpage_tywz_click");
                openGraffitiGallery();
                break;
            case 30:
                openGallery(true, false);
                break;
            // 漫画脸
            default:
                SCEntryReportUtils.reportClick("漫画脸按钮点击", "首页修图页");
                openCartoon();
                break;
        }
    }

    /**
     * Only sends analytics, with the same case list as functionJump. isInsert chooses pinned-strip
     * events over resident-area events. Cases 14 and 12 ignore it, and case 30 sends nothing when
     * it is false.
     */
    public void functionReport(FunctionEntity functionEntity, boolean isInsert) {
        if (functionEntity == null){
            return;
        }

        switch (functionEntity.getFunctionType()) {
            // 一键修图
            case 14:
                SCEntryReportUtils.reportClick("顶部修图按钮","首页");
                break;
            // 相机
            case 8:
                if (isInsert) {
                    SCEntryReportUtils.reportClick("首页吸顶点击拍照", "首页修图页");
                    UMengAgent.onEvent("firstpage_xd_pz");
                } else {
                    SCEntryReportUtils.reportClick("首页常驻区域点击相机", "首页修图页");
                    UMengAgent.onEvent("firstpage_camcz_click");
                }
                break;
            // 壁纸
            case 9:
                if (isInsert) {
                    SCEntryReportUtils.reportClick("首页吸顶点击壁纸", "首页修图页");
                    UMengAgent.onEvent("firstpage_xd_bz");
                } else {
                    SCEntryReportUtils.reportClick("首页常驻区域点击壁纸", "首页修图页");
                    UMengAgent.onEvent("firstpage_bzcz_click");
                }
                break;
            // 拼图
            case 10:
                if (isInsert) {
                    SCEntryReportUtils.reportClick("首页吸顶点击拼图", "首页修图页");
                    UMengAgent.onEvent("firstpage_xd_pt");
                } else {
                    SCEntryReportUtils.reportClick("首页常驻区域点击拼图", "首页修图页");
                    UMengAgent.onEvent("firstpage_ctpjcz_click");
                }
                break;
            // 抠图
            case 11:
                if (isInsert) {
                    SCEntryReportUtils.reportClick("首页吸顶点击抠图", "首页修图页");
                    UMengAgent.onEvent("firstpage_xd_kt");
                } else {
                    SCEntryReportUtils.reportClick("首页常驻区域点击抠图", "首页修图页");
                    UMengAgent.onEvent("firstpage_ktcz_click");
                }
                break;
            // 文字
            case 12:
                SCEntryReportUtils.reportClick("顶部修图按钮","首页");
                break;
            case 30:
                if (isInsert) {
                    SCEntryReportUtils.reportClick("首页吸顶点击修图", "首页修图页");
                    UMengAgent.onEvent("firstpage_xd_xt");
                }
            break;
            // 漫画脸
            default:
                if (isInsert) {
                    UMengAgent.onEvent("firstpage_xd_mhl");
                    SCEntryReportUtils.reportClick("首页吸顶点击漫画脸", "首页修图页");
                } else {
                    SCEntryReportUtils.reportClick("首页常驻区域点击漫画脸", "首页修图页");
                    UMengAgent.onEvent("firstpage_mhlcz_click");
                }
                break;
        }
    }

    /**
     * The bottom recommendation cards have a wider set of types than functionJump. Cases 15 to 19
     * preset functionName and open the plain gallery, and any unlisted type opens the cartoon
     * feature.
     */
    @Override
    public void bottomCardFunction(BottomCardFunctionEntity bottomEntity) {
        if (bottomEntity == null) {
            return;
        }

        UMengAgent.onEvent("xt_gn_click");
        // The name is reset first so cases that set none, such as 8, 10, 11 and 12, start with an
        // empty name.
        functionName = "";
        switch (bottomEntity.getFunctionType()) {
            // 壁纸
            case 9:
                UMengAgent.onEvent("firstpagetj_bz_click");
                // The name set here reaches startWaller and startWallerPermissionDenied through
                // the field, as openWaller itself sends no name.
                functionName = "壁纸";
                SCEntryReportUtils.reportClick("首页推荐区域点击壁纸", "首页修图页");
                openWaller();
                break;
            // 相机
            case 8:
                SCEntryReportUtils.reportClick("推荐区域点击相机","首页修图页");
                UMengAgent.onEvent("firstpagetj_cam_click");
                startCamera();
                break;
            // 拼图
            case 10:
                SCEntryReportUtils.reportClick("推荐区域点击长图拼接","首页修图页");
                UMengAgent.onEvent("firstpagetj_ctpj_click");
                // Passing false makes isLongPuzzle true, so this card opens the long-image puzzle
                // mode.
                openPuzzleGallery(false);
                break;
            // 抠图
            case 11:
                // Unlike the other cards, no card-specific events are sent here; openSmart sends
                // only its general events.
                openSmart();
                break;
            // 文字
            case 12:
                SCEntryReportUtils.reportClick("涂鸦文字按钮点击", "首页修图页");
                UMengAgent.onEvent("firstpage_tywz_click");
                openGraffitiGallery();
                break;
            // 一键修图
            case 14:
                SCEntryReportUtils.reportClick("顶部修图按钮","首页");
                SCEntryReportUtils.reportClick("推荐区域点击智能美化","首页修图页");
                UMengAgent.onEvent("firstpagetj_znmh_click");
                functionName = "智能美化";
                openGallery(false, false);
                break;
            // 画笔
            case 15:
                UMengAgent.onEvent("firstpage_tjtyb_click");
                SCEntryReportUtils.reportClick("首页推荐位点击涂鸦笔","首页修图页");
                functionName = "涂鸦笔";
                openGallery(false, false);
                break;
            // 表情
            case 13:
                SCEntryReportUtils.reportClick("推荐区域点击趣味表情","首页修图页");
                UMengAgent.onEvent("firstpagetj_qwbq_click");
                // openFace starts no activity itself; functionName waits in the field for
                // whichever start method runs next.
                functionName = "表情包";
                openFace();
                break;
            // 贴纸
            case 16:
                functionName = "贴纸";
                openGallery(false, false);
                break;
            // 滤镜
            case 17:
                UMengAgent.onEvent("firstpage_tjlj_click");
                SCEntryReportUtils.reportClick("首页推荐位点击滤镜","首页修图页");
                functionName = "滤镜";
                openGallery(false, false);
                break;
            // 花体字
            case 18:
                UMengAgent.onEvent("firstpage_tjhtz_click");
                SCEntryReportUtils.reportClick("首页推荐位点击花体字","首页修图页");
                functionName = "文字";
                openGallery(false, false);
                break;
            // 马赛克
            case 19:
                SCEntryReportUtils.reportClick("顶部修图按钮","首页");
                SCEntryReportUtils.reportClick("推荐区域点击马赛克","首页修图页");
                UMengAgent.onEvent("firstpagetj_msk_click");
                functionName = "马赛克";
                openGallery(false, false);
                break;
            // 漫画脸
            default:
                functionName = "漫画脸";
                UMengAgent.onEvent("firstpagetj_mhl_click");
                SCEntryReportUtils.reportClick("漫画脸按钮点击", "首页修图页");
                SCEntryReportUtils.reportClick("推荐区域点击漫画脸","首页修图页");
                openCartoon();
                break;
        }

    }

    @Override
    public void clickDown() {
        closeDown.postValue(true);
    }

    /**
     * Only the first visit stores HOME_RED_POINT and hides the point; later visits skip the write
     * and go straight to the analytics event and the activity start.
     */
    public void insertCenter() {
        if (!PrefsUtil.getInstance().getBoolean("HOME_RED_POINT", false)) {
            PrefsUtil.getInstance().putBoolean("HOME_RED_POINT", true);
            pointVisible.set(false);
        }
        UMengAgent.onEvent("firstpage_sczxan_click");
        startActivity(MatterActivity.class);
    }


    public void startCamera() {
        SCEntryReportUtils.reportClick("底部相机按钮", "首页");
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("homepage_cam_click");
        // Stored before the permission event is posted, so the flag is already true when the
        // camera request is handled.
        PrefsUtil.getInstance().putBoolean("CAMERA_FIRST_HINT", true);
        permissionCamera.postValue(true);
    }

    /**
     * 请求相机权限通知
     */
    public SingleLiveEvent<Boolean> permissionCamera = new SingleLiveEvent<>();
}
