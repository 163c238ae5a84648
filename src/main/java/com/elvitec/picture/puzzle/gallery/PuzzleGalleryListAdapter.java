/*
 * Binds album entries into a RecyclerView list through data binding, each row carrying the shared
 * view model, its album and its position, plus a selection mark and a rounded cover thumbnail.
 * setVisibility lets callers collapse or restore a single row without removing it from the data.
 */
package com.elvitec.picture.puzzle.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPuzzleGalleryListLayoutBinding;
import com.elvitec.picture.entity.AlbumData;

import org.jetbrains.annotations.NotNull;

public class PuzzleGalleryListAdapter extends BaseQuickAdapter<AlbumData, BaseViewHolder> {

    public PuzzleGalleryViewModel model;

    public String albumName;

    public PuzzleGalleryListAdapter(int layoutResId, PuzzleGalleryViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    /**
     * The view must be an item view of a RecyclerView, since its layout params are cast to
     * RecyclerView.LayoutParams. Hiding sets GONE and a 0x0 size so the row takes no space, while
     * showing restores match-parent width and wrap-content height.
     */
    public void setVisibility(boolean isShow, View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (isShow) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        view.setLayoutParams(params);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AlbumData data) {
        ItemPuzzleGalleryListLayoutBinding binding = holder.getBinding();
        binding.setPuzzleGalleryViewModel(model);
        binding.setData(data);
        binding.setPosition(holder.getAdapterPosition());

        // A failure while setting the mark or loading the 68dp cover is only printed, and the
        // binding values set above stay in place.
        try {
            holder.setVisible(R.id.iv_list_selected, data.isSelected());
            //加载头像
            ImageHelper.loadRoundNormalImage(getContext(),data.getCoverUri(),binding.ivHead,DisplayUtil.dip2px(getContext(),68),DisplayUtil.dip2px(getContext(),68));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
