/*
 * Checks the wallpaper detail screen against the test backend. It opens wallpaper 508 in label 42
 * and checks the list the backend returns. It taps the set button, then compares the bitmap stored
 * by the shadow WallpaperManager with the downloaded file, and checks where the success message is
 * placed. It then opens VIP-only wallpaper 513 and checks that the tap starts only the member
 * page. It also checks that no file is written for 513 and that the home wallpaper keeps the same
 * bitmap instance.
 */
package com.elvitec.picture.account;

import static com.elvitec.picture.account.AccountTest.awaitValue;
import static com.elvitec.picture.start.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.TestViewModels;
import com.elvitec.picture.databinding.ActivityWallerDetailBindingImpl;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.waller.detail.WallerDetailActivity;
import com.elvitec.server.TestBackend;
import com.seldeno.next.common.commonutils.LoveUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/**
 * Wallpapers: the detail list from the backend, the picture set through WallpaperManager, and the
 * VIP gate.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallerTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The backend is started before any activity is built, because the detail list is loaded
        // from it at setup.
        TestBackend.start();
        app = ApplicationProvider.getApplicationContext();
        LoveUtil.initSo();
        TestViewModels.reset();
    }

    @Test
    public void chosenWallpaperIsSetAndAVipOneStaysGated() {
        // WALLER_ID picks the wallpaper shown first, and WALLER_LABEL_ID picks the label that
        // every list item must share.
        Intent open = new Intent(app, WallerDetailActivity.class).putExtra("WALLER_ID", 508).putExtra("WALLER_LABEL_ID", 42);
        WallerDetailActivity detail = Robolectric.buildActivity(WallerDetailActivity.class, open).setup().visible().get();
        List<WallerDetailEntity> list = awaitValue(() -> detail.viewModel.wallerAdapter.get().getData().isEmpty() ? null : detail.viewModel.wallerAdapter.get().getData());

        assertEquals(508, list.get(0).getId());
        // The backend returns six wallpapers for label 42, with the opened one first.
        assertEquals(6, list.size());
        for (WallerDetailEntity entity : list) {
            assertEquals(42, entity.getLabelId());
        }

        // "Set as launcher wallpaper": the picture is downloaded and handed to WallpaperManager
        // for the home screen; what it stored is read back.
        tap(((ActivityWallerDetailBindingImpl) detail.binding).mboundView7);
        // This is the file the download should write, named after wallpaper id 508; the VIP case
        // later looks beside it for 513.png.
        File picture = new File(Environment.getExternalStorageDirectory(), "糖图壁纸/508.png");
        WallpaperManager manager = WallpaperManager.getInstance(app);
        // The shadow manager returns null until a system wallpaper is set, so this waits for the
        // download and the set call to finish.
        Bitmap home = awaitValue(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        Bitmap downloaded = BitmapFactory.decodeFile(picture.getPath());
        // sameAs compares the pixels, so the stored picture must be exactly the downloaded one.
        assertTrue(home.sameAs(downloaded));
        // Only the home screen flag is used; the lock screen has no bitmap.
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals(app.getString(R.string.text_setting_waller_success), awaitValue(() -> detail.viewModel.successContentName.get()));
        // The message shows in the middle of the screen, not under the Back button.
        TextView message = ((ActivityWallerDetailBindingImpl) detail.binding).mboundView11.tvName;
        int[] at = new int[2];
        message.getLocationInWindow(at);
        // The centres are compared with a tolerance of 2 px. For example, with a 1080 px wide
        // root, at[0] plus half the message width must lie between 538 and 542.
        assertEquals(message.getRootView().getWidth() / 2f, at[0] + message.getWidth() / 2f, 2);
        assertEquals(message.getRootView().getHeight() / 2f, at[1] + message.getHeight() / 2f, 2);

        // The backend's VIP-only wallpaper, for a user who is not VIP: the member page opens
        // instead of the download, and the wallpaper stays as it was.
        assertFalse(Login.getInstance().isVip());
        Intent vipOpen = new Intent(app, WallerDetailActivity.class).putExtra("WALLER_ID", 513).putExtra("WALLER_LABEL_ID", 41);
        WallerDetailActivity vip = Robolectric.buildActivity(WallerDetailActivity.class, vipOpen).setup().visible().get();
        WallerDetailEntity vipOnly = awaitValue(() -> vip.viewModel.wallerAdapter.get().getData().isEmpty() ? null : vip.viewModel.wallerAdapter.get().getData().get(0));
        assertEquals(513, vipOnly.getId());
        assertEquals(3, vipOnly.getUnlockType());
        // Earlier starts are cleared, so the read below sees only what this tap started.
        shadowOf(app).clearNextStartedActivities();
        tap(((ActivityWallerDetailBindingImpl) vip.binding).mboundView7);
        // The member page is read before the looper is idled, so the tap starts it at once.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VipPackageActivity.class.getName(), next.getComponent().getClassName());
        // Idling lets any pending download work run, so the file check below would catch a
        // download that happened anyway.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(picture.getParentFile(), "513.png").exists());
        // assertSame demands the very instance read earlier, so the wallpaper was not set again,
        // even with the same picture.
        assertSame(home, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
