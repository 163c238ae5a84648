/*
 * Backs the category tab: holds the two-column staggered layout, adapter, spacing and scroll
 * listener in ObservableFields, and loads pages of LabelSourceEntity from DataService. index is
 * the next page to fetch. A successful page 1 replaces the data; later pages append, and each
 * success advances index. The scroll listener tracks the furthest visible item and asks for the
 * next page when scrolling stops on the last item. One-shot SingleLiveEvents tell the fragment
 * when to end the refresh, request permissions or auto-refresh. Item handlers store the chosen
 * template id, location and name, which the start* methods later put into an EntranceEntity.
 */
package com.elvitec.picture.home.homepage.category;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.StaggeredDividerItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.report.umeng.NewUserReport;

import lib.net.rx.transformer.HttpResultTransformer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class PicCateGoryFragmentViewModel extends BaseViewModel {
    public int labelId=-1;//标签id
    public ObservableField<StaggeredGridLayoutManager> layoutManger = new ObservableField<>();
    public ObservableField<PicContentAdapter> picAdapter = new ObservableField<>();
    public ObservableField<StaggeredDividerItemDecoration> itemDecoration = new ObservableField<>();
    public StaggeredGridLayoutManager staggeredGridLayoutManager;
    public PicContentAdapter picContentAdapter;
    public SingleLiveEvent<Boolean> smartPermission = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shouldShow = new SingleLiveEvent<>();//是否显示


    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);//加载
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    public SingleLiveEvent<Boolean> rcvHashSize = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refresh = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> requestPermission = new SingleLiveEvent<>();
    public boolean isRefresh;

    /**
     * Asks for the phone permission at most once per stored preferences. Every call sets
     * PHONE_SHOW_COUNT at the end, so only the very first call can pass. That call must also come
     * from entrance 0, with the permission missing, the switch on and the 48-hour check passing.
     * If the first call came from another tab, no later call will ask.
     */
    public void checkPhonePermission(int entrance) {
        boolean phoneCountShow = PrefsUtil.getInstance().getBoolean("PHONE_SHOW_COUNT", false);
        boolean phoneShow = PrefsUtil.getInstance().getBoolean("PHONE_SHOW", false);
        boolean phonePreStartPhoneSwich = PrefsUtil.getInstance().getBoolean("firstpage_sysempower_imeiswitch", true);
        boolean show48Hour = PermissionJump.phonePermissionMoreThan48Hour();
        if (!PermissionSDK23Utils.isGrantedPhonePermission() && !phoneCountShow && entrance == 0 && !phoneShow && phonePreStartPhoneSwich && show48Hour) {
            PermissionJump.setPermissionClickTime();
            PrefsUtil.getInstance().putBoolean("PHONE_SHOW", true);
            requestPermission.postValue(true);
        }
        PrefsUtil.getInstance().putBoolean("PHONE_SHOW_COUNT", true);
    }


    /**
     * Next page number to request; 1 means the response replaces the whole list.
     */
    public int index = 1;
    public int pageSize = 10;
    /**
     * Size of the last page received (0 for a null page). A value below pageSize means the end was
     * reached.
     */
    public int mPageSize;
    public ObservableField<Integer> loadingState = new ObservableField<>(0);//0初始状态 1加载中
    public int currentScrollState;
    /**
     * Highest last-visible adapter position seen; it only grows while scrolling and is reset to 0
     * on refresh and on each page-1 result.
     */
    public int lastVisiblePosition = 0;
    public int id;
    public LabelSourceEntity.LocationEntity locationEntity;
    public String name;
    public SingleLiveEvent<Boolean> smoollto = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> notifyRefresh = new SingleLiveEvent<>();//通知刷新标签页
    /**
     * Set by a NOTIFY_LIST message; cleared by a page-1 result or by the fragment's lazyLoad after
     * it reloads.
     */
    public boolean isNotifyAndList;

    public PicCateGoryFragmentViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public ObservableField<OnRefreshListener> refreshListener = new ObservableField<>(new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Pull-to-refresh restarts at page 1. Entrance -1 and a null name skip page-show
            // analytics and the phone permission prompt.
            lastVisiblePosition = 0;
            isRefresh = true;
            index = 1;
            UMengAgent.onEvent("label_refresh");
            startData(labelId, -1, null,1);
        }
    });

    /**
     * Returns early for a null item or when isVip has opened the VIP screen. Otherwise it stores
     * id, location and name for startGallery or startPermissionDenied. Type 1 posts shouldShow;
     * any other type posts smartPermission, carrying whether storage access is granted.
     */
    public void insertGallery(int position, int templateId, String templateName, int templateType, LabelSourceEntity.LocationEntity location, LabelSourceEntity labelSourceEntity) {
        if (labelSourceEntity == null) return;
        if (isVip(labelSourceEntity)) return;
        id = templateId;
        locationEntity = location;
        name = templateName;
        SCEntryReportUtils.reportCoreHomePageBannerClick("HomePageBannerClick", templateName, templateId, position, false, "模板页");
        UMengAgent.onEvent("firstpage_use_xt");
        SCEntryReportUtils.reportClick("修同款按钮", "首页");
        if (templateType == 1) {
            NewUserReport.newUserHomeSameStyleFunctionClickReport();
            UMengAgent.onEvent("all_function_click");
            UMengAgent.onEvent("label_samestlye_click");
            UMengAgent.onEvent(String.format(Locale.getDefault(), "label_samestyle_click_%s_%s", position, templateId));
            UMengAgent.onEvent("label_thumbnailsamestlye_click");
            UMengAgent.onEvent("label_samestyle_click");
            UMengAgent.onEventOneKeyCount("label_samestyle_click", "label_pagename", templateName);
            UMengAgent.onEventOneKeyCount("label_samestyle_click", "label_pageid", String.valueOf(templateId));
            shouldShow.postValue(true);
        } else {
            NewUserReport.newUserSmartHomeTempFunctionClickReport();
            UMengAgent.onEvent("all_function_click");
            UMengAgent.onEvent("all_kt_use");
            UMengAgent.onEvent("homepage_ktmb_click");
            smartPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
        }
    }

    /**
     * Type 1 items open the template detail screen with jump entrance 2. Other types store the id
     * and post smartPermission instead; name and location keep their earlier values.
     */
    public void insertTemplate(LabelSourceEntity labelSourceEntity) {
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("label_thumbnail_click");
        if (labelSourceEntity != null) {
            UMengAgent.onEvent(String.format(Locale.getDefault(), "label_page_click_%s_%s", labelId, labelSourceEntity.getId()));
            UMengAgent.onEvent("label_page_click");
            UMengAgent.onEventOneKeyCount("label_page_click", "label_pagename", labelSourceEntity.getTemplateName());
            UMengAgent.onEventOneKeyCount("label_page_click", "label_pageid", String.valueOf(labelSourceEntity.getId()));
            Bundle bundle = new Bundle();
            EntranceEntity entranceEntity = new EntranceEntity().setTemplateId(labelSourceEntity.getId()).setLabelId(labelId).setTemplateName(labelSourceEntity.getTemplateName()).setJumpEntrance(2);
            if (labelSourceEntity.getTemplateType() == 1) {
                entranceEntity.setRetouch(true);
                bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                startActivity(TemplateDetailActivity.class, bundle);
                SCEntryReportUtils.reportClick("进详情页", "首页");
            } else {
                NewUserReport.newUserSmartHomeTempFunctionClickReport();
                UMengAgent.onEvent("all_function_click");
                UMengAgent.onEvent("all_kt_use");
                id = labelSourceEntity.getId();
                UMengAgent.onEvent("homepage_ktmb_click");
                smartPermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
            }
        }
    }

    /**
     * Returns true, meaning the action is blocked, only for unlock type 3 when the user is not
     * VIP, after opening the VIP package screen.
     */
    public boolean isVip(LabelSourceEntity labelSourceEntity) {
        if (labelSourceEntity.getUnlockType() == 3 && !Login.getInstance().isVip()) {
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "同款");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//可以在Application上下文中启动activity
            getApplication().startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // Two vertical columns; GAP_HANDLING_NONE keeps items from being moved between columns to
        // fill gaps.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layoutManger.set(staggeredGridLayoutManager);
        layoutManger.get().setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // 8 dp spacing, converted to pixels for the current screen.
        itemDecoration.set(new StaggeredDividerItemDecoration(DisplayUtil.dip2px(getApplication(), 8)));
        picContentAdapter = new PicContentAdapter(R.layout.pic_content_item_layout, this);
        // The fragment answers this by calling setHasFixedSize(true) on the recycler.
        rcvHashSize.postValue(true);
        picAdapter.set(picContentAdapter);
        scrollListener.set(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.exi(Logger.ljl,"PicCateGoryFragmentViewModel-onScrollStateChanged-108-","refresh",System.currentTimeMillis());
                currentScrollState = newState;
                Logger.exi(Logger.ljl,"PicCateGoryFragmentViewModel-onScrollStateChanged-148-","last",lastVisiblePosition,"itemCount",(picAdapter.get().getItemCount()-1));
                // State 0 is idle. For example, with 10 items a stop at position 9 (10 - 1) and no
                // load running triggers the check.
                if(currentScrollState == 0 && lastVisiblePosition ==  picAdapter.get().getItemCount() - 1 && loadingState.get() == 0){
                    // Set before the check so a full list also shows the no-more toast once
                    // instead of on every stop; it is reset to 0 when a request answers or fails.
                    loadingState.set(1);
                    Logger.exi(Logger.ljl,"PicCateGoryFragmentViewModel-onScrollStateChanged-111-","mPageSize,",mPageSize,"pageSize",pageSize);
                    // A full last page (10 of 10) suggests more data, so the next page is fetched;
                    // a short page such as 6 shows the no-more toast.
                    if(mPageSize>=pageSize){
                        startData(labelId, -1, null, 1);
                    }else {
                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_no_more), 3);
                    }
                }
            }


            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Passing null makes the manager allocate an array with one entry per column, here
                // two; the largest entry becomes lastVisiblePosition.
                int[] positions= layoutManger.get().findLastVisibleItemPositions(null);
                Logger.exi(Logger.ljl,"PicCateGoryFragmentViewModel-onScrollStateChanged-148-","positions",positions.length);
                for(int pos : positions){
                    Logger.exi(Logger.ljl,"PicCateGoryFragmentViewModel-onScrollStateChanged-148-","pos",pos);
                    if(pos>lastVisiblePosition){
                        lastVisiblePosition=pos;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Matching is by substring, so one message can set several flags.
        if(event !=null&&event.getMessage()!=null){
            if(event.getMessage().contains("NOTIFY_REFRESH_TEMPLATE")){
                notifyRefresh.postValue(true);
            }
            if(event.getMessage().contains("NOTIFY_LIST")){
                isNotifyAndList=true;
            }
            if(event.getMessage().contains("VIP_INFO_REFRESH")){

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @SuppressLint("CheckResult")
    public void startData(int labelId, int entrance, String pageName, int isFirst) {
        // Stores the label so refresh and scroll loads reuse it.
        this.labelId = labelId;
        // The full-screen loading indicator shows only while the list is empty.
        if (picAdapter.get().getData() == null || picAdapter.get().getData().size() <=0) loadingVisible.set(true);
        DataService.getInstance().labelSourceList(
                1, labelId, index, pageSize, false, isFirst,true)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(labelSourceEntities -> {
                    refresh.postValue(true);
                    // Page-show analytics run only for entrance 0 with a non-null result and a
                    // non-empty page name.
                    if(entrance==0&&labelSourceEntities!=null&&!TextUtils.isEmpty(pageName)){
                        UMengAgent.onEvent(String.format(Locale.getDefault(), "label_pageshow_%s", labelId));//标签页小页面展示
                        UMengAgent.onEvent("label_pageshow");//标签页小页面展示
                        UMengAgent.onEventOneKeyCount("label_pageshow", "label_tabpagename", pageName);
                        UMengAgent.onEventOneKeyCount("label_pageshow", "label_tabpageid", String.valueOf(labelSourceEntities));
                    }

                    checkPhonePermission(entrance);

                    // Clears the loading lock so the next bottom stop can load again.
                    loadingState.set(0);
                    if(index ==1){
                        SCEntryReportUtils.reportShow("修同款按钮", "首页");
                        // Page 1 replaces the list, scrolls to the top and resets the scroll
                        // tracking and the list-notify flag.
                        picAdapter.get().setNewInstance(labelSourceEntities);
                        layoutManger.get().scrollToPosition(0);
                        isNotifyAndList =false;
                        lastVisiblePosition = 0;
                    }else {
                        picAdapter.get().addData(picAdapter.get().getItemCount(), labelSourceEntities);
                    }
                    // Advances only on success, so a failed request retries the same page on the
                    // next attempt.
                    index++;
                    mPageSize =labelSourceEntities==null ? 0:labelSourceEntities.size();
                    loadingVisible.set(false);
                    isRefresh = false;
                }, throwable -> {
                    // On failure the refresh still ends and loading unlocks, but index stays
                    // unchanged.
                    refresh.postValue(true);
                    loadingState.set(0);
                    loadingVisible.set(false);
                    checkPhonePermission(entrance);
                });
    }

    /**
     * Uses the id, location and name stored by insertGallery; jump entrance 5.
     */
    public void startGallery() {
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity().setTemplateId(id).setLabelId(labelId).setRetouch(true).setLocationEntity(locationEntity).setTemplateName(name).setJumpEntrance(5);
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * Entrance 5 for the gallery path and 12 for the smart cutout path, matching startGallery and
     * startSmartGallery.
     */
    public void startPermissionDenied(boolean isGallery) {
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity().setPermissionType(4).setTemplateId(id).setLabelId(labelId).setRetouch(true).setLocationEntity(locationEntity).setInsertSmartEdit(true).setTemplateName(name).setJumpEntrance(isGallery ? 5 : 12);
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Opens smart cutout with retouch off, using the id stored by insertGallery or insertTemplate.
     */
    public void startSmartGallery() {
        Bundle bundle = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity().setTemplateId(id).setLabelId(labelId).setRetouch(false).setJumpEntrance(12);
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(SmartCutoutActivity.class, bundle);
    }

    @Override
    public void accept(Object o) {

    }
}
