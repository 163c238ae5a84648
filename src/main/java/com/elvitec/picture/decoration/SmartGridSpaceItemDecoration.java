/*
 * Grid spacing with separate row and column gaps, laid out as GridSpaceItemDecoration does.
 */
package com.elvitec.picture.decoration;

/**
 * describe : 智能抠图相册网格item修饰类
 */
public class SmartGridSpaceItemDecoration extends GridSpaceItemDecoration {

    public SmartGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        super(spanCount, rowSpacing, columnSpacing);
    }
}
