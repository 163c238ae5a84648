/*
 * Builds Home and drives its bottom bar. Tapping each label's parent moves the ViewPager through
 * pages 0 to 3 and marks that label as selected. Two switch preferences, written before Home is
 * built, hide the precious and mine tabs while the template tab stays visible.
 */
package com.elvitec.picture.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvitec.picture.R;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.server.TestBackend;
import com.seldeno.next.common.commonutils.PrefsUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Home: the bottom bar switches the pages, and the server's switches show or hide the mine and
 * precious tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Labels are found by id; each tab is taken to be its label's parent, which is the view the
     * tests tap and whose visibility they check.
     */
    private static View tab(HomeActivity home, int label) {
        return (View) home.findViewById(label).getParent();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBottomBarSwitchesThePages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.pager);
        // Home starts on page 0 with tv_find selected.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_find).isSelected());

        Screens.tap(tab(home, R.id.tv_template));
        // The condition never holds and the result is ignored; the call only lets 300 ms pass
        // before the pager is read.
        Screens.waitFor(() -> false, 300);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_template).isSelected());
        assertFalse(home.findViewById(R.id.tv_find).isSelected());
        // The selected label, larger and bold, still fits its slot on one line.
        assertEquals(1, ((TextView) home.findViewById(R.id.tv_template)).getLineCount());

        Screens.tap(tab(home, R.id.tv_mine));
        Screens.waitFor(() -> false, 300);
        // Page order as tapped: find 0, template 1, mine 2, precious 3.
        assertEquals(2, pager.getCurrentItem());

        Screens.tap(tab(home, R.id.tv_precious));
        Screens.waitFor(() -> false, 300);
        assertEquals(3, pager.getCurrentItem());

        // setCurrentIndex switches pages from code, without the bar, and must bring the pager back
        // to 0.
        home.setCurrentIndex(0);
        Screens.waitFor(() -> false, 300);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void switchedOffTabsAreHidden() {
        // Both preferences are written before buildActivity, because the tab visibilities are
        // checked right after this Home's setup.
        PrefsUtil.getInstance().putBoolean("firstpage_discover_switch", false);
        PrefsUtil.getInstance().putBoolean("firstpage_sc_switch", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.waitFor(() -> false, 300);
        assertEquals(View.GONE, tab(home, R.id.tv_precious).getVisibility());
        assertEquals(View.GONE, tab(home, R.id.tv_mine).getVisibility());
        assertEquals(View.VISIBLE, tab(home, R.id.tv_template).getVisibility());
    }
}
