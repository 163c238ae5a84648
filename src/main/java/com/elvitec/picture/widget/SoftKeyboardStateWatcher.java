/*
 * Registers itself as a global-layout listener on the root view when constructed. On each layout
 * pass it compares the bottom of the visible window frame with the root view's height to decide
 * whether the keyboard is up. One open/closed flag makes listeners hear only changes of state.
 * notifyOnSoftKeyboardClosed clears that flag and informs listeners, so callers can also force the
 * closed state. The static helpers focus a view and ask for the keyboard, or hide it.
 */
package com.elvitec.picture.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the visible height of an activity's window to tell when the soft keyboard opens or
 * closes; also shows and hides the keyboard.
 */
public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }

    /**
     * Copy-on-write, so a listener can add or remove listeners while being notified.
     */
    private final List<SoftKeyboardStateListener> listeners = new CopyOnWriteArrayList<>();
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateWatcher(View activityRootView, Activity activity) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = activityRootView.getRootView().getHeight();
        // Height hidden below the visible frame. For example, root height 2000 and visible bottom
        // 1200 give 800, which is above 2000 / 4 = 500, so listeners get opened with 800.
        int heightDiff = screenHeight - r.bottom;
        // more than a quarter of the screen covered: the keyboard is up
        if (!isSoftKeyboardOpened && heightDiff > screenHeight / 4) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < screenHeight / 4) {
            notifyOnSoftKeyboardClosed();
        }
    }

    public boolean isSoftKeyboardOpened() {
        return isSoftKeyboardOpened;
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    public void notifyOnSoftKeyboardClosed() {
        isSoftKeyboardOpened = false;
        for (SoftKeyboardStateListener listener : listeners) {
            listener.onSoftKeyboardClosed();
        }
    }

    public static void showInput(View view, Activity activity) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Falls back to the decor view's window token when nothing has focus.
        imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                : activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
