/*
 * Draws a round colour swatch that adds an inner ring when selected. onSizeChanged builds both
 * paths from the width. onDraw fills the outer circle with outsideColor and strokes the inner ring
 * only while isSelected is true, and checkSelected triggers a redraw after a state change.
 */
package com.cyranor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cyranor.design.R;

public class AutoColorView extends RelativeLayout {
    public Paint outSidePaint;
    public boolean isSelected;
    public Path outSidePath;
    public Path insidePath;
    public Paint smallPaint;
    public int center;
    public int outsideColor;
    /**
     * Stroke width of the selection ring in raw pixels, not scaled by density.
     */
    public float smallStrokeWidth = 11f;

    public AutoColorView(Context context) {
        super(context);
        initView(context, null);
    }

    public AutoColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AutoColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoColorView);
        outsideColor = typedArray.getColor(R.styleable.AutoColorView_autoColor_Color,
                Color.BLACK);
        outSidePaint = new Paint();
        outSidePaint.setStyle(Paint.Style.FILL);
        outSidePaint.setColor(outsideColor);
        outSidePaint.setAntiAlias(true);
        // setFlags replaces the paint's whole flag set, keeping anti-aliasing and adding bitmap
        // filtering.
        outSidePaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        smallPaint = new Paint();
        smallPaint.setAntiAlias(true);
        smallPaint.setStyle(Paint.Style.STROKE);
        smallPaint.setStrokeWidth(smallStrokeWidth);
        smallPaint.setColor(Color.BLACK);
        smallPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The black background is drawn behind the circle and shows in the corners outside it.
        setBackgroundColor(Color.BLACK);
        typedArray.recycle();
    }


    public void checkSelected(boolean isSelected) {
        this.isSelected = isSelected;
        invalidate();
    }



    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(outSidePath, outSidePaint);
        if (isSelected) {
            canvas.drawPath(insidePath, smallPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both circles take their centre and radius from half the width, so the height is ignored
        // and a square view is assumed. Example: width 60 gives an outer circle of radius 30 and a
        // ring of radius 20 around (30, 30).
        center = getWidth() / 2;
        outSidePath = new Path();
        insidePath = new Path();
        outSidePath.addCircle(center, center, center, Path.Direction.CW);
        insidePath.addCircle(center, center,
                center / 1.5f, Path.Direction.CW);
    }

    /**
     * Changes only the paint; the new colour appears at the view's next draw.
     */
    public void setOutSideColor(int outsideColor) {
        this.outsideColor = outsideColor;
        if (outSidePaint != null) {
            outSidePaint.setColor(outsideColor);
        }
    }
}
