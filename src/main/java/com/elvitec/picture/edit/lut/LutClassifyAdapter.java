/*
 * Renders LUT filter categories as text tabs, where the selected category is drawn bold in a
 * highlight color and the others in plain weight and grey. convert hands the view model and
 * position to the row binding, styles the R.id.hot text from the selected flag, and sets the data
 * last. onCreateViewHolder binds each item view so convert can fetch the binding.
 */
package com.elvitec.picture.edit.lut;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemLutClassifyLayoutBinding;
import com.elvitec.picture.entity.LabelEntity;

import org.jetbrains.annotations.NotNull;

public class LutClassifyAdapter extends BaseQuickAdapter<LabelEntity, BaseViewHolder> {
    public LutFragmentViewModel model;

    public LutClassifyAdapter(int layoutResId, LutFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public long getItemId(int position) {
        // The category id serves as the item id.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelEntity data) {
        ItemLutClassifyLayoutBinding itemLutClassifyLayoutBinding = helper.getBinding();
        itemLutClassifyLayoutBinding.setLutFragmentViewModel(model);
        itemLutClassifyLayoutBinding.setPosition(helper.getAdapterPosition());
        TextView textView = helper.getView(R.id.hot);
        // Typeface and color are reset in both branches because recycled holders carry the styling
        // of the category they showed before.
        if (data.isSelected()) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_808080));
        }
        // The data is assigned after the manual styling, so anything the layout binds from it is
        // applied last.
        itemLutClassifyLayoutBinding.setData(data);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // This bind must happen here for getBinding in convert to succeed.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
