/*
 * Binds FunctionEntity items into a horizontal tab strip whose cells share one width. That width
 * comes from the screen width minus a width passed in by the caller and a margin. convert sets
 * picture, title, title colors and selected state, and shows a red dot on two named tabs while a
 * stored preference flag for each is still false. onBindViewHolder applies the width to two
 * containers after the base binding.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class BottomTabAdapter extends BaseQuickAdapter<FunctionEntity, BaseViewHolder> {

    public int height;

    public BottomTabAdapter(Context mContext, int layoutId, int topHight) {
        super(layoutId);
        int screenWidth = DisplayUtil.getScreenWidth(mContext);
        int topWidth = topHight;
        int sideMargin = DisplayUtil.dip2px(mContext, 15);
        float showWidth = 4.5f;
        Logger.exi(Logger.ljl, "BottomTabAdapter-BottomTabAdapter-27-", "width",topHight);
        // Divides what is left after the caller's width and a 15dp margin by 4.5. For example, a
        // 1080 px screen, topHight 200 and a 45 px margin give (1080 - 200 - 45) / 4.5 = 185.5,
        // which is stored as 185.
        height = (int) ((screenWidth - topWidth - sideMargin) / showWidth);
    }



    @Override
    public void convert(@NotNull BaseViewHolder helper, FunctionEntity item) {
        helper.setBackgroundResource(R.id.iv_picture, item.getRes()).setText(R.id.tv_title, item.getName());
        TextView textView = helper.getView(R.id.tv_title);
        boolean isShowTextRedPoint = PrefsUtil.getInstance().getBoolean("red_point_text", false);
        boolean isShowPersonRedPoint = PrefsUtil.getInstance().getBoolean("red_point_person", false);
        // The tab named 人像 shows iv_point_red while red_point_person is still false; any other
        // tab, or a true flag, hides it.
        if (item.getName().equals("人像") && !isShowPersonRedPoint) {
            helper.setVisible(R.id.iv_point_red, true);
        } else {
            helper.setVisible(R.id.iv_point_red, false);
        }
        // The same rule applies to the 文字 tab with iv_point and red_point_text. Each else branch
        // hides the dot, so a recycled holder never keeps a dot from an earlier item.
        if (item.getName().equals("文字") && !isShowTextRedPoint) {
            helper.setVisible(R.id.iv_point, true);
        } else {
            helper.setVisible(R.id.iv_point, false);
        }
        textView.setTextColor(getContext().getResources().getColorStateList(item.getColorRes()));
        helper.getView(R.id.iv_picture).setSelected(item.isSelected());
        helper.getView(R.id.tv_title).setSelected(item.isSelected());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.ll_layout).getLayoutParams();
        layoutParams.width = height;
        holder.getView(R.id.ll_layout).setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = holder.getView(R.id.ll).getLayoutParams();
        layoutParams2.width = height;
        holder.getView(R.id.ll).setLayoutParams(layoutParams2);


    }
}
