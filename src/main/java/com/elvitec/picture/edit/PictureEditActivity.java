package com.elvitec.picture.edit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.immersionBar.BarHide;
import com.seldeno.next.common.commonutils.immersionBar.ImmersionBar;
import com.seldeno.next.common.entity.ImageParams;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseApplication;
import com.cyranor.filter.glfilter.adjust.GLImageAdjustFilter;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.cyranor.filter.glfilter.base.GLImage512LookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImage64LookupTableFilter;
import com.cyranor.filter.glfilter.base.LengthFilter;
import com.cyranor.filter.glfilter.base.WeightFilter;
import com.cyranor.filter.glfilter.beauty.GLImageBeautyFilter;
import com.cyranor.filter.widget.GLImageSurfaceView;
import com.cyranor.graffiti.GraffitiView;
import com.cyranor.uitls.utils.BitmapUtils;
import com.cyranor.widget.EditUndoView;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityPictureEditBinding;
import com.elvitec.picture.edit.beauty.AutoBeautyFragment;
import com.elvitec.picture.edit.graffiti.GraffitiFragment;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragment;
import com.elvitec.picture.edit.lut.LutFragment;
import com.elvitec.picture.edit.person.PersonFragment;
import com.elvitec.picture.edit.record.BaseRecordBean;
import com.elvitec.picture.edit.record.BeautyRecordBean;
import com.elvitec.picture.edit.record.DeleteStickerRecordBean;
import com.elvitec.picture.edit.record.FilterRecordBean;
import com.elvitec.picture.edit.record.PersonRecordBean;
import com.elvitec.picture.edit.record.StickRecordBean;
import com.elvitec.picture.edit.record.TemplateRecordBean;
import com.elvitec.picture.edit.record.TemplateStickRecordBean;
import com.elvitec.picture.edit.single.PictureEditSingle;
import com.elvitec.picture.edit.template.TemplateFragment;
import com.elvitec.picture.edit.textsticker.TextStickerFragment;
import com.elvitec.picture.edit.texture.TextureFragment;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GraffitiEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.widget.BorderView;
import com.elvitec.picture.widget.PictureFit;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.xiaopo.flying.entity.ColoursEntity;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import app.tool.image.listener.OnEditFunctionListener;
import app.tool.image.listener.OnFilterListener;
import app.tool.image.listener.OnGraffitiItemCheckListener;
import app.tool.image.listener.OnImageStickerListener;
import app.tool.image.listener.OnTemplateListener;
import app.tool.image.listener.OnTextStickerListener;
import app.tool.image.listener.OnTextureListener;
import app.tool.image.callback.GraffitiSaveListener;
import app.tool.image.callback.RetouchDialogListener;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.ViewType;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing the panel, sticker, graffiti, undo and surface listener interfaces lets each
 * fragment and view call straight back into this one object, so every edit path ends in the shared
 * record lists declared below.
 */
