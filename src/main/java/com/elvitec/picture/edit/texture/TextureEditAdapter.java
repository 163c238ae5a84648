/*
 * Binds texture thumbnails into rows through data binding, showing selection with a ScrollerWidget
 * offset and a selected marker, and loads each thumbnail as a rounded image with a placeholder.
 */
package com.elvitec.picture.edit.texture;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.cyranor.widget.ScrollerWidget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemTexturePictureLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

public class TextureEditAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {
    public TextureFragmentViewModel model;


    public TextureEditAdapter(int resId, TextureFragmentViewModel mode) {
        super(resId);
        this.model = mode;


    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LabelSourceEntity data) {
        ItemTexturePictureLayoutBinding binding = baseViewHolder.getBinding();
        binding.setTextureFragmentViewModel(model);
        binding.setPosition(baseViewHolder.getAdapterPosition());
        binding.setData(data);
        ScrollerWidget tempView = baseViewHolder.getView(R.id.rl_template);


        // When selected, startScroller gets the 10dp value as its last argument; otherwise as its
        // third. Both branches run on every bind because rows are recycled, so a reused row never
        // keeps an earlier item's offset.
        if (data.getTextureSelected()) {
            tempView.startScroller(0, 0, 0,
                    DisplayUtil.dp2px(getContext(), 10));
        }
        else {
            tempView.startScroller(0, 0, DisplayUtil.dp2px(getContext(), 10), 0);
        }


        // The marker's visibility follows the same selected flag as the scroll offset.
        baseViewHolder.setVisible(R.id.selected, data.getTextureSelected());
        // Thumbnails are requested at 76 by 87 dp, with corner_5_333_shape shown until loaded.
        ImageHelper.loadRoundImageHavePlaceHolde(getContext(),
                data.getThumbnailUrl(), binding.img, DisplayUtil.dp2px(getContext(),
                        76), DisplayUtil.dp2px(getContext(), 87), 3, R.drawable.corner_5_333_shape);


    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attaching the binding here is what lets baseViewHolder.getBinding() in convert return
        // it.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
