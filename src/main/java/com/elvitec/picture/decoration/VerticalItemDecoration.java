/*
 * Adds a 13dp gap below every item of a list, including the last one, and sets no other side of
 * the offsets.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

/**
 * describe : 列表item修饰
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    public VerticalItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position is never read, so the gap is uniform and the list ends with 13dp of trailing
        // space after its last item.
        outRect.bottom = DisplayUtil.dip2px(context, 13);
    }
}
