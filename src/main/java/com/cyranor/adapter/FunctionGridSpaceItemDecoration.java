/*
 * Sets horizontal gaps by adapter position. The first item gets firstLeft on its left and
 * secondLeft on its right, the last item gets secondLeft on its right, and every other item gets
 * firstLeft on its right.
 */
package com.cyranor.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FunctionGridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int mSpanCount;
    public final String TAG = "GridSpaceItemDecoration";
    public int firstLeft;
    public int secondLeft;


    public FunctionGridSpaceItemDecoration(int mSpanCount, int firstLeft, int secondLeft) {
        this.mSpanCount = mSpanCount;
        this.firstLeft = firstLeft;
        this.secondLeft = secondLeft;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        int position = parent.getChildAdapterPosition(view);

        int column = position % mSpanCount;
        int size = parent.getAdapter().getItemCount();

        // With a single item, position 0 is also the last position, and this first branch wins.
        // For example, with firstLeft 10 and secondLeft 20, that item gets 10 on the left and 20
        // on the right.
        if (position == 0){
            outRect.left = firstLeft;
            outRect.right = secondLeft;
        }else if (position == size-1){
            outRect.right = secondLeft;
        }else {
            outRect.right = firstLeft;
        }
    }
}
