package com.elvitec.picture.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * describe : 网格列表item修饰类. Every row but the first gets rowSpacing above it; the columns share
 * columnSpacing between them evenly, so all cells keep the same width.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int mSpanCount;
    public int mRowSpacing;
    public int mColumnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
    }

    public GridSpaceItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;
        // With 3 columns and 30 px, left/right are 0/20, 10/10 and 20/0, so every cell loses 20 px
        // and every gap is 30 px.
        outRect.left = column * mColumnSpacing / mSpanCount;
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        // Positions below mSpanCount form the first row, which gets no top gap.
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
