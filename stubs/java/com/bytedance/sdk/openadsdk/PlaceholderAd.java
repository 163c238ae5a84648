// Part of the stand-in for the Toutiao/Pangle ad SDK (com.bytedance.sdk.openadsdk): builds the plain
// placeholder ad view (a solid block with the word "Ad") that the stand-in delivers.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

final class PlaceholderAd {
    static final String TITLE = "Ad";

    private PlaceholderAd() {
    }

    static TextView newView(Context context) {
        TextView view = new TextView(context);
        view.setText(TITLE);
        view.setTextSize(48);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x15, 0x65, 0xc0));
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
