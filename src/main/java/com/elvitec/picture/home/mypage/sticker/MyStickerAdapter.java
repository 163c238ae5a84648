/*
 * Binds a two-type list for the sticker grid: type 0 rows show a TitleEntity title, and type 1
 * rows bind a SourceEntity, the view model and the row position through data binding, then load
 * the thumbnail. onCreateViewHolder attaches a binding only to type 1 holders, and convert depends
 * on it. onBindViewHolder then makes each sticker cell a square whose side is computed once, in
 * the constructor, from the screen width.
 */
package com.elvitec.picture.home.mypage.sticker;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemContentLayoutBinding;
import com.elvitec.picture.entity.CommonEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TitleEntity;

import org.jetbrains.annotations.NotNull;

public class MyStickerAdapter extends BaseMultiItemQuickAdapter<CommonEntity, BaseViewHolder> {

    public final int height;
    public MyStickerListViewModel model;

    public MyStickerAdapter(MyStickerListViewModel stickerListViewModel) {
        model = stickerListViewModel;
        addItemType(0, R.layout.item_title_layout);
        addItemType(1, R.layout.item_content_layout);
        // Subtracts two 15dp side margins and four 9dp gaps between five cells from the screen
        // width. For example, on a 1080px screen where dip2px gives 45 and 27, width is 1080 - 90
        // - 108 = 882.
        int width = DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - (DisplayUtil.dip2px(BaseApplication.getInstance(), 15) * 2) - (DisplayUtil.dip2px(BaseApplication.getInstance(), 9) * 4);
        // Side of each square cell: one fifth of the usable width, truncated, so 882 gives 176.
        height = (int) (width / 5.0f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CommonEntity item) {
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case 0:
                TitleEntity titleEntity = (TitleEntity) item;
                helper.setText(R.id.tv_title, titleEntity.getTitle());
                break;
            case 1:
                SourceEntity sourceEntity = (SourceEntity) item;
                // Works only because onCreateViewHolder bound this holder's itemView; title
                // holders have no binding and never reach this branch.
                ItemContentLayoutBinding itemContentLayoutBinding = (ItemContentLayoutBinding) helper.getBinding();
                itemContentLayoutBinding.setModel(model);
                itemContentLayoutBinding.setData(sourceEntity);
                itemContentLayoutBinding.setPosition(helper.getAdapterPosition());
                ImageHelper.loadNotPlaceHolder(getContext(), sourceEntity.getThumbnailUrl(), (ImageView) helper.getView(R.id.iv_sticker));
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
        int type = helper.getItemViewType();
        if (type == 1) {
            ViewGroup.LayoutParams params = helper.getView(R.id.layout_sticker).getLayoutParams();
            // Applied on every bind, after the super call, so recycled sticker views always keep
            // the square size.
            params.width = params.height = height;
            helper.getView(R.id.layout_sticker).setLayoutParams(params);
        }
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
                // Attaches the generated binding to the view so that helper.getBinding() in
                // convert returns it.
                DataBindingUtil.bind(baseViewHolder.itemView);
                return baseViewHolder;
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }
    }
}
