/*
 * Robolectric tests for the puzzle picker, the puzzle editor and the long picture view, on a
 * 360×700dp xxhdpi screen with native graphics, so saved bitmaps hold real pixels. Before each
 * test, setUp installs a TestMediaStore. Photos are then written under the app's external
 * DCIM/Camera folder through addPhoto. Most tests open PuzzleGalleryActivity with entrance 4 and
 * read its private viewModel and binding through field. Activities that the screens start are only
 * recorded, so a test builds the next screen itself from the captured intent. The picker's paging
 * is tested across undecodable files, lifecycle pauses, held queries and recreation.
 */
package com.elvitec.picture.puzzle;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityPuzzleEditLayoutBinding;
import com.elvitec.picture.databinding.ActivityPuzzleEditLayoutBindingImpl;
import com.elvitec.picture.databinding.PuzzleGalleryActivityBinding;
import com.elvitec.picture.databinding.PuzzleGalleryActivityBindingImpl;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.gallery.TestMediaStore;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.puzzle.edit.PuzzleEditViewModel;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryViewModel;
import com.elvitec.picture.widget.LongPuzzleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;

import static com.elvitec.picture.gallery.TestMediaStore.addPhoto;
import static com.elvitec.picture.gallery.TestMediaStore.field;
import static com.elvitec.picture.gallery.TestMediaStore.isColor;
import static com.elvitec.picture.gallery.TestMediaStore.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.elvitec.picture.start.Screens.item;
import static com.elvitec.picture.start.Screens.tap;
import static org.robolectric.Shadows.shadowOf;

