/*
 * View model for a filter picker made of two horizontal lists: label categories on top and the
 * filter materials of the selected label below. Labels are shown from a disk cache first and then
 * refreshed from the network. Each label's materials are kept in memory in hashSourceMap and on
 * disk under a per-label key. hashMap remembers the selected position per label, so a selection is
 * restored when the user switches back to that label. Tapping a material downloads its image into
 * SAVE_PATH if needed and hands the file path to the FilterListener. onCreate registers with
 * EventBus and creates the folder; onDestroy unregisters.
 */
package com.elvitec.picture.edit.lut;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.MD5Util;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.cyranor.widget.EditBottom;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.elvitec.picture.decoration.ClassifyItemDecoration;
import com.elvitec.picture.decoration.HorizontalItemDecoration;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;

import app.edit.ui.listener.FilterListener;
import lib.net.rx.transformer.HttpResultTransformer;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the bottom bar's listener so apply and unApply come from it; editListener exposes
 * this instance to the layout.
 */
public class LutFragmentViewModel extends BaseViewModel implements EditBottom.OnEditBottomListener {

    /**
     * Passed as the page argument to labelSourceList together with pageSize.
     */
    public int index;

    /**
     * Shared by every isImageFile call and reused between them.
     */
    public static BitmapFactory.Options options;

    /**
     * Computed once when the class loads, so BaseApplication's instance must already exist.
     * Downloaded images are written here as materialName plus ".png".
     */
    public static final String SAVE_PATH = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/DIM/download/lut/";
    /**
     * Stored by getClassifyCacheData and read only by clearLut, where value 5 or collect selects
     * the template analytics event.
     */
    public int jumpEntrance;
    public boolean collect;
    public FilterListener filterListener;
    public static final int pageSize = 10;

    public ObservableField<LutClassifyAdapter> classifyAdapter;
    public ObservableField<LinearLayoutManager> classifyManager;
    public ObservableField<ClassifyItemDecoration> classifyItemDecoration;
    /**
     * 分类选中位置
     */
    public ObservableField<Integer> classifySelectPosition;


    public ObservableField<LutEditAdapter> picAdapter;
    public ObservableField<CenterLayoutManager> manager;
    public ObservableField<HorizontalItemDecoration> itemDecoration;
    /**
     * Carries the tapped position so the view can scroll that item into place.
     */
    public SingleLiveEvent<Integer> scrollerManager;
    public ObservableField<EditBottom.OnEditBottomListener> editListener;
    public ObservableField<String> name = new ObservableField<>("滤镜");
    public LabelSourceEntity labelSourceEntity;
    /**
     * Set only while the finger drags, so onScrolled reports the swipe event for user drags and
     * not for programmatic scrolls.
     */
    public boolean manualDraging;//避免素材刷新后触发事件
    public ObservableField<RecyclerView.OnScrollListener> scrollListener;
    /**
     * Id of the last tapped filter, passed to applyFilter; unApply resets it to -1. It is set
     * before updateLut's network and same-item checks, so it changes even when those return early.
     */
    public int filterId = -1;

    /**记录各分类标签下的素材列表**/
    public ObservableField<LinkedHashMap<Integer,List<LabelSourceEntity>>> hashSourceMap;
    /**记录当前素材分类选中的位置**/
    public ObservableField<LinkedHashMap<Integer,Integer>> hashMap;
    /**标签id**/
    public ObservableField<Integer> currentLabelId;
    /**
     * Label in which the previous selection was made, so updateLut can clear that selection when
     * the user picks in another label; -1 means none yet.
     */
    public ObservableField<Integer> lastLabelId;

