/*
 * Binds FunctionEntity items as cells with a background picture and a name. The constructor
 * computes one width from the screen, and onBindViewHolder sets it on each cell's layout after the
 * base binding.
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

public class FunctionTopAdapter extends BaseQuickAdapter<FunctionEntity, BaseViewHolder> {
    public int height;

    public FunctionTopAdapter(Context mContext,int layoutId) {
        super(layoutId);
        int screenWidth = DisplayUtil.getScreenWidth(mContext);
        int sideMargin = DisplayUtil.dip2px(mContext, 99);
        int divider = DisplayUtil.dip2px(mContext, 10);
        float showWidth = 3.0f;
        // Takes a 99dp margin and three 10dp dividers off the screen width, then divides by 3. For
        // example, at density 3 a 1080 px screen gives (1080 - 297 - 90) / 3 = 231.
        height = (int) ((screenWidth - sideMargin - (divider * 3)) / showWidth);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, FunctionEntity item) {
        helper.setBackgroundResource(R.id.iv_picture, item.getRes()).setText(R.id.tv_name, item.getName());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        layoutParams.width = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);
    }
}
