/*
 * Adds no behaviour to AppCompatEditText; its three constructors pass straight through, so it can
 * be built in code, inflated from XML or given a default style attribute.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text entry of the quick editor's text page.
 */
public class NewEditText extends AppCompatEditText {
    public NewEditText(Context context) {
        super(context);
    }

    public NewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
