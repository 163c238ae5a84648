/*
 * Shows gallery images as square cells. The side is computed once from the screen width; each
 * item's data-binding layout is bound to the item and the shared view model, the thumbnail is
 * loaded at that side, and the cell's layout is forced square. onCreateViewHolder attaches the
 * binding to each new item view so convert can fetch it from the holder.
 */
package com.elvitec.picture.cutout.smart.fragment;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.NewItemGalleryLayoutBinding;
import com.elvitec.picture.entity.GalleryInfoEntity;

import org.jetbrains.annotations.NotNull;

public class SmartListAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {
    public int height;
    public SmartGalleryFragmentViewModel model;

    public SmartListAdapter(int layoutResId,SmartGalleryFragmentViewModel model) {
        super(layoutResId);
        this.model=model;
        // A quarter of the screen width minus two 10dp and two 9dp gaps. For example, 1080 px at
        // density 3 gives (1080 - 60 - 54) / 4 = 241 px.
        height = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - DisplayUtil.dip2px(BaseApplication.getInstance(), 10) * 2 - DisplayUtil.dip2px(BaseApplication.getInstance(), 9) * 2) / 4F);
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, GalleryInfoEntity item) {
        NewItemGalleryLayoutBinding binding = (NewItemGalleryLayoutBinding) holder.getBinding();
        // Giving every item the view model lets the item layout send taps to updatePicture.
        binding.setSmartGalleryFragmentViewModel(model);
        binding.setData(item);
        ImageHelper.loadRoundImageSmart(getContext(), item.getImgPath(), holder.getView(R.id.img), height, height, 0);
    }



    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Width and height are set on every bind, so a recycled cell keeps the square size.
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        layoutParams.width = height;
        layoutParams.height = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);

    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attaches the data binding to the new item view; without it, holder.getBinding in convert
        // would have no binding to return.
        DataBindingUtil.bind(holder.itemView);
        return holder;
    }
}
