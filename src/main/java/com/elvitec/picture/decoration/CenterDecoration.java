/*
 * Spaces items 20 dp apart, with 17 dp at each end.
 */
package com.elvitec.picture.decoration;

import android.content.Context;

/**
 * describe : 拼图模板列表item修饰类
 */
public class CenterDecoration extends HorizontalItemDecoration {

    public CenterDecoration(Context context) {
        super(context, 17, 20, 17);
    }
}
