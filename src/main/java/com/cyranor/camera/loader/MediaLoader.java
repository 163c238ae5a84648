/*
 * Image-loading contract that keeps callers independent of any one image library. Its overloads
 * vary by source type (Uri or String), by whether a placeholder and an error drawable are given,
 * and by an optional target size. The GIF and image variants take resize dimensions as well.
 */
package com.cyranor.camera.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * 图片加载器
 */
public interface MediaLoader {

    // 加载静态图片
    void loadThumbnail(@NonNull Context context, ImageView imageView, Uri uri,
                              @DrawableRes int placeholder, int errorDrawableId);
    // 加载静态缩略图
    void loadThumbnail( Context context,Drawable placeholder,  ImageView imageView,  Uri uri);

    // 加载静态缩略图
    void loadThumbnail(@NonNull Context context, ImageView imageView, Uri uri, int width, int height
            , int placeholder, int errorDrawableId);
    // 加载静态图片
    void loadThumbnail(@NonNull Context context, ImageView imageView, String uri,
                              @DrawableRes int placeholder);
    /**
     * Differs from the overload above only by the extra error drawable id.
     */
    void loadThumbnail(@NonNull Context context,ImageView imageView, String url,
                              @DrawableRes int placeholder, int errorDrawableId);
    // 加载Gif图片
    void loadGif(Context context, int resizeX, int resizeY,
                        ImageView imageView, Uri uri);

    /**
     * Same parameter order as the Drawable-placeholder thumbnail overload, but meant for animated
     * sources.
     */
    void loadGifThumbnail(Context context, Drawable placeholder, ImageView imageView, Uri uri);

    /**
     * Same signature shape as loadGif, for still images.
     */
    void loadImage(Context context,  int resizeX, int resizeY, ImageView imageView, Uri uri);
}
