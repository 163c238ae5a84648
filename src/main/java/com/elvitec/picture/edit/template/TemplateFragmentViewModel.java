/*
 * Backs the edit screen's template picker: a horizontal row of first-level labels and, below it, a
 * horizontal list of templates for the selected label. Lists come first from the DataCacheUtils
 * disk cache, then DataService requests replace them and fill the per-label lists kept in
 * hashSourceMap. A tapped template goes through updateTemplate, which reuses an extracted folder
 * whose kept zip matches the expected MD5 or else downloads and unzips the package, then passes
 * the parsed location.json to the TemplateListener. The downing flag blocks a second template
 * operation while one runs, and hashMap, currentLabelId and lastLabelId track which index is
 * selected under which label.
 */
package com.elvitec.picture.edit.template;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.MD5Util;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.commonutils.ZipUtils;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.cyranor.widget.EditBottom;
import com.google.gson.Gson;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.elvitec.picture.decoration.ClassifyItemDecoration;
import com.elvitec.picture.decoration.HorizontalItemDecoration;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;

import lib.net.rx.transformer.HttpResultTransformer;
import app.codes.StoragePaths;
import app.edit.ui.listener.TemplateListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Registers itself as the EditBottom listener through editListener, so the bottom bar's confirm
 * and cancel actions arrive in apply and unApply.
 */
public class TemplateFragmentViewModel extends BaseViewModel implements EditBottom.OnEditBottomListener {

    /**
     * Sent as the page size of the template list request in getTemplateData.
     */
    public static final int pageSize = 10;

    public boolean collect;        //是否从收藏界面进入编辑

    /**
     * Set by clearWill when it actually deselected a template in the current list; clearTemplate
     * reads it to skip the retouch prompt.
     */
    public boolean isClear;

    /**
     * Static, so all instances share it; here it delays the post-unzip selection update by 200 ms.
     */
    public static Handler handler = new Handler();

    /**
     * Stored by getClassifyCacheData; the value 5, like collect, makes clearTemplate send an extra
     * analytics event.
     */
    public int jumpEntrance;
    /**
     * Passed as the third argument of the template list request, next to pageSize.
     */
    public int index;

    /* 一级分类 */
    public ObservableField<TemplateClassifyAdapter> classifyAdapter = new ObservableField<>(
        new TemplateClassifyAdapter(R.layout.item_classify_layout, this));
    /**
     * Switched to horizontal in onCreate rather than at construction.
     */
    public ObservableField<LinearLayoutManager> classifyManager = new ObservableField<>
        (new LinearLayoutManager(getApplication()));
    public ObservableField<ClassifyItemDecoration> classifyItemDecoration = new ObservableField<>
        (new ClassifyItemDecoration(getApplication()));

    /* 当前选中的一级分类位置 */
    public ObservableField<Integer> classifySelectPosition = new ObservableField<>(0);

    /* 每一级分类对应的模版 */
    public ObservableField<TemplateEditAdapter> picAdapter = new ObservableField<>(
        new TemplateEditAdapter(R.layout.item_picture_layout, this)
    );
    /**
     * Switched to horizontal in onCreate; the view scrolls it to positions posted on
     * scrollerManager.
     */
    public ObservableField<CenterLayoutManager> manager = new ObservableField(
        new CenterLayoutManager(getApplication()));
    public ObservableField<HorizontalItemDecoration> itemDecoration = new ObservableField
        (new HorizontalItemDecoration(getApplication(), true));

    /* 模版列表移动到指定的元素位置 */
    public SingleLiveEvent<ManagerEntity> scrollerManager = new SingleLiveEvent<>();

    /**
     * Last template handed to updateTemplate, assigned before the URL and VIP checks so a rejected
     * or null template also replaces it; clearTemplate treats a non-null value as an active
     * template and clearWill resets it.
     */
    public LabelSourceEntity labelSourceEntity;
    /**
     * Receives the parsed template, apply/unapply results and clear requests; every call site
     * checks it for null first.
     */
    public TemplateListener templatesListener;

    /* 是否显示子标签 */
    public ObservableField<Boolean> secondVisible = new ObservableField<>();

    /**
     * Exposes this view model to the layout binding as the bottom bar listener.
     */
    public ObservableField<EditBottom.OnEditBottomListener> editListener = new ObservableField<>(
        this);

