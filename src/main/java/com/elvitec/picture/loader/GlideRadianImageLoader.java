/*
 * Banner image loader that loads each path through Glide as a bitmap and center-crops it into the
 * given ImageView.
 */
package com.elvitec.picture.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;

import com.ralrobex.banner.loader.ImageLoader;

import java.util.UUID;

/**
 * 每次加载都使用随机的glide签名
 */
public class GlideRadianImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, final Object path, ImageView imageView) {
        // Because the signature is a new UUID on every call, its cache key never matches an
        // earlier load, so each display loads the image again instead of reusing a cached result.
        Glide.with(context)
                .load(path)
                .asBitmap()
                .signature(new StringSignature(UUID.randomUUID().toString()))
                .centerCrop()
                .into(imageView);
    }
}
