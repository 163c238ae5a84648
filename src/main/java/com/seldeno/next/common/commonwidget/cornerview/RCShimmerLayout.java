/*
 * Draws a moving band of translucent white gradient over a FrameLayout's children. A repeating
 * ValueAnimator moves progress from 0 to 1 every 1.5 seconds and invalidates on each update.
 * dispatchDraw then paints the band after the children, so it sits on top of them. A progress of
 * -1 means stopped and draws nothing, and detaching from the window stops the animation.
 */
package com.seldeno.next.common.commonwidget.cornerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 一道斜向的亮光反复扫过内容的布局（用于广告按钮）
 */
public class RCShimmerLayout extends FrameLayout {

    private static final long DURATION = 1500;
    private final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress = -1;

    public RCShimmerLayout(Context context) {
        this(context, null);
    }

    public RCShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void startShimmerAnimation() {
        // Stopping first means that repeated starts never leave an earlier animator running.
        stopShimmerAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Setting progress to -1 together with invalidate removes the band on the next frame.
        progress = -1;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (progress < 0 || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 3f;
        // The band enters one band-width off the left edge and leaves just past the right edge: on
        // a 300 px wide layout the band is 100 px, and at progress 0.5 x is -100 + 400 * 0.5 =
        // 100.
        float x = -band + (getWidth() + band) * progress;
        // The gradient runs diagonally from (x, 0) to (x + band, height) and is transparent at
        // both ends and half-opaque white in the middle. CLAMP keeps the area outside the band
        // transparent.
        shimmerPaint.setShader(new LinearGradient(x, 0, x + band, getHeight(),
                new int[]{0x00ffffff, 0x80ffffff, 0x00ffffff}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), shimmerPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }
}
