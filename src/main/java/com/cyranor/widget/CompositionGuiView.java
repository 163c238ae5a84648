/*
 * A guide overlay whose handler image sways left 150 px and back, then, after a 200 ms pause,
 * right 150 px and back, each leg lasting 1500 ms. When that ends, the overlay goes GONE and the
 * listener's hide() runs. A touch on the inner layout ends it early through the same hide path and
 * cancels the running animators. setShow and isShow store and read one boolean in PrefsUtil under
 * COMPOSITION_GUI_SHOW, defaulting to false.
 */
package com.cyranor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.design.R;

public class CompositionGuiView extends RelativeLayout {

    public ImageView handler;
    public View parentView;
    public ObjectAnimator lastAnimator;
    public ObjectAnimator nextAnimator;

    public static final String COMPOSITION_GUI_SHOW = "COMPOSITION_GUI_SHOW";

    public CompositionGuiView(Context context) {
        super(context);
        initView(context);
    }

    public CompositionGuiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CompositionGuiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        parentView = LayoutInflater.from(context).inflate(R.layout.composition_gui_layout,this, true);
        handler = parentView.findViewById(R.id.handler);

        View layout = parentView.findViewById(R.id.layout);
        layout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setCompositionHide();
                CompositionGuiView.this.cancelAnim();
                // Returning false leaves the touch unconsumed, so this view does not claim the
                // rest of the gesture.
                return false;
            }
        });
    }

    private void startNextHandlerAnimation() {
        nextAnimator = ObjectAnimator.ofFloat(handler, "translationX", 0f, 150F, 0F);
        nextAnimator.setDuration(1500);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        nextAnimator.setInterpolator(linearInterpolator);
        nextAnimator.start();
        nextAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                CompositionGuiView.this.setCompositionHide();

            }
        });
    }

    /**
     * Starts the sequence: this leg's end schedules startNextHandlerAnimation 200 ms later, and
     * that leg's end hides the overlay.
     */
    public void startHandlerAnimation() {
        lastAnimator = ObjectAnimator.ofFloat(handler, "translationX", 0f, -150F, 0F);
        lastAnimator.setDuration(1500);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        lastAnimator.setInterpolator(linearInterpolator);
        lastAnimator.start();
        lastAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                CompositionGuiView.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CompositionGuiView.this.startNextHandlerAnimation();
                    }
                },200);
            }
        });

    }

    public void setShow() {
        PrefsUtil.getInstance().putBoolean(COMPOSITION_GUI_SHOW,true);
    }

    /**
     * Returns false until setShow has been called once.
     */
    public boolean isShow() {
        return PrefsUtil.getInstance().getBoolean(COMPOSITION_GUI_SHOW,false);
    }

    public void setCompositionHide() {
        setVisibility(GONE);
        if (listener != null) {
            listener.hide();
        }
    }

    /**
     * Listeners are removed before cancel() because cancelling calls onAnimationEnd. That would
     * otherwise schedule the next leg or hide the overlay a second time. Animators that already
     * finished or never started are left alone.
     */
    public void cancelAnim() {
        if (lastAnimator != null &&
                lastAnimator.isRunning()) {
            lastAnimator.removeAllListeners();
            lastAnimator.cancel();
        }
        if (nextAnimator != null &&
                nextAnimator.isRunning()) {
            nextAnimator.removeAllListeners();
            nextAnimator.cancel();
        }
    }

    public OnCompositionShowListener listener;

    public void setOnCompositionShowListener(OnCompositionShowListener listener) {
        this.listener = listener;
    }

    public interface OnCompositionShowListener{
        void hide();
    }



}
