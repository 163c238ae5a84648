/*
 * Runs the agreement screen that the launcher intent names through three paths: agree, decline
 * then exit, and a second start after agreeing. start builds ProtocolActivity from the real
 * launcher intent. click taps a view by its string and lets the looper settle. grant answers the
 * one permission request the activity made, as the system would. Preference flags written by
 * PrefsUtil carry the agreement from the first start to the second within a test.
 */
package com.elvitec.picture.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gui.SplashActivity;
import com.elvitec.picture.interest.InterestActivity;
import com.elvitec.picture.protocol.ProtocolActivity;
import com.elvitec.report.union.EventBusApplicationEntity;
import com.elvitec.server.TestBackend;
import com.seldeno.next.common.commonutils.PrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The agreement screen the launcher opens: accept, decline twice, and a second start.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Messages from EventBus events; filled only while this instance is registered, in the first
     * test.
     */
    private final List<String> appEvents = new ArrayList<>();

    @Subscribe
    public void onAppEvent(EventBusApplicationEntity entity) {
        appEvents.add(entity.getMessage());
    }

    /**
     * Asserts first that the app's launcher entry really is ProtocolActivity, then builds it with
     * that same intent.
     */
    private ProtocolActivity start() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(ProtocolActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(ProtocolActivity.class, launcher).setup().get();
    }

    private void click(Activity activity, int text) {
        View view = Screens.findByText(activity, activity.getString(text));
        assertNotNull(activity.getString(text), view);
        Screens.tap(view);
        // The condition is never true, so this just runs the main looper and sleeps for about 100
        // ms so work posted by the tap can finish; the false result is ignored.
        Screens.waitFor(() -> false, 100);
    }

    private static void grant(Activity activity) {
        // The shadow records the activity's last permission request; null means the activity never
        // asked and the test fails here.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the one-time permission request", request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Every requested permission is reported as granted, one result per name, in the order the
        // request listed them.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void acceptingSetsTheFlagsAsksOnceAndGoesToTheInterestPick() {
        // Registered before the activity starts, so events posted while it starts and on agreeing
        // are captured.
        EventBus.getDefault().register(this);
        ProtocolActivity activity = start();
        // the server's switches (interest pick on) arrive while the dialog is shown
        assertTrue(Screens.waitFor(() -> PrefsUtil.getInstance().getBoolean("user_int_switch", false), 5000));
        assertTrue(activity.findViewById(R.id.rl_protocol).isShown());

        click(activity, R.string.protocol_agree);
        assertTrue(PrefsUtil.getInstance().getBoolean("USER_AGREEMENT", false));
        assertTrue(PrefsUtil.getInstance().getBoolean("release", false));
        // Exactly one event is expected: no duplicates and nothing else posted.
        assertEquals(Arrays.asList("initUmengReoprtAndPush"), appEvents);
        assertFalse(activity.findViewById(R.id.rl_protocol).isShown());

        grant(activity);
        Intent next = Screens.awaitNextStarted(2000);
        assertEquals(InterestActivity.class.getName(), next.getComponent().getClassName());
        // The entrance passed to the interest screen must carry jump entrance 8.
        assertEquals(8, ((EntranceEntity) next.getSerializableExtra("ENTRANCE_KEY")).getJumpEntrance());
        assertTrue(PrefsUtil.getInstance().getBoolean("USER_INTEREST_SHOW", false));
        assertTrue(activity.isFinishing());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void decliningShowsTheReminderAndDecliningAgainExits() {
        ProtocolActivity activity = start();
        // Declining once does not exit; it swaps the agreement panel for a reminder and leaves
        // release false.
        click(activity, R.string.protocol_disagree);
        assertFalse(activity.findViewById(R.id.rl_protocol).isShown());
        assertTrue(Screens.findByText(activity, activity.getString(R.string.deterrent_agree)).isShown());
        assertFalse(PrefsUtil.getInstance().getBoolean("release", false));

        SecurityManager before = System.getSecurityManager();
        int[] status = {-1};
        // A SecurityManager is installed so that System.exit cannot end the test JVM: checkExit
        // records the code and throws instead.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }

            // Left empty so every other permission check passes while this manager is installed.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            click(activity, R.string.deterrent_exit);
        } catch (SecurityException expected) {
            // the app asked the runtime to end
        } finally {
            // Restored in finally so later tests run under the previous manager even if the tap
            // threw something else.
            System.setSecurityManager(before);
        }
        // status starts at -1, so 0 here proves exit was called, and with code 0.
        assertEquals(0, status[0]);
        assertFalse(PrefsUtil.getInstance().getBoolean("release", false));
    }

    @Test
    public void aSecondStartSkipsTheDialog() {
        // The first start agrees and grants, leaving the agreement flags in preferences for the
        // second start.
        ProtocolActivity first = start();
        assertTrue(Screens.waitFor(() -> PrefsUtil.getInstance().getBoolean("user_int_switch", false), 5000));
        click(first, R.string.protocol_agree);
        grant(first);
        // Drains the first start's next-screen intent so that the await below sees only what the
        // second start launches.
        assertNotNull(Screens.awaitNextStarted(2000));

        ProtocolActivity second = start();
        Intent next = Screens.awaitNextStarted(2000);
        assertFalse(second.findViewById(R.id.rl_protocol).isShown());
        // With the flags already set, the second start goes straight to SplashActivity without
        // showing the dialog.
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, ((EntranceEntity) next.getSerializableExtra("ENTRANCE_KEY")).getJumpEntrance());
    }
}
