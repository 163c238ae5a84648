/*
 * Binds BottomCardFunctionEntity items into cards that share a width from the constructor but take
 * their height from each item. convert loads the main image from a remote URL when one is set, and
 * otherwise from a local resource. It then loads the bottom text image and shows the hot label
 * only when its URL is present. onBindViewHolder sizes both the card layout and the content image
 * after the base binding.
 */
package com.cyranor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.cyranor.design.R;
import com.cyranor.entity.BottomCardFunctionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import org.jetbrains.annotations.NotNull;

public class FunctionBottomAdapter extends BaseQuickAdapter<BottomCardFunctionEntity, BaseViewHolder> {
    public int width;

    public FunctionBottomAdapter(Context mContext,int layoutId) {
        super(layoutId);
        int screenWidth = DisplayUtil.getScreenWidth(mContext);
        int sideMargin = DisplayUtil.dp2px(mContext, 30);
        float showWidth = 2.0f;
        // Takes a 30dp margin off the screen width and halves the rest for two cards. For example,
        // at density 3 a 1080 px screen gives (1080 - 90) / 2 = 495.
        width = (int) ((screenWidth - sideMargin) / showWidth);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BottomCardFunctionEntity item) {
        // The URL takes priority over the resource; when there is neither, convert sets nothing on
        // iv_content.
        if (!TextUtils.isEmpty(item.getHomeRotationUrl())) {
            ImageHelper.loadImage(getContext(), item.getHomeRotationUrl(), helper.getView(R.id.iv_content), new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                    ImageView imageView = helper.getView(R.id.iv_content);
                    imageView.setImageDrawable(resource);
                }
            });
        } else if (item.getRes() != 0) {
            ImageView imageView = helper.getView(R.id.iv_content);
            ImageHelper.loadImage(getContext(), item.getRes(), imageView, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                    ImageView imageView1 = helper.getView(R.id.iv_content);
                    imageView1.setImageBitmap(resource);
                }
            });
        }
        ImageView imageView = helper.getView(R.id.iv_bottom);
        ImageHelper.loadImage(getContext(),item.getFunctionTextRes(),imageView);

        // Visibility is set on every bind, so a recycled holder does not keep a hot label from a
        // previous item.
        helper.setVisible(R.id.iv_hot,!TextUtils.isEmpty(item.getLabelImageUrl()));

        if(!TextUtils.isEmpty(item.getLabelImageUrl())){
            ImageHelper.displayNormal(helper.getView(R.id.iv_hot),item.getLabelImageUrl(),getContext());
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each position its own view type, so a holder is only reused for
     * the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        // The height is read from the item at this position, so getData() must have an entry for
        // every position that is bound.
        layoutParams.height = getData().get(position).getHeight();
        layoutParams.width = width;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);

        ShapeableImageView iv_content = holder.getView(R.id.iv_content);
        ViewGroup.LayoutParams layoutParams2 = iv_content.getLayoutParams();
        layoutParams2.height = getData().get(position).getHeight();
        layoutParams2.width = width;
        iv_content.setLayoutParams(layoutParams2);
    }
}
