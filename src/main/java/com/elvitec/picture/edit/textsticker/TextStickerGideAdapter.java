/*
 * Shows TextEntity items as a grid of square thumbnails. Each cell is data-bound to the shared
 * TypeFaceFragmentViewModel, its position and its item, and shows a selected marker and a download
 * marker. The cell size is computed once so that five columns fit the screen width.
 */
package com.elvitec.picture.edit.textsticker;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TextStickerGridItemLayoutBinding;
import com.elvitec.picture.edit.textsticker.typeface.TypeFaceFragmentViewModel;
import com.elvitec.picture.entity.TextEntity;

import org.jetbrains.annotations.NotNull;

public class TextStickerGideAdapter extends BaseQuickAdapter<TextEntity, BaseViewHolder> {

    public TypeFaceFragmentViewModel model;
    public int height;

    public TextStickerGideAdapter(int layoutResId, TypeFaceFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
        // Screen width minus two 14dp margins and four 11dp gaps, divided by five. Example: 1080
        // px at density 3 gives 1080-84-132 = 864, and 864/5 = 172.8, truncated to 172.
        height = (int) ((DisplayUtil.getScreenWidth(com.angogo.framework.BaseApplication.getInstance())- DisplayUtil.dip2px(com.angogo.framework.BaseApplication.getInstance(),14)*2- DisplayUtil.dip2px(com.angogo.framework.BaseApplication.getInstance(),11)*4)/5f);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the entity's own id, not from its position.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TextEntity item) {
        TextStickerGridItemLayoutBinding binding   = (TextStickerGridItemLayoutBinding) holder.getBinding();
        binding.setModel(model);
        // The adapter position at bind time is what the cell passes back through the model.
        binding.setPosition(holder.getAdapterPosition());
        binding.setData(item);
        binding.setHeight(height);
        holder.setVisible(R.id.selected, item.getSelected())
              .setVisible(R.id.download, !item.getDownload());
        ImageHelper.displayAlbumFileNoAnim(
                binding.img, item.getThumbnailUrl(),
                getContext(), height, height);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Creating the data binding here gives the cast in convert a binding to read.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
