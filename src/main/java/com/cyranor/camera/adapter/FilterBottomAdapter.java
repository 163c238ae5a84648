/*
 * Binds each BaseLabelSourceEntity to a cell. The cell shows its material name and a thumbnail
 * loaded from its URL through ImageHelper. The picture and the title both take the item's selected
 * state, so the chosen filter can be marked.
 */
package com.cyranor.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.cameralibrary.R;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.seldeno.next.common.commonutils.ImageHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Filters of the chosen label (from the backend): thumbnail and name, framed when chosen.
 */
public class FilterBottomAdapter extends BaseQuickAdapter<BaseLabelSourceEntity, BaseViewHolder> {

    public FilterBottomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseLabelSourceEntity item) {
        helper.setText(R.id.tv_title, item.getMaterialName());
        ImageHelper.loadNotPlaceHolder(getContext(), item.getThumbnailUrl(), helper.getView(R.id.iv_picture));
        // Selection is written on every bind, so a recycled cell reflects the item now bound, not
        // the one it showed before.
        helper.getView(R.id.iv_picture).setSelected(item.isSelected());
        helper.getView(R.id.tv_title).setSelected(item.isSelected());
    }
}
