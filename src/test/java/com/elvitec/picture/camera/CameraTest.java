package com.elvitec.picture.camera;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.angogo.framework.BaseViewModel;
import com.cyranor.camera.activity.CameraActivity;
import com.cyranor.cameralibrary.R;
import com.elvitec.picture.camera.router.CameraRouter;
import com.elvitec.picture.entity.EntranceEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;

import static com.elvitec.picture.gallery.TestMediaStore.isColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The camera takes the preview frame it shows, saves it and opens its finish screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    public Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** A solid red NV21 frame: Y 81, U 90, V 240. */
    private static byte[] redFrame(int width, int height) {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) 81);
        for (int i = width * height; i < frame.length; i += 2) {
            frame[i] = (byte) 240;
            frame[i + 1] = (byte) 90;
        }
        return frame;
    }

    @Test
    public void takesTheShownFrameAndOpensTheFinishScreen() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CameraRouter.startCamera(home);
        Intent toCamera = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), toCamera.getComponent().getClassName());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();
        Camera.Size size = camera.mCamera.getParameters().getPreviewSize();
        shadowOf(camera.mCamera).invokePreviewCallback(redFrame(size.width, size.height));
        camera.findViewById(R.id.camera_shutter).performClick();

        Intent toFinish = shadowOf(camera).getNextStartedActivity();
        assertEquals(CameraFinishActivity.class.getName(), toFinish.getComponent().getClassName());
        assertTrue(camera.isFinishing());
        Bundle bundle = toFinish.getBundleExtra(BaseViewModel.ParameterField.BUNDLE);
        String path = ((EntranceEntity) bundle.getSerializable("ENTRANCE_KEY")).getPath();

        // the back camera's frame turned upright (90°) and cut to 3:4
        Bitmap shot = BitmapFactory.decodeFile(path);
        assertEquals(size.height, shot.getWidth());
        assertEquals(size.height * 4 / 3, shot.getHeight());
        assertTrue(isColor(shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2), Color.RED));

        CameraFinishActivity finish = Robolectric.buildActivity(CameraFinishActivity.class, toFinish).setup().get();
        assertEquals(path, finish.entranceEntity.getPath());
    }
}
