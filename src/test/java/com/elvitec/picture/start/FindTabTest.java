/*
 * Opens Home with storage and phone-state permissions granted and waits for the function grid to
 * show the PUZZLE entry. It then taps that entry and checks that the started screen is
 * PuzzleGalleryActivity.
 */
package com.elvitec.picture.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.cyranor.widget.FunctionTab;
import com.elvitec.picture.R;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.server.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The find tab: an entry of the function grid opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {

    /**
     * The backend is started once for the whole class, not before each test.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aGridEntryOpensItsScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View grid = home.findViewById(R.id.function_bottom);
        // Allows up to 3 s for the grid to load its entries; the assertion fails if the PUZZLE
        // label never appears.
        assertTrue(Screens.waitFor(() -> Screens.findByText(grid, FunctionTab.PUZZLE) != null, 3000));
        // Intents started during Home's setup are drained first, so the one awaited after the tap
        // is the tap's own.
        while (Screens.nextStarted() != null) {
            // screens the start opened before the user's click
        }

        // The tap goes to the label's parent view rather than to the text view itself.
        Screens.tap((View) Screens.findByText(grid, FunctionTab.PUZZLE).getParent());
        Intent next = Screens.awaitNextStarted(3000);
        // assertNotNull reports a missing start before the component's class name is read.
        assertNotNull(next);
        assertEquals(PuzzleGalleryActivity.class.getName(), next.getComponent().getClassName());
    }
}
