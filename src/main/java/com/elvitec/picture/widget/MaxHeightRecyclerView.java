/*
 * A RecyclerView that, given a positive maximum height from its styled attributes, measures with
 * that height as an upper bound, so it wraps short content but stops growing past the limit.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitec.picture.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
        initialize(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Index 0 is the first attribute of the MaxHeightRecyclerView styleable; when unset, the
        // current value 0 is kept, which disables the cap.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero, or a negative value such as match_parent or wrap_content, leaves the parent's
        // height spec unchanged.
        if (mMaxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
