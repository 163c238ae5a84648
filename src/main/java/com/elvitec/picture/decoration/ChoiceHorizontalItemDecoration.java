/*
 * Spaces items 10 dp apart, with 15 dp at each end.
 */
package com.elvitec.picture.decoration;

import android.content.Context;

/**
 * describe : 精选列表item修饰类
 */
public class ChoiceHorizontalItemDecoration extends HorizontalItemDecoration {

    public ChoiceHorizontalItemDecoration(Context context) {
        super(context, 15, 10, 15);
    }
}
