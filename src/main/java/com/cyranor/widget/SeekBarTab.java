/*
 * A labelled seek bar row with a press-and-hold compare button, forwarding events to one optional
 * listener. initView inflates the row and sends the button's press and release to compareDown and
 * compareUp. It also passes every progress change, with its fromUser flag, to onProgressChanged.
 * The setters change the label, range, progress and visibility of the inflated parts.
 */
package com.cyranor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyranor.design.R;

public class SeekBarTab extends RelativeLayout {

    public TextView tvName;
    public SeekBar seekBar;
    public ImageView compare;
    /**
     * The root that inflate returns with attachToRoot true, which is this view itself, so hiding
     * it hides the whole tab.
     */
    public View view;

    public SeekBarTab(Context context) {
        super(context);
        initView(context);
    }

    public SeekBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SeekBarTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.seekbar_tab_layout, this, true);
        seekBar = view.findViewById(R.id.value_progress);
        tvName = view.findViewById(R.id.tv_name);
        compare = view.findViewById(R.id.compare);
        compare.setClickable(true);
        // CANCEL is handled like UP, so a press interrupted by a parent still ends with compareUp
        // and the down and up calls stay paired.
        compare.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (listener != null) {
                        listener.compareDown();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (listener != null) {
                        listener.compareUp();
                    }
                    return true;
            }
            // Other actions, such as ACTION_MOVE, return false and fall through to the image's own
            // touch handling.
            return false;
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * 设置对比是否可见
     */
    public void setCompareVisible(boolean visible) {
        if (compare != null) {
            // GONE removes the button from layout, whereas setSeekVisible uses INVISIBLE and keeps
            // the space.
            compare.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * 设置名称
     */
    public void setTvName(String name) {
        if (tvName != null) {
            tvName.setText(name);
        }
    }

    /**
     * 设置进度条的最大值
     */
    public void setSeekBarMax(int max) {
        if (seekBar != null) {
            // SeekBar lowers the current progress to the new max if it is larger.
            seekBar.setMax(max);
        }
    }

    /**
     * 设置进度条的进度
     */
    public void setSeekBarProgress(int progress) {
        if (seekBar != null) {
            // SeekBar clamps values outside 0..max, and a changed value reaches onProgressChanged
            // with fromUser false.
            seekBar.setProgress(progress);
        }
    }

    /**
     * 设置seekBar可见
     */
    public void setSeekVisible(boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : INVISIBLE);
        }

    }


    /**
     * Each use is null-checked, so events before a listener is set are dropped.
     */
    public OnSeeBarTabListener listener;

    public void setOnSeeBarTabListener(OnSeeBarTabListener listener) {
        this.listener = listener;
    }

    public interface OnSeeBarTabListener {
        /**
         * 进度
         */
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        /**
         * 按住
         */
        void compareDown();

        /**
         * 抬起
         */
        void compareUp();
    }
}
