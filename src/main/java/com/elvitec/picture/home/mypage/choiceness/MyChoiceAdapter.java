/*
 * Shows sticker SourceEntity items as square thumbnails in a five-column grid. Each bound item
 * receives the shared view model, its entity and its adapter position through data binding. The
 * thumbnail is then loaded by URL. onCreateViewHolder attaches the binding that convert later
 * reads back. onBindViewHolder forces every cell to the square side computed once in the
 * constructor.
 */
package com.elvitec.picture.home.mypage.choiceness;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.MyChoiceItemLayoutBinding;
import com.elvitec.picture.entity.SourceEntity;

import org.jetbrains.annotations.NotNull;

public class MyChoiceAdapter extends BaseQuickAdapter<SourceEntity, BaseViewHolder> {

    /**
     * Handed to every item binding so the item layout can call back into the view model.
     */
    public MyChoiceViewModel model;

    public final int height;

    /**
     * Worked example for the cell side: a 1080px-wide screen at density 3 gives margins 45*2=90
     * and gaps 27*4=108, so (1080-90-108)/5 = 176.4, stored as 176. The value is fixed here and
     * never recomputed.
     */
    public MyChoiceAdapter(int layoutResId, MyChoiceViewModel model) {
        super(layoutResId);

        this.model = model;

        // 5 columns across the screen width, minus 15dp side margins and 9dp gaps
        height = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getInstance()) - (DisplayUtil.dip2px(BaseApplication.getInstance(), 15) * 2) - (DisplayUtil.dip2px(BaseApplication.getInstance(), 9) * 4)) / 5f);

    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, SourceEntity entity) {
        int position = baseViewHolder.getAdapterPosition();
        // The cast relies on onCreateViewHolder having bound the item view to the
        // my_choice_item_layout binding.
        MyChoiceItemLayoutBinding binding = (MyChoiceItemLayoutBinding) baseViewHolder.getBinding();
        binding.setModel(model);
        binding.setData(entity);
        binding.setPosition(position);

        ImageHelper.loadNotPlaceHolder(getContext(), entity.getThumbnailUrl(), (ImageView) baseViewHolder.getView(R.id.iv_choice));
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // The size is set after super, so it overrides the layout file's size for layout_choice on
        // every bind, recycled holders included.
        super.onBindViewHolder(holder, position);

        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout_choice).getLayoutParams();
        layoutParams.width = layoutParams.height = height;
        holder.getView(R.id.layout_choice).setLayoutParams(layoutParams);
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Attaches data binding to the inflated item so convert can fetch it with getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
        return baseViewHolder;
    }
}
