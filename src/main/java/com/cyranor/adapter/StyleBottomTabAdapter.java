/*
 * Binds each StyleColorEntity to a tab cell that shows its name and sets the title's selected
 * state, so the title's selectors can mark the chosen tab.
 */
package com.cyranor.adapter;

import com.cyranor.design.R;
import com.cyranor.entity.StyleColorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Text style tabs (content, stroke, background, shadow): the name, highlighted when chosen.
 */
public class StyleBottomTabAdapter extends BaseQuickAdapter<StyleColorEntity, BaseViewHolder> {

    public StyleBottomTabAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, StyleColorEntity item) {
        helper.setText(R.id.tv_title, item.getName());
        // Written on every bind, so a recycled cell never keeps the previous item's selection.
        helper.getView(R.id.tv_title).setSelected(item.isSelected());
    }
}
