/*
 * Draws nothing until startLoadingContent runs. That call (re)starts an endless, linear 1.5 s
 * animator whose value, stored in progress, places the lower edge of a band one fifth of the
 * view's height. Each frame redraws the band as a vertical gradient. Detaching cancels and drops
 * the animator.
 */
package com.elvitec.picture.widget.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Scan animation over the picture while the smart cut-out runs: a bright band sweeps from top
 * to bottom again and again while the view is shown.
 */
public class SmartLoading extends View {

    private static final long DURATION = 1500;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * -1 marks not started; onDraw skips drawing until the first animation frame.
     */
    private float progress = -1;

    public SmartLoading(Context context) {
        super(context);
    }

    public SmartLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the sweep again from the top.
     */
    public void startLoadingContent() {
        // Cancelling first keeps two animators from driving progress at once.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress < 0 || getHeight() == 0) {
            return;
        }
        float band = getHeight() / 5f;
        // The band's bottom follows progress, so at the start the band sits above the top and
        // slides in. For example, height 500 and progress 0.1 give a band from −50 to 50.
        float bottom = getHeight() * progress;
        // A new shader is made each frame because the gradient's ends move with the band. Alpha
        // runs from zero at the band's top to its highest value at the bottom edge.
        paint.setShader(new LinearGradient(0, bottom - band, 0, bottom,
                0x004ac0ff, 0x994ac0ff, Shader.TileMode.CLAMP));
        canvas.drawRect(0, bottom - band, getWidth(), bottom, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
