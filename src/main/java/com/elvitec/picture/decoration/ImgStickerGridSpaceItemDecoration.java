/*
 * Grid spacing with separate row and column gaps, laid out as GridSpaceItemDecoration does.
 */
package com.elvitec.picture.decoration;

/**
 * describe : 贴纸网格item修饰类
 */
public class ImgStickerGridSpaceItemDecoration extends GridSpaceItemDecoration {

    public ImgStickerGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        super(spanCount, rowSpacing, columnSpacing);
    }
}
