/*
 * Two Robolectric tests of the storage-permission flow. The first refuses storage and builds the
 * denied screen with an entrance of permission type 1, jump entrance 3 and retouch set. A tap on
 * its bound view must open this package's app-details settings. The test then returns from the
 * settings twice with RESULT_CANCELED. Without the grant the page stays; after the grant it opens
 * the gallery and finishes. The second grants storage, refuses phone state and expects
 * PermissionJump.requestPermission to reach requestSuccess.
 */
package com.elvitec.picture.sdk23permission;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.elvitec.picture.databinding.ActivityPermissionDeniedBindingImpl;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static com.elvitec.picture.gallery.TestMediaStore.field;
import static com.elvitec.picture.start.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Storage refused for good: the denied screen sends the user to the app's settings and, once
 * storage is granted there, opens the gallery the user came for.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionDeniedTest {

    @Test
    public void grantingStorageInTheSettingsOpensTheGallery() {
        Application app = ApplicationProvider.getApplicationContext();
        // Storage is refused before the screen is built.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EntranceEntity entrance = new EntranceEntity().setPermissionType(1).setJumpEntrance(3).setRetouch(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", entrance);
        PermissionDeniedActivity denied = Robolectric.buildActivity(PermissionDeniedActivity.class,
                new Intent(app, PermissionDeniedActivity.class).putExtras(bundle)).setup().visible().get();

        // The binding is read by reflection through field, and its mboundView2 is the view that
        // leads to the settings.
        tap(((ActivityPermissionDeniedBindingImpl) field(denied, "binding")).mboundView2);
        // Runs the posted main-thread work so the settings intent is started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(denied).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // back from the settings without the grant: the page stays
        shadowOf(denied).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(denied).getNextStartedActivity());
        assertFalse(denied.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(denied).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Lets the main looper run for 200 ms so the gallery start is posted before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent gallery = shadowOf(denied).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertTrue(denied.isFinishing());
    }

    @Test
    public void refusingThePhonePermissionStillGoesOn() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        // A one-element array so the anonymous callback can set the flag.
        boolean[] goesOn = {false};
        PermissionJump.requestPermission(new PermissionJump.OnPermissionInterface() {
            @Override
            public void requestSuccess() {
                goesOn[0] = true;
            }

            @Override
            public void jumpPermissionDeniedActivity() {
            }

            @Override
            public void reportPermission(List<String> list, boolean isGranted) {
            }
        });
        // The flag is checked right after the call with no looper idling, so requestSuccess must
        // run during requestPermission itself.
        assertTrue(goesOn[0]);
    }
}
