// Stand-in for the GDT (Tencent ad) SDK class com.qq.e.ads.interstitial2.UnifiedInterstitialAD: the
// placeholder ad ("Ad") shown in a dialog over the activity; closing the dialog reports onADClosed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.PlaceholderAd;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Ignored here, like the video option, play policy and download listener, which the SDK
     * applies.
     */
    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }

    /**
     * Always reports onADReceive and never onNoAD, unlike the SDK, which requests an ad and can
     * fail.
     */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(listener::onADReceive);
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        android.view.View view = PlaceholderAd.newView(activity);
        view.setOnClickListener(v -> listener.onADClicked());
        dialog.setContentView(view, new android.view.ViewGroup.LayoutParams(-1, -1));
        dialog.setOnDismissListener(d -> listener.onADClosed());
        dialog.show();
        listener.onADOpened();
        listener.onADExposure();
    }

    public void showFullScreenAD(Activity activity) {
        show();
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void destroy() {
        dialog = null;
    }
}
