/*
 * Grid spacing that uses a single gap for both rows and columns.
 */
package com.elvitec.picture.decoration;

/**
 * describe : 我的贴纸网格item修饰类
 */
public class MyTopStickerGridSpaceItemDecoration extends GridSpaceItemDecoration {

    public MyTopStickerGridSpaceItemDecoration(int spanCount, int spacing) {
        super(spanCount, spacing);
    }
}
