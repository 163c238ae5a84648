package com.elvitec.picture.quick;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityCartoonFinishBindingImpl;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.volcano.CartoonActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.server.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.elvitec.picture.quick.Screens.nextStarted;
import static com.elvitec.picture.quick.Screens.save;
import static com.elvitec.picture.quick.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Cartoon face: the picked photo is uploaded to the backend's volcengine endpoint, and its answer
 * is shown, saved and shared.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonTest {

    public Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        TestBackend.start();
    }

    private Intent cartoonFace() {
        RotationEntity.TopRotationListBean bean = new RotationEntity.TopRotationListBean().setTemplateType(10).setCartoonType("jpcartoon");
        return new Intent(app, CartoonActivity.class)
                .putExtra("ENTRANCE_KEY", new EntranceEntity().setTopRotationListBean(bean).setFunctionName("漫画脸"));
    }

    /** Dark red on the left, light blue on the right. */
    private File twoColours() throws Exception {
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 120; x++) {
                photo.setPixel(x, y, x < 60 ? Color.rgb(120, 20, 30) : Color.rgb(120, 200, 250));
            }
        }
        return save(photo, new File(app.getExternalFilesDir("DCIM"), "face.png"));
    }

    private static void assertColor(int r, int g, int b, int pixel) {
        assertEquals(r, Color.red(pixel), 10);
        assertEquals(g, Color.green(pixel), 10);
        assertEquals(b, Color.blue(pixel), 10);
    }

    @Test
    public void pickedPhotoComesBackAsTheServersCartoonWhichIsSavedAndShared() throws Exception {
        ActivityController<CartoonActivity> controller = Robolectric.buildActivity(CartoonActivity.class, cartoonFace()).setup();
        // the gallery hands the picked photo back
        controller.newIntent(new Intent(app, CartoonActivity.class).putExtra("GALLERY_PATH", twoColours().getAbsolutePath()));
        Intent next = nextStarted(controller.get());
        assertEquals(CartoonFinishActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());

        // the backend's cartoon: colours posterised to steps of 85, a dark line where they meet
        EntranceEntity entrance = (EntranceEntity) next.getSerializableExtra("ENTRANCE_KEY");
        Bitmap cartoon = BitmapFactory.decodeFile(entrance.getPath());
        assertEquals(120, cartoon.getWidth());
        assertColor(85, 0, 0, cartoon.getPixel(20, 40));
        assertColor(85, 170, 255, cartoon.getPixel(100, 40));
        assertColor(16, 16, 16, cartoon.getPixel(60, 40));

        CartoonFinishActivity finish = Robolectric.buildActivity(CartoonFinishActivity.class, next).setup().visible().get();
        waitFor(() -> finish.viewModel.imageThumbnail.get() != null);
        ActivityCartoonFinishBindingImpl binding = (ActivityCartoonFinishBindingImpl) finish.binding;

        // save: the shown picture goes to the album and the style dialog opens
        File album = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        binding.mboundView14.performClick();
        waitFor(() -> finish.cartoonSaveDialog != null);
        assertTrue(finish.viewModel.isSave);
        File[] saved = album.listFiles((dir, name) -> name.startsWith("IMG_"));
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        assertColor(85, 0, 0, picture.getPixel(picture.getWidth() / 6, picture.getHeight() / 2));
        assertColor(85, 170, 255, picture.getPixel(picture.getWidth() * 5 / 6, picture.getHeight() / 2));

        // share: WeChat is not installed here, which the app says
        binding.share.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.text_not_install_wx), ShadowToast.getTextOfLatestToast());
        assertNotNull(finish.viewModel.tempPath);
    }
}
