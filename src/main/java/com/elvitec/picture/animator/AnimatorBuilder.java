package com.elvitec.picture.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Plays a Techniques animation on a view: with(technique), set duration, interpolator, repeat
 * (-1 forever), whether to reset the view when it ends, then playOn(view).
 */
public class AnimatorBuilder {

    private final Techniques technique;
    private long duration = 1000;
    private Interpolator interpolator;
    private int repeat;
    private boolean reset = true;
    private int tag;

    private AnimatorBuilder(Techniques technique) {
        this.technique = technique;
    }

    public static AnimatorBuilder with(Techniques technique) {
        return new AnimatorBuilder(technique);
    }

    public AnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimatorBuilder interpolate(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /**
     * @param repeat times to repeat after the first run; -1 repeats forever
     */
    public AnimatorBuilder repeat(int repeat) {
        this.repeat = repeat;
        return this;
    }

    public AnimatorBuilder reset(boolean reset) {
        this.reset = reset;
        return this;
    }

    /**
     * @param tag view tag key (an id resource) under which playOn keeps the running animation
     */
    public AnimatorBuilder setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public YoYoString playOn(View target) {
        Animator[] animators = technique.animators(target);
        for (Animator animator : animators) {
            ((ValueAnimator) animator).setRepeatCount(repeat == -1 ? ValueAnimator.INFINITE : repeat);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // The set's duration overrides each child's own duration.
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        if (reset) {
            // With endless repeat the end comes only when stop cancels the set.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    resetView(target);
                }
            });
        }
        YoYoString yoYoString = new YoYoString(set, target);
        // 0 means no tag; View.setTag(int, Object) accepts only an id resource as key.
        if (tag != 0) {
            target.setTag(tag, yoYoString);
        }
        set.start();
        return yoYoString;
    }

    private static void resetView(View target) {
        // Only scale is restored; translation, rotation or alpha a technique changed stay as they
        // ended.
        target.setScaleX(1f);
        target.setScaleY(1f);
    }

    /**
     * A running animation.
     */
    public static class YoYoString {
        private final AnimatorSet animatorSet;
        private final View target;

        private YoYoString(AnimatorSet animatorSet, View target) {
            this.animatorSet = animatorSet;
            this.target = target;
        }

        public boolean isRunning() {
            return animatorSet.isRunning();
        }

        /**
         * @param reset put the view back to its normal size
         */
        public void stop(boolean reset) {
            // cancel also runs the end listener, so with reset on in the builder the view is reset
            // even by stop(false).
            animatorSet.cancel();
            if (reset) {
                resetView(target);
            }
        }
    }
}
