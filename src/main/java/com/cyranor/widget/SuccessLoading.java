/*
 * A loading panel that shows a text label. Each constructor inflates the layout and looks up
 * tvName, and setContentName changes its text.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyranor.design.R;

public class SuccessLoading extends RelativeLayout {

    public TextView tvName;
    public TextView progress;

    /**
     * This constructor runs initView too, so setContentName has tvName to set.
     */
    public SuccessLoading(Context context) {
        super(context);
        initView(context);
    }

    public SuccessLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SuccessLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.success_loading_layout, this, true);
        tvName = view.findViewById(R.id.tv_name);
    }

    public void setContentName(String name) {
        // The null check covers a layout without the tv_name view, in which case the call does
        // nothing.
        if (tvName != null) {
            tvName.setText(name);
        }
    }
}
