// Stand-in for the Toutiao/Pangle ad SDK constants com.bytedance.sdk.openadsdk.TTAdConstant.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int IMAGE_MODE_LARGE_IMG = 3;
    int IMAGE_MODE_VIDEO = 5;
    int INTERACTION_TYPE_BROWSER = 2;
    int INTERACTION_TYPE_DOWNLOAD = 4;
    int VERTICAL = 1;
}
