/*
 * Tests the splash opened with entrance 8 against the test backend, which is started once for the
 * class. In the first test, a view with text "Ad" must appear in fl_contain. Its skip label must
 * change over a second while nothing is started, and tapping skip must open Home. A splash with no
 * extras must reach Home after 11 seconds of idling. With the backend stopped, the page must reach
 * Home and finish on its own.
 */
package com.elvitec.picture.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gui.SplashActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.server.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The splash after the agreement (entrance 8): its ad is asked for and shown through the ad layer
 * and skipped, or the page ends on its own, on Home either way.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the whole class, so a test that stops it must start it again.
        TestBackend.start();
    }

    private SplashActivity start() {
        Bundle bundle = new Bundle();
        // Every started splash carries entrance 8 in the bundle under "ENTRANCE_KEY".
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(8));
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtras(bundle)).setup().get();
    }

    @Test
    public void theAdIsShownCountsDownAndCanBeSkipped() {
        SplashActivity splash = start();
        // Waits up to 5000 ms for the ad view to appear.
        Screens.waitFor(() -> Screens.findByText(splash.findViewById(R.id.fl_contain), "Ad") != null, 5000);
        View ad = Screens.findByText(splash.findViewById(R.id.fl_contain), "Ad");
        assertNotNull("the placeholder ad is shown", ad);
        View skip = splash.findViewById(R.id.tv_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        String first = ((android.widget.TextView) skip).getText().toString();
        Screens.idleFor(1000);
        // One second after the ad shows, nothing has been started, so the page is still held.
        assertNull("the ad holds the page while it counts down", Screens.nextStarted());
        // The skip label's text must differ after that second.
        assertEquals(false, first.equals(((android.widget.TextView) skip).getText().toString()));

        Screens.tap(skip);
        Intent next = Screens.awaitNextStarted(2000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anIntentWithoutExtrasEndsOnHome() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // No entrance is given, and the page is left idle for 11 seconds.
        Screens.idleFor(11000);
        Intent next = Screens.awaitNextStarted(1000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutAnAnswerThePageEndsByItself() {
        // With no backend the ad request gets no answer.
        TestBackend.stop();
        try {
            SplashActivity splash = start();
            Screens.waitFor(() -> false, 1000);
            // After six more seconds of idling the page must have moved on and be finishing.
            Screens.idleFor(6000);
            Intent next = Screens.awaitNextStarted(1000);
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(true, splash.isFinishing());
        } finally {
            // Restarts the backend even when an assertion failed, because the class start runs
            // only once; the checked exception is wrapped so finally can rethrow it.
            try {
                TestBackend.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
