package com.elvitec.picture.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.widget.BottomCommonTab;
import com.seldeno.next.common.commonutils.AppUtils;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What a user does on a screen under Robolectric: wait while the app works (the backend answers
 * on other threads), find a view by what it shows, see which screen comes next, and keep a picture
 * of the screen.
 */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper, letting real time pass for the backend, until done or timeout. */
    public static boolean waitFor(BooleanSupplier done, long timeoutMs) {
        // Wall-clock time, because the backend answers on real threads that the looper does not
        // control.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // The looper is idled before each check, so results posted by the backend are handled
            // first. The condition is checked at least once, even with a zero timeout.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // Gives the backend threads real time between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // The interrupt flag is set again so the caller can still see it.
                return false;
            }
        }
    }

    /** Lets time pass on the main looper (timers, countdowns). */
    public static void idleFor(long ms) {
        // Advances only the looper's clock; no real time passes, so the backend gets none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Sets the app's tap throttles to a new process's state (no tap yet): they are statics, kept
     * from the test before in the same sandbox, where they would drop this test's first taps.
     */
    public static void freshTapThrottles() throws ReflectiveOperationException {
        // Zero stands for no tap yet, so the first tap of a test is never dropped.
        BottomCommonTab.CLEAN_DELAY_CLICK_FAST = 0;
        Field last = AppUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    /** The next screen of the app that was started; system requests (permissions) are passed over. */
    public static Intent nextStarted() {
        Intent next;
        // Intents without a component, such as permission requests, are taken off the queue and
        // skipped.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Waits for the app to start another screen and returns its intent, or null. */
    public static Intent awaitNextStarted(long timeoutMs) {
        Intent[] next = new Intent[1];
        // The lambda keeps what it took off the queue, since a taken intent cannot be read again.
        // On timeout this is null.
        waitFor(() -> (next[0] = nextStarted()) != null, timeoutMs);
        return next[0];
    }

    /** Starts the activity an intent names, the way the system would. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // Only intents naming a class of the app can be built here.
        if (intent.getComponent() == null) {
            throw new IllegalStateException("not a screen of the app: " + intent);
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Taps a view as a user would, first scrolling it into view where a scrolling parent holds it;
     * fails where a user could not: not shown, of zero width or height, or outside the window.
     */
    public static void tap(View view) {
        if (view == null || !view.isShown()) {
            throw new AssertionError("not shown: " + view);
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("zero size " + view.getWidth() + "x" + view.getHeight() + ": " + view);
        }
        // The true flag scrolls holding parents at once, without animation, before the position is
        // checked.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect seen = new Rect();
        View root = view.getRootView();
        // getGlobalVisibleRect is false when the view is clipped away entirely. The intersect also
        // rejects a rect lying outside the root's bounds.
        if (!view.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError("outside the window: " + view);
        }
        // performClick skips touch dispatch, so the app's own tap throttles still apply.
        view.performClick();
    }

    /**
     * The row of a list at the position, scrolled to and laid out, its click handlers bound (rows
     * bind them on the next frame).
     */
    public static View item(RecyclerView list, int position) {
        // Each round moves the looper clock 50 ms, so the rows lay out and bind as they would on
        // later frames.
        list.scrollToPosition(position);
        if (!waitFor(() -> {
            idleFor(50);
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 20_000)) {
            throw new AssertionError("no row " + position + " in " + list);
        }
        // Looked up again after the wait, because the lambda's result is not kept.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The visible view of some size showing text, or null. */
    public static View findByText(View root, String text) {
        // Hidden or zero-sized subtrees are passed over, since a user could not see or tap
        // anything in them.
        if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        // The whole text must match; contentEquals also takes styled text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View findByText(Activity activity, String text) {
        return findByText(activity.getWindow().getDecorView(), text);
    }

    /** Draws the window into target/screens/name.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        return screenshot(activity.getWindow(), name);
    }

    /** Draws the window (a screen's or a dialog's) into target/screens/name.png. */
    public static File screenshot(Window window, String name) throws Exception {
        View decor = window.getDecorView();
        // At least 1 by 1, because createBitmap rejects a zero width or height, as with a window
        // not laid out yet.
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A white base, so parts the views leave transparent show as white in the file.
        bitmap.eraseColor(Color.WHITE);
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory of the test run.
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
