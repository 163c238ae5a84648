package com.elvitec.picture.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvitec.picture.R;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.server.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The templates tab: one page per label the backend lists, each with its templates.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTabTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void labelsAndTemplatesComeFromTheBackend() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((View) home.findViewById(R.id.tv_template).getParent()).performClick();
        assertTrue(Screens.waitFor(() -> {
            ViewPager labels = home.findViewById(R.id.view_pager);
            return labels != null && labels.getAdapter() != null && labels.getAdapter().getCount() > 0;
        }, 5000));
        ViewPager labels = home.findViewById(R.id.view_pager);
        assertEquals(3, labels.getAdapter().getCount());
        assertTrue(Screens.waitFor(() -> {
            RecyclerView grid = home.findViewById(R.id.recycler);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
        }, 5000));
    }
}
