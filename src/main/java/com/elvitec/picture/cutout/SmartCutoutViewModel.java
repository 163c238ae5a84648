/*
 * Runs a picture-cutout editing screen: it segments a chosen picture through SmartController,
 * pages a grid of templates from DataService, downloads and unzips template packages under
 * StoragePaths.rootPath, and keeps every placed sticker's OpenGL matrix in stickerMatrixMap. The
 * view binds to the ObservableField values and answers the SingleLiveEvent posts; for example,
 * tempDownload posts pictureMatrix, and the resulting bitmaps come back through downloadImg or
 * downloadLocal, get saved, and reach FinishActivity through handler. mPath, locationEntity, top
 * and labelSourceEntity are shared across these paths. insertReport should run before the first
 * startData, because startData auto-applies the template whose id equals templateId.
 */
package com.elvitec.picture.cutout;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.commonutils.ZipUtils;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.cyranor.widget.SmartBottomTab;
import com.google.gson.Gson;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.baiduai.PersonPartitionResult;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.colors.SmartColorsGideAdapter;
import com.elvitec.picture.cutout.smart.SmartController;
import com.elvitec.picture.decoration.CutoutGridSpaceItemDecoration;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.OpenGlMatrix;
import com.elvitec.picture.egl.shader.StickerShader;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.SmartColorsEntity;
import com.elvitec.picture.entity.StickerMatrixInfo;
import com.elvitec.picture.widget.GalleryActionBar;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerLogUtils;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import lib.net.rx.transformer.HttpResultTransformer;
import app.codes.StoragePaths;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Registers itself as the bottom-tab listener through smartBottomListener, so tab taps and the
 * save button arrive at checkSmartBottomTabCurrent and checkSmartSave.
 */
public class SmartCutoutViewModel extends BaseViewModel implements SmartBottomTab.OnSmartBottomTabListener {