    /**
     * True while updateTemplate or download is processing a template; updateTemplate returns at
     * once while it is set, and every download callback and error path resets it.
     */
    public boolean downing;

    /* 用户是否正在手动拖动模版列表 */
    public boolean manualDraging;

    public ObservableField<String> name = new ObservableField<>("修同款");

    /**
     * Holds the id of the last template that passed updateTemplate's URL and VIP checks, reported
     * by apply; -1 means none, and unApply restores it.
     */
    public int originalLabelId = -1;

    /* 每个标签对应的选中模版位置 */
    public ObservableField<LinkedHashMap<Integer, Integer>> hashMap = new ObservableField<>(
        new LinkedHashMap<Integer, Integer>());
    /* 缓存的每个界面的二级分类 */
    public ObservableField<LinkedHashMap<Integer, List<LabelSourceEntity>>> hashSourceMap = new ObservableField<>(
        new LinkedHashMap<>());
    /**
     * Label whose templates the picture adapter currently shows; set by getTemplateData and
     * getListCacheData before any lookup.
     */
    public ObservableField<Integer> currentLabelId = new ObservableField<>(-1);
    /**
     * Label under which the applied template was selected; updateTemplate uses it to deselect that
     * template when a new one is chosen elsewhere.
     */
    public ObservableField<Integer> lastLabelId = new ObservableField<>(-1);

    /**
     * Posted by clearTemplate when a template is active, so the view can ask the user before
     * clearWill runs.
     */
    public SingleLiveEvent<Boolean> showRetouch = new SingleLiveEvent<>();

    /**
     * Created in the constructor because the anonymous listener writes the manualDraging field of
     * this instance.
     */
    public ObservableField<RecyclerView.OnScrollListener> scrollListener;

