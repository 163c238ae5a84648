package com.elvitec.picture.protocol;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.databinding.ItemProtocolLayoutBinding;
import com.elvitec.picture.entity.PermissionEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The permissions listed in the agreement dialog, one bound row each.
 */
public class ProtocolAdapter extends BaseQuickAdapter<PermissionEntity, BaseViewHolder> {

    public ProtocolViewModel model;

    public ProtocolAdapter(int layoutResId, ProtocolViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PermissionEntity item) {
        ItemProtocolLayoutBinding binding = (ItemProtocolLayoutBinding) helper.getBinding();
        // Every row gets the same view model, so all rows report to the one dialog.
        binding.setProtocolViewModel(model);
        binding.setData(item);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The row view is bound when the holder is made, so convert can take the binding from the
        // holder.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
