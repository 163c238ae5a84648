package com.elvitec.picture.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elvitec.picture.R;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceFragment;
import com.elvitec.picture.home.mypage.sticker.MyStickerListFragment;
import com.elvitec.server.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab: its sub-tabs show their titles, and a title switches its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theSubTabsShowAndSwitch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((View) home.findViewById(R.id.tv_mine).getParent()).performClick();
        assertTrue(Screens.waitFor(() -> {
            ViewPager pager = home.findViewById(R.id.view_pager_my);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0;
        }, 3000));
        ViewPager pager = home.findViewById(R.id.view_pager_my);
        View tabs = home.findViewById(R.id.magic_indicator_my);
        assertEquals(4, pager.getAdapter().getCount());
        for (String title : new String[]{"推荐", "壁纸", "贴纸", "滤镜"}) {
            assertNotNull(title, Screens.findByText(tabs, title));
        }
        assertEquals(0, pager.getCurrentItem());
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof MyChoiceFragment);

        Screens.findByText(tabs, "贴纸").performClick();
        Screens.waitFor(() -> false, 300);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(pager.getAdapter().instantiateItem(pager, 2) instanceof MyStickerListFragment);
    }
}
