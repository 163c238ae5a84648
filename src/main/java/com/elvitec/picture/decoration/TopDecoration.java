/*
 * Spaces a horizontal row of home items. The first item sits 17dp from the left edge, each later
 * item has a 66dp gap before it, and the last item also keeps 17dp from the right edge, so both
 * outer margins are equal.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * describe : 首页item水平居中间隔
 */
public class TopDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    public TopDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // With only one item, the first-position branch wins, so that item gets the 17dp left
        // inset but no right inset.
        if (pos == 0) {
            outRect.left = DisplayUtil.dip2px(context, 17);
        } else if (pos == count - 1) {
            outRect.left = DisplayUtil.dip2px(context, 66);
            outRect.right = DisplayUtil.dip2px(context, 17);
        } else {
            outRect.left = DisplayUtil.dip2px(context, 66);
        }
    }
}
