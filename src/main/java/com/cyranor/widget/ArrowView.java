/*
 * Draws a filled, downward-pointing triangle 12 dp wide and 7 dp tall, with its colour set through
 * setColor. The path is built once in the constructor, and onMeasure always reports exactly the
 * triangle's size.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ArrowView extends View {

    public final int mWidth;
    public final int mHeight;
    public final Path mPath;
    public final Paint mPaint;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWidth = SizeUtils.dp2px(context, 12);
        mHeight = SizeUtils.dp2px(context, 7);
        mPath = new Path();
        mPath.moveTo(0, 0);
        mPath.lineTo(mWidth, 0);
        // The apex sits at the middle of the bottom edge; float division keeps an odd pixel width
        // exactly centred.
        mPath.lineTo(mWidth / 2.f, mHeight);
        mPath.close();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // The paint keeps its default fill style, so the closed path is filled and this stroke
        // width has no visible effect.
        mPaint.setStrokeWidth(1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    public void setColor(int color){
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent measure specs are ignored, so layout parameters cannot stretch or shrink the
        // arrow.
        setMeasuredDimension(mWidth, mHeight);
    }
}
