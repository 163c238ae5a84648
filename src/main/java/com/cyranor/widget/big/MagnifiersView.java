/*
 * A RelativeLayout that places two full-size overlay views on top of a full-size SurfaceView,
 * which is clipped to an oval sized to the view. Each overlay draws through the shared
 * MagnifiersDrawCallback and passes its index, 0 for the first and 1 for the second, so one
 * callback can draw two different magnifiers. invalidateMagnifiers asks both overlays to redraw,
 * and setMagnifierAlpha makes them both partly transparent. The stored Surface is only kept and
 * returned, and every touch event that reaches this view is consumed.
 */
package com.cyranor.widget.big;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

/**
 * 放大镜
 */
public class MagnifiersView extends RelativeLayout {
    public SurfaceView surfaceView;
    public SurfaceHolder holder;
    public MagnifiersDrawView firstDrawView;
    public MagnifiersDrawView secondDrawView;
    public Surface surface;

    public MagnifiersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagnifiersView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        surfaceView = new SurfaceView(context);
        holder = surfaceView.getHolder();
        // The index passed here is the value the callback receives as i, which tells the two
        // overlays apart.
        firstDrawView = new MagnifiersDrawView(context, this, 0);
        secondDrawView = new MagnifiersDrawView(context, this, 1);
        addView(surfaceView, layoutParams);
        addView(firstDrawView, layoutParams);
        // Adding order sets drawing order: the second overlay is drawn above the first, and both
        // above the surface.
        addView(secondDrawView, layoutParams);
    }

    public void setMagnifierAlpha() {
        // 0.6 applies to each overlay as a whole, whatever the callback paints, and it stays until
        // setAlpha is called again.
        firstDrawView.setAlpha(0.6f);
        secondDrawView.setAlpha(0.6f);
    }

    public void setTouch(MotionEvent event) {
    }

    public void invalidateMagnifiers(boolean isRedo) {
        // postInvalidate may be called from any thread; each overlay redraws on the UI thread and
        // runs the callback once more with its own index.
        firstDrawView.postInvalidate();
        secondDrawView.postInvalidate();
    }

    public SurfaceHolder getHolder() {
        return holder;
    }

    public Surface getSurface() {
        return surface;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stored size is fixed in the provider, so a new provider is built each time the size
        // changes.
        surfaceView.setOutlineProvider(new MagnifiersOutlineProvider(w, h));
        surfaceView.setClipToOutline(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        }

        // Consumes every event, so touches that land here are not passed to views underneath.
        return true;
    }

    public class MagnifiersOutlineProvider extends ViewOutlineProvider {
        public final int width;
        public final int height;
        public MagnifiersOutlineProvider(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // A one-pixel inset on each side: at 300x300 the oval runs from 1 to 299.
            outline.setOval(1, 1, width - 1, height - 1);
        }
    }

    public static class MagnifiersDrawView extends View {
        public int index;
        /**
         * A weak reference, so the overlay does not keep the parent alive; after it is cleared
         * onDraw skips the callback.
         */
        public WeakReference<MagnifiersView> viewRef;
        public Path path = new Path();
        /**
         * Each overlay has its own Path and Paint that last between frames, so the two magnifiers
         * never share drawing state.
         */
        public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public MagnifiersDrawView(Context context, MagnifiersView magnifiersView, int index) {
            super(context);
            this.index = index;
            viewRef = new WeakReference<>(magnifiersView);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // With no callback set, neither overlay draws anything.
            if (viewRef != null && viewRef.get() != null && viewRef.get().drawCallback != null) {
                viewRef.get().drawCallback.draw(canvas, paint, path, index);
            }
        }
    }

    public MagnifiersDrawCallback drawCallback;

    public void setDrawMagnifierCallback(MagnifiersDrawCallback drawCallback) {
        this.drawCallback = drawCallback;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public interface MagnifiersDrawCallback {
        void draw(Canvas canvas, Paint paint, Path path, int i);
    }

}
