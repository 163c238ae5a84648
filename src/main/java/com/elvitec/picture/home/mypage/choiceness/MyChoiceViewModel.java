/*
 * Backs the choice page: a paged five-column sticker grid and a horizontal row of collected
 * templates, both exposed as observable fields for data binding. initAllData refreshes login
 * state, fetching collections when logged in, and requests the first sticker page. Later pages
 * load when the NestedScrollView reaches the bottom. Item clicks store the chosen entity in fields
 * and post a SingleLiveEvent; the fragment requests permissions and then calls insertRealGallery,
 * insertSmartRealGallery, insertStickerGallery or a permission-denied starter, which read those
 * stored fields. EventBus messages about login and collections refresh the collection row between
 * onCreate and onDestroy.
 */
package com.elvitec.picture.home.mypage.choiceness;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.cyranor.widget.NotNetWidget;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.CollectHorizontalItemDecoration;
import com.elvitec.picture.decoration.MyStickerGridSpaceItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.report.umeng.NewUserReport;

import lib.net.rx.transformer.HttpResultTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyChoiceViewModel extends BaseViewModel {
    public ObservableField<GridLayoutManager> manager;
    public ObservableField<MyChoiceAdapter> adapter;

    public ObservableField<Integer> loadingState;
    /**
     * startData shows the loading view only when the grid is empty, so paging requests don't show
     * it.
     */
    public ObservableField<Boolean> loadingVisible;
    //是否登录了
    public ObservableField<Boolean> isLogin;
    //是否收藏为空
    public ObservableField<Boolean> notEmptyCollect;

    public ObservableField<MyStickerGridSpaceItemDecoration> imgStickerGridDecoration;

    /**
     * Carries the template id when templateType is 1; smartPermission carries it for every other
     * type.
     */
    public SingleLiveEvent<Integer> shouldShow;
    public SingleLiveEvent<Integer> smartPermission;
    public SingleLiveEvent<Boolean> lookMore;
    public SingleLiveEvent<Boolean> stickerPermission;
    /**
     * This field and locationEntity hold the last collected template chosen in insertGallery;
     * later callbacks read them, so insertGallery must run first.
     */
    public LabelSourceEntity labelSourceEntity;
    /**
     * Last sticker tapped in openStickerGallery; read by insertStickerGallery and
     * startStickerPermissionDenied.
     */
    public SourceEntity sourceEntity;
    public LabelSourceEntity.LocationEntity locationEntity;
    /**
     * Items requested per page; a reply shorter than this marks the last page.
     */
    public static final int pageSize = 35;
    /**
     * Next page to request; starts at 1 and advances only after a successful reply.
     */
    public int pageIndex = 1;
    /**
     * Size of the last page received. It is 0 before any reply, so a scroll to the bottom before
     * then shows the load-more toast rather than fetching.
     */
    public int mPageSize;
    public ObservableField<Boolean> noNet;
    // 我的收藏适配器
    public ObservableField<MyCollectAdapter> myCollerctAdapter;
    public ObservableField<CollectHorizontalItemDecoration> myItemDecoration;
    public ObservableField<LinearLayoutManager> myLayoutManager;

    /**
     * Retry handler for the no-network widget. It shows loading, then either repeats the error
     * state and toast or clears noNet and reloads everything.
     */
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(() -> {
        loadingVisible.set(true);

        //判断网络联不联通
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        } else {
            noNet.set(false);
            initAllData();
        }
    });

    public ObservableField<NestedScrollView.OnScrollChangeListener> onScrollerListener = new ObservableField<>((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        View contentView = v.getChildAt(0);
        // The bottom is reached only at exact equality; for example content 3000px in an 1800px
        // viewport gives the bottom at scrollY 1200.
        if ((scrollY == (contentView.getMeasuredHeight() - v.getMeasuredHeight()))) {
            //滑动到底部啦
            Logger.exi(Logger.ljl, "MyChoiceViewModel--288-", "滑动到底部啦");

            // loadingState 0 means idle and 1 means a request is pending; a response or a failure
            // resets it to 0.
            if (loadingState.get() == 0) {
                loadingState.set(1);

                // If the last page held all 35 items, the next page is fetched; with 20 items the
                // toast is shown and no request is made.
                if (mPageSize < pageSize) {
                    ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_load_more), 3);
                } else {
                    startData();
                }
            }
        }

    });

    public MyChoiceViewModel(@NonNull Application application) {
        super(application);
        manager = new ObservableField<>(new GridLayoutManager(getApplication(), 5));
        adapter = new ObservableField<>(new MyChoiceAdapter(R.layout.my_choice_item_layout, this));
        loadingState = new ObservableField<>(0);
        loadingVisible = new ObservableField<>(false);
        isLogin = new ObservableField<>();
        notEmptyCollect = new ObservableField<>(false);

        // 14dp of spacing between the five grid columns.
        int space = DisplayUtil.dip2px(getApplication(), 14);
        imgStickerGridDecoration = new ObservableField<>(new MyStickerGridSpaceItemDecoration(5, space));

        // 我的收藏
        myCollerctAdapter = new ObservableField<>(new MyCollectAdapter(R.layout.item_collect_layout, this));
        //横向的
        myLayoutManager = new ObservableField<>(new LinearLayoutManager(BaseApplication.getInstance()));
        myItemDecoration = new ObservableField<>(new CollectHorizontalItemDecoration(BaseApplication.getInstance()));

        shouldShow = new SingleLiveEvent<>();
        smartPermission = new SingleLiveEvent<>();
        lookMore = new SingleLiveEvent<>();
        stickerPermission = new SingleLiveEvent<>();

        noNet = new ObservableField<>();
    }

    @SuppressLint("CheckResult")
    public void getCollectList(String token) {
        DataService.getInstance().getCollectList(1, token)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(mainListEntities -> {
                    // A null or empty reply shows the empty state, and the adapter receives that
                    // same list.
                    notEmptyCollect.set(mainListEntities != null && mainListEntities.size() > 0);
                    if (myCollerctAdapter != null && myCollerctAdapter.get() != null) {
                        myCollerctAdapter.get().setNewInstance(mainListEntities);
                    }
                }, throwable -> {
                    // A failure shows the empty state but leaves the adapter's earlier items in
                    // place.
                    notEmptyCollect.set(false);
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        myLayoutManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);

        // Paired with unregister in onDestroy; onMessageEvent receives events only between the
        // two.
        EventBus.getDefault().register(this);

        // Every item takes one of the five spans; the view type is only logged.
        manager.get().setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Logger.exi(Logger.ljl, "MyStickerListViewModel-getSpanSize-60- position=", position);
                int sticker = adapter.get().getItemViewType(position);
                Logger.exi(Logger.ljl, "MyStickerListViewModel-getSpanSize-60-", sticker);
                return 1;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initAllData() {
        // The collection fetch and the sticker fetch run independently; neither waits for the
        // other.
        setLoginStatus();
        startData();
    }

    public void insertGallery(LabelSourceEntity labelSourceEntity) {
        SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick", labelSourceEntity.getTemplateName(),
                labelSourceEntity.getId(), labelSourceEntity.getLabelId(), false, "收藏页");
        UMengAgent.onEvent("firstpage_use_xt");
        UMengAgent.onEvent("homepage_minepagecollect_usesamestyle");
        if (labelSourceEntity == null) {
            return;
        }
        UMengAgent.onEventOneKeyCount("mine_collect_click", "md_id", labelSourceEntity.getId() + "");
        UMengAgent.onEventOneKeyCount("mine_collect_click", "mb_name", labelSourceEntity.getTemplateName() + "");
        // Stored for the permission callbacks that arrive after the fragment's request.
        this.labelSourceEntity = labelSourceEntity;
        this.locationEntity = labelSourceEntity.getTemplateJsonBean();
        // templateType 1 takes the retouch path through shouldShow; any other value takes the
        // smart path.
        if (labelSourceEntity.getTemplateType() == 1) {
            NewUserReport.newUserCollectSameStyleFunctionClickReport();
            shouldShow.postValue(labelSourceEntity.getId());
        } else {
            NewUserReport.newUserSmartHomeTempFunctionClickReport();
            smartPermission.postValue(labelSourceEntity.getId());
        }
    }

    public void insertRealGallery(int id) {
        try {
            // Returns silently when no collected template was chosen through insertGallery.
            if (this.labelSourceEntity == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The label id is passed as 0, and the template name and location come from the stored
            // template.
            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id)
                    .setLabelId(0).setRetouch(true).setCollect(true)
                    .setTemplateName(labelSourceEntity.getTemplateName()).setLocationEntity(this.locationEntity).setJumpEntrance(1));
            startActivity(GalleryActivity.class, bundle);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_params_error), 3);
        }
    }

    public void insertSmartRealGallery(int id) {
        try {
            // Unlike insertRealGallery, this path needs no stored template, only the id.
            Bundle bundle = new Bundle();
            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(id)
                    .setLabelId(0).setRetouch(false).setCollect(true).setJumpEntrance(1));
            startActivity(SmartCutoutActivity.class, bundle);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_params_error), 3);
        }
    }

    public void insertStickerGallery() {
        // Returns when no sticker has been tapped.
        if (sourceEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setSourceEntity(sourceEntity).setJumpEntrance(18));
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * Returns true when it has handled the tap by opening the VIP screen, which happens only for
     * unlockType 3 when the user is not VIP. The local isLogin holds the VIP flag.
     */
    public boolean isVip(SourceEntity entity) {
        //判断是否是vip
        boolean isLogin = Login.getInstance().isVip();
        if (entity.getUnlockType() == 3 && !isLogin) {

            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "我的贴纸");
            // Required because the activity is started from the Application context rather than
            // from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return true;
        }
        return false;
    }

    //点击gridview
    public void openStickerGallery(SourceEntity entity) {
        // Stored before the checks so the later permission callback uses the latest tap.
        this.sourceEntity = entity;
        if (sourceEntity == null) {
            return;
        }
        //1是否是vip

        if (isVip(entity)) return;

        //2走申请权限
        stickerPermission.postValue(true);

        // 3系统上报
        if (entity != null) {
            UMengAgent.onEventOneKeyCount("mine_tz_click", "tz_id", entity.getId() + "");
        }
    }

    public void lookMore() {
        UMengAgent.onEvent("mine_tzmore_click");
        lookMore.postValue(true);
    }

    /**
     * 设置登陆状态
     */
    public void setLoginStatus() {
        boolean isLogined = Login.getInstance().isLogin();
        isLogin.set(isLogined);

        // When logged out, collections are not fetched, and nothing here clears the adapter's
        // earlier list.
        if (isLogined) {
            getCollectList(Login.getInstance().getAccessToken());
        }

    }

    @SuppressLint("CheckResult")
    public void startData() {
        // The spinner appears only while the grid has no data, that is, for the first page.
        if (adapter.get().getData() == null || adapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }

        DataService.getInstance().materialpageChoicenesssticker(1, HeadParams.getUserTag(), pageIndex, pageSize)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(sourceEntities -> {
                    // Resets the scroll guard so the next time the bottom is reached a new request
                    // can be made.
                    loadingState.set(0);

                    // Page 1 replaces the list and later pages are appended at the end; after the
                    // first success pageIndex becomes 2.
                    if (pageIndex == 1) {
                        adapter.get().setNewInstance(sourceEntities);
                    } else {
                        adapter.get().addData(adapter.get().getItemCount(), sourceEntities);
                    }
                    pageIndex = pageIndex + 1;
                    // A null reply counts as 0 items, so the next scroll to the bottom shows the
                    // toast instead of fetching.
                    mPageSize = sourceEntities == null ? 0 : sourceEntities.size();

                    loadingVisible.set(false);

                }, throwable -> {
                    // On failure pageIndex is unchanged, so the next scroll to the bottom asks for
                    // the same page again.
                    loadingState.set(0);
                    loadingVisible.set(false);

                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        if (apiException != null && (apiException.getCode() == 1002) || (apiException.getCode() == 1001)) {
                            //网络异常
                            noNet.set(true);
                        }
                    }
                });
    }

    public void startPermissionDenied(boolean isRetouch, int id) {
        Bundle bundle = new Bundle();
        // Reads the template name from labelSourceEntity, so insertGallery must already have
        // stored a template.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(7)
                .setTemplateId(id).setLabelId(0).setLocationEntity(locationEntity)
                .setInsertSmartEdit(true).setTemplateName(labelSourceEntity.getTemplateName()).setRetouch(isRetouch).setJumpEntrance(1));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    public void startStickerPermissionDenied() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(14)
                .setSourceEntity(sourceEntity).setJumpEntrance(18));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Null events or messages are ignored.
        if (null == event || null == event.getMessage()) {
            return;
        }

        switch (event.getMessage()) {
            case "LOGIN_SUCCESS":
                // The success report fires only when login really holds; login state and
                // collections are refreshed either way.
                if (Login.getInstance().isLogin()) {
                    UMengAgent.onEvent("inputwindow_succeed");
                }
                setLoginStatus();
                break;
            case "COLLECT_MESSAGE":
                // Refetches with the current token without checking whether the user is logged in.
                getCollectList(Login.getInstance().getAccessToken());
                break;
        }
    }
}
