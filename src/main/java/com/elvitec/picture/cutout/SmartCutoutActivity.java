/*
 * Runs the smart cutout editing screen, where a cut-out photo is placed on a sticker canvas,
 * optionally together with template stickers, a colour background and a watermark. initParam reads
 * an EntranceEntity from the intent and starts the view model's cutout and data loading.
 * initViewObservable then reacts to the view model's LiveData events to rebuild the canvas, toggle
 * dialogs, resize the canvas and export. The shared state is in the view model: the canvas height
 * `top` and the name-keyed maps of stickers and sticker geometry. The addSticker handler must
 * record the replace_bottom_picture geometry before addBottomSticker reads it.
 */
package com.elvitec.picture.cutout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.colors.SmartColorBgDialog;
import com.elvitec.picture.cutout.smart.SmartController;
import com.elvitec.picture.cutout.smart.SmartGalleryDialog;
import com.elvitec.picture.cutout.template.SmartTemplateDialog;
import com.elvitec.picture.databinding.ActivitySmartCutoutBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerRectEntity;

import java.io.File;

public class SmartCutoutActivity extends BaseActivity<ActivitySmartCutoutBinding, SmartCutoutViewModel> {
    /**
     * Time of the last back press made while a cutout is running; a second press within 1000 ms of
     * it cancels the cutout. Starting at 0 makes the first press only record the time.
     */
    public long currentTime = 0;
    /**
     * Taken from the EntranceEntity. Values 11 and 12 select extra analytics events, and the value
     * is handed to the gallery dialog.
     */
    public int jumpEntrance;
    /**
     * Each of the three dialogs is created on its first event and then reused, so every later
     * event toggles the same instance.
     */
    public SmartTemplateDialog smartTemplateDialog;
    public SmartColorBgDialog smartColorBgDialog;
    public SmartGalleryDialog smartGalleryDialog;

