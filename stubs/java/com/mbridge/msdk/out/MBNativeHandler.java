// Stand-in for the Mintegral ad SDK class com.mbridge.msdk.out.MBNativeHandler: load() delivers one
// placeholder campaign through onAdLoaded; registered views report impressions and clicks.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ignores the properties and context; load() posts one placeholder Campaign with template 0 to the
 * ad listener. registerView posts onLoggingImpression(0) and sends clicks to onAdClick; tracking
 * listeners are dropped.
 */
public class MBNativeHandler {
    private NativeListener.NativeAdListener adListener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        adListener = listener;
    }

    public void setTrackingListener(NativeListener.TrackingExListener listener) {
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Campaign> campaigns = new ArrayList<>();
            campaigns.add(new Campaign());
            adListener.onAdLoaded(campaigns, 0);
        });
    }

    public void registerView(View view, List<View> clickViews, Campaign campaign) {
        View.OnClickListener click = v -> adListener.onAdClick(campaign);
        view.setOnClickListener(click);
        if (clickViews != null) {
            for (View clickView : clickViews) {
                clickView.setOnClickListener(click);
            }
        }
        view.post(() -> adListener.onLoggingImpression(0));
    }

    public void unregisterView(View view, List<View> clickViews, Campaign campaign) {
        view.setOnClickListener(null);
    }
}
