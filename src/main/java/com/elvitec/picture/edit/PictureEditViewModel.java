/*
 * Backs a photo-editing screen: it holds the observable state and one-shot events that the view
 * binds to, and it acts as the listener for the bottom tabs, the seek bar, the move view, the GL
 * surface capture, the leg-adjust view and the back view. init loads a thumbnail of the photo and
 * sizes the canvas. A template goes through updateSingleTemplate and updateGL, which work out the
 * layout and rebuild pictureEntity, and filters go through the LUT methods, whose strength per
 * file path is kept in the static intensityMap. Saving runs tempDownload, then the view capture,
 * then onCapture, then downloadImg and disposePicture, and ends in the handler, which sends
 * reports and opens the finish screen. Sticker callbacks keep the text and graffiti lists that
 * those save reports read.
 */
package com.elvitec.picture.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.cyranor.camera.activity.CameraActivity;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.cyranor.filter.widget.GLImageSurfaceView;
import com.cyranor.uitls.utils.BitmapUtils;
import com.cyranor.widget.AdjustLegView;
import com.cyranor.widget.BottomTab;
import com.cyranor.widget.EditBackView;
import com.cyranor.widget.NewSeekBarTab;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.edit.single.PictureResolutionDispose;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.shader.LtShader;
import com.elvitec.picture.egl.shader.SpecialShader;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.MoveData;
import com.elvitec.picture.entity.SelfRect;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.utils.CloneUtil;
import com.elvitec.picture.widget.MoveView;
import com.xiaopo.flying.entity.ColoursEntity;
import com.xiaopo.flying.sticker.BitmapEntity;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.ResolutionRectF;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("CheckResult")
public class PictureEditViewModel extends BaseViewModel implements BottomTab.OnBottomTabListener,
        NewSeekBarTab.OnNewSeeBarTabListener, MoveView.MoveListener,
        GLImageSurfaceView.CaptureCallback, AdjustLegView.OnAdjustListener, EditBackView.OnEditBackListener {
    public static final String BITMAP_MATRIX_KEY = "BITMAP_MATRIX_KEY";
    public static final String TAG = "PictureEditViewModel";
    // 控制表情数据源
    public ObservableField<BitmapStickerIcon> deleteIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> zoomIcon = new ObservableField<>();
    /**
     * Switched between null and mFlipIcon by onStickerClicked and setStickerPointF: stickers that
     * carry a bitmap entity get no flip icon, all others get mFlipIcon.
     */
    public ObservableField<BitmapStickerIcon> flipIcon = new ObservableField<>();
    /**
     * Whether the sticker editing panel is shown. Sticker clicks and double taps set it; tab
     * switches, updateGL, clearing and compare mode clear it.
     */
    public ObservableField<Boolean> stickShow = new ObservableField<>(false);
    /**
     * Set true by hideBord and false by hideAutoBorder, both called from the move view.
     */
    public ObservableField<Boolean> moveBodeShow = new ObservableField<>(false);
    /**
     * One-shot copy of the panel state that onStickerClicked posts each time it sets stickShow.
     */
    public SingleLiveEvent<Boolean> postStickShow = new SingleLiveEvent<>();
    // 增加表情
    public SingleLiveEvent<LocationEntity> addSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<File> addImgSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<BitmapEntity> addBitmapSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<BitmapEntity> addGrattfiBitmapSticker = new SingleLiveEvent<>();
    // 隐藏所有贴纸
    public SingleLiveEvent<Boolean> hideSticker = new SingleLiveEvent<>();
    /**
     * Vertical space for the picture. It is passed to the thumbnail loader and the ratio
     * calculation, it is the fallback height in emptyGl, and it is the span that getOffsetY
     * centres within. It starts at 0.
     */
    public ObservableField<Integer> locationTop = new ObservableField<>(0);
    /**
     * Set by init. getLocalBitmap, initRealWH and disposePicture read it, so init has to run
     * before any of them.
     */
    public ObservableField<String> photoPath = new ObservableField<>();
    /**
     * The template layout that is in force. updateGL rebuilds it as a fresh entity with cloned
     * sticker beans, and clearTemplate sets it to null; null means no template, and the size and
     * offset helpers then fall back to originRect.
     */
    public ObservableField<LocationEntity> pictureEntity = new ObservableField<>();
    /**
     * Geometry for the move view: picture size, top, border flag and picture. emptyGl, updateGL
     * and clearTemplate replace it as a whole object instead of changing fields in place.
     */
    public ObservableField<MoveData> moveData = new ObservableField<>();
    // 滤镜
    public ObservableField<Boolean> lutVisible = new ObservableField<>(false);
    /**
     * True once a LUT is applied through updateSingleLut. clearTemplate clears it, and updateGL
     * clears it when the new template has no LUT.
     */
    public ObservableField<Boolean> haveFilter = new ObservableField<>(false);

    /**
     * Its function name is read on save to choose which recommended-entry event to send.
     */
    public EntranceEntity entranceEntity;
    public int templateId;
    public int labelId;
    public boolean collect;
    public boolean detail;
    public ObservableField<Bitmap> templateBitmap = new ObservableField<>();
    /**
     * The four values from whiteValue to buffingValue are only tested against zero on save: each
     * non-zero value adds one counted event when jumpEntrance is 3.
     */
    public float whiteValue;
    public float weightValue;
    public float heightValue;
    public float buffingValue;
    /**
     * Static, so every instance shares it. It maps a LUT file path to a strength between 0 and 1;
     * onCreate, clearLut and clearTemplate clear it all.
     */
    public static Map<String, Float> intensityMap = new HashMap<>();
    public LabelSourceEntity labelSourceEntity;
    public LabelSourceEntity lutLabelSourceEntity;
    public static final String KEY_UPDATE_SINGLE_LUT = "updateSingleLut";
    /**
     * Scale between a strength of 0 to 1 and seek-bar progress of 0 to 100, so a strength of 0.9
     * shows as progress 90.
     */
    public static final int INTENSITY_MAX = 100;
    /**
     * Holds the current LUT path under KEY_UPDATE_SINGLE_LUT. clearLut only resets the filter when
     * that key is present, and template changes clear the map.
     */
    public LinkedHashMap<String, String> singleMap = new LinkedHashMap<>();
    /**
     * 跳转入口
     */
    public int jumpEntrance;
    public SingleLiveEvent<Boolean> showRetouch = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> lutSeekBarProgress = new SingleLiveEvent<>();
    // 坚值View关闭监听
    public ObservableField<AdjustLegView.OnAdjustListener> adjustListener = new ObservableField<>(this);
    public SingleLiveEvent<Rect> rect = new SingleLiveEvent<>();
    public ObservableField<Bitmap> originalBitmap = new ObservableField<>();
    /**
     * Cache for the decoded thumbnail. The reference is weak, so the bitmap can be collected, and
     * getLocalBitmap decodes it again when it is gone or empty.
     */
    public WeakReference<Bitmap> localBitmap = new WeakReference(null);
    // 真实的宽高
    public ResolutionRectF originRect;
    public Typeface typeface = Typeface.SANS_SERIF;
    /**
     * Only tested for null: a non-null value means beauty adjustments were used, as haveBeauty
     * reports.
     */
    public AdjustParam.AdJustStrength adJustStrength = null;
    /**
     * Only read by isUseSticker, where any entry counts as an image sticker in use.
     */
    public ArrayList<String> imgStickList = new ArrayList<>();
    public int color = Color.WHITE;
    public SingleLiveEvent<ResolutionRectF> graffiti = new SingleLiveEvent<>();
    public SingleLiveEvent<ResolutionRectF> graffitiLayoutParams = new SingleLiveEvent<>();
    public SingleLiveEvent<ResolutionRectF> legeLayoutParams = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> autoView = new SingleLiveEvent<>();
    /**
     * Zero means the picture is not inside a border. updateGL sets it to the crop height scaled to
     * the screen width, and the height and offset helpers then use it in place of the crop height.
     */
    public int borderHeight = 0;
    /**
     * Both lists are kept up to date by onStickerAdded and onStickerDeleted, and the save reports
     * read them.
     */
    public List<Sticker> textStickerList = new ArrayList<>();
    public List<Sticker> graffitiStickerList = new ArrayList<>();

    // 文字贴纸
    public ObservableField<String> textContent = new ObservableField<>("双击修改");
    // 阴影
    public ObservableField<Integer> shadowLayerColor = new ObservableField<>(0);
    // 描边
    public ObservableField<Integer> strokeColor = new ObservableField<>(0);
    // 内容
    public ObservableField<Integer> contentColor = new ObservableField<>(Color.WHITE);
    //  背景
    public ObservableField<Integer> backGroundColor = new ObservableField<>(0);
    public SingleLiveEvent<Boolean> showSoft = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> switchTextStickerParams = new SingleLiveEvent<>();
    /**
     * Default styling for new text stickers. clearTextStickerParams puts back these same start
     * values, so the two must be changed together.
     */
    public ObservableField<Float> strokeProgress = new ObservableField<>(0.5f);
    // 文字
    public ObservableField<Float> textSeekProgress = new ObservableField<>(1.0f);
    public ObservableField<Float> bgSeekProgress = new ObservableField<>(1.0f);
    public ObservableField<Float> shadowSeekProgress = new ObservableField<>(1.0f);
    public ObservableField<String> typeFaceName = new ObservableField<>("");
    // 使用颜色
    public ObservableField<ColoursEntity> coloursEntity = new ObservableField<>();
    /**
     * The text sticker most recently double tapped; its styling is copied into the fields above
     * for editing.
     */
    public TextSticker tempTextCurrentSticker;
    public ObservableField<GLImageSurfaceView.CaptureCallback> glCaptureCallback = new ObservableField<>(this);
    public ObservableField<Boolean> legViewVisible = new ObservableField<>(false);
    /**
     * The temp events serve template previews (updateTempSingleLut) and the plain events serve
     * filters the user picks (updateSingleLut), so the view can treat the two apart.
     */
    public SingleLiveEvent<File> updateTempMoveLutGl = new SingleLiveEvent<>();
    public SingleLiveEvent<File> updateSingleMoveLutGl = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> clearFilter = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> clearTempFilter = new SingleLiveEvent<>();
    public LtShader ltShader;
    public SpecialShader specialShader;
    /**
     * Posted from onCapture only while a save is in progress. The view answers it by supplying the
     * bitmaps to downloadImg.
     */
    public SingleLiveEvent<Bitmap> replaceDownloaingBitmap = new SingleLiveEvent<>();
    /**
     * The what-code that disposePicture uses for a saved file; handleMessage ignores any other
     * code.
     */
    public static final int DOWNLOAD_PIC_SUCCESS = 0x99;
    public ObservableField<EditBackView.OnEditBackListener> editBackListener = new ObservableField<>(this);
    public SingleLiveEvent<Float> updateTempFilterStrength = new SingleLiveEvent<>();
    public SingleLiveEvent<Float> updateFilterStrength = new SingleLiveEvent<>();
    /**
     * Path of the LUT applied last, set by both LUT update methods. It is the key that
     * setIntensity writes under, so a seek-bar change with no LUT chosen is dropped.
     */
    public String filterPath;
    /**
     * True from tempDownload until 200 ms after the finish screen is started. onCapture forwards
     * frames only while it is true.
     */
    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    public ObservableField<Boolean> compare = new ObservableField<>(false);
    /**
     * Posted by tempDownload to ask the view to capture the current picture for saving.
     */
    public SingleLiveEvent<Boolean> pictureMatrix = new SingleLiveEvent<>();

    /**
     * The sticker treated as selected. Clicks update it; replaceTextSticker replaces it;
     * onStickerAdded, the graffiti tab and a finished save clear it.
     */
    public Sticker mCurrentSticker;
    /**
     * Tracks whether the panel was opened by a sticker click, so that a second click on the same
     * sticker closes it again.
     */
    public boolean show;
    public BitmapStickerIcon mFlipIcon;
    public String content;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only the saved-picture message is handled, and only with a non-empty path; anything
            // else is ignored.
            if (msg.what == DOWNLOAD_PIC_SUCCESS) {
                String path = (String) msg.obj;
                if (!TextUtils.isEmpty(path)) {
                    Bundle bundle = new Bundle();
                    // The -1 and empty-string defaults are what the reports and the finish screen
                    // receive when neither a template nor a filter label is chosen.
                    int id = -1;
                    int labelId = -1;
                    String temple = "";
                    int lutId = -1;
                    int lutLabelId = -1;
                    String lutName = "";
                    // True whenever a filter label entity is set. It is sent both as the
                    // template-use flag of the report and as setUserLut in the bundle.
                    boolean isTemplate = false;
                    if (lutLabelSourceEntity != null) {
                        isTemplate = true;
                    }
                    boolean isUseSticker = isUseSticker();
                    // A template label wins over a filter label: with both set, only the template
                    // is reported, and fromCloud is true only on this branch.
                    if (labelSourceEntity != null) {
                        temple = labelSourceEntity.getTemplateName();
                        id = labelSourceEntity.getId();
                        labelId = labelSourceEntity.getOriginalLabelId();
                        saveReport(detail, temple, labelId, id, true, isTemplate, isUseSticker);
                    } else if (lutLabelSourceEntity != null) {
                        lutId = lutLabelSourceEntity.getId();
                        lutLabelId = lutLabelSourceEntity.getOriginalLabelId();
                        lutName = lutLabelSourceEntity.getMaterialName();
                        saveReport(detail, lutName, lutLabelId, lutId, false, isTemplate, isUseSticker);
                    } else {
                        saveReport(detail, "", -1, -1, false, isTemplate, isUseSticker);
                    }
                    boolean isGraffiti = false;
                    // When jumpEntrance is 3, one counted event is sent for each feature used. For
                    // example, a template plus a non-zero heightValue sends two events.
                    if (jumpEntrance == 3) {
                        if (labelSourceEntity != null) {
                            UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "模板");
                        }
                        if (lutLabelSourceEntity != null) {
                            UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "滤镜");
                        }
                        if (isUseSticker()) {
                            UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "贴纸");
                        }
                        // isGraffiti is only set inside this entrance check, so for every other
                        // entrance the summary report always gets false.
                        if (graffitiStickerList.size() > 0) { // 存在涂鸦笔
                            UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "涂鸦");
                            isGraffiti = true;
                        }
                        if (heightValue != 0) {
                            UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "增高");
                        }
                        if (weightValue != 0) {
                            UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "瘦身");
                        }
                        if (whiteValue != 0) {
                            UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "美颜");
                        }
                        if (buffingValue != 0) {
                            UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "磨皮");
                        }
                    }
                    boolean isText = false;
                    // isText depends only on whether the list is non-empty; the text event and one
                    // event per text sticker that has a colours entity are sent only when
                    // jumpEntrance is 3.
                    if (textStickerList.size() > 0) {
                        if (jumpEntrance == 3) {
                            UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "文字");
                            // 文字颜色
                            for (int i = 0; i < textStickerList.size(); i++) {
                                Sticker sticker = textStickerList.get(i);
                                if (sticker instanceof TextSticker) {
                                    ColoursEntity colours = ((TextSticker) sticker).getColoursEntity();
                                    if (colours != null) {
                                        UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", colours.getName());
                                    }
                                }
                            }
                        }
                        isText = true;
                    }
                    boolean isBeautiful = haveBeauty();
                    // The function name is turned into an index and the index into events. A name
                    // not in the list leaves the index at -1 and sends nothing.
                    if (entranceEntity != null && !TextUtils.isEmpty(entranceEntity.getFunctionName())) {
                        int index = -1;
                        String functionName = entranceEntity.getFunctionName();
                        switch (functionName) {
                            case "智能美化":
                                index = 0;
                                break;
                            case "马赛克":
                                index = 1;
                                break;
                            case "涂鸦笔":
                                index = 2;
                                break;
                            case "文字":
                                index = 3;
                                break;
                            case "滤镜":
                                index = 4;
                                break;
                            default:
                                break;
                        }
                        switch (index) {
                            case 0://智能美化
                                UMengAgent.onEvent("firstpagetj_znmh_save");
                                break;
                            case 1://马赛克
                                UMengAgent.onEvent("firstpagetj_msk_save");
                                break;
                            case 2://涂鸦笔
                                UMengAgent.onEvent("firstpage_tjtyb_save");
                                SCEntryReportUtils.reportClick("首页推荐位点击涂鸦笔后保存", "修图编辑页");
                                break;
                            case 3://文字
                                UMengAgent.onEvent("firstpage_tjhtz_save");
                                SCEntryReportUtils.reportClick("首页推荐位点击花体字后保存", "修图编辑页");
                                break;
                            case 4://滤镜
                                UMengAgent.onEvent("firstpage_tjlj_save");
                                SCEntryReportUtils.reportClick("首页推荐位点击滤镜后保存", "修图编辑页");
                                break;
                            default:
                                break;

                        }
                    }
                    // 首页修图编辑
                    SCEntryReportUtils.reportPicPageeditsave("PicPageeditsave", isGraffiti, isText, isBeautiful);
                    // Clears the selection before leaving, so no sticker is still selected when
                    // the user comes back to this screen.
                    mCurrentSticker = null;
                    // The bundle passes the chosen template and filter ids, and insert type 0, to
                    // the finish screen. Without a template the ids stay -1.
                    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                            .setPath(path)
                            .setTemplateId(id)
                            .setLabelId(labelId)
                            .setLutLabelId(lutLabelId)
                            .setLutId(lutId)
                            .setUserLut(isTemplate)
                            .setIsDetail(detail)
                            .setCollect(collect)
                            .setLutName(lutName)
                            .setTemplateName(temple)
                            .setInsertType(0)
                            .setJumpEntrance(jumpEntrance));
                    startActivity(FinishActivity.class, bundle);
                    // The saving flag is cleared only after a 200 ms delay, so the save path stays
                    // blocked while the next screen opens.
                    postDelayed(() -> downloading.set(false), 200);
                }
            }
        }
    };
    public ObservableField<MoveView.MoveListener> moveListener = new ObservableField<>(this);


    public SingleLiveEvent<Boolean> reset = new SingleLiveEvent<>();
    public boolean tempStickShow = false;

    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> sbNewListener = new ObservableField<>(this);

    public PictureEditViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Asks the runtime to collect garbage when the screen pauses; bitmaps here can be large.
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Leaves the screen and closes the gallery and template screens when storage permission is
        // gone. Any exception thrown by the check leads to the same exit.
        try {
            //判断权限是否被创建,并且是否被关闭了
            if (!PermissionSDK23Utils.isGrantedStoragePermission()) {
                finishBack();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishBack();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Closes any open camera activity each time this screen starts.
        finishCamera();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The strength map is static, so it is cleared here so that strengths from an earlier edit
        // session do not carry over.
        clearIntensity();
        initSticker();
    }

    /**
     * Builds the delete, zoom and flip icons, each with its own icon event. The delete and zoom
     * icons are published at once; the flip icon is only kept in mFlipIcon, and sticker selection
     * decides when to show it.
     */
    private void initSticker() {
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_close), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_rotate), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        mFlipIcon = new BitmapStickerIcon(AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_image), 1);
        mFlipIcon.setIconEvent(new FlipHorizontallyEvent());

        this.deleteIcon.set(deleteIcon);
        this.zoomIcon.set(zoomIcon);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
        // Recycles the original, template and cached bitmaps when the view model is destroyed; the
        // cached one may already have been collected.
        BitmapHelper.recycler(originalBitmap.get(), templateBitmap.get(), localBitmap.get());
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void addWater(boolean isClear) {
        if (pictureEntity.get() == null) {
            return;
        }
        if (pictureEntity.get().getSticker() != null && pictureEntity.get().getSticker().size() > 0) {
            pictureEntity.get().setTemp(isClear);
            addSticker.postValue(pictureEntity.get());
        }
    }

    @Override
    public void checkBottomTabCurrent(String tabName) {
        if (TextUtils.isEmpty(tabName)) {
            return;
        }
        UMengAgent.onEvent("all_editpage_firsttab_click");
        if (tabName.equals("涂鸦笔")) {
            // The graffiti tab posts translatePaint before the switch also handles it.
            // packUpGraffiti posts the same event when it collapses the pen panel.
            translatePaint.postValue(true);
        }
        switch (tabName) {
            case "人像":
                if (jumpEntrance == 3) {
                    UMengAgent.onEvent("ksxt_rx_click");
                }
                SCEntryReportUtils.reportClick("修图编辑页点击人像", "修图编辑页");
                lutVisible.set(false);
                graffitiVisible.set(false);
                stickShow.set(false);
                showPersonFragment.postValue(true);
                break;
            case "智能美化":
                lutVisible.set(false);
                showBeautyFragment.postValue(true);
                if (jumpEntrance == 3) {
                    UMengAgent.onEvent("ksxt_znmt_click");
                    SCEntryReportUtils.reportClick("智能美化点击", "快速修图编辑页");
                }
                UMengAgent.onEvent("mb_editpage_yjmh");
                SCEntryReportUtils.reportClick("一键美化", "模板编辑页");
                break;
            case "涂鸦笔":
                // Clears the selection so the graffiti view does not act on a sticker chosen
                // earlier.
                mCurrentSticker = null;
                if (jumpEntrance == 3) {
                    UMengAgent.onEvent("ksxt_tyb_click");
                    SCEntryReportUtils.reportClick("涂鸦笔点击", "快速修图编辑页");
                }
                SCEntryReportUtils.reportClick("涂鸦笔", "快速修图编辑页");
                UMengAgent.onEvent("editpage_new_show");
                showGraffiti.postValue(true);
                stickShow.set(false);
                moveViewShapeVisible.postValue(true);
                graffitiVisible.set(true);
                lutVisible.set(false);
                break;
            case "贴纸":
                if (jumpEntrance == 3) {
                    UMengAgent.onEvent("ksxttz_click");
                    SCEntryReportUtils.reportClick("贴纸点击", "快速修图编辑页");
                }
                graffitiVisible.set(false);
                showSticker.postValue(true);
                lutVisible.set(false);
                break;
            case "文字":
                if (jumpEntrance == 3) {
                    UMengAgent.onEvent("ksxt_wz_click");
                    SCEntryReportUtils.reportClick("文字点击", "快速修图编辑页");
                }
                SCEntryReportUtils.reportClick("文字", "快速修图编辑页");
                UMengAgent.onEvent("editpage_new_tabclick");
                content = "";
                graffitiVisible.set(false);
                // Resets the styling fields so that a new text sticker starts from the defaults
                // and not from the last sticker edited.
                clearTextStickerParams();
                showNewText.postValue(true);
                lutVisible.set(false);
                break;
            case "滤镜":
                if (jumpEntrance == 3) {
                    UMengAgent.onEvent("ksxt_lj_click");
                    SCEntryReportUtils.reportClick("滤镜点击", "快速修图编辑页");
                }
                lutVisible.set(true);
                graffitiVisible.set(false);
                showFilter.postValue(true);
                break;
            case "修同款":
                if (jumpEntrance == 3) {
                    UMengAgent.onEvent("ksxt_xtk_click");
                    SCEntryReportUtils.reportClick("修同款点击", "快速修图编辑页");
                }
                lutVisible.set(false);
                graffitiVisible.set(false);
                showTemplate.postValue(true);
                break;
            default:
                break;
        }

    }

    @Override
    public void checkBeauty(boolean isBeauty) {

    }


    /**
     * Puts the text styling fields back to the same values as their field initialisers, then posts
     * USE_COLOURS_CLEAR on EventBus so that colour pickers listening there can reset too.
     */
    private void clearTextStickerParams() {
        contentColor.set(Color.WHITE);
        strokeColor.set(0);
        shadowLayerColor.set(0);
        backGroundColor.set(0);
        strokeProgress.set(0.5f);
        textSeekProgress.set(1.0f);
        bgSeekProgress.set(1.0f);
        shadowSeekProgress.set(1.0f);
        textContent.set("双击修改");
        typeface = Typeface.SANS_SERIF;
        typeFaceName.set("");
        coloursEntity.set(null);
        EventBus.getDefault().post(new MessageEvent("USE_COLOURS_CLEAR"));
    }

    @Override
    public void checkSave() {
        // Saving only starts the capture here; the actual save continues in onCapture and
        // downloadImg.
        tempDownload();
    }

    /**
     * Back from the editor sends the back events and posts showRetouch instead of closing the
     * screen directly.
     */
    public void deleteFinish() {
        if (jumpEntrance == 5 || collect) {
            UMengAgent.onEvent("label_samestlye_editfinishback_click");
        }
        UMengAgent.onEvent("all_editpage_back");
        showRetouch.postValue(true);
    }


    /**
     * Applies a LUT the user picked. The strength is looked up before filterPath changes, and then
     * both the GL strength and the seek bar are set. For a path not seen before the strength is
     * 0.9, so the seek bar shows 90.
     */
    public void updateSingleLut(String lutName) {
        haveFilter.set(true);
        updateSingleMoveLutGl.postValue(new File(lutName));
        singleMap.put(KEY_UPDATE_SINGLE_LUT, lutName);
        float intensity = getIntensity(lutName);
        filterPath = lutName;
        updateFilterStrength.postValue(intensity);
        lutSeekBarProgress.postValue((int) (intensity * INTENSITY_MAX));
    }

    /**
     * Returns the saved strength for a LUT path, or 0.9 when the path is empty or has no entry.
     */
    public float getIntensity(String pngName) {
        if (TextUtils.isEmpty(pngName)) {
            return 0.9f;
        }
        Float floatValue = intensityMap.get(pngName);
        if (floatValue == null) {
            return 0.9f;
        }
        return floatValue;
    }

    /**
     * Stores a strength under the current LUT path. It is a no-op until a LUT has been applied.
     */
    public void setIntensity(float intensity) {
        if (TextUtils.isEmpty(filterPath)) {
            return;
        }
        intensityMap.put(filterPath, intensity);
    }


    public void setLutLabelSourceEntity(LabelSourceEntity labelSourceEntity) {
        this.lutLabelSourceEntity = labelSourceEntity;
    }


    /**
     * Stores the template and its label, hides the stickers, then runs updateGL with temp=false,
     * which also applies the template's own LUT.
     */
    public void updateSingleTemplate(LocationEntity locationEntity, LabelSourceEntity labelSourceEntity) {
        this.labelSourceEntity = labelSourceEntity;
        this.locationEntity = locationEntity;
        hideSticker.postValue(true);
        singleMap.clear();
        updateGL(locationEntity, false);
    }

    public LocationEntity locationEntity;


    /**
     * Preview version of updateSingleLut: it posts the temp GL events and leaves haveFilter as it
     * is.
     */
    public void updateTempSingleLut(String lutName) {
        updateTempMoveLutGl.postValue(new File(lutName));
        singleMap.put(KEY_UPDATE_SINGLE_LUT, lutName);
        float intensity = getIntensity(lutName);
        filterPath = lutName;
        updateTempFilterStrength.postValue(intensity);
        lutSeekBarProgress.postValue((int) (intensity * INTENSITY_MAX));
    }

    /**
     * Always drops the filter label. Strengths and the GL filter are only reset when a LUT path is
     * recorded, so a second call in a row does nothing more.
     */
    public void clearLut() {
        lutLabelSourceEntity = null;
        if (singleMap.get(KEY_UPDATE_SINGLE_LUT) == null) {
            return;
        }
        clearIntensity();
        clearFilter.postValue(true);
        singleMap.remove(KEY_UPDATE_SINGLE_LUT);
    }

    public void clearIntensity() {
        intensityMap.clear();
    }

    @Override
    public void closeAllFragment(int func) {
        // func is ignored; every call simply posts the close-all event.
        closeAllFragment.postValue(true);
    }


    public void closePerson() {
        legViewVisible.set(false);
    }

    @Override
    public void editBack() {
        deleteFinish();
    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void realProgressChanged(int progress) {
        // Turns seek-bar progress into a strength and stores it under filterPath, so 45 becomes
        // 0.45.
        float intensity = progress * 1.0f / 100 * 1.0f;
        setIntensity(intensity);
        updateFilterStrength.postValue(intensity);
    }

    /**
     * Lays out a template. It frees the old original bitmap, sizes the picture (scaled up to fit
     * inside a border frame where the template has one), rebuilds pictureEntity with cloned
     * sticker beans and the centring offsets, applies the template LUT when temp is false, and
     * finally posts the stickers through addWater.
     */
    public void updateGL(LocationEntity locationEntity, boolean temp) {
        singleMap.clear();
        Runtime.getRuntime().gc();
        // init stores the same cached bitmap in both fields, so the original is recycled only when
        // it is a different object from the template bitmap.
        if (originalBitmap.get() != templateBitmap.get()) {
            BitmapHelper.recycler(originalBitmap.get());
        }

        if (locationEntity == null) {
            return;
        }
        originalBitmap.set(getLocalBitmap());

        boolean isBorder = BitmapHelper.isBorder(locationEntity.getSticker(), locationEntity.getParentPath());
        // Starting size: originRect where it is known, otherwise the size of the reloaded original
        // bitmap.
        int width = originRect != null ? originRect.getWidth() : this.originalBitmap.get().getWidth();
        int height = originRect != null ? originRect.getHeight() : this.originalBitmap.get().getHeight();
        if (isBorder) {
            int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
            float scale = 1.0f;
            // Scales a small picture up to the crop frame. With width 600, height 800, screen 1080
            // and crop 900x1200, all three tests pass; since width is less than height, scale is
            // 900/600, which is 1.5.
            if (width < screenWidth && width < locationEntity.getCropWidth() && height < locationEntity.getCropHeight()) {
                if (width >= height) {
                    scale = locationEntity.getCropHeight() * 1.0f / height * 1.0f;
                } else {
                    scale = locationEntity.getCropWidth() * 1.0f / width * 1.0f;
                }
            }

            else if (width < screenWidth && width < locationEntity.getCropWidth()) {
                scale = locationEntity.getCropWidth() * 1.0f / width * 1.0f;
            }

            else if (height < locationEntity.getCropHeight()) {
                scale = locationEntity.getCropHeight() * 1.0f / height * 1.0f;
            }
            // Ratio of screen width to crop width. A 900-wide crop on a 1080-wide screen gives
            // 1.2, so a 1200 crop height becomes a borderHeight of 1440.
            float blobScale = screenWidth * 1.0f / locationEntity.getCropWidth() * 1.0f;
            moveData.set(new MoveData()
                    .setWidth((int) (width * scale))
                    .setHeight((int) (height * scale))
                    .setBorderHeight((int) (locationEntity.getCropHeight() * blobScale))
                    .setLocationTop(this.locationTop.get())
                    .setBorder(true)
                    .setEmpty(true)
                    .setPicture(locationEntity.getPicture()));
            borderHeight = (int) (locationEntity.getCropHeight() * blobScale);
            // After the frame sizes are posted, width and height switch to the sticker's own rect
            // where there is one, and to the crop size otherwise; the values that follow use this
            // inner size.
            SelfRect rect = BitmapHelper.getStickSelfRect(locationEntity.getSticker(), locationEntity.getParentPath());
            if (rect != null) {
                width = rect.getWidth();
                height = rect.getHeight();
            } else {
                width = locationEntity.getCropWidth();
                height = locationEntity.getCropHeight();
            }
            autoView.postValue(height);
            graffitiLayoutParams.postValue(new ResolutionRectF().setWidth(width).setHeight(height));
            legeLayoutParams.postValue(new ResolutionRectF().setWidth((int) (width * scale)).setHeight((int) (height * scale)));
        } else {
            moveData.set(new MoveData()
                    .setWidth(width)
                    .setHeight(height)
                    .setLocationTop(this.locationTop.get())
                    .setBorder(false)
                    .setEmpty(false)
                    .setPicture(locationEntity.getPicture()));
            autoView.postValue(0);
            borderHeight = 0;
            graffitiLayoutParams.postValue(new ResolutionRectF().setWidth(width).setHeight(height));
            legeLayoutParams.postValue(new ResolutionRectF().setWidth(width).setHeight(height));
        }

        LocationEntity clearEntity = new LocationEntity();
        List<LocationEntity.StickerBean> stickerBeans = new ArrayList<>();
        // Sticker beans are cloned so that later edits to pictureEntity leave the template entity
        // as it was; beans that fail to clone are left out.
        for (int i = 0; i < locationEntity.getSticker().size(); i++) {
            LocationEntity.StickerBean stickBean = locationEntity.getSticker().get(i);
            LocationEntity.StickerBean cloneBean = CloneUtil.clone(stickBean);
            if (cloneBean != null) {
                stickerBeans.add(cloneBean);
            }
        }
        clearEntity.setHomeThumbUrl(locationEntity.getHomeThumbUrl());
        clearEntity.setHomeThumbName(locationEntity.getHomeThumbName());
        clearEntity.setTexture(locationEntity.getTexture());
        clearEntity.setVersionCode(locationEntity.getVersionCode());
        clearEntity.setTemplateName(locationEntity.getTemplateName());
        clearEntity.setEditThumbUrl(locationEntity.getEditThumbUrl());
        clearEntity.setEditThumbName(locationEntity.getEditThumbName());
        clearEntity.setSticker(stickerBeans);
        clearEntity.setLut(locationEntity.getLut());
        clearEntity.setParentPath(locationEntity.getParentPath());
        clearEntity.setOriginCropWidth(locationEntity.getCropWidth());
        clearEntity.setOriginCropHeight(locationEntity.getCropHeight());
        clearEntity.setCropWidth(width);
        clearEntity.setCropHeight(height);
        // pictureEntity is set before the offsets are computed because getOffsetX and getOffsetY
        // read its crop size; this way they centre the new size and not the previous template's.
        pictureEntity.set(clearEntity);
        clearEntity.setCropOffsetX(getOffsetX());
        clearEntity.setCropOffsetY(getOffsetY());
        clearEntity.setBitmapWidth(width);
        clearEntity.setBitmapHeight(height);
        clearEntity.setBorder(isBorder);
        pictureEntity.set(clearEntity);
        show = false;
        stickShow.set(false);
        // Only a full template change applies the template's LUT file (parent path plus LUT name
        // plus a suffix string) or clears haveFilter, and only it sends UPDATE_TEMPLATE.
        if (!temp) {
            String parentPath = locationEntity.getParentPath();
            if (locationEntity.getLut() != null) {
                String lutName = locationEntity.getLut().getLutName();
                File file = new File(parentPath, lutName + AppUtils.getString(getApplication(),
                        R.string.text_png_last));
                updateTempSingleLut(file.getPath());
            } else {
                haveFilter.set(false);
            }
            EventBus.getDefault().post(new MessageEvent("UPDATE_TEMPLATE"));
        }
        // Posts the stickers with the temp flag set to true.
        addWater(true);
    }

    /**
     * Pressing compare saves the panel state, hides the panel and posts reset true;
     * editCompareCancle puts the saved state back.
     */
    public void editCompareDown() {
        tempStickShow = stickShow.get();
        if (stickShow.get()) {
            stickShow.set(false);
        }
        reset.postValue(true);
        compare.set(true);
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("效果对比点击", "快速修图编辑页");
        }
    }

    public void editCompareCancle() {
        compare.set(false);
        UMengAgent.onEvent("all_editpage_balance");
        stickShow.set(tempStickShow);
        reset.postValue(false);
    }

    /**
     * The order matters: photoPath must be set before getLocalBitmap decodes it, and emptyGl runs
     * before initRealWH, so on a first call it sizes from the screen width and locationTop.
     */
    public void init(String path) {
        if (TextUtils.isEmpty(path)) return;
        this.photoPath.set(path);
        originalBitmap.set(getLocalBitmap());
        if (jumpEntrance == 3) {
            UMengAgent.onEvent("homepage_editpage_show");
        }
        emptyGl();
        initRealWH();

    }

    /**
     * Untemplated layout: width and height come from originRect, or else from the screen width and
     * locationTop, and the template bitmap is set to the cached thumbnail.
     */
    private void emptyGl() {
        int width = originRect != null ? originRect.getWidth() : ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        int height = originRect != null ? originRect.getHeight() : locationTop.get();
        Logger.exi(Logger.ljl, "PictureEditViewModel-emptyGl-746-", "height", height);
        templateBitmap.set(getLocalBitmap());
        moveData.set(new MoveData()
                .setWidth(width)
                .setHeight(height)
                .setLocationTop(locationTop.get())
                .setBorder(false)
                .setEmpty(false));
    }

    private void initRealWH() {
        // Works out the displayed size from the photo path and the available height; the graffiti
        // view is only told when a size is returned.
        originRect = PictureResolutionDispose.getRatioRect(photoPath.get(), locationTop.get());
        Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-401-", "reelImagShowWith", "xxxx");
        if (originRect != null) {
            Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-401-", "reelImagShowWith", "xxxx11");
            graffiti.postValue(originRect);
        }

    }

    /**
     * Removes the template and filter. The label and entity references are dropped before the
     * early return, so they are cleared even when no layout was built.
     */
    public void clearTemplate() {
        haveFilter.set(false);
        clearTempFilter.postValue(true);
        Bitmap localBitmap = getLocalBitmap();
        labelSourceEntity = null;
        lutLabelSourceEntity = null;
        locationEntity = null;
        if (pictureEntity.get() == null) {
            return;
        }
        hideSticker.postValue(true);
        clearIntensity();
        singleMap.clear();
        int width = 0;
        int height = 0;
        // With originRect null and an empty local bitmap, both sizes stay 0.
        if (originRect != null) {
            width = originRect.getWidth();
            height = originRect.getHeight();
        } else if (BitmapHelper.isNotEmpty(localBitmap)) {
            width = localBitmap.getWidth();
            height = localBitmap.getHeight();
        }
        borderHeight = 0;
        autoView.postValue(0);
        legeLayoutParams.postValue(new ResolutionRectF().setWidth(width).setHeight(height));
        graffitiLayoutParams.postValue(new ResolutionRectF().setWidth(width).setHeight(height));
        moveData.set(new MoveData()
                .setWidth(width)
                .setHeight(height)
                .setLocationTop(this.locationTop.get())
                .setBorder(false)
                .setEmpty(false));
        // CLEAR_TEMPLATE is posted before pictureEntity becomes null, so listeners can still read
        // the old layout.
        EventBus.getDefault().post(new MessageEvent("CLEAR_TEMPLATE"));
        this.pictureEntity.set(null);
    }


    public void setEntity(EntranceEntity entity) {
        this.entranceEntity = entity;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    /**
     * Stores the entrance, collect and detail values that later reports read, then sends the show
     * events for that entrance. A collect value of true is treated like entrance 5 unless the
     * entrance is 1 or 6.
     */
    public void insertReport(int jumpEntrance, boolean collect, boolean detail, String name, int id, int localId) {
        this.jumpEntrance = jumpEntrance;
        this.collect = collect;
        this.detail = detail;

        UMengAgent.onEvent("all_editpage_nopin");
        UMengAgent.onEvent("all_editpage_show");
        if (jumpEntrance == 1) {
            UMengAgent.onEvent("homepage_minepagecollect_editpageshow");
        } else if (jumpEntrance == 6) {
            UMengAgent.onEvent("homepage_banner_editpage_show");
        } else {
            if (jumpEntrance == 5 || collect) {
                UMengAgent.onEvent("samestyle_editpage_show");
            } else if (jumpEntrance == 10) {
                UMengAgent.onEvent("editfinish_editpage_goon");
            } else if (jumpEntrance == 14) {
                UMengAgent.onEvent("samestyle_editpage_show");
                UMengAgent.onEvent("firstpage_jxmb_bjy");
            } else if (jumpEntrance == 15) {
                UMengAgent.onEvent("modpage_sc_bj");
            }
        }
        scReport(detail, name, id, localId);
    }

    private void scReport(boolean detail, String name, int id, int localId) {
        // fromCloud is true only for entrance 10. The page label depends on detail and collect
        // only for entrance 5, is fixed for 14, and is empty otherwise.
        boolean fromCloud = false;
        if (jumpEntrance == 10) {
            fromCloud = true;
        }
        int jumpEntrance = this.jumpEntrance;
        SCEntryReportUtils.reportCorePicPageeditShow("PicPageeditshow", name, localId, id, fromCloud, jumpEntrance == 5 ? detail ? "详情页" : collect ? "收藏页" : "模板页" : jumpEntrance == 14 ? "首页模板页" : "");
    }

    /**
     * Like scReport, but the page label covers entrances 1, 3, 5 and 15; fromCloud is passed in by
     * the caller, and other marks entrance 10.
     */
    private void saveReport(boolean detail, String name, int localId, int id, boolean fromCloud, boolean isTemplateUse, boolean isStickerUse) {
        boolean other = false;
        if (jumpEntrance == 10) {
            other = true;
        }
        int jumpEntrance = this.jumpEntrance;
        String from = jumpEntrance == 3 || jumpEntrance == 5 || jumpEntrance == 1 || jumpEntrance == 15 ? detail ? "详情页" : collect ? "收藏页" : "模板页" : jumpEntrance == 14 ? "首页模板页" : "";
        SCEntryReportUtils.reportPicPageeditsaveClick("PicPageeditsave", name, id, localId, other, from,
                isStickerUse, isTemplateUse, fromCloud);
    }


    @Override
    public void hideBord() {
        stickShow.set(false);
        moveBodeShow.set(true);
    }

    @Override
    public void hideAutoBorder() {
        moveBodeShow.set(false);
    }

    @Override
    public void up(Rect rect) {
        // Forwards the rectangle of the finished move gesture to the view.
        this.rect.postValue(rect);
    }

    @Override
    public void doubleTap() {
    }

    /**
     * Starts a save: it marks the save as running and asks the view to capture the current
     * picture.
     */
    public void tempDownload() {
        downloading.set(true);
        pictureMatrix.postValue(true);
    }

    /**
     * Scales the bitmap to the photo's resolution, falling back to the input when that gives null,
     * saves it, and sends the saved path to the handler. Where isBitmapLive is false, the caller's
     * bitmap is kept and only a distinct scaled copy is recycled.
     */
    public void disposePicture(Bitmap bitmap, boolean isBitmapLive) {
        Bitmap rb = PictureResolutionDispose.startDispose(bitmap, photoPath.get());
        if (rb == null) {
            rb = bitmap;
        }
        String path = BitmapHelper.savePic(getApplication(), rb);
        if (handler != null && !TextUtils.isEmpty(path)) {
            Message msg = Message.obtain();
            msg.obj = path;
            msg.what = DOWNLOAD_PIC_SUCCESS;
            handler.sendMessage(msg);
            if (isBitmapLive) {
                BitmapHelper.recycler(bitmap, rb);
            } else {
                if (rb != bitmap) {
                    BitmapHelper.recycler(rb);
                }
            }

        }
    }

    /**
     * Chooses what to save. The LUT bitmap is kept only for a bordered template with hideBord
     * false; otherwise the watermark bitmap is used. The hideBord path draws the download bitmap
     * over a copy of the watermark bitmap, draws that onto a copy of the LUT bitmap when one
     * exists, and saves on the calling thread; the other path saves on a new thread.
     */
    public void downloadImg(Bitmap lutBitmap, Bitmap downloadBitmap, Bitmap waterBitmap, boolean hideBord) {
        try {
            Bitmap rb = lutBitmap;
            if (hideBord) {
                rb = waterBitmap;
            }
            if (labelSourceEntity != null && (jumpEntrance == 5 || jumpEntrance == 14)) {
                UMengAgent.onEventOneKeyCount("label_samestlye_editfinishsave_click", "mod_name", labelSourceEntity.getTemplateName());
                UMengAgent.onEventOneKeyCount("label_samestlye_editfinishsave_click", "mod_code", labelSourceEntity.getId() + "");
            }
            if (labelSourceEntity != null) {
                UMengAgent.onEventOneKeyCount("all_samestlye_editfinishsave_click", "mod_name", labelSourceEntity.getTemplateName());
                UMengAgent.onEventOneKeyCount("all_samestlye_editfinishsave_click", "mod_code", labelSourceEntity.getId() + "");
            }
            if (haveBeauty()) {
                if (jumpEntrance == 5 || jumpEntrance == 14 || jumpEntrance == 15 || jumpEntrance == 1) {
                    UMengAgent.onEventOneKeyCount("label_samestlye_editfinishsave_click", "add_name", "智能美化");
                }
                if (jumpEntrance == 3) {
                    UMengAgent.onEventOneKeyCount("homepage_editfinish_saveclick", "add_name", "智能美化");
                }
            }
            UMengAgent.onEvent("all_editfinishsave_click");
            if (jumpEntrance == 1) {
                UMengAgent.onEvent("homepage_minepagecollect_editfinishpage");
            } else if (jumpEntrance == 6) {
                UMengAgent.onEvent("homepage_banner_editfinish_saveclick");
            } else if (jumpEntrance == 10) {
                UMengAgent.onEvent("editfinish_save_goon");
            } else if (jumpEntrance == 3) {
                UMengAgent.onEvent("homepage_editfinish_saveclick");
            } else if (jumpEntrance == 5 || jumpEntrance == 14) {
                UMengAgent.onEvent("label_samestlye_editfinishsave_click");
            }
            if (jumpEntrance == 14 || jumpEntrance == 5 ||
                    jumpEntrance == 3 || jumpEntrance == 1 ||
                    jumpEntrance == 15) {
                UMengAgent.onEvent("firstpage_save_xt");
            }
            // Without a bordered template the watermark bitmap always wins, even over the LUT
            // bitmap chosen above.
            if (pictureEntity.get() == null || !pictureEntity.get().isBorder()) {
                rb = waterBitmap;
            }
            if (hideBord) {
                Bitmap copy = waterBitmap.copy(Bitmap.Config.ARGB_8888, true);
                android.graphics.Canvas canvas1 = new android.graphics.Canvas(copy);
                Rect rect1 = new Rect(0, 0, waterBitmap.getWidth(), waterBitmap.getHeight());
                Rect rect2 = new Rect(0, 0, downloadBitmap.getWidth(), downloadBitmap.getHeight());
                canvas1.drawBitmap(downloadBitmap, rect2, rect1, null);
                if (BitmapHelper.isNotEmpty(lutBitmap)) {
                    Bitmap copyC = lutBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    android.graphics.Canvas canvasC = new android.graphics.Canvas(copyC);
                    Rect rectC = new Rect(0, 0, lutBitmap.getWidth(), lutBitmap.getHeight());
                    Rect rect2C = new Rect(0, 0, copy.getWidth(), copy.getHeight());
                    canvasC.drawBitmap(copy, rect2C, rectC, null);
                    disposePicture(copyC, false);
                } else {
                    disposePicture(copy, false);
                }
            } else {
                Bitmap finalRb = rb;
                new Thread(() -> {
                    disposePicture(finalRb, false);
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片全景截图回调
     */
    @Override
    public void onCapture(ByteBuffer data, int width, int height, float rotate) {
        Bitmap screenShotBitmap = BitmapUtils.getBitmapFromBuffer(data, width, height);
        if (downloading.get()) {
            if (rotate != 1) {
                Bitmap bitmap = BitmapUtils.flipBitmap(screenShotBitmap, rotate);
                replaceDownloaingBitmap.postValue(bitmap);
            } else {
                replaceDownloaingBitmap.postValue(screenShotBitmap);
            }
        }
        Logger.exi(Logger.ljl, "PictureEditViewModel-onCapture-1659-", "the width ", width, "the height", height);
    }

    /**
     * Decodes the photo thumbnail again when the weak reference has been cleared or the bitmap is
     * empty, so callers get a fresh bitmap after collection.
     */
    public Bitmap getLocalBitmap() {
        if (localBitmap == null || !BitmapHelper.isNotEmpty(localBitmap.get())) {
            Bitmap thumbnail = BitmapHelper.getNMImageThumbnail(photoPath.get(), locationTop.get());
            localBitmap = new WeakReference<>(thumbnail);
        }
        return localBitmap.get();
    }

    /**
     * borderHeight takes priority when it is non-zero. Otherwise the template crop height is used,
     * or originRect's height when there is no template.
     */
    public int getPictureCurrentHeight() {
        return borderHeight == 0
                ? pictureEntity != null && pictureEntity.get() != null ?
                pictureEntity.get().isBorder() ?
                        pictureEntity.get().getCropHeight() :
                        pictureEntity.get().getCropHeight()
                : originRect.getHeight() : borderHeight;
    }

    /**
     * The template crop width, or originRect's width when there is no template.
     */
    public int getPictureCurrentWidth() {
        return pictureEntity != null && pictureEntity.get() != null ?
                pictureEntity.get().isBorder() ?
                        pictureEntity.get().getCropWidth()
                        : pictureEntity.get().getCropWidth()
                : originRect.getWidth();
    }

    /**
     * Centres the picture horizontally: a 900-wide crop on a 1080 screen gives (1080-900)/2, which
     * is 90; widths at or beyond the screen width give 0.
     */
    public int getOffsetX() {
        int people = 0;
        if (pictureEntity != null && pictureEntity.get() != null) {
            people = pictureEntity.get().getCropWidth();
        } else {
            people = originRect.getWidth();
        }
        if (people >= DisplayUtil.getScreenWidth(getApplication())) {
            return 0;
        }
        return (int) ((DisplayUtil.getScreenWidth(getApplication()) - people) / 2.0f);
    }

    /**
     * Centres vertically within locationTop. With a border, borderHeight is used without a floor
     * at 0; otherwise a locationTop of 1500 and a crop height of 1200 give 150, and negative
     * results become 0.
     */
    public int getOffsetY() {
        if (borderHeight != 0) {
            return (locationTop.get() - borderHeight) / 2;
        }
        int people = 0;
        if (pictureEntity != null && pictureEntity.get() != null) {
            people = pictureEntity.get().getCropHeight();
        } else {
            people = originRect.getHeight();
        }
        return (locationTop.get() - people) / 2 < 0 ? 0 : (locationTop.get() - people) / 2;
    }

    @Override
    public void down() {
    }

    /**
     * Finishes the template detail and gallery activities in the app stack, then this screen.
     */
    public void finishBack() {
        Stack<Activity> activityStack = AppManager.getActivityStack();
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.get(i);
            if (activity instanceof TemplateDetailActivity || activity instanceof GalleryActivity) {
                AppManager.getAppManager().finishActivity(activity);
            }
        }
        finish();
    }

    public void finishCamera() {
        Activity activity = AppManager.getAppManager().getActivity(CameraActivity.class);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Always sends the collapse event; the animation event and hiding only happen while the pen
     * panel is visible.
     */
    public void packUpGraffiti(boolean translate) {
        UMengAgent.onEvent("editpage_new_sq");
        if (graffitiVisible.get()) {
            translatePaint.postValue(translate);
            graffitiVisible.set(false);
        }
    }

    /********************* 贴纸 ************************/

    public void onStickerDoubleTapped(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            tempTextCurrentSticker = ((TextSticker) sticker);
            reGetTextStickerParams(tempTextCurrentSticker);
            stickShow.set(true);
            showSoft.postValue(true);
        }
    }

    /**
     * 贴纸添加
     */
    public void onStickerAdded(Sticker sticker) {
        if (!TextUtils.isEmpty(sticker.getStickerName()) && sticker.getStickerName().contains("Graffiti")) {
            graffitiStickerList.add(sticker);
        }
        if (sticker instanceof TextSticker) {
            textStickerList.add(sticker);
        }
        mCurrentSticker = null;
    }

    /**
     * Toggles the panel. A first click, a click on another sticker or a click while the panel is
     * hidden opens it; a second click on the selected sticker closes it. Styling is reloaded only
     * when the previous selection was null or a different text sticker.
     */
    public void onStickerClicked(Sticker sticker) {
        flipIcon.set(null);
        Logger.exi(Logger.ljl, "PictureEditViewModel-onStickerClicked-1514-", "show=", show);
        if (!show || mCurrentSticker == null || sticker != mCurrentSticker) {
            show = true;
            stickShow.set(true);
            postStickShow.postValue(true);
            if (mCurrentSticker == null || (mCurrentSticker instanceof TextSticker && mCurrentSticker != sticker)) {
                if (sticker instanceof TextSticker) {
                    // 跟换颜色
                    reGetTextStickerParams((TextSticker) sticker);
                    switchTextStickerParams.postValue(true);
                }
            }
        } else {
            Logger.exi(Logger.ljl, "PictureEditViewModel-onStickerClicked-1303-", sticker.getStickerName(), mCurrentSticker.getStickerName());
            show = false;
            stickShow.set(false);
            postStickShow.postValue(false);
            showSoft.postValue(false);
        }
        if (sticker.getBitmapEntity() != null) {
            flipIcon.set(null);
        } else {
            flipIcon.set(mFlipIcon);
        }

        mCurrentSticker = sticker;
    }

    /**
     * Copies a sticker's styling into the bound fields so that replaceTextSticker rebuilds it with
     * the same look.
     */
    private void reGetTextStickerParams(TextSticker sticker) {
        contentColor.set(sticker.getTextColor());
        strokeColor.set(sticker.getStrokeColor());
        shadowLayerColor.set(sticker.getShadowColor());
        backGroundColor.set(sticker.getBackGroundColor());
        strokeProgress.set(sticker.getStrokeProgress());
        textSeekProgress.set(sticker.getTextSeekProgress());
        bgSeekProgress.set(sticker.getBgSeekProgress());
        shadowSeekProgress.set(sticker.getShadowSeekProgress());
        textContent.set(sticker.getText());
        typeface = sticker.getTypeFace();
        typeFaceName.set(sticker.getTypeFaceName());
        coloursEntity.set(sticker.getColoursEntity());
    }

    /**
     * Removes the sticker from the lists it may be in and resets the toggle state; mCurrentSticker
     * is not cleared here.
     */
    public void onStickerDeleted(@NonNull Sticker sticker) {
        if (!TextUtils.isEmpty(sticker.getStickerName()) && sticker.getStickerName().contains("Graffiti")) {
            graffitiStickerList.remove(sticker);
        }
        boolean isText = sticker instanceof TextSticker;
        if (isText) {
            textStickerList.remove(sticker);
        }
        show = false;
        if (isText) {
            showSoft.postValue(false);
        }

    }


    /**
     * The parameter hides the field of the same name; only the flip icon is updated, using the
     * same rule as onStickerClicked.
     */
    public void setStickerPointF(Sticker mCurrentSticker) {
        if (mCurrentSticker != null) {
            try {
                if (mCurrentSticker.getBitmapEntity() != null) {
                    flipIcon.set(null);
                } else {
                    flipIcon.set(mFlipIcon);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**************************** 贴纸替换 ****************************/
    public SingleLiveEvent<Sticker> textStickerReplace = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showGraffiti = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showSticker = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showFilter = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showTemplate = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showNewText = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> translatePaint = new SingleLiveEvent<>();

    /**
     * Builds a new text sticker from the current styling fields and the given typeface, makes it
     * the selection, then posts it for the view to swap in.
     */
    public void replaceTextSticker(Typeface typeface) {
        this.typeface = typeface;
        mCurrentSticker = new TextSticker(getApplication(), textContent.get())
                .setText(textContent.get())
                .setMaxTextSize(45)
                .setTextColor(contentColor.get())
                .setTextBold(true)
                .setShadowLayerColor(shadowLayerColor.get())
                .setStrokeColor(strokeColor.get())
                .setBackGroundColor(backGroundColor.get())
                .setTypeFaceName(typeFaceName.get())
                .setStrokeProgress(strokeProgress.get())
                .setTextSeekProgress(textSeekProgress.get())
                .setBgSeekProgress(bgSeekProgress.get())
                .setShadowSeekProgress(shadowSeekProgress.get())
                .setColoursEntity(coloursEntity.get())
                .setTypeface(typeface)
                .resizeText();
        textStickerReplace.postValue(mCurrentSticker);
    }

    /********************************** 涂鸦笔 ****************************/
    public ObservableField<Boolean> graffitiCount = new ObservableField<>(false);


    public ObservableField<Boolean> animationStarting = new ObservableField<>(true);
    /**
     * 涂鸦笔是否显示
     */
    public ObservableField<Boolean> graffitiVisible = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> moveViewShapeVisible = new SingleLiveEvent<>();

    /***************** 公共的fragment ***************/
    public SingleLiveEvent<Boolean> closeAllFragment = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showPersonFragment = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showBeautyFragment = new SingleLiveEvent<>();
    public ObservableField<BottomTab.OnBottomTabListener> onBottomTabListener = new ObservableField<>(this);

    /**
     * True once any beauty strength has been set, since only a null test is made.
     */
    public boolean haveBeauty() {
        return adJustStrength != null;
    }

    /**
     * True only with no graffiti or text stickers and at least one image sticker, so one image
     * sticker plus one text sticker gives false.
     */
    public boolean isUseSticker() {
        return graffitiStickerList.size() <= 0 && textStickerList.size() <= 0 && imgStickList.size() > 0;
    }
}