    public static final String TAG = "SmartCutoutViewModel";
    /**
     * Entry code set by insertReport; the code only compares it with 11 and 12 to choose which
     * analytics events fire.
     */
    public int jumpEntrance;
    /**
     * Carries the color resource id picked in checkColors to the observer.
     */
    public SingleLiveEvent<Integer> checkColor = new SingleLiveEvent<>();
    //当前颜色
    public ObservableField<Integer> currentColor = new ObservableField<>(-1);
    /**
     * True from smartStart until either segmentation callback finishes.
     */
    public ObservableField<Boolean> smarting = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> smartLoading = new SingleLiveEvent<>();
    public ObservableField<Boolean> netVisible = new ObservableField<>(false);
    /**
     * Five spans to match the five-column spacing decoration below, so the ten colors from
     * initColors fill two rows.
     */
    public ObservableField<GridLayoutManager> smartColorsManager = new ObservableField<>(new GridLayoutManager(getApplication(), 5));
    public ObservableField<RecyclerView.ItemDecoration> smartColorsItemDecoration = new ObservableField<>(new CutoutGridSpaceItemDecoration(5, DisplayUtil.dip2px(getApplication(), 5), DisplayUtil.dip2px(getApplication(), 5)));
    public ObservableField<SmartColorsGideAdapter> smartColorAdapter = new ObservableField(new SmartColorsGideAdapter(R.layout.smart_colors_item_layout, this));
    public ObservableField<String> headTitle = new ObservableField<>("");
    /**
     * Initial heights are 45% and 47% of screen height; onCreate replaces params with a 40%
     * bottom-aligned version.
     */
    public ObservableField<RelativeLayout.LayoutParams> params = new ObservableField(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(getApplication()) * 0.45f)));
    public ObservableField<RelativeLayout.LayoutParams> stickParams = new ObservableField(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(getApplication()) * 0.47f)));
    /**
     * Only the left button does anything: it posts leftClose, and it reports the back event only
     * when a picture path exists and the entry code is 12.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            if (!TextUtils.isEmpty(mPath.get()) && jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_cepageback");
            }
            leftClose.postValue(true);
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });


    /**
     * Template grid with four spans, matched by the four-column decoration two lines down.
     */
    public ObservableField<SmartTemplateGideAdapter> smartAdapter = new ObservableField<>(new SmartTemplateGideAdapter(R.layout.smart_template_item_layout, this));
    public ObservableField<GridLayoutManager> smartTemplateManager = new ObservableField<>(new GridLayoutManager(getApplication(), 4));
    public ObservableField<RecyclerView.ItemDecoration> smartItemDecoration = new ObservableField<>(new CutoutGridSpaceItemDecoration(4, DisplayUtil.dip2px(getApplication(), 6), DisplayUtil.dip2px(getApplication(), 6)));
    /**
     * Highest last-visible index seen so far; onScrolled only ever raises it.
     */
    public int lastVisiblePosition = 0;
    /**
     * Index in the template list of the template applied last, so replaceTemplate can avoid
     * picking it again.
     */
    public int lastRandom;
    public boolean changePic;
    /**
     * 0 means idle and 1 means a page request is pending; the scroll listener loads only at 0, and
     * both result callbacks of startData set it back to 0.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    /**
     * One-based page number for the next request; page 1 replaces the grid, later pages append,
     * and refreshNet resets it to 1.
     */
    public int index = 1;
    public int templateId;
    public int labelId;
    public int pageSize = 20;
    /**
     * Size of the most recently received page; a page smaller than pageSize tells the scroll
     * listener there is nothing more to load.
     */
    public int mPageSize;
    public SingleLiveEvent<String> getSmartPicture = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> addImgSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<Sticker> removeImgSticker = new SingleLiveEvent<>();
    public LocationEntity locationEntity;
    //接受传递过来的location.json实体类
    public SingleLiveEvent<LocationEntity> addSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showGalleryDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> templateDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> leftClose = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> colorsDialog = new SingleLiveEvent<>();
    public ObservableField<BitmapStickerIcon> deleteIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> zoomIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> flipIcon = new ObservableField<>();
    /**
     * Keyed by sticker name, each entry holds the drawable and its GL matrix; entries whose key
     * contains BITMAP_MATRIX_KEY survive a template change, while updateStickerView removes the
     * rest.
     */
    public ObservableField<LinkedHashMap<String, StickerMatrixInfo>> stickerMatrixMap = new ObservableField(new LinkedHashMap<>());
    //贴纸列表
    public ObservableField<List<Sticker>> stickList = new ObservableField(new ArrayList<>());
    //裸背贴纸列表
    public ObservableField<LinkedHashMap<String, Sticker>> stickListFace = new ObservableField(new LinkedHashMap<String, Sticker>());
    public static final String BITMAP_MATRIX_KEY = "BITMAP_MATRIX_KEY";
    public SingleLiveEvent<Boolean> pictureMatrix = new SingleLiveEvent<>();
    public ObservableField<Boolean> water = new ObservableField<Boolean>(false);
    /**
     * Read by checkWater under one fixed key; the save report treats any entry as a watermark
     * being present.
     */
    public ObservableField<HashMap<String, Sticker>> waterMap = new ObservableField<>(new HashMap<String, Sticker>());
    /**
     * Holds the most recently moved bottom-picture stickers under two fixed keys.
     */
    public ObservableField<HashMap<String, Sticker>> bottomStickMap = new ObservableField<>(new HashMap<String, Sticker>());
    public ObservableField<HashMap<String, LocationEntity.StickerBean>> stickerInfoMap = new ObservableField<>(new HashMap<String, LocationEntity.StickerBean>());
    public ObservableField<String> mPath = new ObservableField<>("");
    public SingleLiveEvent<Integer> setStickParams = new SingleLiveEvent<>();
    public ObservableField<SmartBottomTab.OnSmartBottomTabListener> smartBottomListener = new ObservableField<>(this);
    /**
     * Created in downloadImg and released either by the next downloadImg or in onDestroy, always
     * together with chanceSurface.
     */
    public StickerShader stickerShader;
    public GLSurface chanceSurface;
    /**
     * Height bound for the sticker area, set by setTop; getOffsetY fills in 55% of screen height
     * when it is still 0.
     */
    public int top;
    public ObservableField<Boolean> stickShow = new ObservableField<>(false);
    /**
     * Plain mirror of stickShow, so the click toggle can read the state without unboxing the
     * observable.
     */
    public boolean show;
    /**
     * Keeps stickList, stickListFace and stickerMatrixMap in step with what the user does in the
     * sticker view.
     */
    public ObservableField<StickerView.OnStickerOperationListener> stickerListener = new ObservableField<>(
            new StickerView.OnStickerOperationListener() {
                @Override
                public void onStickerAdded(@NonNull Sticker sticker, boolean isLongClick) {
                    // Names containing one of the two substrings are stored under a fixed key, so
                    // a later such sticker replaces the earlier one in stickListFace.
                    stickList.get().add(sticker);
                    if (sticker.getStickerName().contains("smart_bottom_picture")) {
                        stickListFace.get().put("smart_bottom_picture", sticker);
                    }
                    if (sticker.getStickerName().contains("糖图美颜")) {
                        stickListFace.get().put("糖图美颜", sticker);
                    }

                }

                @Override
                public void onStickerClicked(@NonNull Sticker sticker) {
                    Logger.exi(Logger.ljl, "SmartCutoutViewModel-onStickerClicked-187-", "sticker=", sticker.getStickerName());
                    // Clicking the bottom picture toggles stickShow; clicking any other sticker
                    // always hides it.
                    if (sticker.getStickerName().contains("smart_bottom_picture")) {
                        if (!show) {
                            show = true;
                            stickShow.set(true);
                        } else {
                            show = false;
                            stickShow.set(false);
                        }
                    } else {
                        show = false;
                        stickShow.set(false);
                    }
                }

                @Override
                public void onStickerDeleted(@NonNull Sticker sticker) {
                    // Drops the deleted sticker's saved matrix by its name.
                    stickerMatrixMap.get().remove(sticker.getStickerName());
                }

                @Override
                public void onStickerDragFinished(@NonNull Sticker sticker) {
                    // Each drag, zoom or flip recomputes the sticker's GL matrix from its current
                    // view matrix.
                    setStickerPointF(sticker, sticker.getStickerName());
                }

                @Override
                public void onStickerZoomFinished(@NonNull Sticker sticker) {
                    setStickerPointF(sticker, sticker.getStickerName());

                }

                @Override
                public void onStickerFlipped(@NonNull Sticker sticker) {
                    setStickerPointF(sticker, sticker.getStickerName());

                }

                @Override
                public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                    // A double tap on either bottom picture only reports analytics, and only when
                    // a picture path is set.
                    if (sticker instanceof DrawableSticker) {
                        if (sticker.getStickerName().contains("smart_bottom_picture") || sticker.getStickerName().contains("replace_bottom_picture")) {
                            if (!TextUtils.isEmpty(mPath.get())) {
                                if (jumpEntrance == 12) {
                                    UMengAgent.onEvent("homepage_kttc_cepageclickpic");
                                } else if (jumpEntrance == 11) {
                                    UMengAgent.onEvent("homepage_kt_editpageclickpic");
                                }
                            }
                        }
                    }
                }
            });
    /**
     * Paging trigger. Example: 20 items loaded and the last one is visible, so lastVisiblePosition
     * is 19, which equals 20 - 1; with loadingState 0 it becomes 1, and since mPageSize 20 >=
     * pageSize 20 the next page loads with type 3. A last page of 7 items shows the no-more toast
     * instead.
     */
    public ObservableField<RecyclerView.OnScrollListener> scrollListener = new ObservableField<>(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == smartAdapter.get().getItemCount() - 1
                    && loadingState.get() == 0) {
                loadingState.set(1);
                Logger.exi(Logger.ljl, "PicCateGoryFragmentViewModel-onScrollStateChanged-111-", "mPageSize,", mPageSize, "pageSize", pageSize);
                if (mPageSize >= pageSize) {
                    startData(labelId, 3);
                } else {
                    ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_no_more), 3);
                }
            }
        }

        @Override
        public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // findLastVisibleItemPosition returns -1 for an empty grid; the check below keeps only
            // larger values.
            int currentLast = smartTemplateManager.get().findLastVisibleItemPosition();
            if (currentLast > lastVisiblePosition) {
                lastVisiblePosition = currentLast;
            }

        }
    });

    public SmartCutoutViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces the initial 45% params with a bottom-aligned panel at 40% of screen height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(getApplication()) * 0.4f));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.set(layoutParams);
        setStickParams.postValue((int) (ScreenUtils.getScreenHeight(getApplication()) * 0.47f));
        // Shows the no-network view when there is no connection at creation time.
        if (!NetWorkUtils.hasNetWork()) {
            netVisible.set(true);
        } else {
            netVisible.set(false);
        }
        initSticker();
        initColors();
    }

    /**
     * Ten colors in a fixed order; the adapter positions follow this list order.
     */
    private void initColors() {
        List<SmartColorsEntity> colors = new ArrayList<>();
        colors.add(new SmartColorsEntity().setColorRes(R.color.white).setColorsName("白色"));
        colors.add(new SmartColorsEntity().setColorRes(R.color.color_bfbfbf).setColorsName("灰色"));
        colors.add(new SmartColorsEntity().setColorRes(R.color.color_fec9ce).setColorsName("粉色"));
        colors.add(new SmartColorsEntity().setColorRes(R.color.color_fa9c2a).setColorsName("橙色"));
        colors.add(new SmartColorsEntity().setColorRes(R.color.color_fcf093).setColorsName("黄色"));
        colors.add(new SmartColorsEntity().setColorRes(R.color.color_8be1fc).setColorsName("蓝色"));
        colors.add(new SmartColorsEntity().setColorRes(R.color.color_94e39f).setColorsName("绿色"));
        colors.add(new SmartColorsEntity().setColorRes(R.color.color_e43530).setColorsName("红色"));
        colors.add(new SmartColorsEntity().setColorRes(R.color.color_d695fb).setColorsName("紫色"));
        colors.add(new SmartColorsEntity().setColorRes(R.color.black).setColorsName("黑色"));
        smartColorAdapter.get().setNewInstance(colors);
    }

    /**
     * Sets zoom and flip icons with their events and clears deleteIcon to null.
     */
    private void initSticker() {
        BitmapStickerIcon zoomStickerIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_rotate),
                3);
        zoomStickerIcon.setIconEvent(new ZoomIconEvent());
        BitmapStickerIcon flipStickerIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_image),
                1);
        flipStickerIcon.setIconEvent(new FlipHorizontallyEvent());
        flipIcon.set(flipStickerIcon);
        deleteIcon.set(null);
        zoomIcon.set(zoomStickerIcon);
    }

    /**
     * Both paths are canonicalized, which resolves ".." segments and links, and then compared with
     * a trailing separator so that a sibling such as "/a/bc" is not taken as inside "/a/b".
     * Example: name "../x" resolves outside and returns false; an empty name resolves to the root
     * itself and also returns false. Because name is appended directly, a plain name is inside
     * only when rootPath ends with a separator. Any IOException counts as outside.
     */
    private static boolean isInsideRoot(String name) {
        try {
            String base = new File(StoragePaths.rootPath).getCanonicalPath();
            String target = new File(StoragePaths.rootPath + name).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Creates the template root directory when it is missing; the result of mkdirs is not checked.
     */
    private void mkdir() {
        File file = new File(StoragePaths.rootPath);
        if (!file.exists()) {
            file.mkdirs();
        }

    }

    /**
     * A null entity is ignored. Otherwise it becomes the current template, every matrix entry
     * whose key lacks BITMAP_MATRIX_KEY is removed so old template stickers do not carry over, and
     * the crop height is posted so the sticker area can resize.
     */
    private void updateStickerView(LocationEntity entity) {
        if (entity == null) return;
        locationEntity = entity;
        if (stickerMatrixMap.get().size() > 0) {
            Iterator<Map.Entry<String, StickerMatrixInfo>> iterator = stickerMatrixMap.get().entrySet().iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().getKey().contains(BITMAP_MATRIX_KEY)) {
                    iterator.remove();
                }
            }
        }
        //更新自定义View的大小
        setStickParams.postValue(entity.getCropHeight());
    }

    /**
     * Ignores null; otherwise it records the resource id, retitles the header, and posts the id.
     */
    public void checkColors(SmartColorsEntity e) {
        if (e == null) return;
        int color = e.getColorRes();
        currentColor.set(color);
        headTitle.set("背景色");
        checkColor.postValue(color);
    }


    @Override
    public void checkSmartBottomTabCurrent(String tab) {
        if (TextUtils.isEmpty(tab)) return;
        switch (tab) {
            case "纯色背景":
                UMengAgent.onEvent("kt_csbj_click");
                SCEntryReportUtils.reportClick("纯色背景点击", "抠图编辑页");
                colorsDialog.postValue(true);
                break;
            case "趣味模板":
                SCEntryReportUtils.reportClick("抠图模板点击", "抠图编辑页");
                UMengAgent.onEvent("kt_qwmb_click");
                templateDialog.postValue(true);
                break;
            case "重新选图":
                UMengAgent.onEvent("kt_cxxtj_click");
                SCEntryReportUtils.reportClick("重新选图点击", "抠图编辑页");
                showGalleryDialog.postValue(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void checkSmartSave() {
        tempDownload();
    }

    /**
     * Toggles the flag first, so the branch below tests the new state.
     */
    public void checkWater() {
        water.set(!water.get());
        if (water.get()) {
            if (!TextUtils.isEmpty(mPath.get()) && jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_cepageshuiyin");
            }
            if (jumpEntrance == 11) {
                UMengAgent.onEvent("homepage_kt_editpageclick");
            }
            // The posted value is whatever waterMap holds under that key, which is null when
            // nothing is stored there.
            removeImgSticker.postValue(waterMap.get().get("糖图美颜"));
        } else {
            // Turning the flag off asks the observer to add the image sticker back.
            addImgSticker.postValue(true);
        }
    }

    public void setTop(int top) {
        this.top = top;
    }

    @SuppressLint("CheckResult")
    public void startData(int labelId, int type) {
        this.labelId = labelId;
        DataService.getInstance().labelSourceList(1, labelId, index, pageSize, false, type, true).compose(HttpResultTransformer.handleResult()).subscribe((data) -> {
            loadingState.set(0);
            if (index == 1) {
                smartAdapter.get().setNewInstance(data);
                if (TextUtils.isEmpty(mPath.get())) {
                    if (data != null && data.size() > 0 && templateId != -1) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getId() == templateId) {
                                lastRandom = i;
                                useTemplate(data.get(i), false);
                                templateDialog.postValue(true);
                            }
                        }
                    }
                }
            } else {
                smartAdapter.get().addData(smartAdapter.get().getItemCount(), data);
            }
            index++;
            mPageSize = data != null ? data.size() : 0;
        }, (error) -> {
            // Errors also release the paging guard; API codes 1001 and 1002 show the network view.
            loadingState.set(0);
            if (error instanceof ApiException) {
                ApiException apiException = (ApiException) error;
                if (apiException != null && apiException.getCode() == 1002 || apiException.getCode() == 1001) {
                    netVisible.set(true);
                }
            }

        });
    }


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DOWNLOAD_PIC_SUCCESS) {
                String downloadPath = (String) msg.obj;
                // A watermark is reported as present when waterMap has any entry.
                boolean mark = waterMap.get().size() > 0;

                // These locals shadow the templateId field, so the field set by insertReport is
                // untouched; without an applied template they report "" and -1.
                String templateName = "";
                int templateId = -1;
                if (labelSourceEntity != null) {
                    templateName = labelSourceEntity.getTemplateName();
                    templateId = labelSourceEntity.getId();
                }
                SCEntryReportUtils.reportktPageeditmodSaveClick("ktPageeditmodsave", mark, changePic, templateName, templateId);

                // An empty path means saving gave nothing; the report has still been sent, but no
                // finish screen opens.
                if (TextUtils.isEmpty(downloadPath)) return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(downloadPath).setSmart(true).setTemplateId(templateId).setTemplateName(templateName).setJumpEntrance(jumpEntrance));
                startActivity(FinishActivity.class, bundle);

            }
        }
    };
    /**
     * Message code shared by both save paths so handleMessage treats them the same way.
     */
    public static final int DOWNLOAD_PIC_SUCCESS = 0x99;


    /**
     * Only reports analytics and then posts pictureMatrix; the bitmap work starts when the
     * observer of that event responds.
     */
    public void tempDownload() {
        if (locationEntity != null) {
            UMengAgent.onEventOneKeyCount("all_kt_editfinishshow",  "MOD_ID", locationEntity.getId() + "");
        }
        // Reports "是" when a background color has been picked and "否" otherwise.
        boolean flag = currentColor.get() != -1;
        UMengAgent.onEventOneKeyCount("all_kt_editfinishshow",  "mod_name", flag ? "是" : "否");
        UMengAgent.onEvent("all_editfinishsave_click");
        if (!TextUtils.isEmpty(mPath.get()) && jumpEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_cepagenext");
        }
        if (jumpEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_editpage_next");
        }
        pictureMatrix.postValue(true);

    }

    /**
     * Writes the current screen offsets into the template entity before posting it; the Y offset
     * is truncated, so 120.7 becomes 120.
     */
    public void postUpdate() {
        if (locationEntity != null) {
            locationEntity.setCropOffsetX(getOffsetX());
            locationEntity.setCropOffsetY((int) getOffsetY());
            addSticker.postValue(locationEntity);
        }
    }

    /**
     * Returns silently unless both the folder name and the zip name resolve inside the root. The
     * zip is saved as root + name + ".zip", unzipped on an io thread into root + name, and then on
     * the main thread location.json is parsed, the zip deleted, and the path and id set before the
     * template is applied.
     */
    public void download(String downloadUrl, String name, int id) {
        if (!isInsideRoot(name) || !isInsideRoot(name + ".zip")) return;
        mkdir();
        DownloadManager.getInstance(getApplication()).download(downloadUrl, StoragePaths.rootPath + name + ".zip", new DownloadResponseHandler() {
            @Override
            public void onFinish(File downloadFile, int key, boolean flag) {
                Observable.create(emitter -> {
                    // The unzip result is emitted only to move the work onward; the subscriber
                    // ignores its value and checks for the folder instead.
                    emitter.onNext(ZipUtils.UnZipFolder(downloadFile.getAbsolutePath(), StoragePaths.rootPath + name));
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            File file = new File(StoragePaths.rootPath + name);
                            if (AppUtils.existsFile(file)) {
                                File location = new File(file.getAbsolutePath(), "location.json");
                                try {
                                    // A missing location.json only prints the stack trace; errors
                                    // from the unzip stream go to the empty error consumer and are
                                    // dropped.
                                    LocationEntity entity = new Gson().fromJson(new FileReader(location), LocationEntity.class);
                                    AppUtils.deleteFile(new File(StoragePaths.rootPath + name + ".zip"));
                                    entity.setParentPath(file.getAbsolutePath());
                                    smartAdapter.get().notifyDataSetChanged();
                                    entity.setId(id);
                                    updateStickerView(entity);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, e -> {
                        });
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int progress) {
                // Progress as a float percentage, for example 512 of 2048 bytes gives 25.0; a
                // total of 0 gives a non-finite value rather than an exception.
                Logger.exi(Logger.ljl, "SmartCutoutViewModel-onProgress-105-", "the progress is", currentBytes * 1.0f / totalBytes * 100);
            }

            @Override
            public void onFailure(String error_msg) {
                Logger.exi(Logger.ljl, "SmartCutoutViewModel-onFailure-127-", "the error_msg", error_msg);
            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {

            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {

            }
        }, 0, false);

    }

    /**
     * Template applied most recently, or null; the save report in handler reads its name and id.
     */
    public LabelSourceEntity labelSourceEntity;

    /**
     * isAdapterClick only decides whether the adapter-click analytics fire. A null entity is
     * stored and nothing else happens. A template whose folder already exists loads its cached
     * location.json; otherwise its package is downloaded first.
     */
    public void useTemplate(LabelSourceEntity entity, boolean isAdapterClick) {
        labelSourceEntity = entity;
        if (isAdapterClick) {
            if (!TextUtils.isEmpty(mPath.get()) && jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_cepageclickmod");
            }
            if (jumpEntrance == 11) {
                UMengAgent.onEvent("homepage_kt_editpageclickmod");
            }

        }
        if (entity != null) {
            SCEntryReportUtils.reportktPageeditmodClick("ktPageeditmodclick", entity.getTemplateName(), entity.getId());
            headTitle.set(entity.getTemplateName());
            // The header has already been retitled, so a rejected name still changes the title but
            // loads nothing.
            if (!isInsideRoot(entity.getTemplateName())) return;
            File file = new File(StoragePaths.rootPath + entity.getTemplateName());
            if (AppUtils.existsFile(file)) {
                File location = new File(file.getAbsolutePath(), "location.json");
                // A folder without location.json leaves the current template in place.
                if (AppUtils.existsFile(location)) {
                    try {
                        LocationEntity locationEntity = new Gson().fromJson(new FileReader(location), LocationEntity.class);
                        locationEntity.setId(entity.getId());
                        locationEntity.setParentPath(file.getAbsolutePath());
                        updateStickerView(locationEntity);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }


            } else {
                download(entity.getDownloadUrl(), entity.getTemplateName(), entity.getId());

            }
        }
    }

    /**
     * Saves the bitmap through savePPic and sends the path to handler; the bitmap is recycled
     * after the message is queued, because only the path is carried.
     */
    public void disposePicture(Bitmap e) {
        String path = BitmapHelper.savePPic(getApplication(), e);
        if (handler != null) {
            Message msg = Message.obtain();
            msg.obj = path;
            msg.what = DOWNLOAD_PIC_SUCCESS;
            handler.sendMessage(msg);
            if (BitmapHelper.isNotEmpty(e)) {
                BitmapHelper.recycler(e);
            }
        }
    }

    /**
     * Restarts paging from page 1; without network it shows a toast and the network view, and
     * otherwise reloads the current label with type 3.
     */
    public void refreshNet() {
        index = 1;
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            netVisible.set(true);
        } else {
            netVisible.set(false);
            startData(labelId, 3);
        }
    }

    /**
     * Saves the picture at mPath as it is, skipping the GL composition in downloadImg.
     */
    public void downloadLocal() {
        if (!TextUtils.isEmpty(mPath.get())) {
            disposePicture(BitmapFactory.decodeFile(mPath.get()));
        }
    }

    /**
     * Picks a random index from the loaded templates. Example: five templates, lastRandom 2; a
     * draw of 2 draws again, while a draw of 4 applies the fifth template and stores 4.
     */
    public void replaceTemplate() {
        if (!TextUtils.isEmpty(mPath.get()) && jumpEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_cepageclickchangemod");
        }
        List<LabelSourceEntity> data = smartAdapter.get().getData();
        if (data != null && data.size() > 0) {
            int random = AppUtils.getRandom(0, data.size() - 1);
            //如果生成的随机数相同，重新生成
            if (lastRandom == random && data.size() > 1) {
                // The call repeats until a different index is drawn. A one-item list reuses its
                // only template instead.
                replaceTemplate();
            } else {
                // Applies the template only when the drawn index falls inside the list.
                if (random < data.size()) {
                    lastRandom = random;
                    useTemplate(data.get(random), false);
                }
            }
        }
    }

    /**
     * An empty path clears mPath and stops. Otherwise segmentation runs, and both result callbacks
     * are posted to handler, so the UI updates happen on its looper.
     */
    public void startSmart(String picturePath) {
        if (TextUtils.isEmpty(picturePath)) {
            mPath.set("");
            return;
        }
        SmartController.getInstance().rotaImage(BaseApplication.getInstance(), picturePath, new SmartController.SmartListener() {
            @Override
            public void smartStart() {
                if (jumpEntrance == 11) {
                    UMengAgent.onEvent("homepage_kt_ctshow");
                }
                smarting.set(true);
                smartLoading.postValue(true);
            }

            @Override
            public void smartError(String path) {
                // On failure the original path is used, so editing continues with the uncut
                // picture.
                handler.post(() -> {
                    if (jumpEntrance == 12) {
                        UMengAgent.onEvent("homepage_kttc_cepageshow");
                    } else if (jumpEntrance == 11) {
                        UMengAgent.onEvent("homepage_kt_ctout");
                    }
                    ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_not_smart_toast), 3);
                    Logger.exi(Logger.ljl, "SmartCutoutViewModel-smartError-358-", "抠图失败", path);
                    mPath.set(path);
                    getSmartPicture.postValue(path);
                    smarting.set(false);
                    smartLoading.postValue(false);
                });
            }

            @Override
            public void smartSuccess(PersonPartitionResult result) {
                handler.post(() -> {
                    if (jumpEntrance == 12) {
                        UMengAgent.onEvent("homepage_kttc_cepageshow");
                    } else if (jumpEntrance == 11) {
                        UMengAgent.onEvent("homepage_kt_ctout");
                    }
                    // On success the result's small bitmap path becomes the working picture.
                    mPath.set(result.getSmallBitmapPath());
                    getSmartPicture.postValue(result.getSmallBitmapPath());
                    smarting.set(false);
                    smartLoading.postValue(false);
                    Logger.exi(Logger.ljl, "SmartCutoutViewModel-smartError-358-", "抠图成功", result.getSmallBitmapPath());

                });
            }
        });
    }


    /**
     * Records bottom-picture stickers, then picks the target area: the template's crop size, or
     * screen width by top when there is no template. Width is capped at screen width, and height
     * at top when top > 0. Example: crop 1200x1500, screen width 1080, top 1300 gives 1080x1300.
     * Any exception, including a null key, is printed and the sticker keeps its previous saved
     * matrix.
     */
    public void setStickerPointF(Sticker s, String key) {
        Logger.exi(Logger.ljl, "SmartCutoutViewModel-setStickerPointF-244-", "the name is", key);

        if (s != null) {
            try {
                if (key.contains("smart_bottom_picture")) {
                    bottomStickMap.get().put("smart_bottom_picture", s);
                }
                if (key.contains("replace_bottom_picture")) {
                    bottomStickMap.get().put("replace_bottom_picture", s);
                }
                float width = s.getWidth();
                float height = s.getHeight();
                int finalWidth;
                int finalHeight;
                if (locationEntity != null) {
                    finalWidth = locationEntity.getCropWidth();
                    finalHeight = locationEntity.getCropHeight();
                } else {
                    finalWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
                    finalHeight = top;
                }
                if (finalWidth > ScreenUtils.getScreenWidth(BaseApplication.getInstance())) {
                    finalWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
                }
                if (top > 0) {
                    if (finalHeight > top) {
                        finalHeight = top;
                    }
                }
                Logger.exi(Logger.ljl, "SmartCutoutViewModel-setStickerPointF-309-", "getOffsetX is", getOffsetX());
                Logger.exi(Logger.ljl, "SmartCutoutViewModel-setStickerPointF-309-", "getOffsetY is", getOffsetY());
                float[] newModelMatrix = OpenGlMatrix.getNewGlMatrix(
                        width,
                        height,
                        finalWidth,
                        finalHeight,
                        s.getMatrix(),
                        0,
                        getOffsetX());
                s.setStickerGlMatrix(newModelMatrix);
                Drawable drawable = s.getDrawable();
                // An existing entry is updated in place, and re-putting an existing key keeps its
                // original position in the LinkedHashMap.
                if (stickerMatrixMap.get().get(key) != null) {
                    StickerMatrixInfo stickerMatrixInfo = stickerMatrixMap.get().get(key);
                    stickerMatrixInfo.setDrawable(drawable).setGlMatrix(newModelMatrix);
                    stickerMatrixMap.get().put(key, stickerMatrixInfo);
                } else {
                    StickerMatrixInfo stickerMatrixInfo = new StickerMatrixInfo().setGlMatrix(newModelMatrix).setDrawable(drawable);
                    stickerMatrixMap.get().put(key, stickerMatrixInfo);
                }
                StickerLogUtils.d(TAG, "the matrix is:", Arrays.toString(newModelMatrix));
                Logger.exi(Logger.ljl, "PictureEditViewModel-setStickerPointF-988-", "the name is", key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Compares the screen widths reported by two helpers and centers on the difference. Example:
     * 1080 against 1200 gives (1200 - 1080) / 2 = 60; an equal or larger sticker width gives 0.
     */
    public int getOffsetX() {
        int stickerViewWidth = ScreenUtils.getScreenWidth(getApplication());
        if (stickerViewWidth >= DisplayUtil.getScreenWidth(this.getApplication())) {
            return 0;
        } else {
            return (int) ((DisplayUtil.getScreenWidth(this.getApplication()) - stickerViewWidth) / 2.0f);
        }
    }

    /**
     * Has a side effect: a zero top is set to 55% of screen height. Without a template the content
     * height is taken as 1080. Example: screen height 2400 gives top 1320, and (1320 - 1080) / 2 =
     * 120.0; a content height larger than top returns 0.
     */
    public float getOffsetY() {
        int screenHeight = ScreenUtils.getScreenHeight(getApplication());
        if (top == 0) {
            top = (int) (screenHeight * 0.55);
        }
        int height = locationEntity == null ? 1080 : locationEntity.getCropHeight();
        if ((top - height) / 2 < 0) {
            return 0;

        } else {
            Logger.exi(Logger.ljl, "SmartCutoutViewModel-getOffsetY-716-", "(top*1f - height*1f=", top * 1.0f - height * 1.0f);
            return (top * 1.0f - height * 1.0f) / 2;
        }
    }

    /**
     * Does nothing when no matrices are stored, in which case no message is sent and no finish
     * screen opens. It composes only two layers: the base picture's matrix under
     * BITMAP_MATRIX_KEY, which may be null, and the flattened sticker bitmap placed with
     * StickerShader.pointData. The frame is rendered off-screen at the background bitmap's size.
     */
    public void downloadImg(Bitmap bgBitmap, Bitmap stickBitmap) {
        if (stickerMatrixMap.get().size() > 0) {
            LinkedHashMap<String, StickerMatrixInfo> matrixMap = new LinkedHashMap<String, StickerMatrixInfo>();
            matrixMap.put(BITMAP_MATRIX_KEY, stickerMatrixMap.get().get(BITMAP_MATRIX_KEY));
            Drawable drawable = BitmapHelper.getDrawableFormBitmap(this.getApplication(), stickBitmap);
            StickerMatrixInfo stickerMatrixInfo = new StickerMatrixInfo();
            stickerMatrixInfo.setDrawable(drawable);
            stickerMatrixInfo.setGlMatrix(StickerShader.pointData);
            matrixMap.put("newSticker", stickerMatrixInfo);
            // Tears down the previous shader before building a new one, so only one off-screen
            // renderer is held at a time.
            if (stickerShader != null && !stickerShader.isRelease() && chanceSurface != null) {
                stickerShader.stopRender();
                stickerShader.release();
                stickerShader.removeSurface(chanceSurface);
            }
            stickerShader = new StickerShader(getApplication());
            stickerShader.updateMoreSticker(matrixMap, bgBitmap);
            chanceSurface = new GLSurface(bgBitmap.getWidth(), bgBitmap.getHeight());
            stickerShader.addSurface(chanceSurface);
            stickerShader.startRender();
            stickerShader.requestRender();
            // glReadPixels must run on the thread that owns the GL context, so the read, save and
            // message happen inside the shader's posted runnable, after requestRender. The
            // IntBuffer holds one int per RGBA pixel.
            stickerShader.postRunnable(() -> {
                IntBuffer intBuffer = IntBuffer.allocate(bgBitmap.getWidth() * bgBitmap.getHeight());
                GLES20.glReadPixels(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, intBuffer);
                Bitmap bitmap = BitmapHelper.frameToBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), intBuffer);
                String title = BitmapHelper.savePic(getApplication(), bitmap);
                bitmap.recycle();
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.obj = title;
                    msg.what = DOWNLOAD_PIC_SUCCESS;
                    handler.sendMessage(msg);
                }
            });
        }
    }

    @Override
    public void closeAllFragment(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stickerShader != null && !stickerShader.isRelease() && chanceSurface != null) {
            stickerShader.stopRender();
            stickerShader.release();
            stickerShader.removeSurface(chanceSurface);
            stickerShader = null;
        }
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    /**
     * Fires the page-show events and stores the entry code and the template id that startData's
     * first page looks for.
     */
    public void insertReport(int jumpEntrance, int templateId) {
        SCEntryReportUtils.reportNullShow("ktPageeditshow");
        UMengAgent.onEvent("all_editpage_show");
        UMengAgent.onEvent("all_kt_editshow");
        if (jumpEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_editpage_show");
        } else if (jumpEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editpageshow");
        }
        this.templateId = templateId;
        this.jumpEntrance = jumpEntrance;
    }
}
