/*
 * Spaces items 20 dp apart, with 12 dp at each end.
 */
package com.elvitec.picture.decoration;

import android.content.Context;

/**
 * describe : 贴纸分类列表item修饰类
 */
public class ImgStickerHorizontalItemDecoration extends HorizontalItemDecoration {

    public ImgStickerHorizontalItemDecoration(Context context) {
        super(context, 12, 20, 12);
    }
}
