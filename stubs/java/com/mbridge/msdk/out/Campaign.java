// Stand-in for the Mintegral ad SDK class com.mbridge.msdk.out.Campaign: one native ad; the
// stand-in's campaign is a plain placeholder titled "Ad" without images.
package com.mbridge.msdk.out;

public class Campaign {
    public String getAppName() {
        return "Ad";
    }

    public String getAppDesc() {
        return "Ad";
    }

    public String getImageUrl() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public int getAdchoiceSizeWidth() {
        return 0;
    }

    public int getAdchoiceSizeHeight() {
        return 0;
    }
}
