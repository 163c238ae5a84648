/*
 * Drives CameraActivity under Robolectric with shadow cameras and made-up NV21 preview frames,
 * then decodes the saved shot from the path carried to CameraFinishActivity and measures it. Each
 * test opens the camera the way the app does, through CameraRouter.startCamera from a plain
 * Activity, and builds CameraActivity from the intent that call started. Panels are driven by
 * tapping their toggles and rows and by dragging seek bars with made-up touches, and waitFor is
 * used because rows and pictures come from the test backend. The helpers find, shot and measure
 * turn a panel state into numbers the tests compare between a plain camera and one with choices
 * made.
 */
package com.elvitec.picture.camera;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;


import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.angogo.framework.BaseViewModel;
import com.cyranor.camera.activity.CameraActivity;
import com.cyranor.cameralibrary.R;
import com.elvitec.picture.camera.router.CameraRouter;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.server.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;
import java.util.stream.IntStream;

import static com.elvitec.picture.gallery.TestMediaStore.isColor;
import static com.elvitec.picture.start.Screens.findByText;
import static com.elvitec.picture.start.Screens.freshTapThrottles;
import static com.elvitec.picture.start.Screens.item;
import static com.elvitec.picture.start.Screens.tap;
import static com.elvitec.picture.start.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The camera takes the preview frame it shows, coloured by the chosen filter and smoothed and
 * brightened by the chosen beauty levels, saves it and opens its finish screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    /**
     * Set in setUp and used for the permissions and for the screen width in the first test.
     */
    public Application app;

    /**
     * Camera, storage permissions and the back camera (id 0, sensor at 90°) are set up before any
     * test opens CameraActivity, since the activity opens a camera as it starts.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        freshTapThrottles();
    }

    /** A solid red NV21 frame: Y 81, U 90, V 240. */
    private static byte[] redFrame(int width, int height) {
        // NV21 holds a full-size luma plane and then a half-size chroma plane of interleaved V and
        // U bytes; for a 4x2 frame that is 8 Y bytes and then 4 bytes, V U V U, 12 in all.
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) 81);
        // Steps by two through the chroma plane, so even offsets take V 240 and odd offsets take U
        // 90.
        for (int i = width * height; i < frame.length; i += 2) {
            frame[i] = (byte) 240;
            frame[i + 1] = (byte) 90;
        }
        return frame;
    }

    @Test
    public void takesTheShownFrameAndOpensTheFinishScreen() {
        // A plain Activity stands in as the caller, so the intent CameraRouter starts can be read
        // from its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CameraRouter.startCamera(home);
        Intent toCamera = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), toCamera.getComponent().getClassName());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();
        // The frame must match the preview size the activity chose, or its length would not fit
        // the NV21 layout for that size.
        Camera.Size size = camera.mCamera.getParameters().getPreviewSize();
        // The preview callback hands the activity this frame as the one it shows; the shutter then
        // takes it.
        shadowOf(camera.mCamera).invokePreviewCallback(redFrame(size.width, size.height));
        tap(camera.findViewById(R.id.camera_shutter));

        Intent toFinish = shadowOf(camera).getNextStartedActivity();
        assertEquals(CameraFinishActivity.class.getName(), toFinish.getComponent().getClassName());
        // Taking the shot also finishes the camera screen.
        assertTrue(camera.isFinishing());
        Bundle bundle = toFinish.getBundleExtra(BaseViewModel.ParameterField.BUNDLE);
        String path = ((EntranceEntity) bundle.getSerializable("ENTRANCE_KEY")).getPath();

        // the back camera's frame turned upright (90°) and cut to 3:4
        Bitmap shot = BitmapFactory.decodeFile(path);
        // Turned by 90°, the frame's height becomes the shot's width, and 3:4 then fixes the
        // height: a 1280x720 preview gives a 720x960 shot.
        assertEquals(size.height, shot.getWidth());
        assertEquals(size.height * 4 / 3, shot.getHeight());
        // The middle pixel is checked rather than a corner so the crop and turn cannot move it off
        // the red frame.
        assertTrue(isColor(shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2), Color.RED));

        CameraFinishActivity finish = Robolectric.buildActivity(CameraFinishActivity.class, toFinish).setup().get();
        // The finish screen reads the same path from the intent's ENTRANCE_KEY extra.
        assertEquals(path, finish.entranceEntity.getPath());
        // the shot shows at a usable size: at least half the screen wide
        assertTrue(waitFor(() -> finish.binding.iv.getDrawable() != null
                && finish.binding.iv.getWidth() * 2 >= app.getResources().getDisplayMetrics().widthPixels, 5_000));
    }

    @Test
    public void theFrontCameraPreviewStandsUpright() {
        // A front camera at id 1 with its sensor at 270° is added here only, so other tests see
        // only the back camera.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CameraRouter.startCamera(home);
        // The controller is only created here, so the preview surface can be set before start and
        // resume.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, shadowOf(home).getNextStartedActivity()).create();
        CameraActivity camera = controller.get();
        // the preview's surface, as the screen gives it
        camera.mPreview.setSurfaceTexture(new SurfaceTexture(0));
        controller.start().resume().visible();
        // With the screen unturned, the back camera's 90° sensor needs a 90° display turn.
        assertEquals(90, shadowOf(camera.mCamera).getDisplayOrientation());

        tap(camera.findViewById(R.id.camera_switch));
        // The switch moves to camera id 1, the front camera added above.
        assertEquals(1, camera.mCameraId);
        // the front camera's picture is mirrored, so its 270° sensor is turned by 90°
        assertEquals(90, shadowOf(camera.mCamera).getDisplayOrientation());
    }

    /** Dark and light grey stripes, two columns each: Y 60 and 200, no colour. */
    private static byte[] stripedFrame(int width, int height) {
        // Every byte starts at 128, which leaves the chroma plane without colour; only the luma
        // plane is then overwritten.
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int i = 0; i < width * height; i++) {
            // Column pairs alternate: columns 0 and 1 get 60, columns 2 and 3 get 200, columns 4
            // and 5 get 60 again, so neighbouring pixels differ by 140 at every second step.
            frame[i] = (byte) ((i % width) / 2 % 2 == 0 ? 60 : 200);
        }
        return frame;
    }

    /** The camera opened from Home, showing the striped frame. */
    private CameraActivity openCamera() {
        // Opens the camera through the router like the tests above, then shows the striped frame
        // so every shot starts from the same picture.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CameraRouter.startCamera(home);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        Camera.Size size = camera.mCamera.getParameters().getPreviewSize();
        shadowOf(camera.mCamera).invokePreviewCallback(stripedFrame(size.width, size.height));
        return camera;
    }

    /**
     * The view of that id on the open panel, or on the camera screen while no panel is open (a
     * closed panel stays, hidden, with the same ids).
     */
    private static <T extends View> T find(CameraActivity camera, int id) {
        // The panel's view may not exist yet; a null root gives null, which the waitFor loops
        // treat as not ready.
        View root = camera.mPanel != null ? camera.mPanel.getView() : camera.getWindow().getDecorView();
        return root == null ? null : root.findViewById(id);
    }

    /** The picture the tapped shutter took. */
    private static Bitmap shot(CameraActivity camera, int shutter) {
        // The tap must start the finish screen, whose intent carries the saved shot's path;
        // getNextStartedActivity also takes that intent off the queue.
        tap(find(camera, shutter));
        Bundle bundle = shadowOf(camera).getNextStartedActivity().getBundleExtra(BaseViewModel.ParameterField.BUNDLE);
        return BitmapFactory.decodeFile(((EntranceEntity) bundle.getSerializable("ENTRANCE_KEY")).getPath());
    }

    /** Mean red, green and blue of the middle, and the mean step between neighbouring pixels. */
    private static float[] measure(Bitmap shot) {
        // Slots 0 to 2 add up red, green and blue; slot 3 adds up the green step to the right-hand
        // and lower neighbours. All four are divided by the pixel count n at the end.
        float[] m = new float[4];
        int n = 0;
        // Only the middle half in each direction is read, so x + 1 and y + 1 stay inside the
        // bitmap and the edges left by the turn and crop are not counted.
        for (int y = shot.getHeight() / 4; y < shot.getHeight() * 3 / 4; y++) {
            for (int x = shot.getWidth() / 4; x < shot.getWidth() * 3 / 4; x++) {
                int p = shot.getPixel(x, y);
                m[0] += Color.red(p);
                m[1] += Color.green(p);
                m[2] += Color.blue(p);
                m[3] += Math.abs(Color.green(p) - Color.green(shot.getPixel(x + 1, y))) + Math.abs(Color.green(p) - Color.green(shot.getPixel(x, y + 1)));
                n++;
            }
        }
        for (int i = 0; i < 4; i++) {
            m[i] /= n;
        }
        return m;
    }

    /** A finger dragged along the seek bar to the fraction of its track. */
    private static void drag(SeekBar bar, float fraction) {
        float y = bar.getHeight() / 2f;
        // The touch lands on the track between the paddings: a 200-wide bar with 10 padding on
        // each side and fraction 0.8 gives x = 10 + 0.8 × 180 = 154.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // Down at the track's start, then move and up at the target, 10 ms apart, so the bar sees
        // a drag and not a single tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void tapItem(CameraActivity camera, int list, int position) {
        // The list may belong to a panel still opening, so it is waited for before the row at that
        // position is tapped.
        assertTrue(waitFor(() -> find(camera, list) != null, 20_000));
        tap(item(find(camera, list), position));
    }

    /**
     * Waits for the list's rows to show their pictures from the backend, as a user sees them
     * before choosing one (a tap redraws the rows, cancelling pictures still on their way). A
     * test that leaves pictures on their way would also stall the next one: the host drops their
     * answers between tests, and the picture loader joins the next test's same requests to them.
     */
    private static void awaitPictures(CameraActivity camera, int list) {
        // Ready only when the list has rows and every attached row's iv_picture has a drawable;
        // rows not attached are not checked.
        assertTrue(waitFor(() -> {
            RecyclerView rows = find(camera, list);
            return rows != null && rows.getChildCount() > 0 && IntStream.range(0, rows.getChildCount()).allMatch(i ->
                    ((ImageView) rows.getChildAt(i).findViewById(R.id.iv_picture)).getDrawable() != null);
        }, 20_000));
    }

    @Test
    public void chosenFilterColoursAndBeautyLevelsSmoothAndBrightenTheShot() {
        // The plain shot comes from a camera with nothing chosen, and is the baseline for all
        // three checks below.
        float[] plain = measure(shot(openCamera(), R.id.camera_shutter));

        // 滤镜: the backend's first camera filter, 暖色, a lookup table that warms every colour
        CameraActivity camera = openCamera();
        tap(camera.findViewById(R.id.ll_filter));
        awaitPictures(camera, R.id.bt_rcv);
        // Pictures are awaited before the tap, because a tap redraws the rows.
        tapItem(camera, R.id.bt_rcv, 0);
        // mFilterPath is set once the chosen filter is ready to use, so the shot below is not
        // taken before it can colour the frame.
        assertTrue(waitFor(() -> camera.mFilterPath != null, 20_000));
        // 指示图: the first pose's outline over the preview; closed by its own close, 指示图 opens the
        // panel again with its tabs, and tapped again closes it
        tap(camera.findViewById(R.id.ll_zhishi));
        awaitPictures(camera, R.id.beauty_rcv);
        // The pose list uses the beauty_rcv id too; find picks the one on the open panel.
        tapItem(camera, R.id.beauty_rcv, 0);
        assertTrue(waitFor(() -> camera.mCompositionLine.getVisibility() == View.VISIBLE, 20_000));
        tap(find(camera, R.id.close_down));
        tap(camera.findViewById(R.id.ll_zhishi));
        assertTrue(waitFor(() -> findByText(camera, "单人") != null && findByText(camera, "合照") != null, 20_000));
        tap(camera.findViewById(R.id.ll_zhishi));
        assertTrue(waitFor(() -> findByText(camera, "单人") == null, 20_000));
        // 美颜: 磨皮 to 80, 肤色 to 50
        tap(camera.findViewById(R.id.ll_beauty));
        // Row 0 of the beauty list and a drag to 0.8 set 磨皮 to 80; row 1 and 0.5 set 肤色 to 50.
        tapItem(camera, R.id.beauty_rcv, 0);
        drag(find(camera, R.id.value_progress), 0.8f);
        tapItem(camera, R.id.beauty_rcv, 1);
        drag(find(camera, R.id.value_progress), 0.5f);
        // Taken with the panel's shutter, take_picture, since the panel is open.
        float[] chosen = measure(shot(camera, R.id.take_picture));

        // Warmer means the red minus blue gap grows by more than 30, brighter means mean green
        // rises by more than 15, and smoother means the mean neighbour step falls below half the
        // plain shot's.
        assertTrue("warmer", chosen[0] - chosen[2] > plain[0] - plain[2] + 30);
        assertTrue("brighter", chosen[1] > plain[1] + 15);
        assertTrue("smoother", chosen[3] < plain[3] / 2);
        // the camera opened again shows 指示图's tabs too
        CameraActivity again = openCamera();
        // A second camera must show 指示图's tabs as well, so they do not depend on what the first
        // camera opened.
        tap(again.findViewById(R.id.ll_zhishi));
        assertTrue(waitFor(() -> findByText(again, "单人") != null && findByText(again, "合照") != null, 20_000));
    }

    /** A finger pressed on the view's middle and lifted. */
    private static void press(View view) {
        // Both events land on the view's middle and are 50 ms apart.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aQuickSecondPressOfThePanelShutterTakesNoSecondShot() {
        // Opens a fresh camera whose beauty panel supplies the shutter pressed twice below.
        CameraActivity camera = openCamera();
        tap(camera.findViewById(R.id.ll_beauty));
        assertTrue(waitFor(() -> find(camera, R.id.take_picture) != null, 20_000));
        // The two presses come straight after each other, well within the window in which the
        // panel shutter takes no new shot.
        press(find(camera, R.id.take_picture));
        press(find(camera, R.id.take_picture));

        assertEquals(CameraFinishActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity took the one finish intent off the queue, so a second shot would
        // show up here as another intent.
        assertNull(shadowOf(camera).getNextStartedActivity());
    }

    /** How many of the list's shown rows are framed as chosen. */
    private static long framed(CameraActivity camera, int list) {
        // The list is waited for because its panel may still be opening.
        assertTrue(waitFor(() -> find(camera, list) != null, 20_000));
        RecyclerView rows = find(camera, list);
        item(rows, 0);
        // Counts only the rows attached to the RecyclerView, by whether each row's iv_picture is
        // selected.
        return IntStream.range(0, rows.getChildCount()).filter(i -> rows.getChildAt(i).findViewById(R.id.iv_picture).isSelected()).count();
    }

    @Test
    public void aNewCameraStartsWithNothingChosen() throws Exception {
        // the first camera: a filter, the first pose and 磨皮 at 80, then its shot closes it
        CameraActivity first = openCamera();
        tap(first.findViewById(R.id.ll_filter));
        awaitPictures(first, R.id.bt_rcv);
        tapItem(first, R.id.bt_rcv, 0);
        tap(first.findViewById(R.id.ll_zhishi));
        awaitPictures(first, R.id.beauty_rcv);
        tapItem(first, R.id.beauty_rcv, 0);
        tap(first.findViewById(R.id.ll_beauty));
        tapItem(first, R.id.beauty_rcv, 0);
        drag(find(first, R.id.value_progress), 0.8f);
        // The smoothed first shot is the reference the last check compares the second camera's
        // shot with.
        float[] smoothed = measure(shot(first, R.id.take_picture));
        // the panels' shutter takes no shot within 800 ms of the last, on any camera: a user waits
        Thread.sleep(1_000);

        // a new camera frames nothing; a pose picked there is the one framed
        CameraActivity camera = openCamera();
        tap(camera.findViewById(R.id.ll_filter));
        awaitPictures(camera, R.id.bt_rcv);
        // Nothing framed in the filter list shows the first camera's filter choice was not carried
        // over.
        assertEquals(0, framed(camera, R.id.bt_rcv));
        tap(camera.findViewById(R.id.ll_zhishi));
        awaitPictures(camera, R.id.beauty_rcv);
        assertEquals(0, framed(camera, R.id.beauty_rcv));
        tapItem(camera, R.id.beauty_rcv, 1);
        // The framing follows the tap with a delay, so it is polled for up to 5 s until exactly
        // one row, the one picked, is framed.
        assertTrue(waitFor(() -> framed(camera, R.id.beauty_rcv) == 1, 5_000));
        // its 美颜 shows 磨皮 at 0, and its shot is not smoothed
        tap(camera.findViewById(R.id.ll_beauty));
        tapItem(camera, R.id.beauty_rcv, 0);
        // 磨皮 starts at 0 on the new camera, even though the first camera had set it to 80.
        assertEquals(0, ((SeekBar) find(camera, R.id.value_progress)).getProgress());
        // An unsmoothed shot keeps the stripes' steps, so its mean step must be more than twice
        // the smoothed shot's.
        assertTrue("not smoothed", measure(shot(camera, R.id.take_picture))[3] > smoothed[3] * 2);
    }
}
