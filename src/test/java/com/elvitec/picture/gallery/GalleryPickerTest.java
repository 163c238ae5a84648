/*
 * Robolectric tests drive the photo picker activity against a fake media store that each test
 * fills with generated pictures. setUp grants storage access, installs the store and fixes two
 * folders under the app's external files directory. Each test seeds pictures with addPhoto and
 * opens GalleryActivity through buildGallery, which carries an EntranceEntity in the launch
 * intent. It then reads the activity's private viewModel and binding by reflection and polls the
 * adapters until they fill. Finally it taps views or steps the lifecycle by hand and checks album
 * lists, grid order, the started intent, toasts or how often the store was queried.
 */
package com.elvitec.picture.gallery;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.angogo.framework.BaseViewModel;
import com.elvitec.picture.databinding.ActivityGalleryBinding;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.gallery.detail.GalleryViewModel;
import com.elvitec.picture.gallery.preview.GalleryPreViewModel;
import com.elvitec.picture.gallery.preview.GalleryPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import static com.elvitec.picture.gallery.TestMediaStore.addPhoto;
import static com.elvitec.picture.gallery.TestMediaStore.field;
import static com.elvitec.picture.gallery.TestMediaStore.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.elvitec.picture.start.Screens.awaitNextStarted;
import static com.elvitec.picture.start.Screens.findByText;
import static com.elvitec.picture.start.Screens.item;
import static com.elvitec.picture.start.Screens.launch;
import static com.elvitec.picture.start.Screens.nextStarted;
import static com.elvitec.picture.start.Screens.tap;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo picker lists the MediaStore's pictures by album and hands the picked one on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryPickerTest {

    /**
     * Reassigned by setUp before every test, so no state carries between tests.
     */
    public Application app;
    public TestMediaStore store;
    public File camera;
    public File screenshots;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Granted before any activity is built, so the picker starts with read and write storage
        // access already in place.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The installed store is kept because later tests read its queries counter and set its
        // pages semaphore.
        store = TestMediaStore.install();
        File root = app.getExternalFilesDir(null);
        // Folder names become album names in the picker: the first test expects albums called
        // Camera and Screenshots.
        camera = new File(root, "DCIM/Camera");
        screenshots = new File(root, "Pictures/Screenshots");
    }

    /**
     * The entrance goes in as a serializable under ENTRANCE_KEY inside a nested bundle stored
     * under BaseViewModel.ParameterField.BUNDLE. The controller is returned unstarted so that a
     * test can step through the lifecycle itself.
     */
    private ActivityController<GalleryActivity> buildGallery(EntranceEntity entrance) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        Intent intent = new Intent(app, GalleryActivity.class).putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
        return Robolectric.buildActivity(GalleryActivity.class, intent);
    }

    private GalleryActivity openGallery(EntranceEntity entrance) {
        // setup() runs create, start, postCreate, resume and visible in one go, for tests that
        // need no control over the lifecycle.
        return buildGallery(entrance).setup().get();
    }

    @Test
    public void listsAlbumsAndHandsThePickedPhotoToTheEditor() throws Exception {
        // The last argument sets the listing order: the assertions below show shot (10) first,
        // then second (20), then first (30).
        File first = addPhoto(app, camera, "first.jpg", 300, 400, Color.RED, 30);
        File second = addPhoto(app, camera, "second.jpg", 400, 300, Color.GREEN, 20);
        File shot = addPhoto(app, screenshots, "shot.jpg", 200, 200, Color.BLUE, 10);

        // Jump entrance 3 with retouch set is the combination that makes a picked photo open
        // PictureEditActivity, as asserted at the end.
        GalleryActivity activity = openGallery(new EntranceEntity().setJumpEntrance(3).setRetouch(true));
        GalleryViewModel model = field(activity, "viewModel");
        ActivityGalleryBinding binding = field(activity, "binding");

        // all pictures first, then one album per folder, the one with the newest picture first
        waitFor(() -> model.listAdapter.get().getData().size() == 3);
        List<AlbumData> albums = model.listAdapter.get().getData();
        // Index 0 is the synthetic all-pictures album, counting all 3 files and selected by
        // default. Screenshots comes before Camera because its only picture sorts ahead of both
        // camera pictures.
        assertEquals("全部图片", albums.get(0).getAlbumName());
        assertEquals(3, albums.get(0).getCount());
        assertTrue(albums.get(0).isSelected());
        assertEquals("Screenshots", albums.get(1).getAlbumName());
        assertEquals(1, albums.get(1).getCount());
        assertEquals("Camera", albums.get(2).getAlbumName());
        assertEquals(2, albums.get(2).getCount());

        // the grid shows every picture, newest first
        waitFor(() -> model.galleryItemAdapter.get().getData().size() == 3);
        assertEquals(shot.getAbsolutePath(), model.galleryItemAdapter.get().getData().get(0).getImgPath());

        // open the album list and choose the camera folder: only its pictures stay
        tap(binding.title.findViewById(com.elvitec.picture.R.id.tv_content));
        tap(item(binding.recyclerList, 2));
        // The wait checks the second path as well as the size, so it ends only once the camera
        // album's own pictures fill the grid.
        waitFor(() -> model.galleryItemAdapter.get().getData().size() == 2
                && model.galleryItemAdapter.get().getData().get(1).getImgPath().equals(first.getAbsolutePath()));
        assertEquals(second.getAbsolutePath(), model.galleryItemAdapter.get().getData().get(0).getImgPath());
        // first.jpg is 300 by 400, so a ratio of 0.75 shows the ratio is width divided by height.
        assertEquals(0.75, model.galleryItemAdapter.get().getData().get(1).getBitMapWhRatio(), 0.001);

        // pick the older picture: the full editor opens on it
        tap(item(binding.recycler, 1));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureEditActivity.class.getName(), next.getComponent().getClassName());
        // The editor receives an EntranceEntity under the same key, with the picked file's path
        // filled in.
        EntranceEntity handed = (EntranceEntity) next.getExtras().getSerializable("ENTRANCE_KEY");
        assertEquals(first.getAbsolutePath(), handed.getPath());
    }

    @Test
    public void aFileThatDoesNotDecodeLeavesEachPictureListedOnce() throws Exception {
        File older = addPhoto(app, camera, "older.jpg", 300, 400, Color.RED, 30);
        File newer = addPhoto(app, camera, "newer.jpg", 400, 300, Color.GREEN, 20);
        // The file is registered with the store first and then overwritten with three bytes, so
        // its row still exists but the image can't be decoded.
        Files.write(addPhoto(app, camera, "broken.jpg", 200, 200, Color.BLUE, 10).toPath(), new byte[]{1, 2, 3});

        GalleryActivity activity = openGallery(new EntranceEntity().setJumpEntrance(3).setRetouch(true));
        GalleryViewModel model = field(activity, "viewModel");
        ActivityGalleryBinding binding = field(activity, "binding");

        // the grid pages on past the broken file's row, and no picture comes a second time
        waitFor(() -> binding.recycler.getAdapter().getItemCount() >= 2);
        // Screens.waitFor returns false when the condition stays unmet until the timeout. Here,
        // 2000 ms without a third item shows that the broken row is skipped and neither good
        // picture is added twice.
        assertFalse(com.elvitec.picture.start.Screens.waitFor(() -> binding.recycler.getAdapter().getItemCount() > 2, 2000));
        assertEquals(newer.getAbsolutePath(), model.galleryItemAdapter.get().getData().get(0).getImgPath());
        assertEquals(older.getAbsolutePath(), model.galleryItemAdapter.get().getData().get(1).getImgPath());
    }

    @Test
    public void coveredWhilePagingListsEachPictureOnceAndStopsQuerying() throws Exception {
        // Sixty-two pictures fill more than one page, so paging has to happen.
        for (int i = 0; i < 62; i++) {
            addPhoto(app, camera, "p" + i + ".jpg", 40, 30, Color.RED, 100 + i);
        }
        // visible() is left out and the lifecycle is stepped by hand, so the activity can be
        // covered while its first page is still loading.
        ActivityController<GalleryActivity> controller = buildGallery(new EntranceEntity().setJumpEntrance(3).setRetouch(true))
                .create().start().postCreate(null).resume();
        GalleryViewModel model = field(controller.get(), "viewModel");

        // another screen covers the picker while it reads its first page, a while later it shows again
        controller.pause().stop();
        // The condition is never true, so this call simply waits 500 ms while the picker stays
        // stopped.
        com.elvitec.picture.start.Screens.waitFor(() -> false, 500);
        controller.restart().start().resume().visible();

        // every picture comes once, and then the picker stops querying the media store
        waitFor(() -> model.galleryItemAdapter.get().getData().size() >= 62);
        // The query count is snapshotted so that any media store query after all 62 pictures
        // arrive shows up as a rise.
        int queries = store.queries;
        assertFalse(com.elvitec.picture.start.Screens.waitFor(() -> store.queries > queries, 1000));
        // A distinct-path count of 62 together with a total size of 62 means no picture was added
        // twice.
        assertEquals(62, model.galleryItemAdapter.get().getData().stream().map(GalleryInfoEntity::getImgPath).distinct().count());
        assertEquals(62, model.galleryItemAdapter.get().getData().size());
    }

    @Test
    public void shownAgainWhileADroppedPagesQueryRunsListsEachPictureOnce() throws Exception {
        File oldest = null;
        for (int i = 0; i < 62; i++) {
            oldest = addPhoto(app, camera, "p" + i + ".jpg", 40, 30, Color.RED, 100 + i);
        }
        // the media store answers the first page's query and holds the next ones
        store.pages = new Semaphore(1);
        ActivityController<GalleryActivity> controller = buildGallery(new EntranceEntity().setJumpEntrance(3).setRetouch(true))
                .create().start().postCreate(null).resume();
        GalleryViewModel model = field(controller.get(), "viewModel");
        // The grid list is captured here and checked once the helper has driven the
        // cover-and-show-again sequence.
        List<GalleryInfoEntity> grid = model.galleryItemAdapter.get().getData();
        // the preview covers the picker, which shows again while the second page's query still runs
        store.showAgainWhileTheSecondPageIsHeld(controller, grid, oldest);
        assertEquals(62, grid.stream().map(GalleryInfoEntity::getImgPath).distinct().count());
        assertEquals(62, grid.size());
    }

    @Test
    public void previewRefusesATooTallPictureAfterTheFullListHasLoaded() throws Exception {
        addPhoto(app, camera, "wide.jpg", 400, 300, Color.GREEN, 20);
        // tall.jpg is 200 by 900, a width-to-height ratio of about 0.22. With the lower last
        // argument it is listed first, at grid index 0.
        addPhoto(app, camera, "tall.jpg", 200, 900, Color.RED, 10);
        GalleryActivity activity = openGallery(new EntranceEntity().setJumpEntrance(3).setRetouch(true));
        GalleryViewModel model = field(activity, "viewModel");
        ActivityGalleryBinding binding = field(activity, "binding");
        waitFor(() -> model.galleryItemAdapter.get().getData().size() == 2);

        // the tall picture's preview button opens the preview on it
        ArrayList<View> preview = new ArrayList<>();
        // The preview button is found by its content description on the first grid item, which is
        // the tall picture.
        item(binding.recycler, 0).findViewsWithText(preview, "预览", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(preview.get(0));
        // launch starts the intent the grid sent, once it appears within 10000 ms.
        GalleryPreviewActivity shown = (GalleryPreviewActivity) launch(awaitNextStarted(10_000));
        GalleryPreViewModel previewModel = field(shown, "viewModel");
        // A title of 1/2 means the preview holds both pictures, so the full list has loaded before
        // the button is tried.
        waitFor(() -> "1/2".equals(previewModel.title.get()));

        // with the full list loaded, 使用这张 still refuses it as the grid does
        tap(findByText(shown, "使用这张"));
        com.elvitec.picture.start.Screens.waitFor(() -> ShadowToast.getLatestToast() != null, 2000);
        // The refusal shows this toast, and the null check below confirms that no further activity
        // was started.
        assertEquals("不支持该图片尺寸或类型", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void theAllPicturesAlbumHoldsEveryPageAndKeepsThemWhenShownAgain() throws Exception {
        for (int i = 0; i < 62; i++) {
            addPhoto(app, camera, "p" + i + ".jpg", 40, 30, Color.RED, 100 + i);
        }
        // setup() brings the activity fully up before the paging is checked.
        ActivityController<GalleryActivity> controller = buildGallery(new EntranceEntity().setJumpEntrance(3).setRetouch(true)).setup();
        GalleryViewModel model = field(controller.get(), "viewModel");
        waitFor(() -> model.galleryItemAdapter.get().getData().size() == 62);

        // shown again after the preview, the picker asks the media store once more and finds no row unread
        int queries = store.queries;
        // Stopping and restarting stands in for returning from the preview. The wait confirms that
        // the picker queries the store again.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> store.queries > queries);
        // 全部图片 and the camera folder each hold the two pages' 62 pictures
        List<AlbumInfoEntity> albums = model.tempGalleryData.getList();
        assertEquals("全部图片", albums.get(0).getAlbumName());
        assertEquals(62, albums.get(0).getGalleryInfo().size());
        assertEquals(62, albums.get(1).getGalleryInfo().size());
    }
}
