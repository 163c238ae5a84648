/*
 * Vertical list spacing, taken unchanged from VerticalItemDecoration for this context.
 */
package com.elvitec.picture.decoration;

import android.content.Context;

/**
 * describe : 我的滤镜列表item修饰类
 */
public class FilterVerticalItemDecoration extends VerticalItemDecoration {

    public FilterVerticalItemDecoration(Context context) {
        super(context);
    }
}
