package com.elvitec.picture.quick;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.server.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static com.elvitec.picture.quick.Screens.nextStarted;
import static com.elvitec.picture.quick.Screens.save;
import static com.elvitec.picture.quick.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Smart cut-out: the photo is compressed, segmented by the person-segmentation API (the
 * replacement backend), and the person is placed on a plain colour and saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmartCutoutTest {

    public Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        TestBackend.start();
    }

    private static void click(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void personIsCutOutAndPlacedOnThePickedColour() throws Exception {
        // a red figure standing on white
        Bitmap photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int y = 50; y < 250; y++) {
            for (int x = 60; x < 140; x++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        File file = save(photo, new File(app.getExternalFilesDir("DCIM"), "figure.png"));

        Intent intent = new Intent(app, SmartCutoutActivity.class).putExtra("ENTRANCE_KEY",
                new EntranceEntity().setPath(file.getAbsolutePath()).setJumpEntrance(11).setTemplateId(-1));
        SmartCutoutActivity activity = Robolectric.buildActivity(SmartCutoutActivity.class, intent).setup().get();
        waitFor(() -> activity.viewModel.mPath.get().contains("person_partition") && !activity.viewModel.smarting.get());

        // the cut-out is the figure alone, cropped to it
        Bitmap cut = BitmapFactory.decodeFile(activity.viewModel.mPath.get());
        assertEquals(80, cut.getWidth());
        assertEquals(200, cut.getHeight());
        assertEquals(Color.RED, cut.getPixel(0, 0));
        assertEquals(Color.RED, cut.getPixel(79, 199));
        waitFor(() -> activity.viewModel.stickListFace.get().get("smart_bottom_picture") != null);

        // 纯色背景, then the blue swatch
        click(activity.findViewById(R.id.recycler), 0);
        waitFor(() -> activity.smartColorBgDialog != null && activity.smartColorBgDialog.isShowing());
        click(activity.smartColorBgDialog.binding.rcv, 5);
        int blue = app.getColor(R.color.color_8be1fc);
        waitFor(() -> activity.viewModel.currentColor.get() == R.color.color_8be1fc
                && activity.binding.stick.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) activity.binding.stick.getBackground()).getColor() == blue);

        // what the screen shows: the figure on the blue area
        View stick = activity.binding.stick;
        int areaWidth = activity.binding.getRoot().getWidth();
        stick.measure(View.MeasureSpec.makeMeasureSpec(areaWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(activity.viewModel.top, View.MeasureSpec.EXACTLY));
        stick.layout(0, 0, areaWidth, activity.viewModel.top);
        Bitmap shown = Bitmap.createBitmap(stick.getWidth(), stick.getHeight(), Bitmap.Config.ARGB_8888);
        stick.draw(new Canvas(shown));
        assertEquals(blue, shown.getPixel(2, 2));
        int red = 0;
        for (int y = 0; y < shown.getHeight(); y++) {
            for (int x = 0; x < shown.getWidth(); x++) {
                if (shown.getPixel(x, y) == Color.RED) {
                    red++;
                }
            }
        }
        assertTrue("the figure is shown: " + red, red > 80 * 200 / 4);

        // save: the colour and the sticker layer are merged and the result screen opens on the file
        activity.findViewById(R.id.ll_save).performClick();
        Intent next = nextStarted(activity);
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) next.getSerializableExtra("ENTRANCE_KEY");
        assertTrue(entrance.isSmart());
        assertEquals(11, entrance.getJumpEntrance());
        Bitmap saved = BitmapFactory.decodeFile(entrance.getPath());
        assertEquals(stick.getWidth(), saved.getWidth());
        assertEquals(activity.viewModel.top, saved.getHeight());
    }
}
