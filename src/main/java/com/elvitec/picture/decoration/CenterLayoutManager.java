/*
 * Replaces the list's smooth scroll so the target item ends centred rather than just visible.
 * smoothScrollToPosition creates a CenterSmoothScroller, gives it the manager's current speed, and
 * starts it.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scroll brings the target item to the middle of the list.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    /** Milliseconds a smooth scroll takes per inch. */
    private float speed = 100f;

    public CenterLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.speed = speed;
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * Only scrolls started after this call use the new speed, since each scroller copies it when
     * it is created.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        private float speed = 100f;

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // This offset lines up the two centres. For a box spanning 0 to 1000 and an item at
            // 100 to 300, it gives 500 − 200 = 300 px. snapPreference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The result is milliseconds per pixel. For example, 100 ms per inch at 480 dpi comes
            // to about 0.21 ms per pixel.
            return speed / displayMetrics.densityDpi;
        }
    }
}
