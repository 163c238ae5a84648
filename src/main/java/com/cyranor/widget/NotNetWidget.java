/*
 * Builds its content in code: a vertical, centred column with a grey tip line and a red retry
 * label below it. A tap on retry is forwarded to the listener, if one is set, which is expected to
 * reload its list.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown when a list could not load for lack of network; tapping retry asks the owner to load
 * again.
 */
public class NotNetWidget extends LinearLayout {
    public TextView tvTip;
    public TextView tvRetry;
    public OnRefreshNetWork onRefreshNetWork;

    public NotNetWidget(Context context) {
        // Each shorter constructor chains to the three-argument one, where all views are built.
        this(context, null);
    }

    public NotNetWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotNetWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvTip = new TextView(context);
        // The tip tells the user the network is poor and to check the network settings; the retry
        // label reads "reload".
        tvTip.setText("网络不给力，请检查网络设置");
        tvTip.setTextColor(Color.GRAY);
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(tvTip);
        tvRetry = new TextView(context);
        tvRetry.setText("重新加载");
        tvRetry.setTextColor(Color.WHITE);
        tvRetry.setBackgroundColor(0xFFD35550);
        // 10 dp in pixels; for example, at density 3 this is 30 px, giving 60/30 px padding on the
        // label and a 60 px top margin.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        tvRetry.setPadding(padding * 2, padding, padding * 2, padding);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = padding * 2;
        addView(tvRetry, params);
        tvRetry.setOnClickListener(v -> {
            // Taps made before a listener is set are ignored.
            if (onRefreshNetWork != null) {
                onRefreshNetWork.onRefreshNet();
            }
        });
    }

    public interface OnRefreshNetWork {
        void onRefreshNet();
    }

    public void setOnRefreshNetWork(OnRefreshNetWork onRefreshNetWork) {
        this.onRefreshNetWork = onRefreshNetWork;
    }
}
