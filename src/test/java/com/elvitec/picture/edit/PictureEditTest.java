/*
 * Drives the whole editor end to end: each test starts the test backend, grants storage
 * permissions, resets tap throttles and view models, writes a one-colour JPEG and opens
 * PictureEditActivity with an entrance, as the gallery does. Helpers open a panel by switching the
 * editor's bottom tab, then wait until its fragment is added and its list has loaded. Tests then
 * work through the panel's view model, the activity's listener methods or synthetic touches on the
 * decor view, and check the GL view's filter lists, the sticker view, the record list that undo
 * and redo follow, and the saved file. waitFor is the shared clock: it pumps the main looper in 50
 * ms steps for up to 15 seconds, giving downloads and GL work time to post back.
 */
package com.elvitec.picture.edit;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyranor.filter.glfilter.beauty.GLImageBeautyFilter;
import com.cyranor.widget.AdjustLegView;
import com.cyranor.widget.NewSeekBarTab;
import com.elvitec.picture.TestViewModels;
import com.elvitec.picture.databinding.ActivityPictureEditBinding;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.elvitec.picture.edit.beauty.AutoBeautyFragmentViewModel;
import com.elvitec.picture.edit.graffiti.GraffitiFragmentViewModel;
import com.elvitec.picture.edit.texture.TextureFragmentViewModel;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.factory.FragmentFactory;
import com.google.gson.Gson;
import com.xiaopo.flying.entity.ColoursEntity;
import com.xiaopo.flying.entity.ColoursListEntity;
import com.seldeno.next.common.entity.ImageParams;

import java.util.List;

