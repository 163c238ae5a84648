/*
 * Spaces a horizontal list by position. The first item gets no left inset and space on its right,
 * the last item gets first on its right, and middle items get space on their right.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FunctionToHorizontalItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public Context context;
    public int first;

    public FunctionToHorizontalItemDecoration(Context context, int space, int first) {
        this.context = context;
        this.space = space;
        this.first = first;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        int size = parent.getAdapter().getItemCount();

        // A lone item takes this branch, so its right edge is space rather than first.
        if (position == 0){
            outRect.left = 0;
            outRect.right = space;
        }else if (position == size - 1){
            outRect.right = first;
        }else {
            outRect.right = space;
        }
    }
}
