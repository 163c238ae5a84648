/*
 * Robolectric tests for two tab strip navigators. The first builds a three-page ViewPager and a
 * CommonNavigator, attaches them through MagicIndicator and ViewPagerHelper, and checks which
 * title is black after setup, after a direct page jump and after a tap. The second fills
 * CommonNavigatorNew's fields by hand, lets the activity lay it out, and compares its stored
 * position data with the second title's real bounds. Both tests idle the main looper after each
 * step, so posted layout passes and callbacks run before the assertions.
 */
package com.seldeno.next.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.picture.widget.CommonNavigatorNew;
import com.elvitec.picture.widget.SimpleTextView;
import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigator;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigatorAdapter;
import com.seldeno.next.common.commonwidget.indicator.IPagerIndicator;
import com.seldeno.next.common.commonwidget.indicator.IPagerTitleView;
import com.seldeno.next.common.commonwidget.indicator.LinePagerIndicator;
import com.seldeno.next.common.commonwidget.indicator.MagicIndicator;
import com.seldeno.next.common.commonwidget.indicator.NavigatorHelper;
import com.seldeno.next.common.commonwidget.indicator.ViewPagerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab strip the home, wallpaper and mine pages build: the title of the pager's page is the
 * selected one, in the selected colour, as the pager moves and when a title is tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class TabIndicatorTest {

    @Test
    public void selectedTitleFollowsThePager() {
        // setup() takes the activity through create, start and resume, so a content view set later
        // is attached and laid out.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // The pager has three bare pages, matching the navigator's count of three, so each page
        // has a title. instantiateItem returns the page view itself, which is why isViewFromObject
        // compares by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The adapter adds each title here as it builds it, so the assertions can read colours by
        // index.
        List<SimpleTextView> titles = new ArrayList<>();
        CommonNavigator navigator = new CommonNavigator(activity);
        // Index 0 is selected before any adapter is set and before any title exists; the first
        // assertions then expect tab0 to be black.
        navigator.onPageSelected(0);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimpleTextView title = new SimpleTextView(context);
                title.setText("tab" + index);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.BLACK);
                // A tap only moves the pager. Any change in title colour has to come back through
                // the pager binding, and the last block of assertions checks that path.
                title.setOnClickListener(v -> pager.setCurrentItem(index));
                titles.add(title);
                return title;
            }
        });
        MagicIndicator indicator = new MagicIndicator(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The fixed heights of 100 and 500 pixels give both views a non-zero size during layout.
        root.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        activity.setContentView(root);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        // Idling runs the layout and callbacks that were posted, so the titles exist and have
        // their colours before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, titles.size());
        assertEquals(Color.BLACK, titles.get(0).getCurrentTextColor());
        assertEquals(Color.GRAY, titles.get(1).getCurrentTextColor());

        // Passing false jumps straight to page 2 with no smooth scroll, so one idle is enough to
        // settle the selection.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.GRAY, titles.get(0).getCurrentTextColor());
        assertEquals(Color.BLACK, titles.get(2).getCurrentTextColor());

        // The tap goes through title 1's click listener, which moves the pager from 2 to 1. Title
        // 1 should turn black and title 2 should go back to grey.
        com.elvitec.picture.start.Screens.tap(titles.get(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.BLACK, titles.get(1).getCurrentTextColor());
        assertEquals(Color.GRAY, titles.get(2).getCurrentTextColor());
    }

    /** CommonNavigatorNew hands its indicator the titles where its first layout pass put them. */
    @Test
    public void newNavigatorTakesTheTitlesAsLaidOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonNavigatorNew navigator = new CommonNavigatorNew(activity);
        // The fields are set directly rather than through setAdapter, so the container holds
        // exactly these two titles and the helper is told the total is two.
        navigator.mNavigatorHelper = new NavigatorHelper();
        navigator.mNavigatorHelper.setTotalCount(2);
        navigator.mTitleContainer = new LinearLayout(activity);
        for (int i = 0; i < 2; i++) {
            SimpleTextView title = new SimpleTextView(activity);
            title.setText("tab" + i);
            navigator.mTitleContainer.addView(title);
        }
        // Adding the container as a child means it is measured and placed when the navigator's
        // layout runs.
        navigator.addView(navigator.mTitleContainer);
        // The title and indicator factories return null because this test only relies on the count
        // of two.
        navigator.mAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return null;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };
        activity.setContentView(navigator);
        // Setting the content view requests the first layout, and idling performs it.
        shadowOf(Looper.getMainLooper()).idle();
        View second = navigator.mTitleContainer.getChildAt(1);
        // A left edge above zero shows the second title was placed after the first, so the
        // equality checks below cannot pass on default zeros.
        assertTrue(second.getLeft() > 0);
        // Position entry 1 must hold exactly the left and right edges that layout gave the second
        // title.
        assertEquals(second.getLeft(), navigator.mPositionDataList.get(1).mLeft);
        assertEquals(second.getRight(), navigator.mPositionDataList.get(1).mRight);
    }
}
