/*
 * Shows each filter in the user's filter list as a data-bound row. onCreateViewHolder attaches a
 * data binding to every new row view so that convert can read it back through getBinding. convert
 * then hands the binding the shared view model, the row's entity and its position, and sets the
 * name text and preview image directly on the row's views.
 */
package com.elvitec.picture.home.mypage.filter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemMyFilterListItemBinding;
import com.elvitec.picture.entity.SourceEntity;

import org.jetbrains.annotations.NotNull;

public class MyFilterListAdapter extends BaseQuickAdapter<SourceEntity, BaseViewHolder> {

    /**
     * The view model shared by every row and passed to each row binding as its model variable.
     */
    public MyFilterListFragmentViewModel model;

    public MyFilterListAdapter(int layoutResId, MyFilterListFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SourceEntity entity) {
        // The cast holds because onCreateViewHolder bound the row and the view model builds this
        // adapter with item_my_filter_list_item.
        ItemMyFilterListItemBinding binding = (ItemMyFilterListItemBinding) helper.getBinding();
        binding.setModel(model);
        binding.setData(entity);
        // The position is read from the holder when the row is bound.
        binding.setPosition(helper.getAdapterPosition());
        Logger.exi(Logger.ljl, "MyFilterListAdapter-convert-39-", entity.getLargerImageUrl());
        // The title joins the label and material names with a hyphen, so "Warm" and "01" give
        // "Warm-01". A null name appears as "null" through string concatenation.
        helper.setText(R.id.name, entity.getLabelName() + "-" + entity.getMaterialName());
        // Loads the larger image URL into shape_filter without animation, passing
        // corner_10_eeeeee_shape as the drawable resource.
        ImageHelper.displayFileNoAnim((ImageView) helper.getView(R.id.shape_filter), entity.getLargerImageUrl(), R.drawable.corner_10_eeeeee_shape, BaseApplication.getInstance());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Binds the inflated row here so that every holder carries a binding before convert first
        // runs.
        DataBindingUtil.bind(viewHolder.itemView);
        return viewHolder;
    }
}
