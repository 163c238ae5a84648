/*
 * Inflates one fixed bottom tab layout into this RelativeLayout and adds no behaviour of its own.
 * Each of the three constructors calls initView() after the superclass constructor, so the
 * layout's children exist as soon as construction ends.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.cyranor.design.R;

/**
 * 在各个Tab公共的底部，要求编辑本身只在中间显示，左边是关闭各个Tab按钮,右边展示下个页面的按钮
 */

public class BottomEmptyTab extends RelativeLayout {

    public RingView ringView;

    /**
     * Like the XML constructors, this one inflates the layout.
     */
    public BottomEmptyTab(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context context) {
        // Attaching with this view as root makes the layout's views its direct children.
        LayoutInflater.from(context).inflate(R.layout.botttom_tab_layout, this, true);
    }


    public BottomEmptyTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomEmptyTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
