/*
 * Binds each BeautyData to a cell. The icon resource becomes the picture's background, and both
 * the picture and the title get the item's selected state so their selectors can show the chosen
 * item.
 */
package com.cyranor.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.cameralibrary.R;
import com.cyranor.filter.glfilter.resource.bean.BeautyData;

import org.jetbrains.annotations.NotNull;

/**
 * Beauty panel items (smoothing, skin colour): icon and name, highlighted when chosen.
 */
public class BeautyAdapter extends BaseQuickAdapter<BeautyData, BaseViewHolder> {

    public BeautyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BeautyData item) {
        helper.setBackgroundResource(R.id.iv_picture, item.getBeautyPath())
                .setText(R.id.tv_title, item.getBeautyName());
        // Set on every bind, so recycled cells show the current item's selection and not an
        // earlier one.
        helper.getView(R.id.iv_picture).setSelected(item.isSelected());
        helper.getView(R.id.tv_title).setSelected(item.isSelected());
    }
}
