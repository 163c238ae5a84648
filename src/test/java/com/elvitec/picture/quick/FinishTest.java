/*
 * Drives the result screen under Robolectric with a 300 by 200 orange PNG written to the app's
 * Pictures folder and passed in an EntranceEntity under "ENTRANCE_KEY". Each test builds the
 * screen through open, which returns only once the view model has its path. The tests then check
 * the shown picture, the recommendations loaded from the backend, the share dialog, the ad in the
 * finish fragment, and where the continue view leads for insert types 0 and 1. Waits and intent
 * capture come from the quick Screens helpers, and taps from the start package's Screens.
 */
package com.elvitec.picture.quick;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityFinishBindingImpl;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.server.TestBackend;

import ad.clean.AdControllerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static com.elvitec.picture.quick.Screens.nextStarted;
import static com.elvitec.picture.quick.Screens.save;
import static com.elvitec.picture.quick.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result screen: the saved picture, sharing, "continue" and the recommended templates.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinishTest {

    /**
     * Application context, set again before every test; it also gives the external files folder
     * and the expected toast strings.
     */
    public Application app;

    /**
     * The backend is started and storage read and write permissions are granted before any
     * activity is built, so they are in place when open builds the screen.
     */
    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        TestBackend.start();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds and shows the result screen on a newly saved picture with jump entrance 20. The tests
     * below show that insertType 0 makes continue open the photo picker and 1 the collage picker.
     */
    private FinishActivity open(int insertType) throws Exception {
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(250, 128, 0));
        // save creates the folder if needed, and FileOutputStream truncates, so each call rewrites
        // IMG_result.png with this test's picture.
        File file = save(picture, new File(app.getExternalFilesDir("Pictures"), "IMG_result.png"));
        Intent intent = new Intent(app, FinishActivity.class).putExtra("ENTRANCE_KEY",
                new EntranceEntity().setPath(file.getAbsolutePath()).setJumpEntrance(20).setInsertType(insertType));
        // setup runs create, start and resume; visible attaches the window so views are measured
        // and laid out for the size and child-count checks.
        FinishActivity activity = Robolectric.buildActivity(FinishActivity.class, intent).setup().visible().get();
        // waitFor polls for up to 20 s, idling the main looper 50 ms per round; without it the
        // drawable checks could run before the screen has its picture.
        waitFor(() -> activity.viewModel.path != null);
        return activity;
    }

    @Test
    public void showsThePictureSharesAndContinuesInTheGallery() throws Exception {
        FinishActivity activity = open(0);

        // The cast requires the image view to hold a BitmapDrawable and fails on any other
        // drawable.
        Bitmap shown = ((BitmapDrawable) activity.binding.ivPicture.getDrawable()).getBitmap();
        // The centre pixel, for example (150, 100) if the picture is shown at 300 by 200, must be
        // the same orange the file was filled with.
        assertEquals(Color.rgb(250, 128, 0), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // The shown bitmap may be scaled but must keep 300/200 = 1.5 within 0.05; 600 by 400
        // passes and 600 by 600 fails.
        assertEquals(3f / 2, shown.getWidth() / (float) shown.getHeight(), 0.05);

        // the recommended templates come from the backend, several cards side by side
        waitFor(() -> activity.viewModel.adapter.get().getData().size() > 0);
        // listVisible is checked only after the adapter has data.
        assertTrue(activity.viewModel.listVisible.get());
        // More than one laid-out child means several recommendation cards are on screen at once,
        // not just the first.
        waitFor(() -> activity.binding.recycler.getChildCount() > 1);

        // share: neither WeChat nor Weibo is installed here, which the app says
        ActivityFinishBindingImpl binding = (ActivityFinishBindingImpl) activity.binding;
        // mboundView5 is the binding view that opens the share dialog when tapped.
        com.elvitec.picture.start.Screens.tap(binding.mboundView5);
        // ShadowDialog keeps only the latest dialog, so the wait also requires isShowing before
        // the dialog is used.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog share = ShadowDialog.getLatestDialog();
        // a sheet at the bottom as high as its buttons, not the whole screen
        assertTrue(share.getWindow().getDecorView().getHeight() < activity.getWindow().getDecorView().getHeight() / 2);
        com.elvitec.picture.start.Screens.tap(share.findViewById(R.id.wechat));
        // Tapping the wechat button must produce the not-installed toast text.
        assertEquals(app.getString(R.string.text_not_install_wx), ShadowToast.getTextOfLatestToast());
        // the dialog closed after the first choice: open it again for Weibo
        com.elvitec.picture.start.Screens.tap(binding.mboundView5);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        com.elvitec.picture.start.Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.weibo));
        // This is a wait rather than an assertion, so the toast may arrive later; calling equals
        // on the expected string also copes with no toast yet.
        waitFor(() -> app.getString(R.string.text_not_install_wb).equals(ShadowToast.getTextOfLatestToast()));

        // continue: back to the photo picker, in retouch mode, and this screen closes
        com.elvitec.picture.start.Screens.tap(binding.mboundView4);
        // nextStarted waits until an intent has been started and then takes it from the queue.
        Intent next = nextStarted(activity);
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        EntranceEntity entrance = (EntranceEntity) next.getSerializableExtra("ENTRANCE_KEY");
        // The screen was opened with jump entrance 20, but the picker must receive 10 with retouch
        // set.
        assertEquals(10, entrance.getJumpEntrance());
        assertTrue(entrance.isRetouch());
        assertTrue(activity.isFinishing());
    }

    /**
     * Home is built first so that its ad config is loaded; the result screen opened afterwards
     * must show its ad.
     */
    @Test
    public void afterTheHomePreloadedItsConfigTheResultShowsItsAd() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // open must not run before the "editfinish_recommend_ad" entry is present in the
        // AdControllerManager singleton.
        waitFor(() -> AdControllerManager.getInstance().getAdControllerInfoList("editfinish_recommend_ad") != null);
        FinishActivity activity = open(0);
        // The finish fragment and its view are created after setup, so both are awaited before the
        // view tree is searched.
        waitFor(() -> activity.finishFragment != null && activity.finishFragment.getView() != null);
        // the ad stand-in's placeholder, in the result page's ad fragment
        ArrayList<View> ad = new ArrayList<>();
        // findViewsWithText appends to ad on every round, but only whether the list is empty
        // matters, so repeated matches do no harm.
        waitFor(() -> {
            activity.finishFragment.getView().findViewsWithText(ad, "Ad", View.FIND_VIEWS_WITH_TEXT);
            return !ad.isEmpty();
        });
        assertTrue(activity.viewModel.adShow.get());
    }

    /**
     * With insert type 1, continue opens PuzzleGalleryActivity instead of the gallery, and the
     * result screen still finishes.
     */
    @Test
    public void aCollageContinuesInTheCollagePicker() throws Exception {
        FinishActivity activity = open(1);
        com.elvitec.picture.start.Screens.tap(((ActivityFinishBindingImpl) activity.binding).mboundView4);
        Intent next = nextStarted(activity);
        assertEquals(PuzzleGalleryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
