/*
 * Draws one filled rounded bar along the bottom edge of its view. onPositionDataProvide gives it
 * the navigator's title positions. Each onPageScrolled then moves the bar's left and right edges
 * part of the way from the current title's bounds to the next title's bounds, by the scroll
 * offset, and invalidates. onDraw paints the stored rectangle. Selection and scroll-state events
 * are ignored, so the bar moves only on scroll events.
 */
package com.seldeno.next.common.commonwidget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

/**
 * 标题下方的圆角横线，翻页时在两个标题间移动
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** 线宽与标题同宽 */
    public static final int MODE_MATCH_EDGE = 0;
    /** 线宽为 lineWidth，居中 */
    public static final int MODE_EXACTLY = 2;

    /**
     * Any mode other than MODE_EXACTLY makes the bar span the whole title width.
     */
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    /**
     * The color defaults to 0, fully transparent, until setColors is called.
     */
    private int mColor;
    private List<PositionData> mPositionDataList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        // The defaults are 3 dp high and 10 dp wide, converted to pixels; the setters replace
        // them.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mColor);
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Ignores events that arrive before the first layout has supplied positions, and events
        // for pages outside the list.
        if (mPositionDataList == null || position < 0 || position >= mPositionDataList.size()) {
            return;
        }
        PositionData current = mPositionDataList.get(position);
        PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
        float[] from = lineBounds(current);
        float[] to = lineBounds(next);
        // Example: moving from [100, 200] to [200, 320] at offset 0.5 gives left 150 and right
        // 260.
        mLineRect.left = from[0] + (to[0] - from[0]) * positionOffset;
        mLineRect.right = from[1] + (to[1] - from[1]) * positionOffset;
        // The bar sits on the view's bottom edge and is mLineHeight tall. It is recomputed on
        // every event, so setLineHeight takes effect on the next scroll.
        mLineRect.bottom = getHeight();
        mLineRect.top = getHeight() - mLineHeight;
        invalidate();
    }

    private float[] lineBounds(PositionData data) {
        if (mMode == MODE_EXACTLY) {
            // In exact mode the bar is centered on the title: a title from 100 to 200 with a 30 px
            // line width gives 135 to 165.
            float center = data.mLeft + (data.mRight - data.mLeft) / 2f;
            return new float[]{center - mLineWidth / 2, center + mLineWidth / 2};
        }
        return new float[]{data.mLeft, data.mRight};
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Only the reference is kept, so the navigator's in-place rebuilds of the list are seen
        // without another call.
        mPositionDataList = dataList;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(int color) {
        mColor = color;
    }
}
