/*
 * Builds a row of a name label, a stretching seek bar and a value label in code, and turns the
 * bar's own callbacks into the tab listener's two calls. The value label follows every progress
 * change, including ones set through setSeekBarProgress, while the listener hears only moves made
 * by the user and the release. enableSeek dims the row and turns the bar off, and setUseColours
 * decides whether pressing the bar while it is off shows a message naming the setting.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.ToastUitl;

/**
 * A named 0..100 slider. While the user drags, onProgressChanged reports each value; when the
 * finger lifts, realProgressChanged reports the value to apply.
 */
public class NewSeekBarTab extends LinearLayout {
    public TextView tvName;
    public TextView tvValue;
    public SeekBar seekBar;
    /**
     * Read at each callback rather than captured, so it can be set or replaced at any time; while
     * it is null, both callbacks are silently dropped.
     */
    public OnNewSeeBarTabListener listener;
    /**
     * Only when this is true does a press on the disabled bar show the message, and name is the
     * text appended to it.
     */
    public boolean useColours;
    public String name;

    public NewSeekBarTab(Context context) {
        this(context, null);
    }

    public NewSeekBarTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewSeekBarTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvName = new TextView(context);
        tvName.setTextColor(Color.WHITE);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(tvName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        // Progress runs 0 to 100, and SeekBar clamps values set from outside that range, so
        // setSeekBarProgress(150) shows 100.
        seekBar.setMax(100);
        // Zero width with weight 1 gives the bar all the space left over between the two
        // wrap-content labels.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tvValue = new TextView(context);
        tvValue.setTextColor(Color.WHITE);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(tvValue, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Also runs for progress set in code, so the label always shows the bar's current
                // value.
                tvValue.setText(String.valueOf(progress));
                // The fromUser check keeps setSeekBarProgress from echoing back to the listener as
                // if the user had moved the bar.
                if (fromUser && listener != null) {
                    listener.onProgressChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    // Sent once per drag on release, even when the value ended where it started.
                    listener.realProgressChanged(bar.getProgress());
                }
            }
        });
    }

    /**
     * Shown or hidden, the bar is laid out again, so that its layout listeners (the editor keeping
     * its picture above the bar) hear of it.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        requestLayout();
    }

    /**
     * A disabled bar explains itself when the current colour set does not allow the setting; the
     * bar hears no touches while disabled, so the press is seen here on its way to it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The event's coordinates are in this layout's frame, the same frame as the bar's left,
        // top, right and bottom, so this tests whether the press landed on the bar itself and not
        // on either label.
        if (!seekBar.isEnabled() && ev.getAction() == MotionEvent.ACTION_DOWN && useColours
                && ev.getX() >= seekBar.getLeft() && ev.getX() < seekBar.getRight()
                && ev.getY() >= seekBar.getTop() && ev.getY() < seekBar.getBottom()) {
            ToastUitl.show("当前素材不支持设置" + name, 3);
        }
        // Never intercepts, so the touch still goes on to the children as usual.
        return super.onInterceptTouchEvent(ev);
    }

    public interface OnNewSeeBarTabListener {
        /** The user moved the bar. */
        void onProgressChanged(int progress);

        /** The user let go of the bar at this value. */
        void realProgressChanged(int progress);
    }

    public void setOnNewSeeBarTabListener(OnNewSeeBarTabListener listener) {
        this.listener = listener;
    }

    public void setTvName(String name) {
        tvName.setText(name);
    }

    public void setTvNameVisible(boolean visible) {
        tvName.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSeekBarProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public int getSeekBarProgress() {
        return seekBar.getProgress();
    }

    public void enableSeek(boolean enable) {
        seekBar.setEnabled(enable);
        // Half alpha dims the whole row, both labels included, as the disabled look.
        setAlpha(enable ? 1f : 0.5f);
    }

    public void setUseColours(boolean useColours, String name) {
        this.useColours = useColours;
        this.name = name;
    }
}
