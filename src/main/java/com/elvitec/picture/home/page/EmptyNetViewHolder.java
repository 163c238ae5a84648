package com.elvitec.picture.home.page;

import android.view.View;
import android.widget.ImageView;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.RotationEntity;

import com.zhpan.bannerview.holder.ViewHolder;

public class EmptyNetViewHolder implements ViewHolder<RotationEntity.TopRotationListBean> {

    public EmptyNetViewHolder() {
    }

    @Override
    public void onBind(View view, RotationEntity.TopRotationListBean data, int position, int size) {
        ImageView shape = (ImageView) view.findViewById(R.id.shape);
        // The data, position and size arguments are not read, so every page bound through this
        // holder looks identical.
        shape.setImageResource(R.drawable.icon_find_load);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_image_adapter;
    }

}
