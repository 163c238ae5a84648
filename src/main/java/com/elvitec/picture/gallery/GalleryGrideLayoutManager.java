package com.elvitec.picture.gallery;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.Logger;

/**
 * Grid of the picker's photos; like GalleryLayoutManager it drops a layout pass that meets a page
 * cleared without notice.
 */
public class GalleryGrideLayoutManager extends GridLayoutManager {

    public GalleryGrideLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException from a layout pass is logged and swallowed, so that pass is
        // dropped and the next notify lays the grid out again.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.exi(Logger.ljl, "GalleryGrideLayoutManager-onLayoutChildren-", e.getMessage());
        }
    }
}
