/*
 * Slides itself vertically with a property animation, then turns the final offset into a negative
 * bottom margin once the slide ends. startScroller builds a new 150 ms linear animator on
 * translationY and keeps it in scroller so cancelScroller can stop it. The parent must give this
 * view FrameLayout.LayoutParams for the end step to work.
 */
package com.cyranor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class ScrollerPropertiesWidget extends RelativeLayout {

    public ObjectAnimator scroller;

    public ScrollerPropertiesWidget(Context context) {
        super(context);
        initView(context);
    }

    public ScrollerPropertiesWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScrollerPropertiesWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
    }

    /**
     * Only a running animator is cancelled and released. Cancel also delivers onAnimationEnd, so
     * the margin step still runs with the yend of the call that started it.
     */
    public void cancelScroller() {
        if (scroller != null && scroller.isRunning()) {
            scroller.cancel();
            scroller = null;
        }
    }

    public void startScroller(int start, int yend) {
        // Example: startScroller(0, 300) moves the view from 0 to 300 px down over 150 ms, then
        // sets its bottom margin to -300.
        scroller = ObjectAnimator.ofFloat(this, "translationY", start, yend);
        scroller.setDuration(150);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        scroller.setInterpolator(linearInterpolator);
        scroller.start();
        scroller.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The cast throws ClassCastException if the parent uses another LayoutParams type.
                FrameLayout.LayoutParams rl = (FrameLayout.LayoutParams) getLayoutParams();
                rl.setMargins(0, 0, 0, -yend);
                setLayoutParams(rl);
                clearAnimation();
            }
        });
    }

}
