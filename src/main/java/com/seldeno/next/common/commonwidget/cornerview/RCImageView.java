/*
 * Clips an ImageView's drawing to a rounded rectangle with a fixed 4 dp corner radius. The clip
 * path is rebuilt whenever the size changes and is applied around the normal image drawing.
 */
package com.seldeno.next.common.commonwidget.cornerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 四角裁成圆角的 ImageView
 */
public class RCImageView extends AppCompatImageView {

    private static final int RADIUS_DP = 4;
    private final Path clipPath = new Path();
    private final float radius;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is converted to pixels once, at construction; at density 2.0 it is 8 px.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resetting first keeps the old rectangle from staying in the path next to the new one
        // after a resize.
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore confine the clip to this view's image drawing, so later drawing on the
        // same canvas is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
