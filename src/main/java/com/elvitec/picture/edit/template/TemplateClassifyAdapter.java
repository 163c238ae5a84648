/*
 * Binds template category labels into a data-bound list: each row gets the shared view model, its
 * adapter position and its LabelEntity, and the text view with id hot is styled by the entity's
 * selected flag. Bindings are attached when holders are created so convert can fetch them.
 */
package com.elvitec.picture.edit.template;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemClassifyLayoutBinding;
import com.elvitec.picture.entity.LabelEntity;

import org.jetbrains.annotations.NotNull;

public class TemplateClassifyAdapter extends BaseQuickAdapter<LabelEntity,BaseViewHolder> {
    public TemplateFragmentViewModel model;

    public TemplateClassifyAdapter(int layoutResId, TemplateFragmentViewModel model) {
        super(layoutResId);
        this.model=model;
    }

    /**
     * Returns the label's own id instead of a position-based one, so the id follows the item
     * rather than its slot.
     */
    @Override
    public long getItemId(int position) {
        LabelEntity entity = getData().get(position);
        return entity.getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LabelEntity data) {
        ItemClassifyLayoutBinding binding= (ItemClassifyLayoutBinding) helper.getBinding();
        binding.setTemplateFragmentViewModel(model);
        binding.setPosition(helper.getAdapterPosition());
        TextView textView=  helper.getView(R.id.hot);
        // Both branches set the typeface and the colour, because a recycled row still carries the
        // styling of the item it showed before.
        if (data.isSelected()) {
            //选中特效
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
        }else{
            //不选中特效
            textView.setTypeface(Typeface.DEFAULT);
            helper.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_808080));
        }
        binding.setData(data);
    }

    @Override
    @NotNull
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        // Attaching a binding to the row view here lets helper.getBinding() in convert find it;
        // without it the cast there would get null.
        DataBindingUtil.bind(helper.itemView);
        return helper;
    }
}
