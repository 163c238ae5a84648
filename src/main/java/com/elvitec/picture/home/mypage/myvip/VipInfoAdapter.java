/*
 * Draws each membership package row through data binding. onCreateViewHolder attaches a binding to
 * every new row view, and convert fills it from the package and styles it by type and selection.
 * Each binding also holds the view model given to the constructor. Rows are redrawn by
 * notifyDataSetChanged after seleVipInfo changes which package has defaultSelected 1.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.VippackageItemLayoutBinding;

import org.jetbrains.annotations.NotNull;

public class VipInfoAdapter extends BaseQuickAdapter<VipMemberPackageEntity.MemberPackagesEntity, BaseViewHolder> {
    public MyVipFragmentViewModel model;

    public VipInfoAdapter(int layoutResId, MyVipFragmentViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder holder, VipMemberPackageEntity.MemberPackagesEntity data) {
        // The cast relies on the binding made in onCreateViewHolder. Row views are reused, so each
        // type branch below sets the tag and gap visibility afresh.
        VippackageItemLayoutBinding itemBinding = (VippackageItemLayoutBinding) holder.getBinding();
        itemBinding.setVipPackageModel(model);
        itemBinding.setData(data);

        int type = data.getPackageType();
        // Type 1 shows the monthly title with the popular tag, and 2 shows the quarterly title
        // with no tag and a visible gap. Any other value, 0 included, is drawn as yearly with the
        // cheap tag.
        if (type == 1) {//月度
            itemBinding.vipPackageTitleTv.setText("月度会员");
            itemBinding.vipTagIv.setVisibility(View.VISIBLE);
            itemBinding.vipTagIv.setBackgroundResource(R.mipmap.vip_popular_icon);
            itemBinding.viewGap.setVisibility(View.GONE);
        } else if (type == 2) {//季度
            itemBinding.vipPackageTitleTv.setText("季度会员");
            itemBinding.vipTagIv.setVisibility(View.GONE);
            itemBinding.viewGap.setVisibility(View.VISIBLE);
        } else {//年度
            itemBinding.vipPackageTitleTv.setText("年度会员");
            itemBinding.vipTagIv.setVisibility(View.VISIBLE);
            itemBinding.viewGap.setVisibility(View.GONE);
            itemBinding.vipTagIv.setBackgroundResource(R.mipmap.vip_cheap_icon);
        }


        // Selected rows get the highlighted background, a ticked box and warm text colours; any
        // value other than 1 counts as unselected.
        if (data.getDefaultSelected() == 1) {//选中
            itemBinding.vipPackageRlyt.setBackgroundResource(R.drawable.normalbtn_bg_ebb56a);
            itemBinding.vipPackageSeletboxIv.setBackgroundResource(R.drawable.vip_seleted_btn);
            holder.setTextColor(R.id.vip_package_title_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_613100));
            holder.setTextColor(R.id.vip_package_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_bb802e));
            holder.setTextColor(R.id.vip_package_old_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_613100));
            holder.setTextColor(R.id.vip_package_day_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_613100));
        } else {//未选中
            itemBinding.vipPackageRlyt.setBackgroundResource(R.drawable.normalbtn_bg_f7f7f7);
            itemBinding.vipPackageSeletboxIv.setBackgroundResource(R.drawable.vip_unseleted_btn);
            holder.setTextColor(R.id.vip_package_title_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_141414));
            holder.setTextColor(R.id.vip_package_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_141414));
            holder.setTextColor(R.id.vip_package_old_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
            holder.setTextColor(R.id.vip_package_day_price_tv, BaseApplication.getInstance().getResources().getColor(R.color.color_999999));
        }

        // BigDecimal values join the text in their string form, so a price of 19.9 shows as ¥19.9
        // and a null price as ¥null.
        itemBinding.vipPackagePriceTv.setText("¥" + data.getPrice());
        itemBinding.vipPackageOldPriceTv.setText("原价¥" + data.getOriginalPrice());
        // The old-price text is read back, trimmed and struck through over its whole length, e.g.
        // all 5 characters of 原价¥30.
        SpannableString spannableString = new SpannableString(itemBinding.vipPackageOldPriceTv.getText().toString().trim());
        StrikethroughSpan span = new StrikethroughSpan();
        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        itemBinding.vipPackageOldPriceTv.setText(spannableString);

        itemBinding.vipPackageDayPriceTv.setText("¥" + data.getDailyCost() + "/天");
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder vh = super.onCreateViewHolder(parent, viewType);
        // Creates the binding that convert later reads through holder.getBinding().
        DataBindingUtil.bind(vh.itemView);
        return vh;
    }
}
