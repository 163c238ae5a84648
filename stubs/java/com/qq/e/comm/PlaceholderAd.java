// Part of the stand-in for the GDT (Tencent ad) SDK: builds the plain placeholder ad view
// (a solid block with the word "Ad") that the stand-in delivers instead of a served ad.
package com.qq.e.comm;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class PlaceholderAd {
    public static final String TITLE = "Ad";

    private PlaceholderAd() {
    }

    public static TextView newView(Context context) {
        TextView view = new TextView(context);
        view.setText(TITLE);
        view.setTextSize(48);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x2e, 0x7d, 0x32));
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
