/*
 * Drives a paged template detail screen: a ViewPager2 shows LabelSourceEntity pages fetched from
 * the server in batches, and this view model keeps the selected page in mPosition and copies its
 * favourite flag, evaluate flag and label name into observable fields for the layout. Page changes
 * send analytics and, near the end of the list, request the next batch through startData, whose
 * index and dataLimit decide whether more data exists. Collect, save, share and the insert*
 * entries read the entity at mPosition or labelSourEntity and signal the view through
 * SingleLiveEvent fields. Login success arrives over EventBus, which is registered in onCreate and
 * unregistered in onDestroy, and completes a collect for the page shown. The bitmap field is
 * shared by the share methods and recycled before each reuse and on destroy.
 */
package com.elvitec.picture.temple;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.TemplateItemDecoration;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.utils.Util;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.report.umeng.NewUserReport;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lib.net.rx.transformer.HttpResultTransformer;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also implements OnLoadMoreListener, but its onLoadMore does nothing; paging is driven from the
 * page-change callback built in the constructor.
 */
public class TemplateDetailViewModel extends BaseViewModel implements OnLoadMoreListener {
    public ObservableField<TemplateDetailAdapter> templateAdapter;
    /**
     * Entity the next gallery or permission-denied screen is built from. collectClick sets it when
     * the user is logged out, insertGallery sets it to the current page, and each insert* method
     * sets it to its argument; startGallery returns at once while it is null.
     */
    public LabelSourceEntity labelSourEntity;
    public ObservableField<TemplateItemDecoration> itemDecoration;
    /**
     * Posted with the chosen entity by the insert* methods after they set its detail type, and
     * with null by insertGallery, so an observer can tell the two flows apart.
     */
    public SingleLiveEvent<LabelSourceEntity> shouldShow = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> weiBo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shareWeiBo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loginDialog = new SingleLiveEvent<>();
    public ObservableField<Boolean> collectSelected = new ObservableField<>(false);
    public ObservableField<Boolean> unLikeSelected = new ObservableField<>(false);
    public ObservableField<String> centerTitle = new ObservableField<>("");
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    public SingleLiveEvent<File> shareFile = new SingleLiveEvent<>();
    public ObservableField<Boolean> guiVisible = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> guiPost = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> resetBar = new SingleLiveEvent<>();
    /**
     * Decoded from file by the share methods and handed to the WeChat or Weibo message objects;
     * any previous bitmap is recycled before a new one is decoded, and onDestroy recycles the last
     * one.
     */
    public Bitmap bitmap;
    /**
     * Edge length in pixels of the square thumbnail attached to WeChat image messages.
     */
    public static final int THUMB_SIZE = 150;
    public IWBAPI mWBAPI;
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(true);
    /**
     * One-based number of the page requested next from the server. It is raised before a follow-up
     * request and lowered again if that request fails, so the same page is asked for on the next
     * try.
     */
    public int index = 1;
    public ObservableField<Boolean> netVisible = new ObservableField<>(false);
    /**
     * Batch size sent with every detail request. A batch with fewer items than this, recorded in
     * dataLimit, means the server has no more pages.
     */
    public static final int pageSize = 10;
    public int dataLimit;
    public int labelId;
    /**
     * Template id of the last startData call, reused when paging and by refreshNet.
     */
    public int template;
    /**
     * Holds the template id startData was called with; insertGallery compares the current page's
     * id against it to report use of that template.
     */
    public int oldTemplateId;
    public SingleLiveEvent<LabelSourceEntity> showRoastDialog = new SingleLiveEvent<>();
    public ObservableField<GalleryActionBar.ActionListener> actionListener;
    public ObservableField<GalleryActionBar.OnActionSaveListener> acSaveListener;
    @SuppressLint("ClickableViewAccessibility")
    public ObservableField<View.OnTouchListener> onTouchListener;
    /**
     * Index of the selected page, or -1 before the pager has selected any page. Every action that
     * reads the current entity returns early while it is -1.
     */
    public int mPosition;
    public ObservableField<ViewPager2.OnPageChangeCallback> pageListener;
    /**
     * Posted with the downloaded file when the save-done dialog should be shown.
     */
    public SingleLiveEvent<File> showDownloadDialog;

