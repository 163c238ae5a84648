/*
 * Loads the user's filters page by page into the shared MyFilterListAdapter and handles taps on a
 * filter. startData requests page pageIndex of up to 15 items. It replaces the list on page 1 and
 * appends on later pages, then advances pageIndex and records the response size in mPageSize. The
 * scroll listener asks for the next page when scrolling stops on the last item, as long as the
 * preference switch read in onCreate allows it and the previous page was full. openFilterGallery
 * stores the tapped entity and either sends locked items to the VIP screen or posts
 * filterPermission. The fragment's permission callbacks then call insertFilterGallery or
 * startFilterPermissionDenied, and both read that stored entity.
 */
package com.elvitec.picture.home.mypage.filter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.cyranor.widget.NotNetWidget;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.FilterVerticalItemDecoration;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;

import lib.net.rx.transformer.HttpResultTransformer;

import org.jetbrains.annotations.NotNull;

public class MyFilterListFragmentViewModel extends BaseViewModel {
    /**
     * A 1-based number for the next page to request; it becomes 2 after the first successful load.
     */
    public int pageIndex = 1;
    public static final int pageSize = 15;
    /**
     * The item count of the latest response. Scrolling to the end requests again only if this
     * reached pageSize: 15 items allow another page, while 9 show the text_load_more toast
     * instead.
     */
    public int mPageSize;
    /**
     * onScrolled reads this same instance to find the last visible item, so the list must be laid
     * out with it.
     */
    public ObservableField<LinearLayoutManager> layoutManager = new ObservableField<>(new LinearLayoutManager(BaseApplication.getInstance()));
    public ObservableField<FilterVerticalItemDecoration> itemDecoration = new ObservableField<>(new FilterVerticalItemDecoration(BaseApplication.getInstance()));
    /**
     * 0 means idle; 1 means a load-more is in progress or was refused. A response, successful or
     * failed, resets it to 0.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    public ObservableField<MyFilterListAdapter> picAdapter = new ObservableField<>(new MyFilterListAdapter(R.layout.item_my_filter_list_item, this));
    public SingleLiveEvent<Boolean> filterPermission = new SingleLiveEvent<>();
    public int currentScrollState;
    /**
     * The furthest last-visible position seen so far; it only grows.
     */
    public int lastVisiblePosition = 0;
    public boolean switchMore;

    public MyFilterListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Defaults to false when the preference is absent, which turns loading more off entirely.
        switchMore = PrefsUtil.getInstance().getBoolean("minepage_ljmore_switch", false);
        initScroller();
    }

    private void initScroller() {
        scrollListener.set(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                currentScrollState = newState;
                // All four conditions must hold: scrolling has come to rest, the furthest item
                // seen is the adapter's last item, no load is pending, and the switch is on. With
                // 15 rows, lastVisiblePosition must be 14.
                if (currentScrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == picAdapter.get().getItemCount() - 1 && loadingState.get() == 0 && switchMore) {
                    loadingState.set(1);
                    // A full previous page means more items may exist.
                    if (mPageSize >= MyFilterListFragmentViewModel.pageSize) {
                        startData();
                    } else {
                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_load_more), 3);
                    }
                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This local shadows the field, and the field is updated only when the new
                // position is larger.
                int lastVisiblePosition = layoutManager.get().findLastVisibleItemPosition();
                if (lastVisiblePosition > MyFilterListFragmentViewModel.this.lastVisiblePosition) {
                    MyFilterListFragmentViewModel.this.lastVisiblePosition = lastVisiblePosition;
                }
            }
        });
    }

    public SourceEntity sourceEntity;

    public void openFilterGallery(SourceEntity sourceEntity) {
        // Stored before the null and VIP checks, because the permission callbacks read it later,
        // after the request result arrives.
        this.sourceEntity = sourceEntity;
        if (sourceEntity == null) {
            return;
        }

        // isVip opens the VIP purchase screen itself when it returns true, so no permission
        // request follows.
        if (isVip(sourceEntity)) {
            return;
        }
        // postValue delivers the event on the main thread, where the fragment starts the
        // permission request.
        filterPermission.postValue(true);
        if (sourceEntity != null) {
            UMengAgent.onEventOneKeyCount("mine_lj_click", "lj_id", sourceEntity.getId() + "");
        }
    }

    public ObservableField<Boolean> noNet = new ObservableField<>();

    public void insertFilterGallery() {
        if (sourceEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The gallery receives the stored entity and jump entrance 19 wrapped in an EntranceEntity
        // under ENTRANCE_KEY.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setSourceEntity(sourceEntity).setJumpEntrance(19));
        startActivity(GalleryActivity.class, bundle);
    }


    public boolean isVip(SourceEntity entity) {
        // Only unlock type 3 is gated, and only for users whose login is not VIP.
        if (entity.getUnlockType() == 3 && !Login.getInstance().isVip()) {
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "我的滤镜");
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return true;
        }
        return false;
    }

    public void startFilterPermissionDenied() {
        Bundle bundle = new Bundle();
        // Builds the same entrance as insertFilterGallery, with permission type 15 added.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPermissionType(15).setSourceEntity(sourceEntity).setJumpEntrance(19));
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    @SuppressLint("CheckResult")
    public void startData() {
        // The spinner shows only when the list is empty, so loading more under existing rows does
        // not cover them.
        if (picAdapter.get().getData() == null || picAdapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }
        DataService.getInstance().materialpageSource(1, HeadParams.getUserTag(), 1, pageIndex, MyFilterListFragmentViewModel.pageSize)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(data -> {
                    loadingState.set(0);
                    // Page 1 replaces the data; later pages are appended after the current last
                    // item.
                    if (pageIndex == 1) {
                        picAdapter.get().setNewInstance(data);
                    } else {
                        picAdapter.get().addData(picAdapter.get().getItemCount(), data);
                    }
                    // Runs after every successful response, including an empty one; a null list
                    // counts as 0 in mPageSize.
                    pageIndex++;
                    mPageSize = data == null ? 0 : data.size();
                    loadingVisible.set(false);
                }, throwable -> {
                    // A failure clears loadingState so a later scroll can try again. pageIndex is
                    // unchanged, so the same page is requested next time.
                    loadingState.set(0);
                    loadingVisible.set(false);
                    // Only API errors with code 1002 or 1001 switch to the no-network view; any
                    // other failure just hides the spinner.
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        if (apiException != null && ((ApiException) throwable).getCode() == 1002) {
                            noNet.set(true);
                        }
                        if (apiException != null && ((ApiException) throwable).getCode() == 1001) {
                            noNet.set(true);
                        }
                    }
                });
    }

    /**
     * The retry callback for the no-network widget: it shows loading, then checks connectivity
     * again before fetching.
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
                // pageIndex is not reset, so a retry requests the page that last failed, or page 1
                // if the first load failed.
                startData();
            }

        }
    });
}
