/*
 * Loads the user's stickers page by page from DataService, groups them under label titles and
 * feeds them to a MyStickerAdapter shown in a five-column grid. startData fetches the page at
 * pageIndex. sort turns it into title and sticker rows off the main thread, then replaces or
 * appends the adapter data. The scroll listener calls startData again once the last row has been
 * seen and the previous page was full. openStickerGallery may redirect to the VIP screen or post
 * stickerPermission; the fragment then calls insertStickerGallery or startStickerPermissionDenied,
 * both of which read the sourceEntity saved earlier. noNet and loadingVisible drive the offline
 * and loading views.
 */
package com.elvitec.picture.home.mypage.sticker;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.MyTopStickerGridSpaceItemDecoration;
import com.elvitec.picture.entity.CommonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TitleEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;

import lib.net.rx.transformer.HttpResultTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyStickerListViewModel extends BaseViewModel {

    public SourceEntity sourceEntity;
    public int pageIndex = 1;//当前页数
    public int mPageSize;//最近一次加载返回的条数
    /**
     * Five spans, matching the adapter's width / 5 cell size.
     */
    public ObservableField<GridLayoutManager> manager = new ObservableField<>(new GridLayoutManager(getApplication(), 5, GridLayoutManager.VERTICAL, false));
    public ObservableField<MyStickerAdapter> adapter = new ObservableField<>(new MyStickerAdapter(this));
    /**
     * Guards against overlapping load-more requests; both startData callbacks set it back to 0.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);//0=加载完成，1=加载中

    /**
     * Items asked for per request; a page with fewer items than this is treated as the last one.
     */
    public static final int pageSize = 35;
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);//是否显示加载页面
    public ObservableField<MyTopStickerGridSpaceItemDecoration> imgStickerGridDecoration = new ObservableField<>(new MyTopStickerGridSpaceItemDecoration(5, DisplayUtil.dip2px(getApplication(), 14)));
    /**
     * Buffers the stickers of the label group that sort is currently collecting.
     */
    public List<SourceEntity> tempList = new ArrayList<>();
    /**
     * Only ever grows, because onScrolled keeps the largest last-visible position seen.
     */
    public int lastVisiblePosition = 0;
    public SingleLiveEvent<Boolean> stickerPermission = new SingleLiveEvent<>();
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>();
    public ObservableField<Boolean> noNet = new ObservableField<>();
    /**
     * Retry handler for the offline view. It shows the loader, and if the device is still offline
     * it hides the loader again, shows a toast and keeps noNet set; otherwise it clears noNet and
     * loads the page at pageIndex.
     */
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(() -> {
        loadingVisible.set(true);
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            noNet.set(true);
        } else {
            noNet.set(false);
            startData();
        }
    });

    public MyStickerListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Title rows (type 0) span all five columns, while each sticker takes one.
        manager.get().setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Logger.exi(Logger.ljl, "MyStickerListViewModel-getSpanSize-60-" + " position=", position);
                int type = adapter.get().getItemViewType(position);
                Logger.exi(Logger.ljl, "MyStickerListViewModel-getSpanSize-60-", type);
                if (type == 0) { //设置标题头部项占满一行
                    return 5;
                }
                return 1;
            }
        });
        initScroller();
    }

    private void initScroller() {
        scrollListener.set(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滚动到底部
                    if (lastVisiblePosition == (adapter.get().getItemCount() - 1) && loadingState.get() == 0) {
                        //加载更多功能的代码
                        loadingState.set(1);//loading中
                        // mPageSize starts at 0 and is set only after a non-empty page. For
                        // example, 35 returned items trigger the next request, while 20 show the
                        // toast.
                        if (mPageSize >= pageSize) {
                            startData();
                        } else {
                            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_load_more), 3);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取当前展示出来的最后一个View对应的position
                int lastPosition = manager.get().findLastVisibleItemPosition();
                // Keeps the maximum, so reaching the bottom once is remembered even if the list
                // scrolls back a little before going idle.
                if (lastPosition > lastVisiblePosition) {
                    lastVisiblePosition = lastPosition;
                }
            }
        });
    }

    public void insertStickerGallery() {
        // Needs the entity stored by openStickerGallery.
        if (sourceEntity == null) {
            return;
        }

        Bundle args = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity()
                .setSourceEntity(sourceEntity)
                .setJumpEntrance(18);
        args.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(GalleryActivity.class, args);
    }

    public boolean isVip(SourceEntity sourceEntity) {
        // An unlockType of 3 needs VIP; for a non-VIP user it opens the VIP screen instead. The
        // new-task flag is needed because the activity is started from the application context.
        if (sourceEntity.getUnlockType() == 3 && !Login.getInstance().isVip()) {
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "我的贴纸");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return true;
        }
        return false;
    }

    public void openStickerGallery(SourceEntity data) {
        // Stored before any checks, so the later permission callbacks open this same sticker.
        this.sourceEntity = data;
        if (sourceEntity == null) {
            return;
        }
        if (isVip(sourceEntity)) {
            return;
        }

        // The fragment observes this event and asks for the permission.
        stickerPermission.postValue(true);
        if (sourceEntity != null) {
            UMengAgent.onEventOneKeyCount("mine_tz_click", "tz_id", sourceEntity.getId() + "");
        }
    }

    public void startStickerPermissionDenied() {
        Bundle args = new Bundle();
        EntranceEntity entranceEntity = new EntranceEntity()
                .setPermissionType(14)
                .setSourceEntity(sourceEntity)
                .setJumpEntrance(18);
        args.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(PermissionDeniedActivity.class, args);
    }

    /**
     * State shared between sort and its background loop; it is reset at the start of each sort
     * call.
     */
    public boolean isGroup;
    public boolean isNext;
    public CommonEntity tempSourceEntity;
    public String currentName = "";

    @SuppressLint("CheckResult")
    public void sort(List<SourceEntity> stickers) {
        List<CommonEntity> list = new ArrayList<>();
        tempList.clear();

        isGroup = false;
        isNext = false;

        // An empty or null page only hides the loader: pageIndex and mPageSize stay as they are.
        if (stickers != null && stickers.size() > 0) {
            currentName = stickers.get(0).getLabelName();
            tempList.add(stickers.get(0));

            TitleEntity titleEntity = new TitleEntity().setTitle(currentName);
            List<CommonEntity> datas = this.adapter.get().getData();
            // Adds the first title when the adapter is empty or does not yet contain an equal
            // title.
            if ((datas != null && datas.size() > 0 && !datas.contains(titleEntity)) || (datas == null || datas.size() <= 0)) {
                list.add(titleEntity);
            }

            // Runs on the io scheduler; the result is delivered on the main thread, where the
            // adapter is updated.
            Observable.<List<CommonEntity>>create((emitter) -> {
                for (int i = 1; i < stickers.size(); i++) {
                    String name = stickers.get(i).getLabelName();
                    tempList.add(stickers.get(i));
                    // A row is written out when the label changes, or at the last item once a
                    // group change has already happened (isNext). This flushes the trailing group,
                    // which would otherwise stay in tempList.
                    if (!name.equals(currentName) || (isNext && (i + 1) == stickers.size())) {
                        isGroup = true;
                        currentName = name;
                        list.addAll(tempList);
                        tempList.clear();
                        // tempList ends with sticker i, which starts the new label. That sticker
                        // is taken off the list, the new title is added, and the sticker is put
                        // back after it. For the final item this happens only if its label differs
                        // from the previous one, as with labels A,B giving [Title A, s0, Title B,
                        // s1].
                        if ((i + 1) < stickers.size() || !name.equals(stickers.get(i - 1).getLabelName())) {

                            if ((list.size() - 1) >= 0 && (list.size() - 1) < list.size()) {
                                tempSourceEntity = list.get(list.size() - 1);
                                list.remove(list.size() - 1);
                            }

                            list.add(new TitleEntity().setTitle(currentName));
                            isNext = true;
                            if (tempSourceEntity != null) {
                                list.add(tempSourceEntity);
                            }
                            tempSourceEntity = null;
                        }
                    }
                }
                emitter.onNext(list);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((data) -> {
                        /**
                         * 如果 不分组，则追加到结尾赋值
                         */
                        if (!isGroup && data != null) {
                            // Without any label change the loop added nothing but the optional
                            // first title, so the whole page is appended here. For example, A,A
                            // gives [Title A, s0, s1].
                            data.addAll(stickers);
                        }

                        // The first page replaces the adapter contents; later pages are appended
                        // after the existing rows.
                        if (pageIndex == 1) {
                            this.adapter.get().setNewInstance(data);
                        } else {
                            this.adapter.get().addData(this.adapter.get().getItemCount(), data);
                        }

                        // Advanced only after a non-empty page has been shown, so an empty result
                        // asks for the same page again next time.
                        pageIndex++;
                        mPageSize = stickers == null ? 0 : stickers.size();
                        loadingVisible.set(false);
                    }, (error) -> loadingVisible.set(false));

        } else {
            loadingVisible.set(false);
        }
    }

    @SuppressLint("CheckResult")
    public void startData() {
        // The full-screen loader is shown only while the list is empty, so load-more requests do
        // not cover existing rows.
        if (adapter.get().getData() == null || adapter.get().getData().size() <= 0) {
            loadingVisible.set(true);
        }
        DataService.getInstance()
                .materialpageSource(1, HeadParams.getUserTag(), 2, pageIndex, pageSize)
                .compose(HttpResultTransformer.handleResult())
                .subscribe((data) -> {
                    // Cleared before sorting, so the scroll listener can ask for the next page.
                    loadingState.set(0);
                    this.sort(data);
                }, (Throwable error) -> {
                    loadingState.set(0);
                    loadingVisible.set(false);
                    if (error instanceof ApiException) {
                        ApiException apiException = ((ApiException) error);
                        // Error codes 1001 and 1002 switch to the no-network view; other errors
                        // only hide the loader.
                        if ((apiException != null && apiException.getCode() == 1002) || apiException.getCode() == 1001) {
                            noNet.set(true);
                        }
                    }
                });
    }
}
