package com.elvitec.picture.loader;

import android.content.Context;
import android.widget.ImageView;

import c.f.a.l_2;
import c.f.a.x.d_2;

import com.ralrobex.banner.loader.ImageLoader;

import java.util.UUID;

/**
 * 每次加载都使用随机的glide签名
 */
public class GlideRadianImageLoader extends ImageLoader {
    /**
     * A fresh random signature on every call makes each load miss Glide's cache, so the image is
     * fetched again even for the same path.
     */
    @Override
    public void displayImage(Context context, final Object path, ImageView imageView) {
        l_2.with(context)
                .load(path)
                .asBitmap()
                .signature(new d_2(UUID.randomUUID().toString()))
                .centerCrop()
                .into(imageView);
    }
}
