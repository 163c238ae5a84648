// Stand-in for the Toutiao/Pangle ad SDK class com.bytedance.sdk.openadsdk.TTFeedAd (a feed ad).
package com.bytedance.sdk.openadsdk;

public class TTFeedAd extends TTNativeAd {
}
