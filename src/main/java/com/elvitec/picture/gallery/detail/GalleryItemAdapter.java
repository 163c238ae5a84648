/*
 * Binds gallery images into square grid cells, each a third of the screen width less two 5dp gaps,
 * and shows or hides a ratio hint label on each cell. The constructor computes the cell size once.
 * onCreateViewHolder attaches data binding to each item view, and onBindViewHolder forces the cell
 * to that size. convert fills the binding variables, loads the image, and decides whether tv_ratio
 * is visible by checking the image's aspect ratio against the template or against fixed limits.
 */
package com.elvitec.picture.gallery.detail;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemGalleryLayoutBinding;
import com.elvitec.picture.entity.GalleryInfoEntity;

import org.jetbrains.annotations.NotNull;

public class GalleryItemAdapter extends BaseQuickAdapter<GalleryInfoEntity, BaseViewHolder> {
    /**
     * Set as a variable on every item binding.
     */
    public GalleryViewModel model;
    public int height;
    public GalleryItemAdapter(int layoutResId, GalleryViewModel model) {
        super(layoutResId);
        this.model=model;
        // Example: with a screen width of 1080px at density 3, 5dp is 15px, so (1080 − 30) / 3
        // gives 350px. The same value is used for both width and height.
        height= (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - (DisplayUtil.dip2px(BaseApplication.getInstance(),5.0F) * 2)) / 3f);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, GalleryInfoEntity infoEntity) {
        // getBinding returns a binding here only because onCreateViewHolder attached one to the
        // item view.
        ItemGalleryLayoutBinding binding = (ItemGalleryLayoutBinding) baseViewHolder.getBinding();
        binding.setGalleryFragmentViewModel(model);
        binding.setData(infoEntity);
        binding.setPosition(baseViewHolder.getAdapterPosition());
        // Every entry, empty or not, loads its image at height × height with the rounded
        // placeholder.
        ImageHelper.loadNormalImageHavePlaceHolde(BaseApplication.getInstance(), infoEntity.getImgPath(), binding.img, height, height, R.drawable.corner_5_f4f4_shape);
        // Empty entries only load the placeholder image and hide tv_ratio.
        if(!infoEntity.isEmpty()){
            // For a bordered image, the label shows when the template ratio is within ±0.05 of the
            // image's width-to-height ratio. Example: an image ratio of 0.75 gives a range of 0.70
            // to 0.80, so a template ratio of 0.78 shows the label and 0.85 hides it.
            if(infoEntity.isBorder()){
                double down = infoEntity.getBitMapWhRatio() -0.05;
                double top = infoEntity.getBitMapWhRatio() + 0.05;
                baseViewHolder.setText(R.id.tv_ratio,AppUtils.getString(BaseApplication.getInstance(),R.string.text_picture_ratio));
                Logger.exi(Logger.ljl,"GalleryItemAdapter-convert-97-","有边框","有边框图片比例",infoEntity.getBitMapWhRatio());
                Logger.exi(Logger.ljl,"GalleryItemAdapter-convert-97-","有边框","模板宽高比例",infoEntity.getWhRatio());
                baseViewHolder.setVisible(R.id.tv_ratio,infoEntity.getWhRatio() >= down && infoEntity.getWhRatio() <= top);
            }else{
                Logger.exi(Logger.ljl,"GalleryItemAdapter-convert-97-","无边框","无边框图片宽高比例",infoEntity.getBitMapWhRatio());
                Logger.exi(Logger.ljl,"GalleryItemAdapter-convert-97-","无边框","无边框图片高宽比例",infoEntity.getBitMapHwRatio());
                Logger.exi(Logger.ljl,"GalleryItemAdapter-convert-97-","无边框","无边框模板宽高比例",infoEntity.getWhRatio());
                Logger.exi(Logger.ljl,"GalleryItemAdapter-convert-97-","无边框",infoEntity.isBorder(),"getWhRatio",infoEntity.getWhRatio());
                baseViewHolder.setText(R.id.tv_ratio,AppUtils.getString(BaseApplication.getInstance(),R.string.text_picture_ratio_not));
                // For a borderless image, the template ratio is only logged. The label shows when
                // either ratio falls outside 0.45 to 2.23: a 1080×2700 image (w/h 0.4) shows it,
                // while a 4:3 image (1.33 and 0.75) hides it.
                if(infoEntity.getBitMapWhRatio() < 0.45
                        || infoEntity.getBitMapHwRatio() > 2.23
                        || infoEntity.getBitMapWhRatio() > 2.23
                        || infoEntity.getBitMapHwRatio() < 0.45){
                    baseViewHolder.setVisible(R.id.tv_ratio,true);
                }else{
                    baseViewHolder.setVisible(R.id.tv_ratio,false);
                }
            }
        }else{
            baseViewHolder.setVisible(R.id.tv_ratio,false);
        }
    }
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The size is set after super on every bind, so each cell is reset to the square size.
        ViewGroup.LayoutParams layoutParams  =holder.getView(R.id.layout).getLayoutParams();
        layoutParams.width = height;
        layoutParams.height = height;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        // Attaches a data binding to the item view, which convert later fetches through
        // getBinding.
        DataBindingUtil.bind(helper.itemView);
        return helper;
    }
}
