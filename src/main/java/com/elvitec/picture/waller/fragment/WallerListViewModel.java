/*
 * Backs the wallpaper list page. It owns the recycler's layout manager, adapter, item decoration
 * and scroll listener, all created in onCreate, so onCreate must run before startData. Pages are
 * fetched from one of two endpoints, depending on whether labelId is -1. Each success either
 * replaces or appends the list and advances pageIndex. The scroll listener tracks the furthest
 * visible position. When scrolling stops on the last item, it requests the next page only if the
 * previous page came back full. An item click stores the entity and asks the fragment for
 * permissions. The fragment's callback then opens either the detail screen or the
 * permission-denied screen.
 */
package com.elvitec.picture.waller.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.StaggeredDividerItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.waller.detail.WallerDetailActivity;

import lib.net.rx.transformer.HttpResultTransformer;

import org.jetbrains.annotations.NotNull;

public class WallerListViewModel extends BaseViewModel {

    public int labelId;
    /**
     * Next page to request, starting at 1; it advances only after a successful response, so a
     * failed page is requested again.
     */
    public int pageIndex = 1;
    public static final int pageSize = 10;
    /**
     * Size of the last page received; it stays 0 before any load and after a null result.
     */
    public int mPageSize;
    public ObservableField<StaggeredGridLayoutManager> layoutManger = new ObservableField<>();
    public ObservableField<WallerContentAdapter> picAdapter = new ObservableField<>();
    public ObservableField<StaggeredDividerItemDecoration> itemDecoration = new ObservableField<>();
    public SingleLiveEvent<Boolean> rcvHashSize = new SingleLiveEvent<>();
    /**
     * Highest position seen by the last-visible check; it never decreases.
     */
    public int lastVisiblePosition = 0;
    /**
     * Either 0 (idle) or 1 (a load was triggered by scrolling); both request callbacks reset it to
     * 0.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    //首次加载数据loading显示隐藏
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public String functionName;

    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();
    /**
     * Entity clicked most recently, kept while the permission request runs.
     */
    public WallerListEntity listEntity;
    public ObservableField<Boolean> noNet = new ObservableField<>();

    /**
     * Retry action of the no-network view: it re-checks the connection and either stays offline
     * with a toast or clears the offline view and requests the current page.
     */
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(new NotNetWidget.OnRefreshNetWork() {
        @Override
        public void onRefreshNet() {
            loadingVisible.set(true);
            if (!NetWorkUtils.hasNetWork()) {
                loadingVisible.set(false);
                ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
                noNet.set(true);
            } else {
                noNet.set(false);
                startData(labelId);
            }
        }
    });

    public WallerListViewModel(@NonNull Application application) {
        super(application);
    }

    public void setLabelId(int labelId){
        this.labelId = labelId;
    }

    public void setFunctionName(String functionName){this.functionName = functionName;}

    @SuppressLint("CheckResult")
    public void startData(int labelId) {
        this.labelId = labelId;
        // The full-screen loading indicator is shown only when the list is empty, so paging does
        // not show it.
        if (picAdapter.get().getData() == null || picAdapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }
        // A label of -1 uses the materialpageWallpaper endpoint without a label; any other label
        // lists that label's wallpapers.
        if(labelId == -1){
            int funCode = 1;
            DataService.getInstance()
                    .materialpageWallpaper(funCode, HeadParams.getUserTag(), pageIndex, pageSize)
                    .compose(HttpResultTransformer.handleResult())
                    .subscribe(templateListEntities -> {
                        loadingState.set(0);
                        if (pageIndex == 1){
                            SCEntryReportUtils.reportShow("修同款按钮","首页");
                            // Page one replaces the whole list; later pages are appended after the
                            // last item.
                            picAdapter.get().setNewInstance(templateListEntities);
                        }else {
                            picAdapter.get().addData(picAdapter.get().getItemCount(),templateListEntities);
                        }
                        pageIndex++;
                        // For example, with pageSize 10, a response of 10 items lets the next
                        // bottom scroll load more; a response of 7 makes the next bottom scroll
                        // show a toast instead.
                        mPageSize = templateListEntities == null ? 0 : templateListEntities.size();
                        loadingVisible.set(false);
                    }, throwable -> {
                        loadingVisible.set(false);
                        loadingState.set(0);
                        if (throwable instanceof ApiException){
                            ApiException exception = (ApiException)throwable;
                            // Codes 1001 and 1002 switch to the no-network view. On failure
                            // loadingState is reset to 0, so scrolling can trigger
                            // another load.
                            if ((exception != null && exception.getCode() == 1002) || exception.getCode() == 1001){
                                noNet.set(true);
                            }
                        }
                    });
        }else{
            int funCode = 1;
            // Same page handling as the label -1 branch, but this request also passes the label
            // id.
            DataService.getInstance().getWallerList(funCode, HeadParams.getUserTag(), labelId, pageIndex, pageSize)
                    .compose(HttpResultTransformer.handleResult())
                    .subscribe(templateListEntities -> {
                        loadingState.set(0);
                        if (pageIndex == 1){
                            SCEntryReportUtils.reportShow("修同款按钮","首页");
                            picAdapter.get().setNewInstance(templateListEntities);
                        }else {
                            picAdapter.get().addData(picAdapter.get().getItemCount(),templateListEntities);
                        }
                        pageIndex++;
                        mPageSize = templateListEntities == null ? 0 : templateListEntities.size();
                        loadingVisible.set(false);
                    }, throwable -> {
                        loadingVisible.set(false);
                        loadingState.set(0);
                        if (throwable instanceof ApiException){
                            ApiException exception = (ApiException)throwable;
                            // Codes 1002 and 1001 switch to the no-network view here as well.
                            if ((exception != null && exception.getCode() == 1002)|| exception.getCode() == 1001){
                                noNet.set(true);
                            }
                        }
                    });
        }

    }

