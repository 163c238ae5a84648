/*
 * Binds classification entries to rows through data binding. Each row receives the shared edit
 * view model, its adapter position and its entry. The selected entry shows its underline and bold
 * text in the selected colour, while the others hide the underline and use normal text in a second
 * colour.
 */
package com.elvitec.picture.edit;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemBtClassifyLayoutBinding;
import com.elvitec.picture.entity.ClassifyEntity;

import org.jetbrains.annotations.NotNull;

/**
 * describe : 底部分类查看适配器
 */
public class BtClassifyAdapter extends BaseQuickAdapter<ClassifyEntity, BaseViewHolder> {

    /**
     * The same view model instance is passed to every row binding.
     */
    public PictureEditViewModel model;

    /**
     * layoutResId must name a data-binding layout, because onCreateViewHolder binds each inflated
     * row and convert casts the binding to ItemBtClassifyLayoutBinding.
     */
    public BtClassifyAdapter(int layoutResId, PictureEditViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ClassifyEntity item) {
        ItemBtClassifyLayoutBinding binding = (ItemBtClassifyLayoutBinding) helper.getBinding();
        binding.setPictureEditViewModel(model);
        // Both branches set the underline, colour and typeface, because a recycled holder keeps
        // the previous row's styling and a one-sided update would leave a stale highlight.
        if (item.getSelected()) {
            helper.setVisible(R.id.line, true);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
            TextView hot = helper.getView(R.id.hot);
            hot.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            helper.setVisible(R.id.line, false);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_65ffffff));
            TextView hot = helper.getView(R.id.hot);
            hot.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        // getAdapterPosition can return NO_POSITION (-1) while the adapter has pending updates,
        // and that value would then reach the binding.
        binding.setPosition(helper.getAdapterPosition());
        binding.setData(item);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Binding happens once when the holder is created, so that helper.getBinding() in convert
        // has a binding attached to the row view.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
