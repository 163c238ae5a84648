/*
 * Shows LUT filter entries as named thumbnails. For each entry it restarts a ScrollerWidget on the
 * template container, toggles a selected marker from the entry's selected flag, and shows a marker
 * for unlock type 3. Each holder gets a data binding at creation, and convert fills it with the
 * shared view model, the position and the entry before it sets the views directly.
 */
package com.elvitec.picture.edit.lut;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.cyranor.widget.ScrollerWidget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemLutPictureLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

public class LutEditAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {
    public LutFragmentViewModel model;

    public LutEditAdapter(int layoutResId, LutFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public long getItemId(int position) {
        // The entry id is used as the item id, so duplicate ids map to the same item id.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelSourceEntity data) {
        ItemLutPictureLayoutBinding itemLutPictureLayoutBinding = helper.getBinding();
        itemLutPictureLayoutBinding.setLutFragmentViewModel(model);
        itemLutPictureLayoutBinding.setPosition(helper.getAdapterPosition());
        itemLutPictureLayoutBinding.setData(data);
        ScrollerWidget scrollerWidget = helper.getView(R.id.rl_template);
        if (data.getLutSelected()) {
            // The same 10dp value appears in swapped argument positions for selected and
            // unselected entries, and the scroller restarts on every bind, so rebinding an
            // unchanged row starts it again.
            scrollerWidget.startScroller(0, 0, 0, DisplayUtil.dp2px(getContext(), 10));
        } else {
            scrollerWidget.startScroller(0, 0, DisplayUtil.dp2px(getContext(), 10), 0);
        }
        // The selected marker follows the same flag as the scroller, so the two stay in step on
        // each bind.
        helper.setVisible(R.id.selected, data.getLutSelected())
                .setVisible(R.id.vip, data.getUnlockType() == 3);
        helper.setText(R.id.lut_name, data.getMaterialName());
        // The thumbnail is requested at 65x87dp, and the shape drawable serves as the placeholder
        // while it loads.
        ImageHelper.loadRoundImageHavePlaceHolde(getContext(), data.getThumbnailUrl(), itemLutPictureLayoutBinding.img,
                DisplayUtil.dp2px(getContext(), 65), DisplayUtil.dp2px(getContext(), 87), 3,R.drawable.corner_5_333_shape);

    }


    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Binding each new item view here is what lets convert retrieve the binding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
