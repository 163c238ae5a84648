/*
 * Checks that tapping the precious tab of the home screen shows a list with three entries.
 * preciousList searches the window's view tree for a RecyclerView whose adapter is a
 * PreciousAdapter. The test polls with it until that list appears, then reads the item count.
 */
package com.elvitec.picture.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.find.PreciousAdapter;
import com.elvitec.server.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The precious tab lists its three entries: puzzle, camera and wallpaper.
 */
@RunWith(RobolectricTestRunner.class)
public class PreciousTabTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Depth-first search in child order; returns the first match, or null when no view in the tree
     * matches.
     */
    private static RecyclerView preciousList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof PreciousAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = preciousList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void thePreciousTabListsItsEntries() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = (View) home.findViewById(R.id.tv_precious).getParent();
        // The tab must be visible before it is tapped, since Screens.tap refuses hidden views.
        assertEquals(View.VISIBLE, tab.getVisibility());
        Screens.tap(tab);
        // The list appears only after the tap is handled, so the search is retried on each looper
        // pass for up to 3000 ms.
        assertTrue(Screens.waitFor(() -> preciousList(home.getWindow().getDecorView()) != null, 3000));
        RecyclerView list = preciousList(home.getWindow().getDecorView());
        assertNotNull(list);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
