/*
 * Binds colour entries into a five-column strip. Each cell gets a background colour resource and a
 * name, and the shared view model and entry are passed to its data binding. Only the cell width is
 * forced; the height is left to the item layout.
 */
package com.elvitec.picture.cutout.colors;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutViewModel;
import com.elvitec.picture.databinding.SmartColorsItemLayoutBinding;
import com.elvitec.picture.entity.SmartColorsEntity;

import org.jetbrains.annotations.NotNull;

public class SmartColorsGideAdapter extends BaseQuickAdapter<SmartColorsEntity, BaseViewHolder> {
    public int height;
    public SmartCutoutViewModel smartCutoutViewModel;

    public SmartColorsGideAdapter(int layoutResId, SmartCutoutViewModel viewModel) {
        super(layoutResId);
        this.smartCutoutViewModel = viewModel;
        // Item width: screen width minus side margins and gaps, split into five columns
        int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getInstance());
        // For example, on a 1080px-wide screen where 15dp is 45px and 5dp is 15px: (1080 − 90 −
        // 60) / 5 = 186px.
        int w = (int) ((screenWidth - DisplayUtil.dip2px(BaseApplication.getInstance(), 15)*2 - DisplayUtil.dip2px(BaseApplication.getInstance(), 5) * 4) / 5f);
        // Despite its name, height holds the computed item width.
        height = w;

    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, SmartColorsEntity entity) {
        // The cast depends on onCreateViewHolder having bound the item view.
        SmartColorsItemLayoutBinding binding = (SmartColorsItemLayoutBinding) baseViewHolder.getBinding();
        binding.setSmartCutoutViewModel(smartCutoutViewModel);
        binding.setData(entity);
        // The colour swatch comes from the entry's colour resource, applied as the background of
        // the content view.
        baseViewHolder.setBackgroundResource(R.id.iv_content,entity.getColorRes());
        baseViewHolder.setText(R.id.name,entity.getColorsName());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the width is overridden, and it is reapplied on every bind so recycled cells keep
        // the five-column size.
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        layoutParams.width = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);

    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);

        // Creates the binding for the item view so convert can fetch it with getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
