/*
 * Checks, under Robolectric with native graphics, the rules that editor jobs depend on: the
 * sticker view's corner icons and replacement geometry, the GL image view's filter sessions, the
 * bitmap built from GL read-back, and the texture lists of the two sticker shaders. The sticker
 * tests measure and lay out a 400 x 400 StickerView by hand first, so an added 100 x 100 sticker
 * lands centred on (200, 200), as the later asserts expect. The shader tests start a render thread
 * on an off-screen surface through started, post their updates, and call drain before reading the
 * shader's lists.
 */
package com.elvitec.picture.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.test.core.app.ApplicationProvider;

import com.cyranor.filter.widget.GLImageSurfaceView;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.shader.GLRenderer;
import com.elvitec.picture.egl.shader.NewStickerShader;
import com.elvitec.picture.egl.shader.SpecialShader;
import com.elvitec.picture.entity.StickerMatrixInfo;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Rules the editor's jobs rest on: sticker geometry and icons, the GL view's editing sessions and
 * the GL pixel read-back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorRulesTest {
    /**
     * Application context from Robolectric; every view, shader and BitmapDrawable built here uses
     * it.
     */
    public final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Sends DOWN at the first point, MOVE at each later point, then a closing UP that repeats the
     * last point, with event times 20 ms apart. With three points: i = 0 DOWN p0, i = 1 MOVE p1, i
     * = 2 MOVE p2, i = 3 UP p2. With one point it is a tap, DOWN then UP in the same place.
     */
    private static void gesture(View view, float[][] points) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Clamping the index lets the extra UP step at i == points.length reuse the last point
            // instead of reading past the array.
            float[] point = points[Math.min(i, points.length - 1)];
            MotionEvent event = MotionEvent.obtain(down, down + i * 20L, action, point[0], point[1], 0);
            view.dispatchTouchEvent(event);
            // Each obtained event is handed back to the pool once it has been dispatched.
            event.recycle();
        }
    }

    @Test
    public void cornerIconsZoomAboutTheCentreAndDelete() {
        StickerView view = new StickerView(context);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        // The icon drawable reports 40 x 40, which gives the icons a size; a bare ColorDrawable
        // reports -1 for both.
        BitmapStickerIcon delete = new BitmapStickerIcon(new ColorDrawable(Color.RED) {
            @Override
            public int getIntrinsicWidth() {
                return 40;
            }

            @Override
            public int getIntrinsicHeight() {
                return 40;
            }
        }, BitmapStickerIcon.LEFT_TOP);
        delete.setIconEvent(new DeleteIconEvent());
        // The zoom icon shares the delete icon's drawable, so both icons are 40 x 40.
        BitmapStickerIcon zoom = new BitmapStickerIcon(delete.getDrawable(), BitmapStickerIcon.RIGHT_BOTTOM);
        zoom.setIconEvent(new ZoomIconEvent());
        view.setIcons(Arrays.asList(delete, zoom));
        view.setShowIcons(true);
        // Records listener callbacks in order; the last assert expects exactly added, zoomed,
        // deleted, so a click or drag callback from these gestures would fail it.
        List<String> events = new ArrayList<>();
        view.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            public void onStickerAdded(@NonNull Sticker sticker, boolean clear) { events.add("added"); }
            public void onStickerClicked(@NonNull Sticker sticker) { events.add("clicked"); }
            public void onStickerDeleted(@NonNull Sticker sticker) { events.add("deleted"); }
            public void onStickerDragFinished(@NonNull Sticker sticker) { events.add("dragged"); }
            public void onStickerZoomFinished(@NonNull Sticker sticker) { events.add("zoomed"); }
            public void onStickerFlipped(@NonNull Sticker sticker) { events.add("flipped"); }
            public void onStickerDoubleTapped(@NonNull Sticker sticker) { events.add("doubleTapped"); }
        });
        Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Sticker sticker = new DrawableSticker(new BitmapDrawable(context.getResources(), square));
        view.addSticker(sticker, null);
        // centred: corners at 150 and 250
        assertTrue(sticker.contains(151, 249));
        // x 149 lies just left of the left edge at 150.
        assertFalse(sticker.contains(149, 200));

        // dragging the right-bottom icon from (250, 250) to (300, 300) doubles the sticker about
        // its centre (200, 200)
        gesture(view, new float[][]{{250, 250}, {275, 275}, {300, 300}});
        assertEquals(2f, sticker.getCurrentScale(), 0.01f);
        assertEquals(200f, sticker.getMappedCenterPoint().x, 0.5f);
        // Doubled about (200, 200), the sticker spans 100 to 300 on each axis, so (105, 295) now
        // lies inside.
        assertTrue(sticker.contains(105, 295));

        // the left-top icon now sits at (100, 100) and deletes it
        gesture(view, new float[][]{{100, 100}});
        assertTrue(view.getStickers().isEmpty());
        assertEquals(Arrays.asList("added", "zoomed", "deleted"), events);
    }

    @Test
    public void aReplacedStickerKeepsTheTurnOfTheOldOne() {
        StickerView view = new StickerView(context);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        Sticker old = new DrawableSticker(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        view.addSticker(old, null);
        // turned 30 degrees clockwise about its centre (200, 200)
        old.getMatrix().postRotate(30, 200, 200);
        assertEquals(30f, old.getCurrentAngle(), 0.01f);

        Sticker next = new DrawableSticker(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        // The check compares all four mapped corners, so the new 100 x 100 sticker must take the
        // old one's place and its 30 degree turn, within half a pixel.
        assertTrue(view.replace(next));
        assertArrayEquals(old.getMappedBoundPoints(), next.getMappedBoundPoints(), 0.5f);
    }

    @Test
    public void editingSessionsReplaceOrCancelOnlyTheirOwnFilter() {
        GLImageSurfaceView surface = new GLImageSurfaceView(context);
        surface.setBitmap(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // a session's second choice replaces its first, even across table sizes
        surface.createFilter();
        surface.set512Filter("/a.png");
        surface.set64Filter("/b.png");
        surface.updateFilterStrength(0.3f);
        assertEquals(0, surface.getGlImage512LookupTableFiltersList().size());
        assertEquals(0.3f, surface.getGlImage64LookupTableFiltersList().get(0).getIntensity(), 0.001f);
        // a new session keeps the applied filter and cancelling drops only its own
        surface.createFilter();
        surface.set512Filter("/c.png");
        // Cancelling the second session drops only its 512 table; the 64 table applied in the
        // first session stays.
        surface.removeFilter();
        assertEquals(1, surface.getGlImage64LookupTableFiltersList().size());
        assertEquals(0, surface.getGlImage512LookupTableFiltersList().size());

        // body tools add a filter per session and change the newest one
        surface.createLengthFilter();
        surface.loseHeight(0.05f);
        surface.createLengthFilter();
        surface.loseHeight(0.08f);
        surface.removeLengthFilter();
        assertEquals(1, surface.getLengthFilterList().size());
        assertEquals(0.05f, surface.getLengthFilterList().get(0).m_dt, 0.0001f);
    }

    @Test
    public void glPixelsAreTurnedUprightWithTheirColours() {
        // two rows read bottom first, RGBA bytes in little-endian ints: red below, blue above
        int red = 0xFF0000FF;
        int blue = 0xFFFF0000;
        // The buffer holds row 0 as red and row 1 as blue; turned upright, blue is the top row at
        // (0, 0) and red the bottom row at (1, 1).
        Bitmap bitmap = BitmapHelper.frameToBitmap(2, 2, IntBuffer.wrap(new int[]{red, red, blue, blue}));
        assertEquals(Color.BLUE, bitmap.getPixel(0, 0));
        assertEquals(Color.RED, bitmap.getPixel(1, 1));
    }

    /** Starts the shader's render thread on a small off-screen surface. */
    private static <T extends GLRenderer> T started(T shader) {
        shader.addSurface(new GLSurface(8, 8));
        shader.startRender();
        return shader;
    }

    /** Waits until the render thread has run everything posted to it so far. */
    private static void drain(GLRenderer shader) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        shader.postRunnable(done::countDown);
        // Fails the test if the render thread has not reached the latch within five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void theEffectShaderDrawsOnlyTheLatestStickers() throws Exception {
        // The same one-sticker map is posted twice, and drain lets both updates run, so the single
        // texture shows that the second update replaced the first instead of adding to it.
        SpecialShader shader = started(new SpecialShader(context));
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        LinkedHashMap<String, StickerMatrixInfo> stickers = new LinkedHashMap<>();
        stickers.put("heart", new StickerMatrixInfo().setGlMatrix(shader.pointData)
                .setDrawable(new BitmapDrawable(context.getResources(), picture)));
        shader.updateMoreSticker(stickers, null, picture);
        shader.updateMoreSticker(stickers, null, picture);
        drain(shader);
        assertEquals(1, shader.stickerTexture.size());
        // with every sticker removed none is drawn
        shader.updateMoreSticker(new LinkedHashMap<>(), null, picture);
        drain(shader);
        // Removing every sticker empties the vertex list as well.
        assertEquals(0, shader.stickerVertex.size());
        shader.release();
    }

    @Test
    public void theStickerShaderDrawsOnlyTheLatestStickers() throws Exception {
        NewStickerShader shader = started(new NewStickerShader(context));
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        LinkedHashMap<String, Bitmap> stickers = new LinkedHashMap<>();
        stickers.put("heart", picture);
        // Two updates with the same one-bitmap map must leave one texture, not two.
        shader.updateMoreSticker(stickers, picture);
        shader.updateMoreSticker(stickers, picture);
        drain(shader);
        assertEquals(1, shader.stickerTexture.size());
        shader.release();
    }
}
