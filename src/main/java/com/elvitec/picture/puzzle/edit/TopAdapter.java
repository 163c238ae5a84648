/*
 * Renders the ratio entries. Each item binds its adapter position and the view model into
 * ItemPuzzleTopBinding, and gets its image background and selected state from the entity.
 * onCreateViewHolder attaches the binding to every item view, and convert reads it back with
 * getBinding.
 */
package com.elvitec.picture.puzzle.edit;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPuzzleTopBinding;
import com.elvitec.picture.entity.TopEntity;

import org.jetbrains.annotations.NotNull;

public class TopAdapter extends BaseQuickAdapter<TopEntity, BaseViewHolder> {

    /**
     * Shared with every item binding so the layout can call the view model.
     */
    public PuzzleEditViewModel model;

    public TopAdapter(int layoutResId, PuzzleEditViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TopEntity topEntity) {
        // Any failure, such as the binding cast, is printed, and the item is left partly bound.
        try {
            ItemPuzzleTopBinding binding = (ItemPuzzleTopBinding) holder.getBinding();
            binding.setPosition(holder.getAdapterPosition());
            binding.setPuzzleEditViewModel(model);
            holder.setBackgroundResource(R.id.img, topEntity.getRes());
            holder.getView(R.id.img).setSelected(topEntity.isSelected());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Creates the binding here, so getBinding in convert finds it.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
