/*
 * Reports itself focused at all times, so a marquee ellipsize setting keeps scrolling without the
 * view holding real focus; its three constructors pass straight to the superclass.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueTextView extends AppCompatTextView {

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 始终视为已获取焦点，使跑马灯效果生效
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context) {
        super(context);
    }
}