    /**
     * Builds the paging scroll listener; it relies on layoutManger and picAdapter already being
     * set.
     */
    private void initScroller(){
        scrollListener.set(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                currentScrollState = newState;
                // State 0 is SCROLL_STATE_IDLE; loading starts only once scrolling stops and the
                // furthest item reached is the last adapter position.
                if (newState == 0 && lastVisiblePosition == picAdapter.get().getItemCount() - 1) {
                    // This guard drops repeated triggers while a request is in flight.
                    if (loadingState.get() == 0) {
                        loadingState.set(1);
                        Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-onScrollStateChanged-111-", "mPageSize,", mPageSize, "pageSize", pageSize);
                        if (mPageSize >= pageSize) {
                            startData(labelId);
                        } else {
                            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_load_more_waller), 3);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // One position per span, which is two here; the largest one is kept.
                int[] positions = layoutManger.get().findLastVisibleItemPositions(null);
                for (int i : positions) {
                    if (i > lastVisiblePosition) {
                        lastVisiblePosition = i;
                    }
                }
            }
        });
    }

    public int currentScrollState;

    @Override
    public void onCreate() {
        super.onCreate();
        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // columns to fill gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layoutManger.set(staggeredGridLayoutManager);
        layoutManger.get().setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // 8 dp spacing between grid items.
        itemDecoration.set(new StaggeredDividerItemDecoration(DisplayUtil.dip2px(getApplication(), 8f)));
        WallerContentAdapter adapter = new WallerContentAdapter(R.layout.waller_content_item_layout, this);
        // Observed by the fragment, which sets setHasFixedSize on the recycler.
        rcvHashSize.postValue(true);
        picAdapter.set(adapter);
        initScroller();
    }

    public void openDetail(WallerListEntity entity){
        if (entity == null){
            return;
        }
        if(labelId == -1){
            // The extra click event is sent only for the label -1 list.
            UMengAgent.onEventOneKeyCount("mine_bz_click", "bz_id", entity.getId() + "");
        }
        listEntity = entity;
        // The fragment reacts by requesting permissions; the detail screen opens only after that
        // request succeeds.
        permission.postValue(true);
        UMengAgent.onEventOneKeyCount("wallpaper_pic_click", "wallpaper_id", entity.getId() + "");
    }

    public void insertDetail(){
        if (listEntity == null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("WALLER_ID",listEntity.getId());
        bundle.putInt("WALLER_LABEL_ID", listEntity.getLabelId());
        // False for the label -1 list and true for a labelled list.
        bundle.putBoolean("WALLER_LIST",labelId != -1);
        bundle.putString("FUNCTION_NAME",functionName);
        startActivity(WallerDetailActivity.class,bundle);
    }
    public void startWallerPermissionDenied(){
        if (listEntity == null){
            return;
        }
        Bundle mBundle = new Bundle();
        // Carries the clicked entity's label id and wallpaper id to the denied screen.
        mBundle.putSerializable("ENTRANCE_KEY",new EntranceEntity().setPermissionType(11).setJumpEntrance(16).setLabelId(listEntity.getLabelId()).setTemplateId(listEntity.getId()));
        startActivity(PermissionDeniedActivity.class,mBundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
