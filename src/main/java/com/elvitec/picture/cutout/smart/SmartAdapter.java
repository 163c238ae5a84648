/*
 * Renders album rows: a square cover taken from the album's first image, the album name, and a
 * selection state. A selected row shows the marker line and a bold, highlighted name; an
 * unselected row hides the line and shows a regular, grey name.
 */
package com.elvitec.picture.cutout.smart;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.AlbumInfoEntity;

import org.jetbrains.annotations.NotNull;

public class SmartAdapter extends BaseQuickAdapter<AlbumInfoEntity, BaseViewHolder> {

    public SmartAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, AlbumInfoEntity albumInfoEntity) {
        // The cover is the first gallery image, so every album passed in must have at least one
        // image, or get(0) throws. It is loaded at 68dp square with a corner value of 0.
        ImageHelper.loadRoundImageSmart(getContext(),
                albumInfoEntity.getGalleryInfo().get(0).getImgPath(),
                ((ImageView) baseViewHolder.getView(R.id.iv_head)),
                DisplayUtil.dip2px(getContext(), 68),
                DisplayUtil.dip2px(getContext(), 68),
                0);
        baseViewHolder.setText(R.id.tv_parent_name, albumInfoEntity.getAlbumName());

        // The marker line is visible only for the selected album.
        baseViewHolder.setVisible(R.id.line,albumInfoEntity.isSelected());

        TextView tv_parent_name = baseViewHolder.getView(R.id.tv_parent_name);
        // Both branches set the typeface and the colour, so a recycled row never keeps the styling
        // of a previously bound album.
        if (albumInfoEntity.isSelected()){
            tv_parent_name.setTypeface(Typeface.DEFAULT_BOLD);
            baseViewHolder.setTextColor(R.id.tv_parent_name, BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));

        }else {
            tv_parent_name.setTypeface(Typeface.DEFAULT);
            baseViewHolder.setTextColor(R.id.tv_parent_name,BaseApplication.getInstance().getResources().getColor(R.color.color_b3b3b3));
        }


    }
}
