/*
 * Binds wallpaper entries into the rows of a two-column staggered grid. The library's
 * onBindViewHolder first calls convert, which fills the row's data binding, the usage count, the
 * video marker and the thumbnail load. The overridden onBindViewHolder then sizes the image and
 * its two wrapper views from the entry's thumbnail aspect ratio. The payload overload lets a
 * PLAY_lOAD update rewrite only the usage text. WallerListViewModel creates this adapter, passes
 * itself in as the binding model, and appends later pages through addData.
 */
package com.elvitec.picture.waller.fragment;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.WallerContentItemLayoutBinding;
import com.elvitec.picture.entity.WallerListEntity;
import com.xiaopo.flying.sticker.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WallerContentAdapter extends BaseQuickAdapter<WallerListEntity,BaseViewHolder> implements LoadMoreModule {


    /**
     * View model set as the model variable of each row's binding.
     */
    public WallerListViewModel model;
    /**
     * Payload value that the payload overload of onBindViewHolder matches to refresh only the
     * usage text of a row.
     */
    public static final String PLAY_lOAD = "PLAY_lOAD";

    public WallerContentAdapter(int layoutResId,WallerListViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inserts a page into the backing list at the given index and notifies only that range, so
     * rows already on screen are not rebound.
     */
    public void addData(int position,List<WallerListEntity> list){
        getData().addAll(position,list);
        notifyItemRangeInserted(position,list.size());
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, WallerListEntity item) {
        try {
            ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
            // Creates and attaches the binding on first use, so the cast below finds one.
            if (binding == null){
                WallerContentItemLayoutBinding.bind(helper.itemView);
            }
            WallerContentItemLayoutBinding dataBinding = (WallerContentItemLayoutBinding) helper.getBinding();
            dataBinding.setModel(model);
            dataBinding.setData(item);
            // The two download counts are summed and cast to long so the text has no decimal part;
            // for example, 120 and 5 show as 使用量125.
            helper.setText(R.id.tv_user, "使用量" + (long)(item.getInitDownload() + item.getRealDownload()));
            Logger.exi(Logger.ljl, "WallerContentAdapter-convert-92-",item.getFileExtension());
            // The play icon is shown only for entries whose extension contains "mp4".
            helper.setVisible(R.id.iv_player,item.getFileExtension().contains("mp4"));
            //加载显示网络图
            if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
                // The image is requested at half of the screen width less 16 px, with the original
                // picture height.
                ImageHelper.loadImage(getContext(), item.getThumbnailUrl(), helper.getView(R.id.iv_content), (int) ((ScreenUtils.getScreenWidth(getContext()) - 16) / 2f), item.getOriginalPictureHeight());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        //当加载页尾的空白时会空指针异常
        if (getData().size() > holder.getAdapterPosition()) {
            WallerListEntity entity = getData().get(holder.getAdapterPosition());
            int width = entity.getThumbnailWidth();
            int height = entity.getThumbnailHeight();
            ViewGroup.LayoutParams lp = holder.getView(R.id.iv_content).getLayoutParams();
            //图片是staggerd模式，宽基本是固定的，高是动态变换的
            float imgWidthF = (ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - 30) / 2f;
            int imgWidth = (int) imgWidthF;
            // Height keeps the thumbnail aspect ratio at the fixed column width; for example, a
            // 1080 px screen gives (1080-30)/2 = 525, and a 300x600 thumbnail becomes 525x1050.
            float imgHeightF = height * ((imgWidthF + 0) / width);
            int imgHeight = (int) imgHeightF;
            lp.width = imgWidth;
            lp.height = imgHeight;
            holder.getView(R.id.iv_content).setLayoutParams(lp);

            ViewGroup.LayoutParams iv_lp = holder.getView(R.id.iv_layout).getLayoutParams();
            iv_lp.width = imgWidth;
            iv_lp.height = lp.height;
            holder.getView(R.id.iv_layout).setLayoutParams(iv_lp);

            //把外层ViewHolder的框架撑开
            ViewGroup.LayoutParams layout = holder.getView(R.id.layout).getLayoutParams();
            layout.width = imgWidth;
            // The outer layout is 8 dp taller than the image, so the row leaves a gap below the
            // picture.
            layout.height = (int) (imgHeightF + DisplayUtil.dp2px(BaseApplication.getInstance(),8f));
            holder.getView(R.id.layout).setLayoutParams(layout);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        if (payloads != null && payloads.size() > 0) {
            //当加载页尾的空白时会空指针异常
            if (getData().size() > holder.getAdapterPosition()) {
                WallerListEntity entity = getData().get(holder.getAdapterPosition());
                // Only the first payload is read, and it is expected to be a String.
                String payLoad = (String) payloads.get(0);
                if (!TextUtils.isEmpty(payLoad) && TextUtils.equals(PLAY_lOAD, payLoad)) {
                    holder.setText(R.id.tv_user, "使用量" + (long)(entity.getInitDownload() + entity.getRealDownload()));
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
