/*
 * Contract for banner item loaders: createImageView builds the view for an item, and displayImage
 * fills that view from its path. It extends Serializable.
 */
package com.ralrobex.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 创建并显示banner图片的加载器接口
 */
public interface ImageLoaderInterface<T extends View> extends Serializable{
    void displayImage(Context context, Object path, T imageView);
    T createImageView(Context context, Object path);
}
