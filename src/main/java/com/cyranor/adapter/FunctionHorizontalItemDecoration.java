/*
 * Spaces a horizontal list by position. The first item gets first on its left and space on its
 * right, the last item gets first on its right, and items in between get space on their right, so
 * both ends of the list have a first-sized edge.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FunctionHorizontalItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public Context context;
    public int first;


    public FunctionHorizontalItemDecoration(Context context, int space, int first) {
        this.context = context;
        this.space = space;
        this.first = first;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        int size = parent.getAdapter().getItemCount();

        // A single item takes only this branch, so its right edge is space rather than first.
        if (position == 0) {
            outRect.left = first;
            outRect.right = space;
        } else if (position == size - 1) {
            outRect.right = first;
        } else {
            outRect.right = space;
        }
    }
}
