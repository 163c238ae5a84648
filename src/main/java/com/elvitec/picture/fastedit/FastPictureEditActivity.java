/*
 * Runs a single-picture editing screen with three bottom panels (text, graffiti brush and mosaic),
 * driven by events the view model publishes and the activity observes. After the first layout
 * pass, the entrance path from the intent goes to the view model, which sets up the picture's
 * displayed rectangle (ratioRect); the graffiti and mosaic observers then size their drawing
 * layers to that rectangle. Text and graffiti results become stickers on binding.stick, while a
 * committed mosaic replaces the view model's templateBitmap. Panel show and hide share the
 * mFragmentAnimating flag, so only one slide runs at a time, and back press closes an open panel
 * before leaving the screen.
 */
package com.elvitec.picture.fastedit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.immersionBar.BarHide;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseApplication;
import com.cyranor.mosaic.DrawMosaicView;
import com.cyranor.mosaic.MosaicUtil;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityFastPictureEditBinding;
import com.elvitec.picture.edit.graffiti.GraffitiFragment;
import com.elvitec.picture.edit.mosaic.MosaicFragment;
import com.elvitec.picture.edit.text.NewTextFragment;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GraffitiEntity;
import com.elvitec.picture.entity.MoveData;
import com.elvitec.picture.widget.PictureFit;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.xiaopo.flying.sticker.BitmapEntity;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.ResolutionRectF;
import com.xiaopo.flying.sticker.Sticker;

import app.edit.tools.listener.GraffitiActionListener;
import picture.edit.tool.listener.MosaicActionListener;
import app.edit.tools.callback.BitmapSaveCallback;
import app.edit.tools.callback.TwoBottomClickListener;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.ViewType;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

/**
 * Implements the fragment, photo editor and mosaic listener interfaces itself, so the panels and
 * editors call back straight into this activity.
 */
