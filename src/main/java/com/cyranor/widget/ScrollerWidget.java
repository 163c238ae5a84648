/*
 * Scrolls its own content with a Scroller. startScroller seeds the scroller and requests a redraw.
 * Each draw pass then calls computeScroll, which applies the current offset and asks for another
 * frame until computeScrollOffset reports the scroll finished.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class ScrollerWidget extends RelativeLayout {

    public Scroller scroller;

    public ScrollerWidget(Context context) {
        super(context);
        initView(context);
    }

    public ScrollerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScrollerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Only the vertical position is applied. x is pinned to 0, so a nonzero dx moves
            // nothing.
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }

    public void startScroller(int startX, int startY, int dx, int dy) {
        scroller.startScroll(startX, startY, dx, dy);
        invalidate();
    }
}
