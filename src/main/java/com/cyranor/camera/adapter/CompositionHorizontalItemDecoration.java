/*
 * Passes the first, middle and last spacing values unchanged to HorizontalItemDecoration and adds
 * no behaviour of its own.
 */
package com.cyranor.camera.adapter;

import android.content.Context;

import com.elvitec.picture.decoration.HorizontalItemDecoration;

/**
 * describe : 构图模板列表item修饰类
 */
public class CompositionHorizontalItemDecoration extends HorizontalItemDecoration {

    public CompositionHorizontalItemDecoration(Context context, int first, int middle, int last) {
        super(context, first, middle, last);
    }
}