    public TemplateFragmentViewModel(@NonNull Application application) {
        super(application);
        scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onScrollStateChanged-362-",
                    "newState" + newState);
                // DRAGGING sets the flag, IDLE clears it, and SETTLING leaves it as it was, so a
                // fling that starts from a finger drag stays counted as manual until the list
                // stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        manualDraging = true;
                    }
                } else {
                    manualDraging = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reports the slide event only for user-driven scrolling, not for scrolls
                // triggered by scrollerManager.
                if (manualDraging) {
                    UMengAgent.onEvent("all_editpage_slipsuo");
                }
            }
        });
    }

    /**
     * 下载模版
     */
    private void download(final LabelSourceEntity labelSource, final int position) {
        // The download report is sent before the transfer starts, so it is recorded even if the
        // download later fails.
        reportDownload(labelSource.getOriginalLabelId(), labelSource.getId());
        // Marks the item as downloading and redraws it so the adapter can show progress state at
        // that position.
        labelSource.setTemplateDownloading(true);
        picAdapter.get().notifyItemChanged(position);
        // The zip is written next to the folder it unpacks into and is kept afterwards, because
        // updateTemplate later checks that zip's MD5 to trust the extracted folder.
        DownloadManager.getInstance(getApplication())
                       .download(labelSource.getDownloadUrl(),
                           StoragePaths.TEMPLATE_DIR + labelSource.getTemplateName() + ".zip",
                           new DownloadResponseHandler() {
                               @Override
                               public void onCancel(DownloadInfo downloadInfo) {
                                   downing = false;
                               }

                               @Override
                               public void onFinish(File downloadFile, int key,
                                                    boolean flag) {
                                   Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFinish-110-",
                                       "the download file", downloadFile.getAbsolutePath());

                                   // Unzipping runs on the io scheduler and the result is observed
                                   // on the main thread; an exception thrown inside create reaches
                                   // the error handler below instead of crashing.
                                   Observable.create(
                                       emitter -> emitter.onNext(ZipUtils.UnZipFolder(downloadFile.getAbsolutePath(), StoragePaths.TEMPLATE_DIR + labelSource.getTemplateName()))
                                   )    // 解压文件
                                             .subscribeOn(Schedulers.io())
                                             .observeOn(AndroidSchedulers.mainThread())
                                             .subscribe(s -> {
                                                 // Runs 200 ms later and reads currentLabelId at that
                                                 // moment, so the index is recorded under whichever
                                                 // label is current when it fires, and lastLabelId is
                                                 // moved to it.
                                                 handler.postDelayed(() -> {
                                                     labelSource.setTemplateDownloading(false);
                                                     lastLabelId.set(currentLabelId.get());
                                                     hashMap.get()
                                                            .put(currentLabelId.get(), position);
                                                     labelSource.setTemplateSelected(true);
                                                     picAdapter.get().notifyItemChanged(position);
                                                 }, 200);
                                                 /* 读取模版的 location.json */
                                                 File file = new File(
                                                     StoragePaths.TEMPLATE_DIR + labelSource.getTemplateName());
                                                 // Parsing happens right after unzipping, independent
                                                 // of the delayed selection update above.
                                                 if (AppUtils.existsFile(file)) {
                                                     LocationEntity locationEntity = null;
                                                     File jsonFile = new File(
                                                         file.getAbsolutePath(),
                                                         "location.json");
                                                     try {
                                                         locationEntity = new Gson().fromJson(
                                                             new FileReader(jsonFile),
                                                             LocationEntity.class);
                                                         // The parent path lets the listener resolve the
                                                         // template's assets relative to the extracted
                                                         // folder.
                                                         locationEntity.setParentPath(
                                                             file.getAbsolutePath());
                                                         if (templatesListener != null) {
                                                             templatesListener.updateCurrentTemplate(locationEntity, labelSource);
                                                         }
                                                         // The downing flag is cleared here after
                                                         // location.json has been parsed. Cancel, pause and
                                                         // failure clear it in their own callbacks.
                                                         downing = false;
                                                     } catch (FileNotFoundException e) {
                                                         // A missing location.json still releases the downing
                                                         // guard so later taps are not blocked.
                                                         downing = false;
                                                         e.printStackTrace();
                                                     }
                                                 }
                                             }, throwable -> {
                                                 // Unzip failure resets both flags and redraws the
                                                 // item so it no longer shows as downloading.
                                                 downing = false;
                                                 labelSource.setTemplateDownloading(false);
                                                 picAdapter.get().notifyItemChanged(position);
                                                 Logger.exi(Logger.ljl,
                                                     "TemplateFragmentViewModel-onFinish-549-",
                                                     "throwable", throwable.getMessage());
                                             });
                               }

                               @Override
                               public void onProgress(long currentBytes, long totalBytes,
                                                      int downloadSpeed) {
                                   // Logs a percentage computed in float, e.g. 512 of 2048 bytes
                                   // gives 25.0; float division means a zero total yields NaN or
                                   // Infinity instead of throwing.
                                   Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onProgress-105-",
                                       "the progress is",
                                       currentBytes * 1.0f / totalBytes * 100);
                               }

                               @Override
                               public void onPause(DownloadInfo downloadInfo) {
                                   // Pause, cancel and failure only reset downing; the item's
                                   // downloading mark is not touched in these callbacks.
                                   downing = false;
                               }

                               @Override
                               public void onFailure(String error_msg) {
                                   downing = false;
                                   Logger.exi(Logger.ljl,
                                       "TemplateFragmentViewModel-onFailure-127-",
                                       "the error_msg", error_msg);
                               }
                           }, 0, false);
    }

    @SuppressLint("CheckResult")
    private void getTemplateData(final int labelId, int sourceId, final boolean insert,
                                 final boolean cached) {
        // Template id to preselect when fetching from the network; -1 means no specific template.
        int targetId = sourceId;
        currentLabelId.set(labelId);
        // One-element arrays so the values can be changed inside and read by the subscribe lambda.
        final int[] indexPosition = {-1};
        if (hashMap.get().get(labelId) != null) {
            indexPosition[0] = hashMap.get().get(labelId);
        }
        final List<LabelSourceEntity> labelSourceEntities = hashSourceMap.get().get(labelId);

        int position = -1;

        // In-memory list for this label exists, so no request is made and sourceId is not
        // consulted; only the stored index is reused.
        if (labelSourceEntities != null && labelSourceEntities.size() > 0) {

            if (labelSourceEntities != null) {
                // Keeps the stored index only if it is within the list: stored 3 with 5 items
                // gives position 3, stored 7 gives -1 and no auto-apply.
                for (int candidate = 0; candidate < labelSourceEntities.size(); candidate++) {

                    if (candidate == indexPosition[0]) {
                        hashMap.get().put(labelId, candidate);
                        position = candidate;
                        break;
                    }
                }
            }
            picAdapter.get().setNewInstance(labelSourceEntities);

            // A template is applied automatically only on an inserting, non-cached call with a
            // valid index, which is the call made by startLoad.
            if (insert && !cached && position != -1) {
                LabelSourceEntity entity = labelSourceEntities.get(position);
                updateTemplate(entity, position, insert);
            }
        } else {
            // Starts from the stored index, so without a targetId match the previous selection for
            // this label is reused.
            final int[] position1 = {indexPosition[0]};

            DataService.getInstance()
                       .labelSourceList(1, labelId, index, pageSize, true, 1, false)
                       .compose(HttpResultTransformer.handleResult())
                       .subscribe(result -> {
                           // Looks up the requested template in the fresh result and records its
                           // index under the label.
                           if (targetId != -1 && result != null) {
                               for (int index = 0; index < result.size(); index++) {

                                   if (result.get(index).getId() == targetId) {
                                       hashMap.get().put(labelId, index);
                                       position1[0] = index;
                                       break;
                                   }
                               }
                           }
                           if (position1[0] != -1 && result != null) {
                               result.size();
                               int selectedPosition = position1[0];
                           }
                           /* 缓存数据 */
                           DataCacheUtils.saveListCache(getApplication(), result,
                               "TEMPLATE_LIST_CACHE" + labelId);

                           // Only network results enter hashSourceMap; a null result is stored
                           // too, which sends later calls for this label back to the network.
                           hashSourceMap.get().put(labelId, result);

                           picAdapter.get().setNewInstance(result);

                           // Same auto-apply rule as the in-memory branch, evaluated against the
                           // fresh result.
                           if (insert && !cached && result != null && position1[0] != -1) {
                               updateTemplate(result.get(position1[0]), position1[0], insert);
                           }
                       }, t -> {
                       });
        }
    }

    /**
     * Ensures the template directory exists before downloads write into it; called from onCreate.
     */
    private void mkdir() {
        File file = new File(StoragePaths.TEMPLATE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    public void apply() {
        // Nothing is reported when no listener is registered.
        if (templatesListener != null) {

            boolean template = false;

            // A template counts as applied when hashMap has any entry, including entries whose
            // value was set to null.
            if (hashMap.get() != null && hashMap.get().size() > 0) {
                template = true;
            }
            templatesListener.applyTemplate(template, originalLabelId);
        }
    }

    @Override
    public void unApply() {
        // Resetting the id first means a later apply reports -1 unless a new template is chosen.
        originalLabelId = -1;
        if (templatesListener != null) {
            templatesListener.unApplyTemplate();
        }
    }

    public void updateTemplate(final LabelSourceEntity labelSourceEntity, final int position,
                               boolean templateInsert) {
        // Ignores taps while another template is being downloaded or parsed.
        if (downing) {
            return;
        }
        // Stored before validation; null input clears the current template reference and then
        // returns.
        this.labelSourceEntity = labelSourceEntity;
        if (labelSourceEntity == null || TextUtils.isEmpty(labelSourceEntity.getDownloadUrl())) {
            return;
        }
        // Returns true, after opening the purchase screen, when the template needs VIP and the
        // user lacks it.
        if (isVip(labelSourceEntity)) {
            return;
        }
        // Recorded before the network and same-item checks, so a template that stops there still
        // becomes the id apply reports.
        originalLabelId = labelSourceEntity.getId();
        // Asks the view to scroll the list to this item even if the steps below return early.
        scrollerManager.postValue(new ManagerEntity().setPosition(position).setInsert(templateInsert));
        File file = new File(StoragePaths.TEMPLATE_DIR + labelSourceEntity.getTemplateName());
        // Network is only required when the template has not been extracted yet, so extracted
        // templates work offline.
        if (!AppUtils.existsFile(file)) {
            if (showNetError()) {
                return;
            }
        }
        /* 重复点击同一个模版 */
        final Integer integer = hashMap.get().get(currentLabelId.get());
        // A user tap on the already selected index does nothing; inserted calls from loading
        // always proceed.
        if (!templateInsert && integer != null) {

            if (integer == position) {
                return;
            }
        }

        /* 标记正在处理模版 */
        downing = true;

        /* 如果正在使用的模版不在当前标签界面 */
        if (currentLabelId != lastLabelId && lastLabelId.get() != -1 &&
            hashMap.get().get(lastLabelId.get()) != null) {

            /* 更新正在使用标签信息 */
            final List<LabelSourceEntity> position1 = hashSourceMap.get().get(lastLabelId.get());
            // Deselects the template recorded for the previous label in its in-memory list and
            // then drops the recorded index by storing null.
            if (position1 != null && position1.size() > hashMap.get().get(lastLabelId.get())) {
                position1.get(hashMap.get().get(lastLabelId.get()))
                         .setTemplateSelected(false);
            }
            /* 清空上一个标签对应的选中模版索引 */
            hashMap.get().put(lastLabelId.get(), null);
        }
        // Deselects the item previously chosen in the current label before the new one is marked.
        if (integer != null) {
            final List<LabelSourceEntity> labelSourceEntities = picAdapter.get().getData();
            if (labelSourceEntities != null && labelSourceEntities.size() > integer) {
                labelSourceEntities.get(integer).setTemplateSelected(false);
                picAdapter.get().notifyItemChanged(integer);
            }
        }
        // An extracted folder is only reused when the kept zip's MD5 matches packageMd5, compared
        // case-insensitively; empty values on either side force a fresh download.
        if (AppUtils.existsFile(file)) {
            File zipFile = new File(
                StoragePaths.TEMPLATE_DIR + labelSourceEntity.getTemplateName() + ".zip");
            String packageMd5 = labelSourceEntity.getPackageMd5();
            String fileMD5String = MD5Util.getFileMD5String(zipFile);
            Logger.exi(Logger.ljl, "TemplateFragmentViewModel-updateTemplate-470-", "packageMd5",
                packageMd5);
            Logger.exi(Logger.ljl, "TemplateFragmentViewModel-updateTemplate-470-",
                "fileMD5String", fileMD5String);
            /* 本地压缩包校验通过则直接应用模版 */
            if (!TextUtils.isEmpty(packageMd5) && !TextUtils.isEmpty(fileMD5String) &&
                TextUtils.equals(fileMD5String.toLowerCase(), packageMd5.toLowerCase())) {
                // Fast path: parses location.json, records the selection and returns without any
                // network traffic.
                LocationEntity locationEntity;
                File jsonFile = new File(file.getAbsolutePath(), "location.json");
                if (AppUtils.existsFile(jsonFile)) {
                    try {
                        locationEntity = new Gson().fromJson(new FileReader(jsonFile),
                            LocationEntity.class);
                        locationEntity.setParentPath(file.getAbsolutePath());
                        if (templatesListener != null) {
                            templatesListener.updateCurrentTemplate(locationEntity, labelSourceEntity);
                        }
                        downing = false;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Cleared even when location.json is absent, so the guard never stays set on this
                // path.
                downing = false;
                lastLabelId.set(currentLabelId.get());
                //记录当前标签选中项
                hashMap.get().put(currentLabelId.get(), position);

                labelSourceEntity.setTemplateSelected(true);
                picAdapter.get().notifyItemChanged(position);
                return;
            }
            /* 删除路径数据 */
            AppUtils.deleteFile(file);
            // A mismatched or missing zip discards both the folder and the zip so the download
            // starts from a clean state.
            AppUtils.deleteFile(zipFile);
            /* 下载数据 */
            download(labelSourceEntity, position);
        } else {
            // No extracted folder: download directly; network availability was checked earlier.
            download(labelSourceEntity, position);
        }
    }

    public void clearTemplate() {
        UMengAgent.onEvent("all_editpage_cancelclick");
        // Entrance 5 or a start from the favourites screen adds a second analytics event.
        if (jumpEntrance == 5 || collect) {
            UMengAgent.onEvent("samestyle_editpage_cancel");
        }
        // With an active template not yet cleared, the user is asked first via showRetouch;
        // otherwise the template is cleared right away.
        if (!isClear && labelSourceEntity != null) {
            showRetouch.postValue(true);
        } else {
            clearWill(false);
        }
    }

    public void clearWill(boolean userRetouch) {

        // Deselects the remembered template object itself, which may belong to another label's
        // list, then redraws everything.
        if (labelSourceEntity != null) {
            labelSourceEntity.setTemplateSelected(false);
            picAdapter.get().notifyDataSetChanged();
        }
        labelSourceEntity = null;
        final List<LabelSourceEntity> position = picAdapter.get().getData();

        // Also deselects by recorded index in the current list, since the selection map can point
        // at a different object.
        final Integer integer = hashMap.get().get(currentLabelId.get());
        if (integer != null && position != null && position.size() > integer) {
            position.get(integer).setTemplateSelected(false);
            picAdapter.get().notifyItemChanged(integer);
            isClear = true;
        }
        // Forgets the recorded selection for every label, which makes apply report no template.
        hashMap.get().clear();

        // When the user chose to retouch, the listener is not asked to clear the current template.
        if (templatesListener != null && !userRetouch) {
            templatesListener.clearCurrentTemplate(false);
        }
    }

    public boolean isVip(LabelSourceEntity labelSourceEntity) {
        // Unlock type 3 is gated on VIP status.
        if (labelSourceEntity.getUnlockType() == 3) {
            if (!Login.getInstance()
                      .isVip()) {
                Intent intent = new Intent(getApplication(), VipPackageActivity.class);
                intent.putExtra("comeFrom", "模板");
                // NEW_TASK is required because the activity is started from the Application
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().startActivity(intent);
                return true;
            }
        }
        return false;
    }

    public boolean showNetError() {
        // Returns true after showing a toast when there is no network, letting callers simply
        // return.
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast),
                3);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Subchild visibility comes from a preference that defaults to true.
        boolean secondSwitch = PrefsUtil.getInstance()
                                        .getBoolean("modbq_second_switch", true);
        Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onCreate-106-", secondSwitch);
        secondVisible.set(secondSwitch);
        // RecyclerView throws if stable ids change while an adapter has observers; the catch keeps
        // onCreate from failing in that case.
        try {
            classifyManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
            manager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
            picAdapter.get().setHasStableIds(true);
            classifyAdapter.get().setHasStableIds(true);
            mkdir();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    public void reportDownload(int originalId, int templateId) {
        // Fire-and-forget request; both result and error are ignored.
        DataService.getInstance()
                   .reportDownload(1, originalId, templateId)
                   .compose(HttpResultTransformer.handleResult())
                   .subscribe(result -> {
                   }, t -> {
                   });
    }

    public void setOnTemplateListener(TemplateListener listener) {
        templatesListener = listener;
    }

    @SuppressLint("CheckResult")
    public void startLoad( final int position, final int sourceId, final int _labelId) {
        // Fetches the first-level labels from the network, replacing what getClassifyCacheData
        // showed from cache.
        DataService.getInstance()
                   .labelList(1, 1, Login.getInstance()
                                         .getAccessToken(), false)
                   .compose(HttpResultTransformer.handleResult())
                   .subscribe(result -> {

                       int labelId = _labelId;

                       // An empty or null result leaves the cached labels and templates in place.
                       if (result != null && result.size() > 0) {
                           int position1 = 0;

                           // Selects the label matching the requested id; the loop index stays at
                           // the size when nothing matches.
                           for (; position1 < result.size(); position1++) {
                               if (result.get(position1)
                                         .getId() == labelId) {
                                   classifySelectPosition.set(position1);
                                   break;
                               }
                           }
                           /* 未找到对应标签时默认选中第一个 */
                           if (position1 >= result.size()) {
                               // Falls back to the first entry, e.g. requesting id 42 in a 6-label
                               // list with no 42 marks entry 0 as selected.
                               position1 = 0;
                           }
                           // Without a requested label, the given position's label is used and its
                           // id becomes the one loaded.
                           if (labelId == -1) {
                               classifySelectPosition.set(position);
                               labelId = result.get(position)
                                               .getId();
                           }
                           /* 缓存数据 */
                           DataCacheUtils.saveListCache(getApplication(), result,
                               "TEMPLATE_CLASSIFY_CACHE");

                           // The selection flag is set before the list reaches the adapter so the
                           // first bind shows it.
                           result.get(position1)
                                 .setSelected(true);
                           classifyAdapter.get()
                                          .setNewInstance(result);
                           // The non-cached, inserting call here is the one that can apply the
                           // preselected template automatically.
                           getTemplateData(labelId, sourceId, true, false);
                       }
                   }, t -> {
                   });
    }

    public void switchClassifyTag(LabelEntity labelEntity, int position) {
        // Tapping the label that is already selected does nothing.
        if (position == classifySelectPosition.get()) {
            return;
        }
        UMengAgent.onEventOneKeyCount("all_editpage_secondtab_click", "tabdetail_name",
            labelEntity.getName());
        UMengAgent.onEvent("all_editpage_secondtab_click");
        labelEntity.setSelected(true);
        // Moves the selection flag from the old position to the new one before redrawing the whole
        // row.
        classifyAdapter.get()
                       .getData()
                       .get(classifySelectPosition.get())
                       .setSelected(false);
        classifySelectPosition.set(position);
        classifyAdapter.get()
                       .notifyDataSetChanged();
        // sourceId -1 and insert false mean switching labels only shows templates and never
        // applies one.
        getListCacheData(labelEntity.getId(), -1, false);
    }

    public void getClassifyCacheData(int labelId, int sourceId, int entrance, boolean collect) {
        // Stores entry context used later by clearTemplate's analytics.
        this.collect = collect;
        jumpEntrance = entrance;
        /* 获取缓存的分类标签 */
        int targetId = labelId;

        // Cached labels can be null on first launch; then the classify row stays empty until
        // startLoad's request returns.
        List<LabelEntity> labelEntities = DataCacheUtils.loadListCache(getApplication(),
            "TEMPLATE_CLASSIFY_CACHE");

        if (targetId != -1 && labelEntities != null) {
            for (int position = 0; position < labelEntities.size(); position++) {
                if (labelEntities.get(position)
                                 .getId() == targetId) {
                    classifySelectPosition.set(position);
                    break;
                }
            }
        }
        // When the requested label is not found, the previously selected position is kept,
        // initially 0.
        if (labelEntities != null && labelEntities.size() > classifySelectPosition.get()) {
            labelEntities.get(classifySelectPosition.get())
                         .setSelected(true);
            getListCacheData(labelEntities.get(classifySelectPosition.get())
                                          .getId(), sourceId, true);
        }
        classifyAdapter.get()
                       .setNewInstance(labelEntities);
        // The network refresh always follows, even when the cache was empty.
        startLoad(classifySelectPosition.get(), sourceId, labelId);
    }

    public void getListCacheData(int id, int sourceId, boolean insert) {
        /* 判断缓存中是否存在该标签 */
        int candidate = 0;
        // Must be set before the lookups so later callbacks record selections under this label.
        currentLabelId.set(id);
        final int[] indexPosition = {-1};
        if (hashMap.get().get(id) != null) {
            indexPosition[0] = hashMap.get().get(id);
        }
        // An in-memory list is shown directly and its stored index is kept if still in range; no
        // request is made.
        if (hashSourceMap.get()
                         .get(id) != null && hashSourceMap.get()
                                                          .get(id)
                                                          .size() > 0) {
            final List<LabelSourceEntity> labelSourceEntities = hashSourceMap.get()
                                                                             .get(id);
            if (labelSourceEntities != null) {

                for (; candidate < labelSourceEntities.size(); candidate++) {

                    if (indexPosition[0] == candidate) {
                        hashMap.get()
                               .put(id, candidate);
                        break;
                    }
                }
            }
            picAdapter.get()
                      .setNewInstance(labelSourceEntities);
        } else {
            // Otherwise the disk cache fills the list at once while a request refreshes it.
            List<LabelSourceEntity> listCache = DataCacheUtils.loadListCache(getApplication(),
                "TEMPLATE_LIST_CACHE" + id);
            // sourceId values -1 and 0 are both treated as no preselected template.
            if (sourceId != -1 && sourceId != 0 && listCache != null) {
                for (int position = 0; position < listCache.size(); position++) {

                    if (listCache.get(position)
                                 .getId() == sourceId) {
                        hashMap.get()
                               .put(id, position);
                        break;
                    }
                }
            }
            // Passing cached as true prevents the follow-up request from applying a template
            // automatically.
            picAdapter.get()
                      .setNewInstance(listCache);
            /* 请求网络更新数据 */
            getTemplateData(id, sourceId, insert, true);
        }
    }

    /**
     * 模版列表滚动位置信息
     */
    public class ManagerEntity {

        /**
         * Carries whether the scroll comes from loading rather than a tap, plus the target index;
         * the setters return this for chaining.
         */
        public boolean insert;
        public int position;

        public ManagerEntity setInsert(boolean insert) {
            this.insert = insert;
            return this;
        }

        public ManagerEntity setPosition(int position) {
            this.position = position;
            return this;
        }
    }
}
