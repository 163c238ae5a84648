/*
 * Binds template entries into a four-column grid of square cells whose side length is computed
 * once, in the constructor, from the screen width. onCreateViewHolder attaches a data binding to
 * each item view, and convert reads it back to hand the shared view model and the entry to the
 * layout. convert also shows a download marker and loads the thumbnail. onBindViewHolder runs the
 * base binding first, then forces the cell to the computed square size.
 */
package com.elvitec.picture.cutout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.SmartTemplateItemLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SmartTemplateGideAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> {

    public int height;
    public SmartCutoutViewModel smartCutoutViewModel;
    public SmartTemplateGideAdapter(int layoutResId, SmartCutoutViewModel viewModel) {
        super(layoutResId);
        this.smartCutoutViewModel = viewModel;
        // Square item size: screen width minus side margins and gaps, split into four columns
        int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getInstance());
        // For example, on a 1080px-wide screen where 15dp is 45px and 6dp is 18px: (1080 − 90 −
        // 72) / 4 = 229.5, truncated to 229px.
        int w = (int) ((screenWidth - DisplayUtil.dip2px(BaseApplication.getInstance(), 15)*2 - DisplayUtil.dip2px(BaseApplication.getInstance(), 6) * 4) / 4f);
        height = w;

    }

    /**
     * Inserts the list at the given index of the backing data and notifies only that range, so
     * existing cells are not rebound; an index outside 0..size makes List.addAll throw.
     */
    public void addData(int position, List<LabelSourceEntity> data){
        getData().addAll(position,data);
        notifyItemRangeInserted(position,data.size());
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LabelSourceEntity label) {
        // The cast depends on onCreateViewHolder having bound the item view; every cell shares the
        // same view model instance.
        SmartTemplateItemLayoutBinding binding = (SmartTemplateItemLayoutBinding) baseViewHolder.getBinding();
        binding.setSmartCutoutViewModel(smartCutoutViewModel);
        binding.setData(label);

        // The download marker is visible only while the template has not yet been downloaded.
        baseViewHolder.setVisible(R.id.download,!label.getTemplateDownload());

        // The thumbnail is requested at the same square size as the cell, so the image matches the
        // layout forced in onBindViewHolder.
        ImageHelper.loadRoundImageSmart(getContext(),
                label.getDetailPageThumbnail(),
                ((ImageView) baseViewHolder.getView(R.id.iv)), height, height, 4);
        baseViewHolder.setText(R.id.tv_name, label.getTemplateName());

    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Width and height are set on every bind, after super has run convert, so recycled holders
        // always end up at the computed square size.
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        layoutParams.width = height;
        layoutParams.height = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);

    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);

        // Creates the binding for the item view; convert later retrieves it with getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
