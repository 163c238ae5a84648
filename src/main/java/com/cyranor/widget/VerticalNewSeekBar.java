/*
 * Vertical seek bar built on the stock SeekBar. It measures and lays itself out as a horizontal
 * bar with width and height swapped, then rotates the canvas a quarter turn to draw it upright.
 * Touches are turned into progress from the finger's height, with the top as maximum, and reported
 * to one optional callback.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalNewSeekBar extends SeekBar {

    public VerticalNewSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalNewSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalNewSeekBar(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas c) {
        // Rotating -90 degrees and shifting by the height draws the horizontal bar bottom-to-top
        // inside the view.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    //交换宽高进行测量
    @Override
    public synchronized void onMeasure(int heightMeasureSpec, int widthMeasureSpec) {
        // The parameter names are swapped, so the parent measures the bar against the opposite
        // specs; the result is then swapped back.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Keeps the parent's track and thumb layout in the rotated frame.
        super.onSizeChanged(h, w, oldh, oldw);
    }


    //处理触屏事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // With max 100 and height 400, a touch at y = 100 gives 100 - 25 = 75. SeekBar
                // clamps values past either end.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                if (progressChangedListener != null) {
                    progressChangedListener.onProgressChanged(getProgress());
                }
                // Re-applies the swapped size after the progress changes.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                if (progressChangedListener != null) {
                    progressChangedListener.onProgressChanged(getProgress());
                }
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_UP:
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                if (progressChangedListener != null) {
                    progressChangedListener.onProgressChanged(getProgress());
                }
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
        }
        // Every event is consumed while enabled; a disabled bar returns false so touches pass on.
        return true;
    }

    public interface ProgressChangedListener {
        void onProgressChanged(int currentValue);
    }

    public ProgressChangedListener progressChangedListener;

    public void setOnProgressChanged(ProgressChangedListener progressChangedListener) {
        this.progressChangedListener = progressChangedListener;
    }

}
