package com.elvitec.picture.quick;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyranor.widget.FunctionTab;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragment;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.gallery.TestMediaStore;
import com.elvitec.server.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Semaphore;

import static com.elvitec.picture.quick.Screens.nextStarted;
import static com.elvitec.picture.quick.Screens.save;
import static com.elvitec.picture.quick.Screens.waitFor;
import static com.elvitec.picture.start.Screens.item;
import static com.elvitec.picture.start.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Smart cut-out: the photo is compressed, segmented by the person-segmentation API (the
 * replacement backend), and the person is placed on a plain colour or over a template and saved.
 * The save merges the sticker area over the background with the sticker shader, which has no GPU
 * under the host: the tests check the sticker area the merge is given, and the saved size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmartCutoutTest {

    public Application app;
    /** The screen's controller, kept by open. */
    public ActivityController<SmartCutoutActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        TestBackend.start();
    }

    private static void click(RecyclerView recyclerView, int position) {
        tap(item(recyclerView, position));
    }

    /** A figure of the colour standing on white, in the folder. */
    private File figure(File folder, String name, int width, int height, int color) throws Exception {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int y = height / 6; y < height * 5 / 6; y++) {
            for (int x = width * 3 / 10; x < width * 7 / 10; x++) {
                photo.setPixel(x, y, color);
            }
        }
        return save(photo, new File(folder, name));
    }

    private File inGallery(File photo, long age) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, photo.getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000 - age);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return photo;
    }

    /** The screen opened as Home opens it: Find's 人像抠图, then the photo picked in the gallery; the cut-out done and placed. */
    private SmartCutoutActivity openFromHome(File photo) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        FunctionTab grid = home.findViewById(R.id.function_bottom);
        waitFor(() -> grid.adapter.getData().stream().anyMatch(f -> f.getName().equals(FunctionTab.SMART)));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start opened before the user's tap
        }
        click(grid.findViewById(R.id.recycler), grid.adapter.getData().stream().map(f -> f.getName())
                .collect(java.util.stream.Collectors.toList()).indexOf(FunctionTab.SMART));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toGallery = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), toGallery.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, toGallery).setup().visible().get();
        waitFor(() -> gallery.viewModel.galleryItemAdapter.get().getData().stream().anyMatch(g -> g.getImgPath().equals(photo.getAbsolutePath())));
        // the tip bar lies above the grid, over none of its pictures
        Rect tip = new Rect(), pictures = new Rect();
        assertTrue(gallery.binding.smartGui.getGlobalVisibleRect(tip) && gallery.binding.recycler.getGlobalVisibleRect(pictures));
        assertTrue(pictures.top >= tip.bottom);
        com.elvitec.picture.start.Screens.screenshot(gallery, "cutout-gallery");
        click(gallery.binding.recycler, gallery.viewModel.galleryItemAdapter.get().getData().stream().map(g -> g.getImgPath())
                .collect(java.util.stream.Collectors.toList()).indexOf(photo.getAbsolutePath()));
        return open(nextStarted(gallery));
    }

    /** The screen opened straight on the photo, from entrance 11 with no template. */
    private SmartCutoutActivity open(File photo) {
        return open(new Intent(app, SmartCutoutActivity.class).putExtra("ENTRANCE_KEY", new EntranceEntity()
                .setPath(photo.getAbsolutePath()).setJumpEntrance(11).setTemplateId(-1)));
    }

    /** The screen opened on the photo, with the cut-out done and placed. */
    private SmartCutoutActivity open(Intent intent) {
        controller = Robolectric.buildActivity(SmartCutoutActivity.class, intent);
        SmartCutoutActivity activity = controller.setup().visible().get();
        waitFor(() -> activity.viewModel.mPath.get().contains("person_partition") && !activity.viewModel.smarting.get());
        waitFor(() -> activity.viewModel.stickListFace.get().get("smart_bottom_picture") != null);
        return activity;
    }

    /** What the save merges over the background: the sticker area as the screen lays it out. */
    private static Bitmap shown(SmartCutoutActivity activity) {
        waitFor(() -> activity.binding.stick.getHeight() == activity.viewModel.top);
        return activity.binding.stick.createBitmap();
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Save opens the result screen on a picture of the sticker area's size. */
    private static EntranceEntity saved(SmartCutoutActivity activity) {
        int width = activity.binding.stick.getWidth();
        tap(activity.findViewById(R.id.ll_save));
        Intent next = nextStarted(activity);
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) next.getSerializableExtra("ENTRANCE_KEY");
        assertTrue(entrance.isSmart());
        assertEquals(11, entrance.getJumpEntrance());
        Bitmap saved = BitmapFactory.decodeFile(entrance.getPath());
        assertEquals(width, saved.getWidth());
        assertEquals(activity.viewModel.top, saved.getHeight());
        return entrance;
    }

    @Test
    public void personIsCutOutAndPlacedOnThePickedColour() throws Exception {
        // a red figure standing on white
        File photo = figure(app.getExternalFilesDir("DCIM"), "figure.png", 200, 300, Color.RED);
        SmartCutoutActivity activity = open(photo);

        // the cut-out is the figure alone, cropped to it
        Bitmap cut = BitmapFactory.decodeFile(activity.viewModel.mPath.get());
        assertEquals(80, cut.getWidth());
        assertEquals(200, cut.getHeight());
        assertEquals(Color.RED, cut.getPixel(0, 0));
        assertEquals(Color.RED, cut.getPixel(79, 199));

        // 纯色背景, its word whole in the bottom bar, then the blue swatch
        TextView word = item(activity.findViewById(R.id.recycler), 0).findViewById(R.id.tv_title);
        Rect seen = new Rect();
        assertTrue(word.getGlobalVisibleRect(seen) && seen.height() >= word.getTotalPaddingTop() + word.getLayout().getHeight() + word.getTotalPaddingBottom());
        click(activity.findViewById(R.id.recycler), 0);
        waitFor(() -> activity.smartColorBgDialog != null && activity.smartColorBgDialog.isShowing());
        click(activity.smartColorBgDialog.binding.rcv, 5);
        int blue = app.getColor(R.color.color_8be1fc);
        waitFor(() -> activity.viewModel.currentColor.get() == R.color.color_8be1fc
                && activity.binding.stick.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) activity.binding.stick.getBackground()).getColor() == blue);

        // what the save merges: the figure on the blue area
        Bitmap shown = shown(activity);
        assertEquals(blue, shown.getPixel(2, 2));
        int red = count(shown, Color.RED);
        assertTrue("the figure is shown: " + red, red > 80 * 200 / 4);
        saved(activity);
    }

    @Test
    public void personFillingThePhotoIsCutOutWhole() throws Exception {
        // a red figure from the top edge to the bottom one, its shoulders across the whole width
        Bitmap picture = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(picture).drawRect(0, 0, 60, 150, white);
        new Canvas(picture).drawRect(140, 0, 200, 150, white);
        File photo = save(picture, new File(app.getExternalFilesDir("DCIM"), "close-up.png"));
        SmartCutoutActivity activity = open(photo);

        Bitmap cut = BitmapFactory.decodeFile(activity.viewModel.mPath.get());
        assertEquals(200, cut.getWidth());
        assertEquals(300, cut.getHeight());
        assertEquals(Color.RED, cut.getPixel(100, 0));
    }

    @Test
    public void anotherPhotoFromTheGalleryIsCutOutOverATemplate() throws Exception {
        // the device's gallery holds a red figure and, newer, a blue one; Home's cut-out opens on the red
        TestMediaStore.install();
        File pictures = new File(app.getExternalFilesDir(null), "Pictures");
        File red = inGallery(figure(pictures, "red.png", 200, 300, Color.RED), 60);
        inGallery(figure(pictures, "blue.png", 40, 240, Color.BLUE), 0);
        SmartCutoutActivity activity = openFromHome(red);

        // 重新选图, then the blue figure
        click(activity.findViewById(R.id.recycler), 2);
        waitFor(() -> activity.smartGalleryDialog != null && activity.smartGalleryDialog.isShowing());
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SmartGalleryFragment
                && ((SmartGalleryFragment) f).binding.recycler.getAdapter().getItemCount() > 0));
        SmartGalleryFragment page = (SmartGalleryFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SmartGalleryFragment).findFirst().get();
        click(page.binding.recycler, 0);
        waitFor(() -> !activity.smartGalleryDialog.isShowing() && !activity.viewModel.smarting.get());
        Bitmap cut = BitmapFactory.decodeFile(activity.viewModel.mPath.get());
        assertEquals(16, cut.getWidth());
        assertEquals(160, cut.getHeight());
        assertEquals(Color.BLUE, cut.getPixel(8, 80));
        assertEquals(1, activity.binding.stick.getStickers().stream().filter(s -> s.getStickerName().equals("糖图美颜")).count());

        // 趣味模板, then the first template: its sticker (a disc) is laid out, the narrow person on
        // top of it in the middle
        waitFor(() -> activity.viewModel.smartAdapter.get().getItemCount() > 0);
        // the backend's cut-out templates, 111 to 115
        assertEquals(5, activity.viewModel.smartAdapter.get().getItemCount());
        assertTrue(activity.viewModel.smartAdapter.get().getData().stream().allMatch(t -> t.getId() >= 111 && t.getId() <= 115));
        click(activity.findViewById(R.id.recycler), 1);
        waitFor(() -> activity.smartTemplateDialog != null && activity.smartTemplateDialog.isShowing());
        click(activity.smartTemplateDialog.binding.rcv, 0);
        waitFor(() -> activity.binding.stick.getStickers().stream().anyMatch(s -> s.getStickerName().equals("sticker.png")));
        Bitmap shown = shown(activity);
        assertEquals(Color.WHITE, shown.getPixel(2, 2));
        assertTrue(count(shown, Color.BLUE) > 16 * 160);
        // the disc's colour in the backend's template 111: all of the disc lies in the area
        Bitmap disc = ((BitmapDrawable) activity.binding.stick.getStickers().stream()
                .filter(s -> s.getStickerName().equals("sticker.png")).findFirst().get().getDrawable()).getBitmap();
        assertEquals(count(disc, 0xff90a4ae), count(shown, 0xff90a4ae));

        EntranceEntity entrance = saved(activity);
        assertEquals(111, entrance.getTemplateId());
        assertEquals("tpl_111", entrance.getTemplateName());
    }

    @Test
    public void galleryPageShowsTheWholeAlbumAfterTheFullScan() throws Exception {
        // 51 photos in the Camera folder: the dialog's first scan takes the newest 50, its second all
        TestMediaStore store = TestMediaStore.install();
        File photo = null;
        for (int i = 0; i < 51; i++) {
            photo = inGallery(figure(new File(app.getExternalFilesDir(null), "DCIM/Camera"), i + ".png", 20, 30, Color.RED), i);
        }
        SmartCutoutActivity activity = open(photo);

        // 重新选图 shows 相机照片 from the first scan, then from the second
        store.pages = new Semaphore(1);
        click(activity.findViewById(R.id.recycler), 2);
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SmartGalleryFragment && f.isResumed()));
        store.pages.release();
        waitFor(() -> activity.smartGalleryDialog.list.get(1).getGalleryInfo().size() == 51);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SmartGalleryFragment shown = (SmartGalleryFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SmartGalleryFragment && f.isResumed()).findFirst().get();
        assertEquals("相机照片", activity.smartGalleryDialog.list.get(1).getAlbumName());
        assertEquals(51, shown.viewModel.adapter.get().getData().size());
    }

    @Test
    public void turnedAfterItsGalleryWasOpenedTheScreenComesBackAndItsGalleryShowsTheAlbum() throws Exception {
        TestMediaStore.install();
        File photo = inGallery(figure(new File(app.getExternalFilesDir(null), "DCIM/Camera"), "red.png", 200, 300, Color.RED), 0);
        SmartCutoutActivity activity = open(photo);
        // 重新选图 shows the gallery's pages, then the phone is turned and the screen made again
        click(activity.findViewById(R.id.recycler), 2);
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SmartGalleryFragment && f.isResumed()));
        controller.recreate();

        SmartCutoutActivity again = controller.get();
        click(again.findViewById(R.id.recycler), 2);
        waitFor(() -> again.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SmartGalleryFragment
                && f.getView().isAttachedToWindow() && ((SmartGalleryFragment) f).binding.recycler.getAdapter().getItemCount() == 1));
    }
}
