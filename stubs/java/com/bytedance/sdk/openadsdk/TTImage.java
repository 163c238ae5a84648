// Stand-in for the Toutiao/Pangle ad SDK class com.bytedance.sdk.openadsdk.TTImage.
package com.bytedance.sdk.openadsdk;

/**
 * Width and height are always 0, not the image's size.
 */
public class TTImage {
    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public boolean isValid() {
        return imageUrl != null && !imageUrl.isEmpty();
    }
}
