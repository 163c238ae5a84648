/*
 * A SurfaceView that paints a given bitmap at the top-left corner of its surface each time
 * setBitmap is called. The view registers itself as its holder's callback so the surface lifecycle
 * reaches it, and mIsDrawing goes true on setBitmap and false when the surface is destroyed.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 放大镜
 */
public class MagnifierSurfaceView extends SurfaceView  implements SurfaceHolder.Callback{
    public SurfaceHolder mHolder;
    public boolean mIsDrawing;
    public Bitmap mBitmap;
    public MagnifierSurfaceView(Context context) {
        super(context);
        initPaint(context, null);
    }

    public MagnifierSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs);
    }

    public MagnifierSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }


    private void initPaint(Context mContext, AttributeSet attrs) {
        mHolder = getHolder();
        // Registering this view as the callback is what lets surfaceDestroyed reset mIsDrawing.
        mHolder.addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setKeepScreenOn(true);
    }



    private void onDrawView() {
        try {
            // lockCanvas returns null while no surface exists, so drawing before surface creation
            // ends in the catch below and the bitmap is not shown.
            Canvas mCanvas = mHolder.lockCanvas();
            mCanvas.drawBitmap(mBitmap, 0, 0, null);
            mHolder.unlockCanvasAndPost(mCanvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mIsDrawing = false;
    }

    /**
     * Draws at once on the calling thread; the bitmap must be non-null and the surface already
     * created.
     */
    public void setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
        mIsDrawing = true;
        onDrawView();
    }


}
