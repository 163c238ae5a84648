/*
 * Grid spacing with separate row and column gaps, laid out as GridSpaceItemDecoration does.
 */
package com.elvitec.picture.decoration;

/**
 * describe : 抠图颜色和模板网格item修饰类
 */
public class CutoutGridSpaceItemDecoration extends GridSpaceItemDecoration {

    public CutoutGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        super(spanCount, rowSpacing, columnSpacing);
    }
}
