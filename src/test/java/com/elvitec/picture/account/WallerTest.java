package com.elvitec.picture.account;

import static com.elvitec.picture.account.AccountTest.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import com.elvitec.login.Login;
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

import java.util.List;

/**
 * Wallpapers: the detail list from the backend, set as the launcher wallpaper, and the VIP gate.
 */
@RunWith(RobolectricTestRunner.class)
public class WallerTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        app = ApplicationProvider.getApplicationContext();
        LoveUtil.initSo();
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    @Test
    public void chosenWallpaperIsSetAndAVipOneStaysGated() {
        Intent open = new Intent(app, WallerDetailActivity.class).putExtra("WALLER_ID", 508).putExtra("WALLER_LABEL_ID", 42);
        WallerDetailActivity detail = Robolectric.buildActivity(WallerDetailActivity.class, open).setup().get();
        List<WallerDetailEntity> list = awaitValue(() -> detail.viewModel.wallerAdapter.get().getData().isEmpty() ? null : detail.viewModel.wallerAdapter.get().getData());

        assertEquals(508, list.get(0).getId());
        assertEquals(5, list.size());
        for (WallerDetailEntity entity : list) {
            assertEquals(42, entity.getLabelId());
        }

        // "Set as launcher wallpaper": the picture is downloaded and handed to WallpaperManager.
        ((ActivityWallerDetailBindingImpl) detail.binding).mboundView7.performClick();
        Bitmap wallpaper = awaitValue(() -> shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(1080, wallpaper.getWidth());

        // A VIP-only item for a user who is not VIP: the member page opens instead of the download.
        assertFalse(Login.getInstance().isVip());
        list.get(0).setUnlockType(3);
        shadowOf(app).clearNextStartedActivities();
        ((ActivityWallerDetailBindingImpl) detail.binding).mboundView3.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VipPackageActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(detail.viewModel.downloading.get());
    }
}
