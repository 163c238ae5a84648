/*
 * A bottom bar with a record button, a take-picture button, a close button and a reset area, whose
 * taps go to one onBottomTabClick listener. resetButtonStatus() switches between photo mode, which
 * shows only the take-picture button, and record mode, which shows only the record button. The
 * take-picture button sets its pressed look from raw touches and passes the release on as a click.
 * That click is throttled by a static time stamp shared by all instances before the press
 * animation runs and the listener hears of it.
 */
package com.cyranor.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyranor.design.R;
import com.cyranor.widget.recorde.RecordButton;

/**
 * 在各个Tab公共的底部，要求编辑本身只在中间显示，左边是关闭各个Tab按钮,右边展示下个页面的按钮
 */

public class BottomCommonTab extends RelativeLayout {

    public RecordButton recordButton;

    public ImageView closeDown;

    public ImageView takePicture;

    public RelativeLayout rlRest;

    public TextView tvReset;

    public ImageView reset;

    public View parentView;

    public onBottomTabClick listener;

    /**
     * True between a take-picture press and its release or cancel, so a repeated DOWN does not set
     * the pressed background again.
     */
    public boolean isDown;

    public BottomCommonTab(Context context) {
        super(context);
        initView(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        // With attachToRoot true, inflate() returns this view, so the lookups below search its
        // inflated children.
        parentView = LayoutInflater.from(context).inflate(R.layout.bottom_common_layout, this, true);
        recordButton = parentView.findViewById(R.id.btn_record);
        closeDown = parentView.findViewById(R.id.close_down);
        takePicture = parentView.findViewById(R.id.take_picture);
        rlRest = parentView.findViewById(R.id.rl_rest);
        reset = parentView.findViewById(R.id.reset);
        tvReset = parentView.findViewById(R.id.tv_reset);
        rlRest.setOnClickListener((view) -> {
            if (listener != null) {
                listener.reset();
            }
        });

        closeDown.setOnClickListener((v) -> {
            if (listener != null) {
                listener.closeDown();
            }
        });
        // The touch listener consumes DOWN and UP and hands the release to the click listener
        // below through performClick().
        takePicture.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!isDown) {
                        takePicture.setBackgroundResource(R.drawable.icon_take_picture_down);
                    }
                    isDown = true;
                    return true;
                case MotionEvent.ACTION_UP:
                // A cancelled gesture is handled like a release: the normal background returns and
                // a click is still fired.
                case MotionEvent.ACTION_CANCEL:
                    takePicture.setBackgroundResource(R.drawable.icon_take_picture_normal);
                    isDown = false;
                    // Passes the release to the click listener below, where the fast-click check
                    // and callback happen; returning true on DOWN keeps the rest of the gesture
                    // coming here.
                    v.performClick();
                    return true;
            }
            // Other actions, such as moves, are left unconsumed.
            return false;
        });

        takePicture.setOnClickListener((view) -> {
            if (listener != null) {
                // A tap within 800 ms of the last accepted one is dropped with no animation and no
                // callback.
                if (isFastClick()) {
                    return;
                }
                startTakePictureAnimation();
                listener.takePicture();
            }
        });
    }


    /**
     * Time in ms of the last accepted click, static and so shared by every BottomCommonTab;
     * starting at 0 lets the first check pass.
     */
    public static long CLEAN_DELAY_CLICK_FAST = 0;


    /**
     * 是否快速点击
     *
     * @return 是否快速点击
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Example: a click accepted at t, a second at t+500 is rejected without moving the stamp,
        // and a third at t+900 is accepted and becomes the new stamp. The absolute value also
        // rejects clicks up to 800 ms before the stamp if the wall clock moves back.
        if (Math.abs((time - CLEAN_DELAY_CLICK_FAST)) <= 800L) {
            return true;
        }
        CLEAN_DELAY_CLICK_FAST = time;
        return false;
    }


    private void startTakePictureAnimation() {
        // Keyframes 1, 0.5, 0.5, 1 are spread evenly over 130 ms, so the button shrinks to half
        // size, holds for about a third of the time, then returns to full size.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(takePicture, "scaleX", 1f,  0.5f, 0.5f, 1.0f);
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(takePicture, "scaleY", 1f,  0.5f, 0.5f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes run together, so the button shrinks evenly.
        animatorSet.play(objectAnimator).with(scaleAnimator);
        animatorSet.setDuration(130);
        animatorSet.start();
    }

    public void resetButtonStatus(boolean photo) {
        // Both are looked up in initView() by every constructor; this guard only matters if the
        // layout lacks those ids.
        if (recordButton == null || takePicture == null) {
            return;
        }
        if (photo) {
            recordButton.setVisibility(GONE);
            takePicture.setVisibility(VISIBLE);
        } else {
            recordButton.setVisibility(VISIBLE);
            takePicture.setVisibility(GONE);
        }
    }

    public void setOnBottomTabClick(onBottomTabClick listener) {
        this.listener = listener;
    }

    /**
     * 是否重置不存在
     *
     * @param is 是否重置不存在
     */
    public void resetVisible(boolean is) {
        if (rlRest != null) {
            rlRest.setVisibility(is ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置重置按钮是否选中
     *
     * @param is 是否选中
     */
    public void resetStatus(boolean is) {
        if (reset != null) reset.setSelected(is);
        // The icon and its label are kept in the same selected state.
        if (tvReset != null) tvReset.setSelected(is);
    }

    public interface onBottomTabClick {
        void reset();
        void closeDown();
        void takePicture();
    }



    public BottomCommonTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomCommonTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * 设置录音 监听
     *
     * @param recordListener RecordStateListener
     */
    public void setRecordListener(RecordButton.RecordStateListener recordListener) {
        if (recordButton != null) {
            recordButton.addRecordStateListener(recordListener);
        }
    }

    /**
     * 设置 关闭按钮 是否存在
     *
     * @param isVisible 是否存在
     */
    public void setCloseDownVisible(boolean isVisible) {
        if (closeDown != null) {
            closeDown.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
}
