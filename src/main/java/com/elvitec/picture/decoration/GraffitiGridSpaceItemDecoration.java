/*
 * Grid spacing that uses one gap for both rows and columns.
 */
package com.elvitec.picture.decoration;

/**
 * describe : 涂鸦网格item修饰类
 */
public class GraffitiGridSpaceItemDecoration extends GridSpaceItemDecoration {

    public GraffitiGridSpaceItemDecoration(int spanCount, int spacing) {
        super(spanCount, spacing);
    }
}
