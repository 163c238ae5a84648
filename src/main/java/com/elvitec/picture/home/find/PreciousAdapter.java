/*
 * Shows each list item as an image from a drawable resource id, and gives every row's data binding
 * the shared view model plus that row's adapter position, so the item layout can act on its own
 * row. onCreateViewHolder attaches a binding to each new item view. convert later fetches that
 * binding from the holder and casts it, so the two overrides depend on each other.
 */
package com.elvitec.picture.home.find;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.PreciousItemLayoutBinding;

import org.jetbrains.annotations.NotNull;

public class PreciousAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public PreciousFragmentViewModel model;

    public PreciousAdapter(int layoutResId, PreciousFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Integer item) {
        PreciousItemLayoutBinding binding = (PreciousItemLayoutBinding) helper.getBinding();
        binding.setModel(model);
        binding.setPosition(helper.getAdapterPosition());

        // item is used as a drawable resource id here, not a file path, and the corner shape
        // drawable is passed alongside it.
        ImageHelper.displayFileNoAnim((ImageView) helper.getView(R.id.iv_precious), item.intValue(), R.drawable.corner_10_eeeeee_shape, BaseApplication.getInstance());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attaching the binding here is what makes helper.getBinding() in convert return a binding
        // for this item view.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
