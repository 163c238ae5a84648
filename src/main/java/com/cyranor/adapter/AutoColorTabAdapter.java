/*
 * Binds each AutoColorEntity to the AutoColorView found by id in the row layout. The entity's
 * color resource becomes the view's outer color, and its selected flag drives checkSelected. The
 * onBindViewHolder override only calls the base class.
 */
package com.cyranor.adapter;

import com.cyranor.design.R;
import com.cyranor.entity.AutoColorEntity;
import com.cyranor.widget.AutoColorView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class AutoColorTabAdapter extends BaseQuickAdapter<AutoColorEntity, BaseViewHolder> {

    public AutoColorTabAdapter(int layoutId) {
        super(layoutId);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, AutoColorEntity item) {
        AutoColorView autoColor = helper.getView(R.id.auto_color);
        autoColor.setOutSideColor(item.getColorRes());
        autoColor.checkSelected(item.isSelected());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }
}
