/*
 * Binds each FunctionEntity to a tab cell showing its icon as the picture background, its name, a
 * text colour state list and its selected state, and gives every cell the same fixed width. The
 * width is computed once in the constructor from the screen width minus the save button's width,
 * split three ways. onBindViewHolder applies it after the normal binding, so each cell takes its
 * share of that row.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Smart cut-out bottom tabs; the row left of the save button is shared evenly by the three items.
 */
public class SmartBottomTabAdapter extends BaseQuickAdapter<FunctionEntity, BaseViewHolder> {
    public int width;

    public SmartBottomTabAdapter(Context mContext, int layoutId, int saveWidth) {
        super(layoutId);
        // Example: a 1080 px screen and a 180 px save button give (1080 - 180) / 3 = 300 px per
        // cell; integer division drops any remainder, so up to 2 px of the row may stay empty.
        width = (DisplayUtil.getScreenWidth(mContext) - saveWidth) / 3;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FunctionEntity item) {
        helper.setBackgroundResource(R.id.iv_picture, item.getRes()).setText(R.id.tv_title, item.getName());
        TextView textView = helper.getView(R.id.tv_title);
        // The colour is read as a state list, so a selector resource can switch the text colour
        // with the selected state set just below.
        textView.setTextColor(getContext().getResources().getColorStateList(item.getColorRes()));
        helper.getView(R.id.iv_picture).setSelected(item.isSelected());
        helper.getView(R.id.tv_title).setSelected(item.isSelected());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The view's existing parameters are changed in place and written back, so only the width
        // changes and the other layout values stay as they were.
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.ll_layout).getLayoutParams();
        layoutParams.width = width;
        holder.getView(R.id.ll_layout).setLayoutParams(layoutParams);
    }
}