public class FastPictureEditActivity extends BaseActivity<ActivityFastPictureEditBinding, FastPictureEditViewModel>
        implements ViewTreeObserver.OnGlobalLayoutListener, NewTextFragment.OnSoftStatusListener, GraffitiActionListener, OnPhotoEditorListener, DrawMosaicView.OnMosaicStateListener, MosaicActionListener {
    /**
     * Each panel is created once and reused; removeFragment takes the text panel off the fragment
     * manager and only hides the other two.
     */
    public NewTextFragment newTextFragment;
    public MosaicFragment mosaicFragment;
    public GraffitiFragment graffitiFragment;
    /**
     * Brush settings for mPhotoEditor; the graffiti observer replaces it with a fresh builder each
     * time it runs.
     */
    public ShapeBuilder mShapeBuilder;
    public PhotoEditor mPhotoEditor;
    /**
     * True while a panel slide animation runs; every show and hide method returns at once while it
     * is set, so a request made mid-animation is dropped.
     */
    public boolean mFragmentAnimating;
    /**
     * radius is the mosaic brush width (template width / 50); paintWidth and paintHeight record
     * the graffiti layer size set in the graffiti observer.
     */
    public int radius, paintWidth, paintHeight;
    /**
     * Transparent canvas the same size as the graffiti layer; recycled in onDestroy.
     */
    public Bitmap graffiBitmap;
    public EntranceEntity entranceEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // immersionBar may still be null here, so it is reset only when present.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_fast_picture_edit;
    }

    @Override
    public int initVariableId() {
        // BR 变量 id
        return 16;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Same status bar setup as resetStatusBar.
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1.0f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        viewModel.insertReport();
        // Setup that needs measured views (the entrance rect and top height) waits for the first
        // global layout; onGlobalLayout removes this listener so it runs once.
        binding.layout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Opening or closing a panel changes its container's layout, and each change refits the
        // picture layers to the space left above the panel.
        binding.fragmentBottomContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> fitPicture());
        binding.fragmentBottomNewContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> fitPicture());
    }

    @Override
    public void initViewObservable() {
        // These events carry a value that is ignored; any emission opens the panel.
        viewModel.showGraffitiFragment.observe(this, aBoolean -> showGraffitiFragment());
        viewModel.showTextFragment.observe(this, aBoolean -> showNewTextFragment());
        viewModel.showMosaicFragment.observe(this, aBoolean -> showMosaicFragment());
        // A new image sticker is added without border or icons; its name is kept in imgStickList
        // and its position stored by the view model, and the shape outline on ivLater is hidden.
        viewModel.addBitmapSticker.observe(this, entity -> {
            viewModel.imgStickList.add(entity.getName());
            viewModel.resetVisible.set(true);
            Sticker sticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), entity.getBitmap()));
            sticker.setStickerName(entity.getName());
            sticker.setBitmapEntity(entity);
            binding.stick.addSticker(sticker, null);
            binding.stick.setShowBorder(false);
            binding.stick.setShowIcons(false);
            viewModel.setStickerPointF(sticker, entity.getName());
            viewModel.stickShow.set(false);
            binding.ivLater.setShapeVisible(false);
        });

        // A null entity is ignored. The old sticker's matrix entry is dropped by name first,
        // because the replacement carries a new name; if the new bitmap is null or recycled, the
        // current sticker is removed instead of being replaced.
        viewModel.textStickerReplace.observe(this, entity -> {
            if (entity != null) {
                Sticker currentSticker = binding.stick.getCurrentSticker();
                if (currentSticker != null) {
                    viewModel.stickerMatrixMap.get().remove(currentSticker.getStickerName());
                }
                if (entity.getBitmap() != null && !entity.getBitmap().isRecycled()) {
                    Sticker sticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), entity.getBitmap()));
                    sticker.setStickerName(entity.getName());
                    sticker.setBitmapEntity(entity);
                    binding.stick.replace(sticker);
                    viewModel.setStickerPointF(sticker, sticker.getStickerName());
                } else {
                    binding.stick.remove(currentSticker);
                }
            }
        });

        // Only true restores the border and icons; false leaves the stickers as they are. Inside
        // the branch setShapeVisible always gets false.
        viewModel.postStickShow.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.stick.setShowBorder(true);
                binding.stick.setShowIcons(true);
                binding.ivLater.setShapeVisible(!aBoolean);
            }
        });

        viewModel.graffiti.observe(this, aBoolean -> {
            // Posted to the sticker view's queue so the photo view's image matrix is read after
            // the work already queued there, not mid-layout.
            binding.stick.post(() -> {
                ImageView photoView = binding.ivLater.getPhotoView();

                // With no photo view, ratioRect keeps whatever value it already holds.
                if (photoView != null) {
                    Drawable drawable = photoView.getDrawable();
                    int drawableGraffitiWidth = drawable.getBounds().width();
                    int drawableGraffitiHeight = drawable.getBounds().height();
                    Matrix matrix = photoView.getImageMatrix();
                    // Matrix.getValues fills the first 9 entries; index 0 is the x scale and index
                    // 4 the y scale. Example: bounds 1080x1440 shown at scale 0.5 give a ratioRect
                    // of 540x720.
                    float[] values = new float[10];
                    matrix.getValues(values);
                    float imgGraffitiScaleX = values[0];
                    float imgGraffitiScaleY = values[4];
                    viewModel.ratioRect = new ResolutionRectF().setWidth((int) (imgGraffitiScaleX * drawableGraffitiWidth)).setHeight((int) (imgGraffitiScaleY * drawableGraffitiHeight));
                }

                // The graffiti layer is sized to the picture as displayed, so strokes line up with
                // the visible image.
                ViewGroup.LayoutParams layoutParams = binding.graffitiview.getLayoutParams();

                int resizeWidth = viewModel.ratioRect.getWidth();
                int resizeHeight = viewModel.ratioRect.getHeight();
                paintWidth = resizeWidth;
                paintHeight = resizeHeight;
                layoutParams.width = resizeWidth;
                layoutParams.height = resizeHeight;
                binding.graffitiview.setLayoutParams(layoutParams);
                graffiBitmap = BitmapHelper.getBaseBitmap(Color.TRANSPARENT, resizeWidth, resizeHeight);
                // A new editor is built each time this event fires, and it reports added and
                // removed views to this activity, which updates graffitiCount.
                mPhotoEditor = new PhotoEditor.Builder(this, binding.graffitiview)
                        .setPinchTextScalable(false)
                        .build();
                mPhotoEditor.setOnPhotoEditorListener(this);
                if (BitmapHelper.isNotEmpty(graffiBitmap)) {
                    binding.graffitiview.getSource().setImageBitmap(graffiBitmap);
                }
                // Starts in brush mode with the default stroke color and a size of 15.000001.
                mPhotoEditor.setBrushDrawingMode(true);
                mShapeBuilder = new ShapeBuilder().withShapeColor(getResources().getColor(R.color.color_d35550));
                mShapeBuilder.withShapeSize(15.000001f);
                mPhotoEditor.setShape(mShapeBuilder);

            });
        });
        // Reads ratioRect as it stands, so the picture rect must already be set before this event
        // fires.
        viewModel.mosaic.observe(this, aBoolean -> {
            ViewGroup.LayoutParams layoutParams = binding.mosaic.getLayoutParams();
            int resizeWidth = viewModel.ratioRect.getWidth();
            int resizeHeight = viewModel.ratioRect.getHeight();
            layoutParams.width = resizeWidth;
            layoutParams.height = resizeHeight;
            binding.mosaic.setLayoutParams(layoutParams);
            binding.mosaic.setMosaicBackgroundResource(viewModel.templateBitmap.get(), true);
            // The pixelated copy of the template is what the brush reveals; the brush width and
            // the state listener are set up only when this copy is non-empty.
            Bitmap mosaic = MosaicUtil.getMosaic(viewModel.templateBitmap.get());
            if (BitmapHelper.isNotEmpty(mosaic)) {
                // Integer division, for example a 1000 px wide template gives a brush width of 20,
                // and a template under 50 px wide gives 0.
                radius = viewModel.templateBitmap.get().getWidth() / 50;
                binding.mosaic.setMosaicResource(mosaic);
                binding.mosaic.setMosaicBrushWidth(radius);
                binding.mosaic.setOnMosaicStateListener(this);
            }
        });
        // The composed bitmap is saved only when graffitiCount says at least one stroke is on the
        // layer; BitmapSaveCallback receives the result.
        viewModel.translatePaint.observe(this, aBoolean -> {
            if (viewModel.graffitiCount.get()) {
                //获取合成之后的图片
                mPhotoEditor.saveAsBitmap(new BitmapSaveCallback(FastPictureEditActivity.this));
            }
        });
        // Same as addBitmapSticker, but it goes through addBitmapEntitySticker, which also takes
        // the entity.
        viewModel.addGrattfiBitmapSticker.observe(this, entity -> {
            viewModel.imgStickList.add(entity.getName());
            viewModel.resetVisible.set(true);
            Sticker sticker = new DrawableSticker(BitmapHelper.getDrawableFormBitmap(BaseApplication.getInstance(), entity.getBitmap()));
            sticker.setStickerName(entity.getName());
            sticker.setBitmapEntity(entity);
            binding.stick.addBitmapEntitySticker(sticker, entity);
            binding.stick.setShowBorder(false);
            binding.stick.setShowIcons(false);
            viewModel.setStickerPointF(sticker, entity.getName());
            viewModel.stickShow.set(false);
            binding.ivLater.setShapeVisible(false);
        });

        // Commits the mosaic only when the view returns a non-empty bitmap other than the current
        // template. It then becomes the template, and moveData is republished with the ratioRect
        // size and topHeight, with no border.
        viewModel.translateMosaic.observe(this, aBoolean -> {
            Bitmap mosaicBitmap = binding.mosaic.getMosaicBitmap();
            if (BitmapHelper.isNotEmpty(mosaicBitmap) && mosaicBitmap != viewModel.templateBitmap.get()) {
                viewModel.templateBitmap.set(mosaicBitmap);
                viewModel.moveData.set(new MoveData().setWidth(viewModel.ratioRect.getWidth())
                        .setHeight(viewModel.ratioRect.getHeight())
                        .setLocationTop(viewModel.topHeight)
                        .setBorder(false)
                        .setEmpty(false));
            }
        });

        // Same commit as translateMosaic, but downloadImg runs whether or not anything changed.
        viewModel.translateDownloadMosaic.observe(this, aBoolean -> {
            Bitmap mosaicBitmap = binding.mosaic.getMosaicBitmap();
            if (BitmapHelper.isNotEmpty(mosaicBitmap) && mosaicBitmap != viewModel.templateBitmap.get()) {
                viewModel.templateBitmap.set(mosaicBitmap);
                viewModel.moveData.set(new MoveData().setWidth(viewModel.ratioRect.getWidth())
                        .setHeight(viewModel.ratioRect.getHeight())
                        .setLocationTop(viewModel.topHeight)
                        .setBorder(false)
                        .setEmpty(false));
            }
            viewModel.downloadImg();

        });

        viewModel.closeAllFragment.observe(this, aBoolean -> closeAllFragment());
        // The same flag goes to ivLater.reset and, inverted, to stick.hideAllSticker.
        viewModel.reset.observe(this, aBoolean -> {
            binding.ivLater.reset(aBoolean);
            binding.stick.hideAllSticker(!aBoolean);
        });
        // Ends the mosaic session that showMosaicFragment starts with startTag.
        viewModel.clearMosaic.observe(this, o -> {
            binding.mosaic.endTag();
        });

        // True asks through a give-up / retouch dialog; false finishes the screen directly.
        viewModel.showRetouch.observe(this, aBoolean -> {
            if (aBoolean) {
                TwoBottomDialog rewardDialog = new TwoBottomDialog(this);
                rewardDialog.setTwoBottomListener(new TwoBottomClickListener(this))
                        .setContent(AppUtils.getString(getApplicationContext(), R.string.text_save_edit_picture_continue))
                        .setLeftContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_give_up))
                        .setRightContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_retouch))
                        .show();
            } else {
                finish();
            }
        });
    }

    public void showNewTextFragment() {
        // Hides the other panels and removes the text panel before this one is shown.
        removeFragment();
        viewModel.newTextVisible.set(true);
        if (newTextFragment == null) {
            newTextFragment = new NewTextFragment();
        }
        // Loads the view model's last content, color, bold flag and line height, so the panel
        // opens with the stored text settings.
        newTextFragment.setText(viewModel.content, viewModel.color, viewModel.isBold, viewModel.line);
        newTextFragment.setOnSoftStatusListener(this);
        if (!newTextFragment.isAdded()) {
            // The tag and the back stack name are the same string, which lets removeFragment and
            // closeAllFragment find the fragment from its back stack entry.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_bottom_container, newTextFragment, "NewTextFragment")
                    .addToBackStack("NewTextFragment")
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(newTextFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }

    public void showMosaicFragment() {
        removeFragment();
        // Starts a mosaic session before the panel opens; viewModel.clearMosaic events end it
        // through endTag.
        binding.mosaic.startTag();
        if (mosaicFragment == null) {
            mosaicFragment = new MosaicFragment();
        }
        // Seeds the panel's size control with the current brush width computed in the mosaic
        // observer.
        mosaicFragment.setporgresssize(radius);
        mosaicFragment.setOnMosaicAdjustListener(this);
        if (!mosaicFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_new_container, mosaicFragment, "MosaicFragment")
                    .addToBackStack("MosaicFragment")
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(mosaicFragment).commitAllowingStateLoss();
        }
        // Mosaic lives in the second bottom container, so it uses the animation method for that
        // container.
        showNewFragmentAnimating(true);
    }

    private void showGraffitiFragment() {
        removeFragment();
        // Only the graffiti panel switches on this part of the bottom tab.
        binding.bottomTab.setOneVisible(true);
        if (graffitiFragment == null) {
            graffitiFragment = new GraffitiFragment();
        }
        graffitiFragment.setOnGraffitiItemCheckListener(this);
        if (!graffitiFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_bottom_container, graffitiFragment, "graffitiFragment")
                    .addToBackStack("graffitiFragment")
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(graffitiFragment).commitAllowingStateLoss();
        }
        showFragmentAnimating(true);
    }


    private void hideAllLayout() {
    }

    /**
     * The panels open over the lower part of the picture area. The picture's layers (not the back
     * and compare buttons) shrink and rise into the room above the open panel, so the whole
     * picture shows and takes strokes there; with no panel open (a hidden panel leaves its
     * container empty) they are as laid out.
     */
    private void fitPicture() {
        // Passes ratioRect's height along with the two panel containers and the four picture
        // layers.
        PictureFit.fit(viewModel.ratioRect.getHeight(), new View[]{binding.fragmentBottomContainer, binding.fragmentBottomNewContainer},
                binding.ivLater, binding.stick, (View) binding.graffitiview.getParent(), (View) binding.mosaic.getParent());
    }

    /**
     * Slides fragmentBottomContainer down and only calls removeFragment when the animation ends,
     * so the panel stays visible while it leaves.
     */
    private void hideFragmentAnimating() {
        if (mFragmentAnimating) {
            return;
        }
        // Clears mFragmentAnimating only in onAnimationEnd; until then any other show or hide call
        // is ignored.
        binding.bottomTab.setOneVisible(false);
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.preivew_slide_down);
        binding.fragmentBottomContainer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFragment();
                mFragmentAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    /**
     * Same as hideFragmentAnimating but for the mosaic container, fragmentBottomNewContainer.
     */
    private void hideFragmentNewAnimating() {
        if (mFragmentAnimating) {
            return;
        }
        binding.bottomTab.setOneVisible(false);
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.preivew_slide_down);
        binding.fragmentBottomNewContainer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFragment();
                mFragmentAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    /**
     * true picks the slide-up animation and false the scale-in; the callers here all pass true.
     */
    private void showFragmentAnimating(boolean slideUpAnim) {
        if (mFragmentAnimating) {
            return;
        }
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        // The container is made visible before the animation starts, so the entering panel is
        // drawn during it.
        binding.fragmentBottomContainer.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this,
                slideUpAnim ? R.anim.preview_slide_up : R.anim.scale_show);
        binding.fragmentBottomContainer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                mFragmentAnimating = false;
                // animationStarting returns to false only when a show animation finishes.
                viewModel.animationStarting.set(false);
                hideAllLayout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    /**
     * Always uses the scale-in animation for the mosaic container.
     */
    private void showNewFragmentAnimating(boolean slideUpAnim) {
        if (mFragmentAnimating) {
            return;
        }
        viewModel.animationStarting.set(true);
        mFragmentAnimating = true;
        binding.fragmentBottomNewContainer.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_show);
        binding.fragmentBottomNewContainer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                mFragmentAnimating = false;
                viewModel.animationStarting.set(false);
                hideAllLayout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    /**
     * Walks every back stack entry and looks up its fragment by the entry name. The text panel is
     * removed outright, and any other visible panel is only hidden, so it can be shown again later
     * without re-adding.
     */
    private void removeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        final int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count>0){
            for (int i = 0; i < count; i++) {
                String fragmentName = fragmentManager.getBackStackEntryAt(i).getName();
                Logger.exi(Logger.ljl, "PictureEditActivity-fragmentName-943-", fragmentName);
                Fragment f = fragmentManager.findFragmentByTag(fragmentName);
                if (f != null) {
                    // Removing the text panel also clears newTextVisible.
                    if (f instanceof NewTextFragment) {
                        getSupportFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
                        viewModel.newTextVisible.set(false);
                    } else if (!f.isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(f).commitAllowingStateLoss();
                    }
                }
            }
        }
        Logger.exi(Logger.ljl, "PictureEditActivity-removeFragment-943-", count);

    }


    /**
     * 关闭当前显示的底部fragment，有关闭时返回true
     */
    private boolean closeAllFragment() {
        // fragmentName keeps the last entry looked at, so it must be cleared when nothing open was
        // found.
        String fragmentName = "";
        boolean needCloseFragment = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount > 0) {
            for (int i = 0; i < backStackEntryCount; i++) {
                fragmentName = fragmentManager.getBackStackEntryAt(i).getName();
                Fragment f = fragmentManager.findFragmentByTag(fragmentName);
                if (f != null) {
                    // The text panel never counts as an open panel here; meeting it runs
                    // removeFragment instead.
                    if (f instanceof NewTextFragment) {
                        removeFragment();
                    }
                    // Stops at the first visible non-text panel; its name picks the close
                    // animation below.
                    if (!(f instanceof NewTextFragment) && !f.isHidden()) {
                        needCloseFragment = true;
                        break;
                    }
                }
            }
            // 没有找到显示中的fragment
            if (!needCloseFragment) {
                fragmentName = "";
            }
            if (!TextUtils.isEmpty(fragmentName)) {
                // Mosaic sits in the second container, so it needs the hide animation for that
                // container.
                if ("MosaicFragment".equals(fragmentName)){
                    hideFragmentNewAnimating();
                }else {
                    hideFragmentAnimating();
                }

                viewModel.graffitiVisible.set(false);

                // Any strokes still on the graffiti layer are cleared when the panel closes, so a
                // result has to be saved before this runs.
                if (mPhotoEditor != null) {
                    mPhotoEditor.clearAllViews();
                }
                binding.bottomTab.setAllGone();

                return true;
            }
        }
        return false;
    }

    /**
     * Screen y of viewBottom in pixels, or 0 when the binding is not ready; it is meaningful only
     * after layout.
     */
    private int getTopHeight() {
        if (binding != null && binding.viewBottom != null) {
            int[] location = new int[2];
            binding.viewBottom.getLocationOnScreen(location);
            return location[1];
        }
        return 0;
    }

    @Override
    public void newTextSoftShow() {

    }

    /**
     * 文案输入法关闭后的回调
     *
     * @param isCheckDialog 是否确认
     * @param isBold        是否加粗
     * @param text          新的文案
     * @param bmp           更新后的缓存
     * @param color         选中的文案颜色
     * @param line          行高
     */
    @Override
    public void newTextSoftClose(boolean isCheckDialog, boolean isBold, String text, Bitmap bmp, int color, int line) {
        // The panel closes and the tabs are hidden whether the user confirmed or cancelled; a
        // cancel stops here.
        hideFragmentAnimating();
        binding.bottomTab.setAllGone();
        if (!isCheckDialog) return;

        // In replace mode it continues even with a null or recycled bitmap, which then goes on
        // with the entity.
        if ((bmp != null && !bmp.isRecycled()) || viewModel.isReplace) {
            BitmapEntity bitmapEntity = new BitmapEntity();
            bitmapEntity.setBitmap(bmp);
            // The name is built from the entity's hash code plus a suffix, for example
            // "12345Text_Stick", and it keys the sticker matrix map.
            bitmapEntity.setName(bitmapEntity.hashCode() + "Text_Stick");
            bitmapEntity.setColor(color);
            bitmapEntity.setBold(isBold);
            bitmapEntity.setContent(text);
            bitmapEntity.setLineHeight(line);
            if (viewModel.isReplace) {
                viewModel.replaceTextSticker(bitmapEntity);
            } else {
                // postValue hands the entity to the addBitmapSticker observer on the main thread
                // later, not within this call.
                viewModel.addBitmapSticker.postValue(bitmapEntity);
            }
            // Replace mode applies to one confirmation only.
            viewModel.isReplace = false;
        }
    }

    @Override
    public void mosaicAmount(int amount) {
        if (mosaicFragment != null) {
            viewModel.amountSize = amount;
            viewModel.setClearCompareStatus();
            mosaicFragment.setResetHighlight(amount > 0);//显示重置按钮，记录涂抹次数
        }
    }

    @Override
    public void setIntensity(GraffitiEntity graffitiEntity, float value) {
        if (mShapeBuilder != null) {
            if (graffitiEntity != null && graffitiEntity.getPaintRes() != null && graffitiEntity.getPaintRes().size() > 0 && graffitiEntity.getType() == 2) {
                int length = graffitiEntity.getPaintRes().size();
                Bitmap[] bitmaps = new Bitmap[length];
                for (int i = 0; i < graffitiEntity.getPaintRes().size(); i++) {
                    bitmaps[i] = BitmapFactory.decodeResource(getResources(), (graffitiEntity.getPaintRes().get(i)));
                }
                // The margin jumps once 0.4 + value passes 1: value 0.6 gives 0.2 + 0.6 = 0.8, but
                // 0.61 gives 1. Value 0.5 gives 0.7.
                float marginRatio = ((0.4 + value) > 1) ? 1f : 0.2f + value;
                for (int i = 0; i < length; i++) {
                    bitmaps[i] = BitmapHelper.casualStroke(bitmaps[i], marginRatio);
                }
                // Spacing grows with value: 0.5 gives 150 - 50 = 100, and 1 gives 150.
                float space = 150 - (1 - value) * 100;
                Logger.exi(Logger.ljl, "PictureEditActivity-setIntensity-931-", "value", space);
                mShapeBuilder.withSpace(space);
                mShapeBuilder.withShapeBitmap(bitmaps);
            }
            mShapeBuilder.withShapeSize(value * 50f);
        }
    }

    @Override
    public void graffitiItemCheck(GraffitiEntity graffitiEntity, float value) {
        if (graffitiEntity == null) {
            return;
        }
        if (mShapeBuilder == null) {
            mShapeBuilder = new ShapeBuilder();
        }
        switch (graffitiEntity.getType()) {
            case 1:
                mShapeBuilder.withShapeType(ShapeType.STROKE_BRUSH);
                break;
            case 2:
                if (graffitiEntity.getPaintRes() != null && graffitiEntity.getPaintRes().size() > 0) {
                    mShapeBuilder.withShapeType(ShapeType.BITMAP);
                    int length = graffitiEntity.getPaintRes().size();
                    Bitmap[] bitmaps = new Bitmap[length];
                    for (int i = 0; i < graffitiEntity.getPaintRes().size(); i++) {
                        bitmaps[i] = BitmapFactory.decodeResource(getResources(), (graffitiEntity.getPaintRes().get(i)));
                    }
                    // Same margin and spacing formulas as setIntensity, so the brush looks the
                    // same whether it is picked or adjusted.
                    float marginRatio = ((0.4 + value) > 1) ? 1f : 0.2f + value;
                    for (int i = 0; i < length; i++) {
                        bitmaps[i] = BitmapHelper.casualStroke(bitmaps[i], marginRatio);
                    }
                    float space = 150 - (1 - value) * 100;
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
    public void setMosaicIntensity(float value) {
        if (binding != null && binding.mosaic != null) {
            binding.mosaic.setMosaicBrushWidth((int) value);
        }
    }


    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        if (binding.graffitiview != null) {
            if (graffitiFragment!=null){
                graffitiFragment.setGraffitiCount(numberOfAddedViews > 0);
            }
            viewModel.graffitiCount.set(numberOfAddedViews > 0);
        }
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
        if (binding.graffitiview != null) {
            if (graffitiFragment!=null){
                graffitiFragment.setGraffitiCount(numberOfAddedViews > 0);
            }
            viewModel.graffitiCount.set(numberOfAddedViews > 0);
        }
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) { }

    @Override
    public void onStopViewChangeListener(ViewType viewType) { }

    @Override
    public void onTouchSourceImage(MotionEvent event) { }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) { }

    @Override
    public void onBackPressed() {
       viewModel.clearMosaic();
        if (closeAllFragment()){
            return;
        }
        viewModel.deleteFinish();
    }

    @Override
    public void undo() {
        if (mPhotoEditor != null) {
            mPhotoEditor.undo();
        }
    }

    @Override
    public void unApplyGraffiti() {
        closeAllFragment();
    }

    @Override
    public void applyGraffiti() {
        viewModel.closeAllFragment(0);
    }

    @Override
    public void onCheckColor(int res) {
        if (mShapeBuilder != null) {
            mShapeBuilder.withShapeColor(getResources().getColor(res));
        }
    }

    @Override
    public void undoMosaic() {
        if (binding != null && binding.mosaic != null) {
            binding.mosaic.undoMosaic();
        }
    }

    @Override
    public void closeMosaic() {
        closeAllFragment();
        viewModel.packUpMosaic();
    }

    @Override
    public void onResume() {
        super.onResume();
        SCPageReportUtils.reportCustomPageReport(this, "涂鸦文字编辑页开始", true);
    }

    @Override
    public void onStop() {
        super.onStop();
        SCPageReportUtils.reportCustomPageReport(this, "涂鸦文字编辑页结束", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            binding.mosaic.destroy();
            BitmapHelper.recycler(graffiBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the entrance setup runs only on the first layout pass.
        binding.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, no entrance entity or an empty path, the picture rect is never set
            // up.
            entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entranceEntity == null) return;
            String url = entranceEntity.getPath();
            if (!TextUtils.isEmpty(url)) {
                // The top height is read here because the views are measured by now.
                viewModel.initRect(url, getTopHeight());
            }
        }
    }

    /**
     * Reapplies the status bar setup from initParam.
     */
    public void resetStatusBar() {
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1.0f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }
}