/**
 * The collage: four pictures picked, laid out in the second 3:4 layout and saved. The screen is 700dp
 * high, where the collage (at most the screen less 180dp) fits whole at 3:4 between the screen's bars.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h700dp-xxhdpi")
public class PuzzleTest {

    /**
     * Reassigned in setUp before each test, so no test sees another's context, store or folder.
     */
    public Application app;
    public File camera;
    public TestMediaStore store;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Both storage permissions are granted on the shadow application before any activity is
        // built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The returned store's queries counter and pages semaphore are what the paging tests read
        // and set.
        store = TestMediaStore.install();
        // App-specific external folder that addPhoto writes each test photo into.
        camera = new File(app.getExternalFilesDir(null), "DCIM/Camera");
    }

    /**
     * Depth-first search for the RecyclerView whose adapter is this exact instance; the first
     * match in child order wins and null means none. The strip and the layout list are reached
     * this way, through their adapters rather than through a binding field.
     */
    private static RecyclerView findList(View view, RecyclerView.Adapter<?> adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns an unstarted controller so that tests can step the lifecycle themselves; entrance 4
     * travels as a serialized EntranceEntity under ENTRANCE_KEY.
     */
    private ActivityController<PuzzleGalleryActivity> buildPicker() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(4));
        return Robolectric.buildActivity(PuzzleGalleryActivity.class,
                new Intent(app, PuzzleGalleryActivity.class).putExtras(bundle));
    }

    private PuzzleGalleryActivity openPicker() {
        // setup runs create, start, postCreate, resume and visible in one call.
        return buildPicker().setup().get();
    }

    @Test
    public void picksFourPhotosAndSavesTheCollageOfTheChosenLayout() throws Exception {
        // light pictures, so that a dark seam between them would show
        int pink = 0xFFFFCDD2;
        int sky = 0xFFBBDEFB;
        int mint = 0xFFC8E6C9;
        int lemon = 0xFFFFF9C4;
        // The last argument orders the photos: pink at 40 is the oldest and lemon at 10 the
        // newest, so the grid reads lemon, mint, sky, pink; sky alone is landscape.
        addPhoto(app, camera, "pink.jpg", 600, 800, pink, 40);
        addPhoto(app, camera, "sky.jpg", 800, 600, sky, 30);
        addPhoto(app, camera, "mint.jpg", 600, 800, mint, 20);
        addPhoto(app, camera, "lemon.jpg", 600, 800, lemon, 10);

        PuzzleGalleryActivity picker = openPicker();
        PuzzleGalleryViewModel pickModel = field(picker, "viewModel");
        PuzzleGalleryActivityBinding pickBinding = field(picker, "binding");
        // The grid fills asynchronously, so nothing may be tapped until all four rows are in.
        waitFor(() -> pickModel.galleryItemAdapter.get().getData().size() == 4);

        // newest first: pick the oldest (pink) picture first, then sky, mint and lemon; the strip shows all
        RecyclerView grid = pickBinding.recycler;
        // Indices 3, 2, 1, 0 are pink, sky, mint and lemon, which is the pick order the saved
        // collage is checked against.
        for (int i = 3; i >= 0; i--) {
            tap(item(grid, i));
        }
        assertEquals(4, (int) pickModel.pickSize.get());
        RecyclerView strip = findList(picker.getWindow().getDecorView(), pickModel.pickAdapter.get());
        // Idling lets the strip lay out its children before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, strip.getChildCount());
        // A binding-generated view with no id; tapping it records the editor's intent without
        // launching it.
        tap(((PuzzleGalleryActivityBindingImpl) pickBinding).mboundView9);
        Intent toEditor = shadowOf(picker).getNextStartedActivity();
        assertEquals(PuzzleEditActivity.class.getName(), toEditor.getComponent().getClassName());

        // The editor is built from the recorded intent, so it receives exactly the extras the
        // picker passed.
        PuzzleEditActivity editor = Robolectric.buildActivity(PuzzleEditActivity.class, toEditor).setup().get();
        PuzzleEditViewModel model = field(editor, "viewModel");
        ActivityPuzzleEditLayoutBinding editBinding = field(editor, "binding");
        // Both the picture data and the image item load asynchronously; the layout list is only
        // usable once both are set.
        waitFor(() -> model.picData.get() != null && model.imageItem.getValue() != null);
        assertEquals("num_four_style", model.pathFileName);

        // the fourth layout: 3:4, the first picture on the left, the other three stacked on the right
        RecyclerView layouts = findList(editor.getWindow().getDecorView(), model.centerAdapter.get());
        // The tap goes to the item's img child, which is where the item reacts; index 3 is the
        // fourth layout.
        tap(item(layouts, 3).findViewById(R.id.img));
        waitFor(() -> Integer.valueOf(3).equals(model.position.getValue()));
        shadowOf(Looper.getMainLooper()).idle();
        // pathNum 4 shows that the puzzle view switched to a four-cell path set.
        assertEquals(4, editBinding.puzzleView.pathNum);

        tap(((ActivityPuzzleEditLayoutBindingImpl) editBinding).mboundView7);
        // Saving finishes off the main thread, so the test polls until an activity start has been
        // recorded.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent toResult = shadowOf(editor).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), toResult.getComponent().getClassName());
        EntranceEntity result = (EntranceEntity) toResult.getExtras().getSerializable("ENTRANCE_KEY");
        // The path carried by the result entrance is where the collage file was written.
        Bitmap saved = BitmapFactory.decodeFile(result.getPath());

        // scaled to the widest picture's height (600), in the layout's 3:4 shape
        assertEquals(600, saved.getHeight());
        // 600 × 3 / 4 = 450; a tolerance of 8 pixels absorbs rounding in the cell geometry.
        assertEquals(450, saved.getWidth(), 8);
        // left cell the first pick, the right cells the others down to the bottom one whole, and the
        // seam between the columns is as light as the editor shows it
        int y = saved.getHeight() / 2;
        int x = saved.getWidth() * 3 / 4;
        assertTrue(isColor(saved.getPixel(saved.getWidth() / 4, y), pink));
        assertTrue(isColor(saved.getPixel(x, saved.getHeight() / 6), sky));
        assertTrue(isColor(saved.getPixel(x, y), mint));
        assertTrue(isColor(saved.getPixel(x, saved.getHeight() * 5 / 6), lemon));
        // Row 588 checks that the lemon cell runs to the bottom edge rather than being cut short.
        assertTrue(isColor(saved.getPixel(x, saved.getHeight() - 12), lemon));
        // x is reused to scan 215 to 235 across the column seam at 225; the assertion message
        // names the failing pixel.
        for (x = saved.getWidth() / 2 - 10; x <= saved.getWidth() / 2 + 10; x++) {
            assertTrue(x + "," + y, Color.luminance(saved.getPixel(x, y)) > 0.5f);
        }
    }

    @Test
    public void theLongPictureShowsItsUprightStripAgainAfterTheSideways() throws Exception {
        List<File> pics = Arrays.asList(addPhoto(app, camera, "a.jpg", 600, 800, Color.RED, 10),
                addPhoto(app, camera, "b.jpg", 800, 600, Color.BLUE, 20));
        LongPuzzleView view = new LongPuzzleView(app);
        // Idling after each setPics lets any work it posts to the main looper finish before the
        // image views are read.
        view.setPics(pics, 2);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap upright = ((BitmapDrawable) view.imageViews[0].getDrawable()).getBitmap();

        view.setPics(pics, 1);
        shadowOf(Looper.getMainLooper()).idle();
        view.setPics(pics, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first view's bitmap size is compared; its width and height after mode 1 must
        // match the first mode 2 result.
        Bitmap again = ((BitmapDrawable) view.imageViews[0].getDrawable()).getBitmap();
        assertEquals(upright.getWidth(), again.getWidth());
        assertEquals(upright.getHeight(), again.getHeight());
    }

    @Test
    public void pinchingTheLongPictureScalesItByTheFingersSpread() {
        LongPuzzleView view = new LongPuzzleView(app);
        // the fingers 100 apart, then 150, then 200: twice the size
        long down = SystemClock.uptimeMillis();
        // One finger goes down at (100, 100); pinch keeps it there and moves only the second
        // finger.
        view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // ACTION_POINTER_DOWN with index 1 in the pointer-index bits marks the second finger
        // landing at x = 200, which sets the starting spread to 100.
        view.onTouchEvent(pinch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200));
        view.onTouchEvent(pinch(down, MotionEvent.ACTION_MOVE, 250));
        view.onTouchEvent(pinch(down, MotionEvent.ACTION_MOVE, 300));
        // 200 / 100 gives a scale of 2, read back from the view's own scaleX.
        assertEquals(2f, view.getScaleX(), 0.01f);
    }

    /**
     * Builds a two-finger event with ids 0 and 1 on the row y = 100, so the spread equals secondX
     * − 100. Precision is 1 and meta state, buttons, device, edge flags, source and flags are 0.
     */
    private static MotionEvent pinch(long down, int action, float secondX) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        ids[1].id = 1;
        at[0].x = 100;
        at[0].y = 100;
        at[1].x = secondX;
        at[1].y = 100;
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void filesThatDoNotDecodeLeaveEachPictureListedOnceAndTheQueriesStop() throws Exception {
        // newest first: a picture, a broken file, a picture, and a broken file last
        File newer = addPhoto(app, camera, "newer.jpg", 400, 300, Color.GREEN, 10);
        // The three bytes overwrite a written JPEG, so the store keeps its row while the file can
        // no longer be decoded.
        Files.write(addPhoto(app, camera, "broken.jpg", 200, 200, Color.BLUE, 20).toPath(), new byte[]{1, 2, 3});
        File older = addPhoto(app, camera, "older.jpg", 300, 400, Color.RED, 30);
        Files.write(addPhoto(app, camera, "oldest.jpg", 200, 200, Color.BLUE, 40).toPath(), new byte[]{1, 2, 3});

        PuzzleGalleryActivity picker = openPicker();
        PuzzleGalleryActivityBinding binding = field(picker, "binding");
        RecyclerView.Adapter<?> grid = binding.recycler.getAdapter();
        waitFor(() -> grid.getItemCount() >= 2);
        // Queries are counted from the point where both good pictures are listed.
        int queries = store.queries;
        // no picture comes a second time, and the picker stops asking the media store
        assertFalse(com.elvitec.picture.start.Screens.waitFor(() -> grid.getItemCount() > 2 || store.queries > queries, 2000));
        PuzzleGalleryViewModel model = field(picker, "viewModel");
        assertEquals(newer.getAbsolutePath(), model.galleryItemAdapter.get().getData().get(0).getImgPath());
        assertEquals(older.getAbsolutePath(), model.galleryItemAdapter.get().getData().get(1).getImgPath());
    }

    @Test
    public void coveredWhilePagingAndShownAgainListsEachPictureOnce() throws Exception {
        File oldest = null;
        for (int i = 0; i < 120; i++) {
            // Ages run from 100 to 219, so p119 is the oldest and the last to be paged in.
            oldest = addPhoto(app, camera, "p" + i + ".jpg", 40, 30, Color.RED, 100 + i);
        }
        // Built without visible and stepped manually, so the main looper's progress is under the
        // loop's control.
        ActivityController<PuzzleGalleryActivity> controller = buildPicker().create().start().postCreate(null).resume();
        PuzzleGalleryViewModel model = field(controller.get(), "viewModel");
        List<GalleryInfoEntity> grid = model.galleryItemAdapter.get().getData();

        // the main thread takes one message at a time until the first page of 50 shows; the
        // picker then reads its second page, which waits for the main thread
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        // Main-thread messages are run one at a time only until 50 cells show; after that the loop
        // just yields. It exits once model.read reaches 100, meaning the second page has been
        // read. The ten-second deadline turns a hang into a failure.
        while (grid.size() < 50 || model.read < 100) {
            assertTrue(System.currentTimeMillis() < end);
            if (grid.size() < 50 && !main.isIdle()) {
                main.runOneTask();
            } else {
                Thread.yield();
            }
        }

        // the preview covers the picker, which shows again before it takes its second page
        controller.pause().stop().restart().start().resume().visible();
        String last = oldest.getAbsolutePath();
        // Waiting for the oldest path proves the last page arrived; the count and distinct checks
        // then rule out any page being added twice.
        waitFor(() -> grid.stream().anyMatch(cell -> cell.getImgPath().equals(last)));
        assertEquals(120, grid.stream().map(GalleryInfoEntity::getImgPath).distinct().count());
        assertEquals(120, grid.size());
    }

    @Test
    public void shownAgainWhileADroppedPagesQueryRunsListsEachPictureOnce() throws Exception {
        File oldest = null;
        for (int i = 0; i < 120; i++) {
            oldest = addPhoto(app, camera, "p" + i + ".jpg", 40, 30, Color.RED, 100 + i);
        }
        // the media store answers the first page's query and holds the next ones
        store.pages = new Semaphore(1);
        ActivityController<PuzzleGalleryActivity> controller = buildPicker().create().start().postCreate(null).resume();
        PuzzleGalleryViewModel model = field(controller.get(), "viewModel");
        List<GalleryInfoEntity> grid = model.galleryItemAdapter.get().getData();
        // the preview covers the picker, which shows again while the second page's query still runs
        store.showAgainWhileTheSecondPageIsHeld(controller, grid, oldest);
        assertEquals(120, grid.stream().map(GalleryInfoEntity::getImgPath).distinct().count());
        assertEquals(120, grid.size());
    }

    @Test
    public void turnedWhileOpenThePickerListsItsPicturesAndTakesAPick() throws Exception {
        addPhoto(app, camera, "newer.jpg", 40, 30, Color.GREEN, 10);
        addPhoto(app, camera, "older.jpg", 40, 30, Color.RED, 20);
        ActivityController<PuzzleGalleryActivity> controller = buildPicker().setup();
        // This model is read again after recreate, so the pick count is seen only if the new
        // activity shares it.
        PuzzleGalleryViewModel model = field(controller.get(), "viewModel");
        waitFor(() -> model.galleryItemAdapter.get().getData().size() == 2);

        // the phone is turned: the picker is made again, and shows its pictures to pick
        controller.recreate();
        PuzzleGalleryActivityBinding binding = field(controller.get(), "binding");
        // Position 1 is older.jpg; the tap goes to the recreated activity's grid.
        tap(item(binding.recycler, 1));
        assertEquals(1, (int) model.pickSize.get());
    }

    @Test
    public void theCombinedAlbumHoldsEveryPageAndKeepsThemWhenShownAgain() throws Exception {
        for (int i = 0; i < 120; i++) {
            addPhoto(app, camera, "p" + i + ".jpg", 40, 30, Color.RED, 100 + i);
        }
        ActivityController<PuzzleGalleryActivity> controller = buildPicker().setup();
        PuzzleGalleryViewModel model = field(controller.get(), "viewModel");
        // 120 rows take three pages, consistent with the first page of 50.
        waitFor(() -> model.galleryItemAdapter.get().getData().size() == 120);

        // shown again after the preview, the picker asks the media store once more and finds no row unread
        int queries = store.queries;
        // No visible step here; resuming alone is expected to trigger the new query.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> store.queries > queries);
        // 全部图片 and the camera folder each hold the three pages' 120 pictures
        List<AlbumInfoEntity> albums = model.tempGalleryData.getList();
        // Index 0 is the combined album; index 1 holds the camera folder's pictures.
        assertEquals("全部图片", albums.get(0).getAlbumName());
        assertEquals(120, albums.get(0).getGalleryInfo().size());
        assertEquals(120, albums.get(1).getGalleryInfo().size());
    }
}
