/*
 * Binds sticker entries into a five-column grid, where each cell shows a rounded thumbnail, a
 * download marker while no local PNG exists for the sticker id, and a marker when the unlock type
 * is 3. The constructor computes one cell height from the screen width, and onBindViewHolder
 * applies it after the base class has run convert. onCreateViewHolder attaches a data binding to
 * each new item view, and convert reads it back through getBinding, so the two must stay paired.
 * Every row binding receives the same shared view model.
 */
package com.elvitec.picture.edit.imgsticker;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ImgStickerGridItemLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import app.codes.StoragePaths;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class ImfStickerGideAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {
    /**
     * Pixel height applied to every cell's layout view; it is computed once in the constructor and
     * never recomputed.
     */
    public int height;
    public ImageStickerFragmentViewModel model;

    public ImfStickerGideAdapter(int layoutResId, ImageStickerFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
        // five columns between 14dp side margins and four 11dp gaps
        double width = DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 14f) * 2
                - DisplayUtil.dip2px(BaseApplication.getInstance(), 11f) * 4;
        // Example: a 1080px screen where dip2px returns 42 and 33 gives 1080 - 84 - 132 = 864, and
        // 864 / 5 = 172.8, which the cast truncates to 172.
        double gideWidth = width / 5f;
        height = (int) gideWidth;
    }

    @Override
    public long getItemId(int position) {
        // The entity id doubles as the item id, so two entries with the same id would report the
        // same item id.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelSourceEntity data) {
        ImgStickerGridItemLayoutBinding imgStickerGridItemLayoutBinding = helper.getBinding();
        imgStickerGridItemLayoutBinding.setModel(model);
        imgStickerGridItemLayoutBinding.setData(data);
        imgStickerGridItemLayoutBinding.setPosition(helper.getAdapterPosition());
        //判断文件是否存在
        boolean existsFile = AppUtils.existsFile(new File(StoragePaths.STICKER_DIR, data.getId() + ".png"));
        // The file check runs on every bind, so the download marker disappears on the next rebind
        // once the PNG is in the sticker directory.
        helper.setVisible(R.id.download, !existsFile)
                .setVisible(R.id.vip, data.getUnlockType() == 3);
        ImageHelper.loadRoundNormal(getContext(), data.getThumbnailUrl(), imgStickerGridItemLayoutBinding.img);
    }


    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        // Only the height is overridden, so the width still comes from the item layout.
        layoutParams.height = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Binding here, before the holder is returned, is what lets convert obtain a non-null
        // binding from getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
