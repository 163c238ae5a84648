/*
 * Each constant builds the animators for one effect on a given view, and AnimatorBuilder plays
 * them together.
 */
package com.elvitec.picture.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The animations AnimatorBuilder can play.
 */
public enum Techniques {
    /** Grows to 110% and back. */
    Pulse {
        @Override
        Animator[] animators(View target) {
            return new Animator[]{
                    ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 1.1f, 1f),
                    ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 1.1f, 1f)
            };
        }
    };

    /**
     * Each must be a ValueAnimator, because playOn casts them to set repeats.
     */
    abstract Animator[] animators(View target);
}
