/*
 * Drives the image sticker panel. A horizontal list of labels comes from the network, optionally
 * shown first from a local cache, and a five-column grid shows the stickers of the selected label,
 * loaded the same way. Tapping a label switches the grid. Tapping a sticker either hands an
 * already-downloaded file to the ImageStickerListener or, after a membership check and a network
 * check, downloads it and hands it over when the download finishes. Each file handed over is also
 * appended to stickerList, which unApply passes back to the listener; imgLabelSelectPosition is
 * the selection index shared by loading and label taps.
 */
package com.elvitec.picture.edit.imgsticker;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.angogo.framework.BaseViewModel;
import com.cyranor.widget.EditBottom;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration;
import com.elvitec.picture.decoration.ImgStickerHorizontalItemDecoration;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;

import lib.net.rx.transformer.HttpResultTransformer;
import app.codes.StoragePaths;
import common.app.edit.listener.ImageStickerListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageStickerFragmentViewModel extends BaseViewModel implements EditBottom.OnEditBottomListener {
    public ObservableField<LinearLayoutManager> imgStickerRcvManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<ImgStickerHorizontalItemDecoration> imgStickerRcvDecoration = new ObservableField<>(new ImgStickerHorizontalItemDecoration(getApplication()));
    public ObservableField<ImgStickerAdapter> imgStickerRcvAdapter = new ObservableField<>(new ImgStickerAdapter(R.layout.img_sticker_label_item_layout, this));
    /**
     * Five-column sticker grid. The decoration below uses 11 dp spacing on both axes, converted to
     * pixels for the screen density.
     */
    public ObservableField<GridLayoutManager> imgStickerGridRcvManager = new ObservableField<>(new GridLayoutManager(getApplication(), 5));
    public ObservableField<ImgStickerGridSpaceItemDecoration> imgStickerGridDecoration = new ObservableField<>(new ImgStickerGridSpaceItemDecoration(5, DisplayUtil.dip2px(getApplication(), 11), DisplayUtil.dip2px(getApplication(), 11)));
    public ObservableField<ImfStickerGideAdapter> imgStickerGridRcvAdapter = new ObservableField<>(new ImfStickerGideAdapter(R.layout.img_sticker_grid_item_layout, this));
    /**
     * Index of the selected label; it is -1 until getLabelData sets it to 0.
     */
    public ObservableField<Integer> imgLabelSelectPosition = new ObservableField<>(-1);
    /**
     * Id of the label whose data was last loaded. It is set when label data arrives and read when
     * a finished download is reported.
     */
    public ObservableField<Integer> imgLabelId = new ObservableField<>();
    public ObservableField<EditBottom.OnEditBottomListener> editListener = new ObservableField<>(this);
    public ObservableField<String> name = new ObservableField<>("贴纸");
    /**
     * Each sticker request asks for page index with this many items; index starts at 0.
     */
    public static final int pageSize = 10;
    public int index;
    /**
     * Original label id of the last sticker the user tried to add, recorded in downloadImgSticker
     * after the membership check passes.
     */
    public int originalLabelId = -1;
    public ImageStickerListener listener;
    /**
     * Files handed to the listener, in the order they were added. The fragment clears this list on
     * each lazy load.
     */
    public List<File> stickerList = new ArrayList<>();

    public ImageStickerFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setOnImageStickerListener(ImageStickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // setHasStableIds throws IllegalStateException once an adapter has observers. The catch
        // lets onCreate go on to the orientation setup and the data load in that case.
        try {
            imgStickerRcvAdapter.get().setHasStableIds(true);
            imgStickerGridRcvAdapter.get().setHasStableIds(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The label list's manager is created with vertical orientation by default, so it is
        // switched to horizontal here.
        imgStickerRcvManager.get().setOrientation(RecyclerView.HORIZONTAL);
        getLabelData(false);
    }


    @SuppressLint("CheckResult")
    public void getLabelData(boolean isCache) {

        // Defaults the selection to the first label so the indexing below has a position to use.
        if (imgLabelSelectPosition.get() == -1) {
            imgLabelSelectPosition.set(0);
        }

        if (isCache) {
            Observable.create((ObservableOnSubscribe<List<LabelEntity>>) emitter ->
                            emitter.onNext(
                                    DataCacheUtils.loadListCache(getApplication(), "IMG_LABEL_DATA")))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entities -> {
                        // Cached data is used only when it is non-empty; the network request below
                        // runs whether or not the cache held anything.
                        if (entities != null && entities.size() > 0) {
                            entities.get(imgLabelSelectPosition.get()).setImgLabelStickerSelect(true);
                            imgLabelId.set(entities.get(imgLabelSelectPosition.get()).getId());
                            imgStickerRcvAdapter.get().setNewInstance(entities);
                            getTemplateData(entities.get(imgLabelSelectPosition.get()).getId(), isCache);
                        }
                        // The network request starts only after the cache read has delivered, so
                        // the fresh list arrives after the cached one and replaces it.
                        DataService.getInstance().labelList(1, 3, Login.getInstance().getAccessToken(),
                                false).compose(HttpResultTransformer.handleResult()).subscribe(labelEntities -> {
                            // Sets the selected flag on the label at the saved position before the
                            // list is saved and shown.
                            labelEntities.get(imgLabelSelectPosition.get()).setImgLabelStickerSelect(true);
                            DataCacheUtils.saveListCache(getApplication(), labelEntities, "IMG_LABEL_DATA");
                            imgStickerRcvAdapter.get().setNewInstance(labelEntities);
                            imgLabelId.set(labelEntities.get(imgLabelSelectPosition.get()).getId());
                            getTemplateData(labelEntities.get(imgLabelSelectPosition.get()).getId(),isCache);
                        },throwable -> {

                        });
                    }, throwable -> {

                    });
        } else {
            // Network-only path, used by onCreate. It handles the result the same way as the
            // refresh inside the cache path.
            DataService.getInstance()
                    .labelList(1, 3,Login.getInstance().getAccessToken(),  false)
                    .compose(HttpResultTransformer.handleResult())
                    .subscribe(labelEntities -> {
                        labelEntities.get(imgLabelSelectPosition.get()).setImgLabelStickerSelect(true);
                        DataCacheUtils.saveListCache(getApplication(), labelEntities, "IMG_LABEL_DATA");
                        imgStickerRcvAdapter.get().setNewInstance(labelEntities);
                        imgLabelId.set(labelEntities.get(imgLabelSelectPosition.get()).getId());
                        getTemplateData(labelEntities.get(imgLabelSelectPosition.get()).getId(),isCache);
                    }, throwable -> {

                    });
        }
    }

    @SuppressLint("CheckResult")
    private void getTemplateData(int id, boolean isCache) {
        if (isCache) {
            Observable.create((ObservableOnSubscribe<List<LabelSourceEntity>>) emitter -> emitter.onNext(
                    DataCacheUtils.loadListCache(getApplication(), "IMG_LIST_LABEL_DATA" + id)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(labelSourceEntities -> {
                        if (labelSourceEntities != null && labelSourceEntities.size() > 0) {
                            imgStickerGridRcvAdapter.get().setNewInstance(labelSourceEntities);
                        }
                        // Requests page index with pageSize items for this label. The result
                        // overwrites this label's cache entry and the grid.
                        DataService.getInstance().labelSourceList(1, id, index, pageSize,
                                true, 1, false)
                                .compose(HttpResultTransformer.handleResult())
                                .subscribe(labelSourceEntityList -> {
                                    DataCacheUtils.saveListCache(getApplication(), labelSourceEntityList,
                                            "IMG_LIST_LABEL_DATA" + id);
                                    imgStickerGridRcvAdapter.get().setNewInstance(labelSourceEntityList);
                                }, throwable -> {

                                });
                    }, throwable -> {

                    });

        } else {
            DataService.getInstance().labelSourceList(1, id, index, pageSize,
                    true, 1, false)
                    .compose(HttpResultTransformer.handleResult())
                    .subscribe(labelSourceEntityList -> {
                        DataCacheUtils.saveListCache(getApplication(), labelSourceEntityList,
                                "IMG_LIST_LABEL_DATA" + id);
                        imgStickerGridRcvAdapter.get().setNewInstance(labelSourceEntityList);
                    }, throwable -> {

                    });
        }
    }

    /**
     * Handles a sticker tap. It returns without action on null input, or when isVip has just
     * opened the membership page. A sticker already marked as downloaded is handed over at once as
     * id.png from the sticker directory; otherwise, if the network is up, the directory is created
     * and the file is downloaded with key 1.
     */
    public void downloadImgSticker(LabelSourceEntity labelSourceEntity, int position) {
        if (labelSourceEntity == null) {
            return;
        }
        // 这里需要判断一下是否是VIP会员才能下载
        if (isVip(labelSourceEntity)) {
            return;
        }

        this.originalLabelId = labelSourceEntity.getOriginalLabelId();
        // Already-downloaded stickers skip the network. The file joins stickerList only when a
        // listener exists, so the list matches what the listener received.
        if (labelSourceEntity.getDownload()) {
            int id = labelSourceEntity.getId();
            File file = new File(StoragePaths.IMAGE_STICKER_DIR, id + ".png");
            if (listener != null) {
                stickerList.add(file);
                listener.replaceImageStick(file);
            }
        } else {
            // With no network, showNetError has already shown a toast, so nothing else happens.
            if (showNetError()) {
                return;
            }
            // Creates the target directory before the download writes into it.
            AppUtils.mkdir(StoragePaths.IMAGE_STICKER_DIR);
            // The target path joins the directory, the sticker id and a suffix taken from a string
            // resource.
            String file = StoragePaths.IMAGE_STICKER_DIR + labelSourceEntity.getId() + AppUtils.getString(getApplication(), R.string.text_png_last);
            download(1, labelSourceEntity.getDetailUrl(), file, position, labelSourceEntity);
        }
    }


    /**
     * Returns true when the sticker is blocked, meaning its unlock type is 3 and the user is not a
     * member. In that case it also opens VipPackageActivity, so callers must stop when it returns
     * true.
     */
    public boolean isVip(LabelSourceEntity labelSourceEntity) {
        // 这里需要判断一下是否是VIP会员才能下载
        if (labelSourceEntity.getUnlockType() == 3 && !Login.getInstance().isVip()) {
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "编辑页贴纸");
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from the
            // application context rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return true;
        }
        return false;
    }
    /**
     * @param key      关联下载图片模板对应键值
     * @param url      下载地址
     * @param file     本地保存地址
     * @param position 保存对应的适配器元素索引
     */
    public void download(final int key, String url, final String file, final int position, final LabelSourceEntity labelSourceEntity) {
        // Only key 1 is acted on when a download finishes. position is passed through to the
        // download manager together with the handler.
        DownloadManager.getInstance(getApplication()).download(url, file, new DownloadResponseHandler() {
            @Override
            public void onFinish(File file, int index, boolean obsolete) {
                if (key == 1) {
                    //下载成功
                    if (imgLabelId != null && labelSourceEntity != null) {
                        reportDownload(imgLabelId.get(), labelSourceEntity.getId());
                    }
                    if (listener != null) {
                        // Same hand-over as the already-downloaded path in downloadImgSticker: the
                        // file joins stickerList only when a listener is set.
                        stickerList.add(file);
                        listener.replaceImageStick(file);
                    }
                    // Refreshes the grid cell at the index the handler reports, so that cell can
                    // redraw.
                    imgStickerGridRcvAdapter.get().notifyItemChanged(index);
                }
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int key) {

            }

            @Override
            public void onFailure(String error_msg) {
                //下载失败
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {

            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {

            }
        }, position, false);
    }

    @SuppressLint("CheckResult")
    public void reportDownload(int labelId, int id) {
        if (labelId == 0) {
            return;
        }
        DataService.getInstance().reportDownload(1, labelId, id)
                .compose(HttpResultTransformer.handleResult()).
                subscribe(spliceEditorEntity -> {

                }, throwable -> {

                });
    }

    /**
     * Returns true and shows a toast when there is no network; callers stop on true.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    /**
     * Switches the selected label. It ignores a tap on the current label and logs analytics with
     * the label's name. It clears the old label's flag when that position is still inside the
     * list, flags the new one and redraws both cells; e.g. moving from 0 to 2 redraws cells 0 and
     * 2. It then loads that label's stickers from the network only.
     */
    public void selectImgSticker(LabelEntity imgLabelEntity, int position) {
        if (position == imgLabelSelectPosition.get()) return;
        UMengAgent.onEventOneKeyCount("all_editpage_secondtab_click", "tabdetail_name", imgLabelEntity.getName());
        UMengAgent.onEvent("all_editpage_secondtab_click");
        List<LabelEntity> data = imgStickerRcvAdapter.get().getData();

        if (imgLabelSelectPosition.get() != -1) {
            if (data.size() > imgLabelSelectPosition.get()) {
                data.get(imgLabelSelectPosition.get()).setImgLabelStickerSelect(false);
                imgStickerRcvAdapter.get().notifyItemChanged(imgLabelSelectPosition.get());
            }
        }

        imgLabelSelectPosition.set(position);
        imgLabelEntity.setImgLabelStickerSelect(true);
        imgStickerRcvAdapter.get().notifyItemChanged(position);
        getTemplateData(imgLabelEntity.getId(), false);
    }


    /**
     * Apply, cancel and the two close actions only forward to the listener and do nothing without
     * one. Cancel passes stickerList, so the listener gets every file added since the last clear.
     */
    @Override
    public void apply() {
        if (listener != null) {
            listener.applySticker();
        }
    }

    /**
     * packUp and closeImgSticker make the same listener call.
     */
    public void packUp() {
        if (listener != null) {
            listener.closeImageStickerFragment();
        }
    }

    @Override
    public void unApply() {
        if (listener != null) {
            listener.unApplySticker(stickerList);
        }
    }

    public void closeImgSticker() {
        if (listener != null) {
            listener.closeImageStickerFragment();
        }
    }
}
