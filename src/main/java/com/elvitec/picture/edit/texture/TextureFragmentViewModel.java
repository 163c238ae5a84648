/*
 * Backs a texture picker with two horizontal lists: texture labels on top and the texture items of
 * the selected label below. getClassifyCacheData shows the cached labels first, then startLoad
 * fetches fresh labels, and getTemplateData fetches the items of the chosen label. hashMap keeps
 * each label's selected item position and hashSourceMap keeps its fetched items. currentLabelId is
 * the label on screen and lastLabelId the label whose texture was applied. updateTexture applies a
 * texture from a local file or after a download and passes its path to the TextureCallback, while
 * EventBus messages, registered between onCreate and onDestroy, reset the selection.
 */
package com.elvitec.picture.edit.texture;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.elvitec.picture.decoration.ClassifyItemDecoration;
import com.elvitec.picture.decoration.HorizontalItemDecoration;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.MapEntity;
import com.elvitec.picture.entity.MessageEvent;

import lib.net.rx.transformer.HttpResultTransformer;
import app.codes.StoragePaths;
import app.core.edit.listener.TextureCallback;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextureFragmentViewModel extends BaseViewModel {

    /**
     * The item last chosen in updateTexture or restored by getTemplateData; clearTexture and a
     * failed download of that same item set it back to null.
     */
    public LabelSourceEntity labelSourceEntity;
    public ObservableField<TextureClassifyAdapter> classifyAdapter = new ObservableField<>(new TextureClassifyAdapter(R.layout.item_texture_classify_layout, this));
    public ObservableField<LinearLayoutManager> classifyManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<ClassifyItemDecoration> classifyItemDecoration = new ObservableField<>(new ClassifyItemDecoration(getApplication()));
    /**
     * Index of the highlighted label in the classify adapter's data; switchClassifyTag reads it to
     * unflag the old label, so it must match that list.
     */
    public ObservableField<Integer> classifySelectPosition = new ObservableField<>();
    public ObservableField<TextureEditAdapter> picAdapter = new ObservableField<>(new TextureEditAdapter(R.layout.item_texture_picture_layout, this));
    public ObservableField<CenterLayoutManager> manager = new ObservableField<>(new CenterLayoutManager(getApplication()));
    public ObservableField<HorizontalItemDecoration> itemDecoration = new ObservableField<>(new HorizontalItemDecoration(getApplication(), true));
    /**
     * Position to scroll the texture list to, posted both when a remembered item is restored and
     * when an item is tapped.
     */
    public SingleLiveEvent<Integer> scrollerManager1 = new SingleLiveEvent<>();
    public ObservableField<LinkedHashMap<Integer, List<LabelSourceEntity>>> hashSourceMap = new ObservableField<>(new LinkedHashMap());//存放每个纹理标签下的数据列表
    /**
     * Keys are label ids and values are adapter positions; cleared entries are stored as null, and
     * every reader here null-checks, so a null value acts like a missing key.
     */
    public ObservableField<LinkedHashMap<Integer, Integer>> hashMap = new ObservableField<>(new LinkedHashMap());//存放每个纹理标签下 被选中的数据
    /**
     * -1 means no label yet; lastLabelId uses the same convention for the label holding the
     * applied texture.
     */
    public ObservableField<Integer> currentLabelId = new ObservableField<>(-1);
    public ObservableField<Integer> lastLabelId = new ObservableField<>(-1);
    /**
     * Page index sent with every item request; nothing in this class changes it.
     */
    public int index;
    public int jumpEntrance;
    public boolean collect;
    public boolean manualDraging;
    public TextureCallback listener;
    /**
     * Number of items requested per label.
     */
    public static final int pageSize = 10;
    /**
     * manualDraging turns on at DRAGGING and only turns off at IDLE, so a fling after a drag is
     * still counted as a swipe, while scrolls that never enter DRAGGING are not.
     */
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    manualDraging = true;
                    break;
                case RecyclerView.SCROLL_STATE_IDLE://静止没有滚动
                    manualDraging = false;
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

    /**
     * Reads the label's remembered position before the request and restores it from the reply
     * unless isScrollTo is true. Example: with hashMap {7→3} and a reply of 5 items, item 3 is
     * flagged, scrolled to, and label 7 becomes lastLabelId; with a reply of 3 items nothing is
     * restored. In both cases the list is stored, cached per label and shown.
     */
    @SuppressLint("CheckResult")
    private void getTemplateData(int labelId, boolean isScrollTo) {
        currentLabelId.set(labelId);
        Integer selectPosition = -1;
        if (hashMap.get().get(labelId) != null)
            selectPosition = hashMap.get().get(labelId);

        // Copied into an effectively final local so the lambda can read it.
        int finalSelectPosition = selectPosition;
        DataService.getInstance().labelSourceList(1, labelId, index, pageSize, true, 1, false)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(list -> {
                    if (finalSelectPosition != -1 && list != null && list.size() > finalSelectPosition) {//防止数量不够
                        if (!list.get(finalSelectPosition).getTemplateSelected() && !isScrollTo) {
                            list.get(finalSelectPosition).setTextureSelected(true);
                            scrollerManager1.postValue(finalSelectPosition);
                            lastLabelId.set(labelId);
                            labelSourceEntity = list.get(finalSelectPosition);
                        }
                    }
                    hashSourceMap.get().put(labelId, list);
                    DataCacheUtils.saveListCache(getApplication(), list, "TEXTURE_LIST_CACHE" + labelId);
                    picAdapter.get().setNewInstance(list);
                }, e -> {
                    // Empties the grid only if this label is still on screen, so a late error for
                    // a label the user left does not wipe the newer list.
                    if (currentLabelId.get() == labelId)
                        picAdapter.get().setNewInstance(null);
                    ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
                });

    }


    public TextureFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the texture folder that downloads and local lookups in updateTexture rely on.
     */
    private void mkdir() {
        File file = new File(StoragePaths.TEXTURE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 清除保存的纹理选中状态
     */
    public void clearStateToArguments() {
        // Writes null under the same key that saveStateToArguments fills.
        PrefsUtil.getInstance().putObject("mapEntity", null);
    }

    /**
     * Unflags only the item that the current label remembers in the visible adapter, then forgets
     * the positions of every label, tells the listener, and drops the chosen entity.
     */
    public void clearTexture() {
        clearStateToArguments();
        if (jumpEntrance == 5 || collect)
            UMengAgent.onEvent("samestyle_editpage_cancel");//同款页取消点击
        List<LabelSourceEntity> list = picAdapter.get().getData();
        Integer selectPosition = hashMap.get().get(currentLabelId.get());
        if (selectPosition != null)
            if (list != null && list.size() > selectPosition) {
                list.get(selectPosition).setTextureSelected(false);
                picAdapter.get().notifyItemChanged(selectPosition);
            }

        hashMap.get().clear();
        if (listener != null)
            listener.clearTexture();
        labelSourceEntity = null;
    }

    public void closeFragment() {
        if (listener != null)
            listener.closeTextureFragment();
    }

    /**
     * Example: cached label ids [4, 9, 12] with currentLabelId 9 select position 1; if no id
     * matches, position 0 is used. isScrollTo is true here, so this first item request does not
     * restore a remembered item.
     */
    public void getClassifyCacheData(int jumpEntrance, boolean collect) {
        this.jumpEntrance = jumpEntrance;
        this.collect = collect;
        List<LabelEntity> classifyList = DataCacheUtils.loadListCache(getApplication(), "TEXTURE_CLASSIFY_CACHE");
        classifySelectPosition.set(0);
        if (classifyList != null && classifyList.size() > 0) {//从缓存中获取，选中当前标签，默认第一个
            for (int i = 0; i < classifyList.size(); i++) {
                if (classifyList.get(i).getId() == currentLabelId.get()) {
                    classifySelectPosition.set(i);
                    break;
                }
            }
            // Reached only for a non-empty list, so the index from the loop or the default 0 is in
            // range.
            classifyList.get(classifySelectPosition.get()).setSelected(true);
            getListCacheData(classifyList.get(classifySelectPosition.get()).getId(), true);
        }
        // Runs even when the cache is null or empty, which clears the label list until startLoad
        // replies.
        classifyAdapter.get().setNewInstance(classifyList);
        // Passes the cached index; if the fresh list is not longer than this index, startLoad
        // changes nothing.
        startLoad(classifySelectPosition.get());
    }

    public void getListCacheData(int classifyId, boolean isScrollTo) {
        // Set before the request so the error handler in getTemplateData compares against the
        // newest label.
        currentLabelId.set(classifyId);
        getTemplateData(classifyId, isScrollTo);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // Layout setup and folder creation are wrapped so that any failure is only printed.
        try {
            classifyManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
            manager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
            classifyAdapter.get().setHasStableIds(true);
            mkdir();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Both messages forget the current label's remembered item, unflag it in that label's
        // stored list, and refresh the row if the adapter holds that position.
        if (!TextUtils.isEmpty(messageEvent.getMessage())) {
            switch (messageEvent.getMessage()) {
                case "CLEAR_TEMPLATE":
                case "UPDATE_TEMPLATE":
                    if (currentLabelId != null && currentLabelId.get() != -1) {
                        if (hashMap.get().get(currentLabelId.get()) != null) {
                            int oldPosition = hashMap.get().get(currentLabelId.get());//找出原来对选中的item，把原来选中改成false
                            List<LabelSourceEntity> likeSourceList = hashSourceMap.get().get(currentLabelId.get());
                            if (likeSourceList != null && likeSourceList.size() > 0) {
                                likeSourceList.get(oldPosition).setTextureSelected(false);
                            }
                            // Stored as null rather than removed, matching how the other readers
                            // test for a cleared entry.
                            hashMap.get().put(currentLabelId.get(), null);
                            if (picAdapter.get().getData() != null && picAdapter.get().getData().size() > oldPosition) {
                                picAdapter.get().notifyItemChanged(oldPosition);
                            }
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上报下载统计量
     */
    @SuppressLint("CheckResult")
    public void reportDownload(int labelId, int sourceId) {
        // Reply and errors are both ignored.
        DataService.getInstance().reportDownload(1, labelId, sourceId)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(r -> {
                }, e -> {
                });
    }

    /**
     * Saves the position map together with lastLabelId, not currentLabelId, so a restore points at
     * the label whose texture was applied.
     */
    public void saveStateToArguments() {
        MapEntity mapEntity = new MapEntity()
                .setMap1(hashMap.get())
                .setCurrentLabelId(lastLabelId.get());
        PrefsUtil.getInstance().putObject("mapEntity", mapEntity);
    }

    public void setOnTextureListener(TextureCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns true, after showing a toast, when there is no network; callers treat true as a
     * reason to stop.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    @SuppressLint("CheckResult")
    public void startLoad(int classifyPosition) {
        // Errors are ignored, which leaves the cached labels from getClassifyCacheData on screen.
        // A reply must be longer than classifyPosition to be used; its item load passes isScrollTo
        // false so a remembered item is restored.
        DataService.getInstance().labelList(1, 4, Login.getInstance().getAccessToken(), false)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(list -> {
                    if (list != null && list.size() > classifyPosition) {
                        DataCacheUtils.saveListCache(getApplication(), list, "TEXTURE_CLASSIFY_CACHE");
                        classifySelectPosition.set(classifyPosition);
                        list.get(classifyPosition).setSelected(true);
                        classifyAdapter.get().setNewInstance(list);
                        getTemplateData(list.get(classifyPosition).getId(), false);
                    }
                }, e -> {
                });
    }

    /**
     * 标签点击切换
     */
    public void switchClassifyTag(LabelEntity classifyEntity, int position) {
        // Tapping the label that is already highlighted does nothing.
        if (position == classifySelectPosition.get()) return;
        UMengAgent.onEventOneKeyCount("all_editpage_secondtab_click", "tabdetail_name", classifyEntity.getName());
        UMengAgent.onEvent("all_editpage_secondtab_click");
        classifyEntity.setSelected(true);
        // The old index is read before it is overwritten two lines below.
        classifyAdapter.get().getData().get(classifySelectPosition.get()).setSelected(false);
        classifySelectPosition.set(position);
        classifyAdapter.get().notifyDataSetChanged();
        // isScrollTo is false, so returning to a label restores its remembered item.
        getListCacheData(classifyEntity.getId(), false);
    }

    /**
     * 更新纹理到布局上
     */
    public void updateTexture(LabelSourceEntity labelSourceEntity, int position) {
        try {
            if (labelSourceEntity == null || TextUtils.isEmpty(labelSourceEntity.getDetailUrl()))
                return;
            // Local file name is the material name plus a suffix from string resources.
            File a = new File(StoragePaths.TEXTURE_DIR, labelSourceEntity.getMaterialName() + AppUtils.getString(getApplication(), R.string.text_png_last));
            // showNetError runs only when the file is missing, so no offline toast appears if the
            // texture is already on disk.
            if (AppUtils.existsFile(a) || !showNetError()) {
                // Scroll and chosen entity update even when the tapped item is already selected.
                scrollerManager1.postValue(position);
                this.labelSourceEntity = labelSourceEntity;
                Integer targetPosition = hashMap.get().get(currentLabelId.get());
                // Example: with hashMap {7→2} on label 7, tapping 2 stops here; tapping 5 unflags
                // 2, stores {7→5} and flags 5.
                if (targetPosition == null || targetPosition != position) {

                    // Forgets the selection held under the previously applied label so that only
                    // one label keeps a selected texture.
                    if (currentLabelId != lastLabelId && lastLabelId.get() != -1) {
                        if (hashMap.get().get(lastLabelId.get()) != null) {
                            int oldPosition = hashMap.get().get(lastLabelId.get());//找出原来对选中的item，把原来选中改成false
                            List<LabelSourceEntity> likeSourceList = hashSourceMap.get().get(lastLabelId.get());
                            if (likeSourceList != null && likeSourceList.size() > 0) {
                                likeSourceList.get(oldPosition).setTextureSelected(false);
                            }
                            hashMap.get().put(lastLabelId.get(), null);//清除前一个标签状态
                        }
                    }
                    if (targetPosition != null) {//取消选中之前的标签下的某一个
                        List<LabelSourceEntity> list = picAdapter.get().getData();
                        if (list != null && list.size() > targetPosition) {
                            list.get(targetPosition).setTextureSelected(false);
                            picAdapter.get().notifyItemChanged(targetPosition);
                        }
                    }
                    // The current label now holds the applied texture.
                    lastLabelId.set(currentLabelId.get());
                    hashMap.get().put(currentLabelId.get(), position);
                    labelSourceEntity.setTextureSelected(true);
                    picAdapter.get().notifyItemChanged(position);
                    // An existing file is applied at once; otherwise the download is reported and
                    // the file fetched.
                    if (AppUtils.existsFile(a)) {
                        if (listener != null)
                            listener.updateTexture(a.getAbsolutePath());
                    } else {
                        //上报下载
                        int downloadLabelId = currentLabelId.get();
                        reportDownload(currentLabelId.get(), labelSourceEntity.getId());
                        DownloadManager.getInstance(getApplication()).download(labelSourceEntity.getDetailUrl(), StoragePaths.TEXTURE_DIR + labelSourceEntity.getMaterialName() + ".png", new DownloadResponseHandler() {
                            @Override
                            public void onFinish(File file, int key, boolean flag) {
                                if (listener != null)
                                    listener.updateTexture(a.getAbsolutePath());
                                Logger.exi(Logger.ljl, "LutFragmentViewModel-onFinish-143-", "下载成功", file.getAbsolutePath());
                            }

                            @Override
                            public void onPause(DownloadInfo downloadInfo) {
                            }

                            @Override
                            public void onFailure(String reason) {
                                // Rolls back only if this label still maps to this position, so a
                                // newer pick made during the download is kept; the row is
                                // refreshed only while that label is on screen.
                                Integer stored = hashMap.get().get(downloadLabelId);
                                if (stored != null && stored == position) {
                                    hashMap.get().put(downloadLabelId, null);
                                    labelSourceEntity.setTextureSelected(false);
                                    if (TextureFragmentViewModel.this.labelSourceEntity == labelSourceEntity)
                                        TextureFragmentViewModel.this.labelSourceEntity = null;
                                    if (currentLabelId.get() == downloadLabelId)
                                        picAdapter.get().notifyItemChanged(position);
                                }
                            }

                            @Override
                            public void onProgress(long progress, long total, int downloadSpeed) {
                            }

                            @Override
                            public void onCancel(DownloadInfo downloadInfo) {
                            }
                        }, 0, false);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed; selection changes made before it stay in
            // place.
            e.printStackTrace();
        }
    }
}
