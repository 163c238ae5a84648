/*
 * Binds FunctionEntity items into a horizontal tab strip. The constructor computes one cell width
 * from the screen, and convert sets picture, title, title colors, selected state and a vip badge.
 * onBindViewHolder then applies the width to two containers after the base binding.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class PersonBottomTabAdapter extends BaseQuickAdapter<FunctionEntity, BaseViewHolder> {
    public int height;

    public PersonBottomTabAdapter(Context mContext,int layoutId) {
        super(layoutId);
        int screenWidth = DisplayUtil.getScreenWidth(mContext);
        int sideMargin = DisplayUtil.dip2px(mContext, 15);
        float showWidth = 4.2f;
        // Takes 15dp off the screen width and divides by 4.2. For example, (1080 - 45) / 4.2 =
        // 246.4, which is stored as 246.
        height = (int) ((screenWidth - sideMargin) / showWidth);

    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, FunctionEntity item) {
        helper.setBackgroundResource(R.id.iv_picture, item.getRes()).setText(R.id.tv_title, item.getName());
        TextView textView = helper.getView(R.id.tv_title);
        boolean isShowTextRedPoint = PrefsUtil.getInstance().getBoolean("red_point_text", false);
        // The vip badge shows only for the tabs named 瘦身 and 增高. It is hidden otherwise so that
        // recycled holders do not keep it.
        if (item.getName().equals("瘦身") || item.getName().equals("增高")){
            helper.setVisible(R.id.vip, true);
        } else {
            helper.setVisible(R.id.vip, false);
        }


        textView.setTextColor(getContext().getResources().getColorStateList(item.getColorRes()));
        helper.getView(R.id.iv_picture).setSelected(item.isSelected());
        helper.getView(R.id.tv_title).setSelected(item.isSelected());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // Widths are set after the base binding on both ll_layout and ll. Every row layout needs
        // both views, because their layout params are read and changed directly.
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.ll_layout).getLayoutParams();
        layoutParams.width = height;
        holder.getView(R.id.ll_layout).setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = holder.getView(R.id.ll).getLayoutParams();
        layoutParams2.width = height;
        holder.getView(R.id.ll).setLayoutParams(layoutParams2);
    }
}
