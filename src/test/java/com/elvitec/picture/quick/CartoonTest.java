/*
 * Covers the cartoon-face flow against a local test backend. The cartoon screen gets a picked
 * photo by new intent, uploads it, finishes, and starts the result screen with the returned
 * cartoon's path. Tests exercise the result screen's save and share, the result screen opened
 * without a template, and a view-model answer that has no picture. They also follow a non-VIP user
 * through the member page and an interstitial ad. Each test starts TestBackend and resets
 * TestViewModels first. twoColours gives a photo split into two halves, so pixel checks can tell
 * left from right.
 */
package com.elvitec.picture.quick;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elvitec.ad.activity.InferPositionActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.TestViewModels;
import com.elvitec.picture.databinding.ActivityCartoonFinishBindingImpl;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.volcano.CartoonActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishViewModel;
import com.elvitec.server.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ad.clean.CleanAdUtils;

import static com.elvitec.picture.quick.Screens.nextStarted;
import static com.elvitec.picture.quick.Screens.save;
import static com.elvitec.picture.quick.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cartoon face: the picked photo is uploaded to the backend's volcengine endpoint, and its answer
 * is shown, saved and shared; a user without VIP meets the member page and the interstitial.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonTest {

    /**
     * Set afresh in setUp for every test.
     */
    public Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // The backend must run before any screen opens, because the cartoon screen fetches its ad
        // config and uploads to it.
        TestBackend.start();
        TestViewModels.reset();
    }

    private Intent cartoonFace() {
        // Template type 10 and cartoon type "jpcartoon" are passed as they stand. The function
        // name reappears as the member page's comeFrom extra.
        RotationEntity.TopRotationListBean bean = new RotationEntity.TopRotationListBean().setTemplateType(10).setCartoonType("jpcartoon");
        return new Intent(app, CartoonActivity.class)
                .putExtra("ENTRANCE_KEY", new EntranceEntity().setTopRotationListBean(bean).setFunctionName("漫画脸"));
    }

    /** Dark red on the left, light blue on the right. */
    private File twoColours() throws Exception {
        // 120 x 80, with x below 60 as (120, 20, 30) and the rest as (120, 200, 250); the boundary
        // falls at x 60.
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 120; x++) {
                photo.setPixel(x, y, x < 60 ? Color.rgb(120, 20, 30) : Color.rgb(120, 200, 250));
            }
        }
        return save(photo, new File(app.getExternalFilesDir("DCIM"), "face.png"));
    }

    /**
     * Allows 10 per channel, for image compression and scaling.
     */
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
        // The cartoon screen finishes itself once it hands off to the result screen.
        assertTrue(controller.get().isFinishing());

        // the backend's cartoon: colours posterised to steps of 85, a dark line where they meet
        EntranceEntity entrance = (EntranceEntity) next.getSerializableExtra("ENTRANCE_KEY");
        Bitmap cartoon = BitmapFactory.decodeFile(entrance.getPath());
        assertEquals(120, cartoon.getWidth());
        // Each channel is rounded to the nearest multiple of 85. Left: 120→85, 20→0, 30→0. Right:
        // 120→85, 200→170, 250→255.
        assertColor(85, 0, 0, cartoon.getPixel(20, 40));
        assertColor(85, 170, 255, cartoon.getPixel(100, 40));
        // x 60 is the boundary between the halves, where the dark line is expected.
        assertColor(16, 16, 16, cartoon.getPixel(60, 40));

        // Built from the intent the cartoon screen started, so it gets the cartoon's path.
        CartoonFinishActivity finish = Robolectric.buildActivity(CartoonFinishActivity.class, next).setup().visible().get();
        // The thumbnail loads asynchronously; the buttons are used only once it is set.
        waitFor(() -> finish.viewModel.imageThumbnail.get() != null);
        ActivityCartoonFinishBindingImpl binding = (ActivityCartoonFinishBindingImpl) finish.binding;

        // save: the shown picture goes to the album and the style dialog opens
        File album = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Tapping this generated binding view is expected to save the picture.
        com.elvitec.picture.start.Screens.tap(binding.mboundView14);
        waitFor(() -> finish.cartoonSaveDialog != null);
        assertTrue(finish.viewModel.isSave);
        // the dialog shows the result ad that the screen asked for when it opened
        waitFor(() -> finish.cartoonSaveDialog.autoShowAd != null);
        // Only files with the IMG_ prefix count, and exactly one must have been written.
        File[] saved = album.listFiles((dir, name) -> name.startsWith("IMG_"));
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        // at the size the screen shows it: the 120 x 80 cartoon fitted to the picture area
        assertEquals(binding.viewLine.getWidth(), picture.getWidth());
        // 120 x 80 is 3:2, so the height is two thirds of the width, within 1 for rounding.
        assertEquals(picture.getWidth() * 2 / 3, picture.getHeight(), 1);
        // Sampled at one sixth and five sixths of the width, well away from the dark line at the
        // centre.
        assertColor(85, 0, 0, picture.getPixel(picture.getWidth() / 6, picture.getHeight() / 2));
        assertColor(85, 170, 255, picture.getPixel(picture.getWidth() * 5 / 6, picture.getHeight() / 2));

        // share: WeChat is not installed here, which the app says
        com.elvitec.picture.start.Screens.tap(binding.share);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.text_not_install_wx), ShadowToast.getTextOfLatestToast());
        // The temporary share file is still written even though sharing itself cannot proceed.
        assertNotNull(finish.viewModel.tempPath);
    }

    @Test
    public void aResultWithoutATemplateOpens() throws Exception {
        // as the gallery opens it, with only the picked path
        CartoonFinishActivity picked = Robolectric.buildActivity(CartoonFinishActivity.class,
                new Intent(app, CartoonFinishActivity.class).putExtra("GALLERY_PATH", twoColours().getAbsolutePath())).setup().visible().get();
        // With only GALLERY_PATH, the screen stays open rather than finishing.
        assertFalse(picked.isFinishing());
        // a picture but no template: the picture shows
        Intent plain = new Intent(app, CartoonFinishActivity.class).putExtra("ENTRANCE_KEY", new EntranceEntity().setPath(twoColours().getAbsolutePath()));
        CartoonFinishActivity finish = Robolectric.buildActivity(CartoonFinishActivity.class, plain).setup().visible().get();
        waitFor(() -> finish.viewModel.imageThumbnail.get() != null);
    }

    @Test
    public void anAnswerWithoutAPictureEndsTheLoading() {
        // Built directly, so loading's reset can be checked without a screen.
        CartoonFinishViewModel model = new CartoonFinishViewModel(app);
        model.loading.set(true);
        // An empty entity carries no picture, yet loading must still be cleared.
        model.disposeBase64(true, new CartoonEntity(), null);
        assertFalse(model.loading.get());
    }

    @Test
    public void nonVipIsSentToTheMemberPageAndSeesTheInterstitialOnTheResult() throws Exception {
        ActivityController<CartoonActivity> controller = Robolectric.buildActivity(CartoonActivity.class, cartoonFace()).setup().visible();
        CartoonActivity cartoon = controller.get();

        // the go button opens the member page instead of the gallery
        waitFor(cartoon.binding.ivCartoonGo::hasOnClickListeners);
        com.elvitec.picture.start.Screens.tap(cartoon.binding.ivCartoonGo);
        Intent vip = shadowOf(app).getNextStartedActivity();
        assertEquals(VipPackageActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("漫画脸", vip.getStringExtra("comeFrom"));
        // Nothing further was started from the cartoon screen, so the gallery did not open.
        assertNull(shadowOf(cartoon).getNextStartedActivity());

        // the screen fetched its interstitial's config from the backend when it opened
        waitFor(() -> CleanAdUtils.getInstance().isInterstitialAdCode("cartoonface_tc_ad"));
        // A picked photo is still delivered and processed for a non-VIP user.
        controller.newIntent(new Intent(app, CartoonActivity.class).putExtra("GALLERY_PATH", twoColours().getAbsolutePath()));
        CartoonFinishActivity finish = Robolectric.buildActivity(CartoonFinishActivity.class, nextStarted(cartoon)).setup().visible().get();

        // the result opens the interstitial, which shows the placeholder ad until it is closed
        Intent interstitial = nextStarted(finish);
        assertEquals(InferPositionActivity.class.getName(), interstitial.getComponent().getClassName());
        assertEquals("cartoonface_tc_ad", interstitial.getStringExtra("ad_code"));
        // Built from the started intent so that it receives the ad code.
        InferPositionActivity ad = Robolectric.buildActivity(InferPositionActivity.class, interstitial).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The dialog's content shows the placeholder text "Ad" as its first child.
        assertEquals("Ad", ((TextView) content.getChildAt(0)).getText().toString());
        dialog.dismiss();
        // Dismissing the dialog must finish the ad screen.
        waitFor(ad::isFinishing);
    }
}
