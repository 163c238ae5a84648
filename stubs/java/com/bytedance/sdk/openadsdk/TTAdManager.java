// Stand-in for the Toutiao/Pangle ad SDK class com.bytedance.sdk.openadsdk.TTAdManager: hands out the
// TTAdNative that delivers placeholder ads on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Its TTAdNative makes no network request, unlike the Pangle SDK, and posts each result to the
 * main looper: max(1, adCount) feed ads, one express or full-screen ad, and error -1 for reward
 * video.
 */
public class TTAdManager {

    public String getSDKVersion() {
        return "stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
                handler.post(() -> {
                    List<TTFeedAd> ads = new ArrayList<>();
                    for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                        ads.add(new TTFeedAd());
                    }
                    listener.onFeedAdLoad(ads);
                });
            }

            @Override
            public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                handler.post(() -> {
                    List<TTNativeExpressAd> ads = new ArrayList<>();
                    ads.add(new TTNativeExpressAd(context));
                    listener.onNativeExpressAdLoad(ads);
                });
            }

            @Override
            public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                loadNativeExpressAd(slot, listener);
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                handler.post(() -> {
                    TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
                    listener.onFullScreenVideoAdLoad(ad);
                    listener.onFullScreenVideoCached(ad);
                });
            }

            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                handler.post(() -> listener.onError(-1, "no reward video in the stand-in"));
            }
        };
    }
}
