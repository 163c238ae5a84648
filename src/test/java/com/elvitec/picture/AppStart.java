/*
 * Walks the app from its launcher activity the way a user would, using a replacement backend, and
 * screenshots each screen under target/screens/. start launches each screen and sends it, by class
 * name, to a helper that acts on it and returns the intent it started. That intent is launched
 * next, until Home is reached, where every bottom tab and the Mine sub-tabs are visited.
 */
package com.elvitec.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import com.elvitec.picture.start.Screens;
import com.elvitec.server.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * The program's start under its host: the replacement backend, then the activity the manifest
 * marks as launcher, followed the way a user goes (agreement, interest pick or splash, Home),
 * printing each screen and saving its picture under target/screens/.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The replacement backend starts before any screen, so the first requests already reach
        // it.
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", launcher);

        Activity screen = Screens.launch(launcher);
        int step = 0;
        // At most ten screens are walked; if Home has not come by then, the loop ends and the test
        // fails below.
        while (screen != null && step < 10) {
            step++;
            String name = screen.getClass().getSimpleName();
            System.out.println("AppStart: screen " + step + " is " + name);
            Intent next;
            switch (name) {
                case "ProtocolActivity":
                    next = agree(screen, step);
                    break;
                case "InterestActivity":
                    next = pickInterest(screen, step);
                    break;
                case "SplashActivity":
                    next = passSplash(screen, step);
                    break;
                case "HomeActivity":
                    visitTabs(screen, step);
                    // Home ends the walk; the test passes only through this return.
                    return;
                default:
                    Screens.screenshot(screen, step + "-" + name);
                    // An unknown screen is only photographed and given 3 s to start the next one
                    // by itself.
                    next = Screens.awaitNextStarted(3000);
                    break;
            }
            // Every screen before Home must start another one, or the walk stops here.
            assertNotNull(name + " leads on", next);
            screen = Screens.launch(next);
        }
        throw new AssertionError("Home was not reached");
    }

    /** The agreement: accept it, then allow what the system asks for. */
    private Intent agree(Activity screen, int step) throws Exception {
        // The condition never holds, so the call spends its full 1500 ms and lets the screen
        // settle.
        Screens.waitFor(() -> false, 1500);
        Screens.screenshot(screen, step + "-agreement");
        View agree = Screens.findByText(screen, screen.getString(R.string.protocol_agree));
        // With no agree button, nothing is tapped and only an existing permission request is
        // handled.
        if (agree != null) {
            System.out.println("AppStart: accepting the agreement");
            Screens.tap(agree);
            // Waits up to 3 s for accepting to trigger a permission request.
            Screens.waitFor(() -> shadowOf(screen).getLastRequestedPermission() != null, 3000);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (request != null) {
            System.out.println("AppStart: allowing " + Arrays.toString(request.requestedPermissions));
            // Grants the permissions in the shadow application, then passes an all-granted result
            // to the activity, as the system dialog would.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        return Screens.awaitNextStarted(3000);
    }

    /** The interest pick: tick the first label and go on. */
    private Intent pickInterest(Activity screen, int step) throws Exception {
        Screens.waitFor(() -> false, 500);
        // The first checkable view in the window's tree is ticked; if none exists, the screen goes
        // on without a pick.
        CompoundButton label = firstCheckBox(screen.getWindow().getDecorView());
        if (label != null) {
            Screens.tap(label);
        }
        Screens.screenshot(screen, step + "-interest");
        Screens.tap(Screens.findByText(screen, screen.getString(R.string.interest_start)));
        return Screens.awaitNextStarted(5000);
    }

    /**
     * Depth-first and in child order, so the first CompoundButton met in layout order is returned.
     */
    private CompoundButton firstCheckBox(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = firstCheckBox(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The splash: its ad is shown and skipped, or it times out by itself. */
    private Intent passSplash(Activity screen, int step) throws Exception {
        Screens.waitFor(() -> false, 1500);
        Screens.screenshot(screen, step + "-splash");
        // Up to 15 rounds about a second apart, ending early as soon as the splash has started the
        // next screen.
        for (int second = 0; second < 15; second++) {
            Intent next = Screens.nextStarted();
            if (next != null) {
                return next;
            }
            View ad = Screens.findByText(screen.findViewById(R.id.fl_contain), "Ad");
            View skip = screen.findViewById(R.id.tv_skip);
            // The ad counts as shown only when an "Ad" text is inside the container and the skip
            // view is visible.
            if (ad != null && skip != null && skip.getVisibility() == View.VISIBLE) {
                Screens.screenshot(screen, step + "-splash-ad");
                System.out.println("AppStart: the splash shows its ad; skipping it");
                Screens.tap(skip);
                return Screens.awaitNextStarted(2000);
            }
            Screens.idleFor(1000);
        }
        // After the last round this may be null, which makes the assertion in start fail.
        return Screens.nextStarted();
    }

    /** Home: each tab of the bottom bar in turn. */
    private void visitTabs(Activity screen, int step) throws Exception {
        Screens.waitFor(() -> false, 2000);
        Screens.screenshot(screen, step + "-home");
        int[] tabs = {R.id.tv_template, R.id.tv_mine, R.id.tv_precious, R.id.tv_find};
        for (int tab : tabs) {
            View label = screen.findViewById(tab);
            // A tab whose label or parent is missing or hidden is skipped, not failed.
            if (label == null || !((View) label.getParent()).isShown()) {
                continue;
            }
            // The tap goes to the label's parent, the same view whose visibility was checked.
            Screens.tap((View) label.getParent());
            Screens.waitFor(() -> false, 1500);
            // The entry name, such as tv_mine, goes into the log line and the screenshot name.
            String tabName = screen.getResources().getResourceEntryName(tab);
            System.out.println("AppStart: Home tab " + tabName);
            Screens.screenshot(screen, step + "-home-" + tabName);
            if (tab == R.id.tv_mine) {
                visitMineSubTabs(screen, step);
            }
        }
        // Visiting every tab must leave the app on Home.
        assertEquals("HomeActivity", screen.getClass().getSimpleName());
    }

    /** The mine tab's sub-tabs: each title in turn, its page once its list has come. */
    private void visitMineSubTabs(Activity screen, int step) throws Exception {
        ViewPager pager = screen.findViewById(R.id.view_pager_my);
        View titles = screen.findViewById(R.id.magic_indicator_my);
        // The three titles are looked up by their text inside the indicator.
        for (String title : new String[]{"壁纸", "贴纸", "滤镜"}) {
            Screens.tap(Screens.findByText(titles, title));
            // The host draws no frames, so the pager's scroll animation is finished as a frame would.
            Screens.idleFor(1000);
            pager.computeScroll();
            Screens.waitFor(() -> false, 1500);
            System.out.println("AppStart: Mine sub-tab " + title);
            // Named by the pager's current index, as in 3-home-tv_mine-1, so the file shows which
            // page the tap actually reached.
            Screens.screenshot(screen, step + "-home-tv_mine-" + pager.getCurrentItem());
        }
    }
}
