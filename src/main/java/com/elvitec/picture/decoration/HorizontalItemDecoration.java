package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * describe : 横向列表item修饰类. Gaps in dp: first before the first item, middle before every other
 * item, last after the last item.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Kept to convert the dp values to pixels on each layout pass.
     */
    public Context context;
    public int first;
    public int middle;
    public int last;

    public HorizontalItemDecoration(Context context, int first, int middle, int last) {
        this.context = context;
        this.first = first;
        this.middle = middle;
        this.last = last;
    }

    /**
     * wide lists (textures, templates) start further in than the filter list.
     */
    public HorizontalItemDecoration(Context context, boolean wide) {
        this(context, wide ? 15 : 10, 10, 15);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each gap sits on the left of the later item, so it is counted once; only the last item
        // gets a right gap.
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        outRect.left = DisplayUtil.dip2px(context, pos == 0 ? first : middle);
        // A single item takes both: first on its left and last on its right.
        if (pos == count - 1) {
            outRect.right = DisplayUtil.dip2px(context, last);
        }
    }
}