    @Override
    public void initParam() {
        super.initParam();
        try {
            Bundle extras = getIntent().getExtras();
            // A nested bundle stored under ParameterField.BUNDLE takes precedence over the plain
            // extras. If the intent has no extras, this call throws and the catch below swallows
            // it.
            Bundle bundle = (Bundle) getIntent().getExtras().get(BaseViewModel.ParameterField.BUNDLE);
            if (extras == null || bundle != null) {
                extras = bundle;
            }
            if (extras != null) {
                EntranceEntity serializable = (EntranceEntity) extras.getSerializable("ENTRANCE_KEY");
                // Without an entity nothing is started, so the canvas stays empty.
                if (serializable == null) {
                    return;
                }
                int labelId = serializable.getLabelId();
                jumpEntrance = serializable.getJumpEntrance();
                int templateId = serializable.getTemplateId();
                String path = serializable.getPath();
                // The report is sent first, then the cutout of `path` and the data for `labelId`
                // are started.
                viewModel.insertReport(jumpEntrance, templateId);
                viewModel.startSmart(path);
                viewModel.startData(labelId, 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        // Rebuilds the whole canvas from a template LocationEntity. The background goes back to
        // white and every sticker and matrix entry is cleared before the template's stickers are
        // loaded.
        viewModel.addSticker.observe(this, entity -> {
            int top = getTop();
            Logger.exi(Logger.ljl, "SmartCutoutActivity-initViewObservable-61-", "height= top is", top);
            if (entity == null) {
                return;
            }
            viewModel.currentColor.set(Color.WHITE);
            binding.stick.setBackgroundColor(Color.WHITE);
            binding.viewLine.setBackgroundColor(Color.WHITE);
            binding.stick.removeAllStickers();
            viewModel.stickerMatrixMap.get().clear();
            viewModel.stickList.get().clear();
            int cropOffsetX = entity.getCropOffsetX();
            int cropOffsetY = entity.getCropOffsetY();
            int cropWidth = entity.getCropWidth();
            int cropHeight = entity.getCropHeight();
            String parentPath = entity.getParentPath();
            // Because the clearing above has already happened, an empty template leaves a blank
            // white canvas and posts no watermark.
            if (entity.getSticker() == null || entity.getSticker().size() <= 0) {
                return;
            }
            // The first pass only finds the first replace_bottom_picture entry, gives it
            // full-screen-width geometry and stores it for addBottomSticker, then stops. Bitmap
            // sizes are capped: cropWidth 1200 on a 1080 screen gives 1080, and cropHeight 900
            // with top 800 gives 800.
            for (LocationEntity.StickerBean stickerEntity : entity.getSticker()) {
                if (stickerEntity == null) {
                    continue;
                }
                stickerEntity.setOriginCropWidth(cropWidth);
                stickerEntity.setOriginCropHeight(cropHeight);
                stickerEntity.setCropWidth(ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
                stickerEntity.setCropHeight(cropHeight);
                stickerEntity.setBitmapWidth(cropWidth > ScreenUtils.getScreenWidth(BaseApplication.getInstance()) ? ScreenUtils.getScreenWidth(BaseApplication.getInstance()) : cropWidth);
                stickerEntity.setBitmapHeight(cropHeight > top ? top : cropHeight);
                stickerEntity.setLocation(top);
                stickerEntity.setOffsetX(cropOffsetX);
                stickerEntity.setOffsetY(cropOffsetY);
                if (stickerEntity.getStickerName().contains("replace_bottom_picture")) {
                    viewModel.stickerInfoMap.get().put("replace_bottom_picture", stickerEntity);
                    break;
                }
            }
            // Set once the cutout has been placed. Later replace_bottom_picture entries are then
            // skipped, because the cutout has taken over their place. An entry listed before the
            // cutout entry is still loaded from its file.
            boolean bottomAdd = false;
            for (LocationEntity.StickerBean stickerBean : entity.getSticker()) {
                if (stickerBean == null) {
                    continue;
                }
                if (stickerBean.getStickerName().contains("smart_bottom_picture")) {
                    Logger.exi(Logger.ljl, "SmartCutoutActivity-initViewObservable-113-", "top", top);
                    bottomAdd = addBottomSticker(top);
                    continue;
                }
                if (bottomAdd && stickerBean.getStickerName().contains("replace_bottom_picture")) {
                    continue;
                }
                stickerBean.setOriginCropWidth(cropWidth);
                stickerBean.setOriginCropHeight(cropHeight);
                stickerBean.setCropWidth(cropWidth);
                stickerBean.setCropHeight(cropHeight);
                stickerBean.setBitmapWidth(cropWidth > ScreenUtils.getScreenWidth(BaseApplication.getInstance()) ? ScreenUtils.getScreenWidth(BaseApplication.getInstance()) : cropWidth);
                stickerBean.setBitmapHeight(cropHeight > top ? top : cropHeight);
                stickerBean.setLocation(top);
                stickerBean.setOffsetX(cropOffsetX);
                stickerBean.setOffsetY(cropOffsetY);
                String stickerName = stickerBean.getStickerName();
                // The sticker file is parentPath/stickerName plus the text_png_last suffix. A
                // missing file or an empty bitmap skips the sticker silently.
                File files = new File(parentPath, stickerName + AppUtils.getString(getApplication(), R.string.text_png_last));
                if (AppUtils.existsFile(files)) {
                    Bitmap smartBitmap = BitmapHelper.getSmartBitmap(files.getAbsolutePath(), top, stickerBean);
                    if (BitmapHelper.isNotEmpty(smartBitmap)) {
                        stickerBean.setBitmapWidth(smartBitmap.getWidth());
                        stickerBean.setSmart(true);
                        // A scaled sticker at least as wide as the screen sets a new canvas height
                        // of scale × cropHeight, so scale 1.5 with cropHeight 600 gives 900. The
                        // local `top` is not changed, so the remaining stickers in this pass still
                        // use the old height.
                        if (stickerBean.getScale() != 1) {
                            if (smartBitmap.getWidth() >= ScreenUtils.getScreenWidth(BaseApplication.getInstance())) {
                                viewModel.top = (int) (stickerBean.getScale() * entity.getCropHeight());
                                stickerBean.setBitmapWidth((int) (cropWidth * stickerBean.getScale()));
                                stickerBean.setLocation(viewModel.top);
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewModel.top);
                                params.height = viewModel.top;
                                params.addRule(RelativeLayout.BELOW, R.id.title_layout);
                                viewModel.stickParams.set(params);
                                viewModel.setTop(viewModel.top);
                                Logger.exi(Logger.ljl, "SmartCutoutActivity-initViewObservable-113-", "topxxx", top);
                            }
                        }
                        Sticker sticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), smartBitmap));
                        // Template stickers keep the file name with its suffix as their sticker
                        // name, whereas the cutout uses the bare key.
                        sticker.setStickerName(files.getName());
                        binding.stick.addSticker(sticker, stickerBean);
                        viewModel.setStickerPointF(sticker, sticker.getStickerName());
                    }
                }
            }
            // If the template had no cutout entry, the cutout is still placed whenever a photo
            // path exists.
            if (!bottomAdd) {
                // 扣图进来先加载底图
                if (!TextUtils.isEmpty(viewModel.mPath.get())) {
                    addBottomSticker(top);
                }
            }
            // Re-adds the watermark, since the clearing above removed it.
            viewModel.addImgSticker.postValue(true);
        });
        // Posting to the canvas view runs the resize after the view's pending work, and only then
        // is the view model told to update.
        viewModel.setStickParams.observe(this, integer -> binding.stick.post(() -> {
            setStickParams(integer);
            viewModel.postUpdate();
        }));
        viewModel.leftClose.observe(this, s -> closePage());
        // The dialog is built from the first event's value; later values only toggle visibility.
        viewModel.showGalleryDialog.observe(this, s -> {
            if (smartGalleryDialog == null) {
                smartGalleryDialog = new SmartGalleryDialog(this, s, jumpEntrance);
            }
            if (smartGalleryDialog.isShowing()) {
                smartGalleryDialog.dismiss();
            } else {
                smartGalleryDialog.show();
            }
        });
        viewModel.templateDialog.observe(this, s -> {
            if (smartTemplateDialog == null) {
                smartTemplateDialog = new SmartTemplateDialog(this, viewModel);
            }
            if (smartTemplateDialog.isShowing()) {
                smartTemplateDialog.dismiss();
            } else {
                smartTemplateDialog.show();
            }
        });
        viewModel.colorsDialog.observe(this, s -> {
            if (smartColorBgDialog == null) {
                smartColorBgDialog = new SmartColorBgDialog(this, viewModel);
            }
            if (smartColorBgDialog.isShowing()) {
                smartColorBgDialog.dismiss();
            } else {
                smartColorBgDialog.show();
            }
        });
        // Called when a cutout result arrives, and an empty result is ignored. When a template is
        // present, the whole template is rebuilt, which posts the watermark again, so the
        // watermark handler can run twice for one result.
        viewModel.getSmartPicture.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            int top = getTop();
            if (viewModel.locationEntity != null) {
                // 有换人功能
                viewModel.addSticker.postValue(viewModel.locationEntity);
            } else {
                // 无换人功能
                addBottomSticker(top);
            }
            viewModel.addImgSticker.postValue(true);
        });
        // Exports the picture. A template or a non-white colour exports a screen-wide background
        // of height `top` filled with the chosen colour plus the rendered canvas; otherwise the
        // view model saves locally.
        viewModel.pictureMatrix.observe(this, entity -> {

            if (viewModel.locationEntity != null || viewModel.currentColor.get() != Color.WHITE) {
                int top = getTop();
                Bitmap bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(this), top, Bitmap.Config.ARGB_8888);
                if (viewModel.currentColor.get() != Color.WHITE) {
                    bitmap.eraseColor(getResources().getColor(viewModel.currentColor.get()));
                } else {
                    bitmap.eraseColor(getResources().getColor(R.color.white));
                }
                Bitmap bitmap1 = binding.stick.createBitmap();
                viewModel.downloadImg(bitmap, bitmap1);
            } else {
                viewModel.downloadLocal();
            }
        });
        // Removing any sticker this way empties the whole watermark map, not just one entry.
        viewModel.removeImgSticker.observe(this, sticker -> {
            if (sticker != null) {
                binding.stick.remove(sticker,true);
                viewModel.waterMap.get().clear();
            }
        });
        // Places the watermark unless the view model's `water` flag is set. Example at 3x density:
        // screen 1080, icon 200 px and 8 dp = 24 px give X 856; top 900 and 30 dp = 90 px give Y
        // 810.
        viewModel.addImgSticker.observe(this, aBoolean -> {
            if (viewModel.water.get()) {
                return;
            }
            int top = getTop();
            int drawTop = top - DisplayUtil.dp2px(BaseApplication.getInstance(), 30);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_water_ttzf);
            StickerRectEntity mStickerEntity = new LocationEntity.StickerBean();
            mStickerEntity.setOffsetX(0);
            mStickerEntity.setOffsetY(0);
            mStickerEntity.setCropWidth(ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
            mStickerEntity.setCropHeight(drawTop);
            mStickerEntity.setOriginCropWidth(ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
            mStickerEntity.setOriginCropHeight(drawTop);
            mStickerEntity.setBitmapWidth(ScreenUtils.getScreenWidth(BaseApplication.getInstance()));
            mStickerEntity.setBitmapHeight(drawTop);
            mStickerEntity.setStickerX(ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - bitmap.getWidth() - DisplayUtil.dp2px(BaseApplication.getInstance(), 8));
            mStickerEntity.setStickerY(drawTop);
            mStickerEntity.setLocation(drawTop);
            Sticker sticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), bitmap));
            sticker.setStickerName("糖图美颜");
            // A new photo without a template keeps the other stickers, so the previous watermark
            // goes first.
            binding.stick.remove(viewModel.waterMap.get().get("糖图美颜"));
            binding.stick.addSticker(sticker, mStickerEntity);
            viewModel.waterMap.get().put("糖图美颜", sticker);
            viewModel.setStickerPointF(sticker, "糖图美颜");
        });
        // Every posted value starts the loading view, including the false posted by closePage; the
        // Boolean itself is not read.
        viewModel.smartLoading.observe(this, aBoolean -> binding.startLoading.startLoadingContent());
        // Switches to a plain background: the template geometry and entity are dropped, and the
        // canvas is asked for 60% of the screen height. setStickParams then caps this at 55%, so a
        // 2000 px screen gives 1100, not 1200.
        viewModel.checkColor.observe(this, integer -> {
            viewModel.stickerInfoMap.get().remove("replace_bottom_picture");
            viewModel.locationEntity = null;
            setStickParams((int) (ScreenUtils.getScreenHeight(getApplication()) * 0.6f));
            // The 100 ms delay lets the resize happen first. Then every listed sticker except the
            // cutout is removed, the watermark is re-added and the cutout is centred before the
            // new background is applied.
            binding.stick.postDelayed(() -> {
                if (viewModel.stickList.get().size() > 0) {
                    for (Sticker sticker : viewModel.stickList.get()) {
                        if (!sticker.getStickerName().contains("smart_bottom_picture")) {
                            binding.stick.remove(sticker);
                        }
                    }
                }
                viewModel.addImgSticker.postValue(true);
                Sticker sticker = viewModel.stickListFace.get().get("smart_bottom_picture");
                if (sticker != null) {
                    binding.stick.translateCenter(sticker);
                }
                viewModel.stickList.get().clear();
                binding.stick.setBackgroundResource(integer);
                binding.viewLine.setBackgroundResource(integer);
            }, 100);
        });
    }

    /**
     * Places the cutout photo as the bottom sticker and returns true only when it was added; an
     * empty path or an empty bitmap returns false. Earlier cutout and replace stickers are removed
     * from the canvas and the matrix map first, so the new cutout lands on top. The sizing uses
     * the stored replace_bottom_picture geometry, which may be null.
     */
    private boolean addBottomSticker(int top) {
        if (TextUtils.isEmpty(viewModel.mPath.get())) {
            return false;
        }
        Sticker smartBottomPicture = viewModel.bottomStickMap.get().get("smart_bottom_picture");
        Sticker replaceBottomPicture = viewModel.bottomStickMap.get().get("replace_bottom_picture");

        // 有人物就先移除掉，之后加上人物，添加底图至顶层
        if (replaceBottomPicture != null) {
            binding.stick.remove(replaceBottomPicture);
            viewModel.stickerMatrixMap.get().remove("replace_bottom_picture");
        }
        LocationEntity.StickerBean stickerBean = viewModel.stickerInfoMap.get().get("replace_bottom_picture");

        // 有人物就先移除掉，之后加上人物，添加底图至顶层
        if (smartBottomPicture != null) {
            binding.stick.remove(smartBottomPicture);
            viewModel.stickerMatrixMap.get().remove("smart_bottom_picture");
        }

        Bitmap smartBitmap = BitmapHelper.getSmartBitmap(viewModel.mPath.get(), top, stickerBean);

        if (!BitmapHelper.isNotEmpty(smartBitmap)) {
            return false;
        }
        Sticker stickPerson = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), smartBitmap));
        stickPerson.setStickerName("smart_bottom_picture");

        binding.stick.addSticker(stickPerson, stickerBean);
        viewModel.setStickerPointF(stickPerson, "smart_bottom_picture");
        // The stored geometry is dropped only after a successful add, so a failed attempt keeps it
        // for the next call.
        viewModel.stickerInfoMap.get().remove("replace_bottom_picture");
        return true;
    }

    /**
     * The canvas height kept in the view model, written by setStickParams and by the
     * scaled-sticker branch.
     */
    private int getTop() {
        return viewModel.top;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_smart_cutout;
    }

    @Override
    public int initVariableId() {
        return 30;
    }

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(viewModel.mPath.get())) {
            if (jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_cepageback");
            }
        }
        closePage();
    }

    /**
     * Works in a fixed order. An open gallery dialog is dismissed first. Otherwise, during a
     * cutout, a press only records its time, and a press within a second of the previous one
     * cancels the cutout: presses at 5000 and 5600 ms differ by 600, so the second one cancels.
     * Otherwise a confirmation dialog is shown.
     */
    private void closePage() {
        UMengAgent.onEvent("all_editpage_back");
        if (jumpEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_editpageback");
        }
        if (smartGalleryDialog != null && smartGalleryDialog.isShowing()) {
            smartGalleryDialog.dismiss();
        } else {
            if (viewModel.smarting.get()) {
                /*
                 * 如果小于一秒，终止扣图任务， 给出提示框
                 * */
                if ((System.currentTimeMillis() - currentTime) <= 1000) {
                    viewModel.smarting.set(false);
                    viewModel.smartLoading.postValue(false);
                    SmartController.getInstance().cancel();
                    ToastUitl.show(AppUtils.getString(this, R.string.text_scan_fail), 3);
                }
                currentTime = System.currentTimeMillis();
                return;
            }
            new TwoBottomDialog(this)
                    .setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
                        @Override
                        public void giveUp() {
                            if (!TextUtils.isEmpty(viewModel.mPath.get())) {
                                if (jumpEntrance == 12) {
                                    UMengAgent.onEvent("homepage_kttc_cepagebacksuce");
                                } else if (jumpEntrance == 11) {
                                    UMengAgent.onEvent("homepage_kt_editpagebacksuce");
                                }
                            }
                            // Starts the home screen if it is not already open, so that finishing
                            // does not leave the app empty.
                            if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
                                viewModel.startActivity(HomeActivity.class);
                            }
                            finish();
                        }

                        @Override
                        public void retouch() {

                        }
                    })
                    .setContent(AppUtils.getString(getApplicationContext(), R.string.text_save_edit_picture_continue))
                    .setLeftContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_give_up))
                    .setRightContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_retouch))
                    .show();
        }
    }

    /**
     * Caps the canvas height at 55% of the screen height: on a 2000 px screen a request of 1300
     * becomes 1100, while 900 stays. It then publishes layout params below the title bar and
     * stores the same value as `top`.
     */
    private void setStickParams(Integer integer) {
        // 贴纸区域高度最多为屏幕高度的55%
        int screenHeight = ScreenUtils.getScreenHeight(this);
        if (integer >= screenHeight * 0.55) {
            integer = (int) (screenHeight * 0.55);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, integer);
        params.height = integer;
        params.addRule(RelativeLayout.BELOW, R.id.title_layout);
        viewModel.stickParams.set(params);
        viewModel.setTop(integer);
    }

    /**
     * Toggles the gallery dialog, which closes it if it is showing. It marks the photo as changed
     * and restarts the cutout on the new path.
     */
    public void updatePicturePath(String picturePath) {
        viewModel.showGalleryDialog.postValue(true);
        viewModel.changePic = true;
        viewModel.startSmart(picturePath);
    }

}
