/*
 * A RelativeLayout holding the inflated edit bottom layout, which hide() slides upward and show()
 * slides back into place.
 */
package com.cyranor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.cyranor.design.R;

/**
 * Every constructor inflates the layout through initView().
 */
public class BGEditBottomView extends RelativeLayout {


    public BGEditBottomView(Context context) {
        super(context);
        initView(context, null);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs) {
        // With this view as root and attachToRoot true, the layout's views become its direct
        // children.
        LayoutInflater.from(context).inflate(R.layout.edit_bottom_view_layout, this, true);
    }

    /**
     * Slides up by bottomTab pixels over 350 ms while decelerating; only the drawn position moves,
     * not the layout. For bottomTab 120 the final translationY is -120.
     */
    public void hide(int bottomTab) {
        animate().setDuration(350L)
                .translationY(-bottomTab).setInterpolator(new DecelerateInterpolator());
    }

    public void show() {
        // A new translationY animation replaces one already running, so calling this mid-hide
        // turns the slide back from where it is.
        animate().setDuration(350L)
                .translationY(0).setInterpolator(new DecelerateInterpolator());
    }

    public BGEditBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BGEditBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
