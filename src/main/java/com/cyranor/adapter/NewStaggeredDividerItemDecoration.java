/*
 * Adds gutters between the columns of a staggered grid and a 15dp gap below each item. It splits
 * interval in half between neighbours, so two adjacent columns are spaced by the full interval.
 * Under any other layout manager it adds nothing.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;

import org.jetbrains.annotations.NotNull;

public class NewStaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    public int interval;
    public Context context;

    public NewStaggeredDividerItemDecoration(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, RecyclerView parent, @NotNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = params.getSpanIndex();
            int viewLayoutPosition = params.getViewLayoutPosition();
            Logger.exi(Logger.ljl, "StaggeredDividerItemDecoration-getItemOffsets-36-", "spanIndex",spanIndex,"viewLayoutPosition",viewLayoutPosition);
            // Odd span indexes take the half gap on their left and even ones on their right. For
            // example, interval 30 gives 15 px on each side of the seam. The cast truncates odd
            // intervals, so 25 gives 12 + 12.
            if (spanIndex % 2 == 1) {
                outRect.left = (int) (interval / 2.0f);

            } else {
                outRect.right = (int) (interval / 2.0f);

            }
            outRect.bottom = DisplayUtil.dp2px(context,15);
        }
    }
}
