/*
 * Binds each album entry to a data-bound list row. The shared view model, the item and its adapter
 * position go into the row binding, and a selection marker follows the item's selected flag. The
 * cover is loaded as a rounded image. onCreateViewHolder attaches the binding that convert later
 * reads back from the holder.
 */
package com.elvitec.picture.gallery.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemGalleryListLayoutBinding;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.gallery.detail.GalleryViewModel;

import org.jetbrains.annotations.NotNull;

public class GalleryListAdapter extends BaseQuickAdapter<AlbumData, BaseViewHolder> {

    public GalleryViewModel model;

    public GalleryListAdapter(int layoutResId, GalleryViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    /**
     * Shows a row at wrap-content height (-2) and match-parent width (-1), or hides it as GONE
     * with a 0x0 size so it takes no room in the list. The cast requires the view's layout params
     * to be RecyclerView params.
     */
    public void setVisibility(boolean visible, View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view
                .getLayoutParams();
        if (visible) {
            layoutParams.height = -2;
            layoutParams.width = -1;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AlbumData item) {
        ItemGalleryListLayoutBinding dataBinding = (ItemGalleryListLayoutBinding) helper.getBinding();
        //viewmodel传递过去
        dataBinding.setGalleryListViewModel(model);
        dataBinding.setData(item);
        dataBinding.setPosition(helper.getAdapterPosition());
        helper.setVisible(R.id.iv_list_selected, item.isSelected()); //是否选中
        try {
            // The cover is requested at 68dp square. Any failure is only printed, so the row still
            // binds its data without an image.
            ImageHelper.loadRoundNormalImage(getContext(),item.getCoverUri(),dataBinding.ivHead
                    ,DisplayUtil.dip2px(getContext(),68),DisplayUtil.dip2px(getContext(),68));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public @NotNull
    BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches data binding to the new item view so that convert can read it back from the
        // holder through getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
