// Stand-in for the Mintegral ad SDK class com.mbridge.msdk.out.MBSplashHandler: loadAndShow puts the
// plain placeholder ad ("Ad") in the container, ticks each second and dismisses after five seconds
// (reason 2) or on a click of the ad (reason 1, after onAdClicked).
package com.mbridge.msdk.out;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Load timeout, logo and pause/resume are ignored; preLoad posts onLoadSuccessed(reqType 1),
 * loadAndShow posts it with 2, fills the container with the placeholder and ticks 5000 down to
 * 1000 ms, then dismisses with reason 2, or 1 on click. dismissed is never reset, so each handler
 * dismisses at most once.
 */
public class MBSplashHandler {
    private final Activity activity;
    private final MBridgeIds ids;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private long remaining;
    private boolean dismissed;

    public MBSplashHandler(Activity activity, String placementId, String unitId) {
        this.activity = activity;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setLoadTimeOut(long seconds) {
    }

    public void setLogoView(View view, int width, int height) {
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        showListener = listener;
    }

    public void preLoad() {
        handler.post(() -> {
            if (loadListener != null) {
                loadListener.onLoadSuccessed(ids, 1);
            }
        });
    }

    public void loadAndShow(ViewGroup container) {
        handler.post(() -> {
            if (loadListener != null) {
                loadListener.onLoadSuccessed(ids, 2);
            }
            TextView ad = new TextView(activity);
            ad.setText("Ad");
            ad.setTextSize(48);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(0x6a, 0x1b, 0x9a));
            ad.setGravity(Gravity.CENTER);
            ad.setOnClickListener(v -> {
                if (showListener != null) {
                    showListener.onAdClicked(ids);
                }
                dismiss(1);
            });
            container.removeAllViews();
            container.addView(ad, new ViewGroup.LayoutParams(-1, -1));
            if (showListener != null) {
                showListener.onShowSuccessed(ids);
            }
            remaining = 5000;
            tick();
        });
    }

    private void tick() {
        if (dismissed) {
            return;
        }
        if (remaining <= 0) {
            dismiss(2);
            return;
        }
        if (showListener != null) {
            showListener.onAdTick(ids, remaining);
        }
        remaining -= 1000;
        handler.postDelayed(this::tick, 1000);
    }

    private void dismiss(int reason) {
        if (!dismissed) {
            dismissed = true;
            handler.removeCallbacksAndMessages(null);
            if (showListener != null) {
                showListener.onDismiss(ids, reason);
            }
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void zoomOutAttacked() {
    }
}
