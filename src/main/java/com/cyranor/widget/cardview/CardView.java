package com.cyranor.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The widget library's card, the AndroidX card under its own name.
 */
public class CardView extends androidx.cardview.widget.CardView {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pass-through constructors, so XML attributes work as on the AndroidX card.
     */
    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
