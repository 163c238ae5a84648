/*
 * A CardView from this library's cardview package that adds two public constants, a scale factor
 * of 0.9 and a duration of 70, and leaves touch handling to CardView.
 */
package com.cyranor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cyranor.widget.cardview.CardView;

public class ScaleAnimationView extends CardView {

    public final float scale = 0.9f;
    public final long duration = 70;

    /**
     * This constructor runs initView, like the attribute-based ones.
     */
    public ScaleAnimationView(Context context) {
        super(context);
        initView(context, null);
    }

    public ScaleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ScaleAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        // Every event goes to CardView's onTouchEvent, and its return value decides whether this
        // view keeps receiving the gesture.
        return super.onTouchEvent(event);
    }
}
