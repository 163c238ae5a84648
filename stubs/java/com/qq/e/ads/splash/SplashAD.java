// Stand-in for the GDT (Tencent ad) SDK class com.qq.e.ads.splash.SplashAD. It "loads" a plain
// placeholder ad (a solid view with the word "Ad"), shows it in the container, ticks every second
// through onADTick and ends with onADDismissed when the time runs out or the skip view is clicked.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.PlaceholderAd;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public class SplashAD {
    private final Context context;
    private final View skipView;
    private final SplashADListener listener;
    private final int fetchDelay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean dismissed;
    private long remaining;

    public SplashAD(Context context, View skipView, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.skipView = skipView;
        this.listener = listener;
        // Here fetchDelay becomes the display countdown, 5000 ms when not positive, whereas in the
        // SDK it is the time allowed to fetch the ad.
        this.fetchDelay = fetchDelay > 0 ? fetchDelay : 5000;
    }

    public SplashAD(Context context, String appId, String posId, SplashADListener listener) {
        this(context, null, posId, listener, 0);
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void preLoad() {
        handler.post(this::load);
    }

    private void load() {
        if (!loaded) {
            loaded = true;
            // Fixed expiry of thirty minutes from now, whereas the SDK's expiry comes with the
            // served ad.
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        }
    }

    public void fetchAndShowIn(ViewGroup container) {
        handler.post(() -> {
            load();
            View ad = PlaceholderAd.newView(context);
            ad.setOnClickListener(v -> listener.onADClicked());
            container.removeAllViews();
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (skipView != null) {
                skipView.setVisibility(View.VISIBLE);
                skipView.setOnClickListener(v -> dismiss());
            }
            listener.onADPresent();
            listener.onADExposure();
            remaining = fetchDelay;
            tick();
        });
    }

    private void tick() {
        if (dismissed) {
            return;
        }
        if (remaining <= 0) {
            dismiss();
            return;
        }
        listener.onADTick(remaining);
        remaining -= 1000;
        handler.postDelayed(this::tick, 1000);
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            handler.removeCallbacksAndMessages(null);
            listener.onADDismissed();
        }
    }
}
