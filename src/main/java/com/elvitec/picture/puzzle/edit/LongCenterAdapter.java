/*
 * Binds each TopEntity row to a LongItemPuzzleCenterBinding layout, passing the shared
 * PuzzleEditViewModel and the row's adapter position into the binding. It draws the entity's
 * resource as the image background and mirrors its selected flag on the view. Unlike
 * CenterAdapter, convert has no fallback binding step, so it depends on onCreateViewHolder having
 * bound every item view first.
 */
package com.elvitec.picture.puzzle.edit;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.LongItemPuzzleCenterBinding;
import com.elvitec.picture.entity.TopEntity;

import org.jetbrains.annotations.NotNull;

public class LongCenterAdapter extends BaseQuickAdapter<TopEntity, BaseViewHolder> {

    public PuzzleEditViewModel model;

    public LongCenterAdapter(int layoutId, PuzzleEditViewModel model) {
        super(layoutId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TopEntity item) {

        ((LongItemPuzzleCenterBinding) helper.getBinding()).setPuzzleEditViewModel(model);
        ((LongItemPuzzleCenterBinding) helper.getBinding()).setPosition(helper.getAdapterPosition());
        // The image is redrawn from item data on each bind, so recycled rows never keep a previous
        // entity's background or selection.
        helper.setBackgroundResource(R.id.img, item.getRes());
        helper.getView(R.id.img).setSelected(item.isSelected());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        // Without this bind, the cast of helper.getBinding() in convert has no binding to use.
        DataBindingUtil.bind(helper.itemView);
        return helper;
    }
}
