/*
 * Gives every item except the first a left gap of space pixels, so items are separated without a
 * gap before the first one.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BottomHorizontalItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public Context context;

    public BottomHorizontalItemDecoration(Context context, int space) {
        this.context = context;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        int size = parent.getAdapter().getItemCount();
        // Position 0 gets no left gap from this decoration.
        if (position != 0) {
            outRect.left = space;
        }
    }
}
