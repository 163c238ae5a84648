/*
 * Binds texture category labels into rows through data binding, giving each row the view model and
 * its position, and styles the label with one color resource and bold text when its entity is
 * selected and another color with regular text otherwise.
 */
package com.elvitec.picture.edit.texture;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemTextureClassifyLayoutBinding;
import com.elvitec.picture.entity.LabelEntity;

import org.jetbrains.annotations.NotNull;

public class TextureClassifyAdapter extends BaseQuickAdapter<LabelEntity, BaseViewHolder> {
    public TextureFragmentViewModel model;


    public TextureClassifyAdapter(int resId, TextureFragmentViewModel mode) {
        super(resId);
        this.model = mode;

    }

    @Override
    public long getItemId(int position) {
        // Each item's id is its LabelEntity id, so stable ids work only if those ids are unique
        // within the list.
        return getData().get(position).getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LabelEntity data) {
        ItemTextureClassifyLayoutBinding binding = baseViewHolder.getBinding();
        binding.setTextureFragmentViewModel(model);
        // The position is read at bind time; it reflects the row's place when convert runs.
        binding.setPosition(baseViewHolder.getAdapterPosition());
        TextView tvtext = baseViewHolder.getView(R.id.hot);

        // Both branches set color and typeface because rows are recycled and would otherwise keep
        // the previous item's style.
        if (data.isSelected()) {
            baseViewHolder.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_fd87aa));
            tvtext.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tvtext.setTypeface(Typeface.DEFAULT);
            baseViewHolder.setTextColor(R.id.hot, BaseApplication.getInstance().getResources().getColor(R.color.color_808080));
        }
        binding.setData(data);

    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attaching the binding here is what lets baseViewHolder.getBinding() in convert return
        // it.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
