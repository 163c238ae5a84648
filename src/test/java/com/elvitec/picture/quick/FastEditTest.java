package com.elvitec.picture.quick;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.cyranor.mosaic.DrawMosaicView;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.egl.shader.StickerShader;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.StickerMatrixInfo;
import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.Sticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static com.elvitec.picture.quick.Screens.gray;
import static com.elvitec.picture.quick.Screens.nextStarted;
import static com.elvitec.picture.quick.Screens.save;
import static com.elvitec.picture.quick.Screens.stroke;
import static com.elvitec.picture.quick.Screens.waitFor;
import static com.elvitec.picture.start.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The quick editor (jump entrance 20 from the gallery): mosaic brush, graffiti and text, saved to
 * the result screen. Graffiti and text are merged by the sticker shader, which has no GPU under the
 * host: their tests check the layers and quads the merge is given, and the saved picture's size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FastEditTest {

    public Application app;
    public int width;
    public int height;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        com.elvitec.picture.start.Screens.freshTapThrottles();
        width = ScreenUtils.getScreenWidth(app);
        // Half as high as wide, so the picture's aspect ratio is 2:1; a test that needs a square
        // picture sets height before calling open.
        height = width / 2;
    }

    /** A grey checkerboard of 2 px squares: dark 40 and light 220, so each 4 px block averages 130. */
    private File checkerboard() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The square index x / 2 + y / 2 alternates the shade every 2 px: (0,0) and (1,1)
                // are 40, and (2,0) is 220. A 4 px block holds two of each shade, so it averages
                // (2·40 + 2·220) / 4 = 130.
                int v = ((x / 2 + y / 2) % 2 == 0) ? 40 : 220;
                bitmap.setPixel(x, y, Color.rgb(v, v, v));
            }
        }
        // PNG keeps the exact grey values that the pixel assertions compare against.
        return save(bitmap, new File(app.getExternalFilesDir("DCIM"), "checker.png"));
    }

    private FastPictureEditActivity open(File picture) {
        Intent intent = new Intent(app, FastPictureEditActivity.class)
                .putExtra("ENTRANCE_KEY", new EntranceEntity().setPath(picture.getAbsolutePath()).setJumpEntrance(20));
        FastPictureEditActivity activity = Robolectric.buildActivity(FastPictureEditActivity.class, intent).setup().get();
        // The tests read templateBitmap and draw on the mosaic view, so they wait until both the
        // ratio rect and the mosaic bitmap are set.
        waitFor(() -> activity.viewModel.ratioRect != null && activity.binding.mosaic.mosaicBitmap != null);
        return activity;
    }

    private static EntranceEntity finishOpened(FastPictureEditActivity activity) {
        Intent next = nextStarted(activity);
        // The save must hand the same entrance on to the result screen, still carrying entrance
        // 20.
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) next.getSerializableExtra("ENTRANCE_KEY");
        assertEquals(20, entrance.getJumpEntrance());
        return entrance;
    }

    @Test
    public void mosaicBrushPixelatesWhatItCoversAndSaveOpensTheResult() throws Exception {
        FastPictureEditActivity activity = open(checkerboard());
        assertEquals(width, activity.viewModel.templateBitmap.get().getWidth());
        assertEquals(height, activity.viewModel.templateBitmap.get().getHeight());

        com.elvitec.picture.start.Screens.tap(activity.binding.bottomTab.findViewById(R.id.ll_two));
        waitFor(() -> activity.mosaicFragment != null && activity.mosaicFragment.isAdded());
        DrawMosaicView mosaic = activity.binding.mosaic;
        // Once the mosaic view is as wide as the picture, touch coordinates on it are picture
        // pixels, one to one.
        waitFor(() -> mosaic.isShown() && mosaic.getWidth() == width);
        // rows of strokes over the middle band of the picture
        int strokes = 0;
        // Strokes run every 2 rows from height/4 to 3·height/4, both ends included. With a width
        // of 1080 the height is 540, so y runs 135..405 and gives 136 strokes.
        for (int y = height / 4; y <= height * 3 / 4; y += 2, strokes++) {
            stroke(mosaic, 0, width, y);
        }
        waitFor(() -> true);
        // The view model counts each brush stroke once.
        assertEquals(strokes, activity.viewModel.amountSize);

        com.elvitec.picture.start.Screens.tap(activity.binding.bottomTab.findViewById(R.id.ll_eight));
        Bitmap saved = BitmapFactory.decodeFile(finishOpened(activity).getPath());
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
        // under the brush every 4 px block is flat at the mean of its squares, elsewhere the
        // checkerboard is as it was
        for (int x = 1; x < width - 1; x += 3) {
            // The tolerance of 16 grey levels allows for smoothing at block edges.
            assertEquals(130, gray(saved.getPixel(x, height / 2)), 16);
            assertEquals(130, gray(saved.getPixel(x, height / 2 + 1)), 16);
            int y = 2;
            // Outside the brush the value must still follow the checkerboard formula from
            // checkerboard().
            assertEquals(((x / 2 + y / 2) % 2 == 0) ? 40 : 220, gray(saved.getPixel(x, y)), 16);
        }
    }

    /** One tap on 涂鸦笔 opens the graffiti panel. */
    private void openGraffiti(FastPictureEditActivity activity) {
        tap(activity.binding.bottomTab.findViewById(R.id.ll_one));
        // Drawing needs the panel added and not hidden, and also the editor created.
        waitFor(() -> activity.graffitiFragment != null && activity.graffitiFragment.isAdded() && !activity.graffitiFragment.isHidden() && activity.mPhotoEditor != null);
        // The graffiti view must be as wide as the picture, so picture x maps to view x before
        // scaling.
        waitFor(() -> activity.binding.graffitiview.getWidth() == width);
    }

    /** A finger across the middle half of row y of the picture, with the graffiti panel open. */
    private void drawGraffiti(FastPictureEditActivity activity, int y) {
        // the whole square picture shows above the open panel, and a finger on its lower part
        // (which the panel used to cover) draws there
        int[] at = new int[2];
        activity.binding.graffitiview.getLocationOnScreen(at);
        // The parent's vertical scale is also applied to x, so the picture is taken to be scaled
        // the same on both axes.
        float scale = ((View) activity.binding.graffitiview.getParent()).getScaleY();
        // The bottom edge of the picture on screen must sit at or above the top of the bottom
        // container, so nothing is hidden under the panel.
        assertTrue(at[1] + height * scale <= activity.binding.fragmentBottomContainer.getTop());
        // The stroke goes through the decor view, so it reaches the graffiti view the way a real
        // finger would. It spans picture x from width/4 to 3·width/4.
        stroke(activity.getWindow().getDecorView(), at[0] + width / 4f * scale, at[0] + width * 3 / 4f * scale, at[1] + y * scale);
        // This flag is set by the stroke; without it, cancel, apply and save have nothing to act
        // on.
        assertTrue(activity.viewModel.graffitiCount.get());
    }

    /** The layer the merge draws for the i-th graffiti sticker, which it draws over the whole picture. */
    private static Bitmap graffitiLayer(FastPictureEditActivity activity, int i) {
        Sticker sticker = activity.viewModel.graffitiStickerList.get(i);
        StickerMatrixInfo merged = activity.viewModel.stickerMatrixMap.get().get(sticker.getStickerName());
        // A graffiti layer's quad must equal the shader's full-picture quad, within 0.01.
        assertArrayEquals(StickerShader.pointData, merged.getGlMatrix(), 0.01f);
        return ((BitmapDrawable) merged.getDrawable()).getBitmap();
    }

    @Test
    public void graffitiStrokesBecomeStickersOverThePictureUnlessCancelled() throws Exception {
        // Square picture, so the lower rows that drawGraffiti reaches are on screen above the
        // panel.
        height = width;
        FastPictureEditActivity activity = open(checkerboard());
        // 取消 drops the stroke and closes the panel
        openGraffiti(activity);
        drawGraffiti(activity, height / 8);
        tap(activity.graffitiFragment.requireView().findViewById(R.id.iv_unapply));
        waitFor(() -> activity.graffitiFragment.isHidden());

        // 保存 with the panel open turns the stroke into a sticker that the save merges
        openGraffiti(activity);
        com.elvitec.picture.start.Screens.screenshot(activity, "quick-graffiti-panel");
        drawGraffiti(activity, height * 7 / 8);
        tap(activity.binding.bottomTab.findViewById(R.id.ll_eight));
        Bitmap saved = BitmapFactory.decodeFile(finishOpened(activity).getPath());
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
        // The shader is only created when the save merged at least one sticker.
        assertNotNull("the save merged a sticker", activity.viewModel.stickerShader);
        Bitmap layer = graffitiLayer(activity, 0);
        int red = app.getColor(R.color.color_d35550);
        // The kept stroke lies on row 7/8. Row 1/8, where the cancelled stroke was, stays empty.
        // Column width/8 is outside the stroke's span from width/4 to 3·width/4.
        assertEquals(red, layer.getPixel(width / 2, height * 7 / 8));
        assertEquals(Color.TRANSPARENT, layer.getPixel(width / 2, height / 8));
        assertEquals(Color.TRANSPARENT, layer.getPixel(width / 8, height * 7 / 8));

        // 确定 keeps the next stroke and closes the panel (the panel stays open once saving is over)
        waitFor(() -> !activity.viewModel.downloading.get());
        drawGraffiti(activity, height / 2);
        tap(activity.graffitiFragment.requireView().findViewById(R.id.apply));
        // Apply adds the stroke as a second graffiti sticker, after the one made by the save.
        waitFor(() -> activity.graffitiFragment.isHidden() && activity.viewModel.graffitiStickerList.size() == 2);
        assertEquals(red, graffitiLayer(activity, 1).getPixel(width / 2, height / 2));

        // so does leaving the graffiti tab
        openGraffiti(activity);
        drawGraffiti(activity, height * 3 / 8);
        // Switching to the mosaic tab must also commit the pending stroke, making a third sticker.
        tap(activity.binding.bottomTab.findViewById(R.id.ll_two));
        waitFor(() -> activity.viewModel.graffitiStickerList.size() == 3);
        assertEquals(red, graffitiLayer(activity, 2).getPixel(width / 2, height * 3 / 8));
    }

    @Test
    public void typedTextBecomesAStickerThatIsSavedWithThePicture() throws Exception {
        FastPictureEditActivity activity = open(checkerboard());

        com.elvitec.picture.start.Screens.tap(activity.binding.bottomTab.findViewById(R.id.ll_three));
        // The keyboard watcher has to exist before the home-key broadcast can end typing.
        waitFor(() -> activity.newTextFragment != null && activity.newTextFragment.binding != null
                && activity.newTextFragment.softKeyboardStateWatcher != null);
        activity.newTextFragment.binding.edit.setText("Hello");
        com.elvitec.picture.start.Screens.screenshot(activity, "quick-text-panel");
        // the home key closes the keyboard, which ends the typing
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        waitFor(() -> activity.viewModel.textStickerList.size() == 1);
        com.elvitec.picture.start.Screens.screenshot(activity, "quick-text-compare");

        Sticker sticker = activity.viewModel.textStickerList.get(0);
        assertTrue(sticker.getStickerName().endsWith("Text_Stick"));
        assertEquals("Hello", sticker.getBitmapEntity().getContent());
        // what the merge draws: the text's bitmap, on a quad inside the picture
        StickerMatrixInfo merged = activity.viewModel.stickerMatrixMap.get().get(sticker.getStickerName());
        // Every quad coordinate lies within [-1, 1], the range of the merge's picture coordinates,
        // so the text sits inside the picture.
        for (float v : merged.getGlMatrix()) {
            assertTrue(Math.abs(v) <= 1);
        }
        Bitmap text = ((BitmapDrawable) merged.getDrawable()).getBitmap();
        int inked = 0;
        for (int y = 0; y < text.getHeight(); y++) {
            for (int x = 0; x < text.getWidth(); x++) {
                // Pixels more than half opaque count as ink; more than 10 of them means the text
                // was actually rendered.
                if (Color.alpha(text.getPixel(x, y)) > 128) {
                    inked++;
                }
            }
        }
        assertTrue("the text is drawn on the sticker", inked > 10);

        // with a sticker the picture is merged by the sticker shader before it is saved
        com.elvitec.picture.start.Screens.tap(activity.binding.bottomTab.findViewById(R.id.ll_eight));
        Bitmap saved = BitmapFactory.decodeFile(finishOpened(activity).getPath());
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());

        // the text tab counts as closed: one tap opens the text panel again
        waitFor(() -> !activity.newTextFragment.isAdded());
        tap(activity.binding.bottomTab.findViewById(R.id.ll_three));
        waitFor(() -> activity.newTextFragment.isAdded());
    }
}
