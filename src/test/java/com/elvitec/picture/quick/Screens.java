package com.elvitec.picture.quick;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.angogo.framework.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the quick-editor, cut-out, cartoon and result tests share: pictures of their own, waiting
 * for background work, finger strokes.
 */
final class Screens {

    private Screens() {
    }

    static File save(Bitmap bitmap, File file) throws Exception {
        // The folder may not exist yet in a fresh test sandbox.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and every pixel reads back
            // unchanged.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void waitFor(BooleanSupplier condition) {
        // Real time is bounded at 20 s, so a condition that never holds fails instead of hanging.
        long end = System.currentTimeMillis() + 20_000;
        // The condition is checked before any idling, so one that already holds returns without
        // running the main looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 20 s");
            }
            // Each round advances the main looper by 50 ms of virtual time to run posted and
            // delayed work. The 10 ms real sleep lets background threads move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the screen started, waiting for it if need be. */
    static Intent nextStarted(BaseActivity<?, ?> activity) {
        // Peek waits without consuming; get then removes the intent, so the next call sees a later
        // start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A finger drawn from (x0, y) to (x1, y) on the view, in view pixels. */
    static void stroke(View view, float x0, float x1, float y) {
        // Event times are relative to 0: down at 0, a move every 10 ms, up at 100 ms.
        long t = 0;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        // Eight moves in equal steps, ending on x1. For example, with x0 = 0 and x1 = 800 they
        // land at 100, 200, …, 800.
        for (int i = 1; i <= 8; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 8f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y, 0));
    }

    static int gray(int color) {
        // The lowest byte is blue, which equals the grey level only when red, green and blue are
        // equal, as in the checkerboard.
        return color & 0xff;
    }

}
