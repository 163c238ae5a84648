// Stand-in for the Toutiao/Pangle ad SDK class com.bytedance.sdk.openadsdk.TTFullScreenVideoAd: the
// placeholder ad ("Ad") shown full screen in a dialog; closing it reports onAdClose.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Shows the placeholder in a Dialog instead of a video: show gives onAdShow, a click
 * onAdVideoBarClick, dismissal onAdClose; onVideoComplete and onSkippedVideo never fire.
 */
public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void showFullScreenVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        View view = PlaceholderAd.newView(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
        if (listener != null) {
            view.setOnClickListener(v -> listener.onAdVideoBarClick());
        }
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
