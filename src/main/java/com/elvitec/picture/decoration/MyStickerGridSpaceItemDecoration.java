/*
 * Grid spacing that uses one gap for both rows and columns.
 */
package com.elvitec.picture.decoration;

/**
 * describe : 我的收藏网格item修饰类
 */
public class MyStickerGridSpaceItemDecoration extends GridSpaceItemDecoration {

    public MyStickerGridSpaceItemDecoration(int spanCount, int spacing) {
        super(spanCount, spacing);
    }
}
