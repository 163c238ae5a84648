// Stand-in for the Toutiao/Pangle ad SDK class com.bytedance.sdk.openadsdk.TTNativeAd: a
// self-rendered placeholder ad titled "Ad" without images; registering views reports the show and
// turns clicks on them into onAdClicked.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives fixed "Ad" text, empty-URL images (isValid false) and a null ad view; creativeViews are
 * ignored, and onAdShow is posted to the container.
 */
public class TTNativeAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public String getTitle() {
        return PlaceholderAd.TITLE;
    }

    public String getDescription() {
        return PlaceholderAd.TITLE;
    }

    public TTImage getIcon() {
        return new TTImage("");
    }

    public List<TTImage> getImageList() {
        List<TTImage> images = new ArrayList<>();
        images.add(new TTImage(""));
        return images;
    }

    public int getImageMode() {
        return TTAdConstant.IMAGE_MODE_LARGE_IMG;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public View getAdView() {
        return null;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        container.post(() -> listener.onAdShow(this));
    }
}
