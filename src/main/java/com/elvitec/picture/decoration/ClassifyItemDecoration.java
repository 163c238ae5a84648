/*
 * Spaces items 20 dp apart, with 15 dp at each end.
 */
package com.elvitec.picture.decoration;

import android.content.Context;

/**
 * describe : 分类列表item修饰类
 */
public class ClassifyItemDecoration extends HorizontalItemDecoration {

    public ClassifyItemDecoration(Context context) {
        super(context, 15, 20, 15);
    }
}
