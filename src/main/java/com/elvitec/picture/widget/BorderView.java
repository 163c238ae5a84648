/*
 * A touch surface that moves and scales a bordered frame over a picture and reports each step to
 * an onBorderListener. Touch handling works only after setMoveData has seen data that is both
 * empty and bordered. One finger drags the frame by translation, two fingers feed a
 * ScaleGestureDetector whose listener clamps the scale to 0.5 to 12, and a short tap shows or
 * hides the frame. setSize stores a size and scale that the next onLayout uses to re-add the frame
 * centred on this view.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.MoveData;

public class BorderView extends RelativeLayout {
    public Matrix matrix = new Matrix();
    public FrameLayout frameLayout;
    public int width;
    public int heigth;
    public Matrix emptyMatrix = new Matrix();
    /**
     * Multiplier that onLayout applies to width and heigth when it sizes the frame; set by
     * setSize.
     */
    public float currentMax = 1.0F;
    /**
     * Stays false until setSize, so earlier layout passes never attach the frame.
     */
    public boolean request = false;
    public int scaledTouchSlop;
    public PointF startPoint = new PointF();
    public int mode = 0;
    public int single = 1;
    public int multi = 2;
    public Matrix currentMatrix = new Matrix();
    public float[] matrixValues = new float[9];
    public onBorderListener listener;
    public float mLastX;
    public float mLastY;
    public int NONE = 0;
    public int DRAG = 1;
    public int ZOOM = 2;
    public int state = 0;
    /**
     * The scale the last pinch step applied; each new pinch starts from it, so the scale builds up
     * across gestures.
     */
    public float preScale = 1.0F;
    public float minScale = 0.5F;
    public float maxScale = 12.0F;
    public long downTime;
    public long firstUpTime;
    public float downX;
    public float downY;
    public boolean hasCanvas;
    public ScaleGestureDetector scaleGestureDetector;
    public int visibility;
    public boolean isVisible;

    /**
     * Runs initView as the XML constructors do, so frameLayout and scaleGestureDetector are set.
     */
    public BorderView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.border_view, this, true);
        setClipChildren(false);
        // The frame is built in code, not inflated, so it has no parent until onLayout adds it
        // after setSize.
        frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundResource(R.drawable.border_shape);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!request) return;
        int lll = (getWidth() - width) / 2;
        int ttt = (getHeight() - heigth) / 2;
        int right = (int) (width * currentMax);
        int bottom = (int) (heigth * currentMax);
        // Removes every child, including the inflated layout's views, so the frame is left as the
        // only child.
        removeAllViews();
        // The frame is width*currentMax by heigth*currentMax, centred on this view. For example,
        // with this view 1000 wide, width 800 and currentMax 1.5, right is 1200, the left edge is
        // -(1200-1000)/2 = -100 and the right edge is 1100, so the frame overhangs by 100 on each
        // side.
        frameLayout.layout(-(right - getWidth()) / 2, -(bottom - getHeight()) / 2, right - (right - getWidth()) / 2, bottom - (bottom - getHeight()) / 2);
        addView(frameLayout);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true even when disabled consumes the whole gesture, so parents never see these
        // touches.
        if (!hasCanvas) return true;
        int a = (int) event.getX();
        int b = (int) event.getY();
        int rawX = (int) event.getX();
        int rawY = (int) event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mode = single;
                startPoint.set(event.getX(), event.getY());
                mLastX = event.getX();
                mLastY = event.getY();
                downTime = System.currentTimeMillis();
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // While the frame is hidden, moves neither drag nor scale it, and the listener
                // hears nothing.
                if (frameLayout.getVisibility() != VISIBLE) return true;
                if (mode == single) {
                    float x = event.getX();
                    float y = event.getY();
                    // Drag is measured in this view's own coordinates, which stay put while the
                    // frame moves and are the frame's and the picture's pixels even when a parent
                    // is scaled, against the previous move event, so each step adds only the delta
                    // since the last one.
                    float offsetX = x - downX;
                    float offsetY = y - downY;
                    float translationX = frameLayout.getTranslationX() + offsetX;
                    float translationY = frameLayout.getTranslationY() + offsetY;
                    frameLayout.setTranslationX(translationX);
                    frameLayout.setTranslationY(translationY);
                    downX = event.getX();
                    downY = event.getY();

                    float a1 = a - mLastX;
                    // The listener's delta is taken from the integer touch position against
                    // mLastX/mLastY, with y negated so upward is positive; for example, a move
                    // from y 300 to 280 sends +20.
                    float b1 = -(b - mLastY);
                    if (listener != null) {
                        listener.move(a1, b1);
                    }
                    mLastX = a;
                    mLastY = b;
                } else if (mode == multi) {
                    scaleGestureDetector.onTouchEvent(event);
                }

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The raw screen values stored here are replaced by the next ACTION_DOWN before
                // any drag uses them, since only that event sets mode back to single.
                mode = multi;
                downX = event.getRawX();
                downY = event.getRawY();
                break;


            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // After any lift, mode stays 0 until the next ACTION_DOWN, so a finger left down
                // after a pinch neither drags nor scales.
                mode = 0;
                // The detector ends its pinch on the lift, so the next pinch begins from the
                // scale this one left.
                scaleGestureDetector.onTouchEvent(event);
                long towTime = System.currentTimeMillis() - firstUpTime;
                firstUpTime = System.currentTimeMillis();
                // A lift within 300 ms of the press counts as a tap. It toggles the frame only if
                // more than 200 ms have passed since the previous lift. For example, lifts at 1000
                // and 1150 ms give the second one a towTime of 150, so it is ignored.
                if (System.currentTimeMillis() - downTime <= 300) {
                    Logger.exi(Logger.ljl, "MoveView-onTouchEvent-421-", "the towTime is", towTime);
                    if (towTime > 200) {
                        setBorderVisible(!(frameLayout.getVisibility() == VISIBLE));
                    }
                }
                break;
        }
        return true;
    }

    /**
     * With b true, hides the frame and records in isVisible whether it was showing; reset(false)
     * then shows it again only if that earlier call hid it. b is unboxed, so it must not be null.
     */
    public void reset(Boolean b) {
        visibility = frameLayout.getVisibility();
        if (!b) {
            if (isVisible) {
                frameLayout.setVisibility(VISIBLE);
                isVisible = false;
            }
        } else {
            if (visibility == VISIBLE) {
                isVisible = true;
                frameLayout.setVisibility(GONE);
            } else {
                isVisible = false;
            }
        }
    }

    public void setBorderVisible(boolean b) {
        if (frameLayout != null) {
            frameLayout.setVisibility(b ? VISIBLE : GONE);
        }
    }

    /**
     * Needs the frame's layout params, which it has only after onLayout has added it to this view.
     */
    public void setHeight(int y) {
        if (frameLayout != null) {
            ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
            params.height = y;
            frameLayout.setLayoutParams(params);
        }
    }

    public void setMoveData(MoveData data) {
        if (data != null) {
            // Null data keeps the previous hasCanvas, but the frame is still reset and hidden
            // below.
            hasCanvas = data.isEmpty() && data.isBorder();
        }
        frameLayout.setTranslationX(0);
        frameLayout.setTranslationY(0);
        frameLayout.setScaleX(1);
        frameLayout.setScaleY(1);
        setBorderVisible(false);
    }

    /**
     * Only x, y and scale are used; they take effect in the layout pass that requestLayout
     * triggers.
     */
    public void setSize(int x, int y, float scale, float transactionX, float translationY) {
        if (frameLayout != null) {
            width = x;
            heigth = y;
            currentMax = scale;
            request = true;
            requestLayout();

        }
    }

    /**
     * Sets the scale directly without touching preScale, so the next pinch starts from the scale
     * the last pinch left, not from this one.
     */
    public void setSpecialSize(int x, int y, float scale, float transactionX, float transactionY) {
        frameLayout.setTranslationX(transactionX);
        frameLayout.setTranslationY(transactionY);
        frameLayout.setScaleX(scale);
        frameLayout.setScaleY(scale);
    }

    public interface onBorderListener {
        void scale(float scale);

        void move(float x, float y);
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        public float lastScale;
        public float initialSpan;
        public float currentSpan;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            currentSpan = detector.getCurrentSpan();             //当前两指间距
            String s = "onScale: current init" + currentSpan + " " + initialSpan;
            // Span changes of 10 px or less are ignored, so two fingers resting still do not make
            // the frame jitter.
            if (Math.abs(currentSpan - initialSpan) > 10) {
                float scaleFactor = lastScale * detector.getScaleFactor();
                String s1 = "onScale: current scale and pre scale = " + scaleFactor + " " + preScale;
                if (scaleFactor < minScale) {
                    scaleFactor = minScale;
                } else if (scaleFactor > maxScale) {
                    scaleFactor = maxScale;
                }
                if (listener != null) {
                    listener.scale(scaleFactor);
                }
                frameLayout.setScaleX(scaleFactor);
                frameLayout.setScaleY(scaleFactor);
                preScale = scaleFactor;
            }
            // Returning false makes the detector keep the span from the start of the pinch, so
            // getScaleFactor stays relative to that start and lastScale times it gives an absolute
            // scale. For example, lastScale 2 with spans 200 then 300 gives 3.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            lastScale = preScale;
            initialSpan = detector.getCurrentSpan();              //初始两指间距
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }

    public void setonBorderListener(onBorderListener listener) {
        this.listener = listener;
    }

    public BorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
