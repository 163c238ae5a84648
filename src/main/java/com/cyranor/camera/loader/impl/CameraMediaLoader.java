/*
 * MediaLoader backed by Glide. Each Glide-backed method builds a request from Glide.with(context)
 * and ends with into(imageView). The load therefore runs asynchronously and follows the lifecycle
 * of the given context. The thumbnail overloads center-crop behind a placeholder. loadGif and
 * loadImage instead scale to a fixed size at high priority.
 */
package com.cyranor.camera.loader.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyranor.camera.loader.MediaLoader;

import com.bumptech.glide.Glide;

/**
 * 图片加载器
 */
public class CameraMediaLoader implements MediaLoader {

    @Override
    public void loadThumbnail(@NonNull Context context, ImageView imageView, Uri uri, int placeholder, int errorDrawableId) {

    }

    @Override
    public void loadThumbnail( Context context,Drawable placeholder,  ImageView imageView,  Uri uri) {
        // The placeholder drawable shows until the load finishes. centerCrop then fills the view
        // and trims whatever overflows.
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);

    }

    @Override
    public void loadThumbnail(@NonNull Context context, ImageView imageView, Uri uri, int width, int height, int placeholder, int errorDrawableId) {
        // asBitmap decodes a still image even from animated sources, and dontAnimate skips the
        // crossfade. RESULT stores only the transformed output in the disk cache, not the source.
        Glide.with(context)
                .load(uri)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    @Override
    public void loadThumbnail(@NonNull Context context,ImageView imageView, String url, int placeholder) {

        // Glide resolves the url string as its model, and the placeholder here is a resource id
        // rather than a Drawable.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);

    }

    @Override
    public void loadThumbnail(@NonNull Context context,ImageView imageView, String url, int placeholder, int errorDrawableId) {

        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);

    }

    // 加载Gif图片
    @Override
    public void loadGif(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // override decodes at resizeX by resizeY, and fitCenter keeps the aspect ratio within that
        // box. For example, a 400x300 source with a size of 200x200 ends up 200x150. HIGH priority
        // places the request ahead of normal ones.
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, Drawable placeholder, ImageView imageView, Uri uri) {
        // Same chain as the Drawable thumbnail overload. Unlike the sized overload it does not
        // call asBitmap.
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Same chain as loadGif, so both build an identical request for a given Uri and size.
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }
}
