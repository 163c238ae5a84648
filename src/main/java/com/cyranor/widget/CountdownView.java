/*
 * Inflates a layout with one time label and lets the caller set its text.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyranor.design.R;

public class CountdownView extends RelativeLayout {
    public TextView lastView;
    public TextView tvTime;

    public CountdownView(Context context) {
        super(context);
        initView(context,null);
    }
    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context,AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.camera_countdown_layout,this,true);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
    }

    /**
     * Takes text as given, with no formatting; the null check covers a layout without tv_time.
     */
    public void setTime(String time) {
        if (tvTime != null) {
            tvTime.setText(time);
        }
    }
}
