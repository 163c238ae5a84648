/*
 * Gates both touch entry points of a ViewPager on one flag. While the flag is false, the pager
 * neither intercepts its children's touches nor handles its own, so children get every event and
 * only code can change the page.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off with setTouch(false); pages still change through
 * setCurrentItem.
 */
public class ScrollViewPager extends ViewPager {

    private boolean touch = true;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit: while touch is false, the ViewPager handler is not called at all.
        return touch && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return touch && super.onTouchEvent(ev);
    }
}
