// Stand-in for the Mintegral ad SDK enum com.mbridge.msdk.out.ZoomOutTypeEnum.
package com.mbridge.msdk.out;

public enum ZoomOutTypeEnum {
    FloatBall, SmallView
}
