/*
 * Shows seven color swatches and marks the picked one by enlarging it. Each constructor inflates
 * the swatch layout and sends every swatch's clicks to onClick. onClick maps the clicked id to a
 * color resource id and passes both to checkColor. checkColor shrinks the previous swatch,
 * enlarges the new one, notifies both optional listeners and records the swatch in lastView.
 * setDefault instead preselects a swatch from a resolved color value and calls no listener.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyranor.design.R;

public class RingView extends RelativeLayout implements View.OnClickListener {

    public ImageView ivWhite;
    public ImageView ivBlack;
    public ImageView ivRed;
    public ImageView ivYellow;
    public ImageView ivGreen;
    public ImageView ivBlue;
    public ImageView ivDeepBlue;
    /**
     * Swatch currently shown enlarged. checkColor resets it to scale 1 before enlarging the next
     * one. It stays null until setDefault or the first click.
     */
    public View lastView;

    /**
     * A resolved color value, not a resource id; checkDefaultColor compares it against each
     * swatch's resolved color.
     */
    public int defaultColor;

    public RingView(Context context) {
        super(context);
        initView(context);
    }

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Finds the swatch whose resolved color equals defaultColor by testing the seven colors in
     * order, and falls back to the white swatch if none match. The match is scaled to 1.29 over
     * 200 ms, smaller than the 1.45 a click applies. lastView is replaced without resetting its
     * old scale.
     */
    private void checkDefaultColor() {
        View checkv = ivWhite;
        if (defaultColor == getResources().getColor(R.color.white)) {
            checkv = ivWhite;
        } else if (defaultColor == getResources().getColor(R.color.black)) {
            checkv = ivBlack;
        } else if (defaultColor == getResources().getColor(R.color.color_d35550)) {
            checkv = ivRed;
        } else if (defaultColor == getResources().getColor(R.color.color_e1b53d)) {
            checkv = ivYellow;
        } else if (defaultColor == getResources().getColor(R.color.color_50ae61)) {
            checkv = ivGreen;
        } else if (defaultColor == getResources().getColor(R.color.color_489de3)) {
            checkv = ivBlue;
        } else if (defaultColor == getResources().getColor(R.color.color_5c5ed4)) {
            checkv = ivDeepBlue;
        }
        lastView = checkv;
        lastView.animate().scaleX(1.29f).scaleY(1.29f).setDuration(200).start();
    }

    private void initView(Context context) {
        // Because attachToRoot is true, the returned view is this RelativeLayout, so the lookups
        // below search its newly added children.
        View view = LayoutInflater.from(context).inflate(R.layout.ring_tab_layout, this, true);
        ivWhite = view.findViewById(R.id.iv_white);
        ivBlack = view.findViewById(R.id.iv_black);
        ivRed = view.findViewById(R.id.iv_red);
        ivYellow = view.findViewById(R.id.iv_yellow);
        ivGreen = view.findViewById(R.id.iv_green);
        ivBlue = view.findViewById(R.id.iv_blue);
        ivDeepBlue = view.findViewById(R.id.iv_deep_blue);

        // All seven swatches share this view as their click handler, and onClick tells them apart
        // by id.
        ivWhite.setOnClickListener(this);
        ivBlack.setOnClickListener(this);
        ivRed.setOnClickListener(this);
        ivYellow.setOnClickListener(this);
        ivGreen.setOnClickListener(this);
        ivBlue.setOnClickListener(this);
        ivDeepBlue.setOnClickListener(this);
    }

    /**
     * Stores a resolved color and selects its swatch at once. No listener is called, so this suits
     * setting the initial state.
     */
    public void setDefault(int defaultColor) {
        this.defaultColor = defaultColor;
        checkDefaultColor();
    }

    /**
     * 选中指定颜色
     */
    public void checkColor(int color, View v) {
        // color is whatever onClick passes, a color resource id, and both listeners receive it
        // unchanged. v must be non-null because it is animated.
        if (lastView != null) {
            lastView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
        // Clicking the already picked swatch issues the shrink and then the enlargement on the
        // same view's animator, so it ends enlarged and both listeners fire again.
        v.animate().scaleX(1.45f).scaleY(1.45f).setDuration(200).start();
        if (listener != null) {
            listener.checkColor(color);
        }
        if (currentListener != null) {
            currentListener.checkCurrentColor(color);
        }
        // Recorded last so the next call shrinks this swatch.
        lastView = v;
    }


    @Override
    public void onClick(View v) {
        // An id outside the seven swatches matches no branch and leaves the selection unchanged.
        int viewId = v.getId();
        if (viewId == R.id.iv_white) {
            checkColor(R.color.white, ivWhite);
        } else if (viewId == R.id.iv_black) {
            checkColor(R.color.black, ivBlack);
        } else if (viewId == R.id.iv_red) {
            checkColor(R.color.color_d35550, ivRed);
        } else if (viewId == R.id.iv_yellow) {
            checkColor(R.color.color_e1b53d, ivYellow);
        } else if (viewId == R.id.iv_green) {
            checkColor(R.color.color_50ae61, ivGreen);
        } else if (viewId == R.id.iv_blue) {
            checkColor(R.color.color_489de3, ivBlue);
        } else if (viewId == R.id.iv_deep_blue) {
            checkColor(R.color.color_5c5ed4, ivDeepBlue);
        }
    }

    /**
     * Optional. When set, each listener receives the same value on every checkColor call.
     */
    public OnCheckColorListener listener;

    public OnCurrentCheckColorListener currentListener;

    public void setOnCheckColorListener(OnCheckColorListener listener) {
        this.listener = listener;
    }

    public void setOnCurrentCheckColorListener(OnCurrentCheckColorListener currentListener) {
        this.currentListener = currentListener;
    }


    /**
     * Receives the color resource id of the clicked swatch.
     */
    public interface OnCheckColorListener {
        void checkColor(int color);
    }

    public interface OnCurrentCheckColorListener {
        void checkCurrentColor(int color);
    }

}
