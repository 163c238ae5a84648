/*
 * Inflates video_loading_layout straight into this RelativeLayout from every constructor, so the
 * view is ready whether it is built in code or from XML.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyranor.design.R;

/**
 * 编辑进度加载
 */

public class VideoLoading extends RelativeLayout {


    public TextView progress;

    public VideoLoading(Context context) {
        super(context);
        initView(context);
    }

    public VideoLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view adds the layout's children directly under it instead of returning
        // a detached tree.
        LayoutInflater.from(context).inflate(R.layout.video_loading_layout, this, true);
    }
}
