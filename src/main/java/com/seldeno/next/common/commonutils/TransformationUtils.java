/*
 * Glide target that puts the loaded bitmap into an ImageView and resizes the view's height so the
 * bitmap keeps its aspect ratio at the view's current width.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    public Context context;
    public ImageView target;

    public TransformationUtils(ImageView view, Context context) {
        super(view);
        this.context = context;
        this.target = view;
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        //与要显示的view进行比例的换算
        float scale = (float) (target.getWidth() * 0.1) / (float) (resource.getWidth() * 0.1);

        int scaledHeight = (int) (resource.getHeight() * scale);

        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();

        // 按照换算后的高，修改view的高
        layoutParams.height = scaledHeight;

        target.setLayoutParams(layoutParams);
    }
}
