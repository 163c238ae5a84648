/*
 * Fills a list of LabelSourceEntity rows. Each row's data binding receives the shared
 * FinishViewModel and its item, then gets a rounded thumbnail and a hot or new badge chosen by
 * adapter position. onCreateViewHolder attaches the binding to each new item view, and convert
 * later reads it back from the holder.
 */
package com.elvitec.picture.edit.result;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ChoiceItemLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 精选adapter
 */
public class ChoicenessAdapter extends BaseQuickAdapter<LabelSourceEntity,BaseViewHolder> {
    public FinishViewModel model;


    /**
     * The model passed here is handed to every row binding through setFinishViewModel.
     */
    public ChoicenessAdapter(int layoutResId,FinishViewModel model) {
        super(layoutResId);
        this.model=model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelSourceEntity item) {
        ChoiceItemLayoutBinding binding=helper.getBinding();
        binding.setFinishViewModel(model);
        binding.setData(item);
        // Template type 1 loads the home thumbnail URL, and any other type loads the detail-page
        // thumbnail. Both load a 106 by 106 dp image with the same rounding argument and
        // placeholder.
        if(item.getTemplateType()==1){
            ImageHelper.loadRoundImageHavePlaceHolde(getContext(),item.getHomeThumbUrl(),binding.img, DisplayUtil.dp2px(getContext(),106.0F),DisplayUtil.dp2px(getContext(),106.0F),3, R.drawable.corner_3_f4f4_shape);
        }else {
            ImageHelper.loadRoundImageHavePlaceHolde(getContext(),item.getDetailPageThumbnail(),binding.img, DisplayUtil.dp2px(getContext(),106.0F),DisplayUtil.dp2px(getContext(),106.0F),3, R.drawable.corner_3_f4f4_shape);
        }

        // Both badges are set in every branch because a recycled holder keeps the visibility from
        // its previous item. Positions 0 and 1 show hot, position 2 shows new, and every later
        // position shows neither.
        if(helper.getAdapterPosition()==0||helper.getAdapterPosition()==1) {
            binding.hot.setVisibility(View.VISIBLE);
            binding.tvNew.setVisibility(View.GONE);
        }else if (helper.getAdapterPosition()==2){
            binding.tvNew.setVisibility(View.VISIBLE);
            binding.hot.setVisibility(View.GONE);
        }else{
            binding.tvNew.setVisibility(View.GONE);
            binding.hot.setVisibility(View.GONE);
        }
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Without this bind, helper.getBinding() in convert would have no binding to return.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
