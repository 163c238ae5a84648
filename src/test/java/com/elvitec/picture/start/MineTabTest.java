/*
 * Drives the home screen's mine tab under Robolectric against the test backend started once for
 * the class. The first test taps the tab and waits for its pager to fill. It then checks the four
 * sub-tab titles and taps the third one. Last, it follows a sticker tap into the gallery screen.
 * The second test opens the mine tab first, then builds MatterActivity on its own and waits for
 * its choice view to show.
 */
package com.elvitec.picture.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.matter.MatterActivity;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceFragment;
import com.elvitec.picture.home.mypage.sticker.MyStickerListFragment;
import com.elvitec.server.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mine tab: its sub-tabs show their titles, a title switches its page, and an entry of that
 * page opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Runs once, before any test of the class, so each test's polling waits have a backend to be
     * answered by.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theSubTabsShowAndSwitch() {
        // Grants the storage and phone-state permissions up front, so the home screen has no
        // reason to stop and ask for them in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tap goes to the label's parent, the whole tab cell; Screens.tap fails if that view
        // is hidden or has no size.
        Screens.tap((View) home.findViewById(R.id.tv_mine).getParent());
        // The pager and its adapter fill in later, so this polls the main looper for up to 3000
        // ms; waitFor returns false on timeout and the assertion fails.
        assertTrue(Screens.waitFor(() -> {
            ViewPager pager = home.findViewById(R.id.view_pager_my);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0;
        }, 3000));
        ViewPager pager = home.findViewById(R.id.view_pager_my);
        View tabs = home.findViewById(R.id.magic_indicator_my);
        assertEquals(4, pager.getAdapter().getCount());
        // Each title must be found as visible, sized text inside the indicator; the title doubles
        // as the failure message.
        for (String title : new String[]{"推荐", "壁纸", "贴纸", "滤镜"}) {
            assertNotNull(title, Screens.findByText(tabs, title));
        }
        assertEquals(0, pager.getCurrentItem());
        // Asks the adapter for position 0's item and checks that the first page is a
        // MyChoiceFragment.
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof MyChoiceFragment);

        Screens.tap(Screens.findByText(tabs, "贴纸"));
        // The host draws no frames, so the pager's scroll animation is finished as a frame would.
        Screens.idleFor(1000);
        pager.computeScroll();
        // Index 2 is the third title tapped above, counting from 0.
        assertEquals(2, pager.getCurrentItem());
        MyStickerListFragment stickers = (MyStickerListFragment) pager.getAdapter().instantiateItem(pager, 2);

        // A sticker of the list opens the gallery to put it on a picture.
        assertTrue(Screens.waitFor(() -> stickers.getView().findViewById(R.id.iv_sticker) != null, 5000));
        // findViewById returns the first iv_sticker in the fragment's view tree, the first sticker
        // row laid out.
        Screens.tap(stickers.getView().findViewById(R.id.iv_sticker));
        Intent next = Screens.awaitNextStarted(3000);
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        // The test expects that tapped row to be data item 1 of the list adapter, and the
        // gallery's entrance to carry that item's id.
        assertEquals(((SourceEntity) stickers.viewModel.adapter.get().getData().get(1)).getId(),
                ((EntranceEntity) next.getSerializableExtra("ENTRANCE_KEY")).getSourceEntity().getId());
    }

    @Test
    public void matterShowsItsPagesAfterTheMineTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.tap((View) home.findViewById(R.id.tv_mine).getParent());
        assertTrue(Screens.waitFor(() -> home.findViewById(R.id.iv_choice) != null, 5000));

        // MatterActivity is built directly with no intent, after the mine tab has loaded in
        // another activity.
        MatterActivity matter = Robolectric.buildActivity(MatterActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> {
            View chosen = matter.findViewById(R.id.iv_choice);
            return chosen != null && chosen.isShown();
        }, 5000));
    }
}
