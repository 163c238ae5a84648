/*
 * Sets horizontal spacing for a row of puzzle previews. The first item is pushed 22.5dp from the
 * left edge, later items get a 15dp gap before them, and the last item also gets 2.5dp after it.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * describe : 拼图预览item修饰类
 */
public class PuzzleHorizontalItemDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    public PuzzleHorizontalItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // Position 0 is checked first, so a single-item list takes only the 22.5dp left inset and
        // gets no right inset.
        if (pos == 0) {
            outRect.left = DisplayUtil.dip2px(context, 22.5f);
        } else if (pos == count - 1) {
            outRect.left = DisplayUtil.dip2px(context, 15);
            outRect.right = DisplayUtil.dip2px(context, 2.5f);
        } else {
            outRect.left = DisplayUtil.dip2px(context, 15);
        }
    }
}
