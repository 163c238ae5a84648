/*
 * Exercises the home screen's templates tab against the test backend. It waits for the label pager
 * to fill and checks three pages. It waits for the first page's grid, taps its first card and
 * checks the detail screen's template id. It then drags the grid down with raw touch events and
 * polls the backend's request count for the source list until it grows.
 */
package com.elvitec.picture.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.server.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The templates tab: one page per label the backend lists, each with its templates; pulling a
 * list down asks the backend again.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTabTest {

    /**
     * Starts TestBackend once before the class's test; the counts read from TestBackend.asked
     * below come from it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void labelsAndTemplatesComeFromTheBackend() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.tap((View) home.findViewById(R.id.tv_template).getParent());
        // Labels arrive after the tab tap, so this polls up to 5000 ms for an adapter with at
        // least one page.
        assertTrue(Screens.waitFor(() -> {
            ViewPager labels = home.findViewById(R.id.view_pager);
            return labels != null && labels.getAdapter() != null && labels.getAdapter().getCount() > 0;
        }, 5000));
        ViewPager labels = home.findViewById(R.id.view_pager);
        assertEquals(3, labels.getAdapter().getCount());
        // instantiateItem gives the fragment for page 0; its view and grid may not exist yet,
        // hence the wait that follows.
        Fragment first = (Fragment) labels.getAdapter().instantiateItem(labels, 0);
        assertTrue(Screens.waitFor(() -> first.getView() != null
                && ((RecyclerView) first.getView().findViewById(R.id.recycler)).getChildCount() > 0, 5000));
        RecyclerView grid = first.getView().findViewById(R.id.recycler);

        // A template card of the first label opens that template's detail page.
        Screens.tap(grid.getChildAt(0).findViewById(R.id.iv_content));
        Intent next = Screens.awaitNextStarted(3000);
        assertEquals(TemplateDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first card must open template 101 through the entrance extra.
        assertEquals(101, ((EntranceEntity) next.getSerializableExtra("ENTRANCE_KEY")).getTemplateId());

        // The user pulls the list down by touch and lets go: its templates are asked for again.
        int asked = TestBackend.asked("/label/sourceList");
        // Touches go to the decor view so they pass through the normal dispatch chain, reaching
        // any pull-to-refresh parent before the grid.
        View decor = home.getWindow().getDecorView();
        int[] at = new int[2];
        grid.getLocationInWindow(at);
        // x is the grid's horizontal centre and y is 10 px below its top; step is 30 dp in pixels,
        // for example 30 px at density 1 or 90 px at density 3.
        float x = at[0] + grid.getWidth() / 2f, y = at[1] + 10, step = 30 * home.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        // All events share the down time as their gesture start, and the pointer never changes x.
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Moves are 16 ms apart on the looper clock, one per frame, so the drag has a speed.
            Screens.idleFor(16);
            decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        // Released at the last move's point, 10 steps (300 dp) below the start.
        decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 10 * step, 0));
        assertTrue(Screens.waitFor(() -> {
            // Each poll also advances the looper clock 50 ms, so the refresh's delayed work can
            // run before the count is read again.
            Screens.idleFor(50);
            return TestBackend.asked("/label/sourceList") > asked;
        }, 5000));
    }
}
