package com.elvitec.picture.gallery;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.Logger;

/**
 * Vertical list of the picker's albums. The pickers change their lists from handlers (a page is
 * cleared before the next is added), so a layout pass that meets the old item count is dropped
 * instead of crashing; the following notify lays the list out again.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public GalleryLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught, so any other failure of the pass still
        // crashes. Only the message is logged, not the stack trace.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.exi(Logger.ljl, "GalleryLayoutManager-onLayoutChildren-", e.getMessage());
        }
    }
}
