/*
 * A panel with a 0–100 seek bar that reports beauty strength as a 0–1 fraction to an
 * OnBeautyViewListener, and forwards the seek bar tab's compare press and release to that
 * listener. It starts transparent and GONE; show() makes it visible and fades it in, and hide()
 * fades it out and then sets it GONE. Callbacks are dropped while no listener is set.
 */
package com.cyranor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.cyranor.design.R;

/**
 * 后端美颜
 */
public class BeautyView extends RelativeLayout implements SeekBarTab.OnSeeBarTabListener {

    public SeekBarTab progressLayout;

    public OnBeautyViewListener listener;

    public boolean isBeauty;

    public BeautyView(Context context) {
        super(context);
        initView(context, null);
    }


    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.beauty_layout, this, true);
        progressLayout = view.findViewById(R.id.layout_progress);
        progressLayout.setSeekVisible(true);
        progressLayout.setSeekBarMax(100);
        progressLayout.setOnSeeBarTabListener(this);
        // Starting at zero alpha and GONE means the first show() fades in from fully transparent.
        setAlpha(0.0f);
        setVisibility(GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps the 0..100 seek range to 0..1; progress 35 becomes 0.35.
        float d = progress / 100f;
        if (listener != null) {
            listener.beautyProgress(d);
        }
    }

    @Override
    public void compareUp() {
        if (listener != null) {
            listener.compareUp();
        }
    }

    @Override
    public void compareDown() {
        if (listener != null) {
            listener.compareDown();
        }
    }

    public boolean isShow() {
        // True only at full opacity, so it stays false for the whole fade-in and turns false as
        // soon as a fade-out begins.
        return getAlpha() == 1.0f;
    }

    public void setOnBeautyViewListener(OnBeautyViewListener listener) {
        this.listener = listener;
    }

    public void notBeauty(boolean is) {
        this.isBeauty = is;
    }


    public interface OnBeautyViewListener {
        void beautyProgress(float progress);
        void compareUp();
        void compareDown();

    }

    public void hide() {
        animate().setDuration(200L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Removes the panel from layout and touch handling once the fade-out
                        // finishes.
                        setVisibility(GONE);
                    }
                })
                .alpha(0);
    }

    public void show() {
        setVisibility(VISIBLE);
        animate().setDuration(200L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .alpha(1f);
    }

    /**
     * Every constructor calls initView(), so progressLayout is set.
     */
    public BeautyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BeautyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
