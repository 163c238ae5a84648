/*
 * A FrameLayout that animates its own layout changes: every startTranslate() call after the first
 * makes the layout changes that follow it in the same frame animate over 300 ms with an
 * ease-in-out curve.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

/**
 * 自动过渡动画的View
 * 需要组件动画时调用startTranslate()
 */
public class AutoTranslateView extends FrameLayout {

    /**
     * True until the first startTranslate() call, which only clears it, so the initial setup
     * appears without animation; setting it back to true skips the next call too.
     */
    public boolean isInit = true;
    public AutoTranslateView(@NonNull Context context) {
        super(context);
    }

    public AutoTranslateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTranslateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startTranslate() {
        // 初始化的时候不触发
        if (isInit) {
            isInit = false;
        } else {
            TransitionSet set =  new AutoTransition();
            set.setDuration(300);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            // Captures the hierarchy's current state now, so callers must invoke this before
            // changing children, sizes or visibility.
            TransitionManager.beginDelayedTransition(this, set);
        }
    }
}
