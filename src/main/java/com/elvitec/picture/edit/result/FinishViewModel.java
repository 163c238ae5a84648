/*
 * Drives the screen shown after a picture has been edited. It records analytics events chosen by
 * the entrance code, loads a horizontal list of recommended templates, preloads an ad for non-VIP
 * users, shares the saved image, and moves between screens by finishing activities found through
 * AppManager and starting new ones. The activity fills state such as jumEntrance, puzzle, smart,
 * path, type and the thumbnail through insertReport and the setters, and the user-action methods
 * read that state later. When no ad is ready, fetThirdAdData sets next, and a later ad success
 * notice or nextAd uses that flag to retry. Results reach the view through ObservableField
 * bindings and one-shot SingleLiveEvent values.
 */
package com.elvitec.picture.edit.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.rxbus.RxManager;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.ChoiceHorizontalItemDecoration;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.share.ShareController;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.widget.GalleryActionBar;
import com.sina.weibo.sdk.openapi.IWBAPI;

import app.ad.toutiao.AggAdManager;
import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;
import ad.clean.AdControllerManager;
import ad.clean.CleanAdUtils;
import ad.clean.core.entity.AdEntity;
import lib.net.rx.transformer.HttpResultTransformer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FinishViewModel extends BaseViewModel {
    /**
     * This handler is static, so every instance shares it; the no-argument constructor binds it to
     * the looper of the thread that first loads the class. Because onDestroy removes all of its
     * callbacks, destroying one instance also drops runnables that other instances posted.
     */
    public static Handler handler = new Handler();
    public String templateName;
    /**
     * The entrance code is stored by insertReport. The branches in report, insertReport,
     * insertHome, insetTempDetail, insertGallery, finishBack, the share methods, scReport and the
     * touch listener compare it against fixed values to pick which events to send.
     */
    public int jumEntrance;
    public int labelId;
    public int templateId;
    public int id;
    public String path;
    public ObservableField<Boolean> savePictureVisible = new ObservableField<>(false);
    public Bitmap imageThumbnail;
    public static final int THUMB_SIZE = 150;
    /**
     * With value 0, insertGallery takes the single-picture path and the touch listener may send
     * its event; any other value takes the puzzle-gallery path.
     */
    public int type;
    public boolean detail;
    public boolean collect;
    /**
     * The same code is used for the time gate, the preload request, the controller lookup, the
     * aggregated-ad lookup and the success subscription, so changing it moves all of them
     * together.
     */
    public String adCode = "editfinish_recommend_ad";//当前广告adsCode
    public RxManager mRxManager;
    public ObservableField<Boolean> listVisible = new ObservableField<>(false);
    public boolean puzzle;
    public SingleLiveEvent<Boolean> weiBo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loginDialog = new SingleLiveEvent<>();
    public int lutId;
    public int lutLabelId;
    public boolean useLut;
    public String materName;
    public ObservableField<Boolean> emptyData = new ObservableField<>();
    //布局管理器
    public ObservableField<LinearLayoutManager> layoutManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    //适配器
    public ObservableField<ChoicenessAdapter> adapter;
    //itemdecoration
    public ObservableField<ChoiceHorizontalItemDecoration> decoration = new ObservableField<>(new ChoiceHorizontalItemDecoration(getApplication()));

    /**
     * Set to true in showFragment just before the ad entity is posted; nothing in this class sets
     * it back to false.
     */
    public ObservableField<Boolean> adShow = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> smartPermission = new SingleLiveEvent<>();
    public boolean smart;
    /**
     * Set when no usable ad was found. The ad-success subscriber clears it and calls nextAd, and
     * nextAd sets it again if the delayed lookup still finds nothing. At most one retry is
     * therefore pending per notice.
     */
    public boolean next = false;
    public SingleLiveEvent<AdEntity> adEntity = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showDialog =  new SingleLiveEvent<>();
    public FinishViewModel(@NonNull Application application) {
        super(application);
        // The adapter is created here because it is handed this view model as a constructor
        // argument.
        adapter = new ObservableField<>(new ChoicenessAdapter(R.layout.choice_item_layout,this));
    }
    /**
     * The listener always returns false, so the touch is never consumed and the view still gets
     * its normal handling. The event is sent only when type is 0, jumEntrance is not 12 and smart
     * is false.
     */
    public ObservableField<View.OnTouchListener> ivTouchListener = new ObservableField<>(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (type == 0) {
                if (jumEntrance == 12 || smart) {

                } else {
                    UMengAgent.onEvent("firstpage_useclick_xt");
                }
            }

            return false;
        }
    });
    /**
     * The position argument is not used; the call only starts the template list request.
     */
    public void initData(int position) {
        getChoicenessTemplate();
    }
    /**
     * 广告位预加载
     * @param position
     */
    public void requestAd(int position) {

        // Nothing happens unless CleanAdUtils reports that the time gate for adCode has passed. In
        // that case next is not touched either, so no retry is queued.
        if (CleanAdUtils.getInstance().isMoreThanTime(adCode)) {

            //预加载广告
            CleanAdUtils.getInstance().requestAd(adCode);

            // Posting defers the third-party lookup to a later turn of the handler's looper, after
            // requestAd has returned.
            handler.post(() -> {
                //加载第三方广告
                fetThirdAdData(position);
            });

        }

    }

    /**
     * 获取第三方广告
     */
    private void fetThirdAdData(int position) {

        AggAd aggAd = AggAdManager.get().getAdByExpect(4, adCode,
                992, true, false, true, false);
        AdControllerInfo adControllerInfoList = AdControllerManager.getInstance().getAdControllerInfoList(adCode);

        Logger.i(Logger.TAG, "CleanAd", "HurryFinishDoneActivity fetThirdAdData 半全屏页面" + " aggAd " + aggAd);
        Logger.exi(Logger.ljl, "GalleryViewModel-fetThirdAdData-251-", "HurryFinishDoneActivity fetThirdAdData 半全屏页面" + " aggAd " + aggAd);
        // An ad is shown only when the aggregated ad, its origin ad and the controller info all
        // exist. In every other case next is set, so the next success notice can retry.
        if (aggAd != null && aggAd.getOriginAd() != null && adControllerInfoList!=null) {

            AdControllerInfo.DetailBean detailBean = null;
            if (adControllerInfoList != null) {
                if (adControllerInfoList.getDetail() != null) {
                    detailBean = adControllerInfoList.getDetail();
                }
            }
            // When the controller info has no detail, a detail is built from the ad's parameters
            // with a single common-switch entry holding its adsId. If those parameters are null,
            // the new detail stays empty.
            if (detailBean == null){
                detailBean = new AdControllerInfo.DetailBean();
                if (aggAd != null&&aggAd.getAdParam()!=null) {
                    detailBean.setAdsCode(adCode);
                    detailBean.setId(aggAd.getAdParam().getId());
                    detailBean.setResource(aggAd.getAdParam().getSource());
                    List<AdControllerInfo.DetailBean.CommonSwitchBean> commonSwitchBeans = new ArrayList<>();
                    AdControllerInfo.DetailBean.CommonSwitchBean switchBean = new AdControllerInfo.DetailBean.CommonSwitchBean();
                    switchBean.setAdsId(aggAd.getAdParam().getAdsId());
                    commonSwitchBeans.add(switchBean);
                    detailBean.setCommonSwitch(commonSwitchBeans);
                    detailBean.setResource(aggAd.getAdParam().getSource());
                }
            }

            Logger.exi(Logger.ljl, "HurryFinishDoneActivity fetThirdAdData 半全屏页面" + " showFragment " + detailBean);
            Logger.i(Logger.TAG, "CleanAd", "HurryFinishDoneActivity fetThirdAdData 半全屏页面" + " showFragment " + detailBean);
            showFragment(aggAd, detailBean,position);
        } else {
            next = true;
        }
    }
    private void showFragment(AggAd aggAd, AdControllerInfo.DetailBean detailBean, int position) {
        // adShow changes at once, while postValue hands the entity to the main thread, so
        // observers may see adShow true before the entity arrives.
        adShow.set(true);
        adEntity.postValue(new AdEntity().setAggAd(aggAd).setDetailBean(detailBean).setPosition(position));
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The orientation is set here, so the bound list must not be laid out before onCreate
        // runs.
        layoutManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
        mRxManager = new RxManager();
        // VIP users get neither the preload nor the success subscription, so for them next is
        // never acted on.
        if (!Login.getInstance().isVip()) {
            requestAd(0);
            initSubscribe(adCode);
        }
    }

    private void initSubscribe(String adCode) {

        // Listens for the ad_success_notice event. Clearing next before calling nextAd means
        // further notices that arrive inside nextAd's 500 ms delay do not schedule more retries.
        mRxManager.on("ad_success_notice", new Consumer<AdConfig>() {
            @Override
            public void accept(AdConfig o) throws Exception {
                Logger.i(Logger.TAG, Logger.ZYTAG, "AutoLoadAdView-accept-159-广告请求成功 AD_REQUEST_SUCCESS:  " + o.getAdsId());
                Logger.exi(Logger.ljl, "GalleryViewModel-accept-752-", "发起请求成功",next);
                if (next){
                    next = false;
                    nextAd(null);
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy arriving when onCreate never created the manager.
        if (mRxManager != null) {
            mRxManager.clear();
        }
        // Clears every pending runnable, including the save-hint hide in saveSuccess and a
        // scheduled nextAd lookup.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 报表事件
     */
    public void report() {
        UMengAgent.onEvent("all_editfinishpage_show");
        if (jumEntrance == 3) {
            UMengAgent.onEvent("homepage_editfinish_show");
        } else if (jumEntrance == 5) {
            UMengAgent.onEvent("label_samestlye_editfinishpage_show");
        }
    }

    /**
     * Call this before any share or navigation method, because those methods read the values
     * stored here to choose their events. For example, jumEntrance 12 sends two events here, while
     * 3 sends none.
     */
    public void insertReport(int jumEntrance, boolean puzzle, int position, boolean smart,
                             boolean collect, boolean detail, String templateName) {
        this.templateName = templateName;
        this.detail = detail;
        this.collect = collect;
        this.jumEntrance = jumEntrance;
        this.puzzle = puzzle;
        this.smart = smart;
        if (jumEntrance == 6) {
            UMengAgent.onEvent("homepage_banner_editfinish_show");
        } else if (jumEntrance == 12) {
            UMengAgent.onEvent("all_kt_editfinishshow");
            UMengAgent.onEvent("homepage_kttc_cepagefinishshow");
        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("all_kt_editfinishshow");
            UMengAgent.onEvent("homepage_kt_editfinishshow");
        }else if(jumEntrance == 14){
            //来自首页jxmb
            UMengAgent.onEvent("firstpage_jxmb_bjfinish");
        }else if(jumEntrance == 15){
            UMengAgent.onEvent("modpage_sc_bjfinish");
        }

    }

    /**
     * Gallery-type pages are closed first so that only the newly started gallery remains; it is
     * opened with retouch true and entrance 10.
     */
    public void startGallery() {
        finishGallery();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setRetouch(true)
                .setJumpEntrance(10));
        startActivity(GalleryActivity.class, bundle);
    }
    /**
     * 结束gallery页面
     */
    public void finishGallery() {
        // Walks the activity stack and finishes every gallery, puzzle-gallery or photo-preview
        // activity it holds.
        Stack<Activity> stack = AppManager.getActivityStack();
        for (int i = 0; i < stack.size(); i++) {
            Activity activity = stack.get(i);
            if (activity instanceof GalleryActivity || activity instanceof PuzzleGalleryActivity
                    ||activity instanceof PhotoPreViewActivity) {
                AppManager.getAppManager().finishActivity(activity);
            }
        }
    }
    /**
     * 插入首页
     */
    public void insertHome() {
        // Finishes every activity except HomeActivity, closes the editor pages, starts Home if
        // none is registered, switches it to tab index 1 and then finishes this screen.
        if (jumEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_finishclickmore");
        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editfinishclickmore");
        }
        UMengAgent.onEvent("all_editfinish_moreclick");
        Stack<Activity> stack = AppManager.getActivityStack();
        for (int i = 0; i < stack.size(); i++) {
            Activity activity = stack.get(i);
            if (activity instanceof HomeActivity) {
            } else {
                AppManager.getAppManager().finishActivity(activity);
            }
        }
        closePictureEdit();
        if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
            startActivity(HomeActivity.class);
        }
        // The null check covers a HomeActivity that is not yet registered after startActivity, in
        // which case the tab switch is skipped.
        HomeActivity homeActivity = (HomeActivity) (AppManager.getAppManager().getActivity(HomeActivity.class));
        if (homeActivity != null) {
            homeActivity.setCurrentIndex(1);
        }
        finish();
    }
    /**
     * 详情页面去这明细
     *
     * @param labelSourceEntity
     */
    public void insetTempDetail(LabelSourceEntity labelSourceEntity) {
        // A null entity returns without any event or navigation.
        if (labelSourceEntity == null) {
            return;
        }
        // Storing the id here lets startSmartGallery and startPermissionDenied pass it on later.
        this.id = labelSourceEntity.getId();
        Activity activity = AppManager.getAppManager().getActivity(TemplateDetailActivity.class);
        if (activity != null) {
            activity.finish();
        }
        UMengAgent.onEvent("all_editfinish_pickclick");
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setTemplateId(labelSourceEntity.getId())
                .setLabelId(labelSourceEntity.getLabelId())
                .setTemplateName(labelSourceEntity.getTemplateName())
                .setJumpEntrance(9));
        if (jumEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_finishclickmod");
        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editfinishclickmod");
        }
        // Template type 1 opens the template detail page and keeps this screen open. Any other
        // type closes the galleries and editors, posts the current storage-permission state to
        // smartPermission and finishes this screen.
        if (labelSourceEntity.getTemplateType() == 1) {
            startActivity(TemplateDetailActivity.class, bundle);
        } else {
            finishGallery();
            closePictureEdit();
            smartPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
            finish();
        }
    }

    /**
     * 插入完成编辑 要加入相册的逻辑
     */
    public  SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    public void insertGallery() {
        if (jumEntrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_editfinishpage_goon");
        } else if (jumEntrance == 6) {
            UMengAgent.onEvent("homepage_banner_editfinishagain_click");
        } else if (jumEntrance == 4) {
            if (puzzle) {
                UMengAgent.onEvent("ctpj_editfinish_goon");
            } else {
                UMengAgent.onEvent("puzzle_editfinish_goon");
            }
        } else if (jumEntrance == 3) {
            UMengAgent.onEvent("homepage_editfinishagain_click");
        } else if (jumEntrance == 5) {
            UMengAgent.onEvent("label_samestlye_editfinishgoon_click");
        } else if (jumEntrance == 12) {
            UMengAgent.onEvent("all_kt_editfinishgoon");
            UMengAgent.onEvent("homepage_kttc_finishgoon");
        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("all_kt_editfinishgoon");
            UMengAgent.onEvent("homepage_kt_editfinishgoon");
        }
        scReport();
        UMengAgent.onEvent("editfinish_ps_goon");
        UMengAgent.onEvent("all_editfinishgoon_click");
        // The editors are closed before the permission check, so they are already gone even when
        // insertGallery stops to ask for permission.
        closePictureEdit();
        if (type == 0) {
            if (!PermissionSDK23Utils.isGrantedStoragePermission()) {
                permission.postValue(true);
                return;
            }
            startGallery();
            finish();
        } else {
            // On the puzzle path the photo preview page is finished before the permission check,
            // so it is also gone when insertGallery returns early.
            Activity activity = AppManager.getAppManager().getActivity(PhotoPreViewActivity.class);
            if (activity != null) {
                activity.finish();
            }
            if (!PermissionSDK23Utils.isGrantedStoragePermission()) {
                permission.postValue(true);
                return;
            }
            startPuzzleGallery();
            finish();
        }
    }
    /**
     * 返回上一页 clear为true时同时关闭编辑页面
     */
    public void finishBack(boolean clear) {
        UMengAgent.onEvent("all_editpage_backshow");
        if (jumEntrance == 4) {
            if (puzzle) {
                UMengAgent.onEvent("ctpj_editfinish_back");
            } else {
                UMengAgent.onEvent("puzzle_editfinish_back");
            }
        } else if (jumEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_finishback");
        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editfinishback");
        } else if (jumEntrance == 5) {
            UMengAgent.onEvent("label_samestlye_editfinishgoon_back");
        } else if (jumEntrance == 3) {
            UMengAgent.onEvent("homepage_editfinishback_click");
        }
        UMengAgent.onEvent("all_editfinishback_click");
        // Passing false only leaves this screen; passing true also finishes any open editor
        // activity.
        if (clear) {
            closePictureEdit();
        }
        finish();
    }
    /**
     * 保存图片成功
     */
    public void saveSuccess() {
        // Shows the saved hint and hides it 1000 ms later through the shared handler.
        savePictureVisible.set(true);
        handler.postDelayed(() -> savePictureVisible.set(false), 1000);
    }
    /**
     * 关闭编辑页面
     */
    private void closePictureEdit() {
        // Each of the four editor activities is finished only if AppManager holds one, so calling
        // this when none are open does nothing.
        Activity activity = (AppManager.getAppManager().getActivity(FastPictureEditActivity.class));
        if (activity != null) {
            activity.finish();
        }

        Activity activity1 = (AppManager.getAppManager().getActivity(PictureEditActivity.class));
        if (activity1 != null) {
            activity1.finish();
        }

        Activity activity2 = (AppManager.getAppManager().getActivity(SmartCutoutActivity.class));
        if (activity2 != null) {
            activity2.finish();
        }

        Activity activity3 = (AppManager.getAppManager().getActivity(PuzzleEditActivity.class));
        if (activity3 != null) {
            activity3.finish();
        }

    }

    /**
     * Opens the cutout screen with retouch false and the id stored by the last insetTempDetail
     * call, which is 0 if that method has never run.
     */
    public void startSmartGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setRetouch(false).setTemplateId(id).setJumpEntrance(10));
        startActivity(SmartCutoutActivity.class, bundle);
    }

    private void scReport() {
        // Entrance codes 12 and 11 make the same call with templateName and templateId, and code 4
        // reports a null show; every other code falls through to the branch below.
        if (jumEntrance == 12) {
            //快透模板统计
            SCEntryReportUtils.reportktPageeditmodgoonClick("ktPageeditmodgoon", templateName, templateId);
        } else if (jumEntrance == 11) {
            //快透图片数据统计
            SCEntryReportUtils.reportktPageeditmodgoonClick("ktPageeditmodgoon", templateName, templateId);
        }else if (jumEntrance == 4) {
            //空模板统计
            SCEntryReportUtils.reportNullShow("ptPageeditmodgoon");
        }else {
            // This local variable hides the puzzle field; it is true only for entrance 10.
            boolean puzzle;
            if (jumEntrance == 10) {
                puzzle = true;
            } else {
                puzzle = false;
            }
            String tempName = "";
            // The page label depends on where the user came from. For example, jumEntrance 5 with
            // detail false and collect true selects the second label, while entrance 14 picks its
            // own label and other codes keep it empty.
            if (jumEntrance == 3 || jumEntrance==5 || jumEntrance == 1||jumEntrance ==15) {
                if (detail) {
                    tempName = "详情页";
                } else if (collect) {
                    tempName = "收藏页";
                } else {
                    tempName = "模板页";
                }

            } else if (jumEntrance == 14) {
                tempName = "首页模板页";
            }
            // A non-empty templateName reports the template fields; otherwise the material name
            // and the lut ids stored by setLutInfo are reported.
            if (!TextUtils.isEmpty(templateName)) {
                SCEntryReportUtils.reportPicPageeditgoonClick("PicPageeditgoon", templateName, templateId, labelId, puzzle, tempName);
            } else if (useLut) {
                SCEntryReportUtils.reportPicPageeditgoonClick("PicPageeditgoon", materName, lutId, lutLabelId, puzzle, tempName);
            } else {
                SCEntryReportUtils.reportPicPageeditgoonClick("PicPageeditgoon", materName, lutId, lutLabelId, puzzle, tempName);
            }
        }

    }

    /**
     * 返回首页第一个页面
     */
    public void insertHomePage() {
        // Works like insertHome but switches Home to tab index 0 and sends only the one
        // back-to-first event.
        UMengAgent.onEvent("all_backfirst_click");
        Stack<Activity> stack = AppManager.getActivityStack();
        for (int i = 0; i < stack.size(); i++) {
            Activity activity = stack.get(i);
            if (activity instanceof HomeActivity) {
            } else {
                AppManager.getAppManager().finishActivity(activity);
            }
        }
        closePictureEdit();
        if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
            startActivity(HomeActivity.class);
        }
        HomeActivity homeActivity = (HomeActivity) (AppManager.getAppManager().getActivity(HomeActivity.class));
        if (homeActivity != null) {
            homeActivity.setCurrentIndex(0);
        }

        finish();
    }
    public void startPuzzleGallery() {
        // Gallery-type pages are closed first, then the puzzle gallery is opened with entrance 10.
        finishGallery();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(10));
        startActivity(PuzzleGalleryActivity.class, bundle);
    }

    /**
     * 跳转到权限拒绝页面
     */
    public void startPermissionDenied(boolean retouch) {
        Bundle bundle = new Bundle();
        // The entity carries permission type 2, entrance 10, the stored template id, the
        // smart-edit flag and the caller's retouch choice.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(2).setJumpEntrance(10).setTemplateId(id).setInsertSmartEdit(true).setRetouch(retouch));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, or uses the time alone when type
        // is null; for example "img" becomes "img" followed by the millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 分享至微信
     */
    public void shareToWechat() {
        if (jumEntrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_editfinishpage_sharewechat");
        } else if (jumEntrance == 3) {
            UMengAgent.onEvent("homepage_editfinish_sharewechat");
        } else if (jumEntrance == 5) {
            UMengAgent.onEvent("label_samestyle_sharewechat");
        } else if (jumEntrance == 4) {
            if (puzzle) {
                UMengAgent.onEvent("homepage_puzzlelongpage_sharewechat");
            } else {
                UMengAgent.onEvent("homepage_puzzlemodpage_sharewechat");
            }
        } else if (jumEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_finishsharewe");
        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editfinishsharewe");
        }
        UMengAgent.onEvent("all_editpage_sharewechat");
        // Shares the path from setPath together with the thumbnail from setBitmap, so both should
        // be set before this call.
        ShareController.shareToWx(path, imageThumbnail);
    }

    /**
     * 分享至朋友圈
     */
    public void shareToPyq() {

        if (jumEntrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_editfinishpage_sharewecricle");
        }

        if (jumEntrance == 3) {
            UMengAgent.onEvent("homepage_editfinish_sharewecricle");
        } else if (jumEntrance == 4) {
            if (puzzle) {
                UMengAgent.onEvent("homepage_puzzlelongpage_sharewecricle");
            } else {
                UMengAgent.onEvent("homepage_puzzlemodpage_sharewecricle");
            }
        } else if (jumEntrance == 5) {
            UMengAgent.onEvent("label_samestyle_sharewecricle");
        } else if (jumEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_finishsharepyq");
        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editfinishsharepyq");
        }
        UMengAgent.onEvent("all_editpage_sharepyq");
        ShareController.shareToPyq(path, imageThumbnail);
    }

    /**
     * 分享至微博
     */
    public void shareWeiBo() {
        if (jumEntrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_editfinishpage_shareweibo");
        } else if (jumEntrance == 3) {
            UMengAgent.onEvent("homepage_editfinish_shareweibo");
        } else if (jumEntrance == 4) {
            UMengAgent.onEvent("homepage_puzzlelongpage_shareweibo");
        } else if (jumEntrance == 5) {
            UMengAgent.onEvent("label_samestyle_shareweibo");
        } else if (jumEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_finishsharewei");
        } else if (jumEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editfinishsharewei");
        }
        UMengAgent.onEvent("all_editpage_shareweibo");
        // The share happens only after the view answers this event by calling setIWBAPI with its
        // API instance.
        weiBo.postValue(true);
    }

    public void setIWBAPI(IWBAPI wbapi) {
        // If the app is not installed, a toast is shown with duration argument 3 and nothing is
        // shared.
        if (!wbapi.isWBAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wb), 3);
            return;
        }
        ShareController.shareToWb(wbapi, this.path);
    }

    @SuppressLint("CheckResult")
    private void getChoicenessTemplate() {
        // Requests page 1 with the user tag. The subscription is not kept, which is why the
        // CheckResult warning is suppressed above.
        DataService.getInstance().getChoicenessTemplate(1, HeadParams.getUserTag(), true)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(labelBannerEntities -> {
                    // emptyData and listVisible are both true only for a non-empty list, and the
                    // adapter receives the result even when it is null or empty.
                    emptyData.set(labelBannerEntities != null && labelBannerEntities.size() > 0);
                    listVisible.set(labelBannerEntities != null && labelBannerEntities.size() > 0);
                    adapter.get().setNewInstance(labelBannerEntities);
                }, throwable -> {
                    // On any error, both flags become false and the adapter keeps its previous
                    // items.
                    emptyData.set(false);
                    listVisible.set(false);
                });
    }

    public void setLutInfo(int lutId, int lutLabelId, boolean useLut, String materName) {
        this.lutId = lutId;
        this.lutLabelId = lutLabelId;
        this.useLut = useLut;
        this.materName = materName;
    }

    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finishBack(false);
        }

        @Override
        public void rightClick() {
            // The first right click ever stores the preference flag and posts showDialog instead
            // of navigating; every later click goes to insertHomePage.
            if (!PrefsUtil.getInstance().getBoolean("FIRST_RETOUCH_ROAST",false)) {
                PrefsUtil.getInstance().putBoolean("FIRST_RETOUCH_ROAST",true);
                showDialog.postValue(true);
                return;
            }
            insertHomePage();
        }

        @Override
        public void centerClick() {

        }
    });
    public void nextAd(View view){
        // The view argument is not used. After 500 ms the aggregated ad is looked up again; one
        // flag differs from the lookup in fetThirdAdData. A hit runs fetThirdAdData with position
        // 0, and a miss sets next for the next success notice.
        handler.postDelayed(() -> {
            //加载第三方广告
            AggAd aggAd = AggAdManager.get().getAdByExpect(4,adCode,
                    992, true, false, false, false);
            if (aggAd !=null) {
                fetThirdAdData(0);
            }else {
                next = true;
            }
        },500);
    }
    public void setTemplateId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelId(int templateId) {
        this.templateId = templateId;
    }
    public void shareClick(){
        // Only posts the event; the view decides what the login dialog does.
        loginDialog.postValue(true);
    }

    public void setBitmap(Bitmap bitmap) {
        this.imageThumbnail = bitmap;
    }
}
