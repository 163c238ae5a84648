/*
 * Draws two coloured dots at the two ends of the view and moves each one to the other's end and
 * back. An endless, linear 800 ms animator drives the movement. The animator exists only while the
 * view is attached and shown. Attaching and visibility changes call updateAnimation, which creates
 * it once; detaching, or a hide seen there, cancels it and drops it. Each animation frame stores
 * its value in fraction and redraws.
 */
package com.elvitec.picture.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator: two dots that swap places in turn, shown while the view is visible.
 */
public class DotAlternatelyView extends View {

    private static final long DURATION = 800;
    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Animation progress in [0, 1]. It is 0 until the first frame, so the dots are drawn at their
     * start ends.
     */
    private float fraction;

    public DotAlternatelyView(Context context) {
        this(context, null);
    }

    public DotAlternatelyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftPaint.setColor(0xfffd87aa);
        rightPaint.setColor(0xff4ac0ff);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius fits three diameters across the width and one down the height. For example,
        // 120 by 30 px gives min(20, 15) = 15.
        float radius = Math.min(getWidth() / 6f, getHeight() / 2f);
        float cy = getHeight() / 2f;
        float leftX = radius;
        float rightX = getWidth() - radius;
        // 前半程左点到右、右点到左，后半程回来；后面的点先画
        float t = fraction < 0.5f ? fraction * 2 : (1 - fraction) * 2;
        float x1 = leftX + (rightX - leftX) * t;
        float x2 = rightX - (rightX - leftX) * t;
        boolean firstInFront = fraction < 0.5f;
        // The circle drawn second covers the first where they overlap. Which dot is on top flips
        // when fraction passes 0.5.
        canvas.drawCircle(firstInFront ? x2 : x1, cy, radius, firstInFront ? rightPaint : leftPaint);
        canvas.drawCircle(firstInFront ? x1 : x2, cy, radius, firstInFront ? leftPaint : rightPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) {
            // The null check keeps repeated attach or visibility callbacks from starting a second
            // animator.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(DURATION);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(animation -> {
                    fraction = (float) animation.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field lets updateAnimation build a fresh animator when the view is
            // shown again.
            animator = null;
        }
    }
}