    /**
     * Builds every adapter, layout manager and decoration up front. Both adapters receive this
     * view model.
     */
    public LutFragmentViewModel(@NonNull Application application) {
        super(application);
        classifyAdapter = new ObservableField<>(new LutClassifyAdapter(R.layout.item_lut_classify_layout,this));
        classifyManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
        classifyItemDecoration = new ObservableField<>(new ClassifyItemDecoration(getApplication()));
        classifySelectPosition = new ObservableField<>();

        scrollerManager = new SingleLiveEvent<>();
        picAdapter = new ObservableField<>(new LutEditAdapter(R.layout.item_lut_picture_layout,this));
        manager = new ObservableField<>(new CenterLayoutManager(getApplication()));
        itemDecoration = new ObservableField<>(new HorizontalItemDecoration(getApplication(),false));
        editListener = new ObservableField<>(this);
        scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // When scrolling stops, the flag drops again, so a later inertial or
                    // programmatic scroll is not counted as a user swipe.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //不滚动状态
                        manualDraging = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //手指拖动状态
                        manualDraging = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //惯性滑动状态
                        break;
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (manualDraging) {
                    UMengAgent.onEvent("all_editpage_slipsuo");
                }
            }
        });
        // Both maps start empty and both label ids start at -1, meaning nothing is selected.
        hashSourceMap = new ObservableField<>(new LinkedHashMap<>());
        hashMap = new ObservableField<>(new LinkedHashMap<>());
        currentLabelId = new ObservableField<>(-1);
        lastLabelId = new ObservableField<>(-1);
    }

    /**
     * The disk cache gives an immediate list, and its first label's materials load from cache.
     * startLoad(0) then replaces the list with network data. setNewInstance runs even when the
     * cache is null or empty.
     */
    public void getClassifyCacheData(int jumpEntrance, boolean collect) {
        this.jumpEntrance = jumpEntrance;
        this.collect = collect;
        //先加载缓存,后网络更新数据
        List<LabelEntity> cacheList = DataCacheUtils.loadListCache(getApplication(), "LUT_CLASSIFY_CACHE");
        //手动选中第一项
        classifySelectPosition.set(0);
        if (cacheList != null && cacheList.size() > 0) {
            cacheList.get(0).setSelected(true);
            getListCacheData(cacheList.get(0).getId());
        }
        classifyAdapter.get().setNewInstance(cacheList);
        startLoad(0);
    }

    @SuppressLint("CheckResult")
    public void startLoad(int position) {
        DataService.getInstance().labelList(1, 2, Login.getInstance().getAccessToken(), false)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(labelEntities -> {
                    //缓存标签分类数据
                    if (labelEntities != null && labelEntities.size() > position) {
                        DataCacheUtils.saveListCache(getApplication(), labelEntities, "LUT_CLASSIFY_CACHE");
                        //手动选中第一项
                        classifySelectPosition.set(position);
                        labelEntities.get(position).setSelected(true);
                        classifyAdapter.get().setNewInstance(labelEntities);


                        // Loads the selected label's materials, from memory if already fetched,
                        // else from the network.
                        getTemplateData(labelEntities.get(position).getId());
                    }
                }, throwable -> {

                });
    }

    /**
     * Requires getClassifyCacheData to have run first, since classifySelectPosition is unboxed
     * here. Tapping the already selected tab does nothing.
     */
    public void switchClassifyTag(LabelEntity labelEntity, int position) {
        if (position == classifySelectPosition.get()) {
            return;
        }
        UMengAgent.onEventOneKeyCount("all_editpage_secondtab_click", "tabdetail_name", labelEntity.getName());//他的二级导航
        UMengAgent.onEvent("all_editpage_secondtab_click");//他的二级导航
        labelEntity.setSelected(true);
        classifyAdapter.get().getData().get(classifySelectPosition.get()).setSelected(false);
        classifySelectPosition.set(position);
        //更新分类个选中状态
        classifyAdapter.get().notifyDataSetChanged();

        getListCacheData(labelEntity.getId());
    }

    /**
     * 获取缓存素材列表
     * @param currentLabelId  分类标签id
     */
    public void getListCacheData(int currentLabelId) {
        this.currentLabelId.set(currentLabelId);

        //每次从缓存进入都去取一下之前选中的副标签记录
        int currentDetailIndex = -1;
        if (hashMap.get().get(currentLabelId) != null) {
            currentDetailIndex = hashMap.get().get(currentLabelId);
        }

        //副标签下面的模板缓存
        List<LabelSourceEntity> cacheItems = hashSourceMap.get().get(currentLabelId);
        //先判断当前对象的cacheItems 是不是已经赋值过,不重复去读缓存
        if (cacheItems != null && cacheItems.size() > 0) {
            if (cacheItems != null && cacheItems.size() > currentDetailIndex && currentDetailIndex != -1) {
                cacheItems.get(currentDetailIndex).setLutSelected(true);
            }

            picAdapter.get().setNewInstance(cacheItems);
        } else {
            // The key joins the prefix and the label id, so label 12 reads "LUT_LIST_CACHE12".
            List<LabelSourceEntity> cacheList = DataCacheUtils.loadListCache(getApplication(), "LUT_LIST_CACHE" + currentLabelId);
            if (cacheList != null && cacheList.size() > currentDetailIndex && currentDetailIndex != -1) {
                cacheList.get(currentDetailIndex).setLutSelected(true);
            }

            picAdapter.get().setNewInstance(cacheList);
            getTemplateData(currentLabelId);
        }
    }

    @SuppressLint("CheckResult")
    private void getTemplateData(int currentLabelId) {
        this.currentLabelId.set(currentLabelId);
        //每次从缓存进入都去取一下之前选中的副标签记录
        int currentDetailIndex = -1;
        if (hashMap.get().get(currentLabelId) != null) {
            currentDetailIndex = hashMap.get().get(currentLabelId);
        }
        //副标签下面的模板缓存
        //先判断当前对象的cacheItems 是不是已经赋值过,不重复去读缓存
        List<LabelSourceEntity> cacheItems = hashSourceMap.get().get(currentLabelId);
        if (cacheItems != null && cacheItems.size() > 0) {
            if (cacheItems != null && cacheItems.size() > currentDetailIndex && currentDetailIndex != -1) {
                cacheItems.get(currentDetailIndex).setLutSelected(true);
            }

            picAdapter.get().setNewInstance(cacheItems);
        } else {
            //获取模板数据
            int finalCurrentDetailIndex = currentDetailIndex;
            DataService.getInstance().labelSourceList(1, currentLabelId, index, pageSize, true, 1, false)
                    .compose(HttpResultTransformer.handleResult()).subscribe(sourceArtMaterialTemplateApiKVS -> {
                if (finalCurrentDetailIndex != -1 && sourceArtMaterialTemplateApiKVS != null && sourceArtMaterialTemplateApiKVS.size() > finalCurrentDetailIndex) {
                    sourceArtMaterialTemplateApiKVS.get(finalCurrentDetailIndex).setLutSelected(true);
                }

                // Stored even if null; a null or empty entry fails the size check above, so the
                // label is fetched again next time.
                hashSourceMap.get().put(currentLabelId, sourceArtMaterialTemplateApiKVS);
                DataCacheUtils.saveListCache(getApplication(), sourceArtMaterialTemplateApiKVS, "LUT_LIST_CACHE" + currentLabelId);
                picAdapter.get().setNewInstance(sourceArtMaterialTemplateApiKVS);
            }, throwable -> {

            });
        }
    }

    /**
     * 刷新滤镜，点击
     */
    public void updateLut(LabelSourceEntity info, int pos) {
        try {
            if (info == null || TextUtils.isEmpty(info.getDetailUrl())) {
                return;
            }
            if (isVip(info)) {
                return;
            }
            filterId = info.getId();

            File saveFile = new File(SAVE_PATH, info.getMaterialName() + AppUtils.getString(getApplication(), R.string.text_png_last));
            if (!AppUtils.existsFile(saveFile)) {//没下载过
                // The network is required only for files not yet stored, so downloaded filters
                // still work offline.
                if (showNetError()) return;
            }
            scrollerManager.postValue(pos);

            labelSourceEntity = info;
            Integer integer = hashMap.get().get(currentLabelId.get());
            // The same position is already recorded for this label, so the filter is applied or
            // still downloading.
            if (integer != null && integer == pos) {//当前选中了同样的滤镜
                return;
            }
            // Drops the selection made under the previous label, using its remembered index on
            // that label's in-memory list, and stores null for that label.
            if (currentLabelId != lastLabelId && lastLabelId.get() != -1 && hashMap.get().get(lastLabelId.get()) != null) {//清除上一个标签下面已经选中的子滤镜
                List<LabelSourceEntity> lastLabelSourceEntities = hashSourceMap.get().get(lastLabelId.get());
                if (lastLabelSourceEntities != null && lastLabelSourceEntities.size() > 0) {
                    lastLabelSourceEntities.get(hashMap.get().get(lastLabelId.get())).setLutSelected(false);
                }
                hashMap.get().put(lastLabelId.get(), null);
            }

            // Unmarks the old item in the visible list before the new one is marked.
            if (integer != null) {
                List<LabelSourceEntity> labelSourceEntities = picAdapter.get().getData();
                if (labelSourceEntities != null && labelSourceEntities.size() > integer) {
                    labelSourceEntities.get(integer).setLutSelected(false);
                    picAdapter.get().notifyItemChanged(integer);
                }
            }

            // lastLabelId is updated only after the clearing above, so the next tap in another
            // label finds this one.
            lastLabelId.set(currentLabelId.get());
            hashMap.get().put(currentLabelId.get(), pos);

            info.setLutSelected(true);
            picAdapter.get().notifyItemChanged(pos);

            if (AppUtils.existsFile(saveFile)) {//如果已经下载过
                //判断文件是否可用
                File file = new File(saveFile.getAbsolutePath());
                // A file with no MD5 or no decodable bounds is deleted and downloaded again; the
                // return keeps the broken file from reaching the listener.
                if (TextUtils.isEmpty(MD5Util.getFileMD5String(file)) || !isImageFile(file.getAbsolutePath())) {
                    AppUtils.deleteFile(file);
                    download(info);
                    return;
                }
                if (filterListener != null) {
                    filterListener.updateCurrentFilter(saveFile.getAbsolutePath(), info);
                }
            } else {
                download(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //下载网络图片
    private void download(final LabelSourceEntity info) {
        int labelId = currentLabelId.get();
        Integer position = hashMap.get().get(labelId);
        reportDownload(currentLabelId.get(), info.getId());

        // onFinish applies the filter. A failure drops the selection updateLut marked, so a later
        // tap retries; on cancel or pause the filter stays unchanged.
        DownloadManager.getInstance(getApplication()).download(info.getDetailUrl(), SAVE_PATH + info.getMaterialName() + ".png", new DownloadResponseHandler() {
            @Override
            public void onFinish(File downloadFile, int key, boolean flag) {
                if (filterListener != null) {
                    filterListener.updateCurrentFilter(downloadFile.getAbsolutePath(), info);
                }
            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {

            }

            @Override
            public void onFailure(String error_msg) {
                // Clears only when the same position is still recorded for that label. It
                // refreshes the row only while that label is on screen, because the position
                // refers to that label's list.
                if (position != null && position.equals(hashMap.get().get(labelId))) {
                    hashMap.get().put(labelId, null);
                    info.setLutSelected(false);
                    if (currentLabelId.get() == labelId)
                        picAdapter.get().notifyItemChanged(position);
                }
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {

            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int currentSpeed) {

            }
        }, 0, false);
    }


    /**
     * Decodes only the image bounds, without pixels; BitmapFactory leaves outWidth at -1 when the
     * file cannot be decoded.
     */
    public static boolean isImageFile(String filePath) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options.outWidth != -1;
    }


    @SuppressLint("CheckResult")
    public void reportDownload(int currentLabelId, int id) {
        DataService.getInstance().reportDownload(1, currentLabelId, id)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(data -> {

                }, throwable -> {

                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        try {
            picAdapter.get().setHasStableIds(true);
            classifyManager.get().setOrientation(RecyclerView.HORIZONTAL);
            manager.get().setOrientation(RecyclerView.HORIZONTAL);
            classifyAdapter.get().setHasStableIds(true);


            //创建相关文件夹
            mkdir();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the whole directory path when it is missing.
     */
    private void mkdir() {
        File data = new File(SAVE_PATH);
        if (!data.exists()) {
            data.mkdirs();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (TextUtils.isEmpty(messageEvent.getMessage())) return;
        switch (messageEvent.getMessage()) {
            case "CLEAR_TEMPLATE":
            case "UPDATE_TEMPLATE":
                if (currentLabelId != null && currentLabelId.get() != -1 && hashMap.get().get(currentLabelId.get()) != null) {
                    int index = hashMap.get().get(currentLabelId.get());
                    List<LabelSourceEntity> labelSourceEntities = hashSourceMap.get().get(currentLabelId.get());
                    if (labelSourceEntities != null && labelSourceEntities.size() > 0) {
                        labelSourceEntities.get(index).setLutSelected(false);
                    }
                    hashMap.get().put(currentLabelId.get(), null);
                    if (picAdapter.get().getData() != null && picAdapter.get().getData().size() > index) {
                        picAdapter.get().notifyItemChanged(index);
                    }
                }
                break;
        }
    }

    /**
     * The cancel event is sent only for template entry 5 or collect, and only on a manual close.
     * It unmarks the current item and empties hashMap for every label; the listener clears the
     * filter only when the close was not automatic.
     */
    public void clearLut(boolean isAutoClose) {
        if (jumpEntrance == 5 || collect) {//模板滤镜
            if (!isAutoClose) {
                UMengAgent.onEvent("samestyle_editpage_cancel");//模板玩法
            }
        }
        List<LabelSourceEntity> data = picAdapter.get().getData();
        Integer integer = hashMap.get().get(currentLabelId.get());
        if (integer != null && data != null && data.size() > integer) {
            data.get(integer).setLutSelected(false);
            picAdapter.get().notifyItemChanged(integer);
        }
        hashMap.get().clear();

        if (this.filterListener != null && !isAutoClose) {
            this.filterListener.clearCurrentFilter();
        }
    }

    @Override
    public void apply() {
        if (filterListener != null) {
            boolean isChanged = hashMap.get() != null && hashMap.get().size() > 0;
            filterListener.applyFilter(isChanged, filterId);
        }
    }

    @Override
    public void unApply() {
        filterId = -1;
        if (filterListener != null) {
            filterListener.unApplyFilter();
        }
    }

    public void clearSelected() {

    }

    /**
     * Unlock type 3 needs VIP: a non-VIP user is sent to the VIP page, and true makes updateLut
     * stop. NEW_TASK is needed because the activity starts from the application context.
     */
    public boolean isVip(LabelSourceEntity info) {
        if (info.getUnlockType() == 3 && !Login.getInstance().isVip()) {
            Intent localIntent = new Intent(getApplication(), VipPackageActivity.class);
            localIntent.putExtra("comeFrom", "滤镜");
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(localIntent);
            return true;
        }
        return false;
    }

    public void setOnFilterListener(FilterListener listener) {
        filterListener = listener;
    }

    /**
     * Shows a toast and returns true when there is no network, so the caller can return at once.
     */
    public boolean showNetError(){
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }
}