    /**
     * Builds the adapter, which gets this view model, and every listener object the layout binds
     * to. The listeners read and write fields of this instance, so they must not be shared across
     * view models.
     */
    public TemplateDetailViewModel(@NonNull Application application) {
        super(application);
        templateAdapter = new ObservableField<>(new TemplateDetailAdapter(R.layout.template_item_layout, this));
        itemDecoration = new ObservableField<>(new TemplateItemDecoration(getApplication()));
        actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
            @Override
            public void leftClick() {
                // Starts the home screen when it is not already in the activity stack, so closing
                // the detail page does not leave the user with no screen behind it.
                if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
                    startActivity(HomeActivity.class);
                }
                finish();
                if (jumpEntrance == 2) {
                    UMengAgent.onEvent("label_material_detailpageclose_click");
                }
            }

            @Override
            public void centerClick() {

            }

            @Override
            public void rightClick() {

            }
        });
        acSaveListener = new ObservableField<>(new GalleryActionBar.OnActionSaveListener() {
            @Override
            public void save() {
                downloadImg();
            }
        });
        onTouchListener = new ObservableField<>(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean flag = false;
                // While the first-run guide is visible, the first touch only hides it, asks the
                // view to reset its bar, and returns true so the touch does not reach the pager;
                // otherwise it returns false and the touch passes on.
                if (guiVisible.get()) {
                    guiVisible.set(false);
                    resetBar.postValue(true);
                    flag = true;
                }
                return flag;
            }
        });
        // Starts with no page selected; the page callback and every action compare against -1.
        mPosition = -1;
        pageListener = new ObservableField<>(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Reports a page view only when the selection really changed and the position is
                // inside the loaded data, which guards against callbacks that arrive before data
                // is set.
                if (mPosition != position && templateAdapter.get().getData().size() > position) {
                    LabelSourceEntity entity = templateAdapter.get().getData().get(position);
                    UMengAgent.onEvent("all_detailpage_show");
                    UMengAgent.onEventOneKeyCount("all_detailpage_show", "label_pagename", entity.getTemplateName());
                    UMengAgent.onEventOneKeyCount("all_detailpage_show", "label_pageid", String.valueOf(entity.getId()));
                }
                // For entrance 2, moving to a higher position counts as an upward swipe; the first
                // selection after opening, when mPosition is still -1, is not counted.
                if (jumpEntrance == 2) {
                    if (mPosition != -1 && position > mPosition) {
                        UMengAgent.onEvent("label_material_detailpage_upslip");
                    }
                }

                Logger.exi(Logger.ljl, "TemplateDetailViewModel-onPageSelected-82-", "the page position is", position);
                // The bound fields are refreshed for the new position before mPosition is
                // overwritten, because the checks above compare against the previous selection.
                setCollectStatus(position);
                setUnLikeStatus(position);
                setCenterTitle(position);
                mPosition = position;
                // Shows the end-of-list toast when the last item is reached and the last batch was
                // short. Example: batches of 10 and 7 give 17 items and dataLimit 7, so selecting
                // position 16 shows it.
                if (position == templateAdapter.get().getData().size() - 1 && dataLimit < pageSize) {
                    try {
                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_no_more), 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // load the next page when the second-to-last item is shown and the last page was full
                if (position == templateAdapter.get().getData().size() - 2 && dataLimit >= pageSize) {
                    // Example: with one full batch of 10 loaded, selecting position 8 raises index
                    // from 1 to 2 and requests items 11 to 20 with the same label and template.
                    index++;
                    startData(labelId, template, jumpEntrance);
                }
            }
        });
        // Created here because its declaration has no initializer.
        showDownloadDialog = new SingleLiveEvent<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The guide is shown only while the preference flag is unset; the flag is written before
        // guiPost is posted, so the guide appears once even if the screen closes right away.
        if (!PrefsUtil.getInstance().getBoolean("TEMPLATE_GUI_TIME", false)) {
            guiVisible.set(true);
            PrefsUtil.getInstance().putBoolean("TEMPLATE_GUI_TIME", true);
            guiPost.postValue(true);
        }
        // Needed so onMessageEvent receives login results; it must stay paired with the unregister
        // in onDestroy, or the bus keeps a reference to this instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles the last shared image; the check avoids recycling twice when nothing was shared
        // or the bitmap was already freed.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent != null) {
            String message = messageEvent.getMessage();
            if (message != null) {
                switch (message) {
                    case "LOGIN_SUCCESS":
                        UMengAgent.onEvent("label_material_detailpagecollect_succeedlinput");
                        // Without a selected page there is nothing to collect, so the event only
                        // counts in analytics.
                        if (mPosition == -1) {
                            return;
                        }
                        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > mPosition) {
                            LabelSourceEntity entity = templateAdapter.get().getData().get(mPosition);
                            // This path sends the entity's original label id, while collectClick
                            // sends the screen's labelId.
                            DataService.getInstance().collect(1
                                    , Login.getInstance().getAccessToken()
                                    , entity.getId()
                                    , entity.getOriginalLabelId())
                                    .compose(HttpResultTransformer.handleResult())
                                    .subscribe(o -> {
                                        // Marks the entity as favourite locally, rebinds only the
                                        // collect part of its item through the payload, updates
                                        // the collect button and tells other screens. A failed
                                        // request changes nothing and shows no message.
                                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_collect_success), 3);
                                        UMengAgent.onEvent("detailpagecollect_click");
                                        entity.setFavorite(1);
                                        templateAdapter.get().notifyItemChanged(mPosition, "PAYLOAD_COLLECT");
                                        setCollectStatus(mPosition);
                                        sendCollectMessage();
                                    }, e -> {
                                    });
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("CheckResult")
    public void startData(int labelId, int template, int jumpEntrance) {
        // Paging calls pass this.template back in, so the stored id stays the one the screen was
        // opened with.
        this.oldTemplateId = template;
        this.labelId = labelId;
        this.template = template;
        this.jumpEntrance = jumpEntrance;
        String token = Login.getInstance().getAccessToken();
        if (index == 1) {
            loadingVisible.set(true);
        }
        DataService.getInstance().templateDetail(1
                , token
                , PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY")
                , labelId
                , template
                , index
                , pageSize)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(labelSourceEntities -> {
                    if (index == 1) {
                        loadingVisible.set(false);
                        templateAdapter.get().setNewInstance(labelSourceEntities);
                    } else {
                        templateAdapter.get().addData(labelSourceEntities);
                    }
                    // A null batch counts as zero items, so paging stops and the end-of-list toast
                    // can show.
                    dataLimit = labelSourceEntities != null ? labelSourceEntities.size() : 0;
                }, throwable -> {
                    // The loading view is hidden on any failure; the network error view is shown
                    // only for a first-page failure carrying API code 1002 or 1001.
                    loadingVisible.set(false);
                    if (index == 1) {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException != null && apiException.getCode() == 1002 || apiException.getCode() == 1001){
                                netVisible.set(true);
                            }
                        }
                    } else {
                        // Steps back after a failed follow-up page so the next trigger asks for
                        // the same page again, e.g. a failed request for page 3 leaves index at 2.
                        index--;
                    }
                });
    }

    /**
     * Opens the gallery for labelSourEntity. Gallery screens already open are finished first, so
     * only one stays, and the editor and result screens are finished after the new gallery is
     * started, so the new flow replaces the old one.
     */
    public void startGallery(LabelSourceEntity entity) {
        if (labelSourEntity == null) {
            return;
        }
        Activity galleryActivity = AppManager.getAppManager().getActivity(GalleryActivity.class);
        if (galleryActivity != null) {
            galleryActivity.finish();
        }
        Activity puzzleGallery = AppManager.getAppManager().getActivity(PuzzleGalleryActivity.class);
        if (puzzleGallery != null) {
            puzzleGallery.finish();
        }
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity()
                .setLabelSource(entity)
                .setIsDetail(true)
                .setTemplateName(labelSourEntity.getTemplateName())
                .setJumpEntrance(templateJumpEntrance);
        // With no entity this is the same-style flow from insertGallery, so the template layout,
        // label id and template id all come from labelSourEntity; with an entity the layout is
        // passed only when isSticker was set by the last insert call.
        if (entity == null) {
            entranceEntity.setLocationEntity(labelSourEntity.getTemplateJsonBean())
                    .setLabelId(labelSourEntity.getLabelId())
                    .setTemplateId(labelSourEntity.getId());
        } else {
            if (isSticker) {
                entranceEntity.setLocationEntity(labelSourEntity.getTemplateJsonBean());
            }
        }
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(GalleryActivity.class, bundle);

        FinishActivity finishActivity = (FinishActivity) AppManager.getAppManager().getActivity(FinishActivity.class);
        if (finishActivity != null) {
            finishActivity.finish();
        }
        Activity fastActivity = AppManager.getAppManager().getActivity(FastPictureEditActivity.class);
        if (fastActivity != null) {
            fastActivity.finish();
        }
        Activity pictureEditActivity = AppManager.getAppManager().getActivity(PictureEditActivity.class);
        if (pictureEditActivity != null) {
            pictureEditActivity.finish();
        }
        Activity cutoutActivity = AppManager.getAppManager().getActivity(SmartCutoutActivity.class);
        if (cutoutActivity != null) {
            cutoutActivity.finish();
        }
        Activity puzzleActivity = AppManager.getAppManager().getActivity(PuzzleEditActivity.class);
        if (puzzleActivity != null) {
            puzzleActivity.finish();
        }
    }

    /**
     * Opens the permission-denied screen with permission type 3. The entrance is 5 when
     * labelSourEntity is set and 15 otherwise, and the template name comes from the argument
     * first, then from labelSourEntity.
     */
    public void startPermissionDenied(LabelSourceEntity entity) {

        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity();
        entranceEntity.setPermissionType(3);
        if (labelSourEntity != null) {
            entranceEntity.setTemplateId(labelSourEntity.getId())
                    .setLabelId(labelSourEntity.getLabelId())
                    .setLabelSource(entity)
                    .setJumpEntrance(5);
        } else {
            entranceEntity.setJumpEntrance(15);
        }
        if (entity != null) {
            entranceEntity.setTemplateName(entity.getTemplateName());
        } else if (labelSourEntity != null) {
            entranceEntity.setTemplateName(labelSourEntity.getTemplateName());
        }
        entranceEntity.setIsDetail(true);
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    private String buildTransaction(final String type) {
        // Prefixes the current millisecond count with the type, or returns just the count when
        // type is null, so each request carries a distinct transaction string.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Needs mWBAPI set, which setIWBAPI does before calling this. Authorization is hosted by the
     * activity on top of the stack; on success the token and user id go to Login, errors are only
     * logged and a cancel does nothing.
     */
    private void startClientAuth() {
        mWBAPI.authorizeClient(AppManager.getActivityStack().lastElement(), new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken token) {
                String accessToken = token.getAccessToken();
                Login.getInstance().getWeiBoUserInfo(accessToken, token.getUid());
                Logger.exi(Logger.ljl, "MyFragment-onComplete-119-", "授权成功");
            }

            @Override
            public void onError(UiError e) {
                Logger.exi(Logger.ljl, "MyFragment-onError-126-", "授权失败", e);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Same flow as startClientAuth, used when the Weibo client is missing so authorization runs in
     * a web page.
     */
    private void startWebAuth() {
        mWBAPI.authorizeWeb(AppManager.getActivityStack().lastElement(), new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken token) {
                String accessToken = token.getAccessToken();
                Login.getInstance().getWeiBoUserInfo(accessToken, token.getUid());
                Logger.exi(Logger.ljl, "MyFragment-onComplete-119-", "授权成功");
            }

            @Override
            public void onError(UiError e) {
                Logger.exi(Logger.ljl, "MyFragment-onError-126-", "授权失败", e);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The app is registered with the WeChat SDK before the install check; without the app a toast
     * is shown and no request is sent. The auth request asks for user info scope, and the reply
     * arrives outside this method.
     */
    public void loginWechat() {
        UMengAgent.onEvent("label_material_detailpagecollect_wechatinput");
        UMengAgent.onEvent("inputwindow_wechatclick");
        IWXAPI wxApi = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxApi.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_ttzf";
        wxApi.sendReq(req);
    }

    public void loginWeibo() {
        UMengAgent.onEvent("label_material_detailpagecollect_weiboinput");
        UMengAgent.onEvent("inputwindow_weiboclick");
        // Only signals the view; authorization starts once setIWBAPI receives an IWBAPI.
        weiBo.postValue(true);
    }

    public void refreshNet() {
        // Resetting index makes the retry load the first page, so its result replaces the adapter
        // data and the loading view is shown again.
        index = 1;
        netVisible.set(false);
        startData(labelId, template, jumpEntrance);
    }

    /**
     * Stores the API for the auth methods, then picks client authorization when the Weibo app is
     * installed and web authorization otherwise.
     */
    public void setIWBAPI(IWBAPI api) {
        mWBAPI = api;
        boolean installClient = mWBAPI.isWBAppInstalled();
        if (installClient) {
            startClientAuth();
        } else {
            startWebAuth();
        }
    }

    /**
     * Shares the file stored by share to a WeChat chat. It does nothing until that file exists,
     * and the old bitmap is recycled before the install check.
     */
    public void shareToWechat() {
        if (file != null && file.exists()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            IWXAPI wxApi = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            if (!wxApi.isWXAppInstalled()) {
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
                return;
            }
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            // The thumbnail is forced to 150 by 150 pixels, so a non-square image is stretched
            // rather than cropped.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            // Session scene sends to a chat; shareToPyq repeats this flow with the timeline scene.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            wxApi.sendReq(req);
        }
    }

    public void shareToPyq() {
        if (file != null && file.exists()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            IWXAPI wxApi = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            if (!wxApi.isWXAppInstalled()) {
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
                return;
            }
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            wxApi.sendReq(req);
        }
    }

    /**
     * Shares the stored file to Weibo through the given API, hosted by the activity on top of the
     * stack. Without the Weibo app it shows a toast and stops after recycling the old bitmap.
     */
    public void setMIWBAPI(IWBAPI api) {
        if (file != null && file.exists()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            boolean installClient = api.isWBAppInstalled();
            if (!installClient) {
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wb), 3);
                return;
            }
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            WeiboMultiMessage message = new WeiboMultiMessage();
            ImageObject imageObj = new ImageObject();
            imageObj.setImageData(bitmap);
            message.imageObject = imageObj;
            api.shareMessage(AppManager.getActivityStack().lastElement(), message, true);
        }
    }

    @SuppressLint("CheckResult")
    public void collectClick() {
        collectReport();
        if (mPosition == -1) {
            return;
        }
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > mPosition) {
            LabelSourceEntity entity = templateAdapter.get().getData().get(mPosition);
            if (Login.getInstance().isLogin()) {
                // A favourite value of 1 means already collected, so the request cancels it; any
                // other value collects.
                if (entity.getFavorite() == 1) {
                    DataService.getInstance().CancelCollect(1
                            , Login.getInstance().getAccessToken()
                            , entity.getId()
                            , labelId)
                            .compose(HttpResultTransformer.handleResult())
                            .subscribe(o -> {
                                if (jumpEntrance == 1) {
                                    UMengAgent.onEvent("homepage_minepagecollect_detailpage_cancelcollect");
                                }
                                UMengAgent.onEvent("canceldetailpagecollect_click");
                                entity.setFavorite(0);
                                templateAdapter.get().notifyItemChanged(mPosition, "PAYLOAD_COLLECT");
                                setCollectStatus(mPosition);
                                sendCollectMessage();
                            }, e -> {
                            });
                } else {
                    DataService.getInstance().collect(1
                            , Login.getInstance().getAccessToken()
                            , entity.getId()
                            , labelId)
                            .compose(HttpResultTransformer.handleResult())
                            .subscribe(o -> {
                                UMengAgent.onEvent("detailpagecollect_click");
                                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_collect_success), 3);
                                entity.setFavorite(1);
                                templateAdapter.get().notifyItemChanged(mPosition, "PAYLOAD_COLLECT");
                                setCollectStatus(mPosition);
                                sendCollectMessage();
                            }, e -> {
                            });
                }
            } else {
                UMengAgent.onEvent("label_material_detailpagecollect_input");
                // Remembers the entity the user tried to collect before the login dialog opens.
                labelSourEntity = entity;
                UMengAgent.onEvent("inputwindow_show");
                loginDialog.postValue(true);
            }
        }
    }

    @SuppressLint("CheckResult")
    public void unLikeClick() {
        // Opens the feedback screen; unLikeSelected is not changed here.
        startActivity(FeedBackActivity.class);
    }

    public void sendCollectMessage() {
        // Tells other screens that the favourite state of a template changed.
        EventBus.getDefault().post(new MessageEvent("COLLECT_MESSAGE"));
    }

    /**
     * Reports the collect click with the current page's id and name; nothing is sent while no page
     * is selected or the position is outside the data.
     */
    private void collectReport() {
        if (mPosition == -1) {
            return;
        }
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > mPosition) {
            UMengAgent.onEvent("detailpage_sc_click");
            LabelSourceEntity entity = templateAdapter.get().getData().get(mPosition);
            if (entity != null) {
                UMengAgent.onEventOneKeyCount("detailpage_sc_click", "label_pageid", String.valueOf(entity.getId()));
                UMengAgent.onEventOneKeyCount("detailpage_sc_click", "label_pagename", entity.getTemplateName());
            }
        }
    }

    /**
     * Same pattern as collectReport for the save button.
     */
    private void downloadReport() {
        if (mPosition == -1) {
            return;
        }
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > mPosition) {
            UMengAgent.onEvent("detailpage_save_click");
            LabelSourceEntity entity = templateAdapter.get().getData().get(mPosition);
            if (entity != null) {
                UMengAgent.onEventOneKeyCount("detailpage_save_click", "label_pageid", String.valueOf(entity.getId()));
                UMengAgent.onEventOneKeyCount("detailpage_save_click", "label_pagename", entity.getTemplateName());
            }
        }
    }

    /**
     * Position must be non-negative; an index past the data leaves collectSelected unchanged.
     */
    private void setCollectStatus(int position) {
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > position) {
            LabelSourceEntity entity = templateAdapter.get().getData().get(position);
            collectSelected.set(entity.getFavorite() == 1);
        }
    }

    /**
     * An evaluate value of 1 selects the unlike button; an out-of-range position leaves it
     * unchanged.
     */
    private void setUnLikeStatus(int position) {
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > position) {
            LabelSourceEntity entity = templateAdapter.get().getData().get(position);
            unLikeSelected.set(entity.getEvaluate() == 1);
        }
    }

    /**
     * Shows the label name of the page at position as the bar title.
     */
    private void setCenterTitle(int position) {
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > position) {
            LabelSourceEntity entity = templateAdapter.get().getData().get(position);
            centerTitle.set(entity.getLabelName());
        }
    }

    public void insertFilter(LabelSourceEntity sourceEntity) {
        // labelSourEntity is replaced before the null check, so a null argument clears it and
        // nothing else happens.
        this.labelSourEntity = sourceEntity;
        if (sourceEntity == null) {
            return;
        }
        if (this.labelSourEntity != null) {
            SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick",
                    labelSourEntity.getTemplateName(),
                    labelSourEntity.getId(),
                    labelSourEntity.getLabelId(),
                    true, "详情页");
        }
        UMengAgent.onEvent("all_function_click");
        // Filter, texture and text entries clear isSticker so startGallery passes no template
        // layout, and all insert* entries use jump entrance 15; they differ in detail type: 1
        // here, 2 for sticker, 4 for texture, 3 for text.
        isSticker = false;
        SCEntryReportUtils.reportClick("滤镜", "模板详情页");
        templateJumpEntrance = 15;
        labelSourEntity.setDetailType(1);
        shouldShow.postValue(labelSourEntity);
        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEventOneKeyCount("modpage_sc_click", "material_name", sourceEntity.getTemplateName());
    }

    /**
     * Same-style entry for the current page. The flags are set before the mPosition check, so they
     * change even with no page selected. A page locked for VIP users opens the VIP screen and
     * stops before shouldShow is posted.
     */
    public void insertGallery() {
        isSticker = true;
        templateJumpEntrance = 5;
        UMengAgent.onEvent("firstpage_use_xt");
        SCEntryReportUtils.reportClick("详情页使用同款", "首页");
        NewUserReport.newUserTempDetailSameStyleFunctionClickReport();
        UMengAgent.onEvent("label_samestlye_click");
        if (mPosition == -1) {
            return;
        }
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > mPosition) {
            // The current page becomes labelSourEntity, so a later startGallery with a null entity
            // builds the same-style request from it.
            labelSourEntity = templateAdapter.get().getData().get(mPosition);
            if (labelSourEntity != null) {
                SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick",
                        labelSourEntity.getTemplateName(),
                        labelSourEntity.getId(),
                        labelSourEntity.getLabelId(),
                        true, "详情页");
                if (isVip(labelSourEntity)) {
                    return;
                }
            }
            shouldShow.postValue(null);
            UMengAgent.onEvent("all_detailpage_click");
            UMengAgent.onEventOneKeyCount("all_detailpage_click", "label_pagename", labelSourEntity.getTemplateName());
            UMengAgent.onEventOneKeyCount("all_detailpage_click", "label_pageid", String.valueOf(labelSourEntity.getId()));
            UMengAgent.onEvent("all_function_click");
            if (jumpEntrance == 1) {
                UMengAgent.onEvent("homepage_minepagecollect_detailpage_usesamestyle");
            } else if (jumpEntrance == 2) {
                UMengAgent.onEvent(String.format(Locale.getDefault(), "label_detailpagesamestyle_click_%s_%s", labelId, template));
                UMengAgent.onEvent("label_material_detailpageuse_click");
                // The extra same-style event is sent only when the page used is the template the
                // screen was opened with.
                if (labelSourEntity.getId() == oldTemplateId) {
                    UMengAgent.onEvent("label_detailpagesamestyle_click");
                    UMengAgent.onEventOneKeyCount("label_detailpagesamestyle_click", "label_pagename", labelSourEntity.getTemplateName());
                    UMengAgent.onEventOneKeyCount("label_detailpagesamestyle_click", "label_pageid", String.valueOf(labelSourEntity.getId()));
                }
            }
        }
    }

    /**
     * Sticker entry: sets isSticker so startGallery also passes the template layout, and detail
     * type 2.
     */
    public void insertSticker(LabelSourceEntity sourceEntity) {
        this.labelSourEntity = sourceEntity;
        if (sourceEntity == null) {
            return;
        }
        if (this.labelSourEntity != null) {
            SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick",
                    labelSourEntity.getTemplateName(),
                    labelSourEntity.getId(),
                    labelSourEntity.getLabelId(),
                    true, "详情页");
        }
        UMengAgent.onEvent("all_function_click");
        isSticker = true;
        SCEntryReportUtils.reportClick("贴纸", "模板详情页");
        templateJumpEntrance = 15;
        labelSourEntity.setDetailType(2);
        shouldShow.postValue(labelSourEntity);
        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEventOneKeyCount("modpage_sc_click", "material_name", sourceEntity.getTemplateName());
    }

    /**
     * Texture entry, detail type 4; otherwise like insertFilter.
     */
    public void insertTexture(LabelSourceEntity sourceEntity) {
        this.labelSourEntity = sourceEntity;
        if (sourceEntity == null) {
            return;
        }
        if (this.labelSourEntity != null) {
            SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick",
                    labelSourEntity.getTemplateName(),
                    labelSourEntity.getId(),
                    labelSourEntity.getLabelId(),
                    true, "详情页");
        }
        UMengAgent.onEvent("all_function_click");
        isSticker = false;
        SCEntryReportUtils.reportClick("特效", "模板详情页");
        templateJumpEntrance = 15;
        labelSourEntity.setDetailType(4);
        shouldShow.postValue(labelSourEntity);
        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEventOneKeyCount("modpage_sc_click", "material_name", sourceEntity.getTemplateName());
    }

    /**
     * Text entry, detail type 3; otherwise like insertFilter.
     */
    public void insertTextSticker(LabelSourceEntity sourceEntity) {
        this.labelSourEntity = sourceEntity;
        if (sourceEntity == null) {
            return;
        }
        if (this.labelSourEntity != null) {
            SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick",
                    labelSourEntity.getTemplateName(),
                    labelSourEntity.getId(),
                    labelSourEntity.getLabelId(),
                    true, "详情页");
        }
        UMengAgent.onEvent("all_function_click");
        isSticker = false;
        SCEntryReportUtils.reportClick("文字", "模板详情页");
        templateJumpEntrance = 15;
        labelSourEntity.setDetailType(3);
        shouldShow.postValue(labelSourEntity);
        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEventOneKeyCount("modpage_sc_click", "material_name", sourceEntity.getTemplateName());
    }

    /**
     * Entrance passed on to the gallery: 5 for same style, 15 for the insert* entries.
     */
    public int templateJumpEntrance;
    /**
     * Entrance the screen was opened from, set by insertReport and startData; values 1 and 2 pick
     * extra analytics events.
     */
    public int jumpEntrance;
    /**
     * Set by the insert methods; startGallery passes the template layout with an explicit entity
     * only when it is true.
     */
    public boolean isSticker;

    /**
     * Records the entrance and sends the show events; entrance 2 also reports the label and
     * template ids in the event name.
     */
    public void insertReport(int labelId, int templateId, int jumpEntrance, String labelName) {
        this.jumpEntrance = jumpEntrance;
        SCEntryReportUtils.reportShow("进详情页", "首页");
        SCEntryReportUtils.reportShow("详情页使用同款", "首页");
        if (jumpEntrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_detailpage");
        } else if (jumpEntrance == 2) {
            UMengAgent.onEvent(String.format(Locale.getDefault()
                    , "label_detailpagesamestyle_show_%s_%s"
                    , labelId, templateId));
            UMengAgent.onEvent("label_detailpagesamestyle_show");
            UMengAgent.onEventOneKeyCount("label_detailpagesamestyle_show"
                    , "label_pagename", labelName);
            UMengAgent.onEventOneKeyCount("label_detailpagesamestyle_show"
                    , "label_pageid", String.valueOf(templateId));
        }
    }

    /**
     * Returns true, after opening the VIP purchase screen, only for entities with unlock type 3
     * when the user is not VIP. The screen is started from the application context, which on
     * Android needs FLAG_ACTIVITY_NEW_TASK.
     */
    public boolean isVip(LabelSourceEntity sourceEntity) {
        if (sourceEntity.getUnlockType() == 3 && !Login.getInstance().isVip()) {
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "模板详情");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication()
                    .startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Image last passed to share; the WeChat and Weibo share methods read it and do nothing while
     * it is null or missing on disk.
     */
    public File file;

    /**
     * Stores the file before posting it, so share methods triggered by the observer find it.
     */
    public void share(File file) {
        sharedReport();
        this.file = file;
        shareFile.postValue(file);
    }

    public void shareWeiBo() {
        shareWeiBo.postValue(true);
    }

    /**
     * Same pattern as collectReport for the share button.
     */
    public void sharedReport() {
        if (mPosition == -1) {
            return;
        }
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > mPosition) {
            UMengAgent.onEvent("detailpage_share_click");
            LabelSourceEntity entity = templateAdapter.get().getData().get(mPosition);
            if (entity != null) {
                UMengAgent.onEventOneKeyCount("detailpage_share_click", "label_pageid", String.valueOf(entity.getId()));
                UMengAgent.onEventOneKeyCount("detailpage_share_click", "label_pagename", entity.getTemplateName());
            }
        }
    }

    /**
     * Reports the save click, then downloads at once when storage permission is granted; otherwise
     * it posts permission so the view can ask for it.
     */
    public void downloadImg() {
        downloadReport();
        if (mPosition == -1) {
            return;
        }
        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
            realDownload();
        } else {
            permission.postValue(true);
        }
    }

    /**
     * Downloads the edit thumbnail of the current page into a fixed folder under external storage,
     * named after the template with a .png suffix. It stops without a toast when no page is
     * selected or the position is outside the data.
     */
    public void realDownload() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return;
        }
        if (mPosition == -1) {
            return;
        }
        if (templateAdapter.get() != null && templateAdapter.get().getData() != null && templateAdapter.get().getData().size() > mPosition) {
            LabelSourceEntity entity = templateAdapter.get().getData().get(mPosition);
            String editThumbUrl = entity.getEditThumbUrl();
            Logger.exi(Logger.ljl, "TemplateDetailViewModel-downloadImg-503-", "the editThumbUrl is", editThumbUrl);
            String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/糖图美颜/";
            File dirFile = new File(downloadDir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            Logger.exi(Logger.ljl, "TemplateDetailViewModel-realDownload-579-", "", downloadDir + entity.getTemplateName());
            Logger.exi(Logger.ljl, "TemplateDetailViewModel-realDownload-580-", entity.getTemplateName());
            File file = new File(downloadDir + entity.getTemplateName() + ".png");
            // Stops when the template name resolves outside the folder, e.g. a name containing ../
            // segments.
            if (!isInsideDir(dirFile, file)) {
                return;
            }
            // Removes an earlier copy so the download writes a fresh file under the same name.
            if (file.exists()) {
                file.delete();
            }
            DownloadManager.getInstance(getApplication()).download(editThumbUrl, file.getAbsolutePath(),
                    new DownloadResponseHandler() {
                        @Override
                        public void onFinish(File downFile, int key, boolean flag) {
                            // the dialog is skipped once the user ticked its "don't show again" box
                            boolean checked = PrefsUtil.getInstance().getBoolean("TEMLATE_NEXT_CHECKBOX", false);
                            if (!checked) {
                                showDownloadDialog.postValue(downFile);
                            } else {
                                ToastUitl.show(AppUtils.getString(getApplication(), R.string.share_success_toast), 3);
                            }
                            // The media scan broadcast makes the new image visible to gallery
                            // apps. Failure, progress, cancel and pause are ignored, so a failed
                            // download gives no feedback.
                            getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(downFile.getPath()))));
                        }

                        @Override
                        public void onFailure(String error) {

                        }

                        @Override
                        public void onProgress(long currentBytes, long totalBytes, int identify) {

                        }

                        @Override
                        public void onCancel(DownloadInfo info) {

                        }

                        @Override
                        public void onPause(DownloadInfo info) {

                        }
                    }, mPosition
                    , false);
        }
    }

    /**
     * Compares canonical paths, which resolve .. segments and links. The separator is appended so
     * a sibling with the same prefix fails: for dir /a/b the base is /a/b/, so /a/bc/x.png is
     * rejected. An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File target) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void accept(Object bleEvent) {

    }

    @Override
    public void onLoadMore() {

    }
}
