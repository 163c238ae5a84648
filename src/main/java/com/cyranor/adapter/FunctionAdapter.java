/*
 * Binds FunctionEntity items as cells that show a picture and a name, with the tv_new badge always
 * hidden. The constructor works out one fixed width, and onBindViewHolder applies it to each
 * cell's layout after the base binding.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class FunctionAdapter extends BaseQuickAdapter<FunctionEntity, BaseViewHolder> {
    public int height;

    public FunctionAdapter(Context mContext,int layoutId) {
        super(layoutId);
        int screenWidth = DisplayUtil.getScreenWidth(mContext);
        int sideMargin = DisplayUtil.dip2px(mContext, 15);
        int divider = DisplayUtil.dip2px(mContext, 5);
        float showWidth = 4.0f;
        // Subtracts two 15dp side margins and three 5dp dividers, then divides by 4 so four cells
        // fit. For example, at density 3 a 1080 px screen gives (1080 - 90 - 45) / 4 = 236.25,
        // which is stored as 236.
        height = (int) ((screenWidth - sideMargin * 2 - (divider * 3)) / showWidth);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, FunctionEntity item) {
        helper.setBackgroundResource(R.id.iv_picture, item.getRes()).setText(R.id.tv_name, item.getName());
        helper.setVisible(R.id.tv_new, false);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        layoutParams.width = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);
    }
}
