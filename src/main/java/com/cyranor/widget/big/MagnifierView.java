/*
 * A FrameLayout that stacks a full-size SurfaceView under a full-size overlay view that draws the
 * magnifier graphics. Whenever the size changes the SurfaceView is clipped to an oval outline
 * matching the new size. The overlay's onDraw hands its own Paint and Path to the
 * DrawMagnifierCallback set on the parent, so all overlay content comes from that callback. A
 * Surface can be stored with setSurface and read back with getSurface, and this view consumes
 * every touch event it receives.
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
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * 放大镜
 */
public class MagnifierView extends FrameLayout {
    public SurfaceView surfaceView;
    public SurfaceHolder holder;
    public MagnifierDrawView drawView;

    /**
     * Set only through setSurface; getSurface returns null until then.
     */
    public Surface surface;

    public MagnifierView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagnifierView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        surfaceView = new SurfaceView(context);
        holder = surfaceView.getHolder();
        drawView = new MagnifierDrawView(context, this);
        addView(surfaceView, layoutParams);
        // The overlay is added after the SurfaceView, so it is drawn above it.
        addView(drawView, layoutParams);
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
        // The provider stores a fixed width and height, so a new one is built on each size change
        // to keep the oval matched to the view.
        surfaceView.setOutlineProvider(new MagnifierOutlineProvider(w, h));
        surfaceView.setClipToOutline(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        }

        // Returning true claims every gesture that reaches this view, so no event passes on to
        // views beneath it.
        return true;
    }

    public class MagnifierOutlineProvider extends ViewOutlineProvider {
        public final int width;
        public final int height;
        public MagnifierOutlineProvider(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // Inset by one pixel on each side: at 200x200 the oval spans 1 to 199 on both axes.
            outline.setOval(1, 1, width - 1, height - 1);
        }
    }

    public static class MagnifierDrawView extends View {
        /**
         * Held weakly so the overlay does not keep the parent alive; once the reference is cleared
         * onDraw draws nothing.
         */
        public WeakReference<MagnifierView> viewRef;
        public Path path = new Path();
        /**
         * The same Path and Paint are passed to the callback on every draw, so anything the
         * callback leaves set on them carries into the next frame.
         */
        public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public MagnifierDrawView(Context context, MagnifierView magnifierView) {
            super(context);
            viewRef = new WeakReference<>(magnifierView);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Without a callback the overlay stays transparent.
            if (viewRef != null && viewRef.get() != null && viewRef.get().drawCallback != null) {
                viewRef.get().drawCallback.draw(canvas, paint, path);
            }
        }
    }

    public DrawMagnifierCallback drawCallback;

    public void setDrawMagnifierCallback(DrawMagnifierCallback drawCallback) {
        this.drawCallback = drawCallback;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public interface DrawMagnifierCallback {
        void draw(Canvas canvas, Paint paint, Path path);
    }

}
