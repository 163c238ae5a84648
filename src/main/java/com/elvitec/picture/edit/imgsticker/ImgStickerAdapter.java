/*
 * Binds sticker category labels into a list, where each row shows the label name and a rounded
 * thumbnail, with the name tinted by the label's selected flag. Each view holder gets a data
 * binding when it is created, and convert fills that binding with the shared view model, the label
 * and the row position.
 */
package com.elvitec.picture.edit.imgsticker;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ImgStickerLabelItemLayoutBinding;
import com.elvitec.picture.entity.LabelEntity;

import org.jetbrains.annotations.NotNull;

public class ImgStickerAdapter extends BaseQuickAdapter<LabelEntity, BaseViewHolder> {
    public ImageStickerFragmentViewModel model;

    public ImgStickerAdapter(int layoutResId, ImageStickerFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public long getItemId(int position) {
        // The label id is used as the item id, so duplicate ids would collide.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelEntity data) {
        ImgStickerLabelItemLayoutBinding imgStickerLabelItemLayoutBinding = helper.getBinding();
        imgStickerLabelItemLayoutBinding.setModel(model);
        imgStickerLabelItemLayoutBinding.setData(data);
        imgStickerLabelItemLayoutBinding.setPosition(helper.getAdapterPosition());
        imgStickerLabelItemLayoutBinding.tvName.setText(data.getName());
        // Both branches set a color, so a recycled row never keeps the highlight of the label it
        // showed before.
        if (data.getImgLabelStickerSelect()) {
            helper.setTextColorRes(R.id.tv_name, R.color.color_fd87aa);
        }else{
            helper.setTextColorRes(R.id.tv_name, R.color.color_616161);
        }
        ImageHelper.loadRoundNormal(getContext(), data.getThumbnailUrl(), imgStickerLabelItemLayoutBinding.img);
    }



    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // Only delegates to the base class; no extra layout work happens here.
        super.onBindViewHolder(holder, position);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Without this bind, getBinding in convert would have no binding to return.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
