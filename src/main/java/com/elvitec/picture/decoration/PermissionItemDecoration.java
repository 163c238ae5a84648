/*
 * Adds vertical spacing between RecyclerView rows. Every item gets an 11dp top gap, and only the
 * last adapter item also gets an 11dp bottom gap, so the list ends with the same margin it starts
 * with.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;

public class PermissionItemDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    public PermissionItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        outRect.top = DisplayUtil.dip2px(context, 11);
        // When the adapter is empty, count - 1 is -1, which matches the NO_POSITION value that
        // getChildAdapterPosition returns for a view whose position is not yet known.
        if (pos == count - 1) {
            outRect.bottom = DisplayUtil.dip2px(context, 11);
        }
    }
}
