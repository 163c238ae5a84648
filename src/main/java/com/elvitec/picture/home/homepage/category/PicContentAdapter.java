/*
 * Binds LabelSourceEntity items into a load-more capable BaseQuickAdapter grid. convert() attaches
 * data binding, loads the thumbnail as a GIF or a sized static image, and toggles the badge icons.
 * After that, onBindViewHolder resizes the image and its containers so each card is half the
 * screen width minus 30 px and keeps the source aspect ratio. getItemViewType gives each data row
 * its own view type, and addData(int, List) inserts a batch at a given index.
 */
package com.elvitec.picture.home.homepage.category;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.PicContentItemLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.xiaopo.flying.sticker.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**允许添加position，用于在头部插入元素
 *
 */

public class PicContentAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * View model set on every item binding in convert, so the item layout can reach it.
     */
    public PicCateGoryFragmentViewModel model;

    public PicContentAdapter(int layoutResId, PicCateGoryFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }
    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items are inserted before it.
        return position;
    }

    //将viewType设置成唯一值，保证每个item都不能复用
    @Override
    public int getItemViewType(int position) {
        // Positions past headers plus data (such as the load-more footer) keep the base type.
        // Every other position returns itself, so a holder is only reused at the same position.
        // Example: with no header and 10 items, position 10 goes to super and position 3 gets type
        // 3.
        if (position >= getHeaderLayoutCount() + getData().size()) {
            return super.getItemViewType(position);
        }
        return position;
    }

    /**
     * 在某个指定的position添加数据集。
     *
     * @param position position of the item.
     * @param list     of the item.
     */
    public void addData(int position, List<LabelSourceEntity> list) {
        // The list is changed before the notify call, so the adapter sees the new size; the same
        // position serves as both the data index and the notified start.
        getData().addAll(position, list);
        notifyItemRangeInserted(position, list.size());
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity s) {
        try{
            // When the view has no binding yet, bind() attaches one; the binding used below is
            // then read back from the holder.
            PicContentItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            if(binding == null){
                PicContentItemLayoutBinding.bind(holder.itemView);
            }
            binding = (PicContentItemLayoutBinding) holder.getBinding();
            binding.setPicGateGoryFragmentViewModel(model);
            binding.setData(s);
            // The new home thumbnail wins when set; a ".gif" suffix goes to the GIF loader with
            // the application context. Otherwise a static image is requested at width (screenWidth
            // - 30) / 2, e.g. (1080 - 30) / 2 = 525, with the thumbnail height. Without a home
            // thumbnail, the edit thumbnail and edit height are used.
            if(!TextUtils.isEmpty(s.getNewHomeThumbUrl())){
                if(s.getNewHomeThumbUrl().endsWith(".gif")){
                    ImageHelper.loadGif(BaseApplication.getInstance(), s.getNewHomeThumbUrl(), holder.getView(R.id.iv_content));
                }else {
                    ImageHelper.loadImage(getContext(), s.getNewHomeThumbUrl(), holder.getView(R.id.iv_content), (int) ((ScreenUtils.getScreenWidth(getContext())-30)/2.f), s.getNewHomeThumbHeight());
                }
            }else{
                ImageHelper.loadImage(getContext(), s.getEditThumbUrl(), holder.getView(R.id.iv_content), (int) ((ScreenUtils.getScreenWidth(getContext())-30)/2.f), s.getEditHeight());
            }
            // The hot badge shows only when a label icon URL exists; the vip badge shows only when
            // unlockType is 3.
            holder.setVisible(R.id.iv_hot, !TextUtils.isEmpty(s.getLabelIcon()))
                    .setVisible(R.id.vip, s.getUnlockType()== 3);
            if (!TextUtils.isEmpty(s.getLabelIcon())){
                ImageHelper.displayNormal((ImageView) holder.getView(R.id.iv_hot), s.getLabelIcon(), BaseApplication.getInstance());
            }
        }catch (Exception e){
            // Any failure while binding is printed, and the row keeps whatever was set before it.
            e.printStackTrace();
        }
    }
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // Calling super first runs convert before the views are resized below.
        super.onBindViewHolder(holder, position);

        Logger.exi(Logger.ljl,"PicContentAdapter-onBindViewHolder-55-",
                "onBind",System.currentTimeMillis());
        // Only sizes rows whose adapter position indexes into the data list, so the footer row is
        // left as is.
        if(getData().size()>holder.getAdapterPosition()){
            LabelSourceEntity data = getData().get(holder.getAdapterPosition());
            int width = data.getEditWidth();
            int heigth = data.getEditHeight();
            // Source size comes from the same source convert loads: new home thumbnail dimensions
            // when its URL is set, otherwise the edit dimensions.
            if(!TextUtils.isEmpty(data.getNewHomeThumbUrl())){
                width = data.getNewHomeThumbWidth();
                heigth = data.getNewHomeThumbHeight();
            }
            ViewGroup.LayoutParams layoutParams2 = holder.getView(R.id.iv_content).getLayoutParams();
            float itemWidth = (ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - 30) / 2.f;
            layoutParams2.width = (int) itemWidth;//普通的view4宽度直接用宽度除以2
            // Height scales the source height by itemWidth / width. Example: a 700x1000 source at
            // width 525 gives 1000 * 525 / 700 = 750.
            float itemHeight = heigth * ((itemWidth + 0.f) / width);
            layoutParams2.height = (int) itemHeight;
            holder.getView(R.id.iv_content).setLayoutParams(layoutParams2);

            // The image wrapper matches the image exactly, while the outer layout is 42 dp taller
            // than the image.
            ViewGroup.LayoutParams layoutParams1 = holder.getView(R.id.iv_layout).getLayoutParams();
            layoutParams1.width = layoutParams2.width;
            layoutParams1.height = layoutParams2.height;
            holder.getView(R.id.iv_layout).setLayoutParams(layoutParams1);
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
            layoutParams.width = layoutParams2.width;
            layoutParams.height = (int) (itemHeight+ DisplayUtil.dp2px(BaseApplication.getInstance(), 42.f));
            holder.getView(R.id.layout).setLayoutParams(layoutParams);
        }

    }
}
