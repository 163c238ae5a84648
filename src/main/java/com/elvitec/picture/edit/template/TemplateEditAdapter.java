/*
 * Binds template thumbnails into a data-bound list. Each row receives the shared view model, its
 * position and its LabelSourceEntity. The entity's selected, downloaded and downloading flags
 * drive a ScrollerWidget offset and which overlay views show. Its thumbnail URL is loaded as a
 * rounded image with a placeholder. Bindings are attached when holders are created so convert can
 * fetch them.
 */
package com.elvitec.picture.edit.template;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.cyranor.widget.ScrollerWidget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPictureLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.jetbrains.annotations.NotNull;

public class TemplateEditAdapter extends BaseQuickAdapter<LabelSourceEntity,BaseViewHolder> {
    public TemplateFragmentViewModel model;

    public TemplateEditAdapter(int layoutResId, TemplateFragmentViewModel model) {
        super(layoutResId);
        this.model=model;
    }

    @Override
    public long getItemId(int position) {
        // Uses the source entity's id as the item id, so ids follow the data rather than the row
        // slot.
        LabelSourceEntity entity = getData().get(position);
        return entity.getId();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity data) {
        ItemPictureLayoutBinding binding= (ItemPictureLayoutBinding) holder.getBinding();

        binding.setTemplateFragmentViewModel(model);
        binding.setPosition(holder.getAdapterPosition());
        binding.setData(data);

        //滚动
        ScrollerWidget widget=  holder.getView(R.id.rl_template);
        // Selected and unselected rows swap the 10dp value between the last two arguments, so
        // every bind puts the widget in one of two fixed settings whatever state the recycled view
        // was in.
        if (data.getTemplateSelected()){
            widget.startScroller(0,0,0,DisplayUtil.dp2px(getContext(),10));
        }else{
            widget.startScroller(0,0, DisplayUtil.dp2px(getContext(),10),0);
        }
        // The download view shows while the template is not yet downloaded, rl_dot only while it
        // is downloading, and vip only when unlockType equals 3.
        holder.setVisible(R.id.selected,data.getTemplateSelected())//选中
                .setVisible(R.id.download,!data.getTemplateDownload()) //下载
                .setVisible(R.id.rl_dot,data.getTemplateDownloading()) //loading
                .setVisible(R.id.vip,data.getUnlockType()==3?true:false);//vip
        //图片
        ImageHelper.loadRoundImageHavePlaceHolde(getContext(),data.getHomeThumbUrl(),
                binding.img, DisplayUtil.dp2px(getContext(),76),
                DisplayUtil.dp2px(getContext(),87),
                3,
                R.drawable.corner_5_333_shape);
    }

    @Override
    @NotNull
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        // Attaching the binding here lets holder.getBinding() in convert find it.
        DataBindingUtil.bind(helper.itemView);
        return helper;
    }
}
