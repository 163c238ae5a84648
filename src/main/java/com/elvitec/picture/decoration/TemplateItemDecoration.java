/*
 * Registers as a RecyclerView decoration but leaves every offset at zero. It only queries the
 * view's adapter position and the adapter's item count, then discards both.
 */
package com.elvitec.picture.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TemplateItemDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    public TemplateItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // no offsets are applied
        parent.getChildAdapterPosition(view);
        // getAdapter() is dereferenced here, so the RecyclerView needs an adapter set when offsets
        // are computed.
        parent.getAdapter().getItemCount();
    }
}
