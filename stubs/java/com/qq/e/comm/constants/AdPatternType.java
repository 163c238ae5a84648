// Stand-in for the GDT (Tencent ad) SDK class com.qq.e.comm.constants.AdPatternType.
package com.qq.e.comm.constants;

public class AdPatternType {
    public static final int NATIVE_2IMAGE_2TEXT = 1;
    public static final int NATIVE_VIDEO = 2;
}
