/*
 * Adapter that shows one template picture per page, with its name and effect tags. Full binds
 * attach data binding, set the tag views and load the edited thumbnail. After that, the
 * two-argument onBindViewHolder resizes the picture to fit screen width under a height cap.
 * Payload binds skip all of this and only swap the image URL: original, edited design, or one
 * effect layer. This lets the screen switch views without rebuilding the page.
 */
package com.elvitec.picture.temple;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TemplateItemLayoutBinding;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.xiaopo.flying.sticker.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TemplateDetailAdapter extends BaseQuickAdapter<LabelSourceEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Payload keys passed to notifyItemChanged. Only the first payload of a rebind is read, and it
     * must be one of these Strings.
     */
    public static final String PAYLOAD_COLLECT = "PAYLOAD_COLLECT";
    public static final String PAYLOAD_CHECK_ORIGEN = "PAYLOAD_CHECK_ORIGEN";
    public static final String PAYLOAD_CHECK_DESIGN = "PAYLOAD_CHECK_DESIGN";
    public static final String PAYLOAD_CHECK_LUT = "PAYLOAD_CHECK_LUT";
    public static final String PAYLOAD_CHECK_STICKER = "PAYLOAD_CHECK_STICKER";
    public static final String PAYLOAD_CHECK_TEXTURE = "PAYLOAD_CHECK_TEXTURE";
    public static final String PAYLOAD_CHECK_TEXT = "PAYLOAD_CHECK_TEXT";

    public TemplateDetailViewModel model;
    public int screenWidth;
    public int screenHeight;
    /**
     * Fraction of screen height that a picture may take; onBindViewHolder turns it into a pixel
     * cap.
     */
    public float max;


    public TemplateDetailAdapter(int layoutResId, TemplateDetailViewModel mode) {
        super(layoutResId);
        model = mode;
        screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        screenHeight = ScreenUtils.getScreenHeight(BaseApplication.getInstance());
        Logger.exi(Logger.ljl, "TemplateDetailAdapter-TemplateDetailAdapter-70-", "screenHeight=", screenHeight);
        // Screens up to 1920 px tall cap pictures at 45% of the height, taller screens at 58%. On
        // a 1920 px screen the cap is 864 px.
        if (screenHeight <= 1920) {
            max = 0.45f;
        } else {
            max = 0.58f;
        }
    }

    /**
     * 适配实现代码
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, LabelSourceEntity t) {
        //非空判定操作
        if (DataBindingUtil.getBinding(holder.itemView) == null) {
            // Attaches a binding to the item view the first time it is seen, so getBinding below
            // returns it on every later bind.
            TemplateItemLayoutBinding.bind(holder.itemView);
        }

        //绑定
        TemplateItemLayoutBinding binding = holder.getBinding();
        binding.setTemplateDetailViewModel(model);
        binding.setData(t);

        holder.setText(R.id.template_name, t.getTemplateName());

        //特效
        if (t.getTemplateComposition() == null || (!t.getTemplateComposition().isSpecialEffect() && !t.getTemplateComposition().isSticker() && !t.getTemplateComposition().isFilter())) {
            // The tag title is hidden when there is no composition or when it has none of the
            // special effect, sticker or filter flags; each tag below is hidden on its own flag.
            holder.setGone(R.id.title, true);
        } else {
            holder.setGone(R.id.title, false);
        }
        holder.setGone(R.id.filter, t.getTemplateComposition() == null || !t.getTemplateComposition().isFilter())
                .setGone(R.id.sticker, t.getTemplateComposition() == null || !t.getTemplateComposition().isSticker())
                .setGone(R.id.texture, t.getTemplateComposition() == null || !t.getTemplateComposition().isSpecialEffect());

        //加载图片
        ImageHelper.displayFileNoAnim(BaseApplication.getInstance(), t.getEditThumbUrl(), binding.photoView, screenWidth, t.getEditHeight());

    }


    /**
     * 重新计算宽高
     */
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Positions with no data item, such as extra rows added after the list, are not resized.
        if (getData().size() > position) {
            LabelSourceEntity titleEntity = getData().get(position);
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.photo_view).getLayoutParams();
            // Height first follows the edit aspect ratio at full width. If that exceeds the cap,
            // height is pinned to the cap and width is scaled down. With a 1080x1920 screen the
            // cap is 864: an edit of 1000x2000 gives 2160, so the picture becomes 432x864; an edit
            // of 1000x500 gives 540 and stays 1080x540.
            int maxWeight = (int) (max * screenHeight);
            int showHeight = (int) (screenWidth * ((titleEntity.getEditHeight() * 1.0f / titleEntity.getEditWidth()) * 1.0f));
            layoutParams.width = screenWidth;
            if (showHeight > maxWeight) {
                float realWidth = (maxWeight) * (((titleEntity.getEditWidth()) * 1.0f / (titleEntity.getEditHeight())));
                layoutParams.width = (int) realWidth;
                layoutParams.height = maxWeight;
            } else {
                layoutParams.width = screenWidth;
                layoutParams.height = showHeight;
            }
            holder.getView(R.id.photo_view).setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        // With no payload, or an empty first payload, the normal full bind runs instead, which
        // includes resizing.
        if (payloads != null && payloads.size() > 0) {
            // Any payload after the first is ignored, and a payload that is not a String makes
            // this cast throw.
            String payload = (String) payloads.get(0);
            if (TextUtils.isEmpty(payload)) {
                super.onBindViewHolder(holder, position, payloads);
                return;
            }
            LabelSourceEntity titleEntity = getData().get(position);
            LabelSourceEntity.Effectimage effectImage = titleEntity.getEffectImage();
            String url = titleEntity.getEditThumbUrl();
            switch (payload) {
                // A collect change returns without reloading the image.
                case PAYLOAD_COLLECT:
                    return;
                case PAYLOAD_CHECK_ORIGEN:
                    url = titleEntity.getDetailOriginalUrl();
                    break;
                case PAYLOAD_CHECK_DESIGN:
                    url = titleEntity.getEditThumbUrl();
                    break;
                case PAYLOAD_CHECK_LUT:
                    // Effect payloads fall back to the edited thumbnail when the item has no
                    // effect image. An unknown payload also loads that thumbnail.
                    if (effectImage != null) {
                        url = effectImage.getFilterUrl();
                    }
                    break;
                case PAYLOAD_CHECK_STICKER:
                    if (effectImage != null) {
                        url = effectImage.getStickerUrl();
                    }
                    break;
                case PAYLOAD_CHECK_TEXTURE:
                    if (effectImage != null) {
                        url = effectImage.getSpecialEffectUrl();
                    }
                    break;
                case PAYLOAD_CHECK_TEXT:
                    if (effectImage != null) {
                        url = effectImage.getWordUrl();
                    }
                    break;
                default:
                    break;
            }
            // An empty URL, for example an effect layer with no image, leaves the picture
            // currently shown in place.
            if (!TextUtils.isEmpty(url)) {
                ImageHelper.displayFileNoAnim2((ImageView) holder.getView(R.id.photo_view), url, BaseApplication.getInstance());
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
