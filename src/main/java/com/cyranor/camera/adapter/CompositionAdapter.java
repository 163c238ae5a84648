package com.cyranor.camera.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.cameralibrary.R;
import com.cyranor.camera.bean.CompositionData;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.PrefsUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Composition templates (from the backend): cover and name, framed when chosen. The first item
 * carries a hint until a template has been tried once (SHOW_TEMPLATE).
 */
public class CompositionAdapter extends BaseQuickAdapter<CompositionData, BaseViewHolder> {

    public Activity mActivity;

    public CompositionAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        mActivity = activity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CompositionData item) {
        helper.setText(R.id.tv_title, item.getTemplateName());
        ImageHelper.loadNotPlaceHolder(getContext(), item.getNewHomeThumbUrl(), helper.getView(R.id.iv_picture));
        helper.getView(R.id.iv_picture).setSelected(item.isSelected());
        // Only the first item shows the hint, and only while SHOW_TEMPLATE is false; it is read on
        // every bind, so a rebind after the flag is set hides it.
        helper.setVisible(R.id.tv_hint, getItemPosition(item) == 0
                && !PrefsUtil.getInstance().getBoolean("SHOW_TEMPLATE"));
    }
}