import app.codes.StoragePaths;
import com.elvitec.picture.edit.imgsticker.ImageStickerFragmentViewModel;
import com.elvitec.picture.edit.lut.LutFragmentViewModel;
import com.elvitec.picture.edit.person.PersonFragmentViewModel;
import com.elvitec.picture.edit.record.FilterRecordBean;
import com.elvitec.picture.edit.record.PersonRecordBean;
import com.elvitec.picture.edit.record.StickRecordBean;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.edit.template.TemplateFragmentViewModel;
import com.elvitec.picture.edit.textsticker.TextStickerFragmentViewModel;
import com.elvitec.picture.edit.textsticker.colours.ColoursFragment;
import com.elvitec.picture.edit.textsticker.colours.ColoursViewModel;
import com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel;
import com.elvitec.picture.entity.TextEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GraffitiEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.start.Screens;
import com.elvitec.server.TestBackend;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static com.elvitec.picture.start.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The full editor, opened as the gallery opens it on a picture of the test's own; each job is
 * driven through the panel's own view model or the editor's listener methods, as its views do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEditTest {
    public Application app;
    public File photo;
    /**
     * activity, model and binding are replaced on every open, so a test that opens a second editor
     * works on the new one from that point on.
     */
    public PictureEditActivity activity;
    public PictureEditViewModel model;
    public ActivityPictureEditBinding binding;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        app = ApplicationProvider.getApplicationContext();
        // Storage permissions are granted before any activity is built; the photo lives in the
        // app's external files folder.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.freshTapThrottles();
        TestViewModels.reset();
        // Every openPhoto rewrites this same file, so a test that calls openPhoto again replaces
        // the default 600 x 800 red picture.
        photo = new File(app.getExternalFilesDir(null), "photo.jpg");
        openPhoto(600, 800, Color.RED);
    }

    /** Opens the editor, as the gallery does, on a photo of that size in one colour. */
    public void openPhoto(int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // JPEG at quality 95 changes colours slightly, which is why pixel checks below use
            // thresholds such as red > 200 instead of exact values.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The text test later reuses these same entrance values for a second editor.
        open(new EntranceEntity().setJumpEntrance(3).setRetouch(true).setPath(photo.getAbsolutePath()));
    }

    public void open(EntranceEntity entrance) {
        Intent intent = new Intent(app, PictureEditActivity.class).putExtra("ENTRANCE_KEY", entrance);
        // setup() takes the activity through create, start, resume and visible, so the views are
        // laid out when it returns.
        activity = Robolectric.buildActivity(PictureEditActivity.class, intent).setup().get();
        // The activity-scoped view model, the same instance the activity's views use.
        model = new ViewModelProvider(activity).get(PictureEditViewModel.class);
        // The first child of the content view carries the data binding that the activity inflated.
        binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Panels are used only after mPhotoEditor has been set, which happens after setup returns.
        waitFor(() -> activity.mPhotoEditor != null);
    }

    /**
     * Polls the condition; each round idles the paused main looper by 50 ms of fake time and
     * sleeps 5 ms of real time so background threads can post back. The 15 second limit is
     * wall-clock time, measured with System.currentTimeMillis.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 15 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            SystemClock.sleep(5);
        }
    }

    /**
     * Advances the main looper by millis and runs any tasks due in that span, with no condition to
     * poll.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * With the same fragment as owner and the same type, the provider returns the instance the
     * fragment itself got.
     */
    public static <T extends ViewModel> T model(Fragment fragment, Class<T> type) {
        return new ViewModelProvider(fragment).get(type);
    }

    /**
     * Single-finger sequence: DOWN at the first point, MOVE at each later one, then UP repeating
     * the last point; a single point makes a tap.
     */
    public static void touch(View view, float[][] points) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float[] point = points[Math.min(i, points.length - 1)];
            MotionEvent event = MotionEvent.obtain(down, down + i * 20L, action, point[0], point[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Taps the confirm of the open panel's cancel/confirm bar. */
    public static void tapApply(Fragment panel) {
        tap(panel.requireView().findViewById(com.elvitec.picture.R.id.apply));
    }

    /** Opens the 修同款 panel, its templates listed up to index. */
    public TemplateFragmentViewModel openTemplates(int index) {
        // The tab is switched by its label, as a tab tap does.
        model.checkBottomTabCurrent("修同款");
        waitFor(() -> activity.templateFragment != null && activity.templateFragment.isAdded());
        TemplateFragmentViewModel template = model(activity.templateFragment, TemplateFragmentViewModel.class);
        // The list must hold more than index entries before entry index is read.
        waitFor(() -> template.picAdapter.get().getData() != null && template.picAdapter.get().getData().size() > index);
        return template;
    }

    /** Opens the 修同款 panel and applies its template at index, as tapping it does. */
    public void applyTemplate(int index) {
        TemplateFragmentViewModel template = openTemplates(index);
        template.updateTemplate(template.picAdapter.get().getData().get(index), index, false);
    }

    /** Opens the 滤镜 panel, its first label's filters listed. */
    public LutFragmentViewModel openFilters() {
        model.checkBottomTabCurrent("滤镜");
        waitFor(() -> activity.lutFragment != null && activity.lutFragment.isAdded());
        LutFragmentViewModel lut = model(activity.lutFragment, LutFragmentViewModel.class);
        // A non-empty list lets callers read entry 0.
        waitFor(() -> lut.picAdapter.get().getData() != null && lut.picAdapter.get().getData().size() > 0);
        return lut;
    }

    /** Opens the texture panel, its first label's textures listed. */
    public TextureFragmentViewModel openTextures() {
        activity.showTextureFragment();
        waitFor(() -> activity.textureFragment != null && activity.textureFragment.isAdded());
        TextureFragmentViewModel texture = model(activity.textureFragment, TextureFragmentViewModel.class);
        waitFor(() -> texture.picAdapter.get().getData() != null && texture.picAdapter.get().getData().size() > 0);
        return texture;
    }

    /** Opens the 涂鸦笔 panel, its graffiti layer shown. */
    public void openGraffiti() {
        model.checkBottomTabCurrent("涂鸦笔");
        // The graffiti layout must also be visible, because strokes are drawn on the brush view
        // inside it.
        waitFor(() -> activity.graffitiFragment != null && activity.graffitiFragment.isAdded() && binding.griffitiLayout.getVisibility() == View.VISIBLE);
    }

    /** Taps 保存 and gives the screen it opens. */
    public Intent save() {
        tap(binding.bottomTab.llEight);
        // peek waits without taking the intent; get then takes it, so a later check sees the next
        // start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public Sticker lastSticker() {
        // The newest sticker is last in the list; on an empty view get(-1) throws.
        return binding.stick.getStickers().get(binding.stick.getStickers().size() - 1);
    }

    @Test
    public void opensOnThePictureTheGalleryHandsOn() {
        // The sticker view's height, the picture area above the bottom bar, is held in
        // locationTop.
        int top = model.locationTop.get();
        assertEquals(binding.stick.getHeight(), top);
        // 600 x 800 fitted into the screen width and the area above the bottom bar
        int height = Math.min(top, binding.stick.getWidth() * 4 / 3);
        assertEquals(height, model.originRect.getHeight());
        assertEquals(height * 3 / 4, model.originRect.getWidth());
        Bitmap shown = binding.ivLater.glImageSurfaceView.mBitmap;
        assertEquals(height, shown.getHeight());
        // The bitmap's width may differ from the rect's by 1 px.
        assertEquals(model.originRect.getWidth(), shown.getWidth(), 1);
        int pixel = shown.getPixel(10, 10);
        // Loose bounds leave room for JPEG's shift of the red.
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60);
    }

    @Test
    public void bodyWhitensAndSmoothsAndSlimmingWaitsForVip() {
        model.checkBottomTabCurrent("人像");
        waitFor(() -> activity.personFragment != null && activity.personFragment.isAdded());
        PersonFragmentViewModel person = model(activity.personFragment, PersonFragmentViewModel.class);
        person.checkPersonBottomTabCurrent("美白");
        // Progress 60 on 美白 becomes white intensity 0.6 and 40 on 磨皮 becomes smoothing 0.4, both
        // on the first beauty filter in the list.
        person.realProgressChanged(60);
        person.checkPersonBottomTabCurrent("磨皮");
        person.realProgressChanged(40);
        GLImageBeautyFilter beauty = binding.ivLater.getGlImageBeautyFiltersList().get(0);
        assertEquals(0.6f, beauty.getWhiteIntensity(), 0.001f);
        assertEquals(0.4f, beauty.getSmoothIntensity(), 0.001f);

        // slimming is for members: the member page opens and the tool stays on smoothing
        person.checkPersonBottomTabCurrent("瘦身");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("VipPackageActivity"));
        assertEquals("磨皮", person.titleName.get());

        tapApply(activity.personFragment);
        // The newest record, pushed by apply, is a person record carrying one beauty filter with
        // the chosen whitening.
        PersonRecordBean record = (PersonRecordBean) activity.baseRecordBeanList.get(activity.baseRecordBeanList.size() - 1);
        assertEquals(1, record.getGlImageBeautyFilterList().size());
        assertEquals(0.6f, record.getGlImageBeautyFilterList().get(0).getWhiteIntensity(), 0.001f);
    }

    @Test
    public void lutFilterIsDownloadedAppliedAtTheSliderStrengthAndRecorded() {
        LutFragmentViewModel lut = openFilters();
        // Tapping entry 0 downloads its table, stores its path in model.filterPath and adds one
        // table of either size; a new filter starts at intensity 0.9.
        lut.updateLut(lut.picAdapter.get().getData().get(0), 0);
        waitFor(() -> binding.ivLater.getGlImage512LookupTableFiltersList().size() + binding.ivLater.getGlImage64LookupTableFiltersList().size() == 1);
        assertTrue(new File(model.filterPath).exists());
        assertEquals(0.9f, binding.ivLater.glImageSurfaceView.currentFilter.getIntensity(), 0.001f);

        // Slider 45 becomes intensity 0.45; the idle lets the change reach the GL view.
        model.realProgressChanged(45);
        idle(100);
        assertEquals(0.45f, binding.ivLater.glImageSurfaceView.currentFilter.getIntensity(), 0.001f);

        tapApply(activity.lutFragment);
        // Apply pushes a FilterRecordBean and sets haveFilter.
        assertTrue(activity.baseRecordBeanList.get(activity.baseRecordBeanList.size() - 1) instanceof FilterRecordBean);
        assertTrue(model.haveFilter.get());
    }

    @Test
    public void lutFilterWhoseDownloadFailedIsDownloadedOnTheNextTap() {
        LutFragmentViewModel lut = openFilters();
        LabelSourceEntity first = lut.picAdapter.get().getData().get(0);
        // the server has lost the file: the download fails and the filter is not left selected
        String url = first.getDetailUrl();
        first.setDetailUrl("http://picture.service.example/material/" + first.getId() + "/gone.png");
        // The cached file is deleted so that the tap has to download, and so meets the broken URL.
        new File(LutFragmentViewModel.SAVE_PATH, first.getMaterialName() + ".png").delete();
        lut.updateLut(first, 0);
        // The selection flag going false shows that the failed download cleared it.
        waitFor(() -> !first.getLutSelected());
        // tapping it again once the file is back downloads and applies it
        first.setDetailUrl(url);
        lut.updateLut(first, 0);
        waitFor(() -> binding.ivLater.getGlImage512LookupTableFiltersList().size() + binding.ivLater.getGlImage64LookupTableFiltersList().size() == 1);
        assertTrue(first.getLutSelected());
    }

    @Test
    public void graffitiStrokeBecomesASticker() {
        openGraffiti();
        GraffitiFragmentViewModel graffiti = model(activity.graffitiFragment, GraffitiFragmentViewModel.class);
        // Colour and a brush strength of 0.4 go through the activity's listener methods, as the
        // panel's views call them.
        activity.onCheckColor(android.R.color.holo_blue_dark);
        activity.setIntensity(null, 0.4f);
        View brush = binding.graffitiview.brushDrawingView;
        int y = brush.getHeight() / 2;
        // A horizontal stroke across the middle of the brush view sets graffitiCount.
        touch(brush, new float[][]{{20, y}, {60, y}, {120, y}});
        assertTrue(model.graffitiCount.get());
        // a stamp brush lays its bitmaps along the next stroke
        List<GraffitiEntity> brushes = graffiti.adapter.get().getData();
        int stamp = 0;
        // Steps to the first brush of type 2, the stamp kind the comment above refers to.
        while (brushes.get(stamp).getType() != 2) {
            stamp++;
        }
        graffiti.itemClick(brushes.get(stamp), stamp);
        // The stamp stroke runs 60 px below the first one.
        touch(brush, new float[][]{{20, y + 60}, {60, y + 60}, {120, y + 60}});

        tapApply(activity.graffitiFragment);
        // Apply merges both strokes into a single sticker.
        waitFor(() -> binding.stick.getStickers().size() == 1);
        Sticker sticker = lastSticker();
        assertTrue(sticker.getStickerName().contains("Graffiti"));
        // the stroke keeps its place: the layer is laid over the sticker view where it lies
        int[] layer = new int[2];
        int[] stick = new int[2];
        binding.graffitiview.getLocationOnScreen(layer);
        binding.stick.getLocationOnScreen(stick);
        float[] values = new float[9];
        sticker.getMatrix().getValues(values);
        assertEquals(layer[0] - stick[0], values[Matrix.MTRANS_X], 0.5f);
        Bitmap stroke = ((android.graphics.drawable.BitmapDrawable) sticker.getDrawable()).getBitmap();
        // The first stroke is opaque at (80, y); 30 px lower, between the strokes, the bitmap is
        // clear; the stamp stroke leaves some alpha at its start (20, y + 60).
        assertEquals(Color.alpha(stroke.getPixel(80, y)), 255);
        assertEquals(0, Color.alpha(stroke.getPixel(80, y + 30)));
        assertTrue(Color.alpha(stroke.getPixel(20, y + 60)) > 0);
        // The record is awaited on its own, as it can land after the sticker.
        waitFor(() -> activity.baseRecordBeanList.size() == 1);
        assertTrue(activity.baseRecordBeanList.get(0) instanceof StickRecordBean);
    }

    @Test
    public void graffitiOnTheLowestTenthOfATallPictureIsSaved() throws Exception {
        // A 600 x 1000 photo, taller than the 3:4 default.
        openPhoto(600, 1000, Color.WHITE);
        openGraffiti();
        idle(500);
        Screens.screenshot(activity, "edit-graffiti-tall");
        // the whole picture shows between the window's top and the open panel
        int[] at = new int[2];
        binding.graffitiview.getLocationOnScreen(at);
        // The layout can be scaled down to fit above the panel; on-screen sizes are view sizes
        // times scaleY, applied to both axes.
        float scale = binding.griffitiLayout.getScaleY();
        float width = binding.graffitiview.getWidth() * scale;
        float height = binding.graffitiview.getHeight() * scale;
        assertTrue(at[1] >= 0 && at[1] + height <= binding.fragmentBottomContainer.getTop());
        // 95 % of the way down the shown picture, inside its lowest tenth.
        float y = at[1] + height * 0.95f;
        // Touches go to the decor view so they are routed through the window the way a real
        // finger's are.
        touch(activity.getWindow().getDecorView(), new float[][]{{at[0] + width / 4, y}, {at[0] + width / 2, y}, {at[0] + width * 3 / 4, y}});
        assertTrue(model.graffitiCount.get());
        Bitmap saved = applyStrokesAndSave();
        // The same 95 % point in the saved file must carry the brush's red.
        int pixel = saved.getPixel(saved.getWidth() / 2, Math.round(saved.getHeight() * 0.95f));
        assertBrushRed(pixel);
    }

    /** Applies the 涂鸦笔 strokes and saves the picture; the saved picture. */
    private Bitmap applyStrokesAndSave() throws Exception {
        tapApply(activity.graffitiFragment);
        // Waits for the one stroke record, then lets pending work run before saving.
        waitFor(() -> activity.baseRecordBeanList.size() == 1);
        idle(500);
        // The result screen receives the saved file's path in its ENTRANCE_KEY extra.
        return BitmapFactory.decodeFile(((EntranceEntity) save().getExtras().getSerializable("ENTRANCE_KEY")).getPath());
    }

    /** The brush's red on the white picture. */
    private static void assertBrushRed(int pixel) {
        // The pixel's hex is the failure message; the thresholds allow for the brush blending into
        // white and for compression.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 150 && Color.green(pixel) < 130);
    }

    @Test
    public void strokeAtTheRaisedPicturesCornerDrawsUnderTheHiddenBackBar() throws Exception {
        openPhoto(900, 900, Color.WHITE);
        openGraffiti();
        idle(500);
        // the raised picture's top-left corner lies under the faded 返回
        int[] at = new int[2];
        binding.graffitiview.getLocationOnScreen(at);
        // 25 px inside the shown picture's top-left corner.
        float x = at[0] + 25;
        float y = at[1] + 25;
        View decor = activity.getWindow().getDecorView();
        touch(decor, new float[][]{{x, y}, {x + 10, y}, {x + 20, y}});
        idle(300);
        // The stroke must not reach the back control beneath it, so the activity stays open.
        assertFalse(activity.isFinishing());
        Bitmap saved = applyStrokesAndSave();
        float shown = binding.graffitiview.getWidth();
        // Screen offsets map to saved pixels by saved width over shown width: x 35 is the middle
        // of the stroke from 25 to 45, y is 25, and the 900 x 900 photo lets one ratio serve both
        // axes.
        int pixel = saved.getPixel(Math.round(saved.getWidth() * 35 / shown), Math.round(saved.getHeight() * 25 / shown));
        assertBrushRed(pixel);
        // with the panel closed and the saving overlay gone, 返回 shows again and a tap on it asks
        // whether to give up the edits
        waitFor(() -> !model.downloading.get());
        int[] back = new int[2];
        View label = binding.editBackView.findViewById(com.cyranor.design.R.id.layout);
        label.getLocationOnScreen(back);
        // A single tap at the centre of the label.
        touch(decor, new float[][]{{back[0] + label.getWidth() / 2f, back[1] + label.getHeight() / 2f}});
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tallPictureKeepsAboveTheFilterStrengthBar() throws Exception {
        openPhoto(600, 1000, Color.WHITE);
        RecyclerView tabs = binding.bottomTab.recyclerView;
        // Here the tab and the first filter are tapped as views, not through the view models.
        tap(tabs.findContainingItemView(Screens.findByText(tabs, "滤镜")));
        waitFor(() -> activity.lutFragment != null && activity.lutFragment.isAdded());
        tap(Screens.item(activity.lutFragment.requireView().findViewById(com.elvitec.picture.R.id.recycler), 0));
        waitFor(() -> binding.filterSeek.getVisibility() == View.VISIBLE);
        idle(500);
        // the picture's lowest row is above the strength bar, which lies 40dp above the panel
        BooleanSupplier aboveTheBar = () -> {
            int[] at = new int[2];
            int[] bar = new int[2];
            binding.stick.getLocationOnScreen(at);
            binding.filterSeek.getLocationOnScreen(bar);
            // The picture's bottom is its top plus height times scaleY, because the view may be
            // scaled.
            return at[1] + binding.stick.getHeight() * binding.stick.getScaleY() <= bar[1];
        };
        assertTrue(aboveTheBar.getAsBoolean());
        // applied and opened again, the bar shows as the panel ends its rise
        tapApply(activity.lutFragment);
        idle(1000);
        // The panel is reopened with a second tap on the same tab.
        tap(tabs.findContainingItemView(Screens.findByText(tabs, "滤镜")));
        waitFor(() -> binding.filterSeek.getVisibility() == View.VISIBLE);
        idle(500);
        assertTrue(aboveTheBar.getAsBoolean());
    }

    @Test
    public void imageStickerIsDownloadedAddedMovedFlippedAndDeleted() {
        model.checkBottomTabCurrent("贴纸");
        waitFor(() -> activity.imageStickerFragment != null && activity.imageStickerFragment.isAdded());
        ImageStickerFragmentViewModel stickers = model(activity.imageStickerFragment, ImageStickerFragmentViewModel.class);
        waitFor(() -> stickers.imgStickerGridRcvAdapter.get().getData() != null && stickers.imgStickerGridRcvAdapter.get().getData().size() > 0);
        // Downloading the first sticker adds it centred in the sticker view, as the next asserts
        // check.
        stickers.downloadImgSticker(stickers.imgStickerGridRcvAdapter.get().getData().get(0), 0);
        waitFor(() -> binding.stick.getStickers().size() == 1);
        Sticker sticker = lastSticker();
        assertTrue(sticker instanceof DrawableSticker);
        float cx = sticker.getMappedCenterPoint().x;
        float cy = sticker.getMappedCenterPoint().y;
        assertEquals(binding.stick.getWidth() / 2f, cx, 1f);
        assertEquals(binding.stick.getHeight() / 2f, cy, 1f);

        // drag it 30 px right and 20 px down
        touch(binding.stick, new float[][]{{cx, cy}, {cx + 15, cy + 10}, {cx + 30, cy + 20}});
        assertEquals(cx + 30, sticker.getMappedCenterPoint().x, 0.5f);
        assertEquals(cy + 20, sticker.getMappedCenterPoint().y, 0.5f);
        // Flip works on the current sticker, the one just dragged.
        binding.stick.flipCurrentSticker();
        assertTrue(sticker.isFlippedHorizontally);
        tapApply(activity.imageStickerFragment);
        // Three records follow apply, so the delete record comes next at index 3.
        assertEquals(3, activity.baseRecordBeanList.size());

        binding.stick.removeCurrentSticker();
        assertEquals(0, binding.stick.getStickers().size());
        assertTrue(activity.baseRecordBeanList.get(3) instanceof com.elvitec.picture.edit.record.DeleteStickerRecordBean);
        // undo puts it back where it was
        tap(binding.editUndoView.ivUndoLayout);
        assertEquals(1, binding.stick.getStickers().size());
        assertEquals(cx + 30, lastSticker().getMappedCenterPoint().x, 0.5f);
    }

    @Test
    public void textStickerTakesColourStrokeBackgroundAndShadow() {
        model.checkBottomTabCurrent("文字");
        // Opening 文字 adds a placeholder text sticker, which is why the wait also asks for one
        // sticker.
        waitFor(() -> activity.textStickerFragment != null && activity.textStickerFragment.isAdded() && binding.stick.getStickers().size() == 1);
        TextSticker text = (TextSticker) lastSticker();
        assertEquals("双击修改", text.getText());
        // typed into the panel's field: each change swaps in a new sticker
        EditText field = activity.textStickerFragment.requireView().findViewById(com.elvitec.picture.R.id.edit);
        // Each append swaps in a new sticker, yet the view still holds only one.
        field.append("Picnic at noon");
        field.append(" 野餐");
        activity.replaceTextColor(Color.YELLOW, 0.8f);
        activity.replaceTextStrokeColor(Color.BLUE);
        activity.replaceBackGroundColor(Color.GREEN, 0.5f);
        activity.replaceBackShadowColor(Color.BLACK, 1f);
        waitFor(() -> ((TextSticker) lastSticker()).getBackGroundColor() == Color.GREEN);
        // The sticker is read after the wait because each change makes a new object.
        TextSticker styled = (TextSticker) lastSticker();
        assertEquals(1, binding.stick.getStickers().size());
        assertEquals("Picnic at noon 野餐", styled.getText());
        assertEquals(Color.YELLOW, styled.getTextColor());
        assertEquals(Color.BLUE, styled.getStrokeColor());
        assertEquals(0.5f, styled.getBgSeekProgress(), 0.001f);
        // the background fills the corner at half strength
        Bitmap drawn = ((android.graphics.drawable.BitmapDrawable) styled.getTextDrawable()).getBitmap();
        // Middle column, second row from the top: only the background is drawn there.
        int corner = drawn.getPixel(drawn.getWidth() / 2, 1);
        assertEquals(Color.GREEN & 0xFFFFFF, corner & 0xFFFFFF);
        // Half of 255 is 127.5; the 2 either way allows for rounding.
        assertEquals(127, Color.alpha(corner), 2);
        tapApply(activity.textStickerFragment);
        assertEquals(1, activity.baseRecordBeanList.size());
        // Apply leaves one record and one entry in textStickerList.
        assertEquals(1, model.textStickerList.size());
        // undo takes the typed text off the photo, redo puts it back where it was
        float x = styled.getMappedCenterPoint().x;
        tap(binding.editUndoView.ivUndoLayout);
        assertEquals(0, binding.stick.getStickers().size());
        tap(binding.editUndoView.reUndo);
        assertEquals(1, binding.stick.getStickers().size());
        // Redo brings back the very object, not a copy.
        assertSame(styled, lastSticker());
        assertEquals(x, styled.getMappedCenterPoint().x, 0.5f);

        // in a second editor, a preset colour set from the text panel's colour page restyles its text
        open(new EntranceEntity().setJumpEntrance(3).setRetouch(true).setPath(photo.getAbsolutePath()));
        model.checkBottomTabCurrent("文字");
        waitFor(() -> activity.textStickerFragment != null && activity.textStickerFragment.isAdded() && binding.stick.getStickers().size() == 1);
        TextStickerFragmentViewModel textPanel = model(activity.textStickerFragment, TextStickerFragmentViewModel.class);
        // Page 2 of the text panel holds the colour presets fragment, found below by type among
        // the child fragments.
        textPanel.checkBottom(2);
        idle(300);
        ColoursFragment colours = null;
        for (Fragment page : activity.textStickerFragment.getChildFragmentManager().getFragments()) {
            if (page instanceof ColoursFragment) {
                colours = (ColoursFragment) page;
            }
        }
        ColoursViewModel coloursModel = model(colours, ColoursViewModel.class);
        // Waits for all 12 preset cells before choosing cell 7.
        waitFor(() -> coloursModel.coloursGridRcvAdapter.get().getData().size() == 12);
        coloursModel.checkColours(coloursModel.coloursGridRcvAdapter.get().getData().get(7), 7);
        waitFor(() -> ((TextSticker) lastSticker()).getColoursEntity() != null);
        assertEquals("#1E88E5", ((TextSticker) lastSticker()).getColoursEntity().getStroker().getStrokerColor());
    }

    /** A text whose colour set no cell holds leaves no cell chosen, so the cell chosen before applies to it again. */
    @Test
    public void colourCellAppliesAgainToATextWhoseSetNoCellHolds() {
        model.checkBottomTabCurrent("文字");
        waitFor(() -> activity.textStickerFragment != null && activity.textStickerFragment.isAdded() && binding.stick.getStickers().size() == 1);
        model(activity.textStickerFragment, TextStickerFragmentViewModel.class).checkBottom(2);
        idle(300);
        // Reaches the colours page through FragmentFactory's page 2.
        ColoursViewModel colours = model(FragmentFactory.getTextFragment(2), ColoursViewModel.class);
        waitFor(() -> colours.coloursGridRcvAdapter.get().getData().size() == 12);
        ColoursListEntity cell = colours.coloursGridRcvAdapter.get().getData().get(7);
        colours.checkColours(cell, 7);
        // the text is shown with its own copy of that set, as one coloured in an earlier panel is
        ColoursEntity copy = new Gson().fromJson(new Gson().toJson(cell.getColoursEntity()), ColoursEntity.class);
        activity.replaceTextColours(copy);
        activity.textStickerFragment.setColours(copy);
        // Checking cell 7 again has to apply it again; the wait compares by identity, so only the
        // cell's own set passes.
        colours.checkColours(cell, 7);
        waitFor(() -> ((TextSticker) lastSticker()).getColoursEntity() == cell.getColoursEntity());
    }

    @Test
    public void fontWhoseDownloadFailedIsDownloadedOnTheNextTap() {
        model.checkBottomTabCurrent("文字");
        waitFor(() -> activity.textStickerFragment != null && activity.textStickerFragment.isAdded() && binding.stick.getStickers().size() == 1);
        TypeFaceFragmentViewModel fonts = model(FragmentFactory.getTextFragment(0), TypeFaceFragmentViewModel.class);
        waitFor(() -> fonts.textStickerGridRcvAdapter.get().getData().size() > 0);
        TextEntity first = fonts.textStickerGridRcvAdapter.get().getData().get(0);
        // the server has lost the file: the download fails and the font is not left selected
        String url = first.downloadUrl;
        first.downloadUrl = "http://picture.service.example/font/gone.otf";
        // The font is kept as its name plus .ttf in the font folder, whatever the URL's suffix.
        File file = new File(StoragePaths.FONT_DIR, first.getName() + ".ttf");
        file.delete();
        fonts.downloadTTF(first, 0);
        // The flag going false shows that the failed download cleared the selection.
        waitFor(() -> !first.getSelected());
        // tapping it again once the file is back downloads it
        first.downloadUrl = url;
        fonts.downloadTTF(first, 0);
        waitFor(file::exists);
        assertTrue(first.getSelected());
    }

    @Test
    public void styleRowSwatchColoursTheText() throws Exception {
        model.checkBottomTabCurrent("文字");
        waitFor(() -> activity.textStickerFragment != null && activity.textStickerFragment.isAdded() && binding.stick.getStickers().size() == 1);
        View panel = activity.textStickerFragment.requireView();
        // The tap goes to the style label's parent, the view that takes the tap.
        tap((View) panel.findViewById(com.elvitec.picture.R.id.tv_style).getParent());
        idle(300);
        // all four style tabs fit the row; the text row's third swatch is red
        assertNotNull(Screens.findByText(panel, "阴影"));
        View row = panel.findViewById(com.elvitec.picture.R.id.text_color_tab);
        tap(Screens.item(row.findViewById(com.elvitec.picture.R.id.recycler), 2));
        // Waits until the text colour takes the third swatch's value.
        waitFor(() -> ((TextSticker) lastSticker()).getTextColor() == 0xFFC72A29);
        Screens.screenshot(activity, "edit-text-style");
    }

    /** A preset colour set locks the style page's shadow bar; pressed, the bar says why. */
    @Test
    public void shadowBarLockedByAColourSetSaysWhyWhenPressed() {
        model.checkBottomTabCurrent("文字");
        waitFor(() -> activity.textStickerFragment != null && activity.textStickerFragment.isAdded() && binding.stick.getStickers().size() == 1);
        TextStickerFragmentViewModel textPanel = model(activity.textStickerFragment, TextStickerFragmentViewModel.class);
        textPanel.checkBottom(2);
        idle(300);
        for (Fragment page : activity.textStickerFragment.getChildFragmentManager().getFragments()) {
            if (page instanceof ColoursFragment) {
                ColoursViewModel coloursModel = model(page, ColoursViewModel.class);
                waitFor(() -> coloursModel.coloursGridRcvAdapter.get().getData().size() == 12);
                coloursModel.checkColours(coloursModel.coloursGridRcvAdapter.get().getData().get(7), 7);
            }
        }
        // Page 1 is the style page, which holds the shadow bar.
        textPanel.checkBottom(1);
        NewSeekBarTab shadow = activity.textStickerFragment.requireView().findViewById(com.elvitec.picture.R.id.shadow_seek);
        View styles = ((ViewGroup) shadow.getParent()).getChildAt(0);
        // The fourth style tab, index 3, shows the shadow bar.
        tap(Screens.item(styles.findViewById(com.elvitec.picture.R.id.recycler), 3));
        waitFor(() -> shadow.isShown() && shadow.seekBar.getWidth() > 0);
        // The chosen colour set has left the seek bar disabled.
        assertFalse(shadow.seekBar.isEnabled());
        float x = shadow.seekBar.getLeft() + shadow.seekBar.getWidth() / 2f, y = shadow.seekBar.getTop() + shadow.seekBar.getHeight() / 2f;
        shadow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        shadow.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("当前素材不支持设置阴影", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void templateIsDownloadedUnzippedAndApplied() {
        applyTemplate(0);
        waitFor(() -> model.pictureEntity.get() != null);
        idle(500);
        // the template's lookup table comes with it, and each sticker whose image the zip holds is
        // laid on the picture as a template piece
        LocationEntity entity = model.pictureEntity.get();
        // A location.json in the template folder shows that the archive was unpacked.
        assertTrue(new File(entity.getParentPath(), "location.json").exists());
        // Counts the stickers whose PNG the zip held; each one must be on the view as a template
        // piece.
        int pieces = 0;
        for (LocationEntity.StickerBean bean : entity.getSticker()) {
            if (new File(entity.getParentPath(), bean.getStickerName() + ".png").exists()) {
                pieces++;
            }
        }
        assertEquals(pieces, binding.stick.getStickers().size());
        for (Sticker sticker : binding.stick.getStickers()) {
            assertTrue(sticker.isTemplate());
        }
        // Before apply, the template's table sits in the temp lists, one table of either size.
        assertEquals(1, binding.ivLater.getTempGlImage512LookupTableFiltersList().size() + binding.ivLater.getTempGlImage64LookupTableFiltersList().size());
        tapApply(activity.templateFragment);
        assertTrue(activity.baseRecordBeanList.contains(activity.templateRecordBean));
    }

    @Test
    public void templatesStillApplyAfterAnArchiveWithoutItsLayout() {
        // Waits until at least two templates are listed.
        TemplateFragmentViewModel template = openTemplates(1);
        // the first template's archive comes without its location.json: nothing is applied
        LabelSourceEntity broken = template.picAdapter.get().getData().get(0);
        // Pointed at the thumbnail URL, the download fetches a file that holds no location.json.
        broken.setDownloadUrl(broken.getThumbnailUrl());
        template.updateTemplate(broken, 0, false);
        // The downloading flag going false marks the end of the failed attempt.
        waitFor(() -> !broken.getTemplateDownloading());
        assertNull(model.pictureEntity.get());
        // the next template tapped is downloaded and applied
        template.updateTemplate(template.picAdapter.get().getData().get(1), 1, false);
        waitFor(() -> model.pictureEntity.get() != null);
    }

    @Test
    public void filterUndoAndRedoFollowTheRecords() {
        LutFragmentViewModel lut = openFilters();
        lut.updateLut(lut.picAdapter.get().getData().get(0), 0);
        waitFor(() -> binding.ivLater.getGlImage512LookupTableFiltersList().size() + binding.ivLater.getGlImage64LookupTableFiltersList().size() == 1);
        tapApply(activity.lutFragment);
        idle(500);
        // Undo removes both the table and its record; redo restores each.
        tap(binding.editUndoView.ivUndoLayout);
        assertEquals(0, binding.ivLater.getGlImage512LookupTableFiltersList().size() + binding.ivLater.getGlImage64LookupTableFiltersList().size());
        assertEquals(0, activity.baseRecordBeanList.size());
        tap(binding.editUndoView.reUndo);
        assertEquals(1, binding.ivLater.getGlImage512LookupTableFiltersList().size() + binding.ivLater.getGlImage64LookupTableFiltersList().size());
        assertEquals(1, activity.baseRecordBeanList.size());
    }

    @Test
    public void saveMergesTheStickersIntoThePictureAndOpensTheResult() throws Exception {
        // Runs the layout callback by hand before the sticker is added.
        activity.onGlobalLayout();
        // postValue delivers on the main looper, so the wait below lets it arrive.
        model.addImgSticker.postValue(blueSquare());
        waitFor(() -> binding.stick.getStickers().size() == 1);
        activity.applySticker();
        idle(500);
        Intent next = save();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        String path = ((EntranceEntity) next.getExtras().getSerializable("ENTRANCE_KEY")).getPath();
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertNotNull(saved);
        // saved at the photo's own width, the shown area scaled up
        assertEquals(600, saved.getWidth());
        // The saved height follows the shown ratio: a picture shown at 900 x 1200 saves as 600 x
        // 800.
        assertEquals(Math.round(model.getPictureCurrentHeight() * 600f / model.getPictureCurrentWidth()), saved.getHeight(), 2);
        int center = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // The blue square, centred on the picture, covers the saved centre.
        assertTrue(Color.blue(center) > 200 && Color.red(center) < 60);
    }

    /**
     * Writes an 80 x 80 opaque blue PNG to the app's external files folder and returns it; PNG is
     * lossless, so the blue stays exact.
     */
    public File blueSquare() throws Exception {
        File file = new File(app.getExternalFilesDir(null), "blue.png");
        Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void autoBeautifyAppliesTheChosenLevel() {
        model.checkBottomTabCurrent("智能美化");
        waitFor(() -> activity.autoBeautyFragment != null && activity.autoBeautyFragment.isAdded());
        AutoBeautyFragmentViewModel beauty = model(activity.autoBeautyFragment, AutoBeautyFragmentViewModel.class);
        // A second of idle gives the presets time to load; the list may still be null.
        idle(1000);
        List<ImageParams> presets = beauty.imageParamsSingleLiveEvent.getValue();
        beauty.checkBeautyBottomTabCurrent("提亮", presets);
        // 提亮 adds one adjust filter that carries the SMALL preset's exposure and brightness.
        AdjustParam param = binding.ivLater.getAdjustFiltersList().get(0).getAdjustParam();
        AdjustParam brighten = AdjustParam.of(AdjustParam.AdJustStrength.SMALL);
        assertEquals(brighten.exposure, param.exposure, 0.0001f);
        assertEquals(brighten.brightness, param.brightness, 0.0001f);
        assertEquals(AdjustParam.AdJustStrength.SMALL, model.adJustStrength);
        // a second level replaces the first, reset goes back to the original
        beauty.checkBeautyBottomTabCurrent("柔和", presets);
        assertEquals(1, binding.ivLater.getAdjustFiltersList().size());
        // 柔和 swaps in MAX's contrast, keeping one filter; 重置 empties the list.
        assertEquals(AdjustParam.of(AdjustParam.AdJustStrength.MAX).contrast, binding.ivLater.getAdjustFiltersList().get(0).getAdjustParam().contrast, 0.0001f);
        beauty.checkBeautyBottomTabCurrent("重置", presets);
        assertEquals(0, binding.ivLater.getAdjustFiltersList().size());

        beauty.checkBeautyBottomTabCurrent("推荐", presets);
        tapApply(activity.autoBeautyFragment);
        // the level is recorded only when the backend offers a preset of its type (1 for it)
        boolean offered = false;
        if (presets != null) {
            for (ImageParams preset : presets) {
                // The |= keeps offered true once any preset has type 1.
                offered |= preset.getConfigType() == 1;
            }
        }
        assertEquals(offered, activity.baseRecordBeanList.contains(activity.beautyRecordBean));
    }

    @Test
    public void texturePanelDownloadsTheChosenTexture() {
        TextureFragmentViewModel texture = openTextures();
        LabelSourceEntity first = texture.picAdapter.get().getData().get(0);
        // The texture is saved as its material name plus .png in the texture folder and must
        // decode as a bitmap.
        texture.updateTexture(first, 0);
        File file = new File(StoragePaths.TEXTURE_DIR, first.getMaterialName() + ".png");
        waitFor(file::exists);
        assertTrue(first.getTextureSelected());
        assertNotNull(BitmapFactory.decodeFile(file.getAbsolutePath()));
    }

    @Test
    public void textureWhoseDownloadFailedIsDownloadedOnTheNextTap() {
        TextureFragmentViewModel texture = openTextures();
        LabelSourceEntity first = texture.picAdapter.get().getData().get(0);
        // the server has lost the file: the download fails and the texture is not left selected
        String url = first.getDetailUrl();
        first.setDetailUrl("http://picture.service.example/material/" + first.getId() + "/gone.png");
        File file = new File(StoragePaths.TEXTURE_DIR, first.getMaterialName() + ".png");
        // Deleting the cached file forces the tap to download, so it meets the broken URL.
        file.delete();
        texture.updateTexture(first, 0);
        waitFor(() -> !first.getTextureSelected());
        // tapping it again once the file is back downloads it
        first.setDetailUrl(url);
        texture.updateTexture(first, 0);
        waitFor(file::exists);
        assertTrue(first.getTextureSelected());
    }

    @Test
    public void detailPagesFilterIsDownloadedAndCountsAsAnEdit() {
        // the same-style detail page hands its template on: its filter is fetched and applied
        LabelSourceEntity source = new LabelSourceEntity();
        source.setId(101);
        source.setTemplateName("tpl_101");
        source.setDetailType(1);
        source.setDownloadUrl("http://picture.service.example/material/101.zip");
        // The label source's template name and zip URL give a filter path ending in
        // tpl_101/lut.png, and the filter panel opens without a tab tap.
        open(new EntranceEntity().setJumpEntrance(5).setPath(photo.getAbsolutePath()).setLabelSource(source));
        waitFor(() -> binding.ivLater.getGlImage512LookupTableFiltersList().size() + binding.ivLater.getGlImage64LookupTableFiltersList().size() == 1);
        assertTrue(model.filterPath.endsWith("tpl_101/lut.png"));
        assertTrue(activity.lutFragment.isAdded());
        // confirming the panel records it although nothing was picked in the panel
        tapApply(activity.lutFragment);
        assertTrue(activity.baseRecordBeanList.contains(activity.filterRecordBean));
    }

    @Test
    public void templateStickerLiesOnAWidePhoto() throws Exception {
        // A 1200 x 800 transparent photo, wider than tall.
        openPhoto(1200, 800, Color.TRANSPARENT);
        applyTemplate(0);
        waitFor(() -> binding.stick.getStickers().size() > 0);
        // the photo fills the picture area's width, centred in its height
        int height = binding.stick.getWidth() * 800 / 1200;
        int top = (binding.stick.getHeight() - height) / 2;
        android.graphics.RectF bound = lastSticker().getMappedBound();
        // 1 px of slack on each edge allows for rounding; the bound's text is the failure message.
        assertTrue(bound.toString(), bound.left >= 0 && bound.right <= binding.stick.getWidth() + 1);
        assertTrue(bound.toString(), bound.top >= top - 1 && bound.bottom <= top + height + 1);
    }

    @Test
    public void framePhotoFollowsTheFingerAboveTheOpenPanel() {
        // the backend's template 105 is a frame, in which the photo can be moved
        applyTemplate(4);
        waitFor(() -> binding.borderView.hasCanvas);
        idle(500);
        // the picture is shrunk to fit above the open panel; a tap shows the photo's outline, a
        // drag away from the frame's piece moves it
        float scale = binding.stick.getScaleX();
        assertTrue(scale < 1);
        int[] at = new int[2];
        binding.stick.getLocationOnScreen(at);
        // A point 20 % across and 40 % down the shrunk picture, away from the frame's piece.
        float x = at[0] + binding.stick.getWidth() * scale * 0.2f;
        float y = at[1] + binding.stick.getHeight() * scale * 0.4f;
        touch(activity.getWindow().getDecorView(), new float[][]{{x, y}});
        idle(400);
        float glX = binding.ivLater.glImageSurfaceView.mTransX;
        // A drag of 150 screen px in three 50 px steps.
        touch(activity.getWindow().getDecorView(), new float[][]{{x, y}, {x + 50, y}, {x + 100, y}, {x + 150, y}});
        // the photo and its outline move by the finger's way in the picture's own pixels
        assertEquals(150 / scale, binding.borderView.frameLayout.getTranslationX(), 1);
        assertEquals(150 / scale, binding.ivLater.glImageSurfaceView.mTransX - glX, 1);
    }

    /** Two fingers at y: one stays at x, the other goes from x + from to x + to; held longer than a tap. */
    public static void pinch(View view, float x, float y, float from, float to) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        // Pointer index 1, shifted into the action's index bits, marks the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        fingers(view, down, MotionEvent.ACTION_DOWN, y, x);
        fingers(view, down, MotionEvent.ACTION_POINTER_DOWN | second, y, x, x + from);
        // Five moves, i = 0 to 4, take the second finger from x + from to x + to in quarters.
        for (int i = 0; i <= 4; i++) {
            fingers(view, down, MotionEvent.ACTION_MOVE, y, x, x + from + (to - from) * i / 4);
        }
        // Event times come from uptimeMillis at each call, so this real sleep shows up in the
        // later events.
        Thread.sleep(350);
        fingers(view, down, MotionEvent.ACTION_POINTER_UP | second, y, x, x + to);
        // The first finger lifts last, with a plain UP.
        fingers(view, down, MotionEvent.ACTION_UP, y, x);
    }

    /**
     * Builds one event with one finger pointer per x, ids from 0, all at y, from the touchscreen,
     * then idles 20 ms so handlers run.
     */
    public static void fingers(View view, long down, int action, float y, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
        }
        // Pointer count is xs.length; meta state, button state and flags are 0, and x and y
        // precision are 1.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle(20);
    }

    @Test
    public void secondPinchScalesTheFramePhotoOnFromTheFirst() throws Exception {
        applyTemplate(4);
        waitFor(() -> binding.borderView.hasCanvas);
        idle(500);
        float scale = binding.stick.getScaleX();
        int[] at = new int[2];
        binding.stick.getLocationOnScreen(at);
        float x = at[0] + binding.stick.getWidth() * scale * 0.2f;
        float y = at[1] + binding.stick.getHeight() * scale * 0.4f;
        View screen = activity.getWindow().getDecorView();
        touch(screen, new float[][]{{x, y}});
        idle(400);
        // fingers spread from 200 to 400 of the picture's pixels double the photo; a second pinch
        // from 200 to 300 takes it on from there to three times
        pinch(screen, x, y, 200 * scale, 400 * scale);
        assertEquals(2, binding.borderView.frameLayout.getScaleX(), 0.05);
        pinch(screen, x, y, 200 * scale, 300 * scale);
        assertEquals(3, binding.borderView.frameLayout.getScaleX(), 0.05);
        assertEquals(3, binding.ivLater.glImageSurfaceView.mScale, 0.05);
    }

    @Test
    public void heightLineDraggedPastTheOtherStaysUnderTheFinger() {
        // 增高's band over the picture, as the person panel opens it for a member
        activity.personModel("增高");
        AdjustLegView lines = binding.adJustView;
        waitFor(() -> lines.getRect() != null && lines.getHeight() > 0);
        int top = lines.topLine, bottom = lines.bottomLine;
        // step is a third of the space below the lower line, so bottom + 2 * step stays inside the
        // view.
        int step = (lines.getHeight() - bottom) / 3;
        float x = lines.getWidth() / 2f;
        // the upper line is dragged below the lower one, drawn there, and dragged on
        Canvas canvas = new Canvas(Bitmap.createBitmap(lines.getWidth(), lines.getHeight(), Bitmap.Config.ARGB_8888));
        long down = SystemClock.uptimeMillis();
        lines.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, top, 0));
        lines.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x, bottom + step, 0));
        // Drawing between moves, as a frame would.
        lines.draw(canvas);
        lines.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, x, bottom + 2 * step, 0));
        lines.draw(canvas);
        // The first move parks the upper line at the old lower line, and the second carries the
        // lower line on under the finger.
        assertEquals(bottom, lines.topLine);
        assertEquals(bottom + 2 * step, lines.bottomLine);
    }
}
