/*
 * Binds graffiti entries into data-bound item views, giving each one the shared view model, its
 * thumbnail and its selection marker. It sizes each item's image and selector to a third of the
 * usable width. The width is computed once in the constructor. onCreateViewHolder attaches a
 * binding to each item view so that convert can fetch it through getBinding.
 */
package com.elvitec.picture.edit.graffiti;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.GraffitiItemLayoutBinding;
import com.elvitec.picture.entity.GraffitiEntity;

import org.jetbrains.annotations.NotNull;

public class GraffitiAdapter extends BaseQuickAdapter<GraffitiEntity, BaseViewHolder> {

    public GraffitiFragmentViewModel model;

    /**
     * Screen width minus 15dp padding on both sides and two 8dp gaps, divided by three. On a
     * 1080px screen at density 3, that is (1080 - 90 - 48) / 3 = 314px.
     */
    public final int width;

    public GraffitiAdapter(int layoutResId, GraffitiFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
        // DisplayUtil.dip2px(BaseApplication.getInstance(), 8) 出item之间的间隔
        width = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - 2 * DisplayUtil.dip2px(BaseApplication.getInstance(), 15) - 2 * DisplayUtil.dip2px(BaseApplication.getInstance(), 8)) / 3f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GraffitiEntity item) {
        GraffitiItemLayoutBinding binding = helper.getBinding();
        binding.setModel(model);
        binding.setData(item);
        // The layout gets the holder's adapter position alongside the item and the view model.
        binding.setPosition(helper.getAdapterPosition());
        ImageHelper.loadNotPlaceHolder(getContext(), item.getThumbRes(), (ImageView) helper.getView(R.id.iv));
        // The marker follows the item's selected flag, so a change in selection only shows after
        // the item is bound again.
        helper.setVisible(R.id.selector,item.isSelected());

    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // The size is reapplied on every bind, after convert. Image and selector share the
        // computed width and a fixed 56dp height.
        super.onBindViewHolder(holder, position);

        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv).getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = DisplayUtil.dip2px(BaseApplication.getInstance(), 56);
        holder.getView(R.id.iv).setLayoutParams(layoutParams);

        ViewGroup.LayoutParams selectorLayoutParams = holder.getView(R.id.selector).getLayoutParams();
        selectorLayoutParams.width = width;
        selectorLayoutParams.height = DisplayUtil.dip2px(BaseApplication.getInstance(), 56);
        holder.getView(R.id.selector).setLayoutParams(selectorLayoutParams);
    }

    @Override
    public @NotNull BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Without this bind, helper.getBinding() in convert would find no binding on the item
        // view.
        DataBindingUtil.bind(viewHolder.itemView);
        return viewHolder;
    }
}
