/*
 * Feeds a grid of gallery photos into a RecyclerView through data binding, sizing every cell as a
 * square whose side is computed once in the constructor. onCreateViewHolder attaches a binding to
 * each row, convert fills it with the shared view model, the entry and its position, loads the
 * thumbnail and toggles the selection mark, and onBindViewHolder then forces the row to that
 * square.
 */
package com.elvitec.picture.puzzle.gallery;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPuzzleGalleryLayoutBinding;
import com.elvitec.picture.entity.GalleryInfoEntity;

import org.jetbrains.annotations.NotNull;

public class PuzzleGalleryItemAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {


    public int height;


    public PuzzleGalleryViewModel model;


    public PuzzleGalleryItemAdapter(int layoutResId, PuzzleGalleryViewModel model) {
        super(layoutResId);
        this.model = model;
        // Three square cells per row, separated by 5dp gaps
        height = DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(),5)*2;
        // Example: on a 1080px-wide screen where 5dp converts to 15px, 1080 - 30 = 1050, and 1050
        // / 3f gives 350 px per side.
        height = (int)(height/3f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GalleryInfoEntity galleryInfoEntity) {
        ItemPuzzleGalleryLayoutBinding binding = holder.getBinding();
        binding.setPuzzleGalleryViewModel(model);
        binding.setData(galleryInfoEntity);
        binding.setPosition(holder.getAdapterPosition());

        // The image is requested at the same square size the cell is given, with a drawable shape
        // shown until it loads.
        ImageHelper.loadNormalImageHavePlaceHolde(
                BaseApplication.getInstance(),
                galleryInfoEntity.getImgPath(),
                binding.img,
                height,
                height,
                R.drawable.corner_5_f4f4_shape);
        holder.setVisible(R.id.v_selected,galleryInfoEntity.isSelected());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // Super runs convert first, and only then is the size set on the view with id layout, so
        // each reused row is reset to the square.
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
