// Stand-in for the Toutiao/Pangle ad SDK's dislike info (what TTNativeExpressAd.getDislikeInfo returns).
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public class DislikeInfo {
    private final List<FilterWord> filterWords = new ArrayList<>();

    DislikeInfo() {
        filterWords.add(new FilterWord("1", "Not interested"));
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }
}
