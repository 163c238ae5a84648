/*
 * Renders the colour-scheme grid cells: each cell gets a data binding to the shared
 * ColoursViewModel, its adapter position and its entity, plus a selection overlay driven by the
 * entity's selected flag and a thumbnail drawable. The cell size is computed once in the
 * constructor from the screen width. It is then applied to every bound cell, so all cells are
 * equal squares.
 */
package com.elvitec.picture.edit.textsticker.colours;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ColoursItemLayoutBinding;
import com.xiaopo.flying.entity.ColoursListEntity;

import org.jetbrains.annotations.NotNull;

public class ColoursAdapter extends BaseQuickAdapter<ColoursListEntity, BaseViewHolder> {


    public final int height;
    public ColoursViewModel model;

    public ColoursAdapter(int layoutResId, ColoursViewModel model) {
        super(layoutResId);
        this.model = model;
        // five square items per row, minus side margins and four gaps
        int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getInstance());
        int margin = DisplayUtil.dip2px(BaseApplication.getInstance(), 14) * 2;
        int heightSpacing = DisplayUtil.dip2px(BaseApplication.getInstance(), 11) * 4;
        // Example: on a 1080 px screen where dip2px gives 42 for 14dp and 33 for 11dp, (1080 - 84
        // - 132) / 5 = 172.8, truncated to 172 px.
        height = (int) ((screenWidth - margin - heightSpacing) / 5f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ColoursListEntity entity) {
        ColoursItemLayoutBinding binding = baseViewHolder.getBinding();
        binding.setModel(model);
        binding.setPosition(baseViewHolder.getAdapterPosition());
        binding.setData(entity);
        baseViewHolder.setVisible(R.id.selected, entity.isSelected());
        baseViewHolder.setImageResource(R.id.img,entity.getThumpRes());

    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // This runs after super, which fills the cell through convert, and it forces the cell's
        // layout view to height by height on every bind.
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        layoutParams.width = height;
        layoutParams.height = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);
    }


    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);

        // Attaches a data binding to the inflated item so that getBinding() in convert has a
        // binding to return.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
