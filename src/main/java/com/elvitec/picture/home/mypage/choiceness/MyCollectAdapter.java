/*
 * Shows collected templates (LabelSourceEntity) in the horizontal collection row. Each item
 * binding receives the shared view model, the entity and its position. The thumbnail shows the
 * newer home thumbnail when there is one, otherwise the edit thumbnail, over a rounded placeholder
 * drawable. onCreateViewHolder attaches the data binding that convert reads back.
 */
package com.elvitec.picture.home.mypage.choiceness;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemCollectLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

public class MyCollectAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    /**
     * Handed to each item binding so click handlers in the layout reach the view model.
     */
    public MyChoiceViewModel model;

    public MyCollectAdapter(int layoutResId, MyChoiceViewModel model) {
        super(layoutResId);

        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LabelSourceEntity entity) {
        int position = baseViewHolder.getAdapterPosition();
        ItemCollectLayoutBinding binding = (ItemCollectLayoutBinding) baseViewHolder.getBinding();
        binding.setModel(model);
        binding.setData(entity);
        binding.setPosition(position);


        // TextUtils.isEmpty treats null and "" alike; for example, an empty home thumbnail URL
        // makes the edit thumbnail URL load instead.
        if (!TextUtils.isEmpty(entity.getNewHomeThumbUrl())) {
            ImageHelper.displayFileNoAnim((ImageView) baseViewHolder.getView(R.id.shape_collerct), entity.getNewHomeThumbUrl(), R.drawable.corner_10_eeeeee_shape, BaseApplication.getInstance());
        } else {
            ImageHelper.displayFileNoAnim((ImageView) baseViewHolder.getView(R.id.shape_collerct), entity.getEditThumbUrl(), R.drawable.corner_10_eeeeee_shape, BaseApplication.getInstance());
        }
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Binds the inflated item so getBinding in convert finds the item's binding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
