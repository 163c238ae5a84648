/*
 * Binds the photos picked for a puzzle into a RecyclerView strip through data binding, giving each
 * row the shared view model, its entry and its position before loading the thumbnail from the
 * entry's file path.
 */
package com.elvitec.picture.puzzle.gallery;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.databinding.ItemPuzzlePickerBinding;
import com.elvitec.picture.entity.GalleryInfoEntity;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class PuzzlePickerAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {


    public PuzzleGalleryViewModel model;


    public PuzzlePickerAdapter(int layoutResId, PuzzleGalleryViewModel model) {
        super(layoutResId);
        this.model = model;

    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GalleryInfoEntity galleryInfoEntity) {
        ItemPuzzlePickerBinding binding = holder.getBinding();
        binding.setPuzzleGalleryViewModel(model);
        binding.setData(galleryInfoEntity);
        binding.setPosition(holder.getAdapterPosition());
        // The path is wrapped in a File so the image is loaded from that file at 55 by 61 dp, and
        // the final 5 is handed to the helper as it stands.
        ImageHelper.loadRoundImage1(BaseApplication.getInstance(),
                new File(galleryInfoEntity.getImgPath()),
                binding.img,
                DisplayUtil.dp2px(getContext(), 55f),
                DisplayUtil.dp2px(getContext(), 61f),
                5);


    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Attaching a binding here gives holder.getBinding() in convert a value to return.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
