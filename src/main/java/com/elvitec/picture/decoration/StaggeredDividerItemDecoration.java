/*
 * Spaces the columns of a staggered grid. Items in odd spans get half the interval on their left
 * and items in even spans get half on their right, so two neighbouring columns share one interval
 * gap. Every item also gets a 1dp bottom gap, and other layout managers get no offsets at all.
 */
package com.elvitec.picture.decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;

import org.jetbrains.annotations.NotNull;

public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    public int interval;

    public StaggeredDividerItemDecoration(int interval) {
        this.interval = interval;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, RecyclerView parent, @NotNull RecyclerView.State state) {
        // The cast below is valid only for children of a StaggeredGridLayoutManager, which is why
        // this check guards it.
        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            int spanIndex = lp.getSpanIndex();
            int viewLayoutPosition = lp.getViewLayoutPosition();

            Logger.exi(Logger.ljl, "StaggeredDividerItemDecoration-getItemOffsets-36-", "spanIndex", spanIndex, "viewLayoutPosition", viewLayoutPosition);

            // With an interval of 15, 15 / 2F is 7.5 and the int cast truncates it to 7, so the
            // gap between columns is 14 pixels. With two spans, span 0 takes a right offset and
            // span 1 a left one.
            if (spanIndex % 2 == 1) {
                outRect.left = (int) (interval / 2F);
            } else {
                outRect.right = (int) (interval / 2F);
            }
            // The application instance supplies the context for dp2px because this class holds no
            // Context of its own.
            outRect.bottom = DisplayUtil.dp2px(BaseApplication.getInstance(), 1);
        }
    }
}
