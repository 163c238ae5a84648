/*
 * Banner page holder that loads each item's home rotation image URL into the shape view of the
 * image_adapter layout, logging the URL on every bind.
 */
package com.elvitec.picture.home.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.RotationEntity;

import com.zhpan.bannerview.holder.ViewHolder;

public class NetViewHolder implements ViewHolder<RotationEntity.TopRotationListBean> {

    public NetViewHolder() {
    }

    @Override
    public void onBind(View view, RotationEntity.TopRotationListBean data, int position, int size) {
        ImageView shape = (ImageView) view.findViewById(R.id.shape);
        Logger.exi(Logger.ljl, "NetViewHolder-onBind-32-", "url", data.getHomeRotationUrl());
        // A null or empty URL skips the load, leaving the ImageView's current content as it is;
        // otherwise the image loads without animation using the corner_5 drawable.
        if (!TextUtils.isEmpty(data.getHomeRotationUrl())) {
            ImageHelper.displayFileNoAnim(shape, data.getHomeRotationUrl(), R.drawable.corner_5_f5f5f5_shape, BaseApplication.getInstance());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.image_adapter;
    }


}
