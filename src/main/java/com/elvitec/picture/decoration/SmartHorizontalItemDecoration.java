/*
 * Spaces a horizontal list by giving every item a 9dp left inset, and the last item also a 9dp
 * right inset, so the row has equal 9dp gaps at both ends and between items.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * describe : 一键智能美化item修饰
 */
public class SmartHorizontalItemDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    public SmartHorizontalItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // Only the last-item branch differs, by adding the right inset. A one-item list takes the
        // first branch and gets no right inset.
        if (pos == 0) {
            outRect.left = DisplayUtil.dip2px(context, 9);
        } else if (pos == count - 1) {
            outRect.left = DisplayUtil.dip2px(context, 9);
            outRect.right = DisplayUtil.dip2px(context, 9);
        } else {
            outRect.left = DisplayUtil.dip2px(context, 9);
        }
    }
}
