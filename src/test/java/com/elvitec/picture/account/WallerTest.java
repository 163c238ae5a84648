package com.elvitec.picture.account;

import static com.elvitec.picture.account.AccountTest.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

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

import java.io.File;
import java.util.List;

/**
 * Wallpapers: the detail list from the backend, the picture downloaded to be set, and the VIP gate.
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
    public void chosenWallpaperIsDownloadedAndAVipOneStaysGated() {
        Intent open = new Intent(app, WallerDetailActivity.class).putExtra("WALLER_ID", 508).putExtra("WALLER_LABEL_ID", 42);
        WallerDetailActivity detail = Robolectric.buildActivity(WallerDetailActivity.class, open).setup().get();
        List<WallerDetailEntity> list = awaitValue(() -> detail.viewModel.wallerAdapter.get().getData().isEmpty() ? null : detail.viewModel.wallerAdapter.get().getData());

        assertEquals(508, list.get(0).getId());
        assertEquals(6, list.size());
        for (WallerDetailEntity entity : list) {
            assertEquals(42, entity.getLabelId());
        }

        // "Set as launcher wallpaper": the picture is downloaded for WallpaperManager. (Robolectric
        // 4.18.1's wallpaper shadow needs a class of API 36, so the set itself isn't checked here.)
        ((ActivityWallerDetailBindingImpl) detail.binding).mboundView7.performClick();
        File picture = new File(Environment.getExternalStorageDirectory(), "糖图壁纸/508.png");
        awaitValue(() -> picture.length() > 0 ? true : null);

        // A VIP-only item for a user who is not VIP: the member page opens instead of the download.
        assertFalse(Login.getInstance().isVip());
        list.get(0).setUnlockType(3);
        shadowOf(app).clearNextStartedActivities();
        ((ActivityWallerDetailBindingImpl) detail.binding).mboundView3.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VipPackageActivity.class.getName(), next.getComponent().getClassName());
    }
}
