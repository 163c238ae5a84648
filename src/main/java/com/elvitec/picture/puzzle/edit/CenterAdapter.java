/*
 * Binds each TopEntity in a RecyclerView list to an item layout through data binding. Every row's
 * binding gets the shared PuzzleEditViewModel and the row's adapter position, so the layout can
 * call back into the view model with its own index. The row image shows the entity's resource as
 * its background and its selected flag as the view state. onCreateViewHolder attaches the binding
 * once per holder, and convert reads it on each rebind.
 */
package com.elvitec.picture.puzzle.edit;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPuzzleCenterBinding;
import com.elvitec.picture.entity.TopEntity;

import org.jetbrains.annotations.NotNull;

public class CenterAdapter extends BaseQuickAdapter<TopEntity, BaseViewHolder> {

    /**
     * The same instance is handed to every row binding.
     */
    public PuzzleEditViewModel model;

    public CenterAdapter(int layoutId, PuzzleEditViewModel model) {
        super(layoutId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TopEntity item) {

        // Attaches a binding if this item view has none yet, so the cast of helper.getBinding()
        // below has one to work with.
        if (DataBindingUtil.getBinding(helper.itemView) == null) {
            ItemPuzzleCenterBinding.bind(helper.itemView);
        }
        ((ItemPuzzleCenterBinding) helper.getBinding()).setPuzzleEditViewModel(model);
        ((ItemPuzzleCenterBinding) helper.getBinding()).setPosition(helper.getAdapterPosition());
        helper.setBackgroundResource(R.id.img, item.getRes());
        // Sets the view's selected state, which state_selected entries in a state-list background
        // respond to.
        helper.getView(R.id.img).setSelected(item.isSelected());
        Logger.exi(Logger.ljl, "CenterAdapter-convert-42-", "inteer is selected",item.isSelected());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        // Runs once per new holder, so convert, which runs on every rebind, does not bind again.
        DataBindingUtil.bind(helper.itemView);
        return helper;
    }
}
