/*
 * Fills the picked-image strip under the preview pager. Each view holder gets a data binding
 * attached when it is created. convert then gives that binding the shared view model, the picked
 * entity and its adapter position, and loads a rounded 55 by 61 dp thumbnail from the image file.
 */
package com.elvitec.picture.puzzle.preview;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.databinding.ItemPreviewPickerBinding;
import com.elvitec.picture.entity.GalleryInfoEntity;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class PreviewPickerAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {
    public PhotoPreViewModel model;

    public PreviewPickerAdapter(int layoutResId, PhotoPreViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GalleryInfoEntity galleryInfoEntity) {
        // This cast works only because onCreateViewHolder already attached a binding to the item
        // view.
        ItemPreviewPickerBinding binding = (ItemPreviewPickerBinding) holder.getBinding();
        binding.setPhotoPreViewModel(model);
        binding.setData(galleryInfoEntity);
        // The position is read at bind time, so it can be out of date after removals until
        // notifyDataSetChanged rebinds the rows.
        binding.setPosition(holder.getAdapterPosition());
        ImageHelper.loadRoundImage1(BaseApplication.getInstance(), new File(galleryInfoEntity.getImgPath()), binding.img, DisplayUtil.dp2px(getContext(), 55), DisplayUtil.dp2px(getContext(), 61), 5);
    }

    @Override
    @NotNull
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attaches the binding here so every holder passed to convert already has one.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