public class PictureEditActivity extends BaseActivity<ActivityPictureEditBinding, PictureEditViewModel> implements
        ViewTreeObserver.OnGlobalLayoutListener,
        OnTemplateListener,
        OnFilterListener,
        OnImageStickerListener,
        OnTextStickerListener,
        OnTextureListener,
        OnEditFunctionListener,
        PictureEditSingle.OnPictureEditSingleListener,
        PictureEditSingle.OnSourceListener, GraffitiView.OnGraffitiListener, OnPhotoEditorListener, OnGraffitiItemCheckListener,
        PersonFragment.OnPersonInterface, AutoBeautyFragment.OnAutoBeautyInterface,
        BorderView.onBorderListener, EditUndoView.OnEditUndoListener,
        StickerView.OnStickerOperationListener, Serializable, GLImageSurfaceView.OnGlSurfaceSizeListener {
    /**
     * immersionBar may still be null on the first call; reset drops earlier bar settings, and
     * initParam and resetStatusBar configure the bar again afterwards.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_picture_edit;
    }

    @Override
    public int initVariableId() {
        return 24;
    }

    /**
     * The intent extras are kept so that onGlobalLayout can read the ENTRANCE_KEY entity a second
     * time, once layout is done.
     */
    public Bundle bundle;
    public int labelId;
    /**
     * Copied from the entrance entity in onGlobalLayout; startDetailTemplate reads it, treating 0
     * and -1 as no template to load.
     */
    public int templateId;
    /**
     * Set in initParam from the entrance entity. The value 3 switches the bottom tab to its
     * alternate mode and turns on the extra click reports and analytics events found in most
     * handlers below; any other value skips them.
     */
    public int jumpEntrance;
    /**
     * Both are set in onGlobalLayout; startDetailSingleSource starts a GL loader for each one that
     * is non-null, so both may load in the same session.
     */
    public SourceEntity sourceEntity;
    public LabelSourceEntity labelSourceEntity;
    public static final String TAG = PictureEditActivity.class.getSimpleName();

    /**
     * Each panel is created on its first show and then kept; later shows reuse the instance and
     * only show it again, since removeFragment hides panels rather than removing them.
     */
    public TemplateFragment templateFragment;
    public LutFragment lutFragment;
    public GraffitiFragment graffitiFragment;
    public ImageStickerFragment imageStickerFragment;
    public PersonFragment personFragment;
    public AutoBeautyFragment autoBeautyFragment;
    public TextureFragment textureFragment;
    public TextStickerFragment textStickerFragment;

    /**
     * Set by the show methods of every panel except the texture one, and cleared by removeFragment
     * once a closing slide ends. While it is true, back presses are ignored, getFilterStatus
     * leaves haveFilter alone, and recordOnlySticker writes nothing to the undo stack.
     */
    public boolean isFragmentShow;
    // 动画执行的Flag， 防止动画快速重复切换， 动画没执行完的时候， 进行下一次切换
    public boolean mFragmentAnimating;

    /**
     * Blank bitmap shown under the graffiti strokes. setGraffitiParams creates it at screen width
     * by getTopHeight, moveViewShapeVisible recycles it and makes a new one at paintWidth by
     * paintHeight, and onDestroy recycles it.
     */
    public Bitmap graffiBitmap;
    //涂鸦图层宽高
    public int paintWidth;
    public int paintHeight;

    //美颜信息
    public BeautyRecordBean beautyRecordBean;
    /**
     * Each record field is one instance made in initRecord and reused: every apply overwrites its
     * lists and adds the same object to baseRecordBeanList again, so that list can hold one
     * instance several times.
     */
    public PersonRecordBean personRecordBean;

    /**
     * getFilterStatus looks for this very instance in the undo stack to decide whether a filter
     * has been applied.
     */
    public FilterRecordBean filterRecordBean;

    /**
     * applyTemplate fills it with the view model's current location and label entities before
     * pushing it; redo hands those two back to updateSingleTemplate.
     */
    public TemplateRecordBean templateRecordBean;

    /**
     * The undo stack, newest entry last. Its size is shown on the undo button, editUndo pops from
     * its end, and when it is non-empty the showRetouch observer asks before leaving instead of
     * finishing at once.
     */
    public List<BaseRecordBean> baseRecordBeanList;
    //对于离开动画时，操作的数据
    public List<BaseRecordBean> subRecordBeanList;
    //手动替换数据用
    public List<BaseRecordBean> tempBeanList;
    //反撤销的数据存储
    public List<BaseRecordBean> tempReUndoBaseRecordBeanList;

    /**
     * Snapshot of every sticker's matrix, taken by currentStickerMatrix when a sticker, text or
     * graffiti panel opens and replayed by resetLastStickerMatrix when that panel is cancelled.
     */
    public List<BaseRecordBean> tempBaseRecordBeanList;

    public List<Matrix> tempTemplateRecordBeanList;
    /**
     * Stickers added since the open panel took its snapshot, filled by onStickerAdded by type.
     * Confirming commits pending records only when the matching list is non-empty; cancelling
     * removes these stickers from the view.
     */
    public List<DrawableSticker> tempImgSticker = new ArrayList<>();
    public List<TextSticker> tempTextSticker = new ArrayList<>();

    /**
     * Set when the filter panel opens from a detail source; it makes applyFilter record the filter
     * even when use is false, and applyFilter and unApplyFilter both clear it.
     */
    public boolean detailFilter;
    public boolean detailSticker;

    /**
     * Built in setGraffitiParams over the graffiti view; it stays null until then, which undo and
     * closeAllFragment check for.
     */
    public PhotoEditor mPhotoEditor;
    public ShapeBuilder mShapeBuilder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed at once so that later layout passes, which fire often, never run
        // this setup again.
        binding.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The setup waits another 10 ms, then reads the entity again, sends the entry report and
        // seeds the view model.
        binding.layout.postDelayed(() -> {
            if (bundle != null) {
                EntranceEntity entity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
                if (entity == null) {
                    return;
                }
                labelId = entity.getLabelId();
                templateId = entity.getTemplateId();
                int jumpEntrance = entity.getJumpEntrance();
                String path = entity.getPath();
                boolean collect = entity.getCollect();
                boolean detail = entity.isDetail();
                String templateName = entity.getTemplateName();
                viewModel.insertReport(jumpEntrance, collect, detail, templateName, labelId, templateId);
                // getTopHeight reads viewBottom's position on screen, which is only known after
                // the first layout; that is why this setup waits for onGlobalLayout instead of
                // running in initParam.
                viewModel.locationTop.set(getTopHeight());
                viewModel.init(path);
                // with the picture known, it keeps above the filter's strength bar while that shows (the
                // bar is laid out again as it shows or hides)
                binding.filterSeek.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> fitPicture());
                labelSourceEntity = entity.getLabelSourceEntity();
                sourceEntity = entity.getSourceEntity();
                // The entity may name a function to open; its tab is checked a further 300 ms
                // after the view model was initialised.
                binding.bottomTab.postDelayed(() -> binding.bottomTab
                        .checkSomeFunction(entity.getFunctionName()), 300);
            }
        }, 10);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The window runs immersive with the status bar hidden; resetStatusBar repeats the same
        // settings on every resume.
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                //隐藏状态栏
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // From Android P on, content may extend into the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        bundle = getIntent().getExtras();
        // Without an entrance entity the global-layout listener is never added, so viewModel.init
        // is never called and no picture loads; the sticker, undo and surface listeners below are
        // still wired.
        if (bundle != null && bundle.getSerializable("ENTRANCE_KEY") != null) {
            EntranceEntity entity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entity==null){
                return;
            }
            jumpEntrance = entity.getJumpEntrance();

            int labelId = entity.getLabelId();
            int templateId = entity.getTemplateId();
            // Entrance 3 starts the bottom tab in its alternate mode; every other entrance uses
            // the normal one.
            if (entity.getJumpEntrance() == 3) {
                binding.bottomTab.initData(true, this);
            } else {
                binding.bottomTab.initData(false, this);
            }
            viewModel.setTemplateId(templateId);
            viewModel.setLabelId(labelId);
            viewModel.setEntity(entity);
            // Loading the picture itself waits for the first layout pass, handled in
            // onGlobalLayout.
            binding.layout.getViewTreeObserver().addOnGlobalLayoutListener(this);
            binding.borderView.setonBorderListener(this);
        }
        binding.stick.setOnStickerOperationListener(this);
        binding.editUndoView.setOnEditUndoListener(this);
        binding.ivLater.setOnGlSurfaceSizeListener(this);
        // The panel container changes size as panels open and close, and each change refits the
        // picture into the room above it.
        binding.fragmentBottomContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> fitPicture());
        // The record lists must exist before any callback below can add to them.
        initRecord();
    }

    /**
     * Creates every stack empty and one fresh instance of each reusable record.
     */
    private void initRecord() {
        tempReUndoBaseRecordBeanList = new ArrayList<>();
        tempBaseRecordBeanList = new ArrayList<>();
        tempTemplateRecordBeanList = new ArrayList<>();
        baseRecordBeanList = new ArrayList<>();
        subRecordBeanList = new ArrayList<>();
        tempBeanList = new ArrayList<>();
        beautyRecordBean = new BeautyRecordBean();
        personRecordBean = new PersonRecordBean();
        filterRecordBean = new FilterRecordBean();
        templateRecordBean = new TemplateRecordBean();
    }


    /**
     * Subscribes to the view model's events. Most observers turn an event into work on the sticker
     * view, the GL surface, the graffiti layer or the panels; sticker additions made here come
     * back through onStickerAdded and so feed the record lists.
     */
    @Override
    public void initViewObservable() {


        // A non-null entity carries a template's stickers; a null one asks for a new text sticker.
        // topHeight is the screen y of viewBottom and caps sticker heights below.
        viewModel.addSticker.observe(this, stickerEntity -> {
            int topHeight = getTopHeight();
            if (stickerEntity != null) {
                // Template stickers already on the picture are removed first, so applying a
                // template replaces the previous one while stickers the user added stay.
                removeAllSticker();
                int originCropHeight = stickerEntity.getOriginCropHeight();
                int originCropWidth = stickerEntity.getOriginCropWidth();
                int cropOffsetX = stickerEntity.getCropOffsetX();
                int cropOffsetY = stickerEntity.getCropOffsetY();
                int cropWidth = stickerEntity.getCropWidth();
                int cropHeight = stickerEntity.getCropHeight();
                int bitmapWidth = stickerEntity.getBitmapWidth();
                int bitmapHeight = stickerEntity.getBitmapHeight();
                String parentPath = stickerEntity.getParentPath();
                if (stickerEntity.getSticker() != null && stickerEntity.getSticker().size() > 0) {
                    for (LocationEntity.StickerBean bean : stickerEntity.getSticker()) {
                        if (bean == null) {
                            continue;
                        }
                        Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-275 top-", "stickX", bean.getStickerX(), "stickY", bean.getStickerY());
                        // Each sticker bean gets the crop geometry of the whole template, so the
                        // helpers below can scale and place it.
                        bean.setOriginCropWidth(originCropWidth);
                        bean.setOriginCropHeight(originCropHeight);
                        bean.setCropWidth(cropWidth);
                        bean.setCropHeight(cropHeight);
                        // The stored bitmap size is capped to the screen width and to topHeight.
                        // For example, a 1440-wide bitmap on a 1080-wide screen is stored as 1080,
                        // and a 1500-high one under a topHeight of 1600 keeps 1500.
                        if (bitmapWidth > ScreenUtils.getScreenWidth(BaseApplication.getInstance())) {
                            bean.setBitmapWidth(ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
                        } else {
                            bean.setBitmapWidth(bitmapWidth);
                        }
                        if (bitmapHeight > topHeight) {
                            bean.setBitmapHeight(topHeight);
                        } else {
                            bean.setBitmapHeight(bitmapHeight);
                        }
                        bean.setLocation(topHeight);
                        bean.setOffsetX(cropOffsetX);
                        bean.setOffsetY(cropOffsetY);
                        String stickerName = bean.getStickerName();
                        // Sticker images are PNG files named after the bean inside parentPath; a
                        // bean whose file is missing is skipped without stopping the others.
                        File file = new File(parentPath, stickerName + AppUtils.getString(getApplication(), R.string.text_png_last));
                        if (!AppUtils.existsFile(file)) {
                            continue;
                        }
                        Bitmap centerBitmap;
                        // Both helpers get the entity's raw bitmap size rather than the capped
                        // size stored in the bean; only the border case also receives topHeight.
                        if (stickerEntity.isBorder()) {
                            // 针对有裁边的贴纸
                            centerBitmap = BitmapHelper.getNotBorderSticker(file.getAbsolutePath(), stickerEntity.getBitmapWidth(), stickerEntity.getBitmapHeight(), topHeight, bean);
                        } else {
                            Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-270-", "entity.getBitmapWidth(), ", stickerEntity.getBitmapWidth(), "entity.getBitmapHeight(" + stickerEntity.getBitmapHeight());
                            centerBitmap = BitmapHelper.getBorderStickerNewBitmap(file.getAbsolutePath(), stickerEntity.getBitmapWidth(), stickerEntity.getBitmapHeight(), bean);
                            Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-275-", "stickX", bean.getStickerX(), "stickY", bean.getStickerY());
                        }
                        // An empty or missing result adds nothing for that bean.
                        if (BitmapHelper.isNotEmpty(centerBitmap)) {
                            Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-276-", "bitmap width", centerBitmap.getWidth());
                            Sticker drawableSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), centerBitmap));
                            drawableSticker.setStickerName(file.getName());
                            drawableSticker.setIsTemplate(stickerEntity.isTemp());
                            // A sticker whose bitmap is at least as wide as the screen is flagged
                            // as a border sticker.
                            boolean isBorder = centerBitmap.getWidth() >= ScreenUtils.getScreenWidth(BaseApplication.getInstance());
                            drawableSticker.setBorder(isBorder);
                            // Passing the bean lets the sticker view place the sticker at the
                            // template's location.
                            binding.stick.addSticker(drawableSticker, bean);
                            viewModel.setStickerPointF(drawableSticker);
                        }
                    }
                }
            } else {
                //文字
                TextSticker sticker = new TextSticker(this, "双击修改")
                        .setText("双击修改")
                        .setMaxTextSize(45)
                        .setTextColor(Color.WHITE)
                        .setTextBold(true)
                        .resizeText();
                // The name comes from the sticker's identity hash; textStickerReplace later
                // matches stickers in textStickerList by this name.
                sticker.setStickerName(sticker.hashCode() + "");
                // Border and icons are shown so the new text sticker is selected for editing at
                // once.
                binding.stick.setShowBorder(true);
                binding.stick.setShowIcons(true);
                viewModel.stickShow.set(true);
                binding.stick.addSticker(sticker, null);
                viewModel.setStickerPointF(sticker);
            }
        });

        // The name is the file name plus the current time in milliseconds, so the same file added
        // twice gets two different names in imgStickList.
        viewModel.addImgSticker.observe(this, file -> {
            //区分文件名
            String name = file.getName() + System.currentTimeMillis();
            viewModel.imgStickList.add(name);
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            Sticker drawableSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmap));
            drawableSticker.setStickerName(name);
            // The new sticker is selected, and the picture's shape and border overlays are hidden
            // so they don't compete with its handles.
            binding.stick.addStickerNewImg(drawableSticker);
            binding.stick.setShowBorder(true);
            binding.stick.setShowIcons(true);
            viewModel.setStickerPointF(drawableSticker);
            viewModel.stickShow.set(true);
            binding.ivLater.setShapeVisible(false);
            binding.borderView.setBorderVisible(false);
        });


        // The graffiti result arrives as a bitmap entity and becomes a sticker that keeps that
        // entity; unlike the image sticker above it is added with borders and icons hidden and
        // stickShow false.
        viewModel.addGrattfiBitmapSticker.observe(this, grattfiSticker -> {
            viewModel.imgStickList.add(grattfiSticker.getName());
            Sticker drawableSticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), grattfiSticker.getBitmap()));
            drawableSticker.setStickerName(grattfiSticker.getName());
            drawableSticker.setBitmapEntity(grattfiSticker);
            binding.stick.addBitmapEntitySticker(drawableSticker, grattfiSticker);
            binding.stick.setShowBorder(false);
            binding.stick.setShowIcons(false);
            viewModel.setStickerPointF(drawableSticker);
            viewModel.stickShow.set(false);
            binding.ivLater.setShapeVisible(false);
            binding.borderView.setBorderVisible(false);
        });

        // Installs a rebuilt text sticker. If the selected sticker is a text sticker, the new one
        // keeps its name and takes its place in the records; otherwise it gets a fresh hash-based
        // name.
        viewModel.textStickerReplace.observe(this, textSticker -> {
            if (textSticker != null) {
                Sticker sticker = binding.stick.getCurrentSticker();
                if (!(sticker instanceof TextSticker)) {
                    textSticker.setStickerName(textSticker.hashCode() + "");
                } else {
                    textSticker.setStickerName(sticker.getStickerName());
                    replaceRecordedSticker((TextSticker) sticker, (TextSticker) textSticker);
                }
                // The first entry in the panel's list whose name matches the selected sticker is
                // swapped for the new one; when nothing is selected, every entry is skipped.
                if (viewModel.textStickerList.size() > 0) {
                    for (int i = 0; i < viewModel.textStickerList.size(); i++) {
                        Sticker oldSticker = viewModel.textStickerList.get(i);
                        if (oldSticker == null || sticker == null) {
                            continue;
                        }
                        if (oldSticker.getStickerName().equals(sticker.getStickerName())) {
                            Collections.replaceAll(viewModel.textStickerList, oldSticker, textSticker);
                            break;
                        }
                    }
                }
                // The view is swapped after the records, since replaceRecordedSticker compares the
                // sizes of the old sticker and the new one.
                binding.stick.replace(textSticker);
                viewModel.setStickerPointF(textSticker);
            }
        });
        //消除模板数据
        viewModel.hideSticker.observe(this, aBoolean -> {
            removeAllSticker();
        });
        //展示确认保存弹窗
        viewModel.showRetouch.observe(this, aBoolean -> {
            // Leaving with recorded edits asks whether to keep retouching; with an empty undo
            // stack the activity simply finishes.
            if (baseRecordBeanList.size() > 0) {
                Dialog dialog = new TwoBottomDialog(this)
                        .setTwoBottomListener(new RetouchDialogListener(this))
                        .setContent(AppUtils.getString(getApplicationContext(), R.string.text_save_edit_picture_continue))
                        .setLeftContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_give_up))
                        .setRightContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_retouch));
                // Entrance 5 and collected templates report one event, entrance 3 another; the
                // general dialog event is reported in every case.
                if (viewModel.jumpEntrance == 5 || viewModel.collect) {
                    UMengAgent.onEvent("samestyle_editpage_backpop_show");
                } else if (viewModel.jumpEntrance == 3) {
                    UMengAgent.onEvent("leadin_editpage_backpop_show");
                }
                UMengAgent.onEvent("all_editpage_backpop_show");
                dialog.show();
                // The GL surface is resumed when a picture is loaded, so the preview keeps
                // rendering behind the dialog.
                if (viewModel != null && viewModel.pictureEntity.get() != null) {
                    binding.ivLater.resume();
                }
            } else {
                finish();
            }
        });

        viewModel.pictureMatrix.observe(this, aBoolean -> {
            binding.borderView.setBorderVisible(false);
            //开启一次预览
            binding.ivLater.getCaptureFrame();
        });

        // Gathers the layers for saving: the GL picture, the sticker view's rendering cropped to
        // the picture's offset and current size, and the graffiti bitmap cropped to that result's
        // size. For example, an offset of (0, 120) with a size of 1080 by 1350 keeps a 1080 by
        // 1350 region starting 120 pixels down.
        viewModel.replaceDownloaingBitmap.observe(this, bitmap -> {
            Bitmap originBitmap = binding.ivLater.getBaseBitmap(-1);
            //裁剪滤镜
            Bitmap finalBitmap = binding.stick.createBitmap();
            Logger.exi(Logger.ljl, "PictureEditActivity-onChanged-449-", " viewModel.getOffsetX()", viewModel.getOffsetX());
            Bitmap cropFilterBitmap = BitmapUtils.cropBitmap(finalBitmap, viewModel.getOffsetX(), viewModel.getOffsetY(), viewModel.getPictureCurrentWidth(), viewModel.getPictureCurrentHeight(), true);
            // If cropping yields nothing, the uncropped sticker rendering is saved instead.
            if (BitmapHelper.isNotEmpty(cropFilterBitmap)) {
                finalBitmap = cropFilterBitmap;
            }
            //裁剪涂鸦
            Bitmap cropPen = bitmap;
            if (BitmapHelper.isNotEmpty(finalBitmap)) {
                cropPen = BitmapUtils.cropBitmap(cropPen, finalBitmap.getWidth(), finalBitmap.getHeight(), true);
            }
            if (jumpEntrance == 3) {
                SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u4fdd\u5b58", "\u4fee\u56fe\u7f16\u8f91\u9875");
            }
            // The graffiti crop falls back to the uncropped graffiti bitmap, and the last argument
            // tells whether any edit is recorded.
            viewModel.downloadImg(originBitmap, finalBitmap, BitmapHelper.isNotEmpty(cropPen) ? cropPen : bitmap, baseRecordBeanList.size() > 0 ? true : false);
        });

        viewModel.reset.observe(this, toOrigin -> {
            // Drives the before-and-after compare: toOrigin goes to the border view and to the GL
            // view's reset and compare, while the sticker view is given its negation.
            binding.borderView.reset(toOrigin);
            binding.ivLater.reset(toOrigin);
            binding.ivLater.compare(toOrigin);
            binding.stick.hideAllSticker(!toOrigin);
        });

        viewModel.postStickShow.observe(this, aBoolean -> {
            // Only a true value reselects the sticker view; false changes nothing.
            if (aBoolean) {
                binding.stick.setShowBorder(true);
                binding.stick.setShowIcons(true);
                binding.ivLater.setShapeVisible(false);
                binding.borderView.setBorderVisible(false);
            }
        });

        // Each show event opens its own panel.
        viewModel.showGraffiti.observe(this, aBoolean -> {
            showGraffitiFragment();
        });
        viewModel.showSticker.observe(this, aBoolean -> {
            showImageStickFragment();
        });
        viewModel.showFilter.observe(this, aBoolean -> {
            showFilterFragment();
        });
        viewModel.showTemplate.observe(this, aBoolean -> {
            showTemplateFragment();
        });
        viewModel.showNewText.observe(this, aBoolean -> {
            // Posting null makes the addSticker observer build a new text sticker; being posted,
            // it runs after this handler has begun opening the text panel.
            viewModel.addSticker.postValue(null);
            showTextStickFragment();
        });
        viewModel.autoView.observe(this, this::setAutoLayoutPrams);

        viewModel.graffitiLayoutParams.observe(this, rect -> {
            // Sizes the graffiti layer to the rectangle and remembers that size for the blank
            // bitmap made in moveViewShapeVisible, then gives the leg adjuster the same size.
            ViewGroup.LayoutParams layoutParams = binding.graffitiview.getLayoutParams();
            int weight = rect.getWidth();
            layoutParams.height = rect.getHeight();
            paintHeight = layoutParams.height;
            layoutParams.width = weight;
            paintWidth = layoutParams.width;
            binding.graffitiview.setLayoutParams(layoutParams);

            int height = binding.graffitiview.getHeight();
            Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-486-", "the mesuredHeight is", height);
            setLegJustParams(rect.getWidth(), rect.getHeight());
            // a template's frame changes the picture's height while its panel is open
            fitPicture();
        });

        viewModel.graffiti.observe(this, rect -> {
            // After 100 ms, starts loading detail sources and any detail template, builds the
            // graffiti editor and sizes the leg adjuster. setGraffitiParams must run before any
            // graffiti event uses mPhotoEditor.
            binding.stick.postDelayed(() -> {
                ImageView imgShow = binding.ivLater.getPhotoView();
                Drawable drawable = imgShow.getDrawable();
                if (imgShow != null && drawable != null) {
                    int reelImagShowWith = drawable.getBounds().width();
                    int realImgShowHeight = drawable.getBounds().height();
                    //图片位移和缩放
                    Matrix matrix = imgShow.getImageMatrix();
                    float[] values = new float[10];
                    matrix.getValues(values);
                    float scaleX = values[Matrix.MSCALE_X];
                    float scaleY = values[Matrix.MSCALE_Y];
                    Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-401-", "reelImagShowWith", viewModel.originRect.getWidth());
                    Logger.exi(Logger.ljl, "PictureEditActivity-initViewObservable-401-", "realImgShowHeight", viewModel.originRect.getHeight());
                }
                startDetailSingleSource();
                startDetailTemplate();
                setGraffitiParams();
                setLegJustParams(rect.getWidth(), rect.getHeight());
            }, 100);

        });

        viewModel.translatePaint.observe(this, ok -> {
            // With drawing present and ok true, the strokes are saved as a bitmap through
            // GraffitiSaveListener; in every other case all drawn views are cleared.
            if (viewModel.graffitiCount.get() && ok) {
                mPhotoEditor.saveAsBitmap(new GraffitiSaveListener(this));
            } else {
                mPhotoEditor.clearAllViews();
            }
        });

        viewModel.moveViewShapeVisible.observe(this, ok -> {
            // Replaces the blank graffiti base with a fresh one at the current paint size,
            // recycling the old bitmap first.
            binding.ivLater.setShapeVisible(false);
            binding.borderView.setBorderVisible(false);
            BitmapHelper.recycler(graffiBitmap);
            graffiBitmap = BitmapHelper.getBaseBitmap(0, paintWidth, paintHeight);
            if (BitmapHelper.isNotEmpty(graffiBitmap)) {
                binding.graffitiview.getSource().setImageBitmap(graffiBitmap);
            }
        });

        viewModel.closeAllFragment.observe(this, aBoolean -> closeAllFragment());

        viewModel.showSoft.observe(this, aBoolean -> {
            // Asking for the keyboard first makes sure the text panel is visible. Fragment commits
            // run later, so the keyboard call waits 100 ms for the panel; if no text panel has
            // been created, nothing happens.
            if (aBoolean) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("TextStickerFragment");
                if (!(fragment instanceof TextStickerFragment) || fragment.isHidden()) {
                    showTextStickFragment();
                }
            }
            binding.fragmentBottomContainer.postDelayed(() -> {
                if (textStickerFragment != null) {
                    if (aBoolean) {
                        textStickerFragment.showSoft();
                    } else {
                        textStickerFragment.hideSoft();
                    }
                }

            }, 100);
        });

        viewModel.switchTextStickerParams.observe(this, aBoolean -> {
            // Style values are pushed only into a text panel that is visible.
            if (textStickerFragment != null && !textStickerFragment.isHidden()) {
                setTextStickerParams();

            }
        });

        viewModel.showPersonFragment.observe(this, aBoolean -> {
            showPersonFragment();
        });


        viewModel.showBeautyFragment.observe(this, aBoolean -> {
            //添加临时滤镜效果
            showBeautyFragment();
        });

        viewModel.rect.observe(this, rect -> {
            // Turns the leg adjuster's selection into fractions of the picture size for the body
            // filters. Vertical mode uses top and bottom over the height: with a height of 1000, a
            // rect at 200 with height 300 gives 0.2 and 0.5. Otherwise left and right over the
            // width are used.
            if (rect != null) {
                if (binding.adJustView.isVertical) {
                    float top = 1f * rect.top / viewModel.originRect.getHeight() * 1f;
                    float bottom = 1f * (rect.top + rect.height()) / viewModel.originRect.getHeight() * 1f;
                    binding.ivLater.setHeightScale(top, bottom);
                } else {
                    float left = 1f * rect.left / viewModel.originRect.getWidth() * 1f;
                    float right = 1f * (rect.left + rect.width()) / viewModel.originRect.getWidth() * 1f;
                    binding.ivLater.setWeightScale(left, right);
                }
            }
        });
        // The filter events pass straight to the GL view; the temp variants call its temp methods,
        // and updateMoveGl gets true for the temp event and false for the single one.
        viewModel.clearFilter.observe(this, aBoolean -> {
            binding.ivLater.clearCurrentFilter();
        });
        viewModel.clearTempFilter.observe(this, aBoolean -> {
            binding.ivLater.clearTempCurrentFilter();
        });
        viewModel.updateTempFilterStrength.observe(this, value -> {
            binding.ivLater.updateTempFilterStrength(value);
        });

        viewModel.updateFilterStrength.observe(this, value -> {
            binding.ivLater.updateFilterStrength(value);
        });

        viewModel.lutSeekBarProgress.observe(this, value -> {
            binding.filterSeek.setSeekBarProgress(value);
        });

        viewModel.updateTempMoveLutGl.observe(this, file -> {
            binding.ivLater.updateMoveGl(file, true);
        });

        viewModel.updateSingleMoveLutGl.observe(this, file -> {
            binding.ivLater.updateMoveGl(file, false);
        });

    }

    private void setReUndoSize() {
        // Shows the redo count and refreshes haveFilter.
        binding.editUndoView.setReUndoSize(tempReUndoBaseRecordBeanList.size());
        getFilterStatus();
    }

    private void setTextStickerParams() {
        // Loads every text style value from the view model into the text panel so it shows the
        // current sticker's style; callers must have created textStickerFragment first. Whether a
        // colours entity is set decides which of the two EventBus messages is posted.
        textStickerFragment.setText(viewModel.textContent.get());
        textStickerFragment.setTextColor(viewModel.contentColor.get());
        textStickerFragment.setStrokeColor(viewModel.strokeColor.get());
        textStickerFragment.setBackGroundColor(viewModel.backGroundColor.get());
        textStickerFragment.setShadowColor(viewModel.shadowLayerColor.get());
        textStickerFragment.setStrokeProgress(viewModel.strokeProgress.get());
        textStickerFragment.setTextSeekProgress(viewModel.textSeekProgress.get());
        textStickerFragment.setBgSeekProgress(viewModel.bgSeekProgress.get());
        textStickerFragment.setShadowSeekProgress(viewModel.shadowSeekProgress.get());
        textStickerFragment.setTypeFace(viewModel.typeface, viewModel.typeFaceName.get());
        textStickerFragment.setColours(viewModel.coloursEntity.get());
        if (viewModel.coloursEntity.get() != null) {
            EventBus.getDefault().post(new MessageEvent("USE_COLOURS"));
        } else {
            EventBus.getDefault().post(new MessageEvent("USE_COLOURS_CLEAR"));
        }
    }

    /**
     * A retyped text sticker also takes the old one's place in the panel's list and in the
     * records, so cancel, undo and redo act on the sticker that is on the photo. Its recorded
     * matrices move by half the size change, as replace keeps the centre.
     */
    private void replaceRecordedSticker(TextSticker old, TextSticker sticker) {
        Collections.replaceAll(tempTextSticker, old, sticker);
        // Every list that can hold sticker records is searched: the undo stack, the pending
        // records, the redo stack and the panel snapshot.
        for (List<BaseRecordBean> records : Arrays.asList(baseRecordBeanList, subRecordBeanList, tempReUndoBaseRecordBeanList, tempBaseRecordBeanList)) {
            for (BaseRecordBean record : records) {
                LinkedHashMap<Sticker, Matrix> stickers = record instanceof StickRecordBean ? ((StickRecordBean) record).getDrawableStickers() : null;
                if (stickers != null && stickers.containsKey(old)) {
                    Matrix matrix = stickers.remove(old);
                    // preTranslate shifts in the sticker's own coordinates, before its scale and
                    // rotation. For example, text going from 200 by 80 to 260 by 80 moves the
                    // recorded matrix by (-30, 0).
                    matrix.preTranslate((old.getWidth() - sticker.getWidth()) / 2f, (old.getHeight() - sticker.getHeight()) / 2f);
                    stickers.put(sticker, matrix);
                }
            }
        }
    }

    private void clearSubMatrix() {
        // Drops the sticker records gathered while the current panel was open, on a cancel or when
        // a new template is applied.
        if (subRecordBeanList.size() > 0) {
            subRecordBeanList.clear();
        }
    }


    private void transferMatrix() {
        // Confirming a panel appends its pending sticker records to the undo stack. The pending
        // list is not emptied here; currentStickerMatrix or clearSubMatrix empties it next.
        if (subRecordBeanList.size() > 0) {
            baseRecordBeanList.addAll(subRecordBeanList);
        }
    }


    //记录中是否含有滤镜
    private void getFilterStatus() {
        // Skipped while a panel is open. Otherwise haveFilter is true only when the shared filter
        // record sits somewhere in the undo stack.
        if (isFragmentShow) {
            return;
        }
        if (baseRecordBeanList.size() > 0) {
            boolean flag = baseRecordBeanList.contains(filterRecordBean);
            viewModel.haveFilter.set(flag);
        } else {
            viewModel.haveFilter.set(false);
        }
    }

    @Override
    public void loseWeight(float value) {
        viewModel.legViewVisible.set(false);
        binding.ivLater.loseWeight(value);
        viewModel.weightValue = value;
    }

    @Override
    public void loseHeight(float value) {
        viewModel.legViewVisible.set(false);
        binding.ivLater.loseHeight(value);
        viewModel.heightValue = value;
        binding.ivLater.measure(0, 0);
        int height = binding.ivLater.getHeight();
        Logger.exi(Logger.ljl, "PictureEditActivity-loseHeight-1882-", "the height is", height, "the location top",viewModel.locationTop.get());
    }

    @Override
    public void whiteBeauty(float value) {
        binding.ivLater.whiteBeauty(value);
        viewModel.whiteValue = value;
    }

    @Override
    public void loseFace(float value) {
    }

    @Override
    public void buffing(float value) {
        binding.ivLater.buffing(value);
        viewModel.buffingValue = value;
    }

    @Override
    public void personModel(String personName) {
        // Maps the chosen tool name to a type from 0 to 4; an empty name returns early, and an
        // unknown one leaves type -1, which matches no case below.
        if (TextUtils.isEmpty(personName)) {
            return;
        }
        int type = -1;
        switch (personName) {
            case "瘦脸":
                type = 0;
                break;
            case "美白":
                type = 1;
                break;
            case "磨皮":
                type = 2;
                break;
            case "瘦身":
                type = 3;
                break;
            case "增高":
                type = 4;
                break;
        }
        switch (type) {
            case 0:
                viewModel.legViewVisible.set(false);
                break;
            case 1:
                if (jumpEntrance == 3) {
                    UMengAgent.onEvent("ksxt_rxmy_click");
                }
                viewModel.legViewVisible.set(false);
                break;
            case 2:
                if (jumpEntrance == 3) {
                    UMengAgent.onEvent("ksxt_rxmp_click");
                }
                viewModel.legViewVisible.set(false);
                break;
            case 3:
                // Types 3 and 4 show the leg adjuster, horizontal for 3 and vertical for 4; the
                // rect observer uses that orientation to choose width or height scaling. The GL
                // surface is resumed when a picture is loaded.
                binding.adJustView.setVertical(false);
                viewModel.legViewVisible.set(true);
                if (viewModel.pictureEntity.get() != null) {
                    binding.ivLater.resume();
                }
                if (jumpEntrance == 3) {
                    UMengAgent.onEvent("ksxt_rxss_click");
                }
                break;
            case 4:
                binding.adJustView.setVertical(true);
                viewModel.legViewVisible.set(true);
                if (viewModel.pictureEntity.get() != null) {
                    binding.ivLater.resume();
                }
                if (jumpEntrance == 3) {
                    UMengAgent.onEvent("ksxt_rxzg_click");
                }
                break;
        }
    }

    @Override
    public void applyPerson(boolean use) {
        // Closes the leg adjuster and the panel. On use the GL view commits the body filters, and
        // each non-empty list is copied into the shared person record before it is pushed; an
        // empty list leaves the record's earlier list in place. Redo is cleared in either case.
        hideLeg();
        hideFragmentAnimating();
        if (use) {
            binding.ivLater.usePerson();
            List<LengthFilter> lengthFilterList = binding.ivLater.getLengthFilterList();
            List<WeightFilter> weightFilterList = binding.ivLater.getWeightFilterList();
            List<GLImageBeautyFilter> beautyFilterList = binding.ivLater.getGlImageBeautyFiltersList();
            if (lengthFilterList != null && lengthFilterList.size() > 0) {
                personRecordBean.setLengthFilterList(lengthFilterList);
            }
            if (weightFilterList != null && weightFilterList.size() > 0) {
                personRecordBean.setWeightFilterList(weightFilterList);
            }
            if (beautyFilterList != null && beautyFilterList.size() > 0) {
                personRecordBean.setGlImageBeautyFilterList(beautyFilterList);
            }
            baseRecordBeanList.add(personRecordBean);
        }
        setUndoSize();
        clearReUndoSize();
    }

    @Override
    public void unApplyPerson() {
        // Cancelling removes the three temporary body filters; records and redo are left as they
        // are.
        hideLeg();
        hideFragmentAnimating();
        binding.ivLater.removeLengthFilter();
        binding.ivLater.removeWeightFilter();
        binding.ivLater.removeBeautyFilter();
    }

    @Override
    public void showLeg() {
        viewModel.legViewVisible.set(true);
    }

    @Override
    public void hideLeg() {
        viewModel.legViewVisible.set(false);
    }

    @Override
    public void move(float x, float y) {
        binding.ivLater.setMove(x, y);
    }

    @Override
    public void scale(float volume) {
        binding.ivLater.setScale(volume);
    }

    @Override
    public void editUndo() {
        //隐藏编辑框
        setStickVisible(false);
        Logger.exi(Logger.ljl, "PictureEditActivity-editUndo-2124-", "th edit undo size is", baseRecordBeanList.size());
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u64a4\u9500", "\u4fee\u56fe\u7f16\u8f91\u9875");
        }
        if (baseRecordBeanList.size() > 0) {
            BaseRecordBean bean = baseRecordBeanList.get(baseRecordBeanList.size() - 1);
            if (bean == null) {
                return;
            }
            UMengAgent.onEvent(UMengAgent.ksxt_chex_click);
            boolean cleanTemplateStatus = false;
            BaseRecordBean tempBaseRecord = null;
            //美化
            if (bean instanceof BeautyRecordBean) {
                BeautyRecordBean beautyRecordOldBean = (BeautyRecordBean) bean;
                // Beauty, body and filter undo pop the last filter from the record's list and keep
                // it in a new record for redo. The new record holds the same list object, so undo
                // and redo shrink and grow one shared list. A beauty record without filters sends
                // nothing to redo but is still popped.
                if (beautyRecordOldBean.getGlImageAdjustFilter() != null && beautyRecordOldBean.getGlImageAdjustFilter().size() > 0) {
                    BeautyRecordBean beautyRecordNewBean = new BeautyRecordBean();
                    List<GLImageAdjustFilter> list = beautyRecordOldBean.getGlImageAdjustFilter();
                    beautyRecordNewBean.setDeleteGlImageAdjustFilter(list.get(list.size() - 1));
                    list.remove(list.size() - 1);
                    beautyRecordNewBean.setGlImageAdjustFilter(list);
                    binding.ivLater.setAdjustFiltersList(list);
                    tempBaseRecord = beautyRecordNewBean;
                }
            }
            //美体
            else if (bean instanceof PersonRecordBean) {
                PersonRecordBean personRecordOldBean = (PersonRecordBean) bean;
                PersonRecordBean personRecordNewBean = new PersonRecordBean();
                // Each of the three body lists is undone on its own; an empty or null one is
                // skipped while the others still lose their last filter.
                if (personRecordOldBean.getGlImageBeautyFilterList() != null && personRecordOldBean.getGlImageBeautyFilterList().size() > 0) {
                    List<GLImageBeautyFilter> list = personRecordOldBean.getGlImageBeautyFilterList();
                    personRecordNewBean.setDeleteGlImageBeautyFilterList(list.get(list.size() - 1));
                    list.remove(list.size() - 1);
                    personRecordNewBean.setGlImageBeautyFilterList(list);
                    binding.ivLater.setGlImageBeautyFiltersList(list);
                }

                if (personRecordOldBean.getLengthFilterList() != null && personRecordOldBean.getLengthFilterList().size() > 0) {
                    List<LengthFilter> list = personRecordOldBean.getLengthFilterList();
                    personRecordNewBean.setDeleteLengthFilterList(list.get(list.size() - 1));
                    list.remove(list.size() - 1);
                    personRecordNewBean.setLengthFilterList(list);
                    binding.ivLater.setLengthFilterList(list, true);
                }
                if (personRecordOldBean.getWeightFilterList() != null && personRecordOldBean.getWeightFilterList().size() > 0) {
                    List<WeightFilter> list = personRecordOldBean.getWeightFilterList();
                    personRecordNewBean.setDeleteWeightFilterList(list.get(list.size() - 1));
                    list.remove(list.size() - 1);
                    personRecordNewBean.setWeightFilterList(list);
                    binding.ivLater.setWeightFilterList(list, true);
                }
                tempBaseRecord = personRecordNewBean;
            }
            //滤镜
            else if (bean instanceof FilterRecordBean) {
                FilterRecordBean filterRecordOldBean = (FilterRecordBean) bean;
                FilterRecordBean filterRecordNewBean = new FilterRecordBean();
                // The 64 and 512 lookup-table lists are undone separately, each popped filter kept
                // for redo.
                if (filterRecordOldBean.getGlImage64LookupTableFilterList() != null && filterRecordOldBean.getGlImage64LookupTableFilterList().size() > 0) {
                    List<GLImage64LookupTableFilter> list = filterRecordOldBean.getGlImage64LookupTableFilterList();
                    Logger.exi(Logger.ljl, "PictureEditActivity-editUndo-2129-", "glImage64LookupTableFilterList size old", list.size());
                    filterRecordNewBean.setGlImage64LookupTableFilter(list.get(list.size() - 1));
                    list.remove(list.size() - 1);
                    filterRecordNewBean.setGlImage64LookupTableFilterList(list);
                    Logger.exi(Logger.ljl, "PictureEditActivity-editUndo-2129-", "glImage64LookupTableFilterList size", list.size());
                    binding.ivLater.setGlImage64LookupTableFiltersList(list);
                }
                if (filterRecordOldBean.getGlImage512LookupTableFilterList() != null && filterRecordOldBean.getGlImage512LookupTableFilterList().size() > 0) {
                    List<GLImage512LookupTableFilter> list = filterRecordOldBean.getGlImage512LookupTableFilterList();
                    Logger.exi(Logger.ljl, "PictureEditActivity-editUndo-2129-", "glImage512LookupTableFilterList old size", list.size());
                    filterRecordNewBean.setGlImage512LookupTableFilter(list.get(list.size() - 1));
                    list.remove(list.size() - 1);
                    Logger.exi(Logger.ljl, "PictureEditActivity-editUndo-2129-", "glImage512LookupTableFilterList size", list.size());
                    filterRecordNewBean.setGlImage512LookupTableFilterList(list);
                    binding.ivLater.setGlImage512LookupTableFiltersList(list);
                }
                tempBaseRecord = filterRecordNewBean;
            }
            //独立的贴纸
            else if (bean instanceof StickRecordBean) {
                StickRecordBean stickRecordOldBean = (StickRecordBean) bean;
                StickRecordBean stickRecordNewBean = new StickRecordBean();
                // Sticker records hold a single entry, so the loop leaves deleteSticker as the
                // recorded sticker.
                LinkedHashMap<Sticker, Matrix> drawableStickers = stickRecordOldBean.getDrawableStickers();
                Sticker deleteSticker = null;
                for (Map.Entry<Sticker, Matrix> entry : drawableStickers.entrySet()) {
                    deleteSticker = entry.getKey();
                }
                //寻找上一个贴纸
                boolean find = false;
                // The search runs from the entry below the top downwards for an earlier record of
                // the same sticker. If found, the sticker returns to that earlier matrix and redo
                // will reapply the undone one; if not, this record added the sticker, so it is
                // removed and redo will add it again. For example, records of a at m1 then a at m2
                // undo to m1.
                if (deleteSticker!=null&&baseRecordBeanList.size()>1) {
                    for (int i = baseRecordBeanList.size() - 2; i >= 0; i--) {
                        BaseRecordBean record = baseRecordBeanList.get(i);
                        if (record instanceof StickRecordBean) {
                            StickRecordBean recordBean = (StickRecordBean) record;
                            Sticker originSticker = null;
                            Matrix originMatrix = null;
                            for (Map.Entry<Sticker, Matrix> entry : recordBean.getDrawableStickers().entrySet()) {
                                originSticker = entry.getKey();
                                originMatrix = entry.getValue();
                            }
                            if (originSticker.equals(deleteSticker)) {
                                find = true;
                                stickRecordOldBean.setDelete(false);
                                binding.stick.replaceNew(originMatrix, originSticker);
                                break;
                            }
                        }
                    }
                }
                if (!find) {
                    stickRecordOldBean.setDelete(true);
                    binding.stick.remove(deleteSticker, false);
                }
                tempBaseRecord = stickRecordOldBean;
            }
            //同款的贴纸
            else if (bean instanceof TemplateStickRecordBean) {
                // Template stickers use the same backward search over template-sticker records.
                tempBeanList.clear();
                boolean find = false;
                TemplateStickRecordBean stickRecordOldBean = (TemplateStickRecordBean) bean;
                TemplateStickRecordBean stickRecordNewBean = new TemplateStickRecordBean();
                LinkedHashMap<Sticker, Matrix> drawableStickers = stickRecordOldBean.getDrawableStickers();
                if (drawableStickers != null) {
                    Sticker deleteSticker = null;
                    for (Map.Entry<Sticker, Matrix> entry : drawableStickers.entrySet()) {
                        deleteSticker = entry.getKey();
                    }
                    //寻找上一个贴纸
                    if (deleteSticker!=null&&baseRecordBeanList.size()>1) {
                        for (int i = baseRecordBeanList.size() - 2; i >= 0; i--) {
                            BaseRecordBean record = baseRecordBeanList.get(i);
                            if (record instanceof TemplateStickRecordBean) {
                                TemplateStickRecordBean recordBean = (TemplateStickRecordBean) record;
                                LinkedHashMap<Sticker, Matrix> matrixList = recordBean.getDrawableStickers();
                                if (matrixList == null) {
                                    continue;
                                }
                                Sticker originSticker = null;
                                Matrix originMatrix = null;
                                for (Map.Entry<Sticker, Matrix> entry : matrixList.entrySet()) {
                                    originSticker = entry.getKey();
                                    originMatrix = entry.getValue();
                                }
                                if (originSticker.equals(deleteSticker)) {
                                    find = true;
                                    stickRecordOldBean.setDelete(false);
                                    binding.stick.replaceNew(originMatrix, originSticker);
                                    break;
                                }
                            }
                        }
                        // With no earlier record and no template sticker moved from where it was
                        // added, the whole template is cleared and every template-sticker record
                        // leaves the stack; otherwise only this sticker returns to the matrix it
                        // was added with.
                        if (!find) {
                            if (getTemplateOrigenStatus()) {
                                //如果未移动调整模板，则清除所有模板
                                clearCurrentTemplate(false);
                                for (int i = 0; i < baseRecordBeanList.size(); i++) {
                                    BaseRecordBean stickRecord = baseRecordBeanList.get(i);
                                    if (stickRecord instanceof TemplateStickRecordBean) {
                                        tempBeanList.add(stickRecord);
                                    }
                                }
                                baseRecordBeanList.removeAll(tempBeanList);
                                // This flag tells the code below that the top entry was already
                                // removed by the removeAll above.
                                cleanTemplateStatus = true;
                            } else {
                                //否则恢复到初始位置
                                binding.stick.replaceNew(deleteSticker.getOrigenMatrix(), deleteSticker);
                            }
                        }
                    }
                    // Redo gets the old record when an earlier matrix was found, otherwise an
                    // empty new record.
                    tempBaseRecord = find ? stickRecordOldBean : stickRecordNewBean;
                }
            }
            //模板清除
            else if (bean instanceof TemplateRecordBean) {
                // Undoing a template clears it, and the record goes to redo so that redo can apply
                // it again.
                TemplateRecordBean templateRecordBean = (TemplateRecordBean) bean;
                tempBaseRecord = templateRecordBean;
                viewModel.clearTemplate();
            }
            //手动删除贴纸操作
            else if (bean instanceof DeleteStickerRecordBean) {
                // Undoing a manual delete puts the sticker back at the matrix it had when it was
                // deleted.
                DeleteStickerRecordBean deleteStickerRecordBean = (DeleteStickerRecordBean) bean;
                tempBaseRecord = deleteStickerRecordBean;
                LinkedHashMap<Sticker, Matrix> deleteStickers = deleteStickerRecordBean.getDrawableStickers();
                if (deleteStickers != null && deleteStickers.size() > 0) {
                    for (Map.Entry<Sticker, Matrix> matrixEntry : deleteStickers.entrySet()) {
                        Sticker addSticker = matrixEntry.getKey();
                        Matrix matrix = matrixEntry.getValue();
                        if (addSticker != null && matrix != null) {
                            binding.stick.addNewSticker(addSticker, matrix);
                        }
                    }
                }

            }
            // After a whole-template clear, the template record now on top, if there is one, is
            // moved to redo, so redo applies the template again. Otherwise the record built above,
            // if any, is pushed for redo.
            if (cleanTemplateStatus && !baseRecordBeanList.isEmpty()
                    && baseRecordBeanList.get(baseRecordBeanList.size() - 1) instanceof TemplateRecordBean) {
                tempReUndoBaseRecordBeanList.add(baseRecordBeanList.remove(baseRecordBeanList.size() - 1));
            } else if (tempBaseRecord != null) {
                tempReUndoBaseRecordBeanList.add(tempBaseRecord);
            }
            // The top entry is removed here, even when its type matched no branch above. After a
            // whole-template clear it is already gone with the other template-sticker records.
            if (!cleanTemplateStatus) {
                baseRecordBeanList.remove(baseRecordBeanList.size() - 1);
            }
            setUndoSize();
            setReUndoSize();
        }
    }

    /**
     * True when no template sticker on the view differs from the matrix it was added with,
     * compared by their string form; stickers without an origin matrix, and an empty view, count
     * as unmoved.
     */
    public boolean getTemplateOrigenStatus() {
        List<Sticker> stickerList = binding.stick.getStickers();
        boolean flag = true;
        if (stickerList != null && stickerList.size() > 0) {
            for (int i = 0; i < stickerList.size(); i++) {
                Sticker drawableSticker = stickerList.get(i);
                if (drawableSticker.isTemplate()) {
                    if (drawableSticker.getOrigenMatrix() != null && !drawableSticker.getMatrix().toString().equals(drawableSticker.getOrigenMatrix().toString())) {
                        flag = false;
                    }
                }
            }
        }
        return flag;
    }


    @Override
    public void editCompareDown() {
        viewModel.editCompareDown();
    }

    @Override
    public void editCompareCancel() {
        viewModel.editCompareCancle();
    }

    /**
     * Replays the newest redo record and moves it back onto the undo stack; a null top entry
     * returns without popping anything.
     */
    @Override
    public void reEditUndo() {
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u53cd\u64a4\u9500", "\u4fee\u56fe\u7f16\u8f91\u9875");
        }
        //隐藏编辑框
        setStickVisible(false);
        if (tempReUndoBaseRecordBeanList.size() > 0) {
            BaseRecordBean bean = tempReUndoBaseRecordBeanList.get(tempReUndoBaseRecordBeanList.size() - 1);
            if (bean == null) {
                return;
            }
            UMengAgent.onEvent(UMengAgent.ksxt_fchex_click);
            if (bean instanceof BeautyRecordBean) {
                BeautyRecordBean beautyRecordOldBean = (BeautyRecordBean) bean;
                if (beautyRecordOldBean.getGlImageAdjustFilter() != null && beautyRecordOldBean.getDeleteGlImageAdjustFilter() != null) {
                    List<GLImageAdjustFilter> list = beautyRecordOldBean.getGlImageAdjustFilter();
                    // The filter that undo removed goes back at the end of the same list the
                    // record shares with the undo side.
                    list.add(beautyRecordOldBean.getDeleteGlImageAdjustFilter());
                    binding.ivLater.setAdjustFiltersList(list);
                }
            } else if (bean instanceof PersonRecordBean) {
                PersonRecordBean personRecordOldBean = (PersonRecordBean) bean;
                if (personRecordOldBean.getGlImageBeautyFilterList() != null && personRecordOldBean.getDeleteGlImageBeautyFilterList() != null) {
                    List<GLImageBeautyFilter> list = personRecordOldBean.getGlImageBeautyFilterList();
                    list.add(personRecordOldBean.getDeleteGlImageBeautyFilterList());
                    binding.ivLater.setGlImageBeautyFiltersList(list);
                }
                if (personRecordOldBean.getLengthFilterList() != null && personRecordOldBean.getDeleteLengthFilterList() != null) {
                    List<LengthFilter> list = personRecordOldBean.getLengthFilterList();
                    list.add(personRecordOldBean.getDeleteLengthFilterList());
                    binding.ivLater.setLengthFilterList(list, false);
                }
                if (personRecordOldBean.getWeightFilterList() != null && personRecordOldBean.getDeleteWeightFilterList() != null) {
                    List<WeightFilter> list = personRecordOldBean.getWeightFilterList();
                    list.add(personRecordOldBean.getDeleteWeightFilterList());
                    binding.ivLater.setWeightFilterList(list, false);
                }

            } else if (bean instanceof FilterRecordBean) {
                FilterRecordBean filterRecordOldBean = (FilterRecordBean) bean;

                if (filterRecordOldBean.getGlImage64LookupTableFilterList() != null && filterRecordOldBean.getGlImage64LookupTableFilter() != null) {
                    List<GLImage64LookupTableFilter> list = filterRecordOldBean.getGlImage64LookupTableFilterList();
                    list.add(filterRecordOldBean.getGlImage64LookupTableFilter());
                    binding.ivLater.setGlImage64LookupTableFiltersList(list);
                }
                if (filterRecordOldBean.getGlImage512LookupTableFilterList() != null && filterRecordOldBean.getGlImage512LookupTableFilter() != null) {
                    List<GLImage512LookupTableFilter> list = filterRecordOldBean.getGlImage512LookupTableFilterList();
                    list.add(filterRecordOldBean.getGlImage512LookupTableFilter());
                    binding.ivLater.setGlImage512LookupTableFiltersList(list);
                }

            } else if (bean instanceof StickRecordBean) {
                StickRecordBean stickRecordOldBean = (StickRecordBean) bean;
                LinkedHashMap<Sticker, Matrix> drawableStickers = stickRecordOldBean.getDrawableStickers();
                if (drawableStickers != null && drawableStickers.size() > 0) {
                    // The delete flag set by editUndo tells whether undo removed the sticker, so
                    // redo adds it back at the matrix, or only moved it, so redo moves it there
                    // again.
                    if (stickRecordOldBean.isDelete()) {
                        for (Map.Entry<Sticker, Matrix> matrixEntry : drawableStickers.entrySet()) {
                            Sticker addSticker = matrixEntry.getKey();
                            Matrix matrix = matrixEntry.getValue();
                            binding.stick.addNewSticker(addSticker, matrix);
                        }
                    } else {
                        for (Map.Entry<Sticker, Matrix> matrixEntry : drawableStickers.entrySet()) {
                            Sticker reUndoSticker = matrixEntry.getKey();
                            Matrix matrix = matrixEntry.getValue();
                            binding.stick.replaceNew(matrix, reUndoSticker);
                        }
                    }
                }
            } else if (bean instanceof TemplateStickRecordBean) {
                TemplateStickRecordBean stickRecordOldBean = (TemplateStickRecordBean) bean;
                LinkedHashMap<Sticker, Matrix> drawableStickers = stickRecordOldBean.getDrawableStickers();
                if (drawableStickers != null && drawableStickers.size() > 0) {
                    if (stickRecordOldBean.isDelete()) {
                        for (Map.Entry<Sticker, Matrix> matrixEntry : drawableStickers.entrySet()) {
                            Sticker addSticker = matrixEntry.getKey();
                            Matrix matrix = matrixEntry.getValue();
                            binding.stick.addNewSticker(addSticker, matrix);
                        }
                    } else {
                        for (Map.Entry<Sticker, Matrix> matrixEntry : drawableStickers.entrySet()) {
                            Sticker reUndoSticker = matrixEntry.getKey();
                            Matrix matrix = matrixEntry.getValue();
                            binding.stick.replaceNew(matrix, reUndoSticker);
                        }
                    }
                }
            } else if (bean instanceof TemplateRecordBean) {
                TemplateRecordBean templateRecordOldbean = (TemplateRecordBean) bean;
                // A template record is applied again only when both its location and label
                // entities are present.
                if (templateRecordOldbean.getEntity() != null && templateRecordOldbean.getLabelSourceEntity() != null) {
                    viewModel.updateSingleTemplate(templateRecordOldbean.getEntity(), templateRecordOldbean.getLabelSourceEntity());
                }
            } else if (bean instanceof DeleteStickerRecordBean) {
                //手动删除贴纸操作
                DeleteStickerRecordBean deleteStickerRecordOldBean = (DeleteStickerRecordBean) bean;
                LinkedHashMap<Sticker, Matrix> deleteStickers = deleteStickerRecordOldBean.getDrawableStickers();
                if (deleteStickers != null && deleteStickers.size() > 0) {
                    for (Map.Entry<Sticker, Matrix> matrixEntry : deleteStickers.entrySet()) {
                        Sticker addSticker = matrixEntry.getKey();
                        Matrix matrix = matrixEntry.getValue();
                        if (addSticker != null && matrix != null) {
                            // Redoing a manual delete removes the sticker again.
                            binding.stick.remove(addSticker, false);
                        }
                    }
                }
            }
            tempReUndoBaseRecordBeanList.remove(tempReUndoBaseRecordBeanList.size() - 1);
            // The record goes back to the undo stack unchanged.
            baseRecordBeanList.add(bean);
            setUndoSize();
            setReUndoSize();
        }
    }

    @Override
    public void undo() {
        // Undoes the last graffiti stroke inside the graffiti editor; the record stacks are not
        // touched.
        if (mPhotoEditor != null) {
            mPhotoEditor.undo();
        }
    }

    @Override
    public void clearTexture() {

    }

    @Override
    public void updateCurrentFilter(String filterName, LabelSourceEntity labelSourceEntity) {
        // A filter chosen in the panel: the view model gets its source entity and applies the
        // named lookup table.
        viewModel.setLutLabelSourceEntity(labelSourceEntity);
        viewModel.updateSingleLut(filterName);
        binding.bottomTab.setSevenSelected();
    }

    @Override
    public void sourceFilter(String filterName, LabelSourceEntity labelSourceEntity) {
        // Opening the panel in detail mode makes applyFilter record the filter even if the panel
        // is closed without use.
        detailFilter = true;
        showFilterFragment();
        viewModel.setLutLabelSourceEntity(labelSourceEntity);
        viewModel.updateSingleLut(filterName);
    }


    @Override
    public void detailDownStart() {
        viewModel.downloading.set(true);
    }

    @Override
    public void detailDownFinish() {
        viewModel.downloading.set(false);
    }

    @Override
    public void detailUpdateFilter(String filterName) {
        // The filter panel opens first; the named filter is applied 100 ms later.
        detailFilter = true;
        showFilterFragment();
        binding.bottomTab.postDelayed(() -> {
            viewModel.updateSingleLut(filterName);
        }, 100);
    }

    @Override
    public void detailUpdateTextSticker(String sticker) {
        if (TextUtils.isEmpty(sticker)) {
        }
    }

    @Override
    public void detailUpdateTexture(File file) {
        // Opens the texture panel 100 ms later unless it is already visible; the file itself is
        // not read here.
        binding.bottomTab.postDelayed(() -> {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("TextureFragment");
            if (!(fragment instanceof TextureFragment) || fragment.isHidden()) {
                showSelfTextureFragment();
            }
        }, 100);
    }

    @Override
    public void updateTexture(String displayName) {
    }

    @Override
    public void updateCurrentTemplate(LocationEntity entity, LabelSourceEntity labelSourceEntity) {
        Logger.exi(Logger.ljl, "PictureEditActivity-applyTemplate-1178-", "cropHeight", entity.getCropHeight());
        // The working list and pending sticker records are cleared before applying, so stickers of
        // the replaced template are not committed along with this one.
        tempBeanList.clear();
        clearSubMatrix();
        tempTemplateRecordBeanList.clear();
        viewModel.updateSingleTemplate(entity, labelSourceEntity);
        binding.bottomTab.setSevenSelected();
    }

    @Override
    public void detailTemplate() {
        binding.bottomTab.setTemplateVisible();
        showTemplateFragment();
    }

    @Override
    public void detailUpdateSticker(LocationEntity entity) {
        // Marks the sticker as coming from a detail source, loads it through the view model and
        // opens the sticker panel.
        detailSticker = true;
        viewModel.updateGL(entity, true);
        showImageStickFragment();
    }

    @Override
    public void sourceSticker(File file) {
        // The panel opens first and takes its sticker snapshot; the add is posted, so it reaches
        // the observer after that snapshot.
        showImageStickFragment();
        viewModel.addImgSticker.postValue(file);
    }

    public void startDetailSingleSource() {
        // One loader per non-null entity, each reporting back to this activity through its
        // listener.
        if (labelSourceEntity != null) {
            PictureEditSingle single = new PictureEditSingle(labelSourceEntity);
            single.setOnPictureEditSingleListener(this);
            single.startGl();
        }
        if (sourceEntity != null) {
            PictureEditSingle single = new PictureEditSingle(sourceEntity);
            single.setOnSourceListener(this);
            single.startSourceGl();
        }
    }

    private void startDetailTemplate() {
        // 0 and -1 both mean there is no template to load.
        if (templateId != 0 && templateId != -1) {
            PictureEditSingle single = new PictureEditSingle();
            single.setOnPictureEditSingleListener(this);
            single.startTemplate();
        }
    }

    private void removeAllSticker() {
        // Only stickers flagged as template are removed; each is taken out through the iterator of
        // the list returned by getStickers and then removed from the view.
        for (Iterator<Sticker> iterator = binding.stick.getStickers().iterator(); iterator.hasNext(); ) {
            Sticker sticker = iterator.next();
            if (sticker.isTemplate()) {
                iterator.remove();
                binding.stick.remove(sticker, false);
            }
        }
    }

    private int getTopHeight() {
        // Screen y of viewBottom, used as the bottom edge of the picture area; 0 if the binding is
        // missing, and meaningful only after layout.
        if (binding == null || binding.viewBottom == null) {
            return 0;
        }
        int[] location = new int[2];
        binding.viewBottom.getLocationOnScreen(location);
        return location[1];
    }


    private boolean closeAllFragment() {
        // Closes the first back-stack panel that is visible and returns true; with none visible it
        // returns false. From onBackPressed it only runs while isFragmentShow is false, so it
        // finds a panel only when one was shown without setting that flag, as the texture panel
        // is.
        FragmentManager fragmentManager = getSupportFragmentManager();
        int stackCount = getSupportFragmentManager().getBackStackEntryCount();
        String name = "";
        if (stackCount > 0) {
            for (int i = 0; i < stackCount; i++) {
                name = fragmentManager.getBackStackEntryAt(i).getName();
                Fragment fragment = fragmentManager.findFragmentByTag(name);
                if (fragment != null && !fragment.isHidden()) {
                    break;
                }
                name = "";
            }
            if (TextUtils.isEmpty(name)) {
                return false;
            }
            // The lut and template panels close with the variant that also sets animationStarting
            // back to false when the slide ends.
            if (name.equals("LutFragment") || name.equals("TemplateFragment")) {
                hideFragmentNewAnimating();
            } else {
                hideFragmentAnimating();
            }
            // Closing also hides the graffiti layer and drops any strokes not yet packed into a
            // sticker.
            viewModel.graffitiVisible.set(false);
            if (mPhotoEditor != null) {
                mPhotoEditor.clearAllViews();
            }
            binding.bottomTab.setAllGone();
            return true;
        }
        return false;
    }

    @Override
    public void downStart() {
        viewModel.downloading.set(true);
    }

    @Override
    public void downFinish() {
        viewModel.downloading.set(false);
    }

    @Override
    public void applyTemplate(boolean use, int id) {
        if (jumpEntrance == 3) {
            if (id != -1) {
                UMengAgent.onEventOneKeyCount("ksxt_xtkqr_click", "ADD_ID", id + "");
            }
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u4fee\u540c\u6b3e\u540e\u70b9\u51fb\u786e\u8ba4", "\u4fee\u56fe\u7f16\u8f91\u9875");
        }
        // A confirmed template is recorded through the shared template record; a cancelled one
        // removes the temporary filter. Pending sticker records are committed and redo is cleared
        // in both cases.
        if (use) {
            templateRecordBean.setEntity(viewModel.locationEntity).setLabelSourceEntity(viewModel.labelSourceEntity);
            baseRecordBeanList.add(templateRecordBean);
        } else {
            binding.ivLater.removeTempFilter();
        }
        transferMatrix();
        setUndoSize();
        clearReUndoSize();
        hideFragmentAnimating();
    }

    //只为设置总的撤销状态
    public void setUndoSize() {
        Logger.exi(Logger.ljl, "PictureEditActivity-setUndoSize-2302-", "baseRecordBeanList.size()", baseRecordBeanList.size());
        // The undo button shows the stack size, and haveFilter is refreshed, which is skipped
        // while a panel is open.
        binding.editUndoView.setSize(baseRecordBeanList.size());
        getFilterStatus();
    }

    public void clearReUndoSize() {
        // A newly committed edit empties redo and updates its count.
        tempReUndoBaseRecordBeanList.clear();
        setReUndoSize();
    }


    @Override
    public void showTextureFragment() {
        showSelfTextureFragment();
    }

    @Override
    public void applySticker() {
        setStickVisible(false);
        hideFragmentAnimating();
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u8d34\u7eb8\u540e\u70b9\u51fb\u786e\u8ba4", "\u4fee\u56fe\u7f16\u8f91\u9875");
        }
        // Pending sticker records are committed only if a sticker was added while the panel was
        // open; moves alone, without an add, are not committed.
        if (tempImgSticker.size() > 0) {
            if (jumpEntrance == 3) {
                UMengAgent.onEventOneKeyCount(UMengAgent.ksxt_tzqr_click, "add_mod", "是");
            }
            transferMatrix();
            setUndoSize();
            clearReUndoSize();
        } else {
            if (jumpEntrance == 3) {
                UMengAgent.onEventOneKeyCount(UMengAgent.ksxt_tzqr_click, "add_mod", "否");
            }
        }
    }

    @Override
    public void unApplySticker(List<File> fileList) {
        if (jumpEntrance == 3) {
            UMengAgent.onEvent(UMengAgent.ksxt_tzqx_click);
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u8d34\u7eb8\u540e\u70b9\u51fb\u53d6\u6d88", "\u4fee\u56fe\u7f16\u8f91\u9875");
        }
        // Cancelling removes the stickers added in this session, drops the pending records and
        // puts every sticker back to its snapshot matrix. The file list is not read.
        if (tempImgSticker.size() > 0) {
            for (int i = 0; i < tempImgSticker.size(); i++) {
                DrawableSticker sticker = tempImgSticker.get(i);
                binding.stick.remove(sticker, false);
            }
        }
        clearSubMatrix();
        tempImgSticker.clear();
        resetLastStickerMatrix();
        hideFragmentAnimating();
    }

    @Override
    public void applyTextSticker() {
        setStickVisible(false);
        hideFragmentAnimating();
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u6587\u5b57\u540e\u70b9\u51fb\u786e\u8ba4", "\u4fee\u56fe\u7f16\u8f91\u9875");
        }
        // Same commit rule as applySticker, keyed on text stickers added during this session.
        if (tempTextSticker.size() > 0) {
            if (jumpEntrance == 3) {
                UMengAgent.onEventOneKeyCount(UMengAgent.ksxt_wzqr_click, "add_mod", "是");
            }
            transferMatrix();
            setUndoSize();
            clearReUndoSize();
        } else {
            if (jumpEntrance == 3) {
                UMengAgent.onEventOneKeyCount(UMengAgent.ksxt_wzqr_click, "add_mod", "否");
            }
        }
    }

    @Override
    public void unApplyTextSticker() {
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u6587\u5b57\u540e\u70b9\u51fb\u53d6\u6d88", "\u4fee\u56fe\u7f16\u8f91\u9875");
            UMengAgent.onEvent(UMengAgent.ksxt_wzqx_click);
        }
        // Same as unApplySticker, for the text stickers added during this session.
        if (tempTextSticker.size() > 0) {
            for (int i = 0; i < tempTextSticker.size(); i++) {
                TextSticker sticker = tempTextSticker.get(i);
                binding.stick.remove(sticker, false);
            }
        }
        tempTextSticker.clear();
        clearSubMatrix();

        resetLastStickerMatrix();
        hideFragmentAnimating();
    }

    public void showBeautyFragment() {
        // The adjust filter is created on the GL view before the panel shows. On first show the
        // panel is added with a back-stack entry named like its tag, which removeFragment and
        // closeAllFragment rely on when they look fragments up by tag; later shows only show it
        // again.
        binding.ivLater.createAdJustFilter();
        if (autoBeautyFragment == null) {
            autoBeautyFragment = new AutoBeautyFragment();
        }
        autoBeautyFragment.resetStatus();
        isFragmentShow = true;
        autoBeautyFragment.setOnAutoBeautyInterface(this);
        if (!autoBeautyFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_bottom_container, autoBeautyFragment, "AutoBeautyFragment").addToBackStack("AutoBeautyFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().
                    show(autoBeautyFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }

    @Override
    public void applyBeauty(boolean use) {
        // 隐藏过程动画
        hideFragmentAnimating();
        // Records only when the GL view holds adjust filters; redo is cleared in either case.
        if (use) {
            List<GLImageAdjustFilter> list = binding.ivLater.getAdjustFiltersList();
            if (list != null && list.size() > 0) {
                beautyRecordBean.setGlImageAdjustFilter(list);
                baseRecordBeanList.add(beautyRecordBean);
            }
        }
        setUndoSize();
        clearReUndoSize();
    }

    @Override
    public void unApplyBeauty() {
        hideFragmentAnimating();
        binding.ivLater.removeAdJustFilter();
    }


    @Override
    public void adJustStrength(AdjustParam.AdJustStrength adJustStrength, ImageParams imageParam) {
        // Stores the strength, reports it on entrance 3 by level, and applies it on the GL view
        // with the image parameters.
        viewModel.adJustStrength = adJustStrength;
        if (jumpEntrance == 3) {
            if (adJustStrength == AdjustParam.AdJustStrength.MAX) {
                UMengAgent.onEvent("ksxt_znmhzq_click");
            } else if (adJustStrength == AdjustParam.AdJustStrength.SMALL) {
                UMengAgent.onEvent("ksxt_znmhjq_click");
            } else {
                UMengAgent.onEvent("ksxt_znmhtj_click");
            }
        }
        binding.ivLater.setAdJustStrength(adJustStrength, imageParam);
    }

    @Override
    public void resetBeauty() {
        if (jumpEntrance == 3) {
            UMengAgent.onEvent("ksxt_znmhyt_click");
        }
        binding.ivLater.setAdJustReset();
    }

    public void showFilterFragment() {
        // Marks the lut area visible and creates the preview filter on the GL view, then hands the
        // entrance and collect flags to the panel as arguments.
        viewModel.lutVisible.set(true);
        binding.ivLater.createFilter();
        if (lutFragment == null) {
            lutFragment = new LutFragment();
        }
        lutFragment.resetStatus();
        isFragmentShow = true;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY",
                new EntranceEntity().setJumpEntrance(viewModel.jumpEntrance).setCollect(viewModel.collect));
        lutFragment.setArguments(bundle);
        lutFragment.setOnFilterListener(this);
        if (!lutFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_bottom_container, lutFragment, "LutFragment").addToBackStack("LutFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().
                    show(lutFragment).commitAllowingStateLoss();
        }

        showFragmentAnimating(true);
    }

    @Override
    public void applyFilter(boolean use, int id) {
        // 隐藏过程动画
        hideFragmentAnimating();
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u6ee4\u955c\u540e\u70b9\u51fb\u786e\u8ba4", "\u4fee\u56fe\u7f16\u8f91\u9875");
        }
        // The entrance-3 report needs a real id, not -1.
        if (use && id != -1) {
            if (jumpEntrance == 3) {
                UMengAgent.onEventOneKeyCount(UMengAgent.KSXT_LJQR_CLICK, "ADD_ID", id + "");
            }
        }
        // Records when the filter was used or the panel came from a detail source, copying the GL
        // view's current 64 and 512 lookup-table lists into the shared filter record.
        if (use || detailFilter) {
            detailFilter = false;
            filterRecordBean.setGlImage64LookupTableFilterList(binding.ivLater.getGlImage64LookupTableFiltersList());
            filterRecordBean.setGlImage512LookupTableFilterList(binding.ivLater.getGlImage512LookupTableFiltersList());
            baseRecordBeanList.add(filterRecordBean);
        }
        setUndoSize();
        clearReUndoSize();
    }

    @Override
    public void unApplyFilter() {
        if (jumpEntrance == 3) {
            UMengAgent.onEvent(UMengAgent.KSXT_LJQX_CLICK);
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u6ee4\u955c\u540e\u70b9\u51fb\u53d6\u6d88", "\u4fee\u56fe\u7f16\u8f91\u9875");
        }
        // Cancelling clears detail mode and removes the preview filter from the GL view.
        detailFilter = false;
        hideFragmentAnimating();
        binding.ivLater.removeFilter();
    }

    @Override
    public void clearCurrentFilter() {
        if (jumpEntrance == 3) {
            UMengAgent.onEvent(UMengAgent.KSXT_LJQXLJ_CLICK);
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u6ee4\u955c\u540e\u70b9\u51fb\u53d6\u6d88\u6ee4\u955c", "\u4fee\u56fe\u7f16\u8f91\u9875");
        }
        binding.bottomTab.setSevenSelected();
        viewModel.clearLut();
    }

    public void showGraffitiFragment() {
        // Snapshots sticker matrices first so a cancel can restore them.
        currentStickerMatrix();
        if (graffitiFragment == null) {
            graffitiFragment = new GraffitiFragment();
        }
        isFragmentShow = true;
        graffitiFragment.setOnGraffitiItemCheckListener(this);
        if (!graffitiFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_bottom_container, graffitiFragment, "graffitiFragment").addToBackStack("graffitiFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().
                    show(graffitiFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }

    @Override
    public void applyGraffiti() {
        // The graffiti is packed at once and the panel starts closing; the commit check runs 200
        // ms later, so stickers added within that time count toward it.
        viewModel.packUpGraffiti(true);
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u6d82\u9e26\u7b14\u540e\u70b9\u51fb\u786e\u8ba4", "\u4fee\u56fe\u7f16\u8f91\u9875");
        }
        binding.getRoot().postDelayed(() -> {
            if (tempImgSticker.size() > 0) {
                if (jumpEntrance == 3) {
                    UMengAgent.onEventOneKeyCount(UMengAgent.ksxt_tybqr_click, "add_mod", "是");
                }
                transferMatrix();
                setUndoSize();
                clearReUndoSize();
            } else {
                if (jumpEntrance == 3) {
                    UMengAgent.onEventOneKeyCount(UMengAgent.ksxt_tybqr_click, "add_mod", "否");
                }
            }
        }, 200);
        hideFragmentAnimating();
    }


    @Override
    public void unApplyGraffiti() {
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u6d82\u9e26\u7b14\u540e\u70b9\u51fb\u53d6\u6d88", "\u4fee\u56fe\u7f16\u8f91\u9875");
            UMengAgent.onEvent(UMengAgent.ksxt_tybqx_click);
        }
        // Cancelling drops unpacked graffiti and pending records and restores the sticker
        // snapshot.
        viewModel.packUpGraffiti(false);
        clearSubMatrix();
        tempImgSticker.clear();
        resetLastStickerMatrix();
        hideFragmentAnimating();
    }

    public void showImageStickFragment() {
        currentStickerMatrix();
        if (imageStickerFragment == null) {
            imageStickerFragment = new ImageStickerFragment();
        }
        isFragmentShow = true;
        imageStickerFragment.setOnImageStickerListener(this);
        if (!imageStickerFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_bottom_container, imageStickerFragment, "ImageStickerFragment").addToBackStack("ImageStickerFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().
                    show(imageStickerFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }

    public void showPersonFragment() {
        // The three body filters are created on the GL view before the panel opens.
        binding.ivLater.createLengthFilter();
        binding.ivLater.createWeightFilter();
        binding.ivLater.createBeautyFilterFilter();
        if (personFragment == null) {
            personFragment = new PersonFragment();
        }
        isFragmentShow = true;
        personFragment.resetStatus();
        personFragment.setOnPersonInterface(this);
        if (!personFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_bottom_container, personFragment, "PersonFragment").addToBackStack("PersonFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().
                    show(personFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }

    public void showTextStickFragment() {
        // Takes the sticker snapshot, then pushes the current style values into the panel before
        // it shows.
        currentStickerMatrix();
        if (textStickerFragment == null) {
            textStickerFragment = new TextStickerFragment();
        }
        isFragmentShow = true;
        setTextStickerParams();
        textStickerFragment.setOnTextStickerListener(this);
        if (!textStickerFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_bottom_container, textStickerFragment, "TextStickerFragment").addToBackStack("TextStickerFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().
                    show(textStickerFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }

    @Override
    public void replaceImageStick(File file) {
        viewModel.addImgSticker.postValue(file);
    }

    @Override
    public void closeImageStickerFragment() {
        hideFragmentAnimating();
    }

    @Override
    public void replaceTextContent(String text) {
        // Each text style callback stores its values in the view model and asks it to rebuild the
        // selected text sticker; most pass the view model's current typeface, while
        // replaceTypeface passes the newly chosen one.
        viewModel.textContent.set(text);
        viewModel.replaceTextSticker(viewModel.typeface);
    }

    @Override
    public void replaceTypeface(Typeface typeface, String typefaceName) {
        if (jumpEntrance == 3) {
            UMengAgent.onEvent("ksxt_zt_click");
        }
        viewModel.typeFaceName.set(typefaceName);
        viewModel.replaceTextSticker(typeface);
    }

    @Override
    public void replaceTextColor(int color, float progress) {
        viewModel.contentColor.set(color);
        viewModel.textSeekProgress.set(progress);
        viewModel.replaceTextSticker(viewModel.typeface);
    }

    @Override
    public void replaceStrokeWidth(float width) {
        viewModel.strokeProgress.set(width);
        viewModel.replaceTextSticker(viewModel.typeface);
    }

    @Override
    public void replaceTextStrokeColor(int color) {
        viewModel.strokeColor.set(color);
        viewModel.replaceTextSticker(viewModel.typeface);
    }

    @Override
    public void replaceTextColours(ColoursEntity entity) {
        if (jumpEntrance == 3) {
            UMengAgent.onEvent("ksx_hzz_click");
        }
        // Choosing colours also posts USE_COLOURS on EventBus.
        viewModel.coloursEntity.set(entity);
        viewModel.replaceTextSticker(viewModel.typeface);
        EventBus.getDefault().post(new MessageEvent("USE_COLOURS"));
    }

    @Override
    public void replaceBackGroundColor(int color, float progress) {
        viewModel.backGroundColor.set(color);
        viewModel.bgSeekProgress.set(progress);
        viewModel.replaceTextSticker(viewModel.typeface);
    }

    @Override
    public void replaceBackShadowColor(int color, float progress) {
        viewModel.shadowLayerColor.set(color);
        viewModel.shadowSeekProgress.set(progress);
        viewModel.replaceTextSticker(viewModel.typeface);
    }

    @Override
    public void closeTextStickerFragment() {
        hideFragmentAnimating();
    }

    private void showFragmentAnimating(boolean isUp) {
        // Opens the panel container with the slide-up animation, or with the scale one when isUp
        // is false. While another panel animation runs it returns at once, leaving the container
        // and bottom tab as they are. The background, undo and back views hide as the animation
        // starts, and the flags clear when it ends.
        if (mFragmentAnimating) {
            return;
        }
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        binding.bottomTab.hide();
        binding.fragmentBottomContainer.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(PictureEditActivity.this,
                isUp ? R.anim.preview_slide_up : R.anim.scale_show);
        binding.fragmentBottomContainer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.frameBg.hide(binding.editBackView.getHeight());
                binding.editUndoView.hide();
                binding.editBackView.hide();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mFragmentAnimating = false;
                viewModel.animationStarting.set(false);
                //隐藏部分布局
                hideAllLayout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * This variant is what closeAllFragment uses for the lut and template panels. It animates
     * fragmentBottomContainer, where those panels are added.
     */
    private void hideFragmentNewAnimating() {
        if (mFragmentAnimating) {
            return;
        }
        binding.bottomTab.show();
        binding.editBackView.show();
        binding.editUndoView.show();
        binding.bottomTab.setAllGone();
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        Animation animation = AnimationUtils.loadAnimation(PictureEditActivity.this,
                R.anim.preivew_slide_down);
        binding.fragmentBottomContainer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.frameBg.show();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFragment();
                viewModel.animationStarting.set(false);
                mFragmentAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    //隐藏编辑过程切换动画
    private void hideFragmentAnimating() {
        // Shows the tab and buttons at once, slides the container down and hides the panels when
        // the slide ends; it returns at once while another panel animation runs.
        if (mFragmentAnimating) {
            return;
        }
        binding.bottomTab.show();
        binding.editBackView.show();
        binding.editUndoView.show();
        binding.bottomTab.setAllGone();
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        Animation animation = AnimationUtils.loadAnimation(PictureEditActivity.this,
                R.anim.preivew_slide_down);
        binding.fragmentBottomContainer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.frameBg.show();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFragment();
                mFragmentAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void removeFragment() {
        // Panels are hidden, not removed, so the back stack keeps them for reuse; afterwards
        // isFragmentShow is false.
        FragmentManager fragmentManager = getSupportFragmentManager();
        int stackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (stackCount > 0) {
            for (int i = 0; i < stackCount; i++) {
                String fragmentName = fragmentManager.getBackStackEntryAt(i).getName();
                Logger.exi(Logger.ljl, "PictureEditActivity-fragmentName-943-", fragmentName);
                Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
                if (fragment != null && !fragment.isHidden()) {
                    getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
                }
            }
        }
        isFragmentShow = false;
        Logger.exi(Logger.ljl, "PictureEditActivity-removeFragment-943-", stackCount);
    }

    private void hideAllLayout() {
    }

    /**
     * The panels open over the lower part of the picture area. The picture's layers (the sticker
     * view that holds the picture, the leg adjuster and the graffiti layer, not the buttons over
     * them) shrink and rise into the room between the window's top and the open panel, or the
     * filter's strength bar while it shows above the panel.
     */
    private void fitPicture() {
        PictureFit.fit(viewModel.getPictureCurrentHeight(), new View[]{binding.fragmentBottomContainer, binding.filterSeek},
                binding.stick, binding.adJustView, binding.griffitiLayout);
    }

    private void showSelfTextureFragment() {
        // The texture panel opens with the scale animation and does not set isFragmentShow.
        if (textureFragment == null) {
            textureFragment = new TextureFragment();
        }
        textureFragment.setOnTextureListener(this);
        if (!textureFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_bottom_container, textureFragment, "TextureFragment").addToBackStack("TextureFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().
                    show(textureFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(false);
    }

    public void showTemplateFragment() {
        // Creates the temporary filter first; the panel gets the label, template, entrance and
        // collect values as arguments.
        binding.ivLater.createTempFilter();
        if (templateFragment == null) {
            templateFragment = new TemplateFragment();
        }
        templateFragment.resetStatus();
        isFragmentShow = true;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY",
                new EntranceEntity().setLabelId(viewModel.labelId).
                        setTemplateId(viewModel.templateId).setJumpEntrance(viewModel.jumpEntrance).setCollect(viewModel.collect));
        templateFragment.setArguments(bundle);
        templateFragment.setOnTemplateListener(this);
        if (!templateFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_bottom_container, templateFragment, "TemplateFragment").addToBackStack("TemplateFragment").commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().
                    show(templateFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }


    @Override
    public void unApplyTemplate() {
        if (jumpEntrance == 3) {
            SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u4fee\u540c\u6b3e\u540e\u70b9\u51fb\u53d6\u6d88", "\u4fee\u56fe\u7f16\u8f91\u9875");
            UMengAgent.onEvent("ksxt_xtkqx_click");
        }
        // Cancelling drops pending sticker records and clears the template.
        clearSubMatrix();
        viewModel.clearTemplate();
        hideFragmentAnimating();
    }

    @Override
    public void clearCurrentTemplate(boolean deal) {
        // Reports only when deal is false; editUndo also calls this with false when it clears a
        // whole template.
        if (!deal) {
            if (jumpEntrance == 3) {
                UMengAgent.onEvent("ksxt_xtkqxmb_click");
                SCEntryReportUtils.reportClick("\u5feb\u901f\u4fee\u56fe\u70b9\u51fb\u4fee\u540c\u6b3e\u540e\u70b9\u51fb\u53d6\u6d88\u6a21\u677f", "\u4fee\u56fe\u7f16\u8f91\u9875");
            }
        }
        clearSubMatrix();
        binding.bottomTab.setSevenSelected();
        viewModel.clearTemplate();
    }

    @Override
    public void closeTextureFragment() {
        hideFragmentAnimating();
    }

    public void setStickVisible(boolean visible) {
        if (binding.stick != null) {
            binding.stick.setShowBorder(visible);
            binding.stick.setShowIcons(visible);
        }
    }

    @Override
    public void onStickerAdded(@NonNull Sticker sticker, boolean clear) {
        // Every added sticker joins its session list by type and gets a pending record flagged as
        // an add, which also stores its starting matrix as the origin that template undo returns
        // to.
        viewModel.onStickerAdded(sticker);
        if (sticker instanceof TextSticker) {
            tempTextSticker.add((TextSticker) sticker);
        }
        if (sticker instanceof DrawableSticker) {
            tempImgSticker.add((DrawableSticker) sticker);
        }
        recordSubOnlySticker(sticker, true);
    }


    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {
        viewModel.onStickerClicked(sticker);
    }

    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {
        // A delete is recorded straight onto the undo stack rather than as pending; deleting a
        // text sticker also cancels the text panel.
        viewModel.onStickerDeleted(sticker);
        recordDeleteSticker(sticker);
        if (sticker instanceof TextSticker) {
            if (textStickerFragment != null && textStickerFragment.isAdded()) {
                textStickerFragment.unApplyTextFragment();
            }
        }
    }

    @Override
    public void onStickerDragFinished(@NonNull Sticker sticker) {
        // A finished drag, zoom or flip goes onto the undo stack at once when no panel is open,
        // and always onto the pending list that an open panel commits or drops.
        viewModel.setStickerPointF(sticker);
        recordOnlySticker(sticker);
        recordSubOnlySticker(sticker, false);
    }

    @Override
    public void onStickerZoomFinished(@NonNull Sticker sticker) {
        recordOnlySticker(sticker);
        recordSubOnlySticker(sticker, false);
        viewModel.setStickerPointF(sticker);
    }

    @Override
    public void onStickerFlipped(@NonNull Sticker sticker) {
        recordOnlySticker(sticker);
        recordSubOnlySticker(sticker, false);
        viewModel.setStickerPointF(sticker);
    }

    @Override
    public void onStickerDoubleTapped(@NonNull Sticker sticker) {
        viewModel.onStickerDoubleTapped(sticker);
    }

    private void recordDeleteSticker(Sticker sticker) {
        // The matrix is copied so that later moves of the sticker leave the recorded one
        // unchanged.
        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.set(sticker.getMatrix());
        LinkedHashMap<Sticker, Matrix> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(sticker, matrix);
        DeleteStickerRecordBean deleteStickerRecordBean = new DeleteStickerRecordBean().setDrawableStickers(linkedHashMap);
        baseRecordBeanList.add(deleteStickerRecordBean);
        setUndoSize();
    }

    private void recordOnlySticker(@NotNull Sticker drawableSticker) {
        if (isFragmentShow) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.set(drawableSticker.getMatrix());
        LinkedHashMap<Sticker, Matrix> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(drawableSticker, matrix);
        // Template stickers get the template record type, so undo takes the template search
        // branch.
        if (drawableSticker.isTemplate()) {
            TemplateStickRecordBean templateStickRecordBean = new TemplateStickRecordBean().setDrawableStickers(linkedHashMap);
            baseRecordBeanList.add(templateStickRecordBean);
        } else {
            StickRecordBean stickRecordBean = new StickRecordBean().setDrawableStickers(linkedHashMap);
            baseRecordBeanList.add(stickRecordBean);
        }
        setUndoSize();
    }

    private void recordSubOnlySticker(@NotNull Sticker drawableSticker, boolean isAdd) {
        Matrix matrix = new Matrix();
        matrix.set(drawableSticker.getMatrix());
        // On an add, the same copied matrix becomes both the sticker's origin matrix and the
        // record's value.
        drawableSticker.setAdd(isAdd);
        if (isAdd) {
            drawableSticker.setOrigenMatrix(matrix);
        }
        LinkedHashMap<Sticker, Matrix> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(drawableSticker, matrix);
        if (drawableSticker.isTemplate()) {
            TemplateStickRecordBean templateStickRecordBean = new TemplateStickRecordBean().setDrawableStickers(linkedHashMap);
            subRecordBeanList.add(templateStickRecordBean);
        } else {
            StickRecordBean stickRecordBean = new StickRecordBean().setDrawableStickers(linkedHashMap);
            subRecordBeanList.add(stickRecordBean);
        }
        setUndoSize();
    }

    @Override
    public void changeSurfaceSize(int originWidth, int originHeight, float offsetX, float offsetY, float scale) {
        // The GL surface reports the picture's original size, offset and scale so the border view
        // can frame it; the special variant feeds setSpecialSize.
        binding.borderView.setSize(originWidth, originHeight, scale, offsetX, offsetY);
    }

    @Override
    public void changeSpacialSurfaceSize(int originWidth, int originHeight, float offsetX, float offsetY, float scale) {
        binding.borderView.setSpecialSize(originWidth, originHeight, scale, offsetX, offsetY);
    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // GL rendering pauses with the activity; onStop pauses it again and ends the page report
        // for entrance 3.
        binding.ivLater.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.ivLater.pause();
        if (viewModel != null && jumpEntrance == 3) {
            SCPageReportUtils.pageEnd(this, "\u5feb\u901f\u7f16\u8f91\u9875\u7ed3\u675f");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (this.viewModel != null && jumpEntrance == 3) {
            SCPageReportUtils.pageStart(this, "\u5feb\u901f\u7f16\u8f91\u9875\u5f00\u59cb");
        }
        // The GL view resumes only once a picture is loaded, and the status bar settings are
        // applied again.
        if (viewModel != null && viewModel.pictureEntity.get() != null) {
            binding.ivLater.resume();
        }
        resetStatusBar();
    }

    public void resetStatusBar() {
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                //隐藏状态栏
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the saved mapEntity preference and recycles the graffiti base; any exception here
        // is printed, not thrown.
        try {
            ImmersionBar.with(this).destroy();
            PrefsUtil.getInstance().putObject("mapEntity", null);
            BitmapHelper.recycler(graffiBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Back does nothing while a panel is flagged open; otherwise a visible panel is closed,
        // and with none the view model handles leaving.
        if (isFragmentShow) {
            return;
        }
        if (closeAllFragment()) {
            return;
        }
        viewModel.deleteFinish();
    }


    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        // The graffiti editor reports its view count; any count above zero marks drawing as
        // present, which translatePaint reads to decide between saving and clearing.
        if (binding.graffitiview == null)
            return;
        if (graffitiFragment != null) {
            graffitiFragment.setGraffitiCount(numberOfAddedViews > 0 ? true : false);
        }
        viewModel.graffitiCount.set(numberOfAddedViews > 0 ? true : false);
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        if (binding.graffitiview == null)
            return;
        if (graffitiFragment != null) {
            graffitiFragment.setGraffitiCount(numberOfAddedViews > 0 ? true : false);
        }
        viewModel.graffitiCount.set(numberOfAddedViews > 0 ? true : false);
    }

    @Override
    public void shapeUp() {

    }


    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
    }

    @Override
    public void onTouchSourceImage(MotionEvent event) {
    }

    private void setLegJustParams(int width, int height) {
        // The leg adjuster takes the given width; its height is the view model's borderHeight when
        // set, else the given height. For example, width 1080 and height 1350 with borderHeight 0
        // give 1080 by 1350.
        ViewGroup.LayoutParams layoutParams = binding.adJustView.getLayoutParams();
        if (viewModel.borderHeight == 0) {
            layoutParams.height = height;
        } else {
            layoutParams.height = viewModel.borderHeight;
        }
        layoutParams.width = width;
        Logger.exi(Logger.ljl, "PictureEditActivity-setLegJustParams-653-", "the width is", width, "the height is", height);
        binding.adJustView.setLayoutParams(layoutParams);
    }

    private void setGraffitiParams() {
        // The graffiti layer takes the loaded picture's bitmap size, or originRect before a
        // picture exists, and keeps it in paintWidth and paintHeight; its base bitmap is sized to
        // the screen width by getTopHeight instead. The editor starts in brush mode with the
        // default colour and size 15.000001.
        ViewGroup.LayoutParams layoutParams = binding.graffitiview.getLayoutParams();
        int width;
        int height;
        if (viewModel.pictureEntity.get() != null) {
            width = viewModel.pictureEntity.get().getBitmapWidth();
            height = viewModel.pictureEntity.get().getBitmapHeight();
        } else {
            width = viewModel.originRect.getWidth();
            height = viewModel.originRect.getHeight();
        }
        paintWidth = width;
        paintHeight = height;
        layoutParams.width = width;
        layoutParams.height = height;
        binding.graffitiview.setLayoutParams(layoutParams);
        graffiBitmap = BitmapHelper.getBaseBitmap(0, ScreenUtils.getScreenWidth(PictureEditActivity.this), getTopHeight());
        mPhotoEditor = new PhotoEditor.Builder(this, binding.graffitiview)
                .setPinchTextScalable(false)
                .build();
        mPhotoEditor.setOnPhotoEditorListener(this);
        if (BitmapHelper.isNotEmpty(graffiBitmap)) {
            binding.graffitiview.getSource().setImageBitmap(graffiBitmap);
        }
        mPhotoEditor.setBrushDrawingMode(true);
        mShapeBuilder = new ShapeBuilder().withShapeColor(getResources().getColor(R.color.color_d35550));
        mShapeBuilder.withShapeSize(15.000001f);
        mPhotoEditor.setShape(mShapeBuilder);
    }

    private void setAutoLayoutPrams(int top) {
        Logger.exi(Logger.ljl, "PictureEditActivity-setAutoLayoutPrams-679-", "the border height is", top);
        // Zero puts the auto view at the top; otherwise the offset is half the room that the given
        // height leaves in locationTop. For example, locationTop 1600 and top 1200 give 200.
        if (top == 0) {
            binding.autoView.setHeightTop(0);
        } else {
            int top1 = (viewModel.locationTop.get() - top) / 2;
            binding.autoView.setHeightTop(top1);
        }
    }

    @Override
    public void onCheckColor(int color) {
        // The colour argument is a resource id and is resolved here.
        if (mShapeBuilder != null) {
            mShapeBuilder.withShapeColor(getResources().getColor(color));
        }
    }

    @Override
    public void graffitiItemCheck(GraffitiEntity entity, float value) {
        // Type 1 picks the stroke brush, type 2 a bitmap brush built from the entity's drawable
        // resources, and any other type the plain brush. Type 2 without resources keeps the
        // previous shape type, and a null entity returns after the report.
        if (jumpEntrance == 3) {
            UMengAgent.onEvent("ksxt_tybys_click");
        }
        if (entity == null) {
            return;
        }
        if (mShapeBuilder == null) {
            mShapeBuilder = new ShapeBuilder();
        }
        switch (entity.getType()) {
            case 1:
                mShapeBuilder.withShapeType(ShapeType.STROKE_BRUSH);
                break;
            case 2:
                if (entity.getPaintRes() != null && entity.getPaintRes().size() > 0) {
                    mShapeBuilder.withShapeType(ShapeType.BITMAP);
                    Bitmap[] bitmaps = new Bitmap[entity.getPaintRes().size()];
                    for (int i = 0; i < entity.getPaintRes().size(); i++) {
                        int res = entity.getPaintRes().get(i);
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res);
                        bitmaps[i] = bitmap;
                    }
                    //加入涂鸦硬度
                    float progress;
                    // Hardness is 1 once value plus 0.4 exceeds 1, otherwise value plus 0.2; so
                    // 0.5 gives 0.7 and 0.7 gives 1.
                    if (value + 0.4 > 1) {
                        progress = 1;
                    } else {
                        progress = 0.2f + value;
                    }
                    for (int i = 0; i < bitmaps.length; i++) {
                        bitmaps[i] = BitmapHelper.casualStroke(bitmaps[i], progress);
                    }
                    //传入动态效果值
                    float space = 150f - (1 - value) * 100f;
                    // Spacing grows with value, from 50 at 0 to 150 at 1; 0.5 gives 100.
                    mShapeBuilder.withSpace(space);
                    mShapeBuilder.withShapeBitmap(bitmaps);
                }
                break;
            default:
                mShapeBuilder.withShapeType(ShapeType.BRUSH);
                break;
        }
    }

    @Override
    public void setIntensity(GraffitiEntity entity, float value) {
        // Only bitmap brushes, type 2 with resources, are rebuilt, using the same hardness and
        // spacing rules as graffitiItemCheck. Every brush then gets size value times 50, so 0.3
        // gives 15. Nothing happens before a shape builder exists.
        if (mShapeBuilder != null) {
            if (entity != null && entity.getPaintRes() != null && entity.getPaintRes().size() > 0) {
                if (entity.getType() == 2) {
                    Bitmap[] bitmaps = new Bitmap[entity.getPaintRes().size()];
                    for (int i = 0; i < entity.getPaintRes().size(); i++) {
                        int res = entity.getPaintRes().get(i);
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res);
                        bitmaps[i] = bitmap;
                    }
                    //加入涂鸦硬度
                    float progress;
                    if (value + 0.4 > 1) {
                        progress = 1;
                    } else {
                        progress = 0.2f + value;
                    }
                    for (int i = 0; i < bitmaps.length; i++) {
                        bitmaps[i] = BitmapHelper.casualStroke(bitmaps[i], progress);
                    }
                    //传入动态效果值
                    float space = 150f - (1 - value) * 100f;
                    Logger.exi(Logger.ljl, "PictureEditActivity-setIntensity-931-", "value", space);
                    mShapeBuilder.withSpace(space);
                    mShapeBuilder.withShapeBitmap(bitmaps);
                }
            }
            mShapeBuilder.withShapeSize(value * 50f);
        }
    }


    public void currentStickerMatrix() {
        // Starts a panel session: clears the session sticker lists and pending records, then
        // stores a copy of each sticker's matrix in the snapshot as a plain sticker record,
        // template or not.
        tempTextSticker.clear();
        tempImgSticker.clear();
        clearSubMatrix();
        List<Sticker> stickerList = binding.stick.getStickers();
        tempBaseRecordBeanList.clear();
        if (stickerList != null) {
            for (int i = 0; i < stickerList.size(); i++) {
                Sticker sticker = stickerList.get(i);
                Matrix matrix = new Matrix();
                matrix.set(sticker.getMatrix());
                LinkedHashMap<Sticker, Matrix> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put(sticker, matrix);
                StickRecordBean stickRecordBean = new StickRecordBean().setDrawableStickers(linkedHashMap);
                tempBaseRecordBeanList.add(stickRecordBean);
            }
        }
    }


    /**
     * 重新复制上一次的stickerMatrix
     */
    public void resetLastStickerMatrix() {
        // Each snapshot sticker returns to its stored matrix through replaceNew; an empty snapshot
        // changes nothing.
        if (tempBaseRecordBeanList.size() > 0) {
            for (int i = 0; i < tempBaseRecordBeanList.size(); i++) {
                BaseRecordBean record = tempBaseRecordBeanList.get(i);
                if (record instanceof StickRecordBean) {
                    StickRecordBean stickRecordOldBean = (StickRecordBean) record;
                    LinkedHashMap<Sticker, Matrix> drawableStickers = stickRecordOldBean.getDrawableStickers();
                    for (Map.Entry<Sticker, Matrix> matrixEntry : drawableStickers.entrySet()) {
                        Sticker sticker = matrixEntry.getKey();
                        Matrix matrix = matrixEntry.getValue();
                        binding.stick.replaceNew(matrix, sticker);
                    }
                }
            }
        }
    }
}
