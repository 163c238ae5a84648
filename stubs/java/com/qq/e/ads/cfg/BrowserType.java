// Stand-in for the GDT (Tencent ad) SDK enum com.qq.e.ads.cfg.BrowserType.
package com.qq.e.ads.cfg;

public enum BrowserType {
    Default, Inner, Sys
}
