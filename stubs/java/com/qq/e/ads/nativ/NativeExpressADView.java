// Stand-in for the GDT (Tencent ad) SDK view com.qq.e.ads.nativ.NativeExpressADView: a template ad
// that shows the placeholder ad ("Ad") once rendered and reports render, exposure and click to its
// NativeExpressAD listener.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.PlaceholderAd;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    public NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked(this));
    }

    public void render() {
        if (getChildCount() == 0) {
            addView(PlaceholderAd.newView(getContext()), new LayoutParams(-1, dp(180)));
        }
        post(() -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void destroy() {
        removeAllViews();
    }
}
