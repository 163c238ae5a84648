/*
 * Spaces items 10 dp apart, with 15 dp at each end.
 */
package com.elvitec.picture.decoration;

import android.content.Context;

/**
 * describe : 收藏列表item修饰类
 */
public class CollectHorizontalItemDecoration extends HorizontalItemDecoration {

    public CollectHorizontalItemDecoration(Context context) {
        super(context, 15, 10, 15);
    }
}
